/*
 * An in-app store dialog that loads its textures, lays out a balance display, an ad-free button,
 * four coin-pack tiles and a video-ad button, and sends every tap through one shared click
 * listener that switches on the tapped button's name. Coin and ad-free purchases go to
 * EvCommon.executeInApp with a per-purchase callback. The isClick flag locks out further taps
 * until that callback's dialogDismiss clears it. The teardown paths (purchase complete, restore
 * confirmed, close button) hide, clear, cancel and remove a dialog and then set
 * launcher.inAppDialog to null. The remove override also disposes every texture and the asset
 * manager.
 */
package com.seltavik.game.ev.dialog;

import static com.seltavik.game.ev.constant.EvConstant.ALERT_CONSTRAINT_RESTORE;
import static com.seltavik.game.ev.constant.EvConstant.SCREEN_GRAPHICS_HEIGHT;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.seltavik.game.GdxLauncher;
import com.seltavik.game.ev.interfaces.DialogDismiss;
import com.seltavik.game.ev.interfaces.InAppDialogCallback;
import com.seltavik.game.ev.screen.AbstractScreen;
import com.seltavik.game.ev.utility.EvCommon;
import com.seltavik.game.ev.utility.EvWidget;
import com.seltavik.game.ev.utility.StaticObjectProvider;
import com.seltavik.game.ev.utility.UserDBProvider;
import com.seltavik.game.theme.utility.ThemeLauncher;

/**
 * DialogDismiss lets executeInApp and the restore alert, which both receive this dialog, report
 * back through dismiss() and dismiss(String).
 */
public class InAppDialog extends AbstractDialog implements DialogDismiss{

	private GdxLauncher launcher;
	private AbstractScreen screen;
	private Stage stage;
	private Dialog alertDialog;
	private Label dracLabel;
	/**
	 * The caller's callback may be null. It is only notified when a coin pack completes, not when
	 * the ad-free pack completes.
	 */
	private InAppDialogCallback inAppDialogCallback = null;
	/**
	 * isClick is set before a purchase starts and is only reset by a purchase callback's
	 * dialogDismiss. showBackBtn decides whether the back-button textures are loaded, laid out and
	 * disposed, so it must not change after construction.
	 */
	private boolean isClick = false, showBackBtn=false;

	private Texture inappBgTexture, inappStarterPackTexture, inappDracoinBgTexture, inappMegaPackTexture,
	inappJumboPackTexture, inappGrandPackTexture, videoAdIcontexture, adFreeIconTexture,
	backBtnBGtexture, backBtnIconTexture;

	/**
	 * Chosen once, before loadAssets, because both the load and the later get build the same asset
	 * path from it.
	 */
	private String backBtnBgColor;

	public InAppDialog(GdxLauncher launcher, AbstractScreen screen, Skin skin,
			Stage stage, InAppDialogCallback inAppDialogCallback, boolean showBackBtn) {
		super(skin);
		
		this.launcher = launcher;
		this.screen = screen;
		this.stage = stage;		
		this.inAppDialogCallback = inAppDialogCallback;
		this.showBackBtn=showBackBtn;

		launcher.setEvent( "InApp Page" );
		launcher.androidCall.checkFeaturedAppPackageInstalled();
		// The random colour must exist before loadAssets runs, since the back-button background
		// path is built from it.
		if(showBackBtn)
			initializeRandomIconBgColor();

				// Order matters: loadAssets blocks until the textures are ready, initializeAssets
				// fetches them, and postAssetLoading builds widgets that use them.
				loadAssets();		
				initializeAssets();		
				postAssetLoading();
	}

	@Override
	protected void loadAssets() {
		// Each path is the INAPP folder plus a file name looked up by key in the standard
		// component controller. initializeAssets repeats the same lookups, so changing a key means
		// changing both places.
		assetManager.load("Standard_component/INAPP/" + StaticObjectProvider.getInstance().getStandardComponentController()
				.getValue("inappmegapack"), Texture.class);
		assetManager.load("Standard_component/INAPP/" + StaticObjectProvider.getInstance().getStandardComponentController()
				.getValue("inappgrandpack"), Texture.class);
		assetManager.load("Standard_component/INAPP/" + StaticObjectProvider.getInstance().getStandardComponentController()
				.getValue("inappadfree"), Texture.class);
		assetManager.load("Standard_component/INAPP/" + StaticObjectProvider.getInstance().getStandardComponentController()
				.getValue("inappdracoinsbg"), Texture.class);
		assetManager.load("Standard_component/INAPP/" + StaticObjectProvider.getInstance().getStandardComponentController()
				.getValue("inappbg"), Texture.class);
		assetManager.load("Standard_component/INAPP/" + StaticObjectProvider.getInstance().getStandardComponentController()
				.getValue("inappjumbopack"), Texture.class);
		assetManager.load("Standard_component/INAPP/" + StaticObjectProvider.getInstance().getStandardComponentController()
				.getValue("inappstarterpack"), Texture.class);

		assetManager.load("Custom/earnDracoins.png", Texture.class);
		if(showBackBtn){
			assetManager.load("Template/Background/Circular/" + backBtnBgColor, Texture.class);
			assetManager.load("Template/Icon/" + StaticObjectProvider.getInstance().getCommonElementController()
					.getValue("commonbackicon"), Texture.class);
		}
		// finishLoading blocks until everything queued is loaded, so the get calls in
		// initializeAssets can succeed.
		assetManager.finishLoading();

	}

