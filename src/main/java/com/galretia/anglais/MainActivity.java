/*
 * Shows the beginner course: a list of 50 French-to-English lessons built from a static table,
 * where tapping a row opens the lesson screen and lessons from the eleventh on stay locked until
 * ten share attempts have been recorded. onCreate wires the views, adapters and listeners, starts
 * text-to-speech, sets up a repeating interstitial ad cycle, schedules daily repeating alarms and
 * may prompt for rating, notification permission or a missing connection. State lives in several
 * SharedPreferences files: lesson_seen for viewed flags, unlock_data for the share and ad counts,
 * progress_pref for the progress bar and rate_pref for the rating prompt. The ad cycle runs load,
 * show, close and reload through InterstitialAdListener and the shared handler until onDestroy
 * clears both.
 */
package com.galretia.anglais;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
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
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * The listener classes below are inner, non-static classes, so they read and change this
 * activity's fields and call its private methods directly.
 */
public class MainActivity extends Activity {
	/**
	 * Permission name kept as a literal string; checkNotificationPermission only asks for it on
	 * API 33 and above.
	 */
	private static final String POST_NOTIFICATIONS = "android.permission.POST_NOTIFICATIONS";
	/**
	 * Request code sent with the permission request and matched in onRequestPermissionsResult;
	 * results for any other code are ignored there.
	 */
	private static final int REQUEST_NOTIFICATION_PERMISSION = 1;
	/**
	 * Fifty lesson arrays filled by the static block. In each array index 0 is the title and the
	 * later indexes are the lesson lines, and the outer index is the list position and the
	 * lesson_index extra.
	 */
	public static String[][] lessons = new String[50][];
	/**
	 * Titles copied from index 0 of each lesson by loadLessonTitles; TitleAdapter reads it by
	 * position to build each row's text.
	 */
	ArrayList<String> lessonTitles;
	ListView listView;
	/**
	 * Created in onCreate and released in onDestroy; its language is set only after the engine
	 * reports a successful start.
	 */
	TextToSpeech tts;
	private static final String AD_UNIT_ID = "YOUR_AD_UNIT_ID";
	private InterstitialAd mInterstitialAd;
	/**
	 * Wait used by InterstitialAdListener between an ad closing and the next load request.
	 */
	private static int AD_DELAY = 1500; // 1.5 secondes

	/**
	 * Bar and label are always set together by loadGlobalProgress from one computed percentage.
	 */
	ProgressBar progressGlobal;
	TextView tvGlobalPercent;

	/**
	 * Overlay holding the quiz and practice buttons; showEndFrame makes it visible and each of
	 * those buttons hides it again after starting its screen.
	 */
	FrameLayout endLayout;
	Button btnQuizEnd;
	Button btnPracticeEnd;
	TextView endMessage;

	private static final long REFRESH_INTERVAL = 5000; // 5 sec
	private static final long RELOAD_INTERVAL = 180000; // 3 min
	/**
	 * Preferences file reached through the prefs field; it holds both the share count and the
	 * total count of closed ads.
	 */
	private static final String PREFS = "unlock_data";
	private static String KEY_SHARE_COUNT = "share_count";
	/**
	 * Assigned in onCreate only after the ad setup calls. checkUnlockStatus, the lesson click
	 * listener, the share flow and the ad counter all read it, so none of them may run before that
	 * assignment.
	 */
	private SharedPreferences prefs;

	/**
	 * Unlock panel that checkUnlockStatus shows while fewer than ten shares are stored and hides
	 * from ten on.
	 */
	private LinearLayout lockedLessonLayout;
	private Button btnUnlock;

	private boolean isAdLoading = false;
	private InterstitialAd interstitialAd;
	/**
	 * Built with the activity on the main thread, so the ad reload and retry runnables posted to
	 * it run there; onDestroy drops everything still queued on it.
	 */
	private Handler handler = new Handler();

	private static final String PREF_NAME = "user_data";
	private int currentIndex = 0; // début
	private static final boolean position = false;
	/**
	 * Key under which incrementAndGetTotalAds keeps a running total of closed interstitials in the
	 * unlock_data file.
	 */
	private static final String KEY_TOTAL_ADS = "total_ads_seen";

	/**
	 * Fifteen descriptions filled by the static block, one for each of the first fifteen lessons
	 * at the same index.
	 */
	public static String[] lessonNotes;
	/**
	 * Prepended to the seen-lesson keys, so the lesson at index 3 is stored as beginner_lesson_3
	 * in the lesson_seen file.
	 */
	private static final String PREFIX = "beginner_";
	private AdView adView;
	private Handler bannerHandler;
	private Runnable bannerRunnable;
	/**
	 * File and keys for the rating prompt: the open count rises on every onCreate, and a positive
	 * count at MAX_POSITIVE or above stops the prompt.
	 */
	private static final String PREF_RATE = "rate_pref";
	private static final String KEY_OPEN_COUNT = "open_count";
	private static final String KEY_POSITIVE_COUNT = "positive_count";

	/**
	 * Threshold checked in checkAndShowRateDialog; at 5 or more stored positives the method
	 * returns before looking at the open count.
	 */
	private static final int MAX_POSITIVE = 5;
	/**
	 * Zero-based lesson index that saveProgress turns into a completed-lesson count by adding one.
	 */
	int currentLesson = 0;

	Button btnPrev, btnNext;
	ArrayAdapter<String> adapter;
	/**
	 * Adapter behind listView; onResume calls notifyDataSetChanged on it so the viewed marks
	 * refresh after returning from a lesson.
	 */
	ArrayAdapter<String> titleAdapter;
	TextView txtNote;
	/**
	 * Lines read by LessonListAdapter by position; it must hold the same items as the list given
	 * to that adapter's constructor.
	 */
	ArrayList<String> lessonList;

