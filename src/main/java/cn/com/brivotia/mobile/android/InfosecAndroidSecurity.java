/*
 * Wraps the app's private key store file "android.bks" and a hex seed file "totp.seed" to provide
 * certificate enrollment, signing and one-time passwords. CreateP10 creates an RSA key pair,
 * stores it under alias "InfosecAlias" with a temporary self-signed certificate and returns a
 * Base64 PKCS#10 request. ImportCert then replaces that entry's chain with the issued
 * certificates, ChangePIN re-encrypts it under a new password, and the signing and
 * certificate-info methods read it back. Most operations record their outcome in the shared
 * getLastErrnum field and, on failure, return an "Error Msg:" string rather than throwing.
 * writeSeed must run before getTOTPPassword has a seed to read.
 */
package cn.com.brivotia.mobile.android;

import android.content.Context;

import cn.com.brivotia.mobile.android.otp.TOTPUtil;
import cn.com.brivotia.mobile.android.sign.PKCS7SignedData;
import cn.com.brivotia.mobile.android.sign.PKCS7SignedDataGenerater;
import cn.com.brivotia.mobile.android.util.Util;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Security;
import java.security.Signature;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Enumeration;

import javax.security.auth.x500.X500Principal;

import org.apache.http.util.EncodingUtils;
import org.bouncycastle.asn1.DERObjectIdentifier;
import org.bouncycastle.asn1.pkcs.CertificationRequest;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.X509Name;
import org.bouncycastle.jce.PKCS10CertificationRequest;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.util.encoders.Base64;
import org.bouncycastle.x509.X509V1CertificateGenerator;

public class InfosecAndroidSecurity {
	/**
	 * Used only to open the app-private files "android.bks" and "totp.seed" by name.
	 */
	private Context context;
	
	public InfosecAndroidSecurity(Context context){
		// Registers Bouncy Castle so that later provider lookups by algorithm name can find it;
		// Security.addProvider returns -1 without adding a second copy when a provider with the
		// same name is already installed, so repeated construction is harmless.
		Security.addProvider(new BouncyCastleProvider());
		this.context = context;
	}
	/**
	 * Status code of the most recent call, "00000000" on success. The codes are eight digits: the
	 * first four appear to identify the operation (1001 CreateP10, 1002 ImportCert, 1003
	 * certificate reading, 1004 signing, 1005 ChangePIN, 1006 hashing, 2001 seed and TOTP), and
	 * the last four the kind of failure (0001 bad parameters, 0004 missing file, 0008 I/O, 0099
	 * anything else). For example, Sign hitting an UnrecoverableKeyException sets "10040010".
	 */
	public String getLastErrnum;
	
