package unnamed;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * The saved delivery address of the store orders; there is one, so saving another replaces it.
 */
public class DestinationRecord extends RealmObject {

    public static final int DEFAULT_ID = 1;

    @PrimaryKey
    public int key = DEFAULT_ID;
    public int id;
    public int code;
    public String task;
    public String name;
    public String nameDestination;
    public String contactPerson;
    public String phone;
    public String interior;
    public String specialInstructions;
    public String latlon;
    public String status;
    public boolean favorite;
    public RealmList<String> photos;
}
