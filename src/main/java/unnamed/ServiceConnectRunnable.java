/*
 * While holding the handler's monitor, passes false to ServiceConnectionHandler.a for the owner,
 * then, unless owner.c.C() is true, logs Connected to service and hands the result to owner.c.a.
 */
package unnamed;

public final class ServiceConnectRunnable implements Runnable {

    public final ConnectedService result;

    public final ServiceConnectionHandler owner;

    public ServiceConnectRunnable(ServiceConnectionHandler connect, ConnectedService result) {
        this.owner = connect;
        this.result = result;
    }

    @Override
    public final void run() {
        synchronized (this.owner) {
            ServiceConnectionHandler.a(this.owner, false);
            if (!this.owner.c.C()) {
                this.owner.c.c().B().a("Connected to service");
                this.owner.c.a(this.result);
            }

        }
    }
}
