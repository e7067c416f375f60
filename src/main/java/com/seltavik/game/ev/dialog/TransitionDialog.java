/*
 * Shows a short-lived animated banner with an optional background, an optional header image,
 * header text and body text, all sized and padded by a TransitionDialogConstraint. The constructor
 * stores its arguments, then loads, fetches and lays out assets in that order. The type string
 * selects the folder for the background and also the animation: "levelStripTransition" waits and
 * then slides up out of view, while any other type drops in from the top, holds, and slides down.
 * Both animations end by removing the content table.
 */
package com.seltavik.game.ev.dialog;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.alpha;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.delay;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.parallel;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.removeActor;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.seltavik.game.GdxLauncher;
import com.seltavik.game.ev.constant.EvConstant;
import com.seltavik.game.ev.pojo.TransitionDialogConstraint;
import com.seltavik.game.ev.utility.EvCommon;
import com.seltavik.game.ev.utility.EvWidget;

/**
 * 
 * Description : TransitionDialog contains all the common properties and functionality of transition dialog 
 *
 */

public class TransitionDialog extends AbstractDialog {

	private GdxLauncher launcher;
	private Texture bgTexture,headerTexture;
	/**
	 * Used as the container size only when a background image is named; otherwise the fixed
	 * factors 1.2 and 2.3 apply.
	 */
	private float widthFactor,heightFactor;
	private String bodyText, bgImageName,headerText,headerImageName,type;
	private TransitionDialogConstraint transitionDialogConstraint;

	/* Constructor */
	public TransitionDialog(GdxLauncher launcher, TransitionDialogConstraint transitionDialogConstraint,float widthFactor,float heightFactor, Skin skin, String bgImageName,String headerText,String bodyText, String headerImageName,String type) {
		super(skin);
		this.launcher = launcher;
		this.bgImageName = bgImageName;
		this.headerText=headerText;
		this.bodyText = bodyText;
		this.headerImageName = headerImageName;
		this.type=type;
		this.transitionDialogConstraint=transitionDialogConstraint;
		this.widthFactor=widthFactor;
		this.heightFactor=heightFactor;
		loadAssets();
		initializeAssets();
		postAssetLoading();
	}

	@Override
	protected void loadAssets() {

		// The type picks the folder, ignoring case; for example, "levelStripTransition" loads from
		// the GAMEPLAY folder. A type other than the four queues no background, and type must not
		// be null whenever a background name is given.
		if(!EvCommon.getInstance().isStringEmpty(bgImageName))
		{
			if(type.equalsIgnoreCase("stickerTransitionCongratulatory"))
			{
				assetManager.load("Standard_component"+"/"+"CONGRATULATORY"+"/"+bgImageName, Texture.class);
			}
			else if(type.equalsIgnoreCase("stickerTransitionFailure"))
			{
				assetManager.load("Standard_component"+"/"+"FAILURE"+"/"+bgImageName, Texture.class);
			}
			else if(type.equalsIgnoreCase("levelStripTransition"))
			{
				assetManager.load("Standard_component"+"/"+"GAMEPLAY"+"/"+bgImageName, Texture.class);
			}
			else if(type.equalsIgnoreCase("triviaStripTransition"))
			{
				assetManager.load("Standard_component"+"/"+"SCORE CARD"+"/"+bgImageName, Texture.class);
			}
		}

		if(!EvCommon.getInstance().isStringEmpty(headerImageName))
		{
			// The header image always comes from the SCORE CARD folder, whatever the type.
			assetManager.load("Standard_component"+"/"+"SCORE CARD"+"/"+headerImageName, Texture.class);
		}
		assetManager.finishLoading();

	}

