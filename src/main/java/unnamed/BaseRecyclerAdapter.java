/*
 * Adds nothing to RecyclerView.Adapter; subclasses implement every adapter method.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseRecyclerAdapter<T extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<T> {}
