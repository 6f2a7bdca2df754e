package com.branetro.learnalgebra.gui;

import android.widget.ListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app's launcher in Robolectric and prints the lesson titles that its list shows:
 * mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() {
		ListAdapter lessons = Robolectric.setupActivity(MainActivity.class).getListAdapter();
		for (int i = 0; i < lessons.getCount(); i++) {
			System.out.println(lessons.getItem(i));
		}
	}
}
