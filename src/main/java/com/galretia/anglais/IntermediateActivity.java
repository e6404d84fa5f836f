/*
 * Runs a lesson screen for learning English from French: one entry of the static lessons table at
 * a time fills a ListView, with the title row in red and each "French = English" phrase colored,
 * and tapping a phrase speaks its English half through TextToSpeech. Previous and Next move
 * currentLesson. Each move rebuilds the adapter and stores the furthest lesson count reached,
 * which loadGlobalProgress merges with two other stored counters into one percentage. Passing the
 * last lesson shows an end overlay leading to quiz or speaking screens. Creation shows a
 * non-cancelable premium dialog, plus a retry dialog when offline.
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
import java.util.List;

/**
 * All screen state lives in instance fields shared by the lifecycle methods, the navigation
 * helpers and the inner listener classes. The inner classes are non-static, so they read
 * lessonList, tts and currentLesson and call the private helpers directly, without any reference
 * being passed to them.
 */
public class IntermediateActivity extends Activity {

    /**
     * Only checkAndShowRateDialog uses this preferences file. The open count kept in it grows by
     * one on each call to that method and alone decides when the rating dialog appears.
     */
    private static final String PREF_RATE = "rate_pref";
    private static final String KEY_OPEN_COUNT = "open_count";
    /**
     * Read with a default of 0 when the key is absent, and compared with MAX_POSITIVE before the
     * rating dialog may appear.
     */
    private static final String KEY_POSITIVE_COUNT = "positive_count";
    /**
     * Once the stored positive count reaches 5, the rating dialog stays hidden even when the open
     * count is exactly 2.
     */
    private static final int MAX_POSITIVE = 5;

    /**
     * Only InterstitialRunnable touches this ad, and it calls show only after isLoaded reports
     * true.
     */
    InterstitialAd interstitialAd;
    /**
     * Created in onCreate and given the English locale by TtsInitListener once the engine reports
     * SUCCESS. LessonItemClickListener uses it to speak phrases, and onDestroy stops it and shuts
     * it down.
     */
    TextToSpeech tts;

    /**
     * End-of-course overlay. showEndFrame fills endMessage and makes the overlay visible, and the
     * quiz and practice buttons hide it again right after starting their activity.
     */
    FrameLayout endLayout;
    TextView endMessage;
    Button btnQuizEnd;

    Button btnPracticeEnd;

    /**
     * The ListView holds one adapter at a time. loadLesson replaces both lessonList and adapter on
     * every lesson change instead of editing the old list in place.
     */
    ListView listView;
    /**
     * Must stay the list the current adapter was built from, because the adapters' getView and the
     * item click listener both read this field by position rather than asking the adapter for its
     * item.
     */
    ArrayList<String> lessonList;
    ArrayAdapter<String> adapter;

    /**
     * Bound in onCreate to NextClickListener and PrevClickListener, which only call nextLesson and
     * prevLesson.
     */
    Button btnPrev, btnNext;

    /**
     * Shows lessonNotes[currentLesson], or an empty string once the index runs past the end of
     * that shorter table.
     */
    TextView txtNote;

    /**
     * Both views are refreshed only by loadGlobalProgress, which onCreate, onResume and
     * saveProgress call.
     */
    TextView tvGlobalPercent;
    ProgressBar progressGlobal;

    /**
     * Zero-based row of lessons on screen. nextLesson and prevLesson keep it within 0 to
     * lessons.length - 1. A new instance, including one made by recreate, starts again at 0, since
     * nothing reads saved state back into it.
     */
    int currentLesson = 0;

    /**
     * Deferred navigation requests consumed in onResume. Each flag is cleared before its move
     * runs, so a later resume does not repeat the same move.
     */
    boolean pendingNext = false;
    boolean pendingPrev = false;