    /**
     * 签名
     * @param src 待签名数据
     * @param AliasPwd 证书口令
     * @param attach 是否为带原文签名
     * @return
     */
    private String Sign(byte[] src,final String AliasPwd, boolean attach) {
    	// Reset first so that a successful call leaves "00000000" even after an earlier failure.
    	getLastErrnum = "00000000";
    	try {
    		KeyStore ks = KeyStore.getInstance(KeyStore.getDefaultType());
    		FileInputStream in = this.context.openFileInput("android.bks");
    		
    		try {
    			// The password both unlocks the store and checks its integrity, so a wrong
    			// password fails here with an IOException (code 10040008) before any key is read.
    			ks.load(in,AliasPwd.toCharArray());
    		} finally {
    			in.close();
    		}
    		
    		 PrivateKey priKey = null;
    		 X509Certificate signcert = null;
             Enumeration<String> enumas = ks.aliases();
        	 // Stops at the first alias holding a key entry; the certificate comes from that
        	 // alias, while the private key is always fetched under the fixed alias "InfosecAlias"
        	 // that CreateP10 writes.
        	 while (enumas.hasMoreElements()) {
        		 String keyAlias = enumas.nextElement();
        		 if (ks.isKeyEntry(keyAlias)) {
        			 priKey = (PrivateKey) ks.getKey("InfosecAlias", AliasPwd.toCharArray());
     				signcert = (X509Certificate) ks.getCertificate(keyAlias);
     				System.out.println(signcert.getSubjectDN().toString());
     				break;
     			}
     		}
        	 
        	 // The raw SHA-1/RSA signature is computed here, and the PKCS#7 structure below only
        	 // wraps it.
        	 Signature stsig = Signature.getInstance("SHA1WithRSA");
        	 stsig.initSign(priKey);
        	 stsig.update(src);
        	 byte[] signToSign = stsig.sign();
        	 PKCS7SignedData signedData = new PKCS7SignedData();
        	 // These are the standard identifiers for SHA-1 and rsaEncryption, matching the
        	 // "SHA1WithRSA" signature computed above.
        	 signedData.setDigestAlgOid("1.3.14.3.2.26");
        	 signedData.setDigestEncryptionAlgOid("1.2.840.113549.1.1.1");
        	 // Only the attached form embeds the original data; the detached form leaves it to the
        	 // verifier to supply the content.
        	 if(attach)signedData.setContent(src);
        	 // Issuer DER and serial number together identify the signing certificate inside the
        	 // signer info.
        	 signedData.setSignCertIssuerSubjectDer(signcert.getIssuerX500Principal().getEncoded());
        	 signedData.setSignCertSN(signcert.getSerialNumber());
        	 signedData.setSignature(signToSign);
        	 signedData.setCerts(new Certificate[]{signcert});
        	 PKCS7SignedDataGenerater generater = new PKCS7SignedDataGenerater(signedData);
        	 byte[] retSignedData = generater.generatePKCS7SignedData();
        	 // The DER output of the generator is returned as Base64 text; every failure path
        	 // instead returns a string starting with "Error Msg:", so callers must check
        	 // getLastErrnum to tell the two apart.
        	 return new String(Base64.encode(retSignedData));
    	} catch (java.security.InvalidKeyException e) {
    		getLastErrnum = "10040005";
    		return "Error Msg:" + e.getMessage();
    	} catch (java.security.SignatureException e) {
    		getLastErrnum = "10040015";
    		return "Error Msg:" + e.getMessage();
    	} catch (java.security.KeyStoreException e) {
    	    getLastErrnum = "10040003";
    	    return "Error Msg:" + e.getMessage();
    	} catch (java.io.FileNotFoundException e) {
    		getLastErrnum = "10040004";
    	    return "Error Msg:" + e.getMessage();
    	} catch (java.security.UnrecoverableKeyException e) {
    		getLastErrnum = "10040010";
    	    return "Error Msg:" + e.getMessage();
    	} catch (java.security.NoSuchAlgorithmException e) {
    		// Shares code 10040005 with InvalidKeyException, so the status alone cannot tell the
    		// two apart.
    		getLastErrnum = "10040005";
    	    return "Error Msg:" + e.getMessage();
    	} catch (CertificateException e) {
    		getLastErrnum = "10040006";
    	    return "Error Msg:" + e.getMessage();
    	} catch (IOException e) {
    		getLastErrnum = "10040008";
    	    return "Error Msg:" + e.getMessage();
    	} catch (Exception e) {
    		getLastErrnum = "10040099";
    	    return "Error Msg:" + e.getMessage();
    	}
    }
    
    /**
     * Base64编码
     * @param src 待编码的数据
     * @return 编码之后的数据
     */
    public byte[] Base64Encode(byte[] src) {
        return Base64.encode(src);
    }
    
    /**
     * Base64解码
     * @param src 待解码的数据
     * @return 解码之后的数据
     */
    public byte[] Base64Decode(byte[] src) {
    	return Base64.decode(src);
    }
        
    /**
     * 获取证书
     * @return
     */
    public X509Certificate GetSignerCert() {
    	getLastErrnum = "00000000";
    	try {
    		KeyStore ks = KeyStore.getInstance(KeyStore.getDefaultType());
    		FileInputStream in = this.context.openFileInput("android.bks");
    		try {
    			// Loading with a null password skips the integrity check, so the certificate can
    			// be read without knowing the store password.
    			ks.load(in,null);
    		} finally {
    			in.close();
    		}
			Enumeration<String> e = ks.aliases();
			// Takes the certificate of whichever alias comes first, regardless of entry type; an
			// empty store returns null with the status still "00000000".
			if (e.hasMoreElements()) {
				return (X509Certificate) ks.getCertificate(e.nextElement());
			}

		} catch (java.security.KeyStoreException e) {
			getLastErrnum = "10030003";
			return null;
		} catch (java.io.FileNotFoundException e) {
			getLastErrnum = "10030004";
			return null;
		} catch (java.security.NoSuchAlgorithmException e) {
			e.printStackTrace();
			getLastErrnum = "10030005";
			return null;
		} catch (CertificateException e) {
			getLastErrnum = "10030006";
			return null;
		} catch (IOException e) {
			getLastErrnum = "10030008";
			return null;
		} catch (Exception e) {
			getLastErrnum = "10030099";
			return null;
		}
		// Reached only when the store has no aliases.
		return null;
    }
    
