/*
 * Runs a multiple-choice quiz screen over the list in AppSettings.selectedWords. onCreate binds
 * the views, shows a random first question and reads the saved vibration choice. Each tap on an
 * option goes through onAnswerSelected, which locks the four options, marks the pick, updates the
 * right and wrong counters and then unlocks Next. Next raises questionNumber and either loads
 * another random question with the options reset or, past AppSettings.questionLimit, shows a score
 * card dialog. correctAnswer, vibrationSetting, correctCount and wrongCount are shared between
 * these steps, so loadNextQuestion must run before any answer is marked.
 */
package garbedor.dictionary.englishhindidictionary.Extra.puzzle.quiz;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import garbedor.dictionary.englishhindidictionary.R;
import garbedor.dictionary.englishhindidictionary.voice.activity.MainActivity;

import java.util.ArrayList;
import java.util.Random;
import java.util.concurrent.TimeUnit;
import java.util.logging.Handler;
import java.util.logging.LogRecord;

import unnamed.AppSettings;
import unnamed.QuizQuestion;

public class Question extends AppCompatActivity implements View.OnClickListener {
    public TextView titleView;
    public Button nextButton, quitButton;
    public ImageButton vibButton;
    public TextView answerViewA, answerViewB, answerViewC, answerViewD;
    public TextView questionView, rightCountView, wrongCountView;
    public TextView questionCountView;
    public Drawable rightIcon, wrongIcon;
    /**
     * One-based number of the question on screen. It starts at 1 because onCreate loads the first
     * question without going through Next.
     */
    public int questionNumber = 1;
    public String questionText;
    public String optionA;
    public String optionB;
    public String optionC;
    public String optionD;
    /**
     * Text of option1 of the current question. Marking compares each option's text to it with
     * equals, so any option with the same text would also count as right.
     */
    public String correctAnswer;
    /**
     * onCreate replaces this list with AppSettings.selectedWords before the first question is
     * loaded. The assignment shares that list rather than copying it.
     */
    public ArrayList<QuizQuestion> questions = new ArrayList<QuizQuestion>();
    /**
     * Holds "vibon" or "viboff". onCreate loads it from preferences, and VibrationToggleListener
     * flips it.
     */
    public String vibrationSetting;
    public Animation questionAnim, answerAnimA, answerAnimB, answerAnimC, answerAnimD;
    /**
     * correctCount and wrongCount each rise by at most one per answered question. Quit checks
     * whether their sum is still zero.
     */
    public int correctCount = 0;
    public int wrongCount = 0;

    public class UnusedClickListener implements View.OnClickListener {

        public void onClick(View v) {
            throw null;
        }
    }

    /**
     * activity must be assigned before a click, because onClick reads it for the context, for the
     * score passed as "myExtra" and for the finish call.
     */
    public class ScoreReturnClickListener implements View.OnClickListener {
        public Question activity;


        public void onClick(View v) {
            Intent i = new Intent();
            i.setClass(activity.getApplicationContext(), MainActivity.class);
            i.putExtra("myExtra", activity.correctCount);
            activity.startActivity(i);
            activity.finish();
        }
    }


    /**
     * activity must be assigned before a click; onClick reads it and finishes that activity.
     */
    public class MainExitClickListener implements View.OnClickListener {
        public Question activity;

        public void onClick(View v) {


            Intent i = new Intent();
            i.setClass(activity.getApplicationContext(), MainActivity.class);
            activity.finish();
        }
    }

    /**
     * Used by the score card's OK button. It opens MainActivity and then finishes the quiz, so
     * Back from there does not return to the finished round.
     */
    public class ScoreCardOkClickListener implements View.OnClickListener {
        public void onClick(View v) {
            Intent i = new Intent();
            i.setClass(Question.this.getApplicationContext(), MainActivity.class);
            Question.this.startActivity(i);

            Question.this.finish();
        }
    }

