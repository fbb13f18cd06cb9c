package unnamed;

import io.realm.RealmObject;

/**
 * Table of cached orders on the device; log-out wipes it with the other tables.
 */
public class OrderRecord extends RealmObject {
}
