/*
 * Runs a multiple-choice English vocabulary quiz, one question at a time. onCreate binds the
 * views, shows the first question through loadQuestion and attaches the click listener. Each click
 * with a choice checked compares that choice's position with the expected one, updates score and
 * index, and then either loads the next question or shows the final score and closes the activity.
 * The fields index and score hold the quiz state shared by the listener and loadQuestion.
 */
package com.galretia.anglais;

import adrt.ADRTLogCatReader;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

public class QuizActivity extends Activity {

    TextView txtQuestion;
    RadioGroup radioGroup;
    Button btnValidate;

    /**
     * questions, answers and correct are parallel arrays read at the same index, so they must keep
     * the same length and order.
     */
    String[] questions = {
        "Comment dit-on 'Bonjour' ?",
        "Comment dit-on 'Je m'appelle...' ?",
        "Comment dit-on 'Merci' ?",
        "Comment dit-on 'Rouge' ?",
        "Comment dit-on 'Lundi' ?",
        "Comment dit-on 'Père' ?",
        "Comment dit-on 'Chat' ?",
        "Comment dit-on '1' ?",
        "Comment dit-on 'Pain' ?",
        "Comment dit-on 'Être' ?"
    };

    String[][] answers = {
        {"Hello","Hi","Good evening","Good night"},
        {"My name is...","I am...","Nice to meet you","I live in..."},
        {"Thanks","Thank you","Excuse me","Please"},
        {"Red","Blue","Green","Yellow"},
        {"Monday","Tuesday","Sunday","Wednesday"},
        {"Father","Brother","Son","Mother"},
        {"Cat","Dog","Bird","Horse"},
        {"One","Two","Ten","Hundred"},
        {"Bread","Milk","Apple","Rice"},
        {"To be","To have","To do","To go"}
    };

    /**
     * Each entry is the position of the right choice within the matching answers row; the 1 for
     * the third question selects "Thank you".
     */
    int[] correct = {0,0,1,0,0,0,0,0,0,0};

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

        // loadQuestion uses txtQuestion and radioGroup, so it must run after the findViewById
        // calls above.
        loadQuestion();

        btnValidate.setOnClickListener(new ValidateClickListener());
    }

    class ValidateClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            int selectedId = radioGroup.getCheckedRadioButtonId();

            // View.NO_ID means nothing is checked, so the click is ignored and the quiz does not advance.
            if(selectedId != View.NO_ID) {
                View selected = findViewById(selectedId);
                // The button's position in the group is compared rather than its id; choosing
                // "Thank you" on the third question gives 1, which matches correct[2].
                int answerIndex = radioGroup.indexOfChild(selected);

                if(answerIndex == correct[index]) {
                    Toast.makeText(QuizActivity.this,
                            "Bonne réponse ✅",
                            Toast.LENGTH_SHORT).show();
                    score++;
                } else {
                    Toast.makeText(QuizActivity.this,
                            "Mauvaise réponse ❌",
                            Toast.LENGTH_SHORT).show();
                }

                // After the tenth answer index becomes 10, equal to questions.length, so the final
                // toast runs instead of loadQuestion, which would index past the arrays.
                index++;

                if(index < questions.length) {
                    loadQuestion();
                } else {
                    Toast.makeText(QuizActivity.this,
                            "Quiz terminé 🎉\nScore: " + score + "/" + questions.length,
                            Toast.LENGTH_LONG).show();
                    finish();
                }
            }
        }
    }

    private void loadQuestion() {
        // Clears the previous question's selection, which removeAllViews alone keeps, and its
        // buttons before new ones are added.
        radioGroup.clearCheck();
        radioGroup.removeAllViews();
        txtQuestion.setText(questions[index]);

        // Buttons are added in array order, so child position i is answer i, which onClick relies
        // on.
        for(int i=0;i<answers[index].length;i++){
            RadioButton rb = new RadioButton(this);
            rb.setText(answers[index][i]);
            rb.setTextSize(18);
            radioGroup.addView(rb);
        }
    }
}
