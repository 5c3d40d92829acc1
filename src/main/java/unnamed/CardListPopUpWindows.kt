/*
 * Bottom popup, built on a PopupWindow, that lists CardTransRecords and tracks a single selected
 * index. setFlows replaces the list and preselects the first row. Tapping a row moves the
 * selection and redraws both the old and new rows. The commit button checks the index and passes
 * the record's card number, open_id and name to the subclass's onCardSelected. Committing does not
 * dismiss the popup; the subclass or the close button must do that.
 */
package unnamed

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alteria.studentcard.databinding.DialogXtcCardListBinding
import com.alteria.studentcard.databinding.ItemSelectStudentcardBinding
import com.common.res.http.bean.watch.CardTransRecords
import com.pellato.base.baseview.BaseActivity

/**
 * 选择已绑定的手表：从底部弹出手表列表（学生姓名、卡号），点一行选中，“确定”后交给 onCardSelected。
 */
abstract class CardListPopUpWindows(private val activity: BaseActivity) {

    private val binding = DialogXtcCardListBinding.inflate(LayoutInflater.from(activity))
    /**
     * The last argument makes the popup focusable, so it takes touch and key input while shown.
     */
    private val popupWindow = PopupWindow(
        binding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true
    )
    private val flows = ArrayList<CardTransRecords>()
    /**
     * -1 means nothing is selected; setFlows resets it on every new list.
     */
    private var selected = -1

    private val adapter = object : RecyclerView.Adapter<CardHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardHolder =
            CardHolder(ItemSelectStudentcardBinding.inflateInto(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount(): Int = flows.size

        override fun onBindViewHolder(holder: CardHolder, position: Int) {
            val card = flows[position]
            holder.binding.cardTypeText.text = card.name
            holder.binding.descText.text = card.card_num
            // Only the selected row shows 已选择, so both the old and new rows must be rebound when
            // the selection changes.
            holder.binding.priceText.text = if (position == selected) "已选择" else ""
            holder.binding.root.setOnClickListener {
                val old = selected
                // The position is read from the holder at click time rather than from the captured
                // position, which can be out of date after list updates.
                selected = holder.bindingAdapterPosition
                notifyItemChanged(old)
                notifyItemChanged(selected)
            }
        }
    }

    class CardHolder(val binding: ItemSelectStudentcardBinding) : RecyclerView.ViewHolder(binding.root)

    init {
        /**
         * The transparent background leaves only the inflated layout visible.
         */
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.title.text = "选择手表"
        binding.recyclerview.layoutManager = LinearLayoutManager(activity)
        binding.recyclerview.adapter = adapter
        binding.close.setOnClickListener { dismiss() }
        binding.commit.setOnClickListener {
            // Catches -1 when the list is empty and shows a prompt instead of committing.
            if (selected !in flows.indices) {
                Toast.makeText(activity.applicationContext, "请选择手表", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            val card = flows[selected]
            // Null card number, open_id or name is passed as an empty string.
            onCardSelected(card.card_num.orEmpty(), card.open_id.orEmpty(), card.name.orEmpty())
        }
    }

    /**
     * 选中的手表：卡号、open_id 与学生姓名
     */
    abstract fun onCardSelected(cardNum: String, openId: String, nickname: String)

    fun setFlows(list: List<CardTransRecords>?) {
        flows.clear()
        list?.let { flows.addAll(it) }
        // Preselects row 0, e.g. a list of three watches starts with the first selected; an empty
        // or null list leaves -1.
        selected = if (flows.isEmpty()) -1 else 0
        adapter.notifyDataSetChanged()
    }

    fun show() {
        // Does nothing when the activity is finishing or the popup is already showing, so repeated
        // calls don't show it twice.
        if (!activity.isFinishing && !popupWindow.isShowing) {
            popupWindow.showAtLocation(activity.window.decorView, Gravity.BOTTOM, 0, 0)
        }
    }

    fun dismiss() {
        if (popupWindow.isShowing) popupWindow.dismiss()
    }
}
