/*
 * Shows the cart's items as RecyclerView rows with plus and minus controls, and on every bind
 * recomputes the order totals into static fields of CartActivity and writes them into summary
 * TextViews passed in by the screen. Rows whose key contains "A" count as add-ons and the rest as
 * items. Each bind resums the totals of its own group, then derives discount, tax and the payable
 * amount from those shared statics. Quantity changes are written to the Firebase cart node under
 * the item key and applied to the list, then notifyDataSetChanged makes every row rebind so the
 * totals refresh.
 */
package com.syreno.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syreno.CartActivity;
import com.syreno.NewModel.NewCartModel;
import com.syreno.R;
import com.syreno.ViewHolder.ViewHolder4;
import com.google.firebase.database.DatabaseReference;

import java.util.ArrayList;

public class CartAdapter extends RecyclerView.Adapter<ViewHolder4> {
    ArrayList<NewCartModel> arrayList;
    Activity activity;
    DatabaseReference mCart;
    TextView item_text,packing_charges,discount,gst,add_on,payable_amount,bottom_text;
    private double discount_min,discount_max,discount_percent,tax_percent;

    /**
     * Stores the summary views and the discount and tax settings; tax_percent is unboxed into a
     * double field, so passing null throws a NullPointerException.
     */
    public CartAdapter(Activity activity, ArrayList<NewCartModel> arrayList, DatabaseReference mCart,
                       TextView item_text, TextView packing_charges, TextView discount, TextView gst,
                       TextView add_on, TextView payable_amount, double discount_min, double discount_max,
                       double discount_percent, TextView bottom_text, Double tax_percent) {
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
        this.tax_percent = tax_percent;
    }
    @NonNull
    @Override
    public ViewHolder4 onCreateViewHolder(@NonNull ViewGroup parent, int viewTyoe) {
        View inflater = LayoutInflater.from(parent.getContext()).inflate(R.layout.shop_menu_items,parent,false);
        return new ViewHolder4(inflater);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder4 holder, final int position) {
        String cartname = arrayList.get(position).getName();
        holder.foodName.setText(cartname);

        holder.foodPrice.setText("₹ " + String.format("%.2f", arrayList.get(position).getPrice()));
        holder.foodQuantity.setText(String.valueOf(arrayList.get(position).getQty()));
        holder.secondBtn.setVisibility(View.VISIBLE);
        holder.firstBtn.setVisibility(View.GONE);

        holder.menuHeader.setVisibility(View.INVISIBLE);
        holder.menuDetails.setVisibility(View.VISIBLE);
        holder.menuHeader.setVisibility(View.GONE);

        // A veg value of 1 sets the non_veg_logo drawable and 0 sets veg_logo; any other value
        // leaves whatever image a recycled holder already had.
        if (arrayList.get(position).getVeg()== 1){

            holder.nonVegImg.setImageResource(R.drawable.non_veg_logo);
        }else if (arrayList.get(position).getVeg() == 0){

            holder.nonVegImg.setImageResource(R.drawable.veg_logo);
        }
        if (arrayList.get(position).getKey().contains("A")) {
            // Totals are summed over the whole list, so binding a row again adds nothing twice
            CartActivity.add_on_total = 0;
            for (NewCartModel row : arrayList) if (row.getKey().contains("A")) CartActivity.add_on_total += (row.getPrice() * row.getQty());
            holder.nonVegImg.setVisibility(View.INVISIBLE);
            add_on.setText("₹ " + String.format("%.2f", CartActivity.add_on_total));
        } else {
            // Item and packing totals cover only non-add-on rows, and packing is container times
            // quantity plus one foil charge per row, so price 100, qty 2, container 5 and foil 3
            // give item 200 and packing 13.
            CartActivity.item_total = 0;
            CartActivity.packing_value = 0;
            for (NewCartModel row : arrayList) if (!row.getKey().contains("A")) {
                CartActivity.item_total += (row.getPrice() * row.getQty());
                CartActivity.packing_value += (row.getContainer() * row.getQty()) + row.getFoil();
            }
            item_text.setText("₹ " + String.format("%.2f", CartActivity.item_total));
            packing_charges.setText("₹ " + String.format("%.2f", CartActivity.packing_value));
        }
        // A discount applies only when the item total exceeds discount_min and a percent is set.
        // It is that percent of the item total, capped at discount_max: 500 at 10 percent is 50,
        // cut to 40 when the cap is 40. Otherwise the discount_value already held in CartActivity
        // is shown unchanged.
        if (CartActivity.item_total > discount_min && discount_percent != 0) {
            double discounted_value = (CartActivity.item_total * discount_percent) / 100;
            if (discounted_value > discount_max) {
                CartActivity.discount_value = discount_max;
                discount.setText("₹ " + String.format("%.2f", CartActivity.discount_value));
            } else {
                CartActivity.discount_value = discounted_value;
                discount.setText("₹ " + String.format("%.2f", CartActivity.discount_value));
            }
        } else {
            discount.setText("₹ " + String.format("%.2f", CartActivity.discount_value));
        }

        // Tax is charged only on items plus packing minus discount, and add-ons and delivery are
        // added after tax, so 200 + 13 − 0 at 5 percent gives 10.65 GST and 223.65 before add-ons
        // and delivery.
        double taxable_value = CartActivity.item_total + CartActivity.packing_value - CartActivity.discount_value;
        CartActivity.gst_value = (taxable_value * tax_percent) / 100;
        gst.setText("₹ " + String.format("%.2f", CartActivity.gst_value));

        double payable_value= taxable_value + CartActivity.gst_value + CartActivity.add_on_total + CartActivity.delivery_charge;
        CartActivity.payable_total = payable_value;
        payable_amount.setText("₹ " + String.format("%.2f", payable_value));
        bottom_text.setText("₹ " + String.format("%.2f", payable_value));


        // Reads the current quantity back from the row's TextView and stores the new value at
        // child "1" of the item's cart node. It then updates the model and rebinds all rows so
        // every total is recomputed.
        holder.plusBtn.setOnClickListener( v -> {
            int qty = Integer.parseInt(holder.foodQuantity.getText().toString());
            qty++;

            holder.foodQuantity.setText(String.valueOf(qty));

            mCart.child(arrayList.get(position).getKey()).child("1").setValue(qty);

            arrayList.get(holder.getAdapterPosition()).setQty(qty);
            notifyDataSetChanged();

        });

        holder.minusBtn.setOnClickListener( v -> {
            int qty = Integer.parseInt(holder.foodQuantity.getText().toString());
            qty--;
            holder.foodQuantity.setText(String.valueOf(qty));
            // Reaching zero deletes the item's cart node and its list entry instead of storing a
            // zero quantity.
            if(qty == 0){
                mCart.child(arrayList.get(position).getKey()).removeValue();

                arrayList.remove(holder.getAdapterPosition());

            }else {
                mCart.child(arrayList.get(position).getKey()).child("1").setValue(qty);

                arrayList.get(holder.getAdapterPosition()).setQty(qty);
            }

            notifyDataSetChanged();

        });

        // Row taps get a handler that does nothing.
        holder.setItemClickListener((view, position1, isLongClick) -> {});

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }
}
