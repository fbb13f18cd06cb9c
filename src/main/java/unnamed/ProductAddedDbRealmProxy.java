/*
 * Maps a record type onto the stored "ProductAddedDb" table and copies plain records into that
 * table. ProductAddedDbColumnInfo resolves each column name to an index once. e() binds an
 * instance to a context by filling columnInfo and proxyState. After that, every getter and setter
 * reads or writes the bound row through proxyState, using those indexes. The static copyOrUpdate,
 * copy and updateObject methods move a record's fields into a Realm and recurse into the two
 * linked object lists through the sibling proxies. One cache map is shared across that whole
 * recursion, so each source object is copied at most once.
 */
package unnamed;

import io.realm.RealmFieldType;
import io.realm.exceptions.RealmException;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Extends EntityRecord so an instance can be handed out wherever EntityRecord is expected, and
 * implements RealmObjectProxy through f(), which exposes proxyState to the static copy code and to
 * other proxies that link to this one.
 */
public class ProductAddedDbRealmProxy extends EntityRecord
        implements RealmObjectProxy, ProductAddedDbRealmProxyInterface {

    /**
     * Holds one long column index for each of the 23 persisted fields; each index is looked up by
     * the exact column name string, so these names must stay identical to those in FIELD_NAMES and
     * createExpectedObjectSchema.
     */
    public static final class ProductAddedDbColumnInfo extends ColumnInfo {
        /**
         * Serves both as the id accessor's column and as the primary-key column that copyOrUpdate
         * searches when update is true.
         */
        public long idIndex;
        public long noteIndex;
        public long addedProductIndex;
        public long countIndex;
        public long productIdIndex;
        public long nameIndex;
        public long descriptionIndex;
        public long priceIndex;
        public long activeIndex;
        public long maxQuantityIndex;
        public long photoIndex;
        public long merchantIndex;
        public long tagIndex;
        public long shippingMethodIndex;
        public long addressIndex;
        public long locationIndex;
        public long withOptionsIndex;
        public long optionProductDbsIndex;
        public long optionSelectedDbIndex;
        public long commentsIndex;
        public long requiredDocumentIndex;
        public long discountedPriceIndex;
        public long discountPercentageIndex;

        /**
         * The 23 passed to super equals the number of addColumnDetails calls below; adding a
         * column means raising this count and adding the same name at the same position in
         * FIELD_NAMES and in createExpectedObjectSchema.
         */
        public ProductAddedDbColumnInfo(OsSchemaInfo schemaInfo) {
            super(23);
            // Uses the same "ProductAddedDb" name that createExpectedObjectSchema gives its
            // builder and that getTableName carries after the "class_" prefix.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ProductAddedDb");
            this.idIndex = addColumnDetails("id", objectSchemaInfo);
            this.noteIndex = addColumnDetails("note", objectSchemaInfo);
            this.addedProductIndex = addColumnDetails("addedProduct", objectSchemaInfo);
            this.countIndex = addColumnDetails("count", objectSchemaInfo);
            this.productIdIndex = addColumnDetails("productId", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", objectSchemaInfo);
            this.descriptionIndex = addColumnDetails("description", objectSchemaInfo);
            this.priceIndex = addColumnDetails("price", objectSchemaInfo);
            this.activeIndex = addColumnDetails("active", objectSchemaInfo);
            this.maxQuantityIndex = addColumnDetails("maxQuantity", objectSchemaInfo);
            this.photoIndex = addColumnDetails("photo", objectSchemaInfo);
            this.merchantIndex = addColumnDetails("merchant", objectSchemaInfo);
            this.tagIndex = addColumnDetails("tag", objectSchemaInfo);
            this.shippingMethodIndex = addColumnDetails("shippingMethod", objectSchemaInfo);
            this.addressIndex = addColumnDetails("address", objectSchemaInfo);
            this.locationIndex = addColumnDetails("location", objectSchemaInfo);
            this.withOptionsIndex = addColumnDetails("withOptions", objectSchemaInfo);
            this.optionProductDbsIndex = addColumnDetails("optionProductDbs", objectSchemaInfo);
            this.optionSelectedDbIndex = addColumnDetails("optionSelectedDb", objectSchemaInfo);
            this.commentsIndex = addColumnDetails("comments", objectSchemaInfo);
            this.requiredDocumentIndex = addColumnDetails("requiredDocument", objectSchemaInfo);
            this.discountedPriceIndex = addColumnDetails("discountedPrice", objectSchemaInfo);
            this.discountPercentageIndex = addColumnDetails("discountPercentage", objectSchemaInfo);
        }

        /**
         * Overwrites all 23 indexes of target with those of other and leaves other unchanged; both
         * arguments are cast, so passing column info of any other class throws ClassCastException
         * before any index is copied.
         */
        @Override
        public final void a(ColumnInfo other, ColumnInfo target) {
            final ProductAddedDbColumnInfo src = (ProductAddedDbColumnInfo) other;
            final ProductAddedDbColumnInfo dst = (ProductAddedDbColumnInfo) target;
            dst.idIndex = src.idIndex;
            dst.noteIndex = src.noteIndex;
            dst.addedProductIndex = src.addedProductIndex;
            dst.countIndex = src.countIndex;
            dst.productIdIndex = src.productIdIndex;
            dst.nameIndex = src.nameIndex;
            dst.descriptionIndex = src.descriptionIndex;
            dst.priceIndex = src.priceIndex;
            dst.activeIndex = src.activeIndex;
            dst.maxQuantityIndex = src.maxQuantityIndex;
            dst.photoIndex = src.photoIndex;
            dst.merchantIndex = src.merchantIndex;
            dst.tagIndex = src.tagIndex;
            dst.shippingMethodIndex = src.shippingMethodIndex;
            dst.addressIndex = src.addressIndex;
            dst.locationIndex = src.locationIndex;
            dst.withOptionsIndex = src.withOptionsIndex;
            dst.optionProductDbsIndex = src.optionProductDbsIndex;
            dst.optionSelectedDbIndex = src.optionSelectedDbIndex;
            dst.commentsIndex = src.commentsIndex;
            dst.requiredDocumentIndex = src.requiredDocumentIndex;
            dst.discountedPriceIndex = src.discountedPriceIndex;
            dst.discountPercentageIndex = src.discountPercentageIndex;
        }
    }

    /**
     * Stays null until e() runs; every accessor reads its column index from here without a null
     * check.
     */
    public ProductAddedDbColumnInfo columnInfo;
    /**
     * Filled once by e(); the getters and setters all dereference it directly, so they depend on
     * e() having run first.
     */
    public ProxyState<EntityRecord> proxyState;
    /**
     * Lazy cache for getShippingMethodList: created on the first call and then returned unchanged
     * on later calls.
     */
    public RealmList<String> shippingMethodList;
    /**
     * Lazy cache for getOptionProductDbList, filled on the first call.
     */
    public RealmList<ConfigState> optionProductDbsList;
    /**
     * Lazy cache for getOptionSelectedDbList, filled on the first call.
     */
    public RealmList<OptionSelectedDb> optionSelectedDbList;
    /**
     * Lists the column names in the same order as the column info constructor and the schema
     * builder.
     */
    public static final List<String> FIELD_NAMES;
    static {
        // Capacity 23 matches the number of names added below, so the backing list never grows.
        List<String> fieldNames = new ArrayList<>(23);
        fieldNames.add("id");
        fieldNames.add("note");
        fieldNames.add("addedProduct");
        fieldNames.add("count");
        fieldNames.add("productId");
        fieldNames.add("name");
        fieldNames.add("description");
        fieldNames.add("price");
        fieldNames.add("active");
        fieldNames.add("maxQuantity");
        fieldNames.add("photo");
        fieldNames.add("merchant");
        fieldNames.add("tag");
        fieldNames.add("shippingMethod");
        fieldNames.add("address");
        fieldNames.add("location");
        fieldNames.add("withOptions");
        fieldNames.add("optionProductDbs");
        fieldNames.add("optionSelectedDb");
        fieldNames.add("comments");
        fieldNames.add("requiredDocument");
        fieldNames.add("discountedPrice");
        fieldNames.add("discountPercentage");
        // Wrapped so that add or remove calls on FIELD_NAMES throw UnsupportedOperationException;
        // the list is fixed once the class is loaded.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Calls k() on the proxyState field, so that field has to be non-null by the time this body
     * runs; copyOrUpdate prepares the shared object context right before it constructs an
     * instance.
     */
    public ProductAddedDbRealmProxy() {
        proxyState.k();
    }

    @SuppressWarnings("cast")
    @Override
    public void e() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.c.get();
        // The cast requires the context's column info to be a ProductAddedDbColumnInfo; anything
        // else throws ClassCastException before proxyState is assigned, which leaves the instance
        // unbound.
        columnInfo = (ProductAddedDbColumnInfo) context.c();
        proxyState = new ProxyState<EntityRecord>(this);
        // Four values move from the context into the new state in a fixed order: e() to a, f() to
        // b, b() to a and d() to a; the overload of a is chosen by each argument's type.
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.c().m();
        return (java.lang.String) proxyState.d().n(columnInfo.nameIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public Integer realmGet$id() {
        proxyState.c().m();
        if (proxyState.d().e(columnInfo.idIndex)) {
            return null;
        }
        return (int) proxyState.d().b(columnInfo.idIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$name(String value) {
        if (proxyState.f()) {
            // When f() is true but a() is false, the value is dropped and the column is left as it
            // was.
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                // A null string goes through the three-argument a overload, with no value, rather
                // than the four-argument one that carries the string.
                row.i().a(columnInfo.nameIndex, row.getIndex(), true);
            } else {
                row.i().a(columnInfo.nameIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().m();
            if (value == null) {
                proxyState.d().i(columnInfo.nameIndex);
            } else {
                proxyState.d().setString(columnInfo.nameIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public void realmSet$id(Integer value) {
        if (!proxyState.f()) {
            proxyState.c().m();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getNote2() {
        proxyState.c().m();
        return (java.lang.String) proxyState.d().n(columnInfo.noteIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void setNote2(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.i().a(columnInfo.noteIndex, row.getIndex(), true);
            } else {
                row.i().a(columnInfo.noteIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().m();
            if (value == null) {
                proxyState.d().i(columnInfo.noteIndex);
            } else {
                proxyState.d().setString(columnInfo.noteIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean isAddedProduct() {
        proxyState.c().m();
        return (boolean) proxyState.d().a(columnInfo.addedProductIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void setAddedProduct(boolean value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            row.i().a(columnInfo.addedProductIndex, row.getIndex(), value, true);
        } else {
            proxyState.c().m();
            proxyState.d().a(columnInfo.addedProductIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int getCount2() {
        proxyState.c().m();
        return (int) proxyState.d().b(columnInfo.countIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void setCount(int value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            row.i().b(columnInfo.countIndex, row.getIndex(), value, true);
        } else {
            proxyState.c().m();
            proxyState.d().b(columnInfo.countIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int getProductId() {
        proxyState.c().m();
        return (int) proxyState.d().b(columnInfo.productIdIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void setProductId(int value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            row.i().b(columnInfo.productIdIndex, row.getIndex(), value, true);
        } else {
            proxyState.c().m();
            proxyState.d().b(columnInfo.productIdIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getDescription2() {
        proxyState.c().m();
        return (java.lang.String) proxyState.d().n(columnInfo.descriptionIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void setDescription2(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.i().a(columnInfo.descriptionIndex, row.getIndex(), true);
            } else {
                row.i().a(columnInfo.descriptionIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().m();
            if (value == null) {
                proxyState.d().i(columnInfo.descriptionIndex);
            } else {
                proxyState.d().setString(columnInfo.descriptionIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getPrice() {
        proxyState.c().m();
        return (java.lang.String) proxyState.d().n(columnInfo.priceIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void setPrice(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.i().a(columnInfo.priceIndex, row.getIndex(), true);
            } else {
                row.i().a(columnInfo.priceIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().m();
            if (value == null) {
                proxyState.d().i(columnInfo.priceIndex);
            } else {
                proxyState.d().setString(columnInfo.priceIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Boolean getActive() {
        proxyState.c().m();
        if (proxyState.d().e(columnInfo.activeIndex)) {
            return null;
        }
        return (boolean) proxyState.d().a(columnInfo.activeIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void setActive(Boolean value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.i().a(columnInfo.activeIndex, row.getIndex(), true);
            } else {
                row.i().a(columnInfo.activeIndex, row.getIndex(), value.booleanValue(), true);
            }
        } else {
            proxyState.c().m();
            if (value == null) {
                proxyState.d().i(columnInfo.activeIndex);
            } else {
                proxyState.d().a(columnInfo.activeIndex, value.booleanValue());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Integer getMaxQuantity() {
        proxyState.c().m();
        if (proxyState.d().e(columnInfo.maxQuantityIndex)) {
            return null;
        }
        return (int) proxyState.d().b(columnInfo.maxQuantityIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void setMaxQuantity(Integer value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.i().a(columnInfo.maxQuantityIndex, row.getIndex(), true);
            } else {
                row.i().b(columnInfo.maxQuantityIndex, row.getIndex(), value.intValue(), true);
            }
        } else {
            proxyState.c().m();
            if (value == null) {
                proxyState.d().i(columnInfo.maxQuantityIndex);
            } else {
                proxyState.d().b(columnInfo.maxQuantityIndex, value.intValue());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getPhoto() {
        proxyState.c().m();
        return (java.lang.String) proxyState.d().n(columnInfo.photoIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void setPhoto(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.i().a(columnInfo.photoIndex, row.getIndex(), true);
            } else {
                row.i().a(columnInfo.photoIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().m();
            if (value == null) {
                proxyState.d().i(columnInfo.photoIndex);
            } else {
                proxyState.d().setString(columnInfo.photoIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public Integer getMerchant() {
        proxyState.c().m();
        if (proxyState.d().e(columnInfo.merchantIndex)) {
            return null;
        }
        return (int) proxyState.d().b(columnInfo.merchantIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void setMerchant(Integer value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.i().a(columnInfo.merchantIndex, row.getIndex(), true);
            } else {
                row.i().b(columnInfo.merchantIndex, row.getIndex(), value.intValue(), true);
            }
        } else {
            proxyState.c().m();
            if (value == null) {
                proxyState.d().i(columnInfo.merchantIndex);
            } else {
                proxyState.d().b(columnInfo.merchantIndex, value.intValue());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getTag() {
        proxyState.c().m();
        return (java.lang.String) proxyState.d().n(columnInfo.tagIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void setTag(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.i().a(columnInfo.tagIndex, row.getIndex(), true);
            } else {
                row.i().a(columnInfo.tagIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().m();
            if (value == null) {
                proxyState.d().i(columnInfo.tagIndex);
            } else {
                proxyState.d().setString(columnInfo.tagIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<String> getShippingMethodList() {
        proxyState.c().m();
        // use the cached value if available
        if (shippingMethodList != null) {
            return shippingMethodList;
        } else {
            OsList osList = proxyState.d().a(columnInfo.shippingMethodIndex, RealmFieldType.STRING_LIST);
            shippingMethodList = new RealmList<String>(String.class, osList, proxyState.c());
            return shippingMethodList;
        }
    }

    @Override
    @SuppressWarnings("cast")
    public void setShippingMethod(RealmList<String> value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            if (proxyState.b().contains("shippingMethod")) {
                return;
            }
        }
        // Reached both after the f() checks pass and when f() is false, so this call runs in every
        // writing path.
        proxyState.c().m();
        OsList osList = proxyState.d().a(columnInfo.shippingMethodIndex, RealmFieldType.STRING_LIST);
        // e() runs before value is checked for null, so a null argument still goes through e() and
        // then appends nothing.
        osList.e();
        if (value != null) {
            // Appends in source order, with a null entry sent to the no-argument a(): ["a", null,
            // "b"] becomes a("a"), a(), a("b").
            for (String linkedObject: value) {
                if (linkedObject == null) {
                    osList.a();
                } else {
                    osList.a(linkedObject);
                }
            }
        }
    }


    @Override
    @SuppressWarnings("cast")
    public String getAddress() {
        proxyState.c().m();
        return (java.lang.String) proxyState.d().n(columnInfo.addressIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void setAddress(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.i().a(columnInfo.addressIndex, row.getIndex(), true);
            } else {
                row.i().a(columnInfo.addressIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().m();
            if (value == null) {
                proxyState.d().i(columnInfo.addressIndex);
            } else {
                proxyState.d().setString(columnInfo.addressIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getLocation() {
        proxyState.c().m();
        return (java.lang.String) proxyState.d().n(columnInfo.locationIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void setLocation(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.i().a(columnInfo.locationIndex, row.getIndex(), true);
            } else {
                row.i().a(columnInfo.locationIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().m();
            if (value == null) {
                proxyState.d().i(columnInfo.locationIndex);
            } else {
                proxyState.d().setString(columnInfo.locationIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean isWithOptions() {
        proxyState.c().m();
        return (boolean) proxyState.d().a(columnInfo.withOptionsIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void setWithOptions(boolean value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            row.i().a(columnInfo.withOptionsIndex, row.getIndex(), value, true);
        } else {
            proxyState.c().m();
            proxyState.d().a(columnInfo.withOptionsIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<ConfigState> getOptionProductDbList() {
        proxyState.c().m();
        // use the cached value if available
        if (optionProductDbsList != null) {
            return optionProductDbsList;
        } else {
            OsList osList = proxyState.d().c(columnInfo.optionProductDbsIndex);
            optionProductDbsList = new RealmList<ConfigState>(ConfigState.class, osList, proxyState.c());
            return optionProductDbsList;
        }
    }

    @Override
    @SuppressWarnings("cast")
    public void setOptionProductDbs(RealmList<ConfigState> value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            if (proxyState.b().contains("optionProductDbs")) {
                return;
            }
            // When value.d() is false, a new list is built in the same order. Non-null items for
            // which RealmObject.isManaged is false are replaced by realm.b(item); nulls and
            // managed items are added as they are. The cast requires proxyState.c() to be a Realm.
            if (value != null && !value.d()) {
                Realm realm = (Realm) proxyState.c();
                RealmList<ConfigState> original = value;
                value = new RealmList<ConfigState>();
                for (ConfigState item : original) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        item = realm.b(item);
                    }
                    value.add(item);
                }
            }
        }

        proxyState.c().m();
        OsList osList = proxyState.d().c(columnInfo.optionProductDbsIndex);
        // With equal sizes, entries are overwritten in place: three values against osList.f() of 3
        // give d(0..2, index). With 2 values against 3, the list is cleared by e() and rebuilt
        // with two b calls.
        if (value != null && value.size() == osList.f()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ConfigState linkedObject = value.get(i);
                // proxyState.a receives each element before its row index is read.
                proxyState.a(linkedObject);
                // Casts the element to RealmObjectProxy to reach its row index, so every element
                // must be a proxy by this point.
                osList.d(i, ((RealmObjectProxy) linkedObject).f().d().getIndex());
            }
        } else {
            // e() runs before the null check, so a null value still goes through e() and the
            // method then returns without appending.
            osList.e();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ConfigState linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.b(((RealmObjectProxy) linkedObject).f().d().getIndex());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<OptionSelectedDb> getOptionSelectedDbList() {
        proxyState.c().m();
        // use the cached value if available
        if (optionSelectedDbList != null) {
            return optionSelectedDbList;
        } else {
            OsList osList = proxyState.d().c(columnInfo.optionSelectedDbIndex);
            optionSelectedDbList = new RealmList<OptionSelectedDb>(OptionSelectedDb.class, osList, proxyState.c());
            return optionSelectedDbList;
        }
    }

    @Override
    @SuppressWarnings("cast")
    public void setOptionSelectedDbs(RealmList<OptionSelectedDb> value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            if (proxyState.b().contains("optionSelectedDb")) {
                return;
            }
            if (value != null && !value.d()) {
                Realm realm = (Realm) proxyState.c();
                RealmList<OptionSelectedDb> original = value;
                value = new RealmList<OptionSelectedDb>();
                for (OptionSelectedDb item : original) {
                    if (item != null && !RealmObject.isManaged(item)) {
                        item = realm.b(item);
                    }
                    value.add(item);
                }
            }
        }

        proxyState.c().m();
        OsList osList = proxyState.d().c(columnInfo.optionSelectedDbIndex);
        // Overwrites entries in place when value.size() equals osList.f(); otherwise it clears
        // with e() and appends each row index with b.
        if (value != null && value.size() == osList.f()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                OptionSelectedDb linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.d(i, ((RealmObjectProxy) linkedObject).f().d().getIndex());
            }
        } else {
            osList.e();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                OptionSelectedDb linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.b(((RealmObjectProxy) linkedObject).f().d().getIndex());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getComments() {
        proxyState.c().m();
        return (java.lang.String) proxyState.d().n(columnInfo.commentsIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void setComments(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.i().a(columnInfo.commentsIndex, row.getIndex(), true);
            } else {
                row.i().a(columnInfo.commentsIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().m();
            if (value == null) {
                proxyState.d().i(columnInfo.commentsIndex);
            } else {
                proxyState.d().setString(columnInfo.commentsIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public boolean getRequiredDocument() {
        proxyState.c().m();
        return (boolean) proxyState.d().a(columnInfo.requiredDocumentIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void setRequiredDocument(boolean value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            row.i().a(columnInfo.requiredDocumentIndex, row.getIndex(), value, true);
        } else {
            proxyState.c().m();
            proxyState.d().a(columnInfo.requiredDocumentIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getDiscountedPrice() {
        proxyState.c().m();
        return (java.lang.String) proxyState.d().n(columnInfo.discountedPriceIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void setDiscountedPrice(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.i().a(columnInfo.discountedPriceIndex, row.getIndex(), true);
            } else {
                row.i().a(columnInfo.discountedPriceIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().m();
            if (value == null) {
                proxyState.d().i(columnInfo.discountedPriceIndex);
            } else {
                proxyState.d().setString(columnInfo.discountedPriceIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getDiscountPercentage() {
        proxyState.c().m();
        return (java.lang.String) proxyState.d().n(columnInfo.discountPercentageIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public void setDiscountPercentage(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            Row row = proxyState.d();
            if (value == null) {
                row.i().a(columnInfo.discountPercentageIndex, row.getIndex(), true);
            } else {
                row.i().a(columnInfo.discountPercentageIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.c().m();
            if (value == null) {
                proxyState.d().i(columnInfo.discountPercentageIndex);
            } else {
                proxyState.d().setString(columnInfo.discountPercentageIndex, value);
            }
        }
    }

    @Override
    public ProxyState<?> f() {
        return proxyState;
    }


    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ProductAddedDb = proxy[");
        stringBuilder.append("{id:");
        // Calls each nullable getter twice, once for the test and once for the value, so each such
        // field is read from the row twice.
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{note:");
        stringBuilder.append(getNote2() != null ? getNote2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{addedProduct:");
        stringBuilder.append(isAddedProduct());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{count:");
        stringBuilder.append(getCount2());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{productId:");
        stringBuilder.append(getProductId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(getDescription2() != null ? getDescription2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{price:");
        stringBuilder.append(getPrice() != null ? getPrice() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{active:");
        stringBuilder.append(getActive() != null ? getActive() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{maxQuantity:");
        stringBuilder.append(getMaxQuantity() != null ? getMaxQuantity() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{photo:");
        stringBuilder.append(getPhoto() != null ? getPhoto() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{merchant:");
        stringBuilder.append(getMerchant() != null ? getMerchant() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tag:");
        stringBuilder.append(getTag() != null ? getTag() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shippingMethod:");
        stringBuilder.append("RealmList<String>[").append(getShippingMethodList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{address:");
        stringBuilder.append(getAddress() != null ? getAddress() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{location:");
        stringBuilder.append(getLocation() != null ? getLocation() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{withOptions:");
        stringBuilder.append(isWithOptions());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{optionProductDbs:");
        // Prints the label OptionProductDb, the link target named in the schema, and only calls
        // size() on the list.
        stringBuilder.append("RealmList<OptionProductDb>[").append(getOptionProductDbList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{optionSelectedDb:");
        stringBuilder.append("RealmList<OptionSelectedDb>[").append(getOptionSelectedDbList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{comments:");
        stringBuilder.append(getComments() != null ? getComments() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{requiredDocument:");
        stringBuilder.append(getRequiredDocument());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{discountedPrice:");
        stringBuilder.append(getDiscountedPrice() != null ? getDiscountedPrice() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{discountPercentage:");
        stringBuilder.append(getDiscountPercentage() != null ? getDiscountPercentage() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.c().q();
        String tableName = proxyState.d().i().d();
        long index = proxyState.d().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int: for 4294967297, index>>>32 is 1, the XOR gives
        // 4294967296, and the int cast yields 0, while small indexes such as 5 stay 5.
        result = 31 * result + (int) (index ^ (index >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares classes exactly, so an instance of a subclass of this proxy is never equal to a
        // direct instance.
        if (o == null || ProductAddedDbRealmProxy.class != o.getClass()) return false;

        ProductAddedDbRealmProxy aEntityRecord = (ProductAddedDbRealmProxy)o;

        String path = proxyState.c().q();
        String otherPath = aEntityRecord.proxyState.c().q();
        // Two null paths count as equal; a null and a non-null path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().i().d();
        String otherTableName = aEntityRecord.proxyState.d().i().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.d().getIndex() == aEntityRecord.proxyState.d().getIndex();
    }



    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        // Returns the schema built once when the class loaded; every call gets the same object.
        return expectedObjectSchemaInfo;
    }

    public static OsObjectSchemaInfo createExpectedObjectSchema() {
        // Declares "ProductAddedDb" with 23 and 0 as the builder's counts; the 23 matches the
        // scalar, list and link entries added below.
        OsObjectSchemaInfo.a builder = new OsObjectSchemaInfo.a("ProductAddedDb", 23, 0);
        // id is the only column whose first two flags are true. For the scalar columns, the last
        // flag is true exactly where the getter returns a primitive: addedProduct, count,
        // productId, withOptions and requiredDocument.
        builder.a("id", RealmFieldType.INTEGER, true, true, false);
        builder.a("note", RealmFieldType.STRING, false, false, false);
        builder.a("addedProduct", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("count", RealmFieldType.INTEGER, false, false, true);
        builder.a("productId", RealmFieldType.INTEGER, false, false, true);
        builder.a("name", RealmFieldType.STRING, false, false, false);
        builder.a("description", RealmFieldType.STRING, false, false, false);
        builder.a("price", RealmFieldType.STRING, false, false, false);
        builder.a("active", RealmFieldType.BOOLEAN, false, false, false);
        builder.a("maxQuantity", RealmFieldType.INTEGER, false, false, false);
        builder.a("photo", RealmFieldType.STRING, false, false, false);
        builder.a("merchant", RealmFieldType.INTEGER, false, false, false);
        builder.a("tag", RealmFieldType.STRING, false, false, false);
        // The string list uses the builder's overload that takes a type and one flag, not the
        // three-flag scalar form.
        builder.a("shippingMethod", RealmFieldType.STRING_LIST, false);
        builder.a("address", RealmFieldType.STRING, false, false, false);
        builder.a("location", RealmFieldType.STRING, false, false, false);
        builder.a("withOptions", RealmFieldType.BOOLEAN, false, false, true);
        // Declares the two link lists by target class name: "OptionProductDb" here and
        // "OptionSelectedDb" next.
        builder.a("optionProductDbs", RealmFieldType.LIST, "OptionProductDb");
        builder.a("optionSelectedDb", RealmFieldType.LIST, "OptionSelectedDb");
        builder.a("comments", RealmFieldType.STRING, false, false, false);
        builder.a("requiredDocument", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("discountedPrice", RealmFieldType.STRING, false, false, false);
        builder.a("discountPercentage", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    /**
     * Static fields are set in source order, so this runs after the FIELD_NAMES block and before
     * any call to getExpectedObjectSchemaInfo can return it.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchema();

    /**
     * Handles the cases that need no new row first: an object already bound to this realm is
     * returned as it is, and a source already in cache gets its earlier copy. With update true and
     * an existing row for the key, it binds a proxy to that row and fills it through updateObject.
     * Every other case goes to copy.
     */
    public static EntityRecord copyOrUpdate(Realm realm, EntityRecord object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {

        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy aproxy = (RealmObjectProxy)object;
            if (aproxy.f().c() != null) {
                BaseRealm baseRealm = aproxy.f().c();
                // Compares the d fields of the two realms by reference; a mismatch throws
                // IllegalArgumentException before any copying.
                if (baseRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Equal q() values mean the object already belongs to this realm, so it is
                // returned with no copy and no cache entry.
                if (baseRealm.q().equals(realm.q())) {
                    return object;
                }
            }
        }

        final BaseRealm.RealmObjectContext objectContext = BaseRealm.c.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (EntityRecord) cachedRealmObject;
        }
        EntityRecord realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.b(EntityRecord.class);
            long pkColumnIndex = ((ProductAddedDbColumnInfo)realm.r().a(EntityRecord.class)).idIndex;
            long aIndex;
            Integer pkValue = object.realmGet$id();
            if (pkValue == null) {
                // A null key is searched with the one-argument a; any other key is searched as a
                // long, so an id of 7 looks for 7L.
                aIndex = table.a(pkColumnIndex);
            } else {
                aIndex = table.a(pkColumnIndex, pkValue.longValue());
            }
            // -1 means no row holds the key, so the branch switches to inserting a new row through
            // copy.
            if (aIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // Fills the shared context with the realm, the found row, the column info,
                    // false and an empty list before constructing the proxy. The next line's
                    // construction sees that context.
                    objectContext.a(realm, table.e(aIndex), realm.r().a(EntityRecord.class), false, Collections.<String> emptyList());
                    realmObject = new ProductAddedDbRealmProxy();
                    // Caches the new proxy before updateObject runs, so nested lists that refer
                    // back to this source object reuse it.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // Resets the context in finally, so it is reset even when construction throws.
                    objectContext.a();
                }
            }
        }
        if (canUpdate) {
            return updateObject(realm, realmObject, object, cache);
        } else {
            // Passes the caller's original update flag, not canUpdate, so nested copyOrUpdate
            // calls can still update rows that already exist.
            return copy(realm, object, update, cache);
        }
    }

    public static EntityRecord copy(Realm realm, EntityRecord newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {

        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (EntityRecord) cachedRealmObject;
        } else {
            // The key is supplied at creation because realmSet$id never writes it; the false and
            // empty list are passed through to realm.a.
            EntityRecord realmObject = realm.a(EntityRecord.class, newObject.realmGet$id(), false, Collections.<String>emptyList());
            // Caches the new object before any field is copied, so a linked item that refers back
            // to newObject resolves to this row instead of starting a second copy.
            cache.put(newObject, (RealmObjectProxy) realmObject);

                    realmObject.setNote2(newObject.getNote2());

                    realmObject.setAddedProduct(newObject.isAddedProduct());

                    realmObject.setCount(newObject.getCount2());

                    realmObject.setProductId(newObject.getProductId());

                    realmObject.realmSet$name(newObject.realmGet$name());

                    realmObject.setDescription2(newObject.getDescription2());

                    realmObject.setPrice(newObject.getPrice());

                    realmObject.setActive(newObject.getActive());

                    realmObject.setMaxQuantity(newObject.getMaxQuantity());

                    realmObject.setPhoto(newObject.getPhoto());

                    realmObject.setMerchant(newObject.getMerchant());

                    realmObject.setTag(newObject.getTag());

                    // Goes through setShippingMethod, which replaces the stored strings with the
                    // source's, in the source's order.
                    realmObject.setShippingMethod(newObject.getShippingMethodList());

                    realmObject.setAddress(newObject.getAddress());

                    realmObject.setLocation(newObject.getLocation());

                    realmObject.setWithOptions(newObject.isWithOptions());

                    RealmList<ConfigState> optionProductDbsList = newObject.getOptionProductDbList();
                    // A null source list leaves the new row's list untouched; a non-null one is
                    // cleared and then refilled in order.
                    if (optionProductDbsList != null) {
                        RealmList<ConfigState> optionProductDbsRealmList = realmObject.getOptionProductDbList();
                        optionProductDbsRealmList.clear();
                        for (int i = 0; i < optionProductDbsList.size(); i++) {
                            ConfigState optionProductDbsItem = optionProductDbsList.get(i);
                            ConfigState cacheoptionProductDbs = (ConfigState) cache.get(optionProductDbsItem);
                            if (cacheoptionProductDbs != null) {
                                optionProductDbsRealmList.add((ConfigState) cacheoptionProductDbs);
                            } else {
                                // An item not yet in the cache is copied with the same update flag
                                // this call received.
                                optionProductDbsRealmList.add(OptionProductDbRealmProxy.copyOrUpdate(realm, optionProductDbsItem, update, cache));
                            }
                        }
                    }

                    RealmList<OptionSelectedDb> optionSelectedDbsList = newObject.getOptionSelectedDbList();
                    if (optionSelectedDbsList != null) {
                        RealmList<OptionSelectedDb> optionSelectedDbsRealmList = realmObject.getOptionSelectedDbList();
                        optionSelectedDbsRealmList.clear();
                        for (int i = 0; i < optionSelectedDbsList.size(); i++) {
                            OptionSelectedDb optionSelectedDbsItem = optionSelectedDbsList.get(i);
                            OptionSelectedDb cacheoptionSelectedDbs = (OptionSelectedDb) cache.get(optionSelectedDbsItem);
                            if (cacheoptionSelectedDbs != null) {
                                optionSelectedDbsRealmList.add((OptionSelectedDb) cacheoptionSelectedDbs);
                            } else {
                                optionSelectedDbsRealmList.add(OptionSelectedDbRealmProxy.copyOrUpdate(realm, optionSelectedDbsItem, update, cache));
                            }
                        }
                    }

                    realmObject.setComments(newObject.getComments());

                    realmObject.setRequiredDocument(newObject.getRequiredDocument());

                    realmObject.setDiscountedPrice(newObject.getDiscountedPrice());

                    realmObject.setDiscountPercentage(newObject.getDiscountPercentage());

            return realmObject;
        }
    }

    public static EntityRecord updateObject(Realm realm, EntityRecord realmObject, EntityRecord newObject, Map<RealmModel, RealmObjectProxy> cache) {
        // Sets every column except id, so the row keeps the key that copyOrUpdate matched it by.
        realmObject.setNote2(newObject.getNote2());

        realmObject.setAddedProduct(newObject.isAddedProduct());

        realmObject.setCount(newObject.getCount2());

        realmObject.setProductId(newObject.getProductId());

        realmObject.realmSet$name(newObject.realmGet$name());

        realmObject.setDescription2(newObject.getDescription2());

        realmObject.setPrice(newObject.getPrice());

        realmObject.setActive(newObject.getActive());

        realmObject.setMaxQuantity(newObject.getMaxQuantity());

        realmObject.setPhoto(newObject.getPhoto());

        realmObject.setMerchant(newObject.getMerchant());

        realmObject.setTag(newObject.getTag());

        realmObject.setShippingMethod(newObject.getShippingMethodList());

        realmObject.setAddress(newObject.getAddress());

        realmObject.setLocation(newObject.getLocation());

        realmObject.setWithOptions(newObject.isWithOptions());


        RealmList<ConfigState> optionProductDbsList = newObject.getOptionProductDbList();
        RealmList<ConfigState> optionProductDbsRealmList = realmObject.getOptionProductDbList();
        // Equal sizes keep positions: a source of 2 against a stored list of 2 gives two set
        // calls. Sizes 3 and 2, or a null source, clear the stored list first, and a null source
        // leaves it empty.
        if (optionProductDbsList != null && optionProductDbsList.size() == optionProductDbsRealmList.size()) {
            // For lists of equal lengths we assume the order to be the same in the newObject as in realmObject
            int objects = optionProductDbsList.size();
            for (int i = 0; i < objects; i++) {
                ConfigState optionProductDbsItem = optionProductDbsList.get(i);
                ConfigState cacheoptionProductDbs = (ConfigState) cache.get(optionProductDbsItem);
                if (cacheoptionProductDbs != null) {
                    optionProductDbsRealmList.set(i, (ConfigState) cacheoptionProductDbs);
                } else {
                    // Nested items are always passed true as the update flag here, whatever flag
                    // the top-level copyOrUpdate call received.
                    optionProductDbsRealmList.set(i, OptionProductDbRealmProxy.copyOrUpdate(realm, optionProductDbsItem, true, cache));
                }
            }
        } else {
            // Otherwise replace RealmList content with new elements
            optionProductDbsRealmList.clear();
            if (optionProductDbsList != null) {
                for (int i = 0; i < optionProductDbsList.size(); i++) {
                    ConfigState optionProductDbsItem = optionProductDbsList.get(i);
                    ConfigState cacheoptionProductDbs = (ConfigState) cache.get(optionProductDbsItem);
                    if (cacheoptionProductDbs != null) {
                        optionProductDbsRealmList.add((ConfigState) cacheoptionProductDbs);
                    } else {
                        optionProductDbsRealmList.add(OptionProductDbRealmProxy.copyOrUpdate(realm, optionProductDbsItem, true, cache));
                    }
                }
            }
        }

        RealmList<OptionSelectedDb> optionSelectedDbsList = newObject.getOptionSelectedDbList();
        RealmList<OptionSelectedDb> optionSelectedDbsRealmList = realmObject.getOptionSelectedDbList();
        // Applies the same size rule to optionSelectedDb: position-by-position set for equal
        // sizes, and clear then add for anything else.
        if (optionSelectedDbsList != null && optionSelectedDbsList.size() == optionSelectedDbsRealmList.size()) {
            // For lists of equal lengths we assume the order to be the same in the newObject as in realmObject
            int objects = optionSelectedDbsList.size();
            for (int i = 0; i < objects; i++) {
                OptionSelectedDb optionSelectedDbsItem = optionSelectedDbsList.get(i);
                OptionSelectedDb cacheoptionSelectedDbs = (OptionSelectedDb) cache.get(optionSelectedDbsItem);
                if (cacheoptionSelectedDbs != null) {
                    optionSelectedDbsRealmList.set(i, (OptionSelectedDb) cacheoptionSelectedDbs);
                } else {
                    optionSelectedDbsRealmList.set(i, OptionSelectedDbRealmProxy.copyOrUpdate(realm, optionSelectedDbsItem, true, cache));
                }
            }
        } else {
            // Otherwise replace RealmList content with new elements
            optionSelectedDbsRealmList.clear();
            if (optionSelectedDbsList != null) {
                for (int i = 0; i < optionSelectedDbsList.size(); i++) {
                    OptionSelectedDb optionSelectedDbsItem = optionSelectedDbsList.get(i);
                    OptionSelectedDb cacheoptionSelectedDbs = (OptionSelectedDb) cache.get(optionSelectedDbsItem);
                    if (cacheoptionSelectedDbs != null) {
                        optionSelectedDbsRealmList.add((OptionSelectedDb) cacheoptionSelectedDbs);
                    } else {
                        optionSelectedDbsRealmList.add(OptionSelectedDbRealmProxy.copyOrUpdate(realm, optionSelectedDbsItem, true, cache));
                    }
                }
            }
        }

        // The remaining scalar columns are copied after the link lists, in the same order as in
        // copy.
        realmObject.setComments(newObject.getComments());

        realmObject.setRequiredDocument(newObject.getRequiredDocument());

        realmObject.setDiscountedPrice(newObject.getDiscountedPrice());

        realmObject.setDiscountPercentage(newObject.getDiscountPercentage());

        return realmObject;
    }

    public static ProductAddedDbColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Builds a fresh ProductAddedDbColumnInfo for each call, resolving all 23 indexes against
        // the given schema.
        return new ProductAddedDbColumnInfo(schemaInfo);
    }

    public static String getTableName() {
        // Returns the schema name "ProductAddedDb" with the "class_" prefix.
        return "class_ProductAddedDb";
    }

}
