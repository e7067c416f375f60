/*
 * Drives the running game's episodes screen through GameRunner and checks what the pager shows and
 * where each tile leads. Before each test the current episode is set back to 0 and the screen is
 * shown anew, so every test starts on the first page. The helpers search the stage tree
 * recursively, either for a label's exact text or for the actor whose user object is a given
 * Episode. Touches go to Gdx.input's processor on the GL thread, and frames are then waited for so
 * the pager settles or the screen changes before the assertions read state.
 */
package com.seltavik.game.ev.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.SnapshotArray;
import com.seltavik.game.GameRunner;
import com.seltavik.game.GdxLauncher;
import com.seltavik.game.ev.utility.PagedScrollPane;
import com.seltavik.game.super_theme.pojo.Episode;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import java.util.concurrent.Callable;

/**
 * Episodes: the pages of the user database's episodes, their level ranges and the tiles.
 */
public class EpisodesScreenTest {

	/**
	 * Set once by startGame and shared by every test; the helpers read it on the GL thread.
	 */
	private static GdxLauncher launcher;

	@BeforeClass
	public static void startGame() throws Exception {
		launcher = GameRunner.start();
	}

	@Before
	public void openEpisodes() throws Exception {
		// The screen opens on the current episode's page, and one test leaves episode 1 current,
		// so the reset must come before the screen is shown.
		current(0);
		GameRunner.show(GdxLauncher.STATE.EPISODES);
		GameRunner.waitForScreen(EpisodesScreen.class);
	}

	/**
	 * Depth-first search over the whole subtree. A Label matches only on equal text, so "Level 1 -
	 * 40" is not matched by "Level 1 - 400". A group with no children yields false.
	 */
	private static boolean showsText(Group group, String text) {
		SnapshotArray<Actor> children = group.getChildren();
		for (Actor actor : children) {
			if (actor instanceof Label && ((Label) actor).getText().toString().equals(text)
					|| actor instanceof Group && showsText((Group) actor, text)) {
				return true;
			}
		}
		return false;
	}

	private static void current(final int episode) throws Exception {
		GameRunner.onGl(new Callable<Object>() {
			@Override
			public Object call() {
				launcher.updateCurrentEpisode(episode);
				return null;
			}
		});
	}

	/** Touches the tile of this episode 10% in from its left edge, which shows on a neighbour too. */
	private static void tapTile(final int episode) throws Exception {
		GameRunner.onGl(new Callable<Object>() {
			@Override
			public Object call() {
				// The user object is compared by identity, so the Episode must be the very
				// instance held in launcher.episodeList.
				Actor tile = findTile(GameRunner.stage().getRoot(), launcher.episodeList.get(episode));
				GameRunner.touchAt(tile, tile.getWidth() / 10, tile.getHeight() / 2);
				return null;
			}
		});
		// Five frames let the touch be handled; callers then wait for the screen they expect.
		GameRunner.frames(5);
	}

	private static Actor findTile(Group group, Episode episode) {
		for (Actor actor : group.getChildren()) {
			// Each child is checked itself before its own children are searched. The first match
			// in child order wins, and null means the episode has no tile under this group.
			Actor tile = actor.getUserObject() == episode ? actor : actor instanceof Group ? findTile((Group) actor, episode) : null;
			if (tile != null) {
				return tile;
			}
		}
		return null;
	}

	private static void swipeLeft() throws Exception {
		GameRunner.onGl(new Callable<Object>() {
			@Override
			public Object call() {
				// The drag runs from the centre to the left edge in ten equal steps. With a width
				// of 800, x is 400 and the drags go to 360, 320 and on down to 0.
				int x = Gdx.graphics.getWidth() / 2, y = Gdx.graphics.getHeight() / 2;
				Gdx.input.getInputProcessor().touchDown(x, y, 0, 0);
				for (int step = 1; step <= 10; step++) {
					Gdx.input.getInputProcessor().touchDragged(x - step * x / 10, y, 0);
				}
				Gdx.input.getInputProcessor().touchUp(0, y, 0, 0);
				return null;
			}
		});
		// Ninety frames let the pager come to rest on the next page before its labels are read.
		GameRunner.frames(90);
	}

	@Test
	public void swipingChangesTheLevelRange() throws Exception {
		// The first page covers levels 1 to 40 and one swipe left shows 41 to 80, so each episode
		// spans forty levels here.
		assertTrue(showsText(GameRunner.stage().getRoot(), "Level 1 - 40"));
		swipeLeft();
		assertTrue(showsText(GameRunner.stage().getRoot(), "Level 41 - 80"));
	}

	@Test
	public void episodeTileOpensItsLevels() throws Exception {
		Episode tileEpisode = (Episode) GameRunner.find("episode").getUserObject();
		GameRunner.tap("episode");
		GameRunner.waitForScreen(LevelsScreen.class);
		assertEquals(tileEpisode.getCategoryID(), launcher.episode.getCategoryID());
	}

	@Test
	public void opensOnTheCurrentEpisodeAndKeepsItWhenItsTileIsTapped() throws Exception {
		// This overrides the @Before reset, and the screen is shown again so that it opens on
		// episode 1.
		current(1);
		GameRunner.show(GdxLauncher.STATE.EPISODES);
		GameRunner.waitForScreen(EpisodesScreen.class);
		assertTrue(showsText(GameRunner.stage().getRoot(), "Level 41 - 80"));
		// The tile in the middle of the pager is the current episode's.
		GameRunner.onGl(new Callable<Object>() {
			@Override
			public Object call() {
				// This requires that the actor named "episode" sits somewhere inside a
				// PagedScrollPane, since the loop climbs parents until it meets one.
				Actor pager = GameRunner.stage().getRoot().findActor("episode");
				while (!(pager instanceof PagedScrollPane)) {
					pager = pager.getParent();
				}
				GameRunner.touch(pager);
				return null;
			}
		});
		GameRunner.waitForScreen(LevelsScreen.class);
		assertEquals(1, launcher.episodeNumber);
	}

	@Test
	public void aNeighbouringTileOpensItsOwnEpisode() throws Exception {
		// With episode 0 current, tile 1 is the neighbour, and a touch 10% in from its left edge
		// still lands on it.
		tapTile(1);
		GameRunner.waitForScreen(LevelsScreen.class);
		assertEquals(launcher.episodeList.get(1).getCategoryID(), launcher.episode.getCategoryID());
		assertEquals(1, launcher.episodeNumber);
	}

	@Test
	public void comingSoonTileShowsAToast() throws Exception {
		GameRunner.toasts.clear();
		// The coming-soon tile is tapped only after two swipes left from the first page.
		swipeLeft();
		swipeLeft();
		GameRunner.tap("episodeComingSoon");
		assertEquals("More episodes are coming soon. Stay tuned!", GameRunner.toasts.get(0));
	}

	@Test
	public void backGoesHome() throws Exception {
		GameRunner.tap("back");
		GameRunner.waitForScreen(HomeScreen.class);
	}
}
