/*
 * Dialog that copies the card numbers out of a CardInfo list at construction and shows them in a
 * plain ListView. Selecting a row reports that number to listener and then dismisses, the reverse
 * of CardNumberDialog's order.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.common.res.http.bean.server.CardInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 列出登记在本人证件下的卡号，选中一项即回调并关闭。
 */
public class CardPickerDialog extends Dialog {

    public interface Listener {
        void onCardSelected(String cardNumber);
    }

    /**
     * A snapshot taken in the constructor; later changes to cardInfos do not reach the list.
     */
    private final List<String> cardNumbers = new ArrayList<>();
    private final Listener listener;

    public CardPickerDialog(Context context, int themeResId, List<CardInfo> cardInfos, Listener listener) {
        super(context, themeResId);
        this.listener = listener;
        // A null list, null entries and entries without a number are skipped. Row positions
        // therefore index cardNumbers, not the original list.
        if (cardInfos != null) {
            for (CardInfo info : cardInfos) {
                if (info != null && info.getCard_num() != null) {
                    cardNumbers.add(info.getCard_num());
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("选择卡片");
        ListView listView = new ListView(getContext());
        // The built-in simple_list_item_1 row shows each number as a single line of text.
        listView.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, cardNumbers));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listener != null) {
                    // position comes from the adapter over cardNumbers, so it indexes that list
                    // directly.
                    listener.onCardSelected(cardNumbers.get(position));
                }
                dismiss();
            }
        });
        setContentView(listView);
    }
}