	static {
		// Each lesson is a fixed-size array sized as one title plus its lines; for example lesson2
		// has 11 slots, the title at 0 and ten greetings at 1 to 10. Lines after the title are
		// mostly written as French, an emoji, an equals sign and the English, which
		// LessonListAdapter colours on either side of the first equals sign. Lesson n is stored at
		// lessons[n - 1].
		String[] lesson1 = new String[27];
		lesson1[0] = "Leçon 1 : Alphabet & Prononciation";
		lesson1[1] = "🔊 A = A";
		lesson1[2] = "🔊 B = B";
		lesson1[3] = "🔊 C = C";
		lesson1[4] = "🔊 D = D";
		lesson1[5] = "🔊 E = E";
		lesson1[6] = "🔊 F = F";
		lesson1[7] = "🔊 G = G";
		lesson1[8] = "🔊 H = H";
		lesson1[9] = "🔊 I = I";
		lesson1[10] = "🔊 J = J";
		lesson1[11] = "🔊 K = K";
		lesson1[12] = "🔊 L = L";
		lesson1[13] = "🔊 M = M";
		lesson1[14] = "🔊 N = N";
		lesson1[15] = "🔊 O = O";
		lesson1[16] = "🔊 P = P";
		lesson1[17] = "🔊 Q = Q";
		lesson1[18] = "🔊 R = R";
		lesson1[19] = "🔊 S = S";
		lesson1[20] = "🔊 T = T";
		lesson1[21] = "🔊 U = U";
		lesson1[22] = "🔊 V = V";
		lesson1[23] = "🔊 W = W";
		lesson1[24] = "🔊 X = X";
		lesson1[25] = "🔊 Y = Y";
		lesson1[26] = "🔊 Z = Z";
		lessons[0] = lesson1;
		String[] lesson2 = new String[11];
		lesson2[0] = "Leçon 2 : Salutations";
		lesson2[1] = "Bonjour 👋 = Hello";
		lesson2[2] = "Bonsoir 🌙 = Good evening";
		lesson2[3] = "Bonne nuit 🌙 = Good night";
		lesson2[4] = "Salut 👋 = Hi";
		lesson2[5] = "Bienvenue 🎉 = Welcome";
		lesson2[6] = "À bientôt 👋 = See you soon";
		lesson2[7] = "À demain ☀️ = See you tomorrow";
		lesson2[8] = "Enchanté 😊 = Nice to meet you";
		lesson2[9] = "Félicitations 🎉 = Congratulations";
		lesson2[10] = "Merci 🙏 = Thank you";
		lessons[1] = lesson2;
		String[] lesson3 = new String[11];
		lesson3[0] = "Leçon 3 : Présentations";
		lesson3[1] = "Je m'appelle 🙋 = My name is...";
		lesson3[2] = "Enchanté 😊 = Nice to meet you";
		lesson3[3] = "Comment ça va ? 🤔 = How are you?";
		lesson3[4] = "Je viens de 🌍 = I come from...";
		lesson3[5] = "Quel âge as-tu ? ❓ = How old are you?";
		lesson3[6] = "Je suis étudiant(e) 🎓 = I am a student";
		lesson3[7] = "Je travaille comme 💼 = I work as...";
		lesson3[8] = "Ravi de vous rencontrer 😊 = Glad to meet you";
		lesson3[9] = "Pouvez-vous répéter ? 🔄 = Can you repeat?";
		lesson3[10] = "Merci beaucoup 🙏 = Thank you very much";
		lessons[2] = lesson3;
		// Forty-seven slots: numbers up to one billion, then a heading line at slot 40 followed by
		// worked examples of longer numbers.
		String[] lesson4 = new String[47];
		lesson4[0] = "Leçon 4 : Chiffres";
		lesson4[1] = "0️⃣ = Zero";
		lesson4[2] = "1️⃣ = One";
		lesson4[3] = "2️⃣ = Two";
		lesson4[4] = "3️⃣ = Three";
		lesson4[5] = "4️⃣ = Four";
		lesson4[6] = "5️⃣ = Five";
		lesson4[7] = "6️⃣ = Six";
		lesson4[8] = "7️⃣ = Seven";
		lesson4[9] = "8️⃣ = Eight";
		lesson4[10] = "9️⃣ = Nine";
		lesson4[11] = "🔟 = Ten";
		lesson4[12] = "1️⃣1️⃣ = Eleven";
		lesson4[13] = "1️⃣2️⃣ = Twelve";
		lesson4[14] = "1️⃣3️⃣ = Thirteen";
		lesson4[15] = "1️⃣4️⃣ = Fourteen";
		lesson4[16] = "1️⃣5️⃣ = Fifteen";
		lesson4[17] = "2️⃣0️⃣ = Twenty";
		lesson4[18] = "3️⃣0️⃣ = Thirty";
		lesson4[19] = "4️⃣0️⃣ = Forty";
		lesson4[20] = "5️⃣0️⃣ = Fifty";
		lesson4[21] = "6️⃣0️⃣ = Sixty";
		lesson4[22] = "7️⃣0️⃣ = Seventy";
		lesson4[23] = "8️⃣0️⃣ = Eighty";
		lesson4[24] = "9️⃣0️⃣ = Ninety";
		lesson4[25] = "2️⃣1️⃣ = Twenty-one";
		lesson4[26] = "3️⃣5️⃣ = Thirty-five";
		lesson4[27] = "4️⃣8️⃣ = Forty-eight";
		lesson4[28] = "9️⃣9️⃣ = Ninety-nine";
		lesson4[29] = "1️⃣0️⃣0️⃣ = One hundred";
		lesson4[30] = "2️⃣0️⃣0️⃣ = Two hundred";
		lesson4[31] = "5️⃣0️⃣0️⃣ = Five hundred";
		lesson4[32] = "9️⃣9️⃣9️⃣ = Nine hundred and ninety-nine";
		lesson4[33] = "1️⃣,0️⃣0️⃣0️⃣ = One thousand";
		lesson4[34] = "1️⃣0️⃣,0️⃣0️⃣0️⃣ = Ten thousand";
		lesson4[35] = "1️⃣0️⃣0️⃣,0️⃣0️⃣0️⃣ = One hundred thousand";
		lesson4[36] = "1️⃣,0️⃣0️⃣0️⃣,0️⃣0️⃣0️⃣ = One million";
		lesson4[37] = "1️⃣0️⃣,0️⃣0️⃣0️⃣,0️⃣0️⃣0️⃣ = Ten million";
		lesson4[38] = "1️⃣0️⃣0️⃣,0️⃣0️⃣0️⃣,0️⃣0️⃣0️⃣ = One hundred million";
		lesson4[39] = "1️⃣,0️⃣0️⃣0️⃣,0️⃣0️⃣0️⃣,0️⃣0️⃣0️⃣ = One billion";
		lesson4[40] = "💡 Astuce :";
		lesson4[41] = "1,234 = One thousand two hundred and thirty-four";
		lesson4[42] = "12,345 = Twelve thousand three hundred and forty-five";
		lesson4[43] = "123,456 = One hundred and twenty-three thousand four hundred and fifty-six";
		lesson4[44] = "1,234,567 = One million two hundred and thirty-four thousand five hundred and sixty-seven";
		lesson4[45] = "123,456,789 = One hundred and twenty-three million four hundred and fifty-six thousand seven hundred and eighty-nine";
		lesson4[46] = "1,000,000,000 = One billion";
		lessons[3] = lesson4;
		String[] lesson5 = new String[7];
		lesson5[0] = "Leçon 5 : Couleurs";
		lesson5[1] = "Rouge 🔴 = Red";
		lesson5[2] = "Bleu 🔵 = Blue";
		lesson5[3] = "Vert 🟢 = Green";
		lesson5[4] = "Jaune 🟡 = Yellow";
		lesson5[5] = "Noir ⚫ = Black";
		lesson5[6] = "Blanc ⚪ = White";
		lessons[4] = lesson5;
		String[] lesson6 = new String[8];
		lesson6[0] = "Leçon 6 : Jours de la semaine";
		lesson6[1] = "Lundi 🗓️ = Monday";
		lesson6[2] = "Mardi 🗓️ = Tuesday";
		lesson6[3] = "Mercredi 🗓️ = Wednesday";
		lesson6[4] = "Jeudi 🗓️ = Thursday";
		lesson6[5] = "Vendredi 🗓️ = Friday";
		lesson6[6] = "Samedi 🗓️ = Saturday";
		lesson6[7] = "Dimanche 🗓️ = Sunday";
		lessons[5] = lesson6;
		String[] lesson7 = new String[13];
		lesson7[0] = "Leçon 7 : Mois de l'année";
		lesson7[1] = "Janvier ❄️ = January";
		lesson7[2] = "Février ❄️ = February";
		lesson7[3] = "Mars 🌱 = March";
		lesson7[4] = "Avril 🌱 = April";
		lesson7[5] = "Mai 🌸 = May";
		lesson7[6] = "Juin ☀️ = June";
		lesson7[7] = "Juillet ☀️ = July";
		lesson7[8] = "Août ☀️ = August";
		lesson7[9] = "Septembre 🍂 = September";
		lesson7[10] = "Octobre 🍂 = October";
		lesson7[11] = "Novembre 🍁 = November";
		lesson7[12] = "Décembre ❄️ = December";
		lessons[6] = lesson7;
		String[] lesson8 = new String[21];
		lesson8[0] = "Leçon 8 : Famille";
		lesson8[1] = "Père 👨 = Father";
		lesson8[2] = "Mère 👩 = Mother";
		lesson8[3] = "Frère 👦 = Brother";
		lesson8[4] = "Sœur 👧 = Sister";
		lesson8[5] = "Fils 👦 = Son";
		lesson8[6] = "Fille 👧 = Daughter";
		lesson8[7] = "Grand-père 👴 = Grandfather";
		lesson8[8] = "Grand-mère 👵 = Grandmother";
		lesson8[9] = "Oncle 👨 = Uncle";
		lesson8[10] = "Tante 👩 = Aunt";
		lesson8[11] = "Neveu 👦 = Nephew";
		lesson8[12] = "Nièce 👧 = Niece";
		lesson8[13] = "Cousin 👦 = Cousin";
		lesson8[14] = "Cousine 👧 = Cousin";
		lesson8[15] = "Mari 🤵 = Husband";
		lesson8[16] = "Femme 👰 = Wife";
		lesson8[17] = "Petit-fils 👦 = Grandson";
		lesson8[18] = "Petite-fille 👧 = Granddaughter";
		lesson8[19] = "Beau-père 👨 = Father-in-law";
		lesson8[20] = "Belle-mère 👩 = Mother-in-law";
		lessons[7] = lesson8;
		String[] lesson9 = new String[7];
		lesson9[0] = "Leçon 9 : Parties du corps";
		lesson9[1] = "Tête 🧠 = Head";
		lesson9[2] = "Yeux 👀 = Eyes";
		lesson9[3] = "Oreilles 👂 = Ears";
		lesson9[4] = "Bouche 👄 = Mouth";
		lesson9[5] = "Main ✋ = Hand";
		lesson9[6] = "Pied 🦶 = Foot";
		lessons[8] = lesson9;
		String[] lesson10 = new String[8];
		lesson10[0] = "Leçon 10 : Nourriture / Boissons";
		lesson10[1] = "Pain 🍞 = Bread";
		lesson10[2] = "Eau 💧 = Water";
		lesson10[3] = "Lait 🥛 = Milk";
		lesson10[4] = "Pomme 🍎 = Apple";
		lesson10[5] = "Riz 🍚 = Rice";
		lesson10[6] = "Thé 🍵 = Tea";
		lesson10[7] = "Café ☕ = Coffee";
		lessons[9] = lesson10;
		String[] lesson11 = new String[7];
		lesson11[0] = "Leçon 11 : Animaux";
		lesson11[1] = "Chat 🐱 = Cat";
		lesson11[2] = "Chien 🐶 = Dog";
		lesson11[3] = "Oiseau 🐦 = Bird";
		lesson11[4] = "Poisson 🐟 = Fish";
		lesson11[5] = "Cheval 🐴 = Horse";
		lesson11[6] = "Vache 🐄 = Cow";
		lessons[10] = lesson11;
		String[] lesson12 = new String[6];
		lesson12[0] = "Leçon 12 : Verbes basiques";
		lesson12[1] = "Être 🟢 = To be";
		lesson12[2] = "Avoir 🟢 = To have";
		lesson12[3] = "Faire 🟢 = To do";
		lesson12[4] = "Aller 🟢 = To go";
		lesson12[5] = "Venir 🟢 = To come";
		lessons[11] = lesson12;
		String[] lesson13 = new String[6];
		lesson13[0] = "Leçon 13 : Phrases simples";
		lesson13[1] = "Comment ça va ? 🤔 = How are you?";
		lesson13[2] = "Ça va bien 🙂 = I'm fine";
		lesson13[3] = "Merci 🙏 = Thank you";
		lesson13[4] = "S'il vous plaît 🙏 = Please";
		lesson13[5] = "Excusez-moi 🙏 = Excuse me";
		lessons[12] = lesson13;
		String[] lesson14 = new String[5];
		lesson14[0] = "Leçon 14 : Lieu / Direction";
		lesson14[1] = "Où est...? ❓ = Where is...?";
		lesson14[2] = "À gauche ⬅️ = Left";
		lesson14[3] = "À droite ➡️ = Right";
		lesson14[4] = "Tout droit ⬆️ = Straight ahead";
		lessons[13] = lesson14;
		String[] lesson15 = new String[5];
		lesson15[0] = "Leçon 15 : Temps / météo";
		lesson15[1] = "Aujourd'hui ☀️ = Today";
		lesson15[2] = "Demain ☀️ = Tomorrow";
		lesson15[3] = "Il fait chaud 🔥 = It is hot";
		lesson15[4] = "Il pleut 🌧️ = It is raining";
		lessons[14] = lesson15;
		String[] lesson16 = new String[11];
		lesson16[0] = "Leçon 16 : Professions";
		lesson16[1] = "Médecin 👩‍⚕️ = Doctor";
		lesson16[2] = "Professeur 👨‍🏫 = Teacher";
		lesson16[3] = "Ingénieur 👷 = Engineer";
		lesson16[4] = "Policier 👮 = Police officer";
		lesson16[5] = "Commerçant 🏪 = Shopkeeper";
		lesson16[6] = "Étudiant 🎓 = Student";
		lesson16[7] = "Le médecin soigne les patients 👩‍⚕️ = The doctor treats patients";
		lesson16[8] = "Le professeur enseigne 👨‍🏫 = The teacher teaches";
		lesson16[9] = "L’ingénieur construit 👷 = The engineer builds";
		lesson16[10] = "Le policier protège 👮 = The police officer protects";
		lessons[15] = lesson16;
		String[] lesson17 = new String[11];
		lesson17[0] = "Leçon 17 : À l’école";
		lesson17[1] = "Livre 📖 = Book";
		lesson17[2] = "Stylo 🖊️ = Pen";
		lesson17[3] = "Cahier 📒 = Notebook";
		lesson17[4] = "Table 🪑 = Table";
		lesson17[5] = "Chaise 🪑 = Chair";
		lesson17[6] = "Classe 🏫 = Classroom";
		lesson17[7] = "Je lis un livre 📖 = I read a book";
		lesson17[8] = "J’écris avec un stylo 🖊️ = I write with a pen";
		lesson17[9] = "Le cahier est sur la table 📒🪑 = The notebook is on the table";
		lesson17[10] = "La classe est grande 🏫 = The classroom is big";
		lessons[16] = lesson17;
		String[] lesson18 = new String[11];
		lesson18[0] = "Leçon 18 : À la maison";
		lesson18[1] = "🏠 Maison = House";
		lesson18[2] = "🛏️ Chambre = Bedroom";
		lesson18[3] = "🍳 Cuisine = Kitchen";
		lesson18[4] = "🚿 Salle de bain = Bathroom";
		lesson18[5] = "🛋️ Salon = Living room";
		lesson18[6] = "🚪 Porte = Door";
		lesson18[7] = "🏠 Ma maison est grande = My house is big";
		lesson18[8] = "🛏️ Je dors dans la chambre = I sleep in the bedroom";
		lesson18[9] = "🍳 Je cuisine dans la cuisine = I cook in the kitchen";
		lesson18[10] = "🚪 La porte est ouverte = The door is open";
		lessons[17] = lesson18;
		String[] lesson19 = new String[11];
		lesson19[0] = "Leçon 19 : Transports";
		lesson19[1] = "🚗 Voiture = Car";
		lesson19[2] = "🚌 Bus = Bus";
		lesson19[3] = "🚆 Train = Train";
		lesson19[4] = "✈️ Avion = Plane";
		lesson19[5] = "🚲 Vélo = Bicycle";
		lesson19[6] = "🚕 Taxi = Taxi";
		lesson19[7] = "🚌 Je prends le bus = I take the bus";
		lesson19[8] = "🚆 Le train arrive = The train arrives";
		lesson19[9] = "✈️ L’avion vole haut = The plane flies high";
		lesson19[10] = "🚗 Il roule en voiture = He drives a car";
		lessons[18] = lesson19;
		String[] lesson20 = new String[11];
		lesson20[0] = "Leçon 20 : Vêtements";
		lesson20[1] = "👕 Chemise = Shirt";
		lesson20[2] = "👖 Pantalon = Trousers";
		lesson20[3] = "👟 Chaussures = Shoes";
		lesson20[4] = "👗 Robe = Dress";
		lesson20[5] = "🎩 Chapeau = Hat";
		lesson20[6] = "🧥 Veste = Jacket";
		lesson20[7] = "👕 Je porte une chemise = I am wearing a shirt";
		lesson20[8] = "👗 Elle met une robe = She is wearing a dress";
		lesson20[9] = "👟 Mes chaussures sont neuves = My shoes are new";
		lesson20[10] = "🧥 Il porte une veste = He is wearing a jacket";
		lessons[19] = lesson20;
		String[] lesson21 = new String[11];
		lesson21[0] = "Leçon 21 : Verbes d’action";
		lesson21[1] = "🍽️ Manger = Eat";
		lesson21[2] = "🥤 Boire = Drink";
		lesson21[3] = "📖 Lire = Read";
		lesson21[4] = "✍️ Écrire = Write";
		lesson21[5] = "🗣️ Parler = Speak";
		lesson21[6] = "👂 Écouter = Listen";
		lesson21[7] = "🍽️ Je mange une pomme = I eat an apple";
		lesson21[8] = "🥤 Il boit de l’eau = He drinks water";
		lesson21[9] = "📖 Elle lit un livre = She reads a book";
		lesson21[10] = "🗣️ Nous parlons anglais = We speak English";
		lessons[20] = lesson21;
		String[] lesson22 = new String[11];
		lesson22[0] = "Leçon 22 : Adjectifs";
		lesson22[1] = "📏 Grand = Big";
		lesson22[2] = "🤏 Petit = Small";
		lesson22[3] = "⚡ Rapide = Fast";
		lesson22[4] = "🐢 Lent = Slow";
		lesson22[5] = "😊 Heureux = Happy";
		lesson22[6] = "😢 Triste = Sad";
		lesson22[7] = "📏 La maison est grande = The house is big";
		lesson22[8] = "🤏 Le chat est petit = The cat is small";
		lesson22[9] = "⚡ Il court vite = He runs fast";
		lesson22[10] = "😊 Elle est heureuse = She is happy";
		lessons[21] = lesson22;
		String[] lesson23 = new String[11];
		lesson23[0] = "Leçon 23 : Questions";
		lesson23[1] = "🤔 Pourquoi ? = Why?";
		lesson23[2] = "⏰ Quand ? = When?";
		lesson23[3] = "📍 Où ? = Where?";
		lesson23[4] = "❓ Comment ? = How?";
		lesson23[5] = "👤 Qui ? = Who?";
		lesson23[6] = "🤔 Pourquoi es-tu triste ? = Why are you sad?";
		lesson23[7] = "⏰ Quand arrives-tu ? = When will you arrive?";
		lesson23[8] = "📍 Où est la banque ? = Where is the bank?";
		lesson23[9] = "❓ Comment vas-tu ? = How are you?";
		lesson23[10] = "👤 Qui est là ? = Who is there?";
		lessons[22] = lesson23;
		String[] lesson24 = new String[11];
		lesson24[0] = "Leçon 24 : À l’hôpital";
		lesson24[1] = "🏥 Hôpital = Hospital";
		lesson24[2] = "👨‍⚕️ Docteur = Doctor";
		lesson24[3] = "👩‍⚕️ Infirmier = Nurse";
		lesson24[4] = "💊 Médicament = Medicine";
		lesson24[5] = "🤒 Malade = Sick";
		lesson24[6] = "🏥 Je vais à l’hôpital = I am going to the hospital";
		lesson24[7] = "👨‍⚕️ Le docteur aide le patient = The doctor helps the patient";
		lesson24[8] = "💊 L’infirmier donne un médicament = The nurse gives medicine";
		lesson24[9] = "🤒 Il est malade = He is sick";
		lesson24[10] = "😊 Elle se sent mieux = She feels better";
		lessons[23] = lesson24;
		String[] lesson25 = new String[11];
		lesson25[0] = "Leçon 25 : Au marché";
		lesson25[1] = "🛒 Marché = Market";
		lesson25[2] = "💰 Prix = Price";
		lesson25[3] = "🛍️ Acheter = Buy";
		lesson25[4] = "💵 Vendre = Sell";
		lesson25[5] = "💳 Argent = Money";
		lesson25[6] = "🛒 Je vais au marché = I go to the market";
		lesson25[7] = "💰 Le prix est élevé = The price is high";
		lesson25[8] = "🛍️ J’achète des fruits = I buy some fruits";
		lesson25[9] = "🥕 Il vend des légumes = He sells vegetables";
		lesson25[10] = "💳 Je paie avec de l’argent = I pay with money";
		lessons[24] = lesson25;
		String[] lesson26 = new String[11];
		lesson26[0] = "Leçon 26 : Temps quotidien";
		lesson26[1] = "🌅 Matin = Morning";
		lesson26[2] = "☀️ Après-midi = Afternoon";
		lesson26[3] = "🌇 Soir = Evening";
		lesson26[4] = "🌙 Nuit = Night";
		lesson26[5] = "⏰ Maintenant = Now";
		lesson26[6] = "☕ Le matin je bois du café = In the morning I drink coffee";
		lesson26[7] = "💻 L’après-midi je travaille = In the afternoon I work";
		lesson26[8] = "📺 Le soir je regarde la télévision = In the evening I watch TV";
		lesson26[9] = "😴 La nuit je dors = At night I sleep";
		lesson26[10] = "✍️ Je fais mes devoirs maintenant = I am doing my homework now";
		lessons[25] = lesson26;
		String[] lesson27 = new String[11];
		lesson27[0] = "Leçon 27 : Sports";
		lesson27[1] = "⚽ Football = Football";
		lesson27[2] = "🏀 Basketball = Basketball";
		lesson27[3] = "🏊 Natation = Swimming";
		lesson27[4] = "🏃 Course = Running";
		lesson27[5] = "🎾 Tennis = Tennis";
		lesson27[6] = "⚽ Je joue au football = I play football";
		lesson27[7] = "🏀 Elle fait du basketball = She plays basketball";
		lesson27[8] = "🏊 Nous allons nager = We go swimming";
		lesson27[9] = "🏃 Il court vite = He runs fast";
		lesson27[10] = "🎾 Elle joue au tennis = She plays tennis";
		lessons[26] = lesson27;
		String[] lesson28 = new String[11];
		lesson28[0] = "Leçon 28 : Pays";
		lesson28[1] = "🇫🇷 France = France";
		lesson28[2] = "🇺🇸 USA = United States";
		lesson28[3] = "🇬🇧 Angleterre = England";
		lesson28[4] = "🇨🇦 Canada = Canada";
		lesson28[5] = "🇩🇪 Allemagne = Germany";
		lesson28[6] = "🇫🇷 Je visite la France = I visit France";
		lesson28[7] = "🇺🇸 Elle habite aux USA = She lives in the USA";
		lesson28[8] = "🇬🇧 Ils voyagent en Angleterre = They travel to England";
		lesson28[9] = "🇨🇦 Nous allons au Canada = We are going to Canada";
		lesson28[10] = "🇩🇪 Il travaille en Allemagne = He works in Germany";
		lessons[27] = lesson28;
		String[] lesson29 = new String[11];
		lesson29[0] = "Leçon 29 : Nationalités";
		lesson29[1] = "🇫🇷 Français = French";
		lesson29[2] = "🇺🇸 Américain = American";
		lesson29[3] = "🇬🇧 Anglais = English";
		lesson29[4] = "🇨🇦 Canadien = Canadian";
		lesson29[5] = "🇩🇪 Allemand = German";
		lesson29[6] = "🇫🇷 Je suis français = I am French";
		lesson29[7] = "🇺🇸 Elle est américaine = She is American";
		lesson29[8] = "🇬🇧 Il est anglais = He is English";
		lesson29[9] = "🇨🇦 Nous sommes canadiens = We are Canadian";
		lesson29[10] = "🇩🇪 Ils sont allemands = They are German";
		lessons[28] = lesson29;
		String[] lesson30 = new String[11];
		lesson30[0] = "Leçon 30 : Internet";
		lesson30[1] = "💻 Ordinateur = Computer";
		lesson30[2] = "📱 Téléphone = Phone";
		lesson30[3] = "📧 Email = Email";
		lesson30[4] = "🌐 Site web = Website";
		lesson30[5] = "🔑 Mot de passe = Password";
		lesson30[6] = "💻 Je consulte mon ordinateur = I check my computer";
		lesson30[7] = "📱 Elle appelle avec son téléphone = She calls with her phone";
		lesson30[8] = "📧 J’envoie un email = I send an email";
		lesson30[9] = "🌐 Le site web est rapide = The website is fast";
		lesson30[10] = "🔑 Je change mon mot de passe = I change my password";
		lessons[29] = lesson30;
		String[] lesson31 = new String[11];
		lesson31[0] = "Leçon 31 : Restaurant";
		lesson31[1] = "📜 Menu = Menu";
		lesson31[2] = "👨‍🍳 Serveur = Waiter";
		lesson31[3] = "🧾 Facture = Bill";
		lesson31[4] = "🥘 Commander = Order";
		lesson31[5] = "🍽️ Plat = Dish";
		lesson31[6] = "📜 Je lis le menu = I read the menu";
		lesson31[7] = "👨‍🍳 Le serveur prend ma commande = The waiter takes my order";
		lesson31[8] = "🧾 Je paie la facture = I pay the bill";
		lesson31[9] = "🥘 Nous commandons un plat = We order a dish";
		lesson31[10] = "🍽️ Le plat est délicieux = The dish is delicious";
		lessons[30] = lesson31;
		String[] lesson32 = new String[11];
		lesson32[0] = "Leçon 32 : Aéroport";
		lesson32[1] = "🎫 Billet = Ticket";
		lesson32[2] = "🛂 Passeport = Passport";
		lesson32[3] = "🧳 Bagage = Luggage";
		lesson32[4] = "✈️ Vol = Flight";
		lesson32[5] = "🛬 Arrivée = Arrival";
		lesson32[6] = "🎫 J’achète mon billet = I buy my ticket";
		lesson32[7] = "🛂 Je montre mon passeport = I show my passport";
		lesson32[8] = "🧳 Mon bagage est lourd = My luggage is heavy";
		lesson32[9] = "✈️ Le vol est à l’heure = The flight is on time";
		lesson32[10] = "🛬 L’arrivée est prévue = The arrival is scheduled";
		lessons[31] = lesson32;
		String[] lesson33 = new String[11];
		lesson33[0] = "Leçon 33 : Formules polies";
		lesson33[1] = "🙏 Excusez-moi = Excuse me";
		lesson33[2] = "😔 Désolé = Sorry";
		lesson33[3] = "🙏 Merci beaucoup = Thank you very much";
		lesson33[4] = "👍 Pas de problème = No problem";
		lesson33[5] = "🙏 S’il vous plaît = Please";
		lesson33[6] = "🙏 Excusez-moi pour le retard = Excuse me for the delay";
		lesson33[7] = "😔 Je suis désolé = I am sorry";
		lesson33[8] = "🙏 Merci beaucoup pour votre aide = Thank you very much for your help";
		lesson33[9] = "👍 Pas de problème pour ça = No problem for that";
		lesson33[10] = "🙏 Pouvez-vous m’aider s’il vous plaît ? = Can you help me please?";
		lessons[32] = lesson33;
		String[] lesson34 = new String[11];
		lesson34[0] = "Leçon 34 : Verbes fréquents";
		lesson34[1] = "🤔 Penser = Think";
		lesson34[2] = "🧠 Comprendre = Understand";
		lesson34[3] = "❤️ Aimer = Like";
		lesson34[4] = "🙋 Vouloir = Want";
		lesson34[5] = "✅ Savoir = Know";
		lesson34[6] = "🤔 Je pense à mes amis = I think about my friends";
		lesson34[7] = "🧠 Je comprends la leçon = I understand the lesson";
		lesson34[8] = "❤️ J’aime le chocolat = I like chocolate";
		lesson34[9] = "🙋 Je veux un café = I want a coffee";
		lesson34[10] = "✅ Je sais la réponse = I know the answer";
		lessons[33] = lesson34;
		String[] lesson35 = new String[11];
		lesson35[0] = "Leçon 35 : À la banque";
		lesson35[1] = "🏦 Banque = Bank";
		lesson35[2] = "💳 Compte = Account";
		lesson35[3] = "💳 Carte = Card";
		lesson35[4] = "💵 Retirer = Withdraw";
		lesson35[5] = "💰 Déposer = Deposit";
		lesson35[6] = "🏦 Je vais à la banque = I go to the bank";
		lesson35[7] = "💳 Je consulte mon compte = I check my account";
		lesson35[8] = "💵 Je retire de l’argent = I withdraw money";
		lesson35[9] = "💰 Je dépose de l’argent = I deposit money";
		lesson35[10] = "💳 Ma carte est bloquée = My card is blocked";
		lessons[34] = lesson35;
		String[] lesson36 = new String[11];
		lesson36[0] = "Leçon 36 : Shopping";
		lesson36[1] = "🏬 Magasin = Shop";
		lesson36[2] = "🛍️ Client = Customer";
		lesson36[3] = "📏 Taille = Size";
		lesson36[4] = "🎨 Couleur = Colour";
		lesson36[5] = "👗 Essayer = Try on";
		lesson36[6] = "🏬 Je vais au magasin = I go to the shop";
		lesson36[7] = "🛍️ Le client choisit un produit = The customer chooses a product";
		lesson36[8] = "📏 Quelle taille voulez-vous ? = What size do you want?";
		lesson36[9] = "🎨 J’aime cette couleur = I like this colour";
		lesson36[10] = "👗 Je veux l’essayer = I want to try it on";
		lessons[35] = lesson36;
		String[] lesson37 = new String[11];
		lesson37[0] = "Leçon 37 : Urgence";
		lesson37[1] = "🆘 Aide = Help";
		lesson37[2] = "👮 Police = Police";
		lesson37[3] = "🔥 Feu = Fire";
		lesson37[4] = "🚑 Ambulance = Ambulance";
		lesson37[5] = "⚠️ Danger = Danger";
		lesson37[6] = "🆘 Aidez-moi ! = Help me!";
		lesson37[7] = "👮 La police arrive = The police arrive";
		lesson37[8] = "🔥 Il y a un feu = There is a fire";
		lesson37[9] = "🚑 J’appelle l’ambulance = I call the ambulance";
		lesson37[10] = "⚠️ Attention au danger = Watch out for danger";
		lessons[36] = lesson37;
		String[] lesson38 = new String[11];
		lesson38[0] = "Leçon 38 : Nature";
		lesson38[1] = "🌳 Arbre = Tree";
		lesson38[2] = "🌸 Fleur = Flower";
		lesson38[3] = "🏔️ Montagne = Mountain";
		lesson38[4] = "🌊 Rivière = River";
		lesson38[5] = "🌊 Mer = Sea";
		lesson38[6] = "🌳 Un arbre est grand = A tree is tall";
		lesson38[7] = "🌸 Cette fleur est belle = This flower is beautiful";
		lesson38[8] = "🏔️ Nous grimpons la montagne = We climb the mountain";
		lesson38[9] = "🌊 La rivière est calme = The river is calm";
		lesson38[10] = "🌊 Je nage dans la mer = I swim in the sea";
		lessons[37] = lesson38;
		String[] lesson39 = new String[11];
		lesson39[0] = "Leçon 39 : Émotions";
		lesson39[1] = "😀 Content = Happy";
		lesson39[2] = "😴 Fatigué = Tired";
		lesson39[3] = "😡 En colère = Angry";
		lesson39[4] = "😲 Surpris = Surprised";
		lesson39[5] = "😌 Calme = Calm";
		lesson39[6] = "😀 Je suis content = I am happy";
		lesson39[7] = "😴 Elle est fatiguée = She is tired";
		lesson39[8] = "😡 Il est en colère = He is angry";
		lesson39[9] = "😲 Nous sommes surpris = We are surprised";
		lesson39[10] = "😌 Restez calme = Stay calm";
		lessons[38] = lesson39;
		String[] lesson40 = new String[11];
		lesson40[0] = "Leçon 40 : Technologie";
		lesson40[1] = "⌨️ Clavier = Keyboard";
		lesson40[2] = "🖥️ Écran = Screen";
		lesson40[3] = "🖱️ Souris = Mouse";
		lesson40[4] = "📱 Application = Application";
		lesson40[5] = "⬇️ Télécharger = Download";
		lesson40[6] = "⌨️ J’utilise le clavier = I use the keyboard";
		lesson40[7] = "🖥️ L’écran est grand = The screen is big";
		lesson40[8] = "🖱️ La souris est rapide = The mouse is fast";
		lesson40[9] = "📱 Je télécharge une application = I download an app";
		lesson40[10] = "⬇️ Le téléchargement est terminé = The download is finished";
		lessons[39] = lesson40;
		String[] lesson41 = new String[11];
		lesson41[0] = "Leçon 41 : Comparaison";
		lesson41[1] = "📏 Plus grand = Bigger";
		lesson41[2] = "📏 Plus petit = Smaller";
		lesson41[3] = "👍 Meilleur = Better";
		lesson41[4] = "👎 Pire = Worse";
		lesson41[5] = "📏 Cette maison est plus grande = This house is bigger";
		lesson41[6] = "📏 Mon sac est plus petit = My bag is smaller";
		lesson41[7] = "👍 Ce jeu est meilleur = This game is better";
		lesson41[8] = "👎 Le film est pire = The movie is worse";
		lesson41[9] = "👍 Son idée est meilleure = His idea is better";
		lesson41[10] = "👎 Sa note est pire = His grade is worse";
		lessons[40] = lesson41;
		String[] lesson42 = new String[11];
		lesson42[0] = "Leçon 42 : Futur simple";
		lesson42[1] = "🍽️ Je vais manger = I will eat";
		lesson42[2] = "🏃 Je vais partir = I will leave";
		lesson42[3] = "📚 Je vais étudier = I will study";
		lesson42[4] = "😴 Je vais dormir = I will sleep";
		lesson42[5] = "✈️ Je vais voyager = I will travel";
		lesson42[6] = "🍽️ Demain je vais manger = Tomorrow I will eat";
		lesson42[7] = "🏃 Il va partir bientôt = He will leave soon";
		lesson42[8] = "📚 Nous allons étudier = We will study";
		lesson42[9] = "😴 Elle va dormir tôt = She will sleep early";
		lesson42[10] = "✈️ Ils vont voyager = They will travel";
		lessons[41] = lesson42;
		String[] lesson43 = new String[11];
		lesson43[0] = "Leçon 43 : Passé simple";
		lesson43[1] = "🍽️ J’ai mangé = I ate";
		lesson43[2] = "🏃 Je suis allé = I went";
		lesson43[3] = "👀 J’ai vu = I saw";
		lesson43[4] = "🛍️ J’ai acheté = I bought";
		lesson43[5] = "📖 J’ai lu = I read";
		lesson43[6] = "🍽️ Hier j’ai mangé = Yesterday I ate";
		lesson43[7] = "🏃 Il est allé au parc = He went to the park";
		lesson43[8] = "🎬 Nous avons vu un film = We watched a movie";
		lesson43[9] = "👗 J’ai acheté une robe = I bought a dress";
		lesson43[10] = "📖 J’ai lu un livre = I read a book";
		lessons[42] = lesson43;
		String[] lesson44 = new String[11];
		lesson44[0] = "Leçon 44 : Conditionnel";
		lesson44[1] = "🙋 Je voudrais = I would like";
		lesson44[2] = "🤔 Je pourrais = I could";
		lesson44[3] = "✅ Je devrais = I should";
		lesson44[4] = "❤️ J’aimerais = I would love";
		lesson44[5] = "🌟 Je souhaiterais = I wish";
		lesson44[6] = "☕ Je voudrais un café = I would like a coffee";
		lesson44[7] = "🤔 Je pourrais aider = I could help";
		lesson44[8] = "✅ Je devrais étudier = I should study";
		lesson44[9] = "✈️ J’aimerais voyager = I would love to travel";
		lesson44[10] = "🌟 Je souhaiterais réussir = I wish to succeed";
		lessons[43] = lesson44;
		String[] lesson45 = new String[11];
		lesson45[0] = "Leçon 45 : Conversation";
		lesson45[1] = "🙏 Pouvez-vous m’aider ? = Can you help me?";
		lesson45[2] = "💰 Combien ça coûte ? = How much is it?";
		lesson45[3] = "🚻 Où sont les toilettes ? = Where is the toilet?";
		lesson45[4] = "🇬🇧 Parlez-vous anglais ? = Do you speak English?";
		lesson45[5] = "❌ Je ne comprends pas = I don’t understand";
		lesson45[6] = "🙏 Pouvez-vous répéter ? = Can you repeat?";
		lesson45[7] = "📝 Quel est votre nom ? = What is your name?";
		lesson45[8] = "🌍 D’où venez-vous ? = Where do you come from?";
		lesson45[9] = "⏰ À quelle heure ? = At what time?";
		lesson45[10] = "😕 Je suis perdu(e) = I am lost";
		lessons[44] = lesson45;
		String[] lesson46 = new String[11];
		lesson46[0] = "Leçon 46 : Expressions";
		lesson46[1] = "❌ Pas du tout = Not at all";
		lesson46[2] = "✅ Bien sûr = Of course";
		lesson46[3] = "🤷 Peut-être = Maybe";
		lesson46[4] = "🎉 Félicitations = Congratulations";
		lesson46[5] = "🍀 Bonne chance = Good luck";
		lesson46[6] = "❌ Pas du tout, je n’ai pas compris = Not at all, I didn’t understand";
		lesson46[7] = "✅ Bien sûr, je peux aider = Of course, I can help";
		lesson46[8] = "🤷 Peut-être demain = Maybe tomorrow";
		lesson46[9] = "🎉 Félicitations pour votre succès = Congratulations on your success";
		lesson46[10] = "🍀 Bonne chance pour l’examen = Good luck for the exam";
		lessons[45] = lesson46;
		String[] lesson47 = new String[11];
		lesson47[0] = "Leçon 47 : À l’hôtel";
		lesson47[1] = "🛏️ Chambre = Room";
		lesson47[2] = "📄 Réservation = Reservation";
		lesson47[3] = "🗝️ Clé = Key";
		lesson47[4] = "🛗 Ascenseur = Elevator";
		lesson47[5] = "🏨 Accueil = Reception";
		lesson47[6] = "🛏️ Je veux une chambre = I want a room";
		lesson47[7] = "📄 J’ai une réservation = I have a reservation";
		lesson47[8] = "🗝️ Voici ma clé = Here is my key";
		lesson47[9] = "🛗 Allons à l’ascenseur = Let’s go to the elevator";
		lesson47[10] = "🏨 L’accueil est cordial = The reception is friendly";
		lessons[46] = lesson47;
		String[] lesson48 = new String[11];
		lesson48[0] = "Leçon 48 : Téléphone";
		lesson48[1] = "📞 Appeler = Call";
		lesson48[2] = "💬 Message = Message";
		lesson48[3] = "🔢 Numéro = Number";
		lesson48[4] = "📶 Réseau = Network";
		lesson48[5] = "☎️ Répondre = Answer";
		lesson48[6] = "📞 J’appelle mon ami = I call my friend";
		lesson48[7] = "💬 J’envoie un message = I send a message";
		lesson48[8] = "🔢 Quel est ton numéro ? = What is your number?";
		lesson48[9] = "📶 Le réseau est faible = The network is weak";
		lesson48[10] = "☎️ Je réponds au téléphone = I answer the phone";
		lessons[47] = lesson48;
		String[] lesson49 = new String[11];
		lesson49[0] = "Leçon 49 : Travail";
		lesson49[1] = "🏢 Entreprise = Company";
		lesson49[2] = "💵 Salaire = Salary";
		lesson49[3] = "📅 Réunion = Meeting";
		lesson49[4] = "📁 Projet = Project";
		lesson49[5] = "👥 Collègue = Colleague";
		lesson49[6] = "🏢 Je travaille dans une entreprise = I work in a company";
		lesson49[7] = "💵 Je reçois mon salaire = I receive my salary";
		lesson49[8] = "📅 Nous avons une réunion = We have a meeting";
		lesson49[9] = "📁 Le projet est terminé = The project is finished";
		lesson49[10] = "👥 Mon collègue est sympa = My colleague is nice";
		lessons[48] = lesson49;
		String[] lesson50 = new String[11];
		lesson50[0] = "Leçon 50 : Révision générale";
		lesson50[1] = "👋 Bonjour = Hello";
		lesson50[2] = "🙏 Merci = Thank you";
		lesson50[3] = "✅ Oui = Yes";
		lesson50[4] = "❌ Non = No";
		lesson50[5] = "👋 Au revoir = Goodbye";
		lesson50[6] = "👋 Salut = Hi";
		lesson50[7] = "🙏 S’il vous plaît = Please";
		lesson50[8] = "🙏 Excusez-moi = Excuse me";
		lesson50[9] = "😔 Je suis désolé = I’m sorry";
		lesson50[10] = "🎉 Félicitations = Congratulations";
		// This assignment fills slot 49, so all 50 slots hold an array before loadLessonTitles
		// reads lessons[i][0] for every index from 0 to 49.
		lessons[49] = lesson50;

		// Only fifteen notes are built, so lessonNotes[i] exists for lesson indexes 0 to 14 only;
		// a reader has to check the length before using a higher index.
		String[] notes = new String[15];
		notes[0] = "Cette leçon vous apprend toutes les lettres et leur prononciation en anglais.";
		notes[1] = "Apprenez les salutations de base pour commencer à parler anglais.";
		notes[2] = "Comment se présenter et poser des questions simples.";
		notes[3] = "Les chiffres de 1 à 1 Million pour compter et dire votre âge.";
		notes[4] = "Les couleurs courantes utilisées tous les jours.";
		notes[5] = "Les jours de la semaine pour organiser vos activités.";
		notes[6] = "Les mois de l'année pour parler du temps et des dates.";
		notes[7] = "Les membres de la famille et comment les nommer.";
		notes[8] = "Parties du corps pour décrire les sensations ou la santé.";
		notes[9] = "Aliments et boissons courants pour manger et commander.";
		notes[10] = "Les animaux domestiques et sauvages.";
		notes[11] = "Verbes basiques pour former des phrases simples.";
		notes[12] = "Phrases courantes pour saluer et remercier.";
		notes[13] = "Indiquer un lieu et donner des directions.";
		notes[14] = "Exprimer la météo et le temps quotidien.";
		lessonNotes = notes;
	}

