/*
 * Holds theme keys, weapon names and the spin wheel contents. Most fields are string constants
 * that get inlined at each use. SPIN_WHEEL_ITEMS and the three int arrays are not constants, so
 * reading any of them triggers interface initialization. Initialization calls
 * StaticObjectProvider.getInstance() and its common element controller once for each of the eight
 * wheel icons, so that provider must already be set up by then.
 */
package com.seltavik.game.theme.constant;

import com.seltavik.game.ev.utility.StaticObjectProvider;

public interface ThemeVariable {

	/** Platform based Facebook Id  */
	public static final String FB_ID="YOUR_FACEBOOK_APP_ID";
		
	/** Top Bar Icons replacing tag based elements on Game screen */
	public static final String EV_TOP_BAR_ICON="evTopBarIcon";
	public static final String EV_GOODIE_ICON="evGoodieIcon";
	public static final String PAUSE_TOP_BAR_ICON="pauseTopBarIcon";
	public static final String EDUBANK_TOP_BAR_ICON="edubankTopBarIcon";
	public static final String DRACOIN_TOP_BAR_ICON="dracoinTopBarIcon";
	public static final String BRAIN_GOODIE_ICON="brainGoodieIcon";
	
	
	/** String constant for replacing Tile in subTheme  */
	public static final String GAMEPLAY_TILES_PIPE_SEPERATED_VALUES = "gameplay_tile_editable.png|gameplay_tile_blank.png";

	/** Colored tiles  */
	public static final String GRID_GREEN_COLOR = "gridGreenColor";
	public static final String GRID_RED_COLOR = "gridRedColor";
	
	/** Peek a Boo specific Icons on Game screen Screen */
	public static final String FIRST_BUCKET_ICON="firstBucketIcon";
	public static final String SECOND_BUCKET_ICON="secondBucketIcon";
	public static final String THIRD_BUCKET_ICON="thirdBucketIcon";
	
	/**
	 * This differs from WILD_CARD_JOKER_WEAPON by one space, so the two never match, even under
	 * equalsIgnoreCase.
	 */
	public static final String WILD_CARD_JOKER_USER_DB_KEY="Wild Card Joker";
	
	/** User Database Keys  */
	public static final String WILD_CARD_JOKER_WEAPON="Wildcard Joker";
	public static final String PEEK_A_BOO_WEAPON_ICON="peekABooWeaponIcon";
	/**
	 * If these names are passed to WeaponController's getters, they match a weapon row only when
	 * spelled the same, ignoring case.
	 */
	public static final String PEEK_A_BOO_WEAPON = "Peak a Boo";
	public static final String COLLECT_RIGHT_JOKER_WEAPON_ICON="collectRightWeaponIcon";
	public static final String SMASHER_WEAPON_ICON="smasherWeaponIcon";
	public static final String ICE_SMASHER_WEAPON = "Ice Breaker";
	public static final String SPOT_HELP_SCREEN_SHOWN ="helpScreenShown";
	/**
	 * Holds sixteen entries in pairs: each even index is an icon path ("Template/Icon/" plus the
	 * resolved file name) and the next index is its label. The eight slots run Halve It, Dracoins,
	 * Premium, Dracoins, then repeat, so Dracoins fills every second slot.
	 */
	public static final String[] SPIN_WHEEL_ITEMS={"Template/Icon/"+StaticObjectProvider.getInstance().getCommonElementController().getValue(ThemeStaticObjectKeys.COMMON_HALVEIT_ICON),
		"Halve It","Template/Icon/"+StaticObjectProvider.getInstance().getCommonElementController().getValue(ThemeStaticObjectKeys.COMMON_DRACOIN_ICON),
		"Dracoins","Template/Icon/"+StaticObjectProvider.getInstance().getCommonElementController().getValue(ThemeStaticObjectKeys.COMMON_PREMIUM_CLUE_ICON),
		"Premium","Template/Icon/"+StaticObjectProvider.getInstance().getCommonElementController().getValue(ThemeStaticObjectKeys.COMMON_DRACOIN_ICON),
		"Dracoins","Template/Icon/"+StaticObjectProvider.getInstance().getCommonElementController().getValue(ThemeStaticObjectKeys.COMMON_HALVEIT_ICON),
		"Halve It","Template/Icon/"+StaticObjectProvider.getInstance().getCommonElementController().getValue(ThemeStaticObjectKeys.COMMON_DRACOIN_ICON),
		"Dracoins","Template/Icon/"+StaticObjectProvider.getInstance().getCommonElementController().getValue(ThemeStaticObjectKeys.COMMON_PREMIUM_CLUE_ICON),
		"Premium","Template/Icon/"+StaticObjectProvider.getInstance().getCommonElementController().getValue(ThemeStaticObjectKeys.COMMON_DRACOIN_ICON),
		"Dracoins"};
	/**
	 * There are four dracoin amounts, from 5 to 20 in steps of 5, while Halve It and Premium each
	 * offer 1 or 2.
	 */
	public static final int[] SPIN_DRACOINS_VALUES={5,10,15,20};
	public static final int[] SPIN_HALVE_IT_VALUES={1,2};
	public static final int []SPIN_PREMIUM_VALUES={1,2};
}
