/*
 * Bridges Android service binding to OrderStoreRepository. On connect, it turns the raw binder
 * into a billing service proxy by reflectively invoking a method of the billing AIDL Stub class,
 * stores that proxy on the repository and signals that it is ready. On disconnect, it sets setup
 * state -99 and clears the service.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.lang.reflect.Method;

public class BillingServiceConnection implements ServiceConnection {
    public final OrderStoreRepository repository;

    public BillingServiceConnection(OrderStoreRepository orderStoreRepository) {
        this.repository = orderStoreRepository;
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        try {
            Method aidlMethod = OrderStoreRepository.findAidlMethod(Class.forName("com.android.vending.billing.IInAppBillingService$Stub"));
            aidlMethod.setAccessible(true);
            OrderStoreRepository.setService(this.repository, aidlMethod.invoke(null, iBinder));
            OrderStoreRepository.onServiceReady(this.repository);
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        OrderStoreRepository.setSetupState(-99);
        OrderStoreRepository.setService(this.repository, null);
    }
}