    /**
     * 证书信息
     * @param infoType 要获取证书信息的类型
     * @return
     */
    public String GetSignerCertInfo(int infoType) {
    	getLastErrnum = "00000000";
    	try {
    		KeyStore ks = KeyStore.getInstance(KeyStore.getDefaultType());
    		FileInputStream in = this.context.openFileInput("android.bks");
    		try {
    			ks.load(in,null);
    		} finally {
    			in.close();
    		}
			Enumeration<String> e = ks.aliases();
			if (!e.hasMoreElements()) {
				// Empty store: returns null without setting an error code.
				return null;
			}
			X509Certificate cert = (X509Certificate) ks.getCertificate(e.nextElement());
			// Selector values: 1 subject DN, 2 issuer DN, 3 start of validity, 4 end of validity,
			// 5 serial number; any other value sets 10030001.
			if(infoType == 2){
				return cert.getIssuerDN().toString();
			}else if(infoType == 4){
				return Util.dateFormat(cert.getNotAfter());
			}else if(infoType == 3){
				return Util.dateFormat(cert.getNotBefore());
			}else if(infoType == 5){
				// Serial printed as uppercase hex, e.g. a serial of 255 yields "FF".
				return cert.getSerialNumber().toString(16).toUpperCase();
			}else if(infoType == 1){
				return cert.getSubjectDN().toString();
			}else{
				getLastErrnum = "10030001";
				return "获取证书参数错误";
			}
			
		} catch (java.security.KeyStoreException e) {
			getLastErrnum = "10030003";
            return "Error Msg:" + e.getMessage();
		} catch (java.io.FileNotFoundException e) {
			getLastErrnum = "10030004";
			return "Error Msg:" + e.getMessage();
		} catch (java.security.NoSuchAlgorithmException e) {
			e.printStackTrace();
			getLastErrnum = "10030005";
			return "Error Msg:" + e.getMessage();
		} catch (CertificateException e) {
			getLastErrnum = "10030006";
			return "Error Msg:" + e.getMessage();
		} catch (IOException e) {
			getLastErrnum = "10030008";
			return "Error Msg:" + e.getMessage();
		} catch (Exception e) {
			getLastErrnum = "10030099";
			return "Error Msg:" + e.getMessage();
		}
    }
    
    /**
     * 带签名原文的签名
     * @param src 待签名的数据
     * @param AliasPwd 证书口令
     * @return
     */
    public String AttachedSign(byte[] src,final String AliasPwd){
        return Sign(src, AliasPwd,true);
    }   
    
    /**
     * 不带签名原文的签名
     * @param src 待签名的数据
     * @param AliasPwd 证书口令
     * @return
     */
    public String DetachedSign(byte[] src,final String AliasPwd){
        return Sign(src, AliasPwd,false);
    }
    
