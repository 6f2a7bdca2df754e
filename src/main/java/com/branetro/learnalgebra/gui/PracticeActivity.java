/*
 * Runs a practice round of five generated problems for the lesson named by title, showing each as
 * a typed-answer screen or a graphing screen according to the lesson's problem type. fillProblems
 * fills three parallel arrays, createProblem shows the problem at problemIndex, and a submit
 * grades the answer, logs it through StatsManager and calls showSolution. showSolution swaps in a
 * solution layout, advances problemIndex and updates the score. The continue button's label then
 * decides whether to show the next problem, open the next lesson or start a new round, and the
 * arrays, index and score survive activity recreation through the saved state.
 */
package com.branetro.learnalgebra.gui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.branetro.learnalgebra.Index;
import com.branetro.learnalgebra.gui.graphing.DynamicGraphingView;
import com.branetro.learnalgebra.gui.graphing.GraphingView;
import com.branetro.learnalgebra.gui.graphing.StaticGraphingView;
import com.branetro.learnalgebra.helperClasses.GenericProblem;
import com.branetro.learnalgebra.helperClasses.InputReader;

import java.util.List;

public class PracticeActivity extends ContentActivity {
	
	private static final String PROBLEMS_STRING = "problems";
	private static final String SOLUTIONS_STRING = "solutions";
	private static final String PROMPTS_STRING = "prompts";
	private static final String PROBLEM_INDEX_STRING = "problemIndex";
	private static final String NUM_CORRECT_STRING = "numCorrect";
	/**
	 * A round passes, and offers the next lesson, when at least this many of the NUM_PROBLEMS
	 * answers are correct.
	 */
	private static final int MIN_CORRECT = 3;
	private static final int NUM_PROBLEMS = 5;
	 
	private StatsManager statsManager;
	
	private int problemType;
	private String attempt;
	private TextView problemText;
	private EditText answerField;
	private GraphingView graphingView;
	private Button clearButton;
	private Button submitButton;
	private TextView rightWrongText;
	private TextView solutionText;
	private Button continueButton;
	private int numCorrect = 0;
	/**
	 * problems, solutions and prompts are parallel: entry i of each belongs to the same generated
	 * problem.
	 */
	private String[] problems = new String[NUM_PROBLEMS];
	private String[] solutions = new String[NUM_PROBLEMS];
	private String[] prompts = new String[NUM_PROBLEMS];
	/**
	 * Index of the problem being shown; after the last answer it equals NUM_PROBLEMS, which marks
	 * the round as finished.
	 */
	private int problemIndex = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		tabIndex = 1;
		getSupportActionBar().setTitle(title + " Practice");
		if (savedInstanceState == null) {
			fillProblems();
		}
		else {
			// Restore value of members from saved state
			problems = savedInstanceState.getStringArray(PROBLEMS_STRING);
			solutions = savedInstanceState.getStringArray(SOLUTIONS_STRING);
			prompts = savedInstanceState.getStringArray(PROMPTS_STRING);
			problemIndex = savedInstanceState.getInt(PROBLEM_INDEX_STRING);
			numCorrect = savedInstanceState.getInt(NUM_CORRECT_STRING);
			// If all problems were already answered, [re]create problems
			if (problemIndex >= problems.length) {
				fillProblems();
			}
		}
		
