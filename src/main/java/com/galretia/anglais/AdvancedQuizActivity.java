/*
 * Runs a twenty-question, three-choice English quiz in one screen. The constructor fills three
 * parallel arrays: question texts, three answer texts per question, and the position of the right
 * answer in each row. onCreate finds the views, shows the first question through loadQuestion,
 * attaches the Validate listener and opens a start dialog. loadQuestion puts the right answer in a
 * random slot and remembers that slot. The listener compares the checked slot with it, updates
 * score and index, and either loads the next question or shows a final dialog that closes the
 * screen.
 */
package com.galretia.anglais;

import adrt.ADRTLogCatReader;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Random;

public class AdvancedQuizActivity extends Activity {

    TextView txtQuestion;
    RadioGroup radioGroup;
    Button btnValidate;

    /**
     * Parallel arrays indexed by question number: answers[i] holds three texts and correct[i] (0
     * to 2) says which of them is right. They are filled in the constructor, before onCreate runs.
     */
    String[] questions;
    String[][] answers;
    int[] correct;

    /**
     * index is the position of the question on screen and score counts right answers. Both start
     * at zero and only ever increase in this instance.
     */
    int index = 0;
    int score = 0;

    Random random = new Random();
    /**
     * currentCorrectIndex is the slot (0 to 2) holding the right answer for the shown question.
     * currentShuffledAnswers is one three-slot array that each loadQuestion overwrites.
     */
    int currentCorrectIndex;
    String[] currentShuffledAnswers = new String[3];

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        ADRTLogCatReader.onContext(this, "com.aide.ui");
        super.onCreate(savedInstanceState);

        setContentView(R.layout.quiz);

        txtQuestion = findViewById(R.id.txtQuestion);
        radioGroup = findViewById(R.id.radioGroup);
        btnValidate = findViewById(R.id.btnValidate);

        // This must follow the three findViewById calls, since loadQuestion writes into
        // txtQuestion and radioGroup.
        loadQuestion();

        btnValidate.setOnClickListener(new ValidateAnswerListener());

