/*
 * Binds the fragment_live_chat layout to typed fields. inflate creates the view tree from that
 * resource and passes its root to bind. bind finds seven child views by id in a fixed order and
 * builds the binding only if all of them are present. The resulting fields are final and belong to
 * the tree under the FrameLayout that getRoot returns.
 */
package com.syreno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syreno.R;
import com.github.silvestrpredko.dotprogressbar.DotProgressBar;

public final class FragmentLiveChatBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView helpMessageRecycleview;

  @NonNull
  public final DotProgressBar helpProgressBar;

  @NonNull
  public final LinearLayout lay04;

  @NonNull
  public final TextView noHelpMessage;

  @NonNull
  public final ImageView uploadImageBtn;

  @NonNull
  public final ImageButton userSendBtn;

  @NonNull
  public final EditText userTypeMessage;

  /**
   * Only bind calls this, after checking each argument for null.
   */
  private FragmentLiveChatBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView helpMessageRecycleview, @NonNull DotProgressBar helpProgressBar,
      @NonNull LinearLayout lay04, @NonNull TextView noHelpMessage,
      @NonNull ImageView uploadImageBtn, @NonNull ImageButton userSendBtn,
      @NonNull EditText userTypeMessage) {
    this.rootView = rootView;
    this.helpMessageRecycleview = helpMessageRecycleview;
    this.helpProgressBar = helpProgressBar;
    this.lay04 = lay04;
    this.noHelpMessage = noHelpMessage;
    this.uploadImageBtn = uploadImageBtn;
    this.userSendBtn = userSendBtn;
    this.userTypeMessage = userTypeMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the inflated root as what bind receives; with true the inflater would
    // return parent instead, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.fragment_live_chat, parent, false);
    // parent must be non-null in this branch, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveChatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.help_message_recycleview;
      RecyclerView helpMessageRecycleview = ViewBindings.findChildViewById(rootView, id);
      if (helpMessageRecycleview == null) {
        break missingId;
      }

      // Example: if help_message_recycleview is found and this lookup returns null, the block
      // exits with id equal to R.id.help_progressBar, and the five later ids are not looked up.
      id = R.id.help_progressBar;
      DotProgressBar helpProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (helpProgressBar == null) {
        break missingId;
      }

      id = R.id.lay04;
      LinearLayout lay04 = ViewBindings.findChildViewById(rootView, id);
      if (lay04 == null) {
        break missingId;
      }

      id = R.id.no_help_message;
      TextView noHelpMessage = ViewBindings.findChildViewById(rootView, id);
      if (noHelpMessage == null) {
        break missingId;
      }

      id = R.id.upload_image_btn;
      ImageView uploadImageBtn = ViewBindings.findChildViewById(rootView, id);
      if (uploadImageBtn == null) {
        break missingId;
      }

      id = R.id.user_send_btn;
      ImageButton userSendBtn = ViewBindings.findChildViewById(rootView, id);
      if (userSendBtn == null) {
        break missingId;
      }

      id = R.id.user_type_message;
      // The last lookup; if it succeeds, the block ends in the return below, so the code after the
      // block runs only when a view is missing.
      EditText userTypeMessage = ViewBindings.findChildViewById(rootView, id);
      if (userTypeMessage == null) {
        break missingId;
      }

      return new FragmentLiveChatBinding((FrameLayout) rootView, helpMessageRecycleview,
          helpProgressBar, lay04, noHelpMessage, uploadImageBtn, userSendBtn, userTypeMessage);
    }
    // Converts the saved id into its resource name, so the message shows a readable name rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
