/*
 * Runs the main screen: a toolbar, a navigation drawer list, a fragment container and an ad
 * banner. onCreate loads the layout and banner, then binds the views, the drawer adapter and the
 * toggle in that order, since the later steps use views found by InitializeViews. It then shows
 * MainFragment on an empty back stack and sets or cancels the alarm. Drawer taps swap fragments,
 * start activities or open links. Back presses on an empty back stack offer a rate dialog before
 * exiting. The drawer, toolbar, heading text and adapter are kept in public static fields.
 */
package com.example.turkishapp.Activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.turkishapp.Adapters.MainNavigationAdapter;
import com.example.turkishapp.Ads.AdIntegration;
import com.example.turkishapp.Alarm.AlarmCalss;
import com.example.turkishapp.Fragments.AboutUsFragment;
import com.example.turkishapp.Fragments.FavoriteFragmentListView;
import com.example.turkishapp.Fragments.MainFragment;
import com.example.turkishapp.Fragments.SettingsFragment;
import com.example.turkishapp.R;
import com.example.turkishapp.SharedPreferences.SharedPref;

public class MainActivity extends AdIntegration implements AdapterView.OnItemClickListener {



    ListView listview;

    /**
     * Set to this activity in onCreate and used by the drawer adapter and the rate dialog builder.
     */
    public  Context context;

    ActionBarDrawerToggle actionBarDrawerToggle;

    public static RelativeLayout AdsLayout;

    public static final String PREFS_NAME = "turkish_recipe";

    /**
     * Paired with images by index, so titles[i] goes with images[i]; both arrays hold eight
     * entries.
     */
    public static String[] titles = {"Home", "Favorites", "Recipe Of The Day", "Settings", "About Us", "Share",
            "Rate Us", "Privacy Policy"};

