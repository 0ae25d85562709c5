/*
 * Builds flat property paths for a CryptoManagerKmipCertificateInfo value: the prefix, a dot, then
 * the field name. It has no nested constant objects. CRYPTO_MANAGER_KMIP_CLUSTER_STATUS,
 * CRYPTO_MANAGER_KMIP_SERVER_CERT_INFO and CRYPTO_MANAGER_KMIP_SERVER_STATUS each construct it
 * under their own prefix.
 */
package com.vmware.vim.constants.vim.encryption;

public final class CRYPTO_MANAGER_KMIP_CERTIFICATE_INFO
{
    /**
     * When built inside CRYPTO_MANAGER_KMIP_SERVER_STATUS with base "s", the prefix arrives as
     * "s.certInfo", giving FINGERPRINT "s.certInfo.fingerprint".
     */
    public CRYPTO_MANAGER_KMIP_CERTIFICATE_INFO(final String base) 
    {
        this.DYNAMIC_TYPE = base + ".dynamicType";
        this.SUBJECT = base + ".subject";
        this.ISSUER = base + ".issuer";
        this.SERIAL_NUMBER = base + ".serialNumber";
        this.NOT_BEFORE = base + ".notBefore";
        this.NOT_AFTER = base + ".notAfter";
        this.FINGERPRINT = base + ".fingerprint";
        // These are only path names; nothing here reads, computes or checks any time or seconds
        // value.
        this.CHECK_TIME = base + ".checkTime";
        this.SECONDS_SINCE_VALID = base + ".secondsSinceValid";
        this.SECONDS_BEFORE_EXPIRE = base + ".secondsBeforeExpire";
    }
    
    /**
     * CERTIFICATE-INFO TYPE INFO
     */
    public static final String TYPE_ = "CryptoManagerKmipCertificateInfo";
    public static final String NS_TYPE_ = "vim25:CryptoManagerKmipCertificateInfo";

    /**
     * TYPE INFO PROPERTIES
     */
    public final String DYNAMIC_TYPE;

    public final String SUBJECT;

    public final String ISSUER;

    public final String SERIAL_NUMBER;

    public final String NOT_BEFORE;

    public final String NOT_AFTER;

    public final String FINGERPRINT;

    public final String CHECK_TIME;

    public final String SECONDS_SINCE_VALID;

    public final String SECONDS_BEFORE_EXPIRE;
}
