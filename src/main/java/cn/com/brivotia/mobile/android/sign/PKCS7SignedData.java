/*
 * Mutable holder for the parts of one PKCS#7 signature, filled through setters and read by
 * PKCS7SignedDataGenerater. Nothing is checked here; the generator rejects a holder that lacks the
 * algorithms, the signer identity or the signature.
 */
package cn.com.brivotia.mobile.android.sign;

import java.math.BigInteger;
import java.security.cert.Certificate;

/**
 * PKCS#7 签名数据的组成部分：摘要算法、签名算法、（带原文时的）原文、签名证书的颁发者与序列号、
 * 签名值和证书链，交给 PKCS7SignedDataGenerater 编码。
 */
public class PKCS7SignedData {

    /**
     * Dotted-decimal object identifiers; the generator turns them into ASN1ObjectIdentifier, which
     * rejects malformed text.
     */
    private String digestAlgOid;
    private String digestEncryptionAlgOid;
    private byte[] content;
    private byte[] signCertIssuerSubjectDer;
    /**
     * Paired with the issuer name, this serial number identifies the signer certificate.
     */
    private BigInteger signCertSN;
    /**
     * The signature bytes are computed elsewhere; the setter and getter pass the same array, not a
     * copy.
     */
    private byte[] signature;
    /**
     * Certificates to embed; the generator skips a null array and null entries.
     */
    private Certificate[] certs;

    public String getDigestAlgOid() {
        return digestAlgOid;
    }

    public void setDigestAlgOid(String digestAlgOid) {
        this.digestAlgOid = digestAlgOid;
    }

    public String getDigestEncryptionAlgOid() {
        return digestEncryptionAlgOid;
    }

    public void setDigestEncryptionAlgOid(String digestEncryptionAlgOid) {
        this.digestEncryptionAlgOid = digestEncryptionAlgOid;
    }

    /**
     * 原文；为 null 表示不带原文的签名
     */
    public byte[] getContent() {
        return content;
    }

    public void setContent(byte[] content) {
        this.content = content;
    }

    /**
     * 签名证书颁发者名称的 DER 编码
     */
    public byte[] getSignCertIssuerSubjectDer() {
        return signCertIssuerSubjectDer;
    }

    public void setSignCertIssuerSubjectDer(byte[] signCertIssuerSubjectDer) {
        this.signCertIssuerSubjectDer = signCertIssuerSubjectDer;
    }

    public BigInteger getSignCertSN() {
        return signCertSN;
    }

    public void setSignCertSN(BigInteger signCertSN) {
        this.signCertSN = signCertSN;
    }

    public byte[] getSignature() {
        return signature;
    }

    public void setSignature(byte[] signature) {
        this.signature = signature;
    }

    public Certificate[] getCerts() {
        return certs;
    }

    public void setCerts(Certificate[] certs) {
        this.certs = certs;
    }
}
