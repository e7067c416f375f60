package com.seltavik.game.ev.utility;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;

/**
 * libGDX's timer, with a shared instance of this type. Tasks run on the render thread; a repeat
 * count is the number of runs after the first (0: once; the two-float scheduleTask repeats until
 * cleared). stop() holds the tasks and start() resumes them, later by the time the timer was
 * stopped, so stopped time does not count towards them; clear() drops them.
 */
public class Timer extends com.badlogic.gdx.utils.Timer {

	private static Timer instance;
	private static Application instanceApp;
	private boolean stopped;
	private long stopTimeMillis;

	/**
	 * The timer the game shares. A new one is made for a new application (an Android restart
	 * within the same process), since the old one no longer runs there.
	 */
	public static synchronized Timer instance() {
		if (instance == null || instanceApp != Gdx.app) {
			instance = new Timer();
			instanceApp = Gdx.app;
		}
		return instance;
	}

	@Override
	public void stop() {
		synchronized (this) {
			if (!stopped) {
				stopped = true;
				stopTimeMillis = System.nanoTime() / 1000000;
			}
		}
		super.stop();
	}

	@Override
	public void start() {
		synchronized (this) {
			if (stopped) {
				stopped = false;
				delay(System.nanoTime() / 1000000 - stopTimeMillis);
			}
		}
		super.start();
	}
}
