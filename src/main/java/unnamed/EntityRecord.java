/*
 * Realm-persisted record keyed by recordId, holding scalar fields, string tags and two lists of
 * related Realm objects. Every public getter and setter goes through a realmGet$ or realmSet$
 * accessor instead of touching the field. On a plain instance those accessors read and write the
 * Java fields, while Realm's generated proxy subclass overrides them to read and write the stored
 * row when the object is managed. Reading a field directly on a managed object therefore bypasses
 * the database, so new code should also use the accessors. The id accessors map to the recordId
 * field despite the different name.
 */
package unnamed;

import io.realm.RealmObject;

import io.realm.RealmList;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

public class EntityRecord extends RealmObject {

    /**
     * Primary key: each stored record needs a distinct recordId, and Realm uses it to find an
     * existing row on insert or update.
     */
    @PrimaryKey
    public Integer recordId;
    public Integer productId;
    public String title;
    public String description;
    public String label;
    public String summary;
    /**
     * Primitive int and boolean fields default to 0 and false, while the boxed Integer and Boolean
     * fields can hold null to mean unset.
     */
    public int priority;
    public String note;
    public Boolean flagged;
    public String code;
    public String kind;
    public Integer rank;
    public Integer score;
    public String alias;
    public String url;
    public int count;
    /**
     * Lists of strings and of linked Realm objects; on a managed record these are live lists
     * backed by the database.
     */
    public RealmList<String> tags;
    public boolean active;
    public String name;
    public RealmList<ConfigState> tracks;
    public boolean enabled;
    public boolean visible;
    public RealmList<OptionSelectedDb> items;
    public String owner;

    /**
     * When Realm instantiates this class as its proxy, the object context must be injected before
     * any accessor is used; a plain new EntityRecord() is not a proxy and skips this step.
     */
    public EntityRecord() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * On a managed record every setter writes to the database, so it must run inside a Realm write
     * transaction, which Realm enforces by throwing an exception.
     */
    public void setTitle(String title) {
        this.realmSet$title(title);
    }

    public void setDescription(String description) {
        this.realmSet$description(description);
    }

    public void setLabel(String label) {
        this.realmSet$label(label);
    }

    public void setNote(String note) {
        this.realmSet$note(note);
    }

    public Boolean getFlagged() {
        return this.realmGet$flagged();
    }

    public String getCode() {
        return this.realmGet$code();
    }

    public String getKind() {
        return this.realmGet$kind();
    }

    public int getPriority() {
        return this.realmGet$priority();
    }

    public String getSummary() {
        return this.realmGet$summary();
    }

    public String getOwner() {
        return this.realmGet$owner();
    }

    public String getAlias() {
        return this.realmGet$alias();
    }

    public void setFlagged(Boolean flagged) {
        this.realmSet$flagged(flagged);
    }

    public String getUrl() {
        return this.realmGet$url();
    }

    /**
     * Boxes the primitive count, so the result is never null; getCountValue returns the same value
     * unboxed.
     */
    public Integer getCount() {
        return this.realmGet$count();
    }

    public void setRank(Integer rank) {
        this.realmSet$rank(rank);
    }

    public Integer getRank() {
        return this.realmGet$rank();
    }

    public void setScore(Integer score) {
        this.realmSet$score(score);
    }

    public String getTitle() {
        return this.realmGet$title();
    }

    public void setTags(RealmList<String> tags) {
        this.realmSet$tags(tags);
    }

    public RealmList<ConfigState> getTracks() {
        return this.realmGet$tracks();
    }

    public void setActive(boolean active) {
        this.realmSet$active(active);
    }

    public RealmList<OptionSelectedDb> getItems() {
        return this.realmGet$items();
    }

    /**
     * Reads recordId through realmGet$id, an accessor named after the id rather than after the
     * field.
     */
    public Integer getId() {
        return this.realmGet$id();
    }

    public String getName() {
        return this.realmGet$name();
    }

    public void setVisible(boolean visible) {
        this.realmSet$visible(visible);
    }

    public String getDescription() {
        return this.realmGet$description();
    }

    public void setPriority(int priority) {
        this.realmSet$priority(priority);
    }

    /**
     * Chooses alias when owner is set and label otherwise: owner "x", alias "A", label "L" gives
     * "A", while a null owner gives "L"; the result is null if the chosen field is null.
     */
    public String getDisplayName() {
        return (this.realmGet$owner() != null ? this.realmGet$alias() : this.realmGet$label());
    }

    public void setCount(int count) {
        this.realmSet$count(count);
    }

    public int getCountValue() {
        return this.realmGet$count();
    }

    public RealmList<String> getTags() {
        return this.realmGet$tags();
    }

    public String getNote() {
        return this.realmGet$note();
    }

