/*
 * Wraps the activity_wallet layout in one holder object. The holder exposes fifteen child views,
 * among them two DotProgressBar widgets, a RecyclerView, a Toolbar, an AppBarLayout and several
 * text and layout views, plus the RelativeLayout root. The one-argument inflate delegates to the
 * three-argument one, which inflates the tree and hands it to bind. bind resolves every child by
 * ID in a fixed order and only then calls the private constructor, so no instance exists with a
 * null field. A missing child ends bind with an exception carrying the resource name of the first
 * child not found.
 */
package com.syreno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syreno.R;
import com.github.silvestrpredko.dotprogressbar.DotProgressBar;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityWalletBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which keeps the narrower RelativeLayout type for callers.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addMoneyCode;

  @NonNull
  public final ImageView cancelTransectionHistoryBtn;

  @NonNull
  public final CardView cardViewTransaction;

  @NonNull
  public final RelativeLayout lay143;

  @NonNull
  public final LinearLayout lay198;

  /**
   * Declared as plain View, so callers get only View methods without their own cast, and any view
   * class placed under this ID satisfies the lookup.
   */
  @NonNull
  public final View lay199;

  @NonNull
  public final Button myTransactionHistory;

  @NonNull
  public final TextView noTransaction;

  @NonNull
  public final Toolbar referToolbar;

  @NonNull
  public final AppBarLayout toolbar15;

  /**
   * One of two DotProgressBar fields; this one and walletBalanceProgressBar are found under
   * different IDs and are separate widgets.
   */
  @NonNull
  public final DotProgressBar transProgressBar;

  @NonNull
  public final RecyclerView transactionHistoryRecycler;

  @NonNull
  public final DotProgressBar walletBalanceProgressBar;

  @NonNull
  public final LinearLayout walletMidLay;

  @NonNull
  public final TextView walletTotalBalance;

  /**
   * Private so that bind is the only way to build an instance; it just stores the references, in
   * the same order bind collects them.
   */
  private ActivityWalletBinding(@NonNull RelativeLayout rootView, @NonNull TextView addMoneyCode,
      @NonNull ImageView cancelTransectionHistoryBtn, @NonNull CardView cardViewTransaction,
      @NonNull RelativeLayout lay143, @NonNull LinearLayout lay198, @NonNull View lay199,
      @NonNull Button myTransactionHistory, @NonNull TextView noTransaction,
      @NonNull Toolbar referToolbar, @NonNull AppBarLayout toolbar15,
      @NonNull DotProgressBar transProgressBar, @NonNull RecyclerView transactionHistoryRecycler,
      @NonNull DotProgressBar walletBalanceProgressBar, @NonNull LinearLayout walletMidLay,
      @NonNull TextView walletTotalBalance) {
    this.rootView = rootView;
    this.addMoneyCode = addMoneyCode;
    this.cancelTransectionHistoryBtn = cancelTransectionHistoryBtn;
    this.cardViewTransaction = cardViewTransaction;
    this.lay143 = lay143;
    this.lay198 = lay198;
    this.lay199 = lay199;
    this.myTransactionHistory = myTransactionHistory;
    this.noTransaction = noTransaction;
    this.referToolbar = referToolbar;
    this.toolbar15 = toolbar15;
    this.transProgressBar = transProgressBar;
    this.transactionHistoryRecycler = transactionHistoryRecycler;
    this.walletBalanceProgressBar = walletBalanceProgressBar;
    this.walletMidLay = walletMidLay;
    this.walletTotalBalance = walletTotalBalance;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout parameters declared on the layout's root have no container to
    // resolve against, and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the flag is applied by the explicit addView below, which
    // throws if the flag is true and the parent is null.
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that failed; the
    // checks stop at the first missing child.
    missingId: {
      id = R.id.add_money_code;
      // findChildViewById is generic and casts to the declared local type, so a view of an
      // unrelated class under this ID fails with ClassCastException at this assignment rather than
      // a null.
      TextView addMoneyCode = ViewBindings.findChildViewById(rootView, id);
      if (addMoneyCode == null) {
        break missingId;
      }

      id = R.id.cancel_transection_history_btn;
      ImageView cancelTransectionHistoryBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelTransectionHistoryBtn == null) {
        break missingId;
      }

      id = R.id.card_view_transaction;
      CardView cardViewTransaction = ViewBindings.findChildViewById(rootView, id);
      if (cardViewTransaction == null) {
        break missingId;
      }

      id = R.id.lay_143;
      RelativeLayout lay143 = ViewBindings.findChildViewById(rootView, id);
      if (lay143 == null) {
        break missingId;
      }

      id = R.id.lay_198;
      LinearLayout lay198 = ViewBindings.findChildViewById(rootView, id);
      if (lay198 == null) {
        break missingId;
      }

      id = R.id.lay_199;
      // Asks only for View, so this lookup fails only when the ID is absent, never because of the
      // view's class.
      View lay199 = ViewBindings.findChildViewById(rootView, id);
      if (lay199 == null) {
        break missingId;
      }

      id = R.id.my_transaction_history;
      Button myTransactionHistory = ViewBindings.findChildViewById(rootView, id);
      if (myTransactionHistory == null) {
        break missingId;
      }

      id = R.id.no_transaction;
      TextView noTransaction = ViewBindings.findChildViewById(rootView, id);
      if (noTransaction == null) {
        break missingId;
      }

      id = R.id.refer_toolbar;
      Toolbar referToolbar = ViewBindings.findChildViewById(rootView, id);
      if (referToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar15;
      AppBarLayout toolbar15 = ViewBindings.findChildViewById(rootView, id);
      if (toolbar15 == null) {
        break missingId;
      }

      id = R.id.trans_progressBar;
      DotProgressBar transProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (transProgressBar == null) {
        break missingId;
      }

      id = R.id.transaction_history_recycler;
      RecyclerView transactionHistoryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (transactionHistoryRecycler == null) {
        break missingId;
      }

      id = R.id.wallet_balance_progressBar;
      DotProgressBar walletBalanceProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (walletBalanceProgressBar == null) {
        break missingId;
      }

      id = R.id.wallet_mid_lay;
      LinearLayout walletMidLay = ViewBindings.findChildViewById(rootView, id);
      if (walletMidLay == null) {
        break missingId;
      }

      id = R.id.wallet_total_balance;
      TextView walletTotalBalance = ViewBindings.findChildViewById(rootView, id);
      if (walletTotalBalance == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the cast requires the bound root to be a
      // RelativeLayout.
      return new ActivityWalletBinding((RelativeLayout) rootView, addMoneyCode,
          cancelTransectionHistoryBtn, cardViewTransaction, lay143, lay198, lay199,
          myTransactionHistory, noTransaction, referToolbar, toolbar15, transProgressBar,
          transactionHistoryRecycler, walletBalanceProgressBar, walletMidLay, walletTotalBalance);
    }
    // The message is built from the resource name, not the raw integer, so it reads as a layout
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
