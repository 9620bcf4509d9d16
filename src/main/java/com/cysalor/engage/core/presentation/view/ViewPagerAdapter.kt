/*
 * Keeps a list of fragments that a ViewPager2 pages through, telling the pager of each one as it
 * is appended.
 */
package com.cysalor.engage.core.presentation.view

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Pages over the fragments added, in the order added.
 */
class ViewPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    private val fragments = mutableListOf<Fragment>()

    fun addFragment(fragment: Fragment) {
        fragments.add(fragment)
        // The new fragment's index is size - 1, so the pager is told of one insertion at the end.
        notifyItemInserted(fragments.size - 1)
    }

    override fun getItemCount(): Int = fragments.size

    /**
     * Hands back the stored instance itself for the position, not a new fragment.
     */
    override fun createFragment(position: Int): Fragment = fragments[position]
}
