/*
 * Static helpers that convert EC keys between Bouncy Castle's parameter objects, its
 * BCECPrivateKey and BCECPublicKey classes, PKCS#8 and X.509 DER encodings, and PEM text. They
 * also look up curves, fit coordinates to the field length and generate key pairs. Parsing runs
 * from PEM text through readPem to DER bytes, then through a KeyFactory for provider "BC" to a BC
 * key, and finally through toPrivateKeyParameters or toPublicKeyParameters. Encoding runs the
 * other way through getEncoded and writePem. Every KeyFactory and KeyPairGenerator call names
 * provider "BC", so that provider must be registered with java.security.Security or
 * NoSuchProviderException is thrown. The class keeps no mutable state.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECParameterSpec;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Encoding;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.DERNull;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.asn1.x9.X962Parameters;
import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.asn1.x9.X9ObjectIdentifiers;
import org.bouncycastle.crypto.AsymmetricCipherKeyPair;
import org.bouncycastle.crypto.generators.ECKeyPairGenerator;
import org.bouncycastle.crypto.params.ECDomainParameters;
import org.bouncycastle.crypto.params.ECKeyGenerationParameters;
import org.bouncycastle.crypto.params.ECKeyParameters;
import org.bouncycastle.crypto.params.ECPrivateKeyParameters;
import org.bouncycastle.crypto.params.ECPublicKeyParameters;
import org.bouncycastle.jcajce.provider.asymmetric.ec.BCECPrivateKey;
import org.bouncycastle.jcajce.provider.asymmetric.ec.BCECPublicKey;
import org.bouncycastle.jcajce.provider.asymmetric.util.EC5Util;
import org.bouncycastle.jcajce.provider.asymmetric.util.ECUtil;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.jce.spec.ECNamedCurveSpec;
import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.ECPoint;
import org.bouncycastle.pqc.math.linearalgebra.ByteUtils;
import org.bouncycastle.util.io.pem.PemObject;
import org.bouncycastle.util.io.pem.PemReader;
import org.bouncycastle.util.io.pem.PemWriter;

/**
 * EC算法工具类
 * Bouncy Castle 包
 */
public class EcKeyUtil
{
    private static final String publicKeyPemType = "PUBLIC KEY";

    /**
     * Used by encodePrivateKeyPem whatever the bytes contain. readPem never checks the label, so
     * either label reads back the same way.
     */
    private static final String privateKeyPemType = "EC PRIVATE KEY";
    
    /**
     * Algorithm name passed to KeyFactory and to the BC key constructors.
     */
    private static final String keyAlgorithm = "EC";

    
    /**
     * Returns the decoded body of the first PEM block in the text.
     */
    public static byte[] readPemContent(String pemContent) throws IOException
    {
        return readPem(pemContent);
    }
    
    public static byte[] readPemContentAlt(String pemContent) throws IOException 
    {
        return readPem(pemContent);
    }
    
    /**
     * Input whose first character is '0', '1' or '2' is read as a dotted OID. Anything else is
     * read as a curve name, and if it holds a space after position 0, only the text after the
     * first space is used: "X secp256r1" becomes "secp256r1". A leading space at position 0 is not
     * stripped. If an IllegalArgumentException is thrown, for example by an OID-like string such
     * as "2abc", the lookup is retried by name with the current value of curveName. An empty
     * string makes charAt throw.
     */
    public static X9ECParameters namedCurveByName(String curveName) 
    {
        X9ECParameters params;
        try 
        {
            if (curveName.charAt(0) >= '0' && curveName.charAt(0) <= '2') 
            {
                ASN1ObjectIdentifier oid = new ASN1ObjectIdentifier(curveName);
                params = ECUtil.getNamedCurveByOid(oid);
            } else 
            {
                if(curveName.indexOf(' ') > 0) 
                {
                    curveName = curveName.substring((curveName.indexOf(' ') + 1));
                    params = ECUtil.getNamedCurveByName(curveName);
                } else 
                {
                    params = ECUtil.getNamedCurveByName(curveName);
                }
            }
        } catch(IllegalArgumentException iae) 
        {
            params = ECUtil.getNamedCurveByName(curveName);
        }
        
        return params;
    }
    
