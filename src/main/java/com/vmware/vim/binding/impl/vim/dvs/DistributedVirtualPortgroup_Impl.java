/*
 * Holds the configuration data for a distributed virtual portgroup in three independent value
 * classes, each extending an abstract binding type. ConfigInfoImpl carries a full set of portgroup
 * settings, ConfigSpecImpl carries a similar set of settings, and PortgroupPolicyImpl carries
 * allow and override flags that the other two reference through their policy field. Each class
 * fills its fields either through a constructor that takes every value or through setters, returns
 * them unchanged through getters, and builds a multi-line text dump in toString. Instances share
 * no state and nothing checks the values, so setters may be called in any order and any
 * combination. Optional properties use wrapper types such as Boolean and Integer, so they can hold
 * null as well as a value.
 */
package com.vmware.vim.binding.impl.vim.dvs;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.dvs.DistributedVirtualPort;
import com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup.ConfigInfo;
import com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup.ConfigSpec;
import com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup.PortgroupPolicy;
import com.vmware.vim.binding.vim.dvs.KeyedOpaqueBlob;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * <code>DistributedVirtualPortgroup</code> implementation.
 */
public class DistributedVirtualPortgroup_Impl {


   /**
    * <code>DistributedVirtualPortgroup.ConfigInfo</code> implementation.
    */
   public static class ConfigInfoImpl extends ConfigInfo {

      /**
       * Java serialization version for this class. Keeping it at 1 means the runtime will not
       * reject an older stream on version grounds, so any field change must stay
       * stream-compatible.
       */
      private static final long serialVersionUID = 1L;

      /** Get accessor for <code>key</code> property. */
      public String getKey() {
         return this.key;
      }

      /** Set accessor for <code>key</code> property. */
      public void setKey(String key) {
         this.key = key;
      }

      /** Get accessor for <code>name</code> property. */
      public String getName() {
         return this.name;
      }

      /** Set accessor for <code>name</code> property. */
      public void setName(String name) {
         this.name = name;
      }

      /** Get accessor for <code>numPorts</code> property. */
      public int getNumPorts() {
         // This is a primitive int, so an instance that was never given a count reports 0.
         // ConfigSpecImpl uses Integer for the same property and reports null instead.
         return this.numPorts;
      }

      /** Set accessor for <code>numPorts</code> property. */
      public void setNumPorts(int numPorts) {
         this.numPorts = numPorts;
      }

      /** Get accessor for <code>distributedVirtualSwitch</code> property. */
      public ManagedObjectReference getDistributedVirtualSwitch() {
         // Returns the stored reference itself, so a caller that changes the returned object
         // changes what this instance holds.
         return this.distributedVirtualSwitch;
      }

      /** Set accessor for <code>distributedVirtualSwitch</code> property. */
      public void setDistributedVirtualSwitch(ManagedObjectReference distributedVirtualSwitch) {
         this.distributedVirtualSwitch = distributedVirtualSwitch;
      }

      /** Get accessor for <code>defaultPortConfig</code> property. */
      public DistributedVirtualPort.Setting getDefaultPortConfig() {
         return this.defaultPortConfig;
      }

      /** Set accessor for <code>defaultPortConfig</code> property. */
      public void setDefaultPortConfig(DistributedVirtualPort.Setting defaultPortConfig) {
         this.defaultPortConfig = defaultPortConfig;
      }

      /** Get accessor for <code>description</code> property. */
      public String getDescription() {
         return this.description;
      }

      /** Set accessor for <code>description</code> property. */
      public void setDescription(String description) {
         this.description = description;
      }

      /** Get accessor for <code>type</code> property. */
      public String getType() {
         return this.type;
      }

      /** Set accessor for <code>type</code> property. */
      public void setType(String type) {
         this.type = type;
      }

      /** Get accessor for <code>policy</code> property. */
      public PortgroupPolicy getPolicy() {
         return this.policy;
      }

      /** Set accessor for <code>policy</code> property. */
      public void setPolicy(PortgroupPolicy policy) {
         this.policy = policy;
      }

      /** Get accessor for <code>portNameFormat</code> property. */
      public String getPortNameFormat() {
         return this.portNameFormat;
      }