    /**
     * Each inner array is one lesson. Element 0 is the title, shown in red and never spoken. Every
     * later element is a phrase whose text before "=" is French and whose text after it is the
     * English spoken aloud. The table is static and shared by every instance; loadLesson copies a
     * row into a new list rather than handing the array itself to the adapter.
     */
    public static String[][] lessons = new String[][]{
            {
                    "Leçon 1 : Temps et habitudes ⏰","Je me lève tôt 🌅 = I get up early","Je vais travailler 💼 = I go to work",
                    "Je fais du sport 🏃 = I do sports","Je me couche tard 🌙 = I go to bed late","Je prends le petit-déjeuner ☕ = I have breakfast","Je me repose le week-end 😌 = I rest on weekends",
                    "Je me douche le matin 🚿 = I take a shower in the morning","Je lis le journal 📰 = I read the newspaper",
                    "Je bois du café ☕ = I drink coffee","Je commence à 8 heures ⏰ = I start at 8 o'clock"
            },

            {
                    "Leçon 2 : Voyages ✈️","Je prends le train 🚆 = I take the train","Je réserve un hôtel 🏨 = I book a hotel",
                    "J'aime visiter 🗺️ = I like to visit","Je fais ma valise 🧳 = I pack my suitcase","Je prends l'avion ✈️ = I take the plane","J'arrive à l'aéroport 🛫 = I arrive at the airport",
                    "Je montre mon passeport 🛂 = I show my passport",
                    "Je loue une voiture 🚗 = I rent a car","Je pars en vacances 🌴 = I go on vacation","Je découvre un pays 🌍 = I discover a country"
            },

            {
                    "Leçon 3 : Loisirs 🎯","Je lis un livre 📖 = I read a book","Je regarde la télévision 📺 = I watch TV",
                    "Je joue au football ⚽ = I play football","J'écoute de la musique 🎵 = I listen to music",
                    "Je vais au cinéma 🎬 = I go to the cinema","Je fais de la danse 💃 = I do dancing",
                    "Je joue aux jeux vidéo 🎮 = I play video games","Je fais une promenade 🚶 = I take a walk",
                    "Je peins des tableaux 🎨 = I paint pictures","Je prends des photos 📸 = I take photos"
            },

            {
                    "Leçon 4 : Santé 🏥","J'ai mal à la tête 🤕 = I have a headache","Je suis malade 🤒 = I am sick",
                    "Je prends des médicaments 💊 = I take medicine","Je vais chez le médecin 👨‍⚕️ = I go to the doctor",
                    "Je prends rendez-vous 📅 = I make an appointment","Je me sens fatigué 😴 = I feel tired",
                    "Je fais de l'exercice 🏋️ = I exercise","Je bois beaucoup d'eau 💧 = I drink a lot of water",
                    "Je me repose 🛌 = I get some rest","Je vais mieux 😊 = I feel better"
            },

            {
                    "Leçon 5 : Restaurants 🍽️","Je voudrais un café ☕ = I would like a coffee","L'addition s'il vous plaît 💳 = The bill, please",
                    "Je recommande ce plat 👍 = I recommend this dish","Je commande le menu 📋 = I order the menu","C'est délicieux 😋 = It's delicious",
                    "Je suis végétarien 🥗 = I am vegetarian","Le service est rapide ⚡ = The service is fast",
                    "Je réserve une table 📞 = I book a table","Je paie par carte 💳 = I pay by card","Le plat est trop salé 🧂 = The dish is too salty"
            },

            {
                    "Leçon 6 : Directions 🧭","Tournez à gauche ⬅️ = Turn left","Continuez tout droit ⬆️ = Go straight",
                    "Au coin de la rue 🚦 = At the street corner","Traversez la rue 🚶 = Cross the street","C'est près d'ici 📍 = It's near here",
                    "C'est loin 🚶‍♂️ = It's far","À droite ➡️ = On the right",
                    "En face de 👀 = Opposite","À côté de 📌 = Next to","Suivez les indications 🪧 = Follow the directions"
            },

            {
                    "Leçon 7 : Travail 💼","J'ai une réunion 📊 = I have a meeting","Je réponds aux emails 📧 = I reply to emails",
                    "Je prépare un rapport 📝 = I prepare a report","Je travaille en équipe 🤝 = I work in a team",
                    "Je respecte les délais ⏱️ = I meet deadlines","Je fais une présentation 🎤 = I give a presentation",
                    "Je commence un projet 🚀 = I start a project","Je termine mon travail ✅ = I finish my work",
                    "Je demande de l'aide 🙋 = I ask for help","Je prends une pause ☕ = I take a break"
            },

            {
                    "Leçon 8 : Émotions 😊","Je suis heureux 😀 = I am happy","Je suis triste 😢 = I am sad",
                    "Je suis en colère 😡 = I am angry","Je suis surpris 😲 = I am surprised","Je suis fatigué 😴 = I am tired",
                    "Je me sens excité 🤩 = I feel excited","Je me sens nerveux 😬 = I feel nervous","Je me sens calme 😌 = I feel calm",
                    "Je suis amoureux ❤️ = I am in love","Je suis confus 😕 = I am confused"
            },

            {
                    "Leçon 9 : Maison 🏠","Je nettoie la maison 🧹 = I clean the house","Je fais la vaisselle 🍽️ = I do the dishes",
                    "Je prépare le dîner 🍳 = I prepare dinner","Je range ma chambre 🛏️ = I tidy my bedroom","Je lave le linge 🧺 = I do the laundry",
                    "Je fais le lit 🛌 = I make the bed","Je sors la poubelle 🗑️ = I take out the trash","J'arrose les plantes 🌱 = I water the plants",
                    "Je répare les meubles 🛠️ = I fix the furniture","Je décore le salon 🛋️ = I decorate the living room"
            },

            {
                    "Leçon 10 : Courses 🛒","Je vais au supermarché 🛒 = I go to the supermarket","J'achète des fruits 🍎 = I buy fruits",
                    "J'achète des légumes 🥦 = I buy vegetables","Je paie à la caisse 💳 = I pay at the checkout","Je compare les prix 💰 = I compare prices",
                    "Je choisis les meilleurs produits 🏆 = I choose the best products","Je fais une liste de courses 📝 = I make a shopping list",
                    "Je prends un panier 🧺 = I take a basket","Je cherche des promotions 🔖 = I look for discounts","Je demande de l'aide au vendeur 👨‍💼 = I ask the seller for help"
            },

            {
                    "Leçon 11 : Transports 🚗","Je prends le bus 🚌 = I take the bus","Je prends le métro 🚇 = I take the subway","Je conduis la voiture 🚗 = I drive the car",
                    "Je loue un vélo 🚲 = I rent a bicycle","Je prends le train 🚆 = I take the train","Je prends l’avion ✈️ = I take the plane",
                    "Je prends un taxi 🚕 = I take a taxi","Je marche à pied 🚶 = I walk","Je fais du covoiturage 🚘 = I carpool","Je planifie mon trajet 📍 = I plan my trip"
            },

            {
                    "Leçon 12 : Travail et études 💼","Je vais au bureau 🏢 = I go to the office","Je prépare mes documents 📄 = I prepare my documents",
                    "Je fais un rapport 📝 = I write a report","Je participe à une réunion 📊 = I attend a meeting","Je réponds aux emails 📧 = I reply to emails",
                    "Je fais des recherches 🔎 = I do research","Je prépare une présentation 🎤 = I prepare a presentation","Je révise mes cours 📚 = I review my lessons",
                    "Je rends un projet 📁 = I submit a project","Je collabore avec mes collègues 🤝 = I collaborate with colleagues"
            },

            {
                    "Leçon 13 : Technologie 💻","J'utilise un ordinateur 🖥️ = I use a computer","Je consulte mes emails 📧 = I check my emails","Je navigue sur internet 🌐 = I browse the internet",
                    "Je télécharge une application ⬇️ = I download an app","Je publie sur les réseaux sociaux 📱 = I post on social media","Je fais une visioconférence 📹 = I do a video conference",
                    "Je sauvegarde mes fichiers 💾 = I save my files","Je configure mon téléphone 📲 = I set up my phone","Je joue à des jeux vidéo 🎮 = I play video games",
                    "J'utilise une imprimante 🖨️ = I use a printer"
            },

            {
                    "Leçon 14 : Alimentation et cuisine 🍲","Je cuisine le dîner 🍳 = I cook dinner","Je prépare le petit-déjeuner 🥐 = I prepare breakfast","Je fais une salade 🥗 = I make a salad",
                    "Je coupe les légumes 🔪 = I cut vegetables","Je fais bouillir de l’eau 💧 = I boil water","Je mets la table 🍽️ = I set the table",
                    "Je goûte la soupe 😋 = I taste the soup","Je fais des courses alimentaires 🛒 = I do grocery shopping","Je fais cuire le pain 🍞 = I bake bread",
                    "Je prépare un dessert 🍰 = I prepare a dessert"
            },

            {
                    "Leçon 15 : Santé et sport 🏋️","Je fais du jogging 🏃 = I go jogging","Je vais à la salle de sport 🏋️ = I go to the gym",
                    "Je fais du yoga 🧘 = I do yoga","Je nage à la piscine 🏊 = I swim in the pool","Je fais du vélo 🚴 = I cycle",
                    "Je mange sainement 🥦 = I eat healthy","Je prends des vitamines 💊 = I take vitamins","Je dors huit heures 😴 = I sleep eight hours",
                    "Je fais des étirements 🤸 = I do stretching","Je consulte le médecin 👨‍⚕️ = I see the doctor"
            },

            {
                    "Leçon 16 : Loisirs et culture 🎨","Je lis un livre 📖 = I read a book","Je vais au cinéma 🎬 = I go to the cinema",
                    "Je visite un musée 🏛️ = I visit a museum","Je joue de la musique 🎵 = I play music","Je peins des tableaux 🎨 = I paint pictures",
                    "Je vais au théâtre 🎭 = I go to the theater","Je regarde une exposition 🖼️ = I see an exhibition","Je pratique un instrument 🎸 = I practice an instrument",
                    "Je fais du bénévolat 🤝 = I do volunteering","Je prends des photos 📸 = I take photos"
            },

            {
                    "Leçon 17 : Communication et médias 📱","Je parle avec mes amis 🗣️ = I talk with my friends","J'écris un message 💬 = I write a message",
                    "Je fais un appel téléphonique 📞 = I make a phone call","Je participe à un forum 💻 = I participate in a forum","Je lis les actualités 📰 = I read the news",
                    "Je regarde des vidéos 📹 = I watch videos","Je publie sur les réseaux sociaux 📱 = I post on social media","J'écoute des podcasts 🎧 = I listen to podcasts",
                    "Je partage des photos 📸 = I share photos","Je commente un article 📝 = I comment on an article"
            },

            {
                    "Leçon 18 : Nature et environnement 🌳","Je fais une randonnée 🥾 = I go hiking","Je fais du camping ⛺ = I go camping",
                    "Je visite un parc national 🏞️ = I visit a national park","Je plante des arbres 🌱 = I plant trees","Je recycle ♻️ = I recycle",
                    "Je protège les animaux 🐘 = I protect animals","Je ramasse les déchets 🗑️ = I pick up trash","Je nage dans un lac 🌊 = I swim in a lake",
                    "Je fais un pique-nique 🧺 = I have a picnic","Je prends des photos de la nature 📸 = I take nature photos"
            },

            {
                    "Leçon 19 : Voyage et vacances 🏖️","Je prends des vacances 🌴 = I take a vacation","Je visite une ville 🏙️ = I visit a city",
                    "Je vais à la plage 🏖️ = I go to the beach","Je fais du ski ⛷️ = I ski","Je fais du surf 🏄 = I surf",
                    "Je réserve un hôtel 🏨 = I book a hotel","Je prends un guide touristique 📖 = I take a guidebook","Je photographie les monuments 🏛️ = I photograph the monuments",
                    "Je goûte la cuisine locale 🍽️ = I taste local food","Je découvre la culture locale 🎎 = I discover local culture"
            },

            {
                    "Leçon 20 : Émotions avancées 😎","Je suis surpris 😲 = I am surprised","Je suis inquiet 😟 = I am worried",
                    "Je suis confiant 😎 = I am confident","Je suis frustré 😤 = I am frustrated","Je suis enthousiaste 🤩 = I am enthusiastic",
                    "Je suis nerveux 😬 = I am nervous","Je suis calme 😌 = I am calm","Je suis triste 😢 = I am sad",
                    "Je suis joyeux 😃 = I am joyful","Je suis fatigué 😴 = I am tired"
            },

            {
                    "Leçon 21 : Maison et appartement 🏠","Je fais le ménage 🧹 = I clean the house","Je fais la vaisselle 🍽️ = I do the dishes",
                    "Je fais la lessive 🧺 = I do the laundry","Je range ma chambre 🛏️ = I tidy my bedroom","Je cuisine le dîner 🍳 = I cook dinner",
                    "Je fais le lit 🛌 = I make the bed","Je passe l’aspirateur 🧽 = I vacuum","J’arrose les plantes 🌱 = I water the plants",
                    "Je répare les meubles 🛠️ = I fix the furniture","Je décore le salon 🛋️ = I decorate the living room"
            },

            {
                    "Leçon 22 : Courses et alimentation 🛒","Je vais au supermarché 🛒 = I go to the supermarket","J’achète des fruits 🍎 = I buy fruits",
                    "J’achète des légumes 🥦 = I buy vegetables","Je compare les prix 💰 = I compare prices","Je choisis les meilleurs produits 🏆 = I choose the best products",
                    "Je fais une liste de courses 📝 = I make a shopping list","Je prends un panier 🧺 = I take a basket","Je cherche des promotions 🔖 = I look for discounts",
                    "Je demande de l’aide au vendeur 👨‍💼 = I ask the seller for help","Je paie à la caisse 💳 = I pay at the checkout"
            },

            {
                    "Leçon 23 : Transports 🚗","Je prends le bus 🚌 = I take the bus","Je prends le métro 🚇 = I take the subway",
                    "Je conduis la voiture 🚗 = I drive the car","Je loue un vélo 🚲 = I rent a bicycle","Je prends le train 🚆 = I take the train",
                    "Je prends l’avion ✈️ = I take the plane","Je prends un taxi 🚕 = I take a taxi","Je marche à pied 🚶 = I walk",
                    "Je fais du covoiturage 🚘 = I carpool","Je planifie mon trajet 📍 = I plan my trip"
            },

            {
                    "Leçon 24 : Travail et études 💼","Je vais au bureau 🏢 = I go to the office","Je prépare mes documents 📄 = I prepare my documents",
                    "Je fais un rapport 📝 = I write a report","Je participe à une réunion 📊 = I attend a meeting","Je réponds aux emails 📧 = I reply to emails",
                    "Je fais des recherches 🔎 = I do research","Je prépare une présentation 🎤 = I prepare a presentation","Je révise mes cours 📚 = I review my lessons",
                    "Je rends un projet 📁 = I submit a project","Je collabore avec mes collègues 🤝 = I collaborate with colleagues"
            },

            {
                    "Leçon 25 : Technologie et médias 💻","J'utilise un ordinateur 🖥️ = I use a computer","Je consulte mes emails 📧 = I check my emails",
                    "Je navigue sur internet 🌐 = I browse the internet","Je télécharge une application ⬇️ = I download an app","Je publie sur les réseaux sociaux 📱 = I post on social media",
                    "Je fais une visioconférence 📹 = I do a video conference","Je sauvegarde mes fichiers 💾 = I save my files","Je configure mon téléphone 📲 = I set up my phone",
                    "Je joue à des jeux vidéo 🎮 = I play video games","J'utilise une imprimante 🖨️ = I use a printer"
            },

            {
                    "Leçon 26 : Cuisine et alimentation 🍲","Je cuisine le dîner 🍳 = I cook dinner","Je prépare le petit-déjeuner 🥐 = I prepare breakfast",
                    "Je fais une salade 🥗 = I make a salad","Je coupe les légumes 🔪 = I cut vegetables","Je fais bouillir de l’eau 💧 = I boil water",
                    "Je mets la table 🍽️ = I set the table","Je goûte la soupe 😋 = I taste the soup","Je fais des courses alimentaires 🛒 = I do grocery shopping",
                    "Je fais cuire le pain 🍞 = I bake bread","Je prépare un dessert 🍰 = I prepare a dessert"
            },

            {
                    "Leçon 27 : Santé et sport 🏋️","Je fais du jogging 🏃 = I go jogging","Je vais à la salle de sport 🏋️ = I go to the gym",
                    "Je fais du yoga 🧘 = I do yoga","Je nage à la piscine 🏊 = I swim in the pool","Je fais du vélo 🚴 = I cycle",
                    "Je mange sainement 🥦 = I eat healthy","Je prends des vitamines 💊 = I take vitamins","Je dors huit heures 😴 = I sleep eight hours",
                    "Je fais des étirements 🤸 = I do stretching","Je consulte le médecin 👨‍⚕️ = I see the doctor"
            },

            {
                    "Leçon 28 : Loisirs et culture 🎨","Je lis un livre 📖 = I read a book","Je vais au cinéma 🎬 = I go to the cinema",
                    "Je visite un musée 🏛️ = I visit a museum","Je joue de la musique 🎵 = I play music","Je peins des tableaux 🎨 = I paint pictures",
                    "Je vais au théâtre 🎭 = I go to the theater","Je regarde une exposition 🖼️ = I see an exhibition","Je pratique un instrument 🎸 = I practice an instrument",
                    "Je fais du bénévolat 🤝 = I do volunteering","Je prends des photos 📸 = I take photos"
            },

            {
                    "Leçon 29 : Communication 📱","Je parle avec mes amis 🗣️ = I talk with my friends","J'écris un message 💬 = I write a message",
                    "Je fais un appel téléphonique 📞 = I make a phone call","Je participe à un forum 💻 = I participate in a forum","Je lis les actualités 📰 = I read the news",
                    "Je regarde des vidéos 📹 = I watch videos","Je publie sur les réseaux sociaux 📱 = I post on social media","J'écoute des podcasts 🎧 = I listen to podcasts",
                    "Je partage des photos 📸 = I share photos","Je commente un article 📝 = I comment on an article"
            },

            {
                    "Leçon 30 : Nature et environnement 🌳","Je fais une randonnée 🥾 = I go hiking","Je fais du camping ⛺ = I go camping",
                    "Je visite un parc national 🏞️ = I visit a national park","Je plante des arbres 🌱 = I plant trees","Je recycle ♻️ = I recycle",
                    "Je protège les animaux 🐘 = I protect animals","Je ramasse les déchets 🗑️ = I pick up trash","Je nage dans un lac 🌊 = I swim in a lake",
                    "Je fais un pique-nique 🧺 = I have a picnic","Je prends des photos de la nature 📸 = I take nature photos"
            },

            {
                    "Leçon 31 : Vacances et voyages 🏖️","Je prends des vacances 🌴 = I take a vacation","Je visite une ville 🏙️ = I visit a city",
                    "Je vais à la plage 🏖️ = I go to the beach","Je fais du ski ⛷️ = I ski","Je fais du surf 🏄 = I surf",
                    "Je réserve un hôtel 🏨 = I book a hotel","Je prends un guide touristique 📖 = I take a guidebook","Je photographie les monuments 🏛️ = I photograph the monuments",
                    "Je goûte la cuisine locale 🍽️ = I taste local food","Je découvre la culture locale 🎎 = I discover local culture"
            },

            {
                    "Leçon 32 : Achats et commerces 🛍️","Je fais du shopping 🛍️ = I go shopping","J'achète des vêtements 👕 = I buy clothes",
                    "Je paie par carte 💳 = I pay by card","Je regarde les vitrines 🪟 = I look at the shop windows","Je cherche des promotions 🔖 = I look for discounts",
                    "Je demande de l'aide au vendeur 👨‍💼 = I ask the seller for help","Je compare les prix 💰 = I compare prices","Je choisis un cadeau 🎁 = I choose a gift",
                    "Je retourne un produit 🔄 = I return a product","Je prends un panier 🧺 = I take a basket"
            },

            {
                    "Leçon 33 : Restaurant et nourriture 🍽️","Je commande un plat 🍝 = I order a dish","Je demande la carte 📋 = I ask for the menu",
                    "Je choisis un dessert 🍰 = I choose a dessert","Je bois de l'eau 🥤 = I drink water","Je bois du vin 🍷 = I drink wine",
                    "Je suis végétarien 🥗 = I am vegetarian","C'est délicieux 😋 = It's delicious","Je demande l'addition 💳 = I ask for the bill",
                    "Je réserve une table 📞 = I book a table","Le service est rapide ⚡ = The service is fast"
            },

            {
                    "Leçon 34 : Santé et hygiène 🏥","Je vais chez le médecin 👨‍⚕️ = I go to the doctor","Je prends rendez-vous 📅 = I make an appointment",
                    "Je prends des médicaments 💊 = I take medicine","Je suis malade 🤒 = I am sick","Je me sens mieux 😊 = I feel better",
                    "Je me lave les mains 🧼 = I wash my hands","Je me brosse les dents 🪥 = I brush my teeth","Je prends une douche 🚿 = I take a shower",
                    "Je fais de l'exercice 🏋️ = I exercise","Je mange sainement 🥦 = I eat healthy"
            },

            {
                    "Leçon 35 : Sport et loisirs ⚽","Je joue au football ⚽ = I play football","Je joue au basketball 🏀 = I play basketball",
                    "Je fais de la natation 🏊 = I swim","Je cours tous les jours 🏃 = I run every day","Je joue au tennis 🎾 = I play tennis",
                    "Je fais du vélo 🚴 = I cycle","Je fais du yoga 🧘 = I do yoga","Je danse 💃 = I dance",
                    "Je fais du ski ⛷️ = I ski","Je fais du roller 🛼 = I roller skate"
            },

            {
                    "Leçon 36 : Maison et vie quotidienne 🏡","Je nettoie la cuisine 🧽 = I clean the kitchen","Je lave le linge 🧺 = I do the laundry",
                    "Je range les jouets 🧸 = I tidy the toys","Je fais le lit 🛏️ = I make the bed","Je prépare le repas 🍲 = I prepare the meal",
                    "Je fais la vaisselle 🍽️ = I do the dishes","Je passe l’aspirateur 🧹 = I vacuum","Je fais le jardinage 🌱 = I do the gardening",
                    "Je sors les poubelles 🗑️ = I take out the trash","Je décore la maison 🖼️ = I decorate the house"
            },

            {
                    "Leçon 37 : Animaux et nature 🐶","J’ai un chien 🐕 = I have a dog","J’ai un chat 🐈 = I have a cat",
                    "Je nourris les animaux 🥩 = I feed the animals","Je promène le chien 🐕‍🦺 = I walk the dog","Je visite le zoo 🦁 = I visit the zoo",
                    "Je regarde les oiseaux 🐦 = I watch the birds","Je plante des fleurs 🌸 = I plant flowers","Je cueille des fruits 🍓 = I pick fruits",
                    "Je protège l’environnement 🌳 = I protect the environment","Je fais une randonnée 🥾 = I go hiking"
            },

            {
                    "Leçon 38 : École et études 📚","J’étudie les maths ➗ = I study math","J’apprends l’anglais 🏫 = I learn English",
                    "Je fais mes devoirs 📝 = I do my homework","Je révise mes cours 📖 = I review my lessons","Je participe en classe 🙋 = I participate in class",
                    "Je passe un examen 🖊️ = I take an exam","Je lis un livre 📖 = I read a book","Je fais un projet 📁 = I do a project",
                    "Je discute avec mes camarades 🗣️ = I talk with classmates","Je note les informations 📝 = I take notes"
            },

            {
                    "Leçon 39 : Voyages et tourisme 🌍","Je visite un musée 🏛️ = I visit a museum","Je vais à la plage 🏖️ = I go to the beach",
                    "Je découvre une ville 🏙️ = I discover a city","Je prends des photos 📸 = I take photos","Je goûte la cuisine locale 🍽️ = I taste local food",
                    "Je prends un guide touristique 📖 = I take a guidebook","Je loue une voiture 🚗 = I rent a car","Je fais une excursion 🚤 = I go on a tour",
                    "Je visite un parc naturel 🌳 = I visit a nature park","Je profite des vacances 🌴 = I enjoy the holidays"
            },

            {
                    "Leçon 40 : Communication et médias 📱","J’envoie un email 📧 = I send an email","Je téléphone à mes amis 📞 = I call my friends",
                    "Je participe à un forum 💻 = I join a forum","Je publie sur les réseaux sociaux 📱 = I post on social media","Je regarde des vidéos 📹 = I watch videos",
                    "J’écoute un podcast 🎧 = I listen to a podcast","Je lis les actualités 📰 = I read the news","Je commente un article 📝 = I comment on an article",
                    "Je partage des photos 📸 = I share photos","Je fais une visioconférence 📹 = I do a video conference"
            },

            {
                    "Leçon 41 : Achats et magasins 🛍️","Je vais au marché 🛒 = I go to the market","Je cherche un produit 🔍 = I look for a product",
                    "Je compare les prix 💰 = I compare prices","Je demande de l’aide au vendeur 👨‍💼 = I ask the seller for help","Je choisis un cadeau 🎁 = I choose a gift",
                    "Je paie à la caisse 💳 = I pay at the checkout","Je prends un panier 🧺 = I take a basket","Je retourne un produit 🔄 = I return a product",
                    "Je regarde les vitrines 🪟 = I look at the shop windows","Je profite des soldes 🏷️ = I take advantage of the sales"
            },

            {
                    "Leçon 42 : Restaurant et nourriture 🍴","Je commande un plat 🍝 = I order a dish","Je demande la carte 📋 = I ask for the menu",
                    "Je choisis un dessert 🍰 = I choose a dessert","Je bois de l’eau 🥤 = I drink water","Je bois du vin 🍷 = I drink wine",
                    "Je suis végétarien 🥗 = I am vegetarian","C’est délicieux 😋 = It’s delicious","Je réserve une table 📞 = I book a table",
                    "Je demande l’addition 💳 = I ask for the bill","Le service est rapide ⚡ = The service is fast"
            },

            {
                    "Leçon 43 : Santé et hygiène 🏥","Je prends rendez-vous chez le médecin 👨‍⚕️ = I make an appointment at the doctor","Je prends des médicaments 💊 = I take medicine",
                    "Je me lave les mains 🧼 = I wash my hands","Je me brosse les dents 🪥 = I brush my teeth","Je prends une douche 🚿 = I take a shower",
                    "Je fais de l’exercice 🏋️ = I exercise","Je mange sainement 🥦 = I eat healthy","Je dors suffisamment 😴 = I sleep enough",
                    "Je me sens fatigué 😓 = I feel tired","Je consulte un spécialiste 👩‍⚕️ = I see a specialist"
            },

            {
                    "Leçon 44 : Sports et loisirs ⚽","Je joue au football ⚽ = I play football","Je joue au basketball 🏀 = I play basketball",
                    "Je fais de la natation 🏊 = I swim","Je cours tous les jours 🏃 = I run every day","Je joue au tennis 🎾 = I play tennis",
                    "Je fais du vélo 🚴 = I cycle","Je fais du yoga 🧘 = I do yoga","Je danse 💃 = I dance",
                    "Je fais du ski ⛷️ = I ski","Je fais du roller 🛼 = I roller skate"
            },

            {
                    "Leçon 45 : Transport et déplacement 🚗","Je prends le bus 🚌 = I take the bus","Je prends le métro 🚇 = I take the subway",
                    "Je conduis la voiture 🚗 = I drive the car","Je loue un vélo 🚲 = I rent a bicycle","Je prends le train 🚆 = I take the train",
                    "Je prends l’avion ✈️ = I take the plane","Je marche à pied 🚶 = I walk","Je fais du covoiturage 🚘 = I carpool",
                    "Je prends un taxi 🚕 = I take a taxi","Je planifie mon trajet 📍 = I plan my trip"
            },

            {
                    "Leçon 46 : Émotions et sentiments 😍","Je suis heureux 😊 = I am happy","Je suis triste 😢 = I am sad",
                    "Je suis en colère 😡 = I am angry","Je suis surpris 😲 = I am surprised","Je suis stressé 😰 = I am stressed",
                    "Je suis confiant 😎 = I am confident","Je suis nerveux 😬 = I am nervous","Je suis enthousiaste 🤩 = I am enthusiastic",
                    "Je suis calme 😌 = I am calm","Je suis fatigué 😴 = I am tired"
            },

            {
                    "Leçon 47 : Maison et meubles 🛋️","Je vais dans la chambre 🛏️ = I go to the bedroom","Je dors dans le lit 🛌 = I sleep in the bed",
                    "Je m’assois sur le canapé 🛋️ = I sit on the sofa","Je ouvre la porte 🚪 = I open the door","Je ferme la fenêtre 🪟 = I close the window",
                    "Je allume la lumière 💡 = I turn on the light","Je éteins la lumière 🔌 = I turn off the light","Je fais le ménage 🧹 = I clean the house",
                    "Je fais la vaisselle 🍽️ = I do the dishes","Je range la cuisine 🍳 = I tidy the kitchen"
            },

            {
                    "Leçon 48 : Vêtements et accessoires 👗","Je porte un manteau 🧥 = I wear a coat","Je mets un pantalon 👖 = I put on trousers",
                    "Je mets une chemise 👕 = I put on a shirt","Je mets une robe 👗 = I put on a dress","Je mets un chapeau 🎩 = I wear a hat",
                    "Je mets des chaussures 👟 = I put on shoes","Je mets des gants 🧤 = I put on gloves","Je mets une écharpe 🧣 = I wear a scarf",
                    "Je mets un sac à dos 🎒 = I wear a backpack","Je change de tenue 👚 = I change clothes"
            },

            {
                    "Leçon 49 : Temps et météo 🌦️","Il fait beau ☀️ = The weather is nice","Il fait chaud 🔥 = It is hot",
                    "Il fait froid ❄️ = It is cold","Il pleut 🌧️ = It is raining","Il neige ❄️ = It is snowing",
                    "Il y a du vent 🌬️ = It is windy","Il y a des nuages ☁️ = It is cloudy","Il fait orage ⛈️ = There is a storm",
                    "Le soleil brille 🌞 = The sun is shining","La lune est visible 🌙 = The moon is visible"
            },

            {
                    "Leçon 50 : Loisirs et activités créatives 🎨","Je peins des tableaux 🎨 = I paint pictures","Je joue de la musique 🎵 = I play music",
                    "Je fais du bricolage 🛠️ = I do DIY","Je crée des objets 🧵 = I make objects","Je prends des photos 📸 = I take photos",
                    "Je pratique la danse 💃 = I practice dance","Je fais du théâtre 🎭 = I do theater","Je joue aux jeux vidéo 🎮 = I play video games",
                    "Je lis des livres 📖 = I read books","Je fais du jardinage 🌱 = I do gardening"
            },

            {
                    "Leçon 51 : Fêtes et célébrations 🎉","Je célèbre mon anniversaire 🎂 = I celebrate my birthday","Je participe à une fête 🎈 = I attend a party",
                    "J’invite mes amis 👯 = I invite my friends","Je décore la salle 🎊 = I decorate the room","Je prépare un gâteau 🍰 = I prepare a cake",
                    "J’allume les bougies 🕯️ = I light the candles","Je chante une chanson 🎤 = I sing a song","Je danse avec mes amis 💃 = I dance with my friends",
                    "Je prends des photos 📸 = I take photos","Je remercie mes invités 🙏 = I thank my guests"
            },

            {
                    "Leçon 52 : Technologie et gadgets 💻","J’allume l’ordinateur 💻 = I turn on the computer","J’éteins le téléphone 📱 = I turn off the phone",
                    "Je navigue sur Internet 🌐 = I browse the Internet","Je télécharge une application 📥 = I download an app","Je mets à jour le logiciel 🔄 = I update the software",
                    "J’utilise une tablette 📱 = I use a tablet","Je prends une photo avec le smartphone 📸 = I take a photo with my smartphone","Je regarde une vidéo 📹 = I watch a video",
                    "J’envoie un message 💬 = I send a message","Je joue à un jeu vidéo 🎮 = I play a video game"
            },

            {
                    "Leçon 53 : Transport urbain 🚇","Je prends le métro 🚇 = I take the subway","Je prends le bus 🚌 = I take the bus",
                    "Je utilise le tram 🚋 = I use the tram","Je conduis la voiture 🚗 = I drive the car","Je loue un vélo 🚲 = I rent a bicycle",
                    "Je prends un taxi 🚕 = I take a taxi","Je marche à pied 🚶 = I walk","Je prends un scooter 🛵 = I take a scooter",
                    "Je prends un bateau ⛴️ = I take a boat","Je planifie mon itinéraire 📍 = I plan my route"
            },

            {
                    "Leçon 54 : Relations et famille 👨‍👩‍👧","Je parle avec mes parents 👨‍👩‍👧 = I talk with my parents","Je rends visite à mes grands-parents 👵👴 = I visit my grandparents",
                    "Je joue avec mes frères et sœurs 👦👧 = I play with my siblings","Je célèbre Noël 🎄 = I celebrate Christmas","Je fête Pâques 🐣 = I celebrate Easter",
                    "Je téléphone à mon cousin 📞 = I call my cousin","Je passe du temps avec ma famille ❤️ = I spend time with my family","Je rends service à mes parents 🙌 = I help my parents",
                    "Je prépare un repas familial 🍲 = I prepare a family meal","Je raconte une histoire 🗣️ = I tell a story"
            },

            {
                    "Leçon 55 : Villes et monuments 🏛️","Je visite un musée 🖼️ = I visit a museum","Je vois une cathédrale ⛪ = I see a cathedral",
                    "Je visite un château 🏰 = I visit a castle","Je me promène sur la place 🏙️ = I walk on the square","Je prends des photos 📸 = I take photos",
                    "Je achète un souvenir 🎁 = I buy a souvenir","Je lis les informations 📖 = I read the information","Je monte au sommet de la tour 🗼 = I go up to the tower top",
                    "Je visite le centre historique 🏘️ = I visit the historic center","Je découvre la culture locale 🌍 = I discover the local culture"
            },

            {
                    "Leçon 56 : Magasins et achats 🛍️","Je vais au supermarché 🛒 = I go to the supermarket","Je cherche des vêtements 👕 = I look for clothes",
                    "Je compare les prix 💰 = I compare prices","Je paie à la caisse 💳 = I pay at the checkout","Je prends un panier 🧺 = I take a basket",
                    "Je demande de l’aide 👩‍💼 = I ask for help","Je choisis un cadeau 🎁 = I choose a gift","Je retourne un produit 🔄 = I return a product",
                    "Je regarde les vitrines 🪟 = I look at the shop windows","Je profite des soldes 🏷️ = I enjoy the sales"
            },

            {
                    "Leçon 57 : Nourriture et boissons 🍽️","Je mange une pizza 🍕 = I eat a pizza","Je bois un jus 🥤 = I drink juice",
                    "Je goûte un dessert 🍰 = I taste a dessert","Je commande un plat 🍝 = I order a dish","Je suis végétarien 🥗 = I am vegetarian",
                    "Je bois de l’eau 💧 = I drink water","C’est délicieux 😋 = It’s delicious","Je réserve une table 📞 = I book a table",
                    "Je demande l’addition 💳 = I ask for the bill","Le service est rapide ⚡ = The service is fast"
            },

            {
                    "Leçon 58 : Santé et bien-être 🏥","Je vais chez le médecin 👨‍⚕️ = I go to the doctor","Je prends des médicaments 💊 = I take medicine",
                    "Je me lave les mains 🧼 = I wash my hands","Je me brosse les dents 🪥 = I brush my teeth","Je fais du sport 🏋️ = I exercise",
                    "Je dors bien 😴 = I sleep well","Je mange équilibré 🥦 = I eat healthy","Je me sens fatigué 😓 = I feel tired",
                    "Je consulte un spécialiste 👩‍⚕️ = I see a specialist","Je prends soin de moi 💆 = I take care of myself"
            },

            {
                    "Leçon 59 : Sports et loisirs ⚽","Je joue au football ⚽ = I play football","Je fais de la natation 🏊 = I swim",
                    "Je cours tous les jours 🏃 = I run every day","Je joue au tennis 🎾 = I play tennis","Je fais du vélo 🚴 = I cycle",
                    "Je fais du yoga 🧘 = I do yoga","Je danse 💃 = I dance","Je fais du ski ⛷️ = I ski",
                    "Je joue au basketball 🏀 = I play basketball","Je fais du roller 🛼 = I roller skate"
            },

            {
                    "Leçon 60 : Animaux et nature 🐾","J’ai un chien 🐕 = I have a dog","J’ai un chat 🐈 = I have a cat",
                    "Je promène le chien 🐕‍🦺 = I walk the dog","Je nourris les animaux 🥩 = I feed the animals","Je visite le zoo 🦁 = I visit the zoo",
                    "Je regarde les oiseaux 🐦 = I watch birds","Je plante des fleurs 🌸 = I plant flowers","Je cueille des fruits 🍓 = I pick fruits",
                    "Je fais une randonnée 🥾 = I go hiking","Je protège l’environnement 🌳 = I protect the environment"
            },

            {
                    "Leçon 61 : Émotions et sentiments 😍","Je suis heureux 😊 = I am happy","Je suis triste 😢 = I am sad",
                    "Je suis en colère 😡 = I am angry","Je suis surpris 😲 = I am surprised","Je suis stressé 😰 = I am stressed",
                    "Je suis confiant 😎 = I am confident","Je suis nerveux 😬 = I am nervous","Je suis enthousiaste 🤩 = I am enthusiastic",
                    "Je suis calme 😌 = I am calm","Je suis fatigué 😴 = I am tired"
            },

            {
                    "Leçon 62 : Maison et meubles 🏠","Je fais le lit 🛏️ = I make the bed","Je range la chambre 🧹 = I tidy the room",
                    "Je fais la vaisselle 🍽️ = I do the dishes","Je passe l’aspirateur 🧹 = I vacuum","Je allume la lumière 💡 = I turn on the light",
                    "Je éteins la lumière 🔌 = I turn off the light","Je ouvre la porte 🚪 = I open the door","Je ferme la fenêtre 🪟 = I close the window",
                    "Je prépare le repas 🍲 = I prepare the meal","Je décore la maison 🖼️ = I decorate the house"
            },

            {
                    "Leçon 63 : Vêtements et accessoires 👗","Je mets un manteau 🧥 = I put on a coat","Je mets un pantalon 👖 = I put on trousers",
                    "Je mets une chemise 👕 = I put on a shirt","Je mets une robe 👗 = I put on a dress","Je mets des chaussures 👟 = I put on shoes",
                    "Je mets un chapeau 🎩 = I wear a hat","Je mets des gants 🧤 = I put on gloves","Je mets une écharpe 🧣 = I wear a scarf",
                    "Je mets un sac à dos 🎒 = I wear a backpack","Je change de tenue 👚 = I change clothes"
            },

            {
                    "Leçon 64 : Temps et météo 🌦️","Il fait beau ☀️ = The weather is nice","Il fait chaud 🔥 = It is hot",
                    "Il fait froid ❄️ = It is cold","Il pleut 🌧️ = It is raining","Il neige ❄️ = It is snowing",
                    "Il y a du vent 🌬️ = It is windy","Il y a des nuages ☁️ = It is cloudy","Il fait orage ⛈️ = There is a storm",
                    "Le soleil brille 🌞 = The sun is shining","La lune est visible 🌙 = The moon is visible"
            },

            {
                    "Leçon 65 : Activités créatives 🎨","Je peins des tableaux 🎨 = I paint pictures","Je joue de la musique 🎵 = I play music",
                    "Je fais du bricolage 🛠️ = I do DIY","Je crée des objets 🧵 = I make objects","Je prends des photos 📸 = I take photos",
                    "Je pratique la danse 💃 = I practice dance","Je fais du théâtre 🎭 = I do theater","Je joue aux jeux vidéo 🎮 = I play video games",
                    "Je lis des livres 📖 = I read books","Je fais du jardinage 🌱 = I do gardening"
            },

            {
                    "Leçon 66 : Voyages et vacances 🏖️","Je visite une plage 🏖️ = I visit a beach","Je nage dans la mer 🌊 = I swim in the sea",
                    "Je fais de la randonnée 🥾 = I go hiking","Je prends un bateau ⛴️ = I take a boat","Je fais du camping ⛺ = I go camping",
                    "Je loue une chambre 🏨 = I rent a room","Je réserve un hôtel 🏩 = I book a hotel","Je visite des monuments 🏛️ = I visit monuments",
                    "Je prends des photos 📸 = I take photos","Je découvre la culture locale 🌍 = I discover local culture"
            },

            {
                    "Leçon 67 : Travail et bureau 💻","Je commence ma journée au bureau 🏢 = I start my day at the office","Je réponds aux emails 📧 = I reply to emails",
                    "Je participe à une réunion 📊 = I attend a meeting","Je prépare un rapport 📝 = I prepare a report","Je fais une présentation 🎤 = I give a presentation",
                    "Je travaille en équipe 🤝 = I work in a team","Je respecte les délais ⏱️ = I meet deadlines","Je prends une pause ☕ = I take a break",
                    "Je téléphone aux clients 📞 = I call clients","Je termine mon travail ✅ = I finish my work"
            },

            {
                    "Leçon 68 : Culture et loisirs 🎭","Je vais au théâtre 🎭 = I go to the theater","Je visite un musée 🖼️ = I visit a museum",
                    "Je regarde un film 🎬 = I watch a movie","Je lis un roman 📖 = I read a novel","J'écoute de la musique 🎵 = I listen to music",
                    "Je fais de la peinture 🎨 = I paint","Je joue d'un instrument 🎹 = I play an instrument","Je fais de la photographie 📸 = I do photography",
                    "Je visite une galerie d'art 🏛️ = I visit an art gallery","Je participe à un atelier 🛠️ = I attend a workshop"
            },

            {
                    "Leçon 69 : Événements et fêtes 🎉","Je célèbre mon anniversaire 🎂 = I celebrate my birthday","Je vais à un mariage 💒 = I go to a wedding",
                    "Je participe à une fête 🎈 = I attend a party","J'invite mes amis 👯 = I invite my friends","Je prépare un gâteau 🍰 = I prepare a cake",
                    "Je allume les bougies 🕯️ = I light the candles","Je chante une chanson 🎤 = I sing a song","Je danse avec mes amis 💃 = I dance with my friends",
                    "Je prends des photos 📸 = I take photos","Je remercie mes invités 🙏 = I thank my guests"
            },

            {
                    "Leçon 70 : Communication et médias 🗞️","Je lis le journal 📰 = I read the newspaper","Je regarde les actualités 📺 = I watch the news",
                    "J'écoute la radio 📻 = I listen to the radio","Je regarde un documentaire 🎞️ = I watch a documentary","Je poste sur les réseaux sociaux 📱 = I post on social media",
                    "Je partage des photos 📸 = I share photos","J'écris un blog ✍️ = I write a blog","Je regarde une vidéo en ligne 🎥 = I watch an online video",
                    "Je télécharge des fichiers 📥 = I download files","Je commente les articles 💬 = I comment on articles"
            },

            {
                    "Leçon 71 : Cuisine et gastronomie 🍳","Je prépare le petit-déjeuner 🍳 = I prepare breakfast","Je fais cuire des légumes 🥦 = I cook vegetables",
                    "Je fais un dessert 🍰 = I make a dessert","Je coupe des fruits 🍎 = I cut fruits","Je mets la table 🍽️ = I set the table",
                    "Je lave la vaisselle 🧼 = I wash the dishes","Je goûte la nourriture 😋 = I taste the food","Je fais un smoothie 🥤 = I make a smoothie",
                    "Je prépare un repas rapide 🍝 = I prepare a quick meal","Je cuis des œufs 🍳 = I cook eggs"
            },

            {
                    "Leçon 72 : Santé et sport 🏋️","Je vais à la salle de sport 🏋️ = I go to the gym","Je fais du jogging 🏃 = I go jogging",
                    "Je fais du yoga 🧘 = I do yoga","Je nage dans la piscine 🏊 = I swim in the pool","Je fais du vélo 🚴 = I cycle",
                    "Je m'étire après le sport 🤸 = I stretch after exercise","Je fais des exercices de renforcement 💪 = I do strength exercises",
                    "Je prends des vitamines 💊 = I take vitamins","Je dors suffisamment 😴 = I sleep enough","Je bois beaucoup d'eau 💧 = I drink plenty of water"
            },

            {
                    "Leçon 73 : Émotions et sentiments 😍","Je suis heureux 😊 = I am happy","Je suis triste 😢 = I am sad",
                    "Je suis en colère 😡 = I am angry","Je suis surpris 😲 = I am surprised","Je suis stressé 😰 = I am stressed",
                    "Je suis confiant 😎 = I am confident","Je suis nerveux 😬 = I am nervous","Je suis enthousiaste 🤩 = I am enthusiastic",
                    "Je suis calme 😌 = I am calm","Je suis fatigué 😴 = I am tired"
            },

            {
                    "Leçon 74 : Vêtements et accessoires 👗","Je mets un manteau 🧥 = I put on a coat","Je mets un pantalon 👖 = I put on trousers",
                    "Je mets une chemise 👕 = I put on a shirt","Je mets une robe 👗 = I put on a dress","Je mets des chaussures 👟 = I put on shoes",
                    "Je mets un chapeau 🎩 = I wear a hat","Je mets des gants 🧤 = I put on gloves","Je mets une écharpe 🧣 = I wear a scarf",
                    "Je mets un sac à dos 🎒 = I wear a backpack","Je change de tenue 👚 = I change clothes"
            },

            {
                    "Leçon 75 : Transports et déplacements 🚗","Je prends le métro 🚇 = I take the subway","Je prends le bus 🚌 = I take the bus",
                    "Je prends le tram 🚋 = I take the tram","Je conduis la voiture 🚗 = I drive a car","Je loue un vélo 🚲 = I rent a bicycle",
                    "Je prends un taxi 🚕 = I take a taxi","Je marche à pied 🚶 = I walk","Je prends un scooter 🛵 = I take a scooter",
                    "Je prends un bateau ⛴️ = I take a boat","Je planifie mon itinéraire 📍 = I plan my route"
            },

            {
                    "Leçon 76 : Ville et environnement urbain 🏙️","Je visite le centre-ville 🏙️ = I visit the city center","Je traverse le parc 🌳 = I cross the park",
                    "Je vois des gratte-ciels 🏢 = I see skyscrapers","Je prends le métro 🚇 = I take the subway","Je vais au marché 🛒 = I go to the market",
                    "Je découvre de nouveaux cafés ☕ = I discover new cafes","Je prends des photos 📸 = I take photos","Je visite des monuments 🏛️ = I visit monuments",
                    "Je me promène le long de la rivière 🌊 = I walk along the river","Je profite des espaces verts 🌱 = I enjoy green spaces"
            },

            {
                    "Leçon 77 : Achats et commerce 🛍️","Je vais au supermarché 🛒 = I go to the supermarket","Je regarde les prix 💰 = I look at the prices",
                    "Je compare les produits 🥫 = I compare products","Je paie par carte 💳 = I pay by card","Je choisis un cadeau 🎁 = I choose a gift",
                    "Je demande de l’aide 👩‍💼 = I ask for help","Je profite des soldes 🏷️ = I enjoy sales","Je retourne un produit 🔄 = I return a product",
                    "Je prends un panier 🧺 = I take a basket","Je regarde les vitrines 🪟 = I look at shop windows"
            },

            {
                    "Leçon 78 : Technologie et Internet 💻","Je consulte mes emails 📧 = I check my emails","Je navigue sur Internet 🌐 = I browse the Internet",
                    "Je poste sur les réseaux sociaux 📱 = I post on social media","Je télécharge une application 📥 = I download an app","Je mets à jour le logiciel 🔄 = I update the software",
                    "Je regarde une vidéo en ligne 🎥 = I watch an online video","Je partage des fichiers 📂 = I share files","Je joue à des jeux vidéo 🎮 = I play video games",
                    "Je communique avec mes amis 💬 = I communicate with my friends","Je recherche des informations 🔍 = I search for information"
            },

            {
                    "Leçon 79 : Animaux et nature 🐾","J’ai un chien 🐕 = I have a dog","J’ai un chat 🐈 = I have a cat",
                    "Je promène le chien 🐕‍🦺 = I walk the dog","Je nourris les animaux 🥩 = I feed the animals","Je visite le zoo 🦁 = I visit the zoo",
                    "Je regarde les oiseaux 🐦 = I watch birds","Je plante des fleurs 🌸 = I plant flowers","Je cueille des fruits 🍓 = I pick fruits",
                    "Je fais une randonnée 🥾 = I go hiking","Je protège l’environnement 🌳 = I protect the environment"
            },

            {
                    "Leçon 80 : Fêtes et traditions 🌟","Je célèbre Noël 🎄 = I celebrate Christmas","Je fête le Nouvel An 🎆 = I celebrate New Year",
                    "Je célèbre mon anniversaire 🎂 = I celebrate my birthday","Je participe à un carnaval 🎭 = I attend a carnival","Je décore la maison 🖼️ = I decorate the house",
                    "Je prépare un repas festif 🍽️ = I prepare a festive meal","Je allume des bougies 🕯️ = I light candles","Je chante des chansons 🎤 = I sing songs",
                    "Je danse avec mes amis 💃 = I dance with friends","Je remercie mes invités 🙏 = I thank my guests"
            }
    };

