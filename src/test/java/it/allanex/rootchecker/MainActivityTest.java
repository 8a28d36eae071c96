/*
 * Robolectric tests that run MainActivity through setup before each test and then check its
 * screen. They cover the not-rooted result, the paths listed by the info dialog, the row counts
 * and sample values of the build and screen lists, and the preferences menu entry. The two helpers
 * read a TextView's text from a row view that an adapter builds.
 */
package it.allanex.rootchecker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import it.allanex.rootchecker.fragment.InfoRootinDialog;

/** On this machine no su or busybox file exists. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private MainActivity activity;

	@Before
	public void start() {
		// setup() runs the lifecycle through resume and visible, so the fragment and the list
		// adapters exist before any test reads them.
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	private static String value(ListAdapter adapter, int position, ListView list) {
		return text(adapter.getView(position, null, list), R.id.text_build_value);
	}

	@Test
	public void showsTheDeviceNotRooted() {
		assertEquals(activity.getString(R.string.no_rooted),
				((TextView) activity.findViewById(R.id.result)).getText().toString());
		assertFalse(activity.findViewById(R.id.image_result).isSelected());
	}

	@Test
	public void infoIconListsTheCheckedPaths() {
		activity.findViewById(R.id.info).performClick();
		// The click only queues the dialog transaction, so it is executed here to make the
		// fragment findable by its tag at once.
		activity.getSupportFragmentManager().executePendingTransactions();
		InfoRootinDialog dialog = (InfoRootinDialog) activity.getSupportFragmentManager().findFragmentByTag("DIALOG");
		ListView list = (ListView) dialog.getView().findViewById(R.id.list_file);
		ListAdapter adapter = list.getAdapter();
		// Each of the three paths shows "false", because none of them exists on this machine.
		assertEquals(3, adapter.getCount());
		String[] paths = {"/system/bin/su", "/system/xbin/su", "/system/bin/busybox"};
		for (int i = 0; i < paths.length; i++) {
			View row = adapter.getView(i, null, list);
			assertEquals(paths[i], text(row, R.id.text_build_property));
			assertEquals("false", text(row, R.id.text_build_value));
		}
	}

	@Test
	public void listsBuildAndScreenFigures() {
		ListView build = (ListView) activity.findViewById(R.id.list_build);
		// The build list is expected to have 15 rows, with the device model at index 9.
		assertEquals(15, build.getAdapter().getCount());
		assertEquals(Build.MODEL, value(build.getAdapter(), 9, build));

		ListView display = (ListView) activity.findViewById(R.id.list_display);
		DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
		assertEquals(5, display.getAdapter().getCount());
		// Row 2 joins width and height with an "x", so a 480 by 800 screen reads "480x800".
		assertEquals(metrics.widthPixels + "x" + metrics.heightPixels, value(display.getAdapter(), 2, display));
	}

	@Test
	public void menuItemOpensPreferences() {
		// The shadow keeps the menu built during setup, so the entry can be read without opening
		// the menu.
		Menu menu = shadowOf(activity).getOptionsMenu();
		assertEquals(activity.getString(R.string.preferences), menu.getItem(0).getTitle().toString());
		activity.onOptionsItemSelected(menu.getItem(0));
		assertEquals(PreferenceActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}
}