      /** Set accessor for <code>portNameFormat</code> property. */
      public void setPortNameFormat(String portNameFormat) {
         this.portNameFormat = portNameFormat;
      }

      /** Get accessor for <code>scope</code> property. */
      public ManagedObjectReference [] getScope() {
         return this.scope;
      }

      /** Set accessor for <code>scope</code> property. */
      public void setScope(ManagedObjectReference [] scope) {
         // The array reference is stored as given, not copied. Later writes into the caller's
         // array show up here and in getScope results, so pass a fresh array if that sharing is
         // unwanted.
         this.scope = scope;
      }

      /** Get accessor for <code>vendorSpecificConfig</code> property. */
      public KeyedOpaqueBlob [] getVendorSpecificConfig() {
         return this.vendorSpecificConfig;
      }

      /** Set accessor for <code>vendorSpecificConfig</code> property. */
      public void setVendorSpecificConfig(KeyedOpaqueBlob [] vendorSpecificConfig) {
         // Stored by reference like scope, so the same sharing applies. An empty array and null
         // are both kept as given and stay distinguishable.
         this.vendorSpecificConfig = vendorSpecificConfig;
      }

      /** Get accessor for <code>configVersion</code> property. */
      public String getConfigVersion() {
         return this.configVersion;
      }

      /** Set accessor for <code>configVersion</code> property. */
      public void setConfigVersion(String configVersion) {
         this.configVersion = configVersion;
      }

      /** Check accessor for <code>autoExpand</code> optional property. */
      public Boolean isAutoExpand() {
         // Reads the same field as getAutoExpand. Because it returns a Boolean wrapper, an unset
         // value comes back as null, and unboxing it into a boolean, for example in an if
         // condition, throws NullPointerException.
         return this.autoExpand;
      }

      /** Get accessor for <code>autoExpand</code> optional property. */
      public Boolean getAutoExpand() {
         return this.autoExpand;
      }

      /** Set accessor for <code>autoExpand</code> optional property. */
      public void setAutoExpand(Boolean autoExpand) {
         this.autoExpand = autoExpand;
      }

      /** Get accessor for <code>vmVnicNetworkResourcePoolKey</code> optional property. */
      public String getVmVnicNetworkResourcePoolKey() {
         // Optional string property. Null is returned when nothing was set, and an empty string is
         // kept as a distinct value.
         return this.vmVnicNetworkResourcePoolKey;
      }

      /** Set accessor for <code>vmVnicNetworkResourcePoolKey</code> optional property. */
      public void setVmVnicNetworkResourcePoolKey(String vmVnicNetworkResourcePoolKey) {
         this.vmVnicNetworkResourcePoolKey = vmVnicNetworkResourcePoolKey;
      }


      /**
       * Leaves every field at its Java default: all object and array fields are null and numPorts
       * is 0. Setters can then fill in values in any order.
       */
      public ConfigInfoImpl() {
      }

      /**
       * Assigns each argument straight to its field with no checks, so nulls, a negative numPorts
       * and empty arrays are all kept, and arrays are kept by reference. The parameter order
       * differs from ConfigSpecImpl's, and several String parameters sit next to each other (key
       * and name, description and type). A swapped pair therefore still compiles and silently
       * stores values in the wrong properties.
       */
      public ConfigInfoImpl(
         String key,
         String name,
         int numPorts,
         ManagedObjectReference distributedVirtualSwitch,
         DistributedVirtualPort.Setting defaultPortConfig,
         String description,
         String type,
         PortgroupPolicy policy,
         String portNameFormat,
         ManagedObjectReference [] scope,
         KeyedOpaqueBlob [] vendorSpecificConfig,
         String configVersion,
         Boolean autoExpand,
         String vmVnicNetworkResourcePoolKey)
      {
         this.key = key;
         this.name = name;
         this.numPorts = numPorts;
         this.distributedVirtualSwitch = distributedVirtualSwitch;
         this.defaultPortConfig = defaultPortConfig;
         this.description = description;
         this.type = type;
         this.policy = policy;
         this.portNameFormat = portNameFormat;
         this.scope = scope;
         this.vendorSpecificConfig = vendorSpecificConfig;
         this.configVersion = configVersion;
         this.autoExpand = autoExpand;
         this.vmVnicNetworkResourcePoolKey = vmVnicNetworkResourcePoolKey;
      }

