/*
 * Calls MainActivity.showSettingDialog directly, one mode at a time. Each test sets a static mode
 * flag on MainActivity and the static inputs and selection flags of the matching fragment. It then
 * reads either the SMS command handed out or the refusal message. The dialog clears some of those
 * flags as it runs, so whatever one call leaves set or cleared decides what the next call does,
 * and the order of steps matters. AppTest has already cleared the public static booleans, and
 * start() fills in a valid number and password.
 */
package com.vi.order.trackersms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import app.ui.helpers.UiUtils;

import com.vi.order.trackersms.Activities.MainActivity;
import com.vi.order.trackersms.Fragments.Alert_receivers_Fragment;
import com.vi.order.trackersms.Fragments.Authorization_Fragment;
import com.vi.order.trackersms.Fragments.Commissioning_Fragment;
import com.vi.order.trackersms.Fragments.Move_Alert_Fragment;
import com.vi.order.trackersms.Fragments.Password_Fragment;
import com.vi.order.trackersms.Fragments.Power_Saving_Fragment;
import com.vi.order.trackersms.Fragments.SOS_Button_Fragment;
import com.vi.order.trackersms.Fragments.Shock_Alert_Fragment;
import com.vi.order.trackersms.Fragments.Speed_Alert_Fragment;
import com.vi.order.trackersms.Fragments.TimeZone_Fragment;

import org.junit.Before;
import org.junit.Test;

/** The rules of MainActivity.showSettingDialog: its checks, its commands and its messages. */
public class SettingDialogTest extends AppTest {

    private MainActivity main;

    @Before
    public void start() {
        main = startMain();
        main.phoneEditText.setText(NUMBER);
        main.passwordEditText.setText("123456");
    }

    /** Runs the dialog and returns the command handed to the SMS app. */
    private String send() {
        // The dialog hands its command out at once, so sms can read it straight after.
        MainActivity.showSettingDialog(main);
        return sms(main);
    }

    /** Runs the dialog and returns its message; no command may leave. */
    private String refuse() {
        MainActivity.showSettingDialog(main);
        // A refusal must start no activity; the next queued intent has to be null.
        assertNull(shadowOf(main).getNextStartedActivity());
        return message();
    }

    private String text(int id) {
        return main.getString(id);
    }

    @Test
    public void checksTheNumberThenThePasswordThenTheMode() {
        MainActivity.factorySettingsMode = true;
        main.phoneEditText.setText("");
        // The number is checked first: with an empty number, even a one-digit password yields the
        // number message.
        main.passwordEditText.setText("1");
        assertEquals(text(R.string.alert_PhoneNumber), refuse());
        main.phoneEditText.setText(NUMBER);
        // Seven digits are refused as well; only six digits passed in these tests.
        main.passwordEditText.setText("1234567");
        assertEquals(text(R.string.alert_Passowrd), refuse());
        main.passwordEditText.setText("123456");
        assertEquals("begin123456", send());
        // Accepting the dialog also stores the number in the static phoneNumber, which AppTest.sms
        // checks as the address.
        assertEquals(NUMBER, MainActivity.phoneNumber);

        // With no mode set, nothing is sent and only the call dialog shows.
        MainActivity.factorySettingsMode = false;
        MainActivity.showSettingDialog(main);
        assertNull(shadowOf(main).getNextStartedActivity());
        assertNotNull(callDialog());
    }

    @Test
    public void commissioning() {
        MainActivity.commissioningMode = true;
        Commissioning_Fragment.setNumberFlag = true;
        Commissioning_Fragment.setNumber = "";
        assertEquals(text(R.string.alert_Phone), refuse());
        // The flag was cleared before the check: the next dialog asks for the position.
        assertEquals("G123456#", send());
        Commissioning_Fragment.setNumberFlag = true;
        Commissioning_Fragment.setNumber = "0171";
        // A number that is present sends admin, the password and the number.
        assertEquals("admin123456 0171", send());
        Commissioning_Fragment.activateFlag = true;
        // activateFlag sends the same sleep time command as power saving's first option.
        assertEquals("sleep123456 time", send());
        Commissioning_Fragment.callFlag = true;
        MainActivity.showSettingDialog(main);
        assertNotNull(callDialog());
        // Showing the call dialog clears callFlag.
        assertFalse(Commissioning_Fragment.callFlag);
    }

