/*
 * Debug console that shows raw data received from the device as text lines and can send one typed
 * line. A receiver listener registered with DeviceManage in onCreate turns each chunk into a
 * String and posts it to a Handler. The Handler adds it to the list behind the ListView, and
 * onDestroy unregisters the listener. OK pauses or resumes the display, Clear empties the list,
 * and Send adds CR LF before calling DeviceManage.sendCommand.
 */
package com.pellatec.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.pellatec.base.GeoBaseActivity;
import com.pellatec.device.data.DeviceManage;
import com.pellatec.device.io.ReceiverListener;
import com.jalrovel.inclinecalibration.R;

import java.util.ArrayList;
import java.util.List;

public class DebugIoDataActivity extends GeoBaseActivity implements View.OnClickListener {
    /**
     * Starts true so data shows at once. While false, incoming chunks are dropped, not buffered.
     */
    private boolean mbDisplayDebug = true;
    private ArrayList<String> mDefaultCommandList = new ArrayList<String>();

    private ArrayAdapter<String> mDataListAdapter = null;
    private List<String> mListData = new ArrayList<String>();
    private ListView mListview = null;

    StringBuilder mDataBuffer = new StringBuilder("");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_debug_io);

        initialUI();

        DeviceManage.GetInstance().RegReceiverListener(new ReceiverListener() {
            @Override
            public void OnReceiverCallBack(int iLength, byte[] byData) {
                // The list is not touched here. Each chunk goes through PostMessage, so list and
                // view updates run on the Handler's thread.
                if(!mbDisplayDebug)
                    return;
                // Decodes only the first iLength bytes, using the platform default charset.
                String str = new String(byData, 0, iLength);
                PostMessage(str);
            }
        });
    }

    private void initialUI() {
        initClickListener(R.id.button_OK, this);
        initClickListener(R.id.button_Send, this);
        initClickListener(R.id.button_Clear, this);
        initClickListener(R.id.button_Back, this);

        mListview = (ListView)findViewById(R.id.listView_DataList);
        mDataListAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, mListData);
        mListview.setAdapter(mDataListAdapter);
    }

    /**
     * Packs the text under the key "io_data" with what set to 0, the only code handleMessage acts
     * on.
     */
    private void PostMessage(String data){
        Message msg = new Message();
        msg.what = 0;
        Bundle bd = new Bundle();
        bd.putString("io_data", data);
        msg.setData(bd);
        if(mHandler != null)
            mHandler.sendMessage(msg);
    }

    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg){
            if(msg.what == 0){
                // Past 1000 entries the whole list is cleared, not trimmed. The 1001st line is
                // followed by a list holding just the new line.
                if(mListData.size() > 1000)
                    mListData.clear();
                String str = msg.getData().getString("io_data");
                mDataBuffer.append(str);
                mDataBuffer.delete(0, mDataBuffer.length());
                mListData.add(str);
                mDataListAdapter.notifyDataSetChanged();
                // Scrolls to the newest line.
                mListview.setSelection(mListview.getCount() - 1);
            }
        }
    };

    @Override
    public void onDestroy() {
        DeviceManage.GetInstance().UnReceiverListener();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        if(R.id.button_OK == v.getId()) {
            // The label shows the next action: Stop while data is displayed, Start while paused.
            mbDisplayDebug = ! mbDisplayDebug;
            setTextViewText(R.id.button_OK, getString(mbDisplayDebug?R.string.Stop:R.string.Start));
        }
        else if(R.id.button_Send == v.getId())
            sendData();
        else if(R.id.button_Clear == v.getId()) {
            mListData.clear();
            mDataListAdapter.notifyDataSetChanged();
        }
        else if(R.id.button_Back == v.getId())
            finish();
    }

    private void sendData() {
        String strCommand = getTextViewString(R.id.editText_Command);
        // An empty command sends nothing.
        if(strCommand.isEmpty())
            return;
        strCommand += "\r\n";
        // A false return from sendCommand shows the not-connected message.
        if(! DeviceManage.GetInstance().sendCommand(strCommand))
            makeTextString(R.string.Communication_not_connected);
    }
}
