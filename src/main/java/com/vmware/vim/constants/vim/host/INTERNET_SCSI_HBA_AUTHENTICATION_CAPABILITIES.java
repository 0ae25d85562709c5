package com.vmware.vim.constants.vim.host;

/**
 * The HostInternetScsiHbaAuthenticationCapabilities data object type contains definitions for the authentication mechanisms that are supported for this iSCSI host bus adapter (HBA).
 *
 */
public final class INTERNET_SCSI_HBA_AUTHENTICATION_CAPABILITIES  {

   /**
    * Paths for the flags that say which authentication settings can be set on the adapter. Only
    * path strings are held here. No flag values are stored.
    */
   public static final String NS_TYPE_ = "vim25:HostInternetScsiHbaAuthenticationCapabilities";
   public static final String TYPE_ = "HostInternetScsiHbaAuthenticationCapabilities";

  
   /**
    * The dynamicType property, if set, indicates that the actual type of
       the managed object containing this property value is a subtype 
       of the type identified by the dynamicType property.
    */
   public final String DYNAMIC_TYPE;
   /**
    * Support to set CHAP as the authentication method.
    */
   public final String CHAP_AUTH_SETTABLE;
   /**
    * Support to set Kerberos5 authentication for iSCSI.
    */
   public final String KRB5AUTH_SETTABLE;
   /**
    * Support to set the Secure Remote Password (SRP) protocol as an iSCSI authentication method.
    */
   public final String SRP_AUTH_SETTABLE;
   /**
    * Support to set SPKM authentication for iSCSI.
    */
   public final String SPKM_AUTH_SETTABLE;
   /**
    * Support to configure mutual CHAP for two-way CHAP authentication.
    */
   public final String MUTUAL_CHAP_SETTABLE;
   /**
    * Support to configure CHAP for a target.
    */
   public final String TARGET_CHAP_SETTABLE;
   /**
    * Support to configure mutual CHAP for a target.
    */
   public final String TARGET_MUTUAL_CHAP_SETTABLE;

   /**
    * Appends each property name to prefix. With "hba.authenticationCapabilities",
    * CHAP_AUTH_SETTABLE becomes "hba.authenticationCapabilities.chapAuthSettable". The prefix is
    * not checked, so a null one yields paths starting with "null.".
    */
   public INTERNET_SCSI_HBA_AUTHENTICATION_CAPABILITIES(String prefix) {
      /**
       * The dynamicType property, if set, indicates that the actual type of
          the managed object containing this property value is a subtype 
          of the type identified by the dynamicType property.
       */
      this.DYNAMIC_TYPE = prefix + ".dynamicType";
      /**
       * Support to set CHAP as the authentication method.
       */
      this.CHAP_AUTH_SETTABLE = prefix + ".chapAuthSettable";
      /**
       * Support to set Kerberos5 authentication for iSCSI.
       */
      this.KRB5AUTH_SETTABLE = prefix + ".krb5AuthSettable";
      /**
       * Support to set the Secure Remote Password (SRP) protocol as an iSCSI authentication method.
       */
      this.SRP_AUTH_SETTABLE = prefix + ".srpAuthSettable";
      /**
       * Support to set SPKM authentication for iSCSI.
       */
      this.SPKM_AUTH_SETTABLE = prefix + ".spkmAuthSettable";
      /**
       * Support to configure mutual CHAP for two-way CHAP authentication.
       */
      this.MUTUAL_CHAP_SETTABLE = prefix + ".mutualChapSettable";
      /**
       * Support to configure CHAP for a target.
       */
      this.TARGET_CHAP_SETTABLE = prefix + ".targetChapSettable";
      /**
       * Support to configure mutual CHAP for a target.
       */
      this.TARGET_MUTUAL_CHAP_SETTABLE = prefix + ".targetMutualChapSettable";
   }
};
