/*
 * Names theme assets and lookup keys as string constants. There are two kinds. Image file names
 * carry an extension and are joined onto a folder path. Bare lowercase tags carry no extension and
 * are resolved elsewhere. For example, ThemeVariable passes COMMON_HALVEIT_ICON,
 * COMMON_DRACOIN_ICON and COMMON_PREMIUM_CLUE_ICON to the common element controller's getValue and
 * prefixes the result with "Template/Icon/". Because these are compile-time constants, readers
 * inline them, so editing a value requires recompiling every class that uses it.
 */
package com.seltavik.game.theme.constant;

public interface ThemeStaticObjectKeys {

	/** Custom element(Image) path parameter */
	public static final String CUSTOM_HOME_SCREEN_ELEMENTS_PATH = "homeScreenElements/";
	/**
	 * Each folder path ends with a slash so a file name can be appended directly. For example,
	 * CUSTOM_HOME_SCREEN_ELEMENTS_PATH + PLAY_ICON gives "homeScreenElements/play.png".
	 */
	public static final String CUSTUM_GAME_PLAY_ELEMENTS_PATH = "gamePlayElements/";
	public static final String STANDARD_COMPONENT_GAMEPLAY_PATH = "Standard_component/GAMEPLAY/";
	/** Some Custom  Exclusive elements*/
	public static final String PLAY_ICON = "play.png";
	public static final String FB_ICON = "facebook.png";
	public static final String PINTREST_ICON = "pintrest.png";
	public static final String TWITTER_ICON = "twitter.png";
	public static final String INSTAGRAM_ICON = "instagram.png";
	public static final String BOTTOM_BG = "bottom_bg.png";
	public static final String TOP_BAR_BG = "top_bar_bg.png";
	public static final String KEYBOARD_BG = "keyboard_bg.png";
	public static final String CIRCULAR_BUTTON_BG = "circular_button_bg.png";
	public static final String RECTANGULAR_BUTTON_BG = "rectangular_button_bg.png";
	/**
	 * The green and red hint backgrounds are bare file names with no folder, so a path constant
	 * has to be added before they are loaded.
	 */
	public static final String RECTABGULAR_GREEN_HINT_BG = "green.png";
	public static final String RECTABGULAR_RED_HINT_BG = "red.png";
	/**
	 * This is the only JPEG in the group; every other file name here ends in .png.
	 */
	public static final String HOME_BG = "background.jpg";
	public static final String TAP_FINGER = "tap_finger.png";
	public static final String ICE_BREAK_SPRITE = "ice_sprite.png";
	public static final String SMASHER_SPRITE = "smasher_sprite.png";
	public static final String TITLE = "title.png";
	/**
	 * There are three separate dracoin keys: this file name, DRACOIN_ICON's bare tag and
	 * COMMON_DRACOIN_ICON's common-icon tag. They are different strings and cannot stand in for
	 * one another.
	 */
	public static final String CUSTOM_DRACOIN_ICOM = "dracoin_icon.png";
	public static final String DEFAULT_RECT_BUTTON_BG = "default_rect_button_bg.png";
	public static final String RATE_IT_ICON = "rateIt.png";
	/**
	 * Unlike the file names above, the last three values have no extension and are used as keys,
	 * not file names.
	 */
	public static final String THEME_IDENTIFY_KEY = "structureChange";
	public static final String TRANSPARENT_BG = "gameplaytransparentbg";
	public static final String DRACOIN_ICON = "dracoinicon";

