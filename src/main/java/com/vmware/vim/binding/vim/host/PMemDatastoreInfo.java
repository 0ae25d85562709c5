package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * The PMemDatastoreInfo data object type contains information about a
 * PMem datastore.
 */
@versionClass(com.vmware.vim.binding.vim.version.version12.class)
@wsdlName("PMemDatastoreInfo")
@data
@propertyOrder("pmem")
public class PMemDatastoreInfo extends com.vmware.vim.binding.vim.Datastore.Info {
    /**
     * Adds a single pmem property to the inherited datastore info. Every other field that toString
     * prints is held by the superclass.
     */
    private static final long serialVersionUID = 1L;
    /**
     * May be null, in which case toString prints null for it instead of the volume's own text.
     */
    public com.vmware.vim.binding.vim.host.PMemVolume pmem;

    public PMemDatastoreInfo() {
    }

    /**
     * Parameterized constructor with all arguments.
     * @param name The name of the datastore.
     * @param url The URL of the datastore.
     * @param freeSpace Available space of this datastore, in bytes.
     * @param maxFileSize Maximum size, in bytes, of a file supported by this
     * datastore.
     * @param maxVirtualDiskCapacity Maximum size, in bytes, of a virtual disk
     * supported by this datastore.
     * @param maxMemoryFileSize Maximum size, in bytes, of a memory file
     * supported by this datastore.
     * @param timestamp Most recent time when the state of this datastore
     * changed.
     * @param containerId Container ID of the datastore.
     * @param aliasOf The name of the datastore of which this is an alias.
     * @param datastoreFormat The format of the datastore.
     * @param logicalSectorSize Logical sector size, in bytes.
     * @param physicalSectorSize Physical sector size, in bytes.
     * @param pmem PMem volume information for this datastore.
     */
    public PMemDatastoreInfo(
            String name, String url, long freeSpace, long maxFileSize,
            Long maxVirtualDiskCapacity, long maxMemoryFileSize,
            Calendar timestamp, String containerId, String aliasOf,
            String datastoreFormat, Integer logicalSectorSize,
            Integer physicalSectorSize,
            com.vmware.vim.binding.vim.host.PMemVolume pmem) {
        // maxMemoryFileSize arrives as a primitive long and is boxed with Long.valueOf before
        // going up, so this constructor always sets it. maxVirtualDiskCapacity is passed on as a
        // Long and can still be null.
        super(name, url, freeSpace, maxFileSize,
                maxVirtualDiskCapacity, Long.valueOf(maxMemoryFileSize),
                timestamp, containerId, aliasOf, datastoreFormat,
                logicalSectorSize, physicalSectorSize);
        this.pmem = pmem;
    }

    /**
     * The accessors carry the same version12 marker as the class.
     */
    @versionClass(com.vmware.vim.binding.vim.version.version12.class)
    public com.vmware.vim.binding.vim.host.PMemVolume getPmem() {
       return this.pmem;
    }

    @versionClass(com.vmware.vim.binding.vim.version.version12.class)
    public void setPmem(com.vmware.vim.binding.vim.host.PMemVolume pmem) {
        this.pmem = pmem;
    }

    public String toString() {
        // 600 is only an initial capacity, and the builder grows if the text is longer.
        StringBuilder objString = new StringBuilder(600);
        objString.append("(vim.host.PMemDatastoreInfo) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                // Concatenating with an empty string turns a null array element into the text null
                // rather than throwing. A comma follows every element except the last.
                objString.append("      ").append(StringUtil.indent(getDynamicProperty()[i] + "", true));
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("name = ").append(getName()).append(",\n");
        objString.append("   ").append("url = ").append(getUrl()).append(",\n");
        objString.append("   ").append("freeSpace = ").append(getFreeSpace()).append(",\n");
        objString.append("   ").append("maxFileSize = ").append(getMaxFileSize()).append(",\n");
        objString.append("   ").append("maxVirtualDiskCapacity = ").append(getMaxVirtualDiskCapacity()).append(",\n");
        objString.append("   ").append("maxMemoryFileSize = ").append(getMaxMemoryFileSize()).append(",\n");
        objString.append("   ").append("timestamp = ").append(getTimestamp()).append(",\n");
        objString.append("   ").append("containerId = ").append(getContainerId()).append(",\n");
        objString.append("   ").append("aliasOf = ").append(getAliasOf()).append(",\n");
        objString.append("   ").append("datastoreFormat = ").append(getDatastoreFormat()).append(",\n");
        objString.append("   ").append("logicalSectorSize = ").append(getLogicalSectorSize()).append(",\n");
        objString.append("   ").append("physicalSectorSize = ").append(getPhysicalSectorSize()).append(",\n");
        // pmem is the last property, so it gets no trailing comma, and the closing brace follows
        // on its own line.
        objString.append("   ").append("pmem = ");
        if (getPmem() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(getPmem() + "", false));
        }
        objString.append("\n}");
        return objString.toString();
    }
}
