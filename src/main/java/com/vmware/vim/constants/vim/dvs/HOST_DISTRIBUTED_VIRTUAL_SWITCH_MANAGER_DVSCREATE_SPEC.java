/*
 * Builds, from one caller-supplied prefix, the dotted property-path strings for the fields of a
 * HostDVSCreateSpec, so other code can name those properties without writing the strings by hand.
 * The constructor is the only behavior. Each String field becomes the prefix plus a dot and a
 * camel-case property name. Each field ending in an underscore is a nested holder created with
 * that same extended prefix, so its own paths continue the chain. Every field is final and set
 * once in the constructor, and all nested holders are built eagerly when one instance is created.
 */
package com.vmware.vim.constants.vim.dvs;

import com.vmware.vim.constants.vim.DISTRIBUTED_VIRTUAL_SWITCH_HEALTH_CHECK_CONFIG;
import com.vmware.vim.constants.vim.DISTRIBUTED_VIRTUAL_SWITCH_HOST_INFRASTRUCTURE_TRAFFIC_RESOURCE;
import com.vmware.vim.constants.vim.KEY_VALUE;

/**
 * Specification for creating DistributedVirtualSwitch
 */
public final class HOST_DISTRIBUTED_VIRTUAL_SWITCH_MANAGER_DVSCREATE_SPEC {
   /**
    * Namespace-qualified type name; it is static and does not depend on the path, so it is the
    * same for every instance.
    */
   public static final String NS_TYPE_ = "vim25:HostDVSCreateSpec";

   /**
    * Unqualified form of NS_TYPE_, without the "vim25:" prefix.
    */
   public static final String TYPE_ = "HostDVSCreateSpec";

   /**
    * Path fields are public and final; they are assigned once in the constructor and read
    * directly, with no getters.
    */
   public final String DYNAMIC_TYPE;

   public final String UUID;

   public final String NAME;

   public final String SWITCH_IP_ADDRESS;

   public final String UPLINK_PORTGROUP_KEY;

   /**
    * Length path for uplinkPortgroupKey; with prefix "spec" it is
    * "spec.uplinkPortgroupKey._length". Only the properties given length fields in the constructor
    * have them.
    */
   public final String UPLINK_PORTGROUP_KEY_LENGTH_;

   /**
    * Same length path spelled with ".length" instead of "._length"; both spellings are kept side
    * by side so a caller can pick either.
    */
   public final String UPLINK_PORTGROUP_KEY_LENGTH_PC;

   public final String UPLINK_PORT_KEY;

   public final String UPLINK_PORT_KEY_LENGTH_;

   public final String UPLINK_PORT_KEY_LENGTH_PC;

   public final String MODIFY_VENDOR_SPECIFIC_DVS_CONFIG;

   public final String VENDOR_SPECIFIC_DVS_CONFIG;

   public final String VENDOR_SPECIFIC_DVS_CONFIG_LENGTH_;

   public final String VENDOR_SPECIFIC_DVS_CONFIG_LENGTH_PC;

   /**
    * Nested holder whose paths start at the same string as VENDOR_SPECIFIC_DVS_CONFIG, letting a
    * caller go one level below the plain string field of the same name.
    */
   public final KEYED_OPAQUE_BLOB VENDOR_SPECIFIC_DVS_CONFIG_;

   public final String BACKING;

   public final HOST_MEMBER_BACKING BACKING_;

   public final String MAX_PROXY_SWITCH_PORTS;

   public final String MODIFY_VENDOR_SPECIFIC_HOST_MEMBER_CONFIG;

   public final String VENDOR_SPECIFIC_HOST_MEMBER_CONFIG;

   public final String VENDOR_SPECIFIC_HOST_MEMBER_CONFIG_LENGTH_;

   public final String VENDOR_SPECIFIC_HOST_MEMBER_CONFIG_LENGTH_PC;

   public final KEYED_OPAQUE_BLOB VENDOR_SPECIFIC_HOST_MEMBER_CONFIG_;

   public final String HEALTH_CHECK_CONFIG;

