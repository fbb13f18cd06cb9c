/*
 * Named runnable that passes the Settings to owner.outer.s.a when run; an IOException from that
 * call goes to Http2Connection.a with the connection instead of propagating.
 */
package unnamed;

import java.io.IOException;

public class CallbackRequest extends NamedRunnable {

	public final Http2Connection.d owner;
	public final Settings request;

	public CallbackRequest(Http2Connection.d owner, String priority, Object[] id, Settings request) {
		super(priority, id);
		this.owner = owner;
		this.request = request;
	}

	@Override
	public void b() {
		try {
			owner.outer.s.a(this.request);
		} catch (IOException exception) {
			Http2Connection.a(owner.outer);
		}
	}
}
