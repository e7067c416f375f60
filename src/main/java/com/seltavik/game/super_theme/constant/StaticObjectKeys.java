/*
 * Holds the string keys, file names, folder prefixes and a few integer counts that the game's
 * screens use to name images, sounds, message texts, boosters and settings. Nothing here runs
 * code; each value is fixed when the class loads. The strings come in three shapes: bare keys such
 * as "levelbg", full file names with a suffix such as "happy-days.mp3", and folder prefixes ending
 * in "/" that can be joined with a name. Java strings compare by content, so fields that hold
 * equal text cannot be told apart by any code that only sees the value.
 */
package com.seltavik.game.super_theme.constant;

/**
 * Fields of an interface are implicitly public, static and final. A class that implements this
 * interface can use the names unqualified, and other classes write StaticObjectKeys.NAME. Each
 * field is a compile-time constant, so the compiler copies its value into every class that reads
 * it. A reader picks up an edited value only after that reader is itself recompiled. The String
 * fields can also serve as case labels in a switch.
 */
public interface StaticObjectKeys {
	// Strings
	 String SPLASH_BG = "splashbg";
	 /**
	  * Unlike the bare keys around it, this value and FILLABLE_WAVE already end in ".png".
	  * Appending IMAGE_EXTENSION to them would yield a doubled suffix such as
	  * "loader_sprite.png.png".
	  */
	 String LOADER_SPRITE = "loader_sprite.png";
	 String FILLABLE_WAVE = "wave_fill.png";
	 String CUBE_ICON = "cubeicon";
	 String EDUBANK_LOGO = "edubanklogo";
	 String SPLASH_SCREEN_BG = "splashscreenbg";
	 /**
	  * This value starts with a capital letter, unlike its neighbours. String.equals is
	  * case-sensitive, so "Splashcolor" and "splashcolor" are different keys.
	  */
	 String SPLASH_COLOR="Splashcolor";
	 String GAME_MUSIC = "gamemusic";
	 String LEVEL_BG = "levelbg";
	 String LEVEL_BACK = "levelback";
	 String STAR_BLANK = "starblank";
	 String LEVEL_STAR_BLANK = "levelstarblank";
	 String LEVEL_STAR_GOLD = "levelstargold";
	 String STAR_BG = "starbg";
	 /**
	  * The stored text is "levellevel", with no digits, whatever the field name suggests. Code
	  * that receives the value sees only this text.
	  */
	 String LEVEL_LEVEL999 = "levellevel";
	 String LEVEL_HAND = "levelhand";
	 String LEVEL_LEFT_HAND = "levelhandleft";
	 String LEVEL_RIGHT_HAND = "levelhandright";
	 String LEVEL_CAR = "levelcar";
	 String LEVEL_SPOT_LIGHT = "levelspotlight";
	 String LEVEL_FREE_DRACOINS_IMAGE = "levelfreedracoinsimage";
	 String LEVEL_BALLOON = "levelballoon";
	 String LEVEL_CURRENT_BALLOON = "levelcurrentballoon";
	 String LEVEL_BALLOON_LOCKED = "levelballoonlocked";
	 String LEVEL_CLEARED_BG = "levelclearedbg";
	 String LEVEL_FAILED_BG = "levelfailedbg";
	 String PAUSE_BG = "pausebg";
	 String PAUSE_PLAY_BUTTON = "pauseplaybutton";
	 String PAUSE_RETRY_BUTTON = "pauseretrybutton";
	 String PAUSE_EXIT_BUTTON = "pauseexitbutton";
	 /**
	  * The SOUND_ entries here are complete audio file names that already carry ".mp3", and their
	  * casing varies, for example "Upbeat_Slow_1.mp3" and "kAudioPop.mp3". Because they already
	  * carry a suffix, AUDIO_EXTENSION should not be appended to them again.
	  */
	 String SOUND_GAME_PLAY="happy-days.mp3";
	 String SOUND_BG = "Upbeat_Slow_1.mp3";
	 String SOUND_RIGHT_ATTEMPT="Twinkling_1.mp3";
	 String SOUND_EV_GOING_TO_DB="ev_going_to_database.mp3";
	 String SOUND_COIN_REDUCE="coin_reduce.mp3";
	 String SOUND_RIGHT_ANSWER = "RightAnswer.mp3";
	 String SOUND_WRONG_ANSWER = "WrongAnswer.mp3";
	 String SOUND_SCORE_FIREWORKS="fireWorks.mp3";
	 String SOUND_CLOCK = "ClockSound.mp3";
	 String SOUND_POP = "kAudioPop.mp3";
	 String SOUND_LAUNCHER="kAudioLaunchersound.mp3";
	 String SOUND_TRIVIA_AVAILABLE="triviaAvailable.mp3";
	 String SOUND_BEAKER_LOADING="kAudioBeakerLoading.mp3";
	 String SOUND_DISPLAY_TRIVIA="kAudioDisplayTrivia.mp3";
	 String SOUND_HINT_REVEAL="kAudioHintReveal.mp3";
	 String STICKER_FAILURE = "stickerfailure";
	 String STICKER_CONGRATULATORY = "stickercongratulatory";
	 /**
	  * As a plain string this is a single literal dot. Passed as a regular expression, for example
	  * to String.split, "." matches any character. VALUE_DELIMITER below is the one constant here
	  * that is already written in escaped regex form.
	  */
	 String ASSET_FOLDER_DELIMITER = ".";
	 String PLAY_BUTTON = "playbutton";
	    String INTRA_GAME_MSG = "IntraGameMsg";
		

		    String EPISODE_TILE_BG = "episodebg";
		    String EPISODE_HEADER_LABEL = "episodeheader";

		    String GAME_PLAY_BG = "gameplaybg";
		    String GAME_PLAY_TRANSPARENT_BG = "gameplaytransparentbg";
		    /**
		     * An int constant inlined into callers like the strings. Its value can be changed
		     * here, but readers keep the old number until they are recompiled.
		     */
		    int GAME_PLAY_BG_COUNT = 10;
		    String GAME_PLAY_MUSIC = "gameplaymusic";
	 

		    String GAME_PLAY_PIN = "gameplaypin";
	 
	  String GAME_PLAY_SPRING = "gameplayspring";
	  String GAME_PLAY_SPRING_WOODEN_BOARD = "gameplayspringwoodenboard";
	  String GAME_PLAY_HOUR_GLASS = "gameplayhourglass";
	  String GAME_PLAY_DIAMOND_ICON = "gameplaydiamondicon";
	  String GAME_PLAY_TRIPLE_DOLLAR_ICON = "gameplaytripledollaricon";
	  String GAME_PLAY_EV_ICON = "gameplayevicon";
	  String GAME_PLAY_TRIVIA_ICON = "gameplaytriviaicon";

