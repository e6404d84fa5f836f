/*
 * Runs a five-question English verb conjugation quiz with four answer buttons, where a tap answers
 * at once without per-question feedback. onCreate binds the views, loads the first question and
 * gives one shared listener to all four buttons. The listener works out which button was tapped,
 * compares its position with the answer stored in the question row, moves currentQuestion forward
 * and either reloads the texts or shows the result dialog, whose OK button finishes the activity.
 */
package com.galretia.anglais;

import adrt.ADRTLogCatReader;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class ConjuQuiz extends Activity {

    TextView txtQuestion;
    Button btnOption1, btnOption2, btnOption3, btnOption4;

    int currentQuestion = 0;
    int score = 0;

    /**
     * Each row holds the prompt at 0, the four choices at 1 to 4 and, at 5, the index of the
     * correct choice as a string; "She ___" stores "1", which points to the second button, "goes".
     */
    String[][] questions = {
        {
            "I ___ (to eat) an apple.",
            "eat", "eats", "ate", "eating", "0"
        },
        {
            "She ___ (to go) to school.",
            "go", "goes", "went", "going", "1"
        },
        {
            "We ___ (to be) happy.",
            "am", "is", "are", "was", "2"
        },
        {
            "They ___ (to have) a car.",
            "has", "have", "had", "having", "1"
        },
        {
            "He ___ (to write) a letter yesterday.",
            "writes", "wrote", "writing", "written", "1"
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ADRTLogCatReader.onContext(this, "com.aide.ui");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.conju_quiz);

        txtQuestion = findViewById(R.id.txtQuestion);
        btnOption1 = findViewById(R.id.btnOption1);
        btnOption2 = findViewById(R.id.btnOption2);
        btnOption3 = findViewById(R.id.btnOption3);
        btnOption4 = findViewById(R.id.btnOption4);

        loadQuestion();

        OptionClickListener listener = new OptionClickListener();
        btnOption1.setOnClickListener(listener);
        btnOption2.setOnClickListener(listener);
        btnOption3.setOnClickListener(listener);
        btnOption4.setOnClickListener(listener);
    }

    private void loadQuestion() {
        txtQuestion.setText(questions[currentQuestion][0]);
        btnOption1.setText(questions[currentQuestion][1]);
        btnOption2.setText(questions[currentQuestion][2]);
        btnOption3.setText(questions[currentQuestion][3]);
        btnOption4.setText(questions[currentQuestion][4]);
    }

    class OptionClickListener implements View.OnClickListener {
        public void onClick(View v) {

            String correctIndex = questions[currentQuestion][5];
            // The listener is registered only on the four option buttons, so one branch below
            // always replaces this default.
            int selectedIndex = 0;

            if (v == btnOption1) selectedIndex = 0;
            else if (v == btnOption2) selectedIndex = 1;
            else if (v == btnOption3) selectedIndex = 2;
            else if (v == btnOption4) selectedIndex = 3;

            // The stored answer is parsed on each tap; a non-numeric entry would throw
            // NumberFormatException here.
            if (selectedIndex == Integer.parseInt(correctIndex)) {
                score++;
            }

            currentQuestion++;

            // After the fifth answer currentQuestion is 5, so the result is shown instead of
            // reading past the array.
            if (currentQuestion < questions.length) {
                loadQuestion();
            } else {
                showResult();
            }
        }
    }

    /**
     * Three right answers give "Vous avez obtenu 3 / 5 !"; the dialog cannot be cancelled, so it
     * is left through OK.
     */
    private void showResult() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Résultat du Quiz");
        builder.setMessage(
                "Vous avez obtenu " + score + " / " + questions.length + " !");
        builder.setPositiveButton("OK", new FinishClickListener());
        builder.setCancelable(false);
        builder.show();
    }

    class FinishClickListener implements DialogInterface.OnClickListener {
        public void onClick(DialogInterface dialog, int which) {
            finish();
        }
    }
}
