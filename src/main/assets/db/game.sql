-- Game database: the words (object_master), their places in the crossword of each frame
-- (cross_word; frame = level number) and the trivia rows (qualifier_detail). Run once, when
-- databases/game.db is created. cross_word must not repeat object_master's column names, since
-- ObjectMasterController's join leaves them unqualified.
BEGIN TRANSACTION;
CREATE TABLE object_master (id INTEGER PRIMARY KEY, name TEXT NOT NULL, sort_name TEXT NOT NULL,
  image TEXT NOT NULL, premium_clue TEXT NOT NULL, prime_qualifier_001 TEXT NOT NULL, answer TEXT,
  is_used INTEGER NOT NULL DEFAULT 0, level INTEGER);
-- position: "row,column,alignment" of the word's first letter; alignment SimpleHorizontal runs
-- along the row, SimpleVertical down the column.
CREATE TABLE cross_word (id INTEGER NOT NULL, position TEXT NOT NULL, grid_size INTEGER NOT NULL,
  frame INTEGER NOT NULL);
CREATE TABLE qualifier_detail (id INTEGER PRIMARY KEY, name TEXT NOT NULL, image TEXT,
  premium_clue TEXT, prime_qualifier_001 TEXT, answer TEXT, is_used INTEGER NOT NULL DEFAULT 0);

