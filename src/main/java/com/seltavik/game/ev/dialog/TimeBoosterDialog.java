/*
 * Builds a modal dialog offering three time-booster packs and a video-ad option. The constructor
 * pauses the game through the launcher flag, then runs the template steps in a fixed order: queue
 * the textures and load them synchronously, fetch and filter them, then build the layout. The
 * layout is a close button, a message, a video-ad button, two caption labels and three offer
 * columns; each column has a duration label, an icon button and a price button. Every button
 * shares one click listener, which plays a sound, records an event through the launcher and passes
 * a string key to the DialogDismiss callback. Textures and the asset manager are disposed when the
 * dialog is removed.
 */
package com.seltavik.game.ev.dialog;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.seltavik.game.GdxLauncher;
import com.seltavik.game.ev.constant.EvConstant;
import com.seltavik.game.ev.interfaces.DialogDismiss;
import com.seltavik.game.ev.utility.EvCommon;
import com.seltavik.game.ev.utility.EvWidget;
import com.seltavik.game.ev.utility.StaticObjectProvider;

public class TimeBoosterDialog extends AbstractDialog {
	
	private GdxLauncher launcher;
	private Texture transparentDarkOverlayBgTexture;
	private Texture buyTimeBgTexture;
	private Texture buyTime30IconTexture;
	private Texture buyTime60IconTexture;
	private Texture buyTime90IconTexture;
	private Texture closeBtnBgTexture;
	private Texture closeBtnTexture;
	private Texture videoAdIcontexture;
	/**
	 * Appended to each configured duration in the first offer row; a configured value of "30"
	 * would show as "30 Sec.".
	 */
	private final String TIME_POSTFIX=" Sec.";
	private DialogDismiss dialogDismiss;
	/**
	 * Filled once by initializeRandomIconBG and then reused, so the path that loadAssets queues
	 * and the path that initializeAssets fetches name the same file even though the colour is
	 * random.
	 */
	private String closeIconBgColor;
	private String buyTimeBgName="buytime_bg.png";
	private String buyTime30IconName="buytime_icon_30.png";
	private String buyTime60IconName="buytime_icon_60.png";
	private String buyTime90IconName="buytime_icon_90.png";
	/**
	 * Dispatches on the name that createButton gave the clicked actor. Each icon button shares its
	 * name with the price button below it, so clicking either one takes the same branch. The
	 * video-ad button is named "callVideoAd" but dismisses with "timeBoosterVideoWatch". A name
	 * that matches no case does nothing.
	 */
	private ClickListener clickListener=new ClickListener()
	{
		@Override
		public void clicked(InputEvent event, float x, float y) {
			launcher.popSoundClicked();
			String callingType=event.getListenerActor().getName();
			switch(callingType)
			{
			case "buyTimeLow":
				launcher.setEventWithParam("Time Booster Pack", "low");
				dialogDismiss.dismiss("buyTimeLow");
				break;
			case "buyTimeMid":
				launcher.setEventWithParam("Time Booster Pack", "medium");
				dialogDismiss.dismiss("buyTimeMid");
				break;
			case "buyTimeHigh":
				launcher.setEventWithParam("Time Booster Pack", "high");
				dialogDismiss.dismiss("buyTimeHigh");
				break;
			case "closeDialog":
				launcher.setEventWithParam("Time Booster Pack", "skip");
				dialogDismiss.dismiss("closeDialog");
				break;
			case "callVideoAd":
				launcher.setEventWithParam("Time Booster Pack", "video watch");
				dialogDismiss.dismiss("timeBoosterVideoWatch");
				break;
			}
		}
	};

	public TimeBoosterDialog(GdxLauncher launcher, Skin skin,DialogDismiss dialogDismiss) {
		super(skin);
		this.launcher=launcher;
		this.dialogDismiss=dialogDismiss;
		// Set before any loading, so the game stays paused while the dialog is built and shown;
		// this class only sets the flag and never clears it.
		launcher.pause=true;
		// Order matters: initializeAssets reads textures that loadAssets must already have
		// finished loading, and postAssetLoading builds widgets from those textures.
		loadAssets();
		initializeAssets();
		postAssetLoading();

	}

