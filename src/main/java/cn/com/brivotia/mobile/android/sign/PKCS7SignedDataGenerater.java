/*
 * Assembles a DER-encoded PKCS#7 SignedData from a PKCS7SignedData using Bouncy Castle's ASN.1
 * classes. generatePKCS7SignedData checks the required parts, builds the algorithm identifiers,
 * the encapsulated content, the certificate set and a single SignerInfo, then wraps the SignedData
 * in a ContentInfo of type signedData. No hashing or signing happens here; the signature bytes are
 * taken as given.
 */
package cn.com.brivotia.mobile.android.sign;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Encoding;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.DERNull;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERSet;
import org.bouncycastle.asn1.cms.CMSObjectIdentifiers;
import org.bouncycastle.asn1.cms.ContentInfo;
import org.bouncycastle.asn1.cms.IssuerAndSerialNumber;
import org.bouncycastle.asn1.cms.SignedData;
import org.bouncycastle.asn1.cms.SignerIdentifier;
import org.bouncycastle.asn1.cms.SignerInfo;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;

import java.io.IOException;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;

/**
 * 把 PKCS7SignedData 编码为 PKCS#7 SignedData（ContentInfo，DER）：
 * 一个签名者（颁发者+序列号标识），无签名属性，签名值即外部算好的原文签名；
 * 带原文时原文放在 contentInfo 中，否则 contentInfo 只有类型 data。
 */
public class PKCS7SignedDataGenerater {

    /**
     * The holder is read each time generatePKCS7SignedData runs, so changes made to it after
     * construction appear in the output.
     */
    private final PKCS7SignedData signedData;

    public PKCS7SignedDataGenerater(PKCS7SignedData signedData) {
        this.signedData = signedData;
    }

    public byte[] generatePKCS7SignedData() throws IOException, CertificateEncodingException {
        // Content and certificates may be null; these fields may not, and an absent one raises
        // IllegalStateException before anything is encoded.
        if (signedData.getDigestAlgOid() == null || signedData.getDigestEncryptionAlgOid() == null) {
            throw new IllegalStateException("digest or encryption algorithm missing");
        }
        if (signedData.getSignCertIssuerSubjectDer() == null || signedData.getSignCertSN() == null) {
            throw new IllegalStateException("signer certificate issuer or serial number missing");
        }
        if (signedData.getSignature() == null) {
            throw new IllegalStateException("signature missing");
        }

        // Both algorithm identifiers carry an explicit NULL parameter.
        AlgorithmIdentifier digestAlg = new AlgorithmIdentifier(
                new ASN1ObjectIdentifier(signedData.getDigestAlgOid()), DERNull.INSTANCE);
        AlgorithmIdentifier encryptionAlg = new AlgorithmIdentifier(
                new ASN1ObjectIdentifier(signedData.getDigestEncryptionAlgOid()), DERNull.INSTANCE);

        // With content, its octets are embedded. Without it, only the data type is present, giving
        // a detached signature.
        ContentInfo encapContent = signedData.getContent() != null
                ? new ContentInfo(CMSObjectIdentifiers.data, new DEROctetString(signedData.getContent()))
                : new ContentInfo(CMSObjectIdentifiers.data, null);

        ASN1EncodableVector certs = new ASN1EncodableVector();
        // Each certificate is re-parsed from its encoded form into the ASN.1 certificate
        // structure.
        if (signedData.getCerts() != null) {
            for (Certificate cert : signedData.getCerts()) {
                if (cert != null) {
                    certs.add(org.bouncycastle.asn1.x509.Certificate.getInstance(cert.getEncoded()));
                }
            }
        }

        // The issuer bytes must be a DER-encoded name for X500Name.getInstance to parse them.
        IssuerAndSerialNumber issuerAndSerial = new IssuerAndSerialNumber(
                X500Name.getInstance(signedData.getSignCertIssuerSubjectDer()), signedData.getSignCertSN());
        // The two null sets are the signed and unsigned attributes, so neither is encoded.
        SignerInfo signerInfo = new SignerInfo(new SignerIdentifier(issuerAndSerial), digestAlg,
                (org.bouncycastle.asn1.ASN1Set) null, encryptionAlg,
                new DEROctetString(signedData.getSignature()), (org.bouncycastle.asn1.ASN1Set) null);

        // An empty certificate list leaves the certificates field out rather than writing an empty
        // set; CRLs are never included.
        SignedData sd = new SignedData(new DERSet(digestAlg), encapContent,
                certs.size() > 0 ? new DERSet(certs) : null, null, new DERSet(signerInfo));
        return new ContentInfo(CMSObjectIdentifiers.signedData, sd).getEncoded(ASN1Encoding.DER);
    }
}
