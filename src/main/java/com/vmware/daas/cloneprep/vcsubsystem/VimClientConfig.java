package com.vmware.daas.cloneprep.vcsubsystem;

import com.vmware.vdi.commonutils.Thumbprint;
import com.vmware.vdi.logger.Logger;

import org.apache.commons.lang.StringUtils;

/**
 * Represents vcenter connection configuration. Responsible for defining an identity for a unique VC
 * Connection that is based on the service url and user name. If one of these identifiers is changed
 * then VC Connection is considered new.
 */
public class VimClientConfig {
   private final String mEncryptedPassword;
   private final String mServiceUrl;
   private final String mVapiServiceUrl;
   private final int mTimeout;
   private final String mEncryptedUserName;
   private final boolean mValidateCertificate;
   private final String mCertificateThumbprint;
   private final Thumbprint.Algorithm mCertificateThumbprintAlgo;
   private boolean mIsVmc;
   private boolean mIsVapiEnabled;

   private static final Logger mLog = Logger.getLogger( VimClientConfig.class );

   public VimClientConfig(String serviceUrl, String encryptedUserName, String encryptedPassword,
      boolean validateCertificate, String certificateThumbprint, Thumbprint.Algorithm certificateThumbprintAlgo,
      boolean isVmc, boolean isVapiAEnabled){
      // -1 is the timeout used when none is given; it counts in equality like any other value.
      this(serviceUrl, encryptedUserName, encryptedPassword, validateCertificate, certificateThumbprint,
         certificateThumbprintAlgo, -1, isVmc, isVapiAEnabled);
   }

   /**
    * Constructor
    *
    * @param serviceUrl
    *           service URL
    * @param encryptedUserName
    *           encrypted user name
    * @param encryptedPassword
    *           encrypted password
    * @param validateCertificate
    *           true iff certificate should be validated
    * @param certificateThumbprint
    *           expected thumbprint value
    * @param certificateThumbprintAlgo
    *           hash algorithm used
    * @param timeout
    *           the timeout value
    * @param isVmc
    *           true if the VC is a VMC one
    * @param isVapiAEnabled
    *           true if vAPI is enabled
    */
   public VimClientConfig(final String serviceUrl, final String encryptedUserName, final String encryptedPassword,
      final boolean validateCertificate, final String certificateThumbprint,
      final Thumbprint.Algorithm certificateThumbprintAlgo, final int timeout,
      final boolean isVmc, final boolean isVapiAEnabled) {
      // Assertions are checked only when enabled. With them off, a null serviceUrl fails at the
      // split below with a NullPointerException.
      assert (StringUtils.isNotEmpty( serviceUrl )) : "VC Service URL should not be null.";
      assert (StringUtils.isNotEmpty( encryptedUserName )) : "VC encrypted user name should not be null nor empty.";
      assert (StringUtils.isNotEmpty( encryptedPassword )) : "VC server encrypted password is null or empty.";

      mServiceUrl = serviceUrl;
      mEncryptedUserName = encryptedUserName;
      mEncryptedPassword = encryptedPassword;
      mValidateCertificate = validateCertificate;
      mCertificateThumbprint = certificateThumbprint;
      mCertificateThumbprintAlgo = certificateThumbprintAlgo;
      mTimeout = timeout;
      mIsVmc = isVmc;
      // vAPI endpoint is the service URL without the "/sdk" path
      mVapiServiceUrl = serviceUrl.split( "/sdk" )[0];
      mIsVapiEnabled = isVapiAEnabled;
   }

   /**
    * Get string id for this instance.
    *
    * @return string unique id.
    */
   public String getId() {
      // Make username and service url case insensitive since they are used to match up with the VC config
      // in DB.
      return (mEncryptedUserName + "@" + mServiceUrl).toLowerCase();
   }

   public String getServiceUrl() {
      return mServiceUrl;
   }

   public String getUsername() {
      // Only the encrypted username is kept.
      return mEncryptedUserName;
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

   public Thumbprint.Algorithm getCertificateThumbprintAlgo() {
      return mCertificateThumbprintAlgo;
   }

   public boolean isVmc() {
      return mIsVmc;
   }

   public void setVmc(final boolean isVmc) {
      mIsVmc = isVmc;
   }

   public int getTimeout(){ return mTimeout; }

   @Override
   public boolean equals(final Object obj) {
      // instanceof also rejects null, so this test must come before the cast.
      if( !(obj instanceof VimClientConfig) ) {
         return false;
      }

      if( obj == this ) {
         return true;
      }

      final VimClientConfig vcClient = (VimClientConfig)obj;

      // A matching id alone is not enough: password, certificate settings and timeout must also
      // match. mIsVmc, mIsVapiEnabled and the vAPI URL take no part, so their setters never change
      // equality or the hash.
      return getId().equals( vcClient.getId() ) && hasSameConfigValues( vcClient );
   }

   @Override
   public int hashCode() {
      // Uses the fields equals compares, apart from the password.
      String hashString = String.format("%s|%s|%s|%s|%d|%s|%s", getId(), StringUtils.lowerCase(mServiceUrl),
         mEncryptedUserName, mValidateCertificate, mTimeout, mCertificateThumbprint, mCertificateThumbprintAlgo );
      return hashString.hashCode();
   }

   /**
    * Determines whether it is okay to re-use the connection from VCConnectionPool (rather than creating
    * a fresh one).
    *
    * @param config
    *           VimClientConfig instance
    * @return true if the values of config instance are the same as those of this instance.
    */
   public boolean canVcConnectionBeShared(final VimClientConfig config) {
      // The id is not checked separately, since the URL and user name are already compared here.
      // The vMC and vAPI flags do not block sharing.
      return hasSameConfigValues( config );
   }

   private boolean hasSameConfigValues(final VimClientConfig config) {
      // The URL is compared ignoring case, as in getId, but the user name and password are
      // compared exactly. A user name differing only in case therefore gives the same id but is
      // not shared.
      final boolean result = mServiceUrl.equalsIgnoreCase( config.getServiceUrl() )
            && mEncryptedUserName.equals( config.getEncryptedUsername() )
            && mEncryptedPassword.equals( config.getEncryptedPassword() )
            && mValidateCertificate == config.getValidateCertificate()
            && StringUtils.equals(mCertificateThumbprint, config.getCertificateThumbprint()) // null-safe comparison
            && mCertificateThumbprintAlgo == config.getCertificateThumbprintAlgo()
            && mTimeout == config.getTimeout();

      return result;
   }

   /**
    * @return vApi server url
    */
   public String getVapiServiceUrl() {
      return mVapiServiceUrl;
   }

   /**
    * @return true if vAPI is enabled
    */
   public boolean isVapiEnabled() {
      return mIsVapiEnabled;
   }

   public void setIsVapiEnabled(boolean isVapiEnabled) {
      mIsVapiEnabled = isVapiEnabled;
   }
}
