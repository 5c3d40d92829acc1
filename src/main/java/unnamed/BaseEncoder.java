package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 *字符编码器基类：按行读取字节，再按原子块编码输出。
 */
public abstract class BaseEncoder {
	/**
	 * Reuses the backing array only when it holds exactly the remaining bytes. Otherwise it copies
	 * them. Either way the buffer is left fully read.
	 */
	private byte[] toByteArray(ByteBuffer buf) {
		byte[] ary = null;
		if (buf.hasArray()) {
			byte[] tmp = buf.array();

			// Example: capacity 16, position 0, limit 16 reuses the array. Position 4 copies 12
			// bytes instead.
			if (tmp.length == buf.capacity()
					&& tmp.length == buf.remaining()) {
				ary = tmp;
				//将缓冲区标记为已全部读取。
				((Buffer) buf).position(buf.limit());
			}
		}
		if (ary == null) {
			ary = new byte[buf.remaining()];
			buf.get(ary);
		}
		return ary;
	}
	public String encodeToString(ByteBuffer bb) {
		return encodeBytesToString(toByteArray(bb));
	}
	/**
	 * Encode the bytes of the passed in array into a string.
	 * @param ary Array containing the buffer to encode.
	 * @return String containing the encoded data.
	 */
	public String encodeBytesToString(byte[] ary) {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		ByteArrayInputStream dataIn = new ByteArrayInputStream(ary);

		// Both streams are in memory. Any exception from encoding is turned into an Error.
		try {
			encodeStream(dataIn, baos);
			// Decodes as ISO 8859-1, so each output byte becomes exactly one char.
			return baos.toString(_8859_1);
		} catch (Exception IOe) {
			// should not happen
			throw new Error("CharacterEncoder.encode internal error");
		}
	}
	/**
	 *编码输入 stream 中的字节并写入输出 stream，最后一行之后不输出行尾。
	 * @param aStream 编码始发 stream。
	 * @param sOut 编码的最终目的地。
	 * @throws IOException 如果在读取或写入操作过程中出现问题。

	 */
	public void encodeStream(InputStream aStream, OutputStream sOut)
			throws IOException {
		int i;

		// Holds one line. readChunk fills it completely unless the stream ends first.
		byte[] tmpbuffer = new byte[getBytesPerLine()];

		beginEncoding(sOut);

		for (;;) {
			int bytesInThisRow = readChunk(aStream, tmpbuffer);
			// Zero bytes means the input ended on a line boundary, or was empty, in which case no
			// lines are written.
			if (bytesInThisRow == 0)
				break;

			encodeLinePrefix(sOut, bytesInThisRow);
			// The last atom may be short. With 3-byte atoms, 10 bytes encode as atoms of 3, 3, 3
			// and 1.
			for (i = 0; i < bytesInThisRow; i += getBytesPerAtom()) {
				if ( (i + getBytesPerAtom()) <= bytesInThisRow) {
					encodeAtom(sOut, tmpbuffer, i, getBytesPerAtom());
				} else {
					encodeAtom(sOut, tmpbuffer, i, (bytesInThisRow) - i);
				}
			}
			// A short line is the last one, so this breaks before emitLineEnd. When the input
			// length is an exact multiple of the line size, the last full line is still followed
			// by a line end.
			if (bytesInThisRow < getBytesPerLine()) {
				break;
			}
			emitLineEnd(sOut);
		}
		endEncoding(sOut);
	}
	private static final String _8859_1 = "8859_1";
	public void encodeBuffer(ByteBuffer bb, OutputStream outStream)
			throws IOException {
		encodeBytes(toByteArray(bb), outStream);
	}
	public void encodeBytes(byte[] ary, OutputStream outStream)
			throws IOException {
		encodeStream(new ByteArrayInputStream(ary), outStream);
	}

	/**
	 *编码 bytes 的输入缓冲区返回一个字符串。
	 * @param bb ByteBuffer containing data to be encoded.
	 * @return 编码字符串包含从 data 读取的字节。
	 */
	public String encodeBufferToString(ByteBuffer bb) {
		return encodeBytesAsString(toByteArray(bb));
	}

