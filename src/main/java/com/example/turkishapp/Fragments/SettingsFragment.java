/*
 * Shows and saves two settings, notifications on or off and the language choice, stored as ints in
 * the "turkish_recipe" private preferences. onCreateView loads the saved values: 1 means on or
 * English, any other value checks the other button, and 1 is the default when nothing is saved.
 * Save reads the checked button in each group and writes 1 or 0 by matching the button text.
 * Reset, after a confirm dialog, writes 1 to both keys. Both actions then pop the whole fragment
 * back stack.
 */
package com.example.turkishapp.Fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.example.turkishapp.Activities.MainActivity;
import com.example.turkishapp.R;

public class SettingsFragment extends Fragment {

    RadioButton LanguageEnglishRadioButton;
    RadioButton LanguageUrduRadioButton;
    RadioButton NotificationRadiobutton_On;
    RadioButton NotificationRadiobutton_Off;
    RadioGroup NotificationRadioGroup;
    RadioGroup LanguageRadioGroup;
    Button reset_Button;
    Button save_Button;
    SharedPreferences preferences;
    Context context;

    public SettingsFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getContext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_settings, container, false);

       preferences = getActivity().getSharedPreferences("turkish_recipe", Context.MODE_PRIVATE);
        // Must run before the lines below, since it assigns the radio button fields they check.
        settings(view);
        // A missing key defaults to 1, so a first launch shows notifications on and English
        // selected.
        int alarm = preferences.getInt("notification_status", 1);
        if (alarm == 1) {
            NotificationRadiobutton_On.setChecked(true);
        } else {
            NotificationRadiobutton_Off.setChecked(true);
        }
        int language = preferences.getInt("language_status", 1);
        if (language == 1) {
            LanguageEnglishRadioButton.setChecked(true);
        } else {
            LanguageUrduRadioButton.setChecked(true);
        }
        return view;
    }

    private void settings(final View layout) {
        LanguageEnglishRadioButton = layout.findViewById(R.id.radioButtonenglish);
        LanguageUrduRadioButton = layout.findViewById(R.id.radioButtonhindi);
        NotificationRadiobutton_On = layout.findViewById(R.id.notificationon);
        NotificationRadiobutton_Off = layout.findViewById(R.id.notificationoff);
        reset_Button = layout.findViewById(R.id.resetbutton);
        save_Button = layout.findViewById(R.id.savebutton);
        // The listener reads LanguageRadioGroup and NotificationRadioGroup at click time. Those
        // fields are assigned just below, before any click can reach it.
        save_Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toast appears before anything is written.
                Toast.makeText(getActivity(), "Settings Saved Successfully", Toast.LENGTH_SHORT).show();
                // onCreateView checks one button in each group through its if/else, so a checked
                // id is present when the screen opens.
                int selectedId_language = LanguageRadioGroup.getCheckedRadioButtonId();
                RadioButton language = layout.findViewById(selectedId_language);
                Log.e("Saving", " Langauge " + language.getText().toString());
                int selectedId_notification = NotificationRadioGroup.getCheckedRadioButtonId();
                RadioButton notification = layout.findViewById(selectedId_notification);
                Log.e("Saving", " Alarm " + notification.getText().toString());
                // The stored value is chosen by the button's displayed text. Text other than "On"
                // or "Off" writes nothing, and the old value stays.
                if (notification.getText().toString().equals("On")) {
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putInt("notification_status", 1);
                    // commit writes synchronously, so the value is stored before the back stack is
                    // popped below.
                    editor.commit();
                } else if (notification.getText().toString().equals("Off")) {
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putInt("notification_status", 0);
                    editor.commit();
                }
                // Language uses the same text matching: "English" stores 1 and "Urdu" stores 0,
                // and onCreateView treats any value other than 1 as the second button.
                if (language.getText().toString().equals("English")) {
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putInt("language_status", 1);
                    editor.commit();

                } else if (language.getText().toString().equals("Urdu")) {
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putInt("language_status", 0);
                    editor.commit();

                }
                // Popping with a null name and the inclusive flag clears every entry on the
                // fragment back stack, returning to the screen beneath.
                getActivity().getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
        });
        LanguageRadioGroup = layout.findViewById(R.id.languageradioGroup);
        NotificationRadioGroup = layout.findViewById(R.id.notificationradioGroup);

        reset_Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
                alertDialogBuilder.setMessage("Are you sure you want to Reset ? ");
                alertDialogBuilder.setTitle("Confirm");
                // Only YES changes anything: it re-checks the default buttons and writes 1 to both
                // keys in one commit before leaving the screen.
                alertDialogBuilder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int arg1) {
                        NotificationRadiobutton_On.setChecked(true);
                        LanguageEnglishRadioButton.setChecked(true);
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putInt("notification_status", 1);
                        editor.putInt("language_status", 1);
                        editor.commit();
                        Toast.makeText(getActivity(), "Default Settings are Enabled", Toast.LENGTH_SHORT).show();
                        getActivity().getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    }
                });
                alertDialogBuilder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int arg1) {
                        // NO only closes the dialog, leaving the buttons and the saved values as
                        // they were.
                        dialogInterface.dismiss();
                    }
                });
                alertDialogBuilder.show();

            }
        });


    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the toolbar title is set here; the drawer selection is left as it was.
        MainActivity.toolbartv.setText("Settings");
    }

}
