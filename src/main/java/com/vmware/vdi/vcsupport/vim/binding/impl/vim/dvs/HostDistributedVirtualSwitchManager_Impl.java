package com.vmware.vdi.vcsupport.vim.binding.impl.vim.dvs;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.dvs.DistributedVirtualPort;
import com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup;
import com.vmware.vim.binding.vim.dvs.HostDistributedVirtualSwitchManager;
import com.vmware.vim.binding.vim.dvs.HostMember;
import com.vmware.vim.binding.vim.dvs.KeyedOpaqueBlob;
import com.vmware.vim.binding.vim.dvs.KeyedOpaqueData;
import com.vmware.vim.binding.vim.dvs.NetworkResourcePool;
import com.vmware.vim.binding.vim.dvs.ProductSpec;
import com.vmware.vim.binding.vim.dvs.VmwareDistributedVirtualSwitch;
import com.vmware.vim.binding.vim.host.LinkDiscoveryProtocolConfig;
import com.vmware.vim.binding.vim.host.VirtualSwitch;

/**
 * Data object implementations for the HostDistributedVirtualSwitchManager data types.
 */
public class HostDistributedVirtualSwitchManager_Impl {

   /**
    * Specifies the resource pool settings on an uplink port.
    */
   public static class UplinkPortResourceSpecImpl extends HostDistributedVirtualSwitchManager.UplinkPortResourceSpec {
      /**
       * Java language way to assign version
       */
      private static final long serialVersionUID = 1L;
      /**
       * The key may be null or empty, because neither the constructor nor the setter checks it.
       */
      private java.lang.String uplinkPortKey;
      /**
       * The caller's array is held as is. Neither the constructor nor the setter copies it, so
       * later writes to that array show through this object.
       */
      private NetworkResourcePool.ConfigSpec[] configSpec;

      /**
       * Leaves both fields null. An instance built this way carries no key and no settings until
       * the setters are called.
       */
      public UplinkPortResourceSpecImpl() {
      }

      /**
       * Stores both arguments exactly as given, null included, with no validation.
       */
      public UplinkPortResourceSpecImpl(java.lang.String uplinkPortKey, NetworkResourcePool.ConfigSpec[] configSpec) {
         this.uplinkPortKey = uplinkPortKey;
         this.configSpec = configSpec;
      }

      /**
       * Getter for uplinkPortKey property
       *
       * @return String
       */
      public java.lang.String getUplinkPortKey() {
         return uplinkPortKey;
      }

      /**
       * Setter for uplinkPortKey property
       *
       * @param uplinkPortKey the value to use.
       */
      public void setUplinkPortKey(java.lang.String uplinkPortKey) {
         this.uplinkPortKey = uplinkPortKey;
      }


      /**
       * Getter for configSpec property
       * 
       * Settings for the uplink port
       * 
       *  
       *
       * @return NetworkResourcePool.ConfigSpec[]
       */
      public NetworkResourcePool.ConfigSpec[] getConfigSpec() {
         // Returns the stored array itself. Changing its elements changes this object.
         return configSpec;
      }

      /**
       * Setter for configSpec property
       *
       * @param configSpec the value to use.
       */
      public void setConfigSpec(NetworkResourcePool.ConfigSpec[] configSpec) {
         // Keeps a reference to the passed array rather than a copy.
         this.configSpec = configSpec;
      }


      /**
       * Builds a multi-line debug text: this class's fields first, then the DynamicDataImpl part
       * after "inherited from". The output is for reading only, and nothing here parses it back.
       */
      @Override
      public java.lang.String toString() {
         // The 80 is only a starting capacity. Longer output makes the builder grow and is never
         // cut short.
         StringBuilder stringBuilder = new StringBuilder(80);       
         stringBuilder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.dvs.HostDistributedVirtualSwitchManager_Impl.UplinkPortResourceSpecImpl");
         stringBuilder.append(":\n");
         stringBuilder.append("uplinkPortKey = ");
         stringBuilder.append(uplinkPortKey);
         stringBuilder.append(",\n");
         stringBuilder.append("configSpec = ");
         // Appending an array goes through String.valueOf, so it prints the array's type and hash
         // code, not its elements. A null array prints "null".
         stringBuilder.append(configSpec);
         stringBuilder.append("\ninherited from ");
         stringBuilder.append(super.toString());
         return stringBuilder.toString();
      }
   }      

   /**
    * The <code>DVPortgroupConfigSpec</code> data object is used to 
    * specify configuration for a distributed port group.
    * The configuration for the port group is specified by the attribute
    * <code>specification</code>. The operation is specified by the attribute <code>operation</code>.
    */
   public static class DVPortgroupConfigSpecImpl extends HostDistributedVirtualSwitchManager.DVPortgroupConfigSpec {
      /**
       * Java language way to assign version
       */
      private static final long serialVersionUID = 1L;
      /**
       * Any string is accepted. Nothing in this class limits operation to a fixed set of values.
       */
      private java.lang.String operation;
      private java.lang.String key;
      private DistributedVirtualPortgroup.ConfigSpec specification;
      private KeyedOpaqueData.KeyedOpaqueDataList keyedOpaqueDataList;

      public DVPortgroupConfigSpecImpl() {
      }

      /**
       * operation and key are both String, so swapping them at a call site still compiles and
       * stores each value in the other's field.
       */
      public DVPortgroupConfigSpecImpl(java.lang.String operation, java.lang.String key, DistributedVirtualPortgroup.ConfigSpec specification, KeyedOpaqueData.KeyedOpaqueDataList keyedOpaqueDataList) {
         this.operation = operation;
         this.key = key;
         this.specification = specification;
         this.keyedOpaqueDataList = keyedOpaqueDataList;
      }

      /**
       * Getter for operation property
       * 
       * Specifies the type of operation being applied to the object.
       * 
       *  
       *
       * @return String
       */
      public java.lang.String getOperation() {
         return operation;
      }

      /**
       * Setter for operation property
       *
       * @param operation the value to use.
       */
      public void setOperation(java.lang.String operation) {
         this.operation = operation;
      }


      /**
       * Getter for key property
       * 
       * Specifies the key of the distributed virtual port group to be used for the current
       * operation.
       * 
       *  
       *
       * @return String
       */
      public java.lang.String getKey() {
         return key;
      }

      /**
       * Setter for key property
       *
       * @param key the value to use.
       */
      public void setKey(java.lang.String key) {
         this.key = key;
      }


      /**
       * Getter for specification property
       *
       * @return DistributedVirtualPortgroup.ConfigSpec
       */
      public DistributedVirtualPortgroup.ConfigSpec getSpecification() {
         return specification;
      }

      /**
       * Setter for specification property
       *
       * @param specification the value to use.
       */
      public void setSpecification(DistributedVirtualPortgroup.ConfigSpec specification) {
         this.specification = specification;
      }


      /**
       * Getter for keyedOpaqueDataList property
       * 
       * Opaque data if any for the operation on the port group.
       * 
       *  
       *
       * @return KeyedOpaqueData.KeyedOpaqueDataList
       */
      public KeyedOpaqueData.KeyedOpaqueDataList getKeyedOpaqueDataList() {
         return keyedOpaqueDataList;
      }

      /**
       * Setter for keyedOpaqueDataList property
       *
       * @param keyedOpaqueDataList the value to use.
       */
      public void setKeyedOpaqueDataList(KeyedOpaqueData.KeyedOpaqueDataList keyedOpaqueDataList) {
         this.keyedOpaqueDataList = keyedOpaqueDataList;
      }