        // The start dialog opens over the first question, which is already loaded. Neither of its
        // buttons touches index or score.
        showStartDialog();
    }

    private void loadQuestion() {

        txtQuestion.setText(questions[index]);
        // The buttons from the previous question must be removed first. ValidateAnswerListener
        // maps the checked button back to a slot with indexOfChild, which only works if the group
        // holds exactly these three buttons in slot order. The check is cleared first, since
        // removeAllViews keeps the checked id and an empty Validate would then count as wrong.
        radioGroup.clearCheck();
        radioGroup.removeAllViews();

        // This picks slot 0, 1 or 2 for the right answer. The two wrong answers then fill the
        // other slots in the order they appear in the row, so only the right answer's position is
        // random.
        currentCorrectIndex = random.nextInt(3);

        currentShuffledAnswers[currentCorrectIndex] = answers[index][correct[index]];

        // wrongIndex walks the answer row and skips correct[index]. Example: correct[index]=1 and
        // slot 0 chosen gives slot 0 = row[1], then slot 1 = row[0], then the while bumps
        // wrongIndex from 1 to 2 and slot 2 = row[2]. With two wrong slots and three-item rows, it
        // reads only 0 to 2.
        int wrongIndex = 0;

        for (int i = 0; i < 3; i++) {

            if (i != currentCorrectIndex) {

                while (wrongIndex == correct[index]) {
                    wrongIndex++;
                }

                currentShuffledAnswers[i] = answers[index][wrongIndex];
                wrongIndex++;
            }
        }

        for (int i = 0; i < 3; i++) {

            // The buttons are created without ids. RadioGroup gives an id to each child added
            // without one, which is what getCheckedRadioButtonId returns in the listener.
            RadioButton rb = new RadioButton(this);
            rb.setText(currentShuffledAnswers[i]);
            rb.setTextSize(18);

            // Adding in slot order makes each button's child position equal its slot, which the
            // listener compares with currentCorrectIndex.
            radioGroup.addView(rb);
        }
    }

    /**
     * Handles Validate: turns the checked button into a slot number, grades it, then moves to the
     * next question or ends the quiz.
     */
    class ValidateAnswerListener implements View.OnClickListener {

        private final AdvancedQuizActivity quiz =
                AdvancedQuizActivity.this;

        @Override
        public void onClick(View view) {

            int selectedId = quiz.radioGroup.getCheckedRadioButtonId();

            // getCheckedRadioButtonId returns View.NO_ID when nothing is checked. In that case the click
            // is ignored, and neither the score nor the question index changes.
            if (selectedId != View.NO_ID) {

                // findViewById finds the checked button by id, and indexOfChild gives its
                // position. Example: the third button checked gives 2, which counts as right only
                // if currentCorrectIndex is 2.
                int selectedIndex =
                        quiz.radioGroup.indexOfChild(
                                quiz.findViewById(selectedId));

                if (selectedIndex == quiz.currentCorrectIndex) {

                    Toast.makeText(
                            quiz,
                            "Correct ✅",
                            Toast.LENGTH_SHORT
                    ).show();

                    quiz.score++;

                } else {

                    Toast.makeText(
                            quiz,
                            "Incorrect ❌",
                            Toast.LENGTH_SHORT
                    ).show();
                }

                // The index moves on after every graded answer, right or wrong, so each question
                // is graded once.
                quiz.index++;

                // Once index reaches questions.length (20), loadQuestion is not called again, so
                // questions[20] is never read.
                if (quiz.index < quiz.questions.length) {

                    quiz.loadQuestion();

                } else {

                    quiz.showFinalScore();
                }
            }
        }
    }

    /**
     * Builds the end dialog, e.g. "Your score: 14 / 20". Because it cannot be cancelled, back or
     * an outside tap leaves it open, and only OK closes it.
     */
    private void showFinalScore() {

        AlertDialog.Builder builder =
                new AlertDialog.Builder(this);

        builder.setTitle("Advanced Quiz Completed 🎓");

        builder.setMessage(
                "Your score: " +
                        score +
                        " / " +
                        questions.length
        );

        builder.setCancelable(false);

        builder.setPositiveButton(
                "OK",
                new FinishQuizDialogListener()
        );

        builder.show();
    }

    class FinishQuizDialogListener
            implements DialogInterface.OnClickListener {

        private final AdvancedQuizActivity quiz =
                AdvancedQuizActivity.this;

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Closes this quiz screen, so the user returns to whatever screen started it.
            quiz.finish();
        }
    }

    /**
     * Builds the start dialog. It cannot be cancelled, so one of its two buttons must be pressed.
     * The positive button opens Rewarded on top of the quiz and the negative one just closes the
     * dialog.
     */
    private void showStartDialog() {

        AlertDialog.Builder builder =
                new AlertDialog.Builder(this);

        builder.setTitle("💵 Gagnez du Cash");

        builder.setMessage(
                "Gagnez de l'argent grâce à votre fidélité."
        );

        builder.setPositiveButton(
                "Gagnez maintenant",
                new RewardDialogListener()
        );

        builder.setNegativeButton(
                "Plus tard",
                new DismissDialogListener()
        );

        builder.setCancelable(false);

        builder.show();
    }

    class RewardDialogListener
            implements DialogInterface.OnClickListener {

        private final AdvancedQuizActivity quiz =
                AdvancedQuizActivity.this;

        @Override
        public void onClick(DialogInterface dialog, int which) {

            // Explicit intent for Rewarded. This activity stays underneath and keeps its quiz
            // state.
            Intent intent =
                    new Intent(
                            AdvancedQuizActivity.this,
                            Rewarded.class
                    );

            quiz.startActivity(intent);
        }
    }

    class DismissDialogListener
            implements DialogInterface.OnClickListener {

        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu resource is inflated in full, then the older_version group is removed so its
        // items do not show on this screen.
        getMenuInflater().inflate(R.menu.menu, menu);
        menu.removeGroup(R.id.older_version);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // Each matched item starts a new activity on top without finishing this one, so back
        // returns to the quiz in progress. menu_quiz starts a second instance of this class with
        // index and score at zero.
        if (id == R.id.menu_debutant) {

            Intent intent =
                    new Intent(
                            AdvancedQuizActivity.this,
                            MainActivity.class
                    );

            startActivity(intent);
        }

        else if (id == R.id.menu_intermediaire) {

            Intent intent =
                    new Intent(
                            AdvancedQuizActivity.this,
                            IntermediateActivity.class
                    );

            startActivity(intent);
        }

        else if (id == R.id.menu_avance) {

            Intent intent =
                    new Intent(
                            AdvancedQuizActivity.this,
                            AdvancedActivity.class
                    );

            startActivity(intent);
        }

        else if (id == R.id.menu_speaking) {

            Intent intent =
                    new Intent(
                            AdvancedQuizActivity.this,
                            SpeakingPracticeActivity.class
                    );

            startActivity(intent);
        }

        else if (id == R.id.menu_quiz) {

            Intent intent =
                    new Intent(
                            AdvancedQuizActivity.this,
                            AdvancedQuizActivity.class
                    );

            startActivity(intent);
        }

        else if (id == R.id.menu_grammaire) {

            Intent intent =
                    new Intent(
                            AdvancedQuizActivity.this,
                            GrammarActivity.class
                    );

            startActivity(intent);
        }

        else if (id == R.id.menu_conjugaison) {

            Intent intent =
                    new Intent(
                            AdvancedQuizActivity.this,
                            ConjugationActivity.class
                    );

            startActivity(intent);
        }

        else if (id == R.id.menu_about) {

            Intent intent =
                    new Intent(
                            AdvancedQuizActivity.this,
                            AboutActivity.class
                    );

            startActivity(intent);
        }

        // Control reaches the superclass call for every item, handled or not, and the method
        // returns its result.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Runs when the system creates the activity, before onCreate, so the arrays are ready when
     * loadQuestion first reads them.
     */
    public AdvancedQuizActivity() {

        questions = new String[20];

        // 1
        questions[0] = "Choose the correct sentence:";
        // questions[i] pairs with answers[i] and correct[i]. The numbered labels count from 1, so
        // label 12 means index 11.
        questions[1] = "Which sentence is grammatically correct?";
        questions[2] = "Select the correct meaning:";
        questions[3] = "Identify the correct conditional form:";
        questions[4] = "Which sentence uses the present perfect correctly?";
        questions[5] = "Choose the correct use of passive voice:";

        // 7
        questions[6] = "Select the correct preposition:";
        questions[7] = "Which sentence uses a phrasal verb correctly?";
        questions[8] = "Identify the correct reported speech:";
        questions[9] = "Choose the grammatically correct sentence:";
        questions[10] = "Select the correct meaning of the idiom 'Break the ice':";

        // 12
        questions[11] = "Choose the correct sentence with modal verbs:";
        questions[12] = "Which sentence expresses a hypothetical situation?";
        questions[13] = "Identify the correct use of 'unless':";
        questions[14] = "Choose the correct use of 'provided that':";
        questions[15] = "Select the correct word order for emphasis:";

        // 17
        questions[16] = "Which sentence uses subjunctive correctly?";
        questions[17] = "Choose the correct use of 'had I known' structure:";
        questions[18] = "Select the correct sentence with inversion:";
        questions[19] = "Which sentence correctly uses 'even if'?";

        // ANSWERS
        answers = new String[][]{

                // 1
                {"If I knew, I would tell you", "If I know, I would tell you", "If I will know, I tell you"},

                // 2
                {"She has been working here since 2020", "She is working here since 2020", "She was working here since 2020"},

                // 3
                {"Hard work leads to success", "Hard work lead to success", "Hard work leading to success"},

                // 4
                {"Had I realized, I would have helped", "I would help if I had realized", "If I help, I would have realized"},

                // 5
                {"I have visited France twice", "I visited France twice", "I am visiting France twice"},

                // 6
                {"The report was submitted yesterday", "The report submitted yesterday", "The report is submitting yesterday"},

                // 7
                {"I am interested in learning English", "I am interested on learning English", "I am interested at learning English"},

                // 8
                {"Turn off the lights when leaving", "Turn the lights off when leaving", "Turn out the lights when leaving"},

                // 9
                {"He said he was tired", "He said he is tired", "He said he be tired"},

                // 10
                {"Despite the rain, we continued", "Although the rain, we continued", "Because of the rain, we continued"},

                // 11
                {"To start a conversation", "To break the glass", "To burn the ice"},

                // 12
                {"You must have finished the report", "You should has finished the report", "You could finished the report"},

                // 13
                {"If I were you, I would apologize", "If I am you, I would apologize", "If I be you, I would apologize"},

                // 14
                {"Unless you study, you will fail", "Unless you studies, you will fail", "Unless you studied, you will fail"},

                // 15
                {"Provided that you complete it, you may leave", "Provided you completes it, you may leave", "Provided if you complete it, you may leave"},

                // 16
                {"Rarely do I see such talent", "I rarely see such talent", "Rarely I see such talent"},

                // 17
                {"It is essential that he be present", "It is essential that he is present", "It is essential that he are present"},

                // 18
                {"Had I known, I would have acted differently", "If I had known, I act differently", "If I knew, I would act differently"},

                // 19
                {"Seldom have I been so surprised", "I seldom have been so surprised", "Seldom I have been so surprised"},

                // 20
                {"Even if it rains, we will go", "Even though it rains, we will go", "Even if it rained, we will go"}
        };

        // Every entry is 0 except correct[7] = 1, so question index 7 expects answers[7][1]. The
        // two loops write 0, which is also the int array's default value.
        correct = new int[20];

        for (int i = 0; i < 7; i++) {

            correct[i] = 0;
        }

        correct[7] = 1;

        for (int i = 8; i < 20; i++) {

            correct[i] = 0;
        }
    }
}