	@Override
	protected void initializeAssets() {

		inappBgTexture = assetManager.get("Standard_component/INAPP/" + StaticObjectProvider.getInstance().getStandardComponentController()
				.getValue("inappbg"), Texture.class);
		// Linear filtering smooths these textures when the layout scales them.
		inappBgTexture.setFilter(TextureFilter.Linear, TextureFilter.Linear);

		inappStarterPackTexture = assetManager.get("Standard_component/INAPP/" + StaticObjectProvider.getInstance().getStandardComponentController()
				.getValue("inappstarterpack"), Texture.class);
		inappStarterPackTexture.setFilter(TextureFilter.Linear, TextureFilter.Linear);

		inappMegaPackTexture = assetManager.get("Standard_component/INAPP/" + StaticObjectProvider.getInstance().getStandardComponentController()
				.getValue("inappmegapack"), Texture.class);
		inappMegaPackTexture.setFilter(TextureFilter.Linear, TextureFilter.Linear);

		inappJumboPackTexture = assetManager.get("Standard_component/INAPP/" + StaticObjectProvider.getInstance().getStandardComponentController()
				.getValue("inappjumbopack"), Texture.class);
		inappJumboPackTexture.setFilter(TextureFilter.Linear, TextureFilter.Linear);

		inappGrandPackTexture = assetManager.get("Standard_component/INAPP/" + StaticObjectProvider.getInstance().getStandardComponentController()
				.getValue("inappgrandpack"), Texture.class);
		inappGrandPackTexture.setFilter(TextureFilter.Linear, TextureFilter.Linear);

		videoAdIcontexture = assetManager.get("Custom/earnDracoins.png", Texture.class);
		videoAdIcontexture.setFilter(TextureFilter.Linear, TextureFilter.Linear);

		adFreeIconTexture = assetManager.get("Standard_component/INAPP/" + StaticObjectProvider.getInstance().getStandardComponentController()
				.getValue("inappadfree"), Texture.class);
		adFreeIconTexture.setFilter(TextureFilter.Linear, TextureFilter.Linear);

		inappDracoinBgTexture = assetManager.get("Standard_component/INAPP/" + StaticObjectProvider.getInstance().getStandardComponentController()
				.getValue("inappdracoinsbg"), Texture.class);
		inappDracoinBgTexture.setFilter(TextureFilter.Linear, TextureFilter.Linear);

		// This uses the same guard as in loadAssets. When showBackBtn is false, both back-button
		// textures stay null.
		if(showBackBtn){
			backBtnBGtexture = assetManager.get("Template/Background/Circular/" + backBtnBgColor, Texture.class);
			backBtnBGtexture.setFilter(TextureFilter.Linear, TextureFilter.Linear);
			backBtnIconTexture = assetManager.get("Template/Icon/" + StaticObjectProvider.getInstance().getCommonElementController()
					.getValue("commonbackicon"), Texture.class);
			backBtnIconTexture.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		}

	}

	private void initializeRandomIconBgColor() {
		backBtnBgColor = StaticObjectProvider.getInstance().getCommonElementController()
				.getRandomValue("backgroundcolor");
	}

