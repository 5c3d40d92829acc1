/*
 * Robolectric tests of InfosecAndroidSecurity on a plain Application. One creates a key request,
 * signs data and checks the attached PKCS#7 signature against the certificate it carries. Two
 * write TOTP seeds and compare the one-time password with a reference computed here. "00000000"
 * marks success, and errors come back as strings starting with "Error".
 */
package cn.com.brivotia.mobile.android;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.cms.ContentInfo;
import org.bouncycastle.asn1.cms.SignedData;
import org.bouncycastle.asn1.cms.SignerInfo;
import org.bouncycastle.util.encoders.Base64;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.security.Signature;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/** L11: the device key signs (PKCS#7) and the one-time password follows TOTP. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InfosecAndroidSecurityTest {

    private final InfosecAndroidSecurity sec = new InfosecAndroidSecurity(RuntimeEnvironment.getApplication());

    @Test
    public void l11_attachedSignatureVerifiesWithTheIssuedCertificate() throws Exception {
        // The key request must exist before AttachedSign; p10 doubles as the failure message, so
        // an error string shows.
        String p10 = sec.CreateP10("CN=test,O=Alteria", "SHA1WithRSA", "1024", "123456");
        assertFalse(p10, p10.startsWith("Error"));
        byte[] src = "hello 示例卡".getBytes(StandardCharsets.UTF_8);

        String signed = sec.AttachedSign(src, "123456");

        assertEquals(signed, "00000000", sec.getLastErrnum);
        // The Base64 text is a CMS ContentInfo holding SignedData; matching encapsulated octets
        // show that the data is attached, not detached.
        SignedData sd = SignedData.getInstance(ContentInfo.getInstance(Base64.decode(signed)).getContent());
        assertArrayEquals(src, ((ASN1OctetString) sd.getEncapContentInfo().getContent()).getOctets());
        X509Certificate cert = (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(
                new ByteArrayInputStream(sd.getCertificates().getObjectAt(0).toASN1Primitive().getEncoded()));
        Signature verifier = Signature.getInstance("SHA1WithRSA");
        verifier.initVerify(cert.getPublicKey());
        // Verifying over src itself requires the signer info's signature to cover the raw content,
        // with no signed attributes in between.
        verifier.update(src);
        SignerInfo si = SignerInfo.getInstance(sd.getSignerInfos().getObjectAt(0));
        assertTrue(verifier.verify(si.getEncryptedDigest().getOctets()));
    }

    /** L11 rules: a one-minute HMAC-SHA1 TOTP of the written seed; a seed that is not hex is refused. */
    @Test
    public void l11_totpFromSeedAndBadSeedRefused() throws Exception {
        assertEquals("00000000", sec.writeSeed("3132333435363738393031323334353637383930"));
        // Counters are minutes since the epoch; reading them on both sides lets a call that
        // crosses a minute boundary match either step.
        long before = System.currentTimeMillis() / 60000;
        String otp = sec.getTOTPPassword();
        long after = System.currentTimeMillis() / 60000;
        assertTrue(otp, otp.equals(totp(before)) || otp.equals(totp(after)));

        assertTrue(sec.writeSeed("not hex").startsWith("Error Msg:"));
        assertEquals("20010016", sec.getLastErrnum);
    }

    /** L11: a seed whose first byte has the top bit set keys the HMAC with exactly its own bytes. */
    @Test
    public void l11_totpFromSeedWithHighFirstByte() throws Exception {
        byte[] key = "12345678901234567890".getBytes(StandardCharsets.US_ASCII);
        // Matching the written hex's leading b1, the reference key keeps all twenty bytes, with
        // the top bit of the first one set.
        key[0] = (byte) 0xb1;
        assertEquals("00000000", sec.writeSeed("b132333435363738393031323334353637383930"));
        long before = System.currentTimeMillis() / 60000;
        String otp = sec.getTOTPPassword();
        long after = System.currentTimeMillis() / 60000;
        assertTrue(otp, otp.equals(totp(key, before)) || otp.equals(totp(key, after)));
    }

    private static String totp(long counter) throws Exception {
        return totp("12345678901234567890".getBytes(StandardCharsets.US_ASCII), counter);
    }

    private static String totp(byte[] key, long counter) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(key, "RAW"));
        byte[] msg = new byte[8];
        // Writes the counter big-endian into eight bytes, e.g. counter 1 gives seven zero bytes
        // followed by 0x01.
        for (int i = 7; i >= 0; i--, counter >>>= 8) msg[i] = (byte) counter;
        byte[] h = mac.doFinal(msg);
        // The low four bits of the last byte pick an offset from 0 to 15; the four bytes from
        // there, with the top bit masked, make a 31-bit number.
        int o = h[h.length - 1] & 0xf;
        int bin = ((h[o] & 0x7f) << 24) | ((h[o + 1] & 0xff) << 16) | ((h[o + 2] & 0xff) << 8) | (h[o + 3] & 0xff);
        // Keeps the last six decimal digits, zero-padded: 1234567 gives "234567" and 1234 gives
        // "001234".
        return String.format("%06d", bin % 1000000);
    }
}
