/*
 * Renders the items of a store order as RecyclerView rows, each showing the product name, the
 * quantity, an options text and a line total. Binding builds the options text from the item's
 * options plus its comment, and builds the total from the base price plus the option prices, both
 * prefixed with "S/".
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.rennoren.client.R;
import com.rennoren.client.data.network.order_store.model.ItemResultEntity;
import com.rennoren.client.data.network.order_store.model.OptionResultEntity;
import com.rennoren.client.presentation.order_detail.store_order.ProductViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class OrderItemsAdapter extends RecyclerView.Adapter<ProductViewHolder> {
    public List<ItemResultEntity> items = new ArrayList<>();

    public OrderItemsAdapter(List<ItemResultEntity> items) {
        // Copies into the adapter's own list, so later changes to the caller's list do not show up
        // in the rows.
        this.items.addAll(items);
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_product_store, parent, false);
        return new ProductViewHolder(view);
    }


    @Override
    public void onBindViewHolder(ProductViewHolder holder, int position) {
        ItemResultEntity record = items.get(position);
        holder.tvProductName.setText(record.getProductName());
        holder.tvQuantity.setText(String.format(Locale.getDefault(), "x%s", record.getQuantity()));
        String optionsText = buildOptionsText(record);
        holder.tvOptions.setText(optionsText);
        // Rows with neither options nor a comment collapse the options view instead of leaving an
        // empty gap.
        holder.tvOptions.setVisibility(optionsText.isEmpty() ? View.GONE : View.VISIBLE);
        String priceText = buildPriceText(record);
        holder.tvPrice.setText(priceText);
    }

    public final String buildOptionsText(ItemResultEntity record) {
        StringBuilder builder = new StringBuilder();
        // Each option name goes on its own line, followed by its price in parentheses when the
        // option has one. The item comment is added as the final line.
        for (OptionResultEntity optionResultEntity : record.getOptions()) {
            // A newline goes before every entry except the first, so entries are separated rather
            // than terminated.
            if (builder.toString().length() > 0) {
                builder.append("\n");
                builder.append(optionResultEntity.getOptionName());
            } else {
                builder.append(optionResultEntity.getOptionName());
            }

            appendOptionPrice(optionResultEntity, builder);
        }

        appendComment(record, builder);

        return builder.toString();
    }

    public final void appendOptionPrice(OptionResultEntity optionResultEntity, StringBuilder builder) {
        if (optionResultEntity.getOptionPrice() == null || optionResultEntity.getOptionPrice() == 0)
            return;

        builder.append(" ");
        builder.append(String.format(Locale.getDefault(), "(S/ %s)", optionResultEntity.getOptionPrice()));
    }

    public final void appendComment(ItemResultEntity record, StringBuilder builder) {
        // The comment must be non-null whenever the record is, since isEmpty is called on it
        // directly.
        if (record != null && !record.getComment().isEmpty()) {
            if (builder.toString().length() > 0) {
                builder.append("\n");
                builder.append(record.getComment());
            } else {
                builder.append(record.getComment());
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();

    }

    public final String buildPriceText(ItemResultEntity record) {
        float prices = 0;
        for (OptionResultEntity optionResultEntity : record.getOptions()) {
            // options without a price add nothing
            if (optionResultEntity.getOptionPrice() != null) {
                prices += optionResultEntity.getOptionPrice();
            }
        }

        // The base price arrives as a string and must parse as a float, otherwise a
        // NumberFormatException ends the bind.
        float op = Float.parseFloat(record.getPrice());
        // Option prices count per unit, so they are added before multiplying. A base of "10.5",
        // options of 2 and null, and a quantity of 3 give (10.5 + 2) * 3 = 37.5, shown as "S/
        // 37.5" in a decimal-point locale.
        float total = (op + prices) * record.getQuantity();

        return String.format(Locale.getDefault(), "S/ %.1f", total);
    }

}