	@Override
	protected void postAssetLoading() {
		setBackground(new TextureRegionDrawable(new TextureRegion(
				inappBgTexture)));

		Table containerTable = new Table();
		containerTable.setFillParent(true);

		Table subContainerTable = new Table();
		subContainerTable.top();
		
		// With the back button, one row holds the close button on the left and the coin balance on
		// the right.
		if(showBackBtn){
			//back btn
			EvWidget.getInstance().AddActorToTable(
					subContainerTable,
					EvWidget.getInstance().createButton(skin, backBtnBGtexture, backBtnIconTexture, "closeDialog", clickListener),
					8f, 14f,
					EvCommon.getInstance().getPropotionateHeight( 10f ),
					SCREEN_GRAPHICS_HEIGHT/60f, 0f, 0f, Align.left);

			//dracoin
			EvWidget.getInstance().AddActorToTable(
					subContainerTable,getDracoinButtonWithLabel(),
					3.4f, 15f,
					EvCommon.getInstance().getPropotionateHeight( 10f ),
					0f, 0f, SCREEN_GRAPHICS_HEIGHT/60f, Align.right);
		}else{
			EvWidget.getInstance().AddActorToTable(
					subContainerTable,getDracoinButtonWithLabel(),
					2, Align.right);
		}

		// Rows from here down: ad-free button, starter and mega tiles, a spacer, jumbo and grand
		// tiles, then the video-ad button.
		subContainerTable.row();
		EvWidget.getInstance().AddActorToTable(
				subContainerTable, getAdFreeTable(), 1, 5.2f, Align.top);

		subContainerTable.row();

		EvWidget.getInstance().AddActorToTable(
				subContainerTable, getStarterPackLayout(), 2.4f, 4);

		EvWidget.getInstance().AddActorToTable(
				subContainerTable, getMegaPackLayout(), 2.4f, 4);

		subContainerTable.row();
		// An empty table sized SCREEN_GRAPHICS_HEIGHT / 28 separates the two rows of pack tiles.
		subContainerTable.add(new Table()).height(SCREEN_GRAPHICS_HEIGHT / 28.0F);
		subContainerTable.row();

		EvWidget.getInstance().AddActorToTable(
				subContainerTable, getJumboPackLayout(), 2.4f, 4);

		EvWidget.getInstance().AddActorToTable(
				subContainerTable, getGrandPackLayout(), 2.4f, 4);


		subContainerTable.row();

		EvWidget.getInstance().AddActorToTable(
				subContainerTable, getVideoAdTable(), 5.6f, 10, Align.top);

		EvWidget.getInstance().AddActorToTable(
				containerTable, subContainerTable, 1, 1);

		// The container fills the parent, and the content table expands to give it the whole
		// dialog.
		getContentTable().add(containerTable).expand().fill();

	}

	/**
	 * One listener serves every button. It tells them apart by the actor name given to
	 * createButton, so those names must match the case labels below.
	 */
	private ClickListener clickListener = new ClickListener() {
		@Override
		public void clicked (InputEvent event, float x, float y){
			launcher.popSoundClicked();
			// getListenerActor is the button the listener is attached to, not a child image or
			// label inside it, so a tap anywhere on a tile yields the tile's name.
			String callingType = event.getListenerActor().getName();
			// While a purchase is pending, every tap is ignored, the close button included. The
			// click sound still plays because it comes before this check.
			if(!isClick){
				switch(callingType){

				case "purchaseStarterPack":
					isClick = true;
					callForDracoins("com.seltavik.game.dracoins500");
					break;

				case "purchaseMegaPack":
					isClick = true;
					callForDracoins("com.seltavik.game.dracoins1000");
					break;

				case "purchaseJumboPack":
					isClick = true;
					callForDracoins("com.seltavik.game.dracoins2500");
					break;

				case "purchaseGrandPack":
					isClick = true;
					callForDracoins("com.seltavik.game.dracoins5000");
					break;

				// The video ad does not set isClick. It only opens when checkInternet passes, and
				// that call is given the message to use.
				case "callVideoAd":
					if(launcher.checkInternet(
							StaticObjectProvider.getInstance().getAppMessageController().
							getValue("msgFeatureRequiresInternet"), true)){
						launcher.callVideoAdDialog(screen);
					}
					break;

				case "callAdfree":
					isClick = true;
					callForInApp();
					break;

				// Close tears down whatever launcher.inAppDialog refers to, not this instance
				// directly. remove() also disposes the textures.
				case "closeDialog":
					launcher.inAppDialog.hide();
					launcher.inAppDialog.clear();
					launcher.inAppDialog.cancel();
					launcher.inAppDialog.remove();
					launcher.inAppDialog=null;
					break;
				}
			}
		}
	};

