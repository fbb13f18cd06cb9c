package unnamed;

/**
 * {@link TimeProvider} for system clock.
 */
public class SystemTimeProvider implements TimeProvider{
	@Override
	public long currentTimeMillis(){
		// Wall-clock time, which can jump when the system clock is changed.
		return System.currentTimeMillis();
	}
}
