/*
 * Robolectric tests that seed the "data" preferences and launch ListActivity through the package's
 * launch intent. Grid content is checked by comparing each cell's drawable resource id with
 * image_items entries, and the visibility of txtview, imageView1 and textreminder tells the list
 * view from the empty view. Preferences persist across start calls within a test, so each start
 * overwrites the earlier seed. The add test runs the full round trip through MainActivity, and the
 * dialog tests drive the help and licence dialogs through their buttons.
 */
package com.fentalix.ishouldgetit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ListActivityTest {

	/**
	 * This uses the same file name and mode as MainActivity, so the tests read and write exactly
	 * what the app does.
	 */
	private SharedPreferences prefs() {
		Context context = RuntimeEnvironment.getApplication();
		return context.getSharedPreferences("data", Context.MODE_PRIVATE);
	}

	/** Seeds the saved picks, then starts the app as its launcher does. */
	private ListActivity start(String saved) {
		// commit finishes before the activity is built, so its onCreate sees the seed. Putting
		// null removes the key, which is how start(null) models a first run.
		prefs().edit().putString(MainActivity.sharedPref_arrayKey, saved).commit();
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// This confirms that the launcher opens ListActivity, not the picker.
		assertEquals(ListActivity.class.getName(), launch.getComponent().getClassName());
		return Robolectric.buildActivity(ListActivity.class, launch).setup().get();
	}

	private static int visibility(Activity activity, int id) {
		return activity.findViewById(id).getVisibility();
	}

	/** The drawable that the grid's cell at position shows. */
	private static int imageAt(GridView grid, int position) {
		View cell = grid.getAdapter().getView(position, null, grid);
		// getCreatedFromResId returns the resource id passed to setImageResource, so it can be
		// matched against image_items values.
		return shadowOf(((ImageView) cell.findViewById(R.id.imageView1)).getDrawable()).getCreatedFromResId();
	}

	private static void assertShows(Activity activity, Integer... indices) {
		GridView grid = (GridView) activity.findViewById(R.id.main_grid);
		// Sets ignore order, because the order of the saved picks is not fixed. For example,
		// start("7,3,7") expects {image_items[3], image_items[7]}.
		LinkedHashSet<Integer> expected = new LinkedHashSet<Integer>(), shown = new LinkedHashSet<Integer>();
		for (int index : indices) {
			expected.add(MainActivity.image_items[index]);
		}
		for (int i = 0; i < grid.getAdapter().getCount(); i++) {
			shown.add(imageAt(grid, i));
		}
		// The count check catches duplicates that the set comparison would hide: "7,3,7" must give
		// two cells, not three.
		assertEquals(indices.length, grid.getAdapter().getCount());
		assertEquals(expected, shown);
		assertEquals(View.VISIBLE, visibility(activity, R.id.txtview));
		// This imageView1 is the activity's own empty-state image, not the one inside each grid
		// cell that imageAt reads.
		assertEquals(View.GONE, visibility(activity, R.id.imageView1));
	}

	private static void assertEmptyView(Activity activity) {
		// The empty view leaves the grid with no adapter at all, rather than an adapter with zero
		// items.
		assertNull(((GridView) activity.findViewById(R.id.main_grid)).getAdapter());
		assertEquals(View.VISIBLE, visibility(activity, R.id.imageView1));
		assertEquals(View.VISIBLE, visibility(activity, R.id.textreminder));
		assertEquals(View.GONE, visibility(activity, R.id.txtview));
	}

	@Test
	public void startWithNothingSavedShowsTheEmptyView() {
		assertEmptyView(start(null));
		assertEmptyView(start(""));
	}

	@Test
	public void startShowsEachSavedPickOnce() {
		assertShows(start("3,7"), 3, 7);
		assertShows(start("7,3,7"), 3, 7);
	}

	@Test
	public void longPressRemovesThePressedPickAndSavesTheRest() {
		ListActivity activity = start("3,7");
		GridView grid = (GridView) activity.findViewById(R.id.main_grid);
		// The cell at position 0 may be either pick, so the test records which drawable was
		// pressed instead of assuming one.
		int pressed = imageAt(grid, 0);
		grid.getOnItemLongClickListener().onItemLongClick(grid, null, 0, 0);

		String left = prefs().getString(MainActivity.sharedPref_arrayKey, null);
		// The remaining saved value must be exactly the other index, with no stray comma.
		assertTrue(left.equals("3") || left.equals("7"));
		assertShows(activity, Integer.parseInt(left));
		assertNotEquals(pressed, imageAt(grid, 0));
		assertEquals("Removed", ShadowToast.getTextOfLatestToast());

		// Removing the last pick stores "" rather than removing the key, so the check compares
		// against "", not null.
		grid.getOnItemLongClickListener().onItemLongClick(grid, null, 0, 0);
		assertEquals("", prefs().getString(MainActivity.sharedPref_arrayKey, null));
		assertEquals(View.GONE, visibility(activity, R.id.txtview));
		assertEquals(View.VISIBLE, visibility(activity, R.id.imageView1));
		assertEquals(View.VISIBLE, visibility(activity, R.id.textreminder));
		// A fresh activity built without the launch intent reads the stored "" and shows the empty
		// view, which proves that the removal was persisted.
		assertEmptyView(Robolectric.buildActivity(ListActivity.class).setup().get());
	}

	@Test
	public void exitOpensTheHomeScreen() {
		ListActivity activity = start(null);
		activity.findViewById(R.id.button1).performClick();
		Intent home = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_MAIN, home.getAction());
		assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
		// The flags must be exactly FLAG_ACTIVITY_NEW_TASK, with no other flags set.
		assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, home.getFlags());
	}

	@Test
	public void selectedPositionsJoinWithCommas() {
		ListActivity activity = start(null);
		assertEquals("", activity.getSelectedPositionsAsString(Collections.<String>emptySet()));
		assertEquals("3", activity.getSelectedPositionsAsString(Collections.singleton("3")));
		// A LinkedHashSet fixes the iteration order, so the joined string is deterministic.
		assertEquals("3,7,12", activity.getSelectedPositionsAsString(new LinkedHashSet<String>(Arrays.asList("3", "7", "12"))));
	}

	@Test
	public void addPicksAPictureAndTheListShowsItOnce() {
		ListActivity list = start("5");
		list.findViewById(R.id.button2).performClick();
		Intent add = shadowOf(list).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), add.getComponent().getClassName());

		// The same picture is tapped twice, and the second round must still show two cells because
		// the picker merges into a set.
		for (int tap = 0; tap < 2; tap++) {
			// Each round builds a new picker from the intent that the list sent.
			MainActivity picker = Robolectric.buildActivity(MainActivity.class, add).setup().get();
			GridView grid = (GridView) picker.findViewById(R.id.myGrid);
			assertEquals(MainActivity.image_items.length, grid.getAdapter().getCount());
			// Position 3 is saved as index 3, which the later assertShows maps to image_items[3].
			grid.performItemClick(null, 3, 0);
			Intent back = shadowOf(picker).getNextStartedActivity();
			assertEquals(ListActivity.class.getName(), back.getComponent().getClassName());
			// The list reads its picks from the preferences, not from the intent, so it must show
			// the seeded 5 plus the tapped 3.
			assertShows(Robolectric.buildActivity(ListActivity.class, back).setup().get(), 5, 3);
		}
	}

	private static Dialog openHelp(ListActivity activity) {
		activity.findViewById(R.id.help).performClick();
		// The help dialog is taken from Robolectric's record of the most recently shown dialog.
		return ShadowDialog.getLatestDialog();
	}

	@Test
	public void helpOpensAboutDialogThatBackCloses() {
		Dialog about = openHelp(start(null));
		assertTrue(about.isShowing());
		assertEquals("About IShouldGetIt", shadowOf(about).getTitle());
		about.findViewById(R.id.back1).performClick();
		assertFalse(about.isShowing());
	}

	@Test
	public void licenceOpensOverAboutAndBackClosesOnlyIt() {
		Dialog about = openHelp(start(null));
		// The terms view opens a second dialog on top of the about dialog instead of replacing it.
		about.findViewById(R.id.terms).performClick();
		Dialog licence = ShadowDialog.getLatestDialog();
		assertTrue(licence.isShowing());
		assertEquals("Licensing Agreement", shadowOf(licence).getTitle());
		licence.findViewById(R.id.back).performClick();
		assertFalse(licence.isShowing());
		// Closing the licence dialog must leave the about dialog open beneath it.
		assertTrue(about.isShowing());
	}

	@Test
	public void vendorLinkOpensTheVendorsPage() {
		ListActivity activity = start(null);
		openHelp(activity).findViewById(R.id.is).performClick();
		Intent view = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		// The intent must be a plain ACTION_VIEW carrying the vendor page address as its data.
		assertEquals(Uri.parse("http://www.shoppinglist-vendor.example"), view.getData());
	}
}
