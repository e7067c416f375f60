package com.seltavik.game.ev.utility;

import com.badlogic.gdx.sql.Database;
import com.seltavik.game.theme.utility.ObjectMasterController;

/**
 * Singleton over the game database (databases/game.db): the words, their crossword frames and the
 * trivia rows. getInstance() is synchronized because LoaderScreen reaches it from a background
 * thread; the first call needs Gdx.app for the controller's preferences.
 */
public class GameDbProvider {
    private static GameDbProvider instance;

    private final Database database;
    private final ObjectMasterController objectMasterController;

    private GameDbProvider() {
        database = LocalDatabase.open("game");
        objectMasterController = new ObjectMasterController(database);
    }

    public static synchronized GameDbProvider getInstance() {
        if (instance == null) {
            instance = new GameDbProvider();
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

    public ObjectMasterController getObjectMasterController() {
        return objectMasterController;
    }
}
