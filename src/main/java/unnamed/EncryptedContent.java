/*
 * Holds an algorithm value and an encrypted payload, and converts them to and from one encoded
 * byte form. The byte constructor parses both parts and keeps a copy of its input. The other
 * constructor takes the parts directly, and getEncoded builds the encoding once and caches it.
 * Getters return clones of the stored arrays.
 */
package unnamed;

import java.io.IOException;

public class EncryptedContent {
    private jq0 algorithm;
    private byte[] encryptedContent;
    private byte[] encoded;

    public EncryptedContent(jq0 algorithm, byte[] encryptedContent) {
        this.algorithm = algorithm;
        this.encryptedContent = (byte[]) encryptedContent.clone();
    }

    public EncryptedContent(byte[] encoded) throws IOException {
        fr0 derIn = new fr0(encoded);
        // Array initializers evaluate left to right, so index 0 is the first nested value read and
        // index 1 is the second.
        fr0[] fr0DerValues = new fr0[]{derIn.v.k(), derIn.v.k()};
        // A nonzero a() result on the outer reader, and later on either field, is reported as an
        // overrun IOException.
        if (derIn.v.a() != 0) {
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append("overrun, bytes = ");
            stringBuffer.append(derIn.v.a());
            throw new IOException(stringBuffer.toString());
        } else {
            this.algorithm = new jq0(fr0DerValues[0]);
            if (fr0DerValues[0].v.a() != 0) {
                throw new IOException("encryptionAlgorithm field overrun");
            } else {
                this.encryptedContent = fr0DerValues[1].n();
                if (fr0DerValues[1].v.a() != 0) {
                    throw new IOException("encryptedData field overrun");
                } else {
                    this.encoded = (byte[]) encoded.clone();
                }
            }
        }
    }

    public jq0 getAlgorithm() {
        return this.algorithm;
    }

    public byte[] getEncoded() throws IOException {
        if (this.encoded != null) {
            return (byte[]) this.encoded.clone();
        } else {
            yq0 derOut = new yq0();
            yq0 seq = new yq0();
            this.algorithm.c(seq);
            seq.m(this.encryptedContent);
            derOut.b((byte) 48, seq);
            this.encoded = derOut.toByteArray();
            return (byte[]) this.encoded.clone();
        }
    }

    public byte[] getEncryptedContent() {
        return (byte[]) this.encryptedContent.clone();
    }
}
