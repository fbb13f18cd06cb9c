package unnamed;

import com.rennoren.client.data.network.user.model.OrderType;

import java.util.ArrayList;

/**
 * The order types a user can choose: for a courier order the types of the user's profile with
 * their delivery windows; for a store order the shipping types the store offers.
 */
public class OrderTypePresenter implements DeliveryWindowContract.OrderTypeCallback {
    public static final String PROGRAMMED_TITLE = "Programado";
    public static final String PROGRAMMED_DESCRIPTION = "Elige el día y la hora";

    public OrderTypeView view;
    public boolean isShop;
    public ArrayList<String> orderTypeNames = new ArrayList<>();

    public void attachView(OrderTypeView view) {
        this.view = view;
    }

    public void detachView() {
        view = null;
    }

    public void setLoaded(boolean isShop) {
        this.isShop = isShop;
    }

    /** The store's shipping types (delivery, pickup, programmed_delivery); null means none. */
    public void setOrderTypeNames(ArrayList<String> names) {
        this.orderTypeNames = names != null ? names : new ArrayList<>();
    }

    public void loadOrderTypes() {
        if (isShop) {
            if (view != null) view.onOrderTypesLoaded(buildShopTypes());
        } else {
            new DeliveryWindowLoader(this).loadDeliveryWindows();
        }
    }

    /** One type per shipping name; only the programmed delivery takes a date. */
    public final ArrayList<OrderType2> buildShopTypes() {
        ArrayList<OrderType2> types = new ArrayList<>();
        for (String name : orderTypeNames) {
            OrderType2 type = new OrderType2();
            OrderType2.OrderTypeValue value = OrderType2.OrderTypeValue.fromName(name);
            type.setName(name);
            type.setValue(value);
            type.setShop(true);
            type.setProgrammed(value == OrderType2.OrderTypeValue.programmed_delivery);
            if (value == OrderType2.OrderTypeValue.programmed_delivery) {
                type.setTitle(PROGRAMMED_TITLE);
                type.setDescription(PROGRAMMED_DESCRIPTION);
            } else {
                type.setTitle(OrderType.getValueFromName(name));
                type.setDescription(OrderType.getDescriptionFromName(name));
            }
            types.add(type);
        }
        return types;
    }

    @Override
    public void onOrderTypesLoaded(ArrayList<OrderType2> orderTypes) {
        if (view != null) view.onOrderTypesLoaded(orderTypes);
    }

    @Override
    public void onError(String message) {
        if (view != null) view.onError(message);
    }
}
