/*
 * Builds the four-entry main menu for a grid view and turns taps on it into activity launches.
 * ResetMenuAdapter must run first: it fills mMenuAdapter, and OnClickGridView ignores every tap
 * until that field is set. Icons reflect the device connection state at the moment the adapter is
 * built, so the menu shows a new state only after ResetMenuAdapter is called again. Taps on the
 * bubble and compass entries are gated on the device connection, and a centred toast appears when
 * it is missing.
 */
package com.pellatec.base;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.widget.Toast;

import com.pellatec.activity.CompassStepMsg_A;
import com.pellatec.activity.DeviceConnectActivity;
import com.pellatec.activity.E_BubbleActivity;
import com.pellatec.activity.ProgramAboutActivity;
import com.pellatec.device.data.CommandSendManage;
import com.pellatec.device.data.DeviceManage;
import com.pellatec.device.io.ConnectListener;
import com.jalrovel.inclinecalibration.R;

import java.util.ArrayList;

/**
 * 功能说明：MainView相关的按键、GridView和RootView事件处理类
 * 主要功能和作用：MainView相关的按键、GridView和RootView事件处理类
 */
public class MainViewEvent
{
    /**
     * Used to build the adapter, the intents and the toasts; a null context makes OnClickGridView
     * do nothing.
     */
    private Context mContext = null;
    private GeoMenuGridAdapter mMenuAdapter = null;
    /**
     * Time of the last click that was not counted as a double click; it starts at 0, so the first
     * call returns false.
     */
    private long lastClickTime = 0;    //双击时间间隔
    
    /**
     * 构造函数
     */
    public MainViewEvent( Context mCon ) 
    {
        mContext = mCon;
    }

    /**
     * Function：判断是否是双击事件
     * @return : boolean
     */
    public boolean isFastDoubleClick()
    {
        long time = System.currentTimeMillis();   
        long timeD = time - lastClickTime;   
        // A click within 1200 ms of the last accepted click is a double click and leaves
        // lastClickTime unchanged: clicks at 1000, 1500 and 2300 ms return false, true, false,
        // since 2300 is 1300 ms after 1000.
        if ( (0 < timeD) && (timeD < 1200) ) 
        {   
            return true;   
        }     
        lastClickTime = time;   
        return false;   
    }
    
