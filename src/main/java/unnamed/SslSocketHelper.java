/*
 * Builds an SslConfig that pairs an SSLSocketFactory with an X509TrustManager, in one of two ways.
 * The first reads a BKS key store and trust store from assets. The second loads one X.509
 * certificate asset into an empty default-type keystore. Both paths initialise key and trust
 * manager factories, build a TLS SSLContext from them, and scan the trust managers for an
 * X509TrustManager. Any caught exception is printed and the method returns null, so callers must
 * check for null.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class SslSocketHelper {
    /**
     * Asset paths and passwords for the two stores used by createSslConfigFromAssets; both stores
     * share the same type constant.
     */
    private static final String keyStoreAssetPath = "";
    private static final String trustStoreAssetPath = "";
    private static final String keyStorePassword = "";
    private static final String trustStorePassword = "";
    private static final String keyStoreType = "BKS";
    private static final String sslProtocol = "TLS";
    private static final String trustManagerAlgorithm = "X509";

    /**
     * Result holder. A returned instance has socketFactory set, but trustManager can still be null
     * if no X509TrustManager was found.
     */
    public static class SslConfig {
        public SSLSocketFactory socketFactory;
        public X509TrustManager trustManager;
    }

    /**
     * 从Assets创建Ssl
     */
    public static SslConfig createSslConfigFromAssets(Context context) {
        LogUtil.e("SSLHelper-发卡平台==示例平台", "====>>SSLSocketFactory--->getSSLCertifcation==>证书文件名称：");
        SslConfig sslConfig = new SslConfig();
        try {
            // 密钥

            KeyStore keyStore = KeyStore.getInstance(keyStoreType);
            // 信任证书
            KeyStore trustStore = KeyStore.getInstance(keyStoreType);
            // 通过AssetManager获取输入流
            AssetManager assetManager = context.getAssets();
            //为了从Asset文件夹中读取文件，需要获取AssetManager


            InputStream keyStream = assetManager.open(keyStoreAssetPath);
            // trustStream starts as null so the finally block knows whether it was opened.
            // keyStream is opened before this try, so it is still closed when opening the trust
            // asset throws.
            InputStream trustStream = null;
            try {
                trustStream = assetManager.open(trustStoreAssetPath);

                // 加载密钥库和信任证书
                keyStore.load(keyStream, keyStorePassword.toCharArray());
                // KeyStore.load checks the data against the password; wrong passwords or corrupt
                // data throw IOException, which is caught below.
                trustStore.load(trustStream, trustStorePassword.toCharArray());
            } finally {
                // 关闭流
                keyStream.close();
                if (trustStream != null) {
                    trustStream.close();
                }
            }

            // 初始化SSLContext
            SSLContext sslContext = SSLContext.getInstance(sslProtocol);

            // 创建信任管理工厂
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(trustManagerAlgorithm);

            // 创建密钥管理工厂
            KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance(trustManagerAlgorithm);
            // 初始化信任管理工厂和密钥管理工厂
            trustManagerFactory.init(trustStore);
            // The key store password is used again here to recover private keys; a mismatch throws
            // UnrecoverableKeyException.
            keyManagerFactory.init(keyStore, keyStorePassword.toCharArray());
            // 初始化SSLContext
            sslContext.init(keyManagerFactory.getKeyManagers(), trustManagerFactory.getTrustManagers(), null);

            // 获取SSLSocketFactory并返回

            sslConfig.socketFactory = sslContext.getSocketFactory();
            // If several X509TrustManager instances are returned, the loop keeps the last one; if
            // there are none, trustManager stays null.
            X509TrustManager trustManager = null;
            for (TrustManager trustManager1 : trustManagerFactory.getTrustManagers()) {
                if (trustManager1 instanceof X509TrustManager) {
                    trustManager = (X509TrustManager) trustManager1;
                }
            }
            sslConfig.trustManager = trustManager;
            return sslConfig;
        } catch (KeyStoreException e) {
            e.printStackTrace();
        } catch (CertificateException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (UnrecoverableKeyException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Reached only after a caught exception; the partly filled SslConfig is discarded.
        return null;
    }

    public static SslConfig createSslConfigFromCertificate(Context context) {
        String cerName = "_.cmpassport.com.crt";
        LogUtil.e("SSLHelper-发卡平台==移动服务端=", "====>>SSLSocketFactory--->getSSLCertifcation==>>证书文件名称：" + cerName);
        SslConfig sslConfig = new SslConfig();
        try {
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            InputStream input = context.getAssets().open(cerName);
            Certificate caCert;
            try {
                // generateCertificate parses one certificate from the stream; the finally block
                // closes the stream whether parsing succeeds or fails.
                caCert = certificateFactory.generateCertificate(input);
            } finally {
                input.close();
            }
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());

            // load(null, null) creates an empty in-memory keystore; setCertificateEntry throws
            // KeyStoreException on a store that has not been loaded.
            keyStore.load(null, null);
            // The certificate is stored as a trusted entry under a fixed alias, so it is the only
            // trust anchor the trust manager factory sees.
            keyStore.setCertificateEntry("certificate", caCert);

            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init(keyStore);
            // 创建密钥管理工厂
            KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            // This password applies to key entries; the store holds only the certificate entry
            // added above.
            keyManagerFactory.init(keyStore, "555".toCharArray());
            //创建SSLContext
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // Unlike createSslConfigFromAssets, which passes null, this passes an explicit new
            // SecureRandom.
            sslContext.init(keyManagerFactory.getKeyManagers(), trustManagerFactory.getTrustManagers(), new SecureRandom());
            // 获取SSLSocketFactory并返回
            sslConfig.socketFactory = sslContext.getSocketFactory();
            // Same selection rule as above: the last X509TrustManager wins, or null if there is
            // none.
            X509TrustManager trustManager = null;
            for (TrustManager trustManager1 : trustManagerFactory.getTrustManagers()) {
                if (trustManager1 instanceof X509TrustManager) {
                    trustManager = (X509TrustManager) trustManager1;
                }
            }
            sslConfig.trustManager = trustManager;
            return sslConfig;
        } catch (IOException e) {
            e.printStackTrace();
        } catch (CertificateException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (UnrecoverableKeyException e) {
            e.printStackTrace();
        } catch (KeyStoreException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        }
        // Reached only when one of the caught exceptions occurred.
        return null;
    }


}
