/*
 * Collects two alert-receiver phone numbers, either typed in or picked from contacts, and hands
 * them to MainActivity through static fields. Contact picks return to onActivityResult, where
 * request code 1000 fills the first field and 1100 fills the second. Add and Cancel both set
 * MainActivity.alertReceiverMode, copy both fields into firstNumber and secondNumber, and open
 * MainActivity.showSettingDialog. Only Add sets receiverChangeStatus, and this class never sets it
 * back to false.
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

public class Alert_receivers_Fragment extends Fragment implements View.OnClickListener{

    public ImageView iv_contact_detail;
    public EditText edt_add_no;
    public ImageView iv_contact_detail_2;
    public EditText edt_add_no_2;
    public TextView tv_add;
    public TextView tv_cancel;

    /**
     * Hold the last numbers picked from contacts; the user may still edit the fields afterwards,
     * and only the field text is sent.
     */
    public String pickedNumber1 = null;
    public String pickedNumber2 = null;
    /**
     * Static so that code reading the settings dialog needs no reference to this fragment; every
     * instance shares the values.
     */
    public static String firstNumber;
    public static String secondNumber;
    public static boolean receiverChangeStatus = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v= inflater.inflate(R.layout.detail_alert_reciever, container, false);
        ButterKnife.bind(this, v);
        iv_contact_detail.setOnClickListener(this);
        iv_contact_detail_2.setOnClickListener(this);
        tv_add.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
        return v;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_contact_detail:
                // Filtering the pick by the phone content type makes the returned URI point to a
                // phone row, which has the NUMBER column read later.
                Intent i = new Intent( Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI );
                i.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
                startActivityForResult(i, 1000);
                break;

            case R.id.iv_contact_detail_2:
                Intent i1 = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                i1.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
                startActivityForResult(i1, 1100);
                break;

            case R.id.tv_add:
                MainActivity.alertReceiverMode = true;
                receiverChangeStatus = true;
                // Read at click time, so an empty field yields an empty string rather than null.
                firstNumber = edt_add_no.getText().toString();
                secondNumber = edt_add_no_2.getText().toString();
                MainActivity.showSettingDialog(getActivity());
                break;

            case R.id.tv_cancel:
                // Stores the same numbers as Add but leaves receiverChangeStatus untouched.
                MainActivity.alertReceiverMode = true;
                firstNumber = edt_add_no.getText().toString();
                secondNumber = edt_add_no_2.getText().toString();
                MainActivity.showSettingDialog(getActivity());
                break;
        }
    }

    @Override
    public void onActivityResult(int reqCode, int resultCode, Intent data) {
        switch (reqCode) {
            case (1000) :
                if (resultCode == Activity.RESULT_OK) {
                    // A cancelled pick or a result without a URI leaves the field unchanged.
                    if (data != null && data.getData() != null) {
                        Uri contactData = data.getData();
                        // The cursor is managed by the host activity. moveToFirst selects the
                        // single picked row, and getColumnIndexOrThrow throws if NUMBER is absent.
                        Cursor c = getActivity().managedQuery(contactData, null, null, null, null);
                        c.moveToFirst();
                        pickedNumber1 = c.getString(c.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER));
                        edt_add_no.setText(pickedNumber1);
                    }
                }
                break;

            case (1100) :
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null && data.getData() != null) {
                        Uri contactData = data.getData();
                        Cursor c = getActivity().managedQuery(contactData, null, null, null, null);
                        c.moveToFirst();
                        pickedNumber2 = c.getString(c.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER));
                        edt_add_no_2.setText(pickedNumber2);
                    }
                }
                break;
        }
    }
}