      /**
       * Nested objects are shown only by class and hash, so printing this spec never calls
       * toString on the port-group spec or the opaque data list.
       */
      @Override
      public java.lang.String toString() {
         // Starting capacity only. The output grows past 160 characters whenever the names and the
         // parent text are long.
         StringBuilder stringBuilder = new StringBuilder(160);       
         stringBuilder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.dvs.HostDistributedVirtualSwitchManager_Impl.DVPortgroupConfigSpecImpl");
         stringBuilder.append(":\n");
         stringBuilder.append("operation = ");
         stringBuilder.append(operation);
         stringBuilder.append(",\n");
         stringBuilder.append("key = ");
         stringBuilder.append(key);
         stringBuilder.append(",\n");
         stringBuilder.append("specification = ");
         // A null field prints "null" instead of throwing. Any other value prints as class name,
         // "@" and the hex of hashCode(), so a class that overrides hashCode changes this text.
         if( specification == null ) {
            stringBuilder.append("null");
         } else {
            stringBuilder.append(specification.getClass().getName());
            stringBuilder.append("@");
            stringBuilder.append(Integer.toHexString(specification.hashCode()));
         }
         stringBuilder.append(",\n");
         stringBuilder.append("keyedOpaqueDataList = ");
         if( keyedOpaqueDataList == null ) {
            stringBuilder.append("null");
         } else {
            stringBuilder.append(keyedOpaqueDataList.getClass().getName());
            stringBuilder.append("@");
            stringBuilder.append(Integer.toHexString(keyedOpaqueDataList.hashCode()));
         }
         // The parent text comes last, so this class's own fields always lead the output.
         stringBuilder.append("\ninherited from ");
         stringBuilder.append(super.toString());
         return stringBuilder.toString();
      }
   }      

   /**
    * Specifies data to create a distributed virtual switch.
    */
   public static class DVSCreateSpecImpl extends HostDistributedVirtualSwitchManager.DVSCreateSpec {
      /**
       * Java language way to assign version
       */
      private static final long serialVersionUID = 1L;
      /**
       * Adds port, port-group and product data to every DVSConfigSpecImpl field. The inherited
       * fields are reached only through the superclass constructor or the inherited setters.
       */
      private HostDistributedVirtualSwitchManager.PortData[] port;
      private HostDistributedVirtualSwitchManager.DVPortgroupConfigSpec[] portgroup;
      private ProductSpec productSpec;

      /**
       * The implicit super() call runs the parent's no-arg constructor, so every inherited
       * reference is null and both inherited modify flags are false.
       */
      public DVSCreateSpecImpl() {
      }

      /**
       * The first 18 parameters must follow the superclass constructor's order exactly, and port,
       * portgroup and productSpec come last.
       */
      public DVSCreateSpecImpl(java.lang.String uuid, java.lang.String name, java.lang.String switchIpAddress, java.lang.String[] uplinkPortgroupKey, java.lang.String[] uplinkPortKey, boolean modifyVendorSpecificDvsConfig, KeyedOpaqueBlob[] vendorSpecificDvsConfig, HostMember.Backing backing, java.lang.Integer maxProxySwitchPorts, boolean modifyVendorSpecificHostMemberConfig, KeyedOpaqueBlob[] vendorSpecificHostMemberConfig, HostDistributedVirtualSwitchManager.VmwareDVSSettingSpec vmwareSetting, java.lang.Boolean enableNetworkResourceManagement, java.lang.String[] networkResourcePoolKeys, HostDistributedVirtualSwitchManager.UplinkPortResourceSpec[] uplinkPortResourceSpec, java.lang.String status, java.lang.String statusDetail, KeyedOpaqueData.KeyedOpaqueDataList keyedOpaqueDataList, HostDistributedVirtualSwitchManager.PortData[] port, HostDistributedVirtualSwitchManager.DVPortgroupConfigSpec[] portgroup, ProductSpec productSpec) {
         // The 18 inherited values go to DVSConfigSpecImpl in the same order. Several neighbours
         // share a type (uuid, name and switchIpAddress; the two boolean flags; the two
         // KeyedOpaqueBlob arrays), so a reordering here still compiles but fills the wrong
         // fields.
         super(uuid, name, switchIpAddress, uplinkPortgroupKey, uplinkPortKey, null, modifyVendorSpecificDvsConfig, vendorSpecificDvsConfig, backing, maxProxySwitchPorts, modifyVendorSpecificHostMemberConfig, vendorSpecificHostMemberConfig, null, vmwareSetting, enableNetworkResourceManagement, networkResourcePoolKeys, uplinkPortResourceSpec, null, status, null, statusDetail, null, keyedOpaqueDataList, null, null, port, portgroup, productSpec);
         this.port = port;
         this.portgroup = portgroup;
         this.productSpec = productSpec;
      }

      /**
       * Getter for port property
       * 
       * port(s) specification
       * 
       *  
       *
       * @return HostDistributedVirtualSwitchManager.PortData[]
       */
      public HostDistributedVirtualSwitchManager.PortData[] getPort() {
         // Returns the stored array, not a copy.
         return port;
      }

      /**
       * Setter for port property
       *
       * @param port the value to use.
       */
      public void setPort(HostDistributedVirtualSwitchManager.PortData[] port) {
         this.port = port;
      }


      /**
       * Getter for portgroup property
       * 
       * port group specification. 
       * 
       *  
       *
       * @return HostDistributedVirtualSwitchManager.DVPortgroupConfigSpec[]
       */
      public HostDistributedVirtualSwitchManager.DVPortgroupConfigSpec[] getPortgroup() {
         // Returns the stored array, not a copy. Edits to its elements reach this object.
         return portgroup;
      }

      /**
       * Setter for portgroup property
       *
       * @param portgroup the value to use.
       */
      public void setPortgroup(HostDistributedVirtualSwitchManager.DVPortgroupConfigSpec[] portgroup) {
         this.portgroup = portgroup;
      }


      /**
       * Getter for productSpec property
       *
       * @return ProductSpec
       */
      public ProductSpec getProductSpec() {
         return productSpec;
      }

      /**
       * Setter for productSpec property
       *
       * @param productSpec the value to use.
       */
      public void setProductSpec(ProductSpec productSpec) {
         this.productSpec = productSpec;
      }


      /**
       * Only the three fields declared here are written before the parent text. The inherited
       * switch fields appear inside the super.toString() part.
       */
      @Override
      public java.lang.String toString() {
         StringBuilder stringBuilder = new StringBuilder(120);       
         stringBuilder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.dvs.HostDistributedVirtualSwitchManager_Impl.DVSCreateSpecImpl");
         stringBuilder.append(":\n");
         stringBuilder.append("port = ");
         // The port and portgroup arrays print as type and hash, not as their elements. A null
         // array prints "null".
         stringBuilder.append(port);
         stringBuilder.append(",\n");
         stringBuilder.append("portgroup = ");
         stringBuilder.append(portgroup);
         stringBuilder.append(",\n");
         stringBuilder.append("productSpec = ");
         if( productSpec == null ) {
            stringBuilder.append("null");
         } else {
            stringBuilder.append(productSpec.getClass().getName());
            stringBuilder.append("@");
            stringBuilder.append(Integer.toHexString(productSpec.hashCode()));
         }
         stringBuilder.append("\ninherited from ");
         // This is DVSConfigSpecImpl's toString, which ends with its own "inherited from" section.
         // The result therefore nests three levels: create-spec fields, then config-spec fields,
         // then the DynamicDataImpl text.
         stringBuilder.append(super.toString());
         return stringBuilder.toString();
      }
   }      

