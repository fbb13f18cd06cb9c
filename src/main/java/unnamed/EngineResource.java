/*
 * Wraps a Glide resource in a pooled object whose recycling waits for an unlock. obtain takes a
 * wrapper from POOL and sets it as locked around the new resource. A recycle while locked only
 * records needsRecycle, and unlock then runs that deferred recycle. Once the wrapper is unlocked,
 * recycle frees the wrapped resource and clearAndPool returns the wrapper to POOL.
 */
package unnamed;

/**
 * A pooled wrapper around a {@link Resource} that defers recycling until it is unlocked.
 *
 * @param <Z> The type of data returned by the wrapped {@link Resource}.
 */
public final class EngineResource<Z> implements Resource<Z>, PoolUtils.Poolable {
    public static final Pool<EngineResource<?>> POOL =
            PoolUtils.create(20, new EngineResourceFactory());

    public final StateVerifier stateVerifier = StateVerifier.newInstance();
    public Resource<Z> resource;
    public boolean isLocked;
    public boolean needsRecycle;

    @SuppressWarnings("unchecked")
    public static <Z> EngineResource<Z> obtain(Resource<Z> toWrap) {
        EngineResource<Z> result = (EngineResource<Z>) POOL.acquire();
        Preconditions.checkNotNull(result);
        result.setResource(toWrap);
        return result;
    }

    /**
     * needsRecycle is cleared because a wrapper taken back from the pool may still carry it from
     * its last use.
     */
    public final void setResource(Resource<Z> toWrap) {
        needsRecycle = false;
        isLocked = true;
        resource = toWrap;
    }

    @Override
    public Class<Z> getResourceClass() {
        return resource.getResourceClass();
    }

    /**
     * Dropping the reference first keeps a pooled wrapper from holding the recycled resource.
     */
    public final void clearAndPool() {
        resource = null;
        POOL.release(this);
    }

    /**
     * Unlocking twice throws IllegalStateException.
     */
    public synchronized void unlock() {
        stateVerifier.throwIfRecycled();
        if (!isLocked) {
            throw new IllegalStateException("Already unlocked");
        }
        isLocked = false;
        if (needsRecycle) {
            recycle();
        }
    }

    @Override
    public Z get() {
        return resource.get();
    }

    @Override
    public StateVerifier getVerifier() {
        return stateVerifier;
    }

    @Override
    public int getSize() {
        return resource.getSize();
    }

    @Override
    public synchronized void recycle() {
        stateVerifier.throwIfRecycled();
        needsRecycle = true;
        if (!isLocked) {
            resource.recycle();
            clearAndPool();
        }
    }

}
