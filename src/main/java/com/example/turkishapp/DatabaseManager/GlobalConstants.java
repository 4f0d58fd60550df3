/*
 * Holds static, mutable state shared by screens and helpers for the life of the process. DBManager
 * reads SelectedDish and SelectedFavDish as query arguments, and SevenAmReceiver sets
 * ComingFromNaviationDrawer, so each value must be set before the code that reads it runs.
 */
package com.example.turkishapp.DatabaseManager;

import java.util.ArrayList;

public class GlobalConstants {

    public static int SelectedIndex;
    public static int SelectedItem;
    public static String SelectedMainCategory;
    public static String SelectedDish;
    public static int SubIndex;
    public static boolean FromFavoriteList=false;
    public static boolean YesItIsFavorite =false;
    public static int SelectedItemFavorite;
    public static String  SelectedFavDish;
    public static ArrayList<String>RecepieNames=new ArrayList<>();
    public static ArrayList<String>RecepieIngredients=new ArrayList<>();
    public static ArrayList<String>RecepieDetail=new ArrayList<>();

    public static boolean NotificationFrom7Am=false;

    public static boolean ComingFromNaviationDrawer=false;
}
