package com.vmware.vdi.vcsupport.vim.binding.impl.vim.dvs;

import com.vmware.vdi.vcsupport.vim.binding.impl.vim.InheritablePolicyImpl;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.BoolPolicy;
import com.vmware.vim.binding.vim.LongPolicy;
import com.vmware.vim.binding.vim.NumericRange;
import com.vmware.vim.binding.vim.StringPolicy;
import com.vmware.vim.binding.vim.dvs.DistributedVirtualPort;
import com.vmware.vim.binding.vim.dvs.KeyedOpaqueBlob;
import com.vmware.vim.binding.vim.dvs.PortConnectee;
import com.vmware.vim.binding.vim.dvs.PortStatistics;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

import java.util.Calendar;

/**
 * Metadata objects describe distributed virtual ports.
 */
public
class DistributedVirtualPortImpl extends DistributedVirtualPort {
   /**
    * Serialized instances carry this value. Changing it makes streams written with 1L fail to
    * deserialize with an InvalidClassException.
    */
   private static final long serialVersionUID = 1L;
   private String key;
   private ConfigInfo config;
   private String dvsUuid;
   private String portgroupKey;
   private ManagedObjectReference proxyHost;
   private PortConnectee connectee;
   /**
    * This is a primitive, so it cannot be absent. The no-arg constructor leaves it false, and a
    * port with no conflict information is indistinguishable from one reported as having no
    * conflict.
    */
   private boolean conflict;
   private String conflictPortKey;
   private State state;
   /**
    * This is a wrapper type, so null is allowed and is kept apart from any numeric cookie. It is
    * printed as "null" by toString, not as 0.
    */
   private Integer connectionCookie;
   private Calendar lastStatusChange;

   public
   DistributedVirtualPortImpl() {
   }

   /**
    * All arguments are stored as given, with no null checks, validation or defensive copies. A
    * null anywhere yields an object whose getters return null.
    */
   public
   DistributedVirtualPortImpl(
         String               key,
         ConfigInfo           config,
         String               dvsUuid,
         String               portgroupKey,
         ManagedObjectReference proxyHost,
         PortConnectee        connectee,
         boolean              conflict,
         String               conflictPortKey,
         State                state,
         Integer              connectionCookie,
         Calendar             lastStatusChange)
   {
      this.key = key;
      this.config = config;
      this.dvsUuid = dvsUuid;
      this.portgroupKey = portgroupKey;
      this.proxyHost = proxyHost;
      this.connectee = connectee;
      this.conflict = conflict;
      this.conflictPortKey = conflictPortKey;
      this.state = state;
      this.connectionCookie = connectionCookie;
      this.lastStatusChange = lastStatusChange;
   }

   public String
   getKey() {
      return key;
   }

   public void
   setKey(String key) {
      this.key = key;
   }

   public ConfigInfo
   getConfig() {
      return config;
   }

   public void
   setConfig(ConfigInfo config) {
      this.config = config;
   }

   public String
   getDvsUuid() {
      return dvsUuid;
   }

   public void
   setDvsUuid(String dvsUuid) {
      this.dvsUuid = dvsUuid;
   }

   public String
   getPortgroupKey() {
      return portgroupKey;
   }

   public void
   setPortgroupKey(String portgroupKey) {
      this.portgroupKey = portgroupKey;
   }

   public ManagedObjectReference
   getProxyHost() {
      return proxyHost;
   }

   public void
   setProxyHost(ManagedObjectReference proxyHost) {
      this.proxyHost = proxyHost;
   }

   public PortConnectee
   getConnectee() {
      return connectee;
   }

   public void
   setConnectee(PortConnectee connectee) {
      this.connectee = connectee;
   }

   public boolean
   isConflict() {
      return conflict;
   }

   public void
   setConflict(boolean conflict) {
      this.conflict = conflict;
   }

   public String
   getConflictPortKey() {
      return conflictPortKey;
   }

   public void
   setConflictPortKey(String conflictPortKey) {
      this.conflictPortKey = conflictPortKey;
   }

   public State
   getState() {
      return state;
   }

   public void
   setState(State state) {
      this.state = state;
   }

   public Integer
   getConnectionCookie() {
      return connectionCookie;
   }

