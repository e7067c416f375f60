package com.seltavik.game.ev.utility;

import com.badlogic.gdx.sql.Database;
import com.seltavik.game.super_theme.utility.DelusionController;

/**
 * Singleton over the static database (databases/static.db): the key/value lookups for art file
 * names, messages, config and animations, and the delusions. Opened on the first getInstance(),
 * from any thread.
 */
public class StaticObjectProvider {
    private static StaticObjectProvider instance;

    private final Database database;
    private final KeyValueController standardComponentController;
    private final KeyValueController commonElementController;
    private final KeyValueController appMessageController;
    private final ConfigController configController;
    private final KeyValueController animationController;
    private final DelusionController delusionController;

    private StaticObjectProvider() {
        database = LocalDatabase.open("static");
        standardComponentController = new KeyValueController(database, "standard_component");
        commonElementController = new KeyValueController(database, "common_element");
        appMessageController = new KeyValueController(database, "app_message");
        configController = new ConfigController(database);
        animationController = new KeyValueController(database, "animation");
        delusionController = new DelusionController(database);
    }

    public static synchronized StaticObjectProvider getInstance() {
        if (instance == null) {
            instance = new StaticObjectProvider();
        }
        return instance;
    }

    /**
     * Closes the database; the next getInstance() opens it again. For tests.
     */
    static synchronized void close() {
        if (instance != null) {
            instance.database.close();
            instance = null;
        }
    }

    /**
     * Values are file names under Standard_component/&lt;FOLDER&gt;/.
     */
    public KeyValueController getStandardComponentController() {
        return standardComponentController;
    }

    /**
     * Values are file names under Template/Icon/, or Template/Background/Circular/ for
     * "backgroundcolor".
     */
    public KeyValueController getCommonElementController() {
        return commonElementController;
    }

    /**
     * Values are message texts.
     */
    public KeyValueController getAppMessageController() {
        return appMessageController;
    }

    public ConfigController getConfigController() {
        return configController;
    }

    /**
     * Values are folder names under Animation/.
     */
    public KeyValueController getAnimationController() {
        return animationController;
    }

    public DelusionController getDelusionController() {
        return delusionController;
    }
}
