/*
 * Presenter-side entry point for user features. Each method starts one call on the remote REST
 * source or the local store, passing a callback built around this interactor. Results therefore
 * arrive asynchronously through those callbacks rather than as return values. Both sources are
 * created in the constructor. The static getView, getLocalDataSource and getRemoteDataSource
 * accessors expose the view and both sources to code that holds only an interactor.
 */
package unnamed;

import com.rennoren.client.data.entity.AddCouponEntity;
import com.rennoren.client.data.entity.ChangePasswordEntity;
import com.rennoren.client.data.entity.DestinationEntity;
import com.rennoren.client.data.entity.FavoriteAddressEntity;
import com.rennoren.client.data.entity.PaymentMethod;
import com.rennoren.client.data.entity.UserPositionEntity;
import com.rennoren.client.data.network.user.UserRestDataSource;

import java.io.File;

public class UserInteractor implements UserPresenter {

    /**
     * Local store used for the cached user, the default payment method, stored destinations and
     * last searches. logOutLocal recreates it when it is null.
     */
    public UserLocalDataSource userLocalDataSource;
    /**
     * Typed as the UserDataSource interface, but built as UserRestDataSource in the constructor.
     */
    public UserDataSource userRemoteDataSource;
    /**
     * The view given at construction, read only through the static getView accessor.
     */
    public BaseContract view;

    public UserInteractor(BaseContract view) {
        this.view = view;
        this.userRemoteDataSource = new UserRestDataSource();
        userLocalDataSource = new UserLocalDataSource();
    }

    @Override
    public void loadUser() {
        // The remote user fetch replies through a SessionCallback that holds this interactor.
        userRemoteDataSource.getUser(new SessionCallback(this));
    }

    @Override
    public void deleteBankCard(int idCard) {
        // The card id goes both to the request and into the callback, so the callback also has the
        // id of the card.
        userRemoteDataSource.deleteBankCard(new SimpleCallback(this, idCard), idCard);
    }

    public void loadAppVersion() {
        userRemoteDataSource.getAppVersion(new AppVersionCallback(this));
    }

    public void clearLocalCache() {
        // Only the stored default payment method is removed; the other local data stays.
        userLocalDataSource.deleteDefaultPaymentMethod();
    }

    public void loadCoupons() {
        userRemoteDataSource.getCoupons(new CouponsCallback(this));
    }

    @Override
    public void getPaymentMethods() {
        userRemoteDataSource.getPaymentMethods(new PaymentMethodsCallback(this));
    }

    @Override
    public void getPurseMovement(int page) {
        userRemoteDataSource.getPurseMovement(new PurseMovementCallback(this), page);
    }

    public void loadLocalPaymentMethods() {
        userLocalDataSource.getDefaultPaymentMethod(new LoadCallback(this));
    }

    public void loadLocalAddresses() {
        userLocalDataSource.getStoredDestination(new StoredDestinationCallback(this));
    }

    public void loadLastSearches() {
        userLocalDataSource.getLastSearches(new LoadRecruitersCallback(this));
    }

    public void loadVirtualPointsBalance() {
        userRemoteDataSource.getVirtualPointsBalance(new FavoriteAddressCallback(this));
    }

    @Override
    public void addBankCard(String cardName, String number, String cvv, String expirationDate, String billingAddress) {
        // Card details are forwarded as raw strings, with no validation in this class.
        userRemoteDataSource.setNewCreditCard(new AddBankCallback(this), cardName, number, cvv, expirationDate, billingAddress);
    }

    public void removeFavoriteAddress(String id) {
        userRemoteDataSource.deleteFavoriteAddress(new RemoveAddressCallback(this), id);
    }

    @Override
    public void loadLocalUser() {
        userLocalDataSource.getUser(new UserCallback(this));
    }

    @Override
    public void rechargePurse(int idBank, float amount) {
        userRemoteDataSource.rechargePurse(new RechargePurseCallback(this), idBank, amount);
    }

    @Override
    public void logOutLocal() {
        // Recreates the local store if the field is null, so local logout still reaches a store.
        if (userLocalDataSource == null) {
            userLocalDataSource = new UserLocalDataSource();
        }
        userLocalDataSource.logOutUser(new LogOutCallback(this));
    }

    @Override
    public void logOut() {
        userRemoteDataSource.logOutUser(new RemoteLogoutCallback(this));
    }

    public void loadFavoriteAddress(int page) {
        userRemoteDataSource.getFavoriteAddress(new GetFavoriteAddressCallback(this), page);
    }

    public void addFavoriteAddress(FavoriteAddressEntity addressEntity) {
        // The entity goes both to the request and to its callback, so the callback also has the
        // address that was sent.
        userRemoteDataSource.addFavoriteAddress(new AddAddressCallback(this, addressEntity), addressEntity);
    }

    public void editFavoriteAddress(FavoriteAddressEntity addressEntity) {
        // Unlike the other remote calls here, the entity comes before the callback in this
        // argument list.
        userRemoteDataSource.editFavoriteAddress(addressEntity, new EditFavoriteAddressCallback(this));
    }

    public void addCoupon(AddCouponEntity couponEntity) {
        userRemoteDataSource.addCoupon(new LoadFavoriteAddressCallback(this), couponEntity);
    }

    public void savePaymentMethod(PaymentMethod paymentMethod) {
        // Saved locally with no callback, so callers get no completion signal.
        userLocalDataSource.savePaymentMethod(paymentMethod);
    }

    public void changePassword(ChangePasswordEntity entity) {
        userRemoteDataSource.changePassword(new PasswordCallback(this), entity);
    }

    public void editUser(String name, String lastName, String tradename, File img) {
        userRemoteDataSource.editUser(new EditUserCallback(this), name, lastName, tradename, img);
    }

    public void loadCouriersInMap(UserPositionEntity userPositionEntity) {
        userRemoteDataSource.getCouriersInMap(new CourierPositionsCallback(this), userPositionEntity);
    }

    public void saveDestination(DestinationEntity destinationEntity) {
        // Stores the destination in the local store, which reports back through a
        // DestinationCallbackAdapter.
        userLocalDataSource.addDestination(new DestinationCallbackAdapter(this), destinationEntity);
    }

    public void addInvitationCode(String code) {
        userRemoteDataSource.addInvitationCode(new PointsRedeemCallback(this), code);
    }

    /**
     * These static accessors read the fields of the given interactor, so passing null throws
     * NullPointerException.
     */
    public static BaseContract getView(UserInteractor interactor) {
        return interactor.view;
    }

    public static UserLocalDataSource getLocalDataSource(UserInteractor interactor) {
        return interactor.userLocalDataSource;
    }

    public static UserDataSource getRemoteDataSource(UserInteractor interactor) {
        return interactor.userRemoteDataSource;
    }
}
