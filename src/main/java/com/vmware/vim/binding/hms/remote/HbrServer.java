/*
 * Declares a remote managed-object interface for an HBR server, plus two serializable data classes
 * that describe such a server. Info adds VM, host, replication-traffic, tunnel and host-based
 * fields to the fields it inherits from ServerInfo. ExtendedInfo adds a group count, broker
 * endpoints and a maximum DB version on top of Info. Each constructor passes the inherited values
 * up the chain in a fixed order. The interface operations return nothing directly; each takes a
 * Future through which its result arrives, such as an ExtendedInfo, HbrServerStats, a String
 * array, a task reference or Void.
 */
package com.vmware.vim.binding.hms.remote;

import com.vmware.vim.binding.hms.version.version14;
import com.vmware.vim.binding.hms.version.version19;
import com.vmware.vim.binding.hms.version.version20;
import com.vmware.vim.binding.hms.version.version22;
import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.set;
import com.vmware.vim.binding.evdatix.task;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The annotations bind the interface to the wire names "hms.remote.HbrServer" and
 * "HmsRemoteHbrServer". The read-only info, stats and userTags accessors and their internal
 * variants all name the View privilege string. setName, setConnectionParams and
 * enableOrDisableNewReplications name the Manage one.
 */
@internal
@fullyQualifiedEvdatixName("hms.remote.HbrServer")
@wsdlName("HmsRemoteHbrServer")
@managed
@versionClass(version7.class)
public interface HbrServer extends ManagedObject {

   /**
    * The property-order list names only the eight properties declared here, and toString prints
    * them in that same order after the inherited ones. The boxed Integer and Boolean fields can be
    * null, meaning unset. usingTunnel and internallyManaged are primitives, so they always hold
    * true or false.
    */
   @data
   @wsdlName("HmsRemoteHbrServerInfo")
   @internal
   @versionClass(version7.class)
   @propertyOrder({
      "vm",
      "hostName",
      "replicationTrafficAddress",
      "replicationTrafficPort",
      "usingTunnel",
      "tunnelId",
      "internallyManaged",
      "isHostBased"
   })
   public static class Info extends ServerInfo {
      // The serial version is fixed at 1, so Java serialization treats instances as compatible
      // across changes to the fields until this value is changed.
      private static final long serialVersionUID = 1L;

      /**
       * Default constructor for
       * <code>HbrServer.Info</code>.
       */
      public Info() {
         // Leaves every reference field null and both primitive booleans false; callers fill the
         // object afterwards through the setters.
         super();
      }

      /**
       * Constructor for
       * <code>HbrServer.Info</code>.
       */
      public Info(
         final java.lang.String name,
         final java.lang.String uuid,
         final ConnectionParams connectionParams,
         final boolean connected,
         final java.lang.String configurationUrl,
         final com.vmware.vim.binding.evdatix.ManagedObjectReference vm,
         final java.lang.String hostName,
         final java.lang.String replicationTrafficAddress,
         final java.lang.Integer replicationTrafficPort,
         final boolean usingTunnel,
         final java.lang.String tunnelId,
         final boolean internallyManaged,
         final java.lang.Boolean isHostBased
      ) {
         // The first five arguments go to the ServerInfo constructor in this order. name, uuid and
         // configurationUrl are all Strings, so passing them in the wrong order would still
         // compile.
         super(name, uuid, connectionParams, connected, configurationUrl);
         // The reference is stored as given, not copied, so the caller and this object share the
         // same ManagedObjectReference instance.
         this.vm = vm;
         this.hostName = hostName;
         this.replicationTrafficAddress = replicationTrafficAddress;
         this.replicationTrafficPort = replicationTrafficPort;
         this.usingTunnel = usingTunnel;
         this.tunnelId = tunnelId;
         this.internallyManaged = internallyManaged;
         this.isHostBased = isHostBased;
      }

      // Annotated as an optional reference of managed-object type VirtualMachine; the getter
      // returns null until a VM reference is set.
      @optional
      @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
      @versionClass(version7.class)
      public com.vmware.vim.binding.evdatix.ManagedObjectReference getVm() {
         return vm;
      }

      @optional
      @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
      @versionClass(version7.class)
      public void setVm(com.vmware.vim.binding.evdatix.ManagedObjectReference vm) {
         this.vm = vm;
      }

