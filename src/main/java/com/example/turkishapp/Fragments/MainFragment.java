/*
 * Builds the home screen: a curl-animated list of main categories loaded from the database, plus a
 * header image that opens the recipe-of-the-day screen. onCreateView loads the categories once
 * into MainCategories and closes the cursor before the adapter is bound. The adapter then draws
 * rows from that list, alternating left and right layouts. Tapping a row stores its position and
 * name in static fields on GlobalClass, opens the detail screen, and shows a preloaded
 * interstitial if it is ready. onResume marks drawer index 1, sets the title and makes the ads bar
 * visible.
 */
package com.example.turkishapp.Fragments;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.turkishapp.Activities.DetailActivity;
import com.example.turkishapp.Activities.MainActivity;
import com.example.turkishapp.Activities.RecipeOfTheDay;
import com.example.turkishapp.DatabaseManager.DBManager;
import com.example.turkishapp.GlobalClass;
import com.example.turkishapp.R;
import com.example.turkishapp.SharedPreferences.SharedPref;
import com.twotoasters.jazzylistview.JazzyListView;
import com.twotoasters.jazzylistview.effects.CurlEffect;

import java.util.ArrayList;

public class MainFragment extends Fragment {
    JazzyListView listview;
    /**
     * Filled once in loadList; list row i is entry i here, and i is also the index used for
     * GlobalClass.Images.
     */
    ArrayList<String> MainCategories;
    Cursor cursor;
    DBManager dbManager;
    SharedPref sharedPref;
    ImageView kenBurnsView;
    View layout;
    String[] EnglishTags = {"Appetizer is excuse for extra meal.","All sorrows are less with bread.","Desserts remove stress", "Life in us is like the water in a river.","Rice is great if you're hungry.","Sauces so tasty in Indian Curry.","Everyone loves fried chicken.","Vegetables are a must on a diet.","Good food brings people together.","This is 10 index"};
    String[] HindiTags = {"कक्षुधावर्धक अतिरिक्त भोजन के लिए बहाना है","सभी दुखी रोटी के साथ कम हैं","डेसर्ट तनाव को हटा दें","हमारे जीवन में एक नदी में पानी की तरह है","अगर आपको भूख लगी है तो चावल बहुत अच्छा है","भारतीय करी में बहुत स्वादिष्ट सॉस","हर कोई तला हुआ चिकन प्यार करता है","एक आहार पर सब्जियां आवश्यक हैं","अच्छा खाना लोगों को एक साथ लाता है","This is 10 index"};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        layout = inflater.inflate(R.layout.mainfragment, container, false);
        listview = layout.findViewById(R.id.listview);
        listview.setTransitionEffect(new CurlEffect());
        sharedPref = new SharedPref(getActivity());
        dbManager = new DBManager(getActivity());
        kenBurnsView = layout.findViewById(R.id.imageivew);
        // Opens the recipe-of-the-day screen with a fixed "Type" extra of "7am".
        kenBurnsView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(),RecipeOfTheDay.class);
                intent.putExtra("Type","7am");
                getActivity().startActivity(intent);

            }
        });

        // Runs from onCreateView, so categories are loaded when the view is built, not on every
        // resume.
        loadList();

        return layout;
    }
    @Override
    public void onResume() {
        super.onResume();
        MainActivity.DrawerSelection =1;
        MainActivity.draweradapter.notifyDataSetChanged();
        MainActivity.toolbartv.setText(getActivity().getString(R.string.app_name));

        MainActivity.DrawerSelection =1;
        MainActivity.draweradapter.notifyDataSetChanged();
        // Shows the ads bar again, since other screens such as the about screen hide it when they
        // resume.
        MainActivity.AdsLayout.setVisibility(View.VISIBLE);
    }

    private void loadList() {
        MainCategories = new ArrayList<String>();


        cursor = dbManager.getMainCategories();

        // An empty cursor leaves MainCategories empty, so the adapter reports zero rows and the
        // list draws nothing.
        if(cursor.getCount() > 0){
            cursor.moveToFirst();
            do{
                MainCategories.add(cursor.getString(cursor.getColumnIndex(DBManager.CATEGORY)));
            }while (cursor.moveToNext());
        }
        cursor.close();


        listview.setAdapter(new MainFragmentAdapter(getActivity()));
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Unlike the favorites list, the row position is used directly, so the third row
                // sets SelectedDish to 2.
                GlobalClass.SelectedDish = position;
                GlobalClass.SelectDishName = MainCategories.get(position);
                // The interstitial check happens after the detail screen starts, so the ad, when
                // loaded, appears over it.
                startActivity(new Intent(getActivity(),DetailActivity.class));
                if(GlobalClass.mPreLoadIntersitial.getAd().isLoaded()){
                    GlobalClass.mPreLoadIntersitial.getAd().show();
                }
            }
        });

    }

    /**
     * The context passed in supplies the inflater. Rows are drawn from MainCategories and
     * GlobalClass.Images at the same index.
     */
    public class MainFragmentAdapter extends BaseAdapter {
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
            // Logs the row count each time the list asks for it.
            Log.e("BaseAdapter","getCount"+MainCategories.size());
            return MainCategories.size();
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
            Log.e("BaseAdapter","getView"+position);
            // Only a new row is inflated and has its views looked up; a recycled row gets its
            // holder back from the tag.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.mainfragmentcustomlook, null);
                holder = new ViewHolder();
                holder.categorynameLeftSide = convertView.findViewById(R.id.categorynameleftside);
                holder.CategoryImageLeftSide = convertView.findViewById(R.id.image_leftside);
                holder.categorynameRightSide = convertView.findViewById(R.id.categorynamerightside);
                holder.CategoryImageRightSide = convertView.findViewById(R.id.image_rightside);
                convertView.setTag(holder);
            } else
                holder = (ViewHolder) convertView.getTag();

            // Alternate rows between left- and right-aligned layouts
            if (position % 2 == 0) {
                // Both sides are set on every bind because a recycled row may have been drawn with
                // the other side visible. For example, row 3 (odd) reusing the view from row 2
                // must hide the left side and show the right one.
                holder.categorynameLeftSide.setVisibility(View.VISIBLE);
                holder.CategoryImageLeftSide.setVisibility(View.VISIBLE);
                holder.categorynameRightSide.setVisibility(View.GONE);
                holder.CategoryImageRightSide.setVisibility(View.GONE);

                holder.categorynameLeftSide.setText(GlobalClass.capitalize(MainCategories.get(position)));
                holder.categorynameLeftSide.setSelected(true);
                // GlobalClass.Images is indexed by row position, so it needs at least as many
                // entries as there are categories.
                holder.CategoryImageLeftSide.setImageResource(GlobalClass.Images[position]);
            } else {
                holder.categorynameLeftSide.setVisibility(View.GONE);
                holder.CategoryImageLeftSide.setVisibility(View.GONE);
                holder.categorynameRightSide.setVisibility(View.VISIBLE);
                holder.CategoryImageRightSide.setVisibility(View.VISIBLE);

                holder.categorynameRightSide.setText(GlobalClass.capitalize(MainCategories.get(position)));
                holder.categorynameRightSide.setSelected(true);
                holder.CategoryImageRightSide.setImageResource(GlobalClass.Images[position]);
            }

            return convertView;
        }
    }
}
