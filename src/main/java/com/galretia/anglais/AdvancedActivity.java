/*
 * Shows ten built-in advanced English lessons one at a time in a list, speaks the English half of
 * a tapped row aloud, and records how far the learner has gone in shared preferences. onCreate
 * binds the views, opens a premium prompt that cannot be cancelled, starts text-to-speech and
 * loads lesson 0. The Next and Prev buttons move currentLesson, and each move rebuilds the list
 * from the static lessons array, saves the highest lesson count reached and redraws a global
 * percentage that also counts two other progress keys. Past the last lesson an end frame offers a
 * quiz or speaking practice. Inner listener classes link the rating, network, reward and premium
 * dialogs to other activities or to the Play Store.
 */
package com.galretia.anglais;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Holds the current lesson index and the list and adapter built from it; every listener is a
 * non-static inner class, so it can read these fields and call the activity's private methods.
 */
public class AdvancedActivity extends Activity {

    TextView txtNote;
    Button btnNext, btnPrev;
    ListView listView;
    /**
     * Created in onCreate and released in onDestroy; the English locale is set only once its init
     * callback reports success.
     */
    TextToSpeech tts;

    InterstitialAd interstitialAd;
    /**
     * Index into lessons, from 0 to lessons.length - 1 (0 to 9 with ten lessons); nextLesson and
     * prevLesson keep it in that range, and loadLesson indexes with it directly.
     */
    int currentLesson = 0;
    /**
     * Flags read once in onResume: when one is set, the deferred step is taken and the flag is
     * cleared first, so a later resume does not repeat it.
     */
    boolean pendingNext = false;
    boolean pendingPrev = false;
    // ---------- Progression ----------
    ProgressBar progressGlobal;
    TextView tvGlobalPercent;
    /**
     * Overlay that showEndFrame makes visible and that either end button hides again.
     */
    FrameLayout endLayout;
    Button btnQuizEnd, btnPracticeEnd;
    TextView endMessage;

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, the main
     * thread, so posted tasks run on the UI thread.
     */
    private Handler premiumHandler = new Handler();
    /**
     * The single reminder instance; onDestroy must remove this same object to stop its 30-second
     * repost loop.
     */
    private Runnable premiumRunnable = new PremiumReminderTask();
    /**
     * Opens the Interstial activity on top of this one; this activity stays in the back stack.
     */
    private void showInterstitial() {
        Intent intent = new Intent(AdvancedActivity.this, Interstial.class);
        startActivity(intent);
    }

    /**
     * The dialog cannot be cancelled, so the back key and outside touches do not close it: Ok
     * opens the Premium listing and shows the dialog again, and Plus tard finishes this activity.
     */
    private void showPremiumDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle("\uD83C\uDF93 Apprenez sans limites");

        builder.setMessage(
                "Rejoignez les utilisateurs Premium et profitez d'une expérience plus complète et plus confortable."
        );

        builder.setCancelable(false);

        // A button click also dismisses the dialog, which is why PremiumPurchaseListener builds a
        // fresh one afterwards.
        builder.setPositiveButton("Ok", new PremiumPurchaseListener());

        builder.setNegativeButton("Plus tard", new PremiumLaterListener());

        builder.show();

    }

    @Override
    protected void onDestroy() {

        // Removing the callbacks first stops the reminder from showing a dialog on a destroyed
        // activity.
        premiumHandler.removeCallbacks(premiumRunnable);

        if (tts != null) {
            // stop cuts off any utterance still playing and shutdown releases the engine; tts must
            // not be used after this.
            tts.stop();
            tts.shutdown();
        }

        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.mains);

