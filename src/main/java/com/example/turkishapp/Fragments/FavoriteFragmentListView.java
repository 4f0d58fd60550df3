/*
 * Shows the dishes marked as favorite in a list and opens the detail screen for a tapped one. Each
 * time the fragment resumes, InitializeData queries the favorites and copies each row's name and
 * serial into two parallel lists. It then closes the cursor and either binds the adapter or, when
 * there are no rows, swaps the list for a text view. The tap handler and the adapter read those
 * lists, and a tap hands the choice to the detail screen through static fields on GlobalClass.
 */
package com.example.turkishapp.Fragments;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.turkishapp.Activities.DetailActivity;
import com.example.turkishapp.Activities.MainActivity;
import com.example.turkishapp.DatabaseManager.DBManager;
import com.example.turkishapp.GlobalClass;
import com.example.turkishapp.R;
import com.example.turkishapp.SharedPreferences.SharedPref;
import com.twotoasters.jazzylistview.JazzyListView;

import java.util.ArrayList;

public class FavoriteFragmentListView extends Fragment {

    JazzyListView jazzyListView;
    Cursor cursor;
    /**
     * Parallel to DishNames: index i of each list comes from the same cursor row, so both must be
     * filled and rebuilt together.
     */
    public ArrayList<Integer> Serials;
    public ArrayList<String> DishNames;
    SharedPref sharedPref;
    View layout;
    TextView textView;


    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        layout = inflater.inflate(R.layout.favoritefragmentlistview, container, false);
        jazzyListView = layout.findViewById(R.id.fragmentlistview);
        textView = layout.findViewById(R.id.textview);

        Serials = new ArrayList<Integer>();

        return layout;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Drawer index 2 marks this screen, and the adapter is refreshed so the drawer redraws its
        // highlight.
        MainActivity.DrawerSelection =2;
        MainActivity.draweradapter.notifyDataSetChanged();
        MainActivity.toolbartv.setText("Favorite Dishes");

        // The query runs on every resume, so favorites changed while this screen was hidden show
        // up when it returns.
        InitializeData();
    }

    public void InitializeData(){

            // New lists on each call, so repeated resumes do not append the same rows twice.
            DishNames = new ArrayList<String>();
            Serials = new ArrayList<Integer>();

            sharedPref = new SharedPref(getActivity());
            DBManager dbManager = new DBManager(getActivity());
            cursor = dbManager.getFavoritesFromEnglishTable();


        // With no favorites, neither the adapter nor the click listener is set, and the else
        // branch only shows the empty-state text.
        if(cursor.getCount() > 0){
            jazzyListView.setVisibility(View.VISIBLE);
            textView.setVisibility(View.GONE);
            // Name and serial are read from the same row in one pass, which keeps the two lists
            // aligned by position.
            cursor.moveToFirst();
            do{

                    DishNames.add(cursor.getString(cursor.getColumnIndex(DBManager.CATEGORY)));
                    Serials.add(cursor.getInt(cursor.getColumnIndex(DBManager.RECEPIE_SERIAL)));

            }while (cursor.moveToNext());


        jazzyListView.setAdapter(new MainFragmentAdapter(getActivity()));
        jazzyListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The stored serial is shifted down by one, so a favorite with serial 3 sets
                    // SelectedDish to 2.
                    GlobalClass.SelectedDish = Serials.get(position)-1;

                GlobalClass.SelectDishName = DishNames.get(position);
                // The detail screen starts first, and the preloaded interstitial is shown over it
                // only if it has finished loading.
                getActivity().startActivity(new Intent(getActivity(),DetailActivity.class));
                if(GlobalClass.mPreLoadIntersitial.getAd().isLoaded()){
                    GlobalClass.mPreLoadIntersitial.getAd().show();
                }
            }
        });


        }else{

            jazzyListView.setVisibility(View.GONE);
            textView.setVisibility(View.VISIBLE);
        }
        // Closed after its rows are copied into the lists; the adapter never reads the cursor.
        cursor.close();
    }

    /**
     * Supplies row views for the favorites list; the count and the text come from DishNames at
     * draw time.
     */
    class MainFragmentAdapter extends BaseAdapter {
        Context context;
        LayoutInflater mInflater;
        View rootView=null;
        ViewHolder holder=null;
        private LayoutInflater inflater;
        Typeface tf;

        public MainFragmentAdapter(Context context) {
            this.context = context;
            mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        }

        public class ViewHolder {
            TextView txtTitle;
            ImageView CategoryImageLeftSide;
            ImageView CategoryImageRightSide;
            TextView tagLeft;
            TextView tagRight;
            TextView categorynameLeftSide;
            TextView categorynameRightSide;
        }

        @Override
        public int getCount() {
            return DishNames.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row keeps its ViewHolder in the tag, so the text view lookup happens once
            // per inflated row.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.favoritecustomlook, null);
                holder = new ViewHolder();
                holder.categorynameLeftSide = convertView.findViewById(R.id.texview);
                convertView.setTag(holder);
            } else
                holder = (ViewHolder) convertView.getTag();

                holder.categorynameLeftSide.setText(GlobalClass.capitalize(DishNames.get(position)));
                return convertView;
        }
    }
}
