// Stand-in for Realm's io.realm.RealmResults: the objects a query found, which it can delete from the store.
package io.realm;

import java.util.AbstractList;
import java.util.List;

public class RealmResults<E extends RealmModel> extends AbstractList<E> {

    private final Realm realm;
    private final List<E> rows;

    RealmResults(Realm realm, List<E> rows) {
        this.realm = realm;
        this.rows = rows;
    }

    @Override
    public E get(int location) {
        return rows.get(location);
    }

    @Override
    public int size() {
        return rows.size();
    }

    /**
     * Deletes the object at location from the store and from these results; must run inside a
     * write transaction.
     */
    public void deleteFromRealm(int location) {
        realm.delete(java.util.Collections.singletonList(rows.get(location)));
        rows.remove(location);
    }

    /**
     * Must run inside a write transaction; afterwards these results are empty.
     */
    public boolean deleteAllFromRealm() {
        realm.delete(rows);
        boolean deleted = !rows.isEmpty();
        rows.clear();
        return deleted;
    }
}