	/**
	 *编码 bytes 的输入缓冲区返回一个字符串。
	 * @param ary Array containing bytes to be encoded.
	 * @return 字符串包含从数组中读取的已编码字节
	 */
	public String encodeBytesAsString(byte[] ary) {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		ByteArrayInputStream dataIn = new ByteArrayInputStream(ary);

		try {
			encodeStreamBuffered(dataIn, baos);
		} catch (Exception IOe) {
			// should not happen
			throw new Error("CharacterEncoder.encodeBuffer internal error");
		}

		// Uses the platform default charset, unlike encodeBytesToString, which uses 8859_1.
		return baos.toString();
	}
	/**
	 * 编码输入 stream 中的字节并写入输出 stream，每一行之后都输出行尾。
	 * @param aStream 编码始发 stream。
	 * @param sOut 编码的最终目的地。
	 * @throws IOException 如果在读取或写入操作过程中出现问题。

	 */
	public void encodeStreamBuffered(InputStream aStream, OutputStream sOut)
			throws IOException {
		int i;

		byte[] tmpbuffer = new byte[getBytesPerLine()];
		beginEncoding(sOut);

		for (;;) {
			int bytesInThisRow = readChunk(aStream, tmpbuffer);
			if (bytesInThisRow == 0)
				break;

			encodeLinePrefix(sOut, bytesInThisRow);
			for (i = 0; i < bytesInThisRow; i += getBytesPerAtom()) {
				if ( (i + getBytesPerAtom()) <= bytesInThisRow) {
					encodeAtom(sOut, tmpbuffer, i, getBytesPerAtom());
				} else {
					encodeAtom(sOut, tmpbuffer, i, (bytesInThisRow) - i);
				}
			}
			// The line end is written before the short-line check, so every line, including the
			// last, is terminated.
			emitLineEnd(sOut);

			if (bytesInThisRow < getBytesPerLine()) {
				break; /* 输入结束 */
			}
		}
		endEncoding(sOut);
	}
	public void encodeBufferTo(ByteBuffer bb, OutputStream outStream)
			throws IOException {
		encodeBytesTo(toByteArray(bb), outStream);
	}
	/**
	 * 对 bytes 的输入数组进行编码，然后将它发送到 stream 的输出。
	 */
	public void encodeBytesTo(byte[] ary, OutputStream outStream)
			throws IOException {
		encodeStreamBuffered(new ByteArrayInputStream(ary), outStream);
	}
	/**
	 * Both sizes must be positive. An atom size of 0 makes the atom loops never advance, and a
	 * line size of 0 yields empty output.
	 */
	public abstract int getBytesPerAtom() ;
	public abstract int getBytesPerLine() ;
	/**
	 * 编码每一行的前缀，默认不输出任何内容。
	 * @param outStream 编码的最终目的地。
	 */
	public void encodeLinePrefix(OutputStream outStream, int length)throws IOException{

	}
	/**
	 * 编码 data 中从 offset 开始的 len 个字节。
	 * @param outStream 编码的最终目的地。
	 */
	public abstract void encodeAtom(OutputStream outStream, byte[] data, int offset,
			int len) throws IOException;
	public void beginEncoding(OutputStream aStream) throws IOException
	{
		// Replaces printStream on every encode. emitLineEnd writes through it, so an override of
		// beginEncoding must set it.
		printStream = new PrintStream(aStream);

	}
	/**
	 * 编码结束时调用，默认不输出任何内容。
	 * @param aStream 编码的最终目的地。
	 */
	public void endEncoding(OutputStream aStream)throws IOException{
				/* nop */
	}
	/**
	 * 输出行尾。
	 * @param aStream 编码的最终目的地。
	 */
	public void emitLineEnd(OutputStream aStream) throws IOException {
		// println writes the platform line separator.
		printStream.println();
	}
	public PrintStream printStream;
	public int readChunk(InputStream inStream, byte[] sbBuf)
			throws IOException
	{
		int j;

		// Reads one byte at a time until the buffer is full or the stream ends. A result below
		// sbBuf.length signals end of input.
		for (j = 0 ; j < sbBuf.length ; j++) {
			int cc = inStream.read();
			if (cc == -1) {
				// no more in this stream
				return j;
			}

			// read returns 0 to 255 here, and the cast keeps those 8 bits.
			sbBuf[j] = (byte)cc;

		}
		return sbBuf.length;
	}
}
