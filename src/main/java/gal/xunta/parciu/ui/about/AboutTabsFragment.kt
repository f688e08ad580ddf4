/*
 * Hosts the about pages in a ViewPager linked to a TabLayout, and on resume tells the host
 * activity to set the title and show the back icon. onViewCreated first builds a tab listener that
 * records the selected tab index. Then setAdapter installs a fresh AboutPagerAdapter on the child
 * fragment manager, restores that index and rewires the tabs. The host listener is held only
 * between onAttach and onDetach.
 */
package gal.xunta.parciu.ui.about

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import gal.xunta.parciu.R
import gal.xunta.parciu.databinding.FragmentAboutTabsBinding
import gal.xunta.parciu.ui.commons.GlobalCommunicateListener

class AboutTabsFragment : Fragment() {

    private lateinit var binding: FragmentAboutTabsBinding
    private var listener: GlobalCommunicateListener? = null
    private lateinit var onTabSelectedListener: TabLayout.OnTabSelectedListener
    /**
     * Last selected tab index, applied to the pager each time setAdapter runs.
     */
    private var currentPosition: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAboutTabsBinding.inflate(inflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This must be assigned before setAdapter, which reads this lateinit field first.
        onTabSelectedListener = object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {}
            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    currentPosition = tab.position
                }
            }
        }

        setAdapter()
    }

    override fun onResume() {
        super.onResume()
        listener?.onSetToolbarTitle(getString(R.string.about_us))
        listener?.onShowBackIcon(true)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context !is GlobalCommunicateListener) {
            throw RuntimeException("$context must implement GlobalCommunicateListener")
        }
        listener = context
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    private fun setAdapter() {
        // Removing the listener first stops a repeated setAdapter call from registering it twice.
        binding.tabs.removeOnTabSelectedListener(onTabSelectedListener)

        // Setup is skipped when the fragment is not attached, because childFragmentManager needs
        // an attached host.
        if (!isAdded) return
        context?.let {
            val adapter = AboutPagerAdapter(childFragmentManager, it)
            binding.pager.adapter = adapter
            // This is set before setupWithViewPager, so the tabs select the restored page.
            binding.pager.currentItem = currentPosition
            binding.tabs.setupWithViewPager(binding.pager)

            binding.tabs.addOnTabSelectedListener(onTabSelectedListener)

            binding.tabs.tabMode = TabLayout.MODE_FIXED
        }
    }
}
