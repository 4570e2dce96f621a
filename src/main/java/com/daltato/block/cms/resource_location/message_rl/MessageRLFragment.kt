/*
 * Builds a page of resource slots whose contents depend on a boolean emitted by
 * MessageRLViewModel. Each non-null emission removes every child fragment, then has
 * ResourceFragmentFactory fill fixed container ids with fragments keyed by the "msg_list" page and
 * an entry from one of two seven-name lists. Only the messageIconNames path fills the two banner
 * slots, and the same choice shows or hides the banner container.
 */
package com.daltato.block.cms.resource_location.message_rl

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.daltato.block.cms.R
import com.daltato.cms.resource_location.entity.request.FixedPageRLParamsModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import app.cms2.ResourceFragmentFactory

@AndroidEntryPoint
class MessageRLFragment : Hilt_MessageRLFragment() {

    private val viewModel: MessageRLViewModel by viewModels()

    private var bannerContainer: View? = null
    private var secondContainer: View? = null

    companion object {
        /**
         * Position matters. Indices 0 to 2 feed the left, centre and right slots, 3 and 4 the
         * banner slots, and 5 and 6 the first and second slots, so each list needs seven entries.
         */
        val messageIconNames = listOf(
            "icon_message_left",
            "icon_message_middle",
            "icon_message_right",
            "banner_message_left",
            "banner_message_right",
            "icontitle_message_toplist",
            "icontitle_message_underlist"
        )

        val mesbossIconNames = listOf(
            "icon_mesboss_left",
            "icon_mesboss_middle",
            "icon_mesboss_right",
            "",
            "",
            "icontitle_mesboss_toplist",
            "icontitle_mesboss_underlist"
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This starts before the layout is inflated. Collection runs only while the view lifecycle
        // is at least resumed, and it ends when that lifecycle is destroyed.
        initObserve()
        return inflater.inflate(R.layout.message_rl_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bannerContainer = view.findViewById(R.id.ll_msg_banner)
        secondContainer = view.findViewById(R.id.fl_second)
    }

    private fun initObserve() {
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            // collectLatest cancels an unfinished reload when a newer value arrives. Null values
            // are ignored, so the first rebuild waits for a real true or false.
            viewModel.bossState.collectLatest {
                it?.let { state ->
                    reloadChildFragments(state)
                }
            }
        }
    }

    private fun reloadChildFragments(isBoss: Boolean) {
        val fragments = childFragmentManager.fragments
        // Removing every existing child first stops repeated emissions from stacking fragments in
        // the same containers. commitAllowingStateLoss lets the removal run even after state has
        // been saved.
        childFragmentManager.beginTransaction().apply {
            fragments.forEach {
                remove(it)
            }
        }.commitAllowingStateLoss()
        // true selects messageIconNames and the banner slots. false selects mesbossIconNames,
        // whose fourth and fifth entries are then never read.
        if (isBoss) {
            //需要添加一个 banner 展位view
            loadMessageFragments(messageIconNames, true)
        } else {
            loadMessageFragments(mesbossIconNames, false)
        }
    }

    private fun loadMessageFragments(iconNames: List<String>, isBoos: Boolean) {
        ResourceFragmentFactory.run {
            createFragment(
                R.id.fl_left, null, childFragmentManager,
                FixedPageRLParamsModel("msg_list", null, iconNames[0], null),
                22, null
            )

            createFragment(
                R.id.fl_center, null, childFragmentManager,
                FixedPageRLParamsModel("msg_list", null, iconNames[1], null),
                22, null
            )

            createFragment(
                R.id.fl_right, null, childFragmentManager,
                FixedPageRLParamsModel("msg_list", null, iconNames[2], null),
                22, null
            )

            if (isBoos) {
                bannerContainer?.visibility = View.VISIBLE
                createFragment(
                    R.id.fl_banner_left, null, childFragmentManager,
                    FixedPageRLParamsModel("msg_list", null, iconNames[3], null),
                    49, null
                )

                createFragment(
                    R.id.fl_banner_right, null, childFragmentManager,
                    FixedPageRLParamsModel("msg_list", null, iconNames[4], null),
                    49, null
                )
            } else {
                bannerContainer?.visibility = View.GONE
            }

            createFragment(
                R.id.fl_first, null, childFragmentManager,
                FixedPageRLParamsModel("msg_list", null, iconNames[5], null),
                23, null
            )

            createFragment(
                R.id.fl_second, null, childFragmentManager,
                FixedPageRLParamsModel("msg_list", null, iconNames[6], null),
                23, null
            )
        }
    }
}
