package unnamed;

import com.rennoren.client.data.entity.AddCouponEntity;
import com.rennoren.client.data.entity.ChangePasswordEntity;
import com.rennoren.client.data.entity.DestinationEntity;
import com.rennoren.client.data.entity.FavoriteAddressEntity;
import com.rennoren.client.data.entity.PaymentMethod;
import com.rennoren.client.data.entity.UserPositionEntity;
import com.rennoren.client.data.network.user.model.User;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * Methods with empty bodies do nothing and never invoke their callback.
 */
public class UserLocalDataSource implements UserDataSource {

    /**
     * The calls around the write keep this order, with close last, so the instance is not closed
     * mid-write.
     */
    public void saveUser(User user) {
        OPa realm = OPa.v();
        realm.k();
        realm.c(user);
        realm.n();
        realm.close();
    }

    @Override
    public void getUser(UserCallback callback) {
        OPa realm = OPa.v();
        dQa<User> users = realm.c(User.class).a();
        // Only the first stored user is returned; an empty store reports the sign-in message
        // through onError instead.
        if (!users.isEmpty()) {
            callback.onSuccess(users.get(0));
        } else {
            callback.onError("Registrate o inicia ses\u00edon");
        }
        // Close comes after the callback returns, so the callback runs while the result is still
        // open.
        realm.close();
    }

    @Override
    public void logOutUser(LogOutUserCallback callback) {
        try {
            OPa realm = OPa.v();
            // All nine queries are built before any of the per-table calls below, which then run
            // one at a time in the listed order.
            final dQa<User> users = realm.c(User.class).a();
            final dQa<DestinationRecord> destinations = realm.c(DestinationRecord.class).a();
            final dQa<AddressRecord> addresses = realm.c(AddressRecord.class).a();
            final dQa<CouponRecord> coupons = realm.c(CouponRecord.class).a();
            final dQa<OrderRecord> orders = realm.c(OrderRecord.class).a();
            final dQa<CourierRecord> couriers = realm.c(CourierRecord.class).a();
            final dQa<PaymentMethodRecord> paymentMethods = realm.c(PaymentMethodRecord.class).a();
            final dQa<SettingRecord> settings = realm.c(SettingRecord.class).a();
            final dQa<SearchRecord> searches = realm.c(SearchRecord.class).a();
            realm.a(transactionRealm -> users.a());
            realm.a(transactionRealm -> destinations.a());
            realm.a(transactionRealm -> addresses.a());
            realm.a(transactionRealm -> coupons.a());
            realm.a(transactionRealm -> orders.a());
            realm.a(transactionRealm -> couriers.a());
            realm.a(transactionRealm -> paymentMethods.a());
            realm.a(transactionRealm -> settings.a());
            realm.a(transactionRealm -> searches.a());
            realm.close();
            // The callback may be null; success passes an empty string.
            if (callback != null) {
                callback.onSuccess("");
            }
        } catch (Exception exception) {
            if (callback != null) {
                callback.onError(exception.getMessage());
            }
        }

    }

    @Override
    public void saveLastSearch(String searchQuery) {
        final SearchRecord newSearch = new SearchRecord();
        newSearch.setQuery(searchQuery);
        OPa realm = OPa.v();
        // Sorted newest first, so the last element is the oldest search.
        BPa searches = realm.c(SearchRecord.class).a("date", iQa.DESCENDING);

        // Up to five searches are kept; beyond that the oldest one's id is reused.
        if (searches.size() < 5) {
            // With fewer than five stored, the new id is one past the current highest.
            newSearch.setId(nextId());
            insertSearch(realm, newSearch);
        } else {
            // With five stored, the oldest search gives up its id to the new one.
            final SearchRecord lastSearch = (SearchRecord) searches.get(searches.size() - 1);
            // A null oldest entry means nothing is saved.
            if (lastSearch != null) {
                realm.a(transactionRealm -> {
                    newSearch.setId(lastSearch.getId());
                    insertSearch(transactionRealm, newSearch);
                });
            }
        }
    }

    @Override
    public void addCoupon(AddCouponCallback callback, AddCouponEntity couponEntity) {

    }

    @Override
    public void deleteBankCard(DeleteBankCardCallback callback, int id) {

    }

    @Override
    public void changePassword(ChangePasswordCallback callback, ChangePasswordEntity passwordEntity) {

    }

    @Override
    public void addInvitationCode(AddInvitationCodeCallback callback, String code) {

    }

    @Override
    public void getVirtualPointsBalance(VirtualPointsBalanceCallback callback) {

    }

    @Override
    public void getPurseMovement(PurseMovementCallback callback, int numElements) {

    }

    @Override
    public void getCouriersInMap(CouriersInMapCallback callback, UserPositionEntity positionEntity) {

    }

    @Override
    public void getFavoriteAddress(FavoriteAddressCallback callback, int id) {

    }

    @Override
    public void addFavoriteAddress(AddFavoriteAddressCallback callback, FavoriteAddressEntity favoriteAddressEntity) {

    }

    @Override
    public void editFavoriteAddress(FavoriteAddressEntity favoriteAddressEntity, EditFavoriteAddressCallback callback) {

    }

