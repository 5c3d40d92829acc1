/*
 * Picks the first page of the loss-report graph in initUI by a fixed priority: a registerInfo JSON
 * argument, then a reissueInfo JSON argument, then the record ReportLossInfo already holds when
 * isIsFromList() is true, and otherwise the identify page. The argument paths parse the JSON with
 * Gson, copy the record into ReportLossInfo's static setters and choose a page by its status. The
 * list path reads those same getters and takes the status from the activity-scoped
 * LossCardViewModel. Each branch ends in open, which pops this fragment as it navigates.
 */
package com.alteria.studentcard.reportloss.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.alteria.studentcard.R
import com.alteria.studentcard.bean.ReportLossInfo
import com.alteria.studentcard.databinding.FragmentLosscardHomeBinding
import com.alteria.studentcard.reportloss.product.ProductContainerFragmentArgs
import com.alteria.studentcard.reportloss.status.deliver.DeliverFragmentArgs
import com.alteria.studentcard.reportloss.status.lostfalse.FalseFragmentArgs
import com.alteria.studentcard.reportloss.status.transfersuccess.TransferSuccessFragmentArgs
import com.alteria.studentcard.reportloss.transfer.AmountTransferFragmentArgs
import com.common.res.http.bean.card.EnromentInfo
import com.common.res.http.bean.card.LossRegInfo
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint

/**
 * Start page of the loss-report graph. It shows nothing itself: it opens the page that fits the
 * record the report was opened for (a loss register, a reissue, or none for a new report) and
 * leaves the back stack, so back from that page closes the activity.
 */
@AndroidEntryPoint
class LostCardHomeFragment : Hilt_LostCardHomeFragment<LostCardHomeViewModel, FragmentLosscardHomeBinding>() {

    /**
     * registerInfo and reissueInfo are JSON text; an empty string means the argument is absent.
     */
    private val args: LostCardHomeFragmentArgs by navArgs()

    /**
     * Shared with the activity, so status is whatever the activity or another page stored there, 0
     * by default.
     */
    private val lossCardViewModel: LossCardViewModel by activityViewModels()

    override fun getDataBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentLosscardHomeBinding =
        FragmentLosscardHomeBinding.inflate(inflater, container, false)

    /**
     * Scoped to this fragment, unlike lossCardViewModel.
     */
    override fun getViewModel(): LostCardHomeViewModel = ViewModelProvider(this)[LostCardHomeViewModel::class.java]

    override fun initUI() {
        when {
            // registerInfo wins if both arguments are set; Gson throws JsonSyntaxException on
            // malformed text.
            args.registerInfo.isNotEmpty() ->
                openRegister(Gson().fromJson(args.registerInfo, LossRegInfo::class.java))
            args.reissueInfo.isNotEmpty() ->
                openReissue(Gson().fromJson(args.reissueInfo, EnromentInfo::class.java))
            // A null status value counts as 0.
            ReportLossInfo.isIsFromList() -> openFromReportLossInfo(lossCardViewModel.status.value ?: 0)
            else -> open(R.id.action_lostCardHome_to_identify, null)
        }
    }

    /**
     * A balance-transfer register (the card can no longer be used).
     */
    private fun openRegister(info: LossRegInfo) {
        // isIsCardAvailable being false is what later sends openFromReportLossInfo into the
        // register branch.
        ReportLossInfo.setIsCardAvailable(false)
        ReportLossInfo.setLostRegisterId(info.lost_register_id)
        ReportLossInfo.setLostCardNumber(info.register_card_num)
        ReportLossInfo.setBalTransCardNumber(info.transfer_card_num)
        // status arrives as text: "4" gives 4, while null or "x" gives 0, which opens the
        // amount-transfer page.
        val status = info.status?.toIntOrNull() ?: 0
        openRegisterStatus(
            status, info.schoolName.orEmpty(), info.student_name.orEmpty(), info.register_card_num.orEmpty(),
            info.id_num.orEmpty(), info.fail_reason.orEmpty(), info.lost_register_id?.toLongOrNull() ?: 0L,
            info.transfer_card_num.orEmpty()
        )
    }

    private fun openRegisterStatus(
        status: Int, school: String, name: String, cardNumber: String, idNumber: String,
        failReason: String, lostRegisterId: Long, transferCardNumber: String
    ) {
        // Statuses without a branch, such as 2 or -1, restart at the identify page.
        when (status) {
            // 已提交证件图片：next the card the balance moves to
            0 -> open(R.id.action_lostCardHome_to_amountTransfer, AmountTransferFragmentArgs(cardNumber, "").toBundle())
            // 已提交余额转移卡号：waiting, can still be cancelled
            1 -> open(R.id.action_lostCardHome_to_pending, bundleOf("isAvl" to false, "lostId" to lostRegisterId))
            // In review: the page gets only isAvl false and no record id.
            3 -> open(R.id.action_lostCardHome_to_review, bundleOf("isAvl" to false))
            // Approved: the page gets the card that received the balance, which is empty if the
            // record has none.
            4 -> open(R.id.navi_to_transferSuccess, TransferSuccessFragmentArgs(transferCardNumber).toBundle())
            // Refused: the last FalseFragmentArgs argument is false here and true in the reissue
            // branch.
            5 -> open(
                R.id.action_lostCardHome_to_false,
                FalseFragmentArgs(school, name, cardNumber, idNumber, failReason, false).toBundle()
            )
            else -> open(R.id.action_lostCardHome_to_identify, null)
        }
    }