    /**
     * Indexed in parallel with lessons by position but with only ten entries. loadLesson shows a
     * note only while currentLesson is below this array's length, so lesson index 10 and beyond
     * show an empty note.
     */
    public static String[] lessonNotes = new String[]{
            "Parlez de vos habitudes quotidiennes et routines.",
            "Exprimez vos déplacements et voyages.",
            "Discutez de vos loisirs et activités préférées.",
            "Décrivez votre santé et symptômes.",
            "Commandez et recommandez des plats au restaurant.",
            "Indiquez des directions et lieux précis.",
            "Parlez de votre travail et tâches professionnelles.",
            "Exprimez vos sentiments et utilisez des expressions courantes.",
            "Achetez, demandez le prix et payez.",
            "Utilisez la technologie pour communiquer et naviguer sur Internet.",
    };

    /**
     * Handler() with no argument binds to the looper of the thread that constructs the activity,
     * which is the main thread. Runnables posted through it may therefore touch views and show
     * dialogs.
     */
    private Handler premiumHandler = new Handler();
    /**
     * onDestroy removes pending posts of this exact instance. Any repeated scheduling must post
     * this object for that removal to catch it.
     */
    private Runnable premiumRunnable = new PremiumDialogTask();

    /**
     * run reposts this same object, so one post starts a cycle that continues until
     * removeCallbacks is called with the same instance, as onDestroy does with premiumRunnable.
     */
    class PremiumDialogTask implements Runnable {
        /**
         * showPremiumDialog runs before the repost. If building or showing the dialog throws, the
         * next run is never scheduled.
         */
        @Override
        public void run() {
            // Affiche la boîte de dialogue premium
            showPremiumDialog();
            // Répète toutes les 30 secondes
            premiumHandler.postDelayed(this, 30000); // 30000 ms = 0,5 min
        }
    }

