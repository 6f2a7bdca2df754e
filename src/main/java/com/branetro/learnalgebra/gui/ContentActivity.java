package com.branetro.learnalgebra.gui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.branetro.learnalgebra.Index;

/**
 * A screen of one lesson, with "Lesson" and "Practice" tabs in the action bar. Choosing the tab
 * that is not tabIndex opens that screen for the same title.
 */
public class ContentActivity extends SherlockActivity implements ActionBar.TabListener {

	private static final String[] TAB_NAMES = {"Lesson", "Practice"};
	private static final Class<?>[] TAB_ACTIVITIES = {LessonActivity.class, PracticeActivity.class};

	protected String title;
	protected int tabIndex;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		title = getIntent().getStringExtra(Index.TITLE);
		ActionBar actionBar = getSupportActionBar();
		actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
		// Added unselected: a subclass sets tabIndex after this, and onPostCreate selects it.
		for (String name : TAB_NAMES) {
			actionBar.addTab(actionBar.newTab().setText(name).setTabListener(this), false);
		}
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		getSupportActionBar().getTabAt(tabIndex).select();
	}

	@Override
	public void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft) {
		if (tab.getPosition() != tabIndex) {
			Intent intent = new Intent(this, TAB_ACTIVITIES[tab.getPosition()]);
			intent.putExtra(Index.TITLE, title);
			startActivity(intent);
		}
	}

	@Override
	public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft) {
	}

	@Override
	public void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft) {
	}
}
