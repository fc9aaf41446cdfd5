-- databases/delivery.db: the daily delivery database DeliveryDbHelper copies and reads with plain SQLite.
-- Columns are the ones the delivery screens and their queries read.
CREATE TABLE deliv_subject (subject_code INTEGER PRIMARY KEY, subject_name TEXT, enable INTEGER);
CREATE TABLE deliv_category (category_code INTEGER PRIMARY KEY, type INTEGER, enable INTEGER, default_time TEXT,
  user_setting INTEGER, read_date TEXT, subject_code INTEGER, category_index INTEGER, category_name TEXT, icon TEXT,
  current TEXT, fix_date INTEGER);
CREATE TABLE deliv_unit (unit_code INTEGER PRIMARY KEY, `index` INTEGER, unit_name TEXT, enable INTEGER, is_emotion INTEGER,
  category_code INTEGER);
CREATE TABLE deliv_content (ID INTEGER PRIMARY KEY, category_code INTEGER, unit_code INTEGER, content_index INTEGER, date TEXT,
  enable INTEGER, main_content TEXT, image_1 TEXT, explanation TEXT, word TEXT, similar TEXT, meaning TEXT,
  example1 TEXT, example1_word TEXT, example1_meaning TEXT, example1_image TEXT, example2 TEXT, example3 TEXT,
  example4 TEXT, example5 TEXT, example6 TEXT, TTS_main_content TEXT, TTS_example1 TEXT, TTS_example2 TEXT,
  TTS_example3 TEXT, TTS_example4 TEXT, TTS_example5 TEXT, TTS_example6 TEXT);

INSERT INTO deliv_subject VALUES (1, 'Mind', 1), (2, 'Words', 1), (3, 'Fun', 1);
INSERT INTO deliv_category (category_code, type, enable, default_time, user_setting, read_date, subject_code,
  category_index, category_name, icon) VALUES
 (1, 1, 1, '08:00', NULL, NULL, 1, 1, 'Morning prayer', NULL),
 (2, 9, 1, '09:00', NULL, NULL, 1, 2, 'How do you feel?', NULL),
 (3, 3, 1, '10:00', NULL, NULL, 2, 3, 'Idiom of the day', NULL),
 (4, 4, 1, '11:00', NULL, NULL, 2, 4, 'Four-word phrase', NULL),
 (5, 5, 0, '12:00', NULL, NULL, 2, 5, 'Sentence pattern', NULL),
 (6, 6, 0, '13:00', NULL, NULL, 3, 6, 'Joke of the day', NULL),
 (7, 7, 0, '14:00', NULL, NULL, 3, 7, 'Small talk', NULL),
 (8, 8, 0, '15:00', NULL, NULL, 3, 8, 'Sound of nature', NULL),
 (9, 2, 0, '16:00', NULL, NULL, 3, 9, 'Word order game', NULL),
 (10, 10, 0, '17:00', NULL, NULL, 1, 10, 'Evening thought', NULL),
 (11, 11, 0, '18:00', NULL, NULL, 1, 11, 'Good night', NULL);
INSERT INTO deliv_unit VALUES
 (1, 1, 'Every day', 1, 0, 1), (2, 1, 'Happy', 1, 1, 2), (3, 2, 'Sad', 1, 1, 2), (4, 1, 'Basics', 1, 0, 3),
 (5, 1, 'Basics', 1, 0, 4), (6, 1, 'Basics', 1, 0, 5), (7, 1, 'Laughs', 1, 0, 6), (8, 1, 'Chat', 1, 0, 7),
 (9, 1, 'Nature', 1, 0, 8), (10, 1, 'Puzzles', 1, 0, 9), (11, 1, 'Evening', 1, 0, 10), (12, 1, 'Night', 1, 0, 11);
