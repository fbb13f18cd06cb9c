package unnamed;

import java.security.MessageDigest;

public final class EmptySignature implements CacheKey2
{

	public static final EmptySignature INSTANCE = new EmptySignature();

	public static EmptySignature getInstance()
	{
		return INSTANCE;
	}

	@Override
	public void updateDigest(MessageDigest messageDigest)
	{

	}

	@Override
	public String toString()
	{
		return "EmptySignature";
	}
}
