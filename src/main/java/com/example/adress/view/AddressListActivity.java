/*
 * Shows the user's saved addresses in a pull-to-refresh list loaded from AddressApi. Depending on
 * Intent extras, a tapped row is either returned to the caller, cached with a source tag, or not
 * acted on; every row can also be opened for editing. onCreate binds the views and starts the
 * first load. Pull-to-refresh and a RESULT_OK return with request code 3021 both reload the list.
 * Each successful load copies the response into the activity's addresses list and then into the
 * adapter's items, and switches between the list and the empty-state layout.
 */
package com.example.adress.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.common.res.http.bean.adress.AddrDeleteReq;
import com.common.res.http.bean.adress.Address;
import com.common.res.http.bean.adress.AddressListResp;
import com.common.res.http.bean.adress.CacheData;
import com.example.adress.R;
import com.liaoinstan.springview.widget.SpringView;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.baseview.BaseFragment;
import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.bean.base.BaseResponseEntity;
import com.pellato.base.util.http.retrofit.BaseSubscriber;
import com.pellato.base.util.http.retrofit.HttpHelper;

import java.util.ArrayList;

import unnamed.AddressApi;
import unnamed.SafeClickListener;
import unnamed.SpringHeaderView;
import unnamed.UserManager;

/**
 * Registered under this ARouter path so other modules can open the screen by path rather than by
 * class.
 */
@Route(path = "/adress/AddressListActivity")
public class AddressListActivity extends BaseActivity implements SpringView.OnFreshListener {

    /**
     * Returned by getCustomTitle as this page's title.
     */
    public static final String PAGE_NAME = "AddressListActivity";
    //返回按钮
    private FrameLayout backLayout;
    //新建地址按钮，包含上下的一个
    private TextView addAddressBtn;
    private SpringView springView;
    //无地地址时候的按钮
    private TextView emptyAddBtn;

    private LayoutInflater inflater;

    private RecyclerView recyclerView;

    private LinearLayout emptyLayout;


    /**
     * Kept so that the next load can pass the old subscriber to HttpHelper.unsubscriber before a
     * new request replaces it.
     */
    private BaseSubscriber<AddressListResp> listSubscriber;
    /**
     * Handled the same way as listSubscriber, but for delete requests.
     */
    private BaseSubscriber<BaseResponseEntity> deleteSubscriber;

    /**
     * One listener is shared by the back, top add and empty-state add buttons. It compares against
     * the view fields, which stay null until initView assigns them.
     */
    private SafeClickListener clickListener = new SafeClickListener() {
        @Override
        public void onSafeClick(View v) {
            if (v == backLayout) {
                AddressListActivity.this.finish();
            } else if (v == addAddressBtn || v == emptyAddBtn) {
                // Passing null opens the editor without an address, unlike the row edit button,
                // which passes that row's address.
                AddressEditActivity.launch(AddressListActivity.this, null);
            }
        }
    };

    /**
     * Starts the screen with no extras, so takeData and cacheLocal read as false and source as
     * null, and tapping a row does nothing.
     */
    public static void start(BaseFragment fragment) {
        fragment.startActivity(new Intent(fragment.getContext(), AddressListActivity.class));
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_list);
        inflater = LayoutInflater.from(this);  //初始化inflater.

