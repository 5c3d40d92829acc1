/*
 * Shows a card service screen with shortcut tiles that route to other screens, an advert banner
 * and a list of the user's bound cards. initAfterViews creates the bind presenter and sends a
 * once-a-day tracking event; initPresenter builds the toolbar, banner, tiles and card list. Each
 * onResume calls loadCards, which shows cached cards first and then asks the presenter for the
 * server list. bindCardCallback replaces the shared cards list, pushes a copy into the adapter,
 * saves it to the cache and switches between the add-card layout and the more button. loadCards
 * needs cardAdapter and cardBindPresenter, so initPresenter and initAfterViews must both have run
 * before the first onResume.
 */
package com.alteria.yctwallet.vf;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.common.res.http.bean.banner.AdvertBean;
import com.common.res.http.bean.server.BindCardInfo;
import com.common.res.http.bean.server.YctbCardBindListResp;
import com.common.res.http.view.banner.AdvertImageAdapter;
import com.common.res.service.card.IJalveLioRouterService;
import com.alteria.physicalcard.bindcard.R;
import com.alteria.yctwallet.vf.bindcard.BindCardActivity;
import com.pellato.base.baseview.StatusActivity;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdvertPresenter;
import unnamed.CardBindPresenter;
import unnamed.CardCacheHelper;
import unnamed.DateFormatter;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.TrackingBuilder;
import unnamed.TravelCardHelper;

@Route(path = "/card/CardActivity")
public class CardActivity extends StatusActivity implements AdvertPresenter.Callback {
    private static final String TAG4 = "CardActivity";

    private AdvertImageAdapter advertAdapter;
    private Banner advertBanner;
    private TextView moreButton;
    private View addCardLayout;
    private RecyclerView cardRecyclerView;
    private CardAdapter cardAdapter;
    private ProgressBar loadingBar;
    private CardBindPresenter cardBindPresenter;
    /**
     * Shared by loadCards and both callbacks; while it is empty, loadCards may seed it from the
     * cache, and once filled it is replaced only by a successful fetch.
     */
    private ArrayList<BindCardInfo> cards = new ArrayList<>();
    private SharedPreferences prefs;
    private CardCacheHelper cardCacheHelper;

    /**
     * Looked up by route path, not by type, by the generated injector; it stays null until that
     * injection runs, and every card-row tap calls it.
     */
    @Autowired(name = "/JalveLioService/JalveLioActivityArouter")
    public IJalveLioRouterService cardRouterService;

