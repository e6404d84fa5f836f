/*
 * Runs the English conjugation lesson screen: each of the 15 entries in the static lessons table
 * is turned into a flat list of rows, which LessonAdapter colours and sizes by row kind, and
 * LessonItemClickListener reads rows aloud through the shared tts engine. The next and previous
 * buttons move currentLesson, rebuild the list with loadLesson and record the furthest lesson
 * reached through saveProgress, which then refreshes the global progress bar. After the last
 * lesson an overlay offers a quiz or a speaking activity. Non-cancelable dialogs for premium,
 * missing network, rating and rewards are built here, each with a small inner listener class bound
 * to this activity.
 */
package com.galretia.anglais;

import adrt.ADRTLogCatReader;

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
import android.speech.tts.TextToSpeech;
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

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ConjugationActivity extends Activity {

    /**
     * The rating counters live in their own preferences file, apart from the "progress_pref" file
     * used by the progress methods.
     */
    private static final String PREF_RATE = "rate_pref";
    private static final String KEY_OPEN_COUNT = "open_count";
    private static final String KEY_POSITIVE_COUNT = "positive_count";
    /**
     * Once the stored positive count is at least this value, checkAndShowRateDialog stops before
     * it can show the rating dialog.
     */
    private static final int MAX_POSITIVE = 5;
    ListView listView;
    ArrayList<String> lessonList;
    ArrayAdapter<String> adapter;
    /**
     * Zero-based index into lessons, so it must stay between 0 and lessons.length - 1. It starts
     * at 0 on each creation, and the saved progress is not read back into it.
     */
    int currentLesson = 0;
    TextToSpeech tts;
    Button btnPrev, btnNext;
    FrameLayout endLayout;
    Button btnQuizEnd;
    Button btnPracticeEnd;
    TextView endMessage;

    /**
     * Built with setCancelable(false), so back or an outside tap cannot close it. "Plus tard"
     * finishes the activity, and the buy button opens the store page and then shows this same
     * dialog again.
     */
    private void showPremiumDialog() {

        new AlertDialog.Builder(this)
            .setTitle("\ud83c\udf93 Apprenez sans limites")
            .setMessage(
                "Rejoignez les utilisateurs Premium et profitez d'une exp\u00e9rience plus compl\u00e8te et plus confortable."
            )
            .setCancelable(false)
            .setPositiveButton(
                "Acheter maintenant",
                new PremiumBuyClickListener()
            )
            .setNegativeButton(
                "Plus tard",
                new ExitOnCancelListener()
            )
            .show();
    }
    
	/**
	 * The setup order matters: the list and buttons are looked up before loadLesson fills the
	 * list, and progressGlobal and tvGlobalPercent must be assigned before loadGlobalProgress
	 * writes to them. The network check runs last, so its dialog appears on top of the premium
	 * dialog shown earlier.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) { 
		
		ADRTLogCatReader.onContext(this, "com.aide.ui");
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mains);
		showPremiumDialog();
		listView = findViewById(R.id.listView);
		btnNext = findViewById(R.id.btnNext);
		btnPrev = findViewById(R.id.btnPrev);

		// Initialization finishes asynchronously in TtsInitListener, so a row tapped before then
		// is spoken with the engine's default settings or not at all.
		tts = new TextToSpeech(this, new TtsInitListener());

		// Shows lesson index 0 on every creation, including the one triggered by recreate() from
		// the retry button.
		loadLesson();
		

		progressGlobal = findViewById(R.id.progressGlobal);
		tvGlobalPercent = findViewById(R.id.tvGlobalPercent);

		loadGlobalProgress();

		// ===== Navigation =====

		btnNext.setOnClickListener(new NextLessonClickListener());
		btnPrev.setOnClickListener(new PrevLessonClickListener());
		// ===== Setup EndLayout Buttons =====

		endLayout = findViewById(R.id.endLayout);
		btnQuizEnd = findViewById(R.id.btnQuiz);
		btnPracticeEnd = findViewById(R.id.btnPractice);
		endMessage = findViewById(R.id.endMessage);

		// Quiz button
		btnQuizEnd.setOnClickListener(new QuizButtonClickListener());

		// Practice button
		btnPracticeEnd.setOnClickListener(new PracticeButtonClickListener());

		// The app still starts offline. The dialog just blocks the screen until the user retries
		// or quits.
		if (!isNetworkAvailable()) {
			showNoInternetDialog();
		}

	}

	// ===== Pas d'internet =====

	private boolean isNetworkAvailable() {

		ConnectivityManager cm =
				(ConnectivityManager)
						getSystemService(
								CONNECTIVITY_SERVICE
						);

		NetworkInfo net =
				cm.getActiveNetworkInfo();

		// An absent active network yields null, which is treated as offline just like a network
		// that exists but is not connected.
		return net != null
				&&
				net.isConnected();
	}

	/**
	 * Not cancelable, so "Réessayer" and "Quitter" are the only ways out. Each failed retry opens
	 * a fresh copy of this dialog.
	 */
	private void showNoInternetDialog() {

		new AlertDialog.Builder(this)

				.setTitle(
						"Pas d'internet"

				)

				.setMessage(
						"\ud83d\udd0c V\u00e9rifiez votre connexion internet pour continuer."

				)

				.setCancelable(
						false

				)

				.setPositiveButton(
						"R\u00e9essayer",

						new RetryNetworkClickListener()

				)

				.setNegativeButton(
						"Quitter",

						new QuitClickListener()

				)

				.show();
	}

	/**
	 * Not cancelable. "D'accord" sends the user to the store page, and "Plus tard" only dismisses
	 * the dialog. Neither button updates the rating counters.
	 */
	private void showRateDialog() {

		AlertDialog.Builder b =
				new AlertDialog.Builder(this);

		b.setTitle("\u2b50\u2b50\u2b50\u2b50\u2b50");

		b.setMessage(
				"Si vous aimez plus notre application , merci de nous donner 5 \u00e9toiles sur Google Play."
		);

		b.setCancelable(false);

		// 👍 OUI
		b.setPositiveButton(

				"D'accord",

				new RateAcceptClickListener()

		);

		b.setNeutralButton(

				"Plus tard",

				new RateLaterClickListener()

		);

		b.show();
	}
	private void openPlayStoreOnly() {

    	try {

        	// setPackage below limits the implicit VIEW intent to the store app's package, so no
        	// browser or chooser can take it.
        	Intent i = new Intent(
                	Intent.ACTION_VIEW,
                	Uri.parse(

                    	"https://play.google.com/store/apps/details?id=com.galretia.anglais"

                	)
        	);

        	// Force ouverture SEULEMENT Google Play
        	i.setPackage(
            	"com.android.vending"
        	);

        	// If that package is not installed, startActivity throws. The catch swallows the
        	// exception, and the tap then does nothing.
        	startActivity(i);

    	} catch (Exception ignored) {}
	}
	/* ===== SYSTÈME NOTATION ===== */

	private void checkAndShowRateDialog() {

    	// Each call counts one more opening. The count is stored before the limit test, so it
    	// keeps growing even after the dialog is suppressed.
    	SharedPreferences p =
            	getSharedPreferences(
                	PREF_RATE,
                	MODE_PRIVATE
            	);

    	int openCount =
            	p.getInt(
                	KEY_OPEN_COUNT,
                	0
            	) + 1;

    	int positive =
            	p.getInt(
                	KEY_POSITIVE_COUNT,
                	0
            	);

    	// apply() writes asynchronously, but the in-memory preferences hold the new value at once,
    	// so a following call reads openCount already incremented.
    	p.edit()
            	.putInt(
                	KEY_OPEN_COUNT,
                	openCount
            	)
            	.apply();

    	// ===== Limite atteinte =====

    	if (positive >= MAX_POSITIVE)

        	return;

    	// ===== AFFICHE APRÈS 2 OUVERTURES =====

    	if (openCount == 2) {

        	// The dialog appears only when the count equals exactly 2. Calls 1, 3, 4 and later
        	// show nothing, so it appears at most once unless the counter is reset.
        	showRateDialog();

    	}
	}
	
	/**
	 * Not cancelable. "Gagnez maintenant" starts the Rewarded activity, and "Plus tard" dismisses
	 * the dialog.
	 */
	private void showStartDialog() {
	AlertDialog.Builder b = new AlertDialog.Builder(this); 
	b.setTitle("\ud83d\udcb5 Gagnez du Cash");
	b.setMessage("Gagnez de l'argent gr\u00e2ce \u00e0 votre fid\u00e9lit\u00e9.");

    b.setPositiveButton("Gagnez maintenant", new RewardedClickListener());
	b.setNegativeButton("Plus tard", new StartLaterClickListener());
	b.setCancelable(false);
	b.show();
}

	// ===== NEXT LESSON =====
	private void nextLesson() {

		// With 15 lessons, indices 0 to 13 advance by one. At index 14, Next shows the end overlay
		// instead, and currentLesson stays at 14.
		if (currentLesson < lessons.length - 1) {

			currentLesson++;

			loadLesson();
 
			saveProgress();

			

		} else {

			// saveProgress here stores 15 because currentLesson is still 14, so finishing counts
			// the last lesson even if it was already recorded.
			showEndFrame();
			saveProgress();

		}

	}
	// ===== END FRAME =====
	private void showEndFrame() {

		// The overlay stays visible until the quiz or practice button hides it. The navigation
		// buttons do not touch it.
		endMessage.setText(
				"\ud83c\udf93 F\u00e9licitations !\n" +
						"Vous avez termin\u00e9 toutes les le\u00e7ons de conjugaison !"
		);

		endLayout.setVisibility(View.VISIBLE);
	}

	// ===== PREV =====
	private void prevLesson() {

		// At index 0 nothing happens, including no save. Going back a lesson still calls
		// saveProgress, but the Math.max there keeps the stored value from going down.
		if (currentLesson > 0) {

			currentLesson--;

			loadLesson();
			
		saveProgress();

		}

	}

	// ===== LOAD =====
	private void loadLesson() {

		// A fresh list is built on every lesson change. LessonAdapter and LessonItemClickListener
		// read activity.lessonList by position, so the field must be the same list handed to the
		// adapter below.
		lessonList = new ArrayList<String>();

		// Each row type is recognised by its text: the lesson title by equality with element 0,
		// the explanation and tense lines by a lowercase prefix. A later line equal to the title
		// would go down the title branch.
		for (String s : lessons[currentLesson]) {

			// Titre leçon rouge
			if (s.equals(lessons[currentLesson][0])) {

				lessonList.add(s);

			}

			// Explication gris (non cliquable)
			else if (s.toLowerCase().startsWith("explication")) {

				lessonList.add(s);

			}

			// Lignes conjuguées clic
			else if (
					s.toLowerCase().startsWith("pr\u00e9sent")
							||
							s.toLowerCase().startsWith("pass\u00e9")
							||
							s.toLowerCase().startsWith("futur")
			) {

				String[] parts = s.split(":", 2);

				lessonList.add(parts[0] + ":");

				// The separator is a comma followed by a space. Each tense line in the table has
				// six forms, so each lesson yields 1 title + 3 × (1 header + 6 forms) + 1
				// explanation = 23 rows.
				String[] sentences =
						parts[1].split(", ");

				for (String sentence : sentences)
					lessonList.add(sentence.trim());

			}

			// Reste normal
			else {

				lessonList.add(s);

			}

		}

		// The adapter receives the same list object stored in lessonList, so the positions it
		// renders match the ones the click listener reads.
		adapter =
				new LessonAdapter(
						this,
						android.R.layout.simple_list_item_1,
						lessonList
				);

		listView.setAdapter(adapter);

		// A new listener is attached on each rebuild, replacing the previous one. It reads
		// lessonList at click time, not a captured copy.
		listView.setOnItemClickListener(
				new LessonItemClickListener()
		);

	}

	// ===== PROGRESS =====

	private void saveProgress() {

		// Stores currentLesson + 1, the 1-based number of the lesson now shown, unless a further
		// one was reached before. Finishing stores lessons.length, which is 15.
		SharedPreferences prefs = getSharedPreferences(
				"progress_pref",
				MODE_PRIVATE
		);
		// Example: moving from index 3 to 4 writes max(stored, 5). Going back from 4 to 3 writes
		// max(5, 4), which stays 5.
		prefs
				.edit()
				.putInt(
						"progress_english",
						Math.max(prefs.getInt("progress_english", 0), currentLesson + 1)
				)
				.apply();
		// Refreshes the bar immediately, so the screen shows the new value without waiting for
		// onResume.
		loadGlobalProgress();

	}

	ProgressBar progressGlobal;
	TextView tvGlobalPercent;

	private void loadGlobalProgress() {

		// Sums three counters from the shared progress file. This screen writes only
		// "progress_english", so the other two come from elsewhere and default to 0.
		SharedPreferences p =
				getSharedPreferences(
						"progress_pref",
						MODE_PRIVATE
				);

		int english =
				p.getInt(
						"progress_english",
						0
				);

		int info =
				p.getInt(
						"progress_info",
						0
				);

		int dev =
				p.getInt(
						"progress_dev",
						0
				);

		int total =
				english + info + dev;

		// Integer division truncates. With english 15 and the others 0, the result is 1500 / 116 =
		// 12, so the display reads "12% complété".
		int percent =
				(
						total * 100
				)
						/ 116;

		progressGlobal
				.setProgress(percent);

		tvGlobalPercent
				.setText(
						percent + "% compl\u00e9t\u00e9"
				);

	}

	/**
	 * Recomputed on every return to this screen, so progress stored by other activities in the
	 * same preferences file shows up without recreating this one.
	 */
	@Override
	protected void onResume() {

		super.onResume();

		loadGlobalProgress();
	}
	// ===== FRAME END =====
	private void showEndDialog() {

		// A cancelable notice whose OK button has a null listener, so tapping it only closes the
		// dialog. It leaves the end overlay and the progress values untouched.
		new AlertDialog.Builder(this)

				.setTitle("\ud83c\udf93 Bravo !")

				.setMessage(
						"Vous avez termin\u00e9 toutes les le\u00e7ons de conjugaison."
				)

				.setPositiveButton(
						"OK",
						null
				)

				.show();
	}

	// ===== TTS =====
	@Override
	protected void onDestroy() {

		// stop() interrupts any speech in progress, and shutdown() releases the engine. Both run
		// before super.onDestroy(). The null check covers a destroy that happens before the engine
		// was created.
		if (tts != null) {

			tts.stop();
			tts.shutdown();

		}

		super.onDestroy();
	}

	// ===== MENU =====
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		getMenuInflater().inflate(R.menu.menu, menu);
		// Removes every item in the older_version group from the menu just inflated, so those
		// entries never appear on this screen.
		menu.removeGroup(R.id.older_version);

		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		int id = item.getItemId();

		if (id == R.id.menu_debutant) {

			startActivity(new Intent(this, MainActivity.class));
			return true;

		} else if (id == R.id.menu_intermediaire) {

			startActivity(new Intent(this, IntermediateActivity.class));
			return true;

		} else if (id == R.id.menu_avance) {

			startActivity(new Intent(this, AdvancedActivity.class));
			return true;

		} else if (id == R.id.menu_speaking) {

			startActivity(new Intent(this, SpeakingPracticeActivity.class));
			return true;

		} else if (id == R.id.menu_quiz) {

			startActivity(new Intent(this, QuizActivity.class));
			return true;

		} else if (id == R.id.menu_grammaire) {

			startActivity(new Intent(this, GrammarActivity.class));
			return true;

		} else if (id == R.id.menu_conjugaison) {

			// Starts this same activity class again on top of the current one, which begins again
			// at lesson 1 and shows the premium dialog.
			startActivity(new Intent(this, ConjugationActivity.class));
			return true;

		} else if (id == R.id.menu_about) {

			startActivity(new Intent(this, AboutActivity.class));
			return true;

		}

		// Any item not matched above goes to the default handling.
		return super.onOptionsItemSelected(item);
	}

	/**
	 * The empty body skips super, so the back key does nothing here. The screen is left through
	 * the dialogs' finish() calls or the menu.
	 */
	@Override
	public void onBackPressed() {
	}

	// ===== LESSONS =====
	public static String[][] lessons =
			new String[][]{
					{
							"Le\u00e7on 1 : Verbe TO BE",
							"Pr\u00e9sent : I am, You are, He/She is, We are, You are, They are",
							"Pass\u00e9 : I was, You were, He/She was, We were, You were, They were",
							"Futur : I will be, You will be, He/She will be, We will be, You will be, They will be",
							"Explication : 'To be' est un verbe irr\u00e9gulier tr\u00e8s utilis\u00e9 pour exprimer l'\u00e9tat ou l'identit\u00e9"
					},
					{
							"Le\u00e7on 2 : Verbe TO HAVE",
							"Pr\u00e9sent : I have, You have, He/She has, We have, You have, They have",
							"Pass\u00e9 : I had, You had, He/She had, We had, You had, They had",
							"Futur : I will have, You will have, He/She will have, We will have, You will have, They will have",
							"Explication : 'To have' est utilis\u00e9 pour poss\u00e9der quelque chose ou former certains temps compos\u00e9s"
					},
					{
							"Le\u00e7on 3 : Verbe TO DO",
							"Pr\u00e9sent : I do, You do, He/She does, We do, You do, They do",
							"Pass\u00e9 : I did, You did, He/She did, We did, You did, They did",
							"Futur : I will do, You will do, He/She will do, We will do, You will do, They will do",
							"Explication : 'To do' est utilis\u00e9 pour les actions g\u00e9n\u00e9rales et comme auxiliaire pour les questions et n\u00e9gations"
					},
					{
							"Le\u00e7on 4 : Verbe TO GO",
							"Pr\u00e9sent : I go, You go, He/She goes, We go, You go, They go",
							"Pass\u00e9 : I went, You went, He/She went, We went, You went, They went",
							"Futur : I will go, You will go, He/She will go, We will go, You will go, They will go",
							"Explication : 'To go' indique le mouvement ou le d\u00e9placement"
					},
					{
							"Le\u00e7on 5 : Verbe TO MAKE",
							"Pr\u00e9sent : I make, You make, He/She makes, We make, You make, They make",
							"Pass\u00e9 : I made, You made, He/She made, We made, You made, They made",
							"Futur : I will make, You will make, He/She will make, We will make, You will make, They will make",
							"Explication : 'To make' signifie cr\u00e9er ou fabriquer quelque chose"
					},
					{
							"Le\u00e7on 6 : Verbe TO SAY",
							"Pr\u00e9sent : I say, You say, He/She says, We say, You say, They say",
							"Pass\u00e9 : I said, You said, He/She said, We said, You said, They said",
							"Futur : I will say, You will say, He/She will say, We will say, You will say, They will say",
							"Explication : 'To say' est utilis\u00e9 pour rapporter des paroles ou exprimer une opinion"
					},
					{
							"Le\u00e7on 7 : Verbe TO GET",
							"Pr\u00e9sent : I get, You get, He/She gets, We get, You get, They get",
							"Pass\u00e9 : I got, You got, He/She got, We got, You got, They got",
							"Futur : I will get, You will get, He/She will get, We will get, You will get, They will get",
							"Explication : 'To get' signifie recevoir, obtenir ou devenir"
					},
					{
							"Le\u00e7on 8 : Verbe TO KNOW",
							"Pr\u00e9sent : I know, You know, He/She knows, We know, You know, They know",
							"Pass\u00e9 : I knew, You knew, He/She knew, We knew, You knew, They knew",
							"Futur : I will know, You will know, He/She will know, We will know, You will know, They will know",
							"Explication : 'To know' signifie conna\u00eetre ou savoir quelque chose"
					},
					{
							"Le\u00e7on 9 : Verbe TO THINK",
							"Pr\u00e9sent : I think, You think, He/She thinks, We think, You think, They think",
							"Pass\u00e9 : I thought, You thought, He/She thought, We thought, You thought, They thought",
							"Futur : I will think, You will think, He/She will think, We will think, You will think, They will think",
							"Explication : 'To think' signifie r\u00e9fl\u00e9chir ou avoir une opinion"
					},
					{
							"Le\u00e7on 10 : Verbe TO COME",
							"Pr\u00e9sent : I come, You come, He/She comes, We come, You come, They come",
							"Pass\u00e9 : I came, You came, He/She came, We came, You came, They came",
							"Futur : I will come, You will come, He/She will come, We will come, You will come, They will come",
							"Explication : 'To come' signifie se d\u00e9placer vers un lieu ou arriver"
					},
					{
							"Le\u00e7on 11 : Verbe TO SEE",
							"Pr\u00e9sent : I see, You see, He/She sees, We see, You see, They see",
							"Pass\u00e9 : I saw, You saw, He/She saw, We saw, You saw, They saw",
							"Futur : I will see, You will see, He/She will see, We will see, You will see, They will see",
							"Explication : 'To see' signifie percevoir visuellement ou comprendre"
					},
					{
							"Le\u00e7on 12 : Verbe TO WANT",
							"Pr\u00e9sent : I want, You want, He/She wants, We want, You want, They want",
							"Pass\u00e9 : I wanted, You wanted, He/She wanted, We wanted, You wanted, They wanted",
							"Futur : I will want, You will want, He/She will want, We will want, You will want, They will want",
							"Explication : 'To want' exprime le d\u00e9sir ou la volont\u00e9"
					},
					{
							"Le\u00e7on 13 : Verbe TO USE",
							"Pr\u00e9sent : I use, You use, He/She uses, We use, You use, They use",
							"Pass\u00e9 : I used, You used, He/She used, We used, You used, They used",
							"Futur : I will use, You will use, He/She will use, We will use, You will use, They will use",
							"Explication : 'To use' signifie utiliser quelque chose"
					},
					{
							"Le\u00e7on 14 : Verbe TO FIND",
							"Pr\u00e9sent : I find, You find, He/She finds, We find, You find, They find",
							"Pass\u00e9 : I found, You found, He/She found, We found, You found, They found",
							"Futur : I will find, You will find, He/She will find, We will find, You will find, They will find",
							"Explication : 'To find' signifie d\u00e9couvrir ou localiser"
					},
					{
							"Le\u00e7on 15 : Verbe TO GIVE",
							"Pr\u00e9sent : I give, You give, He/She gives, We give, You give, They give",
							"Pass\u00e9 : I gave, You gave, He/She gave, We gave, You gave, They gave",
							"Futur : I will give, You will give, He/She will give, We will give, You will give, They will give",
							"Explication : 'To give' signifie offrir ou fournir quelque chose"
					}
			};


	// ===== ONCLICK LISTENERS =====

	class RewardedClickListener implements DialogInterface.OnClickListener {

    	/**
    	 * Each inner listener in this file is a non-static inner class, so it can reach this
    	 * activity's methods and fields, or those of the instance stored in its activity field.
    	 */
    	public void onClick(DialogInterface dialog, int which) {

        	startActivity(
            	new Intent(
                	ConjugationActivity.this,
                	Rewarded.class
            	)
        	);

    	}
	}

	class StartLaterClickListener implements DialogInterface.OnClickListener {

    	public void onClick(DialogInterface dialog, int which) {

        	// Closing only the dialog, with no other state change.
        	dialog.dismiss();

    	}
	}

	// 👍 OUI
	class RateAcceptClickListener implements DialogInterface.OnClickListener {

    	/**
    	 * The dialog closes itself after a button tap. This listener only launches the store page.
    	 */
    	public void onClick(DialogInterface dialog, int which) {

        	// ===== OUVRE DIRECT =====

        	openPlayStoreOnly();

    	}
	}

	// ⏱ PLUS TARD
	class RateLaterClickListener implements DialogInterface.OnClickListener {

    	public void onClick(DialogInterface dialog, int which) {

        	dialog.dismiss();

    	}
	}

	/**
	 * Opens the premium app's store page as a plain VIEW intent. Unlike openPlayStoreOnly, it sets
	 * no package, so any app that handles the link may open it.
	 */
	class PremiumBuyClickListener
		implements DialogInterface.OnClickListener
{

    public void onClick(
        DialogInterface dialog,
        int which
    ) {

        Intent buy =
                new Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(
                                "https://play.google.com/store/apps/details?id=com.galretia.premium"
                        )
                );

        startActivity(buy);

        // The button tap dismisses the dialog. Showing it again right away means the user returns
        // to a blocking dialog after the store page.
        showPremiumDialog();
    }
}

