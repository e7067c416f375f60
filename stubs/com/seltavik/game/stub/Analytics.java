package com.seltavik.game.stub;

/**
 * Stand-in for the analytics service, which is not rebuilt here: it logs each event.
 */
public class Analytics {

	public void logEvent(String name, String param) {
		System.out.println("Analytics event: " + name + (param == null ? "" : " = " + param));
	}
}
