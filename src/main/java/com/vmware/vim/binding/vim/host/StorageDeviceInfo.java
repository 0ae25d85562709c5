/*
 * Gathers a host's storage picture into one data object: arrays of host bus adapters and SCSI
 * LUNs, single SCSI, NVMe, multipath and pluggable-storage topology objects, and a flag for
 * software iSCSI. It has no logic of its own beyond storing references. Values come in through the
 * constructor, the setters or the public fields and come out through the getters and toString.
 * toString walks the properties in @propertyOrder order, printing arrays as bracketed lists and
 * nested objects inline.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.linkable;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Persistent storage device information of the host system. This includes the
 * host bus adaptors on the host system, Scsi devices which are exposed by these
 * host bus adaptors, the topology of Scsi and Nvme devices, Multipathing
 * information, and Pluggable Storage Architecture information.
 */
@versionClass(version1.class)
@wsdlName("HostStorageDeviceInfo")
@data
@propertyOrder({"hostBusAdapter","scsiLun","scsiTopology","nvmeTopology","multipathInfo","plugStoreTopology","softwareInternetScsiEnabled"})
public class StorageDeviceInfo extends DynamicDataImpl {

    private static final long serialVersionUID = 1L;

    public HostBusAdapter[] hostBusAdapter;
    public ScsiLun[] scsiLun;
    public ScsiTopology scsiTopology;
    public NvmeTopology nvmeTopology;
    public MultipathInfo multipathInfo;
    public PlugStoreTopology plugStoreTopology;
    // Primitive boolean, so it cannot be null: the no-argument constructor leaves it false, it
    // carries no @optional marker unlike the other six properties, and toString prints true or
    // false.
    public boolean softwareInternetScsiEnabled;


    // Leaves the six reference properties null and softwareInternetScsiEnabled false.
    public StorageDeviceInfo() {
    }
    // Arguments follow the @propertyOrder order; arrays and nested objects are stored by
    // reference, with no copying or null checks.
    public StorageDeviceInfo(HostBusAdapter[] hostBusAdapter,ScsiLun[] scsiLun,ScsiTopology scsiTopology,NvmeTopology nvmeTopology,MultipathInfo multipathInfo,PlugStoreTopology plugStoreTopology,boolean softwareInternetScsiEnabled) {
        this.hostBusAdapter = hostBusAdapter;
        this.scsiLun = scsiLun;
        this.scsiTopology = scsiTopology;
        this.nvmeTopology = nvmeTopology;
        this.multipathInfo = multipathInfo;
        this.plugStoreTopology = plugStoreTopology;
        this.softwareInternetScsiEnabled = softwareInternetScsiEnabled;
    }

    /**
     * List of Host Bus Adapters on the system.
     */
    @linkable
    @map
    @optional
    @versionClass(version1.class)
    public HostBusAdapter[] getHostBusAdapter() {
        // Returns the stored array, not a copy; edits to its elements show up in this object and
        // in toString.
        return this.hostBusAdapter;
    }

    /**
     * List of Host Bus Adapters on the system.
     */
    @linkable
    @map
    @optional
    @versionClass(version1.class)
    public void setHostBusAdapter(HostBusAdapter[] hostBusAdapter) {
        this.hostBusAdapter = hostBusAdapter;
    }

    /**
     * List of Scsi devices on the target system.
     */
    @linkable
    @map
    @optional
    @versionClass(version1.class)
    public ScsiLun[] getScsiLun() {
        // Like getHostBusAdapter, hands back the live array; null means no list was set, which
        // toString prints as null rather than as an empty list.
        return this.scsiLun;
    }

    /**
     * List of Scsi devices on the target system.
     */
    @linkable
    @map
    @optional
    @versionClass(version1.class)
    public void setScsiLun(ScsiLun[] scsiLun) {
        this.scsiLun = scsiLun;
    }

    /**
     * Scsi topology for the host system.
     * <p>
     * @see com.vmware.vim.binding.vim.host.ScsiTopology
     */
    @optional
    @versionClass(version1.class)
    public ScsiTopology getScsiTopology() {
        return this.scsiTopology;
    }

    /**
     * Scsi topology for the host system.
     * <p>
     * @see com.vmware.vim.binding.vim.host.ScsiTopology
     */
    @optional
    @versionClass(version1.class)
    public void setScsiTopology(ScsiTopology scsiTopology) {
        this.scsiTopology = scsiTopology;
    }

    /**
     * Nvme topology for the host system.
     * <p>
     * @see com.vmware.vim.binding.vim.host.NvmeTopology
     */
    @optional
    @versionClass(v7_0.class)
    public NvmeTopology getNvmeTopology() {
        // nvmeTopology is tagged with the v7_0 version class and plugStoreTopology with version5,
        // while the remaining five properties use version1.
        return this.nvmeTopology;
    }