	/** Theme tag based elements */
	public static final String GAMEPLAY_GREEN_STRIP = "gameplaygreenstrip";
	/**
	 * Each tag's value repeats its constant name in lowercase with the underscores removed. Keep
	 * to that pattern when adding entries so lookups line up.
	 */
	public static final String GAMEPLAY_KEYBOARD_KEY = "gameplaykeyboardkey";
	public static final String GAMEPLAY_TOP_STRIP = "gameplaytopstripbg";
	public static final String GAMEPLAY_KEYBOARD_BG = "gameplaykeyboardbg";
	public static final String GAMEPLAY_BOTTOM_STRIP = "gameplaybottomstrip";
	public static final String GAMEPLAY_TILE = "gameplaytile";
	public static final String GAMEPLAY_LEVEL_INDICATOR = "gameplaylevelindicator";
	public static final String GAMEPLAY_EV_CURSOR = "gameplayevcursor";
	public static final String GAMEPLAY_EV_FACTS = "gameplayevfacts";
	public static final String GAMEPLAY_STAR_SAD = "gameplaysadstar";
	public static final String GAMEPLAY_STAR_SMILE = "gameplaysmilestar";
	public static final String GAMEPLAY_DISMISS_TEXT = "gameplaydismisstext";
	public static final String GAMEPLAY_ACROSS_TEXT = "gameplayacrosstext";
	public static final String GAMEPLAY_DOWN_TEXT = "gameplaydowntext";
	public static final String GAMEPLAY_ACROSS_ARROW = "gameplayacrossarrow";
	public static final String GAMEPLAY_DOWN_ARROW = "gameplaydownarrow";
	
	
	/** External&Internal Trivia related elements */
	public static final String EXTERNAL_TRIVIA_BG ="externaltriviabg";
	/**
	 * The external trivia tags share the externaltrivia prefix, and the internal ones share
	 * internaltrivia.
	 */
	public static final String EXTERNAL_TRIVIA_QUESTION_BG ="externaltriviaquestionbg";
	public static final String EXTERNAL_TRIVIA_OPTION_CELL="externaltriviaoptionscell";
	public static final String EXTERNAL_TRIVIA_RIGHT_ANSWER="externaltriviarightanswer";
	public static final String EXTERNAL_TRIVIA_WRONG_ANSWER="externaltriviawronganswer";
	public static final String INTERNAL_TRIVIA_WHITE_CIRCLE="internaltriviawhitecircle";
	public static final String INTERNAL_TRIVIA_YELLOW_CIRCLE="internaltriviayellowcircle";
	public static final String INTERNAL_TRIVIA_ICON = "internaltriviaicon";

	/** Keyboard Sounds */
	public static final String KEY_PRESS = "keypress";
	/**
	 * Sound keys are bare names with no file extension.
	 */
	public static final String WORD_FORMATION_SOUND = "wordformation";
	public static final String ADDITION_TO_EDUBANK_SOUND = "additiontoedubank";
	public static final String EDUBANK_OPEN_SOUND = "edubankopen";
	public static final String AUTO_COMPLETE_SOUND = "autocomplete";
	public static final String WORD_DRAWN_SOUND = "worddrawn";
	public static final String STICKER_POSITIVE_SOUND = "stickerpositive";
	public static final String STICKER_NEGATIVE_SOUND = "stickernegative";
	/**
	 * Holds an image file name with its extension, unlike the bare sound tags around it.
	 */
	public static final String DISABLED_OVERLAY = "disabledOverlay.png";

	/** Some generic identifiers */
	public static final String REWARD_CHARACTER = "rewardcharacter";
	/** Weapon common Icons */
	public static final String COMMON_AUTO_COMPLETE_ICON = "commonautocompleteicon";
	/**
	 * The common icon tags are turned into file names through the common element controller.
	 * ThemeVariable's spin wheel builds its paths this way from three of them.
	 */
	public static final String COMMON_COUNT_LABEL_ICON = "commoncountlabelicon";
	public static final String COMMON_DRACOIN_ICON = "commondracoinicon";
	public static final String COMMON_SCORE_ICON = "commonscoreicon";
	public static final String COMMON_PREMIUM_CLUE_ICON = "commonpremiumclueicon";
	public static final String COMMON_TIMER_ICON = "commontimericon";
	public static final String COMMON_CLOSE_ICON = "commoncloseicon";
	public static final String COMMON_SMASHER_ICON = "commonsmashericon";
	public static final String COMMON_PEEK_A_BOO_ICON = "commonpeekabooicon";
	public static final String COMMON_HALVEIT_ICON = "commonhalveiticon";
	public static final String COMMON_TRIVIA_ICON = "commontriviaicon";
	public static final String COMMON_WILDCARD_ICON="commonwildcardicon";
	public static final String COMMON_PLUS_ICON="commonplusicon";
	public static final String SCORECARD_REWARD_BG = "scorecardrewardbg";
	/**
	 * Message keys are in camelCase, unlike the all-lowercase tags.
	 */
	public static final String MSG_CELL_NOT_SELECTED = "msgCellNotSelected";
	public static final String PEEK_A_BOO_SOUND="peekaboo";
	public static final String WILD_CARD_CLOWN_SOUND="wildcardclown";
	public static final String BUCKET_FILLED_MESSAGE = "msgBucketFilled";
	/**
	 * Carries the same value as STICKER_NEGATIVE_SOUND, so both resolve to one sound. Changing
	 * this string alone gives the bucket tap its own sound without affecting the sticker.
	 */
	public static final String PEEK_A_BOO_BUCKET_TAP_SOUND = "stickernegative";
	public static final String SCORE_UP_SOUND="scoreup";
	/**
	 * These two values contain capitals, and LEVEL_TIME contains a space. Code matching them must
	 * use this exact text.
	 */
	public static final String CLUE = "Clue";
	public static final String LEVEL_TIME = "Level Time";


}
