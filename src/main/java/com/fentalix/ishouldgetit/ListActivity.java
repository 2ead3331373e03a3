/*
 * Shows the saved shopping selections as a grid of images and lets a long press remove one. The
 * saved comma-separated string in the "data" preferences is split into a set of index strings. The
 * adapter copies that set, in iteration order, into an int array that indexes
 * MainActivity.image_items. A long press maps the grid position back to a set element by walking
 * the same iteration order, removes it, writes the set back and rebuilds the adapter. Separate
 * buttons go to the home screen, open MainActivity, or show a help dialog that can open a license
 * dialog.
 */
package com.fentalix.ishouldgetit;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class ListActivity extends Activity implements View.OnClickListener {
	private GridView grid;
	/**
	 * Holds item indices as decimal strings; its iteration order alone decides which grid position
	 * shows which item.
	 */
	private Set<String> selectedItems;
	private TextView delete, reminder;
	private baseadapter adapter;
	private Button add, exit, help;
	private Context context;
	private ImageView image_view;
	private SharedPreferences sharedPreferences;
	/**
	 * Created once in onCreate and reused by every long-press removal.
	 */
	private SharedPreferences.Editor editor;
	private String tag = "MainActivity";
	Dialog helpDialog, licenseDialog;

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		grid = (GridView) findViewById(R.id.main_grid);
		exit = (Button) findViewById(R.id.button1);
		delete = (TextView) findViewById(R.id.txtview);
		image_view = (ImageView) findViewById(R.id.imageView1);
		reminder = (TextView) findViewById(R.id.textreminder);
		help = (Button) findViewById(R.id.help);
		// Private preferences file "data", read under MainActivity.sharedPref_arrayKey.
		sharedPreferences = getSharedPreferences("data", MODE_PRIVATE);
		String arrAsString = sharedPreferences.getString(MainActivity.sharedPref_arrayKey, null);

		// A missing or empty saved string leaves selectedItems null, which selects the empty view below.
		// "3,7" becomes {"3","7"}, and repeated entries collapse into one.
		if (!TextUtils.isEmpty(arrAsString)) {
			selectedItems = new HashSet<String>(Arrays.asList(arrAsString.split(",")));
		}

		help.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				help();

			}
		});
		editor = sharedPreferences.edit();
		exit.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Starting the home intent hides the app without finishing this activity.
				Intent intent = new Intent(Intent.ACTION_MAIN);
				intent.addCategory(Intent.CATEGORY_HOME);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(intent);
			}
		});

		// With nothing saved, no adapter is set, so the grid shows no cells to long-press.
		if (selectedItems != null) {
			adapter = new baseadapter(context);
			grid.setAdapter(adapter);
			delete.setVisibility(View.VISIBLE);
			image_view.setVisibility(View.GONE);
			reminder.setVisibility(View.GONE);
		} else {
			delete.setVisibility(View.GONE);
			image_view.setVisibility(View.VISIBLE);
			reminder.setVisibility(View.VISIBLE);
		}
		grid.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

			@SuppressLint("NewApi")
			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
				Log.e(tag, "Before removing.." + selectedItems + "Removing index :" + position);

				// Converts the grid position to its stored index and back to a string so it equals
				// the set element; with iteration order "7","3", position 1 gives 3 and removes
				// "3".
				selectedItems.remove(String.valueOf(getSelectedIndexinSetArray(position)));
				Log.e(tag, "After removing.." + selectedItems);
				// Saved at once; an empty set is written as "", which the next onCreate treats as
				// nothing selected.
				editor.putString(MainActivity.sharedPref_arrayKey, getSelectedPositionsAsString(selectedItems));
				editor.commit();
				// localArr must be rebuilt before notifying, or getView would index the old array
				// against the new count.
				adapter.dataChanged();
				adapter.notifyDataSetChanged();
				grid.refreshDrawableState();
				// Swaps between the grid delete label and the empty-state image and reminder once
				// the last item is gone.
				delete.setVisibility(selectedItems.isEmpty() ? View.GONE : View.VISIBLE);
				image_view.setVisibility(selectedItems.isEmpty() ? View.VISIBLE : View.GONE);
				reminder.setVisibility(selectedItems.isEmpty() ? View.VISIBLE : View.GONE);
				Toast.makeText(getApplicationContext(), "Removed", Toast.LENGTH_SHORT).show();

				return false;
			}
		});
		add = (Button) findViewById(R.id.button2);
		add.setOnClickListener(this);

	}

	/**
	 * Walks the set in the same order the adapter used, so position i yields the i-th element
	 * parsed as int; returns -1 when the position is past the end.
	 */
	private int getSelectedIndexinSetArray(int inGridPosition) {
		Iterator<String> nitr = selectedItems.iterator();
		String sPosition;
		int i;

		for (i = 0; i < selectedItems.size(); i++) {
			if (nitr.hasNext()) {
				sPosition = nitr.next();
				if (i == inGridPosition) {
					return Integer.parseInt(sPosition);
				}
			}
		}
		return -1;
	}

	/**
	 * localArr copies selectedItems as ints in iteration order. Grid position i shows
	 * image_items[localArr[i]].
	 */
	class baseadapter extends BaseAdapter {

		int[] localArr; // Holds selected indices
		Iterator<String> itr;
		Context context;

		public baseadapter(Context c) {
			context = c;
			itr = selectedItems.iterator();
			localArr = new int[selectedItems.size()];
			String alldata;
			// Integer.parseInt throws NumberFormatException for any saved entry that is not a
			// decimal number.
			for (int i = 0; i < selectedItems.size(); i++) {
				if (itr.hasNext()) {
					alldata = itr.next();
					localArr[i] = Integer.parseInt(alldata);
				}
			}
		}

		/**
		 * Same build as the constructor. Call it after every change to selectedItems.
		 */
		private void dataChanged() {
			itr = selectedItems.iterator();
			localArr = new int[selectedItems.size()];
			String alldata;
			for (int i = 0; i < selectedItems.size(); i++) {
				if (itr.hasNext()) {
					alldata = itr.next();
					localArr[i] = Integer.parseInt(alldata);
				}
			}
		}

		@Override
		public int getCount() {
			// Equals localArr.length as long as dataChanged ran after the last change to the set.
			return selectedItems.size();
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
			// Inflates a fresh cell on every call instead of reusing convertView.
			LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View view = inflater.inflate(R.layout.base, null);
			ImageView image = (ImageView) view.findViewById(R.id.imageView1);
			// Two-step lookup: grid position to stored index, then stored index to drawable id.
			image.setImageResource(MainActivity.image_items[localArr[position]]);
			return view;
		}

	}

	@Override
	public void onClick(View v) {
		// Handles the add button registered in onCreate.
		Intent intent = new Intent(this, MainActivity.class);
		startActivity(intent);
	}

	/**
	 * Joins the set with commas in iteration order, so {"3","7"} may give "3,7" and an empty set
	 * gives "".
	 */
	public String getSelectedPositionsAsString(Set<String> selecteditems) {
		Iterator<String> itr = selecteditems.iterator();
		String alldata = "";
		while (itr.hasNext()) {
			if (TextUtils.isEmpty(alldata)) {
				alldata = itr.next();
			} else {
				alldata = alldata + "," + itr.next();
			}
		}
		Log.e(tag, "Constructed Array as String(LA): " + alldata);
		return alldata;
	}

	/**
	 * Builds a new help dialog on each call and keeps it in a field so its back button can dismiss
	 * it.
	 */
	public void help() {

		helpDialog = new Dialog(this);
		helpDialog.setTitle("About IShouldGetIt");
		helpDialog.setContentView(R.layout.help);
		Button returns = (Button) helpDialog.findViewById(R.id.back1);
		TextView terms = (TextView) helpDialog.findViewById(R.id.terms);
		TextView innovatus = (TextView) helpDialog.findViewById(R.id.is);
		// Sets the underline flag on the two clickable labels.
		terms.setPaintFlags(terms.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
		innovatus.setPaintFlags(innovatus.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

		innovatus.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// ACTION_VIEW with an http URI is handled by whatever browser the device offers.
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.shoppinglist-vendor.example"));
				startActivity(intent);
			}
		});

		terms.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// A new license dialog is built on each tap; the field lets the nested back
				// listener dismiss that same instance.
				licenseDialog = new Dialog(ListActivity.this);
				licenseDialog.setTitle("Licensing Agreement");
				licenseDialog.setContentView(R.layout.licenseagreement);
				Button retur = (Button) licenseDialog.findViewById(R.id.back);
				retur.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View arg0) {
						licenseDialog.dismiss();
					}
				});
				licenseDialog.show();
			}
		});
		returns.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				helpDialog.dismiss();
			}
		});
		helpDialog.show();

	}
}
