/*
 * Exercises StaticObjectProvider, UserDBProvider and GameDbProvider against databases created anew
 * under the local "databases" folder. Before the class it saves Gdx.files and Gdx.app, supplies
 * LWJGL3 files and a proxy Application if none is set, and wipes the folder. After the class it
 * closes the providers, wipes the folder again and puts the saved globals back. Tests reach the
 * data through the providers' singletons and their controllers, and in places open game.db
 * directly to read what a controller wrote.
 */
package com.seltavik.game.ev.utility;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Files;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Preferences;
import com.badlogic.gdx.sql.Database;
import com.badlogic.gdx.sql.DatabaseCursor;
import com.badlogic.gdx.sql.DatabaseFactory;
import com.seltavik.game.super_theme.pojo.Episode;
import com.seltavik.game.super_theme.utility.EpisodeController;
import com.seltavik.game.theme.pojo.ObjectMaster;
import com.seltavik.game.theme.utility.ObjectMasterController;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.*;

/**
 * The three providers on databases freshly created from the seed scripts under a local "databases"
 * folder. When no game already runs in this JVM, Gdx.app is a stand-in that only hands out
 * preferences. The databases are closed and deleted again at the end, so a running game reopens
 * fresh ones.
 */
public class DataProvidersTest {
    /**
     * Kept so that restore can hand a game already running in this JVM its own globals back,
     * including when they were null.
     */
    private static Files savedFiles;
    private static Application savedApp;

    @BeforeClass
    public static void freshDatabases() {
        savedFiles = Gdx.files;
        savedApp = Gdx.app;
        if (Gdx.files == null) {
            Gdx.files = new Lwjgl3Files();
        }
        // Closing before deleting releases the open database files, so the next getInstance call
        // creates them again.
        closeAndDelete();
        if (Gdx.app == null) {
            // The preferences file sits inside the "databases" folder, so closeAndDelete removes
            // it too and each run starts with empty preferences.
            final Preferences preferences = new Lwjgl3Preferences(Gdx.files.local("databases/gamePreference"));
            // Each Application method other than getPreferences returns null, whatever preference
            // name is passed. A call with a primitive return type would therefore fail when Java
            // unboxes that null.
            Gdx.app = (Application) Proxy.newProxyInstance(Application.class.getClassLoader(), new Class[]{Application.class},
                    (proxy, method, args) -> method.getName().equals("getPreferences") ? preferences : null);
        }
    }

    @AfterClass
    public static void restore() {
        closeAndDelete();
        Gdx.files = savedFiles;
        Gdx.app = savedApp;
    }

    private static void closeAndDelete() {
        // The providers are closed before the directory is deleted; the order matters because the
        // files are in use until then.
        StaticObjectProvider.close();
        UserDBProvider.close();
        GameDbProvider.close();
        Gdx.files.local("databases").deleteDirectory();
    }

    @Test
    public void episodeProgressUnlocksNextLevelAndNextEpisode() {
        EpisodeController episodes = UserDBProvider.getInstance().getEpisodeController();
        List<Episode> all = episodes.getAllRecords();
        assertEquals(2, all.size());
        // The fresh user database holds exactly two episodes, and the first starts at level 1.
        Episode first = all.get(0);
        assertEquals(1, first.getCurrentLevel());
        String id = first.getCategoryID();

        // Each update is given the episode's current dash-joined string and a one-based level, and
        // level 1 maps to the first field. For example, a score of 640 for level 1 reads back as
        // "640-0-…" and 2 stars as "2-0-…".
        episodes.updateLevelScore(id, first.getScore(), 1, 640);
        episodes.updateLevelStars(id, first.getStars(), 1, 2);
        episodes.updateCurrentLevel(id, 2);
        episodes.unlockLevel(id, first.getStatus(), 2);
        Episode played = episodes.getDetail(id);
        assertEquals(2, played.getCurrentLevel());
        assertTrue(played.getScore().startsWith("640-0-"));
        assertTrue(played.getStars().startsWith("2-0-"));
        // "1-1-0-" means level 1 was already open, unlockLevel opened level 2, and level 3 stays
        // at 0.
        assertTrue(played.getStatus().startsWith("1-1-0-"));
        assertFalse(episodes.isLastLevel(played.getLevels(), 2));
        // An episode here has 40 levels, so 40 is its last level and 2 is not.
        assertTrue(episodes.isLastLevel(played.getLevels(), 40));

        String next = all.get(1).getCategoryID();
        assertTrue(episodes.getDetail(next).getStatus().startsWith("0-"));
        // The call is given 40, the finished last level. Afterwards the second episode's status
        // begins "1-0-", so its first level is open and the next one is still closed.
        episodes.unlockNextEpisode(40);
        assertTrue(episodes.getDetail(next).getStatus().startsWith("1-0-"));
    }

