/*
 * Drives the main screen of an app that configures a tracker device by text message. Tapping a
 * model icon makes IconAdapter rebuild a sticky-header list of settings for that model. Tapping a
 * setting makes ItemAdapter slide a detail pane in, load that setting's fragment and raise one
 * static mode flag. showSettingDialog then reads the static phone number, password, mode flags and
 * the fragments' static fields, and either hands a command to a messaging app through sendSms or
 * shows a validation message. The static helpers read phoneEditText and passwordEditText, so
 * onCreate must have run before they are called.
 */
package com.vi.order.trackersms.Activities;

import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import app.ui.helpers.PrefsReader;
import app.ui.helpers.UiUtils;
import app.ui.listeners.MobileNumberWatcher;
import app.ui.listeners.ShowDetailRunnable;
import app.ui.listeners.ShowStickyHeaderRunnable;
import app.ui.wheel.items.HeaderItem;
import app.ui.wheel.items.PlainItem;
import app.ui.wheel.items.WheelItem;

import com.shuhart.stickyheader.StickyAdapter;
import com.shuhart.stickyheader.StickyHeaderItemDecorator;

import com.vi.order.trackersms.Fragments.Alert_receivers_Fragment;
import com.vi.order.trackersms.Fragments.Authorization_Fragment;
import com.vi.order.trackersms.Fragments.Commissioning_Fragment;
import com.vi.order.trackersms.Fragments.Factory_Settings_Fragment;
import com.vi.order.trackersms.Fragments.Move_Alert_Fragment;
import com.vi.order.trackersms.Fragments.Password_Fragment;
import com.vi.order.trackersms.Fragments.Power_Saving_Fragment;
import com.vi.order.trackersms.Fragments.Reboot_Fragment;
import com.vi.order.trackersms.Fragments.SOS_Button_Fragment;
import com.vi.order.trackersms.Fragments.Shock_Alert_Fragment;
import com.vi.order.trackersms.Fragments.Speed_Alert_Fragment;
import com.vi.order.trackersms.Fragments.TimeZone_Fragment;
import com.vi.order.trackersms.R;

import java.util.ArrayList;