	/**
	 * Start callback of the text-to-speech engine; it reads the tts field, which onCreate assigns
	 * in the same statement that creates the engine.
	 */
	class TtsInitListener implements TextToSpeech.OnInitListener {

		@Override
		public void onInit(int status) {
			// On failure the engine keeps its default language.
			if (status == TextToSpeech.SUCCESS) {
				tts.setLanguage(Locale.US);
			}
		}
	}

	/**
	 * Shows one lesson's lines at a larger text size: the title row in red and every other row
	 * split into two colours around its first equals sign.
	 */
	class LessonListAdapter extends ArrayAdapter<String> {

		LessonListAdapter(Context context, int resource, List<String> objects) {
			super(context, resource, objects);
		}

		/**
		 * Lets ArrayAdapter inflate or reuse the row, then replaces its text with text from
		 * lessonList rather than the adapter's own items. For "Bonjour 👋 = Hello", equalIndex is
		 * the position of the equals sign; the first span colours "Bonjour 👋 ", the second colours
		 * " Hello", and the sign itself keeps the TextView's own colour. A fresh SpannableString
		 * is built on every call, so a reused row never keeps spans from its earlier item.
		 */
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View view = super.getView(position, convertView, parent);
			TextView text = view.findViewById(android.R.id.text1);
			text.setTextSize(20);
			String item = lessonList.get(position);
			// Position 0 is the lesson title, so it is shown as plain red text with no split.
			if (position == 0) {
				text.setTextColor(Color.RED);
				text.setText(item);
			} else {
				int equalIndex = item.indexOf("=");
				SpannableString spannable = new SpannableString(item);
				spannable.setSpan(new ForegroundColorSpan(0xFF2196F3), 0, equalIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				spannable.setSpan(new ForegroundColorSpan(Color.BLACK), equalIndex + 1,
						item.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				text.setText(spannable);
			}
			return view;
		}
	}