      /** Returns string representation of the <code>ConfigInfo</code>. */
      public String toString() {
         // 560 is only an initial capacity hint. The builder grows past it when the values are
         // long, so the number affects allocation but not the output.
         StringBuilder sb = new StringBuilder(560);
         // The header is a fixed literal, not getClass().getName(), so a subclass still prints
         // this name. The literal also uses a dot before the nested class name, where the runtime
         // name would use a dollar sign.
         sb.append("com.vmware.vim.binding.impl.vim.dvs.DistributedVirtualPortgroup_Impl.ConfigInfoImpl");
         sb.append(":\n");
         sb.append("key");
         sb.append(" = ");
         // append(String) writes the text null for a null value, so unset string properties print
         // as null instead of throwing.
         sb.append(key);
         sb.append(",\n");
         sb.append("name");
         sb.append(" = ");
         sb.append(name);
         sb.append(",\n");
         sb.append("numPorts");
         sb.append(" = ");
         // append(int) prints the count in decimal. An instance built with the no-argument
         // constructor shows 0 here.
         sb.append(numPorts);
         sb.append(",\n");
         sb.append("distributedVirtualSwitch");
         sb.append(" = ");
         // Object-valued properties are printed as class name, @ and hex hash code instead of
         // their own toString, so nested contents are not expanded here. The null check is
         // required because calling getClass() on null would throw NullPointerException.
         if (distributedVirtualSwitch == null) {
            sb.append("null");
         } else {
            sb.append(distributedVirtualSwitch.getClass().getName());
            sb.append("@");
            // For example, a hash code of 255 becomes ff, so the entry reads like SomeClass@ff.
            // The hex part comes from that type's hashCode, so it depends on how that type defines
            // hashCode.
            sb.append(Integer.toHexString(distributedVirtualSwitch.hashCode()));
         }
         sb.append(",\n");
         sb.append("defaultPortConfig");
         sb.append(" = ");
         if (defaultPortConfig == null) {
            sb.append("null");
         } else {
            sb.append(defaultPortConfig.getClass().getName());
            sb.append("@");
            sb.append(Integer.toHexString(defaultPortConfig.hashCode()));
         }
         sb.append(",\n");
         sb.append("description");
         sb.append(" = ");
         sb.append(description);
         sb.append(",\n");
         sb.append("type");
         sb.append(" = ");
         sb.append(type);
         sb.append(",\n");
         sb.append("policy");
         sb.append(" = ");
         // A PortgroupPolicyImpl assigned here shows only its class and hash, not its flags. Call
         // its own toString to see the flag values.
         if (policy == null) {
            sb.append("null");
         } else {
            sb.append(policy.getClass().getName());
            sb.append("@");
            sb.append(Integer.toHexString(policy.hashCode()));
         }
         sb.append(",\n");
         sb.append("portNameFormat");
         sb.append(" = ");
         sb.append(portNameFormat);
         sb.append(",\n");
         sb.append("scope");
         sb.append(" = ");
         // Arrays go through append(Object), which uses String.valueOf. That yields the array's
         // type descriptor, @ and an identity hash, not its elements, and it yields null for a
         // null array.
         sb.append(scope);
         sb.append(",\n");
         sb.append("vendorSpecificConfig");
         sb.append(" = ");
         sb.append(vendorSpecificConfig);
         sb.append(",\n");
         sb.append("configVersion");
         sb.append(" = ");
         sb.append(configVersion);
         sb.append(",\n");
         sb.append("autoExpand");
         sb.append(" = ");
         // A Boolean appends as true, false or null, which shows whether the optional value was
         // ever set.
         sb.append(autoExpand);
         sb.append(",\n");
         sb.append("vmVnicNetworkResourcePoolKey");
         sb.append(" = ");
         sb.append(vmVnicNetworkResourcePoolKey);
         // The last property has no trailing comma. Its line is followed directly by a newline and
         // the inherited section.
         sb.append("\ninherited from ");
         // Appends whatever the parent type renders, so the parent's text, possibly multi-line,
         // ends the dump.
         sb.append(super.toString());
         return sb.toString();
      }

