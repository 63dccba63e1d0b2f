/*
 * Full-screen viewer that loads one image URL from the launching intent with Glide, as an animated
 * GIF when the type extra is "gif" and as a still bitmap otherwise. Completing a pull on the
 * PullBackLayout, pressing back and tapping the toolbar up arrow all close the activity the same
 * way, with a fade-out animation.
 */
package com.az.giffapp.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.BitmapTypeRequest;
import com.bumptech.glide.GifTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.az.giffapp.R;

import ooo.oxo.library.widget.PullBackLayout;

public class FullImageActivity extends AppCompatActivity implements PullBackLayout.Callback {

    PullBackLayout pullBackLayout;
    Toolbar toolbar;
    ImageView imageView;
    String type, imageUrl;

    @Override
    public void onPullStart() {

    }

    @Override
    public void onPull(float percent) {

    }

    @Override
    public void onPullCancel() {

    }

    @Override
    public void onPullComplete() {
        // A finished pull closes the screen through onBackPressed so it gets the same fade-out.
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Zero means no enter animation for the screen underneath while this one fades out.
        overridePendingTransition(0, android.R.anim.fade_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.full_image_activity);
        // The image URL arrives under the "cat_name" key.
        imageUrl = getIntent().getStringExtra("cat_name");
        type = getIntent().getStringExtra("type");
        toolbar = findViewById(R.id.toolbar);
        pullBackLayout = findViewById(R.id.puller);
        imageView = findViewById(R.id.image);
        setSupportActionBar(toolbar);
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
        }
        pullBackLayout.setCallback(this);
        // The type extra must be present; any value other than "gif" loads a still bitmap.
        if (type.equals("gif")) {
            GifTypeRequest<String> load = Glide.with(this).load(imageUrl).asGif();
            // SOURCE caches the downloaded original rather than resized results.
            load.diskCacheStrategy(DiskCacheStrategy.SOURCE);
            load.into(imageView);
        } else {
            BitmapTypeRequest<String> load = Glide.with(this).load(imageUrl).asBitmap();
            load.diskCacheStrategy(DiskCacheStrategy.SOURCE);
            load.into(imageView);
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // The up arrow behaves like back, including the fade-out.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
