/*
 * Provides typed, public final references to thirteen views of the login layout: four EditText
 * inputs, a back image, two ConstraintLayout groups and several text views. A concrete subclass
 * finds them in the inflated tree and passes them to the protected constructor. The constructor
 * stores each view under the field of the same name, so the references never change afterwards.
 */
package com.dradarix.muma.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class MobileLoginActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView mlGetCode;

  @NonNull
  public final TextView mlGoRegister;

  @NonNull
  public final TextView mlLogin;

  @NonNull
  public final TextView mlMode;

  @NonNull
  public final ConstraintLayout mlMsgCl;

  @NonNull
  public final EditText mlMsgCode;

  @NonNull
  public final EditText mlMsgPhone;

  @NonNull
  public final ConstraintLayout mlPwdCl;

  @NonNull
  public final EditText mlPwdPhone;

  @NonNull
  public final EditText mlPwdPwd;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order is alphabetical by field name and must match the subclass's super call
   * exactly, since several parameters share a type and a swapped pair would still compile.
   */
  protected MobileLoginActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TextView mlGetCode, TextView mlGoRegister, TextView mlLogin,
      TextView mlMode, ConstraintLayout mlMsgCl, EditText mlMsgCode, EditText mlMsgPhone,
      ConstraintLayout mlPwdCl, EditText mlPwdPhone, EditText mlPwdPwd, TextView tv1,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.mlGetCode = mlGetCode;
    this.mlGoRegister = mlGoRegister;
    this.mlLogin = mlLogin;
    this.mlMode = mlMode;
    this.mlMsgCl = mlMsgCl;
    this.mlMsgCode = mlMsgCode;
    this.mlMsgPhone = mlMsgPhone;
    this.mlPwdCl = mlPwdCl;
    this.mlPwdPhone = mlPwdPhone;
    this.mlPwdPwd = mlPwdPwd;
    this.tv1 = tv1;
    this.tvTitle = tvTitle;
  }
}
