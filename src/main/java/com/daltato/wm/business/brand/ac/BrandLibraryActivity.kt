/*
 * Lets the user search a paged, two-column grid of brands and pick one, returning that brand's
 * image URL to the caller as the activity result. The search box, clear icon, search button,
 * keyboard search action and pull-to-refresh each set the view model's keyword and then call
 * resetPage or startLoading. Results come back through the observed brandList and go to
 * handleBrandResult. That method either replaces the grid with page one or appends later pages to
 * the shared viewModel.brands list. A short page marks the end of the data and adds a footer.
 */
package com.daltato.wm.business.brand.ac

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import app.error.dialog.ErrorDialogHandler
import app.util.hide
import app.util.show
import com.daltato.data.protocol.Resource
import com.daltato.scafold.binding.BindViewMangerV2
import com.daltato.widget.view.extend.onClick
import com.daltato.widget.recyclerview.xrecyclerview.OnRefreshAndLoadMoreListener
import com.daltato.widget.recyclerview.xrecyclerview.XRecyclerView
import com.daltato.wm.R
import com.daltato.melvevia.base.BaseWaterActivity
import com.daltato.wm.business.brand.adapter.BrandListAdapter
import com.daltato.wm.business.brand.entity.BrandListEntity
import com.daltato.wm.business.brand.vm.BrandViewModel
import com.daltato.wm.databinding.WmLayoutActivityBrandLibraryBinding
import com.daltato.widget.view.BR
import dagger.hilt.android.AndroidEntryPoint
import dialog.BindingRequest
import util.KeyboardUtils

@AndroidEntryPoint
class BrandLibraryActivity : Hilt_BrandLibraryActivity() {

    lateinit var binding: WmLayoutActivityBrandLibraryBinding
    private val viewModel by viewModels<BrandViewModel>()
    private var footerView: View? = null
    private var emptyView: View? = null
    /**
     * Clicking an item casts it to BrandEntity, puts its imgUrl under SEARCH_RESULT with RESULT_OK
     * and closes the screen, so a different item type here would throw a ClassCastException.
     */
    private val adapter by lazy {
        BrandListAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val item: BrandListEntity.BrandEntity = getItem(position) as BrandListEntity.BrandEntity
                val intent = Intent()
                intent.putExtra(SEARCH_RESULT, item.imgUrl)
                setResult(RESULT_OK, intent)
                finish()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is bound to the layout's viewModel variable, and the cast assumes the
        // layout generates WmLayoutActivityBrandLibraryBinding.
        binding = BindViewMangerV2
            .bindActivity(
                this, BindingRequest(
                    R.layout.wm_layout_activity_brand_library,
                    BR.viewModel,
                    viewModel
                )
            )
                as WmLayoutActivityBrandLibraryBinding

        // Ties the view model's shared UI state to this activity's lifecycle and shows its errors
        // as dialogs.
        viewModel.commonUi.bindLifecycleOwner(this)
        viewModel.commonUi.errorUIBinder.setErrorHandler(ErrorDialogHandler())

        title = "品牌库"
        // Must run after binding is assigned, because initView touches binding views.
        initView()
    }

    override fun initObserve() {
        super.initObserve()
        viewModel.brandList.observe(this) {
            handleBrandResult(it)
        }
    }

