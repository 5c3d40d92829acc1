package com.alteria.studentcard.reportloss.payinfo

import android.app.Application
import com.common.res.http.bean.adress.Address
import com.renvovo.component.FrameViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import unnamed.EmptyInjectable
import javax.inject.Inject

/**
 * Keeps the receiver address picked on the payment page across configuration changes.
 */
@HiltViewModel
class PayInfoViewModel @Inject constructor(
    override val app: Application,
    override val repo: EmptyInjectable
) : FrameViewModel<EmptyInjectable>(app, repo) {

    /**
     * Null until an address is picked from the address list.
     */
    var address: Address? = null
}
