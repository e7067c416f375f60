package com.seltavik.game.stub;

import com.seltavik.game.ev.interfaces.GdxCall;

/**
 * Stand-in for the ad network, which is not rebuilt here. No interstitial, banner or flyer is
 * shown; a rewarded video "plays" at once and reports success.
 */
public class AdNetwork {

	/** No interstitial is ever loaded, so none is shown and no close callback follows. */
	public boolean showInterstitial(GdxCall callback) {
		return false;
	}

	public void showRewardedVideo(GdxCall callback) {
		callback.giveRewardToUser(true);
	}

	public boolean isFlyerLoaded() {
		return false;
	}
}
