/*
 * Holds the arguments the fragment assigns and turns them into an ARouter jump to the post message
 * screen. It copies name, phone, address and the mail message across as string extras.
 */
package com.alteria.studentcard.reportloss.status.deliver

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter
import com.renvovo.component.FrameViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class DeliverViewModel @Inject constructor(override val app: Application, override val repo: DeliverRepo) :

    FrameViewModel<DeliverRepo>(app, repo) {

    /**
     * Null until the fragment sets it. While null, each extra goes as null.
     */
    var args: DeliverFragmentArgs? = null

    fun queryMailInfo() {
        ARouter.getInstance().build("/studentcard/StudentCardPostMsgActivity")
            .withString("name", args?.name)
            .withString("phone", args?.phone)
            .withString("address", args?.address)
            .withString("postmsg", args?.postMsg)
            .navigation()
    }
}
