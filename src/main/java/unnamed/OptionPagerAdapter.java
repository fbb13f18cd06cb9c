/*
 * Builds a flat row list from product option groups and binds header and option rows from it. For
 * each group, addOptions appends a header row and then one row per option, keeping two parallel
 * lists. Taps and quantity changes come back by row position through ProductOptionListener and
 * change the option objects themselves. The getters then read those objects to report the chosen
 * options and the required groups. Each option row owns a quantity pager whose page count follows
 * its group's maximum.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.rennoren.client.R;
import com.rennoren.client.data.entity.OptionProductEntity;
import com.rennoren.client.presentation.merchant_detail.adapter.ProductHeaderOptionViewHolder;
import com.rennoren.client.presentation.merchant_detail.adapter.ProductOptionViewHolder;
import com.rennoren.client.presentation.merchant_detail.adapter.option_quantity.MaxQuantityFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The option groups of a product: a header row per group followed by a row per option. Options
 * of a group with a maximum of 1 behave as a single choice. In forced-quantity groups a chosen
 * option gets a quantity pager whose page index is the option's quantity (page 0 = one unit).
 */
public class OptionPagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
    implements ProductOptionViewHolder.ProductOptionListener {

  /**
   * View types returned by getItemViewType and tested in onCreateViewHolder.
   */
  public static final int HEADER = 0;
  public static final int OPTION = 1;

  public FragmentManager fragmentManager;
  /**
   * The groups in the order they were added, one entry per group; getOptionsAt and the
   * required-group getters index this list, not the row lists.
   */
  public List<OptionProductEntity> optionProducts = new ArrayList<>();
  /**
   * One entry per row: the group, and the option for option rows (null for a header).
   */
  public List<OptionProductEntity> rowGroups = new ArrayList<>();
  /**
   * getItemViewType and getItemCount read only this list, so it must stay the same length as
   * rowGroups; addOptions and clear change both together.
   */
  public List<ShippingOption> rowOptions = new ArrayList<>();
  /**
   * Set from the parent in onCreateViewHolder and read by onBindViewHolder for the header strings,
   * so binding relies on a holder having been created first.
   */
  public Context context;

  public OptionPagerAdapter(FragmentManager fragmentManager) {
    this.fragmentManager = fragmentManager;
  }

  @Override
  public int getItemViewType(int position) {
    return rowOptions.get(position) == null ? HEADER : OPTION;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    context = parent.getContext();
    LayoutInflater inflater = LayoutInflater.from(context);
    if (viewType == HEADER) {
      return new ProductHeaderOptionViewHolder(
          inflater.inflate(R.layout.row_product_option_header, parent, false));
    }
    ProductOptionViewHolder holder = new ProductOptionViewHolder(
        inflater.inflate(R.layout.row_product_option, parent, false), this);
    // Every pager needs an id of its own: the fragment manager places the pages by container id.
    holder.viewPager.setId(View.generateViewId());
    // Each option holder gets its own quantity adapter on the shared fragment manager;
    // onBindViewHolder later resizes it through setCount.
    holder.viewPager.setAdapter(new QuantityPagerAdapter(fragmentManager));
    return holder;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    OptionProductEntity group = rowGroups.get(position);
    ShippingOption option = rowOptions.get(position);
    if (option == null) {
      ProductHeaderOptionViewHolder holder = (ProductHeaderOptionViewHolder) viewHolder;
      holder.tvName.setText(group.getOptionName());
      String type = context.getString(group.isRequired() ? R.string.required_option : R.string.optional_option);
      // Only groups that allow more than one choice show their maximum; a required group with a
      // maximum of 3 reads as the required text, then "(", the max-options text and "3)".
      if (group.getOptionMaxQuantity() > 1) {
        type = String.format(Locale.getDefault(), "%s (%s %d)", type,
            context.getString(R.string.max_options), group.getOptionMaxQuantity());
      }
      holder.tvType.setText(type);
      return;
    }
    ProductOptionViewHolder holder = (ProductOptionViewHolder) viewHolder;
    holder.cbOption.setChecked(option.isSelected());
    holder.tvOptionName.setText(option.getName());
    // A price of 5 shows as "+ S/ 5.00", with the default locale's decimal mark; a zero or
    // negative price leaves the text empty.
    holder.tvOptionPrice.setText(option.getPrice() > 0
        ? String.format(Locale.getDefault(), "+ S/ %.02f", (float) option.getPrice()) : "");
    // The quantity pager counts only in forced-quantity groups with a maximum above 1, and it is
    // visible only while the option is selected; in every other row the pager is cut to one page.
    boolean withQuantity = group.isForceQuantity() && group.getOptionMaxQuantity() > 1;
    holder.ctlQuantity.setVisibility(withQuantity && option.isSelected() ? View.VISIBLE : View.GONE);
    QuantityPagerAdapter pagerAdapter = (QuantityPagerAdapter) holder.viewPager.getAdapter();
    pagerAdapter.setCount(withQuantity ? group.getOptionMaxQuantity() : 1);
    // The stored quantity is used directly as the page index, so quantity 0 selects page 0, which
    // shows one unit; the jump is not animated because this runs on every bind.
    holder.viewPager.setCurrentItem(option.getQuantity(), false);
  }

  @Override
  public int getItemCount() {
    return rowOptions.size();
  }

  public void clear() {
    optionProducts.clear();
    rowGroups.clear();
    rowOptions.clear();
    notifyDataSetChanged();
  }

  /**
   * Appends rather than replaces, so clear must come first when showing another product. Groups G1
   * with options a and b and G2 with option c give rowGroups [G1, G1, G1, G2, G2] and rowOptions
   * [null, a, b, null, c].
   */
  public void addOptions(List<OptionProductEntity> groups) {
    for (OptionProductEntity group : groups) {
      optionProducts.add(group);
      rowGroups.add(group);
      rowOptions.add(null);
      // getOptions is iterated directly, so each group must return a non-null list.
      for (ShippingOption option : group.getOptions()) {
        rowGroups.add(group);
        rowOptions.add(option);
      }
    }
    notifyDataSetChanged();
  }

  public List<OptionProductEntity> getOptionProducts() {
    return optionProducts;
  }

  /**
   * The chosen options of group number groupNumber (1 for the first group).
   */
  public List<ShippingOption> getOptionsAt(int groupNumber) {
    List<ShippingOption> selected = new ArrayList<>();
    // groupNumber is 1-based, so 1 reads the first entry of optionProducts; 0 or a number past the
    // group count throws IndexOutOfBoundsException.
    for (ShippingOption option : optionProducts.get(groupNumber - 1).getOptions()) {
      if (option.isSelected()) selected.add(option);
    }
    return selected;
  }

  public List<ShippingOption> getAllOptions() {
    List<ShippingOption> options = new ArrayList<>();
    for (OptionProductEntity group : optionProducts) {
      // Options come out group by group, in the order addOptions received them.
      options.addAll(group.getOptions());
    }
    return options;
  }

  public List<ShippingOption> getSelectedOptions() {
    List<ShippingOption> selected = new ArrayList<>();
    for (ShippingOption option : getAllOptions()) {
      if (option.isSelected()) selected.add(option);
    }
    return selected;
  }

  /**
   * The required groups that have a choice.
   */
  public List<OptionProductEntity> getSelectedRequiredOptions() {
    List<OptionProductEntity> chosen = new ArrayList<>();
    for (OptionProductEntity group : optionProducts) {
      // indexOf finds the group by equals, so the 1-based number passed on is the group's first
      // match in optionProducts.
      if (group.isRequired() && !getOptionsAt(optionProducts.indexOf(group) + 1).isEmpty()) {
        chosen.add(group);
      }
    }
    return chosen;
  }

  public int getRequiredOptionCount() {
    int count = 0;
    for (OptionProductEntity group : optionProducts) {
      if (group.isRequired()) count++;
    }
    return count;
  }

  public boolean hasRequiredOptions() {
    return getRequiredOptionCount() > 0;
  }

  @Override
  public void onOptionSelected(int position) {
    // Positions outside the list and header rows are ignored.
    if (position < 0 || position >= rowOptions.size() || rowOptions.get(position) == null) return;
    ShippingOption option = rowOptions.get(position);
    OptionProductEntity group = rowGroups.get(position);
    boolean select = !option.isSelected();
    // In a group with a maximum of 1, choosing an option first clears every option of that group,
    // so choosing b while a is chosen leaves only b; deselecting an option never touches the
    // others.
    if (select && group.getOptionMaxQuantity() == 1) {
      for (ShippingOption other : group.getOptions()) {
        other.setSelected(false);
      }
    }
    option.setSelected(select);
    // A deselected option's quantity goes back to 0, so selecting it again starts its pager at
    // page 0, which is one unit.
    if (!select) option.setQuantity(0);
    // A full redraw is needed because a single-choice tap can change other rows of the group, and
    // the quantity pager's visibility depends on selection.
    notifyDataSetChanged();
  }

  @Override
  public void onQuantityDecreased(int quantity, int position) {
    // Both directions store the value they are given; this adapter keeps no bounds of its own.
    setQuantity(quantity, position);
  }

  @Override
  public void onQuantityIncreased(int quantity, int position) {
    setQuantity(quantity, position);
  }

  public final void setQuantity(int quantity, int position) {
    if (position >= 0 && position < rowOptions.size() && rowOptions.get(position) != null) {
      // Stored on the option object without notifying, so no row is rebound.
      rowOptions.get(position).setQuantity(quantity);
    }
  }

  /**
   * Pages 0..count-1, showing the quantities 1..count.
   */
  public static class QuantityPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Starts at one page, which rows outside forced-quantity groups keep.
     */
    public int count = 1;

    public QuantityPagerAdapter(FragmentManager fragmentManager) {
      super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public void setCount(int count) {
      // Notifies only on a real change, since onBindViewHolder calls this on every bind.
      if (this.count != count) {
        this.count = count;
        notifyDataSetChanged();
      }
    }

    @Override
    public Fragment getItem(int position) {
      // Page index plus one: page 0 shows quantity 1 and page 2 shows 3.
      return MaxQuantityFragment.newInstance(position + 1);
    }

    @Override
    public int getCount() {
      return count;
    }
  }
}
