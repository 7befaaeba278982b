/*
 * Binds one chat row that carries both a sent and a replied message block, each a LinearLayout
 * with its own message and date text. bind checks the six children in a fixed order (reply date,
 * reply text, reply block, send date, send text, send block) and stops at the first absent one, so
 * only one missing ID is ever reported. inflate delegates to bind after building the
 * live_chat_items tree.
 */
package com.syreno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syreno.R;

public final class LiveChatItemsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView replayDate;

  @NonNull
  public final TextView replayMessage;

  @NonNull
  public final LinearLayout replayMessageLay;

  @NonNull
  public final TextView sendDate;

  @NonNull
  public final TextView sendMessage;

  @NonNull
  public final LinearLayout sendMessageLay;

  /**
   * Takes every view already resolved, so a constructed binding never holds a null field. Only
   * bind calls it.
   */
  private LiveChatItemsBinding(@NonNull RelativeLayout rootView, @NonNull TextView replayDate,
      @NonNull TextView replayMessage, @NonNull LinearLayout replayMessageLay,
      @NonNull TextView sendDate, @NonNull TextView sendMessage,
      @NonNull LinearLayout sendMessageLay) {
    this.rootView = rootView;
    this.replayDate = replayDate;
    this.replayMessage = replayMessage;
    this.replayMessageLay = replayMessageLay;
    this.sendDate = sendDate;
    this.sendMessage = sendMessage;
    this.sendMessageLay = sendMessageLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveChatItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveChatItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned view as the row root, which
    // bind needs. With attachToParent true the row is added afterwards, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.live_chat_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveChatItemsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.replay_date;
      TextView replayDate = ViewBindings.findChildViewById(rootView, id);
      if (replayDate == null) {
        break missingId;
      }

      id = R.id.replay_message;
      TextView replayMessage = ViewBindings.findChildViewById(rootView, id);
      if (replayMessage == null) {
        break missingId;
      }

      id = R.id.replay_message_lay;
      // findChildViewById infers its return type from the variable, so a view with this ID that is
      // not a LinearLayout fails here with ClassCastException rather than returning null.
      LinearLayout replayMessageLay = ViewBindings.findChildViewById(rootView, id);
      if (replayMessageLay == null) {
        break missingId;
      }

      id = R.id.send_date;
      TextView sendDate = ViewBindings.findChildViewById(rootView, id);
      if (sendDate == null) {
        break missingId;
      }

      id = R.id.send_message;
      TextView sendMessage = ViewBindings.findChildViewById(rootView, id);
      if (sendMessage == null) {
        break missingId;
      }

      id = R.id.send_message_lay;
      LinearLayout sendMessageLay = ViewBindings.findChildViewById(rootView, id);
      if (sendMessageLay == null) {
        break missingId;
      }

      return new LiveChatItemsBinding((RelativeLayout) rootView, replayDate, replayMessage,
          replayMessageLay, sendDate, sendMessage, sendMessageLay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
