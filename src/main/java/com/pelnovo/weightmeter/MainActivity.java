/*
 * Simulates a scale reading while the top image is held. Touching down starts a loop on the shared
 * handler that shows a random gram value every 500 ms. Lifting or cancelling the touch stops the
 * loop and resets the text to "0.0".
 */
package com.pelnovo.weightmeter;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class MainActivity extends Activity {

	private ImageView imageView;
	private TextView textview;
	double weight;
	// Shows a random simulated reading and reschedules itself every 500 ms
	Runnable runnable=new Runnable() {			
		@Override
		public void run() {
			if (weight > 40)
				weight = 40;
			else
				weight = Math.random() * 40;
			// Math.round yields a whole number, so 23.6 is shown as "24.0 gm".
			textview.setText(Math.round(weight) +".0 gm");
			handler.postDelayed(runnable, 500);
		}
	};
	/**
	 * Binds to the thread creating the activity, so run() may update the TextView.
	 */
	Handler handler=new Handler();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		imageView = findViewById(R.id.imageViewTop);
		textview = findViewById(R.id.textViewBotton);

		

		imageView.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				boolean eventdone = false;	
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					
					handler.postDelayed(runnable, 100);
					// Returning true on ACTION_DOWN keeps the later UP and CANCEL events for this
					// gesture coming to this listener.
					eventdone = true;
				} else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {					
					
					textview.setText("0.0");
					// Drops the pending post, which ends the 500 ms loop.
					handler.removeCallbacks(runnable);
					eventdone = true;
				}
				return eventdone;
			}

		});

	}
}
