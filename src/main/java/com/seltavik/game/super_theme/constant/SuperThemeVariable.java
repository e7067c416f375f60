/*
 * Holds string constants: a weapon-buy alert button key, analytics event names and the values sent
 * with them. Interface fields are implicitly public static final, so callers read them as
 * SuperThemeVariable constants or by implementing the interface.
 */
package com.seltavik.game.super_theme.constant;

public interface SuperThemeVariable {

    String ALERT_WEAPON_BUY_BUTTON = "buyWeapon";
    String SELECTED_GAME_PLAY_CLUES_ANALYTICS = "Selected Game Play Clues";
    String ANALYTICS_VALUE_GAME_PLAY_PREMIUM = "Premium";
    String ANALYTICS_VALUE_GAME_PLAY_POP_UP = "Pop Up";
    String ANALYTICS_VALUE_GAME_PLAY_AUTO_REVELER = "Auto Reveler";
    String ANALYTICS_VALUE_GAME_PLAY_SHUFFLE = "Shuffle";
    String ANALYTICS_VALUE_GAME_PLAY_GREY_SWITCH = "Grey Switch";
    String ANALYTICS_VALUE_GAME_PLAY_ALPHA_SWITCH = "Alpha Switch";
    String ANALYTICS_VALUE_GAME_PLAY_WEAPON_HAMMER = "Hammer";
    String ANALYTICS_VALUE_GAME_PLAY_PEEK_A_BOO = "Peek A Boo";
    String COLLECT_EV_MESSAGES_ANALYTICS = "Collect Ev Messages Analytics";
}
