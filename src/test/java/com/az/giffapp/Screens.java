package com.az.giffapp;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import standin.ReplacementServer;

/** Test helpers: the replacement server, and the main looper run until a screen shows something. */
public final class Screens {
    static ReplacementServer server;

    /** The replacement server, started once per test sandbox, with the app's base URLs pointed at it. */
    public static ReplacementServer server() throws IOException {
        if (server == null) {
            server = ReplacementServer.start();
        }
        return server;
    }

    /** Runs the main looper 10 ms at a time until the condition holds; fails after 10 s. */
    public static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            idle(10);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    public static void click(View view) {
        assertTrue(view.performClick());
        idle(500);
    }
}
