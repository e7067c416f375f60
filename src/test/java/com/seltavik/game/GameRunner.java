package com.seltavik.game;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Graphics;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.math.Vector2;
import com.seltavik.game.ev.interfaces.AndroidCall;
import com.seltavik.game.ev.screen.AbstractScreen;
import com.seltavik.game.ev.utility.UserDBProvider;

import org.lwjgl.glfw.GLFW;
import org.lwjgl.glfw.GLFWKeyCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

/**
 * Runs one GdxLauncher per test JVM through the desktop start (under xvfb) with fresh databases
 * and preferences, and drives it as a user would: by touching named actors and pressing keys.
 * Surefire runs the tests in target/test-run, so their databases and preferences stay there.
 */
public final class GameRunner {

	public static final List<String> toasts = new ArrayList<String>();
	public static final List<String> pages = new ArrayList<String>();
	public static GdxLauncher launcher;

	private GameRunner() {
	}

	/** Starts the game once; later calls return the running launcher. */
	public static synchronized GdxLauncher start() throws Exception {
		if (launcher != null) {
			return launcher;
		}
		deleteRecursively(new File("databases"));
		deleteRecursively(new File("test-prefs"));
		AndroidCall androidCall = new DesktopLauncher() {
			@Override
			public void showToast(String message) {
				toasts.add(message);
			}

			@Override
			public void callWebPageView(String url) {
				pages.add(url);
			}

			@Override
			public boolean checkInternet() {
				return true;
			}
		};
		launcher = new GdxLauncher(androidCall);
		final Lwjgl3ApplicationConfiguration config = DesktopLauncher.configuration();
		config.setPreferencesConfig("test-prefs", Files.FileType.Local);
		config.disableAudio(true);
		Thread thread = new Thread(new Runnable() {
			@Override
			public void run() {
				DesktopLauncher.start(launcher, config);
			}
		}, "game");
		thread.setDaemon(true);
		thread.start();
		waitFor(new Callable<Boolean>() {
			@Override
			public Boolean call() {
				return launcher.getScreen() != null;
			}
		});
		frames(10);
		return launcher;
	}

	/** Runs the task on the render thread and returns its result. */
	public static <T> T onGl(Callable<T> task) throws Exception {
		FutureTask<T> future = new FutureTask<T>(task);
		Gdx.app.postRunnable(future);
		return future.get(30, TimeUnit.SECONDS);
	}

	/** Switches the game to the screen of this state, as the game's own transitions do. */
	public static void show(final GdxLauncher.STATE state) throws Exception {
		onGl(new Callable<Object>() {
			@Override
			public Object call() {
				launcher.changeScreen(state);
				return null;
			}
		});
	}

	/** The dracoin balance in the user database. */
	public static int balance() throws Exception {
		return onGl(new Callable<Integer>() {
			@Override
			public Integer call() {
				return UserDBProvider.getInstance().getUserController().getDracoinsBalance();
			}
		});
	}

	/** Lets the game render the given number of frames. */
	public static void frames(int count) throws Exception {
		for (int i = 0; i < count; i++) {
			onGl(new Callable<Object>() {
				@Override
				public Object call() {
					return null;
				}
			});
		}
	}

	/** Holds Escape, the desktop's back key, for two frames, then lets the screen settle. */
	public static void pressBack() throws Exception {
		escape(GLFW.GLFW_PRESS);
		frames(2);
		escape(GLFW.GLFW_RELEASE);
		frames(30);
	}

	/** Hands the window's key callback an Escape press or release, as GLFW does for the keyboard. */
	private static void escape(final int action) throws Exception {
		onGl(new Callable<Object>() {
			@Override
			public Object call() {
				long window = ((Lwjgl3Graphics) Gdx.graphics).getWindow().getWindowHandle();
				GLFWKeyCallback callback = GLFW.glfwSetKeyCallback(window, null);
				GLFW.glfwSetKeyCallback(window, callback);
				callback.invoke(window, GLFW.GLFW_KEY_ESCAPE, 0, action, 0);
				return null;
			}
		});
	}

	public static void waitFor(Callable<Boolean> condition) throws Exception {
		long end = System.currentTimeMillis() + 30000;
		while (!condition.call()) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("condition not met in 30 s");
			}
			Thread.sleep(50);
		}
	}

	public static <T> void waitForScreen(final Class<T> type) throws Exception {
		waitFor(new Callable<Boolean>() {
			@Override
			public Boolean call() {
				return type.isInstance(launcher.getScreen());
			}
		});
		frames(30);
	}

	/** The stage of the current screen. */
	public static Stage stage() {
		return ((AbstractScreen) launcher.getScreen()).getStage();
	}

	/** The actor of this name on a stage that takes the input (dialog stages first), or null. */
	public static Actor find(String name) {
		InputProcessor processor = Gdx.input.getInputProcessor();
		Object[] processors = processor instanceof InputMultiplexer
				? ((InputMultiplexer) processor).getProcessors().toArray() : new Object[]{processor};
		for (Object candidate : processors) {
			if (candidate instanceof Stage && ((Stage) candidate).getRoot().findActor(name) != null) {
				return ((Stage) candidate).getRoot().findActor(name);
			}
		}
		return null;
	}

	/** Touches the centre of the actor with this name, through the input processor. */
	public static void tap(final String name) throws Exception {
		onGl(new Callable<Object>() {
			@Override
			public Object call() {
				Actor actor = find(name);
				if (actor == null) {
					throw new AssertionError("no actor named " + name);
				}
				touch(actor);
				return null;
			}
		});
		frames(5);
	}

	/** Touches the centre of the actor through the input processor; on the render thread. */
	public static void touch(Actor actor) {
		touchAt(actor, actor.getWidth() / 2, actor.getHeight() / 2);
	}

	/** Touches the actor at this point of its own through the input processor; on the render thread. */
	public static void touchAt(Actor actor, float x, float y) {
		Vector2 point = actor.localToStageCoordinates(new Vector2(x, y));
		actor.getStage().stageToScreenCoordinates(point);
		Gdx.input.getInputProcessor().touchDown((int) point.x, (int) point.y, 0, 0);
		Gdx.input.getInputProcessor().touchUp((int) point.x, (int) point.y, 0, 0);
	}

	private static void deleteRecursively(File file) {
		File[] children = file.listFiles();
		if (children != null) {
			for (File child : children) {
				deleteRecursively(child);
			}
		}
		file.delete();
	}
}