      /**
       * None of the fields is final, so every property can be replaced after construction through
       * its setter.
       */
      private String key;
      private String name;
      private int numPorts;
      private ManagedObjectReference distributedVirtualSwitch;
      private DistributedVirtualPort.Setting defaultPortConfig;
      private String description;
      private String type;
      private PortgroupPolicy policy;
      private String portNameFormat;
      private ManagedObjectReference [] scope;
      private KeyedOpaqueBlob [] vendorSpecificConfig;
      private String configVersion;
      /**
       * A tri-state value: null when unset, otherwise true or false.
       */
      private Boolean autoExpand;
      private String vmVnicNetworkResourcePoolKey;
   }


   /**
    * <code>DistributedVirtualPortgroup.ConfigSpec</code> implementation.
    */
   public static class ConfigSpecImpl extends ConfigSpec {

      /**
       * Serialization version, kept at 1 under the same compatibility rule as in ConfigInfoImpl.
       */
      private static final long serialVersionUID = 1L;

      /** Get accessor for <code>configVersion</code> property. */
      public String getConfigVersion() {
         return this.configVersion;
      }

      /** Set accessor for <code>configVersion</code> property. */
      public void setConfigVersion(String configVersion) {
         this.configVersion = configVersion;
      }

      /** Get accessor for <code>name</code> property. */
      public String getName() {
         return this.name;
      }

      /** Set accessor for <code>name</code> property. */
      public void setName(String name) {
         this.name = name;
      }

      /** Get accessor for <code>numPorts</code> property. */
      public Integer getNumPorts() {
         // Returns an Integer that is null when no count was set. Assigning the result to an int
         // auto-unboxes it, which throws NullPointerException on null.
         return this.numPorts;
      }

      /** Set accessor for <code>numPorts</code> property. */
      public void setNumPorts(Integer numPorts) {
         // Passing an int literal autoboxes it, and passing null clears the count back to unset.
         this.numPorts = numPorts;
      }

      /** Get accessor for <code>portNameFormat</code> property. */
      public String getPortNameFormat() {
         return this.portNameFormat;
      }

      /** Set accessor for <code>portNameFormat</code> property. */
      public void setPortNameFormat(String portNameFormat) {
         this.portNameFormat = portNameFormat;
      }

      /** Get accessor for <code>defaultPortConfig</code> property. */
      public DistributedVirtualPort.Setting getDefaultPortConfig() {
         return this.defaultPortConfig;
      }

      /** Set accessor for <code>defaultPortConfig</code> property. */
      public void setDefaultPortConfig(DistributedVirtualPort.Setting defaultPortConfig) {
         this.defaultPortConfig = defaultPortConfig;
      }

      /** Get accessor for <code>description</code> property. */
      public String getDescription() {
         return this.description;
      }

      /** Set accessor for <code>description</code> property. */
      public void setDescription(String description) {
         this.description = description;
      }

      /** Get accessor for <code>type</code> property. */
      public String getType() {
         return this.type;
      }

      /** Set accessor for <code>type</code> property. */
      public void setType(String type) {
         this.type = type;
      }

      /** Get accessor for <code>scope</code> property. */
      public ManagedObjectReference [] getScope() {
         return this.scope;
      }

      /** Set accessor for <code>scope</code> property. */
      public void setScope(ManagedObjectReference [] scope) {
         // Keeps the caller's array reference, so the array is shared rather than copied.
         this.scope = scope;
      }

      /** Get accessor for <code>policy</code> property. */
      public PortgroupPolicy getPolicy() {
         return this.policy;
      }

      /** Set accessor for <code>policy</code> property. */
      public void setPolicy(PortgroupPolicy policy) {
         this.policy = policy;
      }

      /** Get accessor for <code>vendorSpecificConfig</code> property. */
      public KeyedOpaqueBlob [] getVendorSpecificConfig() {
         return this.vendorSpecificConfig;
      }

      /** Set accessor for <code>vendorSpecificConfig</code> property. */
      public void setVendorSpecificConfig(KeyedOpaqueBlob [] vendorSpecificConfig) {
         this.vendorSpecificConfig = vendorSpecificConfig;
      }

