package com.az.giffapp;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;

import org.junit.Before;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.time.Duration;
import java.util.HashMap;
import java.util.function.BooleanSupplier;

import standin.ReplacementServer;

/**
 * Base of the app's tests: each test runs as in a fresh app process, with the replacement server
 * up; helpers run the main looper until a screen shows something.
 */
public abstract class AppTestBase {
    /**
     * The field is static, so one server serves every test that runs in the same sandbox.
     */
    static ReplacementServer server;

    /** The replacement server, started once per test sandbox, with the app's base URLs pointed at it. */
    public static ReplacementServer server() throws IOException {
        if (server == null) {
            server = ReplacementServer.start();
        }
        return server;
    }

    /** Clears what a process keeps: Glide, and FileProvider's roots (each test has its own folders). */
    @Before
    public void freshProcess() throws IOException {
        // Drops the Glide singleton, so no cached images or engine threads carry over from a
        // previous test.
        ReflectionHelpers.callStaticMethod(Glide.class, "tearDown");
        // FileProvider caches roots by authority. Without this, a test would resolve URIs against
        // the previous test's folders.
        ReflectionHelpers.setStaticField(FileProvider.class, "sCache", new HashMap<>());
        server();
    }

    /** Runs the main looper 10 ms at a time until the condition holds; fails after 10 s. */
    public static void waitFor(BooleanSupplier condition) {
        // Up to 1000 rounds of 10 ms simulated time plus 10 ms real sleep. The sleep lets network
        // threads answer.
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            idle(10);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // The condition is checked again, so one that came true in the last round still passes.
        assertTrue("timed out", condition.getAsBoolean());
    }

    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    public static void click(View view) {
        assertTrue(view.performClick());
        // 500 ms of looper time lets the work posted by the click and any transitions run.
        idle(500);
    }
}
