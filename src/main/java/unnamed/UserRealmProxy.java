/*
 * Maps the User model onto the Realm table "User", which has 33 columns. UserColumnInfo resolves
 * each column name to an index in the schema, and each realmGet$/realmSet$ override reads or
 * writes that column on the Row held by proxyState. The instance fields columnInfo and proxyState
 * are filled by e(), and every accessor dereferences them, so e() has to run before any getter or
 * setter. The static copyOrUpdate, copy and update methods move field values from a source User
 * into a managed object. They share one cache map, so each source object, including nested City
 * and OrderType links, resolves to a single managed object. equals, hashCode and toString work
 * from the realm, table and row behind the proxy, not from Java fields.
 */
package unnamed;

import com.rennoren.client.data.network.user.model.City;
import com.rennoren.client.data.network.user.model.OrderType;
import com.rennoren.client.data.network.user.model.User;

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

@SuppressWarnings("all")
public class UserRealmProxy extends User
    implements RealmObjectProxy, UserRealmInterface {

    /**
     * Holds one long column index per persisted field. Its 33 fields line up with the 33 names in
     * FIELD_NAMES and the 33 columns built in createExpectedObjectSchemaInfo. Accessors reach
     * their column only through these values, so a field added to the model needs an index here, a
     * lookup in the constructor and a line in the copy method below.
     */
    public static final class UserColumnInfo extends ColumnInfo {
        public long idIndex;
        public long userIdIndex;
        public long clientTypeIdIndex;
        public long businessNameIndex;
        public long emailIndex;
        public long fbIdIndex;
        public long lastNameIndex;
        public long nameIndex;
        public long phoneIndex;
        public long rucIndex;
        public long tradenameIndex;
        public long isCompanyIndex;
        public long isActiveIndex;
        public long codeReferenceIndex;
        public long imgIndex;
        public long creditIndex;
        public long collectionIndex;
        public long dniIndex;
        public long numberOfSubmissionsIndex;
        public long scoreIndex;
        public long purseIndex;
        public long useDefaultAddressIndex;
        public long numberOfOrdersIndex;
        public long hasPaymentMethodIndex;
        public long typeOriginIndex;
        public long isOwnerIndex;
        public long isMemberIndex;
        public long hasMembersIndex;
        public long cityIndex;
        public long orderTypesIndex;
        public long isBlockedForExpiredInvoicesIndex;
        public long hasPaymentDebtIndex;
        public long myReferenceCodeIndex;

        /**
         * Resolves every index by field name in the "User" entry of the given schema, through the
         * inherited a(name, info). The 33 passed to the superclass equals the number of lookups
         * that follow, so adding or removing a field means changing both. The names must be
         * spelled exactly as in createExpectedObjectSchemaInfo.
         */
        public UserColumnInfo(OsSchemaInfo schemaInfo) {
            super(33);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("User");
            this.idIndex = a("id", objectSchemaInfo);
            this.userIdIndex = a("userId", objectSchemaInfo);
            this.clientTypeIdIndex = a("clientTypeId", objectSchemaInfo);
            this.businessNameIndex = a("businessName", objectSchemaInfo);
            this.emailIndex = a("email", objectSchemaInfo);
            this.fbIdIndex = a("fbId", objectSchemaInfo);
            this.lastNameIndex = a("lastName", objectSchemaInfo);
            this.nameIndex = a("name", objectSchemaInfo);
            this.phoneIndex = a("phone", objectSchemaInfo);
            this.rucIndex = a("ruc", objectSchemaInfo);
            this.tradenameIndex = a("tradename", objectSchemaInfo);
            this.isCompanyIndex = a("isCompany", objectSchemaInfo);
            this.isActiveIndex = a("isActive", objectSchemaInfo);
            this.codeReferenceIndex = a("codeReference", objectSchemaInfo);
            this.imgIndex = a("img", objectSchemaInfo);
            this.creditIndex = a("credit", objectSchemaInfo);
            this.collectionIndex = a("collection", objectSchemaInfo);
            this.dniIndex = a("dni", objectSchemaInfo);
            this.numberOfSubmissionsIndex = a("numberOfSubmissions", objectSchemaInfo);
            this.scoreIndex = a("score", objectSchemaInfo);
            this.purseIndex = a("purse", objectSchemaInfo);
            this.useDefaultAddressIndex = a("useDefaultAddress", objectSchemaInfo);
            this.numberOfOrdersIndex = a("numberOfOrders", objectSchemaInfo);
            this.hasPaymentMethodIndex = a("hasPaymentMethod", objectSchemaInfo);
            this.typeOriginIndex = a("typeOrigin", objectSchemaInfo);
            this.isOwnerIndex = a("isOwner", objectSchemaInfo);
            this.isMemberIndex = a("isMember", objectSchemaInfo);
            this.hasMembersIndex = a("hasMembers", objectSchemaInfo);
            this.cityIndex = a("city", objectSchemaInfo);
            this.orderTypesIndex = a("orderTypes", objectSchemaInfo);
            this.isBlockedForExpiredInvoicesIndex = a("isBlockedForExpiredInvoices", objectSchemaInfo);
            this.hasPaymentDebtIndex = a("hasPaymentDebt", objectSchemaInfo);
            this.myReferenceCodeIndex = a("myReferenceCode", objectSchemaInfo);
        }

        /**
         * Copies all 33 indexes from src to dst, one field at a time. Both arguments are cast to
         * UserColumnInfo first, so any other ColumnInfo subtype throws ClassCastException before
         * anything is copied. A field left out of this list keeps its old index in dst.
         */
        @SuppressWarnings("unchecked")
        @Override
        public final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final UserColumnInfo src = (UserColumnInfo) rawSrc;
            final UserColumnInfo dst = (UserColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.userIdIndex = src.userIdIndex;
            dst.clientTypeIdIndex = src.clientTypeIdIndex;
            dst.businessNameIndex = src.businessNameIndex;
            dst.emailIndex = src.emailIndex;
            dst.fbIdIndex = src.fbIdIndex;
            dst.lastNameIndex = src.lastNameIndex;
            dst.nameIndex = src.nameIndex;
            dst.phoneIndex = src.phoneIndex;
            dst.rucIndex = src.rucIndex;
            dst.tradenameIndex = src.tradenameIndex;
            dst.isCompanyIndex = src.isCompanyIndex;
            dst.isActiveIndex = src.isActiveIndex;
            dst.codeReferenceIndex = src.codeReferenceIndex;
            dst.imgIndex = src.imgIndex;
            dst.creditIndex = src.creditIndex;
            dst.collectionIndex = src.collectionIndex;
            dst.dniIndex = src.dniIndex;
            dst.numberOfSubmissionsIndex = src.numberOfSubmissionsIndex;
            dst.scoreIndex = src.scoreIndex;
            dst.purseIndex = src.purseIndex;
            dst.useDefaultAddressIndex = src.useDefaultAddressIndex;
            dst.numberOfOrdersIndex = src.numberOfOrdersIndex;
            dst.hasPaymentMethodIndex = src.hasPaymentMethodIndex;
            dst.typeOriginIndex = src.typeOriginIndex;
            dst.isOwnerIndex = src.isOwnerIndex;
            dst.isMemberIndex = src.isMemberIndex;
            dst.hasMembersIndex = src.hasMembersIndex;
            dst.cityIndex = src.cityIndex;
            dst.orderTypesIndex = src.orderTypesIndex;
            dst.isBlockedForExpiredInvoicesIndex = src.isBlockedForExpiredInvoicesIndex;
            dst.hasPaymentDebtIndex = src.hasPaymentDebtIndex;
            dst.myReferenceCodeIndex = src.myReferenceCodeIndex;
        }
    }

    /**
     * Column indexes for this object's table, taken from the context in e(). The field stays null
     * until e() runs, and every accessor reads it.
     */
    public UserColumnInfo columnInfo;
    /**
     * Holds the row, the realm and the flags that every accessor consults. It is assigned only in
     * e(), and e() returns early once it is non-null, so nothing in this class replaces it.
     */
    public ProxyState<User> proxyState;
    /**
     * Cache for realmGet$orderTypes. It is built on the first call, and later calls return that
     * same RealmList; nothing in this class resets it.
     */
    public RealmList<OrderType> orderTypesList;

    /**
     * Static initializers run in textual order, so this runs before FIELD_NAMES is assigned.
     * createExpectedObjectSchemaInfo never reads FIELD_NAMES, so the order does not matter for it.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Names of all persisted fields, in the same order as the schema builder and UserColumnInfo.
     * The list is wrapped as unmodifiable, so any add or remove by a caller throws
     * UnsupportedOperationException.
     */
    public static final List<String> FIELD_NAMES;
    static {
        // Sized at 33, the number of names added below, so the backing ArrayList never has to
        // grow.
        List<String> fieldNames = new ArrayList<>(33);
        fieldNames.add("id");
        fieldNames.add("userId");
        fieldNames.add("clientTypeId");
        fieldNames.add("businessName");
        fieldNames.add("email");
        fieldNames.add("fbId");
        fieldNames.add("lastName");
        fieldNames.add("name");
        fieldNames.add("phone");
        fieldNames.add("ruc");
        fieldNames.add("tradename");
        fieldNames.add("isCompany");
        fieldNames.add("isActive");
        fieldNames.add("codeReference");
        fieldNames.add("img");
        fieldNames.add("credit");
        fieldNames.add("collection");
        fieldNames.add("dni");
        fieldNames.add("numberOfSubmissions");
        fieldNames.add("score");
        fieldNames.add("purse");
        fieldNames.add("useDefaultAddress");
        fieldNames.add("numberOfOrders");
        fieldNames.add("hasPaymentMethod");
        fieldNames.add("typeOrigin");
        fieldNames.add("isOwner");
        fieldNames.add("isMember");
        fieldNames.add("hasMembers");
        fieldNames.add("city");
        fieldNames.add("orderTypes");
        fieldNames.add("isBlockedForExpiredInvoices");
        fieldNames.add("hasPaymentDebt");
        fieldNames.add("myReferenceCode");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    public UserRealmProxy() {
        proxyState.k();
    }

    /**
     * Fills columnInfo and proxyState from the context returned by BaseRealm.c.get(). Because of
     * the early return, this body runs at most once per instance, and later calls keep the first
     * state. The column info is c() cast to UserColumnInfo, which throws ClassCastException if the
     * context carries another model's columns. The new proxyState then receives the context's e(),
     * f(), b() and d() in that order.
     */
    @SuppressWarnings("cast")
    @Override
    public void e() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.c.get();
        this.columnInfo = (UserColumnInfo) context.c();
        this.proxyState = new ProxyState<>(this);
        proxyState.a(context.e());
        proxyState.b(context.f());
        proxyState.a(context.b());
        proxyState.a(context.d());
    }

    /**
     * Like every getter here, calls m() on the BaseRealm from proxyState.c() before reading. It
     * then reads the column with n() and casts the result to String. String getters have no null
     * branch of their own, so whatever n() returns is handed back unchanged.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$id() {
        proxyState.c().m();
        return (java.lang.String) proxyState.d().n(columnInfo.idIndex);
    }

    /**
     * The primary key cannot be written through this method. When proxyState.f() is true the call
     * returns without writing; otherwise m() runs and a RealmException is always thrown. This is
     * why copy passes the id to realm.a(...) when it creates the row instead of calling this
     * setter.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.f()) {
            // Primary Key
            return;
        }
        proxyState.c().m();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$userId() {
        proxyState.c().m();
        return (java.lang.String) proxyState.d().n(columnInfo.userIdIndex);
    }

    /**
     * Every nullable setter has this shape. When proxyState.f() is true, the write is dropped
     * unless proxyState.a() is also true. If it is not dropped, it goes straight to the table from
     * row.i(), addressed by column index and row.getIndex(), with a final true argument; null uses
     * the overload that takes no value. When f() is false, m() runs first and the write goes
     * through the Row: i(column) for null, setString for text.
     */
    @Override
    public void realmSet$userId(String value) {
        if (proxyState.f()) {
            // Returning here leaves the column unchanged, so a value set while f() is true and a()
            // is false is not stored.
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.i().a(columnInfo.userIdIndex, row.getIndex(), true);
            } else {
                row.i().a(columnInfo.userIdIndex, row.getIndex(), (String) value, true);
            }
            return;
        }
        // Reached only when proxyState.f() is false. m() is called before the write, just as every
        // getter calls it before a read.
        proxyState.c().m();
        if (value == null) {
            proxyState.d().i(columnInfo.userIdIndex);
        } else {
            proxyState.d().setString(columnInfo.userIdIndex, (String) value);
        }
    }

    /**
     * Boxed columns are tested with e(column) first, and the getter returns null when that is
     * true. Otherwise b() yields a long that is narrowed to int, so only its low 32 bits survive:
     * a stored 4294967301 (2^32 + 5) would read back as 5.
     */
    @SuppressWarnings("cast")
    @Override
    public Integer realmGet$clientTypeId() {
        proxyState.c().m();
        if (proxyState.d().e(columnInfo.clientTypeIdIndex)) {
            return null;
        }
        return (int) proxyState.d().b(columnInfo.clientTypeIdIndex);
    }

    /**
     * Same shape as realmSet$userId, but a non-null Integer goes through the b(...) overloads,
     * which take a long, so the value is unboxed and widened. For example, 7 is stored as 7L and
     * reads back as 7 through realmGet$clientTypeId.
     */
    @Override
    public void realmSet$clientTypeId(Integer value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.i().a(columnInfo.clientTypeIdIndex, row.getIndex(), true);
            } else {
                row.i().b(columnInfo.clientTypeIdIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.c().m();
        if (value == null) {
            proxyState.d().i(columnInfo.clientTypeIdIndex);
        } else {
            proxyState.d().b(columnInfo.clientTypeIdIndex, value);
        }
    }

    /**
     * Same read path as realmGet$id, applied to businessNameIndex.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$businessName() {
        proxyState.c().m();
        return (java.lang.String) proxyState.d().n(columnInfo.businessNameIndex);
    }

    /**
     * Mirrors realmSet$userId on businessNameIndex. copy and update transfer businessName only
     * through this setter, so a change to its branches affects both.
     */
    @Override
    public void realmSet$businessName(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.i().a(columnInfo.businessNameIndex, row.getIndex(), true);
            } else {
                row.i().a(columnInfo.businessNameIndex, row.getIndex(), (String) value, true);
            }
            return;
        }
        proxyState.c().m();
        if (value == null) {
            proxyState.d().i(columnInfo.businessNameIndex);
        } else {
            proxyState.d().setString(columnInfo.businessNameIndex, (String) value);
        }
    }

    /**
     * The email column is whichever index the UserColumnInfo constructor resolved for the name
     * "email".
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$email() {
        proxyState.c().m();
        return (java.lang.String) proxyState.d().n(columnInfo.emailIndex);
    }

    /**
     * Mirrors realmSet$userId. A null email is written with i(column) on the direct path and with
     * the value-less table overload on the f() path.
     */
    @Override
    public void realmSet$email(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.i().a(columnInfo.emailIndex, row.getIndex(), true);
            } else {
                row.i().a(columnInfo.emailIndex, row.getIndex(), (String) value, true);
            }
            return;
        }
        proxyState.c().m();
        if (value == null) {
            proxyState.d().i(columnInfo.emailIndex);
        } else {
            proxyState.d().setString(columnInfo.emailIndex, (String) value);
        }
    }

    /**
     * Declared as a STRING column with all three flags false, like every column whose setter
     * accepts null.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$fbId() {
        proxyState.c().m();
        return (java.lang.String) proxyState.d().n(columnInfo.fbIdIndex);
    }

    /**
     * Same two-branch write as realmSet$userId, targeting fbIdIndex.
     */
    @Override
    public void realmSet$fbId(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.i().a(columnInfo.fbIdIndex, row.getIndex(), true);
            } else {
                row.i().a(columnInfo.fbIdIndex, row.getIndex(), (String) value, true);
            }
            return;
        }
        proxyState.c().m();
        if (value == null) {
            proxyState.d().i(columnInfo.fbIdIndex);
        } else {
            proxyState.d().setString(columnInfo.fbIdIndex, (String) value);
        }
    }

    /**
     * Reads lastName with the same m()-then-n() sequence as the other string getters.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$lastName() {
        proxyState.c().m();
        return (java.lang.String) proxyState.d().n(columnInfo.lastNameIndex);
    }

    /**
     * Same two-branch write as realmSet$userId, targeting lastNameIndex.
     */
    @Override
    public void realmSet$lastName(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.i().a(columnInfo.lastNameIndex, row.getIndex(), true);
            } else {
                row.i().a(columnInfo.lastNameIndex, row.getIndex(), (String) value, true);
            }
            return;
        }
        proxyState.c().m();
        if (value == null) {
            proxyState.d().i(columnInfo.lastNameIndex);
        } else {
            proxyState.d().setString(columnInfo.lastNameIndex, (String) value);
        }
    }

    /**
     * Reads the name column, resolved in UserColumnInfo from the schema name "name".
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$name() {
        proxyState.c().m();
        return (java.lang.String) proxyState.d().n(columnInfo.nameIndex);
    }

    /**
     * Same two-branch write as realmSet$userId, targeting nameIndex. copy and update both call it
     * between lastName and phone.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.i().a(columnInfo.nameIndex, row.getIndex(), true);
            } else {
                row.i().a(columnInfo.nameIndex, row.getIndex(), (String) value, true);
            }
            return;
        }
        proxyState.c().m();
        if (value == null) {
            proxyState.d().i(columnInfo.nameIndex);
        } else {
            proxyState.d().setString(columnInfo.nameIndex, (String) value);
        }
    }

    /**
     * Reads phone as text; the column is declared STRING, so no numeric conversion happens here.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$phone() {
        proxyState.c().m();
        return (java.lang.String) proxyState.d().n(columnInfo.phoneIndex);
    }

    /**
     * Same two-branch write as realmSet$userId, targeting phoneIndex.
     */
    @Override
    public void realmSet$phone(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.i().a(columnInfo.phoneIndex, row.getIndex(), true);
            } else {
                row.i().a(columnInfo.phoneIndex, row.getIndex(), (String) value, true);
            }
            return;
        }
        proxyState.c().m();
        if (value == null) {
            proxyState.d().i(columnInfo.phoneIndex);
        } else {
            proxyState.d().setString(columnInfo.phoneIndex, (String) value);
        }
    }

    /**
     * Reads ruc as text from rucIndex.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$ruc() {
        proxyState.c().m();
        return (java.lang.String) proxyState.d().n(columnInfo.rucIndex);
    }

    /**
     * Same two-branch write as realmSet$userId, targeting rucIndex.
     */
    @Override
    public void realmSet$ruc(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.i().a(columnInfo.rucIndex, row.getIndex(), true);
            } else {
                row.i().a(columnInfo.rucIndex, row.getIndex(), (String) value, true);
            }
            return;
        }
        proxyState.c().m();
        if (value == null) {
            proxyState.d().i(columnInfo.rucIndex);
        } else {
            proxyState.d().setString(columnInfo.rucIndex, (String) value);
        }
    }

    /**
     * Reads tradename as text from tradenameIndex.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$tradename() {
        proxyState.c().m();
        return (java.lang.String) proxyState.d().n(columnInfo.tradenameIndex);
    }

    /**
     * Same two-branch write as realmSet$userId, targeting tradenameIndex.
     */
    @Override
    public void realmSet$tradename(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.i().a(columnInfo.tradenameIndex, row.getIndex(), true);
            } else {
                row.i().a(columnInfo.tradenameIndex, row.getIndex(), (String) value, true);
            }
            return;
        }
        proxyState.c().m();
        if (value == null) {
            proxyState.d().i(columnInfo.tradenameIndex);
        } else {
            proxyState.d().setString(columnInfo.tradenameIndex, (String) value);
        }
    }

    /**
     * Boxed Boolean getter. It returns null when e(column) reports true, and otherwise returns the
     * primitive from a(column), boxed.
     */
    @SuppressWarnings("cast")
    @Override
    public Boolean realmGet$isCompany() {
        proxyState.c().m();
        if (proxyState.d().e(columnInfo.isCompanyIndex)) {
            return null;
        }
        return (boolean) proxyState.d().a(columnInfo.isCompanyIndex);
    }

    /**
     * Boolean setter with the usual two branches. A non-null value is unboxed into the a(...)
     * overloads, and null goes to the value-less overload or i(column).
     */
    @Override
    public void realmSet$isCompany(Boolean value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.i().a(columnInfo.isCompanyIndex, row.getIndex(), true);
            } else {
                row.i().a(columnInfo.isCompanyIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.c().m();
        if (value == null) {
            proxyState.d().i(columnInfo.isCompanyIndex);
        } else {
            proxyState.d().a(columnInfo.isCompanyIndex, value);
        }
    }

    /**
     * Same null test and boolean read as realmGet$isCompany, on isActiveIndex.
     */
    @SuppressWarnings("cast")
    @Override
    public Boolean realmGet$isActive() {
        proxyState.c().m();
        if (proxyState.d().e(columnInfo.isActiveIndex)) {
            return null;
        }
        return (boolean) proxyState.d().a(columnInfo.isActiveIndex);
    }

    /**
     * Same shape as realmSet$isCompany, on isActiveIndex.
     */
    @Override
    public void realmSet$isActive(Boolean value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.i().a(columnInfo.isActiveIndex, row.getIndex(), true);
            } else {
                row.i().a(columnInfo.isActiveIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.c().m();
        if (value == null) {
            proxyState.d().i(columnInfo.isActiveIndex);
        } else {
            proxyState.d().a(columnInfo.isActiveIndex, value);
        }
    }

    /**
     * Reads codeReference as text. It is a separate column from myReferenceCode, which is the last
     * column in the schema.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$codeReference() {
        proxyState.c().m();
        return (java.lang.String) proxyState.d().n(columnInfo.codeReferenceIndex);
    }

    /**
     * Same two-branch write as realmSet$userId, targeting codeReferenceIndex.
     */
    @Override
    public void realmSet$codeReference(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.i().a(columnInfo.codeReferenceIndex, row.getIndex(), true);
            } else {
                row.i().a(columnInfo.codeReferenceIndex, row.getIndex(), (String) value, true);
            }
            return;
        }
        proxyState.c().m();
        if (value == null) {
            proxyState.d().i(columnInfo.codeReferenceIndex);
        } else {
            proxyState.d().setString(columnInfo.codeReferenceIndex, (String) value);
        }
    }

    /**
     * Reads img as a plain STRING column; the getter applies no further processing.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$img() {
        proxyState.c().m();
        return (java.lang.String) proxyState.d().n(columnInfo.imgIndex);
    }

    /**
     * Same two-branch write as realmSet$userId, targeting imgIndex.
     */
    @Override
    public void realmSet$img(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.i().a(columnInfo.imgIndex, row.getIndex(), true);
            } else {
                row.i().a(columnInfo.imgIndex, row.getIndex(), (String) value, true);
            }
            return;
        }
        proxyState.c().m();
        if (value == null) {
            proxyState.d().i(columnInfo.imgIndex);
        } else {
            proxyState.d().setString(columnInfo.imgIndex, (String) value);
        }
    }

    /**
     * credit is a nullable BOOLEAN column: e(column) true gives null, and otherwise the getter
     * returns a(column).
     */
    @SuppressWarnings("cast")
    @Override
    public Boolean realmGet$credit() {
        proxyState.c().m();
        if (proxyState.d().e(columnInfo.creditIndex)) {
            return null;
        }
        return (boolean) proxyState.d().a(columnInfo.creditIndex);
    }

    /**
     * Same shape as realmSet$isCompany, on creditIndex.
     */
    @Override
    public void realmSet$credit(Boolean value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.i().a(columnInfo.creditIndex, row.getIndex(), true);
            } else {
                row.i().a(columnInfo.creditIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.c().m();
        if (value == null) {
            proxyState.d().i(columnInfo.creditIndex);
        } else {
            proxyState.d().a(columnInfo.creditIndex, value);
        }
    }

    /**
     * Same nullable boolean read as realmGet$credit, on collectionIndex.
     */
    @SuppressWarnings("cast")
    @Override
    public Boolean realmGet$collection() {
        proxyState.c().m();
        if (proxyState.d().e(columnInfo.collectionIndex)) {
            return null;
        }
        return (boolean) proxyState.d().a(columnInfo.collectionIndex);
    }

    /**
     * Same shape as realmSet$isCompany, on collectionIndex.
     */
    @Override
    public void realmSet$collection(Boolean value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.i().a(columnInfo.collectionIndex, row.getIndex(), true);
            } else {
                row.i().a(columnInfo.collectionIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.c().m();
        if (value == null) {
            proxyState.d().i(columnInfo.collectionIndex);
        } else {
            proxyState.d().a(columnInfo.collectionIndex, value);
        }
    }

    /**
     * Reads dni as text from dniIndex.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$dni() {
        proxyState.c().m();
        return (java.lang.String) proxyState.d().n(columnInfo.dniIndex);
    }

    /**
     * Same two-branch write as realmSet$userId, targeting dniIndex.
     */
    @Override
    public void realmSet$dni(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.i().a(columnInfo.dniIndex, row.getIndex(), true);
            } else {
                row.i().a(columnInfo.dniIndex, row.getIndex(), (String) value, true);
            }
            return;
        }
        proxyState.c().m();
        if (value == null) {
            proxyState.d().i(columnInfo.dniIndex);
        } else {
            proxyState.d().setString(columnInfo.dniIndex, (String) value);
        }
    }

    /**
     * Stored as STRING both here and in the schema, so a value such as "3" stays text and is never
     * parsed into a number.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$numberOfSubmissions() {
        proxyState.c().m();
        return (java.lang.String) proxyState.d().n(columnInfo.numberOfSubmissionsIndex);
    }

    /**
     * Same two-branch write as realmSet$userId; the argument is a String, matching the STRING
     * column.
     */
    @Override
    public void realmSet$numberOfSubmissions(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.i().a(columnInfo.numberOfSubmissionsIndex, row.getIndex(), true);
            } else {
                row.i().a(columnInfo.numberOfSubmissionsIndex, row.getIndex(), (String) value, true);
            }
            return;
        }
        proxyState.c().m();
        if (value == null) {
            proxyState.d().i(columnInfo.numberOfSubmissionsIndex);
        } else {
            proxyState.d().setString(columnInfo.numberOfSubmissionsIndex, (String) value);
        }
    }

    /**
     * Same as realmGet$clientTypeId: a null test through e(), then the long from b() narrowed to
     * int.
     */
    @SuppressWarnings("cast")
    @Override
    public Integer realmGet$score() {
        proxyState.c().m();
        if (proxyState.d().e(columnInfo.scoreIndex)) {
            return null;
        }
        return (int) proxyState.d().b(columnInfo.scoreIndex);
    }

    /**
     * Same shape as realmSet$clientTypeId, on scoreIndex.
     */
    @Override
    public void realmSet$score(Integer value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.i().a(columnInfo.scoreIndex, row.getIndex(), true);
            } else {
                row.i().b(columnInfo.scoreIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.c().m();
        if (value == null) {
            proxyState.d().i(columnInfo.scoreIndex);
        } else {
            proxyState.d().b(columnInfo.scoreIndex, value);
        }
    }

    /**
     * purse has no null path. The getter skips the e() test and casts the result of m(column) to
     * float. The column's last schema flag is true, the pattern shared by all six fields with
     * primitive Java types.
     */
    @SuppressWarnings("cast")
    @Override
    public float realmGet$purse() {
        proxyState.c().m();
        return (float) proxyState.d().m(columnInfo.purseIndex);
    }

    /**
     * Primitive float setter. There is no null branch and no i() call; both branches pass the
     * float straight to an a(...) overload.
     */
    @Override
    public void realmSet$purse(float value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.i().a(columnInfo.purseIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.c().m();
        proxyState.d().a(columnInfo.purseIndex, value);
    }

    /**
     * Nullable boolean read, like realmGet$isCompany, on useDefaultAddressIndex.
     */
    @SuppressWarnings("cast")
    @Override
    public Boolean realmGet$useDefaultAddress() {
        proxyState.c().m();
        if (proxyState.d().e(columnInfo.useDefaultAddressIndex)) {
            return null;
        }
        return (boolean) proxyState.d().a(columnInfo.useDefaultAddressIndex);
    }

    /**
     * Same shape as realmSet$isCompany, on useDefaultAddressIndex.
     */
    @Override
    public void realmSet$useDefaultAddress(Boolean value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.i().a(columnInfo.useDefaultAddressIndex, row.getIndex(), true);
            } else {
                row.i().a(columnInfo.useDefaultAddressIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.c().m();
        if (value == null) {
            proxyState.d().i(columnInfo.useDefaultAddressIndex);
        } else {
            proxyState.d().a(columnInfo.useDefaultAddressIndex, value);
        }
    }

    /**
     * Integer read with the e() null test and int narrowing, like realmGet$clientTypeId.
     */
    @SuppressWarnings("cast")
    @Override
    public Integer realmGet$numberOfOrders() {
        proxyState.c().m();
        if (proxyState.d().e(columnInfo.numberOfOrdersIndex)) {
            return null;
        }
        return (int) proxyState.d().b(columnInfo.numberOfOrdersIndex);
    }

    /**
     * Same shape as realmSet$clientTypeId, on numberOfOrdersIndex.
     */
    @Override
    public void realmSet$numberOfOrders(Integer value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.i().a(columnInfo.numberOfOrdersIndex, row.getIndex(), true);
            } else {
                row.i().b(columnInfo.numberOfOrdersIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.c().m();
        if (value == null) {
            proxyState.d().i(columnInfo.numberOfOrdersIndex);
        } else {
            proxyState.d().b(columnInfo.numberOfOrdersIndex, value);
        }
    }

    /**
     * Nullable boolean read on hasPaymentMethodIndex.
     */
    @SuppressWarnings("cast")
    @Override
    public Boolean realmGet$hasPaymentMethod() {
        proxyState.c().m();
        if (proxyState.d().e(columnInfo.hasPaymentMethodIndex)) {
            return null;
        }
        return (boolean) proxyState.d().a(columnInfo.hasPaymentMethodIndex);
    }

    /**
     * Same shape as realmSet$isCompany, on hasPaymentMethodIndex.
     */
    @Override
    public void realmSet$hasPaymentMethod(Boolean value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.i().a(columnInfo.hasPaymentMethodIndex, row.getIndex(), true);
            } else {
                row.i().a(columnInfo.hasPaymentMethodIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.c().m();
        if (value == null) {
            proxyState.d().i(columnInfo.hasPaymentMethodIndex);
        } else {
            proxyState.d().a(columnInfo.hasPaymentMethodIndex, value);
        }
    }

    /**
     * Reads typeOrigin as text from typeOriginIndex.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$typeOrigin() {
        proxyState.c().m();
        return (java.lang.String) proxyState.d().n(columnInfo.typeOriginIndex);
    }

    /**
     * Same two-branch write as realmSet$userId, targeting typeOriginIndex.
     */
    @Override
    public void realmSet$typeOrigin(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.i().a(columnInfo.typeOriginIndex, row.getIndex(), true);
            } else {
                row.i().a(columnInfo.typeOriginIndex, row.getIndex(), (String) value, true);
            }
            return;
        }
        proxyState.c().m();
        if (value == null) {
            proxyState.d().i(columnInfo.typeOriginIndex);
        } else {
            proxyState.d().setString(columnInfo.typeOriginIndex, (String) value);
        }
    }

    /**
     * Primitive boolean. There is no e() test, so the result of a(column) is returned as is and
     * this getter never yields null.
     */
    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$isOwner() {
        proxyState.c().m();
        return (boolean) proxyState.d().a(columnInfo.isOwnerIndex);
    }

    /**
     * Primitive boolean setter. Neither branch has a null case; both pass the value to an a(...)
     * overload.
     */
    @Override
    public void realmSet$isOwner(boolean value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.i().a(columnInfo.isOwnerIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.c().m();
        proxyState.d().a(columnInfo.isOwnerIndex, value);
    }

    /**
     * Primitive boolean read with no null test, like realmGet$isOwner.
     */
    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$isMember() {
        proxyState.c().m();
        return (boolean) proxyState.d().a(columnInfo.isMemberIndex);
    }

    /**
     * Same shape as realmSet$isOwner, on isMemberIndex.
     */
    @Override
    public void realmSet$isMember(boolean value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.i().a(columnInfo.isMemberIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.c().m();
        proxyState.d().a(columnInfo.isMemberIndex, value);
    }

    /**
     * Primitive boolean read with no null test, on hasMembersIndex.
     */
    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$hasMembers() {
        proxyState.c().m();
        return (boolean) proxyState.d().a(columnInfo.hasMembersIndex);
    }

    /**
     * Same shape as realmSet$isOwner, on hasMembersIndex.
     */
    @Override
    public void realmSet$hasMembers(boolean value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.i().a(columnInfo.hasMembersIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.c().m();
        proxyState.d().a(columnInfo.hasMembersIndex, value);
    }

    /**
     * A link column. When h(column) reports true, the getter returns null. Otherwise it asks the
     * realm for a City using l(column), with false and an empty list as the last arguments. The
     * lookup is repeated on every call; unlike orderTypes, nothing is cached.
     */
    @SuppressWarnings("cast")
    @Override
    public City realmGet$city() {
        proxyState.c().m();
        if (proxyState.d().h(columnInfo.cityIndex)) {
            return null;
        }
        return proxyState.c().a(City.class, proxyState.d().l(columnInfo.cityIndex), false, Collections.<String>emptyList());
    }

    /**
     * Sets or clears the single City link. Unlike the value setters, the f() branch can skip the
     * field entirely, and it converts an unmanaged City before linking to it.
     */
    @Override
    public void realmSet$city(City value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            // Skip the field when it is excluded from this operation.
            if (proxyState.b().contains("city")) {
                return;
            }
            // An unmanaged City is first passed through the realm's b(...), so the link below
            // points to whatever that call returns, not to the caller's instance.
            if (value != null && !RealmUtils.isManaged(value)) {
                value = ((Realm) proxyState.c()).b(value);
            }
            final Row row = proxyState.d();
            if (value == null) {
                // A null value clears the link with g(column) instead of writing a row index.
                row.g(columnInfo.cityIndex);
            } else {
                // proxyState.a(value) runs before the link is written. The stored link is the row
                // index taken from the City's own proxy state, f().d().getIndex().
                proxyState.a(value);
                row.i().a(columnInfo.cityIndex, row.getIndex(), ((RealmObjectProxy) value).f().d().getIndex(), true);
            }
            return;
        }
        // Reached when proxyState.f() is false. Here an unmanaged City is not converted, so value
        // must already be a RealmObjectProxy, or the cast below throws ClassCastException.
        proxyState.c().m();
        if (value == null) {
            proxyState.d().g(columnInfo.cityIndex);
            return;
        }
        proxyState.a(value);
        proxyState.d().a(columnInfo.cityIndex, ((RealmObjectProxy) value).f().d().getIndex());
    }

    /**
     * m() runs on every call, even when the cached list is returned. The first call wraps the
     * OsList from c(column) in a RealmList bound to this realm and stores it in orderTypesList.
     */
    @SuppressWarnings("cast")
    @Override
    public RealmList<OrderType> realmGet$orderTypes() {
        proxyState.c().m();
        // use the cached value if available
        if (orderTypesList != null) {
            return orderTypesList;
        } else {
            OsList osList = proxyState.d().c(columnInfo.orderTypesIndex);
            orderTypesList = new RealmList<OrderType>(OrderType.class, osList, proxyState.c());
            return orderTypesList;
        }
    }

    /**
     * Unlike every other setter, the f() branch only prepares the value and then falls through.
     * The common write below therefore runs in both cases, after m().
     */
    @Override
    public void realmSet$orderTypes(RealmList<OrderType> value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            // Skip the field when it is excluded from this operation.
            if (proxyState.b().contains("orderTypes")) {
                return;
            }
            // When value.d() is true the list is used as given. Otherwise a new RealmList replaces
            // the argument: null and managed items are kept as they are, and each unmanaged item
            // is replaced by realm.b(item). The caller's own list is only iterated and never
            // modified.
            if (value != null && !value.d()) {
                Realm realm = (Realm) proxyState.c();
                RealmList<OrderType> original = value;
                value = new RealmList<OrderType>();
                for (OrderType item : original) {
                    if (item == null || RealmUtils.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.b(item));
                    }
                }
            }
        }

        proxyState.c().m();
        // For example, 3 items against 3 stored links call d(i, row) for i = 0 to 2. 2 items
        // against 3 links call e() and then b(row) twice. A null value takes the else branch, so
        // e() is called and nothing is appended.
        OsList links = proxyState.d().c(columnInfo.orderTypesIndex);
        // Lists of equal length are overwritten in place; otherwise the list is rebuilt.
        if (value != null && value.size() == links.f()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                OrderType linkedObject = value.get(i);
                // proxyState.a(item) runs before each link is written. Each item must be a
                // RealmObjectProxy for the cast; a null item reaches ((RealmObjectProxy) null).f()
                // and throws NullPointerException, unless a() throws first.
                proxyState.a(linkedObject);
                links.d(i, ((RealmObjectProxy) linkedObject).f().d().getIndex());
            }
        } else {
            links.e();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                OrderType linkedObject = value.get(i);
                proxyState.a(linkedObject);
                links.b(((RealmObjectProxy) linkedObject).f().d().getIndex());
            }
        }
    }

    /**
     * Primitive boolean read with no null test, on isBlockedForExpiredInvoicesIndex.
     */
    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$isBlockedForExpiredInvoices() {
        proxyState.c().m();
        return (boolean) proxyState.d().a(columnInfo.isBlockedForExpiredInvoicesIndex);
    }

    /**
     * Same shape as realmSet$isOwner. copy and update call it after the orderTypes list has been
     * handled.
     */
    @Override
    public void realmSet$isBlockedForExpiredInvoices(boolean value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.i().a(columnInfo.isBlockedForExpiredInvoicesIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.c().m();
        proxyState.d().a(columnInfo.isBlockedForExpiredInvoicesIndex, value);
    }

    /**
     * Primitive boolean read with no null test, on hasPaymentDebtIndex.
     */
    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$hasPaymentDebt() {
        proxyState.c().m();
        return (boolean) proxyState.d().a(columnInfo.hasPaymentDebtIndex);
    }

    /**
     * Same shape as realmSet$isOwner, on hasPaymentDebtIndex.
     */
    @Override
    public void realmSet$hasPaymentDebt(boolean value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            row.i().a(columnInfo.hasPaymentDebtIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.c().m();
        proxyState.d().a(columnInfo.hasPaymentDebtIndex, value);
    }

    /**
     * Reads myReferenceCode, the last column in schema order, as text.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$myReferenceCode() {
        proxyState.c().m();
        return (java.lang.String) proxyState.d().n(columnInfo.myReferenceCodeIndex);
    }

    /**
     * Same two-branch write as realmSet$userId; it is the final setter called by both copy and
     * update.
     */
    @Override
    public void realmSet$myReferenceCode(String value) {
        if (proxyState.f()) {
            if (!proxyState.a()) {
                return;
            }
            final Row row = proxyState.d();
            if (value == null) {
                row.i().a(columnInfo.myReferenceCodeIndex, row.getIndex(), true);
            } else {
                row.i().a(columnInfo.myReferenceCodeIndex, row.getIndex(), (String) value, true);
            }
            return;
        }
        proxyState.c().m();
        if (value == null) {
            proxyState.d().i(columnInfo.myReferenceCodeIndex);
        } else {
            proxyState.d().setString(columnInfo.myReferenceCodeIndex, (String) value);
        }
    }

    // Describes the columns of the "User" table.
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The builder is created with 33 and 0; the 33 matches the number of property calls that
        // follow, and they run in FIELD_NAMES order.
        OsObjectSchemaInfo.a builder = new OsObjectSchemaInfo.a("User", 33, 0);
        // id is the only property whose first two flags are true. The last flag is true for
        // exactly six fields: purse and the five primitive booleans, the fields whose getters have
        // no null branch.
        builder.a("id", RealmFieldType.STRING, true, true, false);
        builder.a("userId", RealmFieldType.STRING, false, false, false);
        builder.a("clientTypeId", RealmFieldType.INTEGER, false, false, false);
        builder.a("businessName", RealmFieldType.STRING, false, false, false);
        builder.a("email", RealmFieldType.STRING, false, false, false);
        builder.a("fbId", RealmFieldType.STRING, false, false, false);
        builder.a("lastName", RealmFieldType.STRING, false, false, false);
        builder.a("name", RealmFieldType.STRING, false, false, false);
        builder.a("phone", RealmFieldType.STRING, false, false, false);
        builder.a("ruc", RealmFieldType.STRING, false, false, false);
        builder.a("tradename", RealmFieldType.STRING, false, false, false);
        builder.a("isCompany", RealmFieldType.BOOLEAN, false, false, false);
        builder.a("isActive", RealmFieldType.BOOLEAN, false, false, false);
        builder.a("codeReference", RealmFieldType.STRING, false, false, false);
        builder.a("img", RealmFieldType.STRING, false, false, false);
        builder.a("credit", RealmFieldType.BOOLEAN, false, false, false);
        builder.a("collection", RealmFieldType.BOOLEAN, false, false, false);
        builder.a("dni", RealmFieldType.STRING, false, false, false);
        builder.a("numberOfSubmissions", RealmFieldType.STRING, false, false, false);
        builder.a("score", RealmFieldType.INTEGER, false, false, false);
        builder.a("purse", RealmFieldType.FLOAT, false, false, true);
        builder.a("useDefaultAddress", RealmFieldType.BOOLEAN, false, false, false);
        builder.a("numberOfOrders", RealmFieldType.INTEGER, false, false, false);
        builder.a("hasPaymentMethod", RealmFieldType.BOOLEAN, false, false, false);
        builder.a("typeOrigin", RealmFieldType.STRING, false, false, false);
        builder.a("isOwner", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("isMember", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("hasMembers", RealmFieldType.BOOLEAN, false, false, true);
        // Link columns use an overload that names the target class, "City" for the single link and
        // "OrderType" for the list, in place of the three flags.
        builder.a("city", RealmFieldType.OBJECT, "City");
        builder.a("orderTypes", RealmFieldType.LIST, "OrderType");
        builder.a("isBlockedForExpiredInvoices", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("hasPaymentDebt", RealmFieldType.BOOLEAN, false, false, true);
        builder.a("myReferenceCode", RealmFieldType.STRING, false, false, false);
        return builder.a();
    }

    /**
     * Returns the instance built once during class initialization, so every call gets the same
     * object.
     */
    @SuppressWarnings("cast")
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a new UserColumnInfo on each call, resolving all 33 indexes against schemaInfo.
     */
    public static UserColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UserColumnInfo(schemaInfo);
    }

    /**
     * Returns a managed User for object, trying four cases in order. It returns the object itself
     * if it already belongs to this realm, or a cached result if the cache has one. If update is
     * true and a row with the same id exists, it returns that row updated from object. Otherwise
     * it returns a new copy. The cache map is passed to copy, update and the nested City and
     * OrderType copies.
     */
    public static User copyOrUpdate(Realm realm, User object, boolean update, Map<RealmProxyMarker, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.f().c() != null) {
                BaseRealm otherRealm = objectProxy.f().c();
                // Rejects objects whose realm has a different d field from this realm. The
                // exception message ties this case to Realm instances on other threads.
                if (otherRealm.d != realm.d) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Equal q() strings end the method at once, returning the object unchanged without
                // reading or writing the cache.
                if (otherRealm.q().equals(realm.q())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.c.get();
        // Checked before any table lookup, so an object already handled in this pass, for example
        // one reached again through a nested link, resolves to the same managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (User) cachedRealmObject;
        }

        User realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            // The id column index comes from the realm's column info for User, because this static
            // method has no instance columnInfo to use.
            Table table = realm.b(User.class);
            long pkColumnIndex = ((UserColumnInfo) realm.r().a(User.class)).idIndex;
            String value = object.realmGet$id();
            long rowIndex;
            // A null id uses the one-argument a(pk) lookup, and a non-null id uses a(pk, value).
            // The code treats -1 from either as no matching row.
            if (value == null) {
                rowIndex = table.a(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }
            if (rowIndex != -1L) {
                // The context is filled with the realm, the row from table.e(rowIndex), the User
                // column info, false and an empty list before the proxy is built. The no-argument
                // a() runs in finally, so it follows construction even if construction throws.
                try {
                    objectContext.a(realm, table.e(rowIndex), realm.r().a(User.class), false, Collections.<String> emptyList());
                    realmObject = new UserRealmProxy();
                    // Cached before update copies any field, so nested links back to object
                    // resolve to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.a();
                }
            } else {
                // No row has this id, so copy creates one. The caller's update flag still goes to
                // copy, where it governs the nested City and OrderType copies.
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return update(realm, realmObject, object, cache);
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row keyed by newObject's id and copies every other field into it through the
     * setters. Nested City and OrderType objects are taken from the cache when present, and
     * otherwise go through their own copyOrUpdate with the same update flag and cache.
     */
    public static User copy(Realm realm, User newObject, boolean update, Map<RealmProxyMarker, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (User) cachedRealmObject;
        }

        // The id is supplied at creation because realmSet$id cannot store it later. realm.a also
        // receives false and an empty list.
        User realmObject = realm.a(User.class, newObject.realmGet$id(), false, Collections.<String>emptyList());
        // Registered before any field is copied, so a nested object that links back to newObject
        // finds this row in the cache instead of creating a second one.
        cache.put(newObject, (RealmObjectProxy) realmObject);

        User realmObjectSource = newObject;
        User realmObjectCopy = realmObject;

        realmObjectCopy.realmSet$userId(realmObjectSource.realmGet$userId());
        realmObjectCopy.realmSet$clientTypeId(realmObjectSource.realmGet$clientTypeId());
        realmObjectCopy.realmSet$businessName(realmObjectSource.realmGet$businessName());
        realmObjectCopy.realmSet$email(realmObjectSource.realmGet$email());
        realmObjectCopy.realmSet$fbId(realmObjectSource.realmGet$fbId());
        realmObjectCopy.realmSet$lastName(realmObjectSource.realmGet$lastName());
        realmObjectCopy.realmSet$name(realmObjectSource.realmGet$name());
        realmObjectCopy.realmSet$phone(realmObjectSource.realmGet$phone());
        realmObjectCopy.realmSet$ruc(realmObjectSource.realmGet$ruc());
        realmObjectCopy.realmSet$tradename(realmObjectSource.realmGet$tradename());
        realmObjectCopy.realmSet$isCompany(realmObjectSource.realmGet$isCompany());
        realmObjectCopy.realmSet$isActive(realmObjectSource.realmGet$isActive());
        realmObjectCopy.realmSet$codeReference(realmObjectSource.realmGet$codeReference());
        realmObjectCopy.realmSet$img(realmObjectSource.realmGet$img());
        realmObjectCopy.realmSet$credit(realmObjectSource.realmGet$credit());
        realmObjectCopy.realmSet$collection(realmObjectSource.realmGet$collection());
        realmObjectCopy.realmSet$dni(realmObjectSource.realmGet$dni());
        realmObjectCopy.realmSet$numberOfSubmissions(realmObjectSource.realmGet$numberOfSubmissions());
        realmObjectCopy.realmSet$score(realmObjectSource.realmGet$score());
        // purse is a primitive float and is copied with no null handling; a source value of 0.0 is
        // written as 0.0.
        realmObjectCopy.realmSet$purse(realmObjectSource.realmGet$purse());
        realmObjectCopy.realmSet$useDefaultAddress(realmObjectSource.realmGet$useDefaultAddress());
        realmObjectCopy.realmSet$numberOfOrders(realmObjectSource.realmGet$numberOfOrders());
        realmObjectCopy.realmSet$hasPaymentMethod(realmObjectSource.realmGet$hasPaymentMethod());
        realmObjectCopy.realmSet$typeOrigin(realmObjectSource.realmGet$typeOrigin());
        realmObjectCopy.realmSet$isOwner(realmObjectSource.realmGet$isOwner());
        realmObjectCopy.realmSet$isMember(realmObjectSource.realmGet$isMember());
        realmObjectCopy.realmSet$hasMembers(realmObjectSource.realmGet$hasMembers());

        // A null city clears the link. A City already in the cache is linked directly; otherwise
        // CityRealmProxy.copyOrUpdate supplies one.
        City cityObj = realmObjectSource.realmGet$city();
        if (cityObj == null) {
            realmObjectCopy.realmSet$city(null);
        } else {
            City cachecity = (City) cache.get(cityObj);
            if (cachecity != null) {
                realmObjectCopy.realmSet$city(cachecity);
            } else {
                realmObjectCopy.realmSet$city(CityRealmProxy.copyOrUpdate(realm, cityObj, update, cache));
            }
        }

        // A null source list is skipped, leaving the new row's list as created. Otherwise the
        // managed list is cleared and refilled in source order, so for a source [a, b] it ends
        // with two entries, each from the cache or from OrderTypeRealmProxy.copyOrUpdate.
        RealmList<OrderType> orderTypesList = realmObjectSource.realmGet$orderTypes();
        if (orderTypesList != null) {
            RealmList<OrderType> orderTypesRealmList = realmObjectCopy.realmGet$orderTypes();
            orderTypesRealmList.clear();
            for (int i = 0; i < orderTypesList.size(); i++) {
                OrderType orderTypesItem = orderTypesList.get(i);
                OrderType cacheorderTypes = (OrderType) cache.get(orderTypesItem);
                if (cacheorderTypes != null) {
                    orderTypesRealmList.add(cacheorderTypes);
                } else {
                    orderTypesRealmList.add(OrderTypeRealmProxy.copyOrUpdate(realm, orderTypesItem, update, cache));
                }
            }
        }

        // The last three fields are plain values and are copied after the links, following schema
        // order.
        realmObjectCopy.realmSet$isBlockedForExpiredInvoices(realmObjectSource.realmGet$isBlockedForExpiredInvoices());
        realmObjectCopy.realmSet$hasPaymentDebt(realmObjectSource.realmGet$hasPaymentDebt());
        realmObjectCopy.realmSet$myReferenceCode(realmObjectSource.realmGet$myReferenceCode());
        return realmObject;
    }

    /**
     * Overwrites every field of the managed realmObject with newObject's values, except id, which
     * stays as copyOrUpdate found it. Nested City and OrderType objects are always passed with
     * update set to true, whatever flag the caller of copyOrUpdate used.
     */
    public static User update(Realm realm, User realmObject, User newObject, Map<RealmProxyMarker, RealmObjectProxy> cache) {
        User realmObjectTarget = realmObject;
        User realmObjectSource = newObject;
        realmObjectTarget.realmSet$userId(realmObjectSource.realmGet$userId());
        realmObjectTarget.realmSet$clientTypeId(realmObjectSource.realmGet$clientTypeId());
        realmObjectTarget.realmSet$businessName(realmObjectSource.realmGet$businessName());
        realmObjectTarget.realmSet$email(realmObjectSource.realmGet$email());
        realmObjectTarget.realmSet$fbId(realmObjectSource.realmGet$fbId());
        realmObjectTarget.realmSet$lastName(realmObjectSource.realmGet$lastName());
        realmObjectTarget.realmSet$name(realmObjectSource.realmGet$name());
        realmObjectTarget.realmSet$phone(realmObjectSource.realmGet$phone());
        realmObjectTarget.realmSet$ruc(realmObjectSource.realmGet$ruc());
        realmObjectTarget.realmSet$tradename(realmObjectSource.realmGet$tradename());
        realmObjectTarget.realmSet$isCompany(realmObjectSource.realmGet$isCompany());
        realmObjectTarget.realmSet$isActive(realmObjectSource.realmGet$isActive());
        realmObjectTarget.realmSet$codeReference(realmObjectSource.realmGet$codeReference());
        realmObjectTarget.realmSet$img(realmObjectSource.realmGet$img());
        realmObjectTarget.realmSet$credit(realmObjectSource.realmGet$credit());
        realmObjectTarget.realmSet$collection(realmObjectSource.realmGet$collection());
        realmObjectTarget.realmSet$dni(realmObjectSource.realmGet$dni());
        realmObjectTarget.realmSet$numberOfSubmissions(realmObjectSource.realmGet$numberOfSubmissions());
        realmObjectTarget.realmSet$score(realmObjectSource.realmGet$score());
        realmObjectTarget.realmSet$purse(realmObjectSource.realmGet$purse());
        realmObjectTarget.realmSet$useDefaultAddress(realmObjectSource.realmGet$useDefaultAddress());
        realmObjectTarget.realmSet$numberOfOrders(realmObjectSource.realmGet$numberOfOrders());
        realmObjectTarget.realmSet$hasPaymentMethod(realmObjectSource.realmGet$hasPaymentMethod());
        realmObjectTarget.realmSet$typeOrigin(realmObjectSource.realmGet$typeOrigin());
        realmObjectTarget.realmSet$isOwner(realmObjectSource.realmGet$isOwner());
        realmObjectTarget.realmSet$isMember(realmObjectSource.realmGet$isMember());
        realmObjectTarget.realmSet$hasMembers(realmObjectSource.realmGet$hasMembers());
        // Same three-way choice for city as in copy: clear, reuse the cached City, or call
        // CityRealmProxy.copyOrUpdate, here always with true.
        City cityObj = realmObjectSource.realmGet$city();
        if (cityObj == null) {
            realmObjectTarget.realmSet$city(null);
        } else {
            City cachecity = (City) cache.get(cityObj);
            if (cachecity != null) {
                realmObjectTarget.realmSet$city(cachecity);
            } else {
                realmObjectTarget.realmSet$city(CityRealmProxy.copyOrUpdate(realm, cityObj, true, cache));
            }
        }

        RealmList<OrderType> orderTypesList = realmObjectSource.realmGet$orderTypes();
        RealmList<OrderType> orderTypesRealmList = realmObjectTarget.realmGet$orderTypes();
        // Equal sizes take the first branch, which writes each position with set(i, …): 2 source
        // items against 2 managed items call set(0) and then set(1). Any other size, including a
        // null source, clears the managed list first. Unlike copy, a null source therefore leaves
        // the target list empty.
        if (orderTypesList != null && orderTypesList.size() == orderTypesRealmList.size()) {
            // Lists of equal length are overwritten in place; otherwise the list is rebuilt.
            int orderTypesItemCount = orderTypesList.size();
            for (int i = 0; i < orderTypesItemCount; i++) {
                OrderType orderTypesItem = orderTypesList.get(i);
                OrderType cacheorderTypes = (OrderType) cache.get(orderTypesItem);
                if (cacheorderTypes != null) {
                    orderTypesRealmList.set(i, cacheorderTypes);
                } else {
                    orderTypesRealmList.set(i, OrderTypeRealmProxy.copyOrUpdate(realm, orderTypesItem, true, cache));
                }
            }
        } else {
            orderTypesRealmList.clear();
            if (orderTypesList != null) {
                for (int i = 0; i < orderTypesList.size(); i++) {
                    OrderType orderTypesItem = orderTypesList.get(i);
                    OrderType cacheorderTypes = (OrderType) cache.get(orderTypesItem);
                    if (cacheorderTypes != null) {
                        orderTypesRealmList.add(cacheorderTypes);
                    } else {
                        orderTypesRealmList.add(OrderTypeRealmProxy.copyOrUpdate(realm, orderTypesItem, true, cache));
                    }
                }
            }
        }

        // The final three plain fields are overwritten last, in schema order.
        realmObjectTarget.realmSet$isBlockedForExpiredInvoices(realmObjectSource.realmGet$isBlockedForExpiredInvoices());
        realmObjectTarget.realmSet$hasPaymentDebt(realmObjectSource.realmGet$hasPaymentDebt());
        realmObjectTarget.realmSet$myReferenceCode(realmObjectSource.realmGet$myReferenceCode());
        return realmObject;
    }

    /**
     * The table name is "class_" followed by the schema name "User" used everywhere else here.
     */
    public static String getTableName() {
        return "class_User";
    }

    /**
     * Exposes proxyState to other code. In this file, copyOrUpdate reads an object's realm through
     * f().c(), and the link setters read a linked object's row through f().d().
     */
    @Override
    public ProxyState<?> f() {
        return proxyState;
    }

    /**
     * Two proxies are equal only if both are exactly UserRealmProxy, with no subclass accepted,
     * and three things match: their realm q() strings, their table names from d() on the row's
     * i(), and their row indexes. A null string matches only null. Field values are never
     * compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)  {
            return true;
        }
        if (o == null) {
            return false;
        }
        @SuppressWarnings("rawtypes")
        Class aClass = o.getClass();
        if (UserRealmProxy.class != aClass) {
            return false;
        }
        UserRealmProxy aUser = (UserRealmProxy)o;
        String path = proxyState.c().q();
        String otherPath = aUser.proxyState.c().q();
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }
        String tableName = proxyState.d().i().d();
        String otherTableName = aUser.proxyState.d().i().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }
        // The last test compares row indexes, so two proxies for the same row in the same realm
        // and table are equal even if they are different Java objects.
        return proxyState.d().getIndex() == aUser.proxyState.d().getIndex();
    }

    /**
     * Combines the realm string, the table name and the row index with the usual 17/31 scheme,
     * using the same three inputs as equals, so equal proxies hash alike. With both strings null
     * and row 5, the result is 17 * 31 * 31 + 5 = 16342.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.c().q();
        String tableName = proxyState.d().i().d();
        long rowIndex = proxyState.d().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by XOR-ing its two halves. Row 4294967297 (2^32
        // + 1) gives 2^32, which becomes 0 as an int, the same value as row 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Returns "Invalid object" when RealmUtils.isValid(this) is false. Otherwise it lists every
     * field as {name:value} in schema order inside "User = proxy[...]", beginning "User =
     * proxy[{id:" followed by the id. Each nullable getter is called twice, once for the null test
     * and once for the value.
     */
    @Override
    public String toString() {
        if (!RealmUtils.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("User = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userId:");
        stringBuilder.append(realmGet$userId() != null ? realmGet$userId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{clientTypeId:");
        stringBuilder.append(realmGet$clientTypeId() != null ? realmGet$clientTypeId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{businessName:");
        stringBuilder.append(realmGet$businessName() != null ? realmGet$businessName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{email:");
        stringBuilder.append(realmGet$email() != null ? realmGet$email() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fbId:");
        stringBuilder.append(realmGet$fbId() != null ? realmGet$fbId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastName:");
        stringBuilder.append(realmGet$lastName() != null ? realmGet$lastName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{phone:");
        stringBuilder.append(realmGet$phone() != null ? realmGet$phone() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ruc:");
        stringBuilder.append(realmGet$ruc() != null ? realmGet$ruc() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tradename:");
        stringBuilder.append(realmGet$tradename() != null ? realmGet$tradename() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isCompany:");
        stringBuilder.append(realmGet$isCompany() != null ? realmGet$isCompany() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isActive:");
        stringBuilder.append(realmGet$isActive() != null ? realmGet$isActive() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{codeReference:");
        stringBuilder.append(realmGet$codeReference() != null ? realmGet$codeReference() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{img:");
        stringBuilder.append(realmGet$img() != null ? realmGet$img() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{credit:");
        stringBuilder.append(realmGet$credit() != null ? realmGet$credit() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{collection:");
        stringBuilder.append(realmGet$collection() != null ? realmGet$collection() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dni:");
        stringBuilder.append(realmGet$dni() != null ? realmGet$dni() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{numberOfSubmissions:");
        stringBuilder.append(realmGet$numberOfSubmissions() != null ? realmGet$numberOfSubmissions() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{score:");
        stringBuilder.append(realmGet$score() != null ? realmGet$score() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{purse:");
        // purse is a primitive float, so it is appended directly with no "null" case; a zero value
        // prints as 0.0.
        stringBuilder.append(realmGet$purse());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{useDefaultAddress:");
        stringBuilder.append(realmGet$useDefaultAddress() != null ? realmGet$useDefaultAddress() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{numberOfOrders:");
        stringBuilder.append(realmGet$numberOfOrders() != null ? realmGet$numberOfOrders() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hasPaymentMethod:");
        stringBuilder.append(realmGet$hasPaymentMethod() != null ? realmGet$hasPaymentMethod() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{typeOrigin:");
        stringBuilder.append(realmGet$typeOrigin() != null ? realmGet$typeOrigin() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isOwner:");
        stringBuilder.append(realmGet$isOwner());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isMember:");
        stringBuilder.append(realmGet$isMember());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hasMembers:");
        stringBuilder.append(realmGet$hasMembers());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{city:");
        // Only whether a city is linked is shown, as the word City, never the City's fields.
        stringBuilder.append(realmGet$city() != null ? "City" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{orderTypes:");
        // The list is shown by size only, as RealmList<OrderType>[n]. Calling realmGet$orderTypes
        // here builds and caches the list if it had not been read before.
        stringBuilder.append("RealmList<OrderType>[").append(realmGet$orderTypes().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isBlockedForExpiredInvoices:");
        stringBuilder.append(realmGet$isBlockedForExpiredInvoices());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hasPaymentDebt:");
        stringBuilder.append(realmGet$hasPaymentDebt());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{myReferenceCode:");
        stringBuilder.append(realmGet$myReferenceCode() != null ? realmGet$myReferenceCode() : "null");
        stringBuilder.append("}");
        // No comma follows the last field, so the output ends with "}]".
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