   public final String HEALTH_CHECK_CONFIG_LENGTH_;

   public final String HEALTH_CHECK_CONFIG_LENGTH_PC;

   public final DISTRIBUTED_VIRTUAL_SWITCH_HEALTH_CHECK_CONFIG HEALTH_CHECK_CONFIG_;

   public final String VMWARE_SETTING;

   public final HOST_DISTRIBUTED_VIRTUAL_SWITCH_MANAGER_VMWARE_DVSSETTING_SPEC VMWARE_SETTING_;

   public final String ENABLE_NETWORK_RESOURCE_MANAGEMENT;

   public final String NETWORK_RESOURCE_POOL_KEYS;

   public final String NETWORK_RESOURCE_POOL_KEYS_LENGTH_;

   public final String NETWORK_RESOURCE_POOL_KEYS_LENGTH_PC;

   public final String UPLINK_PORT_RESOURCE_SPEC;

   public final String UPLINK_PORT_RESOURCE_SPEC_LENGTH_;

   public final String UPLINK_PORT_RESOURCE_SPEC_LENGTH_PC;

   public final HOST_DISTRIBUTED_VIRTUAL_SWITCH_MANAGER_UPLINK_PORT_RESOURCE_SPEC UPLINK_PORT_RESOURCE_SPEC_;

   public final String HOST_INFRASTRUCTURE_TRAFFIC_RESOURCE;

   public final String HOST_INFRASTRUCTURE_TRAFFIC_RESOURCE_LENGTH_;

   public final String HOST_INFRASTRUCTURE_TRAFFIC_RESOURCE_LENGTH_PC;

   public final DISTRIBUTED_VIRTUAL_SWITCH_HOST_INFRASTRUCTURE_TRAFFIC_RESOURCE HOST_INFRASTRUCTURE_TRAFFIC_RESOURCE_;

   public final String DYNAMIC_HOST_INFRASTRUCTURE_TRAFFIC_RESOURCE;

   public final String DYNAMIC_HOST_INFRASTRUCTURE_TRAFFIC_RESOURCE_LENGTH_;

   public final String DYNAMIC_HOST_INFRASTRUCTURE_TRAFFIC_RESOURCE_LENGTH_PC;

   public final DISTRIBUTED_VIRTUAL_SWITCH_HOST_INFRASTRUCTURE_TRAFFIC_RESOURCE DYNAMIC_HOST_INFRASTRUCTURE_TRAFFIC_RESOURCE_;

   public final String NETWORK_RESOURCE_CONTROL_VERSION;

   public final String PNIC_CAPACITY_RATIO_FOR_RESERVATION;

   public final String STATUS;

   public final String STATUS_DETAIL;

   /**
    * Unlike uplinkPortKey or extraConfig, keyedOpaqueDataList and the two opaque data lists below
    * get no length fields in this class, only a plain path and a nested holder.
    */
   public final String KEYED_OPAQUE_DATA_LIST;

   public final KEYED_OPAQUE_DATA_KEYED_OPAQUE_DATA_LIST KEYED_OPAQUE_DATA_LIST_;

   public final String HOST_OPAQUE_DATA_LIST;

   public final OPAQUE_DATA_OPAQUE_DATA_LIST HOST_OPAQUE_DATA_LIST_;

   public final String DVS_OPAQUE_DATA_LIST;

   public final OPAQUE_DATA_OPAQUE_DATA_LIST DVS_OPAQUE_DATA_LIST_;

   public final String EXTRA_CONFIG;

   public final String EXTRA_CONFIG_LENGTH_;

   public final String EXTRA_CONFIG_LENGTH_PC;

   public final KEY_VALUE EXTRA_CONFIG_;

   public final String NSX_ENABLED;

   public final String NSX_USED_UPLINK_PORT;

   public final HOST_DISTRIBUTED_VIRTUAL_SWITCH_MANAGER_NSX_USED_UPLINK_PORT NSX_USED_UPLINK_PORT_;

   public final String REALIZED_TRANSPORT_ZONES;

