/*
 * Lets the user pick a Bluetooth device and connect to it or disconnect through the DeviceManage
 * singleton. The list starts with the last saved device followed by the bonded devices. A search
 * replaces it with devices found by discovery, collected by a broadcast receiver that is
 * registered for each search. Connecting writes the chosen name and address to ConfigDeviceManage
 * and saves them before the connection starts. The result comes back as a
 * DeviceConnectResultStatus event on the main thread: on success it queues the device's start-up
 * commands and closes the screen, and on failure it resets the screen. While discovery is running,
 * finish only stops the search, so leaving takes a second request.
 */
package com.pellatec.activity;

import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import com.pellatec.base.GeoEventBaseActivity;
import com.pellatec.device.data.BluetoothDeviceNode;
import com.pellatec.device.data.BtListAdapter;
import com.pellatec.device.data.CommandSendManage;
import com.pellatec.device.data.ConfigDeviceManage;
import com.pellatec.device.data.DeviceCommand;
import com.pellatec.device.data.DeviceCommandParse;
import com.pellatec.device.data.DeviceManage;
import com.pellatec.device.data.SendCommand;
import com.pellatec.event.DeviceUpdateEvent;
import com.jalrovel.inclinecalibration.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

public class DeviceConnectActivity extends GeoEventBaseActivity implements AdapterView.OnItemClickListener,View.OnClickListener
{	
	/**
	 * Rows shown by the adapter; when a saved address exists, index 0 holds that saved device.
	 */
	private ArrayList<BluetoothDeviceNode>	mBluetoothArrayList = new ArrayList<BluetoothDeviceNode>();
	/**
	 * Created only when the phone has a Bluetooth adapter; selection state lives here, with -1
	 * meaning no row is selected.
	 */
	private BtListAdapter					mBtListAdapter = null;
	/**
	 * Non-null from the start of a search until StopSearchBluetooth or onDestroy unregisters it.
	 */
	private BroadcastReceiver 				mBluetoothReceiver = null;
	/**
	 * Rebuilt on every ShowConnectDialog(true); null until the first connect attempt.
	 */
	private Dialog 							dialog_connect_bluetooth;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bluetooth);	
		// The list is built before InitUI, and the buttons then reflect whether DeviceManage
		// already reports a connection.
		initbtdevicelist();
		InitUI();
		updateUIforConnect(DeviceManage.GetInstance().isConncet());
		// The searching indicator stays hidden until a discovery starts.
		setVisibility(R.id.LinearLayout_search, View.GONE);
	}
	
	private void InitUI() 
	{
		Button temRegButton = (Button) findViewById(R.id.button_set);
		if(temRegButton!=null)
		{
			temRegButton.setOnClickListener(this);
		}
		
		temRegButton =(Button) findViewById(R.id.button_connect);
		if(temRegButton!=null)
		{
			temRegButton.setOnClickListener(this);
		}
		
		temRegButton = (Button) findViewById(R.id.button1);
		if(temRegButton!=null)
		{
			temRegButton.setOnClickListener(this);
		}
		
		// Hands this activity to DeviceManage and sets device type and connect type to 0 each time
		// the screen opens.
		DeviceManage.GetInstance().initDeviceMange(this);
		DeviceCommandParse.getInstance().setDeviceType(0);
		DeviceManage.GetInstance().setDeviceConnectType(0);
	}

	private void initbtdevicelist()
	{	
		BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
		if (adapter != null)
		{
			String strLastDeviceName = ConfigDeviceManage.GetInstance().getBluetoothName();
			String strLastDeviceAddress = ConfigDeviceManage.GetInstance().getBluetoothAddress();
			
			mBluetoothArrayList.clear();
			
			// Stays -1, meaning nothing is preselected, unless a saved address exists; then the
			// saved device at index 0 is preselected.
			int nFindIndex = -1;
			if(!strLastDeviceAddress.isEmpty())
			{
				BluetoothDeviceNode temDeviceNode = new BluetoothDeviceNode();
				temDeviceNode.strName = strLastDeviceName;
				temDeviceNode.strAddress = strLastDeviceAddress;
				
				nFindIndex = 0;
				mBluetoothArrayList.add(temDeviceNode);
			}
				
			Set<BluetoothDevice> devices = adapter.getBondedDevices();
			
			for (Iterator<BluetoothDevice> it = devices.iterator(); it.hasNext();) 
			{
				BluetoothDevice device = it.next();
				BluetoothDeviceNode temDeviceNode = new BluetoothDeviceNode();			
				temDeviceNode.strName = device.getName();
				
				if(temDeviceNode.strName==null || temDeviceNode.strName.isEmpty())
				{
					temDeviceNode.strName = "Unknow Device";
				}
				temDeviceNode.strAddress = device.getAddress();
				
				// A bonded device whose address equals the saved one is skipped, so it appears
				// once, under its saved name. Example: saved address A, bonded A and B gives rows
				// [saved A, B] with row 0 selected.
				if(strLastDeviceAddress.compareTo(temDeviceNode.strAddress)!=0)
				{
					mBluetoothArrayList.add(temDeviceNode);
				}
			}
			mBtListAdapter = new BtListAdapter(this,
					mBluetoothArrayList, 
					R.layout.doublelistitem,
					new String[] {"Device Name","Device Address"},  
					new int[] {R.id.l_text,R.id.r_text});
			
			ListView mListView = (ListView)findViewById(R.id.Device_ListView);		
			mListView.setAdapter(mBtListAdapter);
			mListView.setOnItemClickListener(this);
			mBtListAdapter.setSelected(nFindIndex); 
		}
	}

	@Override
	public void onClick(View v) 
	{
		switch (v.getId()) 
		{
			// This goes through the overridden finish, so during discovery the first press only
			// stops the search.
			case R.id.button1:
				finish();
				break;
					
			case R.id.button_set:
				OnButtonSearch();
				break;
				
			case R.id.button_connect:
				OnButtonConnect();
				break;
			
			default:
				break;
		}
	}
	  
	/**
	 * Toggles: a press while discovering stops the search, and any other press starts one; without
	 * an adapter nothing happens.
	 */
	private void OnButtonSearch()
	{
		if(BluetoothAdapter.getDefaultAdapter()!=null)
		{
			if(BluetoothAdapter.getDefaultAdapter().isDiscovering())
			{
				StopSearchBluetooth();
			}
			else
			{
				SearchBluetooth();
			}
		}
	}
	
	private void OnButtonConnect()
	{
		if(!DeviceManage.GetInstance().isConncet())
		{
			if(ConfigDeviceManage.GetInstance().getDeviceConnectType()==0)
			{	
				// With no valid row selected, for example -1 after deselecting, the method returns
				// before any state or UI change.
				int nSelect = mBtListAdapter.GetSelected();
				if(nSelect<0 || nSelect>=mBluetoothArrayList.size())
				{
					return;
				}
							
				// enable() only requests Bluetooth to turn on and returns at once; the connect
				// then goes ahead without waiting.
				if(!BluetoothAdapter.getDefaultAdapter().isEnabled()) 
				{
					BluetoothAdapter.getDefaultAdapter().enable();
				}
				
				ShowConnectDialog(true);
				
				BluetoothDeviceNode temDeviceNode= mBluetoothArrayList.get(nSelect);
				// DeviceManage receives the device as one "name|address" string.
				String strDevice = String.format(Locale.CHINESE, "%s|%s", temDeviceNode.strName,temDeviceNode.strAddress);
				
				DeviceManage.GetInstance().setSelectedDevice(strDevice);
				ConfigDeviceManage.GetInstance().setBluetoothName(temDeviceNode.strName);
				ConfigDeviceManage.GetInstance().setBluetoothAddress(temDeviceNode.strAddress);
			}
				
			// Persists the choice before connecting. The state is marked connected at once, so the
			// button switches to disconnect; the real outcome arrives later in onEventMainThread,
			// which sets it back on a failure.
			ConfigDeviceManage.GetInstance().SaveConfig();
			DeviceManage.GetInstance().connect();
			DeviceManage.GetInstance().setConncetState(true);
		}
		else
		{
			// Disconnect runs without any confirmation, and the UI is updated below from the new
			// state.
			DeviceManage.GetInstance().disConnect();
			DeviceManage.GetInstance().setConncetState(false);
		}
		
		updateUIforConnect(DeviceManage.GetInstance().isConncet());
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) 
	{
		// Taps are ignored during discovery because the rows are being replaced; tapping the
		// selected row clears the selection.
		if(!BluetoothAdapter.getDefaultAdapter().isDiscovering())
		{
			if(mBtListAdapter.GetSelected()==position)
			{
				mBtListAdapter.setSelected(-1);
			}
			else 
			{
				mBtListAdapter.setSelected(position);
			}
		}
	}
	
	@Override
	public void finish() 
	{
		// Discovery takes priority: the activity stays open while the search is cancelled and its
		// UI reset.
		if(BluetoothAdapter.getDefaultAdapter()!=null && BluetoothAdapter.getDefaultAdapter().isDiscovering())
		{
			StopSearchBluetooth();
		}
		else
		{
			super.finish();
		}
	}
	
	@Override
	protected void onDestroy() 
	{
		// The receiver can still be registered here because StopSearchBluetooth keeps it when a
		// connection is up.
		if(mBluetoothReceiver!=null)
		{
			unregisterReceiver(mBluetoothReceiver);
		}
		
		super.onDestroy();
	}
	
	private void SearchBluetooth() 
	{
		BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
		if (mBluetoothAdapter != null) 
		{
			// If Bluetooth is off, this enables it and blocks the calling thread for 1 s; if the
			// adapter still reports it off, no search starts.
			if(!mBluetoothAdapter.isEnabled()) 
			{
				mBluetoothAdapter.enable();
				
				try 
				{
					Thread.sleep(1000);
				} catch (InterruptedException e) 
				{
					e.printStackTrace();
				}
				
				if(!mBluetoothAdapter.isEnabled())
					return;
			}
			
			if(!mBluetoothAdapter.isDiscovering()) 
			{
				// The saved device row is dropped too, so during a search the list shows only
				// discovered devices.
				mBluetoothArrayList.clear();
				mBtListAdapter.setSelected(-1);
				
				mBluetoothReceiver = new BroadcastReceiver()
				{	
					@Override
					public void onReceive(Context context, Intent intent)
					{	
						String action = intent.getAction();
						if (BluetoothDevice.ACTION_FOUND.equals(action))
						{
							BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
							
							BluetoothDeviceNode temDeviceNode = new BluetoothDeviceNode();			
							temDeviceNode.strName = device.getName();
							// Devices without a name are not added at all; the placeholder
							// assignment has no effect because the method returns right after it.
							if(temDeviceNode.strName==null || temDeviceNode.strName.equals(""))
							{
								temDeviceNode.strName = "Unknow Device";
								return;
							}
								
							temDeviceNode.strAddress = device.getAddress();
							
							boolean bFind=false;
							// Matching by address replaces an existing row rather than adding
							// another, so each address gets one row.
							for(int i=mBluetoothArrayList.size()-1;i>=0;i--)
							{
								if(temDeviceNode.strAddress.compareTo(mBluetoothArrayList.get(i).strAddress)==0)
								{
									mBluetoothArrayList.set(i, temDeviceNode);
									bFind =true;
									break;
								}
							}
							
							if(!bFind)
							{
								mBluetoothArrayList.add(temDeviceNode);
							}
							mBtListAdapter.notifyDataSetChanged();
						} 
						else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action))
						{
							StopSearchBluetooth();
						}
					}// public void onReceive end	
				};
				IntentFilter intentFilter = new IntentFilter();
				intentFilter.addAction(BluetoothDevice.ACTION_FOUND);
				intentFilter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
				// These three actions are registered, but onReceive acts only on found devices and
				// on discovery finishing.
				intentFilter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
				intentFilter.addAction(BluetoothAdapter.ACTION_SCAN_MODE_CHANGED);
				intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);   
				this.registerReceiver(mBluetoothReceiver, intentFilter);
			
				mBluetoothAdapter.startDiscovery();
				
				// During the search the search button reads Stop and connect is disabled, so no
				// connect can start with a partly rebuilt list.
				setTextViewText(R.id.button_set, getString(R.string.Stop));
				setVisibility(R.id.LinearLayout_search, View.VISIBLE);
				setEnabled(R.id.button_connect, false);
			}
		}
	}
	
	private void StopSearchBluetooth()
	{
		BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
		if (mBluetoothAdapter != null)
		{
			if(mBluetoothAdapter.isDiscovering()==true) 
			{
				mBluetoothAdapter.cancelDiscovery();
			}
			
			setVisibility(R.id.LinearLayout_search, View.GONE);
			
			// When connected, the connect button and search label are left unchanged and the
			// receiver stays registered.
			if(!DeviceManage.GetInstance().isConncet())
			{
				setEnabled(R.id.button_connect, true);
			
				setTextViewText(R.id.button_set, getString(R.string.faxian));
				
				if(mBluetoothReceiver!=null)
				{
					unregisterReceiver(mBluetoothReceiver);
					mBluetoothReceiver = null;
				}
			}
		}
	}
	
	private void updateUIforConnect(boolean bConnect)
	{
		// While connected, search and the list are disabled so the selection cannot change under
		// an open link; the title is the same in both states.
		setEnabled(R.id.button_set, !bConnect);
		
		if(bConnect)
		{
			setTextViewText(R.id.button_connect, getString(R.string.disconnect));
			setTextViewText(R.id.text_title, getString(R.string.btDeviceList));
		}
		else 
		{
			setTextViewText(R.id.button_connect, getString(R.string.connect));
			setTextViewText(R.id.text_title, getString(R.string.btDeviceList));
		}
		setEnabled(R.id.Device_ListView, !bConnect);
	}

	//Device Connect Event
	public void onEventMainThread(DeviceUpdateEvent.DeviceConnectResultStatus  eventStatus)
	{ 
		// The progress dialog closes on success and failure alike. On success, the device is
		// initialized, read commands are queued if any, and the screen closes; on failure the
		// screen is back to connect.
		ShowConnectDialog(false);
		if(eventStatus.getIsConnectSuccess())
		{
			makeTextString(R.string.Bluetooth_connect_success);	
			// Device initialization runs before the read commands are built.
			DeviceCommand.getInstance().Cmd_Initialize(true);
			
			// Cmd_Read may return null, in which case nothing is queued and the screen still
			// closes.
			ArrayList<SendCommand> Send_Command = DeviceCommand.getInstance().Cmd_Read(false);
			if(Send_Command!=null)
			{
				CommandSendManage.getInstance().setSendCommandList(Send_Command);
				CommandSendManage.getInstance().StartSendCommand();
			}
			
			DeviceConnectActivity.this.finish();
		}
		else 
		{
			makeTextString(R.string.Bluetooth_TimeOut);
			// This undoes the early connected flag set in OnButtonConnect, so the connect button
			// works again.
			DeviceManage.GetInstance().setConncetState(false);
			updateUIforConnect(false);
		}
	}
	private void ShowConnectDialog(boolean isShow) 
	{
		if (isShow) 
		{
			dialog_connect_bluetooth = new Dialog(this, R.style.new_circle_progress);
			// Touching outside cancels only the dialog; the connection attempt and its later
			// result event are unaffected.
			dialog_connect_bluetooth.setCanceledOnTouchOutside(true);
			dialog_connect_bluetooth.setContentView(R.layout.layout_progresspar_bluetooth_connect);
			dialog_connect_bluetooth.show();
		
		} 
		else 
		{
			if (dialog_connect_bluetooth != null) 
				dialog_connect_bluetooth.dismiss();
			
		}
	}
}
