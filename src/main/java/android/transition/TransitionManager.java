/*
 * Every public method, static or instance, ignores its arguments and throws a RuntimeException
 * whose message names the method and this class, so any call fails at once, and no state is kept
 * and no call order matters.
 */
package android.transition;

import android.view.ViewGroup;

/** Stub. No implementation */
public class TransitionManager {
    /**
     * The exception is thrown before sceneRoot is read, so a null root gives the same
     * RuntimeException rather than a NullPointerException.
     */
    public static void beginDelayedTransition (ViewGroup sceneRoot) {
        // Stub. No implementation
        throw new RuntimeException("Method beginDelayedTransition in android.transition.TransitionManager not mocked. See http://g.co/androidstudio/not-mocked for details.");
    }

    /**
     * The transition argument is never read, so this overload fails just like the one-argument
     * form.
     */
    public static void beginDelayedTransition (ViewGroup sceneRoot, Transition transition) {
        // Stub. No implementation
        throw new RuntimeException("Method beginDelayedTransition in android.transition.TransitionManager not mocked. See http://g.co/androidstudio/not-mocked for details.");
    }

    public static void endTransitions (ViewGroup sceneRoot) {
        // Stub. No implementation
        throw new RuntimeException("Method endTransitions in android.transition.TransitionManager not mocked. See http://g.co/androidstudio/not-mocked for details.");
    }

    /**
     * Both go overloads throw at once, so no scene is entered and no transition runs.
     */
    public static void go (Scene scene) {
        // Stub. No implementation
        throw new RuntimeException("Method go in android.transition.TransitionManager not mocked. See http://g.co/androidstudio/not-mocked for details.");
    }

    public static void go (Scene scene, Transition transition) {
        // Stub. No implementation
        throw new RuntimeException("Method go in android.transition.TransitionManager not mocked. See http://g.co/androidstudio/not-mocked for details.");
    }

    /**
     * There are no fields to update, so setTransition throws for any pair of scenes, null ones
     * included.
     */
    public void setTransition (Scene fromScene, Scene toScene, Transition transition) {
        // Stub. No implementation
        throw new RuntimeException("Method setTransition in android.transition.TransitionManager not mocked. See http://g.co/androidstudio/not-mocked for details.");
    }

    public void setTransition (Scene scene, Transition transition) {
        // Stub. No implementation
        throw new RuntimeException("Method setTransition in android.transition.TransitionManager not mocked. See http://g.co/androidstudio/not-mocked for details.");
    }

    public void transitionTo (Scene scene) {
        // Stub. No implementation
        throw new RuntimeException("Method transitionTo in android.transition.TransitionManager not mocked. See http://g.co/androidstudio/not-mocked for details.");
    }
}
