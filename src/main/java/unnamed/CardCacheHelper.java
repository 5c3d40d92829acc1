/*
 * Stores the bound-card list as Gson JSON in private SharedPreferences, with one entry per user
 * id. getCachedCards reads and parses the entry. It returns an empty list when the entry is
 * missing or unparsable, and deletes an unparsable entry. saveCards replaces the whole entry. The
 * key is recomputed on each call, so both methods follow whichever user is logged in at that
 * moment.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.common.res.http.bean.server.BindCardInfo;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * 已绑定卡片列表的本地缓存，按登录用户分开保存，卡片页打开时先显示缓存再等网络结果。
 */
public class CardCacheHelper {

    private static final String SP_NAME = "yct_card_cache";
    private static final String KEY_PREFIX = "bind_cards_";

    private final Context context;
    private final Gson gson = new Gson();

    public CardCacheHelper(Context context) {
        // Keeps the application context, so the helper never holds on to an activity.
        this.context = context.getApplicationContext();
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    private String key() {
        String userId = UserManager.getInstance(context).getUserId();
        // The key is the prefix plus the user id, e.g. user 42 maps to bind_cards_42; a null id
        // falls back to the bare prefix.
        return KEY_PREFIX + (userId == null ? "" : userId);
    }

    /**
     * @return 缓存的卡片；没有缓存或缓存无法解析时返回空列表
     */
    public List<BindCardInfo> getCachedCards() {
        String json = prefs().getString(key(), null);
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        }
        try {
            // The TypeToken carries the element type, so Gson builds BindCardInfo objects rather
            // than generic maps.
            List<BindCardInfo> cards = gson.fromJson(json, new TypeToken<ArrayList<BindCardInfo>>() {
            }.getType());
            // Gson can return null, for instance for a JSON null literal, so map that to an empty
            // list.
            return cards == null ? new ArrayList<BindCardInfo>() : cards;
        } catch (RuntimeException e) {
            // A corrupt entry is removed, so later reads don't hit the same parse failure.
            prefs().edit().remove(key()).apply();
            return new ArrayList<>();
        }
    }

    /**
     * 用服务端返回的列表整体替换缓存；空列表也会保存，表示当前没有绑定的卡。
     */
    public void saveCards(List<BindCardInfo> cards) {
        // A null list is saved as an empty JSON array, so the cache reads back as empty rather
        // than as missing.
        prefs().edit().putString(key(), gson.toJson(cards == null ? new ArrayList<BindCardInfo>() : cards)).apply();
    }
}