   public void
   setConnectionCookie(Integer connectionCookie) {
      this.connectionCookie = connectionCookie;
   }

   public Calendar
   getLastStatusChange() {
      return lastStatusChange;
   }

   public void
   setLastStatusChange(Calendar lastStatusChange) {
      this.lastStatusChange = lastStatusChange;
   }

   public String
   toString() {
      StringBuilder sb = new StringBuilder(440);
      // Every toString here uses the same layout. It starts with the class name and ":\n", then
      // has one "name = value" entry per field separated by ",\n". The last field ends with "\n",
      // followed by "inherited from " and the superclass text. Keep that order when adding a field
      // so log readers see a consistent shape.
      sb
        .append(DistributedVirtualPortImpl.class.getName())
        .append(":\n")
        .append("key = ")
        .append(key)
        .append(",\n")
        .append("config = ")
      ;
      // Nested objects are shown as runtime class name, "@", and their hashCode in hex, not
      // expanded through their own toString. The output stays one line per field and cannot
      // recurse through a reference cycle. A null field prints the literal "null" instead of being
      // dereferenced.
      if (config == null) {
         sb.append("null");
      } else {
         sb
           .append(config.getClass().getName())
           .append("@")
           .append(Integer.toHexString(config.hashCode()))
         ;
      }
      sb
        .append(",\n")
        .append("dvsUuid = ")
        .append(dvsUuid)
        .append(",\n")
        .append("portgroupKey = ")
        .append(portgroupKey)
        .append(",\n")
        .append("proxyHost = ")
      ;
      if (proxyHost == null) {
         sb.append("null");
      } else {
         sb
           .append(proxyHost.getClass().getName())
           .append("@")
           .append(Integer.toHexString(proxyHost.hashCode()))
         ;
      }
      sb
        .append(",\n")
        .append("connectee = ")
      ;
      if (connectee == null) {
         sb.append("null");
      } else {
         sb
           .append(connectee.getClass().getName())
           .append("@")
           .append(Integer.toHexString(connectee.hashCode()))
         ;
      }
      sb
        .append(",\n")
        .append("conflict = ")
        .append(conflict)
        .append(",\n")
        .append("conflictPortKey = ")
        .append(conflictPortKey)
        .append(",\n")
        .append("state = ")
      ;
      if (state == null) {
         sb.append("null");
      } else {
         sb
           .append(state.getClass().getName())
           .append("@")
           .append(Integer.toHexString(state.hashCode()))
         ;
      }
      // The Calendar is appended through its own toString, which lists every calendar field and
      // can be long. A null Calendar prints "null". The superclass text is appended last, after
      // "inherited from ".
      sb
        .append(",\n")
        .append("connectionCookie = ")
        .append(connectionCookie)
        .append(",\n")
        .append("lastStatusChange = ")
        .append(lastStatusChange)
        .append("\n")
        .append("inherited from ")
        .append(super.toString())
      ;
      return sb.toString();
   }

   /**
    * The runtime information for a distributed virtual port.
    */
   public static
   class RuntimeInfoImpl extends RuntimeInfo {
      private static final long serialVersionUID = 1L;
      private boolean linkUp;
      private boolean blocked;
      /**
       * These are object arrays. Null and an empty array are different states here and are printed
       * differently.
       */
      private NumericRange[] vlanIds;
      private Boolean trunkingMode;
      private Integer mtu;
      private String linkPeer;
      private String macAddress;
      private String statusDetail;
      private Boolean vmDirectPathGen2Active;
      private String[] vmDirectPathGen2InactiveReasonNetwork;
      private String[] vmDirectPathGen2InactiveReasonOther;
      private String vmDirectPathGen2InactiveReasonExtended;

      /**
       * The no-arg constructor leaves linkUp and blocked false and every other field null. Setters
       * are expected to fill it in afterwards.
       */
      public
      RuntimeInfoImpl() {
      }

