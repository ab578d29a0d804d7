/*
 * Holds typed handles to twelve views of one activity layout: two images, three ConstraintLayout
 * sections, a list and six texts. The protected constructor first passes the binding component,
 * the root and the observed-field count to ViewDataBinding. It then fills each public final field
 * once, so the references never change for the life of the binding.
 */
package com.dradarix.muma.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityMyAchievementBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIvSearch;

  @NonNull
  public final ImageView maArrow;

  @NonNull
  public final ConstraintLayout maManageCl;

  @NonNull
  public final RecyclerView maRecyc;

  @NonNull
  public final TextView maUpdate;

  @NonNull
  public final ConstraintLayout maUserCl;

  @NonNull
  public final TextView maVal1;

  @NonNull
  public final TextView maVal2;

  @NonNull
  public final ConstraintLayout maVipCl;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvTitle;

  /**
   * Six TextView and three ConstraintLayout parameters share types, so their order alone keeps
   * each view in the right field.
   */
  protected ActivityMyAchievementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIvSearch, ImageView maArrow, ConstraintLayout maManageCl, RecyclerView maRecyc,
      TextView maUpdate, ConstraintLayout maUserCl, TextView maVal1, TextView maVal2,
      ConstraintLayout maVipCl, TextView tv3, TextView tv4, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIvSearch = backIvSearch;
    this.maArrow = maArrow;
    this.maManageCl = maManageCl;
    this.maRecyc = maRecyc;
    this.maUpdate = maUpdate;
    this.maUserCl = maUserCl;
    this.maVal1 = maVal1;
    this.maVal2 = maVal2;
    this.maVipCl = maVipCl;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvTitle = tvTitle;
  }
}
