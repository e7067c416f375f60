package com.seltavik.game.ev.interfaces;

/**
 * Tells the owner of a dialog that it closed, and with which choice.
 */
public interface DialogDismiss {

	void dismiss();

	void dismiss(String type);
}