-- frame 1, 6x6
INSERT INTO object_master (id, name, sort_name, image, premium_clue, prime_qualifier_001, answer, is_used, level) VALUES (1, 'Tiger', 'TIGER', '-101', 'It is the largest wild cat', 'Big striped cat of the Asian forests', 'The tiger is the largest of all wild cats.~~Its stripes help it hide in tall grass.|No two tigers have the same stripes.', 0, 1);
INSERT INTO object_master (id, name, sort_name, image, premium_clue, prime_qualifier_001, answer, is_used, level) VALUES (2, 'Turtle', 'TURTLE', '-101', 'Sea species lay their eggs on beaches', 'Slow reptile that carries its home on its back', 'A turtle''s shell is part of its skeleton.~~It cannot leave it.|Some sea turtles swim thousands of kilometres.', 0, 1);
INSERT INTO object_master (id, name, sort_name, image, premium_clue, prime_qualifier_001, answer, is_used, level) VALUES (3, 'Goat', 'GOAT', '-101', 'Its young is called a kid', 'Horned farm animal that climbs steep rocks', 'Goats are among the first animals that people kept.~~They give milk, meat and wool.', 0, 1);
INSERT INTO object_master (id, name, sort_name, image, premium_clue, prime_qualifier_001, answer, is_used, level) VALUES (4, 'Rabbit', 'RABBIT', '-101', 'It loves carrots in cartoons', 'Long-eared animal that hops and digs burrows', 'Rabbits live in groups in burrows called warrens.~~Their teeth never stop growing.', 0, 1);
INSERT INTO cross_word (id, position, grid_size, frame) VALUES (1, '0,0,SimpleHorizontal', 6, 1);
INSERT INTO cross_word (id, position, grid_size, frame) VALUES (2, '0,0,SimpleVertical', 6, 1);
INSERT INTO cross_word (id, position, grid_size, frame) VALUES (3, '0,2,SimpleVertical', 6, 1);
INSERT INTO cross_word (id, position, grid_size, frame) VALUES (4, '0,4,SimpleVertical', 6, 1);
-- frame 2, 6x6
INSERT INTO object_master (id, name, sort_name, image, premium_clue, prime_qualifier_001, answer, is_used, level) VALUES (5, 'Lemon', 'LEMON', '-101', 'Squeezed into lemonade', 'Sour yellow citrus fruit', 'Lemon juice is about five percent citric acid.~~That makes it taste sour.', 0, 2);
INSERT INTO object_master (id, name, sort_name, image, premium_clue, prime_qualifier_001, answer, is_used, level) VALUES (6, 'Lamb', 'LAMB', '-101', 'It says baa', 'Young sheep', 'A lamb can stand up within minutes of being born.~~Its mother knows it by its voice.', 0, 2);
INSERT INTO object_master (id, name, sort_name, image, premium_clue, prime_qualifier_001, answer, is_used, level) VALUES (7, 'Moon', 'MOON', '-101', 'It shines with borrowed sunlight', 'Earth''s natural satellite', 'The Moon always shows the same face to Earth.~~It is slowly moving away, about 4 cm a year.', 0, 2);
INSERT INTO object_master (id, name, sort_name, image, premium_clue, prime_qualifier_001, answer, is_used, level) VALUES (8, 'Noun', 'NOUN', '-101', 'Table, river and Anna are examples', 'Word that names a person, place or thing', 'Nouns can be common, like city, or proper, like Paris.~~Proper nouns start with a capital letter.', 0, 2);
INSERT INTO object_master (id, name, sort_name, image, premium_clue, prime_qualifier_001, answer, is_used, level) VALUES (9, 'Banana', 'BANANA', '-101', 'Monkeys are said to love it', 'Long curved fruit with a yellow peel', 'Bananas grow in bunches called hands.~~The plant is a giant herb, not a tree.', 0, 2);
INSERT INTO cross_word (id, position, grid_size, frame) VALUES (5, '0,0,SimpleHorizontal', 6, 2);
INSERT INTO cross_word (id, position, grid_size, frame) VALUES (6, '0,0,SimpleVertical', 6, 2);
INSERT INTO cross_word (id, position, grid_size, frame) VALUES (7, '0,2,SimpleVertical', 6, 2);
INSERT INTO cross_word (id, position, grid_size, frame) VALUES (8, '0,4,SimpleVertical', 6, 2);
INSERT INTO cross_word (id, position, grid_size, frame) VALUES (9, '3,0,SimpleHorizontal', 6, 2);
-- frame 3, 7x7
INSERT INTO object_master (id, name, sort_name, image, premium_clue, prime_qualifier_001, answer, is_used, level) VALUES (10, 'Planet', 'PLANET', '-101', 'Earth is one of eight', 'Large body that orbits a star', 'Our solar system has eight planets.~~Jupiter is the largest of them.', 0, 3);
INSERT INTO object_master (id, name, sort_name, image, premium_clue, prime_qualifier_001, answer, is_used, level) VALUES (11, 'Pluto', 'PLUTO', '-101', 'It lost its planet status in 2006', 'Dwarf planet beyond Neptune', 'Pluto was found in 1930.~~One of its moons, Charon, is half its size.', 0, 3);
INSERT INTO object_master (id, name, sort_name, image, premium_clue, prime_qualifier_001, answer, is_used, level) VALUES (12, 'Alibi', 'ALIBI', '-101', 'A word from detective stories', 'Proof that a suspect was somewhere else', 'Alibi is Latin for elsewhere.~~A good alibi needs a witness.', 0, 3);
INSERT INTO object_master (id, name, sort_name, image, premium_clue, prime_qualifier_001, answer, is_used, level) VALUES (13, 'Titan', 'TITAN', '-101', 'It has a thick orange atmosphere', 'Largest moon of Saturn', 'Titan is bigger than the planet Mercury.~~It has lakes of liquid methane.', 0, 3);
INSERT INTO object_master (id, name, sort_name, image, premium_clue, prime_qualifier_001, answer, is_used, level) VALUES (14, 'Origin', 'ORIGIN', '-101', 'Source or start', 'The point where something begins', 'The origin of a graph is the point (0, 0).~~Every journey has one.', 0, 3);
INSERT INTO object_master (id, name, sort_name, image, premium_clue, prime_qualifier_001, answer, is_used, level) VALUES (15, 'Gem', 'GEM', '-101', 'Cut and polished for jewellery', 'Precious stone such as a ruby', 'Diamonds, rubies and emeralds are gems.~~A diamond is the hardest natural material.', 0, 3);
INSERT INTO cross_word (id, position, grid_size, frame) VALUES (10, '0,0,SimpleHorizontal', 7, 3);
INSERT INTO cross_word (id, position, grid_size, frame) VALUES (11, '0,0,SimpleVertical', 7, 3);
INSERT INTO cross_word (id, position, grid_size, frame) VALUES (12, '0,2,SimpleVertical', 7, 3);
INSERT INTO cross_word (id, position, grid_size, frame) VALUES (13, '0,5,SimpleVertical', 7, 3);
INSERT INTO cross_word (id, position, grid_size, frame) VALUES (14, '4,0,SimpleHorizontal', 7, 3);
INSERT INTO cross_word (id, position, grid_size, frame) VALUES (15, '4,3,SimpleVertical', 7, 3);
-- frames 4 to 11 repeat the three crosswords, so that every band of ThemeAlgo (facts from 4,
-- internal trivia from 6, the ice from 11) has levels to play.
INSERT INTO cross_word (id, position, grid_size, frame) SELECT id, position, grid_size, 4 FROM cross_word WHERE frame = 1;
INSERT INTO cross_word (id, position, grid_size, frame) SELECT id, position, grid_size, 5 FROM cross_word WHERE frame = 2;
INSERT INTO cross_word (id, position, grid_size, frame) SELECT id, position, grid_size, 6 FROM cross_word WHERE frame = 3;
INSERT INTO cross_word (id, position, grid_size, frame) SELECT id, position, grid_size, 7 FROM cross_word WHERE frame = 1;
INSERT INTO cross_word (id, position, grid_size, frame) SELECT id, position, grid_size, 8 FROM cross_word WHERE frame = 2;
INSERT INTO cross_word (id, position, grid_size, frame) SELECT id, position, grid_size, 9 FROM cross_word WHERE frame = 3;
INSERT INTO cross_word (id, position, grid_size, frame) SELECT id, position, grid_size, 10 FROM cross_word WHERE frame = 1;
INSERT INTO cross_word (id, position, grid_size, frame) SELECT id, position, grid_size, 11 FROM cross_word WHERE frame = 2;
COMMIT;
