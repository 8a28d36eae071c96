/*
 * Feeds a list with fifteen fixed rows of device build information. Each row pairs a label string
 * with one static android.os.Build field chosen by position. Rows use the build_item layout with
 * the same Holder caching as the display adapter. getItem and getItemId return placeholders
 * because a row's content comes only from its position.
 */
package it.allanex.rootchecker.adapter;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import it.allanex.rootchecker.R;

public class InfoAdapter extends BaseAdapter {

	Context mContext;
	
	public InfoAdapter(Context context) {
		mContext = context;
	}
	
	@Override
	public int getCount() {
		// Must match cases 0 to 14 in getView; a position with no case would keep whatever text a
		// recycled row last showed.
		return 15;
	}

	@Override
	public Void getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		Holder h;
		// Inflates once per new row and caches both TextViews in the tag, so recycled rows skip
		// the view lookups.
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.build_item, parent, false);
			h = new Holder();
			h.label = (TextView) convertView.findViewById(R.id.text_build_property);
			h.value = (TextView) convertView.findViewById(R.id.text_build_value);
			convertView.setTag(h);
			
		}else {
			h = (Holder) convertView.getTag();
		}
		
		switch (position) {
		case 0:
			h.label.setText(R.string.bootloader);
			// Build values are fixed for the running system image, so each row shows the same text
			// every time it is bound.
			h.value.setText(Build.BOOTLOADER);
			break;
		case 1:
			h.label.setText(R.string.board);
			h.value.setText(Build.BOARD);
			break;
		case 2:
			h.label.setText(R.string.brand);
			h.value.setText(Build.BRAND);
			break;
		case 3:
			h.label.setText(R.string.device);
			h.value.setText(Build.DEVICE);
			break;
		case 4:
			h.label.setText(R.string.fingerprint);
			h.value.setText(Build.FINGERPRINT);
			break;
		case 5:
			h.label.setText(R.string.hardware);
			h.value.setText(Build.HARDWARE);
			break;
		case 6:
			h.label.setText(R.string.host);
			h.value.setText(Build.HOST);
			break;
		case 7:
			h.label.setText(R.string.device_id);
			h.value.setText(Build.ID);
			break;
		case 8:
			h.label.setText(R.string.manufacturer);
			h.value.setText(Build.MANUFACTURER);
			break;
		case 9:
			h.label.setText(R.string.model);
			h.value.setText(Build.MODEL);
			break;
		case 10:
			h.label.setText(R.string.product);
			h.value.setText(Build.PRODUCT);
			break;
		case 11:
			h.label.setText(R.string.type);
			h.value.setText(Build.TYPE);
			break;
		case 12:
			h.label.setText(R.string.tags);
			h.value.setText(Build.TAGS);
			break;

		case 13:
			h.label.setText(R.string.cpu_abi);
			h.value.setText(Build.CPU_ABI);
			break;

		case 14:
			h.label.setText(R.string.cpu_abi2);
			h.value.setText(Build.CPU_ABI2);
			break;
		}
		
		return convertView;
	}
	
	private class Holder {
		TextView label, value;
	}

}
