/*
 * Supplies a ViewPager with the three about pages (info, contact, version) and their tab titles,
 * which are read from the context's string resources.
 */
package gal.xunta.parciu.ui.about

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import gal.xunta.parciu.R

/**
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the visible page RESUMED; the other pages stop
 * at STARTED.
 */
class AboutPagerAdapter(
    fm: FragmentManager,
    val context: Context
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val pageCount = 3

    override fun getCount(): Int = pageCount

    override fun getItem(position: Int): Fragment {
        // Any position other than 0 or 1 yields the version page.
        return when (position) {
            0 -> InfoFragment()
            1 -> ContactFragment()
            else -> VersionFragment()
        }
    }

    override fun getPageTitle(position: Int): CharSequence {
        var title: String = context.resources.getString(R.string.about_us)
        when (position) {
            0 -> title = context.resources.getString(R.string.about_us)
            1 -> title = context.resources.getString(R.string.contact)
            2 -> title = context.resources.getString(R.string.version)
        }
        return title
    }

    /**
     * POSITION_NONE makes the pager rebuild every page whenever the data set is reported as
     * changed.
     */
    override fun getItemPosition(`object`: Any): Int = POSITION_NONE
}
