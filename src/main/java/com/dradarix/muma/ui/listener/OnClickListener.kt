package com.dradarix.muma.ui.listener

/**
 * Callback carrying an int id and the clicked object, typed as Any so any view or value can be
 * passed.
 */
interface OnClickListener {
    fun click(id: Int, view: Any)
}
