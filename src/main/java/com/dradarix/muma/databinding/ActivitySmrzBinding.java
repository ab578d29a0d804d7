/*
 * Holds final references to the views of the smrz layout: two images, seven EditTexts, a title and
 * a next button. A subclass supplies each view once through the protected constructor.
 */
package com.dradarix.muma.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySmrzBinding extends ViewDataBinding {
  @NonNull
  public final TextView mainTitleTv;

  @NonNull
  public final ImageView menuLeftIv;

  @NonNull
  public final EditText smrzAddress;

  @NonNull
  public final EditText smrzBirthday;

  @NonNull
  public final EditText smrzCode;

  @NonNull
  public final ImageView smrzImg1;

  @NonNull
  public final ImageView smrzImg2;

  @NonNull
  public final EditText smrzName;

  @NonNull
  public final TextView smrzNext;

  @NonNull
  public final EditText smrzPutAddress;

  @NonNull
  public final EditText smrzSex;

  @NonNull
  public final EditText smrzValidDate;

  /**
   * Seven EditText parameters sit close together in field-name order. A subclass that swaps any
   * two of them still compiles but binds the wrong input to a field.
   */
  protected ActivitySmrzBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mainTitleTv, ImageView menuLeftIv, EditText smrzAddress, EditText smrzBirthday,
      EditText smrzCode, ImageView smrzImg1, ImageView smrzImg2, EditText smrzName,
      TextView smrzNext, EditText smrzPutAddress, EditText smrzSex, EditText smrzValidDate) {
    // The count passed here sets how many observed fields ViewDataBinding tracks;
    // ActivitySmrzBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.mainTitleTv = mainTitleTv;
    this.menuLeftIv = menuLeftIv;
    this.smrzAddress = smrzAddress;
    this.smrzBirthday = smrzBirthday;
    this.smrzCode = smrzCode;
    this.smrzImg1 = smrzImg1;
    this.smrzImg2 = smrzImg2;
    this.smrzName = smrzName;
    this.smrzNext = smrzNext;
    this.smrzPutAddress = smrzPutAddress;
    this.smrzSex = smrzSex;
    this.smrzValidDate = smrzValidDate;
  }
}