    @Test
    public void moveAlert() {
        MainActivity.moveAlertMode = true;
        Move_Alert_Fragment.activateSelected = true;
        Move_Alert_Fragment.distance = "";
        assertEquals(text(R.string.alert_Meter), refuse());
        // Each call clears activateSelected, so it is set again before every attempt.
        Move_Alert_Fragment.activateSelected = true;
        Move_Alert_Fragment.distance = "499";
        // The lower bound is 500: 499 is refused, 500 is sent as 0500, and 1500 fits four digits
        // as it is.
        assertEquals(text(R.string.alert_Meter), refuse());
        Move_Alert_Fragment.activateSelected = true;
        Move_Alert_Fragment.distance = "500";
        assertEquals("move123456 0500", send());
        Move_Alert_Fragment.activateSelected = true;
        Move_Alert_Fragment.distance = "1500";
        assertEquals("move123456 1500", send());
        // Change radius sets no flag: the distance goes without the password.
        assertEquals("move1500", send());
        Move_Alert_Fragment.distance = "800";
        assertEquals("move0800", send());
        // The 500 minimum also applies when the radius is changed.
        Move_Alert_Fragment.distance = "400";
        assertEquals(text(R.string.alert_Meter), refuse());
        Move_Alert_Fragment.activate2Selected = true;
        assertEquals("SF", send());
        Move_Alert_Fragment.deactivateSelected = true;
        assertEquals("nomove123456", send());

        // Model 2 sends move with the password only; the distance is left out.
        UiUtils.selectedModelIndex = 2;
        Move_Alert_Fragment.activateSelected = true;
        Move_Alert_Fragment.distance = "750";
        assertEquals("move123456", send());
    }

    @Test
    public void speedAlert() {
        MainActivity.speedAlertMode = true;
        Speed_Alert_Fragment.activateSelected = true;
        Speed_Alert_Fragment.speedLimit = "";
        assertEquals(text(R.string.alert_SpeedAlertMax), refuse());
        Speed_Alert_Fragment.activateSelected = true;
        Speed_Alert_Fragment.speedLimit = "49";
        // 49 is refused with alert_SpeedAlertMax and 256 with alert_SpeedAlertMin; 50 and 255 are
        // accepted and padded to three digits.
        assertEquals(text(R.string.alert_SpeedAlertMax), refuse());
        Speed_Alert_Fragment.activateSelected = true;
        Speed_Alert_Fragment.speedLimit = "256";
        assertEquals(text(R.string.alert_SpeedAlertMin), refuse());
        Speed_Alert_Fragment.activateSelected = true;
        Speed_Alert_Fragment.speedLimit = "50";
        assertEquals("speed123456 050", send());
        Speed_Alert_Fragment.activateSelected = true;
        Speed_Alert_Fragment.speedLimit = "255";
        assertEquals("speed123456 255", send());
        // With every flag cleared by the previous send, the call falls through to nospeed.
        assertEquals("nospeed123456", send());
    }