    /**
     * Used by the score card's play-again button. It only finishes this activity, which returns to
     * the screen below it in the back stack.
     */
    public class FinishClickListener implements View.OnClickListener {
        public void onClick(View v) {
            Question.this.finish();
        }
    }


    /**
     * Flips between "vibon" and "viboff" and saves the value under "mysettings"/"mystring", the
     * same key onCreate reads.
     */
    public class VibrationToggleListener implements View.OnClickListener {
        public void onClick(View v) {
            SharedPreferences settings = getSharedPreferences("mysettings", Context.MODE_PRIVATE);
            if (vibrationSetting.equals("viboff")) {
                Toast.makeText(getApplicationContext(), "Vibration On", Toast.LENGTH_SHORT).show();
                SharedPreferences.Editor editor = settings.edit();
                editor.putString("mystring", "vibon");
                // apply updates the in-memory preferences at once and writes to disk in the
                // background.
                editor.apply();
                vibButton.setBackgroundResource(R.drawable.von);

                // The field changes along with the stored value, so markAnswer sees the new choice
                // on the next answer without reading preferences again.
                vibrationSetting = "vibon";

            } else
            {   Toast.makeText(getApplicationContext(), "Vibration Off", Toast.LENGTH_SHORT).show();
                SharedPreferences.Editor editor = settings.edit();
                editor.putString("mystring", "viboff");
                editor.apply();
                vibButton.setBackgroundResource(R.drawable.voff);

                vibrationSetting="viboff";
            }


        }


    }

    public Question() {
        new NullLogHandler();
    }

    /**
     * Back opens MainActivity and finishes the quiz instead of only popping this screen, so the
     * current round's progress is dropped.
     */
    @Override
    public void onBackPressed() {
        Intent i = new Intent(this, MainActivity.class);
        startActivity(i);
        finish();
    }

    /**
     * nextInt(4) yields 0 to 3 and the increment shifts the result to 1 to 4. For example, a draw
     * of 3 returns 4.
     */
    public final int randomOption() {
        Random rand = new Random();
        int value = rand.nextInt(4);
        value++;
        return value;
    }

    /**
     * Colours the tapped view green with rightIcon or red with wrongIcon, depending on whether its
     * text equals correctAnswer. The return value is inverted: true means the pick was wrong. With
     * any setting other than "viboff", a right pick vibrates for 15 ms and a wrong pick for 55 ms.
     */
    public final boolean markAnswer(TextView answerView) {
        boolean incorrect = true;
        if (correctAnswer.equals(answerView.getText().toString())) {
            incorrect = false;
            if (vibrationSetting.equals("viboff"))
            {
                ((Vibrator) getSystemService(VIBRATOR_SERVICE)).vibrate(0);

                answerView.setBackgroundResource(R.drawable.bg_button_rounded_correct);
                answerView.setCompoundDrawablesWithIntrinsicBounds(null, null, rightIcon, null);
            }
            else {
                ((Vibrator) getSystemService(VIBRATOR_SERVICE)).vibrate(15);

                answerView.setBackgroundResource(R.drawable.bg_button_rounded_correct);
                answerView.setCompoundDrawablesWithIntrinsicBounds(null, null, rightIcon, null);
            }

             } else {
            incorrect = true;
            if (vibrationSetting.equals("viboff"))
            {   ((Vibrator) getSystemService(VIBRATOR_SERVICE)).vibrate(0);

                answerView.setBackgroundResource(R.drawable.bg_button_rounded_wrong);
                answerView.setCompoundDrawablesWithIntrinsicBounds(null, null, wrongIcon, null);
            }
            else { ((Vibrator) getSystemService(VIBRATOR_SERVICE)).vibrate(55);

                answerView.setBackgroundResource(R.drawable.bg_button_rounded_wrong);
                answerView.setCompoundDrawablesWithIntrinsicBounds(null, null, wrongIcon, null);


            }

        }

        return incorrect;
    }

