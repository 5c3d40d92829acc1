/*
 * Fetches student card products grouped by key through the repo and publishes them two ways: the
 * whole map as a StateFlow and its keys as LiveData. Nothing is set until loadCards runs. On
 * success both are updated before hideLoading. On failure hideLoading runs, then any message is
 * toasted.
 */
package com.alteria.studentcard.reportloss.product

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.common.res.http.bean.studentcard.StudentCardProduct
import com.renvovo.component.FrameViewModel
import unnamed.SimpleToast
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class ProductContainerViewModel @Inject constructor(
    override val app: Application,
    override val repo: ProductContainerRepo
) : FrameViewModel<ProductContainerRepo>(app, repo) {
    /**
     * Field-injected after construction, so the failure callback needs injection to have finished.
     */
    @Inject
    lateinit var simpleToast: SimpleToast

    private val _cardType = MutableLiveData<ArrayList<String>>()
    val cardTypes: LiveData<ArrayList<String>> = _cardType
    
    private val _allCards =
        MutableStateFlow<LinkedHashMap<String, ArrayList<StudentCardProduct>>>(linkedMapOf())
    val allCards: StateFlow<Map<String, List<StudentCardProduct>>> = _allCards

    fun loadCards() {
        repo.fetchCards({
            _allCards.value = it
            // Keys come from a LinkedHashMap, so cardTypes keeps the map's insertion order.
            kotlin.collections.ArrayList<String>()
                .apply { addAll(it.keys.toList()) }
                .let { _cardType.value = it }
            this@ProductContainerViewModel.hideLoading()
        }, {
            this@ProductContainerViewModel.hideLoading()
            // A null message shows no toast.
            it?.let { simpleToast.show(it) }
        })
    }
}
