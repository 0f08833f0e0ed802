/*
 * Holds typed references to the views of the image preview screen so callers can reach them
 * without repeated lookups. Both inflate overloads end in bind. bind resolves each required child
 * by ID, casts the root to RelativeLayout and builds one instance whose fields never change. A
 * missing child aborts with a NullPointerException naming its resource. The content field and
 * getRoot return the same RelativeLayout.
 */
package com.evdavio.baselibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdavio.baselibrary.R;
import com.evdavio.baselibrary.view.widget.ViewPager;

public final class ImagePreviewActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backIcon;

  /**
   * Not a separate child: bind fills it with the root view itself, so it is the same object
   * getRoot returns and can never be reported missing.
   */
  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final ViewPager imageViewPager;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout toolbarContent;

  private ImagePreviewActivityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backIcon,
      @NonNull RelativeLayout content, @NonNull ImageView deleteImage,
      @NonNull ViewPager imageViewPager, @NonNull TextView titleText,
      @NonNull RelativeLayout toolbarContent) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.content = content;
    this.deleteImage = deleteImage;
    this.imageViewPager = imageViewPager;
    this.titleText = titleText;
    this.toolbarContent = toolbarContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImagePreviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImagePreviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // parameters here and the addView below does the attaching; attachToParent true with a null
    // parent therefore throws at addView.
    View root = inflater.inflate(R.layout.image_preview_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImagePreviewActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one ends in the exception below.
    int id;
    // A break out of this labeled block skips the return and falls to the name lookup, with id
    // still holding the ID that failed; e.g. if back_icon is found but delete_image is not, the
    // message names delete_image.
    missingId: {
      id = R.id.back_icon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      RelativeLayout content = (RelativeLayout) rootView;

      id = R.id.delete_image;
      ImageView deleteImage = ViewBindings.findChildViewById(rootView, id);
      if (deleteImage == null) {
        break missingId;
      }

      id = R.id.image_view_pager;
      ViewPager imageViewPager = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPager == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbar_content;
      RelativeLayout toolbarContent = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContent == null) {
        break missingId;
      }

      return new ImagePreviewActivityBinding((RelativeLayout) rootView, backIcon, content,
          deleteImage, imageViewPager, titleText, toolbarContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
