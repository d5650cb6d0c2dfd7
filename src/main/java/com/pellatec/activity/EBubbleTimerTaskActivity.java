/*
 * Counts down on screen and then starts the electronic bubble level calibration on its own.
 * onCreate clears the ebubble success flag in CommandSendManage and starts a Timer whose task
 * posts every tick to the UI thread. Once the counter drops below zero, the timer is cancelled,
 * the level calibration command is sent, a notification sound plays and ElectronBubbleActivity
 * replaces this screen.
 */
package com.pellatec.activity;

import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.pellatec.base.GeoBaseActivity;
import com.pellatec.device.data.CommandSendManage;
import com.pellatec.device.data.DeviceManage;
import com.jalrovel.inclinecalibration.R;

import java.util.Timer;
import java.util.TimerTask;

public class EBubbleTimerTaskActivity extends GeoBaseActivity {
    /**
     * Ticks show 2, 1, 0 and then -1, so the command goes out on the fourth tick, about 4 s after
     * start.
     */
    private int recLen = 3;//3秒
    Timer timer = new Timer();
    /**
     * The task runs on the timer's own thread, so each tick posts its work to the UI thread, where
     * views and recLen are touched.
     */
    TimerTask task = new TimerTask() {
        @Override
        public void run() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    recLen--;
                    setTextViewText(R.id.txttime,""+recLen);
                    if(recLen<0){
                        // Cancelling before sending stops further ticks, so the command is sent
                        // only once.
                        timer.cancel();
                        setVisibility(R.id.txttime, View.GONE);
                        OnSendCalibrateLevel();
                    }
                }

                private void OnSendCalibrateLevel() {
                    // The command string is sent with a carriage return and line feed at its end.
                    DeviceManage.GetInstance().sendCommand("SET,SENSOR.CALIBRATE.LEVEL\r\n");
                    Sound();
                    Intent Next = new Intent();
                    Next.setClass(getApplicationContext(), ElectronBubbleActivity.class);
                    startActivity(Next);
                    EBubbleTimerTaskActivity.this.finish();
                }
            });
        }
    };
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.timertask);
        CommandSendManage.getInstance().SetEbubbleSeccess(false);
        // The first tick comes after 1 s, and the next ones follow every 1 s.
        timer.schedule(task, 1000, 1000);
    }

    @Override
    protected void onDestroy() {
        // Leaving before the countdown ends sends no calibration.
        timer.cancel();
        super.onDestroy();
    }

    public void Sound(){
        Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        Ringtone r = RingtoneManager.getRingtone(getApplicationContext(), notification);
        // getRingtone can return null, for example when no notification sound resolves; the sound
        // is then skipped and the flow goes on.
        if(r!=null){
            r.play();
        }
    }
}
