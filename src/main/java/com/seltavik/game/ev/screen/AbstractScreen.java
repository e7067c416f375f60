package com.seltavik.game.ev.screen;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.seltavik.game.GdxLauncher;
import com.seltavik.game.ev.constant.EvConstant;

/**
 * Base of every screen: the launcher, a stage sized to the graphics constants, a skin with the
 * game's fonts and an asset manager of the screen's own, which the screen disposes.
 */
public abstract class AbstractScreen implements Screen {

	protected GdxLauncher launcher;
	protected Stage stage;
	protected Skin skin;
	protected AssetManager assetManager;

	public AbstractScreen(GdxLauncher launcher) {
		this.launcher = launcher;
		stage = new Stage(new FitViewport(EvConstant.SCREEN_GRAPHICS_WIDTH, EvConstant.SCREEN_GRAPHICS_HEIGHT));
		skin = launcher.createSkin();
		assetManager = new AssetManager();
	}

	public Stage getStage() {
		return stage;
	}

	/** For a screen that works on a stage and skin of its own and leaves these two alone. */
	public void disposeBaseStageAndSkin() {
		stage.dispose();
		skin.dispose();
	}

	public abstract void loadAssets();

	public abstract void initializeAssets();

	public abstract void initializeRandomIconBgColor();

	public abstract void update(float delta);

	@Override
	public void resize(int width, int height) {
		if (stage != null) {
			stage.getViewport().update(width, height, true);
		}
	}
}
