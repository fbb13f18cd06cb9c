/*
 * Maps City's seven string fields (country, isoCode, name, latlon, cityCode, cityId, timezone)
 * onto columns of the class_City table. e() binds an instance to the context returned by
 * BaseRealm.c.get(), taking the column indices from CityColumnInfo and the row and realm from that
 * context; getters and setters then read and write the row at those indices. Static helpers
 * describe the expected schema and copy an unmanaged City into a Realm through a caller-supplied
 * cache. equals and hashCode identify an object by realm path, table name and row index.
 */
package unnamed;

import com.rennoren.client.data.network.user.model.City;

import io.realm.RealmFieldType;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

@SuppressWarnings("all")
public class CityRealmProxy extends City
    implements RealmObjectProxy, CityRealmProxyInterface {

    /**
     * Built once when the class loads and handed out by getExpectedObjectSchemaInfo, so every
     * caller shares the same instance.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public CityColumnInfo columnInfo;
    public ProxyState<City> proxyState;
    public static final List<String> FIELD_NAMES;
    static {
        // Same seven names, in the same order, as the schema builder and CityColumnInfo; the list
        // is wrapped read-only.
        List<String> fieldNames = new ArrayList<>(7);
        fieldNames.add("country");
        fieldNames.add("isoCode");
        fieldNames.add("name");
        fieldNames.add("latlon");
        fieldNames.add("cityCode");
        fieldNames.add("cityId");
        fieldNames.add("timezone");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Holds the column index of each City field, looked up by name in the City object schema; the
     * 7 passed to super matches the seven lookups.
     */
    public static final class CityColumnInfo extends ColumnInfo {
        public long countryIndex;
        public long isoCodeIndex;
        public long nameIndex;
        public long latlonIndex;
        public long cityCodeIndex;
        public long cityIdIndex;
        public long timezoneIndex;

        public CityColumnInfo(OsSchemaInfo schemaInfo) {
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("City");
            this.countryIndex = a("country", objectSchemaInfo);
            this.isoCodeIndex = a("isoCode", objectSchemaInfo);
            this.nameIndex = a("name", objectSchemaInfo);
            this.latlonIndex = a("latlon", objectSchemaInfo);
            this.cityCodeIndex = a("cityCode", objectSchemaInfo);
            this.cityIdIndex = a("cityId", objectSchemaInfo);
            this.timezoneIndex = a("timezone", objectSchemaInfo);
        }

        @Override
        public final void a(ColumnInfo src, ColumnInfo dst) {
            final CityColumnInfo srcInfo = (CityColumnInfo) src;
            final CityColumnInfo dstInfo = (CityColumnInfo) dst;
            dstInfo.countryIndex = srcInfo.countryIndex;
            dstInfo.isoCodeIndex = srcInfo.isoCodeIndex;
            dstInfo.nameIndex = srcInfo.nameIndex;
            dstInfo.latlonIndex = srcInfo.latlonIndex;
            dstInfo.cityCodeIndex = srcInfo.cityCodeIndex;
            dstInfo.cityIdIndex = srcInfo.cityIdIndex;
            dstInfo.timezoneIndex = srcInfo.timezoneIndex;
        }
    }

    public CityRealmProxy() {
        proxyState.k();
    }

    @Override
    public void e() {
        // Binding happens once; a proxy that already has state keeps it even if e() is called
        // again.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.a context = BaseRealm.c.get();
        // The context's column info must be a CityColumnInfo, otherwise this cast throws.
        this.columnInfo = (CityColumnInfo) context.c();
        this.proxyState = new ProxyState<City>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$country() {
        // Every getter calls m() on the owning realm before reading, then casts the value at this
        // field's column index to String; a null from n() is returned as null.
        proxyState.c().m();
        return (java.lang.String) proxyState.d().n(columnInfo.countryIndex);
    }

    @Override
    public void realmSet$country(String value) {
        // Two write paths: when proxyState.f() is true the value goes through the row's table i()
        // with a trailing true argument, otherwise m() is called on the realm and the row is
        // written directly.
        if (proxyState.f()) {

            // In the f() path a false a() makes the setter return without writing anything.
            if (!proxyState.a()) {
                return;
            }

            Row row = proxyState.d();

            // Null takes the three-argument table call with no value; any other string takes the
            // four-argument call that carries it.
            if (value == null) {
                row.i().a(columnInfo.countryIndex, row.getIndex(), true);
            } else {
                row.i().a(columnInfo.countryIndex, row.getIndex(), value, true);
            }
        } else {

            proxyState.c().m();

            if (value == null) {
                // A null is written with the row's i(index) call; other strings go through
                // setString.
                proxyState.d().i(columnInfo.countryIndex);
            } else {
                proxyState.d().setString(columnInfo.countryIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$isoCode() {
        proxyState.c().m();
        return (java.lang.String) proxyState.d().n(columnInfo.isoCodeIndex);
    }

    @Override
    public void realmSet$isoCode(String value) {
        // Same two-path write as realmSet$country, against isoCodeIndex.
        if (proxyState.f()) {

            if (!proxyState.a()) {
                return;
            }

            Row row = proxyState.d();

            if (value == null) {
                row.i().a(columnInfo.isoCodeIndex, row.getIndex(), true);
            } else {
                row.i().a(columnInfo.isoCodeIndex, row.getIndex(), value, true);
            }
        } else {

            proxyState.c().m();

            if (value == null) {
                proxyState.d().i(columnInfo.isoCodeIndex);
            } else {
                proxyState.d().setString(columnInfo.isoCodeIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        proxyState.c().m();
        return (java.lang.String) proxyState.d().n(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        // Same two-path write as realmSet$country, against nameIndex.
        if (proxyState.f()) {

            if (!proxyState.a()) {
                return;
            }

            Row row = proxyState.d();

            if (value == null) {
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
    public String realmGet$latlon() {
        proxyState.c().m();
        return (java.lang.String) proxyState.d().n(columnInfo.latlonIndex);
    }

    @Override
    public void realmSet$latlon(String value) {
        // Same two-path write as realmSet$country, against latlonIndex.
        if (proxyState.f()) {

            if (!proxyState.a()) {
                return;
            }

            Row row = proxyState.d();

            if (value == null) {
                row.i().a(columnInfo.latlonIndex, row.getIndex(), true);
            } else {
                row.i().a(columnInfo.latlonIndex, row.getIndex(), value, true);
            }
        } else {

            proxyState.c().m();

            if (value == null) {
                proxyState.d().i(columnInfo.latlonIndex);
            } else {
                proxyState.d().setString(columnInfo.latlonIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$cityCode() {
        proxyState.c().m();
        return (java.lang.String) proxyState.d().n(columnInfo.cityCodeIndex);
    }

    @Override
    public void realmSet$cityCode(String value) {
        // Same two-path write as realmSet$country, against cityCodeIndex.
        if (proxyState.f()) {

            if (!proxyState.a()) {
                return;
            }

            Row row = proxyState.d();

            if (value == null) {
                row.i().a(columnInfo.cityCodeIndex, row.getIndex(), true);
            } else {
                row.i().a(columnInfo.cityCodeIndex, row.getIndex(), value, true);
            }
        } else {

            proxyState.c().m();

            if (value == null) {
                proxyState.d().i(columnInfo.cityCodeIndex);
            } else {
                proxyState.d().setString(columnInfo.cityCodeIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$cityId() {
        proxyState.c().m();
        return (java.lang.String) proxyState.d().n(columnInfo.cityIdIndex);
    }

    @Override
    public void realmSet$cityId(String value) {
        // Same two-path write as realmSet$country, against cityIdIndex.
        if (proxyState.f()) {

            if (!proxyState.a()) {
                return;
            }

            Row row = proxyState.d();

            if (value == null) {
                row.i().a(columnInfo.cityIdIndex, row.getIndex(), true);
            } else {
                row.i().a(columnInfo.cityIdIndex, row.getIndex(), value, true);
            }
        } else {

            proxyState.c().m();

            if (value == null) {
                proxyState.d().i(columnInfo.cityIdIndex);
            } else {
                proxyState.d().setString(columnInfo.cityIdIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$timezone() {
        proxyState.c().m();
        return (java.lang.String) proxyState.d().n(columnInfo.timezoneIndex);
    }

    @Override
    public void realmSet$timezone(String value) {
        // Same two-path write as realmSet$country, against timezoneIndex.
        if (proxyState.f()) {

            if (!proxyState.a()) {
                return;
            }

            Row row = proxyState.d();

            if (value == null) {
                row.i().a(columnInfo.timezoneIndex, row.getIndex(), true);
            } else {
                row.i().a(columnInfo.timezoneIndex, row.getIndex(), value, true);
            }
        } else {

            proxyState.c().m();

            if (value == null) {
                proxyState.d().i(columnInfo.timezoneIndex);
            } else {
                proxyState.d().setString(columnInfo.timezoneIndex, value);
            }
        }
    }

    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares class City with 7 properties and 0 as the third argument, then one STRING
        // property per field with the same three false flags. Adding a field means changing this
        // count and list, FIELD_NAMES, CityColumnInfo and its super(7), copy and toString
        // together.
        OsObjectSchemaInfo.a builder = new OsObjectSchemaInfo.a("City", 7, 0);
        builder.a("country", RealmFieldType.STRING, false, false, false);
        builder.a("isoCode", RealmFieldType.STRING, false, false, false);
        builder.a("name", RealmFieldType.STRING, false, false, false);
        builder.a("latlon", RealmFieldType.STRING, false, false, false);
        builder.a("cityCode", RealmFieldType.STRING, false, false, false);
        builder.a("cityId", RealmFieldType.STRING, false, false, false);
        builder.a("timezone", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static CityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CityColumnInfo(schemaInfo);
    }

    public static String getTableName() {
        // The table name is the class name with a class_ prefix.
        return "class_City";
    }

    @SuppressWarnings("cast")
    public static City copyOrUpdate(Realm realm, City object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // An object that is already a proxy bound to a realm is checked first: a realm whose d
        // differs from this one's raises IllegalArgumentException, and one whose q() equals this
        // realm's q() is returned unchanged with no copy made.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.f().c() != null) {
                final BaseRealm otherRealm = proxy.f().c();
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.q().equals(realm.q())) {
                    return object;
                }
            }
        }
        final BaseRealm.a objectContext = BaseRealm.c.get();
        // The cache is keyed by source object, so if the caller passes the same map for several
        // copies, the same source City reached twice yields one new row, not two.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (City) cachedRealmObject;
        }

        return copy(realm, object, update, cache);
    }

    public static City copy(Realm realm, City newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // copy checks the cache itself as well, since it is public and can be called without going
        // through copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (City) cachedRealmObject;
        }

        // The new object comes from realm.a(City.class, false, emptyList) and is put in the cache
        // before any field is set.
        City realmObject = realm.a(City.class, false, Collections.emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);

        // Fields are copied one by one through the source's getters and the new object's setters;
        // the source is only read.
        realmObject.realmSet$country(newObject.realmGet$country());
        realmObject.realmSet$isoCode(newObject.realmGet$isoCode());
        realmObject.realmSet$name(newObject.realmGet$name());
        realmObject.realmSet$latlon(newObject.realmGet$latlon());
        realmObject.realmSet$cityCode(newObject.realmGet$cityCode());
        realmObject.realmSet$cityId(newObject.realmGet$cityId());
        realmObject.realmSet$timezone(newObject.realmGet$timezone());

        return realmObject;
    }

    @Override
    public ProxyState<?> f() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.c().q();
        String tableName = proxyState.d().i().d();
        long rowIndex = proxyState.d().getIndex();

        // Seeds 17 and multiplies by 31 per part; the row index is folded to an int the way
        // Long.hashCode does. Example: null path and table name with row 5 gives 527, then 16337,
        // then 506452.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires exactly CityRealmProxy as the class, so a plain City or a subclass is never
        // equal; then path, table name and row index must all match, the same parts hashCode uses.
        if (o == null || CityRealmProxy.class != o.getClass()) return false;

        CityRealmProxy aCity = (CityRealmProxy)o;

        String path = proxyState.c().q();
        String otherPath = aCity.proxyState.c().q();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.d().i().d();
        String otherTableName = aCity.proxyState.d().i().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.d().getIndex() != aCity.proxyState.d().getIndex()) return false;

        return true;
    }

    @Override
    public String toString() {
        // An invalid object prints as Invalid object without reading any field.
        if (!RealmUtils.isValid(this)) {
            return "Invalid object";
        }
        // Builds City = proxy[{country:...},{isoCode:...},...,{timezone:...}], writing null for
        // absent values; each non-null getter runs twice, once for the check and once to append.
        StringBuilder stringBuilder = new StringBuilder("City = proxy[");
        stringBuilder.append("{country:");
        stringBuilder.append(realmGet$country() != null ? realmGet$country() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isoCode:");
        stringBuilder.append(realmGet$isoCode() != null ? realmGet$isoCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{latlon:");
        stringBuilder.append(realmGet$latlon() != null ? realmGet$latlon() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cityCode:");
        stringBuilder.append(realmGet$cityCode() != null ? realmGet$cityCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cityId:");
        stringBuilder.append(realmGet$cityId() != null ? realmGet$cityId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timezone:");
        stringBuilder.append(realmGet$timezone() != null ? realmGet$timezone() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
