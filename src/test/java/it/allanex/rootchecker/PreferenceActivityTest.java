/*
 * Robolectric tests for PreferenceActivity. Clicking the radio buttons must write the chosen mode
 * to the "pref" shared preferences under root_mode, with true for hard and false for light.
 * Clicking the info icon must open InfoControlDialog showing the control_info text.
 */
package it.allanex.rootchecker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.RadioButton;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import it.allanex.rootchecker.fragment.InfoControlDialog;

@RunWith(RobolectricTestRunner.class)
public class PreferenceActivityTest {

	private PreferenceActivity activity;

	@Before
	public void start() {
		activity = Robolectric.buildActivity(PreferenceActivity.class).setup().get();
	}

	@Test
	public void storesTheChosenMode() {
		// Mode 0 opens the same private preferences file that the activity writes.
		SharedPreferences pref = activity.getSharedPreferences("pref", 0);
		assertTrue(((RadioButton) activity.findViewById(R.id.radio_hard)).isChecked());
		activity.findViewById(R.id.radio_light).performClick();
		// Each read uses the opposite default, so a missing key fails the assertion instead of
		// passing by chance.
		assertFalse(pref.getBoolean("root_mode", true));
		activity.findViewById(R.id.radio_hard).performClick();
		assertTrue(pref.getBoolean("root_mode", false));
	}

	@Test
	public void infoIconExplainsTheModes() {
		activity.findViewById(R.id.info_control).performClick();
		// The queued dialog transaction has to run before findFragmentByTag can see the dialog.
		activity.getSupportFragmentManager().executePendingTransactions();
		InfoControlDialog dialog = (InfoControlDialog) activity.getSupportFragmentManager().findFragmentByTag("Dialog");
		assertTrue(dialog.getDialog().isShowing());
		ArrayList<View> found = new ArrayList<View>();
		dialog.getView().findViewsWithText(found, activity.getString(R.string.control_info), View.FIND_VIEWS_WITH_TEXT);
		// Exactly one view in the dialog carries the explanation text.
		assertEquals(1, found.size());
	}
}