// afficher immédiatement le dialog

        showPremiumDialog();
        // show only queues the dialog window and returns, so these lookups still run in the same
        // onCreate call behind the dialog.
        listView = findViewById(R.id.listView);
        btnNext = findViewById(R.id.btnNext);
        btnPrev = findViewById(R.id.btnPrev);
        txtNote = findViewById(R.id.txtNote);

        // Start-up is asynchronous: TtsInitListener sets the English locale once the engine is
        // ready, so taps made before that may not be spoken.
        tts = new TextToSpeech(this, new TtsInitListener());

        // Builds the rows and note for lesson 0; it only touches listView and txtNote, which are
        // already bound.
        loadLesson();
        // The listener reads the lessonList field at click time, so after loadLesson swaps the
        // list it still matches the visible rows.
        listView.setOnItemClickListener(new LessonItemClickListener());

        // ---------- Progression ----------
        progressGlobal = findViewById(R.id.progressGlobal);
        tvGlobalPercent = findViewById(R.id.tvGlobalPercent);

        // Must follow the two lookups above, because it writes straight into progressGlobal and
        // tvGlobalPercent; saveProgress depends on the same order.
        loadGlobalProgress();
        btnNext.setOnClickListener(new NextClickListener());
        btnPrev.setOnClickListener(new PrevClickListener());
        endLayout = findViewById(R.id.endLayout);  // ton FrameLayout existant dans le layout
        btnQuizEnd = findViewById(R.id.btnQuiz);   // bouton Quiz
        btnPracticeEnd = findViewById(R.id.btnPractice); // bouton Lire et Parler (pratique)
        endMessage = findViewById(R.id.endMessage); // TextView pour message félicitations




        // Each end button launches another activity and then hides the end frame.
        btnQuizEnd.setOnClickListener(new QuizClickListener());
        btnPracticeEnd.setOnClickListener(new PracticeClickListener());

    }

    // -------------------- Internet --------------------

    private boolean isNetworkAvailable() {
        // getActiveNetworkInfo returns null when there is no default network, and the check below
        // treats that as offline.
        ConnectivityManager cm = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm.getActiveNetworkInfo();
        // isConnected separates a network that exists from one that can carry data right now.
        return (network != null && network.isConnected());
    }

    // ---------- Message No Internet ----------
    private void showNoInternetDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        // Cannot be cancelled, so the only ways out are Réessayer, which rechecks and may bring
        // this dialog back, and Quitter, which finishes the activity.
        builder.setTitle("Pas d'internet")
                .setMessage("🔌 Vérifiez votre connexion internet pour continuer.")
                .setCancelable(false)
                .setPositiveButton("Réessayer", new RetryListener())
                .setNegativeButton("Quitter", new QuitListener());

        builder.show();
    }

    /**
     * Cannot be cancelled: D'accord opens this app's Play Store page, and Plus tard only
     * dismisses.
     */
    private void showRateDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle("⭐⭐⭐⭐⭐")
                .setMessage("Si vous aimez plus notre application , merci de nous donner 5 étoiles sur Google Play.")
                .setCancelable(false)
                .setPositiveButton("D'accord", new RatePositiveListener())
                .setNeutralButton("Plus tard", new RateLaterListener());

        builder.show();
    }

    private void openPlayStoreOnly() {

        try {
            // Web URL for this app's listing; the setPackage call below limits which app may
            // handle it.
            Intent intent = new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.galretia.anglais")
            );

            intent.setPackage("com.android.vending"); // Force ouverture dans Google Play Store

            // If the Play Store app is absent, startActivity throws ActivityNotFoundException,
            // which the catch absorbs, so nothing opens.
            startActivity(intent);

        } catch (Exception e) {

            // Si Google Play n'est pas installé, on ne fait rien
        }
    }
    /**
     * Preferences file for the rating prompt, separate from progress_pref.
     */
    private static final String PREF_RATE = "rate_pref";
    private static final String KEY_OPEN_COUNT = "open_count";
    /**
     * Once this stored count reaches MAX_POSITIVE, the prompt is never shown again.
     */
    private static final String KEY_POSITIVE_COUNT = "positive_count";
    private static final int MAX_POSITIVE = 5;

    /**
     * Counts calls across launches: the first call stores 1 and shows nothing, the second stores 2
     * and shows the dialog, and the third and later calls store 3, 4 and so on without showing it
     * again.
     */
    private void checkAndShowRateDialog() {

        SharedPreferences prefs = getSharedPreferences(PREF_RATE, MODE_PRIVATE);

        int openCount = prefs.getInt(KEY_OPEN_COUNT, 0);
        int positiveCount = prefs.getInt(KEY_POSITIVE_COUNT, 0);

        // The count is saved before the positive check, so it keeps rising even after the prompt
        // is suppressed; apply writes it in the background.
        openCount++;
        prefs.edit().putInt(KEY_OPEN_COUNT, openCount).apply();

        // Si déjà 5 positifs → plus jamais

        if (positiveCount >= MAX_POSITIVE)
            return;

            // Afficher seulement à la 2ᵉ ouverture

        if (openCount == 2) {
            showRateDialog();
        }
    }

    //----Progresser----

    private void saveProgress() {

        // Same file and key that loadGlobalProgress reads.
        SharedPreferences prefs = getSharedPreferences("progress_pref", MODE_PRIVATE);

        // Stores a count, not an index: lesson index 0 saves 1, and index 9 saves 10. A lower
        // count, from stepping back or starting over, leaves a higher stored one in place.
        prefs.edit()
                .putInt("progress_english", Math.max(prefs.getInt("progress_english", 0), currentLesson + 1))
                .apply();

        // Redraws the bar at once, so the new count shows without waiting for onResume.
        loadGlobalProgress();
    }

    /**
     * Adds the three stored lesson counts and shows them as a whole-number percentage of 116.
     * Example: progress_english 10 with the other two at 0 gives 1000 / 116 = 8 after integer
     * division, so the label reads 8% and not 8.6%.
     */
    private void loadGlobalProgress() {

        SharedPreferences prefs = getSharedPreferences("progress_pref", MODE_PRIVATE);

        // This class writes only progress_english; the other two keys default to 0 when they are
        // absent.
        int anglais = prefs.getInt("progress_english", 0);
        int info = prefs.getInt("progress_info", 0);
        int dev = prefs.getInt("progress_dev", 0);

        int total = anglais + info + dev;

        int totalLessons = 38 + 39 + 39; // 116 leçons

        // Multiplying before dividing keeps the result useful: total / 116 * 100 would give 0 for
        // every total under 116.
        int percent = (total * 100) / totalLessons;

        progressGlobal.setProgress(percent);
        tvGlobalPercent.setText(percent + "% complété");
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reading again here picks up counts that other screens saved while this one was paused.
        loadGlobalProgress();

        // Cleared before moving, so each flag causes exactly one step and one save.
        if (pendingNext) {
            pendingNext = false;
            nextLesson();
        }

        // Checked independently of the flag above: with both set at lesson 3 the index goes to 4
        // and back to 3, but at the last lesson next only shows the end frame, so prev then lands
        // one lesson back.
        if (pendingPrev) {
            pendingPrev = false;
            prevLesson();
        }
    }


    // -------------------- Messages début et fin --------------------

    private void showStartDialog() {

        // Cannot be cancelled: Ok opens the Rewarded activity and Plus tard only dismisses.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle("💵 Récompense Fidelité");

        builder.setMessage(
                "Gagnez  de l'argent grâce à votre fidélité."
        );

        builder.setPositiveButton("Ok", new RewardListener());


        builder.setNegativeButton("Plus tard", new RewardLaterListener());
        builder.setCancelable(false);

        builder.show();
    }

    /**
     * Speaks only the text before the first '='; the title row and rows without '=' stay silent.
     */
    class LessonItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Row 0 of every lesson is its title.
            if (position == 0) return;

            String item = lessonList.get(position);

            if (item.contains("=")) {

                // Example: 'Piece of cake = Très facile 🍰' splits into 'Piece of cake ' and the
                // rest, and trim removes the trailing space, so 'Piece of cake' is spoken.
                String english = item.split("=")[0].trim();

                // QUEUE_FLUSH drops any utterance still playing, so quick taps speak only the
                // latest row.
                tts.speak(english, TextToSpeech.QUEUE_FLUSH, null);
            }
        }
    }

    /**
     * Advances while a later lesson exists; at the last index, 9 with ten lessons, currentLesson
     * stays put and the end frame is shown.
     */
    private void nextLesson() {

        if (currentLesson < lessons.length - 1) {

            currentLesson++;
            loadLesson();
            // Runs after loadLesson, storing the new index plus one if that is higher than the
            // saved count.
            saveProgress();

        } else {

            // Dernière leçon atteinte, afficher frame fin
            showEndFrame();
            // currentLesson has not changed, so the stored count becomes the larger of the old
            // value and lessons.length, which is 10 here.
            saveProgress();
        }
    }

    /**
     * Sets the message and makes the overlay visible; currentLesson stays at the last index.
     */
    private void showEndFrame() {
        endMessage.setText("🎓 Félicitations !\nVous avez terminé toutes les leçons avancées !");
        endLayout.setVisibility(FrameLayout.VISIBLE);
    }


    /**
     * Does nothing at index 0; otherwise it steps back, reloads and saves, and the max in
     * saveProgress keeps the higher count already stored.
     */
    private void prevLesson() {

        if (currentLesson > 0) {
            currentLesson--;
            loadLesson();
            saveProgress();
        }

    }

    /**
     * Copies the current lesson's rows into a new list and attaches a new adapter, so changes made
     * through the adapter never reach the static lessons array.
     */
    private void loadLesson() {

        lessonList = new ArrayList<>();

        // currentLesson must already be within the bounds of lessons; nextLesson and prevLesson
        // ensure this.
        for (String row : lessons[currentLesson]) {
            lessonList.add(row);
        }

        // getView reads the lessonList field, which this method has just replaced, so the adapter
        // and the field always refer to the same rows.
        adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, lessonList) {

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {

                // super.getView inflates or reuses the row view and fills text1 with the plain
                // string; the styling below then overrides it.
                View view = super.getView(position, convertView, parent);

                TextView text = view.findViewById(android.R.id.text1);
                // Size and colour are set on every call because the adapter may hand back a
                // recycled view, such as the red title row.
                text.setTextSize(20);
                text.setTextColor(Color.BLACK);

                String item = lessonList.get(position);

                // ---------- Titre ----------
                if (position == 0) {
                    // The title row returns early in red and skips the colour spans.
                    text.setTextColor(Color.RED);
                    text.setText(item);
                    return view;
                }

                // ---------- Texte normal ----------
                if (item.contains("=")) {

                    // Only the first '=' marks the split between the two colours.
                    int index = item.indexOf("=");

                    Spannable span = new SpannableString(item);

                    // Example: in 'Piece of cake = Très facile 🍰' the '=' is at index 14, so
                    // characters 0 to 13 are black and 15 to the end are blue; the '=' itself
                    // keeps the TextView's black.
                    span.setSpan(
                            new ForegroundColorSpan(Color.BLACK),
                            0,
                            index,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    );

                    span.setSpan(
                            new ForegroundColorSpan(Color.rgb(33,150,243)),
                            index + 1,
                            item.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    );

                    // Replaces the plain text from super.getView; rows without '=' keep that plain
                    // text in black.
                    text.setText(span);

                }

                return view;
            }
        };

        // Replaces the previous lesson's adapter, so the list shows only the new rows.
        listView.setAdapter(adapter);

        // The note with the same index is shown; lessonNotes has 15 entries and lessons has 10, so
        // the else branch is reached only if lessons grows beyond the notes.
        if (currentLesson < lessonNotes.length)
            txtNote.setText(lessonNotes[currentLesson]);
        else
            txtNote.setText("");
    }

    /**
     * A dismiss-only alternative to the end frame; passing a null listener means OK just closes
     * the dialog.
     */
    private void showEndDialog() {

        new AlertDialog.Builder(this)
                .setTitle("🎓 Félicitations")
                .setMessage("Vous avez terminé toutes les leçons avancées !")
                .setPositiveButton("OK", null)
                .show();
    }
    // ---------- MENU ----------
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);
        // Removes every item in the older_version group from the shared menu resource, so those
        // entries do not appear on this screen.
        menu.removeGroup(R.id.older_version);
        return true;
    }

    /**
     * Each handled item starts its activity on top without finishing this one; the advanced entry
     * starts a second instance of this same activity. Any other id goes to the default handler.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.menu_debutant) {
            startActivity(new Intent(AdvancedActivity.this, MainActivity.class));
            return true;
        } else if (id == R.id.menu_intermediaire) {
            startActivity(new Intent(AdvancedActivity.this, IntermediateActivity.class));
            return true;
        } else if (id == R.id.menu_avance) {
            startActivity(new Intent(AdvancedActivity.this, AdvancedActivity.class));
            return true;
        } else if (id == R.id.menu_speaking) {
            startActivity(new Intent(AdvancedActivity.this, AdvancedSpeakingActivity.class));
            return true;
        } else if (id == R.id.menu_quiz) {
            startActivity(new Intent(AdvancedActivity.this, AdvancedQuizActivity.class));
            return true;
        } else if (id == R.id.menu_grammaire) {
            startActivity(new Intent(AdvancedActivity.this, GrammarActivity.class));
            return true;
        } else if (id == R.id.menu_conjugaison) {
            startActivity(new Intent(AdvancedActivity.this, ConjugationActivity.class));
            return true;
        } else if (id == R.id.menu_about) {
            startActivity(new Intent(AdvancedActivity.this, AboutActivity.class));
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    // DESACTIVER LE BOUTON RETOUR
    @Override
    public void onBackPressed() {
        // Ne rien faire → l'utilisateur ne peut pas revenir en arrière
    }
    /**
     * Ten lessons, each a title row followed by ten 'English = French' rows; loadLesson, getView
     * and the click listener depend on row 0 being the title and on '=' separating the two
     * languages. Being public and static, it can be read from other classes without an instance.
     */
    public static String[][] lessons = {
            {
                    "Leçon 1 : Expressions idiomatiques",
                    "Break the ice = Détendre l'atmosphère ❄️",
                    "Hit the sack = Aller se coucher 🛏️",
                    "Bite the bullet = Prendre sur soi 😬",
                    "Once in a blue moon = Très rarement 🌙",
                    "Under the weather = Ne pas se sentir bien 🤒",
                    "Cost an arm and a leg = Coûter très cher 💰",
                    "Spill the beans = Vendre la mèche 🫘",
                    "Piece of cake = Très facile 🍰",
                    "Call it a day = S'arrêter pour la journée 🕔",
                    "Burn the midnight oil = Travailler tard 🕯️"
            },
            {
                    "Leçon 2 : Phrases complexes",
                    "Although it was raining, we went out = Bien qu'il pleuvait, nous sommes sortis ☔",
                    "I would have called if I had time = J'aurais appelé si j'avais eu le temps 📞",
                    "She prefers reading rather than watching TV = Elle préfère lire plutôt que regarder la télévision 📖",
                    "Had I known, I would have acted differently = Si j'avais su, j'aurais agi différemment 🤔",
                    "Despite his efforts, he failed = Malgré ses efforts, il a échoué 😓",
                    "As soon as she arrived, we started = Dès qu'elle est arrivée, nous avons commencé 🏃‍♂️",
                    "Unless you try, you will never know = À moins d'essayer, tu ne sauras jamais 🎯",
                    "Even though he was tired, he continued = Même s'il était fatigué, il a continué 💪",
                    "The more you learn, the better you become = Plus tu apprends, meilleur tu deviens 📚",
                    "Provided that you agree, we will proceed = À condition que tu acceptes, nous continuerons ✅"
            },
            {
                    "Leçon 3 : Travail et affaires",
                    "I am responsible for project management = Je suis responsable de la gestion du projet 📋",
                    "We need to brainstorm ideas = Nous devons réfléchir à des idées 💡",
                    "Deadline is approaching = La date limite approche ⏰",
                    "He was promoted last year = Il a été promu l'année dernière 🎉",
                    "The meeting was postponed = La réunion a été reportée 📅",
                    "We need to increase productivity = Nous devons augmenter la productivité 📈",
                    "She manages the sales team = Elle gère l'équipe de vente 👩‍💼",
                    "The contract was signed = Le contrat a été signé ✍️",
                    "We discussed the budget = Nous avons discuté du budget 💵",
                    "The company is expanding = L'entreprise est en expansion 🏢"
            },
            {
                    "Leçon 4 : Voyage et culture",
                    "I enjoy exploring new cultures = J'aime explorer de nouvelles cultures 🌍",
                    "The museum exhibition was fascinating = L'exposition du musée était fascinante 🖼️",
                    "I booked a first-class ticket = J'ai réservé un billet en première classe 🎫",
                    "The local cuisine is delicious = La cuisine locale est délicieuse 🍲",
                    "I learned about ancient traditions = J'ai appris des traditions anciennes 🏛️",
                    "The guide explained the history = Le guide a expliqué l'histoire 📖",
                    "Cultural differences are interesting = Les différences culturelles sont intéressantes 🌐",
                    "The city is rich in heritage = La ville est riche en patrimoine 🏰",
                    "I visited historical landmarks = J'ai visité des sites historiques 🗽",
                    "Travel broadens the mind = Voyager ouvre l'esprit ✈️"
            },
            {
                    "Leçon 5 : Sciences et technologie",
                    "Artificial intelligence is evolving rapidly = L'intelligence artificielle évolue rapidement 🤖",
                    "Cybersecurity is essential = La cybersécurité est essentielle 🔒",
                    "Data privacy is important = La confidentialité des données est importante 🛡️",
                    "Technology improves daily life = La technologie améliore la vie quotidienne 💻",
                    "Scientific research saves lives = La recherche scientifique sauve des vies 🔬",
                    "Innovation drives progress = L'innovation stimule le progrès 🚀",
                    "Automation increases efficiency = L'automatisation augmente l'efficacité ⚙️",
                    "Digital tools enhance learning = Les outils numériques améliorent l'apprentissage 📱",
                    "Software development is complex = Le développement logiciel est complexe 💾",
                    "Technology changes society = La technologie transforme la société 🌐"
            },
            {
                    "Leçon 6 : Actualités et débats",
                    "Climate change is a global issue = Le changement climatique est un problème mondial 🌍",
                    "The government announced new policies = Le gouvernement a annoncé de nouvelles politiques 🏛️",
                    "Freedom of speech is essential = La liberté d'expression est essentielle 🗣️",
                    "Economic growth slowed down = La croissance économique a ralenti 📉",
                    "The election results were surprising = Les résultats des élections étaient surprenants 🗳️",
                    "Public opinion is divided = L'opinion publique est divisée ⚖️",
                    "The debate lasted several hours = Le débat a duré plusieurs heures ⏳",
                    "Media influence public perception = Les médias influencent la perception publique 📰",
                    "International relations are tense = Les relations internationales sont tendues 🌐",
                    "The issue sparked controversy = Le sujet a provoqué une controverse 🔥"
            },
            {
                    "Leçon 7 : Arts et littérature",
                    "Shakespeare's works are timeless = Les œuvres de Shakespeare sont intemporelles 📚",
                    "Modern art can be challenging to understand = L'art moderne peut être difficile à comprendre 🎨",
                    "I enjoy writing poetry = J'aime écrire de la poésie ✍️",
                    "Literature reflects society = La littérature reflète la société 🏛️",
                    "The novel explores human emotions = Le roman explore les émotions humaines ❤️",
                    "Art inspires creativity = L'art inspire la créativité 🎭",
                    "The painting conveys deep meaning = Le tableau transmet un sens profond 🖌️",
                    "Music influences emotions = La musique influence les émotions 🎶",
                    "The author uses symbolism = L'auteur utilise le symbolisme 📖",
                    "Art transcends language = L'art dépasse le langage 🌈"
            },
            {
                    "Leçon 8 : Économie et finances",
                    "Stock market volatility is high = La volatilité du marché boursier est élevée 📈",
                    "Investing wisely is crucial = Investir intelligemment est crucial 💰",
                    "The company reported increased revenue = L'entreprise a signalé une augmentation des revenus 📊",
                    "Inflation affects purchasing power = L'inflation affecte le pouvoir d'achat 💵",
                    "Financial planning is important = La planification financière est importante 🗂️",
                    "The economy is recovering = L'économie se redresse 📈",
                    "Interest rates are rising = Les taux d'intérêt augmentent 📊",
                    "Saving money requires discipline = Économiser de l'argent demande de la discipline 💳",
                    "Expenses exceeded the budget = Les dépenses ont dépassé le budget 💸",
                    "Economic stability matters = La stabilité économique est importante ⚖️"
            },
            {
                    "Leçon 9 : Santé et bien-être",
                    "Regular exercise improves mental health = L'exercice régulier améliore la santé mentale 🏋️",
                    "A balanced diet is essential = Une alimentation équilibrée est essentielle 🥗",
                    "Meditation reduces stress = La méditation réduit le stress 🧘",
                    "Sleep quality affects performance = La qualité du sommeil affecte la performance 🛌",
                    "Mental health deserves attention = La santé mentale mérite de l'attention 🧠",
                    "Healthy habits improve longevity = Les habitudes saines améliorent la longévité 🌿",
                    "Stress management is necessary = La gestion du stress est nécessaire 💆",
                    "Physical activity boosts energy = L'activité physique augmente l'énergie ⚡",
                    "Well-being requires balance = Le bien-être exige de l'équilibre ⚖️",
                    "Self-care is important = Prendre soin de soi est important 🛁"
            },
            {
                    "Leçon 10 : Philosophie",
                    "Knowledge is power = Le savoir est le pouvoir 📖",
                    "Critical thinking is vital = La pensée critique est vitale 🧠",
                    "Existential questions shape humanity = Les questions existentielles façonnent l'humanité 🌌",
                    "Philosophy seeks truth = La philosophie cherche la vérité 🔍",
                    "Ethics guide behavior = L'éthique guide le comportement ⚖️",
                    "Wisdom comes from experience = La sagesse vient de l'expérience 🌱",
                    "Free will is debated = Le libre arbitre est débattu 🤔",
                    "Morality defines values = La morale définit les valeurs ❤️",
                    "Philosophy encourages reflection = La philosophie encourage la réflexion 🪞",
                    "Thinking leads to understanding = Penser mène à comprendre 🧩"
            }
    };

    /**
     * recreate runs onCreate again, which also shows the premium dialog again; while offline the
     * same dialog reappears, so the user loops until a network is found or chooses Quitter.
     */
    class RetryListener implements DialogInterface.OnClickListener {
        public void onClick(DialogInterface dialog, int which) {
            if (isNetworkAvailable()) {
                recreate();
            } else {
                showNoInternetDialog();
            }
        }
    }

    class QuitListener implements DialogInterface.OnClickListener {
        public void onClick(DialogInterface dialog, int which) {
            // Finishes this activity only; other activities in the task stay as they are.
            finish();
        }
    }

    class RatePositiveListener implements DialogInterface.OnClickListener {
        public void onClick(DialogInterface dialog, int which) {
            // Opens this app's listing in the Play Store app, or does nothing if that app is
            // absent.
            openPlayStoreOnly();
        }
    }

    class RateLaterListener implements DialogInterface.OnClickListener {
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
        }
    }

    class RewardListener implements DialogInterface.OnClickListener {
        public void onClick(DialogInterface dialog, int which) {
            // Opens Rewarded on top of this activity.
            Intent intent = new Intent(AdvancedActivity.this, Rewarded.class);
            startActivity(intent);
        }
    }

    class RewardLaterListener implements DialogInterface.OnClickListener {
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
        }
    }

    /**
     * Moves to the next lesson; the nested StartDialogRunnable shows the reward dialog whenever it
     * is run.
     */
    class NextClickListener implements View.OnClickListener {
        public void onClick(View v) {
            nextLesson();
        }

        class StartDialogRunnable implements Runnable {
            public void run() {
                showStartDialog();
            }
        }
    }

    class PrevClickListener implements View.OnClickListener {
        public void onClick(View v) {
            prevLesson();
        }
    }

    class QuizClickListener implements View.OnClickListener {
        public void onClick(View v) {
            // Lancer l'activité Quiz
            startActivity(new Intent(AdvancedActivity.this, AdvancedQuizActivity.class));
            // Hidden after the launch, so the frame is gone when the user returns to this
            // activity.
            endLayout.setVisibility(FrameLayout.GONE); // cacher la frame après clic
        }
    }

    class PracticeClickListener implements View.OnClickListener {
        public void onClick(View v) {
            // Lancer l'activité "Lire et Parler"
            startActivity(new Intent(AdvancedActivity.this, AdvancedSpeakingActivity.class));
            // Same pattern as the quiz button: launch the speaking screen, then hide the frame.
            endLayout.setVisibility(FrameLayout.GONE); // cacher la frame après clic
        }
    }
    /**
     * Rows of the lesson on screen, replaced as a whole by each loadLesson; row 0 is the title.
     */
    ArrayList<String> lessonList;
    /**
     * Adapter over lessonList, rebuilt together with it.
     */
    ArrayAdapter<String> adapter;
    /**
     * One note per lesson index, read by loadLesson; it holds 15 notes for 10 lessons, so indexes
     * 10 to 14 are not reached while lessons has ten entries.
     */
    public static String[] lessonNotes = {
            "Apprenez des expressions idiomatiques anglaises courantes.",
            "Utilisez des phrases complexes pour parler de situations réelles.",
            "Exprimez votre rôle et vos responsabilités au travail.",
            "Discutez de voyages et de différences culturelles.",
            "Comprenez les concepts de science et technologie modernes.",
            "Parlez d'actualités et débats mondiaux.",
            "Explorez les arts et la littérature avec des phrases avancées.",
            "Comprenez l'économie et la finance dans un contexte global.",
            "Discutez de santé, bien-être et habitudes de vie.",
            "Réfléchissez à des concepts philosophiques et idées profondes.",
            "Améliorez vos relations sociales et votre communication.",
            "Parlez de l'environnement et de la durabilité.",
            "Discutez d'éducation et de formation continue.",
            "Apprenez à parler du leadership et prise de décision.",
            "Réflexions personnelles pour progresser dans la vie et la discipline."
    };

    /**
     * Called once the speech engine has bound; if it reports anything other than SUCCESS, no
     * locale is set.
     */
    class TtsInitListener implements TextToSpeech.OnInitListener {

        public void onInit(int status) {
            if (status == TextToSpeech.SUCCESS) {
                // Locale.ENGLISH gives a language with no country, so the accent is left to the
                // engine's default for English.
                tts.setLanguage(Locale.ENGLISH);
            }
        }

        /**
         * Shows the reward dialog whenever it is run.
         */
        class StartDialogRunnable implements Runnable {
            public void run() {
                showStartDialog();
            }
        }
    }

    /**
     * Opens the Premium listing by URL without setPackage, so the system chooses the handling app,
     * then shows the dialog again because the click closed it.
     */
    class PremiumPurchaseListener implements DialogInterface.OnClickListener {

        public void onClick(DialogInterface dialog, int which) {

            Intent intent = new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.galretia.premium")
            );

            startActivity(intent);

            // Shown again at once, so the prompt is still there when the user comes back from the
            // store.
            showPremiumDialog(); // réafficher
        }
    }

    class PremiumLaterListener implements DialogInterface.OnClickListener {

        public void onClick(DialogInterface dialog, int which) {

            // Declining closes this activity, so the lessons stay reachable only while the user
            // keeps choosing Ok.
            finish();
        }
    }

    /**
     * Each run shows the premium dialog and posts itself again 30000 ms later, repeating until
     * onDestroy removes it; a run adds a new dialog whether or not the previous one is still open.
     */
    class PremiumReminderTask implements Runnable {
        public void run() {
            showPremiumDialog();
            premiumHandler.postDelayed(this, 30000); // 30 secondes
        }
    }
}