   /**
    * Specifies configuration for a distributed virtual switch.
    */
   public static class DVSConfigSpecImpl extends HostDistributedVirtualSwitchManager.DVSConfigSpec {
      /**
       * Java language way to assign version
       */
      private static final long serialVersionUID = 1L;
      /**
       * uuid, name and switchIpAddress are free strings with no format or null check in this
       * class. An address here is never parsed.
       */
      private java.lang.String uuid;
      private java.lang.String name;
      private java.lang.String switchIpAddress;
      private java.lang.String[] uplinkPortgroupKey;
      private java.lang.String[] uplinkPortKey;
      /**
       * This is a primitive boolean, so it defaults to false and cannot be left unset, unlike the
       * boxed enableNetworkResourceManagement below.
       */
      private boolean modifyVendorSpecificDvsConfig;
      private KeyedOpaqueBlob[] vendorSpecificDvsConfig;
      private HostMember.Backing backing;
      /**
       * This is a boxed Integer, so null means no value was given. Unboxing it into an int while
       * null throws NullPointerException, and no range is enforced here.
       */
      private java.lang.Integer maxProxySwitchPorts;
      /**
       * This is also a primitive boolean that defaults to false. It is independent of
       * vendorSpecificHostMemberConfig, because setting the array does not set this flag.
       */
      private boolean modifyVendorSpecificHostMemberConfig;
      private KeyedOpaqueBlob[] vendorSpecificHostMemberConfig;
      private HostDistributedVirtualSwitchManager.VmwareDVSSettingSpec vmwareSetting;
      /**
       * This is a boxed Boolean with three states: true, false, or null when never set.
       */
      private java.lang.Boolean enableNetworkResourceManagement;
      private java.lang.String[] networkResourcePoolKeys;
      private HostDistributedVirtualSwitchManager.UplinkPortResourceSpec[] uplinkPortResourceSpec;
      private java.lang.String status;
      private java.lang.String statusDetail;
      private KeyedOpaqueData.KeyedOpaqueDataList keyedOpaqueDataList;

      /**
       * Leaves all reference fields null and both primitive flags false.
       */
      public DVSConfigSpecImpl() {
      }

      /**
       * Eighteen positional arguments go to fields of the same names. Adjacent arguments of equal
       * type (three Strings, two String arrays, two booleans) can be swapped without a compile
       * error.
       */
      public DVSConfigSpecImpl(java.lang.String uuid, java.lang.String name, java.lang.String switchIpAddress, java.lang.String[] uplinkPortgroupKey, java.lang.String[] uplinkPortKey, boolean modifyVendorSpecificDvsConfig, KeyedOpaqueBlob[] vendorSpecificDvsConfig, HostMember.Backing backing, java.lang.Integer maxProxySwitchPorts, boolean modifyVendorSpecificHostMemberConfig, KeyedOpaqueBlob[] vendorSpecificHostMemberConfig, HostDistributedVirtualSwitchManager.VmwareDVSSettingSpec vmwareSetting, java.lang.Boolean enableNetworkResourceManagement, java.lang.String[] networkResourcePoolKeys, HostDistributedVirtualSwitchManager.UplinkPortResourceSpec[] uplinkPortResourceSpec, java.lang.String status, java.lang.String statusDetail, KeyedOpaqueData.KeyedOpaqueDataList keyedOpaqueDataList) {
         this.uuid = uuid;
         this.name = name;
         this.switchIpAddress = switchIpAddress;
         this.uplinkPortgroupKey = uplinkPortgroupKey;
         this.uplinkPortKey = uplinkPortKey;
         this.modifyVendorSpecificDvsConfig = modifyVendorSpecificDvsConfig;
         this.vendorSpecificDvsConfig = vendorSpecificDvsConfig;
         this.backing = backing;
         this.maxProxySwitchPorts = maxProxySwitchPorts;
         this.modifyVendorSpecificHostMemberConfig = modifyVendorSpecificHostMemberConfig;
         this.vendorSpecificHostMemberConfig = vendorSpecificHostMemberConfig;
         this.vmwareSetting = vmwareSetting;
         this.enableNetworkResourceManagement = enableNetworkResourceManagement;
         this.networkResourcePoolKeys = networkResourcePoolKeys;
         this.uplinkPortResourceSpec = uplinkPortResourceSpec;
         this.status = status;
         this.statusDetail = statusDetail;
         this.keyedOpaqueDataList = keyedOpaqueDataList;
      }

      /**
       * Getter for uuid property
       * 
       * uuid of the dvs
       * 
       *  
       *
       * @return String
       */
      public java.lang.String getUuid() {
         return uuid;
      }

      /**
       * Setter for uuid property
       *
       * @param uuid the value to use.
       */
      public void setUuid(java.lang.String uuid) {
         this.uuid = uuid;
      }


      /**
       * Getter for name property
       * 
       * name of the dvs
       * 
       *  
       *
       * @return String
       */
      public java.lang.String getName() {
         return name;
      }

      /**
       * Setter for name property
       *
       * @param name the value to use.
       */
      public void setName(java.lang.String name) {
         this.name = name;
      }


      /**
       * Getter for switchIpAddress property
       * 
       * Ip address for the switch
       * 
       *  
       *
       * @return String
       */
      public java.lang.String getSwitchIpAddress() {
         return switchIpAddress;
      }

      /**
       * Setter for switchIpAddress property
       *
       * @param switchIpAddress the value to use.
       */
      public void setSwitchIpAddress(java.lang.String switchIpAddress) {
         this.switchIpAddress = switchIpAddress;
      }


      /**
       * Getter for uplinkPortgroupKey property
       *
       * @return String[]
       */
      public java.lang.String[] getUplinkPortgroupKey() {
         // Returns the stored array, not a copy.
         return uplinkPortgroupKey;
      }

      /**
       * Setter for uplinkPortgroupKey property
       *
       * @param uplinkPortgroupKey the value to use.
       */
      public void setUplinkPortgroupKey(java.lang.String[] uplinkPortgroupKey) {
         this.uplinkPortgroupKey = uplinkPortgroupKey;
      }


      /**
       * Getter for uplinkPortKey property
       * 
       * keys for the uplink ports
       * 
       *  
       *
       * @return String[]
       */
      public java.lang.String[] getUplinkPortKey() {
         return uplinkPortKey;
      }

      /**
       * Setter for uplinkPortKey property
       *
       * @param uplinkPortKey the value to use.
       */
      public void setUplinkPortKey(java.lang.String[] uplinkPortKey) {
         this.uplinkPortKey = uplinkPortKey;
      }


      /**
       * Getter for modifyVendorSpecificDvsConfig property
       * 
       * @return boolean
       */
      public boolean isModifyVendorSpecificDvsConfig() {
         // Returns false for any instance whose flag was never set.
         return modifyVendorSpecificDvsConfig;
      }

      /**
       * Setter for modifyVendorSpecificDvsConfig property
       *
       * @param modifyVendorSpecificDvsConfig the value to use.
       */
      public void setModifyVendorSpecificDvsConfig(boolean modifyVendorSpecificDvsConfig) {
         this.modifyVendorSpecificDvsConfig = modifyVendorSpecificDvsConfig;
      }


