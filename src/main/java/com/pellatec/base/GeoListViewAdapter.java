/*
 * Backs a list view with rows of values, optionally paired with labels, and highlights one
 * selected row in yellow. Calling setValueList with one list or two picks a single- or two-column
 * row layout, and getView re-inflates recycled rows whose layout no longer matches. The selection
 * index is kept apart from the lists, so getSelected reports -1 once it falls outside the current
 * values.
 */
package com.pellatec.base;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalrovel.inclinecalibration.R;

import java.util.ArrayList;

public class GeoListViewAdapter extends BaseAdapter {
	private Context mContext = null;
	private ArrayList<String> mLabelList = null;
	private ArrayList<String> mValueList = new ArrayList<String>();
	private int selected = -1;
	
	public GeoListViewAdapter(Context context) {
		mContext = context;
	}
	public void setSelected(int position){
		selected = position;
		notifyDataSetChanged();
	}
	public int getSelected(){
		// Guards against a selection left over from a longer list: with 3 values and selected 5,
		// this returns -1 and the getters below return empty strings.
		return selected >= mValueList.size() ? -1 : selected;
	}
	public String getSelectedLabel() {
		return getSelected() >= 0 && mLabelList != null? mLabelList.get(selected):"";
	}
	public String getSelectedValue() {
		return getSelected() >= 0 ? mValueList.get(selected):"";
	}
	public void clear(){
		// The label list is emptied in place only when present; the value list is always emptied,
		// so getCount drops to 0.
		if (mLabelList != null){
			mLabelList.clear();
		}
		mValueList.clear();
		notifyDataSetChanged();
	}
	public void setValueList(ArrayList<String> list){
		// Without labels, rows use the single-column layout.
		mLabelList = null;
		mValueList = list;
		notifyDataSetChanged();
	}
	public void setValueList(ArrayList<String> listLabel, ArrayList<String> listValue){
		mLabelList = listLabel;
		mValueList = listValue;
		notifyDataSetChanged();
	}
	@Override
	public int getCount() {
		if (mValueList == null){
			return 0;
		}
		return mValueList.size();
	}

	@Override
	public Object getItem(int position) {
		return mValueList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		try {
			if (convertView == null || (mLabelList != null) != (convertView.findViewById(R.id.textView_Label) != null)) {
				LayoutInflater inflater = LayoutInflater.from(mContext);
				// A recycled row is reused only when its columns match whether labels are set; labels,
				// when set, need at least as many entries as values.
				if (mLabelList == null) {
					convertView = inflater.inflate(R.layout.layout_listview_item, null);
				} else {
					convertView = inflater.inflate(R.layout.layout_listview_item_double, null);
				}

			}
			TextView tvLabel = (TextView)convertView.findViewById(R.id.textView_Label);
			TextView tvValue = (TextView)convertView.findViewById(R.id.textView_Value);
			if (tvLabel != null && mLabelList != null) {
				tvLabel.setText(mLabelList.get(position));
			}
			tvValue.setText(mValueList.get(position));
			// Every bound row gets its background set either way, since a recycled view may still
			// carry the highlight from an earlier position.
			if (selected == position) {
				convertView.setBackgroundColor(Color.YELLOW); 
			} else {
				convertView.setBackgroundColor(Color.TRANSPARENT);
			}
			
		} catch (Exception e) {
			// Any failure while binding is printed, and the row view is returned as it stands.
			e.printStackTrace();
		}
		return convertView;
	}

}