    /**
     * A reissue (the card is still valid and a new one is ordered).
     */
    private fun openReissue(info: EnromentInfo) {
        ReportLossInfo.setIsCardAvailable(true)
        // The Long id is stored as text, and openFromReportLossInfo parses it back, so 42
        // round-trips to 42.
        ReportLossInfo.setLostReissueId(info.lost_reissue_id.toString())
        ReportLossInfo.setLostCardNumber(info.card_num)
        ReportLossInfo.setReceiverName(info.receiverName)
        ReportLossInfo.setReceiverTel(info.receiverTel)
        ReportLossInfo.setReceiverAddress(info.receiverAddress)
        // The receiver and mail fields stored here are what the status 4 branch reads back.
        ReportLossInfo.setMailId(info.main_no)
        // Unlike in LossRegInfo, status is already an Int and is passed unparsed.
        openReissueStatus(
            info.status, info.school.orEmpty(), info.student_name.orEmpty(), info.card_num.orEmpty(),
            info.idnum.orEmpty(), info.fail_reason.orEmpty(), info.lost_reissue_id
        )
    }

    private fun openReissueStatus(
        status: Int, school: String, name: String, cardNumber: String, idNumber: String,
        failReason: String, lostReissueId: Long
    ) {
        // Unmatched statuses such as 2 fall back to the identify page.
        when (status) {
            // 已提交证件图片：next the card face and the payment
            0 -> open(
                R.id.action_lostCardHome_to_productContainer,
                ProductContainerFragmentArgs(true, ORDER_TYPE_REISSUE, lostReissueId).toBundle()
            )
            // 已支付：waiting, can still be cancelled
            1 -> open(R.id.action_lostCardHome_to_pending, bundleOf("isAvl" to true, "lostId" to lostReissueId))
            // Opens the same review page as the register branch, with isAvl true.
            3 -> open(R.id.action_lostCardHome_to_review, bundleOf("isAvl" to true))
            // Reads the receiver and mail fields from ReportLossInfo rather than from the record,
            // so the list path works too; null values become empty strings.
            4 -> open(
                R.id.action_lostCardHome_to_deliver,
                DeliverFragmentArgs(
                    ReportLossInfo.getReceiverName().orEmpty(), ReportLossInfo.getReceiverTel().orEmpty(),
                    ReportLossInfo.getReceiverAddress().orEmpty(), ReportLossInfo.getMailId().orEmpty()
                ).toBundle()
            )
            5 -> open(
                R.id.action_lostCardHome_to_false,
                FalseFragmentArgs(school, name, cardNumber, idNumber, failReason, true).toBundle()
            )
            else -> open(R.id.action_lostCardHome_to_identify, null)
        }
    }

    /**
     * Opened from a record list that filled ReportLossInfo itself and passed only its status.
     */
    private fun openFromReportLossInfo(status: Int) {
        // Fields the list never set become empty strings.
        val school = ReportLossInfo.getSchool().orEmpty()
        val name = ReportLossInfo.getName().orEmpty()
        val cardNumber = ReportLossInfo.getLostCardNumber().orEmpty()
        val idNumber = ReportLossInfo.getIdNumber().orEmpty()
        val failReason = ReportLossInfo.getFailReason().orEmpty()
        // true chooses the reissue statuses, and false the register ones.
        if (ReportLossInfo.isIsCardAvailable()) {
            // An id of "17" becomes 17; null or non-numeric text becomes 0.
            openReissueStatus(
                status, school, name, cardNumber, idNumber, failReason,
                ReportLossInfo.getLostReissueId()?.toLongOrNull() ?: 0L
            )
        } else {
            openRegisterStatus(
                status, school, name, cardNumber, idNumber, failReason,
                ReportLossInfo.getLostRegisterId()?.toLongOrNull() ?: 0L,
                ReportLossInfo.getBalTransCardNumber().orEmpty()
            )
        }
    }

    private fun open(actionId: Int, arguments: Bundle?) {
        // Inclusive popUpTo removes lostCardHomeFragment itself as well as anything above it.
        val options = NavOptions.Builder().setPopUpTo(R.id.lostCardHomeFragment, true).build()
        // arguments is null only for the identify page.
        findNavController().navigate(actionId, arguments, options)
    }

    /**
     * ORDER_TYPE_REISSUE is the second ProductContainerFragmentArgs argument in the reissue status
     * 0 branch.
     */
    companion object {
        /** 订单类型：挂失补办 */
        const val ORDER_TYPE_REISSUE = 2
    }
}