    /**
     * Function：ResetMenuAdapter 设置菜单项
     * @return : GeoMenuGridAdapter
     */
    public GeoMenuGridAdapter ResetMenuAdapter()
    {
        // Insertion order fixes the grid positions: 0 connect, 1 electronic bubble, 2 compass, 3
        // about; OnClickGridView relies on positions 1 and 2.
        ArrayList<tagMenuItem> mMenuItems = new ArrayList<tagMenuItem>();        
        
        //添加连接
        tagMenuItem menuItemCon = new tagMenuItem();
        menuItemCon.menuType = MainMenuType.Menu_type_connect;
        menuItemCon.strTitle = AppFinalUtil.getString( R.string.Bluetooth_conmunition ) ;
        menuItemCon.resIcon = checkDeviceIsConnected(false) ? R.drawable.x_com_setted : R.drawable.x_com_set;
        mMenuItems.add( menuItemCon );

        //添加归心
        tagMenuItem menuItemEBubble = new tagMenuItem();
        menuItemEBubble.menuType = MainMenuType.Menu_type_ebubble;
        menuItemEBubble.strTitle = AppFinalUtil.getString( R.string.ElectronBubble ) ;
        menuItemEBubble.resIcon = checkDeviceIsConnected(false) ? R.drawable.x_reposition : R.drawable.x_repositioned;
        mMenuItems.add( menuItemEBubble );
        
        //添加指北针
        tagMenuItem menuItemCompass = new tagMenuItem();
        menuItemCompass.menuType = MainMenuType.Menu_type_compass;
        menuItemCompass.strTitle = AppFinalUtil.getString( R.string.Compass ) ;
        // The compass icon needs both a live connection and a successful result reported by the
        // command sender.
        boolean bIsCompassEnable = checkDeviceIsConnected(false) && CommandSendManage.getInstance().GetEbubbleSeccess();
        menuItemCompass.resIcon = bIsCompassEnable ? R.drawable.x_cibei_verify : R.drawable.znz;
        mMenuItems.add( menuItemCompass );
        
        //添加关于
        tagMenuItem menuItemAbout = new tagMenuItem();
        menuItemAbout.menuType = MainMenuType.Menu_type_about;
        menuItemAbout.strTitle = AppFinalUtil.getString( R.string.project_about ) ;
        menuItemAbout.resIcon = R.drawable.x_about;
        mMenuItems.add( menuItemAbout );
        // If the adapter constructor throws, the previous adapter (or null on the first call) is
        // returned and kept for clicks.
        try
        {
            mMenuAdapter = new GeoMenuGridAdapter( mContext, mMenuItems );
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        
        return mMenuAdapter;
    }

    /**
     * 
     * Function：GridView单个选项点击事件
     * @param nSubIndex
     * @return : void
     */
    public void OnClickGridView( int nSubIndex )
    {
        if( null == mContext )
        {
            return;
        }
        if( null == mMenuAdapter )
        {
            return;
        }
        if( nSubIndex < 0 || nSubIndex >= mMenuAdapter.getCount() )
        {
            return;
        }
        //归心和指北针需要先检测连接
        if( (1 == nSubIndex) || (2 == nSubIndex) )
        {
            // Positions 1 and 2 are checked by index, not by menu type; with no connection a toast
            // is shown and no page opens.
            if( !checkDeviceIsConnected(true) )
            {
                return;
            }
        }

        Intent intent = GetEventIntent( nSubIndex );
        if (intent != null)
        {
            // The entry's title is passed to the started page under the extra key "Name".
            intent.putExtra( "Name", mMenuAdapter.getTitle( nSubIndex ) );
            mContext.startActivity( intent );
        }
    }

    /**
     * 
     * Function：GetEventIntent
     * @param nSubIndex
     * @return : Intent
     */
    private Intent GetEventIntent(int nSubIndex)
    {
        Intent intent = null;
        // The target page is chosen from the entry's menu type, not its position; any other type
        // yields null, and OnClickGridView then starts nothing.
        MainMenuType menuType = mMenuAdapter.getFunctionId( nSubIndex );
        switch ( menuType )
        {
            case Menu_type_connect:
                intent = new Intent( mContext, DeviceConnectActivity.class );//蓝牙连接页面  
                break;
            case Menu_type_ebubble:
                intent = new Intent( mContext, E_BubbleActivity.class );//电子气泡页面   
                break;
            case Menu_type_compass:
                intent = new Intent( mContext, CompassStepMsg_A.class );//指北针页面   
                break;
            case Menu_type_about:
                intent = new Intent( mContext, ProgramAboutActivity.class );//程序关于页面     
                break;
            default:
                break;
        }
        return intent;
    }
    
    /**
     * 
     * Function：检查连接(需要连接情况)
     * @return : boolean
     */
    private boolean checkDeviceIsConnected(boolean mbToast)
    {
        // Only the SUCCESS status counts as connected; the toast appears only when the caller asks
        // for it, so building the menu stays silent.
        ConnectListener.CommanderStatus commandStatus = DeviceManage.GetInstance().getConnectedStatus();
        boolean bIsConnected = false;
        if( ConnectListener.CommanderStatus.SUCCESS != commandStatus )
        {
            if( mbToast )
            {
                onToastText( R.string.Communication_not_connected );
            }
        } else
        {
            bIsConnected = true;
        }
        return bIsConnected;
    }

    /**
     * 
     * Function：显示Toast
     * @param Id : void
     */
    private void onToastText( int Id )
    {
        Toast toast = Toast.makeText( mContext, Id, Toast.LENGTH_SHORT );
        toast.setGravity( Gravity.CENTER, 0, 0 );
        toast.show();
    }
    
}
