/*
 * Lets the user give a ticket to another person by phone number, typed into the phone field or
 * picked from the contacts app once READ_CONTACTS is granted. A text watcher enables the submit
 * button whenever the field holds a valid number and disables it otherwise. On submit, the number
 * is checked against the logged-in user's own phone. It is then sent through one of two RidingApi
 * calls, chosen by the ticket's type. On success the success screen opens and this screen finishes
 * with RESULT_OK. onCreate reads the ticket from the intent before wiring views and listeners,
 * because submitTicket depends on ticketUseInfo.
 */
package com.pellato.riding.view.ticket.givefriends;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.common.res.http.bean.riding.SendMyCreateToOthersReq;
import com.common.res.http.bean.riding.SendReceivedToOthersReq;
import com.common.res.http.bean.riding.SendTicketResp;
import com.common.res.http.bean.riding.TicketUseInfo;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.baseview.BaseFragment;
import com.pellato.base.util.http.retrofit.BaseSubscriber;
import com.pellato.base.util.http.retrofit.HttpHelper;
import com.pellato.base.widget.PhoneEditView;
import com.pellato.riding.R;

import java.util.List;

import unnamed.RidingApi;
import unnamed.SafeClickListener;
import unnamed.ToastUtil;
import unnamed.UserManager;

public class GivePhoneActivity extends BaseActivity {

    public static final String TAG = "GivePhoneActivity";

    private FrameLayout backLayout;

    private PhoneEditView phoneEditView;
    private FrameLayout contactsButton;
    private TextView submitButton;


    private LayoutInflater inflater;

    /**
     * One listener serves all three views and picks the action by comparing the clicked view with
     * each field, so it only acts on views registered in setListeners.
     */
    private SafeClickListener clickListener = new SafeClickListener() {
        @Override
        public void onSafeClick(View v) {

            if(v == backLayout){
                finish();
            }else if(v == contactsButton){
                requestContactPermission();
            }else if(v == submitButton){
                submitTicket();
            }
        }
    };

    /**
     * Builds the permission dialog title from two string resources. Only the granted callback
     * continues, to pickContact; on denial the screen stays as it is.
     */
    private void requestContactPermission(){
        String title = getString(R.string.permission_title_prefix) + getString(R.string.permission_title_contact);
        String content = "用于获取通讯录进行车票赠送，否则无法使用";
        String permissionName = getString(R.string.permission_name_contact);
        requestPermission(title, content, permissionName, true, new BaseFragment.PermissionCallback() {
            @Override
            public void onPermissionsGranted(List<String> grantedPermissions) {
                pickContact();
            }

            @Override
            public void onPermissionsDenied(List<String> whichPermissionsGratned, List<String> whichPermissionsDenied) {

            }
        }, Manifest.permission.READ_CONTACTS);
    }

    private void pickContact(){
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        // Request code 3002 is the value onActivityResult checks, so the two must change together
        // or the picked contact is ignored.
        startActivityForResult(intent, 3002);
    }



    /**
     * Resolves the picked contact URI to its _ID, then queries the phone data table for rows with
     * that CONTACT_ID. Each row overwrites phoneNumber, so a contact with several numbers yields
     * the last row's number, and a contact with none yields the empty string.
     */
    private String readPhoneNumber( Intent data) {
        ContentResolver reContentResolverol = getContentResolver();
        Uri contactData = data.getData();
        Cursor cursor = managedQuery(contactData, null, null, null, null);
        cursor.moveToFirst();
        cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
        String contactId = cursor.getString(cursor
                .getColumnIndex(ContactsContract.Contacts._ID));
        //得到联系人ID
        Cursor phone = reContentResolverol.query(
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = "
                        + contactId, null, null);
        // The empty default lets the caller's isEmpty checks skip filling the field when no number
        // is found.
        String phoneNumber = "";
        while (phone.moveToNext()) {
            //取出电话号码
            phoneNumber = phone.getString(phone.getColumnIndex
                    (ContactsContract.CommonDataKinds.Phone.NUMBER));
        }
        phone.close();
        return phoneNumber;
    }

    /**
     * Set once from the launching intent in onCreate; submitTicket reads its type and id.
     */
    private TicketUseInfo ticketUseInfo;




