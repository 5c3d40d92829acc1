/*
 * Holds the area list and the selected district number as state flows and passes school queries to
 * SearchSchoolRepo. queryArea fills both flows. loadMoreSchool reads the selected district at call
 * time. refreshSchool sets the repo's shared page to 0 before loading, so the next query starts
 * over.
 */
package com.alteria.studentcard.reportloss.school

import android.app.Application
import unnamed.Action
import com.alteria.studentcard.apply.model.bean.Areas
import com.alteria.studentcard.apply.model.bean.SchoolEntity
import com.renvovo.component.FrameViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import unnamed.InjectableViewModel

@InjectableViewModel
class SearchViewModel @Inject constructor(
    override val app: Application,
    override val repo: SearchSchoolRepo
) : FrameViewModel<SearchSchoolRepo>(app, repo) {

    private val _areas = MutableStateFlow(arrayListOf<Areas>())
    val areas: StateFlow<ArrayList<Areas>>
        get() = _areas
    /**
     * Starts at -1 until queryArea delivers data, so a loadMoreSchool call before then passes -1
     * to the repo.
     */
    val _districtsNo = MutableStateFlow(-1L)
    val districtsNo: StateFlow<Long>
        get() = _districtsNo

    fun queryArea() {
        repo.queryArea(object : Action<ArrayList<Areas>> {
            override fun action(data: ArrayList<Areas>) {
                // The first area's district becomes the selected one
                _districtsNo.value = data[0].districtNo
                // Set after the district, so by the time areas changes, districtsNo already holds
                // the matching first district.
                _areas.value = data
            }
        })
    }

    fun loadMoreSchool(searchKey: String?, action: Action<ArrayList<SchoolEntity>>, onFail: () -> Unit = {}) {
        repo.querySchool(_districtsNo.value, searchKey, action, onFail)
    }

    /**
     * Unlike loadMoreSchool, this takes the district as an argument and has no failure callback.
     */
    fun searchSchool(key: String, districtNo: Long, action: Action<ArrayList<SchoolEntity>>) {
        repo.searchSchool(key, districtNo, action)
    }

    fun refreshSchool(searchKey: String?, action: Action<ArrayList<SchoolEntity>>, onFail: () -> Unit = {}) {
        repo.page = 0
        loadMoreSchool(searchKey, action, onFail)
    }

}
