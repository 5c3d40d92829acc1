/*
 * Sends an HTTP GET or a form-encoded POST to a configured URL with Apache HttpClient and returns
 * the response body as a string, or null when the request fails. Callers set the public fields,
 * usually through the setters, before calling Get or Post. Each call builds its own client and
 * shuts its connection manager down before returning. When isssl is true, sslinit loads a key
 * store and a trust store from files and registers an https scheme on port 443 for that one call.
 * Exceptions are printed to stderr rather than thrown.
 */
package cn.com.brivotia.mobile.android;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.KeyStore;
import java.util.LinkedList;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.ParseException;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.scheme.Scheme;

import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

public class HttpRequest {

  public String url;
  public String storepath;
  public String storepass;

  public String truststorepath;
  public String truststorepass;
  public boolean isssl;
  public String encoding;

  /**
   * Defaults are empty paths and passwords, SSL off and utf-8 form encoding, so SSL use requires
   * both store paths to be set first.
   */
  public HttpRequest() {
    this.url = "";
    this.storepath = "";
    this.storepass = "";
    this.truststorepath = "";
    this.truststorepass = "";
    this.isssl = false;
    this.encoding = "utf-8";
  }

  /**
   * Posts two form fields, which are sent as name=testuser&age=100, to a plain http URL. Because
   * isssl is false, the store settings are never read.
   */
  public static void main(String[] args) {
    HttpRequest r = new HttpRequest();
    r.setUrl("http://127.0.0.1:81/3.jsp");
    r.setIsssl(false);
    r.setStorepath("d:/tmp/java/store.jks");
    r.setStorepass("STORE_PASSWORD");
    r.setTruststorepath("d:/tmp/java/store.jks");
    r.setTruststorepass("STORE_PASSWORD");

    LinkedList<BasicNameValuePair> oParams = new LinkedList<>();
    oParams.add(new BasicNameValuePair("name", "testuser"));
    oParams.add(new BasicNameValuePair("age", "100"));

    String s = r.Post(oParams);
    System.out.println(s);
  }

  /**
   * Both stores use the platform's default KeyStore type and are loaded from their files with
   * their own passwords. If any step throws, the exception is printed and null is returned. The
   * finally block closes whichever streams were opened on both the success and failure paths.
   */
  private SSLSocketFactory sslinit() {
    SSLSocketFactory sf = null;
    FileInputStream instore = null;
    FileInputStream intruststore = null;
    try {
      final KeyStore keystore = KeyStore.getInstance(KeyStore
          .getDefaultType());
      final KeyStore trustStore = KeyStore.getInstance(KeyStore
          .getDefaultType());


      instore = new FileInputStream(new File(this.storepath));
      intruststore = new FileInputStream(new File(this.truststorepath));

      keystore.load(instore, this.storepass.toCharArray());
      trustStore.load(intruststore, this.truststorepass.toCharArray());

      // storepass is also passed as the private key password, so keys in the key store must share
      // the store's password.
      sf = new SSLSocketFactory(keystore, this.storepass, trustStore);
      sf.setHostnameVerifier(SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER);

    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      try {
        if (instore != null) {
          instore.close();
        }
        if (intruststore != null) {
          intruststore.close();
        }
      } catch (IOException e1) {
        e1.printStackTrace();
      }

    }
    return sf;
  }

  /**
   * Executes a GET on the url field and decodes the body with EntityUtils' default charset. It
   * returns null if execution failed or the response has no entity.
   */
  public String Get(String sinfo) {

    DefaultHttpClient httpclient = new DefaultHttpClient();
    HttpResponse response = null;
    try {
      if (this.isssl) {
        SSLSocketFactory sf = this.sslinit();
        // The scheme is registered on this call's client only, so every SSL call reloads both
        // store files.
        Scheme https = new Scheme("https", sf, 443);
        httpclient.getConnectionManager().getSchemeRegistry()
            .register(https);
      }
      HttpGet httpget = new HttpGet(this.url);
      response = httpclient.execute(httpget);
    } catch (Exception e) {
      e.printStackTrace();
    }
    // The client is shut down here because the method returns before reaching the shutdown at its
    // end.
    if (response == null) {
      httpclient.getConnectionManager().shutdown();
      return null;
    }

    HttpEntity entity = response.getEntity();
    String s = null;
    System.out.println(response.getStatusLine());
    if (entity != null) {
      // The printed length is -1 when the server does not state one.
      System.out.println("Response content length: "
          + entity.getContentLength());

    }
    if (entity != null) {
      try {
        s = EntityUtils.toString(entity);
        // The body has already been read into s. This releases the entity, and any failure here
        // still leaves s set.
        entity.consumeContent();
      } catch (ParseException e) {
        e.printStackTrace();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
    httpclient.getConnectionManager().shutdown();
    return s;
  }

  /**
   * Mirrors Get, except that oParams is URL-encoded as the request body using the encoding field.
   * An encoding name the platform does not support throws inside the try, so the method returns
   * null.
   */
  public String Post(LinkedList<BasicNameValuePair> oParams) {

    DefaultHttpClient httpclient = new DefaultHttpClient();
    HttpResponse response = null;
    try {
      if (this.isssl) {
        SSLSocketFactory sf = this.sslinit();
        Scheme https = new Scheme("https", sf, 443);
        httpclient.getConnectionManager().getSchemeRegistry()
            .register(https);
      }
      HttpPost httppost = new HttpPost(this.url);
      UrlEncodedFormEntity entity =
          new UrlEncodedFormEntity(oParams, this.encoding);
      httppost.setEntity(entity);
      response = httpclient.execute(httppost);
    } catch (Exception e) {
      e.printStackTrace();
    }
    if (response == null) {
      httpclient.getConnectionManager().shutdown();
      return null;
    }

    HttpEntity entity = response.getEntity();
    String s = null;
    System.out.println(response.getStatusLine());
    if (entity != null) {
      System.out.println("Response content length: "
          + entity.getContentLength());

    }
    if (entity != null) {
      try {
        s = EntityUtils.toString(entity);
        entity.consumeContent();
      } catch (ParseException e) {
        e.printStackTrace();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
    httpclient.getConnectionManager().shutdown();
    return s;
  }


  public String getEncoding() {
    return this.encoding;
  }

  public String getStorepass() {
    return this.storepass;
  }

  public String getStorepath() {
    return this.storepath;
  }

  public String getTruststorepass() {
    return this.truststorepass;
  }

  public String getTruststorepath() {
    return this.truststorepath;
  }

  public String getUrl() {
    return this.url;
  }

  public boolean isIsssl() {
    return this.isssl;
  }

  /**
   * This affects only how Post encodes its request body. Response bodies are still decoded by
   * EntityUtils.
   */
  public void setEncoding(String sencoding) {
    this.encoding = sencoding;
  }

  /**
   * The flag is read at the start of each Get or Post, so changing it affects only later calls.
   */
  public void setIsssl(boolean flag) {
    this.isssl = flag;

  }

  public void setStorepass(String storepass) {
    this.storepass = storepass;
  }

  public void setStorepath(String storepath) {
    this.storepath = storepath;
  }

  public void setTruststorepass(String truststorepass) {
    this.truststorepass = truststorepass;
  }

  public void setTruststorepath(String truststorepath) {
    this.truststorepath = truststorepath;
  }

  public void setUrl(String url) {
    this.url = url;
  }


}