      /** Check accessor for <code>autoExpand</code> optional property. */
      public Boolean isAutoExpand() {
         // Same field as getAutoExpand, and it can return null, so unboxing it without a null
         // check can throw.
         return this.autoExpand;
      }

      /** Get accessor for <code>autoExpand</code> optional property. */
      public Boolean getAutoExpand() {
         return this.autoExpand;
      }

      /** Set accessor for <code>autoExpand</code> optional property. */
      public void setAutoExpand(Boolean autoExpand) {
         this.autoExpand = autoExpand;
      }

      /** Get accessor for <code>vmVnicNetworkResourcePoolKey</code> optional property. */
      public String getVmVnicNetworkResourcePoolKey() {
         return this.vmVnicNetworkResourcePoolKey;
      }

      /** Set accessor for <code>vmVnicNetworkResourcePoolKey</code> optional property. */
      public void setVmVnicNetworkResourcePoolKey(String vmVnicNetworkResourcePoolKey) {
         this.vmVnicNetworkResourcePoolKey = vmVnicNetworkResourcePoolKey;
      }


      /**
       * Every field starts as null, including numPorts, because that field is an Integer here.
       */
      public ConfigSpecImpl() {
      }

      /**
       * Parameters start with configVersion and place portNameFormat and scope at different
       * positions than ConfigInfoImpl's constructor. Values cannot be passed positionally from one
       * constructor's argument list to the other without reordering them.
       */
      public ConfigSpecImpl(
         String configVersion,
         String name,
         Integer numPorts,
         String portNameFormat,
         DistributedVirtualPort.Setting defaultPortConfig,
         String description,
         String type,
         ManagedObjectReference [] scope,
         PortgroupPolicy policy,
         KeyedOpaqueBlob [] vendorSpecificConfig,
         Boolean autoExpand,
         String vmVnicNetworkResourcePoolKey)
      {
         this.configVersion = configVersion;
         this.name = name;
         this.numPorts = numPorts;
         this.portNameFormat = portNameFormat;
         this.defaultPortConfig = defaultPortConfig;
         this.description = description;
         this.type = type;
         this.scope = scope;
         this.policy = policy;
         this.vendorSpecificConfig = vendorSpecificConfig;
         this.autoExpand = autoExpand;
         this.vmVnicNetworkResourcePoolKey = vmVnicNetworkResourcePoolKey;
      }

      /** Returns string representation of the <code>ConfigSpec</code>. */
      public String toString() {
         // 480 is an initial capacity hint only. It is smaller than ConfigInfoImpl's because fewer
         // properties are printed.
         StringBuilder sb = new StringBuilder(480);
         sb.append("com.vmware.vim.binding.impl.vim.dvs.DistributedVirtualPortgroup_Impl.ConfigSpecImpl");
         sb.append(":\n");
         sb.append("configVersion");
         sb.append(" = ");
         sb.append(configVersion);
         sb.append(",\n");
         sb.append("name");
         sb.append(" = ");
         sb.append(name);
         sb.append(",\n");
         sb.append("numPorts");
         sb.append(" = ");
         // append(Object) on the Integer prints its decimal value, or null when unset. For
         // example, 8 prints as 8.
         sb.append(numPorts);
         sb.append(",\n");
         sb.append("portNameFormat");
         sb.append(" = ");
         sb.append(portNameFormat);
         sb.append(",\n");
         sb.append("defaultPortConfig");
         sb.append(" = ");
         // Same class-name-and-hash rendering as in ConfigInfoImpl, guarded against null for the
         // same reason.
         if (defaultPortConfig == null) {
            sb.append("null");
         } else {
            sb.append(defaultPortConfig.getClass().getName());
            sb.append("@");
            sb.append(Integer.toHexString(defaultPortConfig.hashCode()));
         }
         sb.append(",\n");
         sb.append("description");
         sb.append(" = ");
         sb.append(description);
         sb.append(",\n");
         sb.append("type");
         sb.append(" = ");
         sb.append(type);
         sb.append(",\n");
         sb.append("scope");
         sb.append(" = ");
         // Prints the array's type descriptor and identity hash, not its elements, or null when no
         // array is set.
         sb.append(scope);
         sb.append(",\n");
         sb.append("policy");
         sb.append(" = ");
         // The policy flags are not expanded here. Print the policy object itself to see them.
         if (policy == null) {
            sb.append("null");
         } else {
            sb.append(policy.getClass().getName());
            sb.append("@");
            sb.append(Integer.toHexString(policy.hashCode()));
         }
         sb.append(",\n");
         sb.append("vendorSpecificConfig");
         sb.append(" = ");
         sb.append(vendorSpecificConfig);
         sb.append(",\n");
         sb.append("autoExpand");
         sb.append(" = ");
         sb.append(autoExpand);
         sb.append(",\n");
         sb.append("vmVnicNetworkResourcePoolKey");
         sb.append(" = ");
         sb.append(vmVnicNetworkResourcePoolKey);
         // As in the other classes, the last property is followed directly by the parent's
         // rendering.
         sb.append("\ninherited from ");
         sb.append(super.toString());
         return sb.toString();
      }

