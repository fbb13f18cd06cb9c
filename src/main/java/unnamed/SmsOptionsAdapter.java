/*
 * RecyclerView adapter for the contact dialog's preset SMS texts. setOptions replaces the whole
 * list. Each row's holder reports taps back to this adapter, which passes only the position on to
 * the listener; the listener reads the text through getItem.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.rennoren.client.R;
import com.rennoren.client.presentation.tracking.contact.SmsOptionViewHolder;

import java.util.ArrayList;

/**
 * The preset SMS texts of the contact dialog; a tap reports the row's position.
 */
public class SmsOptionsAdapter extends RecyclerView.Adapter<SmsOptionViewHolder>
        implements SmsOptionViewHolder.OptionClickListener {

    /**
     * Gets the adapter position of the tapped row, which getItem turns back into the text.
     */
    public interface OnOptionSelectedListener {
        void onSmsOptionSelected(int position);
    }

    /** One preset text. */
    public static class SmsOption {
        public final String message;

        public SmsOption(String message) {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }
    }

    /**
     * Refilled in place by setOptions; getItemCount and onBindViewHolder read it directly.
     */
    public final ArrayList<SmsOption> options = new ArrayList<>();
    public final OnOptionSelectedListener listener;
    public final Context context;

    public SmsOptionsAdapter(OnOptionSelectedListener listener, Context context) {
        this.listener = listener;
        this.context = context;
    }

    /**
     * Clears first, so calling twice does not append; an empty array leaves no rows, and a null
     * array throws NullPointerException in the loop.
     */
    public void setOptions(String[] messages) {
        options.clear();
        for (String message : messages) {
            options.add(new SmsOption(message));
        }
        // Redraws all rows, as the whole list may have changed.
        notifyDataSetChanged();
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the current list.
     */
    public SmsOption getItem(int position) {
        return options.get(position);
    }

    @Override
    public SmsOptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent for its layout parameters but not attached, as RecyclerView
        // attaches rows itself.
        View view = LayoutInflater.from(context).inflate(R.layout.row_sms_option, parent, false);
        // The adapter is the holder's click listener, so taps come back through onOptionClick.
        return new SmsOptionViewHolder(view, this);
    }

    @Override
    public void onBindViewHolder(SmsOptionViewHolder holder, int position) {
        holder.tvOption.setText(options.get(position).getMessage());
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    @Override
    public void onOptionClick(int adapterPosition) {
        // The position is passed on unchecked.
        listener.onSmsOptionSelected(adapterPosition);
    }
}
