package unnamed;

import io.realm.RealmObject;

/**
 * An option of a product's option group, as stored with a cart line.
 */
public class OptionDb extends RealmObject {

    public Boolean type;
    public String name;
    public float weight;
    public Boolean expressDelivery;
    public int price;
    public int order;
    public int sortOrder;
    public Boolean selected;
    public boolean checked;
    public int quantity;
}
