/*
 * Adds the wdiget_proble_description layout's views straight into a caller-supplied parent and
 * binds four children found under it: an edit text, a RecyclerView and two text views. Because the
 * content goes into the parent, the parent itself becomes the binding's root. inflate therefore
 * needs a non-null parent and has no detached form. bind checks each required child in turn and
 * throws naming the first one not found.
 */
package com.fenberen.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenberen.smart.R;

public final class WdigetProbleDescriptionBinding implements ViewBinding {
  /**
   * Holds the parent that was passed to inflate, or whatever view was given to bind directly, not
   * a view created by this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatEditText etDescriptionBody;

  @NonNull
  public final RecyclerView rcvImages;

  @NonNull
  public final AppCompatTextView tvDescriptionTitle;

  @NonNull
  public final AppCompatTextView tvTextSize;

  private WdigetProbleDescriptionBinding(@NonNull View rootView,
      @NonNull AppCompatEditText etDescriptionBody, @NonNull RecyclerView rcvImages,
      @NonNull AppCompatTextView tvDescriptionTitle, @NonNull AppCompatTextView tvTextSize) {
    this.rootView = rootView;
    this.etDescriptionBody = etDescriptionBody;
    this.rcvImages = rcvImages;
    this.tvDescriptionTitle = tvDescriptionTitle;
    this.tvTextSize = tvTextSize;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WdigetProbleDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required at runtime as well as by annotation, because the content is added
    // into it and it becomes the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to the non-null parent, which is why
    // parent, not the returned view, is passed to bind.
    inflater.inflate(R.layout.wdiget_proble_description, parent);
    return bind(parent);
  }

  @NonNull
  public static WdigetProbleDescriptionBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order et_description_body, rcv_images, tv_description_title,
    // tv_text_size. Each assigns id first, so the first missing view breaks out with its own id
    // for the error message.
    missingId: {
      id = R.id.et_description_body;
      AppCompatEditText etDescriptionBody = ViewBindings.findChildViewById(rootView, id);
      if (etDescriptionBody == null) {
        break missingId;
      }

      id = R.id.rcv_images;
      RecyclerView rcvImages = ViewBindings.findChildViewById(rootView, id);
      if (rcvImages == null) {
        break missingId;
      }

      id = R.id.tv_description_title;
      AppCompatTextView tvDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.tv_text_size;
      AppCompatTextView tvTextSize = ViewBindings.findChildViewById(rootView, id);
      if (tvTextSize == null) {
        break missingId;
      }

      // rootView is stored uncast, so any View type works as the root here.
      return new WdigetProbleDescriptionBinding(rootView, etDescriptionBody, rcvImages,
          tvDescriptionTitle, tvTextSize);
    }
    // getResourceName converts the numeric id of the missing view into its name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
