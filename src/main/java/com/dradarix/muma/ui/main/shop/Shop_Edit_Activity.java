package com.dradarix.muma.ui.main.shop;

/**
 * 编辑店铺信息: the registration form, sent again; the server updates the member's store.
 */
public class Shop_Edit_Activity extends Shop_Register_Activity {
}