    /**
     * 原文签名
     * @param src 待签名的数据
     * @param AliasPwd 证书口令
     * @return 签名之后的数据
     */
    public String RAWSign(byte[] src, final String AliasPwd) {
    	// Same key lookup as Sign, but the result is the bare RSA signature with no PKCS#7
    	// envelope, certificate or content.
    	getLastErrnum = "00000000";
    	try {
    		PrivateKey priKey = null;
    		KeyStore ks = KeyStore.getInstance(KeyStore.getDefaultType());
    		FileInputStream in = this.context.openFileInput("android.bks");
    		try {
    			ks.load(in,AliasPwd.toCharArray());
    		} finally {
    			in.close();
    		}

    		Enumeration<String> enumas = ks.aliases();
    		
    		X509Certificate signcert = null;
    		while (enumas.hasMoreElements()) {
    			String keyAlias = enumas.nextElement();
    			if (ks.isKeyEntry(keyAlias)) {
    				 priKey = (PrivateKey) ks.getKey("InfosecAlias", AliasPwd.toCharArray());
    				signcert = (X509Certificate) ks.getCertificate(keyAlias);
    				System.out.println(signcert.getSubjectDN().toString());
    				break;
    			}
    		}
    		
    		Signature stsig = Signature.getInstance("SHA1WithRSA");
    		stsig.initSign(priKey);
    		stsig.update(src);
    		byte[] signToSign = stsig.sign();
    		// A 1024-bit key gives a 128-byte signature, which Base64 encodes to 172 characters.
    		return new String(Base64.encode(signToSign));
    	} catch (java.security.InvalidKeyException e) {
    		getLastErrnum = "10040005";
    		return "Error Msg:" + e.getMessage();
    	} catch (java.security.SignatureException e) {
    		getLastErrnum = "10040015";
    		return "Error Msg:" + e.getMessage();
    	} catch (java.security.KeyStoreException e) {
    	    getLastErrnum = "10040003";
    	    return "Error Msg:" + e.getMessage();
    	} catch (java.io.FileNotFoundException e) {
    		getLastErrnum = "10040004";
    	    return "Error Msg:" + e.getMessage();
    	} catch (java.security.UnrecoverableKeyException e) {
    		getLastErrnum = "10040010";
    	    return "Error Msg:" + e.getMessage();
    	} catch (java.security.NoSuchAlgorithmException e) {
    		getLastErrnum = "10040005";
    	    return "Error Msg:" + e.getMessage();
    	} catch (CertificateException e) {
    		getLastErrnum = "10040006";
    	    return "Error Msg:" + e.getMessage();
    	} catch (IOException e) {
    		getLastErrnum = "10040008";
    	    return "Error Msg:" + e.getMessage();
    	} catch (Exception e) {
    		getLastErrnum = "10040099";
    	    return "Error Msg:" + e.getMessage();
    	}
    }
    
    /**
     * SHA1摘要
     * @param data 待摘要的数据
     * @return
     */
    public String HashAndBase64Encode(byte[] data){
        // Does not reset getLastErrnum on entry, so a successful call leaves whatever the previous
        // call set. The 20-byte SHA-1 digest always encodes to 28 Base64 characters.
        try {
        	MessageDigest digest = MessageDigest.getInstance("SHA-1");
			digest.update(data);
			byte[] result = digest.digest();
			return new String(Base64.encode(result));
		} catch (java.security.NoSuchAlgorithmException e) {
			getLastErrnum = "10060005";
			return "Error Msg:"+e.getMessage();
		} catch (Exception e){
			getLastErrnum = "10060099";
			return "Error Msg:"+e.getMessage();
		}
    }
    
