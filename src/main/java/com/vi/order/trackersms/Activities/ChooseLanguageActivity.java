/*
 * Lets the user pick the app language from a wheel of flag images and stores the choice as the
 * flag's position index. It then maps that index to a locale code, applies the locale, and opens
 * MainActivity. onCreate first requests any runtime permission not yet granted. It then binds the
 * views through ButterKnife, fills the wheel, and restores the saved index that PrefsReader reads.
 * The wheel listeners receive this activity. Save reads the public selectedLanguage field, so that
 * field must hold an index string before Save is pressed.
 */
package com.vi.order.trackersms.Activities;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import app.ui.helpers.PrefsReader;
import app.ui.listeners.LanguageSelectListener;
import app.ui.listeners.LanguageWheelListener;
import app.widget.wheel.ImageTextWheelAdapter;
import app.widget.wheel.data.WheelEntry;

import butterknife.ButterKnife;

import com.vi.order.trackersms.R;
import com.wx.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.Locale;

public class ChooseLanguageActivity extends AppCompatActivity implements View.OnClickListener{

    /**
     * Flag drawables in wheel order; a flag's position becomes the "Language" string matched in
     * onClick, where "1".."4" map to de, it, fr, es and "0" maps to the empty locale code.
     */
    public int[] flagResIds= new int[]{
            R.drawable.english,
            R.drawable.german,
            R.drawable.italiano,
            R.drawable.french,
            R.drawable.spain,
    };

    public Button btn_cancel, btn_save;

    public WheelView simpleWheelView;

    public AppCompatActivity context;

    /**
     * Request code passed along with the permission request.
     */
    public int permissionRequestCode = 1;
    /**
     * Checked as one group: if any single permission is missing, the whole array is requested
     * again.
     */
    public String[] permissions = {Manifest.permission.READ_CONTACTS, Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.SET_TIME_ZONE};

    public String selectedLanguage;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_language);
        boolean isPermissionsGranted;

        // The loop stops at the first permission not granted, because one miss is enough to
        // trigger the request.
        if (permissions != null) {
            isPermissionsGranted = true;
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                    isPermissionsGranted = false;
                    break;
                }
            }
        } else {
            isPermissionsGranted = true;
        }

        if (!isPermissionsGranted) {
            // The request is asynchronous, so onCreate keeps building the screen while the system
            // dialog is shown.
            ActivityCompat.requestPermissions(this, permissions, permissionRequestCode);

        }

        // Kept as a field so the Intents built in click handlers can use this activity as their
        // context.
        context = this;

        // Fills btn_cancel, btn_save and simpleWheelView through the generated binding class, so
        // it must run before the listeners below are attached.
        ButterKnife.bind(context);

        btn_cancel.setOnClickListener(this);
        btn_save.setOnClickListener(this);

        simpleWheelView.setWheelAdapter(new ImageTextWheelAdapter(this));

        ArrayList<WheelEntry> list = new ArrayList<>();
        // Each entry carries only an image; its index in the list is the language index.
        for (int i = 0; i < flagResIds.length; i++) {
            WheelEntry item = new WheelEntry();
            item.image = flagResIds[i];
            list.add(item);
        }
        simpleWheelView.setWheelData(list);
        simpleWheelView.setSkin(WheelView.Skin.Holo);
        simpleWheelView.setLoop(false);

        // An empty stored value means no language was saved yet. Otherwise the stored index string
        // is parsed, so "3" selects the fourth flag.
        if(!PrefsReader.getLanguage(this).equals("")) {
            simpleWheelView.setSelection(Integer.parseInt(PrefsReader.getLanguage(this)));
        }
        simpleWheelView.setWheelClickable(true);
        simpleWheelView.setOnWheelItemClickListener(new LanguageWheelListener(this));
        simpleWheelView.setOnWheelItemSelectedListener(new LanguageSelectListener(this));


    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                onBackPressed();
                break;
            case R.id.btn_save:
                // commit writes synchronously, so the saved index is on disk before MainActivity
                // starts.
                SharedPreferences.Editor editor = getSharedPreferences("SMSPreference", Context.MODE_PRIVATE).edit();
                editor.putString("Language", selectedLanguage);
                editor.commit();
                String languageTranslate;

                // For example, selectedLanguage "2" gives "it". A value outside "0".."4" changes
                // no locale but still leads on to MainActivity.
                if (selectedLanguage.equals("1")) {
                    languageTranslate = "de";
                    changeLanguage(languageTranslate);
                }else if (selectedLanguage.equals("2")) {
                    languageTranslate = "it";
                    changeLanguage(languageTranslate);
                }else if (selectedLanguage.equals("3")) {
                    languageTranslate = "fr";
                    changeLanguage(languageTranslate);
                }else if (selectedLanguage.equals("4")) {
                    languageTranslate = "es";
                    changeLanguage(languageTranslate);
                }else if (selectedLanguage.equals("0")) {
                    languageTranslate = "";
                    changeLanguage(languageTranslate);
                }
                startActivity(new Intent(context, MainActivity.class));
                finish();

                break;
        }
    }

    /**
     * Sets the JVM default locale and this activity's base-context resources to the given code,
     * then saves the code as "LanguageTranslate". An empty code builds a Locale with an empty
     * language.
     */
    public final void changeLanguage(String languageTranslate)
    {
        Locale myLocale = new Locale(languageTranslate);
        Locale.setDefault(myLocale);
        Configuration config = new Configuration();
        config.locale = myLocale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
        SharedPreferences.Editor editor = getSharedPreferences("SMSPreference", Context.MODE_PRIVATE).edit();
        editor.putString("LanguageTranslate", languageTranslate);
        editor.commit();
    }

    /**
     * Also reached from Cancel. MainActivity is reopened only when a language was saved before; on
     * first run the activity just closes.
     */
    @Override
    public void onBackPressed() {
        if(!PrefsReader.getLanguage(this).equals("")) {
            startActivity(new Intent(context, MainActivity.class));
        }
        finish();
    }

}
