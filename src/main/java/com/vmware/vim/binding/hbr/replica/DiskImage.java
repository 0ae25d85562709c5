/*
 * Describes one replicated VM disk image as an evdatix data object holding the disk's IdentSpec
 * and a nullable useNativeSnapshots flag. The flag has two getters, the deprecated
 * isUseNativeSnapshots and getUseNativeSnapshots, and both return the same field. The flag's
 * accessors are marked optional under version6, while the diskIdent accessors use version5.
 * toString prints the inherited dynamic type and dynamic properties, then both fields.
 */
package com.vmware.vim.binding.hbr.replica;

import com.vmware.vim.binding.hbr.replica.version.version5;
import com.vmware.vim.binding.hbr.replica.version.version6;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Describes a replicated VM disk image.
 */
@versionClass(version5.class)
@wsdlName("HbrDiskImage")
@data
@propertyOrder( { "diskIdent", "useNativeSnapshots" } )
public class DiskImage extends DynamicDataImpl
{
    private static final long   serialVersionUID = 1L;


    /**
     * Disk ID.
     */
    public IdentSpec            diskIdent;

    /**
     * Indicates whether to use native snapshots.
     */
    public Boolean              useNativeSnapshots;

    public DiskImage()
    {
    }

    // Both values are stored unchecked; passing null for useNativeSnapshots leaves the flag unset,
    // which a Boolean allows and a primitive boolean would not.
    public DiskImage(IdentSpec diskIdent, Boolean useNativeSnapshots)
    {
        this.diskIdent = diskIdent;
        this.useNativeSnapshots = useNativeSnapshots;
    }

    @versionClass(version5.class)
    public IdentSpec getDiskIdent()
    {
        return diskIdent;
    }

    @versionClass(version5.class)
    public void setDiskIdent(IdentSpec diskIdent)
    {
        this.diskIdent = diskIdent;
    }

    /**
     * Indicates whether to use native snapshots.
     *
     * @deprecated Use getUseNativeSnapshots() instead.
     */
    @optional
    @versionClass(version6.class)
    @Deprecated
    public Boolean isUseNativeSnapshots()
    {
        // Returns the same field as getUseNativeSnapshots, so switching callers between the two
        // gives identical results, null included.
        return useNativeSnapshots;
    }

    /**
     * Indicates whether to use native snapshots.
     */
    @optional
    @versionClass(version6.class)
    public Boolean getUseNativeSnapshots()
    {
        return useNativeSnapshots;
    }

    @optional
    @versionClass(version6.class)
    public void setUseNativeSnapshots(Boolean useNativeSnapshots)
    {
        // null is accepted and puts the flag back to unset.
        this.useNativeSnapshots = useNativeSnapshots;
    }

    public String toString()
    {
        // 160 is only the initial capacity; the builder grows as needed.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(hbr.replica.DiskImage) {\n");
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

                // Comma after each dynamic property but the last: with two entries only index 0
                // gets one.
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
        objString.append("diskIdent = ");
        // A null diskIdent prints null directly; otherwise its toString text goes through
        // StringUtil.indent with false.
        if (getDiskIdent() == null) {
            objString.append("null");
        } else {
            objString.append(
                StringUtil.indent(
                    getDiskIdent() + "",
                    false));
        }
        objString.append(",\n");
                objString.append("   ");
        objString.append("useNativeSnapshots = ");
        // Reads through the deprecated getter, which returns the same field as
        // getUseNativeSnapshots; an unset flag prints as null, otherwise true or false.
        objString.append(isUseNativeSnapshots());
        objString.append("\n}");
        return objString.toString();
    }
}
