/*
 * Drives MainActivity under Robolectric to check that holding the top image keeps writing
 * whole-gram readings to the bottom text, and that an up or cancel touch resets it to 0.0 within a
 * second.
 */
package com.pelnovo.weightmeter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void holdShowsReadingsUntilRelease() {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		View image = activity.findViewById(R.id.imageViewTop);
		TextView text = activity.findViewById(R.id.textViewBotton);

		// Both end actions run on one activity, so the second pass also tests holding again after
		// a reset.
		for (int end : new int[] {MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL}) {
			image.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
			idleMainLooper(100);
			// Clearing first means the match below proves a reading was written within the next
			// 500 ms.
			text.setText("");
			idleMainLooper(500);
			assertTrue(text.getText().toString().matches("\\d+\\.0 gm"));
			image.dispatchTouchEvent(MotionEvent.obtain(0, 0, end, 0, 0, 0));
			idleMainLooper(1000);
			assertEquals("0.0", text.getText().toString());
		}
	}
}
