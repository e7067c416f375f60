/*
 * Shows the loading state and waits for the screen that follows. A normal read of the level data
 * leads to gameplay, and a read that throws SQLException leads back to levels. The failing reader
 * is set by reflection into a private field of the GameDbProvider singleton. The original is put
 * back in a finally block, so the other test and later classes read real data.
 */
package com.seltavik.game.ev.screen;

import android.database.SQLException;

import com.seltavik.game.GameRunner;
import com.seltavik.game.GdxLauncher;
import com.seltavik.game.ev.utility.GameDbProvider;
import com.seltavik.game.theme.screen.GamePlayScreen;
import com.seltavik.game.theme.utility.ObjectMasterController;

import org.junit.BeforeClass;
import org.junit.Test;

import java.lang.reflect.Field;


/**
 * Loader: loops until the level's data is read, then opens the game.
 */
public class LoaderScreenTest {

	@BeforeClass
	public static void startGame() throws Exception {
		GameRunner.start();
	}

	private static void load() throws Exception {
		GameRunner.show(GdxLauncher.STATE.LOADING);
	}

	/** Hands the game database's words to this controller, as an Android read that fails would. */
	private static void useWords(ObjectMasterController words) throws Exception {
		// The field is found by name, so renaming it in GameDbProvider makes this helper throw
		// NoSuchFieldException at run time.
		Field field = GameDbProvider.class.getDeclaredField("objectMasterController");
		field.setAccessible(true);
		field.set(GameDbProvider.getInstance(), words);
	}

	@Test
	public void aReadThatThrowsGoesBackToTheLevels() throws Exception {
		// The real controller is kept here before the swap so that finally can restore it even if
		// the wait fails.
		ObjectMasterController words = GameDbProvider.getInstance().getObjectMasterController();
		useWords(new ObjectMasterController(null) {
			@Override
			public void getDataForGamePlay(GdxLauncher launcher) {
				throw new SQLException("disk I/O error");
			}
		});
		try {
			load();
			GameRunner.waitForScreen(LevelsScreen.class);
		} finally {
			useWords(words);
		}
	}

	@Test
	public void readsTheLevelThenOpensTheGame() throws Exception {
		load();
		GameRunner.waitForScreen(GamePlayScreen.class);
	}
}
