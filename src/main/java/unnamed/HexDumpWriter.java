package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;

public class HexDumpWriter extends LineEncoder
{
    /**
     * Writes b as two uppercase hex digits, high nibble first. Masking with 0xF drops sign
     * extension, so (byte) 0xF0 prints "F0".
     */
    static public void printHexByte(PrintStream out, byte b)
    {
        char ch = (char) ((b >> 4) & 0xF);
        ch += (ch > 9) ? ('A' - 10) : '0';
        out.write(ch);
        ch = (char) (b & 0xF);
        ch += (ch > 9) ? ('A' - 10) : '0';
        out.write(ch);
    }

    private byte[] lineBuffer = new byte[16];  // Line holding buffer
    private int columnIndex;   // Current column
    private int lineLength;    // Current line length (max 16)
    private int byteOffset;     // Current byte offset in stream

    /**
     * Returns the number of unencoded bytes that are turned into one or
     * more encoded chars.
     *
     * @return Number of unencoded bytes in unit
     */
    @Override
    public int getBytesPerAtom()
    {
        return 1;
    }

    /**
     * Called once at the beginning of the encoding.
     *
     * @param out Stream that receives the encoded characters
     * @throws IOException Error writing
     */
    @Override
    public void beginEncoding(OutputStream out) throws IOException
    {
        // Resets the offset so every encoding run starts its address column at 0000.
        byteOffset = 0;

        super.beginEncoding(out);
    }

    /**
     * Called once at the beginning of the line to write any
     * leading characters.
     *
     * @param out        Current output stream
     * @param lineLength Length in bytes of current line
     * @throws IOException Error writing
     */
    @Override
    public void encodeLinePrefix(OutputStream out, int lineLength) throws IOException
    {
        // Only the low 16 bits of the offset are printed, as four hex digits; offset 0x10010
        // prints "0010".
        printHexByte(printStream, (byte) ((byteOffset >>> 8) & 0xFF));
        printHexByte(printStream, (byte) (byteOffset & 0xFF));
        printStream.print(": ");
        columnIndex = 0;
        this.lineLength = lineLength;
    }

    /**
     * Writes one byte as hex and keeps it for the text column of the line.
     *
     * @param out          Stream that receives the encoded chars
     * @param unencodedBuf Bytes that need to be encoded
     */
    @Override
    public void encodeAtom(OutputStream out, byte unencodedBuf[], int offset, int atomLen)
            throws IOException
    {
        // lineBuffer holds 16 bytes, so this depends on getBytesPerLine staying 16 to keep
        // columnIndex below 16.
        lineBuffer[columnIndex] = unencodedBuf[offset];
        printHexByte(printStream, unencodedBuf[offset]);
        printStream.print(" ");
        ++columnIndex;
        // Two extra spaces after the eighth byte split the hex column into two groups of eight.
        if (columnIndex == 8)
            printStream.print("  ");
    }

    /**
     * Returns the number of bytes per row.
     *
     * @return Number of unencoded bytes written per row
     */
    @Override
    public int getBytesPerLine()
    {
        return 16;
    }


    /**
     * Called at the end of each line to pad it and write its
     * printable characters.
     *
     * @param out        Stream that receives the encoded chars
     * @throws IOException Error writing
     */
    @Override
    public void emitLineEnd(OutputStream out) throws IOException
    {
        // Blank pad the line?
        if (lineLength < 16)
        {
            // Each missing byte is padded with three spaces to match "XX ", plus two at index 7
            // for the mid-line gap, so a short last line still lines up its text column.
            for (int index = lineLength; index < 16; ++index)
            {
                printStream.print("   ");
                if (index == 7)
                    printStream.print("  ");
            }
        }

        // Put out the text end of the line
        printStream.print(" ");
        for (int index = 0; index < lineLength; ++index)
        {
            // Bytes below ' ' or above 'z' print as '.'. Bytes from 0x80 up are negative as Java
            // bytes, so they print as dots too, as do '{' to '~'.
            if (lineBuffer[index] < ' ' || lineBuffer[index] > 'z')
                printStream.print('.');
            else
                printStream.write(lineBuffer[index]);
        }
        // After the line ends, the offset grows by the bytes actually on it, so a short final line
        // adds less than 16.
        printStream.println();

        // Increment the file offset
        byteOffset += lineLength;
    }
}
