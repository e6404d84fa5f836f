/*
 * Runs a ten-question multiple-choice grammar quiz on one screen. onCreate binds the views and
 * shows the first question. Each tap on the next button grades the checked option against answers,
 * advances currentQuestion, and then either loads the next question or opens the result dialog.
 * The only quiz state is currentQuestion and score, which the activity and its inner listeners
 * share. The dialog's buttons either reset that state and reload question one, or close the
 * activity.
 */
package com.galretia.anglais;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

public class GrammarQuiz extends Activity {

    TextView txtQuestion;
    RadioButton option1, option2, option3, option4;
    RadioGroup radioGroup;
    Button btnNext;

    /**
     * Shared index into questions, options and answers. It stays in 0..9 while a question is shown
     * and reaches questions.length only when the quiz is over.
     */
    int currentQuestion = 0;
    int score = 0;

    /**
     * questions, options and answers are parallel arrays read with the same index, so all three
     * must keep the same length. Every options row needs at least four entries because
     * loadQuestion reads indices 0 to 3.
     */
    String[] questions = {
        "Quel article indéfini utilise-t-on pour un nom commençant par une voyelle ?",
        "Comment traduit-on 'Je mange' au présent simple ?",
        "Quelle forme utilise-t-on pour une action en cours ?",
        "Comment traduit-on 'Ils ont vu' au prétérit ?",
        "Quelle phrase exprime le futur simple pour 'Elle mangera' ?",
        "Quel pronom correspond à 'nous' en anglais ?",
        "Quelle préposition indique 'sur' ?",
        "Comment dit-on 'Parce que' en anglais ?",
        "Comment poser la question 'Quel est ton nom ?' en anglais ?",
        "Quelle phrase est correcte pour le présent simple : 'He go to school' ou 'He goes to school' ?"
    };

    String[][] options = {
        {"A", "An", "The", "Some"},             // 0
        {"I eat", "I am eat", "I eats", "I eating"}, // 1
        {"Present Simple", "Past Simple", "Present Continuous", "Future Simple"}, // 2
        {"They seen", "They saw", "They see", "They seeing"}, // 3
        {"She eats", "She will eat", "She is eating", "She ate"}, // 4
        {"He", "We", "They", "I"},              // 5
        {"In", "On", "At", "To"},               // 6
        {"And", "Because", "But", "Or"},        // 7
        {"What is your name?", "Where are you?", "How old are you?", "What time is it?"}, // 8
        {"He go to school", "He goes to school", "He going to school", "He goed to school"} // 9
    };

    // Réponses correctes : index de la bonne option pour chaque question
    int[] answers = {1, 0, 2, 1, 1, 1, 1, 1, 0, 1};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gram_quiz);

        txtQuestion = findViewById(R.id.txtQuestion);
        option1 = findViewById(R.id.option1);
        option2 = findViewById(R.id.option2);
        option3 = findViewById(R.id.option3);
        option4 = findViewById(R.id.option4);
        radioGroup = findViewById(R.id.radioGroup);
        btnNext = findViewById(R.id.btnNext);

        loadQuestion();

        btnNext.setOnClickListener(new AnswerClickListener());
    }

    private void loadQuestion() {
        // Numbering is one-based for display, so index 0 shows as "1. Quel article...".
        txtQuestion.setText((currentQuestion + 1) + ". " + questions[currentQuestion]);
        option1.setText(options[currentQuestion][0]);
        option2.setText(options[currentQuestion][1]);
        option3.setText(options[currentQuestion][2]);
        option4.setText(options[currentQuestion][3]);
    }

    /**
     * Reached only after the last answer; for example, 7 correct answers show "Vous avez obtenu
     * 7/10 points !".
     */
    private void showResult() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("🎉 Résultat du Quiz");
        builder.setMessage("Vous avez obtenu " + score + "/" + questions.length + " points !");

        // Back and outside taps cannot dismiss the dialog, so the user must choose to restart or
        // leave.
        builder.setCancelable(false);
        builder.setPositiveButton("Recommencer", new RestartQuizListener());
        builder.setNegativeButton("Retour à la leçon", new ExitQuizListener());

        builder.show();
    }
    
    class AnswerClickListener implements View.OnClickListener {
        private final GrammarQuiz activity;
        
        AnswerClickListener() {
            this.activity = GrammarQuiz.this;
        }

        public void onClick(View view) {
            // With nothing checked the group reports -1, the lookup finds no view and indexOfChild
            // returns -1, which is the case caught below.
            int selectedId = activity.radioGroup.getCheckedRadioButtonId();
            RadioButton selectedOption = activity.findViewById(selectedId);
            // The answer is the option's position among the group's children, so grading needs the
            // four radio buttons to be those children in option order. For example, checking the
            // second button gives 1, which matches answers[0] for "An".
            int selectedAnswer = activity.radioGroup.indexOfChild(selectedOption);

            if (selectedAnswer == -1) {
                Toast.makeText(activity, "Veuillez choisir une réponse", Toast.LENGTH_SHORT).show();
            } else {
                if (selectedAnswer == activity.answers[activity.currentQuestion]) {
                    activity.score++;
                }

                // Clearing before the next question keeps the previous choice from appearing
                // already checked and being graded again.
                activity.radioGroup.clearCheck();
                activity.currentQuestion++;

                // After the tenth answer currentQuestion equals questions.length, and loadQuestion
                // would index past the arrays, so the result dialog is shown instead.
                if (activity.currentQuestion < activity.questions.length) {
                    activity.loadQuestion();
                } else {
                    activity.showResult();
                }
            }
        }
    }
    
    class RestartQuizListener implements DialogInterface.OnClickListener {
        private final GrammarQuiz activity;
        
        RestartQuizListener() {
            this.activity = GrammarQuiz.this;
        }

        public void onClick(DialogInterface dialog, int which) {
            // Both counters return to zero before reloading, so the restarted quiz begins at
            // question 1 with no score carried over.
            activity.score = 0;
            activity.currentQuestion = 0;
            activity.loadQuestion();
        }
    }
    
    class ExitQuizListener implements DialogInterface.OnClickListener {
        private final GrammarQuiz activity;
        
        ExitQuizListener() {
            this.activity = GrammarQuiz.this;
        }

        public void onClick(DialogInterface dialog, int which) {
            activity.finish();
        }
    }
}
