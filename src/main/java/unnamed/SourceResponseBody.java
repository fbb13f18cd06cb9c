package unnamed;

/**
 * Body that returns exactly the media type, length and source given at construction; nothing here
 * is read or computed.
 */
@SuppressWarnings("NullableProblems")
public final class SourceResponseBody extends ResponseBody {

	public final MediaTypeFactory mediaType;

	public final long length;

	public final BufferedSource bodySource;

	public SourceResponseBody(MediaTypeFactory mediaType, long length, BufferedSource bodySource) {
		this.mediaType = mediaType;
		this.length = length;
		this.bodySource = bodySource;
	}

	@Override
	public long contentLength() {
		return this.length;
	}

	@Override
	public MediaTypeFactory contentType() {
		return this.mediaType;
	}

	@Override
	public BufferedSource source() {
		return this.bodySource;
	}
}
