/*
 * Interface for a client connection that can be connected, reconnected, stopped or disconnected,
 * and can dump its state to a writer. API method calls run through enqueue or execute, and each
 * hands back a value of the call's own type T.
 */
package unnamed;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.internal.BaseImplementation;

/**
 * Connection through which API requests are run.
 */
public interface ApiClient {

    void connect();

    void reconnect();

    void disconnect();

    public void onStop();

    public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args);

    boolean isConnected();

    public boolean hasApi(Api<?> apiKey);

    /**
     * Despite its name, this returns a ConnectionResult, not a client object.
     */
    public ConnectionResult getClient();

    public <A extends Api.AnyClient, T extends BaseImplementation.ApiMethodImpl<? extends Result, A>> T enqueue(T t);

    public <A extends Api.AnyClient, R extends Result, T extends BaseImplementation.ApiMethodImpl<R, A>> T execute(T t);
}
