/*
 * Plain holder for three service addresses and three RSA key parts (private exponent, private
 * modulus, public modulus), all strings set by the caller. The class does not parse or validate
 * any of them.
 */
package com.galnelin.hce.sdk.galnelin;

/**
 * SDK 的服务地址与 RSA 密钥参数
 */
public class ConfigInfo {
    /**
     * The accessors keep this field's spelling, getAccoutUrl and setAccoutUrl, so callers must use
     * those exact names.
     */
    private String accoutUrl;
    private String hceUrl;
    private String nfcUrl;
    /**
     * The key parts are kept as text; nothing here checks their format or whether they match each
     * other.
     */
    private String privateExponent;
    private String privateModulus;
    private String publicModulus;

    public String getAccoutUrl() {
        return accoutUrl;
    }

    public void setAccoutUrl(String accoutUrl) {
        this.accoutUrl = accoutUrl;
    }

    public String getHceUrl() {
        return hceUrl;
    }

    public void setHceUrl(String hceUrl) {
        this.hceUrl = hceUrl;
    }

    public String getNfcUrl() {
        return nfcUrl;
    }

    public void setNfcUrl(String nfcUrl) {
        this.nfcUrl = nfcUrl;
    }

    public String getPrivateExponent() {
        return privateExponent;
    }

    public void setPrivateExponent(String privateExponent) {
        this.privateExponent = privateExponent;
    }

    public String getPrivateModulus() {
        return privateModulus;
    }

    public void setPrivateModulus(String privateModulus) {
        this.privateModulus = privateModulus;
    }

    public String getPublicModulus() {
        return publicModulus;
    }

    public void setPublicModulus(String publicModulus) {
        this.publicModulus = publicModulus;
    }

    @Override
    public String toString() {
        // Joins all six fields in declaration order; null values appear as null.
        return "ConfigInfo{"
                + "accoutUrl=" + accoutUrl
                + ", hceUrl=" + hceUrl
                + ", nfcUrl=" + nfcUrl
                + ", privateExponent=" + privateExponent
                + ", privateModulus=" + privateModulus
                + ", publicModulus=" + publicModulus
                + "}";
    }
}