	@Override
	protected void loadAssets() {
		//Pick a random background colour for the close icon
		initializeRandomIconBG();
		// Path parts come from controller lookups; initializeAssets repeats the same lookups, so
		// they must return the same value both times for get to find what was queued here.
		assetManager.load("Standard_component"+"/"+"GAMEPLAY"+"/"+StaticObjectProvider.getInstance().getStandardComponentController().getValue("gameplaytransparentbg"), Texture.class);
		assetManager.load("Standard_component"+"/"+"BUY TIME"+"/"+buyTime30IconName, Texture.class);
		assetManager.load("Standard_component"+"/"+"BUY TIME"+"/"+buyTime60IconName, Texture.class);
		assetManager.load("Standard_component"+"/"+"BUY TIME"+"/"+buyTime90IconName, Texture.class);
		assetManager.load("Standard_component"+"/"+"BUY TIME"+"/"+buyTimeBgName, Texture.class);
		assetManager.load("Template"+"/"+"Icon"+"/"+StaticObjectProvider.getInstance().getCommonElementController().getValue("commoncloseicon"), Texture.class);
		// Depends on closeIconBgColor, which was set by the call just above.
		assetManager.load("Template"+"/"+"Background"+"/"+"Circular"+"/"+closeIconBgColor, Texture.class);
		assetManager.load("Custom"+"/"+"earnDracoins.png",Texture.class);
		// Blocks until every queued texture is loaded, so the get calls in initializeAssets
		// succeed as soon as the constructor reaches them.
		assetManager.finishLoading();

	}

	@Override
	protected void initializeAssets() {
		
		// Each key string must match the one queued in loadAssets character for character,
		// including the folder names that contain spaces.
		transparentDarkOverlayBgTexture = assetManager.get("Standard_component"+"/"+"GAMEPLAY"+"/"+StaticObjectProvider.getInstance().getStandardComponentController().getValue("gameplaytransparentbg"), Texture.class);
		buyTime30IconTexture = assetManager.get("Standard_component"+"/"+"BUY TIME"+"/"+buyTime30IconName, Texture.class);
		// Linear filtering smooths the icons when the widget helpers scale them to proportional
		// sizes.
		buyTime30IconTexture.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		buyTime60IconTexture = assetManager.get("Standard_component"+"/"+"BUY TIME"+"/"+buyTime60IconName, Texture.class);
		buyTime60IconTexture.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		buyTime90IconTexture = assetManager.get("Standard_component"+"/"+"BUY TIME"+"/"+buyTime90IconName, Texture.class);
		buyTime90IconTexture.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		buyTimeBgTexture=assetManager.get("Standard_component"+"/"+"BUY TIME"+"/"+buyTimeBgName, Texture.class);
		buyTimeBgTexture.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		closeBtnBgTexture=assetManager.get("Template"+"/"+"Background"+"/"+"Circular"+"/"+closeIconBgColor, Texture.class);
		closeBtnBgTexture.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		closeBtnTexture=assetManager.get("Template"+"/"+"Icon"+"/"+StaticObjectProvider.getInstance().getCommonElementController().getValue("commoncloseicon"), Texture.class);
		closeBtnTexture.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		videoAdIcontexture=assetManager.get("Custom"+"/"+"earnDracoins.png" ,Texture.class);
		videoAdIcontexture.setFilter(TextureFilter.Linear, TextureFilter.Linear);
	}

	@Override
	protected void postAssetLoading() {
		// The dark overlay image fills the dialog, and the container table is set to expand and
		// fill the content table.
		setBackground(new Image(transparentDarkOverlayBgTexture).getDrawable());
		getContentTable().add(getContainerTable()).expand().fill();
	}
	
	private void initializeRandomIconBG()
	{
		closeIconBgColor = StaticObjectProvider.getInstance().getCommonElementController().getRandomValue("backgroundcolor");
	}
	
