/*
 * Declares typed references to the views of the activiy_random_picture layout, two bindable
 * variables (a RandomPicViewModel for state and the RandomPicActivity that receives clicks), and
 * static factories that inflate or attach that layout. The concrete subclass supplies the setters
 * and the rebinding logic. Callers inflate or bind first, then call setVm and setContainer so the
 * views pick up state and click targets.
 */
package com.calmelia.dxiaode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calmelia.dxiaode.R;
import com.calmelia.dxiaode.ui.image.RandomPicActivity;
import com.calmelia.dxiaode.viewmodel.RandomPicViewModel;

public abstract class ActiviyRandomPictureBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final View llEmpty;

  @NonNull
  public final RelativeLayout rlHeaderLayout;

  @NonNull
  public final RelativeLayout rlSubTitleLayout;

  @NonNull
  public final RecyclerView rvPictureList;

  @NonNull
  public final RecyclerView rvSelectedList;

  @NonNull
  public final TextView tvEditPicture;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvResultTxt;

  @NonNull
  public final TextView tvRootTitle;

  @NonNull
  public final AppCompatButton tvStart;

  @NonNull
  public final TextView tvSubTitle;

  /**
   * Read back by getVm and written only through the abstract setVm, so the subclass can mark the
   * binding dirty and schedule a rebind whenever it changes.
   */
  @Bindable
  protected RandomPicViewModel mVm;

  @Bindable
  protected RandomPicActivity mContainer;

  /**
   * Receives views already located in the inflated hierarchy; _localFieldCount is the number of
   * observable fields the subclass tracks for change notifications.
   */
  protected ActiviyRandomPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivAdd, ImageView ivBack, View llEmpty, RelativeLayout rlHeaderLayout,
      RelativeLayout rlSubTitleLayout, RecyclerView rvPictureList, RecyclerView rvSelectedList,
      TextView tvEditPicture, TextView tvReset, TextView tvResultTxt, TextView tvRootTitle,
      AppCompatButton tvStart, TextView tvSubTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.llEmpty = llEmpty;
    this.rlHeaderLayout = rlHeaderLayout;
    this.rlSubTitleLayout = rlSubTitleLayout;
    this.rvPictureList = rvPictureList;
    this.rvSelectedList = rvSelectedList;
    this.tvEditPicture = tvEditPicture;
    this.tvReset = tvReset;
    this.tvResultTxt = tvResultTxt;
    this.tvRootTitle = tvRootTitle;
    this.tvStart = tvStart;
    this.tvSubTitle = tvSubTitle;
  }

  /**
   * Implementations store the model, flag it dirty and request a rebind; passing null makes the
   * next pass fall back to default view state.
   */
  public abstract void setVm(@Nullable RandomPicViewModel Vm);

  @Nullable
  public RandomPicViewModel getVm() {
    return mVm;
  }

  public abstract void setContainer(@Nullable RandomPicActivity Container);

  @Nullable
  public RandomPicActivity getContainer() {
    return mContainer;
  }

  /**
   * Uses the process-wide default binding component; with attachToRoot false, root only supplies
   * layout parameters and the caller adds the returned root view itself.
   */
  @NonNull
  public static ActiviyRandomPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActiviyRandomPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActiviyRandomPictureBinding>inflateInternal(inflater, R.layout.activiy_random_picture, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place getRoot() into a
   * hierarchy.
   */
  @NonNull
  public static ActiviyRandomPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActiviyRandomPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActiviyRandomPictureBinding>inflateInternal(inflater, R.layout.activiy_random_picture, null, false, component);
  }

  /**
   * Wraps a view already inflated from activiy_random_picture; the cast in the delegate assumes
   * the view really came from that layout.
   */
  public static ActiviyRandomPictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActiviyRandomPictureBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActiviyRandomPictureBinding)bind(component, view, R.layout.activiy_random_picture);
  }
}