		    String GAMEPLAY_LEVEL_INDICATOR = "gameplaylevelindicator";
		    String GAMEPLAY_BOTTOM_STRIP_BG = "gameplaybottomstripbg";
		    String GAMEPLAY_MIDDLE_STRIP_BG = "gameplaymiddlestripbg";
		    String GAMEPLAY_TOP_STRIP = "gameplaytopstripbg";
		    String GAMEPLAY_TILE = "gameplaytile";
		    String GAMEPLAY_EV_FACTS = "gameplayevfacts";
		    String GAMEPLAY_PERCENTAGE_INDICATOR_ICON = "gameplaypercentageindicatoricon";
		    String GAMEPLAY_PROGRESS_BLANK_ICON = "gameplayprogressblankicon";
		    String GAMEPLAY_PROGRESS_FILLED_ICON = "gameplayprogressfilledicon";
		    String GAMEPLAY_PROGRESS_STRIP_BG = "gameplayprogressstripbg";
		    String GAMEPLAY_STAR_SMILE = "gameplaysmilestar";
		    String GAMEPLAY_STAR_SAD = "gameplaysadstar";
		    /**
		     * The two score-star keys differ only in "green". The field named NEGATIVE holds the
		     * shorter text "gameplayscorestar", so the key text does not mirror the field name.
		     */
		    String GAMEPLAY_SCORE_STAR_NEGATIVE = "gameplayscorestar";
		    String GAMEPLAY_SCORE_STAR_POSITIVE = "gameplayscoregreenstar";
		    String POINT_HOLDER = "pointholder";
		    String SPIRAL_BG = "spiralbg";
		    String DIAMOND_ICON = "diamondicon";
		    String HOME_ICON = "homeicon";
		    String SETTINGS_ICON = "settingsicon";
		    String RATE_IT_ICON = "rateiticon";
		    String PLAYSPLASH_CHARACTER = "playsplashcharacter";
		    String TRAILER_BUTTON = "trailerbutton";
		    
		    /**
		     * These trivia sound keys are bare names with no ".mp3", unlike the SOUND_ file names
		     * earlier in this interface. A caller that needs a file name would add AUDIO_EXTENSION
		     * itself; without it, "triviaappear" names no audio file.
		     */
		    String TRIVIA_APPEAR_SOUND = "triviaappear";
		    String TRIVIA_RIGHT_ATTEMPT_SOUND = "rightattempt";
		    String TRIVIA_WRONG_ATTEMPT_SOUND = "wrongattempt";

		    /**
		     * "spinwheel" is also the value of SPIN_WHEEL_CIRCLE_BG further down. Any code
		     * comparing values cannot distinguish this sound key from that image key.
		     */
		    String SOUND_SPIN_WHEEL = "spinwheel";
		    String TIMER_SOUND = "timer";
		    /**
		     * The text "starburst" is shared with ANIM_STAR_BURST, so the sound key and the
		     * animation key are equal strings.
		     */
		    String STAR_BUST_SOUND = "starburst";
		    /**
		     * This entry and SOUND_DISPLAY_SCORE_CARD are full ".mp3" file names sitting in a
		     * block of otherwise bare sound keys. They must be handled as complete file names, not
		     * as keys that still need a suffix.
		     */
		    String SOUND_REWARD_DIALOG = "coin.mp3";
		    String SOUND_MILESTONE = "milestone";
		    String SOUND_COIN_REWARDED = "coinsrewarded";
		    String SOUND_DISPLAY_SCORE_CARD = "Clapping_1.mp3";
		    String COIN_DEDUCTION_SOUND = "coindeduction";
		    String POP_SOUND = "viewopen";
		    String STICKER_POSITIVE_SOUND = "stickerpositive";
		    String STICKER_NEGATIVE_SOUND = "stickernegative";

		    /**
		     * The sticker keys are all lowercase and contain no separators. Each one is the word
		     * "sticker" followed by its label run together, so "stickerwaytogo" comes from "way to
		     * go".
		     */
		    String STICKER_YAY = "stickeryay";
		    String STICKER_GOOD_JOB = "stickergoodjob";
		    String STICKER_GENIUS = "stickergenius";
		    String STICKER_SENSATIONAL = "stickersensational";
		    String STICKER_KEEP_IT_UP = "stickerkeepitup";
		    String STICKER_FELICITATION = "stickerfelicitation";
		    String STICKER_HURRAY = "stickerhurray";
		    String STICKER_YEPIEE = "stickeryepiee";
		    String STICKER_WHOOPEE = "stickerwhoopee";
		    String STICKER_CHEERS = "stickercheers";
		    String STICKER_FANTASTIC = "stickerfantastic";
		    String STICKER_YAHOO = "stickeryahoo";
		    String STICKER_KUDUS = "stickerkudus";
		    String STICKER_FABULOUS = "stickerfabulous";
		    String STICKER_APPLAUSE = "stickerapplause";
		    String STICKER_GOOD_GOING = "stickergoodgoing";
		    String STICKER_RESPECT = "stickerrespect";
		    String STICKER_ROCKSTAR = "stickerrockstar";
		    String STICKER_CELEBRATIONS = "stickercelebrations";
		    String STICKER_SUPER = "stickersuper";
		    String STICKER_CHAMP = "stickerchamp";
		    String STICKER_WOW = "stickerwow";
		    String STICKER_WAY_TO_GO = "stickerwaytogo";
		    
		    
		    

		    // Building Block //

		    String EVENT_SOUND_PATH = "Event Sound/";
		    /**
		     * Each folder constant in this block ends with "/", so a file name can be joined
		     * directly without a separator. For example, CUSTOM_FOLDER_PATH + CUSTOM_LOCK_IMAGE
		     * gives "Custom/lock.png".
		     */
		    String COMMON_ELEMENTS_ICONS_PATH = "Template/Icon/";
		    String COMMON_ELEMENTS_CIRCULAR_BACKGROUND_PATH = "Template/Background/Circular/";
		    String COMMON_ELEMENTS_RECTANGULAR_BACKGROUND_PATH = "Template/Background/Rectangular/";

