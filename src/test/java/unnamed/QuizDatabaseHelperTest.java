/*
 * Checks that a newly opened helper sees the existing question database, not a fresh copy: a row
 * deleted through one helper must stay deleted when another helper opens it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class QuizDatabaseHelperTest {

    /**
     * Each count opens its own helper, so every call goes through the open path again;
     * try-with-resources closes the cursor and finally closes the helper.
     */
    private static int count(String level) {
        QuizDatabaseHelper helper = new QuizDatabaseHelper(RuntimeEnvironment.getApplication());
        try (Cursor cursor = helper.queryQuestionsByCategory(level)) {
            return cursor.getCount();
        } finally {
            helper.close();
        }
    }

    @Test
    public void assetIsCopiedOnceNotOverTheOpenDatabase() {
        // Level 1 starts with 4 questions, and deleting the Apple question drops it to 3, which
        // holds only if reopening keeps the edited file.
        assertEquals(4, count("1"));
        QuizDatabaseHelper helper = new QuizDatabaseHelper(RuntimeEnvironment.getApplication());
        helper.getWritableDatabase().delete("Question", "question = ?", new String[]{"Apple"});
        helper.close();
        assertEquals(3, count("1"));
    }
}
