/*
 * A lazily created singleton that hands theme asset loading and setup to ThemeLauncher. It also
 * has two helpers for textures named in a pipe-separated string. loadAllPipeSeperatedElements
 * queues each path on an AssetManager. getAllPipeSeperatedElements later reads the loaded textures
 * back from that same manager using the returned paths. The manager must finish loading those
 * paths in between, since AssetManager.get throws for an asset that is not loaded.
 */
package com.seltavik.game.super_theme.utility;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.seltavik.game.GdxLauncher;
import com.seltavik.game.theme.utility.ThemeLauncher;

import java.util.ArrayList;
import java.util.StringTokenizer;

public class SuperThemeLauncher {
    private SuperThemeLauncher() {
    }

    /**
     * Null until the first getInstance call creates it.
     */
    private static SuperThemeLauncher instance;

    /**
     * The outer check skips locking once the instance exists. The inner check, made under the
     * class lock, stops two threads that both passed the outer check from each creating an
     * instance.
     */
    public static SuperThemeLauncher getInstance() {
        if (instance == null) {
            synchronized (SuperThemeLauncher.class) {
                if (instance == null)
                    instance = new SuperThemeLauncher();
            }
        }
        return instance;
    }


    /**
     * Queues ThemeLauncher's objects first, then calls loadParticles on the same manager.
     */
    public void loadAssets(AssetManager assetManager) {
        ThemeLauncher.getInstance().loadObjectsToManager(assetManager);
        loadParticles(assetManager);
    }

    private void loadParticles(AssetManager assetManager) {

    }

    /**
     * Only hands off to initializeGamePlayElement, which passes the launcher on to
     * ThemeLauncher.loadDataFromManager.
     */
    public void initializeAssets(AssetManager assetManager, GdxLauncher gdxLauncher) {
        initializeGamePlayElement(assetManager, gdxLauncher);
    }

    public void initializeGamePlayElement(AssetManager assetManager, GdxLauncher gdxLauncher) {
        ThemeLauncher.getInstance().loadDataFromManager(assetManager, gdxLauncher);
    }

    /**
     * Each token is prefixed with imageUrl and queued as a Texture. For example, imageUrl "img/"
     * with "a.png|b.png" gives ["img/a.png", "img/b.png"]. StringTokenizer skips empty tokens, so
     * "a||b" yields two paths, and an empty str yields an empty list. The returned list is the
     * input getAllPipeSeperatedElements expects.
     */
    public ArrayList<String> loadAllPipeSeperatedElements(AssetManager assetManager, String imageUrl, String str) {
        StringTokenizer st = new StringTokenizer(str, "|");
        ArrayList<String> loadPipeSeperatedElementArraylist = new ArrayList<String>();
        System.out.println(str);
        while (st.hasMoreTokens()) {
            loadPipeSeperatedElementArraylist.add(imageUrl + st.nextToken());
            Gdx.app.log("load all pipe seperated elements ", "loAD ALL pipe seperated elements " + loadPipeSeperatedElementArraylist.get(loadPipeSeperatedElementArraylist.size() - 1));
            assetManager.load(loadPipeSeperatedElementArraylist.get(loadPipeSeperatedElementArraylist.size() - 1), Texture.class);
        }
        return loadPipeSeperatedElementArraylist;
    }

    /**
     * Returns the textures in the same order as loadingElemets, as a raw ArrayList. Every path
     * must already be loaded in this manager.
     */
    public ArrayList getAllPipeSeperatedElements(AssetManager assetManager, ArrayList<String> loadingElemets) {
        ArrayList<Texture> getPipeSeperatedElementArraylist = new ArrayList<Texture>();
        for (int i = 0; i < loadingElemets.size(); i++) {
            getPipeSeperatedElementArraylist.add(assetManager.get(loadingElemets.get(i), Texture.class));
        }
        return getPipeSeperatedElementArraylist;
    }
}
