/*
 * Lists the lesson titles from Index.ALL_LESSONS, one plain text row each. A tap starts
 * LessonActivity and passes the tapped title as the TITLE extra.
 */
package com.branetro.learnalgebra.gui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.actionbarsherlock.app.SherlockListActivity;
import com.branetro.learnalgebra.Index;

/**
 * The start screen: lists every lesson, and a tap opens that lesson.
 */
public class MainActivity extends SherlockListActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, Index.ALL_LESSONS));
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		Intent intent = new Intent(this, LessonActivity.class);
		// The position indexes the same array the adapter shows, so the row tapped and the title
		// sent always agree.
		intent.putExtra(Index.TITLE, Index.ALL_LESSONS[position]);
		startActivity(intent);
	}
}
