/*
 * Holds the configuration a host reports as one mutable data object, with nested static types for
 * cluster identity, storage claiming and disk mappings, network ports, and fault domain. Each
 * property is a public field that its getter and setter read and write directly. Callers may use
 * either path and always see the same value, and no setter validates or copies its argument.
 * Constructors only assign references, so arrays and nested objects stay shared with whoever
 * passed them in. Each toString walks its fields in the declared property order and embeds nested
 * objects and array elements through their own toString, giving a brace-delimited, indented dump.
 */
package com.vmware.vim.binding.vim.vsan.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.v8_0_0_1;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The annotations attach a wire name, a version marker and a property order as metadata, and no
 * code in this class reads them. toString emits the top-level fields in the same order as the
 * propertyOrder list, after the inherited dynamicType and dynamicProperty entries.
 */
@versionClass(version9.class)
@wsdlName("VsanHostConfigInfo")
@data
@propertyOrder({ "enabled", "hostSystem", "clusterInfo", "storageInfo", "networkInfo", "faultDomainInfo", "vsanEsaEnabled" })
public class ConfigInfo extends DynamicDataImpl
{
    // Pinned serialization identifier; without it Java serialization would derive one from the
    // class structure, so adding a field would change it.
    private static final long serialVersionUID = 1L;

    // A static nested class, so it keeps no reference to an enclosing ConfigInfo and can be built
    // and passed on its own.
    @versionClass(version9.class)
    @wsdlName("VsanHostConfigInfoStorageInfo")
    @data
    @propertyOrder({ "autoClaimStorage", "diskMapping", "diskMapInfo", "checksumEnabled" })
    public static class StorageInfo extends DynamicDataImpl
    {
        private static final long serialVersionUID = 1L;

        // The Boolean wrappers are three-valued: null means the value was never set, which is
        // distinct from false, and toString prints it as null.
        public Boolean autoClaimStorage;
        // Null and empty arrays are different states here: toString prints a bare null for the
        // first and an empty type-labelled bracket pair for the second.
        public DiskMapping[] diskMapping;
        public DiskMapInfo[] diskMapInfo;
        public Boolean checksumEnabled;

        // Leaves every field null, the unset state for all four properties.
        public StorageInfo() {}

        // Stores the given references as they are, so later changes the caller makes to either
        // array show through this object.
        public StorageInfo(final Boolean autoClaimStorage, final DiskMapping[] diskMapping,
                           final DiskMapInfo[] diskMapInfo, final Boolean checksumEnabled)
        {
            this.autoClaimStorage = autoClaimStorage;
            this.diskMapping = diskMapping;
            this.diskMapInfo = diskMapInfo;
            this.checksumEnabled = checksumEnabled;
        }

        // Returns the same field as getAutoClaimStorage, so the two always agree. The result is
        // null when unset, and auto-unboxing it in a boolean context would throw
        // NullPointerException.
        @optional
        @versionClass(version9.class)
        @Deprecated
        public Boolean isAutoClaimStorage()
        {
            return autoClaimStorage;
        }

        @optional
        @versionClass(version9.class)
        @Deprecated
        public Boolean getAutoClaimStorage()
        {
            return autoClaimStorage;
        }

        @optional
        @versionClass(version9.class)
        @Deprecated
        public void setAutoClaimStorage(final Boolean autoClaimStorage)
        {
            // Accepts null, which returns the property to its unset state.
            this.autoClaimStorage = autoClaimStorage;
        }

        // Returns the live array rather than a copy, so writing to its elements changes this
        // object's state.
        @list
        @optional
        @versionClass(version9.class)
        @Deprecated
        public DiskMapping[] getDiskMapping()
        {
            return diskMapping;
        }

        @list
        @optional
        @versionClass(version9.class)
        @Deprecated
        public void setDiskMapping(final DiskMapping[] diskMapping)
        {
            this.diskMapping = diskMapping;
        }

        // Carries a different version marker than diskMapping. The two arrays are separate fields,
        // and nothing here keeps their contents consistent with each other.
        @list
        @optional
        @versionClass(version10.class)
        public DiskMapInfo[] getDiskMapInfo()
        {
            return diskMapInfo;
        }

        @list
        @optional
        @versionClass(version10.class)
        public void setDiskMapInfo(final DiskMapInfo[] diskMapInfo)
        {
            this.diskMapInfo = diskMapInfo;
        }