      /**
       * Getter for vendorSpecificDvsConfig property
       * 
       * Vendor specific dvs configuration data.
       * 
       *  
       *
       * @return KeyedOpaqueBlob[]
       */
      public KeyedOpaqueBlob[] getVendorSpecificDvsConfig() {
         // Returns the stored array, not a copy. Changing its elements changes this object.
         return vendorSpecificDvsConfig;
      }

      /**
       * Setter for vendorSpecificDvsConfig property
       *
       * @param vendorSpecificDvsConfig the value to use.
       */
      public void setVendorSpecificDvsConfig(KeyedOpaqueBlob[] vendorSpecificDvsConfig) {
         this.vendorSpecificDvsConfig = vendorSpecificDvsConfig;
      }


      /**
       * Getter for backing property
       *
       * @return HostMember.Backing
       */
      public HostMember.Backing getBacking() {
         return backing;
      }

      /**
       * Setter for backing property
       *
       * @param backing the value to use.
       */
      public void setBacking(HostMember.Backing backing) {
         this.backing = backing;
      }


      /**
       * Getter for maxProxySwitchPorts property
       *
       * @return Integer
       */
      public java.lang.Integer getMaxProxySwitchPorts() {
         // May return null. Unboxing that into an int throws NullPointerException.
         return maxProxySwitchPorts;
      }

      /**
       * Setter for maxProxySwitchPorts property
       *
       * @param maxProxySwitchPorts the value to use.
       */
      public void setMaxProxySwitchPorts(java.lang.Integer maxProxySwitchPorts) {
         this.maxProxySwitchPorts = maxProxySwitchPorts;
      }


      /**
       * Getter for modifyVendorSpecificHostMemberConfig property
       * 
       *  
       *
       * @return boolean
       */
      public boolean isModifyVendorSpecificHostMemberConfig() {
         return modifyVendorSpecificHostMemberConfig;
      }

      /**
       * Setter for modifyVendorSpecificHostMemberConfig property
       *
       * @param modifyVendorSpecificHostMemberConfig the value to use.
       */
      public void setModifyVendorSpecificHostMemberConfig(boolean modifyVendorSpecificHostMemberConfig) {
         this.modifyVendorSpecificHostMemberConfig = modifyVendorSpecificHostMemberConfig;
      }


      /**
       * Getter for vendorSpecificHostMemberConfig property
       * 
       * vendor specific host member configurations data.
       * 
       *  
       *
       * @return KeyedOpaqueBlob[]
       */
      public KeyedOpaqueBlob[] getVendorSpecificHostMemberConfig() {
         return vendorSpecificHostMemberConfig;
      }

      /**
       * Setter for vendorSpecificHostMemberConfig property
       *
       * @param vendorSpecificHostMemberConfig the value to use.
       */
      public void setVendorSpecificHostMemberConfig(KeyedOpaqueBlob[] vendorSpecificHostMemberConfig) {
         this.vendorSpecificHostMemberConfig = vendorSpecificHostMemberConfig;
      }


      /**
       * Getter for vmwareSetting property
       * 
       * VMware settings.
       * 
       *  
       *
       * @return HostDistributedVirtualSwitchManager.VmwareDVSSettingSpec
       */
      public HostDistributedVirtualSwitchManager.VmwareDVSSettingSpec getVmwareSetting() {
         return vmwareSetting;
      }

      /**
       * Setter for vmwareSetting property
       *
       * @param vmwareSetting the value to use.
       */
      public void setVmwareSetting(HostDistributedVirtualSwitchManager.VmwareDVSSettingSpec vmwareSetting) {
         this.vmwareSetting = vmwareSetting;
      }


      /**
       * Check availability/enablement of the status of enableNetworkResourceManagement property
       * 
       * @return Boolean
       */
      public java.lang.Boolean isEnableNetworkResourceManagement() {
         // Reads the same field as getEnableNetworkResourceManagement. The result may be null, so
         // testing it directly in an if throws NullPointerException when the value was never set.
         return enableNetworkResourceManagement;
      }

      /**
       * Getter for enableNetworkResourceManagement property
       * 
       * Whether or not to enable host network resource management.
       * 
       *  
       *
       * @return Boolean
       */
      public java.lang.Boolean getEnableNetworkResourceManagement() {
         // Gives the same value as isEnableNetworkResourceManagement. Both accessors read one
         // field, so they can never disagree.
         return enableNetworkResourceManagement;
      }

      /**
       * Setter for enableNetworkResourceManagement property
       *
       * @param enableNetworkResourceManagement the value to use.
       */
      public void setEnableNetworkResourceManagement(java.lang.Boolean enableNetworkResourceManagement) {
         this.enableNetworkResourceManagement = enableNetworkResourceManagement;
      }


      /**
       * Getter for networkResourcePoolKeys property
       *
       * @return String[]
       */
      public java.lang.String[] getNetworkResourcePoolKeys() {
         return networkResourcePoolKeys;
      }

      /**
       * Setter for networkResourcePoolKeys property
       *
       * @param networkResourcePoolKeys the value to use.
       */
      public void setNetworkResourcePoolKeys(java.lang.String[] networkResourcePoolKeys) {
         this.networkResourcePoolKeys = networkResourcePoolKeys;
      }


      /**
       * Getter for uplinkPortResourceSpec property
       * 
       * 
       * the resource management parameters specific to the uplink port.
       * 
       *  
       *
       * @return HostDistributedVirtualSwitchManager.UplinkPortResourceSpec[]
       */
      public HostDistributedVirtualSwitchManager.UplinkPortResourceSpec[] getUplinkPortResourceSpec() {
         return uplinkPortResourceSpec;
      }

      /**
       * Setter for uplinkPortResourceSpec property
       *
       * @param uplinkPortResourceSpec the value to use.
       */
      public void setUplinkPortResourceSpec(HostDistributedVirtualSwitchManager.UplinkPortResourceSpec[] uplinkPortResourceSpec) {
         this.uplinkPortResourceSpec = uplinkPortResourceSpec;
      }


      /**
       * Getter for status property
       *
       * @return String
       */
      public java.lang.String getStatus() {
         return status;
      }

      /**
       * Setter for status property
       *
       * @param status the value to use.
       */
      public void setStatus(java.lang.String status) {
         this.status = status;
      }


      /**
       * Getter for statusDetail property
       *
       * @return String
       */
      public java.lang.String getStatusDetail() {
         return statusDetail;
      }

      /**
       * Setter for statusDetail property
       *
       * @param statusDetail the value to use.
       */
      public void setStatusDetail(java.lang.String statusDetail) {
         this.statusDetail = statusDetail;
      }


      /**
       * Getter for keyedOpaqueDataList property
       *
       * @return KeyedOpaqueData.KeyedOpaqueDataList
       */
      public KeyedOpaqueData.KeyedOpaqueDataList getKeyedOpaqueDataList() {
         return keyedOpaqueDataList;
      }

      /**
       * Setter for keyedOpaqueDataList property
       *
       * @param keyedOpaqueDataList the value to use.
       */
      public void setKeyedOpaqueDataList(KeyedOpaqueData.KeyedOpaqueDataList keyedOpaqueDataList) {
         this.keyedOpaqueDataList = keyedOpaqueDataList;
      }


