package com.vmware.vim.constants.vim.host;

import com.vmware.vim.constants.vim.option.OPTION_DEF;

/**
 * Property path constants for the HostInternetScsiHba data object type,
 * which represents an iSCSI host bus adapter.
 *
 */
public final class INTERNET_SCSI_HBA  {

   /**
    * Path constants for HostInternetScsiHba. NS_TYPE_ is the type name qualified with "vim25:".
    * TYPE_ is the same name without it. Both are static, so they do not depend on the prefix an
    * instance was built with.
    */
   public static final String NS_TYPE_ = "vim25:HostInternetScsiHba";
   /**
    * Matches NS_TYPE_ once the "vim25:" part is removed.
    */
   public static final String TYPE_ = "HostInternetScsiHba";

  
   /**
    * The dynamicType property, if set, indicates that the actual type of
       the managed object containing this property value is a subtype 
       of the type identified by the dynamicType property.
    */
   public final String DYNAMIC_TYPE;
   /**
    * The key of the adapter.
    */
   public final String KEY;
   /**
    * Inherited. The device name of the host bus adapter.
    */
   public final String DEVICE;
   /**
    * Inherited. Identifies the bus on which the host bus adapter (HBA)
       is placed.
    */
   public final String BUS;
   /**
    * Inherited. The operational status of the adapter.
    */
   public final String STATUS;
   /**
    * Inherited. The model description of the adapter.
    */
   public final String MODEL;
   /**
    * Inherited. The driver attached to the adapter.
    */
   public final String DRIVER;
   /**
    * Inherited. The peripheral component interconnect (PCI) identifier for
       this iSCSI host bus adapter.
    */
   public final String PCI;
   /**
    * Inherited. The storage protocol of this adapter.
    */
   public final String STORAGE_PROTOCOL;
   /**
    * A boolean value that indicates if the host bus adapter is
       software based (true) or not (false).
    */
   public final String IS_SOFTWARE_BASED;
   /**
    * Indicates whether this HBA can be disabled.
    */
   public final String CAN_BE_DISABLED;
   /**
    * Indicates whether or not the iSCSI HBA supports binding network adapters to it.
    */
   public final String NETWORK_BINDING_SUPPORT;
   /**
    * Discovery capabilities of the HBA.
    */
   public final String DISCOVERY_CAPABILITIES;
   /**
    * A nested object has two fields. The String field holds the path of the object itself. The
    * field ending in an underscore is a helper built on that same path, so each of its members
    * extends the path by one more segment.
    */
   public final INTERNET_SCSI_HBA_DISCOVERY_CAPABILITIES DISCOVERY_CAPABILITIES_;
   /**
    * Discovery properties of the HBA.
    */
   public final String DISCOVERY_PROPERTIES;
   /**
    * Built on the same path as DISCOVERY_PROPERTIES, in the same way as DISCOVERY_CAPABILITIES_.
    */
   public final INTERNET_SCSI_HBA_DISCOVERY_PROPERTIES DISCOVERY_PROPERTIES_;
   /**
    * Authentication capabilities of the HBA.
    */
   public final String AUTHENTICATION_CAPABILITIES;
   public final INTERNET_SCSI_HBA_AUTHENTICATION_CAPABILITIES AUTHENTICATION_CAPABILITIES_;
   /**
    * Authentication properties of the iSCSI HBA device, such as the CHAP settings.
    */
   public final String AUTHENTICATION_PROPERTIES;
   /**
    * Built on the same path as AUTHENTICATION_PROPERTIES.
    */
   public final INTERNET_SCSI_HBA_AUTHENTICATION_PROPERTIES AUTHENTICATION_PROPERTIES_;
   /**
    * Capabilities of the iSCSI HBA device for performing digest operations on iSCSI PDU headers and data.
    */
   public final String DIGEST_CAPABILITIES;
   public final INTERNET_SCSI_HBA_DIGEST_CAPABILITIES DIGEST_CAPABILITIES_;
   /**
    * Properties of the iSCSI HBA device for performing digest operations on iSCSI PDU headers and data.
    */
   public final String DIGEST_PROPERTIES;
   public final INTERNET_SCSI_HBA_DIGEST_PROPERTIES DIGEST_PROPERTIES_;
   /**
    * IP capabilities of the iSCSI HBA device.
    */
   public final String IP_CAPABILITIES;
   public final INTERNET_SCSI_HBA_IPCAPABILITIES IP_CAPABILITIES_;
   /**
    * IP properties of the iSCSI HBA device.
    */
   public final String IP_PROPERTIES;
   /**
    * Built on the same path as IP_PROPERTIES. Through it, the IPv6 helper nested inside is reached
    * as well.
    */
   public final INTERNET_SCSI_HBA_IPPROPERTIES IP_PROPERTIES_;
   /**
    * Supported advanced configuration options.
    */
   public final String SUPPORTED_ADVANCED_OPTIONS;
   /**
    * An array gets two length paths from the same base. This one uses "._length" and the field
    * below uses ".length". With prefix "hba" they are "hba.supportedAdvancedOptions._length" and
    * "hba.supportedAdvancedOptions.length".
    */
   public final String SUPPORTED_ADVANCED_OPTIONS_LENGTH_;
   public final String SUPPORTED_ADVANCED_OPTIONS_LENGTH_PC;
   /**
    * The element helper is built on the array path with no index, so its member paths carry no
    * element position.
    */
   public final OPTION_DEF SUPPORTED_ADVANCED_OPTIONS_;
   /**
    * Advanced parameters configured for this adapter.
    */
   public final String ADVANCED_OPTIONS;
   /**
    * Same pair of length spellings as for supportedAdvancedOptions, here on "advancedOptions".
    */
   public final String ADVANCED_OPTIONS_LENGTH_;
   public final String ADVANCED_OPTIONS_LENGTH_PC;
   /**
    * No index in this helper's paths, as with SUPPORTED_ADVANCED_OPTIONS_.
    */
   public final INTERNET_SCSI_HBA_PARAM_VALUE ADVANCED_OPTIONS_;
   /**
    * This is a string value for an iSCSI name in standard
       format.
    */
   public final String I_SCSI_NAME;
   /**
    * The alias of this iSCSI name.
    */
   public final String I_SCSI_ALIAS;
   /**
    * List of configured iSCSI send targets.
    */
   public final String CONFIGURED_SEND_TARGET;
   /**
    * Length paths for the send target array, e.g. "hba.configuredSendTarget._length" and
    * "hba.configuredSendTarget.length".
    */
   public final String CONFIGURED_SEND_TARGET_LENGTH_;
   public final String CONFIGURED_SEND_TARGET_LENGTH_PC;
   public final INTERNET_SCSI_HBA_SEND_TARGET CONFIGURED_SEND_TARGET_;
   /**
    * Static target configuration.
    */
   public final String CONFIGURED_STATIC_TARGET;
   /**
    * Length paths for the static target array, in both spellings.
    */
   public final String CONFIGURED_STATIC_TARGET_LENGTH_;
   public final String CONFIGURED_STATIC_TARGET_LENGTH_PC;
   public final INTERNET_SCSI_HBA_STATIC_TARGET CONFIGURED_STATIC_TARGET_;
   /**
    * Maximum link speed in megabits per second.
    */
   public final String MAX_SPEED_MB;
   /**
    * Current link speed in megabits per second.
    */
   public final String CURRENT_SPEED_MB;