    public static ECPrivateKeyParameters newPrivateKeyParameters(BigInteger d, ECDomainParameters domainParams) 
    {
        return new ECPrivateKeyParameters(d, domainParams);
    }
    
    /**
     * Goes through namedCurveByName, so the spec's name may also be an OID or a prefixed name.
     */
    public static X9ECParameters curveFromGenSpec(ECGenParameterSpec genSpec) 
    {
        String curveName = genSpec.getName();
        return namedCurveByName(curveName);
    }
    
    /**
     * keyBytes are wrapped unchanged as the private key octets of a PKCS#8 structure whose curve
     * is always Sm2Util.EC_PARAM_SPEC. The "BC" KeyFactory then parses that structure.
     */
    public static BCECPrivateKey parseEcPrivateKey(byte[] keyBytes) 
        throws NoSuchAlgorithmException, NoSuchProviderException, 
            InvalidKeySpecException, IOException 
    {
        byte[] encoded = encodeEcPrivateKeyDer(keyBytes);
        PKCS8EncodedKeySpec pkcs8KeySpec = new PKCS8EncodedKeySpec(encoded);
        KeyFactory keyFact  = KeyFactory.getInstance(keyAlgorithm, "BC");
        return (BCECPrivateKey) keyFact.generatePrivate(pkcs8KeySpec);
    }
    
    /**
     * The domain of the returned parameters is copied from the parsed key's own parameter spec.
     */
    public static ECPrivateKeyParameters parseEcPrivateKeyParams(byte[] keyBytes) 
        throws NoSuchAlgorithmException, NoSuchProviderException, 
            InvalidKeySpecException, IOException 
    {
        BCECPrivateKey privateKey = parseEcPrivateKey(keyBytes);
        return toPrivateKeyParameters(privateKey);
    }
    
    /**
     * Builds a BC parameter spec from the key's curve, G, n and h and returns the X.509
     * SubjectPublicKeyInfo DER of the resulting BCECPublicKey.
     */
    public static byte[] encodePublicKey(ECPublicKeyParameters ecPublicKey)
    {
        ECDomainParameters domainParams = ecPublicKey.getParameters();
        org.bouncycastle.jce.spec.ECParameterSpec curveSpec = new org.bouncycastle.jce.spec.ECParameterSpec(domainParams.getCurve(), domainParams.getG(), domainParams.getN(), domainParams.getH());
        BCECPublicKey publicKey = new BCECPublicKey(keyAlgorithm, ecPublicKey, curveSpec, BouncyCastleProvider.CONFIGURATION);
        return publicKey.getEncoded();
    }

    public static String encodePublicKeyPem(byte[] keyBytes) throws IOException
    {
        return writePem(publicKeyPemType, keyBytes);
    }
    
    /**
     * Builds SEQUENCE { INTEGER 0, AlgorithmIdentifier(id-ecPublicKey, curve), OCTET STRING d },
     * the PKCS#8 PrivateKeyInfo layout. The curve is always Sm2Util.EC_PARAM_SPEC, and
     * withCompression=false only affects explicit parameters.
     */
    public static byte[] encodeEcPrivateKeyDer(byte[] d) throws IOException 
    {
        X962Parameters params = toX962Parameters(Sm2Util.EC_PARAM_SPEC, false);
        DEROctetString derKey = new DEROctetString(d);
        ASN1EncodableVector vo = new ASN1EncodableVector();
        // Version field of PrivateKeyInfo, which is 0 in this layout.
        vo.add(new ASN1Integer(0));
        AlgorithmIdentifier id = new AlgorithmIdentifier(X9ObjectIdentifiers.id_ecPublicKey, params);
        vo.add(id);
        vo.add(derKey);
        DERSequence derObj = new DERSequence(vo);
        return derObj.getEncoded(ASN1Encoding.DER);
    }
    
