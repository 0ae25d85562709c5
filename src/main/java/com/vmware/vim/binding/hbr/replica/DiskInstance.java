package com.vmware.vim.binding.hbr.replica;

import com.vmware.vim.binding.hbr.replica.version.version5;
import com.vmware.vim.binding.hbr.replica.version.version7;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Describes a replication instance for a particular disk in the replication image.
 */
@versionClass(version5.class)
@wsdlName("HbrDiskInstance")
@data
@propertyOrder( { "id", "transferBytes", "transferSeconds", "baseDisk" } )
public class DiskInstance extends DynamicDataImpl
{
    private static final long   serialVersionUID = 1L;


    /**
     * Disk ID.
     */
    public IdentSpec            id;

    /**
     * Number of disk bytes transferred internally since the replication image creation.
     */
    public long                 transferBytes;

    /**
     * Number of seconds used to transfer the disk content internally since the replication
     * image creation.
     */
    public long                 transferSeconds;

    /**
     * True if this disk is a base disk, or false if it is a delta disk.
     */
    public Boolean              baseDisk;

    public DiskInstance()
    {
    }

    // The transfer counters are primitive longs and cannot be null. baseDisk is a Boolean, where
    // null means not reported, false means a delta disk and true means a base disk.
    public DiskInstance(
            IdentSpec id,
            long transferBytes,
            long transferSeconds,
            Boolean baseDisk)
    {
        this.id = id;
        this.transferBytes = transferBytes;
        this.transferSeconds = transferSeconds;
        this.baseDisk = baseDisk;
    }

    @versionClass(version5.class)
    public IdentSpec getId()
    {
        return id;
    }

    @versionClass(version5.class)
    public void setId(IdentSpec id)
    {
        this.id = id;
    }

    /**
     * Number of disk bytes transferred internally since the replication image creation.
     */
    @versionClass(version5.class)
    public long getTransferBytes()
    {
        // The default constructor leaves both counters at 0. Any rate computed from them must
        // handle transferSeconds of 0. For example, 1048576 bytes over 4 seconds gives 262144
        // bytes per second, but over 0 seconds it cannot be divided.
        return transferBytes;
    }

    @versionClass(version5.class)
    public void setTransferBytes(long transferBytes)
    {
        this.transferBytes = transferBytes;
    }

    /**
     * Number of seconds used to transfer the disk content internally since the replication
     * image creation.
     */
    @versionClass(version5.class)
    public long getTransferSeconds()
    {
        return transferSeconds;
    }

    /**
     * Number of seconds used to transfer the disk content internally since the replication
     * image creation.
     */
    @versionClass(version5.class)
    public void setTransferSeconds(long transferSeconds)
    {
        this.transferSeconds = transferSeconds;
    }

    /**
     * True if this disk is a base disk, or false if it is a delta disk.
     *
     * @deprecated Use getBaseDisk() instead.
     */
    @optional
    @versionClass(version7.class)
    @Deprecated
    public Boolean isBaseDisk()
    {
        // The deprecated accessor reads the same field as getBaseDisk, so both always return the
        // same value, including null.
        return baseDisk;
    }

    /**
     * True if this disk is a base disk, or false if it is a delta disk.
     */
    @optional
    @versionClass(version7.class)
    public Boolean getBaseDisk()
    {
        return baseDisk;
    }

    // This property is optional and exists only from version7, while the rest of the class dates
    // from version5. Passing null clears it.
    @optional
    @versionClass(version7.class)
    public void setBaseDisk(Boolean baseDisk)
    {
        this.baseDisk = baseDisk;
    }

    public String toString()
    {
        // 240 is only the starting capacity, larger here because there are four properties. The
        // builder grows beyond it as needed.
        StringBuilder objString = new StringBuilder(240);
        objString.append("(hbr.replica.DiskInstance) {\n");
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
                objString.append(
                    StringUtil.indent(
                        getDynamicProperty()[i] + "",
                        true));

                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
                objString.append("   ");
        objString.append("id = ");
        // A null id prints as plain null. Otherwise its multi-line text is indented before it is
        // appended.
        if (getId() == null) {
            objString.append("null");
        } else {
            objString.append(
                StringUtil.indent(
                    getId() + "",
                    false));
        }
        objString.append(",\n");
                objString.append("   ");
        objString.append("transferBytes = ");
        // Both counters print as decimal numbers, so an unset counter shows as 0.
        objString.append(getTransferBytes());
        objString.append(",\n");
                objString.append("   ");
        objString.append("transferSeconds = ");
        objString.append(getTransferSeconds());
        objString.append(",\n");
                objString.append("   ");
        objString.append("baseDisk = ");
        // This goes through the deprecated isBaseDisk. An unreported baseDisk prints as null, not
        // false.
        objString.append(isBaseDisk());
        objString.append("\n}");
        return objString.toString();
    }
}
