package com.vmware.vim.constants.vim.host;

/**
 * The HostInternetScsiHbaDigestCapabilities data object type contains definitions for settable properties for digests that are supported for this iSCSI host bus adapter.
 *
 */
public final class INTERNET_SCSI_HBA_DIGEST_CAPABILITIES  {

   /**
    * Paths for the flags that say which digest settings can be set, for the adapter and for
    * targets. Only path strings are held here.
    */
   public static final String NS_TYPE_ = "vim25:HostInternetScsiHbaDigestCapabilities";
   public static final String TYPE_ = "HostInternetScsiHbaDigestCapabilities";

  
   /**
    * The dynamicType property, if set, indicates that the actual type of
       the managed object containing this property value is a subtype 
       of the type identified by the dynamicType property.
    */
   public final String DYNAMIC_TYPE;
   /**
    * Indicates header digests can be set.
    */
   public final String HEADER_DIGEST_SETTABLE;
   /**
    * Indicates data digests can be set.
    */
   public final String DATA_DIGEST_SETTABLE;
   /**
    * Indicates target header digests can be set.
    */
   public final String TARGET_HEADER_DIGEST_SETTABLE;
   /**
    * Indicates target data digests can be set.
    */
   public final String TARGET_DATA_DIGEST_SETTABLE;

   /**
    * With prefix "hba.digestCapabilities", DATA_DIGEST_SETTABLE is
    * "hba.digestCapabilities.dataDigestSettable". The prefix is not checked.
    */
   public INTERNET_SCSI_HBA_DIGEST_CAPABILITIES(String prefix) {
      /**
       * The dynamicType property, if set, indicates that the actual type of
          the managed object containing this property value is a subtype 
          of the type identified by the dynamicType property.
       */
      this.DYNAMIC_TYPE = prefix + ".dynamicType";
      /**
       * Indicates header digests can be set.
       */
      this.HEADER_DIGEST_SETTABLE = prefix + ".headerDigestSettable";
      /**
       * Indicates data digests can be set.
       */
      this.DATA_DIGEST_SETTABLE = prefix + ".dataDigestSettable";
      /**
       * Indicates target header digests can be set.
       */
      this.TARGET_HEADER_DIGEST_SETTABLE = prefix + ".targetHeaderDigestSettable";
      /**
       * Indicates target data digests can be set.
       */
      this.TARGET_DATA_DIGEST_SETTABLE = prefix + ".targetDataDigestSettable";
   }
};
