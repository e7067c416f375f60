/*
 * Checks that the builder keeps a weapon's launch sound and its value in separate fields, so
 * setting one leaves the other as given.
 */
package com.seltavik.game.super_theme.pojo;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class WeaponTest {

    @Test
    public void launchSoundIsKeptApartFromTheValue() {
        Weapon weapon = new Weapon.WeaponBuilder(1, "Hammer", "hammer.png", "Breaks ice", "hit.mp3", 1)
                .setValue(90).setLaunchSound("launch.mp3").build();
        assertEquals("launch.mp3", weapon.getLaunchSound());
        assertEquals(90, weapon.getValue());
    }
}
