/*
 * OkHttp ResponseBody whose content type, length and source are fixed at construction; each
 * accessor returns its stored value as is, so reading the body reads the supplied BufferedSource
 * directly.
 */
package unnamed;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.BufferedSource;

@SuppressWarnings("NullableProblems")
public final class SourceResponseBody extends ResponseBody {

	public final MediaType mediaType;

	/**
	 * Returned unchanged by contentLength; OkHttp reads -1 there as an unknown length.
	 */
	public final long length;

	public final BufferedSource bodySource;

	public SourceResponseBody(MediaType mediaType, long length, BufferedSource bodySource) {
		this.mediaType = mediaType;
		this.length = length;
		this.bodySource = bodySource;
	}

	@Override
	public long contentLength() {
		return this.length;
	}

	@Override
	public MediaType contentType() {
		return this.mediaType;
	}

	@Override
	public BufferedSource source() {
		return this.bodySource;
	}
}