	/**
	 * Lays out rows from top to bottom: close button, spacer, message, video-ad button, two
	 * caption labels, then three rows with one actor per offer. Single-actor rows pass 3 as an
	 * extra argument, while each offer row adds three actors in low, mid, high order, so every
	 * column belongs to one pack.
	 */
	private Table getContainerTable() {

		Table buyTimeContainer=new Table();
		buyTimeContainer.center().top();

		EvWidget.getInstance().AddActorToTable(buyTimeContainer,
				EvWidget.getInstance().createButton(skin, new Image(closeBtnBgTexture), new Image(closeBtnTexture),"closeDialog", clickListener), 10f,18f,
				EvCommon.getInstance().getPropotionateWidth(45f),0f,0f,0f,3,Align.right);
		buyTimeContainer.row();
		// Empty row that separates the close button from the message.
		EvWidget.getInstance().AddSpaceToTable(buyTimeContainer,1.3f,25f,3);

		buyTimeContainer.row();
		EvWidget.getInstance().AddActorToTable(buyTimeContainer,
				EvWidget.getInstance().createTextlabel(skin, StaticObjectProvider.getInstance().getAppMessageController().getValue("msgTimeBoost"), "arialblackBold", Color.WHITE, 0.5f, Align.center),
				1.3f,6f,0f,EvCommon.getInstance().getPropotionateWidth(45f),0f,0f,3,Align.center);
		buyTimeContainer.row();

				// The video-ad button sits in its own table, which getVideoAdTable aligns to the
				// bottom.
				EvWidget.getInstance().AddActorToTable(buyTimeContainer,
						getVideoAdTable(),
						5.6f,10f,3);
				buyTimeContainer.row();

		EvWidget.getInstance().AddActorToTable(buyTimeContainer, 
				EvWidget.getInstance().createTextlabel(skin, "Watch Video Ad & Get 30 Seconds", "arialblackBold", Color.WHITE, 0.6f, Align.center),1,1.7f, 11f,3);
		buyTimeContainer.row();
		
		EvWidget.getInstance().AddActorToTable(buyTimeContainer, 
				EvWidget.getInstance().createTextlabel(skin, "-----OR-----", "arialblackBold", Color.WHITE, 0.8f, Align.center),1,1.7f, 11f,3);
		buyTimeContainer.row();

		// The durations are read with getRefillValue, while the price buttons further down use
		// getRefillAmount for the same keys.
		EvWidget.getInstance().AddActorToTable(buyTimeContainer,
				EvWidget.getInstance().createTextlabel(skin, 
						StaticObjectProvider.getInstance().getConfigController().getRefillValue("Time Booster Low")+TIME_POSTFIX,"arialblackBold", Color.WHITE, 0.7f, Align.center),
				4,11f);

		EvWidget.getInstance().AddActorToTable(buyTimeContainer,
				EvWidget.getInstance().createTextlabel(skin, 
						StaticObjectProvider.getInstance().getConfigController().getRefillValue("Time Booster Mid")+TIME_POSTFIX,"arialblackBold", Color.WHITE, 0.7f, Align.center),
				4,11f);

		EvWidget.getInstance().AddActorToTable(buyTimeContainer,
				EvWidget.getInstance().createTextlabel(skin, 
						StaticObjectProvider.getInstance().getConfigController().getRefillValue("Time Booster High")+TIME_POSTFIX,"arialblackBold", Color.WHITE, 0.7f, Align.center),
				4,11f);
		buyTimeContainer.row();

		// The two outer icons pass 40 in different padding slots, while the middle icon passes no
		// padding at all.
		EvWidget.getInstance().AddActorToTable(buyTimeContainer, 
				EvWidget.getInstance().createButton(buyTime30IconTexture,4,7,"buyTimeLow", clickListener), 6,11.5f, 0,40f, 0, 0);
		EvWidget.getInstance().AddActorToTable(buyTimeContainer,
				EvWidget.getInstance().createButton(buyTime60IconTexture,"buyTimeMid", clickListener), 5,9f);
		EvWidget.getInstance().AddActorToTable(buyTimeContainer,
				EvWidget.getInstance().createButton(buyTime90IconTexture,"buyTimeHigh", clickListener), 3.8f,7.5f, 0,0f, 0, 40);
		buyTimeContainer.row();
		
		// Price buttons reuse the icon button names, so a purchase can start from either button in
		// a column.
		EvWidget.getInstance().AddActorToTable(buyTimeContainer,
				getBuyCoinButtonWithLabel("Time Booster Low", "buyTimeLow"),4,15f);

		EvWidget.getInstance().AddActorToTable(buyTimeContainer, 
				getBuyCoinButtonWithLabel("Time Booster Mid", "buyTimeMid"),4,15f);

		EvWidget.getInstance().AddActorToTable(buyTimeContainer, 
				getBuyCoinButtonWithLabel("Time Booster High", "buyTimeHigh"),4,15f);

		return buyTimeContainer;
	}

