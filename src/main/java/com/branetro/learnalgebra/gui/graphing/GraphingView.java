/*
 * Base surface view that paints a blue grid centred on the canvas, draws a two-point attempt as a
 * line or parabola, and checks that attempt against an answer string. The surfaceCreated callback
 * records the canvas size and the grid offsets. drawGrid, drawEquation and parseCoords all read
 * those fields, so they depend on that callback having run. Subclasses set x1, y1, x2, y2 in
 * screen pixels, and isAttemptCorrect compares them with answer coordinates converted from grid
 * units to pixels.
 */
package com.branetro.learnalgebra.gui.graphing;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public abstract class GraphingView extends SurfaceView {
	public static final String LINE = "Line";
	public static final String PARABOLA = "Parabola";

	protected static final int GRID_WIDTH = 30;

	/**
	 * Compared with the squared endpoint distance, so lines shorter than 20 pixels are not drawn.
	 */
	protected static final int MIN_RENDER_DIST = 400;

	private String graphType = LINE; // Default
	protected int maxY, maxX;
	protected int x1, y1, x2, y2; // coordinates of the endpoints of the line
	protected int offX, offY; // Offsets of grid
	protected SurfaceHolder holder = getHolder();

	public GraphingView(Context context, AttributeSet attrs) {
		super(context, attrs);
		holder.addCallback(new SurfaceHolder.Callback() {
			public void surfaceDestroyed(SurfaceHolder holder) {
			}

			public void surfaceCreated(SurfaceHolder holder) {
				Canvas canvas = holder.lockCanvas();
				maxX = canvas.getWidth();
				maxY = canvas.getHeight();
				// This is what is left of half the width after whole grid cells, so a grid line
				// falls on the centre axis: width 1000 gives 500 - 16*30 = 20, with lines at 20,
				// 50, ..., 500.
				offX = (maxX / 2) - ((maxX / 2) / GRID_WIDTH) * GRID_WIDTH;
				offY = (maxY / 2) - ((maxY / 2) / GRID_WIDTH) * GRID_WIDTH;
				drawGrid(canvas);
				holder.unlockCanvasAndPost(canvas);
			}

			public void surfaceChanged(SurfaceHolder h, int format, int width,
					int height) {
			}
		});
	}

	public void setGraphType(String type) {
		graphType = type;
	}

	private void drawExtendedLine(Canvas canvas, Paint paint, int x1, int y1,
			int x2, int y2) {
		int dX = x2 - x1;
		int dY = y2 -y1;
		if (dX * dX + dY * dY < MIN_RENDER_DIST)
			return; // Line too small
		// Steps each endpoint outward by the whole endpoint difference until it leaves the view,
		// so the drawn segment crosses the screen in the same direction.
		while (!outOfBounds(x1, y1)) {
			x1 = x1 - dX;
			y1 = y1 - dY;
		}
		while (!outOfBounds(x2, y2)) {
			x2 = x2 + dX;
			y2 = y2 + dY;
		}

		canvas.drawLine(x1, y1, x2, y2, paint);

	}

	private boolean outOfBounds(int x, int y) {
		if (x < 0 || x > maxX || y < 0 || y > maxY)
			return true;
		return false;
	}

	protected void drawEquation(Canvas canvas) {
		Paint paint = new Paint();
		paint.setColor(Color.BLACK);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(2);
		paint.setDither(true);
		// draw the points
		int rad = 6; // Radius of points
		canvas.drawCircle(x1, y1, rad, paint);
		canvas.drawCircle(x2, y2, rad, paint);

		if (graphType.equals(LINE))
			drawExtendedLine(canvas, paint, x1, y1, x2, y2);
		else if (graphType.equals(PARABOLA))
			drawExtendedParabola(canvas, paint, x1, y1, x2, y2);
	}

	// (x1, y1) is the vertex
	private void drawParabola(Canvas canvas, Paint paint, int x1, int y1,
			int x2, int y2) {
		Path path = new Path();
		path.moveTo(x2, y2);
		// The control point (x1, 2*y1 - y2) puts the curve through the vertex at t = 0.5, since y
		// there is (y2 + 2(2*y1 - y2) + y2)/4 = y1. The end point mirrors (x2, y2) across x = x1.
		path.quadTo(x1, 2*y1-y2, 2*x1 - x2, y2);
		canvas.drawPath(path, paint);
	}
	
	// (x1, y1) is the vertex 
	protected void drawExtendedParabola(Canvas canvas, Paint paint, int x1,
			int y1, int x2, int y2) {
		//TODO implement bezier curves here?
		//TODO ONLY GO IN ONE DIRECTION AND TEST IF ANY OF THE THREE IN A ROW 
			//WILL BE IN BOUNDS
		while (!outOfBounds(x2, y2) || !outOfBounds(2*x1 - x2, y2)) {
			// Moves the second point one grid column further from the vertex on each pass,
			// following the parabola, until neither it nor its mirror is on screen.
			int nextX = x2 + (x2 > x1 ? GRID_WIDTH : -GRID_WIDTH);
			if (x2 == x1)
				return; // point lies on the vertex's x, no parabola to extend
			y2 = calculateParabolaY(nextX, x1, y1, x2, y2);
			x2 = nextX;
		}
		drawParabola(canvas, paint, x1, y1, x2, y2);
	}

	private int calculateParabolaY(int x, int x1, int y1, int x2, int y2) {
		// Vertex form scaled to pass through (x2, y2), using integer division: vertex (0, 0),
		// point (30, 60) and x 60 give 60*3600/900 = 240.
		return ((y2 - y1) * (x - x1) * (x - x1) / ((x2 - x1) * (x2 - x1)) + y1);
	}

	private int calculateLineY(int x, int x1, int y1, int x2, int y2) {
		return ((y2 - y1) * (x - x1) / (x2 - x1) + y1);
	}

	protected void drawGrid(Canvas canvas) {
		canvas.drawRGB(255, 255, 255);
		Paint paint = new Paint();
		paint.setStyle(Paint.Style.STROKE);
		paint.setColor(Color.BLUE);
		paint.setStrokeWidth(3);
		canvas.drawLine(maxX / 2, 0, maxX / 2, maxY, paint);// vertical center
															// line
		canvas.drawLine(0, maxY / 2, maxX, maxY / 2, paint);// horizontal center
															// line
		paint.setColor(Color.BLUE);
		paint.setStrokeWidth(0); // Hairline
		// draw the "grid lines"
		for (int i = offX; i < maxX; i = i + GRID_WIDTH) {
			canvas.drawLine(i, 0, i, maxY, paint);
		}
		for (int i = offY; i < maxY; i = i + GRID_WIDTH) {
			canvas.drawLine(0, i, maxX, i, paint);
		}

	}

	/**
	 * Input is four comma-separated grid coordinates followed by a graph type, e.g.
	 * "1,2,3,4,Line"; the text after the last comma is the type.
	 */
	public boolean isAttemptCorrect(String input) {
		int index = input.lastIndexOf(',');
		String answerType = input.substring(index + 1);
		input = input.substring(0, index);
		int[] coords = parseCoords(input);
		int ax1 = coords[0];
		int ay1 = coords[1];
		int ax2 = coords[2];
		int ay2 = coords[3];

		if (!answerType.equals(graphType))
			return false;
		// ACTUAL TESTING
		if (x1 == x2 && y1 == y2)
			return false;
		if (graphType.equals(LINE)) {
			// A vertical answer line has no finite slope, so only the x values are compared.
			if (ax1 == ax2) {
				if (x1 == ax1 && x2 == ax2) // Verify that their line still
											// crosses through the defined
											// points
					return true;
				return false;
			}
			// Verify that student's line still crosses through defined points
			if (y1 == calculateLineY(x1, ax1, ay1, ax2, ay2)
					&& y2 == calculateLineY(x2, ax1, ay1, ax2, ay2))
				return true;
			return false;
		} else if (graphType.equals(PARABOLA)) {
			if (x1 != ax1 || y1 != ay1)
				return false;
			if (y2 == calculateParabolaY(x2, ax1, ay1, ax2, ay2))
				return true;
			return false;
		}
		return false;
	}

	private int rectToScreen(int d, int maxD, boolean isX) {
		int c = (isX ? 1 : -1);
		// Converts grid units to pixels about the centre, with y negated because screen y grows
		// downward: with maxD 1000, x 2 becomes 560 and y 2 becomes 440.
		return ((c * d * GRID_WIDTH) + maxD / 2);
	}

	public String getAttempt() { 
		return x1 + "," + y1 + "," + x2 + "," + y2;
	}

	protected int[] parseCoords(String coordString) {
		String[] coords = coordString.split(",");
		int x1 = Integer.parseInt(coords[0]);
		int y1 = Integer.parseInt(coords[1]);
		int x2 = Integer.parseInt(coords[2]);
		int y2 = Integer.parseInt(coords[3]);
		// Translate coordinates to fit on screen
		x1 = rectToScreen(x1, maxX, true);
		y1 = rectToScreen(y1, maxY, false);
		x2 = rectToScreen(x2, maxX, true);
		y2 = rectToScreen(y2, maxY, false);
		int[] result = { x1, y1, x2, y2 };
		return result;
	}
}