		problemType = Index.getProblemType(title);
		// createProblem picks its layout from problemType, so problemType must be set before this
		// call.
		createProblem();
		statsManager = new StatsManager(this);
	}
	
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putStringArray(PROBLEMS_STRING, problems);
		outState.putStringArray(SOLUTIONS_STRING, solutions);
		outState.putStringArray(PROMPTS_STRING, prompts);
		outState.putInt(PROBLEM_INDEX_STRING, problemIndex);
		outState.putInt(NUM_CORRECT_STRING, numCorrect);
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		// After a solution screen this field holds a static view, so only an interactive graphing
		// view is paused.
		if (graphingView != null && graphingView instanceof DynamicGraphingView) {
			Log.d("pause", "hi");
			((DynamicGraphingView) graphingView).pause();
		}
	}
	
	/**
	 * Fill the problems, solutions and prompts arrays with new problems, based on the title
	 */
	private void fillProblems() {
		for(int i = 0; i < problems.length; i++) {
			String[] problem = Index.generateProblem(title);
			problems[i] = problem[0];
			solutions[i] = problem[1];
			// Element 2 of a generated problem is optional; when present it is stored with a
			// leading space, otherwise the prompt is empty.
			prompts[i] = (problem.length > 2 ? " " + problem[2] : "");
		}
		// A new round always restarts at the first problem with a zero score.
		problemIndex = 0;
		numCorrect = 0;
	}
	
	private void createProblem() {
		// A problemType other than TEXT or GRAPH loads no layout at all.
		switch (problemType) {
		case GenericProblem.TEXT:
			createTextProblem();
			break;
		case GenericProblem.GRAPH:
			createGraphingProblem();
			break;
		}
	}
	
	private void createGraphingProblem() {
		setContentView(R.layout.practice_graphing_problem);
		problemText = (TextView) findViewById(R.id.problemText);
		problemText.setText(exponize(problems[problemIndex]));
		graphingView = (GraphingView) findViewById(R.id.graphingView);
		Spinner graphingSpinner = (Spinner) findViewById(R.id.graphingSpinner);
		String[] graphTypes = new String[] {"Line", "Parabola"};
		ArrayAdapter<String> aa = new ArrayAdapter<String>(getBaseContext(), android.R.layout.simple_spinner_item, graphTypes);
		aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		graphingSpinner.setAdapter(aa);
		// The spinner's displayed label, Line or Parabola, is passed straight to the graphing view
		// as the shape to draw.
		graphingSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int pos, long id) {
				graphingView.setGraphType(parent.getItemAtPosition(pos).toString());
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});
		
		submitButton = (Button) findViewById(R.id.submitButton);
		submitButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				boolean isCorrect = graphingView.isAttemptCorrect(solutions[problemIndex]);
				statsManager.logAttempt(title, isCorrect);
				// The attempt is read before showSolution because the solution layout replaces
				// this interactive view with a static one, which is then given this stored
				// attempt.
				attempt = graphingView.getAttempt();
				showSolution(isCorrect);
			}
		});
	}
	
	private void createTextProblem() {
		setContentView(R.layout.practice_text_problem);
		problemText = (TextView) findViewById(R.id.problemText);
		problemText.setText(exponize(problems[problemIndex]));
		TextView promptText = (TextView) findViewById(R.id.promptText);
		promptText.setText(prompts[problemIndex]);
		answerField = (EditText) findViewById(R.id.answerField);

		clearButton = (Button) findViewById(R.id.clearButton);
		clearButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				answerField.setText("");
			}
		});

		submitButton = (Button) findViewById(R.id.submitButton);
		submitButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String input = answerField.getText().toString();
				boolean isCorrect = InputReader.compareEquations(input, solutions[problemIndex]);
				statsManager.logAttempt(title, isCorrect);
				showSolution(isCorrect);
			}
		});
		
		// Pressing Enter grades the answer the same way as the submit button; returning true
		// consumes the key so it is not also handled as input by the field.
		answerField.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				if (event.getAction() == KeyEvent.ACTION_DOWN
						&& keyCode == KeyEvent.KEYCODE_ENTER) {
					String input = answerField.getText().toString();
					boolean isCorrect = InputReader
							.compareEquations(input, solutions[problemIndex]);
					statsManager.logAttempt(title, isCorrect);
					showSolution(isCorrect);
					return true;
				}
				return false;
			}
		});

		// Prevent keyboard from opening when EditText receives focus
		answerField.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Consuming every touch stops the field from reacting to taps, so text is entered
				// through the math keyboard view bound below.
				return true;
			}
		});
		
		answerField.requestFocus();
		MathKeyboardView keyboardView = (MathKeyboardView) findViewById(R.id.mathKeyboardView);
		keyboardView.setEditText(answerField);
		// The system soft keyboard is kept hidden as well, both by the window mode and by an
		// explicit hide, so it does not cover the math keyboard.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(answerField.getWindowToken(), 0);
	}
	
	private void showSolution(boolean isCorrect) {
		// The solution layout is built before problemIndex is incremented, so the solution methods
		// read the problem just answered; the result views below are looked up afterwards because
		// they belong to that new layout.
		switch (problemType) {
		case GenericProblem.TEXT:
			showTextSolution(isCorrect);
			break;
		case GenericProblem.GRAPH:
			showGraphingSolution(isCorrect);
			break;
		}
		//Goes to next problem and updates number correct
		problemIndex++;
		rightWrongText = (TextView) findViewById(R.id.rightWrongText);
		if (isCorrect) {
			numCorrect++;
			rightWrongText.setTextColor(Color.parseColor("#00853f"));
			rightWrongText.setText("Correct!");

		} else {
			rightWrongText.setTextColor(Color.parseColor("#CC0000"));
			rightWrongText.setText("Incorrect.");
		}
		continueButton = (Button) findViewById(R.id.continueButton);
		String continueText = "Continue";
		// After the last problem the label reflects the outcome: 3 of 5 correct gives Next Lesson,
		// 2 of 5 gives Practice Again.
		if(problemIndex >= NUM_PROBLEMS) {
			if(numCorrect >= MIN_CORRECT) {
				continueText = "Next Lesson";
			}
			else {
				continueText = "Practice Again";
			}
		}
		continueButton.setText(continueText);
		continueButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The action is chosen by comparing the button's current label, so these strings
				// must match the labels set above exactly.
				String continueText = continueButton.getText().toString();
				if(continueText.equals("Continue")) {
					createProblem();
				}
				else if(continueText.equals("Next Lesson")) {
					Intent intent = new Intent(getApplicationContext(), LessonActivity.class);
					intent.putExtra(Index.TITLE, Index.getNextLessonTitle(title));
					startActivity(intent);
				}
				else if(continueText.equals("Practice Again")) {
					fillProblems();
					createProblem();
				}
				
			}
		});
		TextView resultsText = (TextView) findViewById(R.id.resultsText);
		// problemIndex already counts the answered problems, so two right out of three answered
		// shows Score: 2/3.
		resultsText.setText("Score: "+numCorrect+"/"+problemIndex);
	}
	
	private void showTextSolution(boolean isCorrect) {
		setContentView(R.layout.practice_text_solution);
		problemText = (TextView) findViewById(R.id.problemText);
		problemText.setText(exponize(problems[problemIndex]));
		solutionText = (TextView) findViewById(R.id.solutionText);
		String solution = prompts[problemIndex];
		// A separating space is added only when a prompt exists; for example, a prompt of " x ="
		// and a solution of "4" give " x = 4".
		solution += (solution.equals("") ? "" : " ") + solutions[problemIndex];
		solutionText.setText(exponize(solution));
	}
	
	private void showGraphingSolution(boolean isCorrect) {
		setContentView(R.layout.practice_graphing_solution);
		// The solution layout holds a static graphing view, which draws the stored solution next
		// to the user's attempt.
		graphingView = (StaticGraphingView) findViewById(R.id.graphingView);
		((StaticGraphingView) graphingView).setAnswer(solutions[problemIndex]);
		((StaticGraphingView) graphingView).setAttempt(attempt);
	}
	
	/**
	 * Converts plain problem text into styled text: every caret exponent, optionally negative,
	 * becomes a small superscript, so x^-2 shows -2 raised after x. <= and >= are escaped so the
	 * HTML parser keeps them as literal text, and newlines become <br> because HTML collapses
	 * them.
	 */
	private Spanned exponize(String input) {
		Log.d("before exp", input);
		String s = input.replaceAll("\\^(-?\\d+)", "<sup><small>$1</small></sup>")
				.replace("<=", "&lt;=")
				.replace(">=", "&gt;=")
				.replace("\n", "<br>");
		Log.d("after exp", s);
		return Html.fromHtml(s);
	}
	
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getSupportMenuInflater().inflate(R.menu.practice_menu, menu);
        return true;
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
        // Tries the stock calculator package first, then a second package, and shows a toast if
        // neither resolves to an activity.
        case R.id.calculator:
        	Intent i = new Intent();
            i.setClassName("com.android.calculator2", "com.android.calculator2.Calculator");
            if(isCallable(i))
            	startActivity(i);
            else {
            	i.setClassName("com.sec.android.app", "com.sec.android.app.popupcalculator");
            	if(isCallable(i))
            		startActivity(i);
            	else
            		Toast.makeText(this, "Calculator not found.", Toast.LENGTH_SHORT).show();
            }
        	break;
        }
        // The superclass still receives every selection, including the calculator one.
        return super.onOptionsItemSelected(item);
    }
    
    /** Returns true if an activity is callable with given intent */
    private boolean isCallable(Intent intent) {
        // Checking first lets the caller avoid startActivity throwing when no installed activity
        // matches; an empty result means false.
        List<ResolveInfo> list = 
        getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return list.size() > 0;
    }
}