      @optional
      @versionClass(version7.class)
      public java.lang.String getHostName() {
         return hostName;
      }

      @optional
      @versionClass(version7.class)
      public void setHostName(java.lang.String hostName) {
         this.hostName = hostName;
      }

      @optional
      @versionClass(version7.class)
      public java.lang.String getReplicationTrafficAddress() {
         return replicationTrafficAddress;
      }

      @optional
      @versionClass(version7.class)
      public void setReplicationTrafficAddress(java.lang.String replicationTrafficAddress) {
         this.replicationTrafficAddress = replicationTrafficAddress;
      }

      // Because the port is an Integer, null (no port set) stays distinct from 0. toString prints
      // null as the text "null".
      @optional
      @versionClass(version7.class)
      public java.lang.Integer getReplicationTrafficPort() {
         return replicationTrafficPort;
      }

      @optional
      @versionClass(version7.class)
      public void setReplicationTrafficPort(java.lang.Integer replicationTrafficPort) {
         this.replicationTrafficPort = replicationTrafficPort;
      }

      // Not marked optional and backed by a primitive, so it reads false on a default-constructed
      // object rather than null.
      @versionClass(version7.class)
      public boolean isUsingTunnel() {
         return usingTunnel;
      }

      @versionClass(version7.class)
      public void setUsingTunnel(boolean usingTunnel) {
         this.usingTunnel = usingTunnel;
      }

      @optional
      @versionClass(version7.class)
      public java.lang.String getTunnelId() {
         return tunnelId;
      }

      @optional
      @versionClass(version7.class)
      public void setTunnelId(java.lang.String tunnelId) {
         this.tunnelId = tunnelId;
      }

      @versionClass(version7.class)
      public boolean isInternallyManaged() {
         return internallyManaged;
      }

      @versionClass(version7.class)
      public void setInternallyManaged(boolean internallyManaged) {
         this.internallyManaged = internallyManaged;
      }

      /**
       * @deprecated Use method
       * {@link HbrServer.Info#getIsHostBased()} instead.
       */
      @optional
      @versionClass(version19.class)
      @Deprecated
      public java.lang.Boolean isIsHostBased() {
         // Reads the same isHostBased field as getIsHostBased, so both accessors always agree, and
         // both return null while the flag is unset.
         return isHostBased;
      }

      /**
       * Flag set for host-based replication.
       */
      @optional
      @versionClass(version19.class)
      public java.lang.Boolean getIsHostBased() {
         return isHostBased;
      }

      /**
       * Flag set for host-based replication.
       */
      @optional
      @versionClass(version19.class)
      public void setIsHostBased(java.lang.Boolean isHostBased) {
         this.isHostBased = isHostBased;
      }

