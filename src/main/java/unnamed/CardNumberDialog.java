/*
 * Bottom-anchored, full-width dialog that lists the given CardInfo list through CardNumberAdapter.
 * Tapping an item closes the dialog and then passes that CardInfo to listener, when one was given.
 * The close view dismisses the dialog without a selection.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.common.res.http.bean.server.CardInfo;
import com.common.res.http.view.dialog.CardNumberAdapter;
import com.pellato.serve.R;

import java.util.ArrayList;

/**
 * 从已绑定的卡里选一个卡号（在线充值页）。选中后关闭对话框，把卡号交给 listener。
 */
public class CardNumberDialog extends Dialog {

    /**
     * Kept as the caller's list and handed to the adapter in onCreate.
     */
    private final ArrayList<CardInfo> cardInfos;
    private final CardNumberAdapter.OnCardClickListener listener;

    public CardNumberDialog(Context context, int themeResId, ArrayList<CardInfo> cardInfos,
                            CardNumberAdapter.OnCardClickListener listener) {
        super(context, themeResId);
        this.cardInfos = cardInfos;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_card_number);
        Window window = getWindow();
        // getWindow can return null, and then the bottom gravity and width are skipped.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // Width fills the screen and height wraps the list.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        findViewById(R.id.card_number_close).setOnClickListener(v -> dismiss());
        RecyclerView list = findViewById(R.id.card_number_list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(new CardNumberAdapter(cardInfos, card -> {
            // The dialog is dismissed before the listener hears of the selection.
            dismiss();
            if (listener != null) {
                listener.onCardSelected(card);
            }
        }));
    }
}