    /**
     * Picks one of three forms. A named curve becomes its OID, looked up by name, and if the
     * lookup returns null the name itself is parsed as a dotted OID. A null spec becomes ASN.1
     * NULL. Any other spec is written in full: curve, generator point (compressed or not, per
     * withCompression), order, cofactor and seed.
     */
    public static X962Parameters toX962Parameters(ECParameterSpec p, boolean withCompression) 
    {
        X962Parameters res ;
        if (p instanceof ECNamedCurveSpec) 
        {
            ECNamedCurveSpec curveSpec = (ECNamedCurveSpec) p;
            ASN1ObjectIdentifier oid = ECUtil.getNamedCurveOid(curveSpec.getName());
            if(oid == null)
            {
                oid = new ASN1ObjectIdentifier(curveSpec.getName());
            }
            res = new X962Parameters(oid);
        } else if(p == null)
        {
            res = new X962Parameters(DERNull.INSTANCE);
        }else 
        {
            ECCurve curve = EC5Util.convertCurve(p.getCurve());
            X9ECParameters ecP = new X9ECParameters(curve, EC5Util.convertPoint(curve, p.getGenerator(), withCompression), p.getOrder(), BigInteger.valueOf(p.getCofactor()), p.getCurve().getSeed());
            res = new X962Parameters(ecP);
        }
        
        return res;
    }
    
    /**
     * Returns the PKCS#8 DER from BCECPrivateKey.getEncoded. The public key is optional; when it
     * is null, the BC private key is built without one.
     */
    public static byte[] encodePrivateKey(ECPrivateKeyParameters privateKey, ECPublicKeyParameters publicKey)
    {
        byte[] encoded;
        ECDomainParameters domain = privateKey.getParameters();
        org.bouncycastle.jce.spec.ECParameterSpec ecSpec = new org.bouncycastle.jce.spec.ECParameterSpec(domain.getCurve(), domain.getG(), domain.getN(), domain.getH());
        BCECPublicKey ecPublicKey = null;
        if (publicKey != null)
        {
            ecPublicKey = new BCECPublicKey(keyAlgorithm, publicKey, ecSpec, BouncyCastleProvider.CONFIGURATION);
        }
        BCECPrivateKey ecPrivateKey = new BCECPrivateKey(keyAlgorithm, privateKey, ecPublicKey, ecSpec, BouncyCastleProvider.CONFIGURATION);
        encoded = ecPrivateKey.getEncoded();        
        return encoded;
    }

    /**
     * Encodes to PKCS#8 first, then unwraps the PrivateKeyInfo envelope and returns only the DER
     * of the private key structure inside it.
     */
    public static byte[] encodePrivateKeyInfo(ECPrivateKeyParameters privateKey, ECPublicKeyParameters publicKey) throws IOException
    {
        byte[] encoded = encodePrivateKey(privateKey, publicKey);
        PrivateKeyInfo i = PrivateKeyInfo.getInstance(encoded);
        ASN1Encodable p = i.parsePrivateKey();
        return p.toASN1Primitive().getEncoded();
    }
    
    public static String encodePrivateKeyPem(byte[] keyBytes) throws IOException
    {
        return writePem(privateKeyPemType, keyBytes);
    }
    
    /**
     * Writes one PEM block with the given label. Both the writer and the final String use the
     * platform default charset.
     */
    private static String writePem(String pemType, byte[] pemContent) throws IOException
    {
        ByteArrayOutputStream keyOut = new ByteArrayOutputStream();
        Writer keyWriter = new OutputStreamWriter(keyOut);
        PemWriter pemWriter = new PemWriter(keyWriter);
        try {
            pemWriter.writeObject(new PemObject(pemType, pemContent));
        } finally {
            pemWriter.close();
        }
        // keyOut is read only after close in the finally block, which flushes the buffered
        // characters from the PemWriter and OutputStreamWriter into it.
        return new String(keyOut.toByteArray());
    }
    
    /**
     * Reads only the first PEM block in the text and does not check its label.
     */
    private static byte[] readPem(String PemContent) throws IOException
    {
        // loading key from PEM
        InputStream keyIn = new ByteArrayInputStream(PemContent.getBytes());
        Reader keyReader = new InputStreamReader(keyIn);
        PemReader pemReader = new PemReader(keyReader);
        PemObject pemObject;
        try
        {
            pemObject = pemReader.readPemObject();
        } finally
        {
            pemReader.close();
        }

        return pemObject.getContent();
    }
    