		    String STANDARD_COMPONENT_DIALOGUE_PATH = "Standard_component/DIALOGUE/";
		    /**
		     * Several folder names contain spaces, for example "HELP SCREEN/" and "INTERNAL
		     * TRIVIA/", and their case is mixed between "Standard_component" and upper-case
		     * subfolders. The strings must match the folder names character for character.
		     */
		    String STANDARD_COMPONENT_HELP_SCREEN_PATH = "Standard_component/HELP SCREEN/";
		    String STANDARD_COMPONENT_GAMEPLAY_PATH = "Standard_component/GAMEPLAY/";
		    String STANDARD_COMPONENT_INTERNAL_TRIVIA_PATH = "Standard_component/INTERNAL TRIVIA/";
		    String STANDARD_COMPONENT_EXTERNAL_TRIVIA_PATH = "Standard_component/EXTERNAL TRIVIA/";
		    String STANDARD_COMPONENT_SCORE_CARD_PATH = "Standard_component/SCORE CARD/";
		    String STANDARD_COMPONENT_LEVEL_PATH = "Standard_component/LEVEL/";
		    String STANDARD_COMPONENT_EPISODE_PATH = "Standard_component/EPISODE/";
		    String STANDARD_COMPONENT_ACHIEVEMENT_PATH = "Standard_component/ACHIEVEMENT/";
		    String STANDARD_COMPONENT_WARCHEST_PATH = "Standard_component/WARCHEST/";
		    String STANDARD_COMPONENT_STICKER_PATH = "Standard_component/STICKER/";
		    String STANDARD_COMPONENT_GOODIES_PATH = "Standard_component/GOODIES/";
		    String STANDARD_COMPONENT_CONGRATULATORY_STICKER = "Standard_component/CONGRATULATORY/";
		    String STANDARD_COMPONENT_FAILURE_STICKER = "Standard_component/FAILURE/";
		    String STANDARD_COMPONENT_PAUSE_PATH = "Standard_component/PAUSE/";
		    String STANDARD_COMPONENT_SETTING_PATH = "Standard_component/SETTING/";
		    String STANDARD_COMPONENT_FAQ_PATH = "Standard_component/FAQ/";
		    String STANDARD_COMPONENT_BUY_TIME_PATH = "Standard_component/BUY TIME/";
		    String STANDARD_COMPONENT_INAPP_PATH = "Standard_component/INAPP/";
		    String STANDARD_COMPONENT_PLAY_SPLASH_PATH = "Standard_component/PLAY SPLASH/";
		    String STANDARD_COMPONENT_GET_DRACOIN_PATH = "Standard_component/GET DRACOIN/";
		    String STANDARD_COMPONENT_EDUBANK_PATH = "Standard_component/EDUBANK/";
		    String STANDARD_COMPONENT_SPIN_WHEEL_PATH = "Standard_component/SPIN WHEEL/";
		    String STANDARD_COMPONENT_SOCIAL_SHARE_PATH = "Standard_component/SOCIAL SHARE/";
		    String STANDARD_COMPONENT_MORE_APP_PATH = "Standard_component/MORE APP/";
		    String STANDARD_COMPONENT_HINT_PATH = "Standard_component/HINT/";
		    
		    
		    
		    /**
		     * Folder prefixes are split by kind: STATIC, DYNAMIC and Audio subfolders under
		     * Container, Gizmo, Delusion and Weapon. Delusion has all three kinds, while Weapon
		     * has only Audio and DYNAMIC.
		     */
		    String CONTAINER_STATIC_PATH = "Container/STATIC/";
		    String GIZMO_STATIC_PATH = "Gizmo/STATIC/";
		    String DELUSION_STATIC_PATH = "Delusion/STATIC/";
		    String WEAPON_AUDIO_PATH = "Weapon/Audio/";
		    String WEAPON_DYNAMIC_PATH = "Weapon/DYNAMIC/";
		    String DELUSION_AUDIO_PATH = "Delusion/Audio/";
		    String DELUSION_DYNAMIC_PATH = "Delusion/DYNAMIC/";
		    String CONFIG_PATH = "Config/";
		    String CONFIG_LOADING_SCREEN = "Loading Screen";
		    /**
		     * This equals CONFIG_PATH + CONFIG_LOADING_SCREEN + "/", that is "Config/" + "Loading
		     * Screen" + "/" = "Config/Loading Screen/". Changing either of those constants does
		     * not update this one, which is spelled out in full.
		     */
		    String CONFIG_LOADING_SCREEN_PATH = "Config/Loading Screen/";
		    String CONFIG_SETTINGS_PATH = "Config/Settings/";
		    String CUSTOM_FOLDER_PATH = "Custom/";
		    /**
		     * The Custom file names already include ".png". They pair with CUSTOM_FOLDER_PATH, for
		     * example "Custom/" + "earnDracoins.png" = "Custom/earnDracoins.png".
		     */
		    String CUSTOM_LOCK_IMAGE = "lock.png";
		    String CUSTOM_VIDEO_AD_WATCH_IMAGE = "earnDracoins.png";
		    String CUSTOM_DEFAULT_CIRCULAR_IMAGE = "default_image_circular.png";
		    String CUSTOM_CAROUSAL_ITEM_BG = "bg_crousal_item.png";
		    
		    
		    

		    /**
		     * These five values are upper-case words identical to their field names. That sets
		     * them apart from the lowercase asset keys elsewhere in this interface.
		     */
		    String FAIL = "FAIL";
		    String PASS = "PASS";
		    String PAUSE = "PAUSE";
		    String GOAL = "GOAL";
		    String REWARD = "REWARD";

		    /**
		     * The suffixes include their leading dot. Joining a bare key with one of them needs no
		     * extra separator, so "levelbg" + IMAGE_EXTENSION gives "levelbg.png" and "timer" +
		     * AUDIO_EXTENSION gives "timer.mp3".
		     */
		    String IMAGE_EXTENSION = ".png";
		    String AUDIO_EXTENSION = ".mp3";
		    String PACKER_EXTENSION = ".pack";
		    /**
		     * SMASHER_ATLAS_PATH below is built from this suffix: "smasher" + FOLDER_EXTENSION +
		     * "/" = "smasher.atlas/".
		     */
		    String FOLDER_EXTENSION = ".atlas";

		    String GAME_BG_PATH = "Settings/";

		    String ANIMATION_PATH = "Animation/";

		    /**
		     * In source this is backslash then pipe, so String.split treats "|" literally:
		     * "3|5|7".split(VALUE_DELIMITER) yields "3", "5", "7". Used unescaped, "|" is an
		     * alternation of two empty patterns and splits between every character. This value is
		     * only suited to regex-taking methods, because as plain text it is two characters
		     * long.
		     */
		    String VALUE_DELIMITER = "\\|";