	@Override
	protected void initializeAssets() {

		if(!EvCommon.getInstance().isStringEmpty(bgImageName))
		{
			if(type.equalsIgnoreCase("stickerTransitionCongratulatory"))
			{
				// These branches mirror the ones in loadAssets, so each fetch matches the path
				// that was queued.
				bgTexture = assetManager.get("Standard_component"+"/"+"CONGRATULATORY"+"/"+bgImageName, Texture.class);
			}
			else if(type.equalsIgnoreCase("stickerTransitionFailure"))
			{
				bgTexture = assetManager.get("Standard_component"+"/"+"FAILURE"+"/"+bgImageName, Texture.class);
			}
			else if(type.equalsIgnoreCase("levelStripTransition"))
			{
				bgTexture = assetManager.get("Standard_component"+"/"+"GAMEPLAY"+"/"+bgImageName, Texture.class);
			}
			else if(type.equalsIgnoreCase("triviaStripTransition"))
			{
				bgTexture = assetManager.get("Standard_component"+"/"+"SCORE CARD"+"/"+bgImageName, Texture.class);
			}

			// The null check covers a type that matched no branch, which leaves bgTexture unset.
			if(bgTexture!=null)
			{
				bgTexture.setFilter(TextureFilter.Linear, TextureFilter.Linear);
			}
		}

		if(!EvCommon.getInstance().isStringEmpty(headerImageName))
		{
			headerTexture = assetManager.get("Standard_component"+"/"+"SCORE CARD"+"/"+headerImageName, Texture.class);
			headerTexture.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		}
	}

	@Override
	protected void postAssetLoading() {
		// Uses the launcher's shared translucent grey drawable, so this dialog loads no overlay
		// texture of its own.
		setBackground(launcher.pixmapTranslucentGreyBgDrawable);

		Table container = new Table();
		container.setFillParent(true);
		container.center();
		if(EvCommon.getInstance().isStringEmpty(bgImageName))
		{
			EvWidget.getInstance().AddActorToTable(container,
					getContainerTable(),1.2f,2.3f);
		}
		else
		{
			EvWidget.getInstance().AddActorToTable(container,
					getContainerTable(),widthFactor,heightFactor);
		}

		getContentTable().add(container).expand().fill();

		// The strip waits 2.45 s and then moves over 1.5 s to a y above the screen, H + H/7 (with
		// H = 1200 that is about 1371). The whole animation takes 3.95 s.
		if(type.equalsIgnoreCase("levelStripTransition"))
		{
			getContentTable().addAction(
					sequence(delay(2.45f),
							moveTo(EvCommon.getInstance().getPropotionateWidth(15f), EvConstant.SCREEN_GRAPHICS_HEIGHT+EvConstant.SCREEN_GRAPHICS_HEIGHT/7f, 1.5f),removeActor()));
		}
		else
		{
			// alpha(0) and alpha(1f) have no duration, so they act at once: the table is hidden
			// during the 0.1 s jump to the top, visible for the 0.7 s drop, then settles at H/20
			// over 0.2 s, holds 1.7 s, and leaves downward over 0.5 s, 3.2 s in all.
			getContentTable().addAction(sequence(
					parallel(alpha(0),moveTo(EvCommon.getInstance().getPropotionateWidth(15f), EvConstant.SCREEN_GRAPHICS_HEIGHT, 0.1f)),
					parallel(alpha(1f),moveTo(EvCommon.getInstance().getPropotionateWidth(15f), (EvConstant.SCREEN_GRAPHICS_HEIGHT/20)-EvCommon.getInstance().getPropotionateHeight(200f), 0.7f)),

					moveTo(EvCommon.getInstance().getPropotionateWidth(15f), EvConstant.SCREEN_GRAPHICS_HEIGHT/20, 0.2f),
					delay(1.7f),
					moveTo(EvCommon.getInstance().getPropotionateWidth(15f), EvCommon.getInstance().getPropotionateHeight(-500f), 0.5f),
					removeActor()));
		}
	}

