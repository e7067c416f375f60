package com.seltavik.game.ev.utility;

/**
 * The six values that every static game object (weapon, delusion) has. The builders of those
 * objects extend it and pass these values to its constructor.
 */
public class BasicEvStaticObjGamePlayComponent {
    private final int id;
    private final String name;
    private final String image;
    private final String desc;
    private final String sound;
    private final int hasAnimation;

    protected BasicEvStaticObjGamePlayComponent(int id, String name, String image, String desc, String sound, int hasAnimation) {
        this.id = id;
        this.name = name;
        this.image = image;
        this.desc = desc;
        this.sound = sound;
        this.hasAnimation = hasAnimation;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getDesc() {
        return desc;
    }

    public String getSound() {
        return sound;
    }

    public int getHasAnimation() {
        return hasAnimation;
    }
}