   /**
    * Each path is the prefix, a dot, and the property name. Nothing is checked. With prefix "hba",
    * KEY is "hba.key" and DISCOVERY_CAPABILITIES_.SLP_DISCOVERY_SETTABLE is
    * "hba.discoveryCapabilities.slpDiscoverySettable". A null prefix gives "null.key" through
    * string concatenation, and an empty one gives ".key". Every nested helper is created here, so
    * one call builds the whole tree of paths.
    */
   public INTERNET_SCSI_HBA(String prefix) {
      /**
       * The dynamicType property, if set, indicates that the actual type of
          the managed object containing this property value is a subtype 
          of the type identified by the dynamicType property.
       */
      this.DYNAMIC_TYPE = prefix + ".dynamicType";
      /**
       * The key of the adapter.
       */
      this.KEY = prefix + ".key";
      /**
       * Inherited. The device name of the host bus adapter.
       */
      this.DEVICE = prefix + ".device";
      /**
       * Inherited. Identifies the bus on which the host bus adapter (HBA)
          is placed.
       */
      this.BUS = prefix + ".bus";
      /**
       * Inherited. The operational status of the adapter.
       */
      this.STATUS = prefix + ".status";
      /**
       * Inherited. The model description of the adapter.
       */
      this.MODEL = prefix + ".model";
      /**
       * Inherited. The driver attached to the adapter.
       */
      this.DRIVER = prefix + ".driver";
      /**
       * Inherited. The peripheral component interconnect (PCI) identifier for
          this iSCSI host bus adapter.
       */
      this.PCI = prefix + ".pci";
      /**
       * Inherited. The storage protocol of this adapter.
       */
      this.STORAGE_PROTOCOL = prefix + ".storageProtocol";
      /**
       * A boolean value that indicates if the host bus adapter is
          software based (true) or not (false).
       */
      this.IS_SOFTWARE_BASED = prefix + ".isSoftwareBased";
      /**
       * Indicates whether this HBA can be disabled.
       */
      this.CAN_BE_DISABLED = prefix + ".canBeDisabled";
      /**
       * Indicates whether or not the iSCSI HBA supports binding network adapters to it.
       */
      this.NETWORK_BINDING_SUPPORT = prefix + ".networkBindingSupport";
      /**
       * Discovery capabilities of the HBA.
       */
      this.DISCOVERY_CAPABILITIES = prefix + ".discoveryCapabilities";
      // The helper must get the same string as the line above. Otherwise its paths would not
      // extend DISCOVERY_CAPABILITIES.
      this.DISCOVERY_CAPABILITIES_ = new INTERNET_SCSI_HBA_DISCOVERY_CAPABILITIES(prefix + ".discoveryCapabilities");
      /**
       * Discovery properties of the HBA.
       */
      this.DISCOVERY_PROPERTIES = prefix + ".discoveryProperties";
      this.DISCOVERY_PROPERTIES_ = new INTERNET_SCSI_HBA_DISCOVERY_PROPERTIES(prefix + ".discoveryProperties");
      /**
       * Authentication capabilities of the HBA.
       */
      this.AUTHENTICATION_CAPABILITIES = prefix + ".authenticationCapabilities";
      this.AUTHENTICATION_CAPABILITIES_ = new INTERNET_SCSI_HBA_AUTHENTICATION_CAPABILITIES(prefix + ".authenticationCapabilities");
      /**
       * Authentication properties of the iSCSI HBA device, such as the CHAP settings.
       */
      this.AUTHENTICATION_PROPERTIES = prefix + ".authenticationProperties";
      this.AUTHENTICATION_PROPERTIES_ = new INTERNET_SCSI_HBA_AUTHENTICATION_PROPERTIES(prefix + ".authenticationProperties");
      /**
       * Capabilities of the iSCSI HBA device for performing digest operations on iSCSI PDU headers and data.
       */
      this.DIGEST_CAPABILITIES = prefix + ".digestCapabilities";
      this.DIGEST_CAPABILITIES_ = new INTERNET_SCSI_HBA_DIGEST_CAPABILITIES(prefix + ".digestCapabilities");
      /**
       * Properties of the iSCSI HBA device for performing digest operations on iSCSI PDU headers and data.
       */
      this.DIGEST_PROPERTIES = prefix + ".digestProperties";
      this.DIGEST_PROPERTIES_ = new INTERNET_SCSI_HBA_DIGEST_PROPERTIES(prefix + ".digestProperties");
      /**
       * IP capabilities of the iSCSI HBA device.
       */
      this.IP_CAPABILITIES = prefix + ".ipCapabilities";
      this.IP_CAPABILITIES_ = new INTERNET_SCSI_HBA_IPCAPABILITIES(prefix + ".ipCapabilities");
      /**
       * IP properties of the iSCSI HBA device.
       */
      this.IP_PROPERTIES = prefix + ".ipProperties";
      this.IP_PROPERTIES_ = new INTERNET_SCSI_HBA_IPPROPERTIES(prefix + ".ipProperties");
      /**
       * Supported advanced configuration options.
       */
      this.SUPPORTED_ADVANCED_OPTIONS = prefix + ".supportedAdvancedOptions";
      // Keep both length spellings in step with the base path above if that property name changes.
      this.SUPPORTED_ADVANCED_OPTIONS_LENGTH_ = prefix + ".supportedAdvancedOptions._length";
      this.SUPPORTED_ADVANCED_OPTIONS_LENGTH_PC = prefix + ".supportedAdvancedOptions.length";
      // The helper receives the bare array path, not one with an element index.
      this.SUPPORTED_ADVANCED_OPTIONS_ = new OPTION_DEF(prefix + ".supportedAdvancedOptions");
      /**
       * Advanced parameters configured for this adapter.
       */
      this.ADVANCED_OPTIONS = prefix + ".advancedOptions";
      this.ADVANCED_OPTIONS_LENGTH_ = prefix + ".advancedOptions._length";
      this.ADVANCED_OPTIONS_LENGTH_PC = prefix + ".advancedOptions.length";
      this.ADVANCED_OPTIONS_ = new INTERNET_SCSI_HBA_PARAM_VALUE(prefix + ".advancedOptions");
      /**
       * This is a string value for an iSCSI name in standard
          format.
       */
      this.I_SCSI_NAME = prefix + ".iScsiName";
      /**
       * The alias of this iSCSI name.
       */
      this.I_SCSI_ALIAS = prefix + ".iScsiAlias";
      /**
       * List of configured iSCSI send targets.
       */
      this.CONFIGURED_SEND_TARGET = prefix + ".configuredSendTarget";
      this.CONFIGURED_SEND_TARGET_LENGTH_ = prefix + ".configuredSendTarget._length";
      this.CONFIGURED_SEND_TARGET_LENGTH_PC = prefix + ".configuredSendTarget.length";
      // As with the other arrays, the helper is built on the bare array path.
      this.CONFIGURED_SEND_TARGET_ = new INTERNET_SCSI_HBA_SEND_TARGET(prefix + ".configuredSendTarget");
      /**
       * Static target configuration.
       */
      this.CONFIGURED_STATIC_TARGET = prefix + ".configuredStaticTarget";
      this.CONFIGURED_STATIC_TARGET_LENGTH_ = prefix + ".configuredStaticTarget._length";
      this.CONFIGURED_STATIC_TARGET_LENGTH_PC = prefix + ".configuredStaticTarget.length";
      this.CONFIGURED_STATIC_TARGET_ = new INTERNET_SCSI_HBA_STATIC_TARGET(prefix + ".configuredStaticTarget");
      /**
       * Maximum link speed in megabits per second.
       */
      this.MAX_SPEED_MB = prefix + ".maxSpeedMb";
      /**
       * Current link speed in megabits per second.
       */
      this.CURRENT_SPEED_MB = prefix + ".currentSpeedMb";
   }
};
