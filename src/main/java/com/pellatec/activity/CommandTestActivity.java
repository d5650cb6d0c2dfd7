/*
 * Screen that repeatedly sends one user-entered device command and counts the results. Pressing OK
 * toggles a run. Starting builds one SendCommand from the command and answer fields, saves both
 * strings in ConfigDeviceManage so they come back next time, and passes the list to
 * CommandTestManage. Stopping asks that manager to stop. Counts arrive as
 * DeviceTestCommandSendStatus events on the main thread and are shown as "n/total". Connect and
 * disconnect events only change the device icon.
 */
package com.pellatec.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import com.pellatec.base.GeoEventBaseActivity;
import com.pellatec.device.data.CommandTestManage;
import com.pellatec.device.data.ConfigDeviceManage;
import com.pellatec.device.data.DeviceManage;
import com.pellatec.device.data.SendCommand;
import com.pellatec.event.DeviceUpdateEvent;
import com.jalrovel.inclinecalibration.R;

import java.util.ArrayList;
import java.util.Locale;

public class CommandTestActivity extends GeoEventBaseActivity implements View.OnClickListener {
    /**
     * True while a run is active. While it is set, finish() does nothing and both text fields stay
     * locked.
     */
    private boolean mbStartCommand = false;
    /**
     * Counters are reset at each start. Status 0 events raise the total, status 1 raises succeeded
     * and status 2 raises failed, so success and failure are each shown against the total.
     */
    private int nSucceedCommand = 0;
    private int nTotalCommand = 0;
    private int nFailedCommand = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_command_test);

        InitUI();

        EditText edit = (EditText)findViewById(R.id.editText_Command);
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every keystroke. A command starting with "SET," or "GET," in any letter
                // case rewrites the answer field, for example "get,x" gives "@GNSS,get,x,OK". Any
                // other command leaves the answer field as it is.
                String command = getTextViewString(R.id.editText_Command);
                if(command.toUpperCase().indexOf("SET,") == 0 ||
                        command.toUpperCase().indexOf("GET,") == 0)
                    setTextViewText(R.id.editText_Command_Back, String.format(Locale.ENGLISH, "@GNSS,%s,OK", command));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The saved answer is applied after the command, so it replaces anything the watcher may
        // have generated. An empty saved answer keeps whatever the field already holds.
        setTextViewText(R.id.editText_Command, ConfigDeviceManage.GetInstance().getTestCommand());
        String back = ConfigDeviceManage.GetInstance().getTestCommandBack();
        if(! back.isEmpty())
            setTextViewText(R.id.editText_Command_Back, back);

        // Sets the initial icon state. Later changes come through the onEventMainThread handlers.
        UpdateConnectedStateToUI(DeviceManage.GetInstance().isConncet());
    }

    private void InitUI()
    {
        // The null checks let a layout without one of these buttons still open.
        Button btn = (Button)findViewById(R.id.button_OK);
        if(btn != null)
            btn.setOnClickListener(this);

        btn = (Button)findViewById(R.id.button_Cancel);
        if(btn != null)
            btn.setOnClickListener(this);

        btn = (Button)findViewById(R.id.button_Back);
        if(btn != null)
            btn.setOnClickListener(this);

        View view = findViewById(R.id.imageButton_Device);
        if(view != null)
            view.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Back and Cancel share finish(), which is ignored while a run is active.
        switch (v.getId()) {
            case R.id.button_Back:
            case R.id.button_Cancel:
                finish();
                break;
            case R.id.button_OK:
                onButtonOk();
                break;
            case R.id.imageButton_Device:
                startActivity(new Intent(this, DeviceConnectActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void finish() {
        // During a run, Back and Cancel do nothing until OK is pressed again to stop.
        if(mbStartCommand)
            return;
        super.finish();
    }

    @Override
    protected void onDestroy() {
        // A run ends with its screen.
        if(mbStartCommand)
            CommandTestManage.getInstance().StopSendCommand();
        super.onDestroy();
    }

    private void onButtonOk()
    {
        // Stopping unlocks the fields and restores the Start label. The counters keep their last
        // values so the result stays visible.
        if(mbStartCommand) {
            mbStartCommand = false;

            setEnabled(R.id.editText_Command, true);
            setEnabled(R.id.editText_Command_Back, true);

            setTextViewText(R.id.button_OK, getString(R.string.Start));
            CommandTestManage.getInstance().StopSendCommand();
        }
        else {
            mbStartCommand = true;
            // Counters and labels are reset to 0/0 before sending, so the display counts only this
            // run's events.
            nSucceedCommand = 0;
            nTotalCommand = 0;
            nFailedCommand = 0;

            setTextViewText(R.id.textView_Success, "0/0");
            setTextViewText(R.id.textView_Failed, "0/0");

            // The fields are locked so the text shown matches the command being sent and saved.
            setEnabled(R.id.editText_Command, false);
            setEnabled(R.id.editText_Command_Back, false);

            SendCommand command;
            ArrayList<SendCommand> list = new ArrayList<SendCommand>();
            command = new SendCommand();
            command.strCommand = getTextViewString(R.id.editText_Command);
            command.strAnswerHead = getTextViewString(R.id.editText_Command_Back);
            command.nInterval = 3;
            command.nTimeOut = 10;
            command.strFunction = "";
            list.add(command);

            // Saving these lets onCreate restore the same command and answer next time.
            ConfigDeviceManage.GetInstance().setTestCommand(command.strCommand);
            ConfigDeviceManage.GetInstance().setTestCommandBack(command.strAnswerHead);

            // The list must be set before StartSendCommand. Here it holds just this one command.
            CommandTestManage.getInstance().setSendCommandList(list);
            CommandTestManage.getInstance().StartSendCommand();

            setTextViewText(R.id.button_OK, getString(R.string.Stop));
        }
    }

    private void updateDisplay() {
        setTextViewText(R.id.textView_Success, String.format(Locale.ENGLISH, "%d/%d", nSucceedCommand, nTotalCommand));
        setTextViewText(R.id.textView_Failed, String.format(Locale.ENGLISH, "%d/%d", nFailedCommand, nTotalCommand));
    }

    public void onEventMainThread(final DeviceUpdateEvent.DeviceConnectResultStatus status) {
        UpdateConnectedStateToUI(status.getIsConnectSuccess());
    }

    public void onEventMainThread(final DeviceUpdateEvent.DeviceDisConnectResultStatus status) {
        UpdateConnectedStateToUI(false);
    }

    /**
     * Any status other than 0, 1 or 2 changes no counter but still redraws. For example, three
     * sends with two successes and one failure show "2/3" and "1/3".
     */
    public void onEventMainThread(final DeviceUpdateEvent.DeviceTestCommandSendStatus status) {
        if(0 == status.getStatus())
            nTotalCommand ++;
        else if(1 == status.getStatus())
            nSucceedCommand ++;
        else if(2 == status.getStatus())
            nFailedCommand ++;
        updateDisplay();
    }

    /**
     * Only the background drawable changes, to show the connected or disconnected state.
     */
    private void UpdateConnectedStateToUI(boolean bIsOk) {
        ImageButton button = (ImageButton) findViewById(R.id.imageButton_Device);
        if (bIsOk)
            button.setBackgroundResource(R.drawable.image_main_title_device_connected);
        else
            button.setBackgroundResource(R.drawable.image_main_title_device_disconnect);
    }
}