		    String DATASET = "Dataset";

		    /**
		     * These atlas folders end with ".atlas/". They can be prefixed to a region or file
		     * name in the same way as the other folder constants.
		     */
		    String SMASHER_ATLAS_PATH = "smasher.atlas/";
		    String ICE_ATLAS_PATH = "ice.atlas/";

		    /**
		     * The rectangular variant mixes case ("backgroundcolorRectangular") while the circular
		     * one is all lowercase. Matching is exact, so the capital R is part of the key.
		     */
		    String COMMON_ICONS_BACKGROUND_CIRCULAR = "backgroundcolor";
		    String COMMON_ICONS_BACKGROUND_RECTANGULAR = "backgroundcolorRectangular";

		    // Circular Icons //

		    String COMMON_FB_ICON = "commonfbicon";
		    String COMMON_TWITTER_ICON = "commontwittericon";
		    String COMMON_INSTAGRAM_ICON = "commoninstagramicon";
		    String COMMON_PINTREST_ICON = "commonpintresticon";
		    
		    String COMMON_SEARCH_ICON = "commonsearchicon";
		    String COMMON_DRACOIN_ICON = "commondracoinicon";
		    String COMMON_MORE_APPS_ICON = "commonmoreappsicon";
		    String COMMON_GET_IN_TOUCH_ICON = "commongetintouchicon";
		    String COMMON_HOME_ICON = "commonhomeicon";
		    String COMMON_EV_ICON = "commonevicon";
		    /**
		     * The stored key is "commonrertyicon", and that exact text is what any comparison or
		     * file name built from this value will use.
		     */
		    String COMMON_RETRY_ICON = "commonrertyicon";
		    String COMMON_EXIT_ICON = "commonexiticon";
		    String COMMON_EDUBANK_ICON = "commonedubankicon";
		    String COMMON_SCORE_ICON = "commonscoreicon";
		    String COMMON_CLOSE_ICON = "commoncloseicon";
		    String COMMON_PLUS_ICON = "commonplusicon";
		    String COMMON_PAUSE_ICON = "commonpauseicon";
		    String COMMON_PLAY_ICON = "commonplayicon";

		    String COMMON_TIMER_ICON = "commontimericon";
		    String COMMON_HOUR_GLASS_ICON = "commonhourglassicon";
		    String COMMON_REVEAL_ICON = "commonrevealicon";
		    String COMMON_SHUFFLE_ICON = "commonshuffleicon";
		    String COMMON_BACK_ICON = "commonbackicon";

		    String COMMON_MUSIC_ON_ICON = "commonmusiconicon";
		    String COMMON_MUSIC_OFF_ICON = "commonmusicofficon";
		    String COMMON_SOUND_ON_ICON = "commonsoundonicon";
		    String COMMON_SOUND_OFF_ICON = "commonsoundofficon";
		    String COMMON_SETTINGS_ICON = "commonsettingsicon";
		    String COMMON_RATE_IT_ICON = "commonrateiticon";
		    String COMMON_FAQ_ICON = "commonfaqicon";

		    String COMMON_DRACOINS_REWARD_ICON = "commondracoinsrewardicon";
		    String COMMON_FREE_CLUES_ICON = "commonfreecluesicon";
		    String COMMON_CATEGORIES_ICON = "commoncategoriesicon";
		    String COMMON_TAPPER_ICON = "commontappericon";
		    String COMMON_NEXT_ICON = "commonnexticon";
		    String COMMON_UNDO_ICON = "commonundoicon";
		    /**
		     * The key text is "commonremovearowicon", which includes "remove" although the field
		     * name says MOVE.
		     */
		    String COMMON_MOVE_A_ROW_ICON = "commonremovearowicon";
		    String COMMON_GIZMO_ICON = "commongizmoicon";
		    String COMMON_WARCHEST_ICON = "commonwarchesticon";
		    String COMMON_SMASHER_ICON = "commonsmashericon";
		    String COMMON_PEEK_A_BOO_ICON = "commonpeekabooicon";
		    String COMMON_DIFFUSER_ICON = "commondiffusericon";
		    String COMMON_QUIZ_ICON = "commonquizicon";
		    String COMMON_CONTRIBUTE_ICON = "commoncontributeicon";
		    String COMMON_SPELL_CHECKER_ICON = "commonspellcheckericon";
		    String COMMON_SUBMIT_ARROW = "commonsubmitarrow";
		    String COMMON_TRAILER_ICON = "commontrailericon";

		    String CIRCLE_ICON = "circleicon";
		    String HEX_ICON = "hexicon";
		    String MORE_APP_EV_LOGO = "moreappevlogo";
		    String COMMON_GREY_SWITCH_ICON = "commongreyswitchicon";
		    String COMMON_SINGLE_WORD_ICON = "commonsinglewordicon";
		    String COMMON_ALPHA_SWITCH_ICON = "commonalphaswitchicon";
		    String COMMON_LINGO_SWITCH_ICON = "commonlingoswitchicon";
		    String COMMON_AUTO_CORRECT_ICON = "commonautocorrecticon";
		    String COMMON_COMPLETE_ONE_WORD_ICON = "commoncompleteonewordicon";
		    String COMMON_AUTO_COMPLETE_ICON = "commonautocompleteicon";

		    String MORE_APPS_ICON = "moreappsicon";
		    
		    // Rectangular Icons //

		    String COMMON_JOCKER_ICON = "commonjokericon";
		    String COMMON_HINT_ICON = "commonhinticon";
		    String COMMON_HALVE_IT_ICON = "commonhalveiticon";
		    String COMMON_ICICLE_ICON = "commonicicleicon";
		    String COMMON_RESCUE_ICON = "commonrescueicon";
		    String COMMON_PREMIUM_CLUE_ICON = "commonpremiumclueicon";
		    String COMMON_WILDCARD_ICON = "commonwildcardicon";
		    String COMMON_COUNT_LABEL_ICON = "commoncountlabelicon";
		    String COMMON_FB_SHARING_ICON = "commonfbsharingicon";
		    String COMMON_QUICK_LIST_ICON = "commonquicklisticon";
		    String COMMON_SNEAK_PEAK_ICON = "commonsneakpeakicon";

		    String COMMON_FB_POSTING_ICON = "commonfbpostingicon";

		    String COMMON_FB_INVITE_ICON = "commonfbinviteicon";