    /**
     * Builds a fresh dialog on every call. The buy button reopens it through BuyPremiumListener,
     * and the later button finishes the activity through ExitClickListener, so neither button
     * returns the user to the lessons with the dialog closed.
     */
    private void showPremiumDialog() {
        // The activity is the dialog's Context, so the dialog is attached to this activity's
        // window.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("🎓 Apprenez sans limites");
        builder.setMessage("Rejoignez les utilisateurs Premium et profitez d'une expérience plus complète et plus confortable.");
        // Non-cancelable: back presses and touches outside the dialog do not dismiss it, so one of
        // its two buttons must be chosen.
        builder.setCancelable(false);

        // Bouton ACHETER → lien Play Store
        builder.setPositiveButton("Acheter maintenant", new BuyPremiumListener());

        // Bouton "Plus tard" → ferme l'activité
        builder.setNegativeButton("Plus tard", new ExitClickListener());

        // show creates and displays the dialog without blocking, so the caller continues at once.
        // In onCreate, the rest of the setup runs behind the dialog.
        builder.show();
    }

    /**
     * Starts the activity named Interstial2, resolved from a string at run time instead of through
     * a class literal.
     */
    private void showInterstitial() {
        Class<?> nextActivityClass;
        try {
            nextActivityClass = Class.forName("com.galretia.anglais.Interstial2");
        } catch (ClassNotFoundException e) {
            // A missing class surfaces as an unchecked Error that nothing here catches, so the
            // call that triggered the lookup ends with a crash rather than doing nothing. Every
            // Class.forName lookup in this class wraps its failure the same way.
            throw new NoClassDefFoundError(e.getMessage());
        }
        Intent intent = new Intent(this, nextActivityClass);
        startActivity(intent);
    }
 

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before any view or dialog work so the Activity base setup is complete.
        super.onCreate(savedInstanceState);
        // Inflating the layout here has to come before every findViewById below, because those
        // lookups search this content view.
        setContentView(R.layout.mains);

