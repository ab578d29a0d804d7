package com.dradarix.muma.wxapi;

/**
 * Listener for QQ share results. Shares go through the QQ app by intent, which reports nothing
 * back, so it has no callbacks.
 */
public class QQIUiListener {
}