    /**
     * One listener serves all shortcut tiles and both add-card controls, choosing the action by
     * view id; an id with no branch does nothing.
     */
    public View.OnClickListener clickListener =  new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.layout_MobileCard) {
                ARouter.getInstance().build("/card/VirtualCardActivity").navigation();
            } else if (id == R.id.layout_Recharge) {
                ARouter.getInstance().build("/service/RechargeCenterActivity").navigation();
            } else if (id == R.id.layout_studentCard) {
                ARouter.getInstance().build("/studentcard/StudentCardMainActivity").navigation();
            } else if (id == R.id.layout_Travel) {
                new TravelCardHelper(CardActivity.this).start();
            } else if (id == R.id.imageView_More || id == R.id.layout_Add_JalveLio) {
                // Both add entry points share a limit of 20, counted from the adapter's copy of
                // the list: with 20 rows shown, a tap only shows the limit toast, while with 19 it
                // opens the bind screen.
                if (cardAdapter.items != null && cardAdapter.items.size() >= 20) {
                    Toast.makeText(getApplicationContext(), "卡片添加已经到上限", Toast.LENGTH_SHORT).show();
                } else {
                    BindCardActivity.launch();
                }
            } else if (id == R.id.layout_cc) {
                ARouter.getInstance().build("/card/ChildrenCardMainActivity").navigation();
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_card;
    }

    @Override
    public int getTitleViewId() {
        return R.id.toolbar_bg_white_title;
    }

    @Override
    public int getBackViewId() {
        return R.id.toolbar_bg_white;
    }

    @Override
    public String getToolBarTitle() {
        return "悦行卡服务";
    }

    /**
     * Creates the presenter that loadCards depends on, then sends the tracking event at most once
     * per calendar day using a timestamp kept in the yct_sp preferences.
     */
    @Override
    public void initAfterViews() {
        cardBindPresenter = new CardBindPresenter(this);
        prefs = getSharedPreferences("yct_sp", MODE_PRIVATE);
        // A missing key yields -1, which the check below treats like a past day, so the first
        // launch also records the time and tracks.
        long spLastTime = prefs.getLong("sp_card_time_key", -1);
        // Runs again only once the stored time is no longer today
        if (spLastTime < 0 || !DateFormatter.isToday(spLastTime)) {
            // The timestamp is written synchronously with commit before the event is sent, so a
            // later entry on the same day takes the skip path whatever execute does.
            prefs.edit().putLong("sp_card_time_key", System.currentTimeMillis()).commit();
            TrackingBuilder.Holder.create().setCodes("1421", "1401").setType(2).setContext(this).execute();
        }
    }

    /**
     * Builds the whole screen, not only presenters: toolbar menu, banner, tiles and card list;
     * cardAdapter must exist before loadCards runs from onResume.
     */
    @Override
    public void initPresenter() {
            Toolbar toolbar = findViewById(R.id.toolbar_bg_white);
            toolbar.inflateMenu(R.menu.base_toolbar_menu);
            toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem menuItem) {
                    // Only the kefu item opens the browser route with a URL and title bundle;
                    // every item click still returns true, which marks it handled.
                    if (menuItem.getItemId() == R.id.kefu) {
                        Bundle bundle = new Bundle();
                        bundle.putString("URL", "https://r2.cardservice.example/FS_WEB_CCS/app_websocket.html");
                        bundle.putString("TITILE", "悦行");
                        ARouter.getInstance().build("/webview/BrowserActivity").with(bundle).navigation();
                    }
                    return true;
                }
            });

        advertBanner = (Banner) findViewById(R.id.banner_Card);
        // Starts with no data; the banner gets its list later from onAdvertLoaded or from the
        // placeholder set in onError.
        advertAdapter = new AdvertImageAdapter(null);
        advertBanner.setAdapter(advertAdapter).addBannerLifecycleObserver(CardActivity.this);

        // This activity is passed as the callback, so results arrive at onAdvertLoaded or onError.
        AdvertPresenter advertPresenter = new AdvertPresenter(this, "1415", this);
        advertPresenter.load();

        findViewById(R.id.layout_Recharge).setOnClickListener(clickListener);
        findViewById(R.id.layout_studentCard).setOnClickListener(clickListener);
        findViewById(R.id.layout_cc).setOnClickListener(clickListener);
        findViewById(R.id.layout_MobileCard).setOnClickListener(clickListener);
        findViewById(R.id.layout_Travel).setOnClickListener(clickListener);
        moreButton = (TextView) findViewById(R.id.imageView_More);
        moreButton.setOnClickListener(clickListener);
        addCardLayout = findViewById(R.id.layout_Add_JalveLio);
        addCardLayout.setOnClickListener(clickListener);
        cardRecyclerView = (RecyclerView) findViewById(R.id.recyclerview_CardList);
        cardAdapter = new CardAdapter();
        // Turned off so the list does not dispatch nested scroll events to its parent.
        cardRecyclerView.setNestedScrollingEnabled(false);
        cardRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        cardRecyclerView.setAdapter(cardAdapter);
        loadingBar = (ProgressBar) findViewById(R.id.loading);
    }

    @Override
    public void preInit() {
        useLightStatusBar();
    }

    /**
     * On advert failure the banner gets a list holding one default AdvertBean rather than being
     * left with no data; errCode, errMsg and hasShowToast are not used.
     */
    @Override
    public void onError(int errCode, String errMsg, boolean hasShowToast) {
        List<AdvertBean> beans = new ArrayList<>();
        AdvertBean bean = new AdvertBean();
        beans.add(bean);
        advertBanner.setDatas(beans);
    }

    /**
     * Reloads every time the screen comes back to the front, so changes made on other screens are
     * fetched on return.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadCards();
    }

    /**
     * Cached cards are copied in only while cards is empty: with 3 cached cards on a first visit,
     * all 3 show at once, but on a return after a fetch the cache is skipped so its entries are
     * not stacked onto the fetched ones. The server request is made in both cases.
     */
    private void loadCards() {
        if (cardCacheHelper == null){
            cardCacheHelper = new CardCacheHelper(getApplicationContext());
        }
        List<BindCardInfo> tmp = cardCacheHelper.getCachedCards();
        if (tmp != null && tmp.size() > 0 && cards.isEmpty()){
            cards.addAll(tmp);
            cardAdapter.updateItems(cards);
        }
        cardBindPresenter.loadBindCards(bindCardCallback, false);

    }
    /**
     * Both outcomes hide the loading bar and show the add-card layout when there are no cards, or
     * the more button when there are some, so exactly one add entry point is visible.
     */
    public CardBindPresenter.Callback bindCardCallback = new CardBindPresenter.Callback() {

        @Override
        public void onFail() {
            loadingBar.setVisibility(View.GONE);
            // The list is left as it was on failure, so cached or earlier cards stay on screen and
            // decide which add control shows.
            if (cards.isEmpty()) {
                addCardLayout.setVisibility(View.VISIBLE);
                moreButton.setVisibility(View.GONE);
            } else {
                addCardLayout.setVisibility(View.GONE);
                moreButton.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onSuccess(YctbCardBindListResp response) {
            loadingBar.setVisibility(View.GONE);

            ArrayList<BindCardInfo> records = response.getRecords();

            // Clears and refills rather than appending, so the list mirrors the server response;
            // the adapter gets its own copy.
            cards.clear();
            cards.addAll(records);
            cardAdapter.updateItems(cards);
            // Saved so the next loadCards can show these cards before its own fetch finishes.
            cardCacheHelper.saveCards(records);

            if (cards.isEmpty()) {
                addCardLayout.setVisibility(View.VISIBLE);
                moreButton.setVisibility(View.GONE);
            } else {
                addCardLayout.setVisibility(View.GONE);
                moreButton.setVisibility(View.VISIBLE);
            }
        }

    };


    /**
     * Replaces the banner's data with the loaded adverts as given.
     */
    @Override
    public void onAdvertLoaded(List<AdvertBean> advertBean) {
        advertBanner.setDatas(advertBean);
    }

    /**
     * Holds one row's views, looked up once at construction so that bind only sets values.
     */
    public class CardViewHolder extends RecyclerView.ViewHolder {

        private TextView cardType;
        private ImageView cardBg;
        private TextView cardTag;
        private TextView cardNumber;
        private View rootView;

        public CardViewHolder(@NonNull View itemView) {
            super(itemView);

            rootView = itemView;

            cardBg = (ImageView) itemView.findViewById(R.id.imageView_CardBg);
            cardType = (TextView) itemView.findViewById(R.id.textView_CardType);
            cardTag = (TextView) itemView.findViewById(R.id.textView_CardTag);
            cardNumber = (TextView) itemView.findViewById(R.id.textView_CardNumber);
        }

        public void bind(BindCardInfo info) {
            // The listener is replaced on every bind, so a recycled row opens the card it now
            // shows, passing that card's number and type to the routed service.
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    cardRouterService.startCardPage(info.getCard_info().getCard_num(), info.getCard_type());
                }
            });
            // For a type outside 1 to 8, name stays empty and the background and type label keep
            // whatever the recycled row had before.
            String name = "";
            // Types 1, 7 and 8 show the card tag as the row's name, and types 2 to 6 show the card
            // name; for example, type 4 gets the green background, the student label and the card
            // name, while 7 and 8 share the red nationwide style.
            switch (info.getCard_type()) {
                case 1:
                    cardBg.setBackgroundResource(R.mipmap.bg_card_org);
                    cardType.setText("普通卡");
                    name = info.getCard_info().getCard_tag();
                    break;
                case 2:
                    cardBg.setBackgroundResource(R.mipmap.bg_card_blue);
                    name = info.getCard_info().getCard_name();
                    cardType.setText("记名卡");
                    break;
                case 3:
                    cardBg.setBackgroundResource(R.mipmap.bg_card_greeny);
                    name = info.getCard_info().getCard_name();
                    cardType.setText("儿童卡");
                    break;
                case 4:
                    cardBg.setBackgroundResource(R.mipmap.bg_card_green);
                    name = info.getCard_info().getCard_name();
                    cardType.setText("学生卡");
                    break;
                case 5:
                    cardBg.setBackgroundResource(R.mipmap.bg_card_yellow);
                    name = info.getCard_info().getCard_name();
                    cardType.setText("老人卡");
                    break;
                case 6:
                    cardBg.setBackgroundResource(R.mipmap.bg_card_purple);
                    name = info.getCard_info().getCard_name();
                    cardType.setText("残疾人卡");
                    break;
                case 7:
                case 8:
                    cardBg.setBackgroundResource(R.mipmap.bg_card_red);
                    cardType.setText("全国卡");
                    name = info.getCard_info().getCard_tag();
                    break;
            }

            // Number and name are set after the switch, so every type gets them.
            cardNumber.setText(info.getCard_info().getCard_num());
            cardTag.setText(name);
        }
    }

    /**
     * Keeps its own copy of the list, so later changes to the activity's cards show only after
     * another updateItems call.
     */
    public class CardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private List<BindCardInfo> items = new ArrayList<>();

        public void updateItems(List<BindCardInfo> bindCardInfo) {
            // A null list is ignored and the current rows stay; an empty list clears all rows.
            if (bindCardInfo != null) {
                items.clear();
                items.addAll(bindCardInfo);
                // Full refresh that rebinds every row, since no finer change is computed.
                notifyDataSetChanged();
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * Each row is created as a CardViewHolder in onCreateViewHolder, so the cast always holds.
         */
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
            ((CardViewHolder) viewHolder).bind(items.get(i));
        }

        /**
         * Inflates without attaching to the parent, because RecyclerView attaches rows itself.
         */
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_card_bind, viewGroup, false);
            return new CardViewHolder(view);
        }
    }
}
