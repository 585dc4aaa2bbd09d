/*
 * Declares the views and bindable variables of the random picture model card, plus the static ways
 * to inflate or bind it. The card layout, delete button, edit image and title text are fixed at
 * construction. The RandomPicModel item and RandomPicSelectModelAdapter container are kept in
 * protected fields. They are set through abstract setters, whose concrete form handles view
 * refresh. Each inflate and bind overload ends at R.layout.item_random_pic.
 */
package com.calmelia.dxiaode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calmelia.dxiaode.R;
import com.calmelia.dxiaode.model.RandomPicModel;
import com.calmelia.dxiaode.ui.adapter.RandomPicSelectModelAdapter;

public abstract class ItemRandomPicBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cvCard;

  @NonNull
  public final ImageButton ivDelete;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected RandomPicModel mItem;

  /**
   * Both variables may be null; the getters below return the stored reference unchanged.
   */
  @Bindable
  protected RandomPicSelectModelAdapter mContainer;

  protected ItemRandomPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cvCard, ImageButton ivDelete, ImageView ivEdit, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvCard = cvCard;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.tvTitle = tvTitle;
  }

  public abstract void setItem(@Nullable RandomPicModel Item);

  @Nullable
  public RandomPicModel getItem() {
    return mItem;
  }

  public abstract void setContainer(@Nullable RandomPicSelectModelAdapter Container);

  @Nullable
  public RandomPicSelectModelAdapter getContainer() {
    return mContainer;
  }

  @NonNull
  public static ItemRandomPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and defers to the overload that does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRandomPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRandomPicBinding>inflateInternal(inflater, R.layout.item_random_pic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRandomPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRandomPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller decides where the view goes.
    return ViewDataBinding.<ItemRandomPicBinding>inflateInternal(inflater, R.layout.item_random_pic, null, false, component);
  }

  public static ItemRandomPicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRandomPicBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the item_random_pic layout id on the given view and casts it to
    // this type.
    return (ItemRandomPicBinding)bind(component, view, R.layout.item_random_pic);
  }
}
