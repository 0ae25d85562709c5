package com.vmware.vim.binding.vim.dvs;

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
import com.vmware.vim.binding.evdatix.DynamicData;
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
 * The DistributedVirtualPortgroup managed object type presents a grouping of
 * ports which share a common configuration.
 */
@managed
@versionClass(version5.class)
@wsdlName("DistributedVirtualPortgroup")
public interface DistributedVirtualPortgroup extends Network {

    /**
     * Indicates the type of port group.
     */
    @versionClass(version5.class)
    @wsdlName("DistributedVirtualPortgroupPortgroupType")
    enum PortgroupType {
        /**
         * These constants are used by name: ConfigInfo and ConfigSpec store the portgroup type as
         * a String, so renaming a constant changes the value those fields expect.
         */
        earlyBinding,
        lateBinding,
        ephemeral,
    }


    /**
     * Key value for this DistributedVirtualPortgroup.
     * @since vim.version.version5
     */
    @name("key")
    public String getKey();

    @readonly
    @name("key")
    @versionClass(version5.class)
    public void getKey(Future<String> _future);


    /**
     * Current configuration of the portgroup.
     * @since vim.version.version5
     */
    @name("config")
    public DistributedVirtualPortgroup.ConfigInfo getConfig();

    @readonly
    @name("config")
    @versionClass(version5.class)
    public void getConfig(Future<DistributedVirtualPortgroup.ConfigInfo> _future);


    /**
     * Keys of the ports on this portgroup.
     * This is an optional property and may be unset.
     * @since vim.version.version5
     */
    @name("portKeys")
    public String[] getPortKeys();

    /**
     * portKeys is optional, so the synchronous getter may return null when the property is unset.
     * Callers must tell that apart from an empty array.
     */
    @readonly
    @optional
    @name("portKeys")
    @versionClass(version5.class)
    @map
    public void getPortKeys(@optional Future<String[]> _future);


    /**
     * Reconfigures the portgroup with the given specification.
     * Returns the task performing the operation.
     * @throws DvsFault
     * @throws ConcurrentAccess
     * @throws DuplicateName
     * @throws InvalidName
     * @since vim.version.version5
     */
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    @wsdlName("ReconfigureDVPortgroup_Task")
    public ManagedObjectReference reconfigure(
        DistributedVirtualPortgroup.ConfigSpec spec)
        throws DvsFault, ConcurrentAccess, DuplicateName, InvalidName;

    @privilege("dynamic")
    @versionClass(version5.class)
    @faults({"DvsFault", "ConcurrentAccess", "DuplicateName", "InvalidName"})
    @task
    @wsdlName("ReconfigureDVPortgroup_Task")
    public void reconfigure(
        @name("spec") @versionClass(version5.class) DistributedVirtualPortgroup.ConfigSpec spec,
        @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _future);


    /**
     * Roll back the portgroup state to that contained in the specified entity
     * backup.
     * Returns the task performing the operation.
     * @param entityBackup     Specification of the desired portgroup configuration state. Optional.
     * @throws DvsFault
     * @throws RollbackFailure
     * @since vim.version.version8
     */
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    @wsdlName("DVPortgroupRollback_Task")
    public ManagedObjectReference rollback(
        EntityBackup.Config entityBackup)
        throws DvsFault, RollbackFailure;

    @privilege("dynamic")
    @faults({"DvsFault", "RollbackFailure"})
    @task
    @versionClass(version8.class)
    @wsdlName("DVPortgroupRollback_Task")
    public void rollback(
        @name("entityBackup") @versionClass(version8.class) @optional EntityBackup.Config entityBackup,
        @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _future);


    /**
     * Configuration info for a DistributedVirtualPortgroup.
     * @since vim.version.version5
     */
    @versionClass(version5.class)
    @wsdlName("DVPortgroupConfigInfo")
    @propertyOrder({
        "key",
        "name",
        "numPorts",
        "distributedVirtualSwitch",
        "defaultPortConfig",
        "description",
        "type",
        "policy",
        "portNameFormat",
        "scope",
        "vendorSpecificConfig",
        "configVersion",
        "autoExpand",
        "vmVnicNetworkResourcePoolKey",
    })
    @data
    public interface ConfigInfo extends DynamicData {

