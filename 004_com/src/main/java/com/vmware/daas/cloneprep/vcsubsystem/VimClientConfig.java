/*
 * Holds one VC client's connection settings, fixed at construction: service URL, encrypted user
 * name and password, certificate-validation flag, certificate thumbprint and timeout. getId forms
 * a lower-cased user@url key. equals needs that key and every stored value to match, while
 * canVcConnectionBeShared compares the values alone. hashCode folds the same fields, except the
 * password, into one formatted string so that equal configs hash alike.
 */
package com.vmware.daas.cloneprep.vcsubsystem;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class VimClientConfig {
    private final String mEncryptedPassword;
    private final String mServiceUrl;
    private final int mTimeout;
    private final String mEncryptedUserName;
    private final boolean mValidateCertificate;
    private final String mCertificateThumbprint;

    private static final Logger mLog = Logger
            .getLogger(VimClientConfig.class);

    public VimClientConfig(String serviceUrl,
                           String encryptedUserName,
                           String encryptedPassword,
                           boolean validateCertificate,
                           String certificateThumbprint) {
        // A timeout of -1 is stored when the caller gives none; nothing in this class reads it
        // further.
        this(serviceUrl, encryptedUserName, encryptedPassword,
                validateCertificate, certificateThumbprint, -1);
    }

    /**
     * Constructor.
     *
     * @param serviceUrl service URL.
     * @param encryptedUserName user name.
     * @param encryptedPassword password.
     * @param validateCertificate flag
     * @param certificateThumbprint certificate
     * @param timeout timeout
     */
    public VimClientConfig(String serviceUrl,
            String encryptedUserName,
            String encryptedPassword,
            boolean validateCertificate,
            String certificateThumbprint,
            int timeout) {
        // These asserts run only when the JVM has assertions enabled; otherwise null or empty
        // values are stored unchecked.
        assert StringUtils.isNotEmpty(serviceUrl) :
            "VC Service URL should not be null.";
        assert StringUtils.isNotEmpty(encryptedUserName)
            : "VC encrypted user name should not be null nor empty.";
        assert StringUtils.isNotEmpty(encryptedPassword)
            : "VC server encrypted password is null or empty.";

        mServiceUrl = serviceUrl;
        mEncryptedUserName = encryptedUserName;
        mEncryptedPassword = encryptedPassword;
        mValidateCertificate = validateCertificate;
        mCertificateThumbprint = certificateThumbprint;
        mTimeout = timeout;
    }

    /**
     * userName@serviceUrl in lower case.
     *
     * @return id
     */
    public String getId() {
        return (mEncryptedUserName + "@" + mServiceUrl).toLowerCase();
    }

    public String getServiceUrl() {
        return mServiceUrl;
    }

    /***
     * Get the user name, warning if it is not encrypted.
     *
     * @return username
     */
    public String getUsername() {
        // Check to see if username is encrypted.

        String name = mEncryptedUserName;
        // Names longer than 300 characters are taken as encrypted. With assertions off, a shorter
        // name is only logged as a warning. Either branch returns the same stored value.
        assert mEncryptedUserName != null
                       && mEncryptedUserName.length() > 300 :
                String.format("VC user name %s is not encrypted.",
                               name);
        if ( mEncryptedUserName == null
                || mEncryptedUserName.length() <= 300 ) {
            mLog.warn("User name " + name + " is not encrypted.");
        } else {
            name = mEncryptedUserName;
        }

        return name;
    }

    public String getEncryptedUsername() {
        return mEncryptedUserName;
    }

    public String getEncryptedPassword() {
        return mEncryptedPassword;
    }

    public boolean getValidateCertificate() {
        return mValidateCertificate;
    }

    public String getCertificateThumbprint() {
      return mCertificateThumbprint;
    }

    public int getTimeout() {
        return mTimeout;
    }

    @Override
    public boolean equals(Object obj) {
        // The instanceof test also turns a null argument into false before the cast.
        if (!(obj instanceof VimClientConfig)) {
            return false;
        }

        if (obj == this) {
            return true;
        }

        VimClientConfig vcClient = (VimClientConfig) obj;

        // URLs that differ only in case still match here, but user names must match exactly. So
        // "Admin" and "admin" configs share an id yet are not equal.
        return getId().equals(vcClient.getId()) && hasSameConfigValues(vcClient);
    }

    @Override
    public int hashCode() {
        // Every field used here is case-insensitive or exactly equal between equal configs, so
        // equal objects get equal hashes. The timeout prints through %d, e.g. -1 becomes "-1".
        String hashString = String.format("%s|%s|%s|%s|%d|%s", getId(), StringUtils.lowerCase(mServiceUrl),
                                               mEncryptedUserName,
                                               mValidateCertificate, mTimeout,
                                               mCertificateThumbprint);
        return hashString.hashCode();
    }

    /**
     * See if two VC client connections can be shared.
     * @param config VC client config
     * @return if the two client config represents same VC connection
     * information
     */
    public boolean canVcConnectionBeShared(VimClientConfig config) {
        // The values alone decide sharing. Their URL and user name checks already imply equal ids,
        // so for a non-null config this gives the same answer as equals.
        return hasSameConfigValues(config);
    }

    /**
     * See if two VC client config share same config values
     * @param config VC client config
     * @return boolean
     */
    private boolean hasSameConfigValues(VimClientConfig config) {
        // StringUtils.equals treats two null thumbprints as equal. A null config throws
        // NullPointerException at getServiceUrl.
        boolean result =
                mServiceUrl.equalsIgnoreCase(config.getServiceUrl())
                        && mEncryptedUserName.equals(config.getEncryptedUsername())
                        && mEncryptedPassword.equals(config.getEncryptedPassword())
                        && mValidateCertificate == config.getValidateCertificate()
                        && StringUtils.equals(mCertificateThumbprint, config.getCertificateThumbprint())
                        && mTimeout == config.getTimeout();
        return result;
    }
}
