/*
 * Exposes the views of the fragment_recommend layout as typed final fields and holds the
 * recommendation view model that drives them. Every static inflate and bind overload passes the
 * fragment_recommend layout id to the data-binding library, which returns the concrete subclass.
 * That subclass fills these fields through the protected constructor and implements
 * setRecommendViewModel. Callers inflate or bind first, then supply the model, and the subclass
 * turns the model into view state.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenberen.smart.R;
import com.fenberen.smart.ad.recommend.fragment.RecommendViewModel;

public abstract class FragmentRecommendBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView expendList;

  @NonNull
  public final LinearLayout recommendContainer;

  @NonNull
  public final ItemRecommendationTopBinding recommendLeft;

  @NonNull
  public final ItemRecommendationTopBinding recommendRight;

  @NonNull
  public final AppCompatTextView tvSectionTitle;

  /**
   * Written only by the subclass's setRecommendViewModel, so the getter returns null until a model
   * is set.
   */
  @Bindable
  protected RecommendViewModel mRecommendViewModel;

  protected FragmentRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView expendList, LinearLayout recommendContainer,
      ItemRecommendationTopBinding recommendLeft, ItemRecommendationTopBinding recommendRight,
      AppCompatTextView tvSectionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expendList = expendList;
    this.recommendContainer = recommendContainer;
    this.recommendLeft = recommendLeft;
    this.recommendRight = recommendRight;
    this.tvSectionTitle = tvSectionTitle;
  }

  public abstract void setRecommendViewModel(@Nullable RecommendViewModel recommendViewModel);

  @Nullable
  public RecommendViewModel getRecommendViewModel() {
    return mRecommendViewModel;
  }

  /**
   * Forwards to the four-argument overload with the default binding component. With attachToRoot
   * false, the returned root is not added to root.
   */
  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecommendBinding>inflateInternal(inflater, R.layout.fragment_recommend, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and without attaching, so the root view gets no layout params from
   * a parent at this point.
   */
  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRecommendBinding>inflateInternal(inflater, R.layout.fragment_recommend, null, false, component);
  }

  /**
   * Wraps a view that was already inflated; the view must be the root of a fragment_recommend
   * layout for the cast to hold.
   */
  public static FragmentRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRecommendBinding)bind(component, view, R.layout.fragment_recommend);
  }
}
