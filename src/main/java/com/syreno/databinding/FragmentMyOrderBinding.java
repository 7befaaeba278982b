/*
 * Binds the fragment_my_order layout to typed fields. inflate creates the tree, and bind looks up
 * its four required child views, a DotProgressBar, a RecyclerView, a TextView and a
 * SwipeRefreshLayout, before the private constructor stores them. Binding fails with an exception
 * naming the first missing id, so a returned instance has all four fields set.
 */
package com.syreno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syreno.R;
import com.github.silvestrpredko.dotprogressbar.DotProgressBar;

public final class FragmentMyOrderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DotProgressBar myOrderProgressbar;

  @NonNull
  public final RecyclerView myOrderRecyclview;

  @NonNull
  public final TextView noOrderText;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLay;

  /**
   * Only bind calls this, with views it has already checked for null.
   */
  private FragmentMyOrderBinding(@NonNull FrameLayout rootView,
      @NonNull DotProgressBar myOrderProgressbar, @NonNull RecyclerView myOrderRecyclview,
      @NonNull TextView noOrderText, @NonNull SwipeRefreshLayout swipeRefreshLay) {
    this.rootView = rootView;
    this.myOrderProgressbar = myOrderProgressbar;
    this.myOrderRecyclview = myOrderRecyclview;
    this.noOrderText = noOrderText;
    this.swipeRefreshLay = swipeRefreshLay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as what bind receives; attaching happens in the next step only
    // when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_my_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.my_order_progressbar;
      DotProgressBar myOrderProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (myOrderProgressbar == null) {
        break missingId;
      }

      id = R.id.my_order_recyclview;
      RecyclerView myOrderRecyclview = ViewBindings.findChildViewById(rootView, id);
      if (myOrderRecyclview == null) {
        break missingId;
      }

      id = R.id.no_order_text;
      TextView noOrderText = ViewBindings.findChildViewById(rootView, id);
      if (noOrderText == null) {
        break missingId;
      }

      // The only camel-case id here; the lookup succeeds only if the layout uses exactly this
      // spelling.
      id = R.id.swipeRefreshLay;
      SwipeRefreshLayout swipeRefreshLay = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLay == null) {
        break missingId;
      }

      return new FragmentMyOrderBinding((FrameLayout) rootView, myOrderProgressbar,
          myOrderRecyclview, noOrderText, swipeRefreshLay);
    }
    // Reached only through a break; turns the saved id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
