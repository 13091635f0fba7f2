/*
 * Tests the app's launch path with a fresh AppRunner per test: the splash opens the login screen
 * after a delay, and when a login is already stored the login screen goes straight on to the main
 * screen with its five tabs.
 */
package com.calnenix.android.ballsoul;

import android.app.Activity;
import android.view.View;

import com.calnenix.android.ballsoul.ui.login.LoginActivity;
import com.calnenix.android.ballsoul.ui.login.SplashActivity;
import com.calnenix.android.ballsoul.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The start: splash, login, and on to the main screen when a session is stored. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private AppRunner runner;

    @Before
    public void setUp() throws Exception {
        // Each test gets its own runner, so a login stored by one test never reaches another.
        runner = new AppRunner();
    }

    @After
    public void tearDown() {
        runner.stop();
    }

    @Test
    public void launcherShowsTheSplashThenTheLoginScreen() throws Exception {
        Activity splash = runner.launch();
        assertTrue(splash instanceof SplashActivity);
        // Nothing has been started before any time passes, so the splash stays up at first.
        assertNull(runner.followNext());
        runner.advance(4000);
        // After four seconds the splash has started the login screen and is itself finishing.
        Activity login = runner.followNext();
        assertTrue(login instanceof LoginActivity);
        assertTrue(splash.isFinishing());
        assertTrue(AppRunner.visibleTexts(login).contains("登录"));
    }

    @Test
    public void storedSessionGoesOnToTheMainScreenWithItsTabs() throws Exception {
        // Logging in through the runner first leaves a stored session for the launch to find.
        runner.login("13900000011", "player11");
        runner.launch();
        runner.advance(4000);
        // The login screen still comes first and, finding the session, starts the main screen.
        Activity login = runner.followNext();
        assertTrue(login instanceof LoginActivity);
        MainActivity main = (MainActivity) runner.followNext();
        assertTrue(AppRunner.visibleTexts(main).containsAll(java.util.Arrays.asList("赛事", "约球", "球友", "球队", "我的")));
        assertEquals(View.VISIBLE, main.findViewById(R.id.viewPager).getVisibility());
        // The login screen is not finishing after it starts the main screen.
        assertTrue(!login.isFinishing());
    }
}
