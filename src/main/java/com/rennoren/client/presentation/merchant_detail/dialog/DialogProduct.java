/*
 * Shows a full-screen dialog for setting up a CartProduct: the product, the edit flag, the
 * position and the tag arrive as fragment arguments, an OptionPagerAdapter lists the product's
 * option groups, and the minus and plus buttons change a displayed quantity that is capped by the
 * product's maximum. On add, the required-option check runs first and then the per-group quantity
 * check. If both pass, the note, selected options, unit price, tag and quantity are written into
 * the product, which is handed to the host through DialogProductListener before the dialog closes.
 */
package com.rennoren.client.presentation.merchant_detail.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.rennoren.client.R;
import com.rennoren.client.data.entity.OptionProductEntity;

import java.util.List;
import java.util.Locale;

import androidx.fragment.app.DialogFragment;
import unnamed.CartProduct;
import unnamed.OptionPagerAdapter;
import unnamed.ShippingOption;

public class DialogProduct extends DialogFragment {


  @BindView(R.id.tvTitle) public TextView tvTitle;
  @BindView(R.id.tvDescription) public TextView tvDescription;
  @BindView(R.id.etNote) public EditText etNote;
  @BindView(R.id.rvOptions) public RecyclerView rvOptions;
  @BindView(R.id.tvQuantity) public TextView tvQuantity;
  @BindView(R.id.btPlus) public Button btPlus;
  @BindView(R.id.btAdd) public Button btAdd;
  @BindView(R.id.mainView) public ConstraintLayout mainView;

  /**
   * True when an existing cart entry is being changed. It switches the button label, preloads the
   * note and the quantity, and restores the saved option selections.
   */
  public boolean edit;
  public int position;
  public String tag;
  public CartProduct product;
  public DialogProductListener listener;
  public OptionPagerAdapter optionAdapter;

  public static DialogProduct newInstance(boolean edit, CartProduct product, int position,
      String tag) {
    DialogProduct dialogProduct = new DialogProduct();
    Bundle args = new Bundle();
    args.putBoolean("edit", edit);
    args.putSerializable("product", product);
    args.putInt("position", position);
    args.putString("tag", tag);
    dialogProduct.setArguments(args);
    return dialogProduct;
  }

  @Override public void onAttach(Context context) {
    super.onAttach(context);
    // The parent fragment takes priority over the activity as listener. If neither is present,
    // listener stays null.
    if (getParentFragment() != null) {
      try {
        listener = (DialogProductListener) getParentFragment();
      } catch (ClassCastException e) {
        throw new ClassCastException("Must implement DialogProductListener");
      }
    } else if (getActivity() != null) {
      try {
        listener = (DialogProductListener) getActivity();
      } catch (ClassCastException e) {
        throw new ClassCastException("Must implement DialogProductListener");
      }
    }
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // 1: dialog without title
    setStyle(1, R.style.DialogProductStyle);
    // Without arguments, product stays null, yet setupViews reads it, so the arguments from
    // newInstance are required.
    if (getArguments() != null) {
      edit = getArguments().getBoolean("edit");
      product = (CartProduct) getArguments().getSerializable("product");
      position = getArguments().getInt("position");
      tag = getArguments().getString("tag");
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.dialog_product, container, false);
    ButterKnife.bind(this, view);
    setupViews();
    return view;
  }

  @Override public void onStart() {
    super.onStart();
    Dialog dialog = getDialog();
    if (dialog.getWindow() != null) {
      dialog.getWindow()
          .setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }
  }

  /**
   * The order matters: the adapter must exist before setProduct fills it. Outside edit mode,
   * tvQuantity keeps whatever the layout shows, and btMinus and btPlus later parse that text as an
   * integer.
   */
  public void setupViews() {
    optionAdapter = new OptionPagerAdapter(getChildFragmentManager());
    rvOptions.setLayoutManager(new LinearLayoutManager(getContext()));
    rvOptions.setAdapter(optionAdapter);
    bindProduct();
    btAdd.setText(edit ? getContext().getString(R.string.edit_text) :
        getContext().getString(R.string.add));
    if (edit) {
      loadNote();
      tvQuantity.setText(String.format(Locale.getDefault(), "%d", product.getQuantity()));
    }
    setProduct(product, position, tag);
  }

