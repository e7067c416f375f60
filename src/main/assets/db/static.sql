-- Static database: the key/value tables behind StaticObjectProvider's controllers, the
-- booster refills, the colour sets, the delusions and the weapons. Run once, when
-- databases/static.db is created. File-name values are under the folder that the caller names.
BEGIN TRANSACTION;
CREATE TABLE standard_component (name TEXT NOT NULL, value TEXT NOT NULL);
CREATE TABLE common_element (name TEXT NOT NULL, value TEXT NOT NULL);
CREATE TABLE app_message (name TEXT NOT NULL, value TEXT NOT NULL);
CREATE TABLE config (name TEXT NOT NULL, value TEXT NOT NULL);
CREATE TABLE animation (name TEXT NOT NULL, value TEXT NOT NULL);
-- amount: the price in dracoins; value: the seconds a time booster grants.
CREATE TABLE refill (name TEXT PRIMARY KEY, amount INTEGER NOT NULL, value INTEGER NOT NULL);
-- "r,g,b", 0-255 per channel.
CREATE TABLE color_set (id INTEGER PRIMARY KEY, background TEXT NOT NULL, text TEXT NOT NULL);
-- Read with select *: id 0, name 1, image 2 (no extension), has_animation 7, description 9,
-- kill_sound 14.
CREATE TABLE delusion (id INTEGER PRIMARY KEY, name TEXT, image TEXT, type TEXT, hits_to_kill TEXT,
  intensity INTEGER, value INTEGER, has_animation INTEGER, animation TEXT, description TEXT,
  one_liner TEXT, appear_sound TEXT, hit_sound TEXT, wilting_animation TEXT, kill_sound TEXT);
-- Read with select *: id 0, name 1, image 2, weaponDescription 3, sound 5, intensity 6,
-- hasAnimation 8, wilting_animation 9.
CREATE TABLE weapon (id INTEGER PRIMARY KEY, name TEXT, image TEXT, weaponDescription TEXT,
  oneLiner TEXT, sound TEXT, intensity INTEGER, value INTEGER, hasAnimation INTEGER,
  wilting_animation TEXT);