      /**
       * Writes all 18 fields in declaration order before the DynamicDataImpl text. A field added
       * to the class does not appear here unless it is appended by hand.
       */
      @Override
      public java.lang.String toString() {
         // The 720 is a starting capacity for 18 fields. Output longer than that only makes the
         // builder grow.
         StringBuilder stringBuilder = new StringBuilder(720);       
         stringBuilder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.dvs.HostDistributedVirtualSwitchManager_Impl.DVSConfigSpecImpl");
         stringBuilder.append(":\n");
         stringBuilder.append("uuid = ");
         stringBuilder.append(uuid);
         stringBuilder.append(",\n");
         stringBuilder.append("name = ");
         stringBuilder.append(name);
         stringBuilder.append(",\n");
         stringBuilder.append("switchIpAddress = ");
         stringBuilder.append(switchIpAddress);
         stringBuilder.append(",\n");
         stringBuilder.append("uplinkPortgroupKey = ");
         // String arrays print as type and hash, so the keys themselves do not appear in this
         // text.
         stringBuilder.append(uplinkPortgroupKey);
         stringBuilder.append(",\n");
         stringBuilder.append("uplinkPortKey = ");
         stringBuilder.append(uplinkPortKey);
         stringBuilder.append(",\n");
         stringBuilder.append("modifyVendorSpecificDvsConfig = ");
         // Primitive booleans always print "true" or "false" and never "null".
         stringBuilder.append(modifyVendorSpecificDvsConfig);
         stringBuilder.append(",\n");
         stringBuilder.append("vendorSpecificDvsConfig = ");
         stringBuilder.append(vendorSpecificDvsConfig);
         stringBuilder.append(",\n");
         stringBuilder.append("backing = ");
         // The backing, like vmwareSetting and keyedOpaqueDataList below, prints as class name and
         // hex hash code rather than its contents. A null prints "null".
         if( backing == null ) {
            stringBuilder.append("null");
         } else {
            stringBuilder.append(backing.getClass().getName());
            stringBuilder.append("@");
            stringBuilder.append(Integer.toHexString(backing.hashCode()));
         }
         stringBuilder.append(",\n");
         stringBuilder.append("maxProxySwitchPorts = ");
         // A null Integer prints "null" through append(Object), with no unboxing and so no
         // exception.
         stringBuilder.append(maxProxySwitchPorts);
         stringBuilder.append(",\n");
         stringBuilder.append("modifyVendorSpecificHostMemberConfig = ");
         stringBuilder.append(modifyVendorSpecificHostMemberConfig);
         stringBuilder.append(",\n");
         stringBuilder.append("vendorSpecificHostMemberConfig = ");
         stringBuilder.append(vendorSpecificHostMemberConfig);
         stringBuilder.append(",\n");
         stringBuilder.append("vmwareSetting = ");
         if( vmwareSetting == null ) {
            stringBuilder.append("null");
         } else {
            stringBuilder.append(vmwareSetting.getClass().getName());
            stringBuilder.append("@");
            stringBuilder.append(Integer.toHexString(vmwareSetting.hashCode()));
         }
         stringBuilder.append(",\n");
         stringBuilder.append("enableNetworkResourceManagement = ");
         // Prints "null" when the value was never set, which tells it apart from an explicit
         // false.
         stringBuilder.append(enableNetworkResourceManagement);
         stringBuilder.append(",\n");
         stringBuilder.append("networkResourcePoolKeys = ");
         stringBuilder.append(networkResourcePoolKeys);
         stringBuilder.append(",\n");
         stringBuilder.append("uplinkPortResourceSpec = ");
         stringBuilder.append(uplinkPortResourceSpec);
         stringBuilder.append(",\n");
         stringBuilder.append("status = ");
         stringBuilder.append(status);
         stringBuilder.append(",\n");
         stringBuilder.append("statusDetail = ");
         stringBuilder.append(statusDetail);
         stringBuilder.append(",\n");
         stringBuilder.append("keyedOpaqueDataList = ");
         if( keyedOpaqueDataList == null ) {
            stringBuilder.append("null");
         } else {
            stringBuilder.append(keyedOpaqueDataList.getClass().getName());
            stringBuilder.append("@");
            stringBuilder.append(Integer.toHexString(keyedOpaqueDataList.hashCode()));
         }
         stringBuilder.append("\ninherited from ");
         stringBuilder.append(super.toString());
         return stringBuilder.toString();
      }
   }      

   /**
    * VMware distributed virtual switch settings.
    */
   public static class VmwareDVSSettingSpecImpl extends HostDistributedVirtualSwitchManager.VmwareDVSSettingSpec {
      /**
       * Java language way to assign version
       */
      private static final long serialVersionUID = 1L;
      /**
       * pvlanConfigSpec and pvlanConfig have different element types and are held separately.
       * Setting one never changes the other.
       */
      private VmwareDistributedVirtualSwitch.PvlanConfigSpec[] pvlanConfigSpec;
      private VmwareDistributedVirtualSwitch.PvlanMapEntry[] pvlanConfig;
      private VmwareDistributedVirtualSwitch.VspanSession[] vspanConfig;
      /**
       * This is a boxed Integer and may be null. No range check is made on the MTU here.
       */
      private java.lang.Integer maxMtu;
      private LinkDiscoveryProtocolConfig linkDiscoveryProtocolConfig;
      private VirtualSwitch.BeaconConfig beacon;
      private VmwareDistributedVirtualSwitch.IpfixConfig ipfixConfig;
      /**
       * Nothing in this class checks that this key names a session present in vspanConfig.
       */
      private java.lang.String promiscuousModeVspanSession;

      /**
       * Leaves every setting null.
       */
      public VmwareDVSSettingSpecImpl() {
      }

      /**
       * Eight positional arguments. The three array parameters come first in the same order as the
       * fields.
       */
      public VmwareDVSSettingSpecImpl(VmwareDistributedVirtualSwitch.PvlanConfigSpec[] pvlanConfigSpec, VmwareDistributedVirtualSwitch.PvlanMapEntry[] pvlanConfig, VmwareDistributedVirtualSwitch.VspanSession[] vspanConfig, java.lang.Integer maxMtu, LinkDiscoveryProtocolConfig linkDiscoveryProtocolConfig, VirtualSwitch.BeaconConfig beacon, VmwareDistributedVirtualSwitch.IpfixConfig ipfixConfig, java.lang.String promiscuousModeVspanSession) {
         this.pvlanConfigSpec = pvlanConfigSpec;
         this.pvlanConfig = pvlanConfig;
         this.vspanConfig = vspanConfig;
         this.maxMtu = maxMtu;
         this.linkDiscoveryProtocolConfig = linkDiscoveryProtocolConfig;
         this.beacon = beacon;
         this.ipfixConfig = ipfixConfig;
         this.promiscuousModeVspanSession = promiscuousModeVspanSession;
      }

      /**
       * Getter for pvlanConfigSpec property
       * 
       * List of private VLAN configuration specs for this switch.
       * 
       *  
       *
       * @return VmwareDistributedVirtualSwitch.PvlanConfigSpec[]
       */
      public VmwareDistributedVirtualSwitch.PvlanConfigSpec[] getPvlanConfigSpec() {
         // Returns the stored array, not a copy.
         return pvlanConfigSpec;
      }

      /**
       * Setter for pvlanConfigSpec property
       *
       * @param pvlanConfigSpec the value to use.
       */
      public void setPvlanConfigSpec(VmwareDistributedVirtualSwitch.PvlanConfigSpec[] pvlanConfigSpec) {
         this.pvlanConfigSpec = pvlanConfigSpec;
      }


