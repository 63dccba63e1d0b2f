/*
 * Robolectric tests of the main screen against the test server. They cover the category grids in
 * the drawer and in both tabs, category navigation and the back stack, paging at the end of a
 * grid, load failures, sharing to installed apps, the overflow menu and the storage permission
 * flow behind the status button. Helpers find a fragment's grid by its exact class, run the main
 * looper until an adapter holds a given count, and take the next activity started. All tests in a
 * sandbox share the server's data, so a test that changes it puts it back in a finally block.
 */
package com.az.giffapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.az.giffapp.activity.CategoriesFragment;
import com.az.giffapp.activity.GifListFragment;
import com.az.giffapp.activity.ImageFragment;
import com.az.giffapp.activity.MainActivity;
import com.az.giffapp.activity.SearchActivity;
import com.az.giffapp.activity.StartScreen;
import com.az.giffapp.application.GIFApp;
import com.az.giffapp.pojo.gifs.MainPojoGIF;
import com.az.giffapp.pojo.images.RData;
import com.az.giffapp.utils.AppUtils;
import com.az.status.saver.Activity.StatusDownloaderMainActivity;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends AppTestBase {
    MainActivity main;

    @Before
    public void setUp() throws Exception {
        // setup() creates, starts and resumes the activity, so the first category loads are
        // already under way when each test begins.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    String title() {
        return main.getSupportActionBar().getTitle().toString();
    }

    /** The grid of the tab or category fragment of this class. */
    RecyclerView grid(Class<? extends Fragment> type) {
        // Matches the exact class, so searching for CategoriesFragment does not also match its
        // subclass ImageFragment; the first match wins.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.getClass() == type) {
                // Every grid fragment used here keeps its list under the id recyclerGif.
                return fragment.getView().findViewById(R.id.recyclerGif);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    static RecyclerView loaded(RecyclerView grid, int count) {
        // Waits for an exact count, so it times out if one page too many arrives as well as when
        // one is missing.
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == count);
        return grid;
    }

    /** Scrolls to the end of the grid, where the next page is asked for. */
    static void scrollToEnd(RecyclerView grid) {
        // Scrolling to the last index binds its cell, which triggers the next page request; the
        // short idle gives that request time to start.
        grid.scrollToPosition(grid.getAdapter().getItemCount() - 1);
        idle(100);
    }

    /** Opens the first GIF category from the GIF tab and returns its grid. */
    RecyclerView openGifCategory() {
        // The server holds three GIF categories, and the first one has four GIFs on its first
        // page.
        RecyclerView categories = loaded(grid(CategoriesFragment.class), 3);
        click(categories.getChildAt(0).findViewById(R.id.containt));
        return loaded(grid(GifListFragment.class), 4);
    }

    @Test
    public void theDrawerListsTheCategoriesAndATapOpensOne() {
        RecyclerView list = main.findViewById(R.id.drawerList);
        // The rows come from the loaded categories, so their count is awaited before the drawer is
        // opened.
        waitFor(() -> list.getChildCount() == 3);
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START);
        idle(1000);
        View second = list.getChildAt(1);
        // A down and an up at the centre of the second row make a tap; the idle before it lets the
        // drawer finish opening.
        float x = second.getLeft() + second.getWidth() / 2f, y = second.getTop() + second.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle(1000);
        // The second category is Funny, and choosing it also closes the drawer.
        assertEquals("Funny", title());
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        loaded(grid(GifListFragment.class), 4);
    }

    @Test
    public void theGifTabOpensACategoryAndBackRestoresTheTitle() {
        openGifCategory();
        assertEquals("Love", title());
        // A second category opened from the tab grid is stacked on the first. Each back press
        // restores the previous title, and the last one leaves the body container empty.
        click(grid(CategoriesFragment.class).getChildAt(2).findViewById(R.id.containt));
        assertEquals("Good Morning", title());
        main.onBackPressed();
        idle(500);
        assertEquals("Love", title());
        main.onBackPressed();
        idle(500);
        assertEquals("GIF App", title());
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container_body) == null);
    }

    @Test
    public void aFailedCategoryLoadClosesTheLoadingDialogsAndSaysWhy() throws Exception {
        // Setting the first category's id to a string makes parsing fail with a
        // NumberFormatException, whose text reaches the toast.
        JsonObject love = server().data.getAsJsonArray("gif_categories").get(0).getAsJsonObject();
        love.addProperty("id", "one");
        try {
            main = Robolectric.buildActivity(MainActivity.class).setup().get();
            waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
            assertTrue(ShadowToast.getTextOfLatestToast().contains("NumberFormatException"));
        } finally {
            // The server data is shared by the whole sandbox, so the id is restored even when the
            // checks fail.
            love.addProperty("id", 1);
        }

        // With the key removed the server answers with an error, and the toast shows that error's
        // message.
        JsonElement categories = server().data.remove("gif_categories");
        try {
            main = Robolectric.buildActivity(MainActivity.class).setup().get();
            waitFor(() -> "Internal Server Error".equals(ShadowToast.getTextOfLatestToast()));
            assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
        } finally {
            server().data.add("gif_categories", categories);
        }
    }

    @Test
    public void theGifListLoadsTheNextPageAtItsEnd() {
        RecyclerView gifs = openGifCategory();
        View first = gifs.getChildAt(0);
        int spacing = main.getResources().getDimensionPixelSize(R.dimen._2sdp);
        // Checks the first cell's item decoration insets in the order left, top, right, bottom.
        assertEquals(Arrays.asList(spacing, 1, 2, spacing), Arrays.asList(gifs.getLayoutManager().getLeftDecorationWidth(first),
                gifs.getLayoutManager().getTopDecorationHeight(first), gifs.getLayoutManager().getRightDecorationWidth(first),
                gifs.getLayoutManager().getBottomDecorationHeight(first)));
        scrollToEnd(gifs);
        // The second page adds two GIFs to the first four.
        loaded(gifs, 6);
    }

    @Test
    public void aGifPageTheServerRefusesClosesTheLoadingDialog() {
        loaded(grid(CategoriesFragment.class), 3);
        // Even for an id the server refuses, the loading dialog ends up closed and the list stays
        // empty.
        main.showCategory(0, "gif", 99, "");
        idle(500);
        waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
        assertEquals(0, grid(GifListFragment.class).getAdapter().getItemCount());
    }

    @Test
    public void theImageTabPagesItsCategoriesAndOpensOne() {
        ((ViewPager) main.findViewById(R.id.viewpager)).setCurrentItem(1);
        // Three categories a page: the second page comes as the first one's end shows, the third is empty.
        RecyclerView categories = loaded(grid(ImageFragment.class), 5);
        // The third page is empty, so the count stays at five and paging stops.
        scrollToEnd(categories);
        idle(1000);
        assertEquals(5, categories.getAdapter().getItemCount());

        categories.scrollToPosition(0);
        idle(100);
        // As after a GIF category read to its end.
        GIFApp.getInstance().setGifData(new Gson().fromJson("{\"cur_page\":3,\"pages\":2}", MainPojoGIF.class));
        // The GIF paging state is past its last page here, yet the image list must still load and
        // page, giving four items and then a fifth, all of them RData.
        click(categories.getChildAt(0).findViewById(R.id.containt));
        assertEquals("Nature", title());
        RecyclerView images = loaded(grid(GifListFragment.class), 4);
        assertTrue(GifListFragment.loadedItems.get(0) instanceof RData);
        scrollToEnd(images);
        loaded(images, 5);
        assertTrue(GifListFragment.loadedItems.get(4) instanceof RData);
    }

    static void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        // Registering the package with the shadow package manager is what makes the app see it as
        // installed.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /** Waits for the next activity the main screen starts, and takes it. */
    Intent started() {
        // Sharing can start only after a download, so this waits for the next started activity and
        // then consumes it; calls must therefore follow the order in which the app starts
        // activities.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        return shadowOf(main).getNextStartedActivity();
    }

    static void assertSent(Intent send, String packageName, String file) {
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(packageName, send.getPackage());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream URI must use the app's FileProvider authority and point at the named cache
        // file.
        assertEquals("com.az.giffapp.provider", stream.getAuthority());
        assertTrue(stream.getPath().endsWith(file));
    }

    @Test
    public void aGifIsSharedToAnInstalledAppOrThroughTheChooser() throws Exception {
        View item = openGifCategory().getChildAt(0);
        click(item.findViewById(R.id.ivWatsapp));
        // When the package is not installed, the app shows a toast and starts nothing.
        assertEquals("WhatsApp is not Installed", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());

        install("com.whatsapp");
        click(item.findViewById(R.id.ivWatsapp));
        assertSent(started(), "com.whatsapp", "temp.gif");
        File gif = new File(main.getExternalCacheDir(), "temp.gif");
        // The shared cache file begins with the GIF signature, so a real GIF was written.
        assertEquals("GIF8", new String(Files.readAllBytes(gif.toPath()), 0, 4, "ASCII"));

        click(item.findViewById(R.id.ivOther));
        Intent chooser = started();
        // The other button wraps a send intent with no package in a chooser.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertSent(chooser.getParcelableExtra(Intent.EXTRA_INTENT), null, "temp.gif");
    }

    @Test
    public void anImageIsDownloadedThenShared() throws Exception {
        ((ViewPager) main.findViewById(R.id.viewpager)).setCurrentItem(1);
        RecyclerView categories = loaded(grid(ImageFragment.class), 5);
        click(categories.getChildAt(0).findViewById(R.id.containt));
        View item = loaded(grid(GifListFragment.class), 4).getChildAt(0);
        install("com.facebook.katana");
        click(item.findViewById(R.id.ivFb));
        // The image is first downloaded to temp/temp.png in the external cache and announced with
        // a "complete" toast, then sent to the installed package.
        assertSent(started(), "com.facebook.katana", "temp.png");
        assertEquals("complete", ShadowToast.getTextOfLatestToast());
        byte[] png = Files.readAllBytes(new File(main.getExternalCacheDir(), "temp/temp.png").toPath());
        // Checks bytes 1 to 3 of the PNG signature.
        assertEquals("PNG", new String(png, 1, 3, "ASCII"));
    }

    @Test
    public void theMenuOpensSearchTheStorePagesMailAndThePrivacyPolicy() {
        // The developer's details come from the start screen's list, as when the app starts there.
        AppUtils.developerName = AppUtils.developerEmail = AppUtils.privacyPolicyUrl = "";
        // The developer fields were cleared just before this, so the wait can tell when the start
        // screen has filled them.
        Robolectric.buildActivity(StartScreen.class).setup();
        waitFor(() -> !AppUtils.privacyPolicyUrl.isEmpty());
        ShadowActivity menu = shadowOf(main);
        // Each menu item starts one activity and started() consumes it, so the assertions must
        // follow the click order.
        menu.clickMenuItem(R.id.action_search);
        assertEquals(SearchActivity.class.getName(), started().getComponent().getClassName());
        menu.clickMenuItem(R.id.action_moreapp);
        assertEquals("https://play.google.com/store/apps/developer?id=AZ Apps", started().getData().toString());
        menu.clickMenuItem(R.id.action_rateapp);
        assertEquals("http://play.google.com/store/apps/details?id=com.az.giffapp", started().getData().toString());
        menu.clickMenuItem(R.id.action_suggestion);
        // The suggestion item starts a chooser that wraps a mailto intent.
        Intent mail = started().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto:support%40az-apps.example?subject=Suggestion%20for%20app&body=", mail.getData().toString());
        menu.clickMenuItem(R.id.privacypolicy);
        assertEquals("https://az-apps.example/privacy", started().getData().toString());

        // checkActivities(true) makes a start with no matching activity throw, so the privacy item
        // falls back to its toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        menu.clickMenuItem(R.id.privacypolicy);
        assertEquals(" unable to find Please try again.", ShadowToast.getTextOfLatestToast());
    }

    /** Answers the pending storage request as the system does once the user has chosen. */
    void answer(int read, int write) {
        // Checks that the pending request has code 1 and asks for read and then write storage
        // before answering it.
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertEquals(1, asked.requestCode);
        assertEquals(Arrays.asList(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                Arrays.asList(asked.requestedPermissions));
        // The permission request runs as an activity for result. Returning the permission names
        // with a result array in the same order is how the grant or denial reaches the app.
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{read, write}));
    }

    @Test
    public void theStatusButtonAsksForStorageAgainUntilBothAreGranted() {
        click(main.findViewById(R.id.btn_status));
        // The user refused once, so the system can still ask.
        shadowOf(main.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
        // Refusing write while a rationale may be shown makes the app ask again. The second answer
        // grants both permissions, and the status screen opens.
        answer(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED);
        answer(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED);
        assertEquals(StatusDownloaderMainActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void aDenialTheSystemWillNotAskAgainEndsTheRequests() {
        click(main.findViewById(R.id.btn_status));
        // Both permissions are refused with no rationale flag set, so the app does not ask again.
        answer(PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED);
        assertNull(shadowOf(main).getNextStartedActivityForResult());
    }
}
