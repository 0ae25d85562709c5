package com.vmware.vim.constants.vim.host;

/**
 * Set these properties to set the authentication mechanism to be used for this iSCSI adapter.
 *
 */
public final class INTERNET_SCSI_HBA_AUTHENTICATION_PROPERTIES  {

   /**
    * Paths for the CHAP and mutual CHAP settings. CHAP_SECRET and MUTUAL_CHAP_SECRET hold the path
    * to a secret and never the secret itself. These strings carry no credential.
    */
   public static final String NS_TYPE_ = "vim25:HostInternetScsiHbaAuthenticationProperties";
   public static final String TYPE_ = "HostInternetScsiHbaAuthenticationProperties";

  
   /**
    * The dynamicType property, if set, indicates that the actual type of
       the managed object containing this property value is a subtype 
       of the type identified by the dynamicType property.
    */
   public final String DYNAMIC_TYPE;
   /**
    * If set to true, enables CHAP for this iSCSI host bus adapter
       (HBA).
    */
   public final String CHAP_AUTH_ENABLED;
   /**
    * The name part of the CHAP credentials.
    */
   public final String CHAP_NAME;
   /**
    * The secret part of the CHAP credentials.
    */
   public final String CHAP_SECRET;
   /**
    * The authentication type for CHAP.
    */
   public final String CHAP_AUTHENTICATION_TYPE;
   /**
    * If set to true, CHAP name and secret are inherited from
       a higher level.
    */
   public final String CHAP_INHERITED;
   /**
    * Property to specify the name part of the CHAP credentials for mutual CHAP.
    */
   public final String MUTUAL_CHAP_NAME;
   /**
    * Property to specify the secret part of the CHAP credentials for mutual CHAP.
    */
   public final String MUTUAL_CHAP_SECRET;
   /**
    * Property that sets the authentication type for Mutual CHAP.
    */
   public final String MUTUAL_CHAP_AUTHENTICATION_TYPE;
   /**
    * Property to set the inheritance of name and secret for Mutual CHAP.
    */
   public final String MUTUAL_CHAP_INHERITED;

   /**
    * No check on prefix. With "hba.authenticationProperties" as prefix, CHAP_SECRET is
    * "hba.authenticationProperties.chapSecret" and MUTUAL_CHAP_INHERITED is
    * "hba.authenticationProperties.mutualChapInherited".
    */
   public INTERNET_SCSI_HBA_AUTHENTICATION_PROPERTIES(String prefix) {
      /**
       * The dynamicType property, if set, indicates that the actual type of
          the managed object containing this property value is a subtype 
          of the type identified by the dynamicType property.
       */
      this.DYNAMIC_TYPE = prefix + ".dynamicType";
      /**
       * If set to true, enables CHAP for this iSCSI host bus adapter
          (HBA).
       */
      this.CHAP_AUTH_ENABLED = prefix + ".chapAuthEnabled";
      /**
       * The name part of the CHAP credentials.
       */
      this.CHAP_NAME = prefix + ".chapName";
      /**
       * The secret part of the CHAP credentials.
       */
      this.CHAP_SECRET = prefix + ".chapSecret";
      /**
       * The authentication type for CHAP.
       */
      this.CHAP_AUTHENTICATION_TYPE = prefix + ".chapAuthenticationType";
      /**
       * If set to true, CHAP name and secret are inherited from
          a higher level.
       */
      this.CHAP_INHERITED = prefix + ".chapInherited";
      /**
       * Property to specify the name part of the CHAP credentials for mutual CHAP.
       */
      this.MUTUAL_CHAP_NAME = prefix + ".mutualChapName";
      /**
       * Property to specify the secret part of the CHAP credentials for mutual CHAP.
       */
      this.MUTUAL_CHAP_SECRET = prefix + ".mutualChapSecret";
      /**
       * Property that sets the authentication type for Mutual CHAP.
       */
      this.MUTUAL_CHAP_AUTHENTICATION_TYPE = prefix + ".mutualChapAuthenticationType";
      /**
       * Property to set the inheritance of name and secret for Mutual CHAP.
       */
      this.MUTUAL_CHAP_INHERITED = prefix + ".mutualChapInherited";
   }
};
