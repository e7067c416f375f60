/*
 * Plays a looping sprite animation while game data loads. show() blocks until the sprite sheet is
 * loaded, cuts it into frames, clears two volatile flags and starts a worker thread that sets one
 * of them after the database read. render() draws the current frame, and each time a loop ends it
 * reads the flags: success hands off to the gameplay state, failure to the levels state, otherwise
 * the loop restarts. Setting elapsed to -1 ends drawing and stops the hand-off from being
 * triggered again.
 */
package com.seltavik.game.ev.screen;

import android.database.SQLException;
import android.database.sqlite.SQLiteCantOpenDatabaseException;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.seltavik.game.GdxLauncher;
import com.seltavik.game.ev.constant.EvConstant;
import com.seltavik.game.ev.utility.EvActions;
import com.seltavik.game.ev.utility.EvWidget;
import com.seltavik.game.ev.utility.GameDbProvider;

/**
 * Shows a looping loader animation while game data is read on a background thread. It moves to
 * gameplay only when the data is ready and a loop has just ended, or back to the levels when the
 * read failed.
 */
public class LoaderScreen extends AbstractScreen {

	private Texture loaderTexture;
	private TextureRegion textureRegions[];
	private Animation animation;
	float elapsed, speedControlTime;
	/**
	 * Written by the loader thread and read by render(); volatile makes the thread's write visible
	 * to the render thread.
	 */
	private volatile boolean gamePlayDataExtracted, gamePlayDataFailed;
	private SpriteBatch batch;

	public LoaderScreen(GdxLauncher launcher) {
		super(launcher);
	}

	@Override
	public void show() {
		launcher.showfeaturedApp(false);
		batch = new SpriteBatch();
		loadAssets();
		initializeAssets();
		// The flags are cleared before the thread starts, because clearing them afterwards could
		// erase the result of a fast read.
		gamePlayDataExtracted = false;
		gamePlayDataFailed = false;
		loadDataForGame(launcher);
		launcher.levelCleared=false;
		textureRegions = EvWidget.getInstance().getRegionsFromTextureRowWise(loaderTexture,
				15, 5, 3, 0, 0);		
		animation = new Animation<>(0.05f, textureRegions);
		elapsed = 0;
		speedControlTime = 0;
	}
	
	@Override
	public void loadAssets() {
		assetManager.load("Custom/loader_sprite.png", Texture.class);
		// Blocks until the texture is loaded, so the get() in initializeAssets() finds it.
		assetManager.finishLoading();
	}

	@Override
	public void initializeAssets() {
		loaderTexture = assetManager.get("Custom/loader_sprite.png",Texture.class);
	}

	@Override
	public void initializeRandomIconBgColor() {
		
	}

	@Override
	public void render(float delta) {
		
		Gdx.gl.glClearColor(0.0f,0.0f,0.0f, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		speedControlTime+=delta;
		// The animation only advances once enough time has gathered; -1 marks a finished loader
		if(speedControlTime>=0.04f&&elapsed!=-1) {
			speedControlTime=0;
			// Only the current frame's delta is added, not the gathered time, so playback is
			// slowed. At 60 fps (delta about 0.0167) the threshold is passed every third frame, so
			// a 0.05 s key frame stays on screen for about nine frames.
			elapsed += delta;
		}
		if (elapsed >= 0) {			
			batch.begin();			
			float widthBg = EvConstant.SCREEN_GRAPHICS_WIDTH / 1.2f;
			float heightBg = EvConstant.SCREEN_GRAPHICS_HEIGHT / 2.5f;
			TextureRegion currentFrame = (TextureRegion) animation.getKeyFrame(elapsed, false);
			// The frame is centred, 1/1.2 of the screen width and 1/2.5 of its height.
			batch.draw(currentFrame, EvConstant.SCREEN_GRAPHICS_WIDTH/2-widthBg/2, EvConstant.SCREEN_GRAPHICS_HEIGHT/2-heightBg/2, widthBg, heightBg);
			if (animation.isAnimationFinished(elapsed)) {
				if (gamePlayDataExtracted) {
					Gdx.app.log("loader", "Transition to gameplay screen");
					EvActions.getInstance().setScreenEndAction(this, launcher, null, GdxLauncher.STATE.GAMEPLAY, 0.4f);	
					elapsed = -1;
				}else if (gamePlayDataFailed) {
					EvActions.getInstance().setScreenEndAction(this, launcher, null, GdxLauncher.STATE.LEVELS, 0.4f);
					elapsed = -1;
				}else{
					// Neither flag is set yet, so the loop restarts; this means the full animation
					// always plays before any hand-off.
					elapsed = 0f;
				}				
			}
			batch.end();
		}
	}

	/**
	 * Runs the database read off the render thread. If it throws an SQLException the loader goes
	 * back to the levels once its loop ends.
	 */
	private void loadDataForGame(final GdxLauncher launcher) {

		Thread t = new Thread(new Runnable() {
			@Override
			public void run() {
                launcher.setEventWithParam("Selected Level", String.valueOf(launcher.episode.getCurrentLevel()));
				try {
					GameDbProvider.getInstance().getObjectMasterController()
							.getDataForGamePlay(launcher);
					gamePlayDataExtracted = true;
				} catch (SQLiteCantOpenDatabaseException e) {
					e.printStackTrace();
					gamePlayDataFailed = true;
				} catch (SQLException e) {
					e.printStackTrace();
					gamePlayDataFailed = true;
				}
			}
		});
		t.start();
	}

	@Override
	public void update(float delta) {

	}

	@Override
	public void pause() {

	}

	@Override
	public void resume() {
		
	}
	
	@Override
	public void dispose() {
		loaderTexture.dispose();
		batch.dispose();
		assetManager.dispose();
		stage.dispose();
		stage = null;
		skin.dispose();
	}

	@Override
	public void hide() {
		
	}


}