	/**
	 * Positive button of the reward dialog; it opens the Rewarded screen on top of this one.
	 */
	class RewardPromptListener implements DialogInterface.OnClickListener {

		@Override
		public void onClick(DialogInterface dialog, int which) {
			Intent intent = new Intent(MainActivity.this, Rewarded.class);
			startActivity(intent);
		}
	}

	/**
	 * Plus tard button of the reward dialog; it only closes the dialog.
	 */
	class LaterDismissListener implements DialogInterface.OnClickListener {

		@Override
		public void onClick(DialogInterface dialog, int which) {
			dialog.dismiss();
		}
	}

	/**
	 * recreate rebuilds the activity and runs onCreate again, which repeats the network check;
	 * when still offline the activity finishes instead of asking again.
	 */
	class RetryClickListener implements DialogInterface.OnClickListener {

		@Override
		public void onClick(DialogInterface dialog, int which) {
			if (isNetworkAvailable()) {
				recreate();
			} else {
				finish();
			}
		}
	}

	/**
	 * Builds each title row by position from the lesson_seen file: a check mark and green text for
	 * an opened lesson, a book symbol and black text otherwise. The symbol is added to
	 * lessonTitles.get(position) on each bind and the stored titles are never changed, so
	 * rebinding a row cannot stack symbols.
	 */
	class TitleAdapter extends ArrayAdapter<String> {

