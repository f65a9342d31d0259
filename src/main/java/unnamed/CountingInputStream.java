/*
 * Wraps a stream to count the bytes actually read and to fail on a premature end. Every read path
 * passes its result to onBytesRead. That method adds non-negative counts to bytesRead and throws
 * an IOException when end-of-stream arrives before expectedLength bytes have been seen.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class CountingInputStream extends FilterInputStream {

	public final long expectedLength;
	public int bytesRead;

	/**
	 * Constructor
	 *
	 * @param in             input stream to wrap.
	 * @param expectedLength expected length of the input stream
	 */
	public CountingInputStream(InputStream in, long expectedLength) {
		super(in);
		this.expectedLength = expectedLength;
	}

	@Override
	public synchronized int available() throws IOException {
		// Reports the larger of the bytes still expected and what the wrapped stream reports, cast
		// to int. For example, expected 100, read 40 and in.available() 10 gives 60.
		return (int) Math.max(expectedLength - bytesRead, in.available());
	}

	@Override
	public int read(byte[] buffer) throws IOException {
		return read(buffer, 0, buffer.length);
	}

	@Override
	public synchronized int read(byte[] buffer, int offset, int length) throws IOException {
		int bytesReadCount = super.read(buffer, offset, length);
		return onBytesRead(bytesReadCount);
	}

	@Override
	public synchronized int read() throws IOException {
		int byteRead = super.read();
		// A byte read counts as 1, while -1 passes end-of-stream on to the shortfall check.
		onBytesRead(byteRead >= 0 ? 1 : -1);
		return byteRead;
	}

	public final int onBytesRead(int countRead) throws IOException {
		if (countRead >= 0) {
			bytesRead += countRead;
		}
		else if (expectedLength - bytesRead > 0) {
			throw new IOException("Failed to read all expected data, expected: " + expectedLength + ", but read: " + bytesRead);
		}
		return countRead;
	}
}
