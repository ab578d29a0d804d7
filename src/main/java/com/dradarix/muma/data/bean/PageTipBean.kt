/*
 * Carries tip text plus src and status integers, and is Serializable.
 */
package com.dradarix.muma.data.bean

import java.io.Serializable

class PageTipBean(var tip: String, var src: Int, var status: Int) : Serializable {
}
