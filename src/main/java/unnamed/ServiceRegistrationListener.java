package unnamed;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import com.facebook.devicerequests.internal.DeviceRequestsHelper;

/**
 * Network service discovery registration listener for an advertised service. It removes the
 * advertisement, by its tag, when registration fails or when the service was registered under a
 * name other than the one requested. Unregistration callbacks do nothing.
 */
public final class ServiceRegistrationListener implements NsdManager.RegistrationListener {
    public final String serviceName;
    public final String tag;

    public ServiceRegistrationListener(String serviceName, String tag) {
        this.serviceName = serviceName;
        this.tag = tag;
    }

    @Override
    public final void onServiceRegistered(NsdServiceInfo nsdServiceInfo) {
        // Android's discovery service may rename a service on a name conflict, so a different name
        // counts as not registered as requested.
        if (!this.serviceName.equals(nsdServiceInfo.getServiceName())) {
            DeviceRequestsHelper.cleanUpAdvertisementService(this.tag);
        }
    }

    @Override
    public final void onRegistrationFailed(NsdServiceInfo nsdServiceInfo,
                                           int errorCode) {
        // The error code is not looked at; any failure leads to cleanup.
        DeviceRequestsHelper.cleanUpAdvertisementService(this.tag);
    }

    @Override
    public final void onServiceUnregistered(NsdServiceInfo nsdServiceInfo) {
    }

    @Override
    public final void onUnregistrationFailed(NsdServiceInfo nsdServiceInfo,
                                             int errorCode) {
    }
}
