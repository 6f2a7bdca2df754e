package com.branetro.learnalgebra.gui;

import android.os.Bundle;
import android.widget.TextView;

/**
 * The Lesson tab of a lesson: shows its title.
 */
public class LessonActivity extends ContentActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		tabIndex = 0;
		getSupportActionBar().setTitle(title);
		setContentView(R.layout.lesson);
		((TextView) findViewById(R.id.lessonText)).setText(title);
	}
}
