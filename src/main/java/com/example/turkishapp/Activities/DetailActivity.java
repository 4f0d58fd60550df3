/*
 * Shows one recipe's details and offers three random other recipes. The dish image and title come
 * from the shared GlobalClass selection, and the text fields come from the row DBManager returns.
 * onCreate sets the layout, then getData reads that row, tints the favorite icon, fills the text
 * through setText and builds the recommendations, whose three cursors stay open until onDestroy.
 * Tapping a recommendation rewrites the GlobalClass selection, starts a fresh DetailActivity and
 * finishes this one. FavoriteMethod flips the stored favorite flag, and ShareThisRecipe sends the
 * recipe as plain text.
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

import java.util.Random;

public class DetailActivity extends AdIntegration
{
    ImageView fav_image;
    String Ingredients,Ready_In,Description;
    /**
     * Favorite flag as read from the database: 1 means favorite (colorPrimary tint, and
     * FavoriteMethod removes it), 0 means not (white tint, and FavoriteMethod adds it); it is
     * updated locally after each toggle.
     */
    int FavDish;
    /**
     * One-based dish numbers from hGetRandom; each is lowered by one both to index
     * GlobalClass.Images and to set GlobalClass.SelectedDish.
     */
    int recIndex1,recIndex2,recIndex3;
    Cursor cursor1,cursor2,cursor3;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        // Must be found before getData runs, because getData tints this icon.
        fav_image= findViewById(R.id.favoriteicon);
        // getData also fills the text views and the recommendation slots, so it needs the layout
        // set above.
        getData();
        super.showAdd(this, findViewById(R.id.ads_layout),false);
        ((ImageView)findViewById(R.id.dishimage)).setImageResource(GlobalClass.Images[GlobalClass.SelectedDish]);
        ((TextView)findViewById(R.id.recipe_detail_title)).setText(GlobalClass.SelectDishName);
        findViewById(R.id.recipe_detail_title).setSelected(true);//for marqeu

    }

    /**
     * Reads the dish row, applies the favorite tint, then calls setText and Gen_Recomendation;
     * setText splits the fields this loop fills, so it must come after it. With several rows the
     * fields keep the last row's values; with none FavDish stays 0 and the icon is tinted white.
     */
    private void getData()
    {
        DBManager dbManager = new DBManager(this);
        Cursor cursor = dbManager.getDataForThisDish();
        if (cursor != null && cursor.getCount()>0)
        {
            cursor.moveToFirst();
            do
            {

                Ingredients=cursor.getString(cursor.getColumnIndex(DBManager.RECEPIE_INGREDIET));
                Ready_In=cursor.getString(cursor.getColumnIndex(DBManager.RECEPE_TIME));
                Description=cursor.getString(cursor.getColumnIndex(DBManager.RECEPIE_DETAIL));
                FavDish=cursor.getInt(cursor.getColumnIndex(DBManager.RECEPIE_FAV));
            }
            while (cursor.moveToNext());
        }
        cursor.close();
        dbManager.close();

        //favorite icon logic for specific dish
        if (FavDish == 1)
        {
            fav_image.setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary), android.graphics.PorterDuff.Mode.MULTIPLY);
        }
        else
        {
            fav_image.setColorFilter(ContextCompat.getColor(this,R.color.white), android.graphics.PorterDuff.Mode.MULTIPLY);
        }
        setText();
        //functions to generate recommendation dish
        Gen_Recomendation();
    }

    /**
     * Draws three distinct dish numbers, shows their images and each row's CATEGORY text, and
     * wires one click listener per slot. Each while loop redraws until the new number differs from
     * those already taken; e.g. with recIndex1 = 7, a first draw of 7 for recIndex2 is rejected
     * and a second draw of 12 is kept.
     */
    private void Gen_Recomendation()
    {
        recIndex1=hGetRandom();
        recIndex2=hGetRandom();
        while (recIndex2 == recIndex1)
        {
            recIndex2=hGetRandom();
        }
        recIndex3=hGetRandom();
        while (recIndex3 == recIndex1 || recIndex3 == recIndex2)
        {
            recIndex3=hGetRandom();
        }

        Log.e("RandomNumbers", recIndex1 +" : "+ recIndex2 +" : "+ recIndex3);
        //set dish image for recommedation
        ((ImageView)findViewById(R.id.recomm_image_1)).setImageResource(GlobalClass.Images[recIndex1-1]);
        ((ImageView)findViewById(R.id.recomm_image_2)).setImageResource(GlobalClass.Images[recIndex2-1]);
        ((ImageView)findViewById(R.id.recomm_image_3)).setImageResource(GlobalClass.Images[recIndex3-1]);
        //set dish title
        final DBManager dbManager= new DBManager(this);
        // These cursors stay open because the click listeners below read them after this method
        // returns; onDestroy closes them.
        cursor1 = dbManager.getDataForRecommendataion(recIndex1);
        cursor2 = dbManager.getDataForRecommendataion(recIndex2);
        cursor3 = dbManager.getDataForRecommendataion(recIndex3);
        // Each cursor is moved onto its first row before CATEGORY is read; the listeners later
        // read from that same position.
        cursor1.moveToFirst();
        cursor2.moveToFirst();
        cursor3.moveToFirst();
        ((TextView)findViewById(R.id.recommendation_1)).setText(cursor1.getString(cursor1.getColumnIndex(DBManager.CATEGORY)));
        ((TextView)findViewById(R.id.recommendation_2)).setText(cursor2.getString(cursor2.getColumnIndex(DBManager.CATEGORY)));
        ((TextView)findViewById(R.id.recommendation_3)).setText(cursor3.getString(cursor1.getColumnIndex(DBManager.CATEGORY)));

        //onitemclick inside the recommendation dish list
        findViewById(R.id.dish1).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // SelectedDish is zero-based, matching how onCreate indexes GlobalClass.Images, so
                // the one-based number is lowered by one. The new instance reads both globals in
                // its onCreate, so they are set before startActivity.
                GlobalClass.SelectedDish = recIndex1-1;
                GlobalClass.SelectDishName  = cursor1.getString(cursor1.getColumnIndex(DBManager.CATEGORY));
                startActivity(new Intent(DetailActivity.this,DetailActivity.class));
                // The preloaded interstitial is shown only once it has finished loading; otherwise
                // navigation goes on without it.
                if (GlobalClass.mPreLoadIntersitial.getAd().isLoaded())
                {
                    GlobalClass.mPreLoadIntersitial.getAd().show();
                }
                // Finishing removes this screen, so Back from the new detail screen skips it.
                finish();
            }
        });
        findViewById(R.id.dish2).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Same steps as the first slot, using recIndex2 and cursor2.
                GlobalClass.SelectedDish = recIndex2-1;
                GlobalClass.SelectDishName  = cursor2.getString(cursor2.getColumnIndex(DBManager.CATEGORY));
                startActivity(new Intent(DetailActivity.this,DetailActivity.class));
                if (GlobalClass.mPreLoadIntersitial.getAd().isLoaded())
                {
                    GlobalClass.mPreLoadIntersitial.getAd().show();
                }
                finish();
            }
        });
        findViewById(R.id.dish3).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Same steps as the first slot, using recIndex3 and cursor3.
                GlobalClass.SelectedDish = recIndex3-1;
                GlobalClass.SelectDishName  = cursor3.getString(cursor3.getColumnIndex(DBManager.CATEGORY));
                startActivity(new Intent(DetailActivity.this,DetailActivity.class));
                if (GlobalClass.mPreLoadIntersitial.getAd().isLoaded())
                {
                    GlobalClass.mPreLoadIntersitial.getAd().show();
                }
                finish();
            }
        });

    }
    /**
     * Returns minimum plus nextInt(maximum), where nextInt gives 0 to maximum - 1; e.g. an offset
     * of 0 gives 1 and an offset of 39 gives 40. A new Random is built on each call.
     */
    private int hGetRandom()
    {
        //minimum value added to a random offset below maximum
        //currently this gives a dish number from 1 to 40
        int minimum=1,maximum=40;
        return minimum + new Random().nextInt(maximum);
    }
    /**
     * Ready_In must hold at least three newline-separated parts in the order time, servings,
     * calories; e.g. "30 min\n4\n250 kcal" shows Time 30 min, Servings 4, Calories 250 kcal.
     */
    private void setText()
    {
        //split ingredients and show a bullet before each one
        TextView ingredient = findViewById(R.id.ingredients_Detail);
        String[]IngredientsPieces = Ingredients.split("\n");
        for (String IngredientsPiece : IngredientsPieces) {
            // append adds to the text the view already holds, so each ingredient piece gets its
            // own bulleted line.
            ingredient.append("  \u25CF\t" + IngredientsPiece + "\n");
        }
        ((TextView)findViewById(R.id.description_Detail)).setText(Description);
        TextView pre = findViewById(R.id.servings_detail);
        String[]ReadyIn_Pieces = Ready_In.split("\n");
        Log.e("ReadyIn",Ready_In);
        // setText replaces any earlier content, and the next two lines append after it.
        pre.setText(" Time\t\t\t\t\t"+ReadyIn_Pieces[0]+"\n");
        pre.append(" Servings\t\t\t"+ReadyIn_Pieces[1]+"\n");
        pre.append(" Calories\t\t\t"+ReadyIn_Pieces[2]+"\n");

    }

    /**
     * Closes the cursors the recommendation listeners read from; the listeners cannot use them
     * after this runs.
     */
    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        cursor1.close();
        cursor2.close();
        cursor3.close();
    }

    /**
     * Takes a View so it matches the click-handler signature; it acts the same as the system Back
     * action.
     */
    public void goBack(View view)
    {
        onBackPressed();
    }
    /**
     * Branches on the current FavDish: 0 adds the dish named by GlobalClass.SelectDishName, 1
     * removes it. Each branch also updates FavDish, the icon tint and the toast, so the screen
     * stays in step with the database. Any other value does nothing.
     */
    public void FavoriteMethod(View view)
    {
        DBManager dbManager = new DBManager(this);

        switch (FavDish)
        {
            case 0 :
                dbManager.AddRecipeOfTheDayToFavorites(GlobalClass.SelectDishName);
                FavDish = 1;
                fav_image.setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary), android.graphics.PorterDuff.Mode.MULTIPLY);
                Toast.makeText(this,R.string.addedtofav, Toast.LENGTH_SHORT).show();
                break;
            case 1:
                dbManager.RemoveRecipeOfTheDayToFavorites(GlobalClass.SelectDishName);
                FavDish = 0;
                fav_image.setColorFilter(ContextCompat.getColor(this,R.color.white), android.graphics.PorterDuff.Mode.MULTIPLY);
                Toast.makeText(this,R.string.removedfromfav, Toast.LENGTH_SHORT).show();
                break;
        }

    }
    /**
     * Sends the dish name, ingredients and description as plain text through a chooser, so the
     * user picks the target app on each share.
     */
    public void ShareThisRecipe(View view)
    {
        //share content with dish name, ingredients, detail and play store link of your app
        String share_msg = " Recipe Name  : "+GlobalClass.SelectDishName+"\n\n Recipe Ingredients  : "+Ingredients+ " \n\n  Dish Detail  : "+Description+" \n\n https://play.google.com/store/apps/details?id="+getPackageName();
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        shareIntent.putExtra(Intent.EXTRA_TEXT,share_msg);
        startActivity(Intent.createChooser(shareIntent, "Share via"));
    }
}
