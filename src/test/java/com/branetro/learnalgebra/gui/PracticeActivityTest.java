/*
 * Drives PracticeActivity under Robolectric through rounds of five problems. Text answers are
 * typed on the in-app keyboard or set directly, and graph answers are drawn with touch events on a
 * surface backed by a bitmap. After each answer, the tests check the feedback, the score and the
 * continue button's text. The round's problems and solutions are read from the activity's saved
 * state under "problems" and "solutions", so each test knows what the random draw asked. Native
 * graphics mode puts real pixels in the bitmap, which the graph tests read.
 */
package com.branetro.learnalgebra.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.branetro.learnalgebra.Index;
import com.branetro.learnalgebra.gui.graphing.DynamicGraphingView;
import com.branetro.learnalgebra.gui.graphing.GraphingView;
import com.branetro.learnalgebra.gui.graphing.StaticGraphingView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PracticeActivityTest {

	/** From the start list, through the lesson, to its Practice tab. */
	private static ActivityController<PracticeActivity> openPractice(String title) {
		// Going through the start list and the lesson means the Intent carries the title just as
		// it does in the app.
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		shadowOf(main.getListView()).performItemClick(Arrays.asList(Index.ALL_LESSONS).indexOf(title));
		LessonActivity lesson = ContentActivityTest.follow(LessonActivity.class, shadowOf(main).getNextStartedActivity());
		lesson.getSupportActionBar().getTabAt(1).select();
		return Robolectric.buildActivity(PracticeActivity.class, shadowOf(lesson).getNextStartedActivity()).setup();
	}

	private static String[] saved(ActivityController<PracticeActivity> controller, String key) {
		Bundle state = new Bundle();
		// Saving state is how the tests read the round's arrays. Bundle gives null for a key the
		// activity did not save.
		controller.saveInstanceState(state);
		return state.getStringArray(key);
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private static void click(Activity activity, int id) {
		activity.findViewById(id).performClick();
	}

	private static void press(Activity activity, String key) {
		// The keyboard's children are its rows, and the rows' children are the key buttons.
		ViewGroup keyboard = (ViewGroup) activity.findViewById(R.id.mathKeyboardView);
		for (int r = 0; r < keyboard.getChildCount(); r++) {
			ViewGroup row = (ViewGroup) keyboard.getChildAt(r);
			for (int k = 0; k < row.getChildCount(); k++) {
				Button button = (Button) row.getChildAt(k);
				if (button.getText().toString().equals(key)) {
					button.performClick();
					return;
				}
			}
		}
		// A character with no key fails the test, so an answer the keyboard cannot type is caught.
		throw new AssertionError("no key " + key);
	}

	private static void type(Activity activity, String answer) {
		for (char c : answer.toCharArray()) {
			// Each character is pressed as its own key, which works because every key except Del
			// is one character.
			press(activity, String.valueOf(c));
		}
	}

	/**
	 * Sets the text directly, bypassing the keyboard, and then submits.
	 */
	private static void answer(Activity activity, String input) {
		((EditText) activity.findViewById(R.id.answerField)).setText(input);
		click(activity, R.id.submitButton);
	}

	@Test
	public void textPracticeScoresFiveAnswersAndMovesOn() {
		ActivityController<PracticeActivity> controller = openPractice("1.2 Solving Equations");
		PracticeActivity practice = controller.get();
		String[] problems = saved(controller, "problems");
		String[] solutions = saved(controller, "solutions");
		assertEquals(problems[0].replace("\n", ""), text(practice, R.id.problemText).replace("\n", ""));
		assertEquals("x =", text(practice, R.id.promptText).trim());

		type(practice, "12");
		press(practice, "Del");
		// Typing leaves the cursor at the end, so Del removes the "2" and leaves "1".
		assertEquals("1", text(practice, R.id.answerField));
		click(practice, R.id.clearButton);
		assertEquals("", text(practice, R.id.answerField));

		type(practice, solutions[0]);
		click(practice, R.id.submitButton);
		assertEquals("Correct!", text(practice, R.id.rightWrongText));
		assertEquals("Score: 1/1", text(practice, R.id.resultsText));
		// The solution line shows the prompt followed by the answer, such as "x = 4".
		assertEquals("x = " + solutions[0], text(practice, R.id.solutionText).trim());
		assertEquals("Continue", text(practice, R.id.continueButton));

		click(practice, R.id.continueButton);
		assertEquals(problems[1].replace("\n", ""), text(practice, R.id.problemText).replace("\n", ""));
		answer(practice, "100");
		assertEquals("Incorrect.", text(practice, R.id.rightWrongText));
		click(practice, R.id.continueButton);
		// An empty answer counts as wrong and still adds to the total, giving 1/3.
		answer(practice, "");
		assertEquals("Incorrect.", text(practice, R.id.rightWrongText));
		assertEquals("Score: 1/3", text(practice, R.id.resultsText));

		click(practice, R.id.continueButton);
		// recreate destroys the activity and rebuilds it from saved state, so the round must come
		// back on its fourth problem with the score kept.
		controller.recreate();
		practice = controller.get();
		assertEquals(problems[3].replace("\n", ""), text(practice, R.id.problemText).replace("\n", ""));
		EditText field = (EditText) practice.findViewById(R.id.answerField);
		field.setText(solutions[3]);
		// Enter on the field submits just as the button does, taking the score to 2/4.
		field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
		field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
		assertEquals("Score: 2/4", text(practice, R.id.resultsText));

		click(practice, R.id.continueButton);
		answer(practice, solutions[4]);
		assertEquals("Score: 3/5", text(practice, R.id.resultsText));
		// Three right out of five ends the round with "Next Lesson". The score is stored under the
		// lesson's title, and 3/5 shows as 60%.
		assertEquals("Next Lesson", text(practice, R.id.continueButton));
		StatsManager stats = new StatsManager(practice);
		assertEquals("(3/5)", stats.getRatio("1.2 Solving Equations"));
		assertEquals("60%", stats.getPercent("1.2 Solving Equations"));

		click(practice, R.id.continueButton);
		// "Next Lesson" opens the lesson that follows 1.2 in the table.
		assertEquals("1.3 Solving Inequalities",
				ContentActivityTest.follow(LessonActivity.class, shadowOf(practice).getNextStartedActivity())
						.getSupportActionBar().getTitle());
	}

	@Test
	public void fewerThanThreeRightPracticesAgainFromScoreZero() {
		ActivityController<PracticeActivity> controller = openPractice("1.1 Basics of Algebra");
		PracticeActivity practice = controller.get();
		String[] solutions = saved(controller, "solutions");
		for (int i = 0; i < 5; i++) {
			// Two right answers and three empty ones give 2/5. There is no Continue after the
			// fifth answer, because the round is over.
			answer(practice, i < 2 ? solutions[i] : "");
			if (i < 4) {
				click(practice, R.id.continueButton);
			}
		}
		assertEquals("Score: 2/5", text(practice, R.id.resultsText));
		// With fewer than three right, the button offers another round instead of the next lesson.
		assertEquals("Practice Again", text(practice, R.id.continueButton));
		click(practice, R.id.continueButton);
		// A new round draws new problems, so the solutions are read again, and one right answer
		// scores 1/1.
		String[] again = saved(controller, "solutions");
		answer(practice, again[0]);
		assertEquals("Score: 1/1", text(practice, R.id.resultsText));
		// Practising again stays in this activity and starts nothing.
		assertNull(shadowOf(practice).getNextStartedActivity());
	}

	@Test
	public void calculatorItemStartsACalculatorOrSaysNoneIsFound() {
		PracticeActivity practice = openPractice("1.2 Solving Equations").get();
		Menu menu = new RoboMenu(practice);
		// Builds the options menu into a RoboMenu so its item can be looked up by id.
		practice.onCreateOptionsMenu(menu);
		assertEquals("Calculator", menu.findItem(R.id.calculator).getTitle().toString());
		shadowOf(practice).clickMenuItem(R.id.calculator);
		// With no calculator installed, a toast is shown and nothing is started.
		assertEquals("Calculator not found.", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(practice).getNextStartedActivity());

		ComponentName calculator = new ComponentName("com.android.calculator2", "com.android.calculator2.Calculator");
		// Registering the stock calculator's component makes the second click start it.
		shadowOf(practice.getPackageManager()).addActivityIfNotPresent(calculator);
		shadowOf(practice).clickMenuItem(R.id.calculator);
		assertEquals(calculator, shadowOf(practice).getNextStartedActivity().getComponent());
	}

	/** Creates the view's surface as Android would, on a bitmap the test can read. */
	private static Bitmap createSurface(GraphingView view) {
		// 600 x 800 puts the axes' crossing at (300, 400), the origin that drawLine and the pixel
		// checks assume.
		Bitmap bitmap = Bitmap.createBitmap(600, 800, Bitmap.Config.ARGB_8888);
		// lockCanvas hands out a canvas on the test's bitmap, so whatever the view draws lands
		// there.
		ShadowSurfaceView.FakeSurfaceHolder holder = new ShadowSurfaceView.FakeSurfaceHolder() {
			@Override
			public Canvas lockCanvas() {
				return new Canvas(bitmap);
			}
		};
		// Every registered callback gets surfaceCreated, as when a real surface appears; that is
		// when the view draws.
		for (SurfaceHolder.Callback callback : shadowOf(view).getFakeSurfaceHolder().getCallbacks()) {
			callback.surfaceCreated(holder);
		}
		return bitmap;
	}

	/** Black, or near it where the line's edge is smoothed. */
	private static boolean dark(int pixel) {
		return Color.red(pixel) < 100 && Color.green(pixel) < 100 && Color.blue(pixel) < 100;
	}

	private static void touch(GraphingView view, int action, int x, int y) {
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
	}

	/** Draws from the answer's first point to its second, in grid units, on a 600 x 800 surface. */
	private static void drawLine(GraphingView view, int[] from, int[] to) {
		// One grid unit is taken as 30 pixels, and y grows downward on screen, so grid point (2,
		// 3) is pixel (360, 310).
		touch(view, MotionEvent.ACTION_DOWN, 300 + 30 * from[0], 400 - 30 * from[1]);
		touch(view, MotionEvent.ACTION_MOVE, 300 + 30 * to[0], 400 - 30 * to[1]);
		// Lifting at the end point finishes the stroke.
		touch(view, MotionEvent.ACTION_UP, 300 + 30 * to[0], 400 - 30 * to[1]);
	}

	private static int[][] points(String solution) {
		// limit(4) keeps the coordinates and drops the trailing type name, such as "Line".
		int[] c = Arrays.stream(solution.split(",")).limit(4).mapToInt(Integer::parseInt).toArray();
		return new int[][] {{c[0], c[1]}, {c[2], c[3]}};
	}

	@Test
	public void graphPracticeChecksTheDrawnLineAndShowsTheAnswer() {
		ActivityController<PracticeActivity> controller = openPractice("2.2 Graphing by Points");
		PracticeActivity practice = controller.get();
		String[] problems = saved(controller, "problems");
		int[][] answer = points(saved(controller, "solutions")[0]);
		// Before submitting, the graphing view is the drawable DynamicGraphingView.
		GraphingView view = (DynamicGraphingView) practice.findViewById(R.id.graphingView);
		createSurface(view);
		drawLine(view, answer[0], answer[1]);
		click(practice, R.id.submitButton);
		assertEquals("Correct!", text(practice, R.id.rightWrongText));
		assertEquals("Score: 1/1", text(practice, R.id.resultsText));

		// After submitting, the same id finds a StaticGraphingView showing the answer.
		StaticGraphingView solution = (StaticGraphingView) practice.findViewById(R.id.graphingView);
		Bitmap drawn = createSurface(solution);
		// the answer's line can cover at most two of the axes' four ends
		int blueEnds = 0;
		// Points five pixels in from each end of the two axes; at least two of them must still be
		// blue.
		for (int[] end : new int[][] {{300, 5}, {300, 795}, {5, 400}, {595, 400}}) {
			blueEnds += drawn.getPixel(end[0], end[1]) == Color.BLUE ? 1 : 0;
		}
		assertTrue(blueEnds >= 2);
		// The answer's midpoint in pixels is half of 30 per unit times the sum of the coordinates,
		// so (1, 2) and (3, 4) give (360, 310).
		int midX = 300 + 15 * (answer[0][0] + answer[1][0]);
		int midY = 400 - 15 * (answer[0][1] + answer[1][1]);
		// The answer's line passes through its own midpoint, so that pixel must be dark.
		assertTrue(dark(drawn.getPixel(midX, midY)));

		click(practice, R.id.continueButton);
		assertEquals(problems[1].replace("\n", ""), text(practice, R.id.problemText).replace("\n", ""));
	}

	@Test
	public void graphPracticeRejectsAMissedPointAParabolaAndNothingDrawn() {
		ActivityController<PracticeActivity> controller = openPractice("2.2 Graphing by Points");
		PracticeActivity practice = controller.get();
		String[] solutions = saved(controller, "solutions");

		int[][] answer = points(solutions[0]);
		GraphingView view = (GraphingView) practice.findViewById(R.id.graphingView);
		createSurface(view);
		boolean vertical = answer[0][0] == answer[1][0];
		// Moves the second point one unit off the answer: right for a vertical answer, up
		// otherwise, so the drawn line differs from the answer's.
		int[] missed = {answer[1][0] + (vertical ? 1 : 0), answer[1][1] + (vertical ? 0 : 1)};
		drawLine(view, answer[0], missed);
		click(practice, R.id.submitButton);
		assertEquals("Incorrect.", text(practice, R.id.rightWrongText));
		Bitmap drawn = createSurface((GraphingView) practice.findViewById(R.id.graphingView));
		// Both the attempt and the answer are drawn on the solution view, so the midpoint of each
		// must be dark.
		assertTrue(dark(drawn.getPixel(300 + 15 * (answer[0][0] + missed[0]),
				400 - 15 * (answer[0][1] + missed[1]))));
		assertTrue(dark(drawn.getPixel(300 + 15 * (answer[0][0] + answer[1][0]),
				400 - 15 * (answer[0][1] + answer[1][1]))));

		click(practice, R.id.continueButton);
		answer = points(solutions[1]);
		view = (GraphingView) practice.findViewById(R.id.graphingView);
		createSurface(view);
		((Spinner) practice.findViewById(R.id.graphingSpinner)).setSelection(1);
		// Spinner item 1 moves the graph type off the first choice, so a drawing through the right
		// points is still marked wrong. Idling the main looper lets the selection take effect
		// before drawing.
		shadowOf(Looper.getMainLooper()).idle();
		drawLine(view, answer[0], answer[1]);
		click(practice, R.id.submitButton);
		assertEquals("Incorrect.", text(practice, R.id.rightWrongText));

		click(practice, R.id.continueButton);
		// A fresh surface with no touches: submitting nothing drawn is wrong, and the round stands
		// at 0/3.
		createSurface((GraphingView) practice.findViewById(R.id.graphingView));
		click(practice, R.id.submitButton);
		assertEquals("Incorrect.", text(practice, R.id.rightWrongText));
		assertEquals("Score: 0/3", text(practice, R.id.resultsText));
	}
}