      private String configVersion;
      private String name;
      /**
       * An Integer rather than an int, so null can stand for a count that was not given.
       */
      private Integer numPorts;
      private String portNameFormat;
      private DistributedVirtualPort.Setting defaultPortConfig;
      private String description;
      private String type;
      private ManagedObjectReference [] scope;
      private PortgroupPolicy policy;
      private KeyedOpaqueBlob [] vendorSpecificConfig;
      private Boolean autoExpand;
      private String vmVnicNetworkResourcePoolKey;
   }


   /**
    * <code>DistributedVirtualPortgroup.PortgroupPolicy</code> implementation.
    */
   public static class PortgroupPolicyImpl extends PortgroupPolicy {

      /**
       * Serialization version, kept at 1 like in the other two classes.
       */
      private static final long serialVersionUID = 1L;

      /** Check accessor for <code>blockOverrideAllowed</code> property. */
      public boolean isBlockOverrideAllowed() {
         // The first five flags are primitive booleans, so they read false until set and cannot
         // express an unset state.
         return this.blockOverrideAllowed;
      }

      /** Set accessor for <code>blockOverrideAllowed</code> property. */
      public void setBlockOverrideAllowed(boolean blockOverrideAllowed) {
         this.blockOverrideAllowed = blockOverrideAllowed;
      }

      /** Check accessor for <code>shapingOverrideAllowed</code> property. */
      public boolean isShapingOverrideAllowed() {
         return this.shapingOverrideAllowed;
      }

      /** Set accessor for <code>shapingOverrideAllowed</code> property. */
      public void setShapingOverrideAllowed(boolean shapingOverrideAllowed) {
         this.shapingOverrideAllowed = shapingOverrideAllowed;
      }

      /** Check accessor for <code>vendorConfigOverrideAllowed</code> property. */
      public boolean isVendorConfigOverrideAllowed() {
         return this.vendorConfigOverrideAllowed;
      }

      /** Set accessor for <code>vendorConfigOverrideAllowed</code> property. */
      public void setVendorConfigOverrideAllowed(boolean vendorConfigOverrideAllowed) {
         this.vendorConfigOverrideAllowed = vendorConfigOverrideAllowed;
      }

      /** Check accessor for <code>livePortMovingAllowed</code> property. */
      public boolean isLivePortMovingAllowed() {
         return this.livePortMovingAllowed;
      }

      /** Set accessor for <code>livePortMovingAllowed</code> property. */
      public void setLivePortMovingAllowed(boolean livePortMovingAllowed) {
         this.livePortMovingAllowed = livePortMovingAllowed;
      }

      /** Check accessor for <code>portConfigResetAtDisconnect</code> property. */
      public boolean isPortConfigResetAtDisconnect() {
         return this.portConfigResetAtDisconnect;
      }

      /** Set accessor for <code>portConfigResetAtDisconnect</code> property. */
      public void setPortConfigResetAtDisconnect(boolean portConfigResetAtDisconnect) {
         this.portConfigResetAtDisconnect = portConfigResetAtDisconnect;
      }

