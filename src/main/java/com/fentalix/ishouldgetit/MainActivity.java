/*
 * Lets the user add pictures to the saved picks. A grid shows one cell per image_items entry, and
 * a tap merges the tapped position into the comma-joined set stored under sharedPref_arrayKey in
 * the private "data" preferences, then returns to ListActivity. The preferences are the only
 * channel between the two screens, since the intent carries no data.
 */
package com.fentalix.ishouldgetit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * The picker: shows every picture of image_items. A tap adds its index to the saved picks, in
 * the comma-joined format ListActivity reads, and opens the list anew.
 */
public class MainActivity extends Activity {
	public static final String sharedPref_arrayKey = "selected_items";
	/**
	 * Saved picks store positions in this array, not drawable ids, so reordering or inserting
	 * entries changes which picture an already saved index shows.
	 */
	public static final int[] image_items = { R.drawable.babyfood1, R.drawable.biscuits2, R.drawable.bread3,
			R.drawable.butter4, R.drawable.chicken5, R.drawable.chocolates6, R.drawable.teacoffee7, R.drawable.corn8,
			R.drawable.curd9, R.drawable.diapers10, R.drawable.fruits11, R.drawable.icecream12, R.drawable.jam13,
			R.drawable.juice14, R.drawable.meat15, R.drawable.milk16, R.drawable.petfood17, R.drawable.rice18,
			R.drawable.soap19, R.drawable.vegetables20, R.drawable.wheat21 };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		GridView grid = (GridView) findViewById(R.id.myGrid);
		grid.setAdapter(new BaseAdapter() {

			@Override
			public int getCount() {
				return image_items.length;
			}

			@Override
			public Object getItem(int position) {
				return null;
			}

			@Override
			public long getItemId(int position) {
				return 0;
			}

			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				View view = inflater.inflate(R.layout.base, null);
				((ImageView) view.findViewById(R.id.imageView1)).setImageResource(image_items[position]);
				return view;
			}
		});
		grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				SharedPreferences sharedPreferences = getSharedPreferences("data", MODE_PRIVATE);
				// This is null when nothing has been saved yet. TextUtils.isEmpty covers both null
				// and "", which matters because "".split(",") returns one empty string, not an
				// empty array.
				String arrAsString = sharedPreferences.getString(sharedPref_arrayKey, null);
				// A set keeps one copy when a picture is tapped again: saved "5,3" plus a tap at 3
				// stays {5,3}. The rewritten order then follows HashSet iteration, not tap order.
				Set<String> selectedItems = new HashSet<String>();
				if (!TextUtils.isEmpty(arrAsString)) {
					selectedItems.addAll(Arrays.asList(arrAsString.split(",")));
				}
				selectedItems.add(String.valueOf(position));
				// commit writes before returning, so the ListActivity started just below reads the
				// new picks.
				sharedPreferences.edit().putString(sharedPref_arrayKey, TextUtils.join(",", selectedItems)).commit();
				// Clears the list screen below this one, so that it starts anew on the saved picks.
				Intent intent = new Intent(MainActivity.this, ListActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
			}
		});
	}
}
