/*
 * Builds SplashActivity and checks that it opens MainActivity only after its delay, then finishes
 * itself.
 */
package com.meldavio.apps.mobiletracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

	@Test
	public void opensMainActivityAfterThreeSeconds() throws Exception {
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		// Nothing may be started right after creation, and peek leaves the queue of started
		// activities untouched.
		assertNull(shadowOf(splash).peekNextStartedActivity());

		Thread.sleep(3500); // the splash thread sleeps in real time
		assertEquals(MainActivity.class.getName(),
				shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		// finish() must have been called after MainActivity was started.
		assertTrue(splash.isFinishing());
	}
}
