/*
 * Robolectric tests of the full-screen viewer. Each test opens it with a URL on the test server
 * and a type, then checks that the loaded drawable matches the type and that a long enough pull or
 * the home button closes it.
 */
package com.az.giffapp;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.az.giffapp.activity.FullImageActivity;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FullImageActivityTest extends AppTestBase {

    /**
     * Passes the full server URL under "cat_name" and the type under "type", then runs setup() so
     * the activity is created, started and resumed.
     */
    static FullImageActivity open(String url, String type) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FullImageActivity.class)
                .putExtra("cat_name", server().base + url).putExtra("type", type);
        return Robolectric.buildActivity(FullImageActivity.class, intent).setup().get();
    }

    /** What the image shows once loaded: Glide clears the layout's placeholder as it starts. */
    static Drawable shown(FullImageActivity full) {
        ImageView image = full.findViewById(R.id.image);
        // The image loads asynchronously, so the main looper is run until a drawable appears.
        waitFor(() -> image.getDrawable() != null);
        return image.getDrawable();
    }

    /**
     * A single vertical drag: touch down at y 10, one move by the given distance, then release at
     * the same spot.
     */
    static void pull(View puller, float distance) {
        long now = SystemClock.uptimeMillis();
        puller.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 10, 0));
        puller.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 100, 10 + distance, 0));
        puller.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, 100, 10 + distance, 0));
    }

    @Test
    public void showsTheUrlAsAGifOrAsAStillImageByItsType() throws Exception {
        // The same GIF file gives an animated drawable for type "gif" and a plain bitmap for type
        // "image".
        assertTrue(shown(open("img/love-1.gif", "gif")) instanceof GifDrawable);
        Drawable still = shown(open("img/love-1.gif", "image"));
        assertTrue(still instanceof BitmapDrawable && !(still instanceof GifDrawable));
    }

    @Test
    public void aPullPastTheThresholdOrHomeCloses() throws Exception {
        FullImageActivity full = open("img/love-1.gif", "gif");
        View puller = full.findViewById(R.id.puller);
        // A pull of an eighth of the view's height leaves the viewer open and a pull of half its
        // height closes it, so the close threshold lies between the two.
        pull(puller, puller.getHeight() / 8f);
        assertFalse(full.isFinishing());
        pull(puller, puller.getHeight() / 2f);
        assertTrue(full.isFinishing());

        full = open("img/nature-1.png", "image");
        shadowOf(full).clickMenuItem(android.R.id.home);
        assertTrue(full.isFinishing());
    }
}
