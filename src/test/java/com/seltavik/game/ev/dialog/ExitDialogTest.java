package com.seltavik.game.ev.dialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.seltavik.game.GameRunner;
import com.seltavik.game.ev.screen.HomeScreen;

import org.junit.Test;

import java.util.concurrent.Callable;

/**
 * Back on Home with nothing open asks to exit; yes ends the game (its own JVM, since the game
 * cannot run again after).
 */
public class ExitDialogTest {

	@Test
	public void backOnHomeThenYesQuits() throws Exception {
		GameRunner.start();
		GameRunner.waitForScreen(HomeScreen.class);
		GameRunner.pressBack();
		final Actor yes = GameRunner.find("exitYes");
		assertNotNull(yes);
		Thread game = null;
		for (Thread thread : Thread.getAllStackTraces().keySet()) {
			game = thread.getName().equals("game") ? thread : game;
		}
		final Throwable[] failure = new Throwable[1];
		game.setUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
			@Override
			public void uncaughtException(Thread thread, Throwable throwable) {
				failure[0] = throwable;
			}
		});
		// No frames are waited for after the touch: the loop ends with it.
		GameRunner.onGl(new Callable<Object>() {
			@Override
			public Object call() {
				Vector2 point = yes.localToStageCoordinates(new Vector2(yes.getWidth() / 2, yes.getHeight() / 2));
				yes.getStage().stageToScreenCoordinates(point);
				Gdx.input.getInputProcessor().touchDown((int) point.x, (int) point.y, 0, 0);
				Gdx.input.getInputProcessor().touchUp((int) point.x, (int) point.y, 0, 0);
				return null;
			}
		});
		game.join(30000);
		assertFalse(game.isAlive());
		assertNull(failure[0]);
	}
}