		    String COMMON_PUZZLE_ICON = "commonpuzzleicon";
		    String COMMON_POTPOURRI_ICON = "commonpotpourriicon";
		    String COMMON_TRIVIA_ICON = "commontriviaicon";
		    String COMMON_ALL_GOODIES_ICON = "commonallgoodiesicon";
		    String COMMON_PLAY_WITH_TEXT = "commonplaywithtext";
		    String COMMON_SHOW_MORE = "commonshowmore";
		    String COMMON_MORE_APPS = "commonmoreapps";
		    String POT_OF_COIN_ICON = "potofcoinicon";
		    String TRIPLE_DOLLAR_ICON = "tripledollaricon";
		    String HEART_ICON = "hearticon";
		    String SPIN_WHEEL_TILE = "spinwheeltile";
		    String SPIN_WHEEL_POINTER = "spinwheelpointer";
		    /**
		     * The value "midcircle" does not contain the field name's words. Search by value, not
		     * by name, when tracing where this asset comes from.
		     */
		    String SPIN_WHEEL_GO_ICON = "midcircle";
		    String SPIN_WHEEL_BG = "spinwheelbg";
		    /**
		     * The text "spinwheel" is shared with SOUND_SPIN_WHEEL, so an image key and a sound
		     * key are the same string.
		     */
		    String SPIN_WHEEL_CIRCLE_BG = "spinwheel";
		    String SPIN_WHEEL_BACK_STICK = "spinwheelbackstick";

		    String FACEBOOK_ICON = "facebookicon";
		    String TWITTER_ICON = "twittericon";
		    String INSTAGRAM_ICON = "instagramicon";
		    String PINTEREST_ICON = "pinteresticon";
		    String CONNECT_WITH_US_BG = "connectwithusbg";

		    String EXTERNAL_TRIVIA_RIGHT_ANSWER = "externaltriviarightanswer";
		    String EXTERNAL_TRIVIA_WRONG_ANSWER = "externaltriviawronganswer";
		    String EXTERNAL_TRIVIA_BG = "externaltriviabg";
		    String EXTERNAL_TRIVIA_QUESTION_BG = "externaltriviaquestionbg";
		    String EXTERNAL_TRIVIA_OPTIONS_CELL = "externaltriviaoptionscell";
		    String EXTERNAL_TRIVIA_EXTERN_HALVE_IT = "externaltriviaexternhalveit";
		    String EXTERNAL_TRIVIA_EXTERN_PREMIUM = "externaltriviaexternpremium";

		    String INTERNAL_TRIVIA_ICON = "internaltriviaicon";
		    String INTERNAL_TRIVIA_QUESTION_BG = "internaltriviaquestionbg";
		    String INTERNAL_TRIVIA_HALVE_IT = "internaltriviahalveit";
		    String INTERNAL_TRIVIA_PREMIUM = "internaltriviapremium";
		    String INTERNAL_TRIVIA_HALVE_IT_DISABLE = "internaltriviahalveitdisable";
		    String INTERNAL_TRIVIA_PREMIUM_DISABLE = "internaltriviapremiumdisable";
		    String INTERNAL_TRIVIA_RIGHT_ANSWER = "internaltriviarightanswer";
		    String INTERNAL_TRIVIA_WRONG_ANSWER = "internaltriviawronganswer";
		    String INTERNAL_TRIVIA_OPTIONS_CELL = "internaltriviaoptionscell";
		    String INTERNAL_TRIVIA_BG = "internaltriviabg";
		    String INTERNAL_TRIVIA_WHITE_CIRCLE = "internaltriviawhitecircle";
		    String INTERNAL_TRIVIA_YELLOW_CIRCLE = "internaltriviayellowcircle";
		    String INTERNAL_TRIVIA_BLANK_IMAGE = "internaltriviablankimage";

		    String EDUBANK_BG = "edubankbg";
		    String EDUBANK_BG_OPEN_EYES = "gameplayedubankbgopeneyes";
		    String EDUBANK_BG_CLOSE_EYES = "gameplayedubankbgcloseeyes";
		    String EDUBANK_EDUJI_CHARACTER = "edubankedujicharacter";

		    String GET_DRACOIN_BG = "getdracoinbg";
		    String GET_DRACOIN_PURPLE_BONUS_BG = "getdracoinpurplebonusbg";
		    String GET_DRACOIN_BLUE_BONUS_BG = "getdracoinbluebonusbg";
		    String GET_DRACOIN_BLACK_BG = "getdracoinblackbg";
		    String GET_DRACOIN_GOLDEN_BG = "getdracoingoldenbg";
		    String GET_DRACOIN_PURPLE_BG = "getdracoinpurplebg";
		    String GET_DRACOIN_ORANGE_BONUS_BG = "getdracoinorangebonusbg";
		    String GET_DRACOINS_LOGO = "getdracoinslogo";
		    String GET_DRACOIN_WATCH_VIDEO_DRACOINS_BG = "getdracoinwatchvideodracoinsbg";
		    String GET_DRACOIN_BUY_DRACOINS_BG = "getdracoinbuydracoinsbg";
		    String GET_DRACOIN_HOURLY_COLLECT_DRACOINS_BG = "getdracoinhourlycollectdracoinsbg";
		    String GET_DRACOIN_DAILY_COLLECT_DRACOINS_BG = "getdracoindailycollectdracoinsbg";
		    String GET_DRACOIN_SPIN_WHEEL_DRACOINS_BG = "getdracoinspinwheeldracoinsbg";
		    String GET_DRACOIN_TEXT_BG = "getdracointextbg";
		    String GET_DRACOIN_BONUS_COIN = "getdracoinbonuscoin";
		    String GET_DRACOIN_HOVER = "getdracoinhover";
		    String GET_DRACOIN_TICK = "getdracointick";
		    String GET_DRACOIN_COINS = "getdracoincoins";

		    String REWARD_CHARACTER = "rewardcharacter";

		    String ALERT_BG_FOR_AD_FREE = "alertbgforadfree";
		    String ALERT_OK_BUTTON_BTN = "alertokbtn";
		    String ALERT_CANCEL_BUTTON_BG = "alertcancelbtn";

		    String ALERT_OK_BUTTON_FOR_AD_FREE = "alertokbtnforadfree";
		    String ALERT_CANCEL_BUTTON_FOR_AD_FREE = "alertcancelbtnforadfree";
		    String ALERT_BLOCK_AD_ICON_FOR_AD_FREE = "alertblockadiconforadfree";

