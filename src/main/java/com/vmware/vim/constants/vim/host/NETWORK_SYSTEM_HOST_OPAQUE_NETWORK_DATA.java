package com.vmware.vim.constants.vim.host;

import com.vmware.vim.constants.vim.option.OPTION_VALUE;

/**
 * Opaque network properties for a host.
 */
public final class NETWORK_SYSTEM_HOST_OPAQUE_NETWORK_DATA {
   /**
    * This class names its bare type constant TYPE__, with two underscores, and has no TYPE_. Code
    * that reads TYPE_ from the other classes will not find it here.
    */
   public static final String NS_TYPE_ = "vim25:HostOpaqueNetworkData";
   public static final String TYPE__ = "HostOpaqueNetworkData";

   /**
    * Property: dynamicType (string)
    * The type that was declared in xsi:type attribute
    */
   public final String DYNAMIC_TYPE;

   /**
    * Property: id (string)
    * System wide unique identifier used to identify the network associated with this opaque network info.
    */
   public final String ID;

   /**
    * Property: name (string)
    * Name to display in the UI.
    */
   public final String NAME;

   /**
    * Property: type (string)
    * The network type,which is used to identify opaque networks of different types.
    */
   public final String TYPE;

   /**
    * Property: portAttachMode (string,optional)
    * Attach mode for the port.
    */
   public final String PORT_ATTACH_MODE;

   /**
    * Property: pnicZone (string[],optional)
    * An opaque switch uses a UDPT (uniform data plane transport) to communicate with the switch instance in PNics in this list.
    */
   public final String PNIC_ZONE;

   /**
    * Property: pnicZone (string[],optional)
    * An opaque switch uses a UDPT (uniform data plane transport) to communicate with the switch instance in PNics in this list.
    */
   public final String PNIC_ZONE_LENGTH_;

   /**
    * Property: pnicZone (string[],optional)
    * An opaque switch uses a UDPT (uniform data plane transport) to communicate with the switch instance in PNics in this list.
    */
   public final String PNIC_ZONE_LENGTH_PC;

   /**
    * Property: extraConfig (OptionValue[],optional)
    * Opaque network specific settings. This object can be used to provide opaque network specific configurations on each host.
    */
   public final String EXTRA_CONFIG;

   /**
    * Property: extraConfig (OptionValue[],optional)
    * Opaque network specific settings. This object can be used to provide opaque network specific configurations on each host.
    */
   public final String EXTRA_CONFIG_LENGTH_;

   /**
    * Property: extraConfig (OptionValue[],optional)
    * Opaque network specific settings. This object can be used to provide opaque network specific configurations on each host.
    */
   public final String EXTRA_CONFIG_LENGTH_PC;

   /**
    * Property: extraConfig (OptionValue[],optional)
    * Opaque network specific settings. This object can be used to provide opaque network specific configurations on each host.
    */
   public final OPTION_VALUE EXTRA_CONFIG_;

   /**
    * For "d", TYPE is "d.type". That is the path of the network's "type" property, not a type
    * name, which is held in TYPE__.
    */
   public NETWORK_SYSTEM_HOST_OPAQUE_NETWORK_DATA(final String path) {
      this.DYNAMIC_TYPE = path + ".dynamicType";
      this.ID = path + ".id";
      this.NAME = path + ".name";
      this.TYPE = path + ".type";
      this.PORT_ATTACH_MODE = path + ".portAttachMode";
      // pnicZone is a string array, so it gets the length pair but no nested object.
      this.PNIC_ZONE = path + ".pnicZone";
      this.PNIC_ZONE_LENGTH_ = path + ".pnicZone._length";
      this.PNIC_ZONE_LENGTH_PC = path + ".pnicZone.length";
      this.EXTRA_CONFIG = path + ".extraConfig";
      this.EXTRA_CONFIG_LENGTH_ = path + ".extraConfig._length";
      this.EXTRA_CONFIG_LENGTH_PC = path + ".extraConfig.length";
      // The extra settings use OPTION_VALUE from the option package. Its members sit under
      // "d.extraConfig" with no element index.
      this.EXTRA_CONFIG_ = new OPTION_VALUE(path + ".extraConfig");
   }
}