/**
 * Hosts two panes that swap places with slide animations: the settings list
 * (recyclerView_stickyheader) and the detail pane (rv_detail), which holds twelve FrameLayout
 * slots, one per setting fragment. Most state that the fragments and dialogs need sits in static
 * fields, so the static helpers at the bottom can reach it without an instance.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {


    /**
     * Static so that showSettingDialog, which has no instance, can read the typed number and
     * password; each onCreate overwrites them with the newest instance's views.
     */
    public static EditText phoneEditText, passwordEditText;

    public Button btn_choose_lng, btn_contact_support;
    public View sms_commands_activity, about_activity;
    public TextView tv_sms, tv_shop, tv_manuals, tv_about;
    public ImageView iv_sms, iv_shop, iv_manuals, iv_about, iv_contact;
    public LinearLayout linear_sms, linear_shop, linear_manuals, linear_about;
    /**
     * Last number taken from the contact picker in onActivityResult; it is also written into
     * phoneEditText, and that field is where the rest of the code reads the number from.
     */
    public String pickedNumber = null;
    /**
     * One flag per setting fragment, read by showSettingDialog in a fixed order where the first
     * true flag picks the command family. A settings tap raises one flag without lowering the
     * others; tv_back, btn_map and a model icon tap each clear all twelve.
     */
    public static boolean commissioningMode, moveAlertMode, speedAlertMode, shockAlertMode, sosButtonMode, factorySettingsMode, rebootMode, authorizationMode, passwordMode, timeZoneMode, powerSavingMode, alertReceiverMode;
    public FloatingActionButton btn_map;
    /**
     * Request code that ties the contact picker result in onActivityResult back to
     * pickAContactNumber; results with any other code are ignored there.
     */
    private static final int REQUEST_PHONE_NUM = 1000;
    /**
     * Slots in the detail pane, one per setting fragment; each settings tap makes exactly one of
     * them VISIBLE and the other eleven INVISIBLE.
     */
    public FrameLayout in_commissioning, in_move_alert, in_speed_alert, in_shock_alert, in_sos_button, in_factory_settings
            , in_reboot, in_authorization, in_password, in_time_zone, in_power_saving_mode, in_alert_receiver;
    public TextView actionbar_title, tv_back;
    public AppCompatActivity activity;
    /**
     * recyclerView holds the model icons; recyclerView_stickyheader holds the settings list that
     * IconAdapter rebuilds for the selected model.
     */
    public RecyclerView recyclerView, recyclerView_stickyheader;
    /**
     * Detail pane that slides over the settings list after a settings tap and slides away again on
     * tv_back.
     */
    public RelativeLayout rv_detail;
    public IconAdapter smsAdapter;
    /**
     * Header and row captions, reloaded on every rebuild of the settings list. headerList and
     * tk104TextList serve model index 0, and headerList105 serves indices 1 to 3. tk105TextList,
     * tk106TextList and tk116TextList are all filled from the same R.array.TK105_16_text resource.
     */
    public String[] headerList;
    public String[] headerList105;
    public String[] tk104TextList;
    public String[] tk105TextList;
    public String[] tk106TextList;
    public String[] tk116TextList;
    /**
     * Snapshots of the two text fields, refreshed on each settings tap and at the start of
     * showSettingDialog; sendSms and showCallDialog read phoneNumber as it stood at the last
     * refresh.
     */
    public static String phoneNumber;
    public static String password;
    /**
     * Rows of the settings list. The same ArrayList object is passed to each new ItemAdapter, so
     * clearing it in IconAdapter also empties the list held by the adapter that is about to be
     * replaced.
     */
    public ArrayList<WheelItem> items;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        activity = MainActivity.this;
        // The view fields used from here on are read only after this bind call, so the listener
        // wiring below has to stay after it.
        ButterKnife.bind(activity);
        // Set up touch listener for non-text box views to hide keyboard.
        setupUI(findViewById(R.id.parent));
        // All tabs and buttons share this activity as their listener; onClick tells them apart by
        // view id.
        btn_map.setOnClickListener(this);
        linear_sms.setOnClickListener(this);
        linear_shop.setOnClickListener(this);
        linear_manuals.setOnClickListener(this);
        linear_about.setOnClickListener(this);
        // The static EditText fields are set here, so the static dialog helpers depend on onCreate
        // having run at least once.
        phoneEditText = findViewById(R.id.edt_phone_no);
        passwordEditText = findViewById(R.id.edt_traker_pwd);
        iv_contact.setOnClickListener(this);
        tv_back.setOnClickListener(this);
        btn_contact_support.setOnClickListener(this);
        btn_choose_lng.setOnClickListener(this);
        // The saved number is written into the field only when it is not the empty string.
        // getMobileNo must not return null here, since equals is called on its result.
        if (!PrefsReader.getMobileNo(MainActivity.this).equals("")) {
            phoneEditText.setText(PrefsReader.getMobileNo(MainActivity.this));
        }

        // horizontal list of tracker models
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        // The adapter gets the unselected icon set, and IconAdapter swaps in UiUtils.tabIconsOn
        // for the selected position. Both arrays must therefore be at least as long as
        // tabIconsOff.
        smsAdapter = new IconAdapter(this, UiUtils.tabIconsOff);
        recyclerView.setAdapter(smsAdapter);
        // Starts empty; IconAdapter fills it when the selected icon is bound, which happens on the
        // first layout pass if UiUtils.selectedModelIndex already names a valid position.
        items = new ArrayList<>();
        // Registered after the saved number is written into the field, so that prefill does not
        // reach the watcher.
        phoneEditText.addTextChangedListener(new MobileNumberWatcher(MainActivity.this));

    }

    /**
     * Dispatches clicks from the tab bar, contact icon, back label, support, language and map
     * buttons by view id; an id not listed falls through with no effect.
     */
    @SuppressLint("ResourceType")
    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            // SMS tab: tints its icon and caption blue and the other three grey, then shows the
            // commands view and hides the about view. The about case below is the mirror image, so
            // both must change together if a tab is added.
            case R.id.linear_sms:
                iv_sms.setColorFilter(ContextCompat.getColor(activity, R.color.colorblue), PorterDuff.Mode.SRC_IN);
                iv_shop.setColorFilter(ContextCompat.getColor(activity, R.color.colorgray), PorterDuff.Mode.SRC_IN);
                iv_manuals.setColorFilter(ContextCompat.getColor(activity, R.color.colorgray), PorterDuff.Mode.SRC_IN);
                iv_about.setColorFilter(ContextCompat.getColor(activity, R.color.colorgray), PorterDuff.Mode.SRC_IN);
                tv_sms.setTextColor(getResources().getColor(R.color.colorblue));
                tv_shop.setTextColor(getResources().getColor(R.color.colorgray));
                tv_manuals.setTextColor(getResources().getColor(R.color.colorgray));
                tv_about.setTextColor(getResources().getColor(R.color.colorgray));
                sms_commands_activity.setVisibility(View.VISIBLE);
                about_activity.setVisibility(View.GONE);
                break;
            // Shop and manuals only open a web page in another app; the tab highlight and the
            // visible view stay as they were.
            case R.id.linear_shop:
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.vendor.example/shop"));
                startActivity(intent);
                break;
            case R.id.linear_manuals:
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.vendor.example/manuals"));
                startActivity(intent);
                break;
            case R.id.linear_about:
                iv_sms.setColorFilter(ContextCompat.getColor(activity, R.color.colorgray), PorterDuff.Mode.SRC_IN);
                iv_shop.setColorFilter(ContextCompat.getColor(activity, R.color.colorgray), PorterDuff.Mode.SRC_IN);
                iv_manuals.setColorFilter(ContextCompat.getColor(activity, R.color.colorgray), PorterDuff.Mode.SRC_IN);
                iv_about.setColorFilter(ContextCompat.getColor(activity, R.color.colorblue), PorterDuff.Mode.SRC_IN);
                tv_sms.setTextColor(getResources().getColor(R.color.colorgray));
                tv_shop.setTextColor(getResources().getColor(R.color.colorgray));
                tv_manuals.setTextColor(getResources().getColor(R.color.colorgray));
                tv_about.setTextColor(getResources().getColor(R.color.colorblue));
                sms_commands_activity.setVisibility(View.GONE);
                about_activity.setVisibility(View.VISIBLE);
                break;
            // Opens the contact picker; the chosen number arrives later in onActivityResult.
            case R.id.iv_contact:
                pickAContactNumber(v);
                break;
            // Back from the detail pane: clears every mode flag, so a later showSettingDialog does
            // not act on the setting that was open.
            case R.id.tv_back:
                commissioningMode = false;
                moveAlertMode = false;
                speedAlertMode = false;
                shockAlertMode = false;
                sosButtonMode = false;
                factorySettingsMode = false;
                rebootMode = false;
                authorizationMode = false;
                passwordMode = false;
                timeZoneMode = false;
                powerSavingMode = false;
                alertReceiverMode = false;
                // Animations are loaded now and captured by the runnables, which start them once
                // the delay ends.
                Animation animSlideRightOut = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_out_right);
                // Both runnables are posted with the same 500 ms delay on the main looper, so they
                // run in posting order. The second one sets the final state: settings list
                // VISIBLE, detail pane INVISIBLE.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        rv_detail.startAnimation(animSlideRightOut);
                        rv_detail.setVisibility(View.VISIBLE);
                        recyclerView_stickyheader.setVisibility(View.INVISIBLE);
                    }
                }, 500);
                Animation animSlideLeftIn = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_in_left);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        recyclerView_stickyheader.startAnimation(animSlideLeftIn);
                        recyclerView_stickyheader.setVisibility(View.VISIBLE);
                        rv_detail.setVisibility(View.INVISIBLE);
                    }
                }, 500);
                break;
            // Support button: builds a mailto URI whose query carries subject, body, recipient and
            // an empty cc, then lets the user pick a mail app through a chooser.
            case R.id.btn_contact_support:
                Intent intent_email = new Intent(Intent.ACTION_VIEW);
                String uriText = "mailto:?subject=Tracker app for android&body=Please describe the Problem.\n\n\nSent From my mobile&to=support@vendor.example&cc=";
                Uri uri = Uri.parse(uriText);

                intent_email.setData(uri);
                startActivity(Intent.createChooser(intent_email, "Send mail..."));
                break;
            // Language button: opens ChooseLanguageActivity and finishes this instance, so going
            // back from there does not return to it.
            case R.id.btn_choose_lng:
                Intent intentMain = new Intent(activity,
                        ChooseLanguageActivity.class);
                startActivity(intentMain);
                finish();
                break;
            // Map button: every flag is cleared before showSettingDialog runs. Once the phone
            // number and password pass its checks, it therefore reaches its last branch and offers
            // a call to phoneNumber instead of sending a command.
            case R.id.btn_map:
                commissioningMode = false;
                moveAlertMode = false;
                speedAlertMode = false;
                shockAlertMode = false;
                sosButtonMode = false;
                factorySettingsMode = false;
                rebootMode = false;
                authorizationMode = false;
                passwordMode = false;
                timeZoneMode = false;
                powerSavingMode = false;
                alertReceiverMode = false;
                showSettingDialog(activity);
                break;
        }
    }

    /**
     * Starts the system contact picker for a result tagged with REQUEST_PHONE_NUM.
     */
    public void pickAContactNumber(View view) {
        Intent intent = new Intent(
                Intent.ACTION_PICK,
                ContactsContract.Contacts.CONTENT_URI);
        // setType clears the data URI given to the constructor, so the picker is matched by the
        // phone MIME type alone. It returns a phone data row, which is what lets onActivityResult
        // read the Phone.NUMBER column.
        intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
        startActivityForResult(intent, REQUEST_PHONE_NUM);
    }

    /**
     * Takes the result only for REQUEST_PHONE_NUM with RESULT_OK, so a cancelled pick leaves the
     * phone field untouched. The returned URI names one phone data row, and its first cursor row
     * holds the number.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_PHONE_NUM
                && resultCode == RESULT_OK) {
            Uri contactUri = data.getData();
            // managedQuery ties the cursor to this activity's lifecycle, which is why it is not
            // closed here.
            Cursor cursor = managedQuery(contactUri, null, null, null, null);
            cursor.moveToFirst();
            String column = ContactsContract.CommonDataKinds.Phone.NUMBER;
            // getColumnIndexOrThrow throws IllegalArgumentException if the returned row has no
            // Phone.NUMBER column.
            pickedNumber = cursor.getString(cursor
                    .getColumnIndexOrThrow(column));
            // Writing into the field fires the MobileNumberWatcher registered in onCreate, just as
            // typing would.
            phoneEditText.setText(pickedNumber);
        }
    }

    /**
     * Restores the model list's scroll position under the same STATE_SCROLL_POSITION key written
     * in onSaveInstanceState. This runs after onCreate, so the layout manager already exists.
     */
    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            recyclerView.getLayoutManager().onRestoreInstanceState(savedInstanceState.getParcelable("STATE_SCROLL_POSITION"));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Only the model list's scroll position is saved; mode flags and selections live in static
        // fields and survive only as long as the process.
        outState.putParcelable("STATE_SCROLL_POSITION", recyclerView.getLayoutManager().onSaveInstanceState());
        super.onSaveInstanceState(outState);
    }


    /**
     * One icon per tracker model. The icon at UiUtils.selectedModelIndex shows the selected overlay and
     * builds the settings list.
     */
    public class IconAdapter extends RecyclerView.Adapter {
        public Context context;
        /** The activity whose panes ShowDetailRunnable and ShowStickyHeaderRunnable swap. */
        public MainActivity activity = MainActivity.this;
        /** The settings list's sticky header decoration, taken off before the next one is attached. */
        public StickyHeaderItemDecorator stickyHeaderDecoration;
        /**
         * Unselected icon per model; its length sets the icon count and the valid range of
         * UiUtils.selectedModelIndex.
         */
        public int[] icons;


        public IconAdapter(Context c, int[] icons) {
            context = c;
            this.icons = icons;
        }

        @Override
        public int getItemCount() {
            return icons.length;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each icon uses the same layout: a base image plus an overlay view that marks the
            // selection.
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_sms, parent, false);
            return new IconViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            IconViewHolder iconViewHolder = (IconViewHolder) holder;
            // selectedModelIndex is a static field, so the selection outlives this activity instance for
            // as long as the process lives.
            if (UiUtils.selectedModelIndex == position) {
                // Keeps the selected icon on screen whenever it is rebound.
                recyclerView.scrollToPosition(position);
                iconViewHolder.selectIconView.setVisibility(View.VISIBLE);
                // The selected icon shows its on image in the overlay view; iconView is not
                // reassigned in this branch.
                iconViewHolder.selectIconView.setImageResource(UiUtils.tabIconsOn[position]);
                // If the detail pane is open when the selection is bound again, it is slid away so
                // that the rebuilt settings list is what the user sees. As with tv_back, both
                // runnables are posted 500 ms out.
                if (rv_detail.getVisibility() == View.VISIBLE) {
                    Animation animSlideRightOut = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_out_right);
                    new Handler().postDelayed(new ShowDetailRunnable(this, animSlideRightOut), 500);
                    Animation animSlideLeftIn = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_in_left);
                    new Handler().postDelayed(new ShowStickyHeaderRunnable(this, animSlideLeftIn), 500);
                }
                // The settings list is rebuilt from scratch each time the selected position is
                // bound. That includes rebinds after notifyDataSetChanged and after the icon is
                // scrolled back into view.
                items.clear();

                // Re-read on every rebuild, so they reflect the activity's current resources.
                headerList = getResources().getStringArray(R.array.headerlist);
                headerList105 = getResources().getStringArray(R.array.headerlist105_16);
                tk104TextList = getResources().getStringArray(R.array.TK104_text);
                tk105TextList = getResources().getStringArray(R.array.TK105_16_text);
                tk106TextList = getResources().getStringArray(R.array.TK105_16_text);
                tk116TextList = getResources().getStringArray(R.array.TK105_16_text);

                // numItems is the total row count, headers plus plain rows. j walks the header
                // captions and k walks the plain captions and icons, each advancing only for its
                // own kind of row.
                int numItems = 0;
                int j = 0;
                int k = 0;
                Log.e("position11:", String.valueOf(UiUtils.selectedModelIndex));

                // Any selectedModelIndex outside 0..3 leaves numItems at 0 and the settings list empty.
                if (UiUtils.selectedModelIndex == 0) {
                    // Model 0 counts its own header and caption arrays. Models 1 to 3 share
                    // headerList105 and differ only in which text list is counted, and all three
                    // of those lists come from one resource.
                    numItems = headerList.length + tk104TextList.length;
                } else if (UiUtils.selectedModelIndex == 1) {
                    numItems = headerList105.length + tk105TextList.length;
                } else if (UiUtils.selectedModelIndex == 2) {
                    numItems = headerList105.length + tk106TextList.length;
                } else if (UiUtils.selectedModelIndex == 3) {
                    numItems = headerList105.length + tk116TextList.length;
                }
                // Rows are placed by fixed position: 0, 2 and 7 are headers and all others are
                // plain. For model 0: index 0 is a header with j=0, index 1 plain with k=0, index
                // 2 a header with j=1, indices 3 to 6 plain with k=1 to 4, index 7 a header with
                // j=2, index 8 plain with k=5. The header array must hold exactly three captions.
                // A fourth would add a row to numItems and push k past the end of the text list.
                for (int index = 0; index < numItems; index++) {
                    HeaderItem headerItem;
                    PlainItem textItem;
                    // The non-short-circuit | on booleans gives the same result as || here.
                    if (index == 2 | index == 7 | index == 0) {
                        headerItem = new HeaderItem(index);
                        if (UiUtils.selectedModelIndex == 0)
                            headerItem.setText(headerList[j++]);
                        else
                            headerItem.setText(headerList105[j++]);
                        // Header rows carry their own position and take the next caption from the
                        // model's header array.
                        items.add(headerItem);
                    } else {
                        // The number given to PlainItem matches the position of the header the row
                        // sits under: 0 for row 1, 2 for rows 3 to 6, and 7 for every row after
                        // the last header.
                        if (index == 1) {
                            textItem = new PlainItem(0);
                        } else if (index == 3 | index == 4 | index == 5 | index == 6) {
                            textItem = new PlainItem(2);
                        } else {
                            textItem = new PlainItem(7);
                        }
                        // k indexes the text and icon arrays together, so each model's
                        // settingIcons array must be at least as long as its text list.
                        if (UiUtils.selectedModelIndex == 0) {
                            textItem.text = tk104TextList[k];
                            textItem.value = UiUtils.settingIconsTk104[k];
                        } else if (UiUtils.selectedModelIndex == 1) {
                            textItem.text = tk105TextList[k];
                            textItem.value = UiUtils.settingIconsTk105[k];
                        } else if (UiUtils.selectedModelIndex == 2) {
                            textItem.text = tk106TextList[k];
                            textItem.value = UiUtils.settingIconsTk106[k];
                        } else if (UiUtils.selectedModelIndex == 3) {
                            textItem.text = tk116TextList[k];
                            textItem.value = UiUtils.settingIconsTk116[k];
                        }
                        // Plain rows are added only here and k advances only here, which keeps
                        // captions and icons in step.
                        items.add(textItem);
                        k++;
                    }

                }
                // vertical list of settings
                recyclerView_stickyheader.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
                ItemAdapter adapter = new ItemAdapter(items);
                recyclerView_stickyheader.setAdapter(adapter);
                // A new decoration is built every time this branch runs, so the last one is taken off.
                if (stickyHeaderDecoration != null)
                    stickyHeaderDecoration.attachToRecyclerView(null);
                StickyHeaderItemDecorator headerItemDecoration = new StickyHeaderItemDecorator(adapter);
                // Attach the sticky header decoration to the settings list
                headerItemDecoration.attachToRecyclerView(recyclerView_stickyheader);
                // Kept so that the next rebuild can detach it.
                stickyHeaderDecoration = headerItemDecoration;
            } else {
                // Unselected icons hide the overlay and show their plain image.
                iconViewHolder.selectIconView.setVisibility(View.GONE);
                iconViewHolder.iconView.setImageResource(icons[position]);
            }
        }

        public class IconViewHolder extends RecyclerView.ViewHolder {
            public ImageView iconView, selectIconView;

            public IconViewHolder(final View itemView) {
                super(itemView);
                iconView = itemView.findViewById(R.id.iv_tk);
                selectIconView = itemView.findViewById(R.id.iv_tk_select);
                // Tapping an icon stores its position as the selected model and rebinds every
                // icon, which moves the overlay and makes the newly selected position rebuild the
                // settings list. getAdapterPosition returns RecyclerView.NO_POSITION (-1) while
                // the holder is unbound; that matches no icon and leaves the list unbuilt.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        UiUtils.selectedModelIndex = IconAdapter.IconViewHolder.this.getAdapterPosition();
                        IconAdapter.this.notifyDataSetChanged();
                        Log.e("posss", String.valueOf(UiUtils.selectedModelIndex));
                        // All mode flags are cleared because a different model's settings list is
                        // now shown.
                        commissioningMode = false;
                        moveAlertMode = false;
                        speedAlertMode = false;
                        shockAlertMode = false;
                        sosButtonMode = false;
                        factorySettingsMode = false;
                        rebootMode = false;
                        authorizationMode = false;
                        passwordMode = false;
                        timeZoneMode = false;
                        powerSavingMode = false;
                        alertReceiverMode = false;
                    }
                });
            }
        }
    }


    /**
     * Backs the settings list built by IconAdapter: header rows, plus plain rows with an icon,
     * with the tapped row highlighted. A tap on a plain row records it, slides the detail pane in
     * and loads that row's fragment into its slot.
     */
    public class ItemAdapter extends StickyAdapter<RecyclerView.ViewHolder, RecyclerView.ViewHolder> {

        /**
         * The same ArrayList object as MainActivity.items, not a copy.
         */
        public ArrayList<WheelItem> items;
        /**
         * Caption of the last tapped row; used to pick the fragment for rows past position 8 by
         * comparing it with string resources.
         */
        public String selectedTitle;
        /**
         * Position of the last tapped row. It starts at 0, which is a header row, so nothing is
         * highlighted until a tap.
         */
        public int selectedIndex;

        public ItemAdapter(ArrayList items) {
            this.items = items;
        }


        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * 0 marks a header and 1 a plain row. onCreateViewHolder inflates by the same two codes,
         * so a new row kind needs both updated.
         */
        @Override
        public int getItemViewType(int position) {
            if (items.get(position).isHeader()) {
                return 0;
            }
            return 1;
        }

        /**
         * Called by the sticky header library to learn which header to pin above a given row; the
         * value comes from the item as IconAdapter built it.
         */
        @Override
        public int getHeaderPositionForItem(int position) {
            Log.d("seeee", position + "......" + items.get(position).getHeaderPosition());
            return items.get(position).getHeaderPosition();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            if (viewType == 0) {
                // Headers and plain rows use separate layouts, matched to the two view types.
                return new HeaderViewHolder(layoutInflater.inflate(R.layout.list_item_multi_header, parent, false));
            }
            return new ItemViewHolder(layoutInflater.inflate(R.layout.list_item_multi, parent, false));
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            // Plain rows get caption, icon, and a light grey background if they are the selected
            // row, white otherwise. The value from getValue is used as a drawable resource id.
            if (items.get(position).isHeader()) {
                ((HeaderViewHolder) holder).titleView.setText(items.get(position).getText());
            } else {
                ((ItemViewHolder) holder).titleView.setText(items.get(position).getText());
                ((ItemViewHolder) holder).iconView.setImageResource(items.get(position).getValue());
                ((ItemViewHolder) holder).itemBackground.setBackgroundColor(selectedIndex == position ? getResources().getColor(R.color.colorlightgray) : getResources().getColor(R.color.colorWhite));
            }
        }

        /**
         * Binds the pinned copy of a header; position here is a header position returned by
         * getHeaderPositionForItem.
         */
        @SuppressLint("SetTextI18n")
        @Override
        public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((HeaderViewHolder) holder).titleView.setText(items.get(position).getText());
        }

        /**
         * Header rows get no click listener, so positions 0, 2 and 7 never become selectedIndex.
         */
        public class HeaderViewHolder extends RecyclerView.ViewHolder {
            public TextView titleView;

            public HeaderViewHolder(View itemView) {
                super(itemView);
                titleView = itemView.findViewById(R.id.textView);
            }
        }

        public class ItemViewHolder extends RecyclerView.ViewHolder {
            public LinearLayout itemBackground;
            public TextView titleView;
            public ImageView iconView;

            public ItemViewHolder(View itemView) {
                super(itemView);
                itemBackground = itemView.findViewById(R.id.linear_bg);
                titleView = itemView.findViewById(R.id.textView);
                iconView = itemView.findViewById(R.id.imageview);
                // A tap records the row, repaints the highlight, slides the detail pane in and
                // loads the matching fragment into its slot.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ItemAdapter.this.selectedIndex = ItemAdapter.ItemViewHolder.this.getAdapterPosition();
                        ItemAdapter.this.notifyDataSetChanged();
                        // Static copy, so code outside this adapter can see which row was opened.
                        UiUtils.selectedSettingIndex = selectedIndex;
                        // Read after selectedIndex is set. Rows up to position 8 are told apart by
                        // index; rows past 8 are told apart by this caption.
                        ItemAdapter.this.selectedTitle = ItemAdapter.this.items.get(selectedIndex).getText();
                        Animation animSlideLeftOut = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_out_left);
                        // As with tv_back, both runnables fire after 500 ms in posting order, so
                        // the second one sets the final state: detail pane VISIBLE, settings list
                        // INVISIBLE.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                recyclerView_stickyheader.startAnimation(animSlideLeftOut);
                                recyclerView_stickyheader.setVisibility(View.VISIBLE);
                                rv_detail.setVisibility(View.INVISIBLE);
                            }
                        }, 500);
                        Animation animSlideRightIn = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_in_right);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                rv_detail.startAnimation(animSlideRightIn);
                                rv_detail.setVisibility(View.VISIBLE);
                                recyclerView_stickyheader.setVisibility(View.INVISIBLE);
                            }
                        }, 500);
                        FragmentTransaction transaction = MainActivity.this.getSupportFragmentManager().beginTransaction();
                        // The commit runs later on the main looper, so the replace below, made
                        // after commit(), is still part of this transaction.
                        // Add the transaction to the back stack and commit it
                        transaction.addToBackStack(null);
                        transaction.commit();

                        // Refreshed here so that sendSms and showCallDialog use the field contents
                        // as of this tap.
                        phoneNumber = phoneEditText.getText().toString();
                        password = passwordEditText.getText().toString();
                        // Positions 1, 3, 4, 5, 6 and 8 map to fragments by row index. In the list
                        // IconAdapter builds, these are the row under header 0, the four rows
                        // under header 2 and the first row under header 7. Each branch shows its
                        // own slot and hides the other eleven.
                        if (selectedIndex == 1) {
                            transaction.replace(R.id.in_commissioning, new Commissioning_Fragment());
                            commissioningMode = true;
                            in_commissioning.setVisibility(View.VISIBLE);
                            in_move_alert.setVisibility(View.INVISIBLE);
                            in_speed_alert.setVisibility(View.INVISIBLE);
                            in_shock_alert.setVisibility(View.INVISIBLE);
                            in_sos_button.setVisibility(View.INVISIBLE);
                            in_factory_settings.setVisibility(View.INVISIBLE);
                            in_reboot.setVisibility(View.INVISIBLE);
                            in_authorization.setVisibility(View.INVISIBLE);
                            in_password.setVisibility(View.INVISIBLE);
                            in_time_zone.setVisibility(View.INVISIBLE);
                            in_power_saving_mode.setVisibility(View.INVISIBLE);
                            in_alert_receiver.setVisibility(View.INVISIBLE);
                        } else if (selectedIndex == 3) {
                            transaction.replace(R.id.in_move_alert, new Move_Alert_Fragment());
                            moveAlertMode = true;
                            in_commissioning.setVisibility(View.INVISIBLE);
                            in_move_alert.setVisibility(View.VISIBLE);
                            in_speed_alert.setVisibility(View.INVISIBLE);
                            in_shock_alert.setVisibility(View.INVISIBLE);
                            in_sos_button.setVisibility(View.INVISIBLE);
                            in_factory_settings.setVisibility(View.INVISIBLE);
                            in_reboot.setVisibility(View.INVISIBLE);
                            in_authorization.setVisibility(View.INVISIBLE);
                            in_password.setVisibility(View.INVISIBLE);
                            in_time_zone.setVisibility(View.INVISIBLE);
                            in_power_saving_mode.setVisibility(View.INVISIBLE);
                            in_alert_receiver.setVisibility(View.INVISIBLE);
                        } else if (selectedIndex == 4) {
                            transaction.replace(R.id.in_speed_alert, new Speed_Alert_Fragment());
                            speedAlertMode = true;
                            in_commissioning.setVisibility(View.INVISIBLE);
                            in_move_alert.setVisibility(View.INVISIBLE);
                            in_speed_alert.setVisibility(View.VISIBLE);
                            in_shock_alert.setVisibility(View.INVISIBLE);
                            in_sos_button.setVisibility(View.INVISIBLE);
                            in_factory_settings.setVisibility(View.INVISIBLE);
                            in_reboot.setVisibility(View.INVISIBLE);
                            in_authorization.setVisibility(View.INVISIBLE);
                            in_password.setVisibility(View.INVISIBLE);
                            in_time_zone.setVisibility(View.INVISIBLE);
                            in_power_saving_mode.setVisibility(View.INVISIBLE);
                            in_alert_receiver.setVisibility(View.INVISIBLE);
                        } else if (selectedIndex == 5) {
                            transaction.replace(R.id.in_shock_alert, new Shock_Alert_Fragment());
                            shockAlertMode = true;
                            in_commissioning.setVisibility(View.INVISIBLE);
                            in_move_alert.setVisibility(View.INVISIBLE);
                            in_speed_alert.setVisibility(View.INVISIBLE);
                            in_shock_alert.setVisibility(View.VISIBLE);
                            in_sos_button.setVisibility(View.INVISIBLE);
                            in_factory_settings.setVisibility(View.INVISIBLE);
                            in_reboot.setVisibility(View.INVISIBLE);
                            in_authorization.setVisibility(View.INVISIBLE);
                            in_password.setVisibility(View.INVISIBLE);
                            in_time_zone.setVisibility(View.INVISIBLE);
                            in_power_saving_mode.setVisibility(View.INVISIBLE);
                            in_alert_receiver.setVisibility(View.INVISIBLE);
                        } else if (selectedIndex == 6) {
                            transaction.replace(R.id.in_sos_button, new SOS_Button_Fragment());
                            sosButtonMode = true;
                            in_commissioning.setVisibility(View.INVISIBLE);
                            in_move_alert.setVisibility(View.INVISIBLE);
                            in_speed_alert.setVisibility(View.INVISIBLE);
                            in_shock_alert.setVisibility(View.INVISIBLE);
                            in_sos_button.setVisibility(View.VISIBLE);
                            in_factory_settings.setVisibility(View.INVISIBLE);
                            in_reboot.setVisibility(View.INVISIBLE);
                            in_authorization.setVisibility(View.INVISIBLE);
                            in_password.setVisibility(View.INVISIBLE);
                            in_time_zone.setVisibility(View.INVISIBLE);
                            in_power_saving_mode.setVisibility(View.INVISIBLE);
                            in_alert_receiver.setVisibility(View.INVISIBLE);
                        } else if (selectedIndex == 8) {
                            transaction.replace(R.id.in_factory_settings, new Factory_Settings_Fragment());
                            factorySettingsMode = true;
                            in_commissioning.setVisibility(View.INVISIBLE);
                            in_move_alert.setVisibility(View.INVISIBLE);
                            in_speed_alert.setVisibility(View.INVISIBLE);
                            in_shock_alert.setVisibility(View.INVISIBLE);
                            in_sos_button.setVisibility(View.INVISIBLE);
                            in_factory_settings.setVisibility(View.VISIBLE);
                            in_reboot.setVisibility(View.INVISIBLE);
                            in_authorization.setVisibility(View.INVISIBLE);
                            in_password.setVisibility(View.INVISIBLE);
                            in_time_zone.setVisibility(View.INVISIBLE);
                            in_power_saving_mode.setVisibility(View.INVISIBLE);
                            in_alert_receiver.setVisibility(View.INVISIBLE);
                        } else if (selectedTitle.equals(getResources().getString(R.string.Reboot))) {
                            transaction.replace(R.id.in_reboot, new Reboot_Fragment());
                            rebootMode = true;
                            in_commissioning.setVisibility(View.INVISIBLE);
                            in_move_alert.setVisibility(View.INVISIBLE);
                            in_speed_alert.setVisibility(View.INVISIBLE);
                            in_shock_alert.setVisibility(View.INVISIBLE);
                            in_sos_button.setVisibility(View.INVISIBLE);
                            in_factory_settings.setVisibility(View.INVISIBLE);
                            in_reboot.setVisibility(View.VISIBLE);
                            in_authorization.setVisibility(View.INVISIBLE);
                            in_password.setVisibility(View.INVISIBLE);
                            in_time_zone.setVisibility(View.INVISIBLE);
                            in_power_saving_mode.setVisibility(View.INVISIBLE);
                            in_alert_receiver.setVisibility(View.INVISIBLE);
                        } else if (selectedTitle.equals(getResources().getString(R.string.Authorization))) {
                            transaction.replace(R.id.in_authorization, new Authorization_Fragment());
                            authorizationMode = true;
                            in_commissioning.setVisibility(View.INVISIBLE);
                            in_move_alert.setVisibility(View.INVISIBLE);
                            in_speed_alert.setVisibility(View.INVISIBLE);
                            in_shock_alert.setVisibility(View.INVISIBLE);
                            in_sos_button.setVisibility(View.INVISIBLE);
                            in_factory_settings.setVisibility(View.INVISIBLE);
                            in_reboot.setVisibility(View.INVISIBLE);
                            in_authorization.setVisibility(View.VISIBLE);
                            in_password.setVisibility(View.INVISIBLE);
                            in_time_zone.setVisibility(View.INVISIBLE);
                            in_power_saving_mode.setVisibility(View.INVISIBLE);
                            in_alert_receiver.setVisibility(View.INVISIBLE);
                        } else if (selectedTitle.equals(getResources().getString(R.string.Password))) {
                            transaction.replace(R.id.in_password, new Password_Fragment());
                            passwordMode = true;
                            in_commissioning.setVisibility(View.INVISIBLE);
                            in_move_alert.setVisibility(View.INVISIBLE);
                            in_speed_alert.setVisibility(View.INVISIBLE);
                            in_shock_alert.setVisibility(View.INVISIBLE);
                            in_sos_button.setVisibility(View.INVISIBLE);
                            in_factory_settings.setVisibility(View.INVISIBLE);
                            in_reboot.setVisibility(View.INVISIBLE);
                            in_authorization.setVisibility(View.INVISIBLE);
                            in_password.setVisibility(View.VISIBLE);
                            in_time_zone.setVisibility(View.INVISIBLE);
                            in_power_saving_mode.setVisibility(View.INVISIBLE);
                            in_alert_receiver.setVisibility(View.INVISIBLE);
                        } else if (selectedTitle.equals(getResources().getString(R.string.Time_Time_Zone))) {
                            transaction.replace(R.id.in_time_zone, new TimeZone_Fragment());
                            timeZoneMode = true;
                            in_commissioning.setVisibility(View.INVISIBLE);
                            in_move_alert.setVisibility(View.INVISIBLE);
                            in_speed_alert.setVisibility(View.INVISIBLE);
                            in_shock_alert.setVisibility(View.INVISIBLE);
                            in_sos_button.setVisibility(View.INVISIBLE);
                            in_factory_settings.setVisibility(View.INVISIBLE);
                            in_reboot.setVisibility(View.INVISIBLE);
                            in_authorization.setVisibility(View.INVISIBLE);
                            in_password.setVisibility(View.INVISIBLE);
                            in_time_zone.setVisibility(View.VISIBLE);
                            in_power_saving_mode.setVisibility(View.INVISIBLE);
                            in_alert_receiver.setVisibility(View.INVISIBLE);
                        } else if (selectedTitle.equals(getResources().getString(R.string.Power_saving))) {
                            transaction.replace(R.id.in_power_saving_mode, new Power_Saving_Fragment());
                            powerSavingMode = true;
                            in_commissioning.setVisibility(View.INVISIBLE);
                            in_move_alert.setVisibility(View.INVISIBLE);
                            in_speed_alert.setVisibility(View.INVISIBLE);
                            in_shock_alert.setVisibility(View.INVISIBLE);
                            in_sos_button.setVisibility(View.INVISIBLE);
                            in_factory_settings.setVisibility(View.INVISIBLE);
                            in_reboot.setVisibility(View.INVISIBLE);
                            in_authorization.setVisibility(View.INVISIBLE);
                            in_password.setVisibility(View.INVISIBLE);
                            in_time_zone.setVisibility(View.INVISIBLE);
                            in_power_saving_mode.setVisibility(View.VISIBLE);
                            in_alert_receiver.setVisibility(View.INVISIBLE);
                            // These last two branches set the title and return early, because the
                            // shared tail below hides in_power_saving_mode and in_alert_receiver
                            // and would undo the slot each of them has just shown.
                            actionbar_title.setText(items.get(selectedIndex).getText());
                            return;
                        } else {
                            transaction.replace(R.id.in_alert_receiver, new Alert_receivers_Fragment());
                            alertReceiverMode = true;
                            in_commissioning.setVisibility(View.INVISIBLE);
                            in_move_alert.setVisibility(View.INVISIBLE);
                            in_speed_alert.setVisibility(View.INVISIBLE);
                            in_shock_alert.setVisibility(View.INVISIBLE);
                            in_sos_button.setVisibility(View.INVISIBLE);
                            in_factory_settings.setVisibility(View.INVISIBLE);
                            in_reboot.setVisibility(View.INVISIBLE);
                            in_authorization.setVisibility(View.INVISIBLE);
                            in_password.setVisibility(View.INVISIBLE);
                            in_time_zone.setVisibility(View.INVISIBLE);
                            in_power_saving_mode.setVisibility(View.INVISIBLE);
                            in_alert_receiver.setVisibility(View.VISIBLE);
                            actionbar_title.setText(items.get(selectedIndex).getText());
                            return;
                        }
                        // Shared tail for the other branches: both slots are already INVISIBLE at
                        // this point, and the action bar title becomes the tapped row's caption.
                        in_power_saving_mode.setVisibility(View.INVISIBLE);
                        in_alert_receiver.setVisibility(View.INVISIBLE);
                        actionbar_title.setText(items.get(selectedIndex).getText());
                    }
                });
            }

        }

    }

    /**
     * Walks the view tree depth first and gives each view that is not an EditText a touch listener
     * that hides the keyboard. Returning false leaves the touch unconsumed, so buttons and lists
     * still receive it. Only views present at the time of the call are covered; views added later,
     * such as fragment contents, get no listener.
     */
    public void setupUI(View view) {
        if (!(view instanceof EditText)) {
            view.setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {
                    UiUtils.hideKeyboard(MainActivity.this);
                    return false;
                }
            });
        }
        // ViewGroups get the listener above and are then recursed into, so nested EditTexts are
        // reached but skipped.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View innerView = ((ViewGroup) view).getChildAt(i);
                setupUI(innerView);
            }
        }
    }

    /**
     * Hands the command to a messaging app as a prefilled draft addressed to the static
     * phoneNumber, rather than sending it directly. phoneNumber is whatever was last copied from
     * the field.
     */
    public static void sendSms(Context context, String msg) {

        Intent intent = new Intent(Intent.ACTION_VIEW);
        // address and sms_body are the extras messaging apps read for recipient and text.
        intent.putExtra("address", phoneNumber);
        intent.putExtra("sms_body", msg);
        // setType comes after the extras; with no data URI set, it only fixes the MIME type used
        // to match a messaging app.
        intent.setType("vnd.android-dir/mms-sms");
        context.startActivity(intent);
    }

    /**
     * Shows a small centred dialog titled with phoneNumber. Cancel only dismisses it; Call
     * dismisses it and dials through ACTION_CALL, which needs the CALL_PHONE permission granted.
     */
    public static void showCallDialog(final Context context) {

        final Dialog dialog = new Dialog(context);
        View view = LayoutInflater.from(context).inflate(
                R.layout.dialog_call, null);
        dialog.setContentView(view);
        TextView tv_title = dialog.findViewById(R.id.tv_title);
        TextView tv_cancel = dialog.findViewById(R.id.tv_cancel);
        TextView tv_call = dialog.findViewById(R.id.tv_call);
        // The title shows phoneNumber as last copied from the field, which may differ from what is
        // typed now.
        tv_title.setText(phoneNumber);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tv_call.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent(Intent.ACTION_CALL);
                intent.setData(Uri.parse("tel:" + phoneNumber));
                context.startActivity(intent);
            }
        });


        // A transparent window, so only the dialog layout's own background shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        dialog.show();
    }

    /**
     * Validates the phone number and password, then builds one command from whichever mode flag is
     * set and the matching fragment's static fields, and passes it to sendSms. When a check fails,
     * msg holds the error text shown in the dialog. After a send the dialog closes at once;
     * otherwise it closes after 1.2 seconds. Fragment flags are reset as they are consumed, so a
     * choice is not repeated by the next call.
     */
    public static void showSettingDialog(final Context context) {
        // Reads the static EditTexts, so an activity instance must exist, and stores the values in
        // the static fields that sendSms and showCallDialog use.
        phoneNumber = phoneEditText.getText().toString();
        password = passwordEditText.getText().toString();
        final Dialog dialog = new Dialog(context);
        View view = LayoutInflater.from(context).inflate(
                R.layout.dialog_map, null);

        // Window animations are set before setContentView and show().
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_2;
        dialog.setContentView(view);
        // Dismissal is posted to the main looper instead of done inline. Even with a 0 ms delay,
        // it runs only after this method, and so dialog.show(), has returned.
        final Handler handler = new Handler();
        final Runnable r = new Runnable() {
            public void run() {
                dialog.dismiss();
            }
        };
        // Stays null when a command was sent; otherwise holds the validation message
        String msg = null;
        TextView textView = dialog.findViewById(R.id.textview);
        // Checks run in order: a non-empty phone number first, then a password of exactly six
        // characters, and only then a mode. For example, a 5-character password shows
        // alert_Passowrd and sends nothing.
        if (!phoneNumber.equals("")) {
            if (password.length() == 6) {
                // Modes are tested in the order below and the first true flag wins, so if several
                // flags are set, the earliest one is used.
                if (commissioningMode) {
                    // Commissioning has four actions chosen by fragment flags. setNumberFlag sends
                    // admin with the number, callFlag opens the call dialog, activateFlag sends
                    // the timed sleep command, and with no flag set the G query is sent. With
                    // password 123456 and number 0123, the first gives "admin123456 0123".
                    if (Commissioning_Fragment.setNumberFlag) {
                        // Cleared before the number check, so an empty number still consumes the
                        // flag.
                        Commissioning_Fragment.setNumberFlag = false;
                        if (Commissioning_Fragment.setNumber.equals("")) {
                            msg = context.getResources().getString(R.string.alert_Phone);
                        } else {
                            String sendText = "admin" + password + " " + Commissioning_Fragment.setNumber;
                            sendSms(context, sendText);
                            handler.postDelayed(r, 0);
                        }
                    } else if (Commissioning_Fragment.callFlag) {
                        Commissioning_Fragment.callFlag = false;
                        showCallDialog(context);
                        handler.postDelayed(r, 0);
                    } else if (Commissioning_Fragment.activateFlag) {
                        Commissioning_Fragment.activateFlag = false;
                        String sendText = "sleep" + password + " time";
                        sendSms(context, sendText);
                        handler.postDelayed(r, 0);
                    } else {
                        String sendText = "G" + password + "#";
                        sendSms(context, sendText);
                        handler.postDelayed(r, 0);
                    }
                } else if (moveAlertMode) {
                    // Distances are whole meters, at least 500; Integer.parseInt throws
                    // NumberFormatException on any text that is not an integer. For model index 0
                    // a three-digit value is padded to four digits: "500" with password 123456
                    // gives "move123456 0500", while "1500" gives "move123456 1500". Other models
                    // send move plus the password only.
                    if (Move_Alert_Fragment.activateSelected) {
                        Move_Alert_Fragment.activateSelected = false;
                        if (Move_Alert_Fragment.distance.equals("")) {
                            msg = context.getResources().getString(R.string.alert_Meter);
                        } else {
                            if (Integer.parseInt(Move_Alert_Fragment.distance) >= 500) {
                                String sendText;
                                if (UiUtils.selectedModelIndex == 0) {
                                    if (Move_Alert_Fragment.distance.length() == 3) {
                                        sendText = "move" + password + " 0" + Move_Alert_Fragment.distance;
                                    } else {
                                        sendText = "move" + password + " " + Move_Alert_Fragment.distance;
                                    }
                                } else {
                                    sendText = "move" + password;
                                }
                                sendSms(context, sendText);
                                handler.postDelayed(r, 0);
                            } else {
                                msg = context.getResources().getString(R.string.alert_Meter);
                            }
                        }
                    } else if (Move_Alert_Fragment.activate2Selected) {
                        Move_Alert_Fragment.activate2Selected = false;
                        String sendText = "SF";
                        sendSms(context, sendText);
                        handler.postDelayed(r, 0);
                    } else if (Move_Alert_Fragment.deactivateSelected) {
                        Move_Alert_Fragment.deactivateSelected = false;
                        String sendText;
                        if (UiUtils.selectedModelIndex == 0)
                            sendText = "nomove" + password;
                        else
                            sendText = "nomove" + password;
                        sendSms(context, sendText);
                        handler.postDelayed(r, 0);
                    } else {
                        // With no action flag set, the distance is checked the same way but sent
                        // without the password: "700" gives "move0700" and "2000" gives
                        // "move2000".
                        if (Move_Alert_Fragment.distance.equals("")) {
                            msg = context.getResources().getString(R.string.alert_Meter);
                        } else {
                            if (Integer.parseInt(Move_Alert_Fragment.distance) >= 500) {
                                String sendText;
                                if (Move_Alert_Fragment.distance.length() == 3) {
                                    sendText = "move0" + Move_Alert_Fragment.distance;
                                } else {
                                    sendText = "move" + Move_Alert_Fragment.distance;
                                }
                                sendSms(context, sendText);
                                handler.postDelayed(r, 0);
                            } else {
                                msg = context.getResources().getString(R.string.alert_Meter);
                            }
                        }
                    }
                } else if (speedAlertMode) {
                    String sendText;
                    // Activating needs a limit from 50 to 255 inclusive. An empty or lower value
                    // shows alert_SpeedAlertMax, and a higher one shows alert_SpeedAlertMin.
                    // Two-digit limits are padded to three: "80" with password 123456 gives
                    // "speed123456 080", and "120" gives "speed123456 120". With the flag unset,
                    // nospeed plus the password is sent.
                    if (Speed_Alert_Fragment.activateSelected) {
                        Speed_Alert_Fragment.activateSelected = false;
                        // The empty check comes first, so || skips parseInt on an empty string.
                        if (Speed_Alert_Fragment.speedLimit.equals("") || Integer.parseInt(Speed_Alert_Fragment.speedLimit) < 50) {
                            msg = context.getResources().getString(R.string.alert_SpeedAlertMax);
                        } else {
                            if (Integer.parseInt(Speed_Alert_Fragment.speedLimit) > 255) {
                                msg = context.getResources().getString(R.string.alert_SpeedAlertMin);
                            } else {
                                if (Speed_Alert_Fragment.speedLimit.length() == 2) {
                                    sendText = "speed" + password + " 0" + Speed_Alert_Fragment.speedLimit;
                                } else {
                                    sendText = "speed" + password + " " + Speed_Alert_Fragment.speedLimit;
                                }
                                sendSms(context, sendText);
                                handler.postDelayed(r, 0);
                            }
                        }

                    } else {
                        sendText = "nospeed" + password;
                        sendSms(context, sendText);
                        handler.postDelayed(r, 0);
                    }

                } else if (shockAlertMode) {
                    String sendText;
                    // Model index 0 uses shock and noshock; every other model uses vibalm and
                    // novibalm. Sensitivity 1 and 2 have their own flags, and with no flag set the
                    // fallback sends sensitivity 3.
                    if (Shock_Alert_Fragment.activateSelected) {
                        Shock_Alert_Fragment.activateSelected = false;
                        if (UiUtils.selectedModelIndex == 0)
                            sendText = "shock" + password;
                        else
                            sendText = "vibalm" + password;
                        sendSms(context, sendText);
                        handler.postDelayed(r, 0);
                    } else if (Shock_Alert_Fragment.activate2Selected) {
                        Shock_Alert_Fragment.activate2Selected = false;
                        sendText = "SF";   //send sms without condition
                        sendSms(context, sendText);
                        handler.postDelayed(r, 0);
                    } else if (Shock_Alert_Fragment.deactivateSelected) {
                        Shock_Alert_Fragment.deactivateSelected = false;
                        if (UiUtils.selectedModelIndex == 0)
                            sendText = "noshock" + password;
                        else
                            sendText = "novibalm" + password;
                        sendSms(context, sendText);
                        handler.postDelayed(r, 0);
                    } else if (Shock_Alert_Fragment.sensitivity1Selected) {
                        Shock_Alert_Fragment.sensitivity1Selected = false;
                        sendText = "sensitivity" + password + " 1";
                        sendSms(context, sendText);
                        handler.postDelayed(r, 0);
                    } else if (Shock_Alert_Fragment.sensitivity2Selected) {
                        Shock_Alert_Fragment.sensitivity2Selected = false;
                        sendText = "sensitivity" + password + " 2";
                        sendSms(context, sendText);
                        handler.postDelayed(r, 0);
                    } else {
                        sendText = "sensitivity" + password + " 3";
                        sendSms(context, sendText);
                        handler.postDelayed(r, 0);
                    }
                } else if (sosButtonMode) {
                    // The SOS number goes out in the same text shape as commissioning's set-number
                    // command: admin, password, a space, then the number.
                    if (SOS_Button_Fragment.sosNumber.equals("")) {
                        msg = context.getResources().getString(R.string.alert_Phone);
                    } else {
                        String sendText = "admin" + password + " " + SOS_Button_Fragment.sosNumber;
                        sendSms(context, sendText);
                        handler.postDelayed(r, 0);
                    }
                } else if (factorySettingsMode) {
                    // Factory reset and reboot send fixed commands with no fragment input; rst
                    // carries no password.
                    String sendText = "begin" + password;
                    sendSms(context, sendText);
                    handler.postDelayed(r, 0);
                } else if (rebootMode) {
                    String sendText = "rst";
                    sendSms(context, sendText);
                    handler.postDelayed(r, 0);
                } else if (authorizationMode) {
                    // An empty number blocks both actions. authorizeSelected picks admin and is
                    // reset; otherwise noadmin is sent with the same number.
                    if (Authorization_Fragment.authorizedNumber.equals("")) {
                        msg = context.getResources().getString(R.string.alert_Phone);
                    } else {
                        String sendText;
                        if (Authorization_Fragment.authorizeSelected) {
                            Authorization_Fragment.authorizeSelected = false;
                            sendText = "admin" + password + " " + Authorization_Fragment.authorizedNumber;
                        } else
                            sendText = "noadmin" + password + " " + Authorization_Fragment.authorizedNumber;
                        sendSms(context, sendText);
                        handler.postDelayed(r, 0);
                    }
                } else if (passwordMode) {
                    // The new password must be non-empty and equal its confirmation; only the
                    // current password's length is checked here. With current 123456 and new
                    // 654321, the text is "password123456 654321".
                    if (Password_Fragment.newPassword.equals("")) {
                        msg = context.getResources().getString(R.string.alert_Passowrd);
                    } else {
                        if (Password_Fragment.confirmPassword.equals("") || !Password_Fragment.newPassword.equals(Password_Fragment.confirmPassword)) {
                            msg = context.getResources().getString(R.string.alert_ConfirmPassword);
                        } else {
                            String sendText = "password" + password + " " + Password_Fragment.newPassword;
                            sendSms(context, sendText);
                            handler.postDelayed(r, 0);
                        }
                    }
                } else if (timeZoneMode) {
                    // Sent without the password, as the fixed prefix followed by the fragment's
                    // timeZone value.
                    String sendText = "time zone " + TimeZone_Fragment.timeZone;
                    sendSms(context, sendText);
                    handler.postDelayed(r, 0);
                } else if (powerSavingMode) {
                    String sendText;
                    // Three sleep variants: time, shock, or off when neither flag is set.
                    if (Power_Saving_Fragment.activate1Selected) {
                        Power_Saving_Fragment.activate1Selected = false;
                        sendText = "sleep" + password + " time";
                        sendSms(context, sendText);
                        handler.postDelayed(r, 0);
                    } else if (Power_Saving_Fragment.activate2Selected) {
                        Power_Saving_Fragment.activate2Selected = false;
                        sendText = "sleep" + password + " shock";
                        sendSms(context, sendText);
                        handler.postDelayed(r, 0);
                    } else {
                        sendText = "sleep" + password + " off";
                        sendSms(context, sendText);
                        handler.postDelayed(r, 0);
                    }
                } else if (alertReceiverMode) {
                    // With no change requested, "sos,,," is sent. A change needs both numbers and
                    // gives, for example, "sos,0123,0456".
                    if (!Alert_receivers_Fragment.receiverChangeStatus) {
                        String sendText = "sos,,,";
                        sendSms(context, sendText);
                        handler.postDelayed(r, 0);
                    } else {
                        Alert_receivers_Fragment.receiverChangeStatus = false;
                        if (Alert_receivers_Fragment.firstNumber.equals("") || Alert_receivers_Fragment.secondNumber.equals("")) {
                            msg = context.getResources().getString(R.string.alert_Phone);
                        } else {
                            String sendText = "sos," + Alert_receivers_Fragment.firstNumber + "," + Alert_receivers_Fragment.secondNumber;
                            sendSms(context, sendText);
                            handler.postDelayed(r, 0);
                        }
                    }

                } else {
                    // No mode set: this dialog is closed and the call dialog is opened in its
                    // place.
                    dialog.dismiss();
                    showCallDialog(context);
                    handler.postDelayed(r, 0);
                }
            } else {
                // A password of any other length, including an empty one, ends up here.
                msg = context.getResources().getString(R.string.alert_Passowrd);
            }
        } else {
            // With the phone field empty, nothing else is checked.
            msg = context.getResources().getString(R.string.alert_PhoneNumber);
        }
        // msg stays null after a send, so the layout's own text is kept.
        if (msg != null) {
            textView.setText(msg);
        }
        // Fallback dismissal after 1200 ms, so a validation message stays readable for about a
        // second; after a send, the 0 ms post has already closed the dialog.
        handler.postDelayed(r, 1200);
        // Transparent window background so only the layout's own background shows, stretched to
        // full width and centred.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        // show() runs last, so every dismissal posted above takes effect only after the dialog has
        // been shown.
        dialog.show();
    }

    /**
     * Finishes without calling super, so Back does not pop the fragment transactions that settings
     * taps add to the back stack and does not close the detail pane; it closes the whole activity.
     */
    @Override
    public void onBackPressed() {
        finish();
    }
}
