/*
 * Fills the navigation drawer list: row 0 shows a header layout, and each later row shows one
 * title and icon from MainActivity's static arrays, shifted by one to leave room for the header.
 * Each call to getView inflates a new row from the layout resource. It then picks the row's
 * background by comparing the position with MainActivity.DrawerSelection.
 */
package com.example.turkishapp.Adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.turkishapp.Activities.MainActivity;
import com.example.turkishapp.R;


public class MainNavigationAdapter extends ArrayAdapter<String> {
    Context adaptercontext;
    int Resourcelayout;
    TextView Adaptertextview;
    ImageView imageview;
    RelativeLayout relativelayout, relativeLayout2;
    RelativeLayout seprator;

    public MainNavigationAdapter(Context context, int resource) {
        super(context, resource);
        this.adaptercontext = context;
        this.Resourcelayout = resource;
    }

    @Override
    public int getCount() {
        // One extra row for the header: with five titles the list has six rows, positions 0 to 5.
        return MainActivity.titles.length + 1;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // The cast requires the context given to the constructor to be an Activity.
        LayoutInflater inflater = ((Activity) adaptercontext).getLayoutInflater();
        convertView = inflater.inflate(Resourcelayout, parent, false);
        Adaptertextview = convertView.findViewById(R.id.textViewName);


        relativelayout = convertView.findViewById(R.id.relative_layout);
        relativeLayout2 = convertView.findViewById(R.id.footer);


        imageview = convertView.findViewById(R.id.imageViewIcon);
        seprator = convertView.findViewById(R.id.seprator_line);

        // Position 0 hides the footer, so no title or icon is set for it.
        if (position == 0) {
            relativelayout.setVisibility(View.VISIBLE);
            relativeLayout2.setVisibility(View.GONE);


        } else {
            relativelayout.setVisibility(View.GONE);
            // Position 3 reads titles[2] and images[2], so images must be at least as long as
            // titles.
            Adaptertextview.setText(MainActivity.titles[position - 1]);
            imageview.setImageResource(MainActivity.images[position - 1]);

        }
        // This also runs for the header row, whose footer is hidden, so the background there is
        // not seen.
        if (MainActivity.DrawerSelection == position) {


            relativeLayout2.setBackgroundResource(R.drawable.drawercolorselector);

        } else {

            relativeLayout2.setBackgroundResource(R.drawable.drawerplainselector);

        }

        return convertView;
    }
}