      public
      RuntimeInfoImpl(
            boolean   linkUp,
            boolean   blocked,
            NumericRange[] vlanIds,
            Boolean   trunkingMode,
            Integer   mtu,
            String    linkPeer,
            String    macAddress,
            String    statusDetail,
            Boolean   vmDirectPathGen2Active,
            String[]  vmDirectPathGen2InactiveReasonNetwork,
            String[]  vmDirectPathGen2InactiveReasonOther,
            String    vmDirectPathGen2InactiveReasonExtended)
      {
         this.linkUp = linkUp;
         this.blocked = blocked;
         this.vlanIds = vlanIds;
         this.trunkingMode = trunkingMode;
         this.mtu = mtu;
         this.linkPeer = linkPeer;
         this.macAddress = macAddress;
         this.statusDetail = statusDetail;
         this.vmDirectPathGen2Active = vmDirectPathGen2Active;
         this.vmDirectPathGen2InactiveReasonNetwork = vmDirectPathGen2InactiveReasonNetwork;
         this.vmDirectPathGen2InactiveReasonOther = vmDirectPathGen2InactiveReasonOther;
         this.vmDirectPathGen2InactiveReasonExtended = vmDirectPathGen2InactiveReasonExtended;
      }

      public boolean
      isLinkUp() {
         return linkUp;
      }

      public void
      setLinkUp(boolean linkUp) {
         this.linkUp = linkUp;
      }

      public boolean
      isBlocked() {
         return blocked;
      }

      public void
      setBlocked(boolean blocked) {
         this.blocked = blocked;
      }

      public NumericRange[]
      getVlanIds() {
         return vlanIds;
      }

      /**
       * The array is stored by reference, not copied, and getVlanIds returns that same array.
       * Changes made by the caller after the call, or by anyone holding the returned array, show
       * up in this object.
       */
      public void
      setVlanIds(NumericRange[] vlanIds) {
         this.vlanIds = vlanIds;
      }

      /**
       * Both isTrunkingMode and getTrunkingMode return the same field. JavaBeans introspection
       * only treats an "is" prefix as a getter for primitive boolean, so the Boolean wrapper also
       * needs a get-form accessor. Keep the two in step, and never let one compute something the
       * other does not.
       */
      public Boolean
      isTrunkingMode() {
         return trunkingMode;
      }

      public Boolean
      getTrunkingMode() {
         return trunkingMode;
      }

      public void
      setTrunkingMode(Boolean trunkingMode) {
         this.trunkingMode = trunkingMode;
      }

      public Integer
      getMtu() {
         return mtu;
      }

      public void
      setMtu(Integer mtu) {
         this.mtu = mtu;
      }

      public String
      getLinkPeer() {
         return linkPeer;
      }

      public void
      setLinkPeer(String linkPeer) {
         this.linkPeer = linkPeer;
      }

      public String
      getMacAddress() {
         return macAddress;
      }

      public void
      setMacAddress(String macAddress) {
         this.macAddress = macAddress;
      }

      public String
      getStatusDetail() {
         return statusDetail;
      }

      public void
      setStatusDetail(String statusDetail) {
         this.statusDetail = statusDetail;
      }

      public Boolean
      isVmDirectPathGen2Active() {
         return vmDirectPathGen2Active;
      }

      /**
       * This is a second accessor for vmDirectPathGen2Active, for the same reason as the
       * trunkingMode pair. Null here is a distinct third state from false and prints as "null".
       */
      public Boolean
      getVmDirectPathGen2Active() {
         return vmDirectPathGen2Active;
      }

      public void
      setVmDirectPathGen2Active(Boolean vmDirectPathGen2Active) {
         this.vmDirectPathGen2Active = vmDirectPathGen2Active;
      }

      public String[]
      getVmDirectPathGen2InactiveReasonNetwork() {
         return vmDirectPathGen2InactiveReasonNetwork;
      }

      /**
       * The parameter name is shorter than the field, but it still assigns
       * vmDirectPathGen2InactiveReasonNetwork. The array is kept by reference.
       */
      public void
      setVmDirectPathGen2InactiveReasonNetwork(String[] reasonNetwork) {
         this.vmDirectPathGen2InactiveReasonNetwork = reasonNetwork;
      }

      public String[]
      getVmDirectPathGen2InactiveReasonOther() {
         return vmDirectPathGen2InactiveReasonOther;
      }

      public void
      setVmDirectPathGen2InactiveReasonOther(String[] reasonOther) {
         this.vmDirectPathGen2InactiveReasonOther = reasonOther;
      }