    private fun handleBrandResult(resource: Resource<BrandListEntity>) {
        when (resource) {
            is Resource.Error -> {
                binding.rvBrand.finishRefresh()
                binding.rvBrand.finishLoadMore()
                binding.tvSelectBrand.hide()
                binding.rvBrand.hide()
                binding.rlNetError.show()
            }

            is Resource.Success -> {
                binding.rvBrand.finishRefresh()
                binding.tvSelectBrand.show()
                binding.rvBrand.show()
                binding.rlNetError.hide()
                resource.data?.let {
                    val list = it.data
                    // Page 1 starts over: it clears the cached brands, drops any end-of-list
                    // footer and hides the select-brand label when empty. The adapter gets its own
                    // copy of the page.
                    when (viewModel.page) {
                        1 -> {
                            binding.tvSelectBrand.isVisible = list.isNullOrEmpty().not()
                            adapter.removeAllFooterView()
                            viewModel.brands.clear()
                            viewModel.brands.addAll(list)
                            adapter.setNewInstance(list.toMutableList())
                        }

                        else -> {
                            // Later pages append to viewModel.brands and hand that same list to
                            // the adapter, so it holds every page loaded so far.
                            viewModel.brands.addAll(list)
                            adapter.setNewInstance(viewModel.brands)
                            // A page of 20 or more is treated as full, so more may follow. For
                            // example, pages of 20, 20 and 7 leave 47 brands, and the third page
                            // calls setNoMoreData and shows the footer.
                            if (list.size >= 20) {
                                binding.rvBrand.finishLoadMore()
                            } else {
                                binding.rvBrand.setNoMoreData()
                                footerView?.let { v ->
                                    adapter.addFooterView(v)
                                }
                            }
                        }
                    }
                }
            }

            else -> {}
        }
    }

    @SuppressLint("CheckResult")
    fun initView() {

        footerView = LayoutInflater.from(this)
            .inflate(R.layout.wm_layout_footer_brand, null)

        emptyView = LayoutInflater.from(this).inflate(R.layout.wm_layout_emptyview_brand, null)

        // The adapter shows this view when it has no items.
        emptyView?.let {
            adapter.setEmptyView(it)
        }
        binding.rvBrand.setOnRefreshAndLoadMoreListener(object : OnRefreshAndLoadMoreListener {
            override fun onLoadMore(xRecyclerView: XRecyclerView) {
                viewModel.nextPage()
            }

            // Clearing the no-more-data state first lets load-more work again after the list
            // restarts at page 1.
            override fun onRefresh(xRecyclerView: XRecyclerView) {
                binding.rvBrand.resetNoMoreData()
                viewModel.resetPage()
            }

        })

        binding.rvBrand.anchorAdapter(
            adapter, GridLayoutManager(
                this,
                2
            )
        )
        // Starts the first load with an empty keyword.
        reloadData()

        binding.edSearch.setOnEditorActionListener { v, actionId, event ->
            onSearchEditorAction(v, actionId, event)
        }
        binding.edSearch.addTextChangedListener(object : TextWatcher {
            // Every text change, including the one from the clear icon, restarts the list at page
            // 1 with the new keyword. INVISIBLE keeps the icon's space so the layout does not
            // shift.
            override fun afterTextChanged(s: Editable?) {
                viewModel.keyword = binding.edSearch.text.toString()
                binding.ivClear.visibility = if (viewModel.keyword.isEmpty()) View.INVISIBLE else View.VISIBLE
                binding.rvBrand.resetNoMoreData()
                viewModel.resetPage()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        binding.ivClear.onClick {
            binding.edSearch.setText("")
        }
        // Searches with the current text without editing it, restarting at page 1.
        binding.tvSearch.onClick {
            viewModel.keyword = binding.edSearch.text.toString()
            binding.rvBrand.resetNoMoreData()
            viewModel.resetPage()
        }
    }

    /**
     * 键盘各种点击事件
     */
    private fun onSearchEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // The keyboard search action hides the keyboard and calls startLoading instead of
        // resetPage, returning true to consume the event. Other actions return false so the
        // default editor handling still runs.
        when (actionId) {
            EditorInfo.IME_ACTION_SEARCH -> {
                KeyboardUtils.hideKeyboard(this@BrandLibraryActivity)
                viewModel.keyword = binding.edSearch.text.toString()
                viewModel.startLoading()
                return true
            }

            else -> {}
        }
        return false
    }

    private fun reloadData() {
        viewModel.keyword = ""
        viewModel.resetPage()
    }

    companion object {
        /**
         * Intent extra key under which the chosen brand's imgUrl is returned.
         */
        const val SEARCH_RESULT = "SEARCH_RESULT"
        const val REQ_CODE_SEARCH = 1007
    }
}
