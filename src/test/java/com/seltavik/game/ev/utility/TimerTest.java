/*
 * Checks the game's Timer: how a repeat count turns into runs, and that stopping holds scheduled
 * tasks without letting the stopped time count toward their delay.
 */
package com.seltavik.game.ev.utility;

import static org.junit.Assert.assertEquals;

import com.seltavik.game.GameRunner;

import org.junit.BeforeClass;
import org.junit.Test;

import java.util.concurrent.atomic.AtomicInteger;

public class TimerTest {

	private final AtomicInteger runs = new AtomicInteger();
	private final Timer.Task task = new Timer.Task() {
		@Override
		public void run() {
			runs.incrementAndGet();
		}
	};

	@BeforeClass
	public static void startGdx() throws Exception {
		GameRunner.start();
	}

	@Test
	public void repeatCountIsTheNumberOfRunsAfterTheFirst() throws Exception {
		Timer timer = new Timer();
		// One run after no delay plus 2 repeats makes 3; the 600 ms sleep leaves room well beyond
		// the 0.1 s they need.
		timer.scheduleTask(task, 0f, 0.05f, 2);
		Thread.sleep(600);
		assertEquals(3, runs.get());
		timer.clear();
	}

	@Test
	public void stopHoldsTheTasksAndStoppedTimeDoesNotCount() throws Exception {
		Timer timer = new Timer();
		timer.scheduleTask(task, 0.3f);
		timer.stop();
		Thread.sleep(600);
		assertEquals(0, runs.get());
		timer.start();
		// Had the 600 ms of stopped time counted, the 0.3 s delay would be long past and the task
		// would already have run.
		Thread.sleep(100);
		assertEquals(0, runs.get());
		Thread.sleep(600);
		assertEquals(1, runs.get());
		timer.clear();
	}
}