		TitleAdapter(Context context, int resource, List<String> objects) {
			super(context, resource, objects);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View view = super.getView(position, convertView, parent);
			TextView title = view.findViewById(android.R.id.text1);
			title.setTextSize(18);
			title.setPadding(20, 20, 20, 20);
			if (isLessonViewed(position)) {
				title.setText("✔ " + lessonTitles.get(position));
				title.setTextColor(0xFF4CAF50);
			} else {
				title.setText("📘 " + lessonTitles.get(position));
				title.setTextColor(Color.BLACK);
			}
			return view;
		}
	}

	/**
	 * Finishes the activity when its dialog button is pressed.
	 */
	class ExitClickListener implements DialogInterface.OnClickListener {

		@Override
		public void onClick(DialogInterface dialog, int which) {
			finish();
		}
	}

	/**
	 * Opens the Rewarded screen from a dialog button, like RewardPromptListener.
	 */
	class OpenRewardedListener implements DialogInterface.OnClickListener {

		@Override
		public void onClick(DialogInterface dialog, int which) {
			Intent intent = new Intent(MainActivity.this, Rewarded.class);
			startActivity(intent);
		}
	}

	/**
	 * Only closes the dialog it is attached to.
	 */
	class DismissDialogListener implements DialogInterface.OnClickListener {

