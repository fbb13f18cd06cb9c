/*
 * A RecyclerView adapter that shows a list of query strings, one row_search_query row for each.
 * Clicks are reported through the listener handed to each view holder.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.rennoren.client.R;
import com.rennoren.client.presentation.search_merchant.SearchQueriesViewHolder;

import java.util.ArrayList;

public class SearchQueriesAdapter extends RecyclerView.Adapter<SearchQueriesViewHolder> {

    /**
     * The adapter owns this list; setQueries copies into it rather than keeping the caller's list.
     */
    public ArrayList<String> queries = new ArrayList<>();

    public OnQueryClickListener listener;

    public SearchQueriesAdapter(OnQueryClickListener listener) {
        this.listener = listener;
    }

    @Override
    public SearchQueriesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.row_search_query, parent, false);

        // Every holder receives the same listener, the one set in the constructor.
        return new SearchQueriesViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(SearchQueriesViewHolder holder, int position) {
        String query = queries.get(position);
        holder.tvQuery.setText(query);
    }

    public void clearQueries() {
        queries.clear();
        // notifyDataSetChanged makes the RecyclerView rebind all rows after the change; without
        // it, the view keeps showing the old rows.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return queries.size();
    }

    public void setQueries(ArrayList<String> queries) {
        this.queries.clear();
        this.queries.addAll(queries);
        notifyDataSetChanged();
    }

    public interface OnQueryClickListener {
        void onQueryClick(String query);
    }

}
