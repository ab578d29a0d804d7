/*
 * Holds final references to the views of the shop store layout: images, text fields, a
 * RecyclerView and a button. A subclass finds each view and passes it once through the protected
 * constructor. The fields are public, and @NonNull marks that each one must be set.
 */
package com.dradarix.muma.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityShopStoreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView storeAddress1;

  @NonNull
  public final TextView storeAddress2;

  @NonNull
  public final ImageView storeAva;

  @NonNull
  public final ImageView storeBg;

  @NonNull
  public final TextView storeBtn;

  @NonNull
  public final ImageView storeCollect;

  @NonNull
  public final TextView storeDistance;

  @NonNull
  public final TextView storeInfo;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final TextView storePayWay;

  @NonNull
  public final RecyclerView storeRecyc;

  @NonNull
  public final ImageView storeShare;

  @NonNull
  public final TextView storeTelephone;

  @NonNull
  public final TextView storeTime;

  /**
   * Parameters come in field-name order. Several are TextViews or ImageViews next to each other,
   * so a subclass must keep the exact order; a swap would compile but point the fields at the
   * wrong views.
   */
  protected ActivityShopStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TextView storeAddress1, TextView storeAddress2, ImageView storeAva,
      ImageView storeBg, TextView storeBtn, ImageView storeCollect, TextView storeDistance,
      TextView storeInfo, TextView storeName, TextView storePayWay, RecyclerView storeRecyc,
      ImageView storeShare, TextView storeTelephone, TextView storeTime) {
    // _localFieldCount tells ViewDataBinding how many observed fields to track;
    // ActivityShopStoreBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.storeAddress1 = storeAddress1;
    this.storeAddress2 = storeAddress2;
    this.storeAva = storeAva;
    this.storeBg = storeBg;
    this.storeBtn = storeBtn;
    this.storeCollect = storeCollect;
    this.storeDistance = storeDistance;
    this.storeInfo = storeInfo;
    this.storeName = storeName;
    this.storePayWay = storePayWay;
    this.storeRecyc = storeRecyc;
    this.storeShare = storeShare;
    this.storeTelephone = storeTelephone;
    this.storeTime = storeTime;
  }
}