      /** Check accessor for <code>overlayParameterOverrideAllowed</code> optional property. */
      public Boolean isOverlayParameterOverrideAllowed() {
         // The remaining five flags are Boolean wrappers, and each has both an is and a get
         // accessor that read the same field. Both return null when the flag was never set.
         return this.overlayParameterOverrideAllowed;
      }

      /** Get accessor for <code>overlayParameterOverrideAllowed</code> optional property. */
      public Boolean getOverlayParameterOverrideAllowed() {
         return this.overlayParameterOverrideAllowed;
      }

      /** Set accessor for <code>overlayParameterOverrideAllowed</code> optional property. */
      public void setOverlayParameterOverrideAllowed(Boolean overlayParameterOverrideAllowed) {
         this.overlayParameterOverrideAllowed = overlayParameterOverrideAllowed;
      }

      /** Check accessor for <code>networkResourcePoolOverrideAllowed</code> optional property. */
      public Boolean isNetworkResourcePoolOverrideAllowed() {
         return this.networkResourcePoolOverrideAllowed;
      }

      /** Get accessor for <code>networkResourcePoolOverrideAllowed</code> optional property. */
      public Boolean getNetworkResourcePoolOverrideAllowed() {
         return this.networkResourcePoolOverrideAllowed;
      }

      /** Set accessor for <code>networkResourcePoolOverrideAllowed</code> optional property. */
      public void setNetworkResourcePoolOverrideAllowed(Boolean networkResourcePoolOverrideAllowed) {
         this.networkResourcePoolOverrideAllowed = networkResourcePoolOverrideAllowed;
      }

      /** Check accessor for <code>switchSecurityOverrideAllowed</code> optional property. */
      public Boolean isSwitchSecurityOverrideAllowed() {
         return this.switchSecurityOverrideAllowed;
      }

      /** Get accessor for <code>switchSecurityOverrideAllowed</code> optional property. */
      public Boolean getSwitchSecurityOverrideAllowed() {
         return this.switchSecurityOverrideAllowed;
      }

      /** Set accessor for <code>switchSecurityOverrideAllowed</code> optional property. */
      public void setSwitchSecurityOverrideAllowed(Boolean switchSecurityOverrideAllowed) {
         this.switchSecurityOverrideAllowed = switchSecurityOverrideAllowed;
      }

      /** Check accessor for <code>statefulFirewallOverrideAllowed</code> optional property. */
      public Boolean isStatefulFirewallOverrideAllowed() {
         return this.statefulFirewallOverrideAllowed;
      }

      /** Get accessor for <code>statefulFirewallOverrideAllowed</code> optional property. */
      public Boolean getStatefulFirewallOverrideAllowed() {
         return this.statefulFirewallOverrideAllowed;
      }

      /** Set accessor for <code>statefulFirewallOverrideAllowed</code> optional property. */
      public void setStatefulFirewallOverrideAllowed(Boolean statefulFirewallOverrideAllowed) {
         this.statefulFirewallOverrideAllowed = statefulFirewallOverrideAllowed;
      }

      /** Check accessor for <code>trafficFilterOverrideAllowed</code> optional property. */
      public Boolean isTrafficFilterOverrideAllowed() {
         return this.trafficFilterOverrideAllowed;
      }

      /** Get accessor for <code>trafficFilterOverrideAllowed</code> optional property. */
      public Boolean getTrafficFilterOverrideAllowed() {
         return this.trafficFilterOverrideAllowed;
      }

      /** Set accessor for <code>trafficFilterOverrideAllowed</code> optional property. */
      public void setTrafficFilterOverrideAllowed(Boolean trafficFilterOverrideAllowed) {
         this.trafficFilterOverrideAllowed = trafficFilterOverrideAllowed;
      }


      /**
       * Leaves the five primitive flags false and the five wrapper flags null.
       */
      public PortgroupPolicyImpl() {
      }