	private Table getContainerTable() {

		Table container=new Table();
		// No background name, or a type other than the four, leaves the container without one.
		if(bgTexture!=null)
		{
			container.setBackground(new Image(bgTexture).getDrawable());
		}
		container.top();

		// The header table stacks the optional image above the optional text, and each is added
		// only when its value is non-empty.
		Table headerTable=new Table();
		headerTable.top();
		if(!EvCommon.getInstance().isStringEmpty(headerImageName))
		{
			EvWidget.getInstance().AddActorToTable(headerTable,
					new Image(headerTexture),transitionDialogConstraint.getHeaderChildImageWidhtFactor(),transitionDialogConstraint.getHeaderChildImageHeightFactor(),
					transitionDialogConstraint.getHeaderChildImagePadTop(),transitionDialogConstraint.getHeaderChildImagePadLeft(),transitionDialogConstraint.getHeaderChildImagePadBottom(),transitionDialogConstraint.getHeaderChildImagePadRight(),transitionDialogConstraint.getHeaderChildImageAlignment());
			headerTable.row();
		}

		if(!EvCommon.getInstance().isStringEmpty(headerText))
		{
			// Header text uses the bold font at scale 0.5, while body text below uses the regular
			// font at 0.3.
			Label headerLabel=EvWidget.getInstance().createTextlabel(skin,headerText,"arialblackBold", Color.WHITE, 0.5f, transitionDialogConstraint.getHeaderChildTextAlignment());
			EvWidget.getInstance().AddActorToTable(headerTable, headerLabel,transitionDialogConstraint.getHeaderChildTextWidhtFactor(),transitionDialogConstraint.getHeaderChildTextHeightFactor(),
					transitionDialogConstraint.getHeaderChildTextPadTop(),transitionDialogConstraint.getHeaderChildTextPadLeft(),transitionDialogConstraint.getHeaderChildTextPadBottom(),transitionDialogConstraint.getHeaderChildTextPadRight(),transitionDialogConstraint.getHeaderChildTextAlignment());
		}

		Table bodyTable=new Table();
		bodyTable.top();
		if(!EvCommon.getInstance().isStringEmpty(bodyText))
		{
			Label bodyLabel=EvWidget.getInstance().createTextlabel(skin, bodyText, "arialblack", Color.WHITE, 0.3f, transitionDialogConstraint.getBodyChildTextAlignment());
			EvWidget.getInstance().AddActorToTable(bodyTable, bodyLabel,transitionDialogConstraint.getBodyChildTextWidhtFactor(),transitionDialogConstraint.getBodyChildTextHeightFactor(),
					transitionDialogConstraint.getBodyChildTextPadTop(),transitionDialogConstraint.getBodyChildTextPadLeft(),transitionDialogConstraint.getBodyChildTextPadBottom(),transitionDialogConstraint.getBodyChildTextPadRight(),transitionDialogConstraint.getBodyChildTextAlignment());
		}

		// Header sits above body in the container, and each section is sized by its own factors
		// from the constraint.
		EvWidget.getInstance().AddActorToTable(container, headerTable,transitionDialogConstraint.getHeaderWidthFactor(),transitionDialogConstraint.getHeaderHeightFactor());
		container.row();
		EvWidget.getInstance().AddActorToTable(container, bodyTable,transitionDialogConstraint.getBodyWidthFactor(),transitionDialogConstraint.getBodyHeightFactor());

		return container;
	}

	@Override
	protected void finish() {
		hide();
		clear();
		cancel();
		remove();
	}

	@Override
	public boolean remove() {
		dispose();
		return super.remove();
	}

	@Override
	protected void dispose() {
		// Only textures whose names were given are disposed, matching the checks in loadAssets and
		// initializeAssets.
		if(!EvCommon.getInstance().isStringEmpty(bgImageName))
			bgTexture.dispose();
		if(!EvCommon.getInstance().isStringEmpty(headerImageName))
			headerTexture.dispose();
		// References are dropped after disposal, so the constraint and strings can be collected
		// once the dialog is removed.
		transitionDialogConstraint=null;
		bgImageName=null;
		headerImageName=null;
		headerText=null;
		bodyText=null;
		type=null;
	}
}
