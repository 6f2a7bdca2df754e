/*
 * Lets the user drag two grid-snapped points while a render thread redraws the grid and equation.
 * Touch-down calls resume to start the thread and puts both endpoints on the snapped touch point.
 * Moves update only the second endpoint, and lifting or cancelling calls pause, which clears
 * running and joins the thread. The touch handler and the render loop share the inherited endpoint
 * fields.
 */
package com.branetro.learnalgebra.gui.graphing;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

public class DynamicGraphingView extends GraphingView implements Runnable, View.OnTouchListener {
	private Thread renderThread = null;
	private volatile boolean running = false;

	public DynamicGraphingView(Context context, AttributeSet set) {
		super(context, set);
		setOnTouchListener(this);
	}

	public void resume() {
		running = true;
		renderThread = new Thread(this);
		renderThread.start();
	}

	public void run() {
		while (running) {
			try {
				if (holder.getSurface().isValid()) {
					Canvas canvas = holder.lockCanvas();
					drawGrid(canvas);
					drawEquation(canvas);
					holder.unlockCanvasAndPost(canvas);
				}
			} catch (Exception e) {
				Log.d("?", "EXCEPTED");
			}
		}
	}

	public void pause() {
		running = false;
		boolean retry = true;
		while (retry) {
			try {
				Log.d("trying", "running");
				// Waits for run to see running as false and return; an interrupt just retries the
				// join.
				renderThread.join();
				retry = false;
			} catch (InterruptedException e) {
			} catch (NullPointerException e) {
				break;
				// in case it gets called when not running
			}
		}
	}

	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
		{
			resume();
			this.x1 = snapPoint((int)event.getX(), offX);
			this.y1 = snapPoint((int)event.getY(), offY);
			this.x2 = this.x1;
			this.y2 = this.y1;
			break;
		}
		case MotionEvent.ACTION_MOVE:
		{
			this.x2 = snapPoint((int)event.getX(), offX);
			this.y2 = snapPoint((int)event.getY(), offY);
			break;
		}
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
		{
			pause();
			break;
		}
		}
		return true;
	}

	/**
	 * Rounds to the nearest grid line measured from the offset, with an exact half rounding down:
	 * with offset 10, p 57 gives i 47, floor 30 and m 17, which is over 15, so the result is 60 +
	 * 10 = 70.
	 */
	private int snapPoint(int p, int offset) {
		int i = p - offset; // Take into account camera offset
		// Snapping the point to the nearest "grid"
		int floor = i / GRID_WIDTH * GRID_WIDTH;
		int m = i - floor;
		i = floor;
		if (m > GRID_WIDTH / 2)
			i += GRID_WIDTH;
		i += offset; //Set it back to center on the canvas
		return i;
	}
}
