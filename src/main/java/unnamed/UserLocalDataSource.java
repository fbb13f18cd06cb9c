/*
 * Keeps the signed-in user, recent searches, a default payment method, a stored destination and
 * cart lines in the default Realm, and wipes them all on logout. Most methods open their own Realm
 * instance; reads report through the given callback before the instance is closed, and several
 * writes are asynchronous, so they may finish after the method returns. Search history is capped
 * at five by reusing the oldest entry's id, and both search and cart ids are derived as one past
 * the current maximum.
 */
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

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

public class UserLocalDataSource implements UserDataSource {

    public void saveUser(User user) {
        // copyToRealmOrUpdate replaces a stored user with the same primary key instead of adding a
        // second one.
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(user);
        realm.commitTransaction();
        realm.close();
    }

    @Override
    public void getUser(UserCallback callback) {
        Realm realm = Realm.getDefaultInstance();
        RealmResults<User> users = realm.where(User.class).findAll();
        // Only the first stored user is reported; with none, onError gets a prompt to register or
        // sign in.
        if (!users.isEmpty()) {
            callback.onSuccess(users.get(0));
        } else {
            callback.onError("Registrate o inicia ses\u00edon");
        }
        // Closing comes after the callback, so the managed User is read while the instance is
        // still open.
        realm.close();
    }

