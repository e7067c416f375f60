/*
 * Runs the game on the desktop through LWJGL3 and answers the game's platform calls with desktop
 * means where there are any. main wraps a new DesktopLauncher in a GdxLauncher, which keeps it as
 * androidCall, and opens the window built by configuration(). Ad, purchase and analytics calls
 * pass to the three helper objects held here. Calls about notifications, banners, the featured app
 * and storage permission do nothing.
 */
package com.seltavik.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.backends.lwjgl3.DefaultLwjgl3Input;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Input;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Window;
import com.seltavik.game.ev.interfaces.AndroidCall;
import com.seltavik.game.ev.interfaces.GdxCall;
import com.seltavik.game.ev.interfaces.InAppDialogCallback;
import com.seltavik.game.stub.AdNetwork;
import com.seltavik.game.stub.Analytics;
import com.seltavik.game.stub.BillingStore;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

/**
 * Desktop start: the game in a portrait window, where Escape is the phone's back key. Ads,
 * billing and analytics go to the stand-ins; pages open in the system browser; toasts are logged.
 */
public class DesktopLauncher implements AndroidCall {

	private final AdNetwork adNetwork = new AdNetwork();
	private final BillingStore billingStore = new BillingStore();
	private final Analytics analytics = new Analytics();

	public static void main(String[] args) {
		start(new GdxLauncher(new DesktopLauncher()), configuration());
	}

	/** Runs the game until its window closes; the screens poll Keys.BACK, which Escape reports. */
	public static void start(GdxLauncher launcher, Lwjgl3ApplicationConfiguration config) {
		// The anonymous subclass only replaces createInput, so the window gets the remapped input
		// below.
		new Lwjgl3Application(launcher, config) {
			@Override
			public Lwjgl3Input createInput(Lwjgl3Window window) {
				return new DefaultLwjgl3Input(window) {
					@Override
					public int getGdxKeyCode(int lwjglKeyCode) {
						int key = super.getGdxKeyCode(lwjglKeyCode);
						// The remapping is done at key-code level, so the game receives Keys.BACK
						// in place of ESCAPE and never sees ESCAPE itself.
						return key == Input.Keys.ESCAPE ? Input.Keys.BACK : key;
					}
				};
			}
		};
	}

	public static Lwjgl3ApplicationConfiguration configuration() {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("Seltavik Crossword");
		config.setWindowedMode(450, 800);
		// Kept at one size because EvConstant reads the window's width and height once, on first
		// use; a later resize would not reach layouts built from those values.
		config.setResizable(false);
		// 60 frames a second as on a phone: the loader's animation counts frames.
		config.setForegroundFPS(60);
		return config;
	}

	@Override
	public void checkFeaturedAppPackageInstalled() {
	}

	@Override
	public boolean isFlyerAdLoaded() {
		return adNetwork.isFlyerLoaded();
	}

	@Override
	public void showStoragePermissionCustomAlert(String message, String classType) {
	}

	@Override
	public void showBannerAd(boolean show, boolean top) {
	}

	@Override
	public void showCustomizeBannerAd(boolean show) {
	}

	@Override
	public void showfeaturedApp(boolean show) {
	}

	@Override
	public void showFlyerAd(boolean show) {
	}

	@Override
	public boolean showInterstitialAd(GdxCall callback, boolean showAlways) {
		return adNetwork.showInterstitial(callback);
	}

	@Override
	public void showVideoAd(GdxCall callback) {
		adNetwork.showRewardedVideo(callback);
	}

	@Override
	public void executeInApp(String productId, InAppDialogCallback callback) {
		billingStore.purchase(productId, callback);
	}

	@Override
	public void setEvent(String eventName) {
		analytics.logEvent(eventName, null);
	}

	@Override
	public void setEventWithParam(String eventName, String param) {
		analytics.logEvent(eventName, param);
	}

	@Override
	public void callWebPageView(String url) {
		Gdx.net.openURI(url);
	}

	@Override
	public boolean checkInternet() {
		try {
			// Only checks that some interface other than loopback is up. No host is contacted, so
			// a network with no route outward still counts as online.
			for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
				if (networkInterface.isUp() && !networkInterface.isLoopback()) {
					return true;
				}
			}
		} catch (SocketException e) {
			// A failure to list the interfaces is logged and then counts as offline.
			Gdx.app.log("checkInternet", e.getMessage());
		}
		return false;
	}

	@Override
	public void showToast(String message) {
		Gdx.app.log("Toast", message);
	}

	@Override
	public void cancelNotification(int jobID, int notificationID) {
	}

	@Override
	public void restartApp() {
		// Only ends the application; nothing starts it again.
		Gdx.app.exit();
	}
}
