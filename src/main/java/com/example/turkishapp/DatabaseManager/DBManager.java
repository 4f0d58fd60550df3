/*
 * Gives access to a prebuilt SQLite database that ships in the app's assets and holds one recipe
 * table. createDataBase copies the asset file into the app's database path when the file is
 * missing or the version stored in SharedPref is at most DATABASE_VERSION, then stores
 * DATABASE_VERSION + 1 so later launches skip the copy. Each query method asks the helper for a
 * database and returns a Cursor that the caller must close. Several take their filter value from
 * static fields in GlobalConstants or GlobalClass, which must be set beforehand. Favorites are
 * stored in the Favorites column as 1 or 0 and are changed by recipe name.
 */
package com.example.turkishapp.DatabaseManager;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import com.example.turkishapp.GlobalClass;
import com.example.turkishapp.SharedPreferences.SharedPref;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DBManager {
    public static final int DATABASE_VERSION = 2;
    /**
     * These names must match the table and columns inside the asset file, because the helper never
     * creates a schema.
     */
    public static String TableName = "TurkishData";
    public static String DATABASE_NAME = "TurkishDatabase" + ".sqlite";
    public static String CATEGORY = "Recipe_Name";
    public static String RECEPIE_INGREDIET = "Ingredients";
    public static String RECEPIE_FAV="Favorites";
    public static String RECEPIE_DETAIL="Description";
    public static String RECEPIE_SERIAL="Serial";
    public static String RECEPE_TIME="Ready_In";



    private final Context context;
    private SQLiteDatabase db;
    private DatabaseHelper DBHelper;


    public DBManager(Context ctx) {
        this.context = ctx;

        DBHelper = new DatabaseHelper(context);
    }

    private static class DatabaseHelper extends SQLiteOpenHelper {
        DatabaseHelper(Context context) {
            // If the file's stored version is below 2, the helper calls onCreate or onUpgrade and
            // then stamps version 2; both methods are empty, so the copied tables are left as they
            // are.
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {

        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }

    }



    /**
     * Returns every row with the six named columns; no ordering is requested.
     */
    public Cursor getAllData() {
        SQLiteDatabase db = DBHelper.getReadableDatabase();
        return db.query(TableName, new String[]{
                        RECEPIE_SERIAL, CATEGORY, RECEPIE_INGREDIET, RECEPIE_DETAIL, RECEPE_TIME,RECEPIE_FAV},
                null, null, null, null, null, null);
    }


    public Cursor getAllFavorites() {
        SQLiteDatabase db = DBHelper.getReadableDatabase();

        String query = "SELECT " + "*"
                + "   from " + TableName + " where " + RECEPIE_FAV + " ='1'";

        return db.rawQuery(query, null);
    }

    /**
     * Returns the rows whose Serial equals the given number; a number with no match gives an empty
     * cursor.
     */
    public Cursor getSevenAm_Recepie(int serial) {
        String Query = "SELECT * from " + TableName + " WHERE " + RECEPIE_SERIAL+ " ='" + serial + "'";

        return DBHelper.getReadableDatabase().rawQuery(Query, null);
    }

    public Cursor getMainCategories() {

        SQLiteDatabase sqLiteDatabase = DBHelper.getReadableDatabase();


        // distinct is false, so a name that appears in several rows is returned several times.
        return sqLiteDatabase.query(false, TableName, new String[]{
                        CATEGORY}, null, null, null, null,
                null, null);
    }

    /**
     * Reads GlobalConstants.SelectedDish at call time; it must hold a non-null Recipe_Name,
     * because it is bound as a selection argument.
     */
    public Cursor getDetailOfThisDish() {
        SQLiteDatabase sqLiteDatabase = DBHelper.getReadableDatabase();
        return sqLiteDatabase.query(TableName, new String[]{
                        RECEPIE_SERIAL,CATEGORY,RECEPE_TIME,RECEPIE_INGREDIET,RECEPIE_FAV,RECEPIE_DETAIL},
                CATEGORY+ " =? "
                ,
                new String[]{GlobalConstants.SelectedDish}, null,
                null, null, null);
    }

    /**
     * Sets Favorites to 1 on every row named dishName; a name with no match leaves the table
     * unchanged, and the updated-row count is discarded.
     */
    public void AddRecipeOfTheDayToFavorites(String dishName) {
        SQLiteDatabase sqLiteDatabase = DBHelper.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(RECEPIE_FAV,1);
        sqLiteDatabase.update(TableName,
                contentValues,
                CATEGORY+" =?",
                new String[]{dishName});

    }

    /**
     * The reverse of AddRecipeOfTheDayToFavorites: it writes 0 to the same rows.
     */
    public void RemoveRecipeOfTheDayToFavorites(String dishName) {
        SQLiteDatabase sqLiteDatabase = DBHelper.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(RECEPIE_FAV,0);
        sqLiteDatabase.update(TableName,
                contentValues,
                CATEGORY+" =?",
                new String[]{dishName});

    }

    /**
     * Runs the same query as getAllFavorites.
     */
    public Cursor getFavoritesFromEnglishTable() {
        SQLiteDatabase db = DBHelper.getReadableDatabase();

        String query = "SELECT " + "*" +
                " from " + TableName + " where " + RECEPIE_FAV + " ='1'";

        return db.rawQuery(query, null);
    }

    /**
     * Returns the serials of favorite rows in cursor order, or a zero-length array (never null)
     * when there are none. Example: favorites at serials 4 and 9 give {4, 9}.
     */
    public int[] getFavoritesFromHindiTable() {
        int favoriteSerials[]={};
        SQLiteDatabase db = DBHelper.getReadableDatabase();

        String query = "SELECT " + "*"
                + " from " + TableName + " where " + RECEPIE_FAV + " ='1'";

        Cursor cr = db.rawQuery(query, null);
        if (cr.getCount() > 0) {
            // moveToFirst before the loop and moveToNext after each read visit each of the
            // getCount() rows once.
            cr.moveToFirst();
            favoriteSerials = new int[cr.getCount()];
            for (int i = 0; i < cr.getCount(); i++) {
                favoriteSerials[i] = cr.getInt(cr.getColumnIndex(RECEPIE_SERIAL));
                cr.moveToNext();
            }
        }
        cr.close();
        return favoriteSerials;
    }

    /**
     * Same as getDetailOfThisDish, but keyed by GlobalConstants.SelectedFavDish.
     */
    public Cursor getFavoriteDetailDishEnglish() {
        SQLiteDatabase sqLiteDatabase = DBHelper.getReadableDatabase();
        return sqLiteDatabase.query(TableName, new String[]{
                        CATEGORY,RECEPE_TIME,RECEPIE_INGREDIET,RECEPIE_FAV,RECEPIE_DETAIL,RECEPIE_SERIAL},
                CATEGORY+ " =? "
                ,
                new String[]{GlobalConstants.SelectedFavDish}, null,
                null, null, null);
    }

    /**
     * Keyed by GlobalClass.SelectDishName and returns only time, ingredients, favorite flag and
     * description.
     */
    public Cursor getDataForThisDish() {
        SQLiteDatabase sqLiteDatabase = DBHelper.getReadableDatabase();
        return sqLiteDatabase.query(TableName, new String[]{
                        RECEPE_TIME,RECEPIE_INGREDIET,RECEPIE_FAV,RECEPIE_DETAIL},
                CATEGORY + " =? ",
                new String[]{GlobalClass.SelectDishName}, null,
                null, null, null);
    }

    /**
     * Returns only the Recipe_Name of the row with this serial.
     */
    public Cursor getDataForRecommendataion(int serial) {
        SQLiteDatabase sqLiteDatabase = DBHelper.getReadableDatabase();
        String query="SELECT "+CATEGORY+
                " from " + TableName + " where " + RECEPIE_SERIAL + " ='" + serial + "'";
        return sqLiteDatabase.rawQuery(query, null);
    }


    /**
     * Stores a writable database in db; the query methods don't use that field and get their own
     * from the helper, so they work without calling open() first.
     */
    public DBManager open() throws SQLException {
        db = DBHelper.getWritableDatabase();
        return this;
    }

    public void close() {
        // Closes the helper's connection; the next call for a database reopens it.
        DBHelper.close();
    }


    public void createDataBase() throws IOException {
        SharedPref mSharePref = new SharedPref(context);
        boolean dbExist = checkDataBase();
        int version = mSharePref.getDbVersion();
        if (dbExist) {
            // Example: with stored version 2, 2 <= 2 holds, so the copy runs and 3 is stored; on
            // the next launch 3 <= 2 fails and 2 > 3 fails, so nothing is copied.
            if (version <= DATABASE_VERSION) {

                // The copy overwrites the whole file, so favorites saved in it are replaced by the
                // values in the asset.
                copyDataBase();
                mSharePref.setDbVersion(DATABASE_VERSION + 1);
            } else if (DATABASE_VERSION > version) {

                mSharePref.setDbVersion(DATABASE_VERSION + 1);
            }

        } else {

            // Creates the empty database file that the asset copy overwrites
            DBHelper.getReadableDatabase();
            try {
                copyDataBase();
                mSharePref.setDbVersion(DATABASE_VERSION + 1);
            } catch (IOException e) {
                // Wraps the checked IOException in an Error, which a catch of Exception will not
                // catch; in the branch above, an IOException from copyDataBase propagates as
                // declared.
                throw new Error("Error copying database");
            }
        }
    }

    private boolean checkDataBase() {
        SQLiteDatabase checkDB = null;
        try {
            String myPath = context.getDatabasePath(
                    DATABASE_NAME).getPath();
            // A missing or unopenable file throws SQLiteException, which is swallowed, so the
            // method reports false.
            checkDB = SQLiteDatabase.openDatabase(myPath, null,
                    SQLiteDatabase.OPEN_READONLY);
        } catch (SQLiteException e) {
        }
        if (checkDB != null) {
            checkDB.close();
        }
        return checkDB != null;
    }

    public void copyDataBase() throws IOException {
        String outFileName = context.getDatabasePath(
                DATABASE_NAME).getPath();
        // The asset must have the same name as the database file, DATABASE_NAME.
        InputStream myInput = context.getAssets().open(DATABASE_NAME);

        // Open the empty db as the output stream
        OutputStream myOutput = new FileOutputStream(outFileName);

        // transfer bytes from the input file to the output file
        byte[] buffer = new byte[1024];
        int length;
        // read returns -1 at the end of the stream, which ends the loop; each pass writes only the
        // bytes actually read, at most 1024.
        while ((length = myInput.read(buffer)) > 0) {
            myOutput.write(buffer, 0, length);
        }

        // Close the streams
        myOutput.flush();
        myOutput.close();
        myInput.close();
    }

}