      /**
       * The first five parameters are primitive booleans and the last five are Boolean. Passing a
       * Boolean variable that holds null into one of the first five unboxes it and throws
       * NullPointerException, while null is accepted for the last five.
       */
      public PortgroupPolicyImpl(
         boolean blockOverrideAllowed,
         boolean shapingOverrideAllowed,
         boolean vendorConfigOverrideAllowed,
         boolean livePortMovingAllowed,
         boolean portConfigResetAtDisconnect,
         Boolean overlayParameterOverrideAllowed,
         Boolean networkResourcePoolOverrideAllowed,
         Boolean switchSecurityOverrideAllowed,
         Boolean statefulFirewallOverrideAllowed,
         Boolean trafficFilterOverrideAllowed)
      {
         this.blockOverrideAllowed = blockOverrideAllowed;
         this.shapingOverrideAllowed = shapingOverrideAllowed;
         this.vendorConfigOverrideAllowed = vendorConfigOverrideAllowed;
         this.livePortMovingAllowed = livePortMovingAllowed;
         this.portConfigResetAtDisconnect = portConfigResetAtDisconnect;
         this.overlayParameterOverrideAllowed = overlayParameterOverrideAllowed;
         this.networkResourcePoolOverrideAllowed = networkResourcePoolOverrideAllowed;
         this.switchSecurityOverrideAllowed = switchSecurityOverrideAllowed;
         this.statefulFirewallOverrideAllowed = statefulFirewallOverrideAllowed;
         this.trafficFilterOverrideAllowed = trafficFilterOverrideAllowed;
      }

      /** Returns string representation of the <code>PortgroupPolicy</code>. */
      public String toString() {
         // 400 is an initial capacity hint only. All ten values are flags, so the output stays
         // short.
         StringBuilder sb = new StringBuilder(400);
         sb.append("com.vmware.vim.binding.impl.vim.dvs.DistributedVirtualPortgroup_Impl.PortgroupPolicyImpl");
         sb.append(":\n");
         sb.append("blockOverrideAllowed");
         sb.append(" = ");
         // Primitive flags print as true or false.
         sb.append(blockOverrideAllowed);
         sb.append(",\n");
         sb.append("shapingOverrideAllowed");
         sb.append(" = ");
         sb.append(shapingOverrideAllowed);
         sb.append(",\n");
         sb.append("vendorConfigOverrideAllowed");
         sb.append(" = ");
         sb.append(vendorConfigOverrideAllowed);
         sb.append(",\n");
         sb.append("livePortMovingAllowed");
         sb.append(" = ");
         sb.append(livePortMovingAllowed);
         sb.append(",\n");
         sb.append("portConfigResetAtDisconnect");
         sb.append(" = ");
         sb.append(portConfigResetAtDisconnect);
         sb.append(",\n");
         sb.append("overlayParameterOverrideAllowed");
         sb.append(" = ");
         // Wrapper flags print as true, false or null, so the output distinguishes an unset flag
         // from one set to false.
         sb.append(overlayParameterOverrideAllowed);
         sb.append(",\n");
         sb.append("networkResourcePoolOverrideAllowed");
         sb.append(" = ");
         sb.append(networkResourcePoolOverrideAllowed);
         sb.append(",\n");
         sb.append("switchSecurityOverrideAllowed");
         sb.append(" = ");
         sb.append(switchSecurityOverrideAllowed);
         sb.append(",\n");
         sb.append("statefulFirewallOverrideAllowed");
         sb.append(" = ");
         sb.append(statefulFirewallOverrideAllowed);
         sb.append(",\n");
         sb.append("trafficFilterOverrideAllowed");
         sb.append(" = ");
         sb.append(trafficFilterOverrideAllowed);
         // The parent's rendering ends the dump, after the ten flag lines.
         sb.append("\ninherited from ");
         sb.append(super.toString());
         return sb.toString();
      }

      /**
       * Primitive flags start at false, so an object built with the no-argument constructor allows
       * none of these five.
       */
      private boolean blockOverrideAllowed;
      private boolean shapingOverrideAllowed;
      private boolean vendorConfigOverrideAllowed;
      private boolean livePortMovingAllowed;
      private boolean portConfigResetAtDisconnect;
      /**
       * Wrapper flags start at null, so an unset flag stays distinguishable from one explicitly
       * set to false.
       */
      private Boolean overlayParameterOverrideAllowed;
      private Boolean networkResourcePoolOverrideAllowed;
      private Boolean switchSecurityOverrideAllowed;
      private Boolean statefulFirewallOverrideAllowed;
      private Boolean trafficFilterOverrideAllowed;
   }
}