-- Standard_component/GAMEPLAY/
INSERT INTO standard_component VALUES ('dracoinicon', 'dracoinicon.png');
INSERT INTO standard_component VALUES ('gameplaylevelindicator', 'gameplaylevelindicator.png');
INSERT INTO standard_component VALUES ('gameplayevcursor', 'gameplayevcursor.png');
INSERT INTO standard_component VALUES ('gameplaydowntext', 'gameplaydowntext.png');
INSERT INTO standard_component VALUES ('gameplayacrosstext', 'gameplayacrosstext.png');
INSERT INTO standard_component VALUES ('gameplaydismisstext', 'gameplaydismisstext.png');
INSERT INTO standard_component VALUES ('gameplaytransparentbg', 'gameplaytransparentbg.png');
INSERT INTO standard_component VALUES ('gameplayevfacts', 'gameplayevfacts.png');
INSERT INTO standard_component VALUES ('gameplaysmilestar', 'gameplaysmilestar.png');
INSERT INTO standard_component VALUES ('gameplaysadstar', 'gameplaysadstar.png');
INSERT INTO standard_component VALUES ('gameplaygreenstrip', 'gameplaygreenstrip.png');
INSERT INTO standard_component VALUES ('gameplaykeyboardbg', 'gameplaykeyboardbg.png');
INSERT INTO standard_component VALUES ('gameplaykeyboardkey', 'gameplaykeyboardkey.png');
INSERT INTO standard_component VALUES ('gameplayacrossarrow', 'gameplayacrossarrow.png');
INSERT INTO standard_component VALUES ('gameplaydownarrow', 'gameplaydownarrow.png');
-- Standard_component/INTERNAL TRIVIA/
INSERT INTO standard_component VALUES ('internaltriviaicon', 'internaltriviaicon.png');
INSERT INTO standard_component VALUES ('internaltriviawhitecircle', 'internaltriviawhitecircle.png');
INSERT INTO standard_component VALUES ('internaltriviayellowcircle', 'internaltriviayellowcircle.png');
-- Standard_component/HINT/
INSERT INTO standard_component VALUES ('hinttextstripe', 'hinttextstripe.png');
INSERT INTO standard_component VALUES ('hinthintbg', 'hinthintbg.png');
-- Standard_component/SCORE CARD/
INSERT INTO standard_component VALUES ('rewardcharacter', 'rewardcharacter.png');
INSERT INTO standard_component VALUES ('scorecardrewardbg', 'scorecardrewardbg.png');
-- Standard_component/GET DRACOIN/
INSERT INTO standard_component VALUES ('dracoinlargeicon', 'dracoinlargeicon.png');
INSERT INTO standard_component VALUES ('getdracoinbg', 'getdracoinbg.png');
INSERT INTO standard_component VALUES ('getdracoinbuydracoinsbg', 'getdracoinbuydracoinsbg.png');
INSERT INTO standard_component VALUES ('getdracoindailycollectdracoinsbg', 'getdracoindailycollectdracoinsbg.png');
INSERT INTO standard_component VALUES ('getdracoinwatchvideodracoinsbg', 'getdracoinwatchvideodracoinsbg.png');
INSERT INTO standard_component VALUES ('getdracoinhourlycollectdracoinsbg', 'getdracoinhourlycollectdracoinsbg.png');
INSERT INTO standard_component VALUES ('getdracoinspinwheeldracoinsbg', 'getdracoinspinwheeldracoinsbg.png');
-- Standard_component/INAPP/
INSERT INTO standard_component VALUES ('inappdracoinsbg', 'inappdracoinsbg.png');
INSERT INTO standard_component VALUES ('inappbg', 'inappbg.png');
INSERT INTO standard_component VALUES ('inappstarterpack', 'inappstarterpack.png');
INSERT INTO standard_component VALUES ('inappmegapack', 'inappmegapack.png');
INSERT INTO standard_component VALUES ('inappjumbopack', 'inappjumbopack.png');
INSERT INTO standard_component VALUES ('inappgrandpack', 'inappgrandpack.png');
INSERT INTO standard_component VALUES ('inappadfree', 'inappadfree.png');
-- Standard_component/EPISODE/
INSERT INTO standard_component VALUES ('episodebg', 'episodebg.png');
INSERT INTO standard_component VALUES ('episodeheader', 'episodeheader.png');
-- Standard_component/DIALOGUE/ (alert keys that the code passes to EvCommon.getAlertDialog)
INSERT INTO standard_component VALUES ('alertbgforpremiumfeature', 'alertbgforpremiumfeature.png');
INSERT INTO standard_component VALUES ('alertdracoiniconforpremiumfeature', 'alertdracoiniconforpremiumfeature.png');
INSERT INTO standard_component VALUES ('alertokbtnforpremiumfeature', 'alertokbtnforpremiumfeature.png');
INSERT INTO standard_component VALUES ('alertbgforadfree', 'alertbgforadfree.png');
INSERT INTO standard_component VALUES ('alertblockadiconforadfree', 'alertblockadiconforadfree.png');
INSERT INTO standard_component VALUES ('alertcancelbtnforadfree', 'alertcancelbtnforadfree.png');
INSERT INTO standard_component VALUES ('alertokbtnforadfree', 'alertokbtnforadfree.png');
INSERT INTO standard_component VALUES ('alertbgforrestore', 'alertbgforrestore.png');
INSERT INTO standard_component VALUES ('alertokbtnforrestore', 'alertokbtnforrestore.png');
INSERT INTO standard_component VALUES ('alertbgforhelp', 'alertbgforhelp.png');
INSERT INTO standard_component VALUES ('alertbtnforhelp', 'alertbtnforhelp.png');
-- Standard_component/FAILURE/, one picked at random
INSERT INTO standard_component VALUES ('stickerfailure', 'stickerfailure1.png');
INSERT INTO standard_component VALUES ('stickerfailure', 'stickerfailure2.png');
INSERT INTO standard_component VALUES ('stickerfailure', 'stickerfailure3.png');

