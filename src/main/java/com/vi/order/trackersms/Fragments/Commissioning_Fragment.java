/*
 * Offers four commissioning actions: set number, activate, SMS and call. Each action sets
 * MainActivity.commissioningMode and opens MainActivity.showSettingDialog. Set number, activate
 * and call also raise their own static flag, and set number stores the field text in setNumber.
 * SMS raises no flag of its own. This class never clears a flag, so flags raised earlier in the
 * same process are still true when a later action opens the dialog. Picking a contact under
 * request code 1000 fills the number field.
 */
package com.vi.order.trackersms.Fragments;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.vi.order.trackersms.Activities.MainActivity;
import com.vi.order.trackersms.R;

public class Commissioning_Fragment extends Fragment implements View.OnClickListener {

    public ImageView iv_contact_detail;
    public EditText edt_add_no;
    public TextView tv_activate;
    public TextView tv_set_number;
    public TextView tv_sms;
    public TextView tv_call;

    /**
     * The last number picked from contacts; the field text, not this value, is what set number
     * sends.
     */
    public String pickedNumber = null;

    /**
     * Statics shared by all instances, so code in MainActivity can read which action was chosen
     * without holding this fragment.
     */
    public static String setNumber = null;
    public static boolean setNumberFlag = false;
    public static boolean activateFlag = false;
    public static boolean callFlag = false;

    public Commissioning_Fragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v= inflater.inflate(R.layout.detail_commissioning, container, false);
        ButterKnife.bind(this, v);
        iv_contact_detail.setOnClickListener(this);
        tv_set_number.setOnClickListener(this);
        tv_activate.setOnClickListener(this);
        tv_sms.setOnClickListener(this);
        tv_call.setOnClickListener(this);
        return v;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_contact_detail:
                // Picker limited to phone entries, so the result row has the NUMBER column.
                Intent i = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                i.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
                startActivityForResult(i, 1000);
                break;

            case R.id.tv_set_number:
                MainActivity.commissioningMode = true;
                setNumberFlag = true;
                // Text as it stands at click time; an empty field gives an empty string.
                setNumber = edt_add_no.getText().toString();
                MainActivity.showSettingDialog(getActivity());
                break;

            case R.id.tv_activate:
                MainActivity.commissioningMode = true;
                activateFlag = true;
                MainActivity.showSettingDialog(getActivity());
                break;

            // Only the mode is set here, which leaves the SMS case as the one without its own
            // flag.
            case R.id.tv_sms:
                MainActivity.commissioningMode = true;
                MainActivity.showSettingDialog(getActivity());
                break;

            case R.id.tv_call:
                MainActivity.commissioningMode = true;
                callFlag = true;
                MainActivity.showSettingDialog(getActivity());
                break;
        }
    }

    @Override
    public void onActivityResult(int reqCode, int resultCode, Intent data) {
        switch (reqCode) {
            case (1000) :
                if (resultCode == Activity.RESULT_OK) {
                    // The picked row is read through an activity-managed cursor positioned on its
                    // first row.
                    Uri contactData = data.getData();
                    Cursor c = getActivity().managedQuery(contactData, null, null, null, null);
                    c.moveToFirst();
                    pickedNumber = c.getString(c.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER));
                    edt_add_no.setText(pickedNumber);
                }
                break;
        }
    }
}