        /**
         * Key for this portgroup.
         * @since vim.version.version5
         */
        @versionClass(version5.class)
        public String getKey();

        // ConfigInfo serializes its properties in the @propertyOrder list above. A new property
        // has to be added to that list as well as declared here; the list currently ends with the
        // dev-only vmVnicNetworkResourcePoolKey.
        @versionClass(version5.class)
        public void setKey(String _value);


        /**
         * Name of the portgroup.
         * @since vim.version.version5
         */
        @versionClass(version5.class)
        public String getName();

        @versionClass(version5.class)
        public void setName(String _value);


        /**
         * Number of ports of this DistributedVirtualPortgroup
         * configuration.
         * @since vim.version.version5
         */
        @versionClass(version5.class)
        public int getNumPorts();

        // numPorts is a primitive int here, so it is always present and 0 is a real value rather
        // than unset. The matching ConfigSpec property is an optional Integer.
        @versionClass(version5.class)
        public void setNumPorts(int _value);


        /**
         * The DistributedVirtualSwitch to which the portgroup configuration
         * applies.
         * @since vim.version.version5
         */
        @optional
        @managedObjectType("com.vmware.vim.binding.vim.DistributedVirtualSwitch")
        @versionClass(version5.class)
        public ManagedObjectReference getDistributedVirtualSwitch();

        // Optional reference that is null when unset. The @managedObjectType on the getter and
        // setter both name DistributedVirtualSwitch and must stay alike.
        @optional
        @managedObjectType("com.vmware.vim.binding.vim.DistributedVirtualSwitch")
        @versionClass(version5.class)
        public void setDistributedVirtualSwitch(ManagedObjectReference _value);


        /**
         * The present default port configuration of this portgroup.
         * @since vim.version.version5
         */
        @optional
        @versionClass(version5.class)
        public DistributedVirtualPort.Setting getDefaultPortConfig();

        @optional
        @versionClass(version5.class)
        public void setDefaultPortConfig(DistributedVirtualPort.Setting _value);


        /**
         * Description of the portgroup.
         * @since vim.version.version5
         */
        @optional
        @versionClass(version5.class)
        public String getDescription();

        @optional
        @versionClass(version5.class)
        public void setDescription(String _value);


        /**
         * Type of portgroup, see   PortgroupType.
         * @since vim.version.version5
         */
        @versionClass(version5.class)
        public String getType();

        // The type is a plain String, and nothing in this setter checks it. The expected values
        // are the PortgroupType constant names, such as lateBinding.
        @versionClass(version5.class)
        public void setType(String _value);


        /**
         * Policies establishing the networking behavior of the portgroup.
         * @since vim.version.version5
         */
        @versionClass(version5.class)
        public DistributedVirtualPortgroup.PortgroupPolicy getPolicy();

        // policy is required here but optional in ConfigSpec, where it may be null.
        @versionClass(version5.class)
        public void setPolicy(DistributedVirtualPortgroup.PortgroupPolicy _value);


        /**
         * The string that defines the naming format of DVPorts.
         * @since vim.version.version5
         */
        @optional
        @versionClass(version5.class)
        public String getPortNameFormat();

        @optional
        @versionClass(version5.class)
        public void setPortNameFormat(String _value);


        /**
         * The scope of DistributedVirtualPortgroup defines the entities to which
         * the portgroup logically applies.
         * @since vim.version.version5
         */
        @map
        @optional
        @Deprecated
        @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
        @versionClass(version5.class)
        public ManagedObjectReference[] getScope();

        // scope is deprecated on both accessors. As an optional @map array, it may be null when
        // unset.
        @map
        @optional
        @Deprecated
        @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
        @versionClass(version5.class)
        public void setScope(ManagedObjectReference[] _value);


        /**
         * Any vendor-specific configuration.
         * @since vim.version.version5
         */
        @map
        @optional
        @versionClass(version5.class)
        public KeyedOpaqueBlob[] getVendorSpecificConfig();

