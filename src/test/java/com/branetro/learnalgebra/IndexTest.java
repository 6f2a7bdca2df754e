/*
 * Pins down Index's lesson table: its size and order, how a title maps to a problem and a problem
 * type, and how the next-lesson and chapter lookups treat chapter ends, the last lesson and titles
 * not in the table.
 */
package com.branetro.learnalgebra;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class IndexTest {

	@Test
	public void lessonsAreListedInOrderAndReachTheirProblemsAndTypes() {
		assertEquals(20, Index.ALL_LESSONS.length);
		assertEquals("1.1 Basics of Algebra", Index.ALL_LESSONS[0]);
		assertEquals("4.4 Dividing Polynomials", Index.ALL_LESSONS[19]);
		// The problem array's third element is the prompt shown before the answer field, "x ="
		// here.
		String[] problem = Index.generateProblem("1.2 Solving Equations");
		assertTrue(problem[0].startsWith("Solve the equation for x:"));
		assertEquals("x =", problem[2]);
		assertEquals(1, Index.getProblemType("1.2 Solving Equations"));
		// Type 1 for this text lesson and 2 for the points-graphing lesson; an unknown title gives
		// 0, as the next test checks.
		assertEquals(2, Index.getProblemType("2.2 Graphing by Points"));
	}

	@Test
	public void anUnknownTitleGivesAnErrorProblemAndTypeZero() {
		assertArrayEquals(new String[]{"Error: 9.9 None", "getProblem for 9.9 None not found."},
				Index.generateProblem("9.9 None"));
		assertEquals(0, Index.getProblemType("9.9 None"));
	}

	@Test
	public void nextLessonCrossesChapterEndsAndStopsAtTheLast() {
		assertEquals("1.3 Solving Inequalities", Index.getNextLessonTitle("1.2 Solving Equations"));
		// 1.7 closes chapter 1, so the next title crosses into chapter 2.
		assertEquals("2.1 Rectangular Coordinate System", Index.getNextLessonTitle("1.7 Scientific Notation"));
		// "ERROR" comes back both past the last lesson and for a title not in the table.
		assertEquals("ERROR", Index.getNextLessonTitle("4.4 Dividing Polynomials"));
		assertEquals("ERROR", Index.getNextLessonTitle("9.9 None"));
	}

	@Test
	public void chaptersGroupTheirLessonsAndEndAtTheirLast() {
		// The chapter is given as text, and its titles come back in lesson order.
		assertArrayEquals(new String[]{"3.1 Systems of Equations by Substitution",
				"3.2 Systems of Equations by Elimination", "3.3 Systems of Equations by Graphing"},
				Index.lessonsInChapter("3"));
		assertFalse(Index.isChapterEnd("3.2 Systems of Equations by Elimination"));
		assertTrue(Index.isChapterEnd("3.3 Systems of Equations by Graphing"));
		assertTrue(Index.isChapterEnd("4.4 Dividing Polynomials"));
	}
}
