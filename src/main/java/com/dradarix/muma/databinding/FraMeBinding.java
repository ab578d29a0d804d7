/*
 * Gives typed, public final access to twenty views of the layout it binds: fourteen text views,
 * one image view and five ConstraintLayout containers. A concrete subclass finds the views in the
 * inflated tree and hands them to the protected constructor, which stores each in the field of the
 * same name. The references are therefore fixed once the binding exists, and all are declared
 * non-null.
 */
package com.dradarix.muma.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FraMeBinding extends ViewDataBinding {
  @NonNull
  public final TextView meAchievement;

  @NonNull
  public final TextView meAgentLevel;

  @NonNull
  public final ImageView meAva;

  @NonNull
  public final ConstraintLayout meCards;

  @NonNull
  public final TextView meCharitable;

  @NonNull
  public final TextView meCity;

  @NonNull
  public final TextView meCoC;

  @NonNull
  public final TextView meDXC;

  @NonNull
  public final TextView meDeposit;

  @NonNull
  public final TextView meGasStation;

  @NonNull
  public final ConstraintLayout meGhdt;

  @NonNull
  public final TextView meIfCode;

  @NonNull
  public final TextView meIntegral;

  @NonNull
  public final TextView meLevel;

  @NonNull
  public final TextView meLove;

  @NonNull
  public final TextView meName;

  @NonNull
  public final ConstraintLayout meService;

  @NonNull
  public final ConstraintLayout meSet;

  @NonNull
  public final ConstraintLayout meTeam;

  @NonNull
  public final TextView meWallet;

  /**
   * Parameters follow field-name order, and a parameter added here must be matched by an argument
   * at the same position in the subclass's super call. _localFieldCount tells ViewDataBinding how
   * many observable fields to track.
   */
  protected FraMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView meAchievement, TextView meAgentLevel, ImageView meAva, ConstraintLayout meCards,
      TextView meCharitable, TextView meCity, TextView meCoC, TextView meDXC, TextView meDeposit,
      TextView meGasStation, ConstraintLayout meGhdt, TextView meIfCode, TextView meIntegral,
      TextView meLevel, TextView meLove, TextView meName, ConstraintLayout meService,
      ConstraintLayout meSet, ConstraintLayout meTeam, TextView meWallet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.meAchievement = meAchievement;
    this.meAgentLevel = meAgentLevel;
    this.meAva = meAva;
    this.meCards = meCards;
    this.meCharitable = meCharitable;
    this.meCity = meCity;
    this.meCoC = meCoC;
    this.meDXC = meDXC;
    this.meDeposit = meDeposit;
    this.meGasStation = meGasStation;
    this.meGhdt = meGhdt;
    this.meIfCode = meIfCode;
    this.meIntegral = meIntegral;
    this.meLevel = meLevel;
    this.meLove = meLove;
    this.meName = meName;
    this.meService = meService;
    this.meSet = meSet;
    this.meTeam = meTeam;
    this.meWallet = meWallet;
  }
}