      public String
      getVmDirectPathGen2InactiveReasonExtended() {
         return vmDirectPathGen2InactiveReasonExtended;
      }

      public void
      setVmDirectPathGen2InactiveReasonExtended(String reasonExtended) {
         this.vmDirectPathGen2InactiveReasonExtended = reasonExtended;
      }

      public String
      toString() {
         StringBuilder sb = new StringBuilder(480);
         // Arrays are appended as plain objects, so they print in Java's default array form, a
         // type code plus "@" plus a hash, not their elements. A null array prints "null". Wrap
         // them in Arrays.toString if the contents are needed in logs.
         sb
           .append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.dvs.DistributedVirtualPortImpl.RuntimeInfoImpl")
           .append(":\n")
           .append("linkUp = ")
           .append(linkUp)
           .append(",\n")
           .append("blocked = ")
           .append(blocked)
           .append(",\n")
           .append("vlanIds = ")
           .append(vlanIds)
           .append(",\n")
           .append("trunkingMode = ")
           .append(trunkingMode)
           .append(",\n")
           .append("mtu = ")
           .append(mtu)
           .append(",\n")
           .append("linkPeer = ")
           .append(linkPeer)
           .append(",\n")
           .append("macAddress = ")
           .append(macAddress)
           .append(",\n")
           .append("statusDetail = ")
           .append(statusDetail)
           .append(",\n")
           .append("vmDirectPathGen2Active = ")
           .append(vmDirectPathGen2Active)
           .append(",\n")
           .append("vmDirectPathGen2InactiveReasonNetwork = ")
           .append(vmDirectPathGen2InactiveReasonNetwork)
           .append(",\n")
           .append("vmDirectPathGen2InactiveReasonOther = ")
           .append(vmDirectPathGen2InactiveReasonOther)
           .append(",\n")
           .append("vmDirectPathGen2InactiveReasonExtended = ")
           .append(vmDirectPathGen2InactiveReasonExtended)
           .append("\n")
           .append("inherited from ")
           .append(super.toString())
         ;
         return sb.toString();
      }
   }

   /**
    * The runtime state for a distributed virtual port.
    */
   public static
   class StateImpl extends State {
      private static final long serialVersionUID = 1L;
      private RuntimeInfo runtimeInfo;
      /**
       * stats is kept by reference, as supplied, and is never copied by this class.
       */
      private PortStatistics stats;
      private KeyedOpaqueBlob[] vendorSpecificState;

      public
      StateImpl() {
      }

      public
      StateImpl(
            RuntimeInfo runtimeInfo,
            PortStatistics stats,
            KeyedOpaqueBlob[] vendorSpecificState)
      {
         this.runtimeInfo = runtimeInfo;
         this.stats = stats;
         this.vendorSpecificState = vendorSpecificState;
      }

      public RuntimeInfo
      getRuntimeInfo() {
         return runtimeInfo;
      }

      public void
      setRuntimeInfo(RuntimeInfo runtimeInfo) {
         this.runtimeInfo = runtimeInfo;
      }

      public PortStatistics
      getStats() {
         return stats;
      }

      public void
      setStats(PortStatistics stats) {
         this.stats = stats;
      }

      public KeyedOpaqueBlob[]
      getVendorSpecificState() {
         return vendorSpecificState;
      }

      public void
      setVendorSpecificState(KeyedOpaqueBlob[] vendorSpecificState) {
         this.vendorSpecificState = vendorSpecificState;
      }

      public String
      toString() {
         // This starting capacity is a sizing hint only. The literal class name already exceeds
         // it, so the builder grows as needed.
         StringBuilder sb = new StringBuilder(120);
         sb
           .append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.dvs.DistributedVirtualPortImpl.StateImpl")
           .append(":\n")
           .append("runtimeInfo = ")
         ;
         // runtimeInfo and stats get the class@hash summary like other nested objects.
         // vendorSpecificState, an array, falls into the default array form below.
         if (runtimeInfo == null) {
            sb.append("null");
         } else {
            sb
              .append(runtimeInfo.getClass().getName())
              .append("@")
              .append(Integer.toHexString(runtimeInfo.hashCode()))
            ;
         }
         sb
           .append(",\n")
           .append("stats = ")
         ;
         if (stats == null) {
            sb.append("null");
         } else {
            sb
              .append(stats.getClass().getName())
              .append("@")
              .append(Integer.toHexString(stats.hashCode()))
            ;
         }
         sb
           .append(",\n")
           .append("vendorSpecificState = ")
           .append(vendorSpecificState)
           .append("\n")
           .append("inherited from ")
           .append(super.toString())
         ;
         return sb.toString();
      }
   }

