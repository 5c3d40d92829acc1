/*
 * Drives school picking for the loss report. viewModelDoWork asks the view model for the areas;
 * once a non-empty area list arrives, the area adapter is filled and the first school page is
 * requested. Area taps, the search button, clearing the key and the pull gestures all go back to
 * the view model with the current key. Schools come back through one of two actions: onSchools
 * replaces the list and onMoreSchools appends to it.
 */
package com.alteria.studentcard.reportloss.school

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.alteria.studentcard.apply.model.bean.Areas
import com.alteria.studentcard.apply.model.bean.SchoolEntity
import com.alteria.studentcard.databinding.FragmentLosscardSelectschoolBinding
import com.alteria.studentcard.reportloss.school.adapter.AreaAdapter
import com.alteria.studentcard.reportloss.school.adapter.SchoolAdapter
import com.liaoinstan.springview.widget.SpringView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.Action
import unnamed.SimpleToast

/**
 * 选择学校：左边区域，右边该区的学校（可按名称搜索，上拉加载下一页）。选中的学校以
 * fragment result "schoolName"（键 "school"，SchoolEntity）交回身份验证页。
 */
@AndroidEntryPoint
class SearchSchoolFragment : Hilt_SearchSchoolFragment<SearchViewModel, FragmentLosscardSelectschoolBinding>() {

    @Inject
    lateinit var areaAdapter: AreaAdapter

    @Inject
    lateinit var schoolAdapter: SchoolAdapter

    @Inject
    lateinit var simpleToast: SimpleToast

    override fun getDataBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentLosscardSelectschoolBinding =
        FragmentLosscardSelectschoolBinding.inflate(inflater, container, false)

    override fun getViewModel(): SearchViewModel = ViewModelProvider(this)[SearchViewModel::class.java]

    /**
     * Both actions stop the pull indicator first. binding is read with safe calls because a list
     * may arrive after the view is gone.
     */
    private val onSchools = object : Action<ArrayList<SchoolEntity>> {
        override fun action(t: ArrayList<SchoolEntity>) {
            binding?.schoolSprintView?.onFinishFreshAndLoad()
            schoolAdapter.resetData(t)
        }
    }

    private val onMoreSchools = object : Action<ArrayList<SchoolEntity>> {
        override fun action(t: ArrayList<SchoolEntity>) {
            binding?.schoolSprintView?.onFinishFreshAndLoad()
            // An empty next page leaves the list as it is and only tells the user.
            if (t.isEmpty()) simpleToast.show("没有更多学校了") else schoolAdapter.addData(t)
        }
    }

    override fun initUI() {
        requireBinding().apply {
            pageTitleTv.text = "选择学校"
            toolbar.setOnClickListener { findNavController().popBackStack() }

            areaRecycleView.layoutManager = LinearLayoutManager(requireContext())
            areaRecycleView.adapter = areaAdapter
            schoolRecycleView.layoutManager = LinearLayoutManager(requireContext())
            schoolRecycleView.adapter = schoolAdapter

            areaAdapter.itemClickAction = object : Action<Areas> {
                override fun action(t: Areas) {
                    // The tapped district is stored in the view model, and the search button later
                    // reads it back through districtsNo.
                    mViewModel._districtsNo.value = t.districtNo
                    mViewModel.refreshSchool(searchKey.text.toString(), onSchools)
                }
            }
            schoolAdapter.itemClickAction = object : Action<SchoolEntity> {
                override fun action(t: SchoolEntity) {
                    // The result is set before popping back, and the listening page receives it
                    // once it is started again.
                    setFragmentResult("schoolName", bundleOf("school" to t))
                    findNavController().popBackStack()
                }
            }
            search.setOnClickListener {
                val key = searchKey.text.toString().trim()
                // The key is trimmed first, and an empty key sends no request.
                if (key.isEmpty()) {
                    simpleToast.show("请输入学校名称")
                } else {
                    mViewModel.searchSchool(key, mViewModel.districtsNo.value, onSchools)
                }
            }
            deleteKeyIv.setOnClickListener {
                searchKey.setText("")
                // Clearing passes a null key rather than the now-empty text.
                mViewModel.refreshSchool(null, onSchools)
            }
            schoolSprintView.setListener(object : SpringView.OnFreshListener {
                override fun onRefresh() {
                    // The trailing lambda gives a second way to stop the indicator, besides the
                    // list actions.
                    mViewModel.refreshSchool(searchKey.text.toString(), onSchools) { binding?.schoolSprintView?.onFinishFreshAndLoad() }
                }

                override fun onLoadmore() {
                    mViewModel.loadMoreSchool(searchKey.text.toString(), onMoreSchools) { binding?.schoolSprintView?.onFinishFreshAndLoad() }
                }
            })
        }
    }

    override fun observerData() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The first area's district is set before the areas arrive, so its schools load here.
            mViewModel.areas.collect { areas ->
                if (areas.isNotEmpty()) {
                    areaAdapter.setData(areas)
                    mViewModel.refreshSchool(null, onSchools)
                }
            }
        }
    }

    override fun viewModelDoWork() {
        mViewModel.queryArea()
    }
}
