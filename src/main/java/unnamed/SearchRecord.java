/*
 * Realm object for one stored merchant search query, with its id and time.
 */
package unnamed;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A recent merchant search; date (millis) orders them newest first.
 */
public class SearchRecord extends RealmObject {

    /**
     * Realm primary key: the table cannot hold two records with the same id.
     */
    @PrimaryKey
    public int id;
    public String query;
    /**
     * Larger values are newer, so sorting descending gives newest first.
     */
    public long date;

    public int getId() {
        return id;
    }

    public String getQuery() {
        return query;
    }

    public long getDate() {
        return date;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public void setDate(long date) {
        this.date = date;
    }
}
