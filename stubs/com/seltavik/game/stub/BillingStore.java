package com.seltavik.game.stub;

import com.seltavik.game.ev.interfaces.InAppDialogCallback;

/**
 * Stand-in for the billing store, which is not rebuilt here. It always answers unpaid: the flow
 * ends in dialogDismiss and never in purchaseComplete or purchaseRestore.
 */
public class BillingStore {

	public void purchase(String productId, InAppDialogCallback callback) {
		callback.dialogDismiss();
	}
}
