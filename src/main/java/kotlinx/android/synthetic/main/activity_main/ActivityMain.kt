// Stands in for the activity_main view properties the removed kotlin-android-extensions plugin generated.
package kotlinx.android.synthetic.main.activity_main

import android.app.Activity
import com.dradarix.muma.R
import com.dradarix.muma.view.NoScrollViewPager
import com.google.android.material.tabs.TabLayout

/**
 * Each read calls findViewById again and throws NullPointerException if the current layout has no
 * such view.
 */
val Activity.mViewPager: NoScrollViewPager
    get() = findViewById(R.id.mViewPager)

val Activity.mTvTitle: TabLayout
    get() = findViewById(R.id.mTvTitle)
