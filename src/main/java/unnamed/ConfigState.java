/*
 * Realm model for one configuration entry: its position, enabled and visible flags, a name, a
 * width and height and a list of options. The public getters and setters do not touch the fields
 * directly; they go through the realmGet$ and realmSet$ accessors, which on a plain instance just
 * read and write the fields. Keeping every access behind those accessors lets a subclass override
 * them and supply the values some other way. The constructor prepares a proxy instance before
 * setting visible to false.
 */
package unnamed;

import io.realm.RealmObject;

import io.realm.RealmList;
import io.realm.internal.RealmObjectProxy;

public class ConfigState extends RealmObject {
    public int index;
    public boolean enabled;
    public String name;
    public int width;
    public int height;
    /**
     * Holds OptionDb entries; it starts null on a plain instance until setOptions is called.
     */
    public RealmList<OptionDb> options;
    public boolean visible;
    /**
     * Accessors below are the single point of field access; the plain getters and setters further
     * down call these rather than the fields.
     */
    public int realmGet$width() {
        return this.width;
    }

    public int realmGet$height() {
        return this.height;
    }

    public int realmGet$index() {
        return this.index;
    }

    public void realmSet$index(int index) {
        this.index = index;
    }

    public void realmSet$enabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Takes a raw RealmList, so the element type is not checked on this path.
     */
    public void realmSet$options(RealmList options) {
        this.options = options;
    }

    public boolean realmGet$enabled() {
        return this.enabled;
    }

    public void realmSet$visible(boolean visible) {
        this.visible = visible;
    }

    public void realmSet$height(int height) {
        this.height = height;
    }

    public void realmSet$width(int width) {
        this.width = width;
    }

    public int getWidth() {
        return this.realmGet$width();
    }

    public int getHeight() {
        return this.realmGet$height();
    }

    public String getName() {
        return this.realmGet$name();
    }

    public RealmList<OptionDb> getOptions() {
        return this.realmGet$options();
    }

    public boolean isEnabled() {
        return this.realmGet$enabled();
    }

    public boolean isVisible() {
        return this.realmGet$visible();
    }

    public String realmGet$name() {
        return this.name;
    }

    public boolean realmGet$visible() {
        return this.visible;
    }

    public void realmSet$name(String name) {
        this.name = name;
    }

    /**
     * Stores the list as given, through the accessor.
     */
    public void setOptions(RealmList<OptionDb> options) {
        this.realmSet$options(options);
    }

    public void setVisible(boolean visible) {
        this.realmSet$visible(visible);
    }

    public void setEnabled(boolean enabled) {
        this.realmSet$enabled(enabled);
    }

    public void setWidth(int width) {
        this.realmSet$width(width);
    }

    public void setHeight(int height) {
        this.realmSet$height(height);
    }

    /**
     * Index has a setter here but is read only through realmGet$index.
     */
    public void setIndex(int index) {
        this.realmSet$index(index);
    }

    public void setName(String name) {
        this.realmSet$name(name);
    }

    public RealmList realmGet$options() {
        return this.options;
    }

    public ConfigState() {
        // The proxy gets its object context before the first setter call below, so that call
        // already runs on a ready proxy.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Visible is set through the accessor rather than the field, so an overriding proxy
        // records the default too; enabled keeps Java's default false.
        this.realmSet$visible(false);
    }
}
