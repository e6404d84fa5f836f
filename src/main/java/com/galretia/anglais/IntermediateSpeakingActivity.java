package com.galretia.anglais;

import java.util.ArrayList;

/**
 * The "read and speak" practice on the intermediate lessons' English halves (after "=").
 */
public class IntermediateSpeakingActivity extends SpeakingPracticeActivity {

    @Override
    protected ArrayList<String> loadPhrases() {
        return phraseHalves(IntermediateActivity.lessons, 1);
    }
}
