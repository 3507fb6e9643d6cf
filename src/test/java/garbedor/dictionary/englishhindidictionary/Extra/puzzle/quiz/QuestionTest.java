/*
 * Tests the quiz screen: the level buttons on the home screen loading that level's words, answers
 * being marked and counted, the score card after the last question, and the remembered vibration
 * setting. Quizzes are started by filling the static fields difficultyName and selectedWords, and
 * sometimes questionLimit, before Question is built.
 */
package garbedor.dictionary.englishhindidictionary.Extra.puzzle.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import garbedor.dictionary.englishhindidictionary.R;
import garbedor.dictionary.englishhindidictionary.voice.activity.MainActivity;
import unnamed.AppSettings;
import unnamed.QuizQuestion;

@RunWith(RobolectricTestRunner.class)
public class QuestionTest {

    @After
    public void restoreLimit() {
        // questionLimit is static, so a lowered limit would leak into later tests. They expect a
        // counter of "1/20".
        AppSettings.questionLimit = 20;
    }

    /**
     * option1 holds the right answer and the other three hold fixed wrong ones. The tests still
     * find answers through correctAnswer, not through a screen position.
     */
    private static QuizQuestion item(String question, String right) {
        QuizQuestion word = new QuizQuestion();
        word.question = question;
        word.option1 = right;
        word.option2 = "b";
        word.option3 = "c";
        word.option4 = "d";
        return word;
    }

    private static Question startQuiz() {
        AppSettings.difficultyName = "Easy";
        AppSettings.selectedWords = new ArrayList<>(Arrays.asList(item("Apple", "सेब"), item("Water", "पानी"), item("Sun", "सूरज")));
        return Robolectric.buildActivity(Question.class).setup().get();
    }

    /**
     * Returns the first of the four answer views whose text equals correctAnswer when right is
     * true, or differs from it when right is false. It throws if no view matches.
     */
    private static TextView answer(Question quiz, boolean right) {
        for (TextView view : new TextView[]{quiz.answerViewA, quiz.answerViewB, quiz.answerViewC, quiz.answerViewD}) {
            if (view.getText().toString().equals(quiz.correctAnswer) == right) {
                return view;
            }
        }
        throw new AssertionError("no such answer");
    }

    /**
     * Gives the resource id that the view's background drawable was created from, which identifies
     * the correct and wrong looks.
     */
    private static int background(TextView view) {
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    @Test
    public void eachLevelLoadsItsOwnQuestions() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<String> easy = Arrays.asList("Apple", "Water", "Book", "Sun");
        List<String> hard = Arrays.asList("Ephemeral", "Candid", "Benevolent", "Meticulous");
        for (Object[] level : new Object[][]{{R.id.easy, easy, "Easy"}, {R.id.hard, hard, "Hard"}}) {
            home.findViewById((Integer) level[0]).performClick();
            Intent next = null;
            // Polls up to 200 rounds of 20 ms, idling the main looper each time, until the home
            // screen has started an activity.
            for (int i = 0; i < 200 && next == null; i++) {
                Thread.sleep(20);
                ShadowLooper.idleMainLooper();
                next = shadowOf(home).getNextStartedActivity();
            }
            assertEquals(Question.class.getName(), next.getComponent().getClassName());
            // Each level loads four words, and every word must come from that level's list.
            assertEquals(4, AppSettings.selectedWords.size());
            for (QuizQuestion word : AppSettings.selectedWords) {
                assertTrue(word.question, ((List<?>) level[1]).contains(word.question));
            }
            Question quiz = Robolectric.buildActivity(Question.class, next).setup().get();
            assertEquals("Level: " + level[2], quiz.titleView.getText().toString());
            assertTrue(((List<?>) level[1]).contains(quiz.questionView.getText().toString()));
        }
    }

    @Test
    public void answersAreMarkedAndCounted() {
        Question quiz = startQuiz();
        // The counter shows the limit of 20 even though only three words were given.
        assertEquals("1/20", quiz.questionCountView.getText().toString());
        TextView right = answer(quiz, true);
        right.performClick();
        assertEquals(R.drawable.bg_button_rounded_correct, background(right));
        assertEquals("1", quiz.rightCountView.getText().toString());

        quiz.nextButton.performClick();
        assertEquals("2/20", quiz.questionCountView.getText().toString());
        TextView wrong = answer(quiz, false);
        wrong.performClick();
        assertEquals(R.drawable.bg_button_rounded_wrong, background(wrong));
        // A wrong pick gets the wrong background, and the right answer is shown with the correct
        // background at the same time. Only wrongCountView rises.
        assertEquals(R.drawable.bg_button_rounded_correct, background(answer(quiz, true)));
        assertEquals("1", quiz.rightCountView.getText().toString());
        assertEquals("1", quiz.wrongCountView.getText().toString());
        // After one right and one wrong answer, the quiz has saved a login_score of 6 in the
        // QuizLogin preferences.
        assertEquals(6, quiz.getSharedPreferences("QuizLogin", Context.MODE_PRIVATE).getInt("login_score", 0));
    }

    @Test
    public void lastQuestionShowsTheScoreCard() {
        // With a limit of 2, the second question is the last. No dialog exists until next is
        // pressed after it, and then the score card appears.
        AppSettings.questionLimit = 2;
        Question quiz = startQuiz();
        answer(quiz, true).performClick();
        quiz.nextButton.performClick();
        answer(quiz, true).performClick();
        assertEquals(null, ShadowDialog.getLatestDialog());
        quiz.nextButton.performClick();
        Dialog card = ShadowDialog.getLatestDialog();
        assertEquals("You Have 2 Correct Answers", ((TextView) card.findViewById(R.id.hi)).getText().toString());
        // OK on the score card returns to the home MainActivity.
        card.findViewById(R.id.ok).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(quiz).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void vibrationToggleIsRememberedAndQuitCloses() {
        Question quiz = startQuiz();
        // Turning vibration off is kept across activities: a fresh quiz reads viboff and shows the
        // voff icon. Turning it on again saves vibon under mystring in mysettings.
        quiz.vibButton.performClick();
        assertEquals("Vibration Off", ShadowToast.getTextOfLatestToast());
        Question again = startQuiz();
        assertEquals("viboff", again.vibrationSetting);
        assertEquals(R.drawable.voff, shadowOf(again.vibButton.getBackground()).getCreatedFromResId());
        again.vibButton.performClick();
        assertEquals("Vibration On", ShadowToast.getTextOfLatestToast());
        assertEquals("vibon", again.getSharedPreferences("mysettings", Context.MODE_PRIVATE).getString("mystring", null));

        again.answerViewA.performClick();
        again.quitButton.performClick();
        assertTrue(again.isFinishing());
    }
}
