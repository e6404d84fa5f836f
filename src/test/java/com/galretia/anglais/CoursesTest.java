/*
 * Tests the course screens. Each opens behind a non-cancelable premium dialog and warns only when
 * no network is active. The list courses step with Next and Prev, keep the furthest lesson reached
 * in "progress_pref", speak a tapped row and end on quiz and practice buttons. The computer,
 * practice and personal development courses are checked on their own dialogs, progress keys and
 * closing toasts.
 */
package com.galretia.anglais;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CoursesTest {

    /**
     * Reads a value from the "progress_pref" file, with -1 telling an absent key apart from a
     * stored 0.
     */
    private static int progress(String key) {
        return RuntimeEnvironment.getApplication()
                .getSharedPreferences("progress_pref", Context.MODE_PRIVATE).getInt(key, -1);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String started(Activity a) {
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    private static List<String> dialogTitles(Class<? extends Activity> screen) {
        // Clearing the record of shown dialogs first keeps dialogs from screens built earlier in
        // the test out of the titles.
        ShadowDialog.reset();
        Robolectric.buildActivity(screen).setup();
        List<String> titles = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            titles.add(shadowOf((AlertDialog) d).getTitle().toString());
            // A title starting with "🎓" marks the premium gate, which must not be cancelable.
            if (titles.get(titles.size() - 1).startsWith("🎓")) assertFalse(shadowOf(d).isCancelable());
        }
        return titles;
    }

    @Test
    public void courseScreensOpenBehindTheirPremiumGateAndWarnOnlyWhenOffline() {
        List<Class<? extends Activity>> screens = List.of(GrammarActivity.class, ConjugationActivity.class,
                CoursInformatiqueActivity.class, PracticeInfo.class, PersoDev.class);
        for (Class<? extends Activity> screen : screens) {
            List<String> titles = dialogTitles(screen);
            assertTrue(screen + " " + titles, titles.contains("🎓 Apprenez sans limites"));
            assertFalse(titles.contains("Pas d'internet"));
        }
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network every screen must add the "Pas d'internet" dialog. This setting
        // holds for the rest of the test.
        shadowOf(cm).setActiveNetworkInfo(null);
        for (Class<? extends Activity> screen : screens) {
            assertTrue(screen.getName(), dialogTitles(screen).contains("Pas d'internet"));
        }
    }

    /**
     * Shared steps for a list course. lessons is its lesson count and second the title of its
     * second lesson. Tapping position row must speak spoken, and quiz and practice are the classes
     * its end buttons start.
     */
    private void stepsSpeaksAndEnds(Class<? extends Activity> screen, int lessons, String second,
            int row, String spoken, Class<?> quiz, Class<?> practice) {
        Activity a = Robolectric.buildActivity(screen).setup().get();
        ListView list = a.findViewById(R.id.listView);
        a.findViewById(R.id.btnNext).performClick();
        assertEquals(second, list.getItemAtPosition(0));
        assertEquals(2, progress("progress_english"));
        // A row drawn in a view recycled from the red title looks as it does in a fresh view.
        int fresh = ((TextView) list.getAdapter().getView(row, null, list)).getCurrentTextColor();
        View title = list.getAdapter().getView(0, null, list);
        assertEquals(fresh, ((TextView) list.getAdapter().getView(row, title, list)).getCurrentTextColor());
        // The title row is tapped first. The spoken list must then hold the row's text alone, so
        // on these screens the title speaks nothing.
        list.performItemClick(null, 0, 0);
        list.performItemClick(null, row, 0);
        assertEquals(List.of(spoken), shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getSpokenTextList());
        a.findViewById(R.id.btnPrev).performClick();
        // Stepping back keeps the furthest lesson reached.
        assertEquals(2, progress("progress_english"));

        // After Prev the first lesson is shown. lessons - 1 presses reach the last lesson, which
        // stores lessons, and the final press shows the end message.
        for (int i = 0; i < lessons; i++) a.findViewById(R.id.btnNext).performClick();
        assertEquals(lessons, progress("progress_english"));
        assertTrue(text(a, R.id.endMessage).startsWith("🎓 Félicitations !"));
        a.findViewById(R.id.btnQuiz).performClick();
        assertEquals(quiz.getName(), started(a));
        a.findViewById(R.id.btnPractice).performClick();
        assertEquals(practice.getName(), started(a));
    }

    @Test
    public void grammarStepsItsLessonsSpeaksTheEnglishOfATappedRowAndEndsOnQuizAndPractice() {
        stepsSpeaksAndEnds(GrammarActivity.class, 10, "Leçon 2 : Présent simple", 1, "I eat",
                GrammarQuiz.class, GrammarSpeak.class);
    }

    @Test
    public void conjugationStepsItsLessonsSpeaksATappedFormAndEndsOnQuizAndPractice() {
        stepsSpeaksAndEnds(ConjugationActivity.class, 15, "Leçon 2 : Verbe TO HAVE", 2, "I have",
                ConjuQuiz.class, ConjuSpeak.class);
    }

    @Test
    public void computerCourseReadsATappedLessonAloudAndOpensItsQuiz() {
        CoursInformatiqueActivity a = Robolectric.buildActivity(CoursInformatiqueActivity.class).setup().get();
        ((ListView) a.findViewById(R.id.listLessons)).performItemClick(null, 1, 1);
        AlertDialog lesson = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("💻 Ordinateur", shadowOf(lesson).getTitle().toString());
        lesson.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(a.tts).getLastSpokenText().startsWith("💻 Ordinateur\n\nDéfinition"));
        a.findViewById(R.id.btnQuiz).performClick();
        assertEquals(ComputerQuizActivity.class.getName(), started(a));
    }

    @Test
    public void practiceCourseStepsItsTenStepsAndSavesProgressInfo() {
        PracticeInfo a = Robolectric.buildActivity(PracticeInfo.class).setup().get();
        assertFalse(a.findViewById(R.id.btnPrev).isEnabled());
        a.findViewById(R.id.btnNext).performClick();
        assertEquals("🖱️ Étape 2 : Souris et clavier", text(a, R.id.tvTitle));
        // progress_info holds the step index from zero, unlike progress_english: the second step
        // stores 1, and 20% is its number, 2, out of ten.
        assertEquals(1, progress("progress_info"));
        assertEquals("20% complété", text(a, R.id.tvGlobalPercent));
        a.findViewById(R.id.btnPrev).performClick();
        assertEquals(1, progress("progress_info"));
        // From the first step nine presses reach the tenth, stored as 9, and the tenth press shows
        // the closing toast.
        for (int i = 0; i < 10; i++) a.findViewById(R.id.btnNext).performClick();
        assertEquals(9, progress("progress_info"));
        assertEquals("Formation terminée 🎉", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void personalDevelopmentStepsItsLessonsSavesProgressDevAndSpeaksATappedRow() {
        PersoDev a = Robolectric.buildActivity(PersoDev.class).setup().get();
        ListView list = a.findViewById(R.id.listView);
        a.findViewById(R.id.btnNext).performClick();
        assertEquals("🎯 Leçon 2 : Communication efficace", list.getItemAtPosition(0));
        assertEquals(PersoDev.personalDevelopmentNotes[1], text(a, R.id.txtNote));
        assertEquals(2, progress("progress_dev"));
        // Personal development keeps its own key, so progress_english stays absent and reads -1.
        assertEquals(-1, progress("progress_english"));
        assertEquals("1% complété", text(a, R.id.tvGlobalPercent));
        list.performItemClick(null, 0, 0);
        // Unlike on the grammar and conjugation lists, tapping the title row here speaks the
        // title.
        assertEquals("🎯 Leçon 2 : Communication efficace", shadowOf(a.tts).getLastSpokenText());
        a.findViewById(R.id.btnPrev).performClick();
        assertEquals(2, progress("progress_dev"));
        // Five presses reach the sixth lesson, stored as 6, and the sixth press shows the closing
        // toast, so these assertions fit a course of six lessons.
        for (int i = 0; i < 6; i++) a.findViewById(R.id.btnNext).performClick();
        assertEquals(6, progress("progress_dev"));
        assertEquals("Vous avez terminé tous les cours.", ShadowToast.getTextOfLatestToast());
    }
}