        @map
        @optional
        @versionClass(version5.class)
        public void setVendorSpecificConfig(KeyedOpaqueBlob[] _value);


        /**
         * Tracker for config versioning of the configInfo.
         * @since vim.version.version5
         */
        @optional
        @versionClass(version5.class)
        public String getConfigVersion();

        @optional
        @versionClass(version5.class)
        public void setConfigVersion(String _value);


        /**
         * Flag to specify whether or not to automatically expand the ports
         * in the portgroup.
         * @since vim.version.version7
         */
        @optional
        @Deprecated
        @versionClass(version7.class)
        public Boolean isAutoExpand();

        // Both accessors return a boxed Boolean that is null when autoExpand is unset.
        // isAutoExpand is the deprecated twin of this getter, and unboxing either result into a
        // boolean throws NullPointerException on an unset value.
        @optional
        @versionClass(version7.class)
        public Boolean getAutoExpand();

        @optional
        @versionClass(version7.class)
        public void setAutoExpand(Boolean _value);



	    // Exists only in the dev version class and is the last entry in @propertyOrder. As an
	    // optional String, it is null when unset.
	    @optional
	    @versionClass(dev.class)
	    public String getVmVnicNetworkResourcePoolKey();

        @optional
        @versionClass(dev.class)
        public void setVmVnicNetworkResourcePoolKey(String _value);
    }


    /**
     * Policies governing the networking behavior of a
     * DistributedVirtualPortgroup, i.e. which settings may be overridden
     * per port.
     */
    @versionClass(version5.class)
    @wsdlName("DVPortgroupPolicy")
    @propertyOrder({
        "blockOverrideAllowed",
        "shapingOverrideAllowed",
        "vendorConfigOverrideAllowed",
        "livePortMovingAllowed",
        "portConfigResetAtDisconnect",
        "overlayParameterOverrideAllowed",
        "networkResourcePoolOverrideAllowed",
        "switchSecurityOverrideAllowed",
        "statefulFirewallOverrideAllowed",
        "trafficFilterOverrideAllowed",
    })
    @data
    public interface PortgroupPolicy extends DynamicData {

        /**
         * Indicates whether a portgroup supports per-DVPort block policy.
         * @since vim.version.version5
         */
        @versionClass(version5.class)
        public boolean isBlockOverrideAllowed();

        // A primitive boolean, so this flag can never be unset; false is sent as an explicit
        // value.
        @versionClass(version5.class)
        public void setBlockOverrideAllowed(boolean _value);


        /**
         * Whether users can set per-DVPort traffic shaping configuration.
         * @since vim.version.version5
         */
        @versionClass(version5.class)
        public boolean isShapingOverrideAllowed();

        @versionClass(version5.class)
        public void setShapingOverrideAllowed(boolean _value);


        /**
         * Indicates whether these ports are allowed to override their
         * vendor specific configurations.
         * @since vim.version.version5
         */
        @versionClass(version5.class)
        public boolean isVendorConfigOverrideAllowed();

        @versionClass(version5.class)
        public void setVendorConfigOverrideAllowed(boolean _value);


        /**
         * Indicates whether these ports allow movement to and from this
         * portgroup.
         * @since vim.version.version5
         */
        @versionClass(version5.class)
        public boolean isLivePortMovingAllowed();

        @versionClass(version5.class)
        public void setLivePortMovingAllowed(boolean _value);


        /**
         * Indicates whether portgroup resets port-level configuration when the
         * ports disconnect.
         * @since vim.version.version5
         */
        @versionClass(version5.class)
        public boolean isPortConfigResetAtDisconnect();

        @versionClass(version5.class)
        public void setPortConfigResetAtDisconnect(boolean _value);

