package com.seltavik.game.ev.interfaces;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.net.HttpRequestBuilder;

/**
 * What the game asks of the platform it runs on: ads, billing, analytics, pages, toasts,
 * the network and the reminder notifications.
 */
public interface AndroidCall {

	void checkFeaturedAppPackageInstalled();

	boolean isFlyerAdLoaded();

	/** Downloads the image in the background to local storage, under type/imageName. */
	default void getUrlImage(String url, final String imageName, final String type) {
		Gdx.net.sendHttpRequest(new HttpRequestBuilder().newRequest().method(Net.HttpMethods.GET).url(url).build(),
				new Net.HttpResponseListener() {
					@Override
					public void handleHttpResponse(Net.HttpResponse httpResponse) {
						Gdx.files.local(type + "/" + imageName).writeBytes(httpResponse.getResult(), false);
					}

					@Override
					public void failed(Throwable t) {
						Gdx.app.log("getUrlImage", "not fetched: " + imageName);
					}

					@Override
					public void cancelled() {
					}
				});
	}

	void showStoragePermissionCustomAlert(String message, String classType);

	void showBannerAd(boolean show, boolean top);

	void showCustomizeBannerAd(boolean show);

	void showfeaturedApp(boolean show);

	void showFlyerAd(boolean show);

	/** Returns whether an ad was shown; when one was, callback.interstitialClosed follows. */
	boolean showInterstitialAd(GdxCall callback, boolean showAlways);

	/** Plays a rewarded video; the result comes back through callback.giveRewardToUser. */
	void showVideoAd(GdxCall callback);

	/** Starts the store flow for productId; the result comes back through callback. */
	void executeInApp(String productId, InAppDialogCallback callback);

	void setEvent(String eventName);

	void setEventWithParam(String eventName, String param);

	void callWebPageView(String url);

	boolean checkInternet();

	void showToast(String message);

	void cancelNotification(int jobID, int notificationID);

	void restartApp();
}