        // The order matters: initView assigns the views and adapter that bindClicks and the load
        // callbacks use.
        initView();
        bindClicks();
        // onCreate passes true, while refresh and the editor return pass false; the flag goes
        // straight to the BaseSubscriber constructor.
        loadAddresses(true);

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //如果是刚刚创建的页面，则拉取一下数据
        if (requestCode == 3021 && resultCode == Activity.RESULT_OK) {
            // Reloads only when a launch with request code 3021 comes back with RESULT_OK; any
            // other result leaves the list as it is.
            loadAddresses(false);
        }
    }

    private void initView() {
        backLayout = findViewById(R.id.back_layout);
        emptyLayout = findViewById(R.id.empty_layout);
        emptyAddBtn = findViewById(R.id.empty_toadd_btn);
        addAddressBtn = findViewById(R.id.add_address_btn);
        springView = findViewById(com.pellato.base.R.id.springview);
        springView.setHeader(new SpringHeaderView(this));
        springView.setType(SpringView.Type.FOLLOW);
        // With this activity as the listener, a pull-down gesture calls onRefresh.
        springView.setListener(this);

        recyclerView = findViewById(R.id.rv_list);
        // A staggered grid with one span lays the rows out as a single vertical column.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        adapter = new MylistAdapter();
        recyclerView.setAdapter(adapter);

    }

    /**
     * Tag that is saved together with a cached address. When it is empty, tapping a row in
     * cacheLocal mode just closes the screen.
     */
    public String source;

    /**
     * When true, tapping a row returns that address to the caller and closes the screen.
     */
    public boolean takeData = false;

    /**
     * Only checked when takeData is false. Tapping a row then stores the address through
     * UserManager and closes the screen.
     */
    public boolean cacheLocal = false;

    //从接口拿到地址数据
    private void loadAddresses(boolean post) {
        HttpHelper.unsubscriber(listSubscriber);
        // The list request is sent with a default-constructed BasePostEntity.
        BasePostEntity basePostEntity = new BasePostEntity();
        listSubscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(AddressApi.class)
                        .getAddressList(basePostEntity)
                , new BaseSubscriber<AddressListResp>(this, post) {
                    @Override
                    public void onSuccess(AddressListResp item) {
                        // Success, cancel and failure all re-enable the SpringView and end its
                        // refresh, so the pull header is released whatever the outcome.
                        springView.setEnable(true);
                        springView.onFinishFreshAndLoad();
                        ArrayList<Address> list = item.getAddrInfoList();
                        // A non-empty response replaces addresses completely. An empty one leaves
                        // addresses as they were and shows the empty layout; the top add button is
                        // hidden because the empty layout has its own.
                        if (list.size() > 0) {
                            addresses.clear();
                            addresses.addAll(list);
                            emptyLayout.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                            addAddressBtn.setVisibility(View.VISIBLE);
                        } else {
                            emptyLayout.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                            addAddressBtn.setVisibility(View.GONE);
                        }
                        // setItems copies the list into the adapter, so items and addresses hold
                        // the same entries at the same positions, which the row click handlers
                        // depend on.
                        adapter.setItems(addresses);
                    }

                    @Override
                    public void onCancel() {
                        springView.setEnable(true);
                        springView.onFinishFreshAndLoad();
                    }

                    @Override
                    public void onFailed(int errorCode, String errorMessage, boolean showMessage) {
                        springView.setEnable(true);
                        springView.onFinishFreshAndLoad();

                    }
                }
        );
        addSubscriber(listSubscriber);

        // These extras are read again on every load, just after the request starts. Rows read the
        // values when they are bound.
        takeData = getIntent().getBooleanExtra("takeData", false);
        cacheLocal = getIntent().getBooleanExtra("cacheLocal", false);
        source = getIntent().getStringExtra("source");
    }


    //从列表中删除一个地址
    private void deleteAddress(int index) {
        // Sends an AddrDeleteReq carrying the given index. Its callbacks do nothing, so the
        // displayed list changes only on the next load.
        HttpHelper.unsubscriber(deleteSubscriber);
        AddrDeleteReq addrDeleteReq = new AddrDeleteReq();
        addrDeleteReq.setIndex(index);
        deleteSubscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(AddressApi.class)
                        .deleteAddress(addrDeleteReq)
                , new BaseSubscriber<BaseResponseEntity>(this, true) {

                    @Override
                    public void onSuccess(BaseResponseEntity result) {
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onFailed(int errorCode, String errorMessage, boolean showMessage) {

                    }
                }
        );
        addSubscriber(deleteSubscriber);

    }


    @Override
    public String getCustomTitle() {
        return PAGE_NAME;
    }

    /**
     * The activity's copy of the last non-empty response. Row click handlers read from it by
     * position.
     */
    private ArrayList<Address> addresses = new ArrayList<>();

    private MylistAdapter adapter;

    public class MylistAdapter extends RecyclerView.Adapter<MylistAdapter.AddressViewHolder> {
        /**
         * Rows are bound from this list, not from addresses.
         */
        public ArrayList<Address> items = new ArrayList<>();

        @Override
        public void onBindViewHolder(AddressViewHolder holder, int position) {
            holder.bind(position);
        }

        @Override
        public AddressViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated with a null parent, so the row root's XML layout params are not applied
            // against the RecyclerView.
            View view = View.inflate(parent.getContext(), R.layout.item_address_list, null);
            return new AddressViewHolder(view);
        }


        /**
         * Replaces items only when the list is non-null and non-empty. notifyDataSetChanged runs
         * either way, so a null or empty argument just redraws the current rows.
         */
        public void setItems(ArrayList<Address> list) {
            if (null != list && list.size() > 0) {
                items.clear();
                items.addAll(list);
            }
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public long getItemId(int i) {
            // The item id is simply the row's position.
            return i;
        }

        public class AddressViewHolder extends RecyclerView.ViewHolder {
            public TextView nameText, phoneText, addressText, editBtn;
            public View rootView;

            public AddressViewHolder(final View itemView) {
                super(itemView);
                rootView = itemView;
                nameText = itemView.findViewById(R.id.name_text);
                phoneText = itemView.findViewById(R.id.phone_text);
                addressText = itemView.findViewById(R.id.address_text);
                editBtn = itemView.findViewById(R.id.edit_btn);

            }

            public void bind(final int position) {
                // Stores the row's position on its view as a tag.
                itemView.setTag(position);
                final Address address = items.get(position);
                // Concatenating with "" turns a null name or phone into the text "null" instead of
                // failing.
                nameText.setText("" + address.getName());
                phoneText.setText("" + address.getPhone());
                // A getFirst() value of 1 marks the default address.
                if (address.getFirst() == 1)  //显示默认地址
                {
                    // The label is a space, the two characters 默认 and a space. Indices 0 to 4 (end
                    // exclusive) therefore cover exactly those four characters: area "A" and
                    // detail "B" give " 默认 A B", and the spans cover " 默认 ".
                    String str = " 默认 " + address.getArea() + " " + address.getDetail();
                    SpannableString spannableString = new SpannableString(str);
                    // highlight the leading " 默认" label
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF8B00")), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // Puts a background color under the same four characters as the text color.
                    spannableString.setSpan(new BackgroundColorSpan(Color.parseColor("#FEE6BE")), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    addressText.setText(spannableString);
                } else {
                    String str = address.getArea() + " " + address.getDetail();
                    addressText.setText(str);
                }

                // Pick mode wins: when takeData is set, cacheLocal is never checked.
                if (takeData) {
                    rootView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // If serializing or finishing throws, the error is printed; when that
                            // happens during serialization, no result is set and the screen stays
                            // open.
                            try {
                                Intent i = new Intent();
                                // The caller gets the address serialized by fastjson under the
                                // extra "json", along with RESULT_OK.
                                i.putExtra("json", JSON.toJSONString(addresses.get(position)));
                                setResult(Activity.RESULT_OK, i);
                                finish();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                } else {

                    if (cacheLocal) {
                        rootView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // With no source tag nothing is cached, but the screen still
                                // closes.
                                if (!TextUtils.isEmpty(source)) {
                                    CacheData cacheData = new CacheData();
                                    cacheData.setAddress(addresses.get(position));
                                    cacheData.setSource(source);
                                    // The address and source are combined in a CacheData object
                                    // and stored as one JSON string.
                                    UserManager.AppCore.getInstance(getApplicationContext()).saveCacheData(JSON.toJSONString(cacheData));
                                }
                                finish();
                            }
                        });
                    }
                }

                // In every mode, the edit button opens the editor for this row's address.
                editBtn.setOnClickListener(new SafeClickListener() {
                    @Override
                    public void onSafeClick(View v) {
                        AddressEditActivity.launch(AddressListActivity.this, address);
                    }
                });
            }


        }

    }

    @Override
    public boolean needsLogin() {
        return false;
    }

    /**
     * Must run after initView, because the view fields are null before it.
     */
    private void bindClicks() {
        backLayout.setOnClickListener(clickListener);
        emptyAddBtn.setOnClickListener(clickListener);
        addAddressBtn.setOnClickListener(clickListener);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads with false, the same flag used after returning from the editor.
        loadAddresses(false);
    }

    /**
     * Load-more does nothing, since the whole list comes from a single request.
     */
    @Override
    public void onLoadmore() {

    }
}