    /**
     * Sends the gift request for the number currently in the field. The request shape depends on
     * the ticket type, and a type other than 1 or 2 sends nothing.
     */
    private void submitTicket(){

        String numberStr = phoneEditView.getNumStr();

        String myPhone = UserManager.Companion.getInstance(GivePhoneActivity.this).getPhone();
        // The self-gift check is skipped when the stored user phone is empty. Otherwise it needs
        // an exact string match with getNumStr.
        if(!TextUtils.isEmpty(myPhone) && myPhone.equals(numberStr)){
            ToastUtil.show(GivePhoneActivity.this,"不能赠送给自己",null,0,1);
            return;
        }

        // Type 1 sends the face id, the receiver phone, send_type "0" and the ticket id as
        // stock_id, each converted to a string.
        if(ticketUseInfo.getType() == 1){
            SendMyCreateToOthersReq req = new SendMyCreateToOthersReq();
            req.setFace_id(ticketUseInfo.getFace_id() + "");
            req.setReceiver_id(numberStr);
            req.setSend_type("0");
            req.setStock_id(ticketUseInfo.getId() + "");

            HttpHelper.subscriber(HttpHelper.getInstance().getApi(RidingApi.class).sendMyCreatedTicket(req), new BaseSubscriber<SendTicketResp>(GivePhoneActivity.this,true) {
                @Override
                public void onSuccess(SendTicketResp result) {
                    GiveSucceedActivity.startFromActivity(GivePhoneActivity.this);
                    // The result intent on this path carries no extras, unlike the type 2 path.
                    Intent intent = new Intent();
                    setResult(RESULT_OK,intent);
                    finish();
                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onFailed(int errorCode, String errorTip, boolean show) {

                }
            });
        }else if(ticketUseInfo.getType() == 2){
            SendReceivedToOthersReq req = new SendReceivedToOthersReq();
            req.setPhone(numberStr);
            req.setTicket_id(ticketUseInfo.getId() + "");
            HttpHelper.subscriber(HttpHelper.getInstance().getApi(RidingApi.class).sendTicketToOthers(req), new BaseSubscriber<SendTicketResp>(GivePhoneActivity.this,true) {
                @Override
                public void onSuccess(SendTicketResp result) {
                    GiveSucceedActivity.startFromActivity(GivePhoneActivity.this);
                    Intent intent = new Intent();
                    // The given ticket's id is returned under "id" in the result intent.
                    intent.putExtra("id",ticketUseInfo.getId());
                    setResult(RESULT_OK,intent);
                    finish();
                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onFailed(int errorCode, String errorTip, boolean show) {

                }
            });
        }

    }

    private void setListeners(){
        backLayout.setOnClickListener(clickListener);
        contactsButton.setOnClickListener(clickListener);
        submitButton.setOnClickListener(clickListener);
        // Only afterTextChanged does work, re-evaluating validity after every edit so the submit
        // state follows the field.
        phoneEditView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(phoneEditView.isValidNumber()){
                    submitButton.setEnabled(true);
                }else{
                    submitButton.setEnabled(false);
                }
            }
        });
    }

    /**
     * Passes the ticket as a parcelable extra under "ticketUseInfo", the key loadTicketFromIntent
     * reads, and starts for result with request code 3010. The zero transition ids turn off the
     * open animation.
     */
    public static void startWithActivity(BaseActivity activity, TicketUseInfo ticketUseInfo) {
        Intent intent = new Intent(activity, GivePhoneActivity.class);
        intent.putExtra("ticketUseInfo", ticketUseInfo);
        activity.startActivityForResult(intent, 3010);
        activity.overridePendingTransition(0, 0);
    }

    /**
     * Starting through the fragment delivers the result to that fragment. getActivity must be
     * non-null, so the fragment has to be attached.
     */
    public static void startWithFragment(BaseFragment fragment, TicketUseInfo ticketUseInfo) {
        Intent intent = new Intent(fragment.getActivity(), GivePhoneActivity.class);
        intent.putExtra("ticketUseInfo", ticketUseInfo);
        fragment.startActivityForResult(intent, 3010);
        fragment.getActivity().overridePendingTransition(0, 0);
    }

    private void initView() {
        backLayout = (FrameLayout)findViewById(R.id.back_layout);
        phoneEditView = (PhoneEditView)findViewById(R.id.phone_edittext);
        contactsButton = (FrameLayout)findViewById(R.id.contacts_btn);
        submitButton = (TextView)findViewById(R.id.submit_btn);
    }

    public void loadTicketFromIntent() {
        // Leaves ticketUseInfo null when the extra is absent.
        ticketUseInfo = getIntent().getParcelableExtra("ticketUseInfo");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a different request code falls through without touching the field.
        if (requestCode == 3002 && resultCode == RESULT_OK) {
            if (data != null) {
                String phoneNumber = readPhoneNumber(data);
                if (!TextUtils.isEmpty(phoneNumber)) {
                    // Removes spaces and dashes so a stored number such as "123 4567-890" becomes
                    // "1234567890" before validation.
                    phoneNumber = phoneNumber.replace(" ", "");
                    phoneNumber = phoneNumber.replace("-", "");
                }
                if (!TextUtils.isEmpty(phoneNumber)) {
                    phoneEditView.setText(phoneNumber);
                    // Moves the cursor to the end of the inserted number.
                    phoneEditView.setSelection(phoneEditView.getText().length());
                    // Sets the submit state directly from the filled number's validity.
                    submitButton.setEnabled(phoneEditView.isValidNumber());
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_give_phone);
        inflater = LayoutInflater.from(GivePhoneActivity.this);

        // The ticket is loaded first, then views are looked up, and listeners are attached only
        // after the views they reference exist.
        loadTicketFromIntent();
        initView();
        setListeners();
    }

    @Override
    public String getCustomTitle() {
        return TAG;
    }

    @Override
    public boolean needsLogin() {
        return false;
    }

}