  /**
   * Checks each option group against its maximum. Returns the first failing group's name with
   * false, or an empty name with true. The loop runs only when something is selected; with nothing
   * selected, the result is true.
   */
  public final Pair<String, Boolean> validateOptions() {
    if (!optionAdapter.getSelectedOptions().isEmpty()) {
      for (OptionProductEntity optionProductEntity : optionAdapter.getOptionProducts()) {
        int maxQuantity = optionProductEntity.getOptionMaxQuantity();
        // Groups are looked up by 1-based position. indexOf returns the first equal entity, so
        // entities that are equal map to the same group.
        int currentPosition = optionAdapter.getOptionProducts().indexOf(optionProductEntity) + 1;

        int actualQuantity = 0;
        int optionsSelected = 0;
        boolean isSelected = false;

        for (ShippingOption option : optionAdapter.getOptionsAt(currentPosition)) {
          // Every option in the group adds its quantity plus one, whether it is selected or not.
          // Options with quantities 0 and 2 give 1 + 3 = 4.
          actualQuantity = actualQuantity + (option.getQuantity() + 1);
          if (option.isSelected()) {
            isSelected = true;
            optionsSelected++;
          }
        }

        // This branch covers forced quantity on a group whose type is false and that has a
        // selection. Here the sum must equal the maximum exactly: with a maximum of 4, a sum of 4
        // passes and a sum of 3 fails.
        if (optionProductEntity.isForceQuantity() && !optionProductEntity.getType() && isSelected) {
          if (actualQuantity != maxQuantity) {
            return new Pair<>(optionProductEntity.getOptionName(), false);
          }
        } else if (!optionProductEntity.isForceQuantity()) {
          if (actualQuantity != 0 && maxQuantity != 0 && optionsSelected > maxQuantity) {
            return new Pair<>(optionProductEntity.getOptionName(), false);
          }
        } else {
          if (maxQuantity != 0 && actualQuantity > maxQuantity) {
            return new Pair<>(optionProductEntity.getOptionName(), false);
          }
        }
      }
    }

    return new Pair<>("", true);
  }

  /**
   * Joins the selected option names with newlines and adds no trailing newline, so an empty
   * selection gives an empty string. The last-item test uses indexOf, so an earlier entry equal to
   * the last one also gets no newline.
   */
  public final String buildOptionsText() {
    List<ShippingOption> options = optionAdapter.getSelectedOptions();
    StringBuilder builder = new StringBuilder();
    for (ShippingOption shippingOption : options) {
      if (options.indexOf(shippingOption) == options.size() - 1) {
        builder.append(shippingOption.getName());
      } else {
        builder.append(shippingOption.getName()).append("\n");
      }
    }
    return builder.toString();
  }

  /**
   * The detail is the options text, followed by a newline and the note when the note is not empty.
   * With no options and a note X, the detail becomes a newline followed by X.
   */
  public final void saveNote() {
    if (!etNote.getText().toString().isEmpty()) {
      String text = buildOptionsText() + "\n" + etNote.getText().toString();
      product.setDetail(text);
    } else {
      product.setDetail(buildOptionsText());
    }
  }

  //region BIND DATA
  public final void bindProduct() {
    tvTitle.setText(product.getName());
    tvDescription.setText(product.getDescription());

    if (product.getMaxQuantity() == 1) {
      btPlus.setVisibility(View.INVISIBLE);
    }
  }

  public final void loadNote() {
    if (product.getNote() != null) {
      etNote.setText(product.getNote());
    }
  }

  /**
   * Matches saved options to the adapter's options by name, ignoring case, across all groups.
   * Every match is selected and given the saved quantity, so a name shared by options in two
   * groups selects both.
   */
  public final void restoreSelectedOptions() {
    for (ShippingOption savedOption : product.getSelectedOptions()) {
      for (ShippingOption newOption : optionAdapter.getAllOptions()) {
        if (savedOption.getName().equalsIgnoreCase(newOption.getName())) {
          newOption.setSelected(true);
          newOption.setQuantity(savedOption.getQuantity());
        }
      }
    }
  }

