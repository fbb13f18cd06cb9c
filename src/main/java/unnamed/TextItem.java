package unnamed;

/**
 * Item holding a text and its selection state
 */

public class TextItem {

    /**
     * variable to display text
     */
    public String text;

    /**
     * variable for indicating the selected item
     */
    public boolean selected = false;

    /**
     * constructor
     *
     * @param text to be set
     */
    public TextItem(String text) {
        // Items start unselected.
        this.text = text;
    }

    /**
     * gets the text
     *
     * @return returns the text set
     */
    public String getText() {
        return text;
    }

    /**
     * checks whether the item is selected or not
     *
     * @return returns true if the item is selected
     */
    public boolean getSelected() {
        return selected;
    }


    /**
     * sets the selected variable
     *
     * @param selected Boolean value
     */
    public void setSelected(boolean selected) {
        // This changes only this item. Keeping a single selection across a list is up to whoever
        // calls it.
        this.selected = selected;
    }
}
