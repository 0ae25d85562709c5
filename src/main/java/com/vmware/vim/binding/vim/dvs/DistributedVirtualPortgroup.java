/*
 * Declares the client-side binding for a distributed virtual switch port group. It is a
 * managed-object interface whose properties (key, config, portKeys) each come as a pair: an
 * asynchronous getter that delivers through a Future and a blocking getter. It also has two task
 * operations, reconfigure and rollback, whose results are references to a Task. Nested data
 * classes carry the payloads: ConfigSpec is the input to reconfigure, ConfigInfo is what getConfig
 * yields, and both hold a PortgroupPolicy in their policy field. The data classes are mutable
 * holders with public fields and matching accessors, and their toString methods print one field
 * per line followed by the superclass output.
 */
package com.vmware.vim.binding.vim.dvs;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.Network;
import com.vmware.vim.binding.vim.fault.ConcurrentAccess;
import com.vmware.vim.binding.vim.fault.DuplicateName;
import com.vmware.vim.binding.vim.fault.DvsFault;
import com.vmware.vim.binding.vim.fault.InvalidName;
import com.vmware.vim.binding.vim.fault.RollbackFailure;
import com.vmware.vim.binding.vim.version.dev;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.vim.version.version8;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.task;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * Represents a port group on a distributed virtual switch. A distributed virtual portgroup has a name
 * and a set of port settings.
 */
@managed
@versionClass(version5.class)
@wsdlName("DistributedVirtualPortgroup")
public interface DistributedVirtualPortgroup extends Network {

   /**
    * The unique key of this portgroup in the vDS.
    * <code>key</code>
    */
   @readonly
   @name("key")
   @versionClass(version5.class)
   void getKey(Future<String> result);

   @name("key")
   String getKey();

   /**
    * The configuration information of this portgroup. See <code>ConfigInfo</code>.
    * <code>config</code>
    */
   @readonly
   @name("config")
   @versionClass(version5.class)
   void getConfig(Future<ConfigInfo> result);

   /**
    * Blocking form of getConfig. The ConfigInfo it returns has setters that only assign fields, so
    * editing it does not change the port group itself; that takes reconfigure with a ConfigSpec.
    */
   @name("config")
   ConfigInfo getConfig();

   /**
    * The keys of the ports claimed by this portgroup.
    * <code>portKeys</code>
    */
   @readonly
   @name("portKeys")
   @versionClass(version5.class)
   @optional
   @map
   void getPortKeys(@optional Future<String[]> result);

   @name("portKeys")
   String [] getPortKeys();

   /**
    * Reconfigures this port group as a task.
    *
    * See <code>DvsFault</code>, <code>DuplicateName</code>, <code>ConcurrentAccess</code>,
    * <code>InvalidName</code>
    * <code>spec</code> A set of properties that are to be changed
    * on the port group as a result of this operation.
    */
   @versionClass(version5.class)
   @wsdlName("ReconfigureDVPortgroup_Task")
   @privilege("dynamic")
   @task
   @faults({"DvsFault", "ConcurrentAccess", "DuplicateName", "InvalidName"})
   void reconfigure(@name("spec") @versionClass(version5.class) ConfigSpec spec,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> result);

