/*
 * Walks the app as a user would under Robolectric. It taps a lesson on the start list, follows
 * each started Intent into the activity it names, and switches between the Lesson and Practice
 * tabs. It checks that the title travels with each Intent and that each screen selects its own
 * tab.
 */
package com.branetro.learnalgebra.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.branetro.learnalgebra.Index;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ContentActivityTest {
	private static final String LESSON = "2.1 Rectangular Coordinate System";

	/** Starts the activity the intent names, as Android would. */
	static <T extends Activity> T follow(Class<T> expected, Intent intent) {
		// Fails if the Intent names a different activity before building anything; setup then runs
		// the activity through to resumed.
		assertEquals(expected.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(expected, intent).setup().get();
	}

	@Test
	public void tabsMoveBetweenLessonAndPracticeOfOneLesson() {
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		// The row position is the title's index in ALL_LESSONS, which the start list shows in the
		// same order.
		int position = Arrays.asList(Index.ALL_LESSONS).indexOf(LESSON);
		shadowOf(main.getListView()).performItemClick(position);

		LessonActivity lesson = follow(LessonActivity.class, shadowOf(main).getNextStartedActivity());
		assertEquals(LESSON, lesson.getSupportActionBar().getTitle());
		assertEquals(LESSON, ((TextView) lesson.findViewById(R.id.lessonText)).getText().toString());
		assertEquals(0, lesson.getSupportActionBar().getSelectedNavigationIndex());
		// Selecting its own tab after creation must start nothing, since only the other tab opens
		// a new screen.
		assertNull(shadowOf(lesson).getNextStartedActivity());

		lesson.getSupportActionBar().getTabAt(1).select();
		Intent toPractice = shadowOf(lesson).getNextStartedActivity();
		assertEquals(LESSON, toPractice.getStringExtra(Index.TITLE));
		PracticeActivity practice = follow(PracticeActivity.class, toPractice);
		assertEquals(1, practice.getSupportActionBar().getSelectedNavigationIndex());
		assertNull(shadowOf(practice).getNextStartedActivity());

		// The Lesson tab in Practice starts a fresh LessonActivity with the same title.
		practice.getSupportActionBar().getTabAt(0).select();
		Intent back = shadowOf(practice).getNextStartedActivity();
		assertEquals(LESSON, follow(LessonActivity.class, back).getSupportActionBar().getTitle());
	}
}
