package com.example.turkishapp.Fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.turkishapp.Activities.MainActivity;
import com.example.turkishapp.R;

public class AboutUsFragment extends Fragment{
    Context mcontext;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mcontext = getActivity();
        // The toolbar title is a static view shared by all screens, so each screen sets its own
        // title.
        MainActivity.toolbartv.setText("About Us");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootview = inflater.inflate(R.layout.activity_about_usfragment,container,false);
        MainActivity.toolbartv.setText("About Us");

        return rootview;
    }

    @Override
    public void onResume() {
        super.onResume();
        // 5 is this screen's drawer index. The drawer adapter is refreshed so it redraws with the
        // new index. Ads are hidden here, and MainFragment shows them again.
        MainActivity.DrawerSelection =5;
        MainActivity.draweradapter.notifyDataSetChanged();
        MainActivity.toolbartv.setText("About Us");
        MainActivity.AdsLayout.setVisibility(View.GONE);
    }
}
