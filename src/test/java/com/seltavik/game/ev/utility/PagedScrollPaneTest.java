/*
 * Checks that a paged horizontal scroll pane numbers only its real pages, snaps a released scroll
 * onto one page, and tells its listener that page's index each time the page changes.
 */
package com.seltavik.game.ev.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.seltavik.game.GameRunner;

import org.junit.BeforeClass;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class PagedScrollPaneTest {

	/**
	 * JUnit makes a new instance for each test, so each test starts with an empty list; last()
	 * reads its final entry and fails if nothing was reported.
	 */
	private final List<Integer> reported = new ArrayList<Integer>();

	@BeforeClass
	public static void startGdx() throws Exception {
		GameRunner.start();
	}

	/* Spacer 50 | 4 pages of 200 | spacer 70, 10 apart, seen through a 300-wide pane. */
	@Test
	public void spacerPagesAreNotNumbered() {
		PagedScrollPane pane = new PagedScrollPane(new PagedScrollPane.OnPageChangeListener() {
			@Override
			public void onPageChange(int position) {
				reported.add(position);
			}
		}, true);
		pane.setPageSpacing(10f);
		pane.addEmptyPage(50f);
		for (int i = 0; i < 4; i++)
			pane.addPage(new Actor(), 200f, 100f);
		pane.addEmptyPage(70f);
		pane.setSize(300f, 100f);
		pane.layout();

		pane.act(0.1f);
		assertTrue(reported.isEmpty());

		// Traced from the setup: the pages start at 60, 270, 480 and 690, so the third spans 480
		// to 680, and centring it in a view 300 wide gives 430; index 2 shows that the spacers
		// take no number.
		settleAt(pane, 400f);
		assertEquals(2, last());
		assertEquals(430f, pane.getScrollX(), 0.01f);

		settleAt(pane, pane.getMaxX());
		assertEquals(3, last());

		settleAt(pane, 0f);
		assertEquals(0, last());
	}

	private void settleAt(PagedScrollPane pane, float scrollX) {
		pane.setScrollX(scrollX);
		pane.act(0.1f);
	}

	private int last() {
		return reported.get(reported.size() - 1);
	}
}
