package com.seltavik.game.super_theme.pojo;

import com.seltavik.game.ev.utility.BasicEvStaticObjGamePlayComponent;

/**
 * Immutable delusion record, such as the ice that covers a letter. Only DelusionBuilder can create
 * one. The sound of the base component is the kill sound.
 */
public class Delusion {
    private final String name;
    private final String image;
    private final String desc;
    private final String killSound;
    private final int hasAnimation;

    public String getName() {
        return name;
    }

    /**
     * A bare name; the caller appends ".png".
     */
    public String getImage() {
        return image;
    }

    public String getDesc() {
        return desc;
    }

    public String getKillSound() {
        return killSound;
    }

    public int getHasAnimation() {
        return hasAnimation;
    }

    /**
     * Always null: DelusionController reads no column into it.
     */
    public String getType() {
        return null;
    }

    /**
     * Always null: DelusionController reads no column into it.
     */
    public String getHitsToKill() {
        return null;
    }

    private Delusion(DelusionBuilder builder) {
        this.name = builder.getName();
        this.image = builder.getImage();
        this.desc = builder.getDesc();
        this.killSound = builder.getSound();
        this.hasAnimation = builder.getHasAnimation();
    }

    public static class DelusionBuilder extends BasicEvStaticObjGamePlayComponent {

        public DelusionBuilder(int id, String name, String image, String desc, String killSound, int hasAnimation) {
            super(id, name, image, desc, killSound, hasAnimation);
        }

        public Delusion build() {
            return new Delusion(this);
        }
    }
}