        // Same field as getChecksumEnabled; null when the value was never set.
        @optional
        @versionClass(version10.class)
        @Deprecated
        public Boolean isChecksumEnabled()
        {
            return checksumEnabled;
        }

        @optional
        @versionClass(version10.class)
        @Deprecated
        public Boolean getChecksumEnabled()
        {
            return checksumEnabled;
        }

        @optional
        @versionClass(version10.class)
        @Deprecated
        public void setChecksumEnabled(final Boolean checksumEnabled)
        {
            this.checksumEnabled = checksumEnabled;
        }

        // Builds a multi-line dump in propertyOrder sequence, preceded by the inherited
        // dynamicType and dynamicProperty entries; every entry but the last ends in a comma.
        @Override
        public String toString()
        {
            // The capacity of 240 is only a starting size; the builder grows as needed if the
            // nested dumps are longer.
            final StringBuilder objString = new StringBuilder(240);
            objString.append("(vim.vsan.host.StorageInfo) {\n");
            objString.append("   ");
            objString.append("dynamicType = ");
            objString.append(getDynamicType());
            objString.append(",\n");
            objString.append("   ");
            objString.append("dynamicProperty = ");
            // A null dynamic-property array prints as a bare null, while an empty one prints a
            // labelled bracket pair with nothing inside.
            if (getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                // The comma goes after every element except the last. With three elements, commas
                // follow indexes 0 and 1, and index 2 ends with only a newline.
                for (int i = 0; i < getDynamicProperty().length; i++) {
                    objString.append("      ");
                    // Concatenating with an empty string turns a null element into the text null
                    // instead of throwing. Each element's own toString is passed through
                    // StringUtil.indent before it is appended.
                    objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                    if (i < (getDynamicProperty().length - 1)) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ");
                objString.append("]");
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("autoClaimStorage = ");
            // StringBuilder.append(Object) writes null for an unset Boolean, so this line never
            // throws.
            objString.append(isAutoClaimStorage());
            objString.append(",\n");
            objString.append("   ");
            objString.append("diskMapping = ");
            // Same null, empty and comma handling as the dynamic-property block above. An empty
            // array yields the label, an opening bracket and a closing bracket on the next line.
            if (getDiskMapping() == null) {
                objString.append("null");
            } else {
                objString.append("(vim.vsan.host.DiskMapping) [\n");
                for (int i = 0; i < getDiskMapping().length; i++) {
                    objString.append("      ");
                    objString.append(StringUtil.indent("" + getDiskMapping()[i], true));
                    if (i < (getDiskMapping().length - 1)) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ");
                objString.append("]");
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("diskMapInfo = ");
            // Printed independently of diskMapping, so both arrays appear even when they describe
            // the same disks.
            if (getDiskMapInfo() == null) {
                objString.append("null");
            } else {
                objString.append("(vim.vsan.host.DiskMapInfo) [\n");
                for (int i = 0; i < getDiskMapInfo().length; i++) {
                    objString.append("      ");
                    objString.append(StringUtil.indent("" + getDiskMapInfo()[i], true));
                    if (i < (getDiskMapInfo().length - 1)) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ");
                objString.append("]");
            }
            objString.append(",\n");
            objString.append("   ");
            // As the last entry it ends with a bare newline rather than a comma, which keeps the
            // closing brace clean.
            objString.append("checksumEnabled = ");
            objString.append(isChecksumEnabled());
            objString.append("\n");
            objString.append("}");
            return objString.toString();
        }
    }

    // Two string identifiers for the cluster and the node. Both are optional and neither is parsed
    // or checked for format.
    @versionClass(version9.class)
    @wsdlName("VsanHostConfigInfoClusterInfo")
    @data
    @propertyOrder({ "uuid", "nodeUuid" })
    public static class ClusterInfo extends DynamicDataImpl
    {
        private static final long serialVersionUID = 1L;

        public String uuid;
        public String nodeUuid;

        // Both identifiers start as null.
        public ClusterInfo() {}

        // Assigns both strings as given; nothing checks them for null, emptiness or format.
        public ClusterInfo(final String uuid, final String nodeUuid)
        {
            this.uuid = uuid;
            this.nodeUuid = nodeUuid;
        }

        @optional
        @versionClass(version9.class)
        public String getUuid()
        {
            return uuid;
        }

        @optional
        @versionClass(version9.class)
        public void setUuid(final String uuid)
        {
            this.uuid = uuid;
        }

        @optional
        @versionClass(version9.class)
        public String getNodeUuid()
        {
            return nodeUuid;
        }

        @optional
        @versionClass(version9.class)
        public void setNodeUuid(final String nodeUuid)
        {
            this.nodeUuid = nodeUuid;
        }

        // Prints uuid and nodeUuid after the inherited entries, using the same layout as the other
        // dumps in this file.
        @Override
        public String toString()
        {
            final StringBuilder objString = new StringBuilder(160);
            objString.append("(vim.vsan.host.ClusterInfo) {\n");
            objString.append("   ");
            objString.append("dynamicType = ");
            objString.append(getDynamicType());
            objString.append(",\n");
            objString.append("   ");
            objString.append("dynamicProperty = ");
            if (getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < getDynamicProperty().length; i++) {
                    objString.append("      ");
                    objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                    if (i < (getDynamicProperty().length - 1)) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ");
                objString.append("]");
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("uuid = ");
            // append(String) writes null for an unset identifier.
            objString.append(getUuid());
            objString.append(",\n");
            objString.append("   ");
            objString.append("nodeUuid = ");
            objString.append(getNodeUuid());
            objString.append("\n");
            objString.append("}");
            return objString.toString();
        }
    }

    // Wraps the host's port list. Each port pairs a device name with its IP configuration.
    @versionClass(version9.class)
    @wsdlName("VsanHostConfigInfoNetworkInfo")
    @data
    @propertyOrder("port")
    public static class NetworkInfo extends DynamicDataImpl
    {
        private static final long serialVersionUID = 1L;

        /**
         * A null list and an empty list stay distinct, as in StorageInfo.
         */
        public PortConfig[] port;

        public NetworkInfo() {}

        /**
         * Keeps the caller's array by reference.
         */
        public NetworkInfo(final PortConfig[] port)
        {
            this.port = port;
        }

        /**
         * Nested inside NetworkInfo and static, so a port object needs no enclosing instance.
         */
        @versionClass(version9.class)
        @wsdlName("VsanHostConfigInfoNetworkInfoPortConfig")
        @data
        @propertyOrder({ "ipConfig", "device" })
        public static class PortConfig extends DynamicDataImpl
        {
            private static final long serialVersionUID = 1L;

            // The only nested object in this type. A null value prints as null in toString.
            public IpConfig ipConfig;
            public String device;

            public PortConfig() {}

            public PortConfig(final IpConfig ipConfig, final String device)
            {
                this.ipConfig = ipConfig;
                this.device = device;
            }

            @optional
            @versionClass(version9.class)
            public IpConfig getIpConfig()
            {
                return ipConfig;
            }

            @optional
            @versionClass(version9.class)
            public void setIpConfig(final IpConfig ipConfig)
            {
                this.ipConfig = ipConfig;
            }

            // Unlike ipConfig, the device accessors carry no @optional marker. The setter still
            // accepts null, and toString prints it without complaint.
            @versionClass(version9.class)
            public String getDevice()
            {
                return device;
            }

            @versionClass(version9.class)
            public void setDevice(final String device)
            {
                this.device = device;
            }

            // Lists dynamic properties, then ipConfig and device, in propertyOrder sequence.
            @Override
            public String toString()
            {
                final StringBuilder objString = new StringBuilder(160);
                objString.append("(vim.vsan.host.PortConfig) {\n");
                objString.append("   ");
                objString.append("dynamicType = ");
                objString.append(getDynamicType());
                objString.append(",\n");
                objString.append("   ");
                objString.append("dynamicProperty = ");
                if (getDynamicProperty() == null) {
                    objString.append("null");
                } else {
                    objString.append("(evdatix.DynamicProperty) [\n");
                    for (int i = 0; i < getDynamicProperty().length; i++) {
                        objString.append("      ");
                        objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                        if (i < (getDynamicProperty().length - 1)) {
                            objString.append(",");
                        }
                        objString.append("\n");
                    }
                    objString.append("   ");
                    objString.append("]");
                }
                objString.append(",\n");
                objString.append("   ");
                objString.append("ipConfig = ");
                // A single nested value is embedded without a type-labelled bracket; only arrays
                // get one.
                if (getIpConfig() == null) {
                    objString.append("null");
                } else {
                    // The nested object's own multi-line toString is passed through
                    // StringUtil.indent with false, whereas array elements use true.
                    objString.append(StringUtil.indent("" + getIpConfig(), false));
                }
                objString.append(",\n");
                objString.append("   ");
                objString.append("device = ");
                objString.append(getDevice());
                objString.append("\n");
                objString.append("}");
                return objString.toString();
            }
        }

        /**
         * Returns the live array, so edits to its elements change this object.
         */
        @list
        @optional
        @versionClass(version9.class)
        public PortConfig[] getPort()
        {
            return port;
        }

        @list
        @optional
        @versionClass(version9.class)
        public void setPort(final PortConfig[] port)
        {
            this.port = port;
        }

        /**
         * Dumps the inherited entries and then each port through its own toString.
         */
        @Override
        public String toString()
        {
            final StringBuilder objString = new StringBuilder(120);
            objString.append("(vim.vsan.host.NetworkInfo) {\n");
            objString.append("   ");
            objString.append("dynamicType = ");
            objString.append(getDynamicType());
            objString.append(",\n");
            objString.append("   ");
            objString.append("dynamicProperty = ");
            if (getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < getDynamicProperty().length; i++) {
                    objString.append("      ");
                    objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                    if (i < (getDynamicProperty().length - 1)) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ");
                objString.append("]");
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("port = ");
            // Null, empty and non-empty port arrays follow the same three-way layout as the arrays
            // in StorageInfo.
            if (getPort() == null) {
                objString.append("null");
            } else {
                objString.append("(vim.vsan.host.PortConfig) [\n");
                for (int i = 0; i < getPort().length; i++) {
                    objString.append("      ");
                    objString.append(StringUtil.indent("" + getPort()[i], true));
                    if (i < (getPort().length - 1)) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ");
                objString.append("]");
            }
            // As the final entry, port has no trailing comma.
            objString.append("\n");
            objString.append("}");
            return objString.toString();
        }
    }

    // Carries a later version marker than the other nested types, and so does the faultDomainInfo
    // property that holds it.
    @versionClass(version10.class)
    @wsdlName("VsanHostFaultDomainInfo")
    @data
    @propertyOrder("name")
    public static class FaultDomainInfo extends DynamicDataImpl
    {
        private static final long serialVersionUID = 1L;

        public String name;

        /**
         * Leaves name null.
         */
        public FaultDomainInfo() {}

        public FaultDomainInfo(final String name)
        {
            this.name = name;
        }

        @versionClass(version10.class)
        public String getName()
        {
            return name;
        }

        @versionClass(version10.class)
        public void setName(final String name)
        {
            this.name = name;
        }

        /**
         * Prints the inherited entries followed by name, with null printed literally when it is
         * unset.
         */
        @Override
        public String toString()
        {
            final StringBuilder objString = new StringBuilder(120);
            objString.append("(vim.vsan.host.FaultDomainInfo) {\n");
            objString.append("   ");
            objString.append("dynamicType = ");
            objString.append(getDynamicType());
            objString.append(",\n");
            objString.append("   ");
            objString.append("dynamicProperty = ");
            if (getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < getDynamicProperty().length; i++) {
                    objString.append("      ");
                    objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                    if (i < (getDynamicProperty().length - 1)) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ");
                objString.append("]");
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("name = ");
            objString.append(getName());
            objString.append("\n");
            objString.append("}");
            return objString.toString();
        }
    }

    // Public fields are the actual storage. Accessors add no logic, so direct field writes and
    // setter calls are interchangeable.
    public Boolean                               enabled;
    public ManagedObjectReference                hostSystem;
    public ClusterInfo                           clusterInfo;
    public StorageInfo                           storageInfo;
    public NetworkInfo                           networkInfo;
    public FaultDomainInfo                       faultDomainInfo;
    public Boolean                               vsanEsaEnabled;

    // All seven properties start null, meaning unset.
    public ConfigInfo() {}

    // Parameters follow the propertyOrder sequence. Every argument is stored by reference,
    // including the nested objects, which stay shared with the caller.
    public ConfigInfo(
                final Boolean enabled,
                final ManagedObjectReference hostSystem,
                final ClusterInfo clusterInfo,
                final StorageInfo storageInfo,
                final NetworkInfo networkInfo,
                final FaultDomainInfo faultDomainInfo,
                final Boolean vsanEsaEnabled)
    {
        this.enabled = enabled;
        this.hostSystem = hostSystem;
        this.clusterInfo = clusterInfo;
        this.storageInfo = storageInfo;
        this.networkInfo = networkInfo;
        this.faultDomainInfo = faultDomainInfo;
        this.vsanEsaEnabled = vsanEsaEnabled;
    }

    // Deprecated twin of getEnabled; both return the same possibly-null field.
    @optional
    @versionClass(version9.class)
    @Deprecated
    public Boolean isEnabled()
    {
        return enabled;
    }

    @optional
    @versionClass(version9.class)
    public Boolean getEnabled()
    {
        return enabled;
    }

    @optional
    @versionClass(version9.class)
    public void setEnabled(final Boolean enabled)
    {
        // Passing null clears the flag back to unset.
        this.enabled = enabled;
    }

    // The annotation names the type of object the reference is expected to point to. The setter
    // does not check this, and accepts any reference or null.
    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @optional
    @versionClass(version9.class)
    public ManagedObjectReference getHostSystem()
    {
        return hostSystem;
    }

    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @optional
    @versionClass(version9.class)
    public void setHostSystem(final ManagedObjectReference hostSystem)
    {
        this.hostSystem = hostSystem;
    }

    // Returns the shared nested instance, so changing it through the result changes this
    // configuration.
    @optional
    @versionClass(version9.class)
    public ClusterInfo getClusterInfo()
    {
        return clusterInfo;
    }

    @optional
    @versionClass(version9.class)
    public void setClusterInfo(final ClusterInfo clusterInfo)
    {
        this.clusterInfo = clusterInfo;
    }

    // Same sharing as clusterInfo: the returned StorageInfo is the one held here.
    @optional
    @versionClass(version9.class)
    public StorageInfo getStorageInfo()
    {
        return storageInfo;
    }

    @optional
    @versionClass(version9.class)
    public void setStorageInfo(final StorageInfo storageInfo)
    {
        this.storageInfo = storageInfo;
    }

    // The NetworkInfo returned here is the instance this object holds, not a copy.
    @optional
    @versionClass(version9.class)
    public NetworkInfo getNetworkInfo()
    {
        return networkInfo;
    }

    @optional
    @versionClass(version9.class)
    public void setNetworkInfo(final NetworkInfo networkInfo)
    {
        this.networkInfo = networkInfo;
    }

    // Uses a later version marker than most other top-level properties.
    @optional
    @versionClass(version10.class)
    public FaultDomainInfo getFaultDomainInfo()
    {
        return faultDomainInfo;
    }

    @optional
    @versionClass(version10.class)
    public void setFaultDomainInfo(final FaultDomainInfo faultDomainInfo)
    {
        this.faultDomainInfo = faultDomainInfo;
    }

    // Deprecated twin of getVsanEsaEnabled over the same field. Its version marker differs from
    // those of the other properties.
    @optional
    @versionClass(v8_0_0_1.class)
    @Deprecated
    public Boolean isVsanEsaEnabled()
    {
        return vsanEsaEnabled;
    }

    @optional
    @versionClass(v8_0_0_1.class)
    public Boolean getVsanEsaEnabled()
    {
        return vsanEsaEnabled;
    }

    // Null restores the unset state.
    @optional
    @versionClass(v8_0_0_1.class)
    public void setVsanEsaEnabled(final Boolean vsanEsaEnabled)
    {
        this.vsanEsaEnabled = vsanEsaEnabled;
    }

    // Recursive dump: each nested object contributes its own toString output, so one call prints
    // the whole tree. StorageInfo, for example, prints its disk arrays inside this output.
    @Override
    public String toString()
    {
        // Starting capacity only; nested dumps commonly push the builder past it, and it grows as
        // needed.
        final StringBuilder objString = new StringBuilder(360);
        objString.append("(vim.vsan.host.ConfigInfo) {\n");
        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(getDynamicType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                if (i < (getDynamicProperty().length - 1)) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("enabled = ");
        // Uses the deprecated isEnabled, which returns the same field as getEnabled; a null prints
        // as null.
        objString.append(isEnabled());
        objString.append(",\n");
        objString.append("   ");
        objString.append("hostSystem = ");
        // Each nested object prints as null when absent. Otherwise its multi-line toString is
        // embedded through StringUtil.indent with the false flag.
        if (getHostSystem() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getHostSystem(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("clusterInfo = ");
        if (getClusterInfo() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getClusterInfo(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("storageInfo = ");
        if (getStorageInfo() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getStorageInfo(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("networkInfo = ");
        // Reaching here calls NetworkInfo.toString, which in turn prints every PortConfig.
        if (getNetworkInfo() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getNetworkInfo(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("faultDomainInfo = ");
        if (getFaultDomainInfo() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getFaultDomainInfo(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("vsanEsaEnabled = ");
        // The final entry ends without a comma before the closing brace.
        objString.append(isVsanEsaEnabled());
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
