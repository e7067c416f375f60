package com.seltavik.game;

import com.badlogic.gdx.backends.android.AndroidGraphics;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for libGDX's check of the native EGL for OpenGL ES 2.0, which Robolectric lacks.
 * Without a drawing surface the GL thread then waits and never renders. Tests using it need
 * instrumentedPackages = "com.badlogic.gdx.backends.android".
 */
@Implements(AndroidGraphics.class)
public class ShadowAndroidGraphics {

	@Implementation
	protected boolean checkGL20() {
		return true;
	}
}