INSERT INTO deliv_content (ID, category_code, unit_code, content_index, date, enable, main_content, explanation, word, meaning, example1) VALUES
 (1, 1, 1, 1, '2024-01-01', 1, 'May today be gentle with me.', 'A short prayer for the morning.', NULL, NULL, NULL),
 (2, 1, 1, 2, '2024-01-02', 1, 'Give me patience for what comes.', 'A short prayer for the morning.', NULL, NULL, NULL),
 (3, 2, 2, 1, '2024-01-01', 1, 'What made you smile today?', 'Name one good moment.', NULL, NULL, NULL),
 (4, 2, 3, 2, '2024-01-02', 1, 'It is fine to feel sad.', 'Let the feeling pass.', NULL, NULL, NULL),
 (5, 3, 4, 1, '2024-01-01', 1, 'Break the ice', 'To start a conversation.', 'ice', 'to make people feel relaxed', 'She broke the ice with a joke.'),
 (6, 4, 5, 1, '2024-01-01', 1, 'Slow and steady', 'Patience wins.', 'steady', 'calm and regular', 'Slow and steady wins the race.'),
 (8, 6, 7, 1, '2024-01-01', 1, 'Why did the bicycle fall over? It was two tired.', NULL, NULL, NULL, NULL),
 (9, 7, 8, 1, '2024-01-01', 1, 'How was your weekend?', 'A friendly opener.', NULL, NULL, 'It was calm and sunny.'),
 (10, 8, 9, 1, '2024-01-01', 1, 'Rain on leaves', 'Listen for a minute.', NULL, NULL, NULL),
 (11, 9, 10, 1, '2024-01-01', 1, 'today is a good day', 'Put the words in order.', NULL, NULL, NULL),
 (12, 10, 11, 1, '2024-01-01', 1, 'What did you learn today?', NULL, NULL, NULL, NULL),
 (13, 11, 12, 1, '2024-01-01', 1, 'Rest well. Tomorrow is new.', NULL, NULL, NULL, NULL);
-- A second four-word phrase and small talk, the ones those deliveries' next button moves on to.
INSERT INTO deliv_content (ID, category_code, unit_code, content_index, date, enable, main_content, explanation, word, meaning, example1) VALUES
 (16, 4, 5, 2, '2024-01-02', 1, 'Step by step', 'Small steps add up.', 'step', 'one stage at a time', 'She learned to swim step by step.'),
 (17, 7, 8, 2, '2024-01-02', 1, 'What are you reading?', 'A friendly question.', NULL, NULL, 'A book about the sea.');
-- The sentence pattern, with what its delivery speaks: the sentence and its example.
INSERT INTO deliv_content (ID, category_code, unit_code, content_index, date, enable, main_content, explanation, example1,
  TTS_main_content, TTS_example1) VALUES
 (7, 5, 6, 1, '2024-01-01', 1, 'I would like to ...', 'A polite way to ask.', 'I would like to order tea.', 'I would like to',
  'I would like to order tea.');
-- Two more idioms, each explained at more length than the screen shows at once (the card scrolls).
INSERT INTO deliv_content (ID, category_code, unit_code, content_index, date, enable, main_content, explanation, meaning) VALUES
 (18, 3, 4, 2, '2024-01-02', 1, 'Piece of cake', 'Something very easy to do.
A piece of cake is pleasant and quick to eat and needs no skill at all, so a task that is a piece of cake is one you finish without any trouble. People say it after an exam, a job or a game that went far better than they had feared, and sometimes before it, to tell a nervous friend that there is nothing to fear.

Examples:
The test was a piece of cake.
For her, fixing the bike was a piece of cake.
Do not worry, the interview will be a piece of cake.
After all that practice, the song was a piece of cake.
Baking bread looks hard, but it is a piece of cake.', 'very easy'),
 (19, 3, 4, 3, '2024-01-03', 1, 'Under the weather', 'Feeling a little ill.
Sailors who felt seasick went below deck, out of the wind and rain, and so were under the weather. Today it means a cold, a headache or a tired day rather than a serious illness. It is a gentle, polite way to say you are not at your best without saying what is wrong.

Examples:
I am a bit under the weather today.
He stayed home because he felt under the weather.
She was under the weather all week but is fine now.
The coach is under the weather, so training is off.
Feeling under the weather? Rest and drink some tea.', 'a little ill');
-- Good night (ui type 11): a word for the night under each emotion the emotion step offers.
INSERT INTO deliv_content (ID, category_code, unit_code, content_index, date, enable, main_content, example1) VALUES
 (14, 11, 2, 2, '2024-01-01', 1, 'Sleep with today''s smile.', 'Good night.'),
 (15, 11, 3, 3, '2024-01-01', 1, 'Let the night carry the sadness away.', 'Good night.');
