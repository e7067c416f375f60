-- User database: the player's dracoin balance and ev message count (user_detail, one row), the
-- words collected in the edubank, and the episodes with the progress of their 40 levels. Run
-- once, when databases/user.db is created.
BEGIN TRANSACTION;
CREATE TABLE user_detail (id INTEGER PRIMARY KEY, dracoins INTEGER NOT NULL,
  ev_messages INTEGER NOT NULL DEFAULT 0);
CREATE TABLE edubank (entity_id INTEGER UNIQUE NOT NULL, name TEXT NOT NULL, answer TEXT);
-- Read with select *, in this column order. levels, status (1 = unlocked), score and stars hold
-- one value per level joined by "-". current_Level is the level the episode is at.
CREATE TABLE episode (category_id TEXT PRIMARY KEY, current_Level INTEGER NOT NULL, levels TEXT NOT NULL,
  status TEXT NOT NULL, score TEXT NOT NULL, stars TEXT NOT NULL, lastLevelPlayed TEXT NOT NULL,
  description TEXT);

INSERT INTO user_detail VALUES (1, 100, 0);
INSERT INTO episode VALUES ('Episode 1', 1, '1-2-3-4-5-6-7-8-9-10-11-12-13-14-15-16-17-18-19-20-21-22-23-24-25-26-27-28-29-30-31-32-33-34-35-36-37-38-39-40', '1-0-0-0-0-0-0-0-0-0-0-0-0-0-0-0-0-0-0-0-0-0-0-0-0-0-0-0-0-0-0-0-0-0-0-0-0-0-0-0', '0-0-0-0-0-0-0-0-0-0-0-0-0-0-0-0-0-0-0-0-0-0-0-0-0-0-0-0-0-0-0-0-0-0-0-0-0-0-0-0', '0-0-0-0-0-0-0-0-0-0-0-0-0-0-0-0-0-0-0-0-0-0-0-0-0-0-0-0-0-0-0-0-0-0-0-0-0-0-0-0', '0', 'Animals, food and space');
INSERT INTO episode VALUES ('Episode 2', 41, '41-42-43-44-45-46-47-48-49-50-51-52-53-54-55-56-57-58-59-60-61-62-63-64-65-66-67-68-69-70-71-72-73-74-75-76-77-78-79-80', '0-0-0-0-0-0-0-0-0-0-0-0-0-0-0-0-0-0-0-0-0-0-0-0-0-0-0-0-0-0-0-0-0-0-0-0-0-0-0-0', '0-0-0-0-0-0-0-0-0-0-0-0-0-0-0-0-0-0-0-0-0-0-0-0-0-0-0-0-0-0-0-0-0-0-0-0-0-0-0-0', '0-0-0-0-0-0-0-0-0-0-0-0-0-0-0-0-0-0-0-0-0-0-0-0-0-0-0-0-0-0-0-0-0-0-0-0-0-0-0-0', '0', 'More crosswords');
COMMIT;
