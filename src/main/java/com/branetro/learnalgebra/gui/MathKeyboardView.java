/*
 * Builds a vertical stack of rows of equal-weight buttons from KEYS, all with this view as their
 * click listener. A click reads the button's own label, so the label is both what shows and what
 * is typed. The edit goes straight into the Editable of the field passed to setEditText, which
 * must be called before any key is pressed.
 */
package com.branetro.learnalgebra.gui;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * The in-app keyboard for answers, since the field's soft keyboard is kept hidden: one Button a
 * key, inserting its text at the field's cursor; DELETE removes the character before it.
 */
public class MathKeyboardView extends LinearLayout implements View.OnClickListener {

	private static final String DELETE = "Del";
	private static final String[][] KEYS = {
			{"7", "8", "9", "(", ")", "<", ">"},
			{"4", "5", "6", "*", "/", "^", "\u221A"},
			{"1", "2", "3", "+", "-", "x", "y"},
			{"0", ".", ",", "=", DELETE},
	};

	private EditText editText;

	public MathKeyboardView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		for (String[] keys : KEYS) {
			LinearLayout row = new LinearLayout(context);
			for (String key : keys) {
				Button button = new Button(context);
				button.setText(key);
				// Keeps labels such as "x", "y" and "Del" shown as written rather than in
				// capitals.
				button.setAllCaps(false);
				button.setOnClickListener(this);
				// Width 0 with weight 1 splits each row evenly, so the five keys of the bottom row
				// come out wider than the seven of the other rows.
				row.addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
			}
			addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		}
	}

	public void setEditText(EditText editText) {
		this.editText = editText;
	}

	@Override
	public void onClick(View v) {
		String key = ((Button) v).getText().toString();
		Editable text = editText.getText();
		int cursor = editText.getSelectionStart();
		// A negative selection start means the field has no cursor, so the key is added at the end
		// of the text.
		if (cursor < 0) {
			cursor = text.length();
		}
		if (!key.equals(DELETE)) {
			text.insert(cursor, key);
		} else if (cursor > 0) {
			// Reached only for Del with the cursor past the start, so Del at position 0 leaves the
			// text unchanged.
			text.delete(cursor - 1, cursor);
		}
	}
}