      /**
       * Getter for pvlanConfig property
       *
       * @return VmwareDistributedVirtualSwitch.PvlanMapEntry[]
       */
      public VmwareDistributedVirtualSwitch.PvlanMapEntry[] getPvlanConfig() {
         return pvlanConfig;
      }

      /**
       * Setter for pvlanConfig property
       *
       * @param pvlanConfig the value to use.
       */
      public void setPvlanConfig(VmwareDistributedVirtualSwitch.PvlanMapEntry[] pvlanConfig) {
         this.pvlanConfig = pvlanConfig;
      }


      /**
       * Getter for vspanConfig property
       * 
       * List of VSPAN sessions configured on this switch.
       * 
       *  
       *
       * @return VmwareDistributedVirtualSwitch.VspanSession[]
       */
      public VmwareDistributedVirtualSwitch.VspanSession[] getVspanConfig() {
         // Returns the stored array, not a copy. Edits to it reach this object.
         return vspanConfig;
      }

      /**
       * Setter for vspanConfig property
       *
       * @param vspanConfig the value to use.
       */
      public void setVspanConfig(VmwareDistributedVirtualSwitch.VspanSession[] vspanConfig) {
         this.vspanConfig = vspanConfig;
      }


      /**
       * Getter for maxMtu property
       * 
       * Maximum MTU for distributed switch.
       * 
       *  
       *
       * @return Integer
       */
      public java.lang.Integer getMaxMtu() {
         // May return null, which unboxing into an int turns into a NullPointerException.
         return maxMtu;
      }

      /**
       * Setter for maxMtu property
       *
       * @param maxMtu the value to use.
       */
      public void setMaxMtu(java.lang.Integer maxMtu) {
         this.maxMtu = maxMtu;
      }


      /**
       * Getter for linkDiscoveryProtocolConfig property
       *
       * @return LinkDiscoveryProtocolConfig
       */
      public LinkDiscoveryProtocolConfig getLinkDiscoveryProtocolConfig() {
         return linkDiscoveryProtocolConfig;
      }

      /**
       * Setter for linkDiscoveryProtocolConfig property
       *
       * @param linkDiscoveryProtocolConfig the value to use.
       */
      public void setLinkDiscoveryProtocolConfig(LinkDiscoveryProtocolConfig linkDiscoveryProtocolConfig) {
         this.linkDiscoveryProtocolConfig = linkDiscoveryProtocolConfig;
      }


      /**
       * Getter for beacon property
       * 
       * Beacon configuration.
       *  
       *
       * @return VirtualSwitch.BeaconConfig
       */
      public VirtualSwitch.BeaconConfig getBeacon() {
         return beacon;
      }

      /**
       * Setter for beacon property
       *
       * @param beacon the value to use.
       */
      public void setBeacon(VirtualSwitch.BeaconConfig beacon) {
         this.beacon = beacon;
      }


      /**
       * Getter for ipfixConfig property
       * 
       * IPFIX configuration.
       * 
       *  
       *
       * @return VmwareDistributedVirtualSwitch.IpfixConfig
       */
      public VmwareDistributedVirtualSwitch.IpfixConfig getIpfixConfig() {
         return ipfixConfig;
      }

      /**
       * Setter for ipfixConfig property
       *
       * @param ipfixConfig the value to use.
       */
      public void setIpfixConfig(VmwareDistributedVirtualSwitch.IpfixConfig ipfixConfig) {
         this.ipfixConfig = ipfixConfig;
      }


      /**
       * Getter for promiscuousModeVspanSession property
       * 
       * The key to a VSPAN session.
       *  
       *
       * @return String
       */
      public java.lang.String getPromiscuousModeVspanSession() {
         return promiscuousModeVspanSession;
      }

      /**
       * Setter for promiscuousModeVspanSession property
       *
       * @param promiscuousModeVspanSession the value to use.
       */
      public void setPromiscuousModeVspanSession(java.lang.String promiscuousModeVspanSession) {
         this.promiscuousModeVspanSession = promiscuousModeVspanSession;
      }


      /**
       * Arrays print as type and hash, and nested configs print as class and hash. Neither kind is
       * expanded.
       */
      @Override
      public java.lang.String toString() {
         // Starting capacity only. The builder grows when the output is longer.
         StringBuilder stringBuilder = new StringBuilder(320);       
         stringBuilder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.dvs.HostDistributedVirtualSwitchManager_Impl.VmwareDVSSettingSpecImpl");
         stringBuilder.append(":\n");
         stringBuilder.append("pvlanConfigSpec = ");
         stringBuilder.append(pvlanConfigSpec);
         stringBuilder.append(",\n");
         stringBuilder.append("pvlanConfig = ");
         stringBuilder.append(pvlanConfig);
         stringBuilder.append(",\n");
         stringBuilder.append("vspanConfig = ");
         stringBuilder.append(vspanConfig);
         stringBuilder.append(",\n");
         stringBuilder.append("maxMtu = ");
         stringBuilder.append(maxMtu);
         stringBuilder.append(",\n");
         stringBuilder.append("linkDiscoveryProtocolConfig = ");
         // The LDP, beacon and IPFIX configs print as class name and hex hashCode, or "null" when
         // unset. Their own toString is never called.
         if( linkDiscoveryProtocolConfig == null ) {
            stringBuilder.append("null");
         } else {
            stringBuilder.append(linkDiscoveryProtocolConfig.getClass().getName());
            stringBuilder.append("@");
            stringBuilder.append(Integer.toHexString(linkDiscoveryProtocolConfig.hashCode()));
         }
         stringBuilder.append(",\n");
         stringBuilder.append("beacon = ");
         if( beacon == null ) {
            stringBuilder.append("null");
         } else {
            stringBuilder.append(beacon.getClass().getName());
            stringBuilder.append("@");
            stringBuilder.append(Integer.toHexString(beacon.hashCode()));
         }
         stringBuilder.append(",\n");
         stringBuilder.append("ipfixConfig = ");
         if( ipfixConfig == null ) {
            stringBuilder.append("null");
         } else {
            stringBuilder.append(ipfixConfig.getClass().getName());
            stringBuilder.append("@");
            stringBuilder.append(Integer.toHexString(ipfixConfig.hashCode()));
         }
         stringBuilder.append(",\n");
         stringBuilder.append("promiscuousModeVspanSession = ");
         // The last field has no trailing ",\n" because the "inherited from" line follows it
         // directly.
         stringBuilder.append(promiscuousModeVspanSession);
         stringBuilder.append("\ninherited from ");
         stringBuilder.append(super.toString());
         return stringBuilder.toString();
      }
   }      

   /**
    * Specifies parameters required to delete a port.
    */
   public static class PortDeleteSpecImpl extends HostDistributedVirtualSwitchManager.PortDeleteSpec {
      /**
       * Java language way to assign version
       */
      private static final long serialVersionUID = 1L;
      private java.lang.String portKey;
      /**
       * This is a primitive boolean, so an instance from the no-arg constructor has it false. It
       * cannot be left unset.
       */
      private boolean deletePortFile;

      /**
       * portKey stays null and deletePortFile false until the setters run.
       */
      public PortDeleteSpecImpl() {
      }

      /**
       * Stores the key as given, null or empty included.
       */
      public PortDeleteSpecImpl(java.lang.String portKey, boolean deletePortFile) {
         this.portKey = portKey;
         this.deletePortFile = deletePortFile;
      }

