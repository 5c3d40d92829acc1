/*
 * Keeps the three parts of an SM2 ciphertext and the whole ciphertext as separate byte arrays.
 * Setters store the given arrays and getters return those same arrays, so a caller who changes one
 * changes what this object holds.
 */
package unnamed;

/**
 * SM2 密文的三段：C1（曲线点，含 0x04）、C2（密文数据）、C3（摘要），以及完整的原始密文。
 */
public class Sm2Ciphertext {
    private byte[] c1;
    private byte[] c2;
    private byte[] c3;
    private byte[] cipherText;

    public byte[] getC1() {
        return c1;
    }

    public void setC1(byte[] c1) {
        this.c1 = c1;
    }

    public byte[] getC2() {
        return c2;
    }

    public void setC2(byte[] c2) {
        this.c2 = c2;
    }

    public byte[] getC3() {
        return c3;
    }

    public void setC3(byte[] c3) {
        this.c3 = c3;
    }

    public byte[] getCipherText() {
        return cipherText;
    }

    public void setCipherText(byte[] cipherText) {
        this.cipherText = cipherText;
    }
}
