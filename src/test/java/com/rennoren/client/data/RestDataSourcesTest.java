/*
 * Runs the REST data sources against the stub server and checks which callback each one fires:
 * successes carry the parsed body, and errors carry the server's message, an HTTP reason or a
 * network failure text. Answer proxies record the callback method that ran and return its first
 * argument. Stub.admin calls such as users?email=…&purse=500 set up the user and orders before the
 * requests. Answer.against points the app's clients at a different server only while each data
 * source is being built.
 */
package com.rennoren.client.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.rennoren.client.R;
import com.rennoren.client.Stub;
import com.rennoren.client.data.entity.AddCouponEntity;
import com.rennoren.client.data.entity.CouponInfoEntity;
import com.rennoren.client.data.entity.PaymentMethod;
import com.rennoren.client.data.entity.TrackingEntity;
import com.rennoren.client.data.network.merchant.MerchantRestDataSource;
import com.rennoren.client.data.network.merchant.model.MerchantEntity;
import com.rennoren.client.data.network.order.OrderRestDataSource;
import com.rennoren.client.data.network.order.model.MakeOrder;
import com.rennoren.client.data.network.order.model.MakeOrderBuilder;
import com.rennoren.client.data.network.order.model.OrderDestinationRetrofitEntity;
import com.rennoren.client.data.network.order.model.OrderListResponse;
import com.rennoren.client.data.network.order_store.OrderStoreRestDataSource;
import com.rennoren.client.data.network.order_store.model.DeliveryOrderEntity;
import com.rennoren.client.data.network.order_store.model.MakeOrderStoreEntity;
import com.rennoren.client.data.network.order_store.model.OrderStoreEntity;
import com.rennoren.client.data.network.order_store.model.ProductStoreEntity;
import com.rennoren.client.data.network.user.UserAuthenticationRestDataSource;
import com.rennoren.client.data.network.user.UserRestDataSource;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.MerchantDataSource;
import unnamed.OrderDataSource;
import unnamed.OrderStoreRepository;
import unnamed.UserApi;
import unnamed.UserDataSource;

/** The REST data sources against the stub server: answers, the server's error texts, and failures. */
@RunWith(RobolectricTestRunner.class)
public class RestDataSourcesTest {

    @Test
    public void userCallsGiveTheBodyOrTheServersFieldError() {
        Stub.loggedIn();
        UserRestDataSource user = new UserRestDataSource();
        Answer added = new Answer(), again = new Answer();
        // The first DESC5 call succeeds; the same code sent again gets the server's text, trimmed
        // so surrounding whitespace does not matter.
        user.addCoupon(added.as(UserDataSource.AddCouponCallback.class), new AddCouponEntity("DESC5"));
        assertEquals("DESC5", ((CouponInfoEntity) added.get("onSuccess")).getCoupon().getCode());
        user.addCoupon(again.as(UserDataSource.AddCouponCallback.class), new AddCouponEntity("DESC5"));
        assertEquals("Ya registraste este cupón.", ((String) again.get("onError")).trim());

        UserAuthenticationRestDataSource auth = new UserAuthenticationRestDataSource();
        Answer sent = new Answer(), bad = new Answer();
        // The number changes from run to run; for a nanoTime of 123456789012 the remainder is
        // 56789012, plus 100000000 gives 156789012, and the number sent is "9156789012".
        auth.sendSms(sent.as(UserApi.CodeSentCallback.class), "9" + (System.nanoTime() % 100000000L + 100000000L));
        sent.get("onSent");
        // The server rejects "123", and its message is passed through as the error.
        auth.sendSms(bad.as(UserApi.CodeSentCallback.class), "123");
        assertEquals("Número inválido", ((String) bad.get("onError")).trim());
    }

    @Test
    public void merchantDetailOrTheServersDetailMessage() {
        MerchantRestDataSource merchants = new MerchantRestDataSource();
        Answer found = new Answer(), missing = new Answer();
        merchants.getMerchantDetail(found.as(MerchantDataSource.MerchantDetailCallback.class), 8);
        assertEquals(Integer.valueOf(8), ((MerchantEntity) found.get("onSuccess")).getId());
        // Merchant 8 exists; id 99999 gets the server's detail message instead.
        merchants.getMerchantDetail(missing.as(MerchantDataSource.MerchantDetailCallback.class), 99999);
        assertEquals("No encontrado.", ((String) missing.get("onError")).trim());
    }