	/**
	 * dracLabel is kept as a field so addVideoRewardsDracoins can refresh it. The balance is read
	 * only once, when the button is built.
	 */
	private Button getDracoinsButton(){  

		dracLabel = EvWidget.getInstance().createTextlabel(skin, 
				UserDBProvider.getInstance().
				 getUserController().getDracoinsBalance()+"", 
				 "broshkNormal", Color.WHITE, .5f, Align.right);

		Table tableLabel = new Table();
		EvWidget.getInstance().AddActorToTable(tableLabel, dracLabel, 
				SCREEN_GRAPHICS_HEIGHT/80f, 0f, 0f, SCREEN_GRAPHICS_HEIGHT/80f);
		
		Button button = EvWidget.getInstance().createButton(skin, 
				new Image(inappDracoinBgTexture), tableLabel);
		button.row();
		
		return button;

	}

	private Table getDracoinButtonWithLabel() {

		Table container = new Table();

		EvWidget.getInstance().AddActorToTable(
				container, getDracoinsButton(),
				3.4f, 15);

		return container;

	}

	private Table getVideoAdTable(){
		Table videoAdTable = new Table();
		videoAdTable.bottom();

		EvWidget.getInstance().AddActorToTable(
				videoAdTable, getVideoAdBtn(), 5.6f, 10);

		return videoAdTable;
	}

	private Button getVideoAdBtn(){
		Button button = EvWidget.getInstance().createButton(videoAdIcontexture, "callVideoAd", clickListener);
		button.row();
		return button; 
	}

	/**
	 * When the app is already ad-free, no button is added and the row holds an empty table.
	 */
	private Table getAdFreeTable(){
		Table tableAdFree = new Table();
		tableAdFree.bottom();

		if(!launcher.isAppAdfree()){
			EvWidget.getInstance().AddActorToTable(
					tableAdFree, getAdFreeBtn(), 5.5f, 10);
		}

		return tableAdFree;
	}

	private Button getAdFreeBtn(){
		Button button = EvWidget.getInstance().createButton(adFreeIconTexture, "callAdfree", clickListener);
		return button;
	}

	/**
	 * The price strings are display text only. The charge comes from the product id mapped in the
	 * listener: a tap on the starter tile, named purchaseStarterPack, calls callForDracoins with
	 * the dracoins500 id.
	 */
	private Button getStarterPackLayout() {

		String price = "INR10"; 	
		String inappPackageType = "purchaseStarterPack";

		return getInAppTilesLayout(price, inappPackageType, inappStarterPackTexture);

	}
	private Button getMegaPackLayout() {

		String price = "INR20";
		String inappStarterPackage = "purchaseMegaPack";

		return getInAppTilesLayout(price, inappStarterPackage, inappMegaPackTexture);

	}
	private Button getJumboPackLayout() {

		String inappStarterPackage = "purchaseJumboPack";
		String price = "INR30";

		return getInAppTilesLayout(price, inappStarterPackage, inappJumboPackTexture);

	}
	private Button getGrandPackLayout() {

		String inappStarterPackage = "purchaseGrandPack";
		String price = "INR50";

		return getInAppTilesLayout(price, inappStarterPackage, inappGrandPackTexture);

	}

	/**
	 * Builds one tile: the pack image with its price label, padded by SCREEN_GRAPHICS_HEIGHT / 28
	 * on all four sides. The button is named after inappPackageType, which the listener switches
	 * on.
	 */
	private Button getInAppTilesLayout(String price, String inappPackageType,
			Texture tilesTexture) {

		Label label = EvWidget.getInstance().createTextlabel(skin,
				price, "medium", Color.WHITE, 0.4f, Align.center | Align.bottom);
		Table labelTable = new Table();
		EvWidget.getInstance().AddActorToTable(labelTable, label, 
				SCREEN_GRAPHICS_HEIGHT/28.0F, 
				SCREEN_GRAPHICS_HEIGHT/28.0F, 
				SCREEN_GRAPHICS_HEIGHT/28.0F, 
				SCREEN_GRAPHICS_HEIGHT/28.0F);

		Button button = EvWidget.getInstance().createButton(
				skin, new Image(tilesTexture), labelTable, 
				inappPackageType,
				clickListener);
		button.row();
		return button;

	}

	/**
	 * postRunnable runs the label update on the render thread, whichever thread calls this. It
	 * needs dracLabel, which postAssetLoading creates.
	 */
	public void addVideoRewardsDracoins(){
		Gdx.app.postRunnable(new Runnable() {

			@Override
			public void run() {
				dracLabel.setText(""+UserDBProvider.getInstance().
				 getUserController().getDracoinsBalance());

			}
		});

	}
	
