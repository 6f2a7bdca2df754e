/*
 * Keeps answer counts in a private shared-preferences file named stats, both per lesson and
 * overall, and formats a lesson's counts as a ratio or a percentage.
 */
package com.branetro.learnalgebra.gui;

import android.app.Activity;
import android.content.SharedPreferences;

public class StatsManager {

	private static final String STATS = "stats";
	/**
	 * A lesson's counts are stored under its title followed by these suffixes, and the overall
	 * totals under the bare suffixes.
	 */
	private static final String CORRECT = "correct";
	private static final String ATTEMPTED = "attempted";
	private SharedPreferences settings;
	
	public StatsManager(Activity activity) {
		settings = activity.getSharedPreferences(STATS, 0);
	}
	
	public String getRatio(String lesson) {
		return getRatio(settings.getInt(lesson + CORRECT, 0), settings.getInt(lesson + ATTEMPTED, 0));
	}
	
	public String getPercent(String lesson) {
		return getPercentHelper(settings.getInt(lesson + CORRECT, 0), settings.getInt(lesson + ATTEMPTED, 0));
	}
	
	private String getPercentHelper(int correct, int answered) {
		// Integer division truncates, so 2 of 3 gives 66%; with no attempts the result is --%.
		return (answered == 0 ? "--" : correct * 100 / answered) + "%";
	}
	
	private String getRatio(int correct, int answered) {
		return "(" + correct + "/" + answered + ")";
	}
	
	public void logAttempt(String lessonTitle, boolean isCorrect) {
		SharedPreferences.Editor editor = settings.edit();
	
		if(isCorrect) {
			editor.putInt(CORRECT, settings.getInt(CORRECT, 0) + 1);
			editor.putInt(lessonTitle + CORRECT, settings.getInt(lessonTitle + CORRECT, 0) + 1);
		}
		// The attempted counts grow on every call, whether or not the answer was correct.
		editor.putInt(ATTEMPTED, settings.getInt(ATTEMPTED, 0) + 1);
		editor.putInt(lessonTitle + ATTEMPTED, settings.getInt(lessonTitle + ATTEMPTED, 0) + 1);
		
        // Commit the edits!
        editor.commit();
	}
	
	public void clear() {
		SharedPreferences.Editor editor = settings.edit();
		editor.clear();
		editor.commit();
	}
}
