/*
 * Holds one custom permission name as a compile-time string constant.
 */
package com.example.turkishapp;

public final class Manifest {
public static final class permission {
public static final String C2D_MESSAGE="com.TurkishFoodRecipes.EuropeanFoodRecipesOffline.permission.C2D_MESSAGE";
}
}