		    String ALERT_BG_FOR_PREMIUM_FEATURE = "alertbgforpremiumfeature";
		    String ALERT_OK_BUTTON_FOR_PREMIUM_FEATURE = "alertokbtnforpremiumfeature";
		    String ALERT_DRACOIN_ICON_FOR_PREMIUM_FEATURE = "alertdracoiniconforpremiumfeature";
		    String ALERT_COIN_ICON = "alertdracoin";

		    String ALERT_BG_FOR_VIDEO_ADS = "alertbgforvideoad";
		    String ALERT_OK_BUTTON_FOR_VIDEO_AD = "alertokbtnforvideoad";
		    String ALERT_CANCEL_BUTTON_FOR_VIDEO_AD = "alertcancelbtnforvideoad";
		    String ALERT_VIDEO_AD_ICON = "alertvideoadicon";

		    String ALERT_BG_FOR_UNLOCK_LEVEL = "alertbgforunlocklevels";
		    String ALERT_OK_BUTTON_FOR_UNLOCK_LEVEL = "alertokbtnforunlocklevels";
		    String ALERT_CANCEL_BUTTON_FOR_UNLOCK_LEVEL = "alertcancelbtnforunlocklevels";

		    String ALERT_BG_FOR_RESTORE = "alertbgforrestore";
		    String ALERT_OK_BUTTON_FOR_RESTORE = "alertokbtnforrestore";

		    /**
		     * The key text stops at "alertbgfor" and "alertokbuttonfor". Both values are prefixes
		     * of other alert keys, for example "alertbgforclue" begins with "alertbgfor", so a
		     * prefix test such as startsWith would match several keys.
		     */
		    String ALERT_BG_FOR_999LEVEL = "alertbgfor";
		    String ALERT_OK_BUTTON_FOR_999 = "alertokbuttonfor";

		    String ALERT_BG_FOR_CLUE = "alertbgforclue";
		    String ALERT_BG_FOR_HALVEIT = "alertbgforhalveit";
		    /**
		     * This alert entry carries ".png" while the alert keys around it are bare.
		     * ALERT_BG_FOR_EXIT further down is built the same way.
		     */
		    String ALERT_BG_FOR_DRACOIN = "alert_bg_for_dracoin.png";
		    String ALERT_BG_FOR_HELP = "alertbgforhelp";
		    String ALERT_BTN_FOR_HELP = "alertbtnforhelp";

		    // Help screen pointers

		    String HELP_UP = "up";
		    /**
		     * Help-pointer keys are short generic words such as "up" and "down", without the
		     * screen prefixes used elsewhere. Equal text elsewhere in a key space would therefore
		     * coincide with them.
		     */
		    String HELP_DOWN = "down";
		    String HELP_LEFT_UP = "leftup";
		    String HELP_LEFT_DOWN = "leftdown";
		    String HELP_RIGHT_UP = "rightup";
		    String HELP_RIGHT_DOWN = "rightdown";

		    // Edubank

		    String EDUBANK_EM_POWER_PEOPLE_CHARACTER = "edubankempowerpeoplecharacter";
		    String EDUBANK_KNOWLEDGE_POWER_CHARACTER = "edubankknowledgepowercharacter";
		    String EDUBANK_ENTER_GAMING_ZONE_CHARACTER = "edubankentergamingzonecharacter";

		    // More app

		    String APP_NAME = "APP_NAME";
		    /**
		     * The cross-promotion entries are complete ".png" file names with mixed case and
		     * underscores, for example "crossPromo_kid.png". They are not bare keys.
		     */
		    String CROSSPROMO_BG = "crossPromo_background.png";
		    String CROSSPROMO_KIDS_CHARACTER = "crossPromo_kid.png";
		    String CROSSPROMO_FEATURED_APP_BG = "crossPromo_feature.png";
		    String CROSSPROMO_PLAY_BUTTON = "crossPromo_play_button.png";
		    String CROSSPROMO_CLASSIC_APP_CHARACTER = "";
		    String CROSSPROMO_GAMES_CHARACTER = "";
		    /**
		     * An int constant inlined into callers at compile time, like GAME_PLAY_BG_COUNT above.
		     */
		    int MORE_APPS_CHARACTER_COUNT = 40;
		    String MORE_APP_CHARACTER = "moreappcharacter";
		    /**
		     * This has the same text, "moreappcharacter", as MORE_APP_CHARACTER, so the animation
		     * key and the image key cannot be told apart by value.
		     */
		    String ANIM_MORE_APP_CHARACTER = "moreappcharacter";
		    String MORE_APP_FEATURE_HEADER = "moreappfeatureheader";
		    String MORE_APP_FEATURE_BG = "moreappfeaturebg";
		    String MORE_APP_BG = "moreappbg";
		    String MORE_APP_CLOSE = "moreappclose";
		    String MORE_APPS_ALL_APPS_BG = "moreappsallappsbg";
		    String MORE_APPS_TOP_BAR = "moreappstopbar";

		    // Hints
		    String HINT_HINT_BG = "hinthintbg";
		    String HINT_TEXT_STRIP = "hinttextstripe";

		    String ANIM_STAR_RATING = "starrating";
		    /**
		     * Each ANIM_ key is followed by an int count. Both are compile-time constants, so
		     * changing a count here reaches a reader only after that reader is recompiled.
		     */
		    int STAR_RATING_FRAME_COUNT = 10;
		    String ANIM_STAR_BURST = "starburst";
		    int STAR_BUSRTING_FRAME_COUNT = 30;

		    String ANIM_TRIVIA_TRANSITION_BLUE_FIREWORK = "triviatransitionbluefirework";
		    String ANIM_TRIVIA_TRANSITION_RED_FIREWORK = "triviatransitionredfirework";
		    int TRIVIA_TRANSITION_FIREWORK_COUNT = 55;

		    // Social Share

		    String SCORECARD_BG = "scorecardbg";
		    String SCORECARD_REWARD_BG = "scorecardrewardbg";

		    // Setting Alert

		    String ALERT_LOW_RATE_ICON = "lowrateicon";
		    String ALERT_HIGH_RATE_ICON = "highrateicon";
		    String ALERT_EV_LOGO = "evlogo";
		    /**
		     * "evlogo" is also the value of ALERT_EV_LOGO. The two fields are equal strings, and a
		     * switch on these values would reject both as case labels.
		     */
		    String ALERT_EXIT_EV_ICON = "evlogo";
		    String ALERT_APP_RATE_BG_WITH_STARS = "appraterbgwithstars";
		    String ALERT_DROP = "drop";

		    // Warchest

