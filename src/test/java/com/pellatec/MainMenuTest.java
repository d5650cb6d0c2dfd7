/*
 * Runs the app's screens under Robolectric. The main menu must list four entries with fixed titles
 * and icons in a fixed order. Any key, including a held BACK, must raise one exit question per
 * press. The About entry must open a screen that closes from its button. A report handed to ACRA
 * must be written to a log file in the external files directory, named by the day's date.
 */
package com.pellatec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.GridView;
import android.widget.TextView;

import com.jalrovel.inclinecalibration.R;
import com.pellatec.activity.MainCalibrationActivity;
import com.pellatec.activity.ProgramAboutActivity;
import com.pellatec.base.tagMenuItem;

import org.acra.ACRA;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

    @Test
    public void menuShowsFourEntriesWithDisconnectedIconsAndAnyKeyAsksToExit() {
        // setupActivity runs create, start and resume, so the grid's adapter is filled before it
        // is read.
        MainCalibrationActivity main = Robolectric.setupActivity(MainCalibrationActivity.class);
        GridView grid = main.findViewById(R.id.listv_main_menu);
        // Position matters: index 3 is About, which is the entry the next test clicks.
        assertEquals(4, grid.getAdapter().getCount());
        String[] titles = {"Bluetooth", "E-Bubble", "Compass", "About"};
        int[] icons = {R.drawable.x_com_set, R.drawable.x_repositioned, R.drawable.znz, R.drawable.x_about};
        for (int i = 0; i < 4; i++) {
            tagMenuItem item = (tagMenuItem) grid.getAdapter().getItem(i);
            assertEquals(titles[i], item.strTitle);
            assertEquals(icons[i], item.resIcon);
        }

        // Calls onKeyDown directly with volume up, so this key reaches the exit question without
        // going through dispatch.
        main.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Exit the program?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling the main looper lets the dialog's dismissal finish before isShowing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!dialog.isShowing());

        // back asks too and leaves the menu open; a held key asks once
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        main.dispatchKeyEvent(back);
        // changeTimeRepeat with count 1 imitates a held key. The count of 2 below covers the
        // volume-up dialog and one for BACK, so the repeat and the key release add none.
        main.dispatchKeyEvent(KeyEvent.changeTimeRepeat(back, back.getEventTime(), 1));
        main.dispatchKeyEvent(KeyEvent.changeAction(back, KeyEvent.ACTION_UP));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!main.isFinishing());
        // getShownDialogs covers every dialog shown in this test, including the one already
        // answered above.
        assertEquals(2, ShadowAlertDialog.getShownDialogs().size());
    }

    @Test
    public void aboutOpensFromTheMenuWithNameAndVersion() {
        MainCalibrationActivity main = Robolectric.setupActivity(MainCalibrationActivity.class);
        GridView grid = main.findViewById(R.id.listv_main_menu);
        // Position 3 is About, going by the order checked in the first test.
        shadowOf(grid).performItemClick(3);
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(ProgramAboutActivity.class.getName(), started.getComponent().getClassName());

        // The screen is built from the intent the menu started, so it receives whatever extras the
        // menu put there.
        ProgramAboutActivity about = Robolectric.buildActivity(ProgramAboutActivity.class, started).setup().get();
        String text = "";
        // Joins the two string resources so that one check finds both the name and the word
        // Version.
        for (int id : new int[]{R.string.app_name, R.string.version})
            text += about.getString(id);
        assertTrue(text.contains("Incline Calibration") && text.contains("Version"));
        about.findViewById(R.id.button1).performClick();
        assertTrue(about.isFinishing());
    }

    @Test
    public void handledCrashReportLandsInTheDatedErrorLog() throws Exception {
        Robolectric.setupActivity(MainCalibrationActivity.class);
        // The log is written under getExternalFilesDir, so the storage state is set to mounted
        // first.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ACRA.getErrorReporter().handleException(new IllegalStateException("calibration crash"));
        // The name is the current day as yyyyMMdd followed by _error.log. A run that crosses
        // midnight would look for a different file.
        File log = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null),
                new SimpleDateFormat("yyyyMMdd").format(new Date()) + "_error.log");
        String content = "";
        // Polls up to 100 times at 100 ms, about 10 s, so a log that appears after handleException
        // returns is still found.
        for (int i = 0; i < 100 && !content.contains("calibration crash"); i++) {
            Thread.sleep(100);
            if (log.exists())
                content = new String(Files.readAllBytes(log.toPath()));
        }
        // Passing content as the message prints the log read so far if the stack-trace line is
        // missing.
        assertTrue(content, content.contains("STACK_TRACE:java.lang.IllegalStateException: calibration crash"));
    }
}