      /**
       * Getter for portKey property
       * 
       * Key of port to be deleted.
       * 
       *  
       *
       * @return String
       */
      public java.lang.String getPortKey() {
         return portKey;
      }

      /**
       * Setter for portKey property
       *
       * @param portKey the value to use.
       */
      public void setPortKey(java.lang.String portKey) {
         this.portKey = portKey;
      }


      /**
       * Getter for deletePortFile property
       *
       * @return boolean
       */
      public boolean isDeletePortFile() {
         // Returns false unless the flag was set explicitly.
         return deletePortFile;
      }

      /**
       * Setter for deletePortFile property
       *
       * @param deletePortFile the value to use.
       */
      public void setDeletePortFile(boolean deletePortFile) {
         this.deletePortFile = deletePortFile;
      }


      @Override
      public java.lang.String toString() {
         StringBuilder stringBuilder = new StringBuilder(80);       
         stringBuilder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.dvs.HostDistributedVirtualSwitchManager_Impl.PortDeleteSpecImpl");
         stringBuilder.append(":\n");
         stringBuilder.append("portKey = ");
         stringBuilder.append(portKey);
         stringBuilder.append(",\n");
         stringBuilder.append("deletePortFile = ");
         // Prints "true" or "false", never "null".
         stringBuilder.append(deletePortFile);
         stringBuilder.append("\ninherited from ");
         stringBuilder.append(super.toString());
         return stringBuilder.toString();
      }
   }      

   /**
    * Specifies parameters required to clone a port.
    */
   public static class PortCloneSpecImpl extends HostDistributedVirtualSwitchManager.PortCloneSpec {
      /**
       * Java language way to assign version
       */
      private static final long serialVersionUID = 1L;
      private java.lang.String oldPortKey;
      /**
       * Nothing here checks that newPortKey differs from oldPortKey, or that either key is
       * non-null.
       */
      private java.lang.String newPortKey;
      /**
       * This is a plain string, with no format check on the location.
       */
      private java.lang.String portPersistenceLocation;

      public PortCloneSpecImpl() {
      }

      /**
       * All three parameters are String, so swapping oldPortKey and newPortKey at a call site
       * compiles and stores each key in the other's field.
       */
      public PortCloneSpecImpl(java.lang.String oldPortKey, java.lang.String newPortKey, java.lang.String portPersistenceLocation) {
         this.oldPortKey = oldPortKey;
         this.newPortKey = newPortKey;
         this.portPersistenceLocation = portPersistenceLocation;
      }

      /**
       * Getter for oldPortKey property
       * 
       * Old port key.
       * 
       *  
       *
       * @return String
       */
      public java.lang.String getOldPortKey() {
         return oldPortKey;
      }

      /**
       * Setter for oldPortKey property
       *
       * @param oldPortKey the value to use.
       */
      public void setOldPortKey(java.lang.String oldPortKey) {
         this.oldPortKey = oldPortKey;
      }


      /**
       * Getter for newPortKey property
       * 
       * New port key.
       * 
       *  
       *
       * @return String
       */
      public java.lang.String getNewPortKey() {
         return newPortKey;
      }

      /**
       * Setter for newPortKey property
       *
       * @param newPortKey the value to use.
       */
      public void setNewPortKey(java.lang.String newPortKey) {
         this.newPortKey = newPortKey;
      }


      /**
       * Getter for portPersistenceLocation property
       * 
       * Port configuration persistence location.
       * 
       *  
       *
       * @return String
       */
      public java.lang.String getPortPersistenceLocation() {
         return portPersistenceLocation;
      }

      /**
       * Setter for portPersistenceLocation property
       *
       * @param portPersistenceLocation the value to use.
       */
      public void setPortPersistenceLocation(java.lang.String portPersistenceLocation) {
         this.portPersistenceLocation = portPersistenceLocation;
      }


      @Override
      public java.lang.String toString() {
         // Starting capacity only. The builder grows if the keys or the location are long.
         StringBuilder stringBuilder = new StringBuilder(120);       
         stringBuilder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.dvs.HostDistributedVirtualSwitchManager_Impl.PortCloneSpecImpl");
         stringBuilder.append(":\n");
         stringBuilder.append("oldPortKey = ");
         stringBuilder.append(oldPortKey);
         stringBuilder.append(",\n");
         stringBuilder.append("newPortKey = ");
         stringBuilder.append(newPortKey);
         stringBuilder.append(",\n");
         stringBuilder.append("portPersistenceLocation = ");
         stringBuilder.append(portPersistenceLocation);
         stringBuilder.append("\ninherited from ");
         stringBuilder.append(super.toString());
         return stringBuilder.toString();
      }
   }      

   /**
    * Specifies data for a distributed virtual port.
    */
   public static class PortDataImpl extends HostDistributedVirtualSwitchManager.PortData {
      /**
       * Java language way to assign version
       */
      private static final long serialVersionUID = 1L;
      /**
       * portKey, portgroupKey and name are free strings. This class checks neither their presence
       * nor their uniqueness.
       */
      private java.lang.String portKey;
      private java.lang.String portgroupKey;
      private java.lang.String name;
      /**
       * state and setting are held by reference. Neither is copied, so changes made through the
       * caller's object show here.
       */
      private DistributedVirtualPort.State state;
      private DistributedVirtualPort.Setting setting;
      /**
       * This is a boxed Integer, so null means no cookie. Unboxing a null throws
       * NullPointerException.
       */
      private java.lang.Integer connectionCookie;
      private java.lang.String portPersistenceLocation;
      /**
       * This is a boxed Boolean: true, false, or null when never set.
       */
      private java.lang.Boolean shadowPort;
      /**
       * keyedOpaqueDataList and opaqueRuntimeDataList share a type but are held separately.
       * Setting one leaves the other unchanged.
       */
      private KeyedOpaqueData.KeyedOpaqueDataList keyedOpaqueDataList;
      private KeyedOpaqueData.KeyedOpaqueDataList opaqueRuntimeDataList;

      /**
       * Leaves all ten fields null.
       */
      public PortDataImpl() {
      }

      /**
       * Ten positional arguments. The first three are Strings and the last two share a list type,
       * so swaps among them compile and fill the wrong fields.
       */
      public PortDataImpl(java.lang.String portKey, java.lang.String portgroupKey, java.lang.String name, DistributedVirtualPort.State state, DistributedVirtualPort.Setting setting, java.lang.Integer connectionCookie, java.lang.String portPersistenceLocation, java.lang.Boolean shadowPort, KeyedOpaqueData.KeyedOpaqueDataList keyedOpaqueDataList, KeyedOpaqueData.KeyedOpaqueDataList opaqueRuntimeDataList) {
         this.portKey = portKey;
         this.portgroupKey = portgroupKey;
         this.name = name;
         this.state = state;
         this.setting = setting;
         this.connectionCookie = connectionCookie;
         this.portPersistenceLocation = portPersistenceLocation;
         this.shadowPort = shadowPort;
         this.keyedOpaqueDataList = keyedOpaqueDataList;
         this.opaqueRuntimeDataList = opaqueRuntimeDataList;
      }

      /**
       * Getter for portKey property
       *
       * @return String
       */
      public java.lang.String getPortKey() {
         return portKey;
      }

      /**
       * Setter for portKey property
       *
       * @param portKey the value to use.
       */
      public void setPortKey(java.lang.String portKey) {
         this.portKey = portKey;
      }