	/**
	 * boosterName is a config key such as "Time Booster Low", not an amount. The amount is looked up
	 * in getBuyCoinButton.
	 */
	private Table getBuyCoinButtonWithLabel(String boosterName, String clickListenerName) {
		Table container = new Table();
		EvWidget.getInstance().AddActorToTable(container,
				getBuyCoinButton(boosterName, clickListenerName),4, 15f);
		return container;
	}

	private Button getBuyCoinButton(String boosterName, String clickListenerName) { 
		// The label text is the configured refill amount for the key, right-aligned on top of the
		// price background.
		Label coinValueLabel=EvWidget.getInstance().createTextlabel(skin, StaticObjectProvider.getInstance().getConfigController().getRefillAmount(boosterName),"arialblackBold", Color.WHITE, 0.65f, Align.right);
		Table tableLabel = new Table();
		// Padding scales with screen height; for example, a height of 1200 gives 1200/150 = 8 and
		// 1200/40 = 30.
		EvWidget.getInstance().AddActorToTable(tableLabel,coinValueLabel,EvConstant.SCREEN_GRAPHICS_HEIGHT / 150f, 0, 0,EvConstant.SCREEN_GRAPHICS_HEIGHT / 40f);
		// The background image and label table are combined into one button whose name is the
		// listener key.
		Button button = EvWidget.getInstance().createButton(skin, new Image(buyTimeBgTexture),tableLabel,clickListenerName, clickListener);
		button.row();
		return button;
	}
	
	private Table getVideoAdTable()
	{
		Table videoAdTable=new Table();
		// Bottom alignment keeps the video-ad button at the lower edge of its cell.
		videoAdTable.bottom();
		EvWidget.getInstance().AddActorToTable(videoAdTable,
				getVideoAdBtn(),
				5.6f,10f);
		
		return videoAdTable;
	}
	
	private Button getVideoAdBtn() {
		// The "callVideoAd" name selects the branch that dismisses with "timeBoosterVideoWatch".
		Button button = EvWidget.getInstance().createButton(videoAdIcontexture,"callVideoAd", clickListener);
		button.row();
		return button;
	}

	@Override
	protected void finish() {
		// Hides the dialog, clears its children and actions, cancels it, then removes it; the
		// overridden remove also disposes the textures.
		hide();
		clear();
		cancel();
		remove();

	}

	@Override
	public boolean remove() {
		// Disposing in remove frees the textures on any removal, whether it comes through finish
		// or through a direct call.
		dispose();
		return super.remove();
	}

	@Override
	protected void dispose() {
		buyTimeBgTexture.dispose();
		buyTime30IconTexture.dispose();
		buyTime60IconTexture.dispose();
		buyTime90IconTexture.dispose();
		closeBtnBgTexture.dispose();
		closeBtnTexture.dispose();
		transparentDarkOverlayBgTexture.dispose();
		// The asset manager is disposed after the individual textures it loaded.
		assetManager.dispose();
	}
}
