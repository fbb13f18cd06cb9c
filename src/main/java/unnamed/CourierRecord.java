package unnamed;

import io.realm.RealmObject;

/**
 * Table of cached couriers on the device; log-out wipes it with the other tables.
 */
public class CourierRecord extends RealmObject {
}