    /**
     * 生成证书请求
     * @param subjectDN 证书主题
     * @param sigAlg 签名算法,目前只支持SHA1WithRSA
     * @param p10RsaLength RSA密钥长度,1024,2048
     * @param AliasPwd 证书口令
     * @return
     */
    @SuppressWarnings("deprecation")
	public String CreateP10(String subjectDN, String sigAlg, final String p10RsaLength, final String AliasPwd) {
    	getLastErrnum = "00000000";
    	// The subject must be at least four characters after trimming (e.g. "CN=a"), the algorithm
    	// must be SHA1WithRSA ignoring case, and the key length must be exactly "1024" or "2048".
    	if(subjectDN == null || subjectDN.trim().length() < 4 || 
    			sigAlg == null || !(sigAlg.trim().equalsIgnoreCase("SHA1WithRSA")) ||
    			!(p10RsaLength.equals("1024")||p10RsaLength.equals("2048"))||
    			AliasPwd == null || AliasPwd.trim().length() < 1 ){
    		getLastErrnum = "10010001";
    		return "Error Msg:参数错误";
    	}
    	java.security.Security.addProvider(new org.bouncycastle.jce.provider.BouncyCastleProvider()); 
    	KeyPair kp;
    	PublicKey puk;
    	PrivateKey prk;
    	try{
    		// A fresh provider instance is passed directly, so key generation uses Bouncy Castle
    		// whether or not the registration above took effect.
    		KeyPairGenerator kpGen = KeyPairGenerator.getInstance("RSA",new BouncyCastleProvider());
    		// Safe to parse because the check above admits only "1024" or "2048".
    		kpGen.initialize(Integer.valueOf(p10RsaLength).intValue(), new SecureRandom());
    		kp = kpGen.generateKeyPair();
    		puk = kp.getPublic();
    		prk = kp.getPrivate();
    	}catch(Exception ex){
    		getLastErrnum = "10010007";
    		return "Error Msg:"+ex.getMessage();
    	}
    	
    	// Self-signed placeholder certificate, valid for one month, kept with the private key
    	X509Certificate x509Cert;
        try{
        	X509V1CertificateGenerator  v1CertGen = new X509V1CertificateGenerator();
        	String issuerDNtemp = "CN=root,O=InfosecMobile";
            // Every certificate produced by this method carries this same serial number.
            BigInteger serialNum = new BigInteger("2684354561");
            Long startDateTemp = new Date().getTime();
            Date startData = new Date(startDateTemp.longValue()); 
            Calendar end = Calendar.getInstance();
            end.setTime(startData);
            end.add(Calendar.MONTH, 1);
            Date endData = end.getTime();
            v1CertGen.setSubjectDN(new X509Name(subjectDN));
            v1CertGen.setSerialNumber(serialNum);
            
            v1CertGen.setNotBefore(new Date(startDateTemp));
            v1CertGen.setNotAfter(endData);
            
            v1CertGen.setPublicKey(puk);
            v1CertGen.setIssuerDN(new X509Name(issuerDNtemp));
            v1CertGen.setSignatureAlgorithm(sigAlg);
            
            // Signed with the new private key, so the certificate is self-signed even though its
            // issuer name differs from the subject. A private-key entry in a KeyStore must come
            // with a certificate chain, which is why this certificate is made at all.
            x509Cert = v1CertGen.generateX509Certificate(prk);
        }catch (Exception e) {
        	getLastErrnum = "10010002";
    		return "Error Msg:"+e.getMessage();
    	}
        try {
        	X509Certificate[] retCert = new X509Certificate[1];
        	retCert[0] = x509Cert;
        	KeyStore ks = KeyStore.getInstance(KeyStore.getDefaultType());
        	// Initialises an empty store, which setKeyEntry requires; the file written below
        	// therefore holds only the new entry and replaces any earlier key.
        	ks.load(null, null);
        	ks.setKeyEntry("InfosecAlias", prk, AliasPwd.toCharArray(), retCert);
			// The store is saved before the request is built, so a failure in the request step
			// still leaves the new key on disk.
			FileOutputStream out = this.context.openFileOutput("android.bks", Context.MODE_PRIVATE);
	        ks.store(out, AliasPwd.toCharArray());
        	out.close();
		} catch (Exception e) {
			getLastErrnum = "10010003";
			return "Error Msg:"+e.getMessage();
		}
    	
    	try {
    		// Signs the request with the new private key, using a null attribute set.
    		PKCS10CertificationRequest request = new PKCS10CertificationRequest(sigAlg, new X500Principal(subjectDN), kp.getPublic(), null, kp.getPrivate());

			// Overwrite the signature algorithm identifier so that it carries no parameters
			AlgorithmIdentifier a = new AlgorithmIdentifier(new DERObjectIdentifier("1.2.840.113549.1.1.5"));

			// Reaches a private field of Bouncy Castle's request class by name; if that field is
			// absent, the resulting exception lands in the general catch as 10010099.
			Field a1 = CertificationRequest.class.getDeclaredField("sigAlgId");
			
			a1.setAccessible(true);

			a1.set(request, a);

			// The PKCS#10 signature covers only the request info, not the algorithm identifier, so
			// replacing the identifier above leaves the signature valid in this encoding.
			byte[] certreq = request.getEncoded();
			System.out.println(new String(certreq));
			byte[] b64Cert = Base64.encode(certreq);
			return new String(b64Cert);
		} catch (Exception e) {
			e.printStackTrace();
			getLastErrnum = "10010099";
			return "Error Msg:"+e.getMessage();
		}
    }
    