		@Override
		public void onClick(DialogInterface dialog, int which) {
			dialog.dismiss();
		}
	}

	/**
	 * Quitter button of the no-internet dialog; besides getting connected, finishing is the only
	 * way out of that dialog.
	 */
	class QuitClickListener implements DialogInterface.OnClickListener {

		@Override
		public void onClick(DialogInterface dialog, int which) {
			finish();
		}
	}

	/**
	 * D'accord button of the rating dialog; it hands off to openPlayStoreOnly, which swallows any
	 * failure to open the store.
	 */
	class RatePlayStoreListener implements DialogInterface.OnClickListener {

		@Override
		public void onClick(DialogInterface dialog, int which) {
			openPlayStoreOnly();
		}
	}

	/**
	 * Plus tard button of the rating dialog. The open count is already stored by then, and the
	 * prompt only fires when that count equals 2, so it does not come back on later opens.
	 */
	class RateLaterListener implements DialogInterface.OnClickListener {

		@Override
		public void onClick(DialogInterface dialog, int which) {
			dialog.dismiss();
		}
	}

	/**
	 * Retry button of the no-internet dialog. With a connection back, recreate reruns onCreate;
	 * otherwise a new dialog of the same kind is shown, since the clicked one has closed and
	 * cannot be cancelled, so the user loops here until online or choosing Quitter.
	 */
	class RetryConnectionListener implements DialogInterface.OnClickListener {

		@Override
		public void onClick(DialogInterface dialog, int which) {
			if (isNetworkAvailable()) {
				recreate();
			} else {
				showNoInternetDialog();
			}
		}
	}

	/**
	 * Practice button on the end overlay: it starts the speaking screen and then hides the
	 * overlay, so coming back shows the lesson list.
	 */
	class PracticeButtonListener implements View.OnClickListener {

		/**
		 * On each closed ad it adds one to the stored ad total and requests a new ad on
		 * interstitialAd.
		 */
		class PracticeAdReloadListener extends AdListener {

			@Override
			public void onAdClosed() {
				incrementAndGetTotalAds();
				interstitialAd.loadAd(new AdRequest.Builder().build());
			}
		}

		@Override
		public void onClick(View view) {
			Intent i = new Intent(MainActivity.this, SpeakingPracticeActivity.class);
			startActivity(i);
			endLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * Quiz button on the end overlay: it starts the quiz and then hides the overlay.
	 */
	class QuizButtonListener implements View.OnClickListener {

		/**
		 * Shows the ad held in mInterstitialAd only when it reports loaded; otherwise it does
		 * nothing.
		 */
		class ShowInterstitialRunnable implements Runnable {

			@Override
			public void run() {
				if (mInterstitialAd.isLoaded()) {
					mInterstitialAd.show();
				}
			}
		}

		@Override
		public void onClick(View view) {
			Intent i = new Intent(MainActivity.this, QuizActivity.class);
			startActivity(i);
			endLayout.setVisibility(View.GONE);

		}
	}

	/**
	 * Click handler for btnUnlock; every tap runs the share flow, which also raises the stored
	 * share count.
	 */
	class ShareButtonListener implements View.OnClickListener {

		/**
		 * On each closed ad it adds one to the stored ad total and requests a new ad on
		 * interstitialAd.
		 */
		class ShareAdReloadListener extends AdListener {

			@Override
			public void onAdClosed() {
				incrementAndGetTotalAds();
				interstitialAd.loadAd(new AdRequest.Builder().build());
			}
		}

		@Override
		public void onClick(View view) {
			shareWhatsApp();
		}
	}

	/**
	 * Opens the tapped lesson unless it is locked. The lock depends only on the row position and
	 * the share count stored in unlock_data.
	 */
	class LessonItemClickListener implements AdapterView.OnItemClickListener {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			SharedPreferences p = prefs;
			int shareCount = p.getInt(KEY_SHARE_COUNT, 0);

			// Position 10 is the eleventh lesson, so the first ten are always open. With a share
			// count of 3, tapping position 12 only shows the toast and records nothing; at 10 or
			// more shares every position opens.
			if (position >= 10 && shareCount < 10) {
				Toast.makeText(MainActivity.this,
						"🔒 Invitez 10 amis WhatsApp pour débloquer cette leçon",
						Toast.LENGTH_LONG).show();
			} else {
				// Marked before the launch, so the check mark appears as soon as onResume
				// refreshes titleAdapter on return.
				markLessonViewed(position);
				Intent intent = new Intent(MainActivity.this, LessonDetailActivity.class);
				// Extras carry the zero-based position, which equals the index into lessons, and
				// the level string beginner.
				intent.putExtra("lesson_index", position);
				intent.putExtra("lesson_type", "beginner");
				startActivity(intent);
			}
		}
	}

	/**
	 * Drives a repeating ad cycle on interstitialAd: a successful load is shown at once, a close
	 * is counted and a new load is queued after AD_DELAY, and a failed load is retried after 3000
	 * ms. Both runnables go through loadInterstitial, which skips the request while an ad is
	 * already loaded. The cycle runs until onDestroy clears the handler and detaches this
	 * listener.
	 */
	class InterstitialAdListener extends AdListener {

