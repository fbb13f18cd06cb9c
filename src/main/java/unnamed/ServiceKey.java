package unnamed;

/**
 * Immutable holder of a name, a value and an enabled flag; enabled has no getter here.
 */
public final class ServiceKey {
	public final String name;
	public final String value;
	public final boolean enabled;
	public final int flags;

	public ServiceKey(String service, String value, boolean enabled, int flags) {
		this.name = service;
		this.value = value;
		this.enabled = enabled;
		// The flags argument is not used; a fixed value is stored
		this.flags = 0x81;
	}

	public final String getName() {
		return this.name;
	}

	public final int getFlags() {
		return this.flags;
	}

	public final String getValue() {
		return this.value;
	}
}
