/*
 * Holds the list of GuidePageEntity values for the guide screen, filled by initData with four
 * fixed entries. Each entry takes two image resources and three strings. Only the fourth entry has
 * a null second image and a non-empty last string.
 */
package com.alteria.splash.guide

import android.app.Application
import com.alteria.R
import com.alteria.splash.bean.GuidePageEntity
import com.renvovo.component.FrameRepository
import com.renvovo.component.FrameViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class GuideViewModel @Inject
constructor(override val app: Application, override val repo: FrameRepository) :
    FrameViewModel<FrameRepository>(app, repo) {
    // 图片资源
    var mBeans = arrayListOf<GuidePageEntity>()

    // Appends without clearing mBeans first, so calling it twice leaves eight entries, the four
    // pages repeated.
    fun initData() {
        mBeans.add(
            GuidePageEntity(
                R.mipmap.s_01,
                R.mipmap.s_dot1,
                "出行",
                "公交 地铁 出租车“码”上出行",
                ""
            )
        )
        mBeans.add(
            GuidePageEntity(
                R.mipmap.s_02,
                R.mipmap.s_dot2,
                "出行",
                "用心点亮希望 用爱洒满羊城",
                ""
            )
        )
        mBeans.add(
            GuidePageEntity(
                R.mipmap.s_03,
                R.mipmap.s_dot3,
                "商城",
                "羊城通卡 限量周边 星级美食 一键下单",
                ""
            )
        )
        // Unlike the three entries before it, this one passes null as its second image and "立即体验"
        // as its last string.
        mBeans.add(
            GuidePageEntity(
                R.mipmap.s_04,
                null,
                "羊城通卡服务",
                "充值 升级记名卡 学生卡申办 一键搞定",
                "立即体验"
            )
        )
    }
}