    /**
     * 导入证书
     * @param Base64EncodeCert 经过base64编码后的证书链（或单证书）
     * @param AliasPwd 证书口令
     * @return
     */
    public String ImportCert(String Base64EncodeCert, String AliasPwd) {
    	getLastErrnum = "00000000";
        if(Base64EncodeCert == null || Base64EncodeCert.trim().length() == 0 ||
        		AliasPwd == null || AliasPwd.trim().length() < 1){
        	getLastErrnum = "10020001";
    		return "Error Msg:参数错误";
        }
    	try {
    		ByteArrayInputStream inStream = new ByteArrayInputStream(Base64.decode(Base64EncodeCert.getBytes()));
			CertificateFactory certificateFactory=CertificateFactory.getInstance("X.509");
			// Accepts either one certificate or several in a single input, in the order the
			// factory returns them.
			Collection<? extends Certificate> c = certificateFactory.generateCertificates(inStream);
			
			int certSize = c.size();
			X509Certificate[] retCert = new X509Certificate[certSize];
			c.toArray(retCert);
			
			KeyStore ks = KeyStore.getInstance(KeyStore.getDefaultType());
			
			FileInputStream lin = this.context.openFileInput("android.bks");
			try {
				ks.load(lin,AliasPwd.toCharArray());
			} finally {
				lin.close();
			}
			// Relies on the entry CreateP10 stored under "InfosecAlias"; its current certificate
			// supplies the public key that the imported chain must contain.
			PrivateKey priKey = (PrivateKey) ks.getKey("InfosecAlias", AliasPwd.toCharArray());
			X509Certificate oldCert = (X509Certificate) ks.getCertificate("InfosecAlias");
			// Keeps the same key and password but replaces the chain; this changes only the
			// in-memory store until the match check passes.
			ks.setKeyEntry("InfosecAlias", priKey, AliasPwd.toCharArray(), retCert);
			
			PublicKey suBK = oldCert.getPublicKey(); 
			boolean found = false;
			// Compares Base64 forms of the encoded public keys; any certificate in the chain may
			// match, not only the first.
			for(int i = 0 ; i < certSize ; i ++){ 
				PublicKey puKey = retCert[i].getPublicKey();
				if(new String(Base64.encode(suBK.getEncoded())).equalsIgnoreCase(new String(Base64.encode(puKey.getEncoded())))){
					found = true;
				}
			}
			if(!found){
				getLastErrnum = "10020017";
	    		// Returns before the store is written, so the file keeps its previous chain.
	    		return "Error Msg:导入证书公钥不匹配";
			}
			
			FileOutputStream out = this.context.openFileOutput("android.bks", Context.MODE_PRIVATE);
	        try {
	        	ks.store(out, AliasPwd.toCharArray());
	        } finally {
	        	out.close();
	        }
			
		} catch (java.security.cert.CertificateParsingException e) {
			e.printStackTrace();
			getLastErrnum = "10020012";
			return "Error Msg:"+e.getMessage();
		} catch (Exception e) {
			e.printStackTrace();
			getLastErrnum = "10020099";
			return "Error Msg:"+e.getMessage();
		}
        // Success returns the status code itself, "00000000".
        return getLastErrnum;
    }
    
