/*
 * Gives a pager a fixed set of fragments and tab titles, taken from two lists that are matched by
 * position. The behavior flag is passed unchanged to FragmentPagerAdapter.
 */
package com.dradarix.muma.ui.adpter

import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class ViewPagerAdapter : FragmentPagerAdapter {

    private val mFragmentList: List<Fragment>
    private val mNameList: List<String>

    constructor(fm: FragmentManager, mFragmentList: List<Fragment>, mNameList: List<String>, behavior: Int) : super(fm, behavior) {
        this.mFragmentList = mFragmentList
        this.mNameList = mNameList
    }

    override fun getCount(): Int = mFragmentList.size

    /**
     * Both the page count and this lookup use the fragment list, so the title list must be at
     * least as long.
     */
    override fun getItem(position: Int): Fragment = mFragmentList[position]

    override fun getPageTitle(position: Int): CharSequence? {
        return mNameList[position]
    }

    /**
     * Returning null means this adapter saves no state for the pager to restore.
     */
    override fun saveState(): Parcelable? {
        return null
    }
}
