package com.branetro.learnalgebra.gui.graphing;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

/**
 * Shows a graphing answer and the learner's attempt once the surface exists. The answer is
 * "x1,y1,x2,y2,Type" in grid units, the attempt "x1,y1,x2,y2" in pixels as getAttempt() gives it.
 */
public class StaticGraphingView extends GraphingView {
	private String answer;
	private String attempt;

	public StaticGraphingView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setAnswer(String answer) {
		this.answer = answer;
	}

	public void setAttempt(String attempt) {
		this.attempt = attempt;
	}

	/**
	 * surfaceCreated calls this once maxX and maxY are known, so the grid units convert here.
	 */
	@Override
	protected void drawGrid(Canvas canvas) {
		super.drawGrid(canvas);
		if (answer != null) {
			int index = answer.lastIndexOf(',');
			setGraphType(answer.substring(index + 1));
			drawPoints(canvas, parseCoords(answer.substring(0, index)));
		}
		if (attempt != null) {
			String[] coords = attempt.split(",");
			int[] points = new int[coords.length];
			for (int i = 0; i < coords.length; i++) {
				points[i] = Integer.parseInt(coords[i]);
			}
			drawPoints(canvas, points);
		}
	}

	private void drawPoints(Canvas canvas, int[] points) {
		x1 = points[0];
		y1 = points[1];
		x2 = points[2];
		y2 = points[3];
		drawEquation(canvas);
	}
}
