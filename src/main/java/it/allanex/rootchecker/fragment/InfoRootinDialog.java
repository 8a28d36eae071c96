/*
 * Dialog that lists the root-related files through RootingFileAdapter. onCreateView inflates the
 * layout and keeps the ListView. onActivityCreated runs after it and attaches the adapter, with
 * the activity as context.
 */
package it.allanex.rootchecker.fragment;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import it.allanex.rootchecker.R;
import it.allanex.rootchecker.adapter.RootingFileAdapter;

public class InfoRootinDialog extends DialogFragment {
	
	private ListView list;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.dialog_root_info, container, false);
		list = (ListView)v.findViewById(R.id.list_file);
		return v;
	}
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		list.setAdapter( new RootingFileAdapter(getActivity()));
		super.onActivityCreated(savedInstanceState);
	}
	
}
