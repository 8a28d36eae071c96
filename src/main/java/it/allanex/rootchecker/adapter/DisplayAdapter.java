/*
 * Feeds a list with five fixed rows about the current screen. Each row pairs a label string with a
 * value read from the display metrics or configuration at the moment the row is bound. Rows carry
 * no item data, so getItem and getItemId return placeholders and a row's content depends only on
 * its position.
 */
package it.allanex.rootchecker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import it.allanex.rootchecker.R;

public class DisplayAdapter extends BaseAdapter {

	Context mContext;
	
	public DisplayAdapter(Context context) {
		mContext = context;
	}
	
	@Override
	public int getCount() {
		// Fixed to the five cases handled in getView.
		return 5;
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
		// Inflates a row only when there is no recycled view; recycled rows reuse the TextViews
		// cached in the Holder tag.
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
			h.label.setText(R.string.density);
			h.value.setText("" + mContext.getResources().getDisplayMetrics().density);
			break;
		case 1:
			h.label.setText(R.string.densityDpi);
			h.value.setText("" + mContext.getResources().getDisplayMetrics().densityDpi);
			break;
		case 2:
			h.label.setText(R.string.screen);
			// Shown as width by height in pixels, so 1080 and 1920 give "1080x1920".
			h.value.setText(mContext.getResources().getDisplayMetrics().widthPixels + "x" + mContext.getResources().getDisplayMetrics().heightPixels);
			break;
		case 3:
			h.label.setText(R.string.dpScreen);
			h.value.setText(mContext.getResources().getConfiguration().screenWidthDp + "x" + mContext.getResources().getConfiguration().screenHeightDp);
			break;
		case 4:
			h.label.setText(R.string.smallestScreenWidthDp);
			h.value.setText("" + mContext.getResources().getConfiguration().smallestScreenWidthDp);
			break;
		default:
			break;
		}
		
		
		
		return convertView;
	}
	
	private class Holder {
		TextView label, value;
	}

}
