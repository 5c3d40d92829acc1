/*
 * Checks a recipient card number and mobile number, then asks the repository to transfer from the
 * card held in the navigation arguments. A bad input shows a toast instead. A valid one shows
 * loading, and the transfer result is published as a Boolean on tranActionListen before loading is
 * hidden.
 */
package com.alteria.studentcard.reportloss.transfer

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.renvovo.component.FrameViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import unnamed.ModelProduct
import unnamed.SimpleToast

@HiltViewModel
class AmountTransferViewModel @Inject constructor(
    override val app: Application,
    override val repo: ModelProduct,
) : FrameViewModel<ModelProduct>(app, repo) {
    @Inject
    lateinit var simpleToast: SimpleToast
    /**
     * Must be assigned before amountTrans passes validation, because its cardNumber is the
     * transfer source.
     */
    lateinit var  args: AmountTransferFragmentArgs
    private val transActionListen = MutableLiveData<Boolean>(false)
    val tranActionListen: LiveData<Boolean> = transActionListen
    /**
     * Checks run in order and only the first failure shows a toast, so a 7-character card number
     * is rejected before the mobile is examined.
     */
    fun amountTrans(transCardNumber: String, transMobile: String) {
        if (transCardNumber.isEmpty()) simpleToast.show("")
        else if (transCardNumber.length < 8) simpleToast.show("")
        else if (transMobile.isEmpty() || transMobile.length < 8) {
            simpleToast.show("请输入正确的手机号码")
        } else {
            showLoading()
            // The callback's Boolean becomes the observed value, and the loading indicator is
            // hidden only after that.
            repo.transfer(args.cardNumber.toString(), transCardNumber, transMobile) {

                transActionListen.value = it
                hideLoading()
            }
        }
    }
}