    /**
     * Expects complete PKCS#8 DER, whereas parseEcPrivateKey builds that structure from raw
     * private key octets.
     */
    public static BCECPrivateKey parsePrivateKeyDer(byte[] privateKeyDer) 
        throws NoSuchAlgorithmException, NoSuchProviderException, 
            InvalidKeySpecException
    {
        PKCS8EncodedKeySpec pkcs8KeySpec = new PKCS8EncodedKeySpec(privateKeyDer);
        KeyFactory keyFact  = KeyFactory.getInstance(keyAlgorithm, "BC");
        return (BCECPrivateKey) keyFact.generatePrivate(pkcs8KeySpec);
    }
    
    /**
     * Copies curve, G, n and h from the BC spec into ECDomainParameters; the private scalar d is
     * passed on unchanged.
     */
    public static ECPrivateKeyParameters toPrivateKeyParameters(BCECPrivateKey privateKey)
    {
        org.bouncycastle.jce.spec.ECParameterSpec bcSpec = privateKey.getParameters();
        ECDomainParameters ecSpec = new ECDomainParameters(bcSpec.getCurve(), bcSpec.getG(), bcSpec.getN(), bcSpec.getH());
        return new ECPrivateKeyParameters(privateKey.getD(), ecSpec);
    }
    
    public static ECPublicKeyParameters toPublicKeyParameters(BCECPublicKey publicKey)
    {
        org.bouncycastle.jce.spec.ECParameterSpec bcSpec = publicKey.getParameters();
        ECDomainParameters ecSpec = new ECDomainParameters(bcSpec.getCurve(), bcSpec.getG(), bcSpec.getN(), bcSpec.getH());
        // Same conversion as toPrivateKeyParameters, but carries the public point Q.
        return new ECPublicKeyParameters(publicKey.getQ(), ecSpec);
    }

    public static BCECPublicKey parsePublicKey(byte[] publicKeyDer) throws NoSuchProviderException, NoSuchAlgorithmException,
            InvalidKeySpecException
    {
        X509EncodedKeySpec x509EncodedKeySpec = new X509EncodedKeySpec(publicKeyDer);
        KeyFactory keyFactory = KeyFactory.getInstance(keyAlgorithm, "BC");
        return (BCECPublicKey) keyFactory.generatePublic(x509EncodedKeySpec);
    }
    
    /**
     * Both coordinates are hex strings decoded to big-endian bytes and then fitted to the field
     * length by publicKeyFromBytes.
     */
    public static ECPublicKeyParameters publicKeyFromHex(String xHex, String yHex, ECCurve curve, ECDomainParameters domain)
    {
        byte[] x = ByteUtils.fromHexString(xHex);
        byte[] y = ByteUtils.fromHexString(yHex);
        
        return publicKeyFromBytes(x, y, curve, domain);
    }
    
    /**
     * BigInteger.toByteArray is two's complement. For a 256-bit field, x with its top bit set
     * gives 33 bytes with a leading 0x00, and a small x gives fewer than 32 bytes.
     * publicKeyFromBytes trims or pads both cases to 32 bytes.
     */
    public static ECPublicKeyParameters publicKeyFromCoordinates(BigInteger x, BigInteger y, ECCurve curve, ECDomainParameters domain)
    {
        byte[] xBytes =  x.toByteArray();
        byte[] yBytes =  y.toByteArray();
        
        return publicKeyFromBytes(xBytes, yBytes, curve, domain);
    }

