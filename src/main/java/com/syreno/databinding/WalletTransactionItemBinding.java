/*
 * Binds the wallet_transaction_item layout, a LinearLayout root with four TextViews. Both inflate
 * overloads end in bind, which looks up tran_debit, trans_credit, trans_date and trans_details in
 * that order and builds the binding only if all four exist. The first absent id stops the search
 * and is reported by resource name in a NullPointerException. A caller holding a binding can
 * therefore use every field without null checks.
 */
package com.syreno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syreno.R;

public final class WalletTransactionItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tranDebit;

    @NonNull
    public final TextView transCredit;

    @NonNull
    public final TextView transDate;

    @NonNull
    public final TextView transDetails;

    /**
     * Private, and arguments are stored as given. bind is the only caller and the one that
     * guarantees they are non-null.
     */
    private WalletTransactionItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tranDebit,
            @NonNull TextView transCredit, @NonNull TextView transDate,
            @NonNull TextView transDetails) {
        this.rootView = rootView;
        this.tranDebit = tranDebit;
        this.transCredit = transCredit;
        this.transDate = transDate;
        this.transDetails = transDetails;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WalletTransactionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WalletTransactionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false returns the layout root that bind casts to LinearLayout, while parent, if
        // given, still shapes its layout params. When attachToParent is true, parent must be
        // non-null for addView.
        View root = inflater.inflate(R.layout.wallet_transaction_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WalletTransactionItemBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which names it in the error.
        int id;
        // id is assigned before each lookup, so a break leaves it on the failing view. For
        // example, if trans_date is the first absent view, id stays R.id.trans_date and
        // trans_details is never looked up.
        missingId: {
            id = R.id.tran_debit;
            TextView tranDebit = ViewBindings.findChildViewById(rootView, id);
            if (tranDebit == null) {
                break missingId;
            }

            id = R.id.trans_credit;
            TextView transCredit = ViewBindings.findChildViewById(rootView, id);
            if (transCredit == null) {
                break missingId;
            }

            id = R.id.trans_date;
            TextView transDate = ViewBindings.findChildViewById(rootView, id);
            if (transDate == null) {
                break missingId;
            }

            id = R.id.trans_details;
            TextView transDetails = ViewBindings.findChildViewById(rootView, id);
            if (transDetails == null) {
                break missingId;
            }

            // The root cast needs a LinearLayout, so any other root type throws a
            // ClassCastException even after all four lookups pass.
            return new WalletTransactionItemBinding((LinearLayout) rootView, tranDebit, transCredit,
                    transDate, transDetails);
        }
        // Turns the int id into its package:type/entry name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
