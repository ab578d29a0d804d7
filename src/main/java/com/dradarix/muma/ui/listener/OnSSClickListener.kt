package com.dradarix.muma.ui.listener

/**
 * Like OnClickListener, but reports an id with two payloads, a description and a content, both
 * typed as Any.
 */
interface OnSSClickListener {
    fun click(id: Int, desc: Any, content: Any)
}
