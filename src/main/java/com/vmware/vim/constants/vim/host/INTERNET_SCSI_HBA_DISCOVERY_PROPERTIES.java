package com.vmware.vim.constants.vim.host;

/**
 * The HostInternetScsiHbaDiscoveryProperties data object type contains control settings for the discovery methods that are supported for this iSCSI host bus adapter (HBA).
 *
 */
public final class INTERNET_SCSI_HBA_DISCOVERY_PROPERTIES  {

   /**
    * Paths for the discovery settings. iSNS and SLP each have an enabled path, a method path and a
    * host path. Static target and send targets discovery each have only an enabled path.
    */
   public static final String NS_TYPE_ = "vim25:HostInternetScsiHbaDiscoveryProperties";
   public static final String TYPE_ = "HostInternetScsiHbaDiscoveryProperties";

  
   /**
    * The dynamicType property, if set, indicates that the actual type of
       the managed object containing this property value is a subtype 
       of the type identified by the dynamicType property.
    */
   public final String DYNAMIC_TYPE;
   /**
    * If set to true, enables use of the iSCSI Naming Service (iSNS)
       discovery method.
    */
   public final String I_SNS_DISCOVERY_ENABLED;
   /**
    * The method used for iSNS discovery.
    */
   public final String I_SNS_DISCOVERY_METHOD;
   /**
    * The address of the iSCSI Naming Service (iSNS).
    */
   public final String I_SNS_HOST;
   /**
    * If set to true, enables use of the Service Location Protocol
       (SLP) discovery method.
    */
   public final String SLP_DISCOVERY_ENABLED;
   /**
    * The method used for SLP discovery.
    */
   public final String SLP_DISCOVERY_METHOD;
   /**
    * The address of the SLP service.
    */
   public final String SLP_HOST;
   /**
    * If set to true, enables use of the Static target discovery
       method.
    */
   public final String STATIC_TARGET_DISCOVERY_ENABLED;
   /**
    * If set to true, enables use of the Send Targets discovery
       method.
    */
   public final String SEND_TARGETS_DISCOVERY_ENABLED;

   /**
    * With prefix "hba.discoveryProperties", SLP_HOST is "hba.discoveryProperties.slpHost". The
    * prefix is not checked, so a null one gives "null.slpHost".
    */
   public INTERNET_SCSI_HBA_DISCOVERY_PROPERTIES(String prefix) {
      /**
       * The dynamicType property, if set, indicates that the actual type of
          the managed object containing this property value is a subtype 
          of the type identified by the dynamicType property.
       */
      this.DYNAMIC_TYPE = prefix + ".dynamicType";
      /**
       * If set to true, enables use of the iSCSI Naming Service (iSNS)
          discovery method.
       */
      this.I_SNS_DISCOVERY_ENABLED = prefix + ".iSnsDiscoveryEnabled";
      /**
       * The method used for iSNS discovery.
       */
      this.I_SNS_DISCOVERY_METHOD = prefix + ".iSnsDiscoveryMethod";
      /**
       * The address of the iSCSI Naming Service (iSNS).
       */
      this.I_SNS_HOST = prefix + ".iSnsHost";
      /**
       * If set to true, enables use of the Service Location Protocol
          (SLP) discovery method.
       */
      this.SLP_DISCOVERY_ENABLED = prefix + ".slpDiscoveryEnabled";
      /**
       * The method used for SLP discovery.
       */
      this.SLP_DISCOVERY_METHOD = prefix + ".slpDiscoveryMethod";
      /**
       * The address of the SLP service.
       */
      this.SLP_HOST = prefix + ".slpHost";
      /**
       * If set to true, enables use of the Static target discovery
          method.
       */
      this.STATIC_TARGET_DISCOVERY_ENABLED = prefix + ".staticTargetDiscoveryEnabled";
      /**
       * If set to true, enables use of the Send Targets discovery
          method.
       */
      this.SEND_TARGETS_DISCOVERY_ENABLED = prefix + ".sendTargetsDiscoveryEnabled";
   }
};