   /**
    * This is the configuration of one distributed virtual port: name, scope, description, its
    * Setting and a configVersion string. Fields are independent and unvalidated, and any may be
    * null.
    */
   public static
   class ConfigInfoImpl extends ConfigInfo {
      private static final long serialVersionUID = 1L;
      private String name;
      /**
       * The scope array is held by reference. getScope returns the same array that setScope or the
       * constructor received.
       */
      private ManagedObjectReference[] scope;
      private String description;
      private Setting setting;
      private String configVersion;

      public
      ConfigInfoImpl() {
      }

      public
      ConfigInfoImpl(
            String     name,
            ManagedObjectReference[] scope,
            String     description,
            Setting    setting,
            String     configVersion)
      {
         this.name = name;
         this.scope = scope;
         this.description = description;
         this.setting = setting;
         this.configVersion = configVersion;
      }

      public String
      getName() {
         return name;
      }

      public void
      setName(String name) {
         this.name = name;
      }

      public ManagedObjectReference[]
      getScope() {
         return scope;
      }

      public void
      setScope(ManagedObjectReference[] scope) {
         this.scope = scope;
      }

      public String
      getDescription() {
         return description;
      }

      public void
      setDescription(String description) {
         this.description = description;
      }

      public Setting
      getSetting() {
         return setting;
      }

      public void
      setSetting(Setting setting) {
         this.setting = setting;
      }

      public String
      getConfigVersion() {
         return configVersion;
      }

      public void
      setConfigVersion(String configVersion) {
         this.configVersion = configVersion;
      }

      public String
      toString() {
         StringBuilder sb = new StringBuilder(200);
         sb
           .append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.dvs.DistributedVirtualPortImpl.ConfigInfoImpl")
           .append(":\n")
           .append("name = ")
           .append(name)
           .append(",\n")
           .append("scope = ")
           .append(scope)
           .append(",\n")
           .append("description = ")
           .append(description)
           .append(",\n")
           .append("setting = ")
         ;
         if (setting == null) {
            sb.append("null");
         } else {
            sb
              .append(setting.getClass().getName())
              .append("@")
              .append(Integer.toHexString(setting.hashCode()))
            ;
         }
         sb
           .append(",\n")
           .append("configVersion = ")
           .append(configVersion)
           .append("\n")
           .append("inherited from ")
           .append(super.toString())
         ;
         return sb.toString();
      }
   }

   /**
    * This is a configuration request for one port. It carries the same fields as ConfigInfoImpl
    * plus an operation and the key of the port it targets. Nothing here checks that the
    * combination of values is consistent.
    */
   public static
   class ConfigSpecImpl extends ConfigSpec {
      private static final long serialVersionUID = 1L;
      /**
       * The operation is a free-form String. No set of allowed values is enforced in this class,
       * and null is accepted.
       */
      private String operation;
      private String key;
      private String name;
      private ManagedObjectReference[] scope;
      private String description;
      private Setting setting;
      private String configVersion;

      public
      ConfigSpecImpl() {
      }

      /**
       * The argument order is operation, key, name, scope, description, setting, configVersion.
       * Several neighbours share the String type, so swapping two still compiles.
       */
      public
      ConfigSpecImpl(
            String     operation,
            String     key,
            String     name,
            ManagedObjectReference[] scope,
            String     description,
            Setting    setting,
            String     configVersion)
      {
         this.operation = operation;
         this.key = key;
         this.name = name;
         this.scope = scope;
         this.description = description;
         this.setting = setting;
         this.configVersion = configVersion;
      }

      public String
      getOperation() {
         return operation;
      }

      public void
      setOperation(String operation) {
         this.operation = operation;
      }

      public String
      getKey() {
         return key;
      }

      public void
      setKey(String key) {
         this.key = key;
      }

      public String
      getName() {
         return name;
      }

