/*
 * Holds final references to the views of one layout so callers can use them without looking each
 * one up. A subclass finds the views and passes each one to the protected constructor, which
 * stores it once. Beyond what ViewDataBinding supplies, this class adds no behaviour, so
 * pending-rebind state lives in the subclass.
 */
package com.dradarix.muma.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.hjq.widget.view.SwitchButton;

public abstract class ActivityPersonalInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final ConstraintLayout setAboutUs;

  @NonNull
  public final ImageView setAva;

  @NonNull
  public final TextView setCache;

  @NonNull
  public final ConstraintLayout setCacheCl;

  @NonNull
  public final TextView setEditLoginPwd;

  @NonNull
  public final TextView setEditPayPwd;

  @NonNull
  public final ConstraintLayout setEditShopInfo;

  @NonNull
  public final TextView setIfCode;

  @NonNull
  public final SwitchButton setIsPush;

  @NonNull
  public final SwitchButton setIsShow;

  @NonNull
  public final TextView setName;

  @NonNull
  public final TextView setOutLogin;

  @NonNull
  public final TextView setPhone;

  @NonNull
  public final ConstraintLayout setReturn;

  @NonNull
  public final TextView setSmrz;

  @NonNull
  public final TextView setYhxy;

  @NonNull
  public final TextView setYszc;

  /**
   * The parameters come in field-name order, not layout order, and a subclass must pass the views
   * in exactly this order. If two views of the same type are swapped, such as two TextViews or two
   * SwitchButtons, the code still compiles but each field then points at the wrong widget.
   */
  protected ActivityPersonalInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TextView mTvTitle, ConstraintLayout setAboutUs, ImageView setAva,
      TextView setCache, ConstraintLayout setCacheCl, TextView setEditLoginPwd,
      TextView setEditPayPwd, ConstraintLayout setEditShopInfo, TextView setIfCode,
      SwitchButton setIsPush, SwitchButton setIsShow, TextView setName, TextView setOutLogin,
      TextView setPhone, ConstraintLayout setReturn, TextView setSmrz, TextView setYhxy,
      TextView setYszc) {
    // _localFieldCount goes to ViewDataBinding, which sizes its tracking of observed fields from
    // it. ActivityPersonalInfoBindingImpl passes 0 here, so no fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.mTvTitle = mTvTitle;
    this.setAboutUs = setAboutUs;
    this.setAva = setAva;
    this.setCache = setCache;
    this.setCacheCl = setCacheCl;
    this.setEditLoginPwd = setEditLoginPwd;
    this.setEditPayPwd = setEditPayPwd;
    this.setEditShopInfo = setEditShopInfo;
    this.setIfCode = setIfCode;
    this.setIsPush = setIsPush;
    this.setIsShow = setIsShow;
    this.setName = setName;
    this.setOutLogin = setOutLogin;
    this.setPhone = setPhone;
    this.setReturn = setReturn;
    this.setSmrz = setSmrz;
    this.setYhxy = setYhxy;
    this.setYszc = setYszc;
  }
}