    /**
     * Nvme topology for the host system.
     * <p>
     * @see com.vmware.vim.binding.vim.host.NvmeTopology
     */
    @optional
    @versionClass(v7_0.class)
    public void setNvmeTopology(NvmeTopology nvmeTopology) {
        this.nvmeTopology = nvmeTopology;
    }

    /**
     * Multipathing topology of the host system.
     * <p>
     * @see com.vmware.vim.binding.vim.host.MultipathInfo
     */
    @optional
    @versionClass(version1.class)
    public MultipathInfo getMultipathInfo() {
        return this.multipathInfo;
    }

    /**
     * Multipathing topology of the host system.
     * <p>
     * @see com.vmware.vim.binding.vim.host.MultipathInfo
     */
    @optional
    @versionClass(version1.class)
    public void setMultipathInfo(MultipathInfo multipathInfo) {
        this.multipathInfo = multipathInfo;
    }

    /**
     * Pluggable storage architecture (PSA) topology of the host system.
     * <p>
     * @see com.vmware.vim.binding.vim.host.PlugStoreTopology
     */
    @optional
    @versionClass(version5.class)
    public PlugStoreTopology getPlugStoreTopology() {
        return this.plugStoreTopology;
    }

    /**
     * Pluggable storage architecture (PSA) topology of the host system.
     * <p>
     * @see com.vmware.vim.binding.vim.host.PlugStoreTopology
     */
    @optional
    @versionClass(version5.class)
    public void setPlugStoreTopology(PlugStoreTopology plugStoreTopology) {
        this.plugStoreTopology = plugStoreTopology;
    }

    /**
     * Indicates whether Software Internet SCSI is enabled.
     */
    @versionClass(version1.class)
    public boolean isSoftwareInternetScsiEnabled() {
        return this.softwareInternetScsiEnabled;
    }

    /**
     * Indicates whether Software Internet SCSI is enabled.
     */
    @versionClass(version1.class)
    public void setSoftwareInternetScsiEnabled(boolean softwareInternetScsiEnabled) {
        this.softwareInternetScsiEnabled = softwareInternetScsiEnabled;
    }

    /** {@inheritDoc} **/
    @Override
    public String toString() {
        // 360 is only the initial capacity; output with many adapters or LUNs grows the builder
        // beyond it.
        StringBuilder objString = new StringBuilder(360);
        objString.append("(vim.host.StorageDeviceInfo) {\n");
        // Inherited dynamicType and dynamicProperty are printed first, then the seven properties
        // in @propertyOrder order, each followed by ",\n" except the last.
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i=0; i<getDynamicProperty().length; ++i) {
                objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length-1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("hostBusAdapter = ");
        if (getHostBusAdapter() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.host.HostBusAdapter) [\n");
            for (int i=0; i<getHostBusAdapter().length; ++i) {
                // Each adapter is turned into text by string concatenation, so a null element
                // prints "null" instead of throwing, and is passed to StringUtil.indent with true
                // after six spaces of leading indentation.
                objString.append("      ").append(StringUtil.indent("" + getHostBusAdapter()[i], true));
                // Comma after all but the last: for three adapters, entries 0 and 1 end with ","
                // and entry 2 does not.
                if (i < getHostBusAdapter().length-1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("scsiLun = ");
        if (getScsiLun() == null) {
            objString.append("null");
        } else {
            // scsiLun uses the same layout as hostBusAdapter: a typed header, one element per
            // line, then "   ]"; an empty array gives the header and the closing bracket with
            // nothing between.
            objString.append("(vim.host.ScsiLun) [\n");
            for (int i=0; i<getScsiLun().length; ++i) {
                objString.append("      ").append(StringUtil.indent("" + getScsiLun()[i], true));
                if (i < getScsiLun().length-1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("scsiTopology = ");
        if (getScsiTopology() == null) {
            objString.append("null");
        } else {
            // Single nested objects go to StringUtil.indent with false, unlike array elements
            // which use true, and are appended right after "scsiTopology = " with no header line.
            objString.append(StringUtil.indent("" + getScsiTopology(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("nvmeTopology = ");
        // Each nested object is null-checked first, so an unset topology prints the word null
        // rather than going through StringUtil.indent.
        if (getNvmeTopology() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getNvmeTopology(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("multipathInfo = ");
        if (getMultipathInfo() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getMultipathInfo(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("plugStoreTopology = ");
        if (getPlugStoreTopology() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getPlugStoreTopology(), false));
        }
        objString.append(",\n");
        // The last property ends with "\n" instead of ",\n", and the closing brace is appended on
        // its own afterwards.
        objString.append("   ").append("softwareInternetScsiEnabled = ").append(isSoftwareInternetScsiEnabled()).append("\n");
        objString.append("}");
        return objString.toString();
    }

}