    /**
     * Builds an uncompressed point 0x04 || X || Y and decodes it on the given curve. The curve is
     * used only for decoding and domain only for the result; the two are not checked against each
     * other.
     */
    public static ECPublicKeyParameters publicKeyFromBytes(byte[] x, byte[] y, ECCurve curve, ECDomainParameters domain)
    {
        int fieldLen = fieldByteLength(domain);
        x =  padToLength(fieldLen, x);
        y =  padToLength(fieldLen, y);
        
        // 1 + 2 * fieldLen bytes, for example 65 for a 32-byte field.
        byte[] publicKey = new byte[x.length + y.length + 1];
        publicKey[0] = 0x04; // uncompressed
        System.arraycopy(x, 0, publicKey, 1,  x.length);
        System.arraycopy(y, 0, publicKey, x.length + 1,  y.length);

        ECPoint e = curve.decodePoint(publicKey);
        return new ECPublicKeyParameters(e, domain);
    }
    
    public static BCECPublicKey parsePublicKeyInfo(SubjectPublicKeyInfo subjectPublicKeyInfo)
            throws NoSuchProviderException, NoSuchAlgorithmException, InvalidKeySpecException, IOException
    {
        // Re-encodes the structure as DER so that the standard X.509 KeyFactory path in
        // parsePublicKey can read it.
        byte[] pubKeyEncoded = subjectPublicKeyInfo.toASN1Primitive().getEncoded(ASN1Encoding.DER);
        return parsePublicKey(pubKeyEncoded);
    }
    
    public static int fieldByteLength(ECDomainParameters domain) 
    {
        ECCurve curve = domain.getCurve();
        // Rounds the field size in bits up to whole bytes: 256 bits gives 263 / 8 = 32, and 521
        // bits gives 528 / 8 = 66.
        int fSize = curve.getFieldSize() + 7;
        return fSize / 8;
    }
    
    public static int keyByteLength(ECKeyParameters ecKey) 
    {
        ECDomainParameters domain = ecKey.getParameters();
        return fieldByteLength(domain);
    }
    
    /**
     * 补全指定长度的byte数组
     */
    public static byte[] padToLength(int fieldLen, byte[] data) 
    {
        // Input of exactly the right length is returned as the same array, not a copy.
        if(data.length == fieldLen){
            return data;
        }
        
        byte[] result = new byte[fieldLen];
        if (data.length  > fieldLen)
        {
            // Longer input keeps its last fieldLen bytes, which drops leading bytes such as a 0x00
            // sign byte: 33 bytes trimmed to 32 lose byte 0.
            System.arraycopy(data, data.length  - fieldLen, result, 0,  fieldLen);
        } else 
        {
            // Shorter input is right-aligned with leading zero bytes: 31 bytes placed into 32
            // leave result[0] = 0, so the numeric value is unchanged.
            System.arraycopy(data, 0, result, fieldLen - data.length,  data.length);
        }
        return result;
    }

    /**
     * 使用JCE API生成EC密钥对
     */
    public static KeyPair generateKeyPairJce(ECDomainParameters domain, SecureRandom random) 
            throws NoSuchProviderException, NoSuchAlgorithmException, InvalidAlgorithmParameterException
    {
        // Goes through the JCA, so provider "BC" must be registered. The domain is turned into a
        // BC-specific parameter spec that the generator accepts.
        KeyPairGenerator kpg = KeyPairGenerator.getInstance("EC", "BC");  
        org.bouncycastle.jce.spec.ECParameterSpec parameterSpec = new org.bouncycastle.jce.spec.ECParameterSpec(domain.getCurve(), domain.getG(), domain.getN(), domain.getH());
        kpg.initialize(parameterSpec, random);  
        return kpg.generateKeyPair();
    }

    /**
     * 生成EC密钥对
     */
    public static AsymmetricCipherKeyPair generateKeyPairBc(ECDomainParameters domain, SecureRandom random)
    {
        // Uses Bouncy Castle's own generator, which needs no registered provider. The pair holds
        // ECPrivateKeyParameters and ECPublicKeyParameters, which encodePrivateKey and
        // encodePublicKey can turn into DER.
        ECKeyGenerationParameters keyGenParam = new ECKeyGenerationParameters(domain, random);
        ECKeyPairGenerator keyPairGenerator = new ECKeyPairGenerator();
        keyPairGenerator.init(keyGenParam);
        return keyPairGenerator.generateKeyPair();
    }
}
