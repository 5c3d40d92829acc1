/*
 * Shows a checkout screen for reissuing a lost student card, fills it from navigation arguments,
 * lets the user pick a delivery address and submits a paid order. initUI binds the product name,
 * prices and first image, and wires the address row and the commit button. Tapping the address row
 * opens AddressListActivity for a result. onActivityResult parses the returned JSON into
 * viewModel.address and shows it. commitOrder reads that same address to build the order request,
 * passes it to the payment builder, and either navigates to the result screen or shows the
 * returned message.
 */
package com.alteria.studentcard.reportloss.payinfo

import android.annotation.SuppressLint
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.alibaba.fastjson.JSON
import com.bumptech.glide.Glide
import com.common.res.http.bean.adress.Address
import com.common.res.http.bean.card.YctbStudentCardLostReissueOrderCreateReq
import com.example.adress.view.AddressListActivity
import com.alteria.studentcard.databinding.FragmentLosscardPayinfoBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.MoneyFormatter
import unnamed.OrderResultCode
import unnamed.PayInfoFragmentDirections
import unnamed.PayManager
import unnamed.PayRequest
import unnamed.PayRequestBuilder
import unnamed.LostReissuePayResultInterceptor
import unnamed.SimpleToast

@AndroidEntryPoint
class PayInfoFragment : Hilt_PayInfoFragment() {
    private val args: PayInfoFragmentArgs by navArgs()
    @Inject lateinit var simpleToast: SimpleToast

    override fun getDataBinding(inflater: LayoutInflater, parent: ViewGroup?): FragmentLosscardPayinfoBinding {
        return FragmentLosscardPayinfoBinding.inflate(inflater, parent, false)
    }

    override fun getViewModel(): PayInfoViewModel {
        return ViewModelProvider(this).get(PayInfoViewModel::class.java)
    }

    @SuppressLint("SetTextI18n")
    override fun initUI() {
        binding.toolbar.setOnClickListener { findNavController().popBackStack() }
        binding.pageTitleTv.setText("学生卡挂失补办")

        val price = args.price
        val unitPrice = args.unitPrice

        if (args.isAddressRequired) {
            args.prepareAddress()
        }

        binding.scPayInfoProductCountTv.setText("x1")
        binding.scPayInfoProductFeeTv.setText("￥" + MoneyFormatter.getInstance().formatPrice(args.unitPrice))
        binding.scPayInfoProductNameTv.setText(args.title)
        binding.scPayInfoTotalFeeTv.setText("￥" + MoneyFormatter.getInstance().formatPrice(args.price))

        //图片
        val imageUrls = args.imageUrls.split(",")
        // split always returns at least one element, so index 0 exists even when the argument has
        // no comma; only that first URL is loaded.
        Glide.with(context).load(imageUrls[0]).into(binding.scPayInfoCardFaceUrlImg)

        binding.scPayInfoCommitOrderBtn.setOnClickListener { commitOrder() }
        binding.scPayInfoAddressLayout.setOnClickListener {
            val intent = Intent(activity, AddressListActivity::class.java)
            intent.putExtra("takeData", true)
            // The request code 0x110 must match the check in onActivityResult, or the picked
            // address is never applied.
            startActivityForResult(intent, 0x110)
        }
    }

    private fun commitOrder() {
        // The address label serves as the "address chosen" check. If it is empty or still shows
        // the fixed prompt text, no request is built.
        if (TextUtils.isEmpty(binding.scPayInfoAddressTv.text.toString()) || binding.scPayInfoAddressTv.text.toString() == "请选择收货地址  >") {
            Toast.makeText(activity, "请设置联系地址", Toast.LENGTH_SHORT).show()
            return
        }
        val req = YctbStudentCardLostReissueOrderCreateReq()
        req.studentCardProductId = args.productId
        req.fetchType = "1"
        req.lost_reissue_id = args.lostReissueId
        req.receiverTel = viewModel.address?.phone
        req.receiverAddress = viewModel.address?.area + viewModel.address?.detail
        req.receiverName = viewModel.address?.name
        // When PayManager has no request builder, commitOrder returns without sending anything and
        // without telling the user.
        val builder: PayRequestBuilder = PayManager.instance.requestBuilder ?: return
        // The same integer value from args.price feeds both the charged amount and the formatted
        // title, so the two stay in agreement.
        builder.createRequest(this)
            .setAmount(args.price.toInt())
            .setTitle("羊城通卡挂失，费用：" + MoneyFormatter.getInstance().formatAmount(args.price.toInt()))
            .setRequest(PayRequest(req))
            .setInterceptor(LostReissuePayResultInterceptor())
            .fetchPayChannelsForFragment(this, 4) { orderStatus->
                if (orderStatus.getResultCode() == OrderResultCode.SUCCESS) {
                    // Only a SUCCESS result code leads here. The result screen gets the
                    // lost-reissue id and false. Any other code keeps the user on this screen with
                    // a toast.
                    val action: NavDirections = PayInfoFragmentDirections.actionToResult(args.lostReissueId, false)
                    findNavController().navigate(action)
                } else {
                    simpleToast.show(orderStatus.message)
                }
            }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 0x110) {
            val json = data?.getStringExtra("json")
            // A cancelled picker, or one that returns no "json" extra, leaves the current address
            // and labels untouched.
            if (json.isNullOrEmpty()) return
            // If parsing yields null, the previous address is kept, so an empty result does not
            // wipe an earlier choice.
            viewModel.address = JSON.parseObject<Address?>(json, Address::class.java) ?: viewModel.address
            binding.scPayInfoReceiverName.text = viewModel.address?.name
            binding.scPayInfoReceiverMobileTv.text = viewModel.address?.phone
            binding.scPayInfoAddressTv.text = StringBuffer().append(viewModel.address?.area).append(viewModel.address?.detail)
        }
    }
}
