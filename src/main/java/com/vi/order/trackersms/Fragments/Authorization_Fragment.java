/*
 * Takes one phone number, typed or picked from contacts, and offers Add and Remove actions that
 * MainActivity acts on. Both actions set MainActivity.authorizationMode, copy the field text into
 * the static authorizedNumber, and open MainActivity.showSettingDialog. authorizeSelected records
 * which action was chosen: true for Add, false for Remove. A contact pick returns under request
 * code 1000 and fills the field.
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

public class Authorization_Fragment extends Fragment implements View.OnClickListener {

    public EditText edt_add_no;
    public ImageView iv_contact_detail;
    public TextView tv_add;
    public TextView tv_remove;

    public String pickedNumber = null;
    /**
     * Static and shared by all instances; it keeps the last value submitted until the next Add or
     * Remove.
     */
    public static String authorizedNumber = null;
    /**
     * Set by Add and cleared by Remove.
     */
    public static boolean authorizeSelected = false;

    public Authorization_Fragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v= inflater.inflate(R.layout.detail_authorization, container, false);
        ButterKnife.bind(this, v);
        iv_contact_detail.setOnClickListener(this);
        tv_add.setOnClickListener(this);
        tv_remove.setOnClickListener(this);

        return v;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_contact_detail:
                // The phone content type makes the result URI reference a phone row that holds a
                // NUMBER column.
                Intent i = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                i.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
                startActivityForResult(i, 1000);
                break;

            case R.id.tv_add:
                MainActivity.authorizationMode = true;
                authorizeSelected = true;
                // Field text as typed at click time; an empty field gives an empty string.
                authorizedNumber = edt_add_no.getText().toString();
                MainActivity.showSettingDialog(getActivity());
                break;

            case R.id.tv_remove:
                // Same as Add except that authorizeSelected is cleared.
                MainActivity.authorizationMode = true;
                authorizeSelected = false;
                authorizedNumber = edt_add_no.getText().toString();
                MainActivity.showSettingDialog(getActivity());
                break;
        }
    }

    @Override
    public void onActivityResult(int reqCode, int resultCode, Intent data) {
        switch (reqCode) {
            case (1000) :
                if (resultCode == Activity.RESULT_OK) {
                        // The picked row is read through an activity-managed cursor, positioned on
                        // its first row before NUMBER is read.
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