        // Shown before the views are bound. Because show returns at once, the rest of onCreate
        // still completes with the dialog on top.
        showPremiumDialog();

        listView = findViewById(R.id.listView);
        btnNext = findViewById(R.id.btnNext);
        btnPrev = findViewById(R.id.btnPrev);
        txtNote = findViewById(R.id.txtNote);

        // Text-to-Speech
        TtsInitListener ttsInitListener = new TtsInitListener();
        // The init listener is called later, once the engine has bound, so the tts field is
        // already assigned by the time TtsInitListener reads it.
        tts = new TextToSpeech(this, ttsInitListener);

        // Needs listView and txtNote, bound just above, and fills the list with lesson 0 since
        // currentLesson starts there.
        loadLesson();

        // Progression globale
        progressGlobal = findViewById(R.id.progressGlobal);
        // Comes after both progress views are bound, since loadGlobalProgress writes straight into
        // them.
        tvGlobalPercent = findViewById(R.id.tvGlobalPercent);
        loadGlobalProgress();

        // The buttons only call the navigation helpers; those helpers do both the redraw and the
        // progress save.
        btnNext.setOnClickListener(new NextClickListener());
        btnPrev.setOnClickListener(new PrevClickListener());

		// The overlay views are looked up after loadLesson, which never touches them; only
		// showEndFrame and the two end buttons do.
		endLayout = findViewById(R.id.endLayout);
        btnQuizEnd = findViewById(R.id.btnQuiz);
        btnPracticeEnd = findViewById(R.id.btnPractice);
        endMessage = findViewById(R.id.endMessage);

