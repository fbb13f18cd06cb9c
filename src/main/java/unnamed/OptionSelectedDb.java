package unnamed;

import io.realm.RealmObject;

/**
 * An option chosen for a cart line, with how many of it.
 */
public class OptionSelectedDb extends RealmObject {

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
