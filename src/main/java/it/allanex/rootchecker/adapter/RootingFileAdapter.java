/*
 * Feeds a list of known root-related file paths, each paired with the value PlatformUtils stores
 * for it. The row count comes from the map's size. Rows 0 to 2 are filled with the su paths under
 * /system/bin and /system/xbin and with the busybox path.
 */
package it.allanex.rootchecker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import it.allanex.rootchecker.R;
import it.allanex.rootchecker.logic.PlatformUtils;

import java.util.HashMap;

public class RootingFileAdapter extends BaseAdapter {

	String binSuPath = "/system/bin/su", xbinSuPath = "/system/xbin/su", busyboxPath = "/system/bin/busybox";
	HashMap<String, String> map = PlatformUtils.getMap();
	private Context mContext;

	public RootingFileAdapter(Context context) {
		this.mContext = context;
	}

	@Override
	public int getCount() {
		return map.keySet().size();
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
		Holder h;

		if (convertView == null) {

			// Uses the file_item layout but the same text_build_property and text_build_value ids
			// as the build rows.
			convertView = LayoutInflater.from(mContext).inflate(R.layout.file_item, parent, false);

			h = new Holder();

			h.label = (TextView) convertView.findViewById(R.id.text_build_property);
			h.value = (TextView) convertView.findViewById(R.id.text_build_value);

			convertView.setTag(h);

		} else {
			h = (Holder) convertView.getTag();
		}

		if (position == 0) {
			h.label.setText(binSuPath);
			// Each row's value is looked up with the same path string shown as its label, so
			// labels and map keys must match exactly.
			h.value.setText(map.get(binSuPath));
		} else if (position == 1) {
			h.label.setText(xbinSuPath);
			h.value.setText(map.get(xbinSuPath));
		} else if (position == 2) {
			h.label.setText(busyboxPath);
			h.value.setText(map.get(busyboxPath));
		}

		return convertView;
	}

	private class Holder {
		TextView label, value;
	}

}
