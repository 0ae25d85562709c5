package com.vmware.vim.constants.vim.host;

/**
 * The HostInternetScsiHbaDiscoveryCapabilities data object type contains control definitions for the discovery methods that are supported for this iSCSI host bus adapter (HBA).
 *
 */
public final class INTERNET_SCSI_HBA_DISCOVERY_CAPABILITIES  {

   /**
    * Paths for the flags that say which discovery methods can be configured. Only path strings are
    * held here.
    */
   public static final String NS_TYPE_ = "vim25:HostInternetScsiHbaDiscoveryCapabilities";
   public static final String TYPE_ = "HostInternetScsiHbaDiscoveryCapabilities";

  
   /**
    * The dynamicType property, if set, indicates that the actual type of
       the managed object containing this property value is a subtype 
       of the type identified by the dynamicType property.
    */
   public final String DYNAMIC_TYPE;
   /**
    * Support to configure the Internet Storage Name Service (iSNS)
       discovery method.
    */
   public final String I_SNS_DISCOVERY_SETTABLE;
   /**
    * Support to configure the service location protocol (SLP) discovery.
    */
   public final String SLP_DISCOVERY_SETTABLE;
   /**
    * Support to configure the static target discovery method.
    */
   public final String STATIC_TARGET_DISCOVERY_SETTABLE;
   /**
    * Support to configure the send targets discovery method.
    */
   public final String SEND_TARGETS_DISCOVERY_SETTABLE;

   /**
    * With prefix "hba.discoveryCapabilities", I_SNS_DISCOVERY_SETTABLE is
    * "hba.discoveryCapabilities.iSnsDiscoverySettable". The field name splits "iSns" as I_SNS, so
    * field names cannot be turned back into property names by simple rules.
    */
   public INTERNET_SCSI_HBA_DISCOVERY_CAPABILITIES(String prefix) {
      /**
       * The dynamicType property, if set, indicates that the actual type of
          the managed object containing this property value is a subtype 
          of the type identified by the dynamicType property.
       */
      this.DYNAMIC_TYPE = prefix + ".dynamicType";
      /**
       * Support to configure the Internet Storage Name Service (iSNS)
          discovery method.
       */
      this.I_SNS_DISCOVERY_SETTABLE = prefix + ".iSnsDiscoverySettable";
      /**
       * Support to configure the service location protocol (SLP) discovery.
       */
      this.SLP_DISCOVERY_SETTABLE = prefix + ".slpDiscoverySettable";
      /**
       * Support to configure the static target discovery method.
       */
      this.STATIC_TARGET_DISCOVERY_SETTABLE = prefix + ".staticTargetDiscoverySettable";
      /**
       * Support to configure the send targets discovery method.
       */
      this.SEND_TARGETS_DISCOVERY_SETTABLE = prefix + ".sendTargetsDiscoverySettable";
   }
};
