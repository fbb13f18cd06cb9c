// Stand-in for Realm's io.realm.Sort: the order RealmQuery sorts a field in.
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
