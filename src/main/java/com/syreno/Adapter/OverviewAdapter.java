/*
 * Shows the cart items read-only on the order preview, each row with name, price, a "Qty:" label
 * and a veg marker. On every bind it recomputes the order totals into static fields of
 * OrderPreviewActivity and writes them into the summary TextViews. Rows whose key contains "A" are
 * add-ons and the rest are items. Each bind resums only its own group, then derives discount, tax
 * and payable amount from the shared statics, taking the tax rate and delivery charge from
 * OrderPreviewActivity.
 */
package com.syreno.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syreno.Interface.ItemClickListener;
import com.syreno.NewModel.NewCartModel;
import com.syreno.OrderPreviewActivity;
import com.syreno.R;
import com.syreno.ViewHolder.ViewHolder5;
import com.google.firebase.database.DatabaseReference;

import java.util.ArrayList;

public class OverviewAdapter extends RecyclerView.Adapter<ViewHolder5> {
    ArrayList<NewCartModel> arrayList;
    Activity activity;
    DatabaseReference mCart;
    TextView item_text, packing_charges, discount, gst, add_on, payable_amount, bottom_text;
    /**
     * Discount settings: a percent of the item total, applied above discount_min and capped at
     * discount_max. The tax rate is not held here but read from OrderPreviewActivity.tax_percent.
     */
    private double discount_min, discount_max, discount_percent;

    public OverviewAdapter(Activity activity, ArrayList<NewCartModel> arrayList, DatabaseReference mCart, TextView item_text, TextView packing_charges, TextView discount, TextView gst, TextView add_on, TextView payable_amount, double discount_min, double discount_max, double discount_percent, TextView bottom_text) {
        this.activity = activity;
        this.arrayList = arrayList;
        this.mCart = mCart;
        this.item_text = item_text;
        this.packing_charges = packing_charges;
        this.discount = discount;
        this.gst = gst;
        this.add_on = add_on;
        this.payable_amount = payable_amount;
        this.discount_min = discount_min;
        this.discount_max = discount_max;
        this.discount_percent = discount_percent;
        this.bottom_text = bottom_text;
    }

    @NonNull
    @Override
    public ViewHolder5 onCreateViewHolder(@NonNull ViewGroup parent, int viewTyoe) {
        View inflater = LayoutInflater.from(parent.getContext()).inflate(R.layout.shop_items_order_summary, parent, false);
        return new ViewHolder5(inflater);

    }


    @Override
    public void onBindViewHolder(@NonNull final ViewHolder5 holder, final int position) {
        String cartname = arrayList.get(position).getName();
        holder.foodName.setText(cartname);

        holder.foodPrice.setText("₹ " + String.format("%.2f", arrayList.get(position).getPrice()));
        holder.foodQuantity.setText("Qty: " + String.valueOf(arrayList.get(position).getQty()));


        // A veg value of 1 sets non_veg_logo and 0 sets veg_logo; other values leave the image
        // unchanged.
        if (arrayList.get(position).getVeg() == 1) {

            holder.nonVegImg.setImageResource(R.drawable.non_veg_logo);
        } else if (arrayList.get(position).getVeg() == 0) {

            holder.nonVegImg.setImageResource(R.drawable.veg_logo);
        }
        if (arrayList.get(position).getKey().contains("A")) {
            // Totals are summed over the whole list, so binding a row again adds nothing twice
            OrderPreviewActivity.add_on_total2 = 0;
            for (NewCartModel row : arrayList) if (row.getKey().contains("A")) OrderPreviewActivity.add_on_total2 += (row.getPrice() * row.getQty());
            holder.nonVegImg.setVisibility(View.INVISIBLE);
            add_on.setText("₹ " + String.format("%.2f", OrderPreviewActivity.add_on_total2));
        } else {
            // Packing is container charge times quantity plus one foil charge per non-add-on row,
            // so two rows of qty 1 with container 4 and foil 2 give 12.
            OrderPreviewActivity.item_total2 = 0;
            OrderPreviewActivity.packing_value2 = 0;
            for (NewCartModel row : arrayList) if (!row.getKey().contains("A")) {
                OrderPreviewActivity.item_total2 += (row.getPrice() * row.getQty());
                OrderPreviewActivity.packing_value2 += (row.getContainer() * row.getQty()) + row.getFoil();
            }
            item_text.setText("₹ " + String.format("%.2f", OrderPreviewActivity.item_total2));
            packing_charges.setText("₹ " + String.format("%.2f", OrderPreviewActivity.packing_value2));
        }
        // At 10 percent on an item total of 300 with a cap of 25, the computed 30 is cut to 25.
        // When the total does not exceed discount_min or the percent is 0, neither the stored
        // discount_value2 nor the discount text is touched.
        if (OrderPreviewActivity.item_total2 > discount_min && discount_percent != 0) {
            double discounted_value = (OrderPreviewActivity.item_total2 * discount_percent) / 100;
            if (discounted_value > discount_max) {
                OrderPreviewActivity.discount_value2 = discount_max;
                discount.setText("₹ " + String.format("%.2f", OrderPreviewActivity.discount_value2));
            } else {
                OrderPreviewActivity.discount_value2 = discounted_value;
                discount.setText("₹ " + String.format("%.2f", OrderPreviewActivity.discount_value2));
            }
        }

        // Tax applies to items plus packing minus discount, and add-ons and delivery are added
        // untaxed, so 300 + 12 − 25 = 287 at 5 percent gives 14.35 tax and 301.35 before add-ons
        // and delivery.
        double taxable_value = OrderPreviewActivity.item_total2 + OrderPreviewActivity.packing_value2 - OrderPreviewActivity.discount_value2;

        OrderPreviewActivity.gst_value2 = (taxable_value * OrderPreviewActivity.tax_percent) / 100;
        gst.setText("₹ " + String.format("%.2f", OrderPreviewActivity.gst_value2));




        double payable_value= taxable_value + OrderPreviewActivity.gst_value2 + OrderPreviewActivity.add_on_total2 + OrderPreviewActivity.delivery_charge2;
        // The payable amount is kept in payable_total2 as well as shown in both the summary text
        // and the bottom text.
        OrderPreviewActivity.payable_total2 = payable_value;
        payable_amount.setText("₹ " + String.format("%.2f", payable_value));
        bottom_text.setText("₹ " + String.format("%.2f", payable_value));



        // Row taps call ClickItem, which has an empty body, so they change nothing.
        holder.setItemClickListener((view, position1, isLongClick) -> ClickItem(holder));

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    private void ClickItem(ViewHolder5 holder) {

    }
}
