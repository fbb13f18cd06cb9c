/*
 * A Glide Key that adds nothing to cache keys, because updateDiskCacheKey writes no bytes into the
 * digest. INSTANCE is the shared copy that getInstance returns.
 */
package unnamed;

import java.security.MessageDigest;
import com.bumptech.glide.load.Key;

public final class EmptySignature implements Key
{

	public static final EmptySignature INSTANCE = new EmptySignature();

	public static EmptySignature getInstance()
	{
		return INSTANCE;
	}

	@Override
	public void updateDiskCacheKey(MessageDigest messageDigest)
	{

	}

	@Override
	public String toString()
	{
		return "EmptySignature";
	}
}