		    String WARCHEST_BG = "warchestbg";
		    String WARCHEST_DEMCIDO_BASE = "warchestdemcidobase";
		    String WARCHEST_DEMCIDO_NAME_BASE = "warchestdemcidonamebase";
		    String WARCHEST_PLAY_BUTTON = "warchestplaybutton";
		    String WARCHEST_DRACOIN_BG = "warchestdraoinbg";
		    String WARCHEST_ICON = "warchesticon";

		    // Achievement

		    String ACHIEVEMENT_BG = "achievementbg";
		    /**
		     * These two values contain a space ("achievementcell bg"), unlike the space-free keys
		     * next to them. The space is part of the exact text.
		     */
		    String ACHIEVEMENT_CELL_BG = "achievementcell bg";
		    String ACHIEVEMENT_GRAY_CELL_BG = "achievementgraycell bg";

		    String ACHIEVEMENT_CHECK_BUTTON_GREEN = "achievementcheckbuttongreen";
		    String ACHIEVEMENT_CHECK_BUTTON_GREY = "achievementcheckbuttongrey";
		    String ACHIEVEMENT_ICON = "achievementicon";

		    // FAQ

		    String FAQ_BG = "faqbg";

		    // DIALOGUE

		    String ALERT_BG_FOR_EXIT = "alert_bg_for_exit.png";
		    /**
		     * The exit-dialogue cancel and OK keys are bare, while ALERT_BG_FOR_EXIT just above is
		     * a full "alert_bg_for_exit.png" file name. The same screen therefore mixes the two
		     * forms.
		     */
		    String ALERT_CANCEL_BUTTON_FOR_EXIT = "alertcancelbtnforexit";
		    String ALERT_OK_BUTTON_FOR_EXIT = "alertokbtnforexit";
		    String ALERT_CANCEL_IMAGE_ONLY_BG = "alertcancelimageonly";
		    String ALERT_OK_IMAGE_ONLY_BG = "alertokimageonly";

		    // Setting

		    String GAME_BG = "Setting";
		    String SETTING_FAQ = "settingfaq";
		    String SETTING_GET_IN_TOUCH = "settinggetintouch";
		    String SETTING_MORE_APP = "settingmoreapp";
		    String BUY_TIME_ICON = "buytimeicon";
		    String INAPP_BG = "inappbg";
		    String INAPP_DRACOINS_BG = "inappdracoinsbg";
		    String INAPP_ADFREE = "inappadfree";
		    String INAPP_STARTER_PACK = "inappstarterpack";
		    String INAPP_MEGA_PACK = "inappmegapack";
		    String INAPP_GRAND_PACK = "inappgrandpack";
		    String INAPP_JUMBO_PACK = "inappjumbopack";
		    String DRACOIN_ICON = "dracoinicon";
		    String DRACOIN_LARGE_ICON = "dracoinlargeicon";

		    // Setting View

		    String SETTING_BG = "settingbg";
		    String SETTING_MUSIC = "settingmusic";
		    String SETTING_MUSIC_DISABLE = "settingmusicdisable";
		    String SETTING_SOUND = "settingsound";
		    String SETTING_SOUND_DISABLE_ICON = "settingsounddisableicon";

		    String BUY_TIME_TIMER_BONUS_ICON = "buytimetimerbonusicon";
		    String BUY_TIME_BUY_BOOSTER_ICON = "buytimebuyboostericon";

		    // Delusion
		    String DELUSION_ICE_ANIMATION = "Ice";
		    /**
		     * Both Ice fields hold "Ice" with a capital I. The animation key and the image key are
		     * the same string, and that string is case-sensitive.
		     */
		    String DELUSION_ICE_IMAGE = "Ice";

		    // Boosters

		    
		    
		    String PREMIUM_HINT = "Premium Hint";
		    /**
		     * Booster values are human-readable labels with spaces and capitals, such as "Halve It
		     * Pack". FAILMISSION and PASSMISSION are single words, and TIME_ICON and RETRY_ICON
		     * are lowercase asset-style keys mixed into the same block.
		     */
		    String HALVE_IT_PACK = "Halve It Pack";
		    String FAILMISSION="Failmission";
		    String PASSMISSION="Passmission";
		    String RESCUE_PACK = "Rescue Pack";
		    String TIME_ICON = "timeicon";
		    String TIME_BOOSTER_LOW = "Time Booster Low";
		    String TIME_BOOSTER_MID = "Time Booster Mid";
		    String TIME_BOOSTER_HIGH = "Time Booster High";
		    String SNEAK_PEAK_PACK = "Sneak Peak Pack";
		    String RETRY_ICON = "retryicon";
		    String WILDCARD_JOKER = "Wildcard Joker";
		    String PREMIUM_CLUE_PACK = "Premium Clue Pack";
		    /**
		     * The stored text is "Defuser Pack", spelled differently from the field name. This
		     * label text is what code receiving the value sees.
		     */
		    String DIFFUSER_PACK = "Defuser Pack";
		    String WEAPON_SMASHER = "Smasher";
		    String AXE_IT_PACK = "Axe It Pack";

		    // Common Button Label

		    String FAQ = "FAQ";

		    // Settings

		    String YOUTUBE_URL = "Youtube URL";
		    /**
		     * Settings keys are labels with spaces, such as "Initial Dracoins" and "Price Factor".
		     * Code keyed by them must use the exact spacing and capitals.
		     */
		    String INITIAL_DRACOINS = "Initial Dracoins";
		    String INITIAL_LIFE = "Initial Life";
		    String PRICE_FACTOR = "Price Factor";
		    String SHUFFLE = "Shuffle";
		    String WILTING_FACTOR = "Wilting Factor";
		    String AUTO_COMPLETE = "Auto Complete";
		    String ALPHA_SWITCH = "Alpha Switch";
		    String EARN_DRACOINS = "Earn Dracoins";

		    String LEVEL_TIME = "Level Time";
		    /**
		     * "LevelGoal" has no space, while LEVEL_TIME just above is "Level Time". The two
		     * settings keys follow different spacing.
		     */
		    String LEVEL_GOAL = "LevelGoal";

