package com.rennoren.client.data;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.function.Supplier;

import com.rennoren.client.RennorenApplication;
import com.rennoren.client.Stub;
import com.rennoren.client.data.network.request_manager.ServerUrl;

/** Test helper: any data-source callback; keeps the method the data source called and its arguments. */
final class Answer implements InvocationHandler {

    private volatile String method;
    private Object[] args;

    <T> T as(Class<T> callback) {
        return callback.cast(Proxy.newProxyInstance(callback.getClassLoader(), new Class<?>[] {callback}, this));
    }

    @Override
    public Object invoke(Object proxy, Method m, Object[] a) {
        if (m.getDeclaringClass() == Object.class) {
            return m.getName().equals("equals") ? proxy == a[0] : m.getName().equals("hashCode") ? 0 : "Answer";
        }
        args = a;
        method = m.getName();
        return null;
    }

    /** Waits for the answer, checks which method it came through and returns its first argument. */
    Object get(String expected) {
        Stub.await(() -> method != null);
        assertEquals(Arrays.toString(args), expected, method);
        return args == null ? null : args[0];
    }

    /** Builds a data source while the app's clients point at another server, then points them back. */
    static <T> T against(String server, Supplier<T> dataSource) {
        String stub = System.getProperty(ServerUrl.PROPERTY);
        System.setProperty(ServerUrl.PROPERTY, server);
        try {
            rebuild();
            return dataSource.get();
        } finally {
            System.setProperty(ServerUrl.PROPERTY, stub);
            rebuild();
        }
    }

    private static void rebuild() {
        RennorenApplication app = RennorenApplication.getInstance();
        app.initServices();
        app.initStoreServices();
        app.initTrackingServices();
        app.initTaxServices();
    }
}