		class ReloadInterstitialRunnable implements Runnable {

			@Override
			public void run() {
				loadInterstitial();
			}
		}

		class RetryLoadInterstitialRunnable implements Runnable {

			@Override
			public void run() {
				loadInterstitial();
			}
		}

		@Override
		public void onAdLoaded() {
			// Showing right on load means every successful load puts an ad on screen, including
			// the one started from onCreate.
			interstitialAd.show();
		}

		@Override
		public void onAdClosed() {
			incrementAndGetTotalAds();
			// Counted before the reload is queued, so the stored total rises by one per closed ad
			// no matter how the next load turns out.
			handler.postDelayed(new ReloadInterstitialRunnable(), AD_DELAY);
		}

		@Override
		public void onAdFailedToLoad(int errorCode) {
			// errorCode is not inspected; every failure schedules the same retry with the same
			// fixed delay.
			handler.postDelayed(new RetryLoadInterstitialRunnable(), 3000);
		}
	}

	/**
	 * Builds the screen in a fixed order: each view is looked up before the method that uses it,
	 * the ad object is created before its first load, and prefs is assigned before the unlock
	 * check and before any click or ad-close callback, which can only arrive after onCreate
	 * returns. It then handles the permission, the alarms, the rating prompt and the connection
	 * check.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		listView = findViewById(R.id.listView);
		txtNote = findViewById(R.id.txtNote);
		// TextToSpeech starts asynchronously; the language is only set when onInit reports
		// success, after this call has returned.
		tts = new TextToSpeech(this, new TtsInitListener());
		// Needs listView to be found first, because it attaches the title adapter to it.
		loadLessonTitles();

		progressGlobal = findViewById(R.id.progressGlobal);
		tvGlobalPercent = findViewById(R.id.tvGlobalPercent);
		// Needs progressGlobal and tvGlobalPercent to be found first, since it writes to both.
		loadGlobalProgress();

		MobileAds.initialize(this);
		// setupInterstitial must run before loadInterstitial, which calls isLoaded on the object
		// it creates.
		setupInterstitial();
		loadInterstitial();

		endLayout = findViewById(R.id.endLayout);
		btnQuizEnd = findViewById(R.id.btnQuiz);
		btnPracticeEnd = findViewById(R.id.btnPractice);
		endMessage = findViewById(R.id.endMessage);
		btnQuizEnd.setOnClickListener(new QuizButtonListener());
		btnPracticeEnd.setOnClickListener(new PracticeButtonListener());
		listView.setOnItemClickListener(new LessonItemClickListener());

		// The permission request is asynchronous, so the alarms below are scheduled whether the
		// user later grants or refuses it.
		checkNotificationPermission();
		scheduleDailyNotifications();
		scheduleDailyVoiceNotifications();

		prefs = getSharedPreferences(PREFS, MODE_PRIVATE);
		lockedLessonLayout = findViewById(R.id.unlockLayout);
		btnUnlock = findViewById(R.id.btnUnlock);
		// Runs after the panel and button are found and prefs is opened, because it reads the
		// share count and changes both views.
		checkUnlockStatus();
		btnUnlock.setOnClickListener(new ShareButtonListener());

		// Runs on every onCreate, including each recreate from the retry buttons, so those also
		// raise the open count.
		checkAndShowRateDialog();
		// Checked last, with the list and ads already set up; the dialog then covers the screen
		// until the user retries or quits.
		if (!isNetworkAvailable()) {
			showNoInternetDialog();
		}
	}

	/**
	 * Reads the flag from the lesson_seen file; a lesson never opened has no key and counts as not
	 * viewed.
	 */
	private boolean isLessonViewed(int position) {
		SharedPreferences p = getSharedPreferences("lesson_seen", Context.MODE_PRIVATE);
		return p.getBoolean(PREFIX + "lesson_" + position, false);
	}

	/**
	 * apply writes to disk in the background but updates the in-memory values at once, so
	 * isLessonViewed sees true straight away. Marking a lesson that is already marked just writes
	 * true again.
	 */
	private void markLessonViewed(int position) {
		SharedPreferences p = getSharedPreferences("lesson_seen", Context.MODE_PRIVATE);
		SharedPreferences.Editor e = p.edit();
		e.putBoolean(PREFIX + "lesson_" + position, true);
		e.apply();
	}

	/**
	 * Creates the one interstitial object shared by loadInterstitial, the ad listener and the
	 * reload listeners, and attaches the repeating load-and-show listener.
	 */
	private void setupInterstitial() {
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(AD_UNIT_ID);
		interstitialAd.setAdListener(new InterstitialAdListener());
	}

	/**
	 * Does nothing while a loaded ad is waiting, so the reload and retry runnables never request
	 * on top of an ad that has not been shown.
	 */
	private void loadInterstitial() {
		if (!interstitialAd.isLoaded()) {
			AdRequest request = new AdRequest.Builder().build();
			interstitialAd.loadAd(request);
		}
	}

	/**
	 * Read, add one, write back in the unlock_data file: a stored 4 becomes 5 and 5 is returned,
	 * and a missing key counts as 0. Two calls back to back each read the value the other already
	 * applied, since apply updates memory at once.
	 */
	private int incrementAndGetTotalAds() {
		int total = prefs.getInt(KEY_TOTAL_ADS, 0) + 1;
		prefs.edit().putInt(KEY_TOTAL_ADS, total).apply();
		return total;
	}

	/**
	 * getActiveNetworkInfo returns null when there is no active network, which counts as offline;
	 * otherwise the connected state decides.
	 */
	private boolean isNetworkAvailable() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo net = cm.getActiveNetworkInfo();
		return net != null && net.isConnected();
	}

	/**
	 * setCancelable(false) stops back presses and outside taps from closing it, so only Réessayer
	 * or Quitter dismiss it.
	 */
	private void showNoInternetDialog() {
		AlertDialog.Builder b = new AlertDialog.Builder(this);
		b.setTitle("Pas d'internet").setMessage("🔌 Vérifiez votre connexion internet pour continuer.")
				.setCancelable(false).setPositiveButton("Réessayer", new RetryConnectionListener())
				.setNegativeButton("Quitter", new QuitClickListener());
		b.show();
	}

	/**
	 * Cannot be cancelled; D'accord sends the user to the store page and Plus tard only closes it.
	 */
	private void showRateDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("⭐⭐⭐⭐⭐");
		builder.setMessage("Si vous aimez plus l'anglais , merci de nous donner 5 étoiles sur Google Play.");
		builder.setCancelable(false);
		builder.setPositiveButton("D'accord", new RatePlayStoreListener());
		builder.setNeutralButton("Plus tard", new RateLaterListener());
		builder.show();
	}

	/**
	 * setPackage limits the view intent to the store app's package, so no browser is offered; when
	 * that app is missing, startActivity throws and the catch ends the action quietly.
	 */
	private void openPlayStoreOnly() {
		try {
			Intent i = new Intent(Intent.ACTION_VIEW,
					Uri.parse("https://play.google.com/store/apps/details?id=com.galretia.anglais"));
			i.setPackage("com.android.vending");
			startActivity(i);
		} catch (Exception e) {
			// Rien à faire si le Play Store n'est pas installé
		}
	}

	/**
	 * The local prefs here is the rate_pref file and hides the unlock_data field of the same name.
	 * The open count is stored before the positive-count check, so it keeps rising even once the
	 * prompt is switched off.
	 */
	private void checkAndShowRateDialog() {
		SharedPreferences prefs = getSharedPreferences(PREF_RATE, MODE_PRIVATE);
		int openCount = prefs.getInt(KEY_OPEN_COUNT, 0);
		int positiveCount = prefs.getInt(KEY_POSITIVE_COUNT, 0);
		openCount++;
		prefs.edit().putInt(KEY_OPEN_COUNT, openCount).apply();

		if (positiveCount >= MAX_POSITIVE)
			return;

		// Equality, not a threshold: first open stores 1 and shows nothing, second stores 2 and
		// shows the dialog, third and later store 3 or more and show nothing.
		if (openCount == 2) { // affichage à la 2ᵉ ouverture
			showRateDialog();
		}
	}

	/**
	 * Stores currentLesson + 1, so lesson index 0 counts as one completed lesson, unless more
	 * were stored already, then refreshes the bar.
	 */
	private void saveProgress() {
		SharedPreferences pref = getSharedPreferences("progress_pref", MODE_PRIVATE);
		SharedPreferences.Editor e = pref.edit();
		e.putInt("progress_english", Math.max(pref.getInt("progress_english", 0), currentLesson + 1));
		e.apply();
		loadGlobalProgress();
	}

	/**
	 * Sums three stored counts from progress_pref, where a missing key counts as 0, and turns the
	 * sum into a whole percentage for the bar and the label.
	 */
	private void loadGlobalProgress() {
		SharedPreferences pref = getSharedPreferences("progress_pref", MODE_PRIVATE);

		int english = pref.getInt("progress_english", 0);
		int info = pref.getInt("progress_info", 0);
		int dev = pref.getInt("progress_dev", 0);

		// Multiplying before dividing keeps small sums from truncating to zero: a sum of 2 gives
		// 200 / 116 = 1, while 2 / 116 would give 0. With counts 50, 20 and 10 the sum is 80, so
		// 8000 / 116 = 68, the fraction being dropped by integer division.
		int percent = ((english + info + dev) * 100) / 116;

		progressGlobal.setProgress(percent);
		tvGlobalPercent.setText(percent + "% complété");
	}

	/**
	 * Runs on first start and every return, so the bar picks up counts saved by other screens and
	 * the title rows redraw with fresh viewed marks.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		loadGlobalProgress();
		// titleAdapter is set in onCreate through loadLessonTitles; the null check guards against
		// a call before that.
		if (titleAdapter != null)
			titleAdapter.notifyDataSetChanged();
	}

	/**
	 * Cannot be cancelled; the positive button opens the Rewarded screen and the negative one only
	 * closes the dialog.
	 */
	private void showStartDialog() {
		AlertDialog.Builder dialog = new AlertDialog.Builder(this);
		dialog.setTitle("💵 Récompense Fidelité");
		dialog.setMessage("Gagnez de l'argent grâce à votre fidélité.");

		dialog.setPositiveButton("Gagnez maintenant", new RewardPromptListener());
		dialog.setNegativeButton("Plus tard", new LaterDismissListener());
		dialog.setCancelable(false);

		dialog.show();
	}