    public static int[] images = {R.drawable.home, R.drawable.fav, R.drawable.todayrecipe, R.drawable.settings,
            R.drawable.aboutus, R.drawable.share, R.drawable.rateus, R.drawable.privacy};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);


        // Kept in a static field and also handed to showAdd as the banner container.
        AdsLayout = findViewById(R.id.ads_layout);

        super.showAdd(this, AdsLayout, false);

        context = this;
        // Must run before the two calls below, which read listview, drawerlayout and toolbar from
        // the fields set here.
        InitializeViews();
        InitializeNavigationDrawer();
        DrawerToggle();
        updateFragment();

        alarm();

    }

    /*
    this method sets or cancels the alarm depending on the user's alarm preference
     */
    private void alarm()
    {
        SharedPref preferences = new SharedPref(this);
        AlarmCalss alarmCalss =new AlarmCalss(this);
        // A value of 0 schedules alarms through checkForAlarms; any other value cancels them.
        int alarmPreference = preferences.GET_AlarmuserPreference();
        Log.e("MainActivity","Alarm"+alarmPreference);
        if (alarmPreference == 0)
        {
            Log.e("MainActivity","setAlarm");
            alarmCalss.checkForAlarms();
        }
        else
        {
            Log.e("MainActivity","cancelAlaram");
            alarmCalss.cancelAlarm();
        }
    }

    private void InitializeNavigationDrawer() {

        draweradapter = new MainNavigationAdapter(context,R.layout.custom);
        listview.setAdapter(draweradapter);
        listview.setOnItemClickListener(this);
    }

    private void InitializeViews() {
        drawerlayout = findViewById(R.id.drawerlayout);
        listview = findViewById(R.id.drawerlistview);

        toolbar = findViewById(R.id.toolbarmainactivity);
        toolbartv = findViewById(R.id.tv_main_heading);


        // Makes the toolbar the support action bar, so DrawerToggle can call getSupportActionBar()
        // on it.
        setSupportActionBar(toolbar);
    }

    private void DrawerToggle() {
        getSupportActionBar().setHomeButtonEnabled(true);
        // Ties the drawer to the toolbar's home button, so the button opens and closes the drawer;
        // the two strings are the accessibility descriptions for those states.
        actionBarDrawerToggle = new ActionBarDrawerToggle(this, drawerlayout, toolbar, R.string.On, R.string.Of) {
            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
            }
        };
        drawerlayout.setDrawerListener(actionBarDrawerToggle);
        // Makes the toolbar icon match the drawer's current open or closed state.
        actionBarDrawerToggle.syncState();
    }
    private void updateFragment() {
        // Popping with a null name and POP_BACK_STACK_INCLUSIVE clears every back stack entry.
        getSupportFragmentManager().popBackStack (null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        // No addToBackStack here, so Home leaves the back stack at 0 entries; onBackPressed then
        // shows the rate dialog instead of popping.
        getSupportFragmentManager().beginTransaction().replace(R.id.maincontainer,new MainFragment()).commit();
    }


    public static   int DrawerSelection = -1;

    public static MainNavigationAdapter draweradapter;

    public static DrawerLayout drawerlayout;

    public static TextView toolbartv;
    public static Toolbar toolbar;

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


        // The drawer closes on every tap, so a position with no matching case only closes it.
        drawerlayout.closeDrawer(Gravity.START);
        switch (position) {

            //home
            case 1:
                updateFragment();
                break;

            //Favorites
            case 2:

                Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.maincontainer);
                // Skips the replace when Favorites is already showing, so repeated taps add no
                // back stack entries.
                if (!(fragment instanceof FavoriteFragmentListView)) {
                    getSupportFragmentManager().beginTransaction().replace(R.id.maincontainer, new FavoriteFragmentListView()).addToBackStack(null).commit();
                }
                break;

             case 3:

                startActivity(new Intent(MainActivity.this,RecipeOfTheDay.class));
                break;

            //Settings
            case 4:

                // Unlike Favorites and About Us, this always replaces and adds a back stack entry,
                // so two taps stack two Settings entries.
                Fragment fragmentSettings = new SettingsFragment();
                FragmentTransaction transactionSettings = getSupportFragmentManager().beginTransaction();
                transactionSettings.replace(R.id.maincontainer, fragmentSettings);
                transactionSettings.addToBackStack(null);
                transactionSettings.commit();
                break;

            //Aboutus
            case 5:

                Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.maincontainer);
                if (!(currentFragment instanceof AboutUsFragment)) {
                    getSupportFragmentManager().beginTransaction().replace(R.id.maincontainer, new AboutUsFragment()).addToBackStack(null).commit();
                }
                break;

            //share
            case 6:
                shareapp(MainActivity.this);
                break;

            //Rate Us
            case 7:

                rateUs();

                break;
            case 8:
                String url = "http://apps.example/privacy-policy.html";
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // Opens the privacy page with any app that handles ACTION_VIEW for this URI.
                intent.setData(Uri.parse(url));
                startActivity(intent);
                break;
        }
    }

    /**
     * Static and taking a Context, so any caller with a Context can open the plain-text share
     * chooser with the app name as subject.
     */
    public static void shareapp(Context context )
    {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT,context.getString(R.string.app_name));
        shareIntent.putExtra(Intent.EXTRA_TEXT, context.getString( R.string.share_msg));
        context.startActivity(Intent.createChooser(shareIntent, "Share via"));
    }



    private void rateUs() {


        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        builder.setTitle("Rate Us");
        builder.setCancelable(true);
        builder.setMessage("We value your feedback, please let us know what do you feel about this app.");
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                try {

                    Intent mintent = new Intent(Intent.ACTION_VIEW);
                    mintent.setData(Uri.parse("market://details?id="
                            + getPackageName()));
                    startActivity(mintent);
                } catch (Exception e) {
                    try {
                        Uri uriUrl = Uri.parse("https://play.google.com/store/apps/details?id="
                                + getPackageName());
                        Intent launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
                        startActivity(launchBrowser);
                        // Only the fallback path finishes this activity after opening the browser.
                        finish();
                    } catch (Exception e2) {
                        // Reached when neither the market link nor the web link can be opened.
                        Toast.makeText(context, "No Application Found to open link", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        builder.setNegativeButton("Later", new DialogInterface.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            public void onClick(DialogInterface dialog,int whichButton)
            {
                dialog.dismiss();
            }
        })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    public void onCancel(DialogInterface dialog) {
                        // Do Nothing
                    }
                });
        AlertDialog alert = builder.create();

        alert.show();
    }


    @Override
    public void onBackPressed()
    {
        // Closes an open drawer, then still goes on to the back stack check below in the same
        // press.
        if (drawerlayout.isDrawerOpen(Gravity.START))
        {
            drawerlayout.closeDrawer(Gravity.START);
        }
        // An empty back stack means the home fragment is showing, so back offers the rate prompt
        // instead of leaving at once.
        if (getSupportFragmentManager().getBackStackEntryCount() ==0)
        {
            android.support.v7.app.AlertDialog.Builder alertDialogBuilder = new android.support.v7.app.AlertDialog.Builder(this);

            alertDialogBuilder.setMessage("We would like to know your experience, please give us your feedback.");
            alertDialogBuilder.setTitle("Rate Us");

                alertDialogBuilder.setPositiveButton("YES",new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int arg1)
                {

                    // YES opens the store page as a web link; the activity stays open.
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                    startActivity(browserIntent);

                }
            });


            alertDialogBuilder.setNegativeButton("NO",new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int arg1) {
                    dialogInterface.dismiss();
                    // NO exits by the default back behaviour, skipping this override's prompt.
                    CloseEntireApp();
                }
            });

            alertDialogBuilder.show();

        }
        else
        {
            super.onBackPressed();
        }
    }

    public void CloseEntireApp()
    {
        // Calls the superclass back handler directly, since calling onBackPressed here would show
        // the rate dialog again.
        super.onBackPressed();
    }
}
