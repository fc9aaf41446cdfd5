-- databases/affirmation.db: the content database AffirmationDB opens with createFromAsset.
-- The schema is AffirmationDB_Impl's, word for word; user_version and the room_master_table hash are the ones it checks.
PRAGMA user_version = 29;
CREATE TABLE IF NOT EXISTS `Category` (`category_code` INTEGER NOT NULL, `category_index` INTEGER, `category_name` TEXT, `ver` INTEGER, `enable` INTEGER, `subject_code` INTEGER, `big_category_code` TEXT, PRIMARY KEY(`category_code`));
CREATE TABLE IF NOT EXISTS `Content` (`id` INTEGER NOT NULL, `main_content` TEXT, `sub_content1` TEXT, `image1` TEXT, `image2` TEXT, `image3` TEXT, `image4` TEXT, `image5` TEXT, `enable` INTEGER, PRIMARY KEY(`id`));
CREATE TABLE IF NOT EXISTS `Background` (`index` INTEGER NOT NULL, `name` TEXT, `isLight` INTEGER, `imgUrls` TEXT, PRIMARY KEY(`index`));
CREATE TABLE IF NOT EXISTS `Big_Category` (`big_category_code` INTEGER NOT NULL, `big_category_name` TEXT, `enable` INTEGER, PRIMARY KEY(`big_category_code`));
CREATE TABLE IF NOT EXISTS `Subject` (`subject_code` INTEGER NOT NULL, `subject_name` TEXT, `explanation` TEXT, `explanation_what` TEXT, `explanation_who1` TEXT, `explanation_who2` TEXT, `explanation_who3` TEXT, `explanation_how1` TEXT, `explanation_how2` TEXT, `explanation_how3` TEXT, `enable` INTEGER, PRIMARY KEY(`subject_code`));
CREATE TABLE IF NOT EXISTS `Item_Index` (`id` INTEGER NOT NULL, `item_id` INTEGER, `content_index` INTEGER, `category_code` INTEGER, PRIMARY KEY(`id`));
CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT);
INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '73c4dd3d25dd1e67d4ebc66c2ea6bd4e');

INSERT INTO Subject VALUES
 (1, 'Affirmations', 'Short sentences to say to yourself.', 'A positive sentence in the first person.', 'Anyone who wants a calmer day.', 'Anyone starting something new.', 'Anyone who doubts themselves.', 'Read it slowly.', 'Say it aloud.', 'Come back to it at night.', 1),
 (2, 'Quotes', 'Words of other people worth keeping.', 'A sentence with its author.', 'Readers.', 'Thinkers.', 'Dreamers.', 'Read it.', 'Think about it.', 'Share it.', 1);
INSERT INTO Big_Category VALUES (1, 'Mind', 1), (2, 'Life', 1);
INSERT INTO Category VALUES
 (1, 1, 'Self-confidence', 1, 1, 1, '1'),
 (2, 2, 'Calm', 1, 1, 1, '1'),
 (3, 3, 'Gratitude', 1, 1, 1, '2'),
 (4, 4, 'Famous quotes', 1, 1, 2, '2');
INSERT INTO Content (id, main_content, sub_content1, enable) VALUES
 (101, 'I believe in myself.', NULL, 1),
 (102, 'I am enough as I am.', NULL, 1),
 (103, 'I can do hard things.', NULL, 1),
 (201, 'I breathe in calm and breathe out worry.', NULL, 1),
 (202, 'This moment is enough.', NULL, 1),
 (203, 'I let go of what I cannot control.', NULL, 1),
 (301, 'I am thankful for today.', NULL, 1),
 (302, 'Small things make me happy.', NULL, 1),
 (303, 'I notice the good around me.', NULL, 1),
 (401, 'The journey of a thousand miles begins with one step.', 'Lao Tzu', 1),
 (402, 'Well begun is half done.', 'Aristotle', 1),
 (403, 'Know thyself.', 'Socrates', 1);
INSERT INTO Content (id, main_content, sub_content1, image1, image2, enable) VALUES
 (304, 'I am grateful for small joys.', NULL, 'sunrise', 'path', 1),
 (305, 'Today I am thankful for
the morning light,
a warm cup,
a kind word,
a friend who listens,
a walk outside,
food on my table,
a quiet hour,
a good laugh,
and a safe place to sleep.', NULL, 'lake', 'hill', 1);
INSERT INTO Item_Index VALUES
 (1, 101, 1, 1), (2, 102, 2, 1), (3, 103, 3, 1),
 (4, 201, 1, 2), (5, 202, 2, 2), (6, 203, 3, 2),
 (7, 301, 1, 3), (8, 302, 2, 3), (9, 303, 3, 3),
 (10, 401, 1, 4), (11, 402, 2, 4), (12, 403, 3, 4),
 (13, 304, 4, 3), (14, 305, 5, 3);
INSERT INTO Background VALUES
 (1, 'SKY', 1, '["sky_wisper"]'),
 (2, 'NIGHT', 1, '["star_night"]'),
 (3, 'FOREST', 1, '["green_light"]');
