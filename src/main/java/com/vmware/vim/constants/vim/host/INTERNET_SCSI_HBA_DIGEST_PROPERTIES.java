package com.vmware.vim.constants.vim.host;

/**
 * The HostInternetScsiHbaDigestProperties data object type contains the properties for digests of this iSCSI host bus adapter (HBA).
 *
 */
public final class INTERNET_SCSI_HBA_DIGEST_PROPERTIES  {

   /**
    * Paths for the header and data digest settings. Each setting has a type path and an inherited
    * path.
    */
   public static final String NS_TYPE_ = "vim25:HostInternetScsiHbaDigestProperties";
   public static final String TYPE_ = "HostInternetScsiHbaDigestProperties";

  
   /**
    * The dynamicType property, if set, indicates that the actual type of
       the managed object containing this property value is a subtype 
       of the type identified by the dynamicType property.
    */
   public final String DYNAMIC_TYPE;
   /**
    * The header digest type.
    */
   public final String HEADER_DIGEST_TYPE;
   /**
    * If set to true, inherits the header digest setting from a higher level.
    */
   public final String HEADER_DIGEST_INHERITED;
   /**
    * The data digest type.
    */
   public final String DATA_DIGEST_TYPE;
   /**
    * If set to true, inherits the data digest setting from a higher level.
    */
   public final String DATA_DIGEST_INHERITED;

   /**
    * With prefix "hba.digestProperties", HEADER_DIGEST_TYPE is
    * "hba.digestProperties.headerDigestType". The prefix is not checked.
    */
   public INTERNET_SCSI_HBA_DIGEST_PROPERTIES(String prefix) {
      /**
       * The dynamicType property, if set, indicates that the actual type of
          the managed object containing this property value is a subtype 
          of the type identified by the dynamicType property.
       */
      this.DYNAMIC_TYPE = prefix + ".dynamicType";
      /**
       * The header digest type.
       */
      this.HEADER_DIGEST_TYPE = prefix + ".headerDigestType";
      /**
       * If set to true, inherits the header digest setting from a higher level.
       */
      this.HEADER_DIGEST_INHERITED = prefix + ".headerDigestInherited";
      /**
       * The data digest type.
       */
      this.DATA_DIGEST_TYPE = prefix + ".dataDigestType";
      /**
       * If set to true, inherits the data digest setting from a higher level.
       */
      this.DATA_DIGEST_INHERITED = prefix + ".dataDigestInherited";
   }
};
