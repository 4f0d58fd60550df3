/*
 * Shows one dish chosen for the day, with its image, title, ingredients, time, servings and
 * calories, plus three other random dishes as recommendations. onCreate reads the dish number from
 * SharedPref, then getData loads that row, tints the favourite icon and hands off to setText and
 * Gen_Recomendation. Tapping a recommendation stores its zero-based index and name in GlobalClass,
 * opens DetailActivity, shows a preloaded interstitial if ready, and finishes. The favourite
 * toggle and share action use the fields getData filled. Back always returns to MainActivity.
 */
package com.example.turkishapp.Activities;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.example.turkishapp.Ads.AdIntegration;
import com.example.turkishapp.DatabaseManager.DBManager;
import com.example.turkishapp.GlobalClass;
import com.example.turkishapp.R;
import com.example.turkishapp.SharedPreferences.SharedPref;

import java.util.Random;

public class RecipeOfTheDay extends AdIntegration {

    SharedPref sharedPref;

    int sevenAmRecipe;

    String Ingredients,Ready_In,Description,RecipeName;

    /**
     * 1 when the dish is a favourite and 0 when not; FavoriteMethod flips it between those two
     * values.
     */
    int FavDish;

    ImageView fav_image;

    /**
     * Dish numbers from 1 to 40; each is reduced by 1 to index GlobalClass.Images.
     */
    int firstDish,secondDish, thirdDish;

    /**
     * Kept open until onDestroy because the click listeners read names from them when a dish is
     * tapped.
     */
    Cursor cursor1, cursor2, cursor3;