        // Each end button opens its screen and then hides the overlay.
        btnQuizEnd.setOnClickListener(new QuizButtonListener());

        btnPracticeEnd.setOnClickListener(new PracticeButtonListener());

        // Clic sur la liste
        listView.setOnItemClickListener(new LessonItemClickListener());

        // Vérifier connexion Internet
        if (!isNetworkAvailable()) {
            // Checked once at creation. The offline dialog then opens above the premium dialog,
            // which is already showing.
            showNoInternetDialog();
        }
    }
	
	/**
	 * Teardown order: cancel the scheduled premium dialogs first, release the speech engine, then
	 * let the framework finish destroying the activity.
	 */
	@Override
    protected void onDestroy() {
        // Supprimer toutes les tâches planifiées dans le Handler
        premiumHandler.removeCallbacks(premiumRunnable);

        // Arrêter le TTS si actif
        if (tts != null) {
            // stop cuts off any phrase still playing, and shutdown frees the engine binding. After
            // that, this tts object cannot speak again.
            tts.stop();
            tts.shutdown();
        }

        super.onDestroy();
    }
	
    /**
     * Returns true only when a default network exists and reports connected. With no active
     * network, getActiveNetworkInfo returns null and the result is false.
     */
    private boolean isNetworkAvailable() {
        // getSystemService returns a plain Object, hence the cast to ConnectivityManager for this
        // service name.
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }
	
    /**
     * Each call builds a new non-cancelable dialog, so the user must retry or quit. A failed retry
     * calls this method again, which makes a loop that only a working connection or Quitter ends.
     */
    private void showNoInternetDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Pas d'internet")
               .setMessage("🔌 Vérifiez votre connexion internet pour continuer.")
               .setCancelable(false)
               .setPositiveButton("Réessayer", new RetryClickListener())
               .setNegativeButton("Quitter", new QuitClickListener());
        builder.show();
    }
	
	/**
	 * Non-cancelable, so the dialog closes only through D'accord, which tries the store app, or
	 * Plus tard, which dismisses it.
	 */
	private void showRateDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("⭐⭐⭐⭐⭐");
        builder.setMessage("Si vous aimez plus notre application , merci de nous donner 5 étoiles sur Google Play.");
        builder.setCancelable(false);

        // Bouton "D'accord" → Ouvre Google Play directement (sans navigateur)
        builder.setPositiveButton("D'accord", new RatePlayStoreListener());

        // Bouton "Plus tard" → Ferme juste la boîte
        builder.setNeutralButton("Plus tard", new RateLaterListener());

        builder.show();
    }

    // Méthode pour ouvrir directement le Play Store
    private void openPlayStoreOnly() {
        // Any exception from building or starting the intent is swallowed here. That includes the
        // one raised when no installed app accepts the store package, so a device without the
        // store app shows no reaction.
        try {
            // The intent carries only this store address and an ACTION_VIEW request; the package
            // restriction below decides which app may handle it.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(
                "https://play.google.com/store/apps/details?id=com.galretia.anglais"));
            intent.setPackage("com.android.vending"); // Force Play Store
            startActivity(intent);
        } catch (Exception e) {
            // Si le Play Store ne peut pas être ouvert, ne fait rien (pas de navigateur)
        }
    }
	
	/**
	 * Counts calls and decides whether to prompt for a rating. The stored open count is read with
	 * a default of 0, incremented and written back, and the dialog is shown only when the new
	 * count is exactly 2 and the positive count is still below MAX_POSITIVE.
	 */
	private void checkAndShowRateDialog() {
        SharedPreferences prefs = getSharedPreferences(PREF_RATE, MODE_PRIVATE);
        // Example: with nothing stored, the read gives 0, so openCount becomes 1.
        int openCount = prefs.getInt(KEY_OPEN_COUNT, 0) + 1;   // +1 à chaque ouverture
        int positiveCount = prefs.getInt(KEY_POSITIVE_COUNT, 0);

        // apply writes to disk asynchronously but updates the in-memory preferences at once, so a
        // call right after this one already sees the new count.
        prefs.edit().putInt(KEY_OPEN_COUNT, openCount).apply();

        // Afficher SEULEMENT AU 2ÈME LANCEMENT
        if (positiveCount < MAX_POSITIVE && openCount == 2) {
            // Example: the first call stores 1 and shows nothing, the second stores 2 and shows
            // the dialog, and the third stores 3 and never matches again. A positive count of 5 or
            // more blocks even the second call.
            showRateDialog();
        }
    }
	
	/**
	 * Called after every move in either direction and at the end frame, so the progress bar is
	 * recomputed each time even when the stored value does not change.
	 */
	private void saveProgress() {
        // Stores the count of lessons reached, not the index. Index 0 saves 1; the last of 50
        // lessons saves 50. A lower count leaves a higher stored one in place.
        SharedPreferences prefs = getSharedPreferences("progress_pref", MODE_PRIVATE);
        // Example: with 7 stored, reaching index 11 writes max(7, 12) = 12, which adds five
        // lessons to the English counter.
        prefs
                .edit()
                .putInt("progress_english", Math.max(prefs.getInt("progress_english", 0), currentLesson + 1))
                .apply();

        // Reloads at once so the bar reflects the value just written without waiting for onResume.
        loadGlobalProgress(); // recharge la ProgressBar principale
    }

    /**
     * Turns three stored lesson counters into one whole-number percentage of a fixed total of 116
     * lessons, and writes it to the bar and to its label.
     */
    private void loadGlobalProgress() {
        SharedPreferences prefs = getSharedPreferences("progress_pref", MODE_PRIVATE);

        // Three counters are read from the same preferences file. saveProgress in this class
        // writes progress_english; this method only reads the other two.
        int progressEnglish = prefs.getInt("progress_english", 0);
        int progressInfo = prefs.getInt("progress_info", 0);
        int progressDev = prefs.getInt("progress_dev", 0);

        // Progression globale = leçons terminées / total des leçons
        int totalModules = 50 + 20 + 46; // total leçons
        // Each counter defaults to 0 when never written, so a fresh install shows 0%.
        int completedModules = progressEnglish + progressInfo + progressDev;

        // Multiplying before dividing keeps small counts from truncating to 0 too early. Example:
        // 12 English lessons and nothing else gives 1200 / 116 = 10, shown as 10%; a combined 116
        // gives exactly 100.
        int percentGlobal = (completedModules * 100) / totalModules;

        progressGlobal.setProgress(percentGlobal);
        // The label uses the same truncated integer as the bar, so the two always agree.
        tvGlobalPercent.setText(percentGlobal + "% complété");
    }

    /**
     * Runs after onCreate on first start and again on every return to this screen, so counters
     * changed while the screen was in the background are shown.
     */
    @Override	
	protected void onResume() {
		// The superclass call is required for this lifecycle callback; the framework throws if it
		// is skipped.
		super.onResume();

		// Rafraîchir la progression globale
		loadGlobalProgress();

		// Exécuter une navigation restée en attente
		if (pendingNext) {
			// Each flag is reset before the move it triggers. When both are set, the forward move
			// runs first and the backward one second, which leaves currentLesson where it started
			// unless a boundary stopped one of them.
			pendingNext = false;
			nextLesson();
		}
		if (pendingPrev) {
			pendingPrev = false;
			prevLesson();
		}
	}
	
	/**
	 * Non-cancelable offer dialog. Gagnez maintenant opens the Rewarded activity through
	 * CashRewardClickListener, and Plus tard only dismisses the dialog.
	 */
	private void showStartDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("💵 Gagnez du Cash");
        builder.setMessage("Gagnez de l'argent grâce à votre fidélité.");

        builder.setPositiveButton("Gagnez maintenant", new CashRewardClickListener());

        // Clic sur "Plus tard" → juste ferme
        builder.setNegativeButton("Plus tard", new CashLaterListener());

        builder.setCancelable(false);
        builder.show();
    }

    /**
     * Advances one lesson and saves. At the last lesson it stays put, shows the end overlay and
     * still saves, so finishing records a count equal to lessons.length.
     */
    private void nextLesson() {
        // Comparing with lessons.length - 1 keeps the index inside the table. For a table of N
        // rows, index N - 2 advances to N - 1, and index N - 1 takes the end branch.
        if (currentLesson < lessons.length - 1) {
            currentLesson++;
            // The redraw comes before the save, and both read the newly incremented index.
            loadLesson();
            saveProgress();
        } else {
            // The end frame is shown again on each further Next tap while the last lesson is on
            // screen.
            showEndFrame();
            // currentLesson is the last index here, so this save records lessons.length as the
            // count.
            saveProgress();
        }
	
		}

	/**
	 * Makes the end overlay visible over the list, while the list underneath still holds the last
	 * lesson.
	 */
	private void showEndFrame() {
		// The newline splits the message into a headline and a second line inside endMessage.
		endMessage.setText("🎓 Félicitations !\nVous avez terminé toutes les leçons intermédiaires !");
		endLayout.setVisibility(View.VISIBLE);
	}

    /**
     * Backward move that does nothing at index 0, so a tap there causes no redraw and no save.
     */
    private void prevLesson() {
        if (currentLesson > 0) {
            currentLesson--;
            loadLesson();
            // saveProgress still runs on a backward move, but because it keeps the maximum, it
            // only redraws the bar.
            saveProgress();
        }
    }

    /**
     * Rebuilds the list and the note for currentLesson. Each move calls it before saveProgress, so
     * the rows and the stored count refer to the same index.
     */
    private void loadLesson() {
        // A new list for each lesson rather than clearing and refilling the old one, so the old
        // adapter keeps its own rows until it is replaced.
        lessonList = new ArrayList<String>();
        // Copies the row element by element, so the adapter gets a new list instead of a view of
        // the shared static array.
        for (String l : lessons[currentLesson]) lessonList.add(l);

        // Built after lessonList is reassigned, so the adapter's getView, which reads lessonList
        // by position, sees the same rows the adapter counts.
        adapter = new LessonListAdapterCopy(this, android.R.layout.simple_list_item_1, lessonList);
        // Setting a new adapter makes the ListView rebuild its rows from this list and drop the
        // views of the previous lesson.
        listView.setAdapter(adapter);

        // Guards the shorter notes table: an index of 10 or more clears the note instead of
        // reading past the end of the array.
        if (currentLesson < lessonNotes.length)
            txtNote.setText(lessonNotes[currentLesson]);
        else
            txtNote.setText("");
    }

    /**
     * Ending message as a dialog. Passing null for the OK listener means the button only closes
     * the dialog.
     */
    private void showEndDialog() {
        new AlertDialog.Builder(this)
            .setTitle("🎓 Félicitations")
            .setMessage("Vous avez terminé toutes les leçons intermédiaires !")
            .setPositiveButton("OK", null)
            .show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);
        // Removes every item in the older_version group from the inflated menu before it is shown.
        // Returning true lets the menu display.
        menu.removeGroup(R.id.older_version);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each recognized id starts one activity, looked up by class name with the same Error
        // wrapping as showInterstitial, and returns true to mark the selection as handled.
        int id = item.getItemId();
        if (id == R.id.menu_debutant) {
            Class<?> nextActivityClass;
            try {
                nextActivityClass = Class.forName("com.galretia.anglais.MainActivity");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            Intent intent = new Intent(this, nextActivityClass);
            startActivity(intent);
            return true;
        } else if (id == R.id.menu_intermediaire) {
            Class<?> nextActivityClass;
            try {
                // Targets this same class, so this entry sends an Intent for IntermediateActivity
                // from inside IntermediateActivity.
                nextActivityClass = Class.forName("com.galretia.anglais.IntermediateActivity");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            Intent intent = new Intent(this, nextActivityClass);
            startActivity(intent);
            return true;
        }
        else if (id == R.id.menu_avance) {
            Class<?> nextActivityClass;
            try {
                nextActivityClass = Class.forName("com.galretia.anglais.AdvancedActivity");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            Intent intent = new Intent(this, nextActivityClass);
            startActivity(intent);
            return true;
        }
        else if (id == R.id.menu_speaking) {
            Class<?> nextActivityClass;
            try {
                nextActivityClass = Class.forName("com.galretia.anglais.IntermediateSpeakingActivity");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            Intent intent = new Intent(this, nextActivityClass);
            startActivity(intent);
            return true;
        }

        else if (id == R.id.menu_quiz) {
        Class<?> nextActivityClass;
            try {
                nextActivityClass = Class.forName("com.galretia.anglais.IntermediateQuizActivity");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            Intent intent = new Intent(this, nextActivityClass);
            startActivity(intent);
            return true;
        }

        else if (id == R.id.menu_grammaire) {
            Class<?> nextActivityClass;
            try {
                nextActivityClass = Class.forName("com.galretia.anglais.GrammarActivity");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            Intent intent = new Intent(this, nextActivityClass);
            startActivity(intent);
            return true;
        }

        else if (id == R.id.menu_conjugaison) {
            Class<?> nextActivityClass;
            try {
                nextActivityClass = Class.forName("com.galretia.anglais.ConjugationActivity");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            Intent intent = new Intent(this, nextActivityClass);
            startActivity(intent);
            return true;
        }

        else if (id == R.id.menu_about) {
            Class<?> nextActivityClass;
            try {
                nextActivityClass = Class.forName("com.galretia.anglais.AboutActivity");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            Intent intent = new Intent(this, nextActivityClass);
            startActivity(intent);
            return true;
        }
        // Ids that match no branch go to the framework's default handling.
        return super.onOptionsItemSelected(item);
    }

    // Le bouton retour est désactivé
    @Override
    public void onBackPressed() {}
	
	/**
	 * Row 0 is drawn in red as the title. Other rows are set back to black, since a recycled view
	 * may come from the title row; those with "=" get blue before the first "=". Rows without "="
	 * keep the text set by super.getView.
	 */
	class LessonListAdapterCopy extends ArrayAdapter<String> {
        LessonListAdapterCopy(Context context, int resource, List<String> list) {
            super(context, resource, list);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // super.getView inflates or reuses the simple_list_item_1 row and sets its plain text
            // from the item; the code below then restyles it.
            View v = super.getView(position, convertView, parent);
            // android.R.id.text1 is the TextView inside simple_list_item_1, the row layout that
            // loadLesson passes in.
            TextView tv = v.findViewById(android.R.id.text1);
            // setTextSize with a single float uses scaled pixels and is applied on each call,
            // whether the row is new or reused.
            tv.setTextSize(17);

            // Reads the outer lessonList field rather than getItem, relying on loadLesson to keep
            // the two in step.
            String text = lessonList.get(position);

            // Position 0 is treated as the title whatever its text, because every lesson row
            // starts with its title.
            if (position == 0) {
                tv.setTextColor(Color.RED);
                tv.setText(text);
            } else {
                tv.setTextColor(Color.BLACK);
                if(text.contains("=")) {
                    int indexEqual = text.indexOf("=");
                    SpannableString ss = new SpannableString(text);
                    // Covers offset 0 up to, but not including, the "=", so the space before it is
                    // colored too. 0xFF2196F3 is an opaque ARGB value, and
                    // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing when text is inserted
                    // at its edges.
                    ss.setSpan(new ForegroundColorSpan(0xFF2196F3), 0, indexEqual, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // Starts one past the "=", which gets no span itself and so shows in the
                    // TextView's black. This span paints the English half in the same black as the
                    // view.
                    ss.setSpan(new ForegroundColorSpan(Color.BLACK), indexEqual + 1, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // Replaces the plain text set by super.getView with the styled copy.
                    tv.setText(ss);
                }
            }

            // The same view, whether new or reused, is returned after restyling.
            return v;
        }
    }

    // --- INNER CLASSES ---
    class TtsInitListener implements TextToSpeech.OnInitListener {
        /**
         * Sets English only when binding succeeded. On any other status the method does nothing,
         * so the engine never receives this locale.
         */
        public void onInit(int status) {
            if (status == TextToSpeech.SUCCESS) {
                tts.setLanguage(java.util.Locale.ENGLISH);
            }
        }
    }

    /**
     * Next button handler. It only calls nextLesson, which either moves and saves or opens the end
     * overlay.
     */
    class NextClickListener implements View.OnClickListener {
    public void onClick(View view) {
        nextLesson();
    }

		/**
		 * Nested Runnable that opens the Interstial2 activity through showInterstitial when run.
		 * As an inner class of an inner class, it reaches the activity's private method directly.
		 */
		class NextDelayedRunnable implements Runnable {
			public void run() {
				showInterstitial();
			}
		}
	}

    /**
     * Previous button handler. At index 0 the tap has no effect.
     */
    class PrevClickListener implements View.OnClickListener {
        public void onClick(View view) { prevLesson(); }
    }

    /**
     * Speaks the English half of a tapped phrase. The title row and rows without "=" are ignored.
     */
    class LessonItemClickListener implements AdapterView.OnItemClickListener {
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Row 0 is the lesson title and is not spoken.
            if(position == 0) return;
            // Read from the field kept in step with the adapter, so position matches the row
            // tapped.
            String eng = lessonList.get(position);
            if(eng.contains("=")) {
                eng = eng.split("=")[1].trim();
                // QUEUE_FLUSH drops whatever is still being spoken, so a quick second tap replaces
                // the first phrase instead of queueing after it.
                tts.speak(eng, TextToSpeech.QUEUE_FLUSH, null);
            }
        }
    }

    /**
     * Quiz button on the end overlay. It opens IntermediateQuizActivity, then hides the overlay so
     * the list is visible when the user comes back.
     */
    class QuizButtonListener implements View.OnClickListener  {
        public void onClick(View v)  { 
		Class<?> nextActivityClass;
        try {
            nextActivityClass = Class.forName("com.galretia.anglais.IntermediateQuizActivity");
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        // IntermediateActivity.this is needed because plain this here is the listener, which is
        // not a Context.
        startActivity(new Intent(IntermediateActivity.this, nextActivityClass));
		// Runs right after startActivity returns and before the new screen appears, since the
		// launch is asynchronous.
		endLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Practice button on the end overlay. It follows the same pattern as the quiz button but
     * targets IntermediateSpeakingActivity.
     */
    class PracticeButtonListener implements View.OnClickListener {
        public void onClick(View v) { 
		Class<?> nextActivityClass;
        try {
            nextActivityClass = Class.forName("com.galretia.anglais.IntermediateSpeakingActivity");
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
        startActivity(new Intent(IntermediateActivity.this, nextActivityClass));
		endLayout.setVisibility(View.GONE);
    }
    }
	
	/**
	 * Row renderer with the same rules as LessonListAdapterCopy: a red title row, black text on
	 * other rows, and a blue French side before "=" on phrase rows. It reads the outer lessonList,
	 * so it renders correctly only when built from that same list.
	 */
	class LessonListAdapterAlt extends ArrayAdapter<String> {
       LessonListAdapterAlt(Context context, int resource, List<String> list) {
           super(context, resource, list);
       }

       @Override
       public View getView(int position, View convertView, ViewGroup parent) {
           View v = super.getView(position, convertView, parent);
           TextView tv = v.findViewById(android.R.id.text1);
		   tv.setTextSize(17);

		
           String text = lessonList.get(position);
           if (position == 0) {
			    // Première ligne => Titre
				tv.setTextColor(Color.RED);
				tv.setText(text);
           } else {
			   tv.setTextColor(Color.BLACK);
			   if(text.contains("=")) {
                    int indexEqual = text.indexOf("="); // index du caractère =
                
                // Créer un SpannableString du texte complet
                SpannableString ss = new SpannableString(text);

                // Colorie en BLEU tout ce qui est avant =
                ss.setSpan(new ForegroundColorSpan(0xFF2196F3), 0, indexEqual, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                // Colorie en NOIR tout ce qui est après =
                ss.setSpan(new ForegroundColorSpan(Color.BLACK), indexEqual + 1, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                tv.setText(ss);	
			}
               } 
           return v;
       }
   }
	
	/**
	 * Another adapter with identical rendering and the same dependence on the outer lessonList
	 * field for its row text.
	 */
	class LessonListAdapter extends ArrayAdapter<String> {
        LessonListAdapter(Context context, int resource, List<String> list) { super(context, resource, list); }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View v = super.getView(position, convertView, parent);
            TextView tv = v.findViewById(android.R.id.text1);
		    tv.setTextSize(17);

		
            String text = lessonList.get(position);
            if (position == 0) {
			    tv.setTextColor(Color.RED);
			    tv.setText(text);
            } else {
			    tv.setTextColor(Color.BLACK);
			    if(text.contains("=")) {
                    int indexEqual = text.indexOf("=");
                    SpannableString ss = new SpannableString(text);
                    ss.setSpan(new ForegroundColorSpan(0xFF2196F3), 0, indexEqual, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ss.setSpan(new ForegroundColorSpan(Color.BLACK), indexEqual + 1, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tv.setText(ss);	
			    }
            } 
            return v;
        }
    }

	
	/**
	 * Retry button of the offline dialog. With a connection, it calls recreate, which destroys and
	 * rebuilds this activity so onCreate runs again, including the premium dialog and a return to
	 * lesson 0. Without one, it reopens the same dialog.
	 */
	class RetryClickListener implements DialogInterface.OnClickListener {
		public void onClick(DialogInterface dialog, int which) {
			// Checks the network again at the moment of the tap, not when the dialog was built.
			if (isNetworkAvailable()) {
				recreate();  // recrée l'Activity
			} else {
				showNoInternetDialog();
			}
		}
	}

	/**
	 * Quitter finishes only this activity.
	 */
	class QuitClickListener implements DialogInterface.OnClickListener {
		public void onClick(DialogInterface dialog, int which) {
			finish();  // ferme l'activité
		}
	}

	/**
	 * Opens the store web address for the premium app through ACTION_VIEW, so any app that handles
	 * the link may open it. It then calls showPremiumDialog, so the dialog is waiting again when
	 * the user returns.
	 */
	class BuyPremiumListener implements DialogInterface.OnClickListener {
        public void onClick(DialogInterface dialog, int which) {
            // Ouvre l'application Premium sur Play Store
            Intent browserIntent = new Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=com.galretia.premium")
            );
            startActivity(browserIntent);
            // Needed because clicking a dialog button has already dismissed the previous dialog.
            // Without this call, the user would return to a screen with no premium dialog.
            showPremiumDialog();
        }
		
		/**
		 * Shows interstitialAd only when isLoaded is true. An ad that is still loading is skipped,
		 * not waited for.
		 */
		class InterstitialRunnable implements Runnable {
            public void run() {
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }
            }
        }
    }

    // Quand l'utilisateur clique sur "Plus tard" → ferme l'activité
    class ExitClickListener implements DialogInterface.OnClickListener {
        /**
         * Plus tard in the premium dialog ends this activity with finish.
         */
        public void onClick(DialogInterface dialog, int which) {
            finish();
        }
		
        /**
         * Nested Runnable that calls showInterstitial when run, reaching the activity method
         * through the enclosing instances.
         */
        class ShowInterstitialRunnable implements Runnable {
            public void run() {
                showInterstitial();
            }
        }
    }
	
	/**
	 * D'accord in the rating dialog. All the store handling and the swallowing of errors happen in
	 * openPlayStoreOnly.
	 */
	class RatePlayStoreListener implements DialogInterface.OnClickListener {
        public void onClick(DialogInterface dialog, int which) {
            openPlayStoreOnly();
        }
    }

    class RateLaterListener implements DialogInterface.OnClickListener {
        public void onClick(DialogInterface dialog, int which) {
            // Explicit dismiss on the neutral button; closing the rating dialog is all it does.
            dialog.dismiss();
        }
    }

    /**
     * Opens the Rewarded activity, resolved by name in the same way as the menu targets.
     */
    class CashRewardClickListener implements DialogInterface.OnClickListener {
        public void onClick(DialogInterface dialog, int which) {
            // Ouvre l'activité Rewarded
            Class<?> nextActivityClass;
            try {
                nextActivityClass = Class.forName("com.galretia.anglais.Rewarded");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            // The outer activity is passed as the Context, since the dialog listener itself is not
            // one.
            Intent intent = new Intent(IntermediateActivity.this, nextActivityClass);
            startActivity(intent);
        }
    }
		
	/**
	 * Plus tard in the cash offer dialog only closes it and changes no state.
	 */
	class CashLaterListener implements DialogInterface.OnClickListener {
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
        }
    }
}