        // In PortgroupPolicy the first five flags are primitive booleans and always present. This
        // flag and the later ones are optional Boolean values that may be null.
        // isOverlayParameterOverrideAllowed is the deprecated twin of
        // getOverlayParameterOverrideAllowed.
        @optional
        @versionClass(dev.class)
        @Deprecated
        public Boolean isOverlayParameterOverrideAllowed();
        @optional
        @versionClass(dev.class)
        public Boolean getOverlayParameterOverrideAllowed();
        @optional
        @versionClass(dev.class)
        public void setOverlayParameterOverrideAllowed(Boolean _value);

        /**
         * Indicates whether the network resource pool key
         * is allowed to be overriden at the port scope.
         * @since vim.version.version7
         */
        @Deprecated
        @optional
        @versionClass(version7.class)
        public Boolean isNetworkResourcePoolOverrideAllowed();
        // This is the non-deprecated accessor for the same property as the is-form above. Both may
        // return null, which must not be unboxed.
        @optional
        @versionClass(version7.class)
        public Boolean getNetworkResourcePoolOverrideAllowed();
        @optional
        @versionClass(version7.class)
        public void setNetworkResourcePoolOverrideAllowed(Boolean _value);


        /**
         * Indicates whether the switch security policy
         * is allowed to be overriden at port scope.
         * @since vim.version.dev
         */
        @Deprecated
        @optional
        @versionClass(dev.class)
        public Boolean isSwitchSecurityOverrideAllowed();

        // The get-form replaces the deprecated is-form. Null means the flag is unset.
        @optional
        @versionClass(dev.class)
        public Boolean getSwitchSecurityOverrideAllowed();

        @optional
        @versionClass(dev.class)
        public void setSwitchSecurityOverrideAllowed(Boolean _value);

        /**
         * Indicates whether the stateful firewall policy
         * is allowed to be overriden at port scope.
         * @since vim.version.dev
         */
        @Deprecated
        @optional
        @versionClass(dev.class)
        public Boolean isStatefulFirewallOverrideAllowed();

        // Same pattern as the switch security flag: prefer this getter, and expect null when the
        // flag is unset.
        @optional
        @versionClass(dev.class)
        public Boolean getStatefulFirewallOverrideAllowed();

        @optional
        @versionClass(dev.class)
        public void setStatefulFirewallOverrideAllowed(Boolean _value);
        /**
         * Indicates whether the
         * trafficFilterPolicy is allowed to be overriden at the port scope.
         * @since vim.version.version9
         */
        @Deprecated
        @optional
        @versionClass(version9.class)
        public Boolean isTrafficFilterOverrideAllowed();

        // Prefer this getter over the deprecated isTrafficFilterOverrideAllowed; it returns null
        // when the flag is unset. It exists from version9, later than the other optional flags.
        @optional
        @versionClass(version9.class)
        public Boolean getTrafficFilterOverrideAllowed();

        @optional
        @versionClass(version9.class)
        public void setTrafficFilterOverrideAllowed(Boolean _value);
    }


    /**
     * Specification for portgroup configuration.
     * @since vim.version.version5
     */
    @versionClass(version5.class)
    @wsdlName("DVPortgroupConfigSpec")
    @propertyOrder({
        "configVersion",
        "name",
        "numPorts",
        "portNameFormat",
        "defaultPortConfig",
        "description",
        "type",
        "scope",
        "policy",
        "vendorSpecificConfig",
        "autoExpand",
        "vmVnicNetworkResourcePoolKey",
    })
    @data
    public interface ConfigSpec extends DynamicData {

        /**
         * Tracker for config versioning of DistributedVirtualPortgroup specified
         * through the configSpec.
         * @since vim.version.version5
         */
        @optional
        @versionClass(version5.class)
        public String getConfigVersion();

        // Every ConfigSpec property is @optional, so a spec may carry any subset of fields; an
        // unset field is null.
        @optional
        @versionClass(version5.class)
        public void setConfigVersion(String _value);


        /**
         * Name of the portgroup.
         * @since vim.version.version5
         */
        @optional
        @versionClass(version5.class)
        public String getName();

        @optional
        @versionClass(version5.class)
        public void setName(String _value);


        /**
         * Number of ports of the portgroup.
         * @since vim.version.version5
         */
        @optional
        @versionClass(version5.class)
        public Integer getNumPorts();