	/**
	 * Builds a new title list from index 0 of each of the 50 lessons, so row n shows lesson n + 1,
	 * then attaches a fresh TitleAdapter to the list view.
	 */
	private void loadLessonTitles() {
		lessonTitles = new ArrayList<>();
		for (int i = 0; i < lessons.length; i++) {
			lessonTitles.add(lessons[i][0]);
		}

		titleAdapter = new TitleAdapter(this, android.R.layout.simple_list_item_1, lessonTitles);

		listView.setAdapter(titleAdapter);
	}

	/**
	 * Writes the completion message and makes the overlay with the quiz and practice buttons
	 * visible.
	 */
	private void showEndFrame() {
		endMessage.setText("🎓 Félicitations !\nVous avez terminé toutes les leçons débutants !");
		endLayout.setVisibility(View.VISIBLE);
	}

	/**
	 * A null listener on OK means the button simply closes the dialog.
	 */
	private void showEndDialog() {
		new AlertDialog.Builder(this).setTitle("🎓 Bravo !")
				.setMessage("Vous avez terminé toutes les leçons débutant.")
				.setPositiveButton("OK", null).show();
	}

	/**
	 * Releases what the activity started: the speech engine, any queued banner or ad runnables and
	 * the ad listener, each guarded where the object may not exist.
	 */
	@Override
	protected void onDestroy() {
		if (tts != null) {
			tts.stop();
			tts.shutdown();
		}
		if (bannerHandler != null) {
			bannerHandler.removeCallbacks(bannerRunnable);
		}
		// Drops the queued ad reload and retry runnables, so none of them calls loadInterstitial
		// after the activity is gone.
		handler.removeCallbacksAndMessages(null);
		if (interstitialAd != null) {
			// Detaching the listener stops a load that finishes later from showing an ad or
			// queuing another reload.
			interstitialAd.setAdListener(null);
		}
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();

	}

	/**
	 * Inflates the shared menu resource and removes the older_version group from it before it is
	 * shown.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu, menu);
		menu.removeGroup(R.id.older_version);
		return true;
	}

	/**
	 * Each menu entry starts its screen with a plain intent, including the beginner entry, which
	 * starts MainActivity again; unknown ids fall through to the default handling.
	 */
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
			startActivity(new Intent(this, ConjugationActivity.class));
			return true;
		} else if (id == R.id.menu_about) {
			startActivity(new Intent(this, AboutActivity.class));
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Runtime notification permission exists only on API 33 and above, so older devices skip the
	 * request; it is also skipped once granted.
	 */
	private void checkNotificationPermission() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			if (checkSelfPermission(POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
				requestPermissions(new String[] { POST_NOTIFICATIONS },
						REQUEST_NOTIFICATION_PERMISSION);
			}
		}
	}

	/**
	 * An empty grantResults array, as on an interrupted request, is treated as refused; only the
	 * first result is read.
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions,
			int[] grantResults) {
		if (requestCode == REQUEST_NOTIFICATION_PERMISSION) {
			boolean granted = grantResults.length > 0
					&& grantResults[0] == PackageManager.PERMISSION_GRANTED;
			Toast.makeText(this, granted ? "Notification autorisée" : "Notification refusée",
					Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * For each listed hour it sets a repeating wake-up alarm at that hour, minute 0, second 0,
	 * repeating every day and delivering a broadcast to AlarmReceive.
	 */
	private void scheduleDailyNotifications() {
		int[] hours = { 6, 7, 8, 9, 10, 11, 12, 13, 16, 17, 18, 19, 20 };
		AlarmManager am = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
		for (int i = 0; i < hours.length; i++) {
			Calendar cal = Calendar.getInstance();
			cal.set(Calendar.HOUR_OF_DAY, hours[i]);
			cal.set(Calendar.MINUTE, 0);
			cal.set(Calendar.SECOND, 0);
			// A time already past today moves to tomorrow. At 14:30, hour 13 becomes tomorrow at
			// 13:00 while hour 16 stays today at 16:00.
			if (cal.getTimeInMillis() < System.currentTimeMillis()) {
				cal.add(Calendar.DAY_OF_YEAR, 1);
			}
			Intent intent = new Intent(this, AlarmReceive.class);
			// The loop index is the request code, giving each hour its own PendingIntent.
			// FLAG_UPDATE_CURRENT reuses the same one when onCreate runs again, so setRepeating
			// replaces the earlier alarm instead of adding a copy. FLAG_IMMUTABLE is added from
			// API 23 on.
			PendingIntent pi = PendingIntent.getBroadcast(this, i, intent,
					(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0)
							| PendingIntent.FLAG_UPDATE_CURRENT);
			am.setRepeating(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(),
					AlarmManager.INTERVAL_DAY, pi);
		}
	}

	/**
	 * Same scheduling as scheduleDailyNotifications for four hours, aimed at AlarmReceiveVoice.
	 */
	private void scheduleDailyVoiceNotifications() {
		int[] hours = { 6, 10, 18, 21 }; // 6h, 10h, 18h, 21h
		AlarmManager am = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
		for (int i = 0; i < hours.length; i++) {
			Calendar cal = Calendar.getInstance();
			cal.set(Calendar.HOUR_OF_DAY, hours[i]);
			cal.set(Calendar.MINUTE, 0);
			cal.set(Calendar.SECOND, 0);
			if (cal.getTimeInMillis() < System.currentTimeMillis()) {
				cal.add(Calendar.DAY_OF_YEAR, 1);
			}
			// Request codes 0 to 3 repeat those of the other schedule, but the PendingIntents
			// still differ because their intents name a different receiver class, so neither set
			// of alarms replaces the other.
			Intent intent = new Intent(this, AlarmReceiveVoice.class);
			PendingIntent pi = PendingIntent.getBroadcast(this, i, intent,
					(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0)
							| PendingIntent.FLAG_UPDATE_CURRENT);
			am.setRepeating(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(),
					AlarmManager.INTERVAL_DAY, pi);
		}
	}

	/**
	 * Ten shares is the same threshold the lesson click listener uses, so the panel hides exactly
	 * when every lesson opens. Below it the button shows progress, for example 3/10.
	 */
	private void checkUnlockStatus() {
		int shareCount = prefs.getInt(KEY_SHARE_COUNT, 0);
		if (shareCount >= 10) {
			lockedLessonLayout.setVisibility(View.GONE);
		} else {
			lockedLessonLayout.setVisibility(View.VISIBLE);
			btnUnlock.setText("🔓 Inviter 10 contacts WhatsApp (" + shareCount + "/10)");
		}
	}

	/**
	 * Builds a plain-text invite carrying this app's store link. For each of two messaging package
	 * names it adds a targeted intent only when that package is installed. With neither installed
	 * it opens a generic chooser; otherwise the chooser lists those targets first through
	 * EXTRA_INITIAL_INTENTS.
	 */
	private void shareWhatsApp() {
		String url = "https://play.google.com/store/apps/details?id=" + getPackageName();
		String text = "📘 Découvrez cette application pour apprendre l'anglais gratuitement !\n\n"
				+ url;

		Intent baseIntent = new Intent(Intent.ACTION_SEND);
		baseIntent.setType("text/plain");
		baseIntent.putExtra(Intent.EXTRA_TEXT, text);

		PackageManager pm = getPackageManager();
		Intent whatsappIntent = null;
		Intent businessIntent = null;

		try {
			// getPackageInfo throws when the package is not installed; the catch leaves the
			// matching intent null, and that null decides which chooser is built.
			pm.getPackageInfo("com.whatsapp", 0);
			whatsappIntent = new Intent(Intent.ACTION_SEND);
			whatsappIntent.setType("text/plain");
			whatsappIntent.putExtra(Intent.EXTRA_TEXT, text);
			whatsappIntent.setPackage("com.whatsapp");
		} catch (Exception ignored) {
		}

		try {
			pm.getPackageInfo("com.whatsapp.w4b", 0);
			businessIntent = new Intent(Intent.ACTION_SEND);
			businessIntent.setType("text/plain");
			businessIntent.putExtra(Intent.EXTRA_TEXT, text);
			businessIntent.setPackage("com.whatsapp.w4b");
		} catch (Exception ignored) {
		}

		if (whatsappIntent == null && businessIntent == null) {
			startActivity(Intent.createChooser(baseIntent, "Partager"));
		} else {
			List<Intent> intentList = new ArrayList<>();
			if (whatsappIntent != null)
				intentList.add(whatsappIntent);
			if (businessIntent != null)
				intentList.add(businessIntent);

			// baseIntent still backs the chooser, so the other apps that accept plain text are
			// listed after the initial targets.
			Intent chooser = Intent.createChooser(baseIntent, "Inviter des amis");
			chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS,
					intentList.toArray(new Parcelable[intentList.size()]));
			startActivity(chooser);
		}

		// The count rises as soon as the chooser is started, whether or not anything is sent.
		incrementShareCount();
	}

	/**
	 * Adds one to the stored share count and refreshes the unlock panel. The toast shows on every
	 * call once the count is 10 or more; for example going from 9 to 10 shows it and hides the
	 * panel, and the call that reaches 11 shows it again.
	 */
	private void incrementShareCount() {
		int count = prefs.getInt(KEY_SHARE_COUNT, 0) + 1;
		prefs.edit().putInt(KEY_SHARE_COUNT, count).apply();

		if (count >= 10) {
			Toast.makeText(this, "🎉 Toutes les leçons sont débloquées", Toast.LENGTH_LONG)
					.show();
		}
		checkUnlockStatus();
	}

}
