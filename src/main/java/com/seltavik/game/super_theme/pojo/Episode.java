package com.seltavik.game.super_theme.pojo;

/**
 * One row of the episode table, in its column order. levels, status, score and stars hold one
 * value per level of the episode, joined by "-".
 */
public class Episode {
    private final String categoryID;
    private final int currentLevel;
    private final String levels;
    private final String status;
    private final String score;
    private final String stars;
    private final String lastLevelPlayed;
    private final String description;

    public Episode(String categoryID, int currentLevel, String levels, String status, String score, String stars,
                   String lastLevelPlayed, String description) {
        this.categoryID = categoryID;
        this.currentLevel = currentLevel;
        this.levels = levels;
        this.status = status;
        this.score = score;
        this.stars = stars;
        this.lastLevelPlayed = lastLevelPlayed;
        this.description = description;
    }

    public String getCategoryID() {
        return categoryID;
    }

    public int getCurrentLevel() {
        return currentLevel;
    }

    public String getLevels() {
        return levels;
    }

    public String getStatus() {
        return status;
    }

    public String getScore() {
        return score;
    }

    public String getStars() {
        return stars;
    }
}
