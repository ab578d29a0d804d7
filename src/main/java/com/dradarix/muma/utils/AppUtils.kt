package com.dradarix.muma.utils

import android.content.Context
import java.util.Calendar

/**
 * Screen-unit conversion and today's date parts for the repayment labels.
 */
object AppUtils {

    /**
     * Every date value below is fixed on first use of the object and never advances.
     */
    private val today: Calendar = Calendar.getInstance()

    /** Day of the month today. */
    val d: Int = today.get(Calendar.DAY_OF_MONTH)

    val YY: String = today.get(Calendar.YEAR).toString()

    /**
     * Calendar months start at 0; March gives "03".
     */
    val MM: String = String.format("%02d", today.get(Calendar.MONTH) + 1)

    /** "yyyy年MM月" of next month. */
    val AYYMM: String = (today.clone() as Calendar).run {
        add(Calendar.MONTH, 1)
        String.format("%d年%02d月", get(Calendar.YEAR), get(Calendar.MONTH) + 1)
    }

    fun dip2px(context: Context, dpValue: Float): Int {
        return (dpValue * context.resources.displayMetrics.density + 0.5f).toInt()
    }
}
