/*
 * Supplies the dialog_control_info layout as this dialog's content view, so the mode explanation
 * appears in a dialog window.
 */
package it.allanex.rootchecker.fragment;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import it.allanex.rootchecker.R;

/**
 * A dialog explaining the light and hard check modes.
 */
public class InfoControlDialog extends DialogFragment {
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Passing false leaves attaching the view to the fragment, not to the container.
		return inflater.inflate(R.layout.dialog_control_info, container, false);
	}
	
}
