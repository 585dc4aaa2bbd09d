package com.calmelia.dxiaode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calmelia.dxiaode.R;
import com.calmelia.dxiaode.ui.home.HomeFragment;
import com.calmelia.dxiaode.viewmodel.TurntableEditViewModel;
import com.calmelia.dxiaode.widget.TurntableView;

/**
 * Base binding for the home fragment layout: the wheel, its header and the result list. The
 * generated Impl shows vm.currentChoose and wires the edit and reset clicks to the container.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final View barrier;

  @NonNull
  public final LinearLayout headerTitleLayout;

  @NonNull
  public final ImageView ivBaseSeat;

  @NonNull
  public final RelativeLayout rlTable;

  @NonNull
  public final RecyclerView rvResult;

  @NonNull
  public final TurntableView tsvTable;

  @NonNull
  public final TextView tvEditTurntable;

  @NonNull
  public final TextView tvHeaderLayout;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvTitle;

  /**
   * The layout reads vm.currentChoose, a LiveData, as the text under the header.
   */
  @Bindable
  protected TurntableEditViewModel mVm;

  /**
   * Receives the edit and reset clicks.
   */
  @Bindable
  protected HomeFragment mContainer;

  /**
   * Views arrive in this parameter order, and the Impl passes them as casts from its bindings
   * array.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View barrier, LinearLayout headerTitleLayout, ImageView ivBaseSeat, RelativeLayout rlTable,
      RecyclerView rvResult, TurntableView tsvTable, TextView tvEditTurntable,
      TextView tvHeaderLayout, TextView tvReset, TextView tvResult, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.headerTitleLayout = headerTitleLayout;
    this.ivBaseSeat = ivBaseSeat;
    this.rlTable = rlTable;
    this.rvResult = rvResult;
    this.tsvTable = tsvTable;
    this.tvEditTurntable = tvEditTurntable;
    this.tvHeaderLayout = tvHeaderLayout;
    this.tvReset = tvReset;
    this.tvResult = tvResult;
    this.tvTitle = tvTitle;
  }

  /**
   * Because currentChoose is a LiveData, the header text only follows it once the binding has a
   * lifecycle owner set.
   */
  public abstract void setVm(@Nullable TurntableEditViewModel vm);

  @Nullable
  public TurntableEditViewModel getVm() {
    // Null until setVm has been called.
    return mVm;
  }

  /**
   * Abstract because the Impl owns the dirty bit and the rebind for this variable.
   */
  public abstract void setContainer(@Nullable HomeFragment container);

  @Nullable
  public HomeFragment getContainer() {
    // Null until setContainer has been called.
    return mContainer;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil.setDefaultComponent installed, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes are dropped until a container adds it.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_home; another layout fails the cast.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
