package com.seltavik.game.ev.utility;

import com.badlogic.gdx.sql.Database;
import com.seltavik.game.super_theme.utility.EpisodeController;

/**
 * Singleton over the user database (databases/user.db): the dracoin balance, the edubank and the
 * episodes with the player's progress. Opened on the first getInstance(), which needs Gdx.app for
 * the episode controller's preferences.
 */
public class UserDBProvider {
    private static UserDBProvider instance;

    private final Database database;
    private final UserController userController;
    private final EdubankController edubankController;
    private final EpisodeController episodeController;

    private UserDBProvider() {
        database = LocalDatabase.open("user");
        userController = new UserController(database);
        edubankController = new EdubankController(database);
        episodeController = new EpisodeController(database);
    }

    public static synchronized UserDBProvider getInstance() {
        if (instance == null) {
            instance = new UserDBProvider();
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

    public UserController getUserController() {
        return userController;
    }

    public EdubankController getEdubankController() {
        return edubankController;
    }

    public EpisodeController getEpisodeController() {
        return episodeController;
    }
}
