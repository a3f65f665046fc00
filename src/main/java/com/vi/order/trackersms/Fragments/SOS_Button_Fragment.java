/*
 * Builds the SOS number screen. The number can be typed, or picked from the contacts app through
 * ACTION_PICK with request code 1000, and onActivityResult writes the picked number into
 * edt_add_no. When Activate is tapped, edt_add_no's current text is copied into the static
 * sosNumber, MainActivity.sosButtonMode is set, and MainActivity.showSettingDialog is called. The
 * text box is the single source, so a picked number can still be edited before Activate.
 */
package com.vi.order.trackersms.Fragments;

import android.support.v4.app.Fragment;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.vi.order.trackersms.Activities.MainActivity;
import com.vi.order.trackersms.R;

public class SOS_Button_Fragment extends Fragment implements View.OnClickListener {

    public EditText edt_add_no;
    public ImageView iv_contact_detail;
    public TextView tv_activate;

    public static String sosNumber;
    public String selectedContactNumber = null;

    public SOS_Button_Fragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.detail_sos_button, container, false);
        ButterKnife.bind(this, v);

        iv_contact_detail.setOnClickListener(this);
        tv_activate.setOnClickListener(this);

        return v;
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.iv_contact_detail:

                // Setting the type to the phone content type makes the picker return a
                // phone-number row, which is where the NUMBER column read later comes from. The
                // code 1000 must match the case in onActivityResult.
                Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
                startActivityForResult(intent, 1000);

                break;

            case R.id.tv_activate:

                MainActivity.sosButtonMode = true;

                // The number is read at tap time from the box, whether it was typed or filled in
                // by a contact pick. An empty box gives an empty string.
                sosNumber = edt_add_no.getText().toString();

                MainActivity.showSettingDialog(getActivity());

                break;

        }
    }

    /**
     * Only request 1000 with RESULT_OK is handled. A cancelled pick leaves edt_add_no and
     * selectedContactNumber unchanged.
     */
    @Override
    public void onActivityResult(int reqCode, int resultCode, Intent data) {
        switch (reqCode) {
            case (1000):
                if (resultCode == Activity.RESULT_OK) {
                    Uri contactData = data.getData();
                    Cursor c = getActivity().managedQuery(contactData, null, null, null, null);
                    // Only the first row of the returned cursor is read. getColumnIndexOrThrow
                    // throws IllegalArgumentException if that row has no NUMBER column.
                    c.moveToFirst();
                    selectedContactNumber = c.getString(c.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER));
                    edt_add_no.setText(selectedContactNumber);
                }
                break;
        }
    }
}
