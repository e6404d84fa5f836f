package com.galretia.anglais;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

/**
 * Quiz of the intermediate level: each question is the French half of a lesson phrase, with its
 * English half among the English halves of three other phrases.
 */
public class IntermediateQuizActivity extends Activity {

    static final int QUESTION_COUNT = 10;

    TextView txtQuestion;
    RadioGroup radioGroup;
    Button btnValidate;

    Random random = new Random();
    ArrayList<String[]> pairs = new ArrayList<>();
    String[] current;
    int index = 0;
    int score = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quiz);

        txtQuestion = (TextView) findViewById(R.id.txtQuestion);
        radioGroup = (RadioGroup) findViewById(R.id.radioGroup);
        btnValidate = (Button) findViewById(R.id.btnValidate);

        for (String[] lesson : IntermediateActivity.lessons) {
            for (int i = 1; i < lesson.length; i++) {
                String[] halves = lesson[i].split("=");
                if (halves.length == 2) {
                    pairs.add(new String[] { halves[0].trim(), halves[1].trim() });
                }
            }
        }

        loadQuestion();

        btnValidate.setOnClickListener(new ValidateClickListener());
    }

    class ValidateClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            int selectedId = radioGroup.getCheckedRadioButtonId();
            if (selectedId != -1) {
                RadioButton selected = (RadioButton) findViewById(selectedId);
                if (selected.getText().toString().equals(current[1])) {
                    Toast.makeText(IntermediateQuizActivity.this, "Bonne réponse ✅", Toast.LENGTH_SHORT).show();
                    score++;
                } else {
                    Toast.makeText(IntermediateQuizActivity.this, "Mauvaise réponse ❌", Toast.LENGTH_SHORT).show();
                }

                index++;
                if (index < QUESTION_COUNT) {
                    loadQuestion();
                } else {
                    Toast.makeText(IntermediateQuizActivity.this,
                            "Quiz terminé 🎉\nScore: " + score + "/" + QUESTION_COUNT,
                            Toast.LENGTH_LONG).show();
                    finish();
                }
            }
        }
    }

    private void loadQuestion() {
        radioGroup.clearCheck();
        radioGroup.removeAllViews();
        current = pairs.get(random.nextInt(pairs.size()));
        txtQuestion.setText("Comment dit-on '" + current[0] + "' ?");

        ArrayList<String> choices = new ArrayList<>();
        choices.add(current[1]);
        while (choices.size() < 4) {
            String other = pairs.get(random.nextInt(pairs.size()))[1];
            if (!choices.contains(other)) {
                choices.add(other);
            }
        }
        Collections.shuffle(choices, random);

        for (String choice : choices) {
            RadioButton rb = new RadioButton(this);
            rb.setText(choice);
            rb.setTextSize(18);
            radioGroup.addView(rb);
        }
    }
}
