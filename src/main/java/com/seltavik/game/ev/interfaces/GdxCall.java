package com.seltavik.game.ev.interfaces;

/**
 * Callbacks from the platform's ads to the screen that asked for them.
 */
public interface GdxCall {

	void interstitialClosed(boolean adLoaded);

	void giveRewardToUser(boolean status);
}