    @Override
    public void deleteFavoriteAddress(DeleteFavoriteAddressCallback callback, String id) {

    }

    @Override
    public void editUser(EditUserCallback callback, String name, String email, String phone, File avatar) {

    }

    @Override
    public void getAppVersion(AppVersionCallback callback) {

    }



    @Override
    public void getPaymentMethods(PaymentMethodsCallback callback) {

    }


    /**
     * Both callbacks get back the same entity that was passed in; onError also gets the
     * throwable's message.
     */
    public void addDestination(final SaveStoreAddressCallback callback, final DestinationEntity destinationEntity) {
        OPa realm = OPa.v();
        realm.a(transactionRealm -> transactionRealm.c(DestinationMapper.toRecord(destinationEntity)),
                () -> callback.onSuccess(destinationEntity),
                error -> callback.onError(error.getMessage(), destinationEntity));
    }

    @Override
    public void setNewCreditCard(SetNewCreditCardCallback callback, String cardNumber, String cardHolder, String expDate, String cvv, String email) {

    }

    /**
     * The next search id is one past the highest stored, or 1 when none exist. For example, stored
     * ids 1 to 4 give 5. Only ArrayIndexOutOfBoundsException is caught, and it also yields 1.
     */
    public final int nextId() {
        try {
            OPa realm = OPa.v();
            Number id = realm.c(SearchRecord.class).a("id");
            if (id != null) {
                return id.intValue() + 1;
            }
        } catch (ArrayIndexOutOfBoundsException e) {
        }
        return 1;
    }

    public void savePaymentMethod(final PaymentMethod paymentEntity) {
        OPa realm = OPa.v();
        realm.b(transactionRealm -> {
            PaymentMethodRecord method = transactionRealm.c(PaymentMethodMapper.toRecord(paymentEntity));
        });
    }

    /**
     * The first stored method is treated as the default; an empty store reports through onError.
     */
    public void getDefaultPaymentMethod(DefaultPaymentMethodCallback callback) {
        OPa realm = OPa.v();
        dQa<PaymentMethodRecord> tempMethod = realm.c(PaymentMethodRecord.class).a();
        if (!tempMethod.isEmpty()) {
            PaymentMethodRecord method = tempMethod.get(0);
            PaymentMethod paymentMethod = PaymentMethodMapper.toEntity(method);
            callback.onSuccess(paymentMethod);
        } else {
            callback.onError("No tienes un método de pago por defecto");
        }
    }

    /**
     * Nothing is done when no method is stored.
     */
    public void deleteDefaultPaymentMethod() {
        OPa realm = OPa.v();
        dQa<PaymentMethodRecord> tempMethod = realm.c(PaymentMethodRecord.class).a();
        if (!tempMethod.isEmpty()) {
            realm.k();
            tempMethod.a();
            realm.n();
            realm.close();
        }
    }

    @Override
    public void rechargePurse(RechargePurseCallback callback, int id, float amount) {

    }

    @Override
    public void getCoupons(GetCouponsCallback callback) {

    }

    /**
     * An empty store calls onEmpty; a null first element calls neither callback.
     */
    public void getStoredDestination(StoreAddressCallback callback) {
        OPa realm = OPa.v();
        dQa<DestinationRecord> tempDest = realm.c(DestinationRecord.class).a();
        if (!tempDest.isEmpty()) {
            DestinationRecord destination = tempDest.get(0);
            if (destination != null) {
                callback.onSuccess(DestinationMapper.toEntity(destination));
            }
        } else {
            callback.onEmpty();
        }
    }

    /**
     * A query already stored, ignoring case, keeps that record's id, which replaces the id chosen
     * by the caller.
     */
    public final void insertSearch(OPa realm, final SearchRecord searchQuery) {
        dQa<SearchRecord> searches = realm.c(SearchRecord.class).a("date", iQa.DESCENDING);
        int currentId = findSearchId(searches, searchQuery.getQuery());

        if (currentId != 0) {
            searchQuery.setId(currentId);
        }

        // The time in milliseconds is the "date" field that newest-first ordering is sorted on.
        searchQuery.setDate(Calendar.getInstance().getTimeInMillis());

        realm.b(transactionRealm -> {
            SearchRecord search = transactionRealm.c(searchQuery);
        });
    }

    /**
     * 0 means no match; stored ids start at 1 from nextId.
     */
    public final int findSearchId(dQa<SearchRecord> searches, String query) {
        for (SearchRecord search : searches) {
            if (search.getQuery().equalsIgnoreCase(query)) {
                return search.getId();
            }
        }
        return 0;
    }

    /**
     * Queries come back newest first; an empty history never calls the callback.
     */
    public void getLastSearches(SearchQueriesCallback callback) {
        OPa realm = OPa.v();
        dQa<SearchRecord> searches = realm.c(SearchRecord.class).a("date", iQa.DESCENDING);

        if (!searches.isEmpty()) {
            ArrayList<String> queries = new ArrayList<>();
            for (SearchRecord search : searches) {
                queries.add(search.getQuery());
            }
            callback.onSuccess(queries);
        }
    }


}