      public void
      setName(String name) {
         this.name = name;
      }

      public ManagedObjectReference[]
      getScope() {
         return scope;
      }

      public void
      setScope(ManagedObjectReference[] scope) {
         this.scope = scope;
      }

      public String
      getDescription() {
         return description;
      }

      public void
      setDescription(String description) {
         this.description = description;
      }

      public Setting
      getSetting() {
         return setting;
      }

      public void
      setSetting(Setting setting) {
         this.setting = setting;
      }

      public String
      getConfigVersion() {
         return configVersion;
      }

      public void
      setConfigVersion(String configVersion) {
         this.configVersion = configVersion;
      }

      public String
      toString() {
         StringBuilder sb = new StringBuilder(280);
         sb
           .append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.dvs.DistributedVirtualPortImpl.ConfigSpecImpl")
           .append(":\n")
           .append("operation = ")
           .append(operation)
           .append(",\n")
           .append("key = ")
           .append(key)
           .append(",\n")
           .append("name = ")
           .append(name)
           .append(",\n")
           .append("scope = ")
           .append(scope)
           .append(",\n")
           .append("description = ")
           .append(description)
           .append(",\n")
           .append("setting = ")
         ;
         if (setting == null) {
            sb.append("null");
         } else {
            sb
              .append(setting.getClass().getName())
              .append("@")
              .append(Integer.toHexString(setting.hashCode()))
            ;
         }
         sb
           .append(",\n")
           .append("configVersion = ")
           .append(configVersion)
           .append("\n")
           .append("inherited from ")
           .append(super.toString())
         ;
         return sb.toString();
      }
   }

   /**
    * These are the per-port settings. Each member is a policy object rather than a raw value, and
    * any of them may be null. The blocked and vmDirectPathGen2Allowed members are BoolPolicy
    * objects, unlike the primitive booleans in RuntimeInfoImpl.
    */
   public static
   class SettingImpl extends Setting {
      private static final long serialVersionUID = 1L;
      private BoolPolicy blocked;
      private BoolPolicy vmDirectPathGen2Allowed;
      private TrafficShapingPolicy inShapingPolicy;
      private TrafficShapingPolicy outShapingPolicy;
      private VendorSpecificConfig vendorSpecificConfig;
      private StringPolicy networkResourcePoolKey;

      public
      SettingImpl() {
      }

      public
      SettingImpl(
            BoolPolicy blocked,
            BoolPolicy vmDirectPathGen2Allowed,
            TrafficShapingPolicy inShapingPolicy,
            TrafficShapingPolicy outShapingPolicy,
            VendorSpecificConfig vendorSpecificConfig,
            StringPolicy networkResourcePoolKey)
      {
         this.blocked = blocked;
         this.vmDirectPathGen2Allowed = vmDirectPathGen2Allowed;
         this.inShapingPolicy = inShapingPolicy;
         this.outShapingPolicy = outShapingPolicy;
         this.vendorSpecificConfig = vendorSpecificConfig;
         this.networkResourcePoolKey = networkResourcePoolKey;
      }

      public BoolPolicy
      getBlocked() {
         return blocked;
      }

      public void
      setBlocked(BoolPolicy blocked) {
         this.blocked = blocked;
      }

      public BoolPolicy
      getVmDirectPathGen2Allowed() {
         return vmDirectPathGen2Allowed;
      }

      public void
      setVmDirectPathGen2Allowed(BoolPolicy vmDirectPathGen2Allowed) {
         this.vmDirectPathGen2Allowed = vmDirectPathGen2Allowed;
      }

      public TrafficShapingPolicy
      getInShapingPolicy() {
         return inShapingPolicy;
      }

      public void
      setInShapingPolicy(TrafficShapingPolicy inShapingPolicy) {
         this.inShapingPolicy = inShapingPolicy;
      }

      public TrafficShapingPolicy
      getOutShapingPolicy() {
         return outShapingPolicy;
      }

      public void
      setOutShapingPolicy(TrafficShapingPolicy outShapingPolicy) {
         this.outShapingPolicy = outShapingPolicy;
      }

      public VendorSpecificConfig
      getVendorSpecificConfig() {
         return vendorSpecificConfig;
      }

