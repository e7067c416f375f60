/*
 * Holds theme tuning values as interface fields, which Java makes implicitly public, static and
 * final, so any class can read or implement them. The groups cover spawn intervals, counts and
 * score factors, first-launch preference keys, and layout constraint objects for trivia and the
 * hint dialog. They also include a ten-entry colour palette whose RGB bytes are scaled into
 * libGDX's 0–1 range, for example 229f / 255f ≈ 0.898, all sharing one alpha, plus feature
 * switches. The object-valued fields are built once, when the interface is first initialized.
 */
package com.seltavik.game.theme.constant;

import com.badlogic.gdx.graphics.Color;
import com.seltavik.game.ev.constant.EvConstant;
import com.seltavik.game.ev.pojo.AlertConstraint;
import com.seltavik.game.ev.pojo.TriviaConstraint;

public interface ThemeConstant {

	public static final float EV_AND_BRAIN_CREATION_INTERVAL = 13.0f;
	public static final float EV_AND_BRAIN_DESTROY_INTERVAL = 10.0f;
	public static final int WORD_BOX_TIMER_COUNTER = 4;
	
	/* Min Score */
	public static final int MIN_SCORE = 400;

	/**
	 * The three filter codes are distinct: clear is 1, across is 2 and down is 3. Code comparing
	 * them relies only on these values.
	 */
	public static final int ACROSS_FILTER = 2;
	public static final int CLEAR_FILTER = 1;
	public static final int DOWN_FILTER = 3;
	public static final int NO_OF_CLUES = 5;
	public static final int SINGLE_WORD_SCORE = 200;
	public static final int AVG_ENTITY_PER_LEVEL = 7;

	public static final int NO_OF_EV = 7;
	public static final int NO_OF_BRAIN = 4;
	public static final int NO_OF_ICE = 7;
	public static final int USE_HAMMER_DRACOINS = 10;
	public static final int PRIME_CLUES_LIST_SIZE = -1;
	
	/* for Episode variable*/
	public static final int LEVEL_UPGRADE_SCORE_FACTOR = 10;
	/**
	 * The episode factor is five times the level factor.
	 */
	public static final int EPISODE_UPGRADE_SCORE_FACTOR = 50;
	
	/* for Gameplay variable */
	public static final int MAX_TARGET_TIME = 180;
	/**
	 * MIN_TARGET_TIME is half of MAX_TARGET_TIME.
	 */
	public static final int MIN_TARGET_TIME = 90;
	public static final int TARGET_TIME_REDUCING_SUBSTRACTOR = 1;
	public static final int TARGET_TIME_REDUCING_DIVISOR = 2;
	public static final int SCORE_MULTIPLIER = 200;
	public static final int SCORE_INCREMENT_DIVISOR = 3;
	public static final int REMAINING_SECONDS_MULTIPIER_FACTOR = 10;
	public static final int TIME_REDUCING_FACTOR = 2;
	public static final int MAX_TIME_BONUS_MULTIPLIER = 3;

	/**
	 * Each string value is itself the key that gets looked up. Renaming a constant is harmless,
	 * but changing its value changes which stored entry is read.
	 */
	public static final String EV_FACTS_FIRST_LAUNCH="evHintFirstLaunch";
	public static final String INTERNAL_TRIVIA_FIRST_LAUNCH="brainHintFirstLaunch";
	public static final String AUTO_REVELER_FIRST_LAUNCH="autoRevelerClueFirstLaunch";
	public static final String PEEK_A_BOO_FIRST_LAUNCH="peekABooClueFirstLaunch";
	public static final String SMASHER_ICE_FIRST_LAUNCH="smasherClueFirstLaunch";
	public static final String PREMIUM_CLUE_FIRST_LAUNCH="premiumClueFirstLaunch";
	public static final String POP_UP_FIRST_LAUNCH="popUpClueFirstLaunch";

	/* For Game Play Variables */
	public static final int LIST_IS_EMPTY_INDEX = 100;

	/* for TRIVIA Constraints */
	public static final TriviaConstraint TRIVIA_CONSTRAINT = new TriviaConstraint(
			300.0f, 3.05f, 1.7f, 1.6f, 4.6f, 1.0f,
			25, 1.8f, 15.0f, 1.0f, 128,
			1.8f, 18.0f, 1.0f, 64);

	/* color map */
	public static final Color[] COLOR_ARRAY = {
			new Color(229f / 255f, 240f / 255f, 203f / 255f,
					0.84444445f),
			new Color(173f / 255f, 210f / 255f, 218f / 255f,
					0.84444445f),
					new Color(245f / 255f, 214f / 255f, 160f / 255f,
							0.84444445f),
			new Color(251f / 255f, 192f / 255f, 161f / 255f,
							0.84444445f),
					new Color(168f / 255f, 218f / 255f, 205f / 255f,
							0.84444445f),
			new Color(241f / 255f, 238f / 255f, 130f / 255f,
							0.84444445f),
					new Color(129f / 255f, 209f / 255f, 245f / 255f,
							0.84444445f),
			new Color(225f / 255f, 212f / 255f, 233f / 255f,
							0.84444445f),
					new Color(176f / 255f, 144f / 255f, 195f / 255f,
							0.84444445f),
			new Color(243f / 255f, 126f / 255f, 126f / 255f,
							0.84444445f) };


	/**
	 * AlertConstraint takes its arguments by position, so their order must stay matched to its
	 * constructor. Three arguments scale with EvConstant.SCREEN_GRAPHICS_HEIGHT at initialization;
	 * a height of 1920 gives 256, 240 and 19.2.
	 */
	public static final AlertConstraint ALERT_CONSTANT_HINT_DIALOG=new AlertConstraint(1.4f,3.0f, 1.3f, 
			6.3f, 0f, 0,0, 0f, 0f, 0f, 0f, 0f, 0f, 5, 1.6f, 12.0f, 
			EvConstant.SCREEN_GRAPHICS_HEIGHT/7.5f,0f,0f,0f,
			1.5f,
			4.5f,0f, 0, 5, 2.9f,
			7.2f, EvConstant.SCREEN_GRAPHICS_HEIGHT/8.0f, 0f, 0f, 0f, 0, 0f, 0f, 0f, 0f, 0f, 0f, 
			4.0f, 19.0f, 1, EvConstant.SCREEN_GRAPHICS_HEIGHT/100f, 0f, 0f, 0f,1.0f,true);

	/**
	 * The letters follow keyboard rows Q–P, A–L and Z–M, which is ten, nine and seven letters: 26
	 * in all, each appearing once.
	 */
	public static final String ALPHABETS[] = 
   {"Q","W","E","R","T","Y","U","I","O","P","A","S","D","F","G","H","J","K","L","Z","X","C","V","B","N","M"};

    /**
     * These switches are compile-time constants, so their values are copied into every class that
     * reads them. After changing one, recompile those classes as well.
     */
    public static final boolean COLLECT_CLUE=false;
	public static final boolean STORE_ENTITY_FOR_TRIVIA=false;
	public static final boolean SHOW_BONUS_CLUE_ANIM=false;
	public static final boolean GENERATE_BONUS_CLUE=false;
	
	
	/**
	 * These orientation names are compared as plain strings, so their exact spelling and case
	 * matter.
	 */
	public static final String ORIENTATION_SIMPLE_VERTICAL="SimpleVertical";
	public static final String ORIENTATION_SIMPLE_HORIZONTAL="SimpleHorizontal";
	
	public static final int INIT_HINT_SCROLLPANE=0;
}
