/*
 * Serves the school picker with two requests, one for areas and one for paged schools, and keeps
 * the page counter as state shared between calls. querySchool asks for the page after the counter
 * and searchSchool for page 1. Both go through requestSchools, which builds the query and turns a
 * null school list into an empty one. Failures show the server message as a toast unless one was
 * already shown.
 */
package com.alteria.studentcard.reportloss.school

import android.app.Application
import com.alteria.studentcard.apply.model.bean.Areas
import com.alteria.studentcard.apply.model.bean.SchoolEntity
import com.alteria.studentcard.apply.model.bean.YctbStudentAreaListReq
import com.alteria.studentcard.apply.model.bean.YctbStudentAreaListResp
import com.alteria.studentcard.apply.model.bean.YctbStudentSchoolListReq
import com.alteria.studentcard.apply.model.bean.YctbStudentSchoolListResp
import com.pellato.base.util.http.retrofit.BaseSubscriber
import com.pellato.base.util.http.retrofit.HttpHelper
import com.renvovo.component.FrameRepository
import unnamed.AccountApi
import unnamed.Action
import unnamed.SimpleToast
import javax.inject.Inject

/**
 * 选择学校：区域列表（yctb.student.area.list）与按区域分页的学校列表（yctb.student.school.list）。
 */
class SearchSchoolRepo @Inject constructor(val application: Application) : FrameRepository() {

    @Inject
    lateinit var simpleToast: SimpleToast

    /**
     * The page last loaded by querySchool; 0 before the first page.
     */
    var page = 0

    fun queryArea(action: Action<ArrayList<Areas>>) {
        HttpHelper.subscriber(
            HttpHelper.getInstance().getApi(AccountApi::class.java).queryAreaList(YctbStudentAreaListReq()),
            object : BaseSubscriber<YctbStudentAreaListResp>() {
                override fun onSuccess(resp: YctbStudentAreaListResp) {
                    val areas = resp.areas
                    // An empty list is not handed on: the first area is taken as the selected one.
                    if (areas.isNullOrEmpty()) {
                        simpleToast.show("暂无区域数据")
                    } else {
                        action.action(ArrayList(areas))
                    }
                }

                // A cancelled area request shows nothing and calls no action.
                override fun onCancel() {
                }

                override fun onFailed(errCode: Int, errMsg: String?, hasShowToast: Boolean) {
                    // A null message is shown as an empty toast.
                    if (!hasShowToast) simpleToast.show(errMsg ?: "")
                }
            })
    }

    /**
     * Loads the next page of the district's schools; the page counter moves on only when a page
     * arrives. onFail runs when the request fails or is cancelled.
     */
    fun querySchool(districtNo: Long, searchKey: String?, action: Action<ArrayList<SchoolEntity>>, onFail: () -> Unit = {}) {
        // Example: with page at 0 the request asks for page 1, and success sets page to 1, so the
        // next call asks for page 2. A failure leaves page as it was, so a retry asks for the same
        // page again. An empty page still moves the counter.
        requestSchools(page + 1, districtNo, searchKey, onFail) {
            page++
            action.action(it)
        }
    }

    /**
     * A new search by name restarts at the first page.
     */
    fun searchSchool(key: String, districtNo: Long, action: Action<ArrayList<SchoolEntity>>) {
        requestSchools(1, districtNo, key) {
            // This search passes no onFail, so a failure only shows a toast and a cancel does
            // nothing.
            page = 1
            action.action(it)
        }
    }

    private fun requestSchools(pageNo: Int, districtNo: Long, key: String?, onFail: () -> Unit = {}, onSchools: (ArrayList<SchoolEntity>) -> Unit) {
        val req = YctbStudentSchoolListReq()
        req.page = pageNo
        req.pagesize = PAGE_SIZE
        req.type = -1
        req.search_text = key
        req.districtNo = districtNo
        HttpHelper.subscriber(
            HttpHelper.getInstance().getApi(AccountApi::class.java).querySchoolList(req),
            object : BaseSubscriber<YctbStudentSchoolListResp>() {
                override fun onSuccess(resp: YctbStudentSchoolListResp) {
                    // A null school list is handed on as an empty one, so the caller always gets a
                    // list.
                    onSchools(resp.schools ?: ArrayList())
                }

                override fun onCancel() {
                    onFail()
                }

                override fun onFailed(errCode: Int, errMsg: String?, hasShowToast: Boolean) {
                    if (!hasShowToast) simpleToast.show(errMsg ?: "")
                    onFail()
                }
            })
    }

    companion object {
        const val PAGE_SIZE = 10
    }
}