  public final boolean allOptionsSelected() {
    return optionAdapter.getSelectedRequiredOptions().size() == optionAdapter.getRequiredOptionCount();
  }

  public final boolean isValid() {
    // Passes when the adapter has no required options; otherwise it needs the count of selected
    // required options to equal the count of required ones.
    return !optionAdapter.hasRequiredOptions() || allOptionsSelected();
  }

  //region VIEWS
  @OnClick(R.id.btMinus) public void btMinus() {
    int actualQuantity = Integer.parseInt(tvQuantity.getText().toString());
    // The quantity never drops below 1. Plus comes back whenever the value is below the maximum:
    // with a maximum of 3, going from 3 to 2 shows it again.
    if (actualQuantity > 1) {
      tvQuantity.setText(String.format(Locale.getDefault(), "%d", --actualQuantity));
    }
    if (actualQuantity < product.getMaxQuantity()) {
      btPlus.setVisibility(View.VISIBLE);
    }
  }

  @OnClick(R.id.btPlus) public void btPlus() {
    String quantityText = tvQuantity.getText().toString();
    int quantity = Integer.parseInt(quantityText);
    quantity++;
    if (quantity <= product.getMaxQuantity()) {
      tvQuantity.setText(String.format(Locale.getDefault(), "%d", quantity));
    }
    // Receives the incremented value, so with a maximum of 3, going from 2 to 3 hides plus.
    updatePlusVisibility(quantity);
  }

  @OnClick(R.id.btAdd) public void btnAdd() {
    if (isValid()) {
      Pair<String, Boolean> result = validateOptions();
      if (result.second) {
        saveNote();
        // The selected options are stored before calculateTotalPrice, because that method reads
        // them from the product. The quantity is written afterwards and does not enter the price.
        product.setSelectedOptions(optionAdapter.getSelectedOptions());
        product.setTotalPrice(calculateTotalPrice(product));
        product.setTag(tag);
        product.setQuantity(Integer.parseInt(tvQuantity.getText().toString()));
        product.setNote(etNote.getText().toString());
        listener.onProductSaved(product, position);
        dismiss();
      } else {
        String message = result.first + getString(R.string.max_quantity_warning);
        Snackbar.make(mainView, message, Snackbar.LENGTH_LONG).show();
      }
    } else {
      Snackbar.make(mainView, R.string.at_least_one_option, Snackbar.LENGTH_LONG).show();
    }
  }

  @OnClick(R.id.ivClose) public void ivClose() {
    dismiss();
  }
  //endregion VIEWS

  public final void updatePlusVisibility(int quantity) {
    if (quantity == product.getMaxQuantity()) {
      btPlus.setVisibility(View.INVISIBLE);
    }
  }

  /**
   * Adds each selected option's price once to the discounted price when a discount percentage is
   * present, or else to the regular price. Option quantities and the product quantity are not
   * applied. A discounted price of 8.50 with options at 1.00 and 0.50 gives 10.0.
   */
  public final float calculateTotalPrice(CartProduct product) {
    float totalPriceOptions = 0;
    for (ShippingOption option : product.getSelectedOptions()) {
      totalPriceOptions += option.getPrice();
    }
    String price;
    if (product.getDiscountPercentage() != null) {
      price = product.getDiscountedPrice();
    } else {
      price = product.getRegularPrice();
    }
    float basePrice = Float.parseFloat(price);
    float total = basePrice + totalPriceOptions;
    return total;
  }

  public void setProduct(CartProduct product, int position, String tag) {
    this.product = product;

    // Clearing first keeps a repeated call from stacking option groups. A product with null
    // options leaves the list empty.
    optionAdapter.clear();
    if (this.product.getOptions() != null) {
      optionAdapter.addOptions(this.product.getOptions());
      if (edit) {
        restoreSelectedOptions();
      }
    }
    this.position = position;
    this.tag = tag;
  }

  //region INNER CLASS
  public interface DialogProductListener {
    void onProductSaved(CartProduct product, int position);
  }
  //endregion INNER CLASS

}
