/*
 * Builds MainActivity through Robolectric's full setup, drains the main looper, and prints the
 * last URL its WebView was asked to load.
 */
package com.by.yayagame.xyws;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * 在Robolectric中启动MainActivity，打印WebView加载的地址。
 * mvn -B test -Dtest=Launch -Drobolectric.logging=stdout
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	@Test
	public void start() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Work posted to the paused main looper during setup runs only here, so reading the URL
		// earlier could give a stale value or null.
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("WebView loaded: " + shadowOf(activity.web).getLastLoadedUrl());
	}
}
