package com.galretia.anglais;

/**
 * Classe pour stocker les données des notions (débutant, intermédiaire, avancé)
 */
public class LessonData {
    // Réutiliser les notions d'MainActivity pour 'Débutant'
    public static String[][] beginnerLessons = MainActivity.lessons;
    
    // Notions intermédiaires
    public static String[][] intermediateLessons = new String[][] {
        { "Lesson 1 Inter", "Content..." },
        { "Lesson 2 Inter", "Content..." }
    };
    
    // Notions avancées
    public static String[][] advancedLessons = new String[][] {
        { "Lesson 1 Advanced", "Content..." },
        { "Lesson 2 Advanced", "Content..." }
    };
}