      // Builds the text by hand rather than delegating to the parent's toString. Dynamic fields
      // come first, then the ServerInfo fields, then this class's own properties, each on its own
      // line.
      @Override
      public String toString() {
         // 600 is only the initial capacity; StringBuilder grows beyond it when the values are
         // long.
         StringBuilder objString = new StringBuilder(600);
         objString.append("(hms.remote.Info) {\n");
         objString.append("   dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   dynamicProperty = ");
         // A null array prints the word null. An empty array prints the "(evdatix.DynamicProperty)
         // [" header followed directly by the closing "   ]".
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // A comma follows every element except the last. With three elements, indexes 0 and 1
            // get commas and index 2 does not, because 2 equals length - 1. getDynamicProperty()
            // is called again on each check.
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(String.valueOf(getDynamicProperty()[i]), true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ]");
         }
         objString.append(",\n");
         // StringBuilder.append prints a null String or Integer as "null", so the plain properties
         // need no explicit null check. Only the nested objects below are guarded.
         objString.append("   name = ").append(getName()).append(",\n");
         objString.append("   uuid = ").append(getUuid()).append(",\n");
         objString.append("   connectionParams = ");
         if (getConnectionParams() == null) {
            objString.append("null");
         } else {
            // Nested objects go through StringUtil.indent with flag false, whereas array elements
            // use true. Both paths pass through String.valueOf first.
            objString.append(StringUtil.indent(String.valueOf(getConnectionParams()), false));
         }
         objString.append(",\n");
         objString.append("   connected = ").append(isConnected()).append(",\n");
         objString.append("   configurationUrl = ").append(getConfigurationUrl()).append(",\n");
         objString.append("   vm = ");
         if (getVm() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent(String.valueOf(getVm()), false));
         }
         objString.append(",\n");
         objString.append("   hostName = ").append(getHostName()).append(",\n");
         objString.append("   replicationTrafficAddress = ").append(getReplicationTrafficAddress()).append(",\n");
         objString.append("   replicationTrafficPort = ").append(getReplicationTrafficPort()).append(",\n");
         objString.append("   usingTunnel = ").append(isUsingTunnel()).append(",\n");
         objString.append("   tunnelId = ").append(getTunnelId()).append(",\n");
         objString.append("   internallyManaged = ").append(isInternallyManaged()).append(",\n");
         // The last property is printed without a trailing comma before the closing brace. A null
         // Boolean appears as "null".
         objString.append("   isHostBased = ").append(isIsHostBased());
         objString.append("\n}");
         return objString.toString();
      }

      /**
       * VM object
       */
      public com.vmware.vim.binding.evdatix.ManagedObjectReference vm;

      /**
       * Host name
       */
      public java.lang.String hostName;

      /**
       * Forwarding address at which VRMS will route the traffic to this server
       */
      public java.lang.String replicationTrafficAddress;

      /**
       * Port number at which VRMS will route the traffic to this HBR server
       */
      public java.lang.Integer replicationTrafficPort;

      /**
       * Whether HS is using tunnel
       */
      public boolean usingTunnel;

      /**
       * Tunnel Id
       */
      public java.lang.String tunnelId;

      /**
       * Whether HS is internally managed
       */
      public boolean internallyManaged;

      /**
       * Flag set for host-based replication.
       */
      public java.lang.Boolean isHostBased;
   }

   /**
    * This is the type that the info property and getInfoInternal deliver through their Futures.
    * Its property-order list names only the three properties it adds to Info.
    */
   @data
   @wsdlName("HmsRemoteHbrServerExtendedInfo")
   @internal
   @versionClass(version7.class)
   @propertyOrder({
      "numGroups",
      "hbrBrokerEndpoints",
      "maxSupportedDistDbVersion"
   })
   public static class ExtendedInfo extends HbrServer.Info {
      // Declares its own serial version, separate from Info's, with the same effect for this
      // subclass.
      private static final long serialVersionUID = 1L;

      /**
       * Default constructor for
       * <code>HbrServer.ExtendedInfo</code>.
       */
      public ExtendedInfo() {
         // Besides Info's defaults, numGroups starts at 0 and both the endpoint array and the
         // version string start null.
         super();
      }

      /**
       * Constructor for
       * <code>HbrServer.ExtendedInfo</code>.
       */
      public ExtendedInfo(
         final java.lang.String name,
         final java.lang.String uuid,
         final ConnectionParams connectionParams,
         final boolean connected,
         final java.lang.String configurationUrl,
         final com.vmware.vim.binding.evdatix.ManagedObjectReference vm,
         final java.lang.String hostName,
         final java.lang.String replicationTrafficAddress,
         final java.lang.Integer replicationTrafficPort,
         final boolean usingTunnel,
         final java.lang.String tunnelId,
         final boolean internallyManaged,
         final java.lang.Boolean isHostBased,
         final int numGroups,
         final com.vmware.vim.binding.hms.ReplicaManager.HbrBrokerEndpoint[] hbrBrokerEndpoints,
         final java.lang.String maxSupportedDistDbVersion
      ) {
         // Forwards all thirteen inherited values in exactly the order of Info's full constructor.
         // Several neighbouring String and boolean parameters share a type, so a misordering would
         // not be caught at compile time.
         super(name, uuid, connectionParams, connected, configurationUrl, vm, hostName, replicationTrafficAddress, replicationTrafficPort, usingTunnel, tunnelId, internallyManaged, isHostBased);
         this.numGroups = numGroups;
         // The array reference is stored, not copied, so later writes into the caller's array show
         // up in this object.
         this.hbrBrokerEndpoints = hbrBrokerEndpoints;
         this.maxSupportedDistDbVersion = maxSupportedDistDbVersion;
      }

      /**
       * Number of groups
       */
      @versionClass(version7.class)
      public int getNumGroups() {
         // A primitive int, so an unset count reads 0 and cannot be told apart from a true zero.
         return numGroups;
      }

      /**
       * Number of groups
       */
      @versionClass(version7.class)
      public void setNumGroups(int numGroups) {
         this.numGroups = numGroups;
      }

      /**
       * Array of
       * {@link com.vmware.vim.binding.hms.ReplicaManager.HbrBrokerEndpoint} associated with this HS.
       */
      @list
      @optional
      @versionClass(version19.class)
      public com.vmware.vim.binding.hms.ReplicaManager.HbrBrokerEndpoint[] getHbrBrokerEndpoints() {
         // Returns the stored array itself, so a caller that modifies the returned array changes
         // this object's contents. It is null when unset.
         return hbrBrokerEndpoints;
      }

      /**
       * Array of
       * {@link com.vmware.vim.binding.hms.ReplicaManager.HbrBrokerEndpoint} associated with this HS.
       */
      @list
      @optional
      @versionClass(version19.class)
      public void setHbrBrokerEndpoints(com.vmware.vim.binding.hms.ReplicaManager.HbrBrokerEndpoint[] hbrBrokerEndpoints) {
         this.hbrBrokerEndpoints = hbrBrokerEndpoints;
      }

      /**
       * The max RDIST DB version that this server supports
       */
      @optional
      @versionClass(version20.class)
      public java.lang.String getMaxSupportedDistDbVersion() {
         // Kept as an opaque String; nothing here parses or compares versions.
         return maxSupportedDistDbVersion;
      }

      /**
       * The max RDIST DB version that this server supports
       */
      @optional
      @versionClass(version20.class)
      public void setMaxSupportedDistDbVersion(java.lang.String maxSupportedDistDbVersion) {
         this.maxSupportedDistDbVersion = maxSupportedDistDbVersion;
      }

      @Override
      public String toString() {
         // The larger initial capacity, 720 against Info's 600, allows for the three extra
         // properties; it is only a sizing hint.
         StringBuilder objString = new StringBuilder(720);
         objString.append("(hms.remote.ExtendedInfo) {\n");
         objString.append("   dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(String.valueOf(getDynamicProperty()[i]), true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ]");
         }
         objString.append(",\n");
         objString.append("   name = ").append(getName()).append(",\n");
         objString.append("   uuid = ").append(getUuid()).append(",\n");
         objString.append("   connectionParams = ");
         if (getConnectionParams() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent(String.valueOf(getConnectionParams()), false));
         }
         objString.append(",\n");
         objString.append("   connected = ").append(isConnected()).append(",\n");
         objString.append("   configurationUrl = ").append(getConfigurationUrl()).append(",\n");
         objString.append("   vm = ");
         if (getVm() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent(String.valueOf(getVm()), false));
         }
         objString.append(",\n");
         objString.append("   hostName = ").append(getHostName()).append(",\n");
         objString.append("   replicationTrafficAddress = ").append(getReplicationTrafficAddress()).append(",\n");
         objString.append("   replicationTrafficPort = ").append(getReplicationTrafficPort()).append(",\n");
         objString.append("   usingTunnel = ").append(isUsingTunnel()).append(",\n");
         objString.append("   tunnelId = ").append(getTunnelId()).append(",\n");
         objString.append("   internallyManaged = ").append(isInternallyManaged()).append(",\n");
         // Unlike Info.toString, this line ends with a comma because more properties follow. Since
         // the whole output is rebuilt here rather than reused from Info, a new Info property must
         // be added to both toString methods.
         objString.append("   isHostBased = ").append(isIsHostBased()).append(",\n");
         objString.append("   numGroups = ").append(getNumGroups()).append(",\n");
         objString.append("   hbrBrokerEndpoints = ");
         if (getHbrBrokerEndpoints() == null) {
            objString.append("null");
         } else {
            // The endpoint array follows the same rules as the dynamic-property array: null prints
            // null, and a comma goes after every element but the last.
            objString.append("(hms.HbrBrokerEndpoint) [\n");
            for (int i = 0; i < getHbrBrokerEndpoints().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent(String.valueOf(getHbrBrokerEndpoints()[i]), true));
               if (i < getHbrBrokerEndpoints().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ]");
         }
         objString.append(",\n");
         // maxSupportedDistDbVersion is printed last with no trailing comma. A null value appears
         // as "null".
         objString.append("   maxSupportedDistDbVersion = ").append(getMaxSupportedDistDbVersion());
         objString.append("\n}");
         return objString.toString();
      }

      /**
       * Number of groups
       */
      public int numGroups;

      /**
       * Array of
       * {@link com.vmware.vim.binding.hms.ReplicaManager.HbrBrokerEndpoint} associated with this HS.
       */
      public com.vmware.vim.binding.hms.ReplicaManager.HbrBrokerEndpoint[] hbrBrokerEndpoints;

      /**
       * The max RDIST DB version that this server supports
       */
      public java.lang.String maxSupportedDistDbVersion;
   }

   /**
    * Gets the extended information about this HS
    */
   @name("info")
   @readonly
   @privilege(value="HmsRemote.com.vmware.vcHms.Hbr.View")
   @versionClass(version7.class)
   public void getInfo(final Future<ExtendedInfo> complete);

   /**
    * Gets the current stats of the hbr server
    */
   @name("stats")
   @readonly
   @privilege(value="HmsRemote.com.vmware.vcHms.Hbr.View")
   @versionClass(version7.class)
   public void getStats(final Future<HbrServerStats> complete);

   /**
    * Read-only property containing user tags associated with this HS as a
    * list of String-s.
    */
   @name("userTags")
   @readonly
   @privilege(value="HmsRemote.com.vmware.vcHms.Hbr.View")
   @versionClass(version7.class)
   @optional
   @set
   public void getUserTags(@optional final Future<String[]> complete);

   /**
    * Gets the extended information about this HS through an internal call
    */
   @internal
   @wsdlName("HmsRemoteHbrServerGetInfoInternal")
   @privilege(value="HmsRemote.com.vmware.vcHms.Hbr.View")
   @versionClass(version7.class)
   public void getInfoInternal(final Future<ExtendedInfo> complete);

   /**
    * Gets the current stats of the hbr server through an internal call
    */
   @internal
   @wsdlName("HmsRemoteHbrServerGetStatsInternal")
   @privilege(value="HmsRemote.com.vmware.vcHms.Hbr.View")
   @versionClass(version7.class)
   public void getStatsInternal(final Future<HbrServerStats> complete);

   /**
    * Update the name of the HBR server
    */
   @internal
   @wsdlName("HmsRemoteHbrServerSetName")
   @privilege(value="HmsRemote.com.vmware.vcHms.Hbr.Manage")
   @versionClass(version7.class)
   public void setName(
      @name("newName") @versionClass(version7.class) final java.lang.String newName,
      final Future<Void> complete
   );

   /**
    * Update the connection params for the hbr server
    * 
    * @throws FaultConnectionFault
    * @throws InternallyManagedHbrFault
    */
   @internal
   @task
   @wsdlName("HmsRemoteHbrServerSetConnectionParams_Task")
   @privilege(value="HmsRemote.com.vmware.vcHms.Hbr.Manage")
   @versionClass(version7.class)
   @faults({"HmsRemoteFaultConnectionFault", "HmsRemoteFaultInternallyManagedHbrFault"})
   public void setConnectionParams(
      @name("managementUri") @versionClass(version7.class) @optional final java.lang.String managementUri,
      @name("thumbprint") @versionClass(version7.class) @optional final java.lang.String thumbprint,
      @name("pemCertificate") @versionClass(version22.class) @optional final java.lang.String pemCertificate,
      @managedObjectType(value="com.vmware.vim.binding.vim.Task") final Future<com.vmware.vim.binding.evdatix.ManagedObjectReference> task
   );

   /**
    *  Enable or disable replications for new disks starting on this HS.
    */
   @internal
   @wsdlName("HmsRemoteHbrServerEnableOrDisableNewReplications")
   @privilege(value="HmsRemote.com.vmware.vcHms.Hbr.Manage")
   @versionClass(version14.class)
   public void enableOrDisableNewReplications(
      @name("enabled") @versionClass(version14.class) boolean enabled,
      Future<Void> complete
   );

}
