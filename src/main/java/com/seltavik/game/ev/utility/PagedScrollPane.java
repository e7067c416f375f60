package com.seltavik.game.ev.utility;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.utils.Array;

/**
 * A horizontal pager: pages sit in a row and, once a drag or fling ends, the pane settles on the
 * nearest page and reports its index. Spacer pages (addEmptyPage) only take room; they are not
 * numbered, so index 0 is the first page added with addPage.
 */
public class PagedScrollPane extends ScrollPane {

	public interface OnPageChangeListener {
		void onPageChange(int position);
	}

	private final OnPageChangeListener listener;
	private final boolean centerPages;
	private final Table content;
	private final Array<Actor> pages = new Array<Actor>();
	/* Cells of pages added without a size: they take the pane's own size. */
	private final Array<Cell<Actor>> fullPageCells = new Array<Cell<Actor>>();
	private float pageSpacing;
	private int currentPage;

	/**
	 * centerPages true settles a page's centre on the centre of the pane (for pages narrower than
	 * the pane); false settles its left edge on the pane's left edge. The pane opens on page 0.
	 */
	public PagedScrollPane(OnPageChangeListener listener, boolean centerPages) {
		super(new Table());
		this.listener = listener;
		this.centerPages = centerPages;
		content = (Table) getActor();
		setScrollingDisabled(false, true);
	}

	/** A page as large as the pane. */
	public void addPage(Actor page) {
		fullPageCells.add(addCell(page));
		pages.add(page);
	}

	public void addPage(Actor page, float width, float height) {
		addCell(page).size(width, height);
		pages.add(page);
	}

	public void addEmptyPage(float width) {
		addCell(null).width(width);
	}

	/** The space between neighbouring pages, spacer pages included. */
	public void setPageSpacing(float pageSpacing) {
		this.pageSpacing = pageSpacing;
		for (Cell cell : content.getCells()) {
			cell.spaceRight(pageSpacing);
		}
		content.invalidate();
	}

	@Override
	public void layout() {
		for (Cell<Actor> cell : fullPageCells) {
			if (cell.getPrefWidth() != getWidth() || cell.getPrefHeight() != getHeight()) {
				cell.size(getWidth(), getHeight());
				content.invalidate();
			}
		}
		super.layout();
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		// Nothing settles before the pane has its size, nor while a finger or a fling moves it.
		if (pages.size == 0 || getWidth() == 0 || isPanning() || isDragging() || isFlinging())
			return;
		// The size is final only once the tables around the pane are laid out.
		for (Group group = getParent(); group != null; group = group.getParent())
			if (group instanceof WidgetGroup && ((WidgetGroup) group).needsLayout())
				return;
		validate();
		int page = nearestPage();
		float target = scrollFor(pages.get(page));
		if (getScrollX() != target)
			setScrollX(target);
		if (page != currentPage) {
			currentPage = page;
			listener.onPageChange(page);
		}
	}

	private Cell<Actor> addCell(Actor actor) {
		return content.add(actor).spaceRight(pageSpacing);
	}

	private int nearestPage() {
		int nearest = 0;
		for (int i = 1; i < pages.size; i++) {
			if (Math.abs(scrollFor(pages.get(i)) - getScrollX()) < Math.abs(scrollFor(pages.get(nearest)) - getScrollX()))
				nearest = i;
		}
		return nearest;
	}

	/* The scroll position that shows the page, within the pane's range. */
	private float scrollFor(Actor page) {
		float x = centerPages ? page.getX() + page.getWidth() / 2 - getScrollWidth() / 2 : page.getX();
		return MathUtils.clamp(x, 0, getMaxX());
	}
}
