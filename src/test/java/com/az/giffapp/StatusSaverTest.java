/*
 * Writes a picture, a video and a text file into a statuses folder on external storage, then opens
 * the main saver activity. Each of its two tab fragments shows a RecyclerView grid. The tests
 * check that only the picture and the video are listed and that the tab indicator follows the
 * selected tab. They also check that tapping a picture copies it to a save folder. The menu
 * button's three items open the saved gallery, share the app and show an about dialog.
 */
package com.az.giffapp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.ui.fragments.PicturesFragment;
import app.ui.fragments.VideosFragment;

import com.az.status.saver.Activity.SavedGallery;
import com.az.status.saver.Activity.StatusDownloaderMainActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class StatusSaverTest extends AppTestBase {
    File storage;
    StatusDownloaderMainActivity saver;

    @Before
    public void setUp() throws Exception {
        storage = Environment.getExternalStorageDirectory();
        File statuses = new File(storage, "WhatsApp/Media/.Statuses");
        statuses.mkdirs();
        try (OutputStream out = new FileOutputStream(new File(statuses, "a.jpg"))) {
            // A real 4x4 PNG is written under a .jpg name so the image loader can decode it; the
            // other two files hold only a few bytes.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Files.write(new File(statuses, "b.mp4").toPath(), new byte[]{4, 5});
        // c.txt belongs to neither tab, so each grid counts one item.
        Files.write(new File(statuses, "c.txt").toPath(), new byte[]{6});
        // The activity is built after the files are written, so its grids list them.
        saver = Robolectric.buildActivity(StatusDownloaderMainActivity.class).setup().get();
    }

    /**
     * Gets the attached fragment of exactly this class and returns its root view as the
     * RecyclerView. If none is attached, the test fails.
     */
    static RecyclerView grid(FragmentActivity activity, Class<? extends Fragment> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.getClass() == type) {
                return (RecyclerView) fragment.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void theTabsListTheStatusPicturesAndVideosAndATapSavesACopy() throws Exception {
        RecyclerView pictures = grid(saver, PicturesFragment.class);
        assertEquals(1, pictures.getAdapter().getItemCount());
        assertEquals(1, grid(saver, VideosFragment.class).getAdapter().getItemCount());
        TabLayout tabs = saver.findViewById(R.id.main_tabs);
        assertEquals("PICTURES", tabs.getTabAt(0).getText().toString());
        assertEquals("VIDEOS", tabs.getTabAt(1).getText().toString());
        // The triangle stays centred under the selected tab.
        ((ViewPager) saver.findViewById(R.id.viewPager)).setCurrentItem(1);
        idle(500);
        View triangle = saver.findViewById(R.id.triangle), videosTab = tabs.getTabAt(1).view;
        // Expected x is the tab's left edge plus half the width difference, e.g. left 200, tab
        // width 180 and triangle width 20 give 280. The 0.5 px tolerance absorbs rounding.
        assertEquals(videosTab.getLeft() + (videosTab.getWidth() - triangle.getWidth()) / 2f, triangle.getTranslationX(), 0.5f);

        // Glide shows the picture once it has read the file.
        ImageView cell = (ImageView) pictures.getChildAt(0);
        waitFor(() -> cell.getDrawable() != null);
        click(cell);
        // The copy must match the source byte for byte and keep the name a.jpg in the save folder.
        assertArrayEquals(Files.readAllBytes(new File(storage, "WhatsApp/Media/.Statuses/a.jpg").toPath()),
                Files.readAllBytes(new File(storage, "StatusSaver/a.jpg").toPath()));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Saved to "));
    }

    /**
     * Clicks the menu button and wraps the newest AlertDialog, so its items can be read and
     * clicked.
     */
    static ShadowAlertDialog boomMenu(Activity saver) {
        click(saver.findViewById(R.id.bmb));
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void theBoomMenuOpensTheSavedGallerySharesTheAppAndShowsAbout() {
        // A picture is saved first, so the saved gallery opened later holds exactly one picture
        // and no video.
        click(grid(saver, PicturesFragment.class).getChildAt(0));
        ShadowAlertDialog menu = boomMenu(saver);
        assertEquals("About Us", menu.getItems()[2].toString());
        menu.clickOnItem(2);
        // About starts no activity. It shows a dialog whose content view's first child is the
        // text.
        assertNull(shadowOf(saver).getNextStartedActivity());
        Dialog about = ShadowDialog.getLatestDialog();
        assertTrue(about.isShowing());
        TextView text = (TextView) ((ViewGroup) about.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(text.getText().toString().startsWith("GIF App\n"));

        boomMenu(saver).clickOnItem(1);
        // The share item starts a chooser; the wrapped intent in EXTRA_INTENT carries the text,
        // which ends in this app's store id.
        Intent share = shadowOf(saver).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.az.giffapp"));

        boomMenu(saver).clickOnItem(0);
        Intent gallery = shadowOf(saver).getNextStartedActivity();
        // Robolectric only records the started intent, so the test builds the gallery activity
        // from it.
        SavedGallery saved = Robolectric.buildActivity(SavedGallery.class, gallery).setup().get();
        assertEquals("Saved Gallery", saved.getSupportActionBar().getTitle());
        assertEquals(1, grid(saved, PicturesFragment.class).getAdapter().getItemCount());
        assertEquals(0, grid(saved, VideosFragment.class).getAdapter().getItemCount());
        // performClick returns false when no click listener is set, so a saved picture does
        // nothing on a tap.
        assertFalse(grid(saved, PicturesFragment.class).getChildAt(0).performClick());
    }
}
