/*
 * Drives a checkout screen: it computes the delivery price, validates billing contacts, manages
 * the payment method and order type, and submits the order. Public methods start work on helper
 * presenters built in the constructor, each given this object. The overridden callbacks receive
 * their results and forward them to the attached view. Each view call is skipped while no view is
 * attached, so results that arrive after detachView are dropped. When the profile has to be loaded
 * first, makeOrder stores the destination, payment method, order and order type in fields, and
 * onUserResult reads them back.
 */
package unnamed;

import com.rennoren.client.data.entity.DestinationEntity;
import com.rennoren.client.data.entity.PaymentMethod;
import com.rennoren.client.data.entity.PriceDeliveryEntity;
import com.rennoren.client.data.entity.PriceEntity;
import com.rennoren.client.data.network.order_store.model.InvoiceInfo;
import com.rennoren.client.data.network.order_store.model.MakeOrderStoreEntity;
import com.rennoren.client.data.network.order_store.model.OrderStoreEntity;
import com.rennoren.client.data.network.order_store.model.StoreTrackingEntity;
import com.rennoren.client.data.network.user.model.User;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CheckoutPresenter implements CheckoutContract,
        DeliveryPriceContract.DeliveryPriceView,
        PaymentMethodContract.PaymentMethodCallback,
        DestinationContract.DestinationListener,
        PlaybackContract.Listener,
        UserContract.UserCallback,
        SettingsContract.ContractCallback {

    public CheckoutView view;
    /**
     * Helper presenters, each built in the constructor with this object, whose outcomes come back
     * through the callback methods below.
     */
    public DeliveryPricePresenter loginPresenter;
    public PaymentPresenter paymentPresenter;
    public ProfileInteractor phonePresenter;
    public CheckoutTracker trackingPresenter;
    public PaymentMethodPresenter paymentMethodPresenter;
    public PasswordPresenter passwordPresenter;
    /**
     * Stored by makeOrder when the destination lacks a phone, and read back by onUserResult once
     * the profile arrives.
     */
    public OrderType2 orderType;
    public PaymentMethod paymentMethod;
    public MakeOrderStoreEntity order;
    public DestinationEntity destination;
    /**
     * Raw order type names read by getOrderTypes; an empty list selects the plain delivery
     * default.
     */
    public ArrayList<String> orderTypes = new ArrayList<>();
    /**
     * Hold the two strings last given to setCredentials. calculateDeliveryPrice puts the store and
     * client points here, and setLoading passes them on to calculatePrice.
     */
    public String email, password;
    /**
     * Delivery price taken from the first entry of the last non-empty price result.
     * resetDeliveryPrice sets it to zero, and calculateTotal adds it to the total.
     */
    public float price;

    public CheckoutPresenter() {
        this.loginPresenter = new DeliveryPricePresenter(this);
        this.paymentPresenter = new PaymentPresenter(this);
        this.phonePresenter = new ProfileInteractor(this);
        this.trackingPresenter = new CheckoutTracker(this);
        this.paymentMethodPresenter = new PaymentMethodPresenter(this);
        this.passwordPresenter = new PasswordPresenter(this);
    }

    public void attachView(final CheckoutView view) {
        this.view = view;
    }

    /**
     * Shows the default payment method, stored by the last checkout.
     */
    public void start() {
        resetPayment();
    }

    /**
     * Both points are "lat,lng": the store's and the client's.
     */
    public void calculateDeliveryPrice(String storeLocation, String clientLocation) {
        // setCredentials also runs the second point through passwordPresenter.validate.
        // setLoading(true) then shows the loading state and starts the price request with both
        // stored points.
        setCredentials(storeLocation, clientLocation);
        setLoading(true);
    }

    public final boolean isBackendEmpty(PaymentMethod paymentMethod) {
        return paymentMethod.getBackend().isEmpty();
    }

    public final void selectPaymentMethod(PaymentMethod paymentMethod) {
        if (paymentMethod != null) {
            paymentMethodPresenter.select(paymentMethod);
        }
    }

    public void detachView() {
        this.view = null;
    }

    public void resetPayment() {
        paymentMethodPresenter.reset();
    }

    /**
     * The value must not be null; it counts as blank when empty or whitespace only, since trim
     * leaves nothing.
     */
    public final boolean isBlank(String value) {
        return value.isEmpty() || value.trim().length() <= 0;
    }

    /**
     * Expects a two-character prefix before the number: "S/12,50" becomes "S/12.50", then "12.50",
     * and with price 5.0 the view shows "S/ 17.50". Input of two characters or fewer shows
     * nothing, and a remainder that is not a number makes parseFloat throw. The output uses the
     * default locale, so its decimal separator can differ from the dot parsed here.
     */
    public void calculateTotal(String priceString) {
        priceString = priceString.replace(",", ".");
        if (priceString.length() > 2) {
            priceString = priceString.substring(2);
            float tempPrice = Float.parseFloat(priceString);
            float totalPrice = price + tempPrice;
            if (view != null)
                view.showTotal(String.format(Locale.getDefault(), "S/ %.02f", totalPrice));
        }
    }

    /**
     * A blank name calls showBusinessNameError with true, and a name of one to three characters
     * calls it with false; only four or more characters pass.
     */
    public final boolean validateName(String name) {
        if (isBlank(name)) {
            if (view != null)
                view.showBusinessNameError(true);
        } else if (name.length() > 3) {
            return true;
        } else {
            if (view != null)
                view.showBusinessNameError(false);
        }
        return false;
    }

    /**
     * Only documents of 8 or 9 characters pass; a blank document calls showDocumentError with
     * true, and other lengths call it with false.
     */
    public final boolean validateDocument(String document) {
        if (isBlank(document)) {
            if (view != null)
                view.showDocumentError(true);
        } else if (document.length() > 7 && document.length() < 10) {
            return true;
        } else {
            if (view != null)
                view.showDocumentError(false);
        }
        return false;
    }

    /**
     * Passes only at exactly 11 characters; a blank phone calls showRucError with true, and a
     * wrong length calls it with false.
     */
    public final boolean validatePhone(String phone) {
        if (isBlank(phone)) {
            if (view != null)
                view.showRucError(true);
        } else if (phone.length() == 11) {
            return true;
        } else {
            if (view != null)
                view.showRucError(false);
        }
        return false;
    }

    public void setCredentials(String email, String password) {
        passwordPresenter.validate(password);
        this.email = email;
        this.password = password;
    }

    @Override
    public void onComplete() {
        if (view != null)
            view.hideProgress();
    }

    @Override
    public void onError(String error) {
        if (view != null)
            view.showOrderError(error);
    }

    @Override
    public void onStart() {
        if (view != null)
            view.showProgress();
    }

    public void resetDeliveryPrice() {
        price = 0.0f;
    }

    @Override
    public void showMessage(String message) {
        if (view != null)
            view.showError(message);
    }

    @Override
    public void onWarning(String warning) {
        if (view != null)
            view.showDeliveryError(warning);
    }

    /**
     * onError and onInfo both reach the view through showOrderError.
     */
    @Override
    public void onInfo(String info) {
        if (view != null)
            view.showOrderError(info);
    }

    /**
     * Submits the order, loading the user's profile first when the destination has no phone.
     *
     * @param orderStore    the order to submit
     * @param typeOfPayment the type of payment to set on the order
     */
    public void makeOrder(DestinationEntity destination,
                          PaymentMethod paymentMethod,
                          MakeOrderStoreEntity orderStore,
                          boolean typeOfPayment,
                          OrderType2 orderType,
                          String... contact) {
        // An empty backend stops the order and asks the user to pick a method, but only when a
        // view is attached; with no view the order goes on.
        if (isBackendEmpty(paymentMethod)) {
            if (view != null) {
                view.showSelectPaymentMethod();
                return;
            }
        }
        selectPaymentMethod(paymentMethod);
        // With a null destination nothing is submitted, although the payment method was already
        // selected.
        if (destination != null) {
            orderStore.setTypeOfPayment(typeOfPayment);
            InvoiceInfo info = new InvoiceInfo();
            info.setInvoiceInfo(typeOfPayment, contact);
            orderStore.setInvoiceInfo(info);
            // A missing or empty phone defers the submit: the arguments are stored in fields and
            // the profile is loaded, so onUserResult can fill in the contact and then submit.
            if (destination.getPhone() == null || destination.getPhone().isEmpty()) {
                this.destination = destination;
                this.paymentMethod = paymentMethod;
                this.order = orderStore;
                this.orderType = orderType;
                phonePresenter.loadProfile();
                return;
            }
            paymentPresenter.submit(destination, paymentMethod, orderStore, orderType);
        }
    }

    /**
     * Validates the required contact fields.
     */
    public void validateBilling(boolean isStoreEnable, boolean isInvoiceSelected, String... contact) {
        // Needs at least three contact entries, in the order document, phone, name; fewer throws
        // ArrayIndexOutOfBoundsException.
        String document = contact[0];
        String phone = contact[1];
        String name = contact[2];
        if (isInvoiceSelected) {
            // Because of the short-circuit, the name is not checked, and shows no error, when the
            // phone fails.
            if (validatePhone(phone) && validateName(name)) {
                if (view != null)
                    view.placeOrder();
            }
        } else if (isStoreEnable) {
            if (validateDocument(document)) {
                if (view != null)
                    view.placeOrder();
            }
        } else {
            if (view != null)
                view.placeOrder();
        }
    }


    @Override
    public void onPriceResult(PriceDeliveryEntity priceEntity) {
        // On an empty price list, price keeps its previous value while the view shows no coverage.
        if (!priceEntity.getPrices().isEmpty()) {
            price = ((PriceEntity) priceEntity.getPrices().get(0)).getPrice();
            if (view != null)
                view.showDeliveryPrice(price);
        } else {
            if (view != null)
                view.showNoCoverage();
        }
    }


    @Override
    public void onOrderResult(OrderStoreEntity orderStoreEntity) {
        // Tracking starts before the view learns of the created order.
        trackingPresenter.start();
        if (view != null)
            view.onOrderCreated(orderStoreEntity);
    }


    @Override
    public void onUserResult(User user) {
        // Relies on makeOrder having stored the destination and order first. The contact person is
        // the name and last name joined by one space.
        destination.setPhone(user.getPhone());
        destination.setContactPerson(user.getName() + " " + user.getLastName());
        paymentPresenter.submit(destination, paymentMethod, order, orderType);
    }

    @Override
    public void onPaymentMethodResult(PaymentMethod paymentMethod) {
        // Credit and purse backends, matched ignoring case, are replaced by a new method with an
        // empty backend, which isBackendEmpty treats as no selection.
        if (paymentMethod.getBackend().equalsIgnoreCase("credit") || paymentMethod.getBackend().equalsIgnoreCase("purse")){
            paymentMethod = new PaymentMethod();
            paymentMethod.setBackend("");
        }
        if (view != null)
            view.setPaymentMethod(paymentMethod);
    }

    @Override
    public void onPaymentMethodSelected(String id, PaymentMethod paymentMethod) {
        // Applies the same credit and purse replacement as onPaymentMethodResult before the id and
        // method reach the view.
        if (paymentMethod.getBackend().equalsIgnoreCase("credit") || paymentMethod.getBackend().equalsIgnoreCase("purse")){
            paymentMethod = new PaymentMethod();
            paymentMethod.setBackend("");
        }
        if (view != null)
            view.onPaymentSelected(id, paymentMethod);
    }


    @Override
    public void setLoading(boolean isLoading) {
        // Passing false skips the request and only shows no coverage.
        if (isLoading) {
            if (view != null)
                view.showDeliveryPriceLoading();
            loginPresenter.calculatePrice(email, password);
        } else if (view != null)
            view.showNoCoverage();

    }

    @Override
    public void onProgress(int updateCode, float radius, int priceCode) {

    }

    @Override
    public void onFailure(String value) {

    }

    /**
     * Handles the order type
     */

    public void setOrderTypes(ArrayList<String> orderTypes) {
        this.orderTypes = orderTypes;
    }

    /**
     * The local orderType hides the field of the same name, which this method leaves unchanged.
     */
    public OrderType2 getOrderTypes() {
        OrderType2 orderType;
        List<OrderType2> orderTypes = new ArrayList<>();
        // isProgrammed is true when any name equals programmed_delivery exactly, case included.
        if (!this.orderTypes.isEmpty()) {
            boolean isProgrammed = this.orderTypes.contains(OrderType2.OrderTypeValue.programmed_delivery.name());
            for (String orderTypeName : this.orderTypes) {
                orderType = new OrderType2();
                // A delivery name, matched ignoring case, is returned at once with the programmed
                // flag, so it wins wherever it sits: for pickup then delivery, the result is
                // delivery.
                if (orderTypeName.equalsIgnoreCase(StoreTrackingEntity.OrderType.delivery.name())) {
                    orderType.setName(StoreTrackingEntity.OrderType.delivery.name());
                    orderType.setValue(OrderType2.OrderTypeValue.fromName(orderTypeName));
                    orderType.setProgrammed(isProgrammed);
                    return orderType;
                } else if (orderTypeName.equalsIgnoreCase(StoreTrackingEntity.OrderType.pickup.name())) {
                    orderType.setName(StoreTrackingEntity.OrderType.pickup.name());
                    orderType.setValue(OrderType2.OrderTypeValue.fromName(orderTypeName));
                }
                // Names that match neither type are still added with no name or value set. When
                // one comes first, as programmed_delivery before pickup, that empty OrderType2 is
                // returned.
                orderTypes.add(orderType);
            }
            return orderTypes.get(0);
        } else {
            // With no names, the default is plain delivery and not programmed.
            orderType = new OrderType2();
            orderType.setName(StoreTrackingEntity.OrderType.delivery.name());
            orderType.setValue(OrderType2.OrderTypeValue.delivery);
            orderType.setProgrammed(false);
        }
        return orderType;
    }
}
