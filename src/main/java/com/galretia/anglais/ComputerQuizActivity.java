/*
 * Runs a fifteen-question multiple-choice computer quiz, one question at a time, and reports the
 * final score in a dialog. onCreate binds the views, fills the radio group for the first question
 * and then attaches the validate listener. The listener and loadQuestion share index and score:
 * index selects the question text, its answer row and its entry in correct. Each validation
 * compares the position of the checked button with correct[index], moves index forward and either
 * rebuilds the buttons or shows the final score, whose dialog closes the activity from its OK
 * button.
 */
package com.galretia.anglais;

import adrt.ADRTLogCatReader;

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

public class ComputerQuizActivity extends Activity {

    TextView txtQuestion;
    RadioGroup radioGroup;
    Button btnValidate;

    /**
     * The length of this array sets both the number of rounds and the score's denominator; answers
     * and correct need one entry per question, in the same order.
     */
    String[] questions = {
        "Qu'est-ce que l'informatique ?",
        "Quel est le rôle d'un ordinateur ?",
        "Quels sont des composants matériels ?",
        "Qu'est-ce qu'un logiciel ?",
        "Donnez un exemple de système d'exploitation open source.",
        "À quoi sert une application ?",
        "Qu'est-ce qu'Internet ?",
        "Qu'est-ce qu'un réseau informatique ?",
        "Qu'est-ce que la programmation ?",
        "Quel langage est utilisé pour Android ?",
        "À quoi sert la sécurité informatique ?",
        "Qu'est-ce que le cloud computing ?",
        "Qu'est-ce qu'une base de données ?",
        "Que font les protocoles réseau ?",
        "Donnez un exemple d'intelligence artificielle."
    };

    /**
     * Each row needs at least three choices, because loadQuestion reads positions 0 to 2 of the
     * current row.
     */
    String[][] answers = {
        {"La science du traitement automatique de l'information", "Un type d'ordinateur", "Un logiciel spécifique"},
        {"Calculer, stocker et afficher des données", "Créer des virus", "Gérer uniquement Internet"},
        {"Clavier, souris, écran", "Word, Excel", "Android, Linux"},
        {"Programme qui exécute des tâches", "Une machine physique", "Un réseau"},
        {"Linux", "Windows", "macOS"},
        {"Accomplir une tâche spécifique", "Protéger l'ordinateur", "Gérer le réseau"},
        {"Réseau mondial permettant l'accès à l'information", "Un logiciel de traitement", "Une base de données"},
        {"Relier plusieurs ordinateurs", "Protéger l'ordinateur", "Gérer un logiciel"},
        {"Écrire des instructions pour contrôler l'ordinateur", "Créer un réseau", "Stocker des données"},
        {"Java", "Python", "HTML"},
        {"Protéger les données et systèmes", "Accélérer l'ordinateur", "Créer des applications"},
        {"Stocker et traiter des données sur des serveurs distants", "Protéger un réseau", "Programmer un ordinateur"},
        {"Organiser et stocker des informations", "Créer des logiciels", "Gérer Internet"},
        {"Assurer la communication correcte entre ordinateurs", "Protéger les données", "Stocker des informations"},
        {"Assistants vocaux", "Clavier", "Écran"}
    };

    /**
     * Every entry is 0, so the first listed choice is the correct one for each question; any entry
     * must lie in 0 to 2 to be reachable by a child position.
     */
    int[] correct = {0,0,0,0,0,0,0,0,0,0,0,0,0,0,0}; // indices des bonnes réponses

    /**
     * Reaches questions.length only after the last validation, and loadQuestion is not called with
     * that value.
     */
    int index = 0;
    int score = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ADRTLogCatReader.onContext(this, "com.aide.ui");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quiz);

        txtQuestion = findViewById(R.id.txtQuestion);
        radioGroup = findViewById(R.id.radioGroup);
        btnValidate = findViewById(R.id.btnValidate);

        // Filling the group here means the first click already finds three buttons to read.
        loadQuestion();

        btnValidate.setOnClickListener(new ValidateClickListener());
    }

    class ValidateClickListener implements View.OnClickListener {
        public void onClick(View v) {
            int selectedId = radioGroup.getCheckedRadioButtonId();

            // View.NO_ID means nothing is checked. The method returns without scoring or advancing.
            if (selectedId == View.NO_ID) {
                Toast.makeText(ComputerQuizActivity.this,
                        "Choisissez une réponse",
                        Toast.LENGTH_SHORT).show();
                return;
            }

            // The buttons are built in code without fixed ids, so the answer is taken as the
            // button's position in the group; checking the second button gives 1, which does not
            // match 0 and counts as wrong.
            RadioButton selected = findViewById(selectedId);
            int selectedIndex = radioGroup.indexOfChild(selected);

            if (selectedIndex == correct[index]) {
                score++;
                Toast.makeText(ComputerQuizActivity.this,
                        "Bonne réponse ✅",
                        Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(ComputerQuizActivity.this,
                        "Mauvaise réponse ❌",
                        Toast.LENGTH_SHORT).show();
            }

            // Advances whether the answer was right or wrong, so each question is validated once
            // and score cannot exceed questions.length.
            index++;

            // With fifteen questions, the fifteenth validation leaves index at 15, which fails
            // this test and leads to the final dialog.
            if (index < questions.length) {
                loadQuestion();
            } else {
                showFinalScore();
            }
        }
    }

    private void loadQuestion() {
        txtQuestion.setText(questions[index]);
        // Removing the previous buttons leaves exactly three children, so indexOfChild returns 0
        // to 2. The check is cleared first, since removeAllViews keeps the checked id.
        radioGroup.clearCheck();
        radioGroup.removeAllViews();

        for (int i = 0; i < 3; i++) {
            RadioButton rb = new RadioButton(this);
            rb.setText(answers[index][i]);
            rb.setTextSize(18);
            radioGroup.addView(rb);
        }
    }

    /**
     * Builds the message from the running score, for example 12 correct gives "Votre score : 12 /
     * 15"; setCancelable(false) keeps back presses from dismissing it.
     */
    private void showFinalScore() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Quiz Informatique 🎉");
        builder.setMessage(
                "Votre score : " + score + " / " + questions.length);
        builder.setCancelable(false);
        builder.setPositiveButton("OK", new FinishClickListener());
        builder.show();
    }

    class FinishClickListener implements DialogInterface.OnClickListener {
        public void onClick(DialogInterface dialog, int which) {
            finish();
        }
    }
}
