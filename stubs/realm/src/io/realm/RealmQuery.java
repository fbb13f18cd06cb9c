// Stand-in for Realm's io.realm.RealmQuery: reads the stored objects of one class, sorting or aggregating a field by its name.
package io.realm;

import java.lang.reflect.Field;
import java.util.Comparator;
import java.util.List;

public class RealmQuery<E extends RealmModel> {

    private final Realm realm;
    private final Class<E> clazz;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(realm, realm.rows(clazz));
    }

    /**
     * Nulls come first in ascending order, as in Realm; equal values keep the order they were stored in.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public RealmResults<E> findAllSorted(String fieldName, Sort sortOrder) {
        Field field = Realm.field(clazz, fieldName);
        Comparator<E> order = Comparator.comparing(row -> (Comparable) Realm.read(field, row),
                Comparator.nullsFirst(Comparator.naturalOrder()));
        List<E> rows = realm.rows(clazz);
        rows.sort(sortOrder == Sort.DESCENDING ? order.reversed() : order);
        return new RealmResults<>(realm, rows);
    }

    /**
     * The highest value of a numeric field, or null when no object holds one.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Number max(String fieldName) {
        Field field = Realm.field(clazz, fieldName);
        Number max = null;
        for (E row : realm.rows(clazz)) {
            Object value = Realm.read(field, row);
            if (!(value instanceof Number)) {
                if (value != null) {
                    throw new IllegalArgumentException("Field '" + fieldName + "' is not a number.");
                }
            } else if (max == null || ((Comparable) value).compareTo(max) > 0) {
                max = (Number) value;
            }
        }
        return max;
    }
}
