package com.seltavik.game.ev.interfaces;

/**
 * Results of a store purchase flow.
 */
public interface InAppDialogCallback {

	void purchaseComplete();

	void purchaseRestore();

	void dialogDismiss();
}