	/**
	 * A per-purchase wrapper. On completion it forwards to the caller's callback if there is one,
	 * then tears down this dialog and clears launcher.inAppDialog. Restore does nothing for coin
	 * packs, and dialogDismiss unlocks taps.
	 */
	private void callForDracoins(String id){

		InAppDialogCallback inAppDialogCallbackTemp = new InAppDialogCallback() {

			@Override
			public void purchaseComplete() {
				if(inAppDialogCallback!=null)
					inAppDialogCallback.purchaseComplete();
				hide();
				clear();
				cancel();
				remove();
				if(launcher.inAppDialog != null){
					launcher.inAppDialog=null;
				}
			}

			@Override
			public void purchaseRestore() {

			}

			@Override
			public void dialogDismiss() {
				isClick = false;
			}

		};

		// this is passed as the DialogDismiss target of the purchase flow.
		EvCommon.getInstance().executeInApp(launcher, id, inAppDialogCallbackTemp,this);

	}


	private void callForInApp(){
		// This local variable shadows the field of the same name, so the caller's callback is
		// never called for the ad-free purchase.
		InAppDialogCallback inAppDialogCallback = new InAppDialogCallback() {

			@Override
			public void purchaseComplete() {
				// After marking the app ad-free and showing a toast, it tears down the dialog and
				// restarts the app.
				launcher.setAppAdFree();
				launcher.showToast("Adfree Pack Purchased!");
				hide();
				clear();
				cancel();
				remove();
				if(launcher.inAppDialog != null){
					launcher.inAppDialog=null;
				}
				launcher.restartApp();
			}

			@Override
			public void purchaseRestore() {
				// Any earlier alert is removed first, so only one restore alert exists at a time.
				destroyAlert();
				launcher.setAppAdFree();
				// The alert is tagged "adfreePackRestore". When the alert reports back through
				// dismiss(String) with that tag, the dialog is torn down and the app restarts.
				alertDialog=EvCommon.getInstance().
						getAlertDialog(launcher, ALERT_CONSTRAINT_RESTORE, skin, InAppDialog.this, stage,
								"alertbgforrestore", null, 
								"Already Purchased!", null,
								StaticObjectProvider.getInstance().getAppMessageController().
								getValue("msgRestorePurchase"),
								false, "alertokbtnforrestore", 
								"OK", "adfreePackRestore");

			}

			@Override
			public void dialogDismiss() {
				isClick = false;
			}

		};

		EvCommon.getInstance().executeInApp(launcher,"com.seltavik.game.removeads",inAppDialogCallback,this);

	}

	/**
	 * Null-checked and nulls the field afterwards, so repeated calls do nothing.
	 */
	private void destroyAlert(){
		if(alertDialog != null){
			alertDialog.hide();
			alertDialog.clear();
			alertDialog.cancel();
			alertDialog.remove();
			alertDialog =  null;
		}
	}

	/**
	 * The same teardown as the other paths, except that launcher.inAppDialog is left as it is.
	 */
	@Override
	protected void finish() {
		hide();
		clear();
		cancel();
		remove();
	}

	/**
	 * Disposing happens inside remove, so every teardown path that removes the dialog also frees
	 * its textures. The textures must not be used after this.
	 */
	@Override
	public boolean remove() {
		dispose();
		return super.remove();
	}

	/**
	 * The back-button textures are disposed only when showBackBtn is true, which matches the only
	 * case in which they were loaded. The asset manager goes last.
	 */
	@Override
	protected void dispose() {
		inappBgTexture.dispose();
		inappStarterPackTexture.dispose();
		inappDracoinBgTexture.dispose();
		inappMegaPackTexture.dispose();
		inappJumboPackTexture.dispose();
		inappGrandPackTexture.dispose();
		videoAdIcontexture.dispose();
		adFreeIconTexture.dispose();
		if(showBackBtn){
			backBtnBGtexture.dispose();
			backBtnIconTexture.dispose();
		}
		assetManager.dispose();
	}

	/**
	 * Closes only the alert. The store dialog stays on screen.
	 */
	@Override
	public void dismiss() {
		destroyAlert();
	}

	@Override
	public void dismiss(String type) {
		// Only "adfreePackRestore" is handled, and any other type is ignored. It closes the alert
		// and the dialog, resets ThemeLauncher's pause flag, clears the launcher reference and
		// restarts the app.
		switch(type){
		case "adfreePackRestore":
			destroyAlert();
			hide();
			clear();
			cancel();
			remove();
			// The pause flag is set to false before restartApp is called.
			ThemeLauncher.getInstance().pause=false;
			if(launcher.inAppDialog!=null){
				launcher.inAppDialog = null;
			}
			launcher.restartApp();
			break;		
		}

	}
}
