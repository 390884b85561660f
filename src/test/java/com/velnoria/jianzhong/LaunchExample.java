package com.velnoria.jianzhong;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: Robolectric plays Android, which launches SplashActivity, and this class plays the
 * Unity scripts. Run it with `mvn -q test -Dtest=LaunchExample`.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchExample {

    @Test
    public void start() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent next = shadowOf(splash).getNextStartedActivity();
        LaunchActivity game = Robolectric.buildActivity(LaunchActivity.class, next).setup().get();

        game.SetUsdk(new GameUsdk(System.out::println));
        System.out.println(game.BuildPlatform());
    }
}