        // Unlike ConfigInfo.getNumPorts, this is a nullable Integer, so a spec can leave numPorts
        // unset. Unboxing a null value into an int throws NullPointerException.
        @optional
        @versionClass(version5.class)
        public void setNumPorts(Integer _value);


        /**
         * The string that defines the naming format of DVPorts.
         * @since vim.version.version5
         */
        @optional
        @versionClass(version5.class)
        public String getPortNameFormat();

        @optional
        @versionClass(version5.class)
        public void setPortNameFormat(String _value);


        /**
         * Default configuration information for ports of the
         * portgroup.
         * @since vim.version.version5
         */
        @optional
        @versionClass(version5.class)
        public DistributedVirtualPort.Setting getDefaultPortConfig();

        @optional
        @versionClass(version5.class)
        public void setDefaultPortConfig(DistributedVirtualPort.Setting _value);


        /**
         * Description for the portgroup.
         * @since vim.version.version5
         */
        @optional
        @versionClass(version5.class)
        public String getDescription();

        @optional
        @versionClass(version5.class)
        public void setDescription(String _value);


        /**
         * Type of the portgroup.
         * @since vim.version.version5
         */
        @optional
        @versionClass(version5.class)
        public String getType();

        // Same String typing as ConfigInfo.getType: the values are PortgroupType names, and null
        // leaves the field unset.
        @optional
        @versionClass(version5.class)
        public void setType(String _value);


        /**
         * The scope of the portgroup defines the entities to which the
         * portgroup logically applies.
         * See   ConfigInfo.getScope().
         * @since vim.version.version5
         */
        @optional
        @Deprecated
        @versionClass(version5.class)
        @map
        @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
        public ManagedObjectReference[] getScope();

        @optional
        @Deprecated
        @versionClass(version5.class)
        @map
        @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
        public void setScope(ManagedObjectReference[] _value);


        /**
         * The policies that specify the network behavior of a
         * DistributedVirtualPortgroup.
         * @since vim.version.version5
         */
        @optional
        @versionClass(version5.class)
        public DistributedVirtualPortgroup.PortgroupPolicy getPolicy();

        // Optional here, unlike in ConfigInfo; a null policy is sent as unset.
        @optional
        @versionClass(version5.class)
        public void setPolicy(DistributedVirtualPortgroup.PortgroupPolicy _value);


        /**
         * Any vendor-specific configuration.
         * @since vim.version.version5
         */
        @map
        @optional
        @versionClass(version5.class)
        public KeyedOpaqueBlob[] getVendorSpecificConfig();

        @map
        @optional
        @versionClass(version5.class)
        public void setVendorSpecificConfig(KeyedOpaqueBlob[] _value);


        /**
         * Flag to specify whether or not to automatically expand the ports
         * in the portgroup.
         * @since vim.version.version7
         */
        @optional
        @Deprecated
        @versionClass(version7.class)
        public Boolean isAutoExpand();

        // Use this rather than the deprecated isAutoExpand. Both return null when the flag is
        // unset.
        @optional
        @versionClass(version7.class)
        public Boolean getAutoExpand();

        @optional
        @versionClass(version7.class)
        public void setAutoExpand(Boolean _value);


	    // Dev-only, like its ConfigInfo counterpart, and last in this spec's @propertyOrder.
	    @optional
	    @versionClass(dev.class)
	    public String getVmVnicNetworkResourcePoolKey();

        @optional
        @versionClass(dev.class)
        public void setVmVnicNetworkResourcePoolKey(String _value);
    }


    /**
     * Names of the metatags of the portgroup.
     * @since vim.version.version5
     */
    @versionClass(version5.class)
    @wsdlName("DistributedVirtualPortgroupMetaTagName")
    enum MetaTagName {
        /**
         * The MetaTag indicating the DVS name.
         */
        dvsName,
        /**
         * The MetaTag indicating the portgroup name.
         */
        portgroupName,
        /**
         * The MetaTag indicating the port index.
         */
        portIndex,
    }

}
