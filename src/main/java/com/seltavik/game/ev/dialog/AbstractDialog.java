package com.seltavik.game.ev.dialog;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

/**
 * Base of the game's dialogs: the skin they were built with and an asset manager of their own.
 * Subclasses load, lay out and dispose their assets through the abstract steps.
 */
public abstract class AbstractDialog extends Dialog {

	protected Skin skin;
	protected AssetManager assetManager;

	public AbstractDialog(Skin skin) {
		super("", skin);
		this.skin = skin;
		assetManager = new AssetManager();
	}

	/** Table's removeActor(Actor) hides the static import in subclasses; this hands it on. */
	protected static Action removeActor() {
		return Actions.removeActor();
	}

	protected abstract void loadAssets();

	protected abstract void initializeAssets();

	protected abstract void postAssetLoading();

	protected abstract void finish();

	protected abstract void dispose();
}