-- Template/Icon/
INSERT INTO common_element VALUES ('commonautocompleteicon', 'commonautocompleteicon.png');
INSERT INTO common_element VALUES ('commonbackicon', 'commonbackicon.png');
INSERT INTO common_element VALUES ('commoncloseicon', 'commoncloseicon.png');
INSERT INTO common_element VALUES ('commoncountlabelicon', 'commoncountlabelicon.png');
INSERT INTO common_element VALUES ('commondracoinicon', 'commondracoinicon.png');
INSERT INTO common_element VALUES ('commondracoinsrewardicon', 'commondracoinsrewardicon.png');
INSERT INTO common_element VALUES ('commonedubankicon', 'commonedubankicon.png');
INSERT INTO common_element VALUES ('commonpeekabooicon', 'commonpeekabooicon.png');
INSERT INTO common_element VALUES ('commonplusicon', 'commonplusicon.png');
INSERT INTO common_element VALUES ('commonpremiumclueicon', 'commonpremiumclueicon.png');
INSERT INTO common_element VALUES ('commonscoreicon', 'commonscoreicon.png');
INSERT INTO common_element VALUES ('commonsettingsicon', 'commonsettingsicon.png');
INSERT INTO common_element VALUES ('commonsmashericon', 'commonsmashericon.png');
INSERT INTO common_element VALUES ('commontimericon', 'commontimericon.png');
INSERT INTO common_element VALUES ('commontriviaicon', 'commontriviaicon.png');
INSERT INTO common_element VALUES ('commonwildcardicon', 'commonwildcardicon.png');
INSERT INTO common_element VALUES ('commonhalveiticon', 'commonhalveiticon.png');
-- Template/Background/Circular/, one picked at random
INSERT INTO common_element VALUES ('backgroundcolor', 'blue.png');
INSERT INTO common_element VALUES ('backgroundcolor', 'green.png');
INSERT INTO common_element VALUES ('backgroundcolor', 'orange.png');
INSERT INTO common_element VALUES ('backgroundcolor', 'purple.png');
INSERT INTO common_element VALUES ('backgroundcolor', 'red.png');

INSERT INTO app_message VALUES ('msgAdsFree', 'Remove every ad from the game for good?');
INSERT INTO app_message VALUES ('msgAutoComplete', 'Auto Complete fills in a whole word for you.');
INSERT INTO app_message VALUES ('msgBuyDracoins', 'You need more dracoins for this. Buy some now?');
INSERT INTO app_message VALUES ('msgDailySpinLimitOver', 'You have used all of today''s spins. Come back tomorrow!');
INSERT INTO app_message VALUES ('msgFeatureRequiresInternet', 'This needs an internet connection.');
INSERT INTO app_message VALUES ('msgHelpEvFacts', 'Tap Ev to collect a fact for your edubank and earn points.');
INSERT INTO app_message VALUES ('msgHelpInternalTrivia', 'Answer the trivia question to win bonus points.');
INSERT INTO app_message VALUES ('msgHelpPremiumHint', 'The premium hint shows more clues for the selected word.');
INSERT INTO app_message VALUES ('msgRateOnDracoinPurchase', 'Thanks for your purchase! Would you rate the game?');
INSERT INTO app_message VALUES ('msgRestorePurchase', 'Your purchases have been restored.');
INSERT INTO app_message VALUES ('msgTimeBoost', 'Running out of time? Buy more seconds.');
INSERT INTO app_message VALUES ('msgUseDracoins', 'It costs %d dracoins.');
INSERT INTO app_message VALUES ('msgUseHammer', 'Use the smasher to break the ice.');

-- APP_NAME: two parts joined by ##.
INSERT INTO config VALUES ('APP_NAME', 'Seltavik##Crossword');
INSERT INTO config VALUES ('Earn Dracoins', '2');
INSERT INTO config VALUES ('EpisodeGoal', 'Pick an episode and solve its crosswords');
INSERT INTO config VALUES ('LevelGoal', 'Find every word before the time runs out');

-- Animation/<value>/star_burst_sprite.png
INSERT INTO animation VALUES ('starburst', 'starburst');

INSERT INTO refill VALUES ('Time Booster Low', 10, 30);
INSERT INTO refill VALUES ('Time Booster Mid', 20, 60);
INSERT INTO refill VALUES ('Time Booster High', 30, 90);
INSERT INTO refill VALUES ('Wildcard Joker', 15, 1);
INSERT INTO refill VALUES ('Sneak Peak Pack', 10, 1);
INSERT INTO refill VALUES ('Premium Hint', 5, 1);
INSERT INTO refill VALUES ('Auto Complete', 25, 1);

INSERT INTO color_set VALUES (1, '41,128,185', '255,255,255');
INSERT INTO color_set VALUES (2, '39,174,96', '255,255,255');
INSERT INTO color_set VALUES (3, '243,156,18', '44,62,80');

-- Delusion/STATIC/<image>.png
INSERT INTO delusion VALUES (1, 'Ice', 'ice', NULL, NULL, NULL, NULL, 1, NULL, 'Ice covers a letter until the smasher breaks it.', NULL, NULL, NULL, NULL, NULL);
COMMIT;