    /**
     * Marks the view only when it holds the correct answer, and does not vibrate. It returns false
     * for the correct view and true for every other view.
     */
    public final boolean highlightIfCorrect(TextView answerView) {
        boolean incorrect = true;
        if (correctAnswer.equals(answerView.getText().toString())) {
            incorrect = false;
            answerView.setBackgroundResource(R.drawable.bg_button_rounded_correct);
            answerView.setCompoundDrawablesWithIntrinsicBounds(null, null, rightIcon, null);
        }
        return incorrect;
    }

    /**
     * Clickability follows the flag both ways, but backgrounds and icons are cleared only on
     * enable. The marks from the last answer therefore stay visible while the options are locked,
     * until Next resets them.
     */
    public final void setAnswersEnabled(boolean enabled) {
        answerViewA.setClickable(enabled);
        answerViewB.setClickable(enabled);
        answerViewC.setClickable(enabled);
        answerViewD.setClickable(enabled);
        if (enabled) {
            // A resource id of 0 removes the background, which clears the green or red marking.
            answerViewA.setBackgroundResource(0);
            answerViewB.setBackgroundResource(0);
            answerViewC.setBackgroundResource(0);
            answerViewD.setBackgroundResource(0);
            answerViewA.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            answerViewB.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            answerViewC.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            answerViewD.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }

    /**
     * Adds 2 to "login_score" in the "QuizLogin" preferences; a missing key counts as 0. For
     * example, a stored 10 becomes 12. commit writes synchronously.
     */
    public final void addPoints() {

        SharedPreferences pref = getApplicationContext().getSharedPreferences("QuizLogin", MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();

        int login_score = pref.getInt("login_score",0) +2;
        editor.putInt("login_score", login_score);
        editor.commit();


    }

    public final void onAnswerSelected(TextView selectedAnswerView) {
        boolean incorrect = true;
        // The options are locked first, so a second tap cannot mark or score the same question
        // again.
        setAnswersEnabled(false);

        if (selectedAnswerView.getId() == R.id.quizAnsA) {
            addPoints();
        } else if (selectedAnswerView.getId() == R.id.quizAnsB) {

            addPoints();

        } else if (selectedAnswerView.getId() == R.id.quizAnsC) {
            addPoints();

        } else if (selectedAnswerView.getId() == R.id.quizAnsD) {
            addPoints();
        }
        {
            incorrect = markAnswer(selectedAnswerView);
        }



        // A right pick adds 2 more points on top of those given for the tap, so the stored score
        // rises by 4 for a right answer and by 2 for a wrong one.
        if (!incorrect) {
            correctCount++;
            addPoints();

        } else if (highlightIfCorrect(answerViewA) && highlightIfCorrect(answerViewB)
                && highlightIfCorrect(answerViewC) && !highlightIfCorrect(answerViewD)) {
            // the checks above also highlight the correct answer
            wrongCount++;
        } else {
            // Reached when the && chain stops early because A, B or C holds the correct answer.
            // highlightIfCorrect has already marked that option before returning false, so only
            // the count is left to update here.
            wrongCount++;
        }

        // Concatenating with "" turns the int counts into text for the views.
        rightCountView.setText("" + correctCount);
        wrongCountView.setText("" + wrongCount);
        // Next becomes usable only after an answer. onCreate disables it, and so does each press
        // of Next.
        nextButton.setClickable(true);
    }

    /**
     * Picks a question uniformly with replacement, so a question can come up more than once in a
     * round.
     */
    public final void loadNextQuestion() {
        Random rn = new Random();
        // nextInt throws if its bound is 0 or less, so the list needs at least one entry. The
        // result is 0 to size-1.
        int randomNum = rn.nextInt(questions.size());
        QuizQuestion currentQuestion = questions.get(randomNum);

        questionText = currentQuestion.question;
        // option1 is always the right answer. The shuffle below only decides which slot shows it.
        correctAnswer = currentQuestion.option1;

        int r;
        randomOption();

        // r chooses one of four fixed orders, each of which puts option1 in a different slot: r=1
        // puts it in A, 2 in B, 3 in C and 4 in D. For example, r=3 gives A=option2, B=option4,
        // C=option1, D=option3.
        r = randomOption();
        if (r == 1) {
            optionA = currentQuestion.option1;
            optionB = currentQuestion.option3;
            optionC = currentQuestion.option4;
            optionD = currentQuestion.option2;

        } else if (r == 2) {
            optionA = currentQuestion.option3;
            optionB = currentQuestion.option1;
            optionC = currentQuestion.option4;
            optionD = currentQuestion.option2;

        } else if (r == 3) {
            optionA = currentQuestion.option2;
            optionB = currentQuestion.option4;
            optionC = currentQuestion.option1;
            optionD = currentQuestion.option3;
        } else if (r == 4) {
            optionA = currentQuestion.option4;
            optionB = currentQuestion.option2;
            optionC = currentQuestion.option3;
            optionD = currentQuestion.option1;
        } else {
            optionA = currentQuestion.option4;
            optionB = currentQuestion.option2;
            optionC = currentQuestion.option3;
            optionD = currentQuestion.option1;
        }


        questionView.setText(questionText);
        // The typeface is read from the asset "font.ttf" on every call.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "font.ttf");

        answerViewA.setText(optionA);
        answerViewB.setText(optionB);
        answerViewC.setText(optionC);
        answerViewD.setText(optionD);


        // A null transformation method shows each option's text exactly as stored, without any
        // transformation such as all caps set in the layout.
        answerViewA.setTransformationMethod(null);
        answerViewB.setTransformationMethod(null);
        answerViewC.setTransformationMethod(null);
        answerViewD.setTransformationMethod(null);

        answerViewA.setTypeface(typeface);
        answerViewB.setTypeface(typeface);
        answerViewC.setTypeface(typeface);
        answerViewD.setTypeface(typeface);

        // The total is shown as a fixed 20, so the third question reads "3/20".
        questionCountView.setText("" + questionNumber + "/" + "20");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.quizAnsA:
                onAnswerSelected(answerViewA);
                break;
            case R.id.quizAnsB:
                onAnswerSelected(answerViewB);
                break;
            case R.id.quizAnsC:
                onAnswerSelected(answerViewC);
                break;
            case R.id.quizAnsD:
                onAnswerSelected(answerViewD);
                break;
            case R.id.quit:

                // Quit does nothing but show a toast until at least one answer has been counted.
                if (correctCount + wrongCount == 0) {
                    Toast.makeText(getApplicationContext(), "Attempted Atleast 1 Question..!", Toast.LENGTH_LONG).show();
                } else {
                    // Quitting finishes the screen directly, without showing the score card.
                    Question.this.finish();

                }

                break;
            case R.id.next:
                // The counter is raised before the limit check: with questionLimit 20, questions 1
                // to 20 are shown and the press of Next after the 20th opens the score card.
                questionNumber++;
                if (questionNumber <= AppSettings.questionLimit) {
                    loadNextQuestion();
                    setAnswersEnabled(true);
                } else {
                    showScoreCard();
                }
                // Next is locked again until the next answer unlocks it.
                nextButton.setClickable(false);

                // This check uses a fixed 20, separate from AppSettings.questionLimit. It stops
                // the animations from replaying once questionNumber passes 20.
                if (questionNumber<=20) {
                    questionView.startAnimation(questionAnim);

                    answerViewA.startAnimation(answerAnimA);
                    answerViewB.startAnimation(answerAnimB);
                    answerViewC.startAnimation(answerAnimC);
                    answerViewD.startAnimation(answerAnimD);
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_question);

        titleView = findViewById(R.id.title);

        titleView.setText("Level: " + AppSettings.difficultyName);


        nextButton = findViewById(R.id.next);
        quitButton = findViewById(R.id.quit);
        vibButton = findViewById(R.id.vib);
        answerViewA = findViewById(R.id.quizAnsA);
        answerViewB = findViewById(R.id.quizAnsB);
        answerViewC = findViewById(R.id.quizAnsC);
        answerViewD = findViewById(R.id.quizAnsD);
        questionView = findViewById(R.id.quizQuestion);
        questionCountView = findViewById(R.id.questionCount);
        rightCountView = findViewById(R.id.rightAnsCount);
        wrongCountView = findViewById(R.id.wrongAnsCount);
        questions = AppSettings.selectedWords;

        loadNextQuestion();


        questionAnim = AnimationUtils.loadAnimation(
                getApplicationContext(), R.anim.zoom_in);
        answerAnimA = AnimationUtils.loadAnimation(
                getApplicationContext(), R.anim.bounce);
        answerAnimB = AnimationUtils.loadAnimation(
                getApplicationContext(), R.anim.bounce);
        answerAnimC = AnimationUtils.loadAnimation(
                getApplicationContext(), R.anim.bounce);
        answerAnimD = AnimationUtils.loadAnimation(
                getApplicationContext(), R.anim.bounce);

        questionView.startAnimation(questionAnim);
        answerViewA.startAnimation(answerAnimA);
        answerViewB.startAnimation(answerAnimB);
        answerViewC.startAnimation(answerAnimC);
        answerViewD.startAnimation(answerAnimD);


        nextButton.setOnClickListener(this);
        // Next starts locked, so the first question has to be answered before moving on.
        nextButton.setClickable(false);
        quitButton.setOnClickListener(this);
        rightCountView.setText("" + correctCount);
        wrongCountView.setText("" + wrongCount);
        answerViewA.setOnClickListener(this);
        answerViewB.setOnClickListener(this);
        answerViewC.setOnClickListener(this);
        answerViewD.setOnClickListener(this);
        SharedPreferences settings = getSharedPreferences("mysettings", Context.MODE_PRIVATE);
        // "vibon" is the default when nothing has been saved yet.
        vibrationSetting = settings.getString("mystring", "vibon");
        if (vibrationSetting.equals("vibon")) {
            vibButton.setBackgroundResource(R.drawable.von);
        } else {
            vibButton.setBackgroundResource(R.drawable.voff);
        }
        vibButton.setOnClickListener(new VibrationToggleListener());
        long questionDuration = TimeUnit.MINUTES.toMillis(AppSettings.quizMinutes);

                /*
        icons marking right and wrong answers
         */
        rightIcon = getApplicationContext().getResources().getDrawable(
                R.drawable.right);
        // rightIcon and wrongIcon are set at the end of onCreate, which is before any answer tap
        // can reach markAnswer.
        wrongIcon = getApplicationContext().getResources().getDrawable(
                R.drawable.wrong);

    }

    /**
     * Shows the final count in the dialog layout activity_mean11. OK leads to MainActivity, and
     * play-again finishes this activity.
     */
    public final void showScoreCard() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_LEFT_ICON);
        dialog.setContentView(R.layout.activity_mean11);

        dialog.setTitle("SCORE CARD");
        TextView msg = dialog.findViewById(R.id.hi);

        msg.setText("You Have " + correctCount + " Correct Answers");

        Button play = dialog.findViewById(R.id.playagain);
        View ok = dialog.findViewById(R.id.ok);

        ok.setOnClickListener(new ScoreCardOkClickListener());
        play.setOnClickListener(new FinishClickListener());
        dialog.show();
        // A non-cancelable dialog ignores Back and taps outside it, so one of its two buttons must
        // be used.
        dialog.setCancelable(false);

    }

    /**
     * A java.util.logging handler whose methods do nothing, so any record published to it is
     * dropped.
     */
    public class NullLogHandler extends Handler {
        public void close() {
        }

        public void flush() {
        }

        public void publish(LogRecord r) {
        }
    }
}
