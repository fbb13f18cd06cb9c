package unnamed;

/**
 * A row that shows when it is picked up for dragging.
 */
public interface SelectableViewHolder {
    void select();

    void deselect();
}
