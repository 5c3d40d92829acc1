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
    private val app: Application,
    private val repo: ModelProduct,
) : FrameViewModel<ModelProduct>(app, repo) {
    @Inject
    lateinit var simpleToast: SimpleToast
    override fun getApp(): Application {
        return app
    }

    override fun getRepo(): ModelProduct {
        return repo
    }
    lateinit var  args: AmountTransferFragmentArgs
    private val transActionListen = MutableLiveData<Boolean>(false)
    val tranActionListen: LiveData<Boolean> = transActionListen
    fun amountTrans(transCardNumber: String, transMobile: String) {
        if (transCardNumber.isEmpty()) simpleToast.show5("")
        else if (transCardNumber.length < 8) simpleToast.show5("")
        else if (transMobile.isEmpty() || transMobile.length < 8) {
            simpleToast.show5("请输入正确的手机号码")
        } else {
            onTransferStarted()
            repo.transfer(args.cardNumber.toString(), transCardNumber, transMobile) {

                transActionListen.value = it
                onTransferFinished()
            }
        }
    }
}
