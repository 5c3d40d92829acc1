/*
 * Backs one question-and-answer row bound through data binding. The constructor fills question and
 * answer from the item. onClick either hands the image URL to the owning list view model or
 * toggles the answer's visibility together with the arrow icon.
 */
package unnamed;

import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.pellato.base.bean.protocol.QAItemInfo;
import com.pellato.riding.R;

/**
 * 问答列表的一行：点击展开或收起回答；回答是图片时打开图片详情。
 */
public class RidingAnswerItemViewModel {

    public final ObservableField<String> question = new ObservableField<>();
    public final ObservableField<String> answer = new ObservableField<>();
    /**
     * Starts collapsed, which matches the down arrow initially held in rightImage.
     */
    public final ObservableBoolean isAnswerVisible = new ObservableBoolean(false);
    public final ObservableInt rightImage = new ObservableInt(R.mipmap.ic_down_black);

    private final QAItemInfo itemInfo;
    private final QAAnswerViewModel listViewModel;

    public RidingAnswerItemViewModel(QAItemInfo itemInfo, QAAnswerViewModel listViewModel) {
        this.itemInfo = itemInfo;
        this.listViewModel = listViewModel;
        if (itemInfo != null) {
            question.set(itemInfo.getQuestion());
            // Rich text wins over the plain answer when both are present.
            answer.set(!TextUtils.isEmpty(itemInfo.getRichText()) ? itemInfo.getRichText() : itemInfo.getAnswer());
        }
    }

    /**
     * A null item leaves the row inert. An item with an image URL never expands; it only opens the
     * image.
     */
    public void onClick() {
        if (itemInfo == null) {
            return;
        }
        if (!TextUtils.isEmpty(itemInfo.getImgUrl())) {
            listViewModel.openAnswerImage(itemInfo.getImgUrl());
            return;
        }
        boolean show = !isAnswerVisible.get();
        isAnswerVisible.set(show);
        // The arrow follows the new state: up while expanded, down while collapsed.
        rightImage.set(show ? R.mipmap.ic_up_black : R.mipmap.ic_down_black);
    }
}
