/*
 * Checks where the app goes from its splash screen under Robolectric. LogoActivity must start
 * LocationService at once and open no screen until two seconds of main-looper time have passed. It
 * then finishes and opens LoginActivity or TabMainActivity, depending only on whether LoginPrefs
 * holds a token. launch() holds the shared steps, and the two tests differ only in the token they
 * set first.
 */
package com.landario.hejing.transport;

import android.content.Intent;
import android.os.Looper;

import com.landario.hejing.transport.picker.LoginPrefs;
import com.landario.hejing.transport.service.LocationService;
import com.landario.hejing.transport.ui.LoginActivity;
import com.landario.hejing.transport.ui.LogoActivity;
import com.landario.hejing.transport.ui.TabMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start: also the README's start command, which prints the screen the app reaches. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    private Intent launch() {
        LogoActivity logo = Robolectric.buildActivity(LogoActivity.class).setup().get();
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(LocationService.class.getName(), service.getComponent().getClassName());
        // peek leaves the intent queued, so a null here proves the next screen is not opened
        // during setup but waits for posted work.
        assertNull(shadowOf(logo).peekNextStartedActivity());
        // Advancing the main looper by 2000 ms runs work posted with up to that delay, which is
        // what finishes the logo and starts the next screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertTrue(logo.isFinishing());
        Intent next = shadowOf(logo).getNextStartedActivity();
        // The printed short class name is the output of the README's start command.
        System.out.println("Screen reached: " + next.getComponent().getShortClassName());
        return next;
    }

    @Test
    public void withoutTokenOpensLogin() {
        TestSupport.loggedOut();
        assertEquals(LoginActivity.class.getName(), launch().getComponent().getClassName());
    }

    @Test
    public void withTokenOpensMainScreen() {
        TestSupport.loggedOut();
        LoginPrefs.setToken("stored-token");
        assertEquals(TabMainActivity.class.getName(), launch().getComponent().getClassName());
    }
}
