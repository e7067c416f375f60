/*
 * A weapon record whose fields are set once, when a WeaponBuilder builds it, and are then only
 * read through getters. The six core values (id, name, image, desc, sound, hasAnimation) go to the
 * builder's superclass constructor. The five extra values are set by chained builder setters.
 * build() then hands the builder to the private Weapon constructor, which copies everything into
 * the new object.
 */
package com.seltavik.game.super_theme.pojo;

import com.seltavik.game.ev.utility.BasicEvStaticObjGamePlayComponent;

public class Weapon {
    private int id;
    private String name;
    private String image;
    private String desc;
    private String sound;
    /**
     * Stored as an int exactly as given to the builder; no range is checked here.
     */
    private int hasAnimation;
    private String oneLiner;
    private int intensity;
    private int value;
    private String wiltingAnimation;
    private String launchSound;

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

    public String getOneLiner() {
        return oneLiner;
    }

    public int getIntensity() {
        return intensity;
    }

    public int getValue() {
        return value;
    }

    public String getWiltingAnimation() { return wiltingAnimation; }

    public String getLaunchSound() { return launchSound; }

    /**
     * Only WeaponBuilder.build() can call this. The six core values are read back through getters
     * the builder inherits, and the five extras come straight from the builder's private fields,
     * which the enclosing class may read.
     */
    private Weapon(WeaponBuilder builder){
        this.id = builder.getId();
        this.name = builder.getName();
        this.image = builder.getImage();
        this.desc = builder.getDesc();
        this.sound = builder.getSound();
        this.hasAnimation = builder.getHasAnimation();
        this.oneLiner = builder.oneLiner;
        this.intensity = builder.intensity;
        this.value = builder.value;
        this.wiltingAnimation = builder.wilting_animation;
        this.launchSound = builder.launchSound;
    }

    /**
     * Each setter returns the builder so calls can be chained. Any extra left unset keeps its Java
     * default, null for strings and 0 for ints, in the built Weapon.
     */
    public static class WeaponBuilder extends BasicEvStaticObjGamePlayComponent {
        private String oneLiner;
        private int intensity;
        private int value;
        private String wilting_animation;
        private String launchSound;


        /**
         * All six core values are required up front and passed unchanged to the superclass
         * constructor.
         */
        public WeaponBuilder(int id, String name, String image, String desc, String sound, int hasAnimation) {
            super(id, name, image, desc, sound, hasAnimation);
        }

        public WeaponBuilder setOneLiner(String oneLiner) {
            this.oneLiner = oneLiner;
            return this;
        }

        public WeaponBuilder setIntensity(int intensity) {
            this.intensity = intensity;
            return this;
        }

        public WeaponBuilder setValue(int value) {
            this.value = value;
            return this;
        }

        public WeaponBuilder setLaunchSound(String launchSound) {
            this.launchSound = launchSound;
            return this;
        }

        public WeaponBuilder setWiltingAnimation(String wiltingAnimation) {
            this.wilting_animation = wiltingAnimation;
            return this;
        }

        /**
         * Each call makes a new Weapon from the builder's current values. Setter calls made
         * afterwards change only weapons built later, not ones already returned.
         */
        public Weapon build(){
            return new Weapon(this);
        }
    }
}