    public boolean isActive() {

        return this.realmGet$active();
    }

    public boolean isVisible() {
        return this.realmGet$visible();
    }

    public boolean isEnabled() {
        return this.realmGet$enabled();
    }

    /**
     * Sets the primary key; Realm refuses to change the primary key of a record that is already
     * managed, so set it before the record is stored.
     */
    public void setId(Integer id) {
        this.realmSet$id(id);
    }

    public void setName(String name) {
        this.realmSet$name(name);
    }

    public void setCode(String code) {
        this.realmSet$code(code);
    }

    public void setKind(String kind) {
        this.realmSet$kind(kind);
    }

    public void setSummary(String summary) {
        this.realmSet$summary(summary);
    }

    public void setOwner(String owner) {
        this.realmSet$owner(owner);
    }

    public void setAlias(String alias) {
        this.realmSet$alias(alias);
    }

    public void setUrl(String url) {
        this.realmSet$url(url);
    }

    public void setTracks(RealmList<ConfigState> tracks) {
        this.realmSet$tracks(tracks);
    }

    public void setItems(RealmList<OptionSelectedDb> items) {
        this.realmSet$items(items);
    }

    public void setEnabled(boolean enabled) {
        this.realmSet$enabled(enabled);
    }

    /**
     * Raw accessors that the proxy subclass overrides; on an unmanaged instance they simply return
     * or assign the field, and the list accessors use the raw RealmList type.
     */
    public RealmList realmGet$items() {
        return this.items;
    }

    public boolean realmGet$active() {
        return this.active;
    }

    public Boolean realmGet$flagged() {
        return this.flagged;
    }

    public RealmList realmGet$tags() {
        return this.tags;
    }

    public Integer realmGet$score() {
        return this.score;
    }

    public boolean realmGet$visible() {
        return this.visible;
    }

    public String realmGet$description() {
        return this.description;
    }

    public String realmGet$kind() {
        return this.kind;
    }

    public int realmGet$count() {
        return this.count;
    }

    /**
     * Stores the primitive count that getCount and getCountValue both read.
     */
    public void realmSet$count(int count) {
        this.count = count;
    }

    public void realmSet$tags(RealmList tags) {
        this.tags = tags;
    }

    /**
     * Accepts null, which leaves flagged unset so that getFlagged returns null.
     */
    public void realmSet$flagged(Boolean flagged) {
        this.flagged = flagged;
    }

    public void realmSet$rank(Integer rank) {
        this.rank = rank;
    }

    public Integer realmGet$rank() {
        return this.rank;
    }

    public void realmSet$tracks(RealmList tracks) {
        this.tracks = tracks;
    }

    public void realmSet$active(boolean active) {
        this.active = active;
    }

    public String realmGet$label() {
        return this.label;
    }

    public void realmSet$items(RealmList items) {
        this.items = items;
    }

    public void realmSet$score(Integer score) {
        this.score = score;
    }

    public void realmSet$kind(String kind) {
        this.kind = kind;
    }

    public void realmSet$enabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void realmSet$priority(int priority) {
        this.priority = priority;
    }

    public void realmSet$code(String code) {
        this.code = code;
    }

    public void realmSet$visible(boolean visible) {
        this.visible = visible;
    }

    public boolean realmGet$enabled() {
        return this.enabled;
    }

    public String realmGet$owner() {
        return this.owner;
    }

    public void realmSet$alias(String alias) {
        this.alias = alias;
    }

    public String realmGet$url() {
        return this.url;
    }

    public void realmSet$summary(String summary) {
        this.summary = summary;
    }

    public void realmSet$owner(String owner) {
        this.owner = owner;
    }

    public String realmGet$title() {
        return this.title;
    }

    public void realmSet$url(String url) {
        this.url = url;
    }

    public void realmSet$description(String description) {
        this.description = description;
    }

    public String realmGet$note() {
        return this.note;
    }

    public void realmSet$note(String note) {
        this.note = note;
    }

    public String realmGet$alias() {
        return this.alias;
    }

    public int realmGet$priority() {
        return this.priority;
    }

    /**
     * Maps the id accessor name to the recordId field; the proxy overrides this method to read the
     * primary key column.
     */
    public Integer realmGet$id() {
        return this.recordId;
    }

    public String realmGet$name() {
        return this.name;
    }

    public void realmSet$id(Integer recordId) {
        this.recordId = recordId;
    }

    public void realmSet$name(String name) {
        this.name = name;
    }

    public RealmList realmGet$tracks() {
        return this.tracks;
    }

    public void realmSet$title(String title) {
        this.title = title;
    }

    public void realmSet$label(String label) {
        this.label = label;
    }

    public String realmGet$summary() {
        return this.summary;
    }

    public String realmGet$code() {
        return this.code;
    }
}
