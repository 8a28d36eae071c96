/*
 * Lets the user choose between the hard and light root-check modes and saves the choice in shared
 * preferences. onCreate makes the radio group write the root-mode flag on every change, and makes
 * an info icon open InfoControlDialog. onStart then checks the radio button that matches the saved
 * flag, so the screen shows the saved mode each time it becomes visible. RootCheckFragment reads
 * the same flag.
 */
package it.allanex.rootchecker;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import it.allanex.rootchecker.fragment.InfoControlDialog;

public class PreferenceActivity extends FragmentActivity {
	
	private RadioGroup group;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.preferences);
		
		getActionBar().setTitle(getString(R.string.app_name).concat("- Preference"));
		getActionBar().show();
		
		group = (RadioGroup)findViewById(R.id.radioGroup1);
		group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				SharedPreferences.Editor editor = getSharedPreferences(Preferences.TAG_PREFERENCES, MODE_PRIVATE).edit();
				// Stored as true for any button other than radio_light, so hard mode is written
				// unless light is picked.
				editor.putBoolean(Preferences.TAG_ROOT_MODE, checkedId != R.id.radio_light);
				editor.commit();
			}
		});
		
		//info dialog about the control modes
	    ImageView rootControlImage = ( (ImageView)findViewById(R.id.info_control) );
	    rootControlImage.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				InfoControlDialog info = new InfoControlDialog();
				info.setStyle( DialogFragment.STYLE_NO_TITLE, 0);
				info.show(getSupportFragmentManager(), "Dialog");
			}
		});
	}
	
	@Override
	protected void onStart() {
		boolean mode = getSharedPreferences(Preferences.TAG_PREFERENCES, MODE_PRIVATE).getBoolean(Preferences.TAG_ROOT_MODE, true);
		if (mode) {
			group.check(R.id.radio_hard);
		}else {
			group.check(R.id.radio_light);
		}
		
		super.onStart();
	}

}
