/*
 * Runs the root check once the host activity exists and shows the result. onCreateView inflates
 * the layout and keeps the result image, the result text and the info icon. onActivityCreated
 * relies on those fields: it picks the hard or light check from the saved root mode and logs a
 * Flurry event. It then marks the image selected when rooted, sets the matching text and makes the
 * info icon open InfoRootinDialog.
 */
package it.allanex.rootchecker.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;

import it.allanex.rootchecker.Preferences;
import it.allanex.rootchecker.R;
import it.allanex.rootchecker.logic.PlatformUtils;

/**
 * Fragment that shows the result of the root check.
 * */
public class RootCheckFragment extends Fragment {
	
	private TextView mTextResult;
	private ImageView mInfoImage, mResultImage;
	
	@Override
	public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_root_checker, container, false);
		
		mResultImage = (ImageView)v.findViewById(R.id.image_result);
		mTextResult = (TextView) v.findViewById(R.id.result);
		mInfoImage = (ImageView) v.findViewById(R.id.info);
		
		setUserVisibleHint(true);
		
		return v;
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		boolean isRooted = false;
		//this follow the state of the @link PreferenceActivity
		//TODO find a better way for this check!
		if (getActivity().getSharedPreferences(Preferences.TAG_PREFERENCES,Context.MODE_PRIVATE)
				.getBoolean(Preferences.TAG_ROOT_MODE, true)) {
			isRooted = PlatformUtils.checkHardRooted(getActivity());
		}else {	
			isRooted = PlatformUtils.checkLightRooted(getActivity());
			
		}
		
		// Logged every time the check runs, including when the activity is recreated.
		FlurryAgent.logEvent("Root Check Fragment");
		
	
		
		//set information for rooted or not root
		mResultImage.setSelected(isRooted);
		if (isRooted)
				mTextResult.setText(R.string.yes_rooted);
		else
			mTextResult.setText(R.string.no_rooted);
		
		
		//set info element detail
		mInfoImage.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				InfoRootinDialog info = new InfoRootinDialog();
				info.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
				info.show(getActivity().getSupportFragmentManager(), "DIALOG");
			}
		});
		
		
		super.onActivityCreated(savedInstanceState);
	}

}
