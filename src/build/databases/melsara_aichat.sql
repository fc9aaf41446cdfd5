-- databases/melsara_aichat.db: the AI counsel database AiChatDatabase opens with createFromAsset.
-- The schema is AiChatDatabase_Impl's, word for word; user_version and the room_master_table hash are the ones it checks.
PRAGMA user_version = 4;
CREATE TABLE IF NOT EXISTS `AI_QUESTION_CATEGORY` (`category_code` INTEGER, `category_index` INTEGER, `category_name` TEXT, `ver` INTEGER, `enable` INTEGER, PRIMARY KEY(`category_code`));
CREATE TABLE IF NOT EXISTS `AI_QUESTION_INDEX` (`id` INTEGER, `item_id` INTEGER, `content_index` INTEGER, `category_code` INTEGER, `style_code` INTEGER, PRIMARY KEY(`id`));
CREATE TABLE IF NOT EXISTS `AI_QUESTION_CONTENT` (`item_id` INTEGER, `question` TEXT, `content1` TEXT, `content2` TEXT, `content3` TEXT, `affirmation1` TEXT, `affirmation2` TEXT, `affirmation3` TEXT, `quote1` TEXT, `quote2` TEXT, `quote3` TEXT, `group_id` INTEGER, `relevant_question1` TEXT, `relevant_question2` TEXT, `relevant_question3` TEXT, `enable` INTEGER, PRIMARY KEY(`item_id`));
CREATE TABLE IF NOT EXISTS `AI_STYLE` (`style_code` INTEGER, `style_name` TEXT, `ver` INTEGER, `enable` INTEGER, PRIMARY KEY(`style_code`));
CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT);
INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '14d12091fd37bee8775b04183183c234');

INSERT INTO AI_STYLE VALUES
 (1, 'Warm counselor', 1, 1),
 (2, 'Cool-headed philosopher', 1, 1),
 (3, 'Friendly neighbor', 1, 1),
 (4, 'Emotional poet', 1, 1),
 (5, 'Wise mentor', 1, 1),
 (6, 'Lucky happy', 1, 1),
 (7, 'Commentator', 1, 1);
INSERT INTO AI_QUESTION_CATEGORY VALUES
 (1, 1, 'Work', 1, 1),
 (2, 2, 'Relationships', 1, 1),
 (3, 3, 'Myself', 1, 1);
INSERT INTO AI_QUESTION_CONTENT VALUES
 (1, 'I feel tired of my job.', 'Being tired is a sign you have given a lot.', 'Rest is part of the work.', 'Talk to someone you trust at work.', 'I deserve rest.', 'My effort matters.', 'I can set limits.', 'Rest when you must, not when you quit.', 'Slow progress is still progress.', 'Take a break, not a retreat.', 1, 'How can I rest better?', 'Should I change jobs?', 'How do I say no?', 1),
 (2, 'I argued with a friend.', 'Arguments show that you both care.', 'Give it a little time.', 'Start with what you agree on.', 'I can make peace.', 'I listen with an open heart.', 'Friendship can grow after a storm.', 'A friend is a gift you give yourself.', 'Forgive quickly.', 'Kind words cost nothing.', 2, 'How do I apologise?', 'What if they do not answer?', 'How do I keep calm?', 1),
 (3, 'I do not like myself today.', 'Bad days do not define you.', 'Be as kind to yourself as to a friend.', 'Write down one thing you did well.', 'I am enough.', 'I am growing every day.', 'I accept myself.', 'Be yourself; everyone else is taken.', 'You are allowed to be a work in progress.', 'Tomorrow is a new page.', 3, 'How can I feel better?', 'Why am I so hard on myself?', 'What small step can I take?', 1);
INSERT INTO AI_QUESTION_INDEX VALUES
 (1, 1, 1, 1, 1), (2, 1, 1, 1, 2), (3, 2, 1, 2, 3), (4, 2, 1, 2, 4), (5, 3, 1, 3, 5), (6, 3, 1, 3, 6);