   public final HOST_DISTRIBUTED_VIRTUAL_SWITCH_MANAGER_REALIZED_TRANSPORT_ZONES REALIZED_TRANSPORT_ZONES_;

   public final String REPLICATED;

   public final String SWITCH_MODE;

   public final String PORT;

   public final String PORT_LENGTH_;

   public final String PORT_LENGTH_PC;

   public final HOST_DISTRIBUTED_VIRTUAL_SWITCH_MANAGER_PORT_DATA PORT_;

   public final String PORTGROUP;

   public final String PORTGROUP_LENGTH_;

   public final String PORTGROUP_LENGTH_PC;

   public final HOST_DISTRIBUTED_VIRTUAL_SWITCH_MANAGER_DVPORTGROUP_CONFIG_SPEC PORTGROUP_;

   public final String PRODUCT_SPEC;

   public final PRODUCT_SPEC PRODUCT_SPEC_;

   public final String IS_OPAQUE;

   /**
    * Each assignment appends a fixed suffix to path, so with path "spec", NAME becomes "spec.name"
    * and HEALTH_CHECK_CONFIG_LENGTH_PC becomes "spec.healthCheckConfig.length". The path is not
    * checked. A null path yields strings starting with "null", by Java string concatenation. No
    * separator is trimmed or added beyond the leading dot of each suffix.
    */
   public HOST_DISTRIBUTED_VIRTUAL_SWITCH_MANAGER_DVSCREATE_SPEC(final String path) {
      this.DYNAMIC_TYPE = path + ".dynamicType";
      this.UUID = path + ".uuid";
      this.NAME = path + ".name";
      this.SWITCH_IP_ADDRESS = path + ".switchIpAddress";
      this.UPLINK_PORTGROUP_KEY = path + ".uplinkPortgroupKey";
      // Length variants reuse the property path as their base, so renaming a property means
      // changing all of its suffix lines together to keep them consistent.
      this.UPLINK_PORTGROUP_KEY_LENGTH_ = path + ".uplinkPortgroupKey._length";
      this.UPLINK_PORTGROUP_KEY_LENGTH_PC = path + ".uplinkPortgroupKey.length";
      this.UPLINK_PORT_KEY = path + ".uplinkPortKey";
      this.UPLINK_PORT_KEY_LENGTH_ = path + ".uplinkPortKey._length";
      this.UPLINK_PORT_KEY_LENGTH_PC = path + ".uplinkPortKey.length";
      this.MODIFY_VENDOR_SPECIFIC_DVS_CONFIG = path + ".modifyVendorSpecificDvsConfig";
      this.VENDOR_SPECIFIC_DVS_CONFIG = path + ".vendorSpecificDvsConfig";
      this.VENDOR_SPECIFIC_DVS_CONFIG_LENGTH_ = path + ".vendorSpecificDvsConfig._length";
      this.VENDOR_SPECIFIC_DVS_CONFIG_LENGTH_PC = path + ".vendorSpecificDvsConfig.length";
      // The nested holder gets exactly the string stored in VENDOR_SPECIFIC_DVS_CONFIG, with no
      // array index, so its paths name the property as a whole rather than one element of it.
      this.VENDOR_SPECIFIC_DVS_CONFIG_ = new KEYED_OPAQUE_BLOB(path + ".vendorSpecificDvsConfig");
      this.BACKING = path + ".backing";
      // Constructing a nested holder runs its own constructor, so creating one instance of this
      // class also creates each nested path object at once.
      this.BACKING_ = new HOST_MEMBER_BACKING(path + ".backing");
      this.MAX_PROXY_SWITCH_PORTS = path + ".maxProxySwitchPorts";
      this.MODIFY_VENDOR_SPECIFIC_HOST_MEMBER_CONFIG = path + ".modifyVendorSpecificHostMemberConfig";
      this.VENDOR_SPECIFIC_HOST_MEMBER_CONFIG = path + ".vendorSpecificHostMemberConfig";
      this.VENDOR_SPECIFIC_HOST_MEMBER_CONFIG_LENGTH_ = path + ".vendorSpecificHostMemberConfig._length";
      this.VENDOR_SPECIFIC_HOST_MEMBER_CONFIG_LENGTH_PC = path + ".vendorSpecificHostMemberConfig.length";
      this.VENDOR_SPECIFIC_HOST_MEMBER_CONFIG_ = new KEYED_OPAQUE_BLOB(path + ".vendorSpecificHostMemberConfig");
      this.HEALTH_CHECK_CONFIG = path + ".healthCheckConfig";
      this.HEALTH_CHECK_CONFIG_LENGTH_ = path + ".healthCheckConfig._length";
      this.HEALTH_CHECK_CONFIG_LENGTH_PC = path + ".healthCheckConfig.length";
      // The plain string field and the nested holder share the prefix path plus
      // ".healthCheckConfig", which keeps the two in step.
      this.HEALTH_CHECK_CONFIG_ = new DISTRIBUTED_VIRTUAL_SWITCH_HEALTH_CHECK_CONFIG(path + ".healthCheckConfig");
      this.VMWARE_SETTING = path + ".vmwareSetting";
      this.VMWARE_SETTING_ = new HOST_DISTRIBUTED_VIRTUAL_SWITCH_MANAGER_VMWARE_DVSSETTING_SPEC(path + ".vmwareSetting");
      this.ENABLE_NETWORK_RESOURCE_MANAGEMENT = path + ".enableNetworkResourceManagement";
      this.NETWORK_RESOURCE_POOL_KEYS = path + ".networkResourcePoolKeys";
      this.NETWORK_RESOURCE_POOL_KEYS_LENGTH_ = path + ".networkResourcePoolKeys._length";
      this.NETWORK_RESOURCE_POOL_KEYS_LENGTH_PC = path + ".networkResourcePoolKeys.length";
      this.UPLINK_PORT_RESOURCE_SPEC = path + ".uplinkPortResourceSpec";
      this.UPLINK_PORT_RESOURCE_SPEC_LENGTH_ = path + ".uplinkPortResourceSpec._length";
      this.UPLINK_PORT_RESOURCE_SPEC_LENGTH_PC = path + ".uplinkPortResourceSpec.length";
      // This holder is built from the same prefix as the three uplinkPortResourceSpec string
      // fields before it.
      this.UPLINK_PORT_RESOURCE_SPEC_ = new HOST_DISTRIBUTED_VIRTUAL_SWITCH_MANAGER_UPLINK_PORT_RESOURCE_SPEC(path + ".uplinkPortResourceSpec");
      this.HOST_INFRASTRUCTURE_TRAFFIC_RESOURCE = path + ".hostInfrastructureTrafficResource";
      this.HOST_INFRASTRUCTURE_TRAFFIC_RESOURCE_LENGTH_ = path + ".hostInfrastructureTrafficResource._length";
      this.HOST_INFRASTRUCTURE_TRAFFIC_RESOURCE_LENGTH_PC = path + ".hostInfrastructureTrafficResource.length";
      this.HOST_INFRASTRUCTURE_TRAFFIC_RESOURCE_ = new DISTRIBUTED_VIRTUAL_SWITCH_HOST_INFRASTRUCTURE_TRAFFIC_RESOURCE(path + ".hostInfrastructureTrafficResource");
      this.DYNAMIC_HOST_INFRASTRUCTURE_TRAFFIC_RESOURCE = path + ".dynamicHostInfrastructureTrafficResource";
      this.DYNAMIC_HOST_INFRASTRUCTURE_TRAFFIC_RESOURCE_LENGTH_ = path + ".dynamicHostInfrastructureTrafficResource._length";
      this.DYNAMIC_HOST_INFRASTRUCTURE_TRAFFIC_RESOURCE_LENGTH_PC = path + ".dynamicHostInfrastructureTrafficResource.length";
      // This uses the same holder type as hostInfrastructureTrafficResource and differs only in
      // the prefix passed. With "spec", one holder works under
      // "spec.hostInfrastructureTrafficResource" and this one under
      // "spec.dynamicHostInfrastructureTrafficResource".
      this.DYNAMIC_HOST_INFRASTRUCTURE_TRAFFIC_RESOURCE_ = new DISTRIBUTED_VIRTUAL_SWITCH_HOST_INFRASTRUCTURE_TRAFFIC_RESOURCE(path + ".dynamicHostInfrastructureTrafficResource");
      this.NETWORK_RESOURCE_CONTROL_VERSION = path + ".networkResourceControlVersion";
      this.PNIC_CAPACITY_RATIO_FOR_RESERVATION = path + ".pnicCapacityRatioForReservation";
      this.STATUS = path + ".status";
      this.STATUS_DETAIL = path + ".statusDetail";
      this.KEYED_OPAQUE_DATA_LIST = path + ".keyedOpaqueDataList";
      this.KEYED_OPAQUE_DATA_LIST_ = new KEYED_OPAQUE_DATA_KEYED_OPAQUE_DATA_LIST(path + ".keyedOpaqueDataList");
      this.HOST_OPAQUE_DATA_LIST = path + ".hostOpaqueDataList";
      this.HOST_OPAQUE_DATA_LIST_ = new OPAQUE_DATA_OPAQUE_DATA_LIST(path + ".hostOpaqueDataList");
      this.DVS_OPAQUE_DATA_LIST = path + ".dvsOpaqueDataList";
      // hostOpaqueDataList and dvsOpaqueDataList share the OPAQUE_DATA_OPAQUE_DATA_LIST holder
      // type; only the prefix keeps their paths apart.
      this.DVS_OPAQUE_DATA_LIST_ = new OPAQUE_DATA_OPAQUE_DATA_LIST(path + ".dvsOpaqueDataList");
      this.EXTRA_CONFIG = path + ".extraConfig";
      this.EXTRA_CONFIG_LENGTH_ = path + ".extraConfig._length";
      this.EXTRA_CONFIG_LENGTH_PC = path + ".extraConfig.length";
      // KEY_VALUE comes from the parent package through the import above, while most other nested
      // holders resolve in this package.
      this.EXTRA_CONFIG_ = new KEY_VALUE(path + ".extraConfig");
      this.NSX_ENABLED = path + ".nsxEnabled";
      this.NSX_USED_UPLINK_PORT = path + ".nsxUsedUplinkPort";
      this.NSX_USED_UPLINK_PORT_ = new HOST_DISTRIBUTED_VIRTUAL_SWITCH_MANAGER_NSX_USED_UPLINK_PORT(path + ".nsxUsedUplinkPort");
      this.REALIZED_TRANSPORT_ZONES = path + ".realizedTransportZones";
      this.REALIZED_TRANSPORT_ZONES_ = new HOST_DISTRIBUTED_VIRTUAL_SWITCH_MANAGER_REALIZED_TRANSPORT_ZONES(path + ".realizedTransportZones");
      this.REPLICATED = path + ".replicated";
      this.SWITCH_MODE = path + ".switchMode";
      this.PORT = path + ".port";
      this.PORT_LENGTH_ = path + ".port._length";
      this.PORT_LENGTH_PC = path + ".port.length";
      this.PORT_ = new HOST_DISTRIBUTED_VIRTUAL_SWITCH_MANAGER_PORT_DATA(path + ".port");
      this.PORTGROUP = path + ".portgroup";
      this.PORTGROUP_LENGTH_ = path + ".portgroup._length";
      this.PORTGROUP_LENGTH_PC = path + ".portgroup.length";
      this.PORTGROUP_ = new HOST_DISTRIBUTED_VIRTUAL_SWITCH_MANAGER_DVPORTGROUP_CONFIG_SPEC(path + ".portgroup");
      this.PRODUCT_SPEC = path + ".productSpec";
      // Although a String field is also named PRODUCT_SPEC, the name after new resolves to the
      // class, since only a type can follow new.
      this.PRODUCT_SPEC_ = new PRODUCT_SPEC(path + ".productSpec");
      // Every final field must be assigned before the constructor ends or the class fails to
      // compile, so any new field needs an assignment here.
      this.IS_OPAQUE = path + ".isOpaque";
   }
}
