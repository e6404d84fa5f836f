package com.galretia.anglais;

import java.util.ArrayList;

/**
 * The "read and speak" practice on the advanced lessons, whose English half comes before "=".
 */
public class AdvancedSpeakingActivity extends SpeakingPracticeActivity {

    @Override
    protected ArrayList<String> loadPhrases() {
        return phraseHalves(AdvancedActivity.lessons, 0);
    }
}