      public void
      setVendorSpecificConfig(VendorSpecificConfig vendorSpecificConfig) {
         this.vendorSpecificConfig = vendorSpecificConfig;
      }

      public StringPolicy
      getNetworkResourcePoolKey() {
         return networkResourcePoolKey;
      }

      public void
      setNetworkResourcePoolKey(StringPolicy networkResourcePoolKey) {
         this.networkResourcePoolKey = networkResourcePoolKey;
      }

      public String
      toString() {
         StringBuilder sb = new StringBuilder(240);
         sb
           .append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.dvs.DistributedVirtualPortImpl.SettingImpl")
           .append(":\n")
           .append("blocked = ")
         ;
         // Each policy member is summarized as class@hash, so the inner values of a BoolPolicy or
         // TrafficShapingPolicy do not appear. Log the nested object directly to see them.
         if (blocked == null) {
            sb.append("null");
         } else {
            sb
              .append(blocked.getClass().getName())
              .append("@")
              .append(Integer.toHexString(blocked.hashCode()))
            ;
         }
         sb
           .append(",\n")
           .append("vmDirectPathGen2Allowed = ")
         ;
         if (vmDirectPathGen2Allowed == null) {
            sb.append("null");
         } else {
            sb
              .append(vmDirectPathGen2Allowed.getClass().getName())
              .append("@")
              .append(Integer.toHexString(vmDirectPathGen2Allowed.hashCode()))
            ;
         }
         sb
           .append(",\n")
           .append("inShapingPolicy = ")
         ;
         if (inShapingPolicy == null) {
            sb.append("null");
         } else {
            sb
              .append(inShapingPolicy.getClass().getName())
              .append("@")
              .append(Integer.toHexString(inShapingPolicy.hashCode()))
            ;
         }
         sb
           .append(",\n")
           .append("outShapingPolicy = ")
         ;
         if (outShapingPolicy == null) {
            sb.append("null");
         } else {
            sb
              .append(outShapingPolicy.getClass().getName())
              .append("@")
              .append(Integer.toHexString(outShapingPolicy.hashCode()))
            ;
         }
         sb
           .append(",\n")
           .append("vendorSpecificConfig = ")
         ;
         if (vendorSpecificConfig == null) {
            sb.append("null");
         } else {
            sb
              .append(vendorSpecificConfig.getClass().getName())
              .append("@")
              .append(Integer.toHexString(vendorSpecificConfig.hashCode()))
            ;
         }
         sb
           .append(",\n")
           .append("networkResourcePoolKey = ")
         ;
         if (networkResourcePoolKey == null) {
            sb.append("null");
         } else {
            sb
              .append(networkResourcePoolKey.getClass().getName())
              .append("@")
              .append(Integer.toHexString(networkResourcePoolKey.hashCode()))
            ;
         }
         // The last entry ends with "\n" without a comma, matching the other toString methods.
         sb
           .append("\n")
           .append("inherited from ")
           .append(super.toString())
         ;
         return sb.toString();
      }
   }

   /**
    * The vendor specific configuration for a DVSwitch DVPort.
    */
   public static
   class VendorSpecificConfigImpl extends VendorSpecificConfig {
      private static final long serialVersionUID = 1L;
      /**
       * The blob array is held by reference. getKeyValue and setKeyValue share it with the caller,
       * without copying.
       */
      private KeyedOpaqueBlob[] keyValue;

      /**
       * The inherited flag is left to whatever InheritablePolicyImpl's own no-arg constructor
       * sets, and keyValue is null.
       */
      public
      VendorSpecificConfigImpl() {
      }

      /**
       * The inherited flag goes to InheritablePolicyImpl, so this class stores only keyValue.
       * super must stay the first statement.
       */
      public
      VendorSpecificConfigImpl(
            boolean    inherited,
            KeyedOpaqueBlob[] keyValue)
      {
         super(inherited, keyValue);
         this.keyValue = keyValue;
      }

      public KeyedOpaqueBlob[]
      getKeyValue() {
         return keyValue;
      }

      public void
      setKeyValue(KeyedOpaqueBlob[] keyValue) {
         this.keyValue = keyValue;
      }

