/*
 * Lists cancellation reasons from a string-array resource as single-choice rows and reports the
 * chosen text to a listener. Each row's view holder calls back into onOptionClick, which clears
 * every selection, marks the tapped row and passes its text on. The context used for colours is
 * captured when a view holder is created, so binding relies on creation having come first.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.rennoren.client.R;
import com.rennoren.client.presentation.create_order.cancellation_dialog.CancellationOptionViewHolder;

import java.util.ArrayList;

public class CancellationReasonAdapter extends RecyclerView.Adapter<CancellationOptionViewHolder>
    implements CancellationOptionViewHolder.OptionClickListener {

  public ArrayList<TextItem> options = new ArrayList<>();
  /**
   * Null until onCreateViewHolder runs, and onBindViewHolder reads it for every colour and
   * drawable.
   */
  public Context context;
  public ReasonSelectedListener listener;

  public CancellationReasonAdapter(ReasonSelectedListener listener) {
    this.listener = listener;
  }

  @Override public void onBindViewHolder(CancellationOptionViewHolder holder, final int position) {
    TextItem option = options.get(position);
    holder.tvOption.setText(option.getText());
    if (option.getSelected()) {
      holder.tvOption.setTextColor(ContextCompat.getColor(context, R.color.blue));
      holder.itemView.setBackground(ContextCompat.getDrawable(context, R.drawable.ripple_blue_border));
    } else {
      holder.itemView.setBackground(ContextCompat.getDrawable(context, R.drawable.ripple_grey));
      holder.tvOption.setTextColor(ContextCompat.getColor(context, R.color.grey));
    }
  }

  /**
   * Redraws every row, not only the one that was selected.
   */
  public final void deselectAll() {
    for (TextItem item : options) {
      int index = options.indexOf(item);
      item.setSelected(false);
      notifyItemChanged(index);
    }
  }

  @Override public int getItemCount() {
    return options.size();
  }

  @Override
  public CancellationOptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    context = parent.getContext();
    View v = LayoutInflater.from(parent.getContext())
      .inflate(R.layout.row_cancellation_reason, parent, false);
    return new CancellationOptionViewHolder(v, this);
  }

  /**
   * Appends to whatever options already exist, so each call adds the full array again.
   */
  public void loadOptions(Context context) {
    String[] options = context.getResources().getStringArray(R.array.cancellation_options);
    for (String option : options) {
      this.options.add(new TextItem(option));
    }
    notifyDataSetChanged();
  }

  @Override public void onOptionClick(int position) {
    deselectAll();
    TextItem item = options.get(position);
    // deselectAll has just cleared this flag, so this always sets it to true: tapping the selected
    // row keeps it selected and reports it again.
    item.setSelected(!item.getSelected());
    notifyItemChanged(position);
    listener.onReasonSelected(item.getText());
  }

  public interface ReasonSelectedListener {
    void onReasonSelected(String text);
  }
}
