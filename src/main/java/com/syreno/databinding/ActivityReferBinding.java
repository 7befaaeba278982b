/*
 * Wraps an inflated activity_refer layout with a RelativeLayout root and final references to
 * twenty-four child views, each looked up by id. Callers can use either inflate method, which both
 * end in bind, or pass an already inflated tree straight to bind. bind resolves every id in a
 * fixed order and builds the object only once all are found, so every public field is non-null
 * after construction. The references never change for the life of the object, and the private
 * constructor leaves bind as the only way to create one.
 */
package com.syreno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syreno.R;
import com.github.silvestrpredko.dotprogressbar.DotProgressBar;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityReferBinding implements ViewBinding {
  /**
   * The root of the inflated tree; it is kept private and reached only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView acancelReferHistoryBtn;

  @NonNull
  public final CardView acardViewRefer;

  @NonNull
  public final LinearLayout alay98;

  /**
   * Declared as plain View, so bind accepts any kind of view under alay_99 and no narrower type is
   * checked for it.
   */
  @NonNull
  public final View alay99;

  /**
   * DotProgressBar comes from the dotprogressbar library, so the layout must declare that exact
   * class or a subclass under this id.
   */
  @NonNull
  public final DotProgressBar areferHistoryProgressBar;

  @NonNull
  public final ImageView cancelReferHistoryBtn;

  @NonNull
  public final CardView cardViewRefer;

  @NonNull
  public final TextView knowMoreText;

  @NonNull
  public final RelativeLayout lay123;

  @NonNull
  public final LinearLayout lay97;

  @NonNull
  public final LinearLayout lay98;

  /**
   * Like alay99, this is typed only as View, so any view class under lay_99 satisfies bind.
   */
  @NonNull
  public final View lay99;

  @NonNull
  public final RelativeLayout layReferInvisible;

  @NonNull
  public final DotProgressBar referHistoryProgressBar;

  @NonNull
  public final TextView referKnowMore;

  @NonNull
  public final LinearLayout referMore;

  @NonNull
  public final LinearLayout referSms;

  @NonNull
  public final Toolbar referToolbar;

  @NonNull
  public final LinearLayout referWhatsapp;

  @NonNull
  public final TextView shareDetailsText;

  @NonNull
  public final TextView shareDetailsTitle;

  @NonNull
  public final TextView stillNo;

  @NonNull
  public final AppBarLayout toolbar15;

  @NonNull
  public final TextView userShareCode;

  /**
   * Private so that instances come only from bind, which has already rejected a null result for
   * every argument.
   */
  private ActivityReferBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView acancelReferHistoryBtn, @NonNull CardView acardViewRefer,
      @NonNull LinearLayout alay98, @NonNull View alay99,
      @NonNull DotProgressBar areferHistoryProgressBar, @NonNull ImageView cancelReferHistoryBtn,
      @NonNull CardView cardViewRefer, @NonNull TextView knowMoreText,
      @NonNull RelativeLayout lay123, @NonNull LinearLayout lay97, @NonNull LinearLayout lay98,
      @NonNull View lay99, @NonNull RelativeLayout layReferInvisible,
      @NonNull DotProgressBar referHistoryProgressBar, @NonNull TextView referKnowMore,
      @NonNull LinearLayout referMore, @NonNull LinearLayout referSms,
      @NonNull Toolbar referToolbar, @NonNull LinearLayout referWhatsapp,
      @NonNull TextView shareDetailsText, @NonNull TextView shareDetailsTitle,
      @NonNull TextView stillNo, @NonNull AppBarLayout toolbar15, @NonNull TextView userShareCode) {
    this.rootView = rootView;
    this.acancelReferHistoryBtn = acancelReferHistoryBtn;
    this.acardViewRefer = acardViewRefer;
    this.alay98 = alay98;
    this.alay99 = alay99;
    this.areferHistoryProgressBar = areferHistoryProgressBar;
    this.cancelReferHistoryBtn = cancelReferHistoryBtn;
    this.cardViewRefer = cardViewRefer;
    this.knowMoreText = knowMoreText;
    this.lay123 = lay123;
    this.lay97 = lay97;
    this.lay98 = lay98;
    this.lay99 = lay99;
    this.layReferInvisible = layReferInvisible;
    this.referHistoryProgressBar = referHistoryProgressBar;
    this.referKnowMore = referKnowMore;
    this.referMore = referMore;
    this.referSms = referSms;
    this.referToolbar = referToolbar;
    this.referWhatsapp = referWhatsapp;
    this.shareDetailsText = shareDetailsText;
    this.shareDetailsTitle = shareDetailsTitle;
    this.stillNo = stillNo;
    this.toolbar15 = toolbar15;
    this.userShareCode = userShareCode;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use layout-specific
   * methods on the root without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params are not generated from any container and
   * nothing is attached.
   */
  @NonNull
  public static ActivityReferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root itself rather than the
    // parent; a non-null parent still supplies the root's layout params, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.activity_refer, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Even a freshly inflated tree goes through bind, so a layout that lacks an expected id fails
    // here rather than later.
    return bind(root);
  }

  @NonNull
  public static ActivityReferBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each lookup sets id before searching, so at a break id names exactly the view that was
    // absent; for example, if the first five ids resolve but cancel_refer_history_btn does not, id
    // equals R.id.cancel_refer_history_btn and that name ends up in the message.
    missingId: {
      id = R.id.acancel_refer_history_btn;
      // findChildViewById is generic, so the ImageView type is enforced by a cast on assignment; a
      // view of an unrelated class under this id throws ClassCastException instead of breaking
      // out.
      ImageView acancelReferHistoryBtn = ViewBindings.findChildViewById(rootView, id);
      if (acancelReferHistoryBtn == null) {
        break missingId;
      }

      id = R.id.acard_view_refer;
      CardView acardViewRefer = ViewBindings.findChildViewById(rootView, id);
      if (acardViewRefer == null) {
        break missingId;
      }

      id = R.id.alay_98;
      LinearLayout alay98 = ViewBindings.findChildViewById(rootView, id);
      if (alay98 == null) {
        break missingId;
      }

      id = R.id.alay_99;
      View alay99 = ViewBindings.findChildViewById(rootView, id);
      if (alay99 == null) {
        break missingId;
      }

      id = R.id.arefer_history_progressBar;
      DotProgressBar areferHistoryProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (areferHistoryProgressBar == null) {
        break missingId;
      }

      id = R.id.cancel_refer_history_btn;
      ImageView cancelReferHistoryBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelReferHistoryBtn == null) {
        break missingId;
      }

      id = R.id.card_view_refer;
      CardView cardViewRefer = ViewBindings.findChildViewById(rootView, id);
      if (cardViewRefer == null) {
        break missingId;
      }

      id = R.id.know_more_text;
      TextView knowMoreText = ViewBindings.findChildViewById(rootView, id);
      if (knowMoreText == null) {
        break missingId;
      }

      id = R.id.lay_123;
      RelativeLayout lay123 = ViewBindings.findChildViewById(rootView, id);
      if (lay123 == null) {
        break missingId;
      }

      id = R.id.lay_97;
      LinearLayout lay97 = ViewBindings.findChildViewById(rootView, id);
      if (lay97 == null) {
        break missingId;
      }

      id = R.id.lay_98;
      LinearLayout lay98 = ViewBindings.findChildViewById(rootView, id);
      if (lay98 == null) {
        break missingId;
      }

      id = R.id.lay_99;
      View lay99 = ViewBindings.findChildViewById(rootView, id);
      if (lay99 == null) {
        break missingId;
      }

      id = R.id.lay_refer_invisible;
      RelativeLayout layReferInvisible = ViewBindings.findChildViewById(rootView, id);
      if (layReferInvisible == null) {
        break missingId;
      }

      id = R.id.refer_history_progressBar;
      DotProgressBar referHistoryProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (referHistoryProgressBar == null) {
        break missingId;
      }

      id = R.id.refer_know_more;
      TextView referKnowMore = ViewBindings.findChildViewById(rootView, id);
      if (referKnowMore == null) {
        break missingId;
      }

      id = R.id.refer_more;
      LinearLayout referMore = ViewBindings.findChildViewById(rootView, id);
      if (referMore == null) {
        break missingId;
      }

      id = R.id.refer_sms;
      LinearLayout referSms = ViewBindings.findChildViewById(rootView, id);
      if (referSms == null) {
        break missingId;
      }

      id = R.id.refer_toolbar;
      Toolbar referToolbar = ViewBindings.findChildViewById(rootView, id);
      if (referToolbar == null) {
        break missingId;
      }

      id = R.id.refer_whatsapp;
      LinearLayout referWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (referWhatsapp == null) {
        break missingId;
      }

      id = R.id.share_details_text;
      TextView shareDetailsText = ViewBindings.findChildViewById(rootView, id);
      if (shareDetailsText == null) {
        break missingId;
      }

      id = R.id.share_details_title;
      TextView shareDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (shareDetailsTitle == null) {
        break missingId;
      }

      id = R.id.still_no;
      TextView stillNo = ViewBindings.findChildViewById(rootView, id);
      if (stillNo == null) {
        break missingId;
      }

      id = R.id.toolbar15;
      AppBarLayout toolbar15 = ViewBindings.findChildViewById(rootView, id);
      if (toolbar15 == null) {
        break missingId;
      }

      id = R.id.userShareCode;
      TextView userShareCode = ViewBindings.findChildViewById(rootView, id);
      if (userShareCode == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups returned views; the cast assumes the layout root
      // is a RelativeLayout and throws ClassCastException otherwise.
      return new ActivityReferBinding((RelativeLayout) rootView, acancelReferHistoryBtn,
          acardViewRefer, alay98, alay99, areferHistoryProgressBar, cancelReferHistoryBtn,
          cardViewRefer, knowMoreText, lay123, lay97, lay98, lay99, layReferInvisible,
          referHistoryProgressBar, referKnowMore, referMore, referSms, referToolbar, referWhatsapp,
          shareDetailsText, shareDetailsTitle, stillNo, toolbar15, userShareCode);
    }
    // getResourceName turns the numeric id into its package:type/entry name for a readable
    // message; only the first missing id in lookup order is reported, even when several are
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