      public String
      toString() {
         // The capacity is only a starting size. The class-name literal alone is 101 characters,
         // more than 40, so the builder grows while appending. That changes allocation, not the
         // resulting text.
         StringBuilder sb = new StringBuilder(40);
         sb
           .append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.dvs.DistributedVirtualPortImpl.VendorSpecificConfigImpl")
           .append(":\n")
           .append("keyValue = ")
           .append(keyValue)
           .append("\n")
           .append("inherited from ")
           .append(super.toString())
         ;
         return sb.toString();
      }
   }

   /**
    * Traffic shaping policy settings for DVSwitch
    */
   public static
   class TrafficShapingPolicyImpl extends TrafficShapingPolicy {
      private static final long serialVersionUID = 1L;
      /**
       * Each member is a policy wrapper and can be null independently. A null enabled policy does
       * not stop the bandwidth or burst values from being set.
       */
      private BoolPolicy enabled;
      private LongPolicy averageBandwidth;
      private LongPolicy peakBandwidth;
      private LongPolicy burstSize;

      public
      TrafficShapingPolicyImpl() {
      }

      /**
       * The argument order is inherited, enabled, averageBandwidth, peakBandwidth, burstSize. The
       * three LongPolicy arguments have the same type, so mixing them up still compiles.
       */
      public
      TrafficShapingPolicyImpl(
            boolean    inherited,
            BoolPolicy enabled,
            LongPolicy averageBandwidth,
            LongPolicy peakBandwidth,
            LongPolicy burstSize)
      {
         // The inherited flag is handed to InheritablePolicyImpl, so this class keeps only the
         // four policy fields.
         super(inherited, enabled, averageBandwidth, peakBandwidth, burstSize);
         this.enabled = enabled;
         this.averageBandwidth = averageBandwidth;
         this.peakBandwidth = peakBandwidth;
         this.burstSize = burstSize;
      }

      public BoolPolicy
      getEnabled() {
         return enabled;
      }

      public void
      setEnabled(BoolPolicy enabled) {
         this.enabled = enabled;
      }

      public LongPolicy
      getAverageBandwidth() {
         return averageBandwidth;
      }

      public void
      setAverageBandwidth(LongPolicy averageBandwidth) {
         this.averageBandwidth = averageBandwidth;
      }

      public LongPolicy
      getPeakBandwidth() {
         return peakBandwidth;
      }

      public void
      setPeakBandwidth(LongPolicy peakBandwidth) {
         this.peakBandwidth = peakBandwidth;
      }

      public LongPolicy
      getBurstSize() {
         return burstSize;
      }

      public void
      setBurstSize(LongPolicy burstSize) {
         this.burstSize = burstSize;
      }

      public String
      toString() {
         // The starting capacity is only a hint. The literal class name is already longer than 100
         // characters, so the builder grows while appending.
         StringBuilder sb = new StringBuilder(160);
         sb
           .append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.dvs.DistributedVirtualPortImpl.TrafficShapingPolicyImpl")
           .append(":\n")
           .append("enabled = ")
         ;
         if (enabled == null) {
            sb.append("null");
         } else {
            sb
              .append(enabled.getClass().getName())
              .append("@")
              .append(Integer.toHexString(enabled.hashCode()))
            ;
         }
         sb
           .append(",\n")
           .append("averageBandwidth = ")
         ;
         if (averageBandwidth == null) {
            sb.append("null");
         } else {
            sb
              .append(averageBandwidth.getClass().getName())
              .append("@")
              .append(Integer.toHexString(averageBandwidth.hashCode()))
            ;
         }
         sb
           .append(",\n")
           .append("peakBandwidth = ")
         ;
         if (peakBandwidth == null) {
            sb.append("null");
         } else {
            sb
              .append(peakBandwidth.getClass().getName())
              .append("@")
              .append(Integer.toHexString(peakBandwidth.hashCode()))
            ;
         }
         sb
           .append(",\n")
           .append("burstSize = ")
         ;
         if (burstSize == null) {
            sb.append("null");
         } else {
            sb
              .append(burstSize.getClass().getName())
              .append("@")
              .append(Integer.toHexString(burstSize.hashCode()))
            ;
         }
         sb
           .append("\n")
           .append("inherited from ")
           .append(super.toString())
         ;
         return sb.toString();
      }
   }

}