      /**
       * Getter for portgroupKey property
       * 
       * the portgroupKey under which this port should be placed
       * 
       *  
       *
       * @return String
       */
      public java.lang.String getPortgroupKey() {
         return portgroupKey;
      }

      /**
       * Setter for portgroupKey property
       *
       * @param portgroupKey the value to use.
       */
      public void setPortgroupKey(java.lang.String portgroupKey) {
         this.portgroupKey = portgroupKey;
      }


      /**
       * Getter for name property
       * 
       * the port name
       * 
       *  
       *
       * @return String
       */
      public java.lang.String getName() {
         return name;
      }

      /**
       * Setter for name property
       *
       * @param name the value to use.
       */
      public void setName(java.lang.String name) {
         this.name = name;
      }


      /**
       * Getter for state property
       * 
       * the port state
       * 
       *  
       *
       * @return DistributedVirtualPort.State
       */
      public DistributedVirtualPort.State getState() {
         return state;
      }

      /**
       * Setter for state property
       *
       * @param state the value to use.
       */
      public void setState(DistributedVirtualPort.State state) {
         this.state = state;
      }


      /**
       * Getter for setting property
       * 
       * the port settings
       * 
       *  
       *
       * @return DistributedVirtualPort.Setting
       */
      public DistributedVirtualPort.Setting getSetting() {
         return setting;
      }

      /**
       * Setter for setting property
       *
       * @param setting the value to use.
       */
      public void setSetting(DistributedVirtualPort.Setting setting) {
         this.setting = setting;
      }


      /**
       * Getter for connectionCookie property
       *
       * @return Integer
       */
      public java.lang.Integer getConnectionCookie() {
         return connectionCookie;
      }

      /**
       * Setter for connectionCookie property
       *
       * @param connectionCookie the value to use.
       */
      public void setConnectionCookie(java.lang.Integer connectionCookie) {
         this.connectionCookie = connectionCookie;
      }


      /**
       * Getter for portPersistenceLocation property
       *
       * @return String
       */
      public java.lang.String getPortPersistenceLocation() {
         return portPersistenceLocation;
      }

      /**
       * Setter for portPersistenceLocation property
       *
       * @param portPersistenceLocation the value to use.
       */
      public void setPortPersistenceLocation(java.lang.String portPersistenceLocation) {
         this.portPersistenceLocation = portPersistenceLocation;
      }


      /**
       * Check availability/enablement of the status of shadowPort property
       * 
       * @return Boolean
       */
      public java.lang.Boolean isShadowPort() {
         // Reads the same field as getShadowPort and may return null. Using it directly in an if
         // throws NullPointerException when unset.
         return shadowPort;
      }

      /**
       * Getter for shadowPort property
       *
       * @return Boolean
       */
      public java.lang.Boolean getShadowPort() {
         // Gives the same value as isShadowPort, because both accessors read one field.
         return shadowPort;
      }

      /**
       * Setter for shadowPort property
       *
       * @param shadowPort the value to use.
       */
      public void setShadowPort(java.lang.Boolean shadowPort) {
         this.shadowPort = shadowPort;
      }


      /**
       * Getter for keyedOpaqueDataList property
       *
       * @return KeyedOpaqueData.KeyedOpaqueDataList
       */
      public KeyedOpaqueData.KeyedOpaqueDataList getKeyedOpaqueDataList() {
         return keyedOpaqueDataList;
      }

      /**
       * Setter for keyedOpaqueDataList property
       *
       * @param keyedOpaqueDataList the value to use.
       */
      public void setKeyedOpaqueDataList(KeyedOpaqueData.KeyedOpaqueDataList keyedOpaqueDataList) {
         this.keyedOpaqueDataList = keyedOpaqueDataList;
      }


      /**
       * Getter for opaqueRuntimeDataList property
       * 
       * The opaque runtime data.
       * 
       *  
       *
       * @return KeyedOpaqueData.KeyedOpaqueDataList
       */
      public KeyedOpaqueData.KeyedOpaqueDataList getOpaqueRuntimeDataList() {
         return opaqueRuntimeDataList;
      }

      /**
       * Setter for opaqueRuntimeDataList property
       *
       * @param opaqueRuntimeDataList the value to use.
       */
      public void setOpaqueRuntimeDataList(KeyedOpaqueData.KeyedOpaqueDataList opaqueRuntimeDataList) {
         this.opaqueRuntimeDataList = opaqueRuntimeDataList;
      }


      /**
       * Writes all ten fields in declaration order, then the DynamicDataImpl text. Nested objects
       * are not expanded.
       */
      @Override
      public java.lang.String toString() {
         // The 400 is a starting capacity. The builder grows when the text is longer.
         StringBuilder stringBuilder = new StringBuilder(400);       
         stringBuilder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.dvs.HostDistributedVirtualSwitchManager_Impl.PortDataImpl");
         stringBuilder.append(":\n");
         stringBuilder.append("portKey = ");
         stringBuilder.append(portKey);
         stringBuilder.append(",\n");
         stringBuilder.append("portgroupKey = ");
         stringBuilder.append(portgroupKey);
         stringBuilder.append(",\n");
         stringBuilder.append("name = ");
         stringBuilder.append(name);
         stringBuilder.append(",\n");
         stringBuilder.append("state = ");
         // state, setting and both opaque lists print as class name and hex hashCode, or "null"
         // when unset. Their own toString is never called.
         if( state == null ) {
            stringBuilder.append("null");
         } else {
            stringBuilder.append(state.getClass().getName());
            stringBuilder.append("@");
            stringBuilder.append(Integer.toHexString(state.hashCode()));
         }
         stringBuilder.append(",\n");
         stringBuilder.append("setting = ");
         if( setting == null ) {
            stringBuilder.append("null");
         } else {
            stringBuilder.append(setting.getClass().getName());
            stringBuilder.append("@");
            stringBuilder.append(Integer.toHexString(setting.hashCode()));
         }
         stringBuilder.append(",\n");
         stringBuilder.append("connectionCookie = ");
         // A null cookie prints "null" without being unboxed.
         stringBuilder.append(connectionCookie);
         stringBuilder.append(",\n");
         stringBuilder.append("portPersistenceLocation = ");
         stringBuilder.append(portPersistenceLocation);
         stringBuilder.append(",\n");
         stringBuilder.append("shadowPort = ");
         // Prints "null" when never set, which tells it apart from an explicit false.
         stringBuilder.append(shadowPort);
         stringBuilder.append(",\n");
         stringBuilder.append("keyedOpaqueDataList = ");
         if( keyedOpaqueDataList == null ) {
            stringBuilder.append("null");
         } else {
            stringBuilder.append(keyedOpaqueDataList.getClass().getName());
            stringBuilder.append("@");
            stringBuilder.append(Integer.toHexString(keyedOpaqueDataList.hashCode()));
         }
         stringBuilder.append(",\n");
         stringBuilder.append("opaqueRuntimeDataList = ");
         if( opaqueRuntimeDataList == null ) {
            stringBuilder.append("null");
         } else {
            stringBuilder.append(opaqueRuntimeDataList.getClass().getName());
            stringBuilder.append("@");
            stringBuilder.append(Integer.toHexString(opaqueRuntimeDataList.hashCode()));
         }
         stringBuilder.append("\ninherited from ");
         stringBuilder.append(super.toString());
         return stringBuilder.toString();
      }
   }      

}
