/*
 * Adapts a caller-owned list of BluetoothDeviceNode entries to a list view, one row per device,
 * with the name and address in two text views. The selected row gets black text and every other
 * row white. Rows are inflated from layoutId only when no view is handed back for reuse.
 */
package com.pellatec.device.data;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class BtListAdapter extends BaseAdapter {
	Context mContext;
	String[] res;
	int[] resId;
	int layoutId;
	LayoutInflater inflater;
	ArrayList<BluetoothDeviceNode> al;
	/**
	 * A value of -1 means no row is selected; any index outside the list also leaves every row
	 * white.
	 */
	private int selected = -1;

	public BtListAdapter(Context context, ArrayList<BluetoothDeviceNode> alist,
			int layout, String[] keys, int[] ids) {
		mContext = context;
		al = alist;
		layoutId = layout;
		res = keys;
		resId = ids;
		this.inflater = LayoutInflater.from(mContext);
	}
	
	public void setSelected(int position) {
		selected = position;
		notifyDataSetChanged();
	}
	
	public int GetSelected() {
		return selected;
	}

	public int getCount() {
		return al.size();
	}

	public Object getItem(int position) {
		return al.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(final int position, View convertView, ViewGroup parent) {
		try {
			if (convertView == null) {
				convertView = inflater.inflate(this.layoutId, null);
			}

			// resId[0] must name the view for the device name and resId[1] the view for its
			// address in the row layout.
			TextView tv_l = (TextView) convertView.findViewById(resId[0]);
			TextView tv_r = (TextView) convertView.findViewById(resId[1]);

			BluetoothDeviceNode node = al.get(position);
			tv_l.setText(node.strName);
			tv_r.setText(node.strAddress);
			
			if (selected == position) {
				tv_l.setTextColor(Color.BLACK);
				tv_r.setTextColor(Color.BLACK);
			}
			else {
				tv_l.setTextColor(Color.WHITE);
				tv_r.setTextColor(Color.WHITE);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return convertView;
	}

	class ViewHolder {
		TextView tv_l;
		TextView tv_r;
	}
}