    @Test
    public void everyLookedUpKeyHasAValue() {
        StaticObjectProvider statics = StaticObjectProvider.getInstance();
        for (String key : new String[]{"dracoinicon", "gameplaylevelindicator", "gameplayevcursor", "gameplaydowntext",
                "gameplayacrosstext", "gameplaydismisstext", "gameplaytransparentbg", "gameplayevfacts", "gameplaysmilestar",
                "gameplaysadstar", "gameplaygreenstrip", "gameplaykeyboardbg", "gameplaykeyboardkey", "gameplayacrossarrow",
                "gameplaydownarrow", "internaltriviaicon", "internaltriviawhitecircle", "internaltriviayellowcircle",
                "hinttextstripe", "hinthintbg", "rewardcharacter", "scorecardrewardbg", "dracoinlargeicon", "getdracoinbg",
                "getdracoinbuydracoinsbg", "getdracoindailycollectdracoinsbg", "getdracoinwatchvideodracoinsbg",
                "getdracoinhourlycollectdracoinsbg", "getdracoinspinwheeldracoinsbg", "inappdracoinsbg", "inappbg",
                "inappstarterpack", "inappmegapack", "inappjumbopack", "inappgrandpack", "inappadfree", "episodebg",
                "episodeheader"}) {
            // Each image key in these tables maps to its own name plus ".png".
            assertEquals(key + ".png", statics.getStandardComponentController().getValue(key));
        }
        for (String key : new String[]{"commonautocompleteicon", "commonbackicon", "commoncloseicon", "commoncountlabelicon",
                "commondracoinicon", "commondracoinsrewardicon", "commonedubankicon", "commonpeekabooicon", "commonplusicon",
                "commonpremiumclueicon", "commonscoreicon", "commonsettingsicon", "commonsmashericon", "commontimericon",
                "commontriviaicon", "commonwildcardicon", "commonhalveiticon"}) {
            assertEquals(key + ".png", statics.getCommonElementController().getValue(key));
        }
        for (String key : new String[]{"msgAdsFree", "msgAutoComplete", "msgBuyDracoins", "msgDailySpinLimitOver",
                "msgFeatureRequiresInternet", "msgHelpEvFacts", "msgHelpInternalTrivia", "msgHelpPremiumHint",
                "msgRateOnDracoinPurchase", "msgRestorePurchase", "msgTimeBoost", "msgUseHammer"}) {
            assertNotNull(key, statics.getAppMessageController().getValue(key));
        }
        // The message keeps a "%d" placeholder for a number to be formatted in.
        assertTrue(statics.getAppMessageController().getValue("msgUseDracoins").contains("%d"));
        ConfigController config = statics.getConfigController();
        // APP_NAME holds two parts joined by "##".
        assertEquals(2, config.getValue("APP_NAME").split("##").length);
        // parseInt throws NumberFormatException on a non-integer value, which fails the test, so
        // no assert is needed here or in the loop below.
        Integer.parseInt(config.getValue("Earn Dracoins"));
        for (String booster : new String[]{"Time Booster Low", "Time Booster Mid", "Time Booster High", "Wildcard Joker",
                "Sneak Peak Pack", "Premium Hint", "Auto Complete"}) {
            Integer.parseInt(config.getRefillAmount(booster));
        }
        assertEquals("30", config.getRefillValue("Time Booster Low"));
        assertNotNull(config.getEpisodeGoal());
        assertNotNull(config.getLevelGoal());
        assertEquals("starburst", statics.getAnimationController().getValue("starburst"));
        assertEquals("ice", statics.getDelusionController().getImage("Ice"));
        // An unknown key gives null rather than throwing.
        assertNull(statics.getStandardComponentController().getValue("nosuchkey"));
    }

