package unnamed;

import java.io.FileDescriptor;
import java.io.PrintWriter;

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

    public boolean hasApi(ApiKey apiKey);

    public ActionResult getClient();

    /**
     * enqueue and execute take and return the same request type T, so callers keep the concrete
     * type.
     */
    public <A extends ServiceApi.Client, T extends BaseRequest<? extends Result, A>> T enqueue(T t);

    public <A extends ServiceApi.Client, R extends Result, T extends BaseRequest<R, A>> T execute(T t);
}