		    // Message String
		    String MSG_ADS_FREE = "msgAdsFree";
		    /**
		     * Message keys are camelCase strings starting with "msg", and the three title entries
		     * further down start with "title". Several field names are built differently from
		     * their text, so search by value when looking up a message.
		     */
		    String MSG_RATE_ON_HOME = "msgRateOnHome";
		    String MSG_GAME_EXIT = "msgGameExit";
		    String MSG_FIRST_LAUNCH = "msgFirstLaunch";
		    String MSG_RESCUE = "msgRescue";
		    String MSG_PLAY_AGAIN_COLLECT_COINS = "msgPlayAgainCollectCoins";
		    String MSG_GRAB_FREE_COINS = "msgGrabFreeCoins";
		    String MSG_EARN_DRACOIN = "msgEarnDracoins";
		    String MSG_RESTORE_PURCHASE = "msgRestorePurchase";
		    String MSG_RATE_ON_DRACOIN_PURCHASE = "msgRateOnDracoinPurchase";
		    String MSG_BUY_DRACOINS = "msgBuyDracoins";
		    String MSG_USE_DRACOINS = "msgUseDracoins";
		    String MSG_RATE_ON_EDUBANK = "msgRateOnEdubank";
		    String MSG_HELP_ALPHA_SWITCH = "msgHelpAlphaSwitch";
		    /**
		     * The value "msgAutoComplete" is shared with MSG_AUTO_COMPLETE below, so the help
		     * message key and the plain message key are equal strings.
		     */
		    String MSG_HELP_AUTO_COMPLETE = "msgAutoComplete";
		    String MSG_HELP_DRACOINS = "msgHelpDracoins";
		    String MSG_HELP_EDUBANK = "msgHelpEdubank";
		    String MSG_HELP_EV_FACTS = "msgHelpEvFacts";
		    String MSG_HELP_HALVE_IT = "msgHelpHalveIt";
		    String MSG_HELP_INTERNAL_TRIVIA = "msgHelpInternalTrivia";
		    String MSG_HELP_PEAK_A_BOO = "msgHelpPeakABoo";
		    String MSG_HELP_PREMIUM_CLUE = "msgHelpPremiumClue";
		    String MSG_HELP_PREMIUM_HINT = "msgHelpPremiumHint";
		    String MSG_HELP_SCORE = "msgHelpScore";
		    /**
		     * The field says HELP_SKIP but the text is "msgSkipHint". Only the text reaches code
		     * that receives the value.
		     */
		    String MSG_HELP_SKIP = "msgSkipHint";
		    /**
		     * "msgWildCardClown" is also the value of MSG_WILD_CARD_CLOWN, so these two message
		     * keys are equal strings.
		     */
		    String MSG_HELP_WILD_CARD = "msgWildCardClown";
		    String MSG_HELP_EV = "msgHelpEv";
		    String MSG_LEVEL_999 = "msgLevelNineNineNine";
		    String MSG_KILL_DELUSIONS = "msgKillDelusions";
		    String MSG_DRACOIN_USAGE = "msgDracoinUsage";
		    String MSG_NO_ICE = "msgNoIcicles";
		    String MSG_USE_HAMMER = "msgUseHammer";
		    String MSG_DAILY_SPIN_LIMIT_OVER = "msgDailySpinLimitOver";
		    String MSG_DAILY_VIDEO_LIMIT_OVER = "msgDailyVideoLimitOver";
		    String MSG_OFFLINE_NOTIFICATION = "msgOfflineNotification";
		    String MSG_DAILY_REWARD = "msgDailyReward";
		    String MSG_TAKE_A_SPIN = "msgTakeASpin";
		    String MSG_WARCHEST = "msgWarchest";
		    String MSG_UNLOCK_ALL_LEVELS = "msgUnlockAllLevels";
		    /**
		     * The title keys use the prefix "title" instead of "msg". Code that selects message
		     * keys by the "msg" prefix would not include them.
		     */
		    String MSG_TITLE_DAILY_FREE_COINS = "titleDailyFreeCoins";
		    String MSG_TITLE_GRAB_FREE_COINS = "titleGrabFreeCoins";
		    String MSG_TITLE_TAKE_A_SPIN = "titleTakeASpin";
		    
		    String MSG_CONGRATS = "msgCongrats";
		    String MSG_ALL_CLUES_USED = "msgAllCluesUsed";

		    String MSG_BLANK_SWITCH = "msgBlankSwitch";

		    String MSG_TIME_BOOST = "msgTimeBoost";
		    String MSG_WILD_CARD_CLOWN = "msgWildCardClown";

		    String MSG_ALREADY_HALVE_IT = "msgAlreadyHalveit";
		    String MSG_DIFFUSER = "msgDiffuser";

		    String MSG_AUTO_COMPLETE = "msgAutoComplete";

		    String MSG_BOOSTER_EXHAUST = "msgBoosterExhaust";
		    String MSG_TARGET_SCORE_ACHIEVED = "msgTargetScoreAchieved";
		    String MSG_RATE_ON_REWARD = "msgRateOnReward";
		    String MSG_REWARD_WON = "msgRewardWon";
		    String MSG_LEVEL_TRIVIA_CRACK = "msgLevelTriviaCrack";

		    String MSG_REACH_US_REQUIRES_INTERNET = "msgReachUsRequiresInternet";
		    String MSG_FEATURE_REQUIRES_INTERNET = "msgFeatureRequiresInternet";
		    String MSG_PROMPT_FOR_DRACOIN_PURCHASE = "msgPromptForDracoinPurchase";

		    String MSG_IMAGE_DOWNLOADING = "msgImageDownloading";
		    String MSG_EDUBANK_EMPTY = "msgEduBankEmpty";
		    String MSG_PICT_DOWNLOAD = "msgPictDownload";

		/**
		 * These collision sounds are full ".mp3" file names in the "kAudio" style also used by
		 * SOUND_POP and SOUND_LAUNCHER near the top. They need no AUDIO_EXTENSION.
		 */
		String SOUND_ATOM_CROC_HIT = "kAudioAtomCrocHit.mp3";
		String SOUND_ATOM_DELUSION_HIT = "kAudioAtomDelusionHit.mp3";
		String SOUND_ATOM_DROPS_DANGER_ZONE = "kAudioAtomDropsDangerZone.mp3";
		String SOUND_ATOM_DROPS_DROP_ZONE = "kAudioAtomDropsDropZone.mp3";
		String SOUND_ATOM_DROPS_JACKPOT_ZONE = "kAudioAtomDropsJackpotZone.mp3";
		String SOUND_ATOM_GEM_HIT = "kAudioAtomGemHit.mp3";
		String SOUND_ATOM_LASER_HIT = "kAudioAtomLaserHit.mp3";
		String SOUND_ATOM_POINT_HOLDER_HIT = "kAudioAtomPointHolderHit.mp3";
		String SOUND_ATOM_STAR_HIT = "kAudioAtomStarHit.mp3";
		
	   
}