    @Test
    public void activeAndPastListsHoldDeliveryAndStoreOrders() {
        // Index 0 of loggedIn() is the user's email; the admin call gives that user a purse of 500
        // before the purse-paid orders.
        Stub.admin("users?email=" + Stub.loggedIn()[0] + "&purse=500");
        OrderRestDataSource orders = new OrderRestDataSource();
        OrderStoreRestDataSource store = new OrderStoreRestDataSource();
        // Two delivery orders and two store orders are made; the first of each pair is moved to
        // ENDED or COMPLETED.
        int ended = delivery(orders), open = delivery(orders);
        int completed = storeOrder(store, 401), waiting = storeOrder(store, 401);
        Stub.admin("orders/" + ended + "/status?status=ENDED");
        Stub.admin("store-orders/" + completed + "/state?state=COMPLETED");

        Answer active = new Answer(), past = new Answer();
        orders.getActiveOrders(active.as(OrderDataSource.OrdersCallback.class));
        orders.getPastOrders(past.as(OrderDataSource.OrdersCallback.class));
        // ids lists delivery orders before store orders, which sets the order of each expected
        // list.
        assertEquals(Arrays.asList(open, waiting), ids((OrderListResponse) active.get("onSuccess")));
        assertEquals(Arrays.asList(ended, completed), ids((OrderListResponse) past.get("onSuccess")));
    }

    @Test
    public void orderCreationReportsFieldErrorsMissingOrdersAndTheForbiddenMessage() {
        String email = Stub.loggedIn()[0];
        Stub.admin("users?email=" + email + "&purse=500");
        OrderRestDataSource orders = new OrderRestDataSource();
        Answer oneStop = new Answer(), emptyCart = new Answer(), missing = new Answer(), forbidden = new Answer();
        // An order with a single point gets the server's field error.
        orders.makeOrder(oneStop.as(OrderDataSource.MakeOrderCallback.class), order("-12.0977,-77.0365"));
        assertEquals("Indica un punto de recojo y al menos un punto de entrega.", ((String) oneStop.get("onError")).trim());
        // pickup() has no items, so the store order is rejected as an empty cart.
        new OrderStoreRestDataSource().makeOrder(emptyCart.as(OrderStoreRepository.MakeStoreOrderCallback.class), pickup());
        assertEquals("El carrito está vacío.", ((String) emptyCart.get("onError")).trim());
        orders.getOrder(missing.as(OrderDataSource.OrderCallback.class), "999999");
        // A missing order reports the bare status code text "404".
        assertEquals("404", missing.get("onError"));

        // Once the user has a payment debt, the error is a string resource id as text, for example
        // String.valueOf(R.string.error_order_forbidden); the test parses it back to read the
        // message.
        Stub.admin("users?email=" + email + "&has_payment_debt=true");
        orders.makeOrder(forbidden.as(OrderDataSource.MakeOrderCallback.class), order("-12.0977,-77.0365", "-12.0850,-77.0339"));
        String message = (String) forbidden.get("onError");
        assertEquals(String.valueOf(R.string.error_order_forbidden), message);
        assertTrue(RuntimeEnvironment.getApplication().getString(Integer.parseInt(message)).contains("pagos pendientes"));
    }

    @Test
    public void bodilessErrorsGiveTheHttpReasonAndUnreachableServersTheNetworkMessage() throws Exception {
        // A local server on a free port answers every path with 502 and no body, since -1 means no
        // response body.
        HttpServer plain = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        plain.createContext("/", exchange -> {
            exchange.sendResponseHeaders(502, -1);
            exchange.close();
        });
        plain.start();
        // The socket is bound and closed again to get a port where nothing is listening.
        ServerSocket closed = new ServerSocket(0);
        closed.close();
        try {
            // "Bad Gateway" is the HTTP reason phrase for 502; for the closed port, only ":" plus
            // the port number is expected in the connection failure message.
            everyDataSourceFails("http://127.0.0.1:" + plain.getAddress().getPort(), "Bad Gateway");
            everyDataSourceFails("http://127.0.0.1:" + closed.getLocalPort(), ":" + closed.getLocalPort());
        } finally {
            plain.stop(0);
        }
    }