   @wsdlName("ReconfigureDVPortgroup_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference reconfigure(ConfigSpec spec)
      throws DvsFault, ConcurrentAccess, DuplicateName, InvalidName;

   /**
    * Rolls back the configuration of this port group as a task.
    *
    * See <code>DvsFault</code>, <code>RollbackFailure</code>
    * <code>entityBackup</code> A data object of a port group that is going to
    * be rolled back
    */
   @versionClass(version8.class)
   @wsdlName("DVPortgroupRollback_Task")
   @privilege("dynamic")
   @task
   @faults({"DvsFault", "RollbackFailure"})
   void rollback(
         @name("entityBackup") @versionClass(version8.class) @optional EntityBackup.Config entityBackup,
         @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> result);

   @wsdlName("DVPortgroupRollback_Task")
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   ManagedObjectReference rollback(EntityBackup.Config entityBackup)
      throws DvsFault, RollbackFailure;

   /**
    * Port binding types of a portgroup.
    */
   @versionClass(version5.class)
   @wsdlName("DistributedVirtualPortgroupPortgroupType")
   public enum PortgroupType {
      /**
       * ConfigInfo.type and ConfigSpec.type are plain Strings, not this enum, so values cross over
       * by name. For example, PortgroupType.valueOf("ephemeral") yields ephemeral, while
       * valueOf("Ephemeral") throws IllegalArgumentException because the match is case-sensitive.
       */
      earlyBinding, lateBinding, ephemeral
   }

   /**
    * <code>DVPortgroupPolicy</code> data object type.
    */
   @versionClass(version5.class)
   @wsdlName("DVPortgroupPolicy")
   @data
   @propertyOrder({"blockOverrideAllowed", "shapingOverrideAllowed", "vendorConfigOverrideAllowed",
      "livePortMovingAllowed", "portConfigResetAtDisconnect", "overlayParameterOverrideAllowed",
      "networkResourcePoolOverrideAllowed", "switchSecurityOverrideAllowed", "statefulFirewallOverrideAllowed",
      "trafficFilterOverrideAllowed"})
   public static class PortgroupPolicy extends DynamicDataImpl {
      // Fixed so the serialized form stays compatible when the class is recompiled; changing it
      // makes instances serialized earlier fail to deserialize with InvalidClassException.
      private static final long serialVersionUID = 1L;

      // Leaves the five primitive flags false and the five Boolean flags null, ready to be filled
      // through the setters.
      public PortgroupPolicy() {
      }

      // Parameters follow the @propertyOrder list exactly. The first five are primitive, so
      // passing a Boolean variable that is null for one of them throws NullPointerException on
      // unboxing at the call site. The last five accept null, which leaves that flag unset.
      public PortgroupPolicy(boolean blockOverrideAllowed, boolean shapingOverrideAllowed,
              boolean vendorConfigOverrideAllowed, boolean livePortMovingAllowed,
              boolean portConfigResetAtDisconnect, Boolean overlayParameterOverrideAllowed,
              Boolean networkResourcePoolOverrideAllowed, Boolean switchSecurityOverrideAllowed,
              Boolean statefulFirewallOverrideAllowed, Boolean trafficFilterOverrideAllowed) {
         // Plain field assignments with no validation; any combination of values is accepted.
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

      /** Whether the block setting may be overridden on individual ports. */
      public boolean blockOverrideAllowed;

      // Backed by a primitive field, so an object built with the no-arg constructor reads false
      // here, never null.
      @versionClass(version5.class)
      public boolean isBlockOverrideAllowed() {
         return this.blockOverrideAllowed;
      }

      @versionClass(version5.class)
      public void setBlockOverrideAllowed (boolean blockOverrideAllowed) {
         this.blockOverrideAllowed = blockOverrideAllowed;
      }

      /** Whether traffic shaping may be overridden on individual ports. */
      public boolean shapingOverrideAllowed;

      @versionClass(version5.class)
      public boolean isShapingOverrideAllowed() {
         return this.shapingOverrideAllowed;
      }

      @versionClass(version5.class)
      public void setShapingOverrideAllowed (boolean shapingOverrideAllowed) {
         this.shapingOverrideAllowed = shapingOverrideAllowed;
      }

      /** Whether the vendor-specific configuration may be overridden on individual ports. */
      public boolean vendorConfigOverrideAllowed;

      @versionClass(version5.class)
      public boolean isVendorConfigOverrideAllowed() {
         return this.vendorConfigOverrideAllowed;
      }

      @versionClass(version5.class)
      public void setVendorConfigOverrideAllowed (boolean vendorConfigOverrideAllowed) {
         this.vendorConfigOverrideAllowed = vendorConfigOverrideAllowed;
      }

      /** Whether a live port may be moved into or out of this port group. */
      public boolean livePortMovingAllowed;

      // Same primitive rule as the other four original flags: absent means false, with no separate
      // unset state.
      @versionClass(version5.class)
      public boolean isLivePortMovingAllowed() {
         return this.livePortMovingAllowed;
      }

      @versionClass(version5.class)
      public void setLivePortMovingAllowed (boolean livePortMovingAllowed) {
         this.livePortMovingAllowed = livePortMovingAllowed;
      }

      /** Whether a port's configuration is reset when the port is disconnected. */
      public boolean portConfigResetAtDisconnect;

      // Reading this flag tells nothing about whether it was ever set; false is both the default
      // and an explicit value.
      @versionClass(version5.class)
      public boolean isPortConfigResetAtDisconnect() {
         return this.portConfigResetAtDisconnect;
      }

      @versionClass(version5.class)
      public void setPortConfigResetAtDisconnect (boolean portConfigResetAtDisconnect) {
         this.portConfigResetAtDisconnect = portConfigResetAtDisconnect;
      }

      /**
       * Use getOverlayParameterOverrideAllowed() instead of the deprecated is-accessor.
       */
      public Boolean overlayParameterOverrideAllowed;

      // Reads the same field as getOverlayParameterOverrideAllowed, so the two always return the
      // same value, null included; only the accessor name differs.
      @optional
      @versionClass(dev.class)
      @Deprecated
      public Boolean isOverlayParameterOverrideAllowed() {
         return this.overlayParameterOverrideAllowed;
      }

      // Returns null when the flag was never set, rather than false. Writing if
      // (p.getOverlayParameterOverrideAllowed()) unboxes the result and throws
      // NullPointerException in that case, so compare with Boolean.TRUE.equals(...) instead.
      @optional
      @versionClass(dev.class)
      public Boolean getOverlayParameterOverrideAllowed() {
         return this.overlayParameterOverrideAllowed;
      }

      // Accepts null, which puts the flag back into the unset state; the primitive setters above
      // have no such state.
      @optional
      @versionClass(dev.class)
      public void setOverlayParameterOverrideAllowed (Boolean overlayParameterOverrideAllowed) {
         this.overlayParameterOverrideAllowed = overlayParameterOverrideAllowed;
      }

      /**
       * Use getNetworkResourcePoolOverrideAllowed() instead of the deprecated is-accessor.
       */
      public Boolean networkResourcePoolOverrideAllowed;

      @optional
      @versionClass(version7.class)
      @Deprecated
      public Boolean isNetworkResourcePoolOverrideAllowed() {
         return this.networkResourcePoolOverrideAllowed;
      }

      // Carries a version7 tag, where the overlay, switch-security and stateful-firewall flags
      // carry dev and the traffic-filter flag carries version9; the class itself is tagged
      // version5.
      @optional
      @versionClass(version7.class)
      public Boolean getNetworkResourcePoolOverrideAllowed() {
         return this.networkResourcePoolOverrideAllowed;
      }

      // Stores the Boolean as given; null leaves the flag unset, as with the other boxed flags.
      @optional
      @versionClass(version7.class)
      public void setNetworkResourcePoolOverrideAllowed(Boolean networkResourcePoolOverrideAllowed) {
         this.networkResourcePoolOverrideAllowed = networkResourcePoolOverrideAllowed;
      }

      /**
       * Use getSwitchSecurityOverrideAllowed() instead of the deprecated is-accessor.
       */
      public Boolean switchSecurityOverrideAllowed;

      @optional
      @versionClass(dev.class)
      @Deprecated
      public Boolean isSwitchSecurityOverrideAllowed() {
         return this.switchSecurityOverrideAllowed;
      }

      @optional
      @versionClass(dev.class)
      public Boolean getSwitchSecurityOverrideAllowed() {
         return this.switchSecurityOverrideAllowed;
      }

      @optional
      @versionClass(dev.class)
      public void setSwitchSecurityOverrideAllowed (Boolean switchSecurityOverrideAllowed) {
         this.switchSecurityOverrideAllowed = switchSecurityOverrideAllowed;
      }
      
      /**
       * Use getStatefulFirewallOverrideAllowed() instead of the deprecated is-accessor.
       */
      public Boolean statefulFirewallOverrideAllowed;

      @optional
      @versionClass(dev.class)
      @Deprecated
      public Boolean isStatefulFirewallOverrideAllowed() {
         return this.statefulFirewallOverrideAllowed;
      }

      @optional
      @versionClass(dev.class)
      public Boolean getStatefulFirewallOverrideAllowed() {
         return this.statefulFirewallOverrideAllowed;
      }

      @optional
      @versionClass(dev.class)
      public void setStatefulFirewallOverrideAllowed (Boolean statefulFirewallOverrideAllowed) {
         this.statefulFirewallOverrideAllowed = statefulFirewallOverrideAllowed;
      }
      
      /**
       * Use getTrafficFilterOverrideAllowed() instead of the deprecated is-accessor.
       */
      public Boolean trafficFilterOverrideAllowed;

      @optional
      @versionClass(version9.class)
      @Deprecated
      public Boolean isTrafficFilterOverrideAllowed() {
         return this.trafficFilterOverrideAllowed;
      }

      // Same null handling as the other boxed getters: null means unset, so unboxing without a
      // check can throw NullPointerException.
      @optional
      @versionClass(version9.class)
      public Boolean getTrafficFilterOverrideAllowed() {
         return this.trafficFilterOverrideAllowed;
      }

      @optional
      @versionClass(version9.class)
      public void setTrafficFilterOverrideAllowed (Boolean trafficFilterOverrideAllowed) {
         this.trafficFilterOverrideAllowed = trafficFilterOverrideAllowed;
      }

      // Builds the class name, a colon line, then each flag as "name = value" separated by ",\n",
      // in @propertyOrder order. The last flag ends with "\n" only, then "inherited from " and the
      // superclass toString. For a default-constructed object the first five values print "false"
      // and the last five print "null".
      @Override
      public String toString() {
         // The capacity is only a sizing hint; the builder grows on its own if the text runs
         // longer.
         StringBuilder objString = new StringBuilder(400);
         objString.append("com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup.PortgroupPolicy");
         objString.append(":\n");
         objString.append("blockOverrideAllowed = ");
         objString.append(blockOverrideAllowed);
         objString.append(",\n");
         objString.append("shapingOverrideAllowed = ");
         objString.append(shapingOverrideAllowed);
         objString.append(",\n");
         objString.append("vendorConfigOverrideAllowed = ");
         objString.append(vendorConfigOverrideAllowed);
         objString.append(",\n");
         objString.append("livePortMovingAllowed = ");
         objString.append(livePortMovingAllowed);
         objString.append(",\n");
         objString.append("portConfigResetAtDisconnect = ");
         objString.append(portConfigResetAtDisconnect);
         objString.append(",\n");
         objString.append("overlayParameterOverrideAllowed = ");
         objString.append(overlayParameterOverrideAllowed);
         objString.append(",\n");
         objString.append("networkResourcePoolOverrideAllowed = ");
         objString.append(networkResourcePoolOverrideAllowed);
         objString.append(",\n");
         objString.append("switchSecurityOverrideAllowed = ");
         objString.append(switchSecurityOverrideAllowed);
         objString.append(",\n");
         objString.append("statefulFirewallOverrideAllowed = ");
         objString.append(statefulFirewallOverrideAllowed);
         objString.append(",\n");
         objString.append("trafficFilterOverrideAllowed = ");
         objString.append(trafficFilterOverrideAllowed);
         objString.append("\n");
         objString.append("inherited from ");
         // The superclass text is appended last, so anything the superclass prints follows the ten
         // flags.
         objString.append(super.toString());
         return objString.toString();
      }

   }

   /**
    * MetaTagName has the following elements:
    */
   @versionClass(version5.class)
   @wsdlName("DistributedVirtualPortgroupMetaTagName")
   public enum MetaTagName {
      /* Name of distributed virtual switch. */
      dvsName,
      /* Name of portgroup. */
      portgroupName,
      /* Port index on the distributed virtual switch. */
      portIndex
   }

   /**
    * <code>DVPortgroupConfigSpec</code> data object type
    */
   @versionClass(version5.class)
   @wsdlName("DVPortgroupConfigSpec")
   @data
   @propertyOrder({ "configVersion", "name", "numPorts", "portNameFormat",
      "defaultPortConfig", "description", "type", "scope", "policy", "vendorSpecificConfig",
      "autoExpand", "vmVnicNetworkResourcePoolKey"})
   public static class ConfigSpec extends DynamicDataImpl {
      // Same role as in PortgroupPolicy: keeps the serialized form stable across recompiles.
      private static final long serialVersionUID = 1L;

      // Leaves every field null, since all twelve are reference types; setters then fill only the
      // fields meant to be sent.
      public ConfigSpec() {
      }

      // Parameter order matches this class's @propertyOrder list. It differs from the ConfigInfo
      // constructor's order; for example, policy comes after scope here but before portNameFormat
      // there, so arguments cannot be copied position by position between the two.
      public ConfigSpec(String configVersion, String name, Integer numPorts, String portNameFormat,
              DistributedVirtualPort.Setting defaultPortConfig, String description, String type,
              ManagedObjectReference[] scope,
              PortgroupPolicy policy, KeyedOpaqueBlob[] vendorSpecificConfig,
              Boolean autoExpand, String vmVnicNetworkResourcePoolKey) {
         this.configVersion = configVersion;
         this.name = name;
         this.numPorts = numPorts;
         this.portNameFormat = portNameFormat;
         this.defaultPortConfig = defaultPortConfig;
         this.description = description;
         this.type = type;
         // Array fields are assigned by reference, not copied, so later changes to the caller's
         // array also show through this object.
         this.scope = scope;
         this.policy = policy;
         this.vendorSpecificConfig = vendorSpecificConfig;
         this.autoExpand = autoExpand;
         this.vmVnicNetworkResourcePoolKey = vmVnicNetworkResourcePoolKey;
      }

      // Has the same name and type as ConfigInfo.configVersion, so a value read from getConfig()
      // can be copied here as is; it stays null unless set.
      public String configVersion;

      @optional
      @versionClass(version5.class)
      public String getConfigVersion() {
         return this.configVersion;
      }

      @optional
      @versionClass(version5.class)
      public void setConfigVersion (String configVersion) {
         this.configVersion = configVersion;
      }

      // Null unless set. Every ConfigSpec field is a reference type, so any of them can be left
      // out of a spec.
      public String name;

      @optional
      @versionClass(version5.class)
      public String getName() {
         return this.name;
      }

      @optional
      @versionClass(version5.class)
      public void setName (String name) {
         this.name = name;
      }

      // Boxed here but primitive int in ConfigInfo. Copying from ConfigInfo to ConfigSpec
      // autoboxes without trouble; copying a null numPorts from a spec into ConfigInfo.setNumPorts
      // throws NullPointerException on unboxing.
      public Integer numPorts;

      @optional
      @versionClass(version5.class)
      public Integer getNumPorts() {
         return this.numPorts;
      }

      @optional
      @versionClass(version5.class)
      public void setNumPorts (Integer numPorts) {
         this.numPorts = numPorts;
      }

      // Same name and type as ConfigInfo.portNameFormat, so a value can be copied across directly.
      public String portNameFormat;

      @optional
      @versionClass(version5.class)
      public String getPortNameFormat() {
         return this.portNameFormat;
      }

      @optional
      @versionClass(version5.class)
      public void setPortNameFormat (String portNameFormat) {
         this.portNameFormat = portNameFormat;
      }

      // Holds a reference to a nested settings object; toString prints only its class name and
      // hash, not its contents.
      public DistributedVirtualPort.Setting defaultPortConfig;

      @optional
      @versionClass(version5.class)
      public DistributedVirtualPort.Setting getDefaultPortConfig() {
         return this.defaultPortConfig;
      }

      @optional
      @versionClass(version5.class)
      public void setDefaultPortConfig (DistributedVirtualPort.Setting defaultPortConfig) {
         this.defaultPortConfig = defaultPortConfig;
      }

      // Optional free-text field; null leaves it unset.
      public String description;

      @optional
      @versionClass(version5.class)
      public String getDescription() {
         return this.description;
      }

      @optional
      @versionClass(version5.class)
      public void setDescription (String description) {
         this.description = description;
      }

      // ConfigInfo documents its type as a PortgroupType value. Here it is a plain String, so a
      // binding type is passed by name, for example PortgroupType.lateBinding.name(), which gives
      // "lateBinding".
      public String type;

      @optional
      @versionClass(version5.class)
      public String getType() {
         return this.type;
      }

      @optional
      @versionClass(version5.class)
      public void setType (String type) {
         this.type = type;
      }

      // Only the accessors are marked @Deprecated; the public field itself is not, so direct field
      // access compiles without a deprecation warning.
      public ManagedObjectReference[] scope;

      @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
      @map
      @optional
      @versionClass(version5.class)
      @Deprecated
      public ManagedObjectReference[] getScope() {
         return this.scope;
      }

      @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
      @map
      @optional
      @versionClass(version5.class)
      @Deprecated
      public void setScope (ManagedObjectReference[] scope) {
         this.scope = scope;
      }

      // Shares the PortgroupPolicy type with ConfigInfo.policy, so an object taken from a
      // ConfigInfo can be placed here, though both holders then point to the same object.
      public PortgroupPolicy policy;

      @optional
      @versionClass(version5.class)
      public PortgroupPolicy getPolicy() {
         return this.policy;
      }

      @optional
      @versionClass(version5.class)
      public void setPolicy (PortgroupPolicy policy) {
         this.policy = policy;
      }

      // Tagged @map on its accessors, like scope; stored by reference as given.
      public KeyedOpaqueBlob[] vendorSpecificConfig;

      @map
      @optional
      @versionClass(version5.class)
      public KeyedOpaqueBlob[] getVendorSpecificConfig() {
         return this.vendorSpecificConfig;
      }

      @map
      @optional
      @versionClass(version5.class)
      public void setVendorSpecificConfig (KeyedOpaqueBlob[] vendorSpecificConfig) {
         this.vendorSpecificConfig = vendorSpecificConfig;
      }

      /**
       * Use getAutoExpand() instead of the deprecated is-accessor.
       */
      public Boolean autoExpand;

      @optional
      @versionClass(version7.class)
      @Deprecated
      public Boolean isAutoExpand() {
         return this.autoExpand;
      }

      // Reads the same field as the deprecated isAutoExpand, so both return the same value; null
      // means the option was never set.
      @optional
      @versionClass(version7.class)
      public Boolean getAutoExpand() {
         return this.autoExpand;
      }

      // Null clears the value back to unset; there is no primitive fallback in this class.
      @optional
      @versionClass(version7.class)
      public void setAutoExpand(Boolean autoExpand) {
         this.autoExpand = autoExpand;
      }

      /**
       * Key of the network resource pool used by the virtual NICs of virtual machines.
       */
      public String vmVnicNetworkResourcePoolKey;

      // Tagged dev, unlike the version5 and version7 fields around it; null unless set.
      @optional
      @versionClass(dev.class)
      public String getVmVnicNetworkResourcePoolKey() {
         return this.vmVnicNetworkResourcePoolKey;
      }

      @optional
      @versionClass(dev.class)
      public void setVmVnicNetworkResourcePoolKey(String vmVnicNetworkResourcePoolKey) {
         this.vmVnicNetworkResourcePoolKey = vmVnicNetworkResourcePoolKey;
      }

      // Prints each of the twelve fields on its own line in @propertyOrder order. Strings and the
      // Integer print as their value or "null". defaultPortConfig and policy print only as class
      // name, "@" and hashCode in hex, so a policy's flags are not shown here; call
      // policy.toString() to see them.
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(480);
         objString.append("com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup.ConfigSpec");
         objString.append(":\n");
         objString.append("configVersion = ");
         objString.append(configVersion);
         objString.append(",\n");
         objString.append("name = ");
         objString.append(name);
         objString.append(",\n");
         objString.append("numPorts = ");
         objString.append(numPorts);
         objString.append(",\n");
         objString.append("portNameFormat = ");
         objString.append(portNameFormat);
         objString.append(",\n");
         objString.append("defaultPortConfig = ");
         // The null branch is needed because calling getClass() on a null reference would throw
         // NullPointerException.
         if (defaultPortConfig == null) {
            objString.append("null");
         } else {
            objString.append(defaultPortConfig.getClass().getName());
            objString.append("@");
            // Prints the hashCode in hex without leading zeros; a hashCode of 255 prints as "ff".
            objString.append(Integer.toHexString(defaultPortConfig.hashCode()));
         }
         objString.append(",\n");
         objString.append("description = ");
         objString.append(description);
         objString.append(",\n");
         objString.append("type = ");
         objString.append(type);
         objString.append(",\n");
         objString.append("scope = ");
         // Arrays go through append(Object), so this prints the array type and hash code, such as
         // "[Lcom.vmware.vim.binding.evdatix.ManagedObjectReference;@" followed by hex digits. The
         // elements are not listed. A null array prints "null".
         objString.append(scope);
         objString.append(",\n");
         objString.append("policy = ");
         // Same null guard as for defaultPortConfig, keeping toString from throwing when no policy
         // was set.
         if (policy == null) {
            objString.append("null");
         } else {
            objString.append(policy.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(policy.hashCode()));
         }
         objString.append(",\n");
         objString.append("vendorSpecificConfig = ");
         // Printed the same way as scope: the array's identity, not its KeyedOpaqueBlob entries.
         objString.append(vendorSpecificConfig);
         objString.append(",\n");
         objString.append("autoExpand = ");
         objString.append(autoExpand);
         objString.append(",\n");
         objString.append("vmVnicNetworkResourcePoolKey = ");
         objString.append(vmVnicNetworkResourcePoolKey);
         objString.append("\n");
         objString.append("inherited from ");
         // Ends with the superclass output after a final field line that has no trailing comma.
         objString.append(super.toString());
         return objString.toString();
      }

   }

   /**
    * <code>DVPortgroupConfigInfo</code> data object type which defines the properties that are
    * specific to a portgroup.
    */
   @versionClass(version5.class)
   @wsdlName("DVPortgroupConfigInfo")
   @data
   @propertyOrder({ "key", "name", "numPorts", "distributedVirtualSwitch",
      "defaultPortConfig", "description", "type", "policy", "portNameFormat", "scope",
      "vendorSpecificConfig", "configVersion", "autoExpand", "vmVnicNetworkResourcePoolKey"})
   public static class ConfigInfo extends DynamicDataImpl {
      // Keeps the serialized form stable across recompiles, as in the other data classes.
      private static final long serialVersionUID = 1L;

      // Leaves reference fields null and numPorts at 0, since numPorts is the only primitive field
      // in this class.
      public ConfigInfo() {
      }

      // Parameter order matches this class's @propertyOrder list, which differs from ConfigSpec:
      // key and distributedVirtualSwitch are extra, and policy comes before portNameFormat and
      // scope. numPorts is int, so passing an Integer that is null throws NullPointerException at
      // the call site.
      public ConfigInfo(String key, String name, int numPorts,
              ManagedObjectReference distributedVirtualSwitch,
              DistributedVirtualPort.Setting defaultPortConfig, String description, String type,
              PortgroupPolicy policy, String portNameFormat,
              ManagedObjectReference [] scope,
              KeyedOpaqueBlob [] vendorSpecificConfig,
              String configVersion, Boolean autoExpand,
              String vmVnicNetworkResourcePoolKey) {
         this.key = key;
         this.name = name;
         this.numPorts = numPorts;
         this.distributedVirtualSwitch = distributedVirtualSwitch;
         this.defaultPortConfig = defaultPortConfig;
         this.description = description;
         this.type = type;
         this.policy = policy;
         this.portNameFormat = portNameFormat;
         // Arrays are stored by reference, so the caller's array and this object share the same
         // elements.
         this.scope = scope;
         this.vendorSpecificConfig = vendorSpecificConfig;
         this.configVersion = configVersion;
         this.autoExpand = autoExpand;
         this.vmVnicNetworkResourcePoolKey = vmVnicNetworkResourcePoolKey;
      }

      /**
       * The unique key of this portgroup in the vDS.
       */
      public String key;

      // Unlike most accessors in this class, key, name, numPorts, type and policy carry no
      // @optional tag.
      @versionClass(version5.class)
      public String getKey() {
         return this.key;
      }

      @versionClass(version5.class)
      public void setKey (String key) {
         this.key = key;
      }

      /**
       * The name of the port group.
       */
      public String name;

      @versionClass(version5.class)
      public String getName() {
         return this.name;
      }

      @versionClass(version5.class)
      public void setName (String name) {
         this.name = name;
      }

      /**
       * The number of ports that this port group has.
       */
      public int numPorts;

      // Primitive, so a ConfigInfo built with the no-arg constructor reports 0 ports rather than
      // null.
      @versionClass(version5.class)
      public int getNumPorts() {
         return this.numPorts;
      }

      @versionClass(version5.class)
      public void setNumPorts (int numPorts) {
         this.numPorts = numPorts;
      }

      /**
       * The distributed virtual switch managed object to which this port group belongs.
       */
      public ManagedObjectReference distributedVirtualSwitch;

      // The reference is tagged as pointing to a DistributedVirtualSwitch object; toString prints
      // only its class and hash, not what it refers to.
      @managedObjectType("com.vmware.vim.binding.vim.DistributedVirtualSwitch")
      @optional
      @versionClass(version5.class)
      public ManagedObjectReference getDistributedVirtualSwitch() {
         return this.distributedVirtualSwitch;
      }

      @managedObjectType("com.vmware.vim.binding.vim.DistributedVirtualSwitch")
      @optional
      @versionClass(version5.class)
      public void setDistributedVirtualSwitch (ManagedObjectReference distributedVirtualSwitch) {
         this.distributedVirtualSwitch = distributedVirtualSwitch;
      }

      /**
       * The default properties of each port in this port group.
       */
      public DistributedVirtualPort.Setting defaultPortConfig;

      @optional
      @versionClass(version5.class)
      public DistributedVirtualPort.Setting getDefaultPortConfig() {
         return this.defaultPortConfig;
      }

      @optional
      @versionClass(version5.class)
      public void setDefaultPortConfig (DistributedVirtualPort.Setting defaultPortConfig) {
         this.defaultPortConfig = defaultPortConfig;
      }

      /** Description of the port group. */
      public String description;

      @optional
      @versionClass(version5.class)
      public String getDescription() {
         return this.description;
      }

      @optional
      @versionClass(version5.class)
      public void setDescription (String description) {
         this.description = description;
      }

      /**
       * The port binding type of this port group, see <code>PortgroupType</code>.
       */
      public String type;

      // Holds a PortgroupType name as a String; PortgroupType.valueOf converts it back and throws
      // IllegalArgumentException for an unknown or differently cased name.
      @versionClass(version5.class)
      public String getType() {
         return this.type;
      }

      @versionClass(version5.class)
      public void setType (String type) {
         this.type = type;
      }

      /** The policies applied to this port group. */
      public PortgroupPolicy policy;

      // Not tagged @optional, but nothing in the code keeps the field non-null; a
      // default-constructed ConfigInfo returns null here.
      @versionClass(version5.class)
      public PortgroupPolicy getPolicy() {
         return this.policy;
      }

      @versionClass(version5.class)
      public void setPolicy (PortgroupPolicy policy) {
         this.policy = policy;
      }

      /**
       * The display name format for ports in the port group.
       */
      public String portNameFormat;

      @optional
      @versionClass(version5.class)
      public String getPortNameFormat() {
         return this.portNameFormat;
      }

      @optional
      @versionClass(version5.class)
      public void setPortNameFormat (String portNameFormat) {
         this.portNameFormat = portNameFormat;
      }

      /**
       * The managed entities the access is restricted to. Deprecated.
       */
      public ManagedObjectReference[] scope;

      // Only the accessors are deprecated; the public field can still be read directly without a
      // warning.
      @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
      @map
      @optional
      @versionClass(version5.class)
      @Deprecated
      public ManagedObjectReference[] getScope() {
         return this.scope;
      }

      @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
      @map
      @optional
      @versionClass(version5.class)
      @Deprecated
      public void setScope (ManagedObjectReference[] scope) {
         this.scope = scope;
      }

      /**
       * The vendor-specific configuration for the port group.
       */
      public KeyedOpaqueBlob [] vendorSpecificConfig;

      @map
      @optional
      @versionClass(version5.class)
      public KeyedOpaqueBlob [] getVendorSpecificConfig() {
         return this.vendorSpecificConfig;
      }

      @map
      @optional
      @versionClass(version5.class)
      public void setVendorSpecificConfig (KeyedOpaqueBlob [] vendorSpecificConfig) {
         this.vendorSpecificConfig = vendorSpecificConfig;
      }

      /**
       * Configuration version. This is opaque and only the client app should interpret
       * it.
       */
      public String configVersion;

      @optional
      @versionClass(version5.class)
      public String getConfigVersion() {
         return this.configVersion;
      }

      @optional
      @versionClass(version5.class)
      public void setConfigVersion (String configVersion) {
         this.configVersion = configVersion;
      }

      /**
       * Use getAutoExpand() instead of the deprecated is-accessor.
       */
      public Boolean autoExpand;

      @optional
      @versionClass(version7.class)
      @Deprecated
      public Boolean isAutoExpand() {
         return this.autoExpand;
      }

      // Same field as the deprecated isAutoExpand; null means never set, so check before unboxing.
      @optional
      @versionClass(version7.class)
      public Boolean getAutoExpand() {
         return this.autoExpand;
      }

      @optional
      @versionClass(version7.class)
      public void setAutoExpand(Boolean autoExpand) {
         this.autoExpand = autoExpand;
      }

      /**
       * Key of the network resource pool used by the virtual NICs of virtual machines.
       */
      public String vmVnicNetworkResourcePoolKey;

      @optional
      @versionClass(dev.class)
      public String getVmVnicNetworkResourcePoolKey() {
         return this.vmVnicNetworkResourcePoolKey;
      }

      @optional
      @versionClass(dev.class)
      public void setVmVnicNetworkResourcePoolKey(String vmVnicNetworkResourcePoolKey) {
         this.vmVnicNetworkResourcePoolKey = vmVnicNetworkResourcePoolKey;
      }

      // Follows the same layout as ConfigSpec.toString but in this class's field order. numPorts
      // prints as a number, 0 by default. distributedVirtualSwitch, defaultPortConfig and policy
      // print only as class name, "@" and hashCode in hex.
      @Override
      public String toString() {
         // The starting capacity only avoids early regrowth; longer output still builds correctly.
         StringBuilder objString = new StringBuilder(560);
         objString.append("com.vmware.vim.binding.vim.dvs.DistributedVirtualPortgroup.ConfigInfo");
         objString.append(":\n");
         objString.append("key = ");
         objString.append(key);
         objString.append(",\n");
         objString.append("name = ");
         objString.append(name);
         objString.append(",\n");
         objString.append("numPorts = ");
         objString.append(numPorts);
         objString.append(",\n");
         objString.append("distributedVirtualSwitch = ");
         // Guard needed because getClass() on a null switch reference would throw
         // NullPointerException.
         if (distributedVirtualSwitch == null) {
            objString.append("null");
         } else {
            objString.append(distributedVirtualSwitch.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(distributedVirtualSwitch.hashCode()));
         }
         objString.append(",\n");
         objString.append("defaultPortConfig = ");
         if (defaultPortConfig == null) {
            objString.append("null");
         } else {
            objString.append(defaultPortConfig.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(defaultPortConfig.hashCode()));
         }
         objString.append(",\n");
         objString.append("description = ");
         objString.append(description);
         objString.append(",\n");
         objString.append("type = ");
         objString.append(type);
         objString.append(",\n");
         objString.append("policy = ");
         // Same null guard as above; without it toString would throw for a ConfigInfo with no
         // policy.
         if (policy == null) {
            objString.append("null");
         } else {
            objString.append(policy.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(policy.hashCode()));
         }
         objString.append(",\n");
         objString.append("portNameFormat = ");
         objString.append(portNameFormat);
         objString.append(",\n");
         objString.append("scope = ");
         // As in ConfigSpec, the array prints as its type and hash code, so the ManagedEntity
         // references it holds are not listed.
         objString.append(scope);
         objString.append(",\n");
         objString.append("vendorSpecificConfig = ");
         objString.append(vendorSpecificConfig);
         objString.append(",\n");
         objString.append("configVersion = ");
         objString.append(configVersion);
         objString.append(",\n");
         objString.append("autoExpand = ");
         objString.append(autoExpand);
         objString.append(",\n");
         objString.append("vmVnicNetworkResourcePoolKey = ");
         objString.append(vmVnicNetworkResourcePoolKey);
         objString.append("\n");
         objString.append("inherited from ");
         // The superclass output closes the text, after the last field line and "inherited from ".
         objString.append(super.toString());
         return objString.toString();
      }

   }

}
