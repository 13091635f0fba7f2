package com.calnenix.android.ballsoul;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start (the README's start command): the backend replacement, then the launcher, run
 * through the splash to the screen it opens. Prints that screen and its texts and saves
 * target/start.png. It asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        AppRunner runner = new AppRunner();
        Activity activity = runner.launch();
        System.out.println("started: " + activity.getClass().getSimpleName() + " (backend " + runner.server.host() + ")");
        runner.advance(5000);
        Activity next;
        while ((next = runner.followNext()) != null) {
            activity = next;
            runner.advance(1000);
        }
        System.out.println("reached: " + activity.getClass().getName());
        System.out.println("texts: " + AppRunner.visibleTexts(activity));
        System.out.println("screenshot: " + AppRunner.screenshot(activity, "start").getAbsolutePath());
        runner.stop();
    }
}