    @Override
    public void logOutUser(LogOutUserCallback callback) {
        try {
            // All nine result sets are queried up front, then each table is emptied in its own
            // transaction, so a failure part-way leaves the earlier tables already cleared.
            Realm realm = Realm.getDefaultInstance();
            final RealmResults<User> users = realm.where(User.class).findAll();
            final RealmResults<DestinationRecord> destinations = realm.where(DestinationRecord.class).findAll();
            final RealmResults<AddressRecord> addresses = realm.where(AddressRecord.class).findAll();
            final RealmResults<CouponRecord> coupons = realm.where(CouponRecord.class).findAll();
            final RealmResults<OrderRecord> orders = realm.where(OrderRecord.class).findAll();
            final RealmResults<CourierRecord> couriers = realm.where(CourierRecord.class).findAll();
            final RealmResults<PaymentMethodRecord> paymentMethods = realm.where(PaymentMethodRecord.class).findAll();
            final RealmResults<SettingRecord> settings = realm.where(SettingRecord.class).findAll();
            final RealmResults<SearchRecord> searches = realm.where(SearchRecord.class).findAll();
            realm.executeTransaction(transactionRealm -> users.deleteAllFromRealm());
            realm.executeTransaction(transactionRealm -> destinations.deleteAllFromRealm());
            realm.executeTransaction(transactionRealm -> addresses.deleteAllFromRealm());
            realm.executeTransaction(transactionRealm -> coupons.deleteAllFromRealm());
            realm.executeTransaction(transactionRealm -> orders.deleteAllFromRealm());
            realm.executeTransaction(transactionRealm -> couriers.deleteAllFromRealm());
            realm.executeTransaction(transactionRealm -> paymentMethods.deleteAllFromRealm());
            realm.executeTransaction(transactionRealm -> settings.deleteAllFromRealm());
            realm.executeTransaction(transactionRealm -> searches.deleteAllFromRealm());
            realm.close();
            if (callback != null) {
                // Success carries an empty string; a null callback is allowed on both paths.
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
        Realm realm = Realm.getDefaultInstance();
        // Sorted newest first, so the last element is the oldest search.
        RealmResults<SearchRecord> searches = realm.where(SearchRecord.class).findAllSorted("date", Sort.DESCENDING);

        // Up to five searches are kept; beyond that the oldest one's id is reused.
        if (searches.size() < 5) {
            // Below five entries a fresh id is taken: with stored ids 1 to 3, nextId gives 4.
            newSearch.setId(nextId());
            insertSearch(realm, newSearch);
        } else {
            // Reusing the oldest entry's id makes the write overwrite that entry, keeping the
            // count at five, unless insertSearch swaps in the id of an entry with the same query.
            final SearchRecord lastSearch = searches.get(searches.size() - 1);
            if (lastSearch != null) {
                realm.executeTransaction(transactionRealm -> {
                    newSearch.setId(lastSearch.getId());
                    insertSearch(transactionRealm, newSearch);
                });
            }
        }
        realm.close();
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


    public void addDestination(final SaveStoreAddressCallback callback, final DestinationEntity destinationEntity) {
        Realm realm = Realm.getDefaultInstance();
        // Written on a background thread; both outcomes hand back the original entity, the error
        // path with the failure's message as well.
        realm.executeTransactionAsync(transactionRealm -> transactionRealm.copyToRealmOrUpdate(DestinationMapper.toRecord(destinationEntity)),
                () -> callback.onSuccess(destinationEntity),
                error -> callback.onError(error.getMessage(), destinationEntity));
    }

    @Override
    public void setNewCreditCard(SetNewCreditCardCallback callback, String cardNumber, String cardHolder, String expDate, String cvv, String email) {

    }

    /**
     * Returns one past the highest search id, or 1 when there are no searches and max yields null:
     * a highest id of 7 gives 8. An ArrayIndexOutOfBoundsException during the query also falls
     * back to 1.
     */
    public final int nextId() {
        try (Realm realm = Realm.getDefaultInstance()) {
            Number id = realm.where(SearchRecord.class).max("id");
            if (id != null) {
                return id.intValue() + 1;
            }
        } catch (ArrayIndexOutOfBoundsException e) {
        }
        return 1;
    }

    public void savePaymentMethod(final PaymentMethod paymentEntity) {
        Realm realm = Realm.getDefaultInstance();
        // The copy runs asynchronously, so the method may return before the payment method is
        // stored.
        realm.executeTransactionAsync(transactionRealm -> {
            transactionRealm.copyToRealmOrUpdate(PaymentMethodMapper.toRecord(paymentEntity));
        });
        realm.close();
    }

    public void getDefaultPaymentMethod(DefaultPaymentMethodCallback callback) {
        Realm realm = Realm.getDefaultInstance();
        // The first stored record is taken as the default; with none, onError is called.
        RealmResults<PaymentMethodRecord> tempMethod = realm.where(PaymentMethodRecord.class).findAll();
        if (!tempMethod.isEmpty()) {
            PaymentMethodRecord method = tempMethod.get(0);
            PaymentMethod paymentMethod = PaymentMethodMapper.toEntity(method);
            callback.onSuccess(paymentMethod);
        } else {
            callback.onError("No tienes un método de pago por defecto");
        }
        realm.close();
    }

    public void deleteDefaultPaymentMethod() {
        Realm realm = Realm.getDefaultInstance();
        RealmResults<PaymentMethodRecord> tempMethod = realm.where(PaymentMethodRecord.class).findAll();
        // Every payment method record is deleted, and a transaction is opened only when there is
        // at least one.
        if (!tempMethod.isEmpty()) {
            realm.beginTransaction();
            tempMethod.deleteAllFromRealm();
            realm.commitTransaction();
        }
        realm.close();
    }

    @Override
    public void rechargePurse(RechargePurseCallback callback, int id, float amount) {

    }

    @Override
    public void getCoupons(GetCouponsCallback callback) {

    }

    public void getStoredDestination(StoreAddressCallback callback) {
        Realm realm = Realm.getDefaultInstance();
        RealmResults<DestinationRecord> tempDest = realm.where(DestinationRecord.class).findAll();
        // Only the first stored destination is reported; an empty table calls onEmpty instead of
        // onSuccess.
        if (!tempDest.isEmpty()) {
            DestinationRecord destination = tempDest.get(0);
            if (destination != null) {
                callback.onSuccess(DestinationMapper.toEntity(destination));
            }
        } else {
            callback.onEmpty();
        }
        realm.close();
    }

    /**
     * Works on the Realm passed in rather than opening one, so the caller keeps it open while this
     * runs.
     */
    public final void insertSearch(Realm realm, final SearchRecord searchQuery) {
        RealmResults<SearchRecord> searches = realm.where(SearchRecord.class).findAllSorted("date", Sort.DESCENDING);
        // findSearchId returns 0 when no stored query matches, and 0 leaves the id chosen by the
        // caller in place; a match makes the write refresh that entry instead of adding a
        // duplicate.
        int currentId = findSearchId(searches, searchQuery.getQuery());

        if (currentId != 0) {
            searchQuery.setId(currentId);
        }

        // The current time becomes the date that the newest-first sorts order by.
        searchQuery.setDate(Calendar.getInstance().getTimeInMillis());

        realm.executeTransactionAsync(transactionRealm -> {
            transactionRealm.copyToRealmOrUpdate(searchQuery);
        });
    }

    /**
     * Matches queries ignoring case and returns the first hit in the given order; 0 signals that
     * nothing matched.
     */
    public final int findSearchId(RealmResults<SearchRecord> searches, String query) {
        for (SearchRecord search : searches) {
            if (search.getQuery().equalsIgnoreCase(query)) {
                return search.getId();
            }
        }
        return 0;
    }

    public void getLastSearches(SearchQueriesCallback callback) {
        Realm realm = Realm.getDefaultInstance();
        RealmResults<SearchRecord> searches = realm.where(SearchRecord.class).findAllSorted("date", Sort.DESCENDING);

        // With no stored searches the callback is not called at all; otherwise queries arrive
        // newest first.
        if (!searches.isEmpty()) {
            ArrayList<String> queries = new ArrayList<>();
            for (SearchRecord search : searches) {
                queries.add(search.getQuery());
            }
            callback.onSuccess(queries);
        }
        realm.close();
    }

    /**
     * The cart lines, in the order they were first added.
     */
    public ArrayList<CartProduct> getCartProducts() {
        Realm realm = Realm.getDefaultInstance();
        ArrayList<CartProduct> products = new ArrayList<>();
        // Each record is mapped before the instance is closed, since the managed results can't be
        // read afterwards.
        for (EntityRecord record : realm.where(EntityRecord.class).findAll()) {
            products.add(CartProductMapper.toEntity(record));
        }
        realm.close();
        return products;
    }

    /**
     * Adds a new line (line id 0) to the cart under the next line id, or replaces the line with its
     * line id.
     */
    public void saveCartProduct(CartProduct product) {
        Realm realm = Realm.getDefaultInstance();
        // A new line gets one past the highest stored recordId, or 1 when the cart is empty: with
        // highest 4 the new line id is 5.
        if (product.getLineId() == 0) {
            Number last = realm.where(EntityRecord.class).max("recordId");
            product.setLineId(last == null ? 1 : last.intValue() + 1);
        }
        // The write is synchronous, so the line is stored when the method returns.
        realm.executeTransaction(transactionRealm -> transactionRealm.copyToRealmOrUpdate(CartProductMapper.toRecord(product)));
        realm.close();
    }

    public void deleteCartProduct(Integer lineId) {
        Realm realm = Realm.getDefaultInstance();
        RealmResults<EntityRecord> lines = realm.where(EntityRecord.class).findAll();
        realm.executeTransaction(transactionRealm -> {
            // Walking backwards keeps the indexes still to visit valid after a deletion shifts
            // later elements down; every line whose recordId equals lineId is removed.
            for (int i = lines.size() - 1; i >= 0; i--) {
                if (lines.get(i).recordId.equals(lineId)) {
                    lines.deleteFromRealm(i);
                }
            }
        });
        realm.close();
    }

    public void deleteCart() {
        Realm realm = Realm.getDefaultInstance();
        RealmResults<EntityRecord> lines = realm.where(EntityRecord.class).findAll();
        // All cart lines are removed in one transaction.
        realm.executeTransaction(transactionRealm -> lines.deleteAllFromRealm());
        realm.close();
    }
}
