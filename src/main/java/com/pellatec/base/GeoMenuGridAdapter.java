/*
 * Supplies menu entries to a grid view. Each cell shows an entry's title and icon, and the cell at
 * selectedPosition is highlighted. Callers read an entry's menu type or title by position; an
 * out-of-range index gives MENU_TYPE_NULL or "".
 */
package com.pellatec.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalrovel.inclinecalibration.R;

import java.util.ArrayList;

public class GeoMenuGridAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private Bitmap mBgBitmap = null;
    private ArrayList<tagMenuItem>mMenuItems = new ArrayList<> ();
    private Context context;// 运行上下文  
    //选中项
    private int selectedPosition = -1;  
    //设置选中项
    public void setSelection(int position) {    
            selectedPosition = position;  
    }
    
    public GeoMenuGridAdapter (Context    ctx,ArrayList<tagMenuItem> menuItems) throws Exception
    {
    	this.context  = ctx;
    	mMenuItems = menuItems;
    }
    
	@Override
	public int getCount() {
		// A null list is counted as empty. The other accessors index the list directly, so they
		// still require it to be non-null.
		return mMenuItems == null ? 0 : mMenuItems.size();
	}

	@Override
	public Object getItem(int position) {
		return position >= mMenuItems.size() ? null : mMenuItems.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	//获取当前ID
	public MainMenuType getFunctionId(int position) {
		return position >= mMenuItems.size() ? MainMenuType.MENU_TYPE_NULL : mMenuItems.get(position).menuType;
	}
	//获取当前的标题
	public  String getTitle(int position) {
		return position >=  mMenuItems.size() ? "" :  mMenuItems.get(position).strTitle;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		/*实例化一个layoutInflater填充器*/  
		inflater = LayoutInflater.from(context);  
		// Recycled cells are reused, so every field and the background below are reset on each
		// call rather than only when a cell is first inflated.
		if (convertView == null) {
			/*填充view*/ 
			convertView = inflater.inflate(R.layout.menu_gridview_item, null);
		}
		 /*定义一个ImageView */ 
		ImageView btn = (ImageView) convertView.findViewById(R.id.gridview_item_btn);
		TextView tv = (TextView)convertView.findViewById(R.id.tv);
		tv.setText( mMenuItems.get(position).strTitle );
		// Reset first so that, if reading the icon fails, the cell gets an empty drawable instead
		// of the previous entry's bitmap.
		mBgBitmap = null;
		try {
			mBgBitmap = AppFinalUtil.readBitMap(context,mMenuItems.get(position).resIcon );
		} catch (Exception e) {
			e.printStackTrace();
		}
		btn.setImageDrawable( new BitmapDrawable( mBgBitmap));
		//设置tag
		convertView.setTag(position);

		// Both branches set the background because a recycled cell may carry the orange highlight
		// from another position.
		if(selectedPosition == position){  
             convertView .setBackgroundColor(Color.rgb(251, 112, 19));
        }  
		else {
			convertView .setBackgroundColor(Color.TRANSPARENT);
			convertView .setBackgroundResource(R.drawable.x_menu_pressed_selector);
		}
		
		return convertView;
	}

}