    @Test
    public void randomLookupsPickAmongTheRowsOfAKey() {
        StaticObjectProvider statics = StaticObjectProvider.getInstance();
        Set<String> backgrounds = new HashSet<>();
        // Sixty draws should hit more than one row. If two rows were picked evenly, the chance
        // that all draws hit one of them would be 2 × 0.5^60.
        for (int i = 0; i < 60; i++) {
            backgrounds.add(statics.getCommonElementController().getRandomValue("backgroundcolor"));
        }
        assertTrue(backgrounds.size() > 1);
        assertTrue(statics.getStandardComponentController().getRandomValue("stickerfailure").startsWith("stickerfailure"));

        List<int[]> colorSet = statics.getConfigController().getRandomColorSet();
        // Exactly two colours, each with three channels between 0 and 255.
        assertEquals(2, colorSet.size());
        for (int[] rgb : colorSet) {
            assertEquals(3, rgb.length);
            for (int channel : rgb) {
                assertTrue(channel >= 0 && channel <= 255);
            }
        }
    }

    @Test
    public void dracoinBalanceIsKeptAcrossAReopen() {
        // A fresh user database starts at 100. After close, getInstance opens the file again, so
        // reading 137 shows the balance was written to disk.
        assertEquals(100, UserDBProvider.getInstance().getUserController().getDracoinsBalance());
        UserDBProvider.getInstance().getUserController().setDracoinsBalance(137);
        UserDBProvider.close();
        assertEquals(137, UserDBProvider.getInstance().getUserController().getDracoinsBalance());
    }

    @Test
    public void foundWordGoesToEdubankAndIsFlaggedUsed() throws Exception {
        ObjectMasterController words = GameDbProvider.getInstance().getObjectMasterController();
        ObjectMaster tiger = words.getDetailForEdubank(1);
        assertEquals("Tiger", tiger.getName());
        // An id with no row gives null.
        assertNull(words.getDetailForEdubank(999));

        EdubankController edubank = UserDBProvider.getInstance().getEdubankController();
        // Adding the same entity twice and then null still leaves one entry, so duplicates and
        // null add nothing.
        edubank.insertEntityIntoEdubank(tiger);
        edubank.insertEntityIntoEdubank(tiger);
        edubank.insertEntityIntoEdubank(null);
        List<String> entries = edubank.getDetailForEdubank();
        assertEquals(1, entries.size());
        assertTrue(entries.get(0).startsWith("Tiger: The tiger"));

        words.updateIsUsedFlag(1);
        // A separate connection to game.db shows that updateIsUsedFlag wrote is_used = 1 for row 1
        // to the file itself.
        Database game = DatabaseFactory.getNewDatabase(Gdx.files.local("databases/game.db"));
        try {
            DatabaseCursor cursor = game.rawQuery("select is_used from object_master where id = ?", 1);
            cursor.moveToFirst();
            assertEquals(1, cursor.getInt(0));
        } finally {
            game.close();
        }
    }

    @Test
    public void fewerWordsThanOneEpisodeMakeOneAndCluesCountInAnyList() {
        ObjectMasterController words = GameDbProvider.getInstance().getObjectMasterController();
        Preferences preferences = Gdx.app.getPreferences("gamePreference");
        words.setEpisodeAsPerRecord();
        // On this fresh database, setEpisodeAsPerRecord stores 0. The -1 default tells a missing
        // key apart from episode 0.
        assertEquals(0, preferences.getInteger("lastEpisodeNo", -1));
        words.setEntityCountPerEpisode();
        assertTrue(preferences.getInteger("entityCountPerEpisode", 0) > 0);

        words.addCollectedClue("Year=1990");
        // The check passes only once every clue in the list has been added. The list order differs
        // from the order the clues were added in, and that does not matter.
        assertFalse(words.isAllCluesCollected(new ArrayList<String>(Arrays.asList("Movies=Jaws", "Year=1990"))));
        words.addCollectedClue("Movies=Jaws");
        assertTrue(words.isAllCluesCollected(new ArrayList<String>(Arrays.asList("Movies=Jaws", "Year=1990"))));
        // Both are cleared so that collected clues and lastEpisodeNo do not carry into other
        // tests.
        words.resetCollectedCluesList();
        preferences.remove("lastEpisodeNo");
    }

    @Test
    public void queryOnAMissingTableIsCaughtAndLeavesTheResultEmpty() {
        // empty.db has no tables, so ConfigController's queries fail internally and yield an empty
        // list or null instead of throwing.
        Database empty = DatabaseFactory.getNewDatabase(Gdx.files.local("databases/empty.db"));
        try {
            ConfigController config = new ConfigController(empty);
            assertTrue(config.getRandomColorSet().isEmpty());
            assertNull(config.getRefillAmount("Premium Hint"));
        } finally {
            empty.close();
        }
    }
}
