/*
 * Pairs a name with a selection flag that starts out false; both fields are public.
 */
package unnamed;

public class NamedToggle {

    public String name;
    public boolean selected = false;

    public NamedToggle(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }
}