    /**
     * 修改私钥口令
     * @param oldAliasPwd 老口令
     * @param newAliasPwd 新口令
     * @return
     */
    public String ChangePIN(String oldAliasPwd, String newAliasPwd) {
        // Validation runs before the status reset, so a bad-parameter failure is reported as
        // 10010001 rather than with the 1005 prefix.
        if(oldAliasPwd == null || oldAliasPwd.trim().length() < 1 ||
        		newAliasPwd == null || newAliasPwd.trim().length() < 1 ){
        	getLastErrnum = "10010001";
    		return "Error Msg:参数错误";
        }
        getLastErrnum = "00000000";
        try{
			KeyStore ks = KeyStore.getInstance(KeyStore.getDefaultType());
			FileInputStream in = this.context.openFileInput("android.bks");
			try {
				ks.load(in,oldAliasPwd.toCharArray());
			} finally {
				in.close();
			}
			// Both the key and the store are unlocked with the old password; a wrong one fails
			// while loading (code 10050099) or here (code 10050010).
			PrivateKey priKey = (PrivateKey) ks.getKey("InfosecAlias", oldAliasPwd.toCharArray());
			Certificate[] cerchain = ks.getCertificateChain("InfosecAlias");
			
			FileOutputStream out = this.context.openFileOutput("android.bks", Context.MODE_PRIVATE);
			// Re-stores the same key and chain, with the new password protecting both the entry
			// and the file.
			ks.setKeyEntry("InfosecAlias", priKey, newAliasPwd.toCharArray(), cerchain);
	        ks.store(out,newAliasPwd.toCharArray());
	        out.close();
	        return getLastErrnum;
        } catch (java.security.UnrecoverableKeyException e) {
        	getLastErrnum = "10050010";
            return "Error Msg:"+e.getMessage();
        } catch(FileNotFoundException e){
        	getLastErrnum = "10050004";
            return "Error Msg:"+e.getMessage();
        } catch(java.security.KeyStoreException e){
        	// Shares 10050004 with the missing-file case.
        	getLastErrnum = "10050004";
            return "Error Msg:"+e.getMessage();
        } catch(java.security.NoSuchAlgorithmException e){
        	getLastErrnum = "10050005";
            return "Error Msg:"+e.getMessage();
        } catch(CertificateException e){
        	getLastErrnum = "10050006";
            return "Error Msg:"+e.getMessage();
        } catch (IOException e){
        	getLastErrnum = "10050099";
            return "Error Msg:"+e.getMessage();
        }
    }

    /**
     * One-Time Password
     * 获取TOTP密码
     * @return
     */
    public String getTOTPPassword(){
    	getLastErrnum = "00000000";
    	String TOTP = "000000";
    	try {
        	FileInputStream dataIn = this.context.openFileInput("totp.seed");
        	// Reads the whole file as the hex text that writeSeed saved.
        	byte[] data = new byte[dataIn.available()];
            dataIn.read(data);
            String retString = EncodingUtils.getString(data, "UTF-8");
            dataIn.close();
			// Uses the seed bytes decoded from the stored hex.
			TOTP = TOTPUtil.generateTOTP(hexToBytes(retString), 6, 60);
		} catch (FileNotFoundException e) {
			getLastErrnum = "20010013";
			return "Error Msg:"+e.getMessage();
		} catch (NumberFormatException e) {
			getLastErrnum = "20010016";
			return "Error Msg:"+e.getMessage();
		} catch (Exception e) {
		}
    	return TOTP;
    }
    
    /**
     * Converts hex to bytes while keeping the length implied by the text: BigInteger drops leading
     * zeros and may add a sign byte, so the low bytes are right-aligned into an array of
     * ceil(length/2). For example, "ff" parses to {0x00,0xFF}, and only 0xFF is kept in the 1-byte
     * result; "000001" parses to {0x01}, which lands in the last of 3 bytes, giving {0,0,1}.
     */
    private static byte[] hexToBytes(String hex) {
    	byte[] raw = new BigInteger(hex, 16).toByteArray();
    	byte[] ret = new byte[(hex.length() + 1) / 2];
    	int n = Math.min(raw.length, ret.length);
    	System.arraycopy(raw, raw.length - n, ret, ret.length - n, n);
    	return ret;
    }
    
    /**
     * 写入TOTP种子
     * @param HEXencodedSeed 16进制编码的种子密钥
     * @return
     */
 	public String writeSeed(String HEXencodedSeed){
 		getLastErrnum = "00000000";
 		try {
 			// Rejects seeds that are not valid hex
 			new BigInteger(HEXencodedSeed, 16).toByteArray();
 			FileOutputStream inloadPIN = this.context.openFileOutput("totp.seed", Context.MODE_PRIVATE);
 			// The hex text is stored unchanged; hex characters encode the same in the default
 			// charset and in the UTF-8 that getTOTPPassword reads back.
 			inloadPIN.write(HEXencodedSeed.getBytes());
 			inloadPIN.close();
 		} catch (FileNotFoundException e) {
 			getLastErrnum = "20010013";
 			return "Error Msg:"+e.getMessage();
 		} catch (NumberFormatException e){
			getLastErrnum = "20010016";
 			return "Error Msg:"+e.getMessage();
 		} catch(IOException e){
			getLastErrnum = "20010008";
 			return "Error Msg:"+e.getMessage();
 		}
 		// Success returns "00000000".
 		return getLastErrnum;
 	}

public static void main(String[] args) {
	
}
}