    int ImageSerial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recipeoftheday);

        sharedPref = new SharedPref(this);

        // A 1-based dish number, the Serial queried below; it is reduced by 1 only for
        // GlobalClass.Images.
        sevenAmRecipe = sharedPref.getSevenAM_Recipe();

        super.showAdd(this, findViewById(R.id.ads_layout), false);


        fav_image = findViewById(R.id.favoriteicon);

        getData();
    }

    public void goBack(View view)
    {
       onBackPressed();
    }

    private void getData()
    {
        DBManager dbManager = new DBManager(this);
        // Like getDataForRecommendataion below, this query takes the 1-based dish number.
        Cursor cursor = dbManager.getSevenAm_Recepie(sevenAmRecipe);

        if(cursor != null && cursor.getCount() > 0)
        {

            cursor.moveToFirst();

            // Each row overwrites the fields, so with several rows the last one's values are used.
            do {


                Ingredients =  cursor.getString(cursor.getColumnIndex(DBManager.RECEPIE_INGREDIET));
                Ready_In = cursor.getString(cursor.getColumnIndex(DBManager.RECEPE_TIME));
                Description =  cursor.getString(cursor.getColumnIndex(DBManager.RECEPIE_DETAIL));
                FavDish = cursor.getInt(cursor.getColumnIndex(DBManager.RECEPIE_FAV));
                RecipeName = cursor.getString(cursor.getColumnIndex(DBManager.CATEGORY));

            } while (cursor.moveToNext());

        }
        cursor.close();

        // The primary colour marks a favourite; any other value shows white.
        if(FavDish == 1)
        {
            fav_image.setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);
        }
        else
        {
            fav_image.setColorFilter(ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.MULTIPLY);
        }

        // setText reads the fields just filled, so it must run after the cursor loop.
        setText();

        Gen_Recomendation();

    }

    private void Gen_Recomendation()
    {
         // The two retry loops give three different numbers; for example, draws 5, 5, 12 lead to a
         // redraw of the second number.
         firstDish = hGetRandom();
         secondDish = hGetRandom();

        // in case images get repeated
        while(secondDish == firstDish){
            secondDish = hGetRandom();
        }

         thirdDish = hGetRandom();


        // in case images get repeated
        while(thirdDish == firstDish || thirdDish == secondDish){
            thirdDish = hGetRandom();
        }



        Log.e("RandomNumbers", firstDish + " : " + secondDish + " : " + thirdDish);

        ((ImageView) findViewById(R.id.recomm_image_1)).setImageResource(GlobalClass.Images[firstDish - 1]);
        ((ImageView) findViewById(R.id.recomm_image_2)).setImageResource(GlobalClass.Images[secondDish - 1]);
        ((ImageView) findViewById(R.id.recomm_image_3)).setImageResource(GlobalClass.Images[thirdDish - 1]);


        // The cursors are fields so the click listeners can read them later, when a dish is tapped;
        // onDestroy closes them.
        final DBManager dbManager = new DBManager(this);
        cursor1 = dbManager.getDataForRecommendataion(firstDish);
        cursor2 = dbManager.getDataForRecommendataion(secondDish);
        cursor3 = dbManager.getDataForRecommendataion(thirdDish);

        cursor1.moveToFirst();
        cursor2.moveToFirst();
        cursor3.moveToFirst();


        ((TextView) findViewById(R.id.recommendation_1)).setText(cursor1.getString(cursor1.getColumnIndex(DBManager.CATEGORY)));
        ((TextView) findViewById(R.id.recommendation_2)).setText(cursor2.getString(cursor2.getColumnIndex(DBManager.CATEGORY)));
        ((TextView) findViewById(R.id.recommendation_3)).setText(cursor3.getString(cursor1.getColumnIndex(DBManager.CATEGORY)));

        findViewById(R.id.dish1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Zero-based, matching the Images index; dish 1 becomes 0.
                GlobalClass.SelectedDish = firstDish - 1;

                GlobalClass.SelectDishName = cursor1.getString(cursor1.getColumnIndex(DBManager.CATEGORY));

                startActivity(new Intent(RecipeOfTheDay.this,DetailActivity.class));


                // The interstitial is shown only if already loaded; this screen never waits for
                // it.
                if (GlobalClass.mPreLoadIntersitial.getAd().isLoaded()) {
                    GlobalClass.mPreLoadIntersitial.getAd().show();
                }

                // This screen is finished, so back from DetailActivity does not return here.
                finish();

            }
        });

        findViewById(R.id.dish2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GlobalClass.SelectedDish = secondDish - 1;

                GlobalClass.SelectDishName = cursor2.getString(cursor2.getColumnIndex(DBManager.CATEGORY));


                startActivity(new Intent(RecipeOfTheDay.this,DetailActivity.class));


                if (GlobalClass.mPreLoadIntersitial.getAd().isLoaded()) {
                    GlobalClass.mPreLoadIntersitial.getAd().show();
                }

                finish();

            }
        });

        findViewById(R.id.dish3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GlobalClass.SelectedDish = thirdDish - 1;

                GlobalClass.SelectDishName = cursor3.getString(cursor3.getColumnIndex(DBManager.CATEGORY));

                startActivity(new Intent(RecipeOfTheDay.this,DetailActivity.class));


                if (GlobalClass.mPreLoadIntersitial.getAd().isLoaded()) {
                    GlobalClass.mPreLoadIntersitial.getAd().show();
                }

                finish();

            }
        });

    }

    // returns a dish number from 1 to 40
    private int hGetRandom()
    {
        int minimum = 1;
        int maximum = 40;

        // nextInt(40) returns 0 to 39, so 0 maps to dish 1 and 39 to dish 40.
        return minimum + new Random().nextInt(maximum);
    }

    @Override
    public void onBackPressed()
    {
        // Opens MainActivity and finishes this one, whatever screen launched it.
        startActivity(new Intent(this, MainActivity.class));

        finish();

    }


    private void setText()
    {
        ((ImageView) findViewById(R.id.dishimage)).setImageResource(GlobalClass.Images[sevenAmRecipe - 1]);

        ((TextView) findViewById(R.id.recipe_detail_title)).setText(RecipeName);
        // Selecting the title lets a marquee-style TextView scroll a long name.
        findViewById(R.id.recipe_detail_title).setSelected(true);


        TextView ingredients_Detail = findViewById(R.id.ingredients_Detail);

        String[] IngredientsPieces = Ingredients.split("\n");

        for(String ingredient : IngredientsPieces){
            // Each ingredient line is appended as a bullet, a tab and a newline; "Salt\nOil" gives
            // two bullet lines.
            ingredients_Detail.append("  "+"\u25CF"+"\t"+ingredient + "\n");
        }

        ((TextView) findViewById(R.id.description_Detail)).setText(Description);

        TextView readyin = findViewById(R.id.servings_detail);

        // Ready_In must hold at least three newline-separated parts, in the order time, servings
        // and calories, or indexing [2] throws ArrayIndexOutOfBoundsException.
        String[] ReadyIn_Pieces = Ready_In.split("\n");


        readyin.setText(" Time" + "\t\t\t\t\t" + ReadyIn_Pieces[0] + "\n");


        readyin.append(" Servings" +  "\t\t\t"+ ReadyIn_Pieces[1] + "\n");

        readyin.append(" Calories" + "\t\t\t"+ ReadyIn_Pieces[2] + "\n");

    }


    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Closes the three recommendation cursors that the dish listeners kept open.
        cursor1.close();
        cursor2.close();
        cursor3.close();
    }

    public void finishActivity(View view)
    {
        onBackPressed();

    }

    public void FavoriteMethod(View view)
    {

        DBManager dbManager = new DBManager(this);

        // Only 0 and 1 are handled; any other value leaves the database and the icon unchanged.
        switch(FavDish)
        {
            case 0:

                // Keyed by RecipeName, which holds the CATEGORY column read in getData.
                dbManager.AddRecipeOfTheDayToFavorites(RecipeName);

                FavDish = 1;
                fav_image.setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary), PorterDuff.Mode.MULTIPLY);

                Toast.makeText(this, R.string.addedtofav, Toast.LENGTH_SHORT).show();

                break;

            case 1:

                dbManager.RemoveRecipeOfTheDayToFavorites(RecipeName);

                FavDish = 0;
                fav_image.setColorFilter(ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.MULTIPLY);

                Toast.makeText(this, R.string.removedfromfav, Toast.LENGTH_SHORT).show();

                break;
        }

    }

    public void ShareThisRecipe(View view)
    {

        // Combines name, ingredients, description and a store web link into one plain-text message
        // for the chooser.
        String share_msg = "Recipe Name  : " + RecipeName  + "\n\n Recipe Ingredients  : " + Ingredients + " \n\n  Dish Detail  : " + Description +" \n\n https://play.google.com/store/apps/details?id=" + getPackageName() ;

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT,getString(R.string.app_name));
        shareIntent.putExtra(Intent.EXTRA_TEXT, share_msg );
        startActivity(Intent.createChooser(shareIntent, "Share via"));

    }
}