    @Test
    public void shockAlert() {
        MainActivity.shockAlertMode = true;
        Shock_Alert_Fragment.activateSelected = true;
        // Each selection flag picks its own command.
        assertEquals("shock123456", send());
        Shock_Alert_Fragment.deactivateSelected = true;
        assertEquals("noshock123456", send());
        Shock_Alert_Fragment.activate2Selected = true;
        assertEquals("SF", send());
        Shock_Alert_Fragment.sensitivity1Selected = true;
        assertEquals("sensitivity123456 1", send());
        Shock_Alert_Fragment.sensitivity2Selected = true;
        assertEquals("sensitivity123456 2", send());
        // With every flag cleared by the previous send, the call falls through to sensitivity 3.
        assertEquals("sensitivity123456 3", send());

        // Model 1 uses vibalm and novibalm in place of shock and noshock.
        UiUtils.selectedModelIndex = 1;
        Shock_Alert_Fragment.activateSelected = true;
        assertEquals("vibalm123456", send());
        Shock_Alert_Fragment.deactivateSelected = true;
        assertEquals("novibalm123456", send());
    }

    @Test
    public void numbersOfSosAuthorizationAndAlertReceivers() {
        MainActivity.sosButtonMode = true;
        SOS_Button_Fragment.sosNumber = "";
        // An empty SOS number is refused with the phone message; a number is sent as an admin
        // command.
        assertEquals(text(R.string.alert_Phone), refuse());
        SOS_Button_Fragment.sosNumber = "0171";
        assertEquals("admin123456 0171", send());
        MainActivity.sosButtonMode = false;

        MainActivity.authorizationMode = true;
        Authorization_Fragment.authorizedNumber = "";
        assertEquals(text(R.string.alert_Phone), refuse());
        Authorization_Fragment.authorizedNumber = "0172";
        Authorization_Fragment.authorizeSelected = true;
        assertEquals("admin123456 0172", send());
        // authorizeSelected is cleared by the first send, so the next call revokes the same number
        // with noadmin.
        assertEquals("noadmin123456 0172", send());
        MainActivity.authorizationMode = false;

        MainActivity.alertReceiverMode = true;
        // Without receiverChangeStatus, sos is sent with empty fields and no password.
        assertEquals("sos,,,", send());
        Alert_receivers_Fragment.receiverChangeStatus = true;
        Alert_receivers_Fragment.firstNumber = "0173";
        Alert_receivers_Fragment.secondNumber = "";
        // With the change flag set, both receiver numbers are required, so an empty second number
        // is refused.
        assertEquals(text(R.string.alert_Phone), refuse());
        Alert_receivers_Fragment.receiverChangeStatus = true;
        Alert_receivers_Fragment.secondNumber = "0174";
        assertEquals("sos,0173,0174", send());
    }

    @Test
    public void passwordTimeZoneRebootAndPowerSaving() {
        MainActivity.passwordMode = true;
        Password_Fragment.newPassword = "";
        Password_Fragment.confirmPassword = "";
        // The new password is checked first; the confirmation must then be present and equal to
        // it.
        assertEquals(text(R.string.alert_Passowrd), refuse());
        Password_Fragment.newPassword = "654321";
        assertEquals(text(R.string.alert_ConfirmPassword), refuse());
        Password_Fragment.confirmPassword = "654320";
        assertEquals(text(R.string.alert_ConfirmPassword), refuse());
        Password_Fragment.confirmPassword = "654321";
        assertEquals("password123456 654321", send());
        MainActivity.passwordMode = false;

        MainActivity.timeZoneMode = true;
        TimeZone_Fragment.timeZone = "2";
        // The zone is sent as stored, after "time zone ".
        assertEquals("time zone 2", send());
        MainActivity.timeZoneMode = false;

        MainActivity.rebootMode = true;
        // Reboot sends rst, with no password.
        assertEquals("rst", send());
        MainActivity.rebootMode = false;

        MainActivity.powerSavingMode = true;
        Power_Saving_Fragment.activate1Selected = true;
        // activate1 sends time and activate2 sends shock; with both cleared, the next call sends
        // off.
        assertEquals("sleep123456 time", send());
        Power_Saving_Fragment.activate2Selected = true;
        assertEquals("sleep123456 shock", send());
        assertEquals("sleep123456 off", send());
    }
}