/**
 * Shared by the premium dialog's "Plus tard" button: it closes the whole activity, not just the
 * dialog.
 */
class ExitOnCancelListener
		implements DialogInterface.OnClickListener
{

    public void onClick(
        DialogInterface dialog,
        int which
    ) {

        finish();
    }
}
	/**
	 * The field copies the enclosing instance when the listener is built. It is the same reference
	 * the implicit outer access would use.
	 */
	class RetryNetworkClickListener implements DialogInterface.OnClickListener {

    ConjugationActivity activity = ConjugationActivity.this;

    public void onClick(DialogInterface dialog, int which) {

        if (activity.isNetworkAvailable()) {

            // recreate() rebuilds the activity through onCreate, which resets the lesson to index
            // 0 and shows the premium dialog and the network check again.
            activity.recreate();

        } else {

            // The tapped dialog has already closed, so a new dialog replaces it while the network
            // is still down.
            activity.showNoInternetDialog();
        }
    }
	}

	class QuitClickListener implements DialogInterface.OnClickListener {

    ConjugationActivity activity = ConjugationActivity.this;

    public void onClick(DialogInterface dialog, int which) {

        // Ends this activity. Other activities in the back stack are not affected.
        activity.finish();
    }

	}


	class TtsInitListener implements TextToSpeech.OnInitListener {

    ConjugationActivity activity = ConjugationActivity.this;

    public void onInit(int status) {

        // US English is requested only on success. On failure, tts stays non-null, so clicks still
        // reach speak() on an engine that did not start.
        if (status == TextToSpeech.SUCCESS)
            activity.tts.setLanguage(Locale.US);
    }
	}
	 
	/**
	 * The button handlers hold no state and just forward to nextLesson and prevLesson, so all
	 * bounds checks and saving happen there.
	 */
	class NextLessonClickListener implements View.OnClickListener {
	    ConjugationActivity activity = ConjugationActivity.this;
		public void onClick(View v) {

			activity.nextLesson();

		}

	} 

	class PrevLessonClickListener implements View.OnClickListener {

    ConjugationActivity activity = ConjugationActivity.this;

    public void onClick(View v) {

        activity.prevLesson();

	}
	}
	

	// ===== QUIZ BUTTON =====
	class QuizButtonClickListener implements View.OnClickListener {

    ConjugationActivity activity = ConjugationActivity.this;

    public void onClick(View v) {

        // The quiz starts first, and the overlay is then hidden, so returning to this screen shows
        // the lesson list again.
        activity.startActivity(new Intent(activity, ConjuQuiz.class));
        activity.endLayout.setVisibility(View.GONE);

    }
	}

	// ===== PRACTICE BUTTON =====
	class PracticeButtonClickListener implements View.OnClickListener {

    ConjugationActivity activity = ConjugationActivity.this;

    public void onClick(View v) {

        // Same order as the quiz button, but it starts ConjuSpeak.
        activity.startActivity(new Intent(activity, ConjuSpeak.class));
        activity.endLayout.setVisibility(View.GONE);

    }
	}
 	// ===== LESSON CLICK =====
	class LessonItemClickListener
			implements AdapterView.OnItemClickListener {

    ConjugationActivity activity = ConjugationActivity.this;

    public void onItemClick(
            AdapterView<?> parentView,
            View view,
            int position,
            long id
    ) {

        String text =
                activity.lessonList.get(position);

        if (
                position == 0
                        ||
                        text.toLowerCase().startsWith("pr\u00e9sent")
                        ||
                        text.toLowerCase().startsWith("pass\u00e9")
                        ||
                        text.toLowerCase().startsWith("futur")
                        ||
                        text.toLowerCase().startsWith("explication")
        )
            return;

        // QUEUE_FLUSH drops anything still being spoken, so a new tap interrupts the previous form
        // instead of queuing after it.
        if (activity.tts != null)

            activity.tts.speak(
                    text,
                    TextToSpeech.QUEUE_FLUSH,
                    null
            );

	}
	}

	/**
	 * Repeats LessonItemClickListener's filtering and speaking rules exactly. Any change to which
	 * rows are spoken would need to be made in both.
	 */
	class LessonSpeakClickListener
			implements AdapterView.OnItemClickListener {

    ConjugationActivity activity = ConjugationActivity.this;

    public void onItemClick(
            AdapterView<?> p,
            View v,
            int position,
            long id
    ) {

        String text =
                activity.lessonList.get(position);

        if (
                position == 0 ||

                        text.toLowerCase()
                                .startsWith("pr\u00e9sent")
                        ||

                        text.toLowerCase()
                                .startsWith("pass\u00e9")
                        ||

                        text.toLowerCase()
                                .startsWith("futur")
                        ||

                        text.toLowerCase()
                                .startsWith("explication")

        )

            return;

        if (activity.tts != null)

            activity.tts.speak(
                    text,
                    TextToSpeech.QUEUE_FLUSH,
                    null
            );

	}
	}

	// ===== ADAPTER =====
	class LessonAdapter
			extends ArrayAdapter<String> {

    /**
     * Reads row text from activity.lessonList instead of getItem(position). This works only while
     * that field is the list passed to the constructor, which loadLesson ensures.
     */
    ConjugationActivity activity = ConjugationActivity.this;

    LessonAdapter(
            Context context,
            int resource,
            List<String> objects
    ) {

        super(context, resource, objects);

    }

    /**
     * The base view from simple_list_item_1 may be recycled through convertView. Every branch
     * below therefore sets both colour and size, so no style carries over from another row.
     */
    public View getView(
            int position,
            View convertView,
            ViewGroup parentView
    ) {

        View v =
                super.getView(
                        position,
                        convertView,
                        parentView
                );

        TextView tv =
                v.findViewById(
                        android.R.id.text1
                );

        // A default of 20 that every branch except position 0 overrides, so only the title keeps
        // size 20.
        tv.setTextSize(20);

        String text =
                activity.lessonList.get(position);

        // The checks run in this order. Position 0 stays red even if its text began with a tense
        // word, and the tense headers are tested before the explanation.
        if (position == 0)

            tv.setTextColor(Color.RED);

        else if (
                text.toLowerCase()
                        .startsWith("pr\u00e9sent")
                        ||
                        text.toLowerCase()
                                .startsWith("pass\u00e9")
                        ||
                        text.toLowerCase()
                                .startsWith("futur")
        ) {

            tv.setTextColor(Color.BLUE);

            tv.setTextSize(18);

        }

        else if (
                text.toLowerCase()
                        .startsWith("explication")
        ) {

            // An opaque grey given as ARGB (alpha FF), used only for explanation rows.
            tv.setTextColor(0xFF555555);

            tv.setTextSize(16);

        }

        else {

            // Black at 18 for every remaining row, which includes each conjugated form produced by
            // the split in loadLesson.
            tv.setTextColor(Color.BLACK);

            tv.setTextSize(18);

        }

        // The row is returned after styling, with its text already set by the base
        // ArrayAdapter.getView.
        return v;

	}
 
	}

}