    /**
     * Each source is built inside against, which restores the URL before the call is made, so
     * failing here depends on each source keeping the clients it was built with.
     */
    private static void everyDataSourceFails(String server, String text) {
        Answer sms = new Answer(), coupon = new Answer(), orders = new Answer(), merchant = new Answer(), coverage = new Answer();
        Answer.against(server, UserAuthenticationRestDataSource::new).sendSms(sms.as(UserApi.CodeSentCallback.class), "987650000");
        Answer.against(server, UserRestDataSource::new).addCoupon(coupon.as(UserDataSource.AddCouponCallback.class), new AddCouponEntity("DESC5"));
        Answer.against(server, OrderRestDataSource::new).getActiveOrders(orders.as(OrderDataSource.OrdersCallback.class));
        Answer.against(server, MerchantRestDataSource::new).getMerchantDetail(merchant.as(MerchantDataSource.MerchantDetailCallback.class), 8);
        Answer.against(server, OrderStoreRestDataSource::new).checkCoverage(coverage.as(OrderStoreRepository.CheckCoverageCallback.class), "-12.09,-77.03");
        // Coverage is checked on its own because it reports failures through onResult, not
        // onError.
        for (Answer answer : Arrays.asList(sms, coupon, orders, merchant)) {
            String message = (String) answer.get("onError");
            assertTrue(message, message.contains(text));
        }
        assertTrue(((String) coverage.get("onResult")).contains(text));
    }

    private static int delivery(OrderRestDataSource orders) {
        Answer made = new Answer();
        orders.makeOrder(made.as(OrderDataSource.MakeOrderCallback.class), order("-12.0977,-77.0365", "-12.0850,-77.0339"));
        // The new delivery order's id comes from the TrackingEntity returned by onSuccess.
        return ((TrackingEntity) made.get("onSuccess")).getId();
    }

    /**
     * Adds one line of the given product with quantity 1 and no options to an otherwise empty
     * pickup order; the new id comes from onResult.
     */
    private static int storeOrder(OrderStoreRestDataSource store, int product) {
        MakeOrderStoreEntity order = pickup();
        ProductStoreEntity line = new ProductStoreEntity();
        line.setId(product);
        line.setQuantity(1);
        line.setOptions(new ArrayList<>());
        order.getItems().add(line);
        Answer made = new Answer();
        store.makeOrder(made.as(OrderStoreRepository.MakeStoreOrderCallback.class), order);
        return ((OrderStoreEntity) made.get("onResult")).getId();
    }

    /**
     * Every point becomes one destination named "Av. Arequipa " plus the point, and the order is
     * paid by purse.
     */
    private static MakeOrder order(String... points) {
        MakeOrderBuilder builder = new MakeOrderBuilder(2).setPayment(purse());
        for (String point : points) {
            OrderDestinationRetrofitEntity destination = new OrderDestinationRetrofitEntity();
            destination.setLatlon(point);
            destination.setName_destination("Av. Arequipa " + point);
            builder.addDestination(destination);
        }
        return builder.build();
    }

    /**
     * The pickup order starts with no items and purse payment; storeOrder adds the single line.
     */
    private static MakeOrderStoreEntity pickup() {
        MakeOrderStoreEntity order = new MakeOrderStoreEntity("8", "0", new ArrayList<>());
        order.setType("pickup");
        order.setDeliveryOrderEntity(new DeliveryOrderEntity());
        order.getDeliveryOrderEntity().setPaymentMethod(purse());
        return order;
    }

    private static PaymentMethod purse() {
        PaymentMethod purse = new PaymentMethod();
        purse.backend = PaymentMethod.PURSE;
        return purse;
    }

    /**
     * Joins delivery ids and then store ids into one list for comparison.
     */
    private static List<Integer> ids(OrderListResponse lists) {
        List<Integer> ids = new ArrayList<>();
        lists.getOrderListEntity().getOrders().forEach(o -> ids.add(o.getId()));
        lists.getStoreOrderListEntity().getOrders().forEach(o -> ids.add(o.getId()));
        return ids;
    }
}
