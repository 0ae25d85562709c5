/*
 * Describes one host's disk grouping: a managed object reference to the host, arrays of cache and
 * capacity SCSI disks, and a type string. It is a mutable bean filled by the four-argument
 * constructor or by the setters. Getters and setters pass the array references through without
 * copying, so a caller that later changes an array also changes this object. toString prints the
 * inherited dynamic fields, then each field, listing both disk arrays element by element.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.ScsiDisk;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanHostDiskMapping;

public class VsanHostDiskMappingImpl extends DynamicDataImpl implements VsanHostDiskMapping {

    private static final long serialVersionUID = 1L;

    private ManagedObjectReference host;
    private ScsiDisk[] cacheDisks;
    private ScsiDisk[] capacityDisks;
    /**
     * Free text; this class checks no set of allowed values.
     */
    private String type;

    public VsanHostDiskMappingImpl() {
    }

    /**
     * Keeps the caller's arrays rather than copies, and accepts null for any argument.
     */
    public VsanHostDiskMappingImpl(ManagedObjectReference host,
                                   ScsiDisk[] cacheDisks,
                                   ScsiDisk[] capacityDisks,
                                   String type)
    {
        this.host = host;
        this.cacheDisks = cacheDisks;
        this.capacityDisks = capacityDisks;
        this.type = type;
    }

    public ManagedObjectReference getHost() {
        return this.host;
    }

    public void setHost(ManagedObjectReference host) {
        this.host = host;
    }

    /**
     * Returns the stored array itself, so writing into it alters this mapping.
     */
    public ScsiDisk[] getCacheDisks() {
        return this.cacheDisks;
    }

    /**
     * A null array and an empty array are kept distinct, and toString prints them differently.
     */
    public void setCacheDisks(ScsiDisk[] cacheDisks) {
        this.cacheDisks = cacheDisks;
    }

    public ScsiDisk[] getCapacityDisks() {
        return this.capacityDisks;
    }

    public void setCapacityDisks(ScsiDisk[] capacityDisks) {
        this.capacityDisks = capacityDisks;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Starting capacity only; long disk lists make the builder grow past it.
        StringBuilder objString = new StringBuilder(240);
        objString.append("(vim.cluster.VsanHostDiskMapping) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ")
                         .append(StringUtil.indent("" + getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        // A null host prints the word null; otherwise the reference's own text is indented as a
        // nested block.
        objString.append("   ").append("host = ");
        if (getHost() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getHost(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("cacheDisks = ");
        // A null array prints just null, while an empty array prints the header line and the
        // closing bracket with no entries between them.
        if (getCacheDisks() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.host.ScsiDisk) [\n");
            // Same element layout as for dynamic properties: six-space prefix and a comma after
            // every element but the last, so with three disks the first two lines end in a comma.
            for (int i = 0; i < getCacheDisks().length; i++) {
                objString.append("      ")
                         .append(StringUtil.indent("" + getCacheDisks()[i], true));
                if (i < getCacheDisks().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("capacityDisks = ");
        if (getCapacityDisks() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.host.ScsiDisk) [\n");
            // Capacity disks use the same layout as cache disks, so the two lists line up in the
            // output.
            for (int i = 0; i < getCapacityDisks().length; i++) {
                objString.append("      ")
                         .append(StringUtil.indent("" + getCapacityDisks()[i], true));
                if (i < getCapacityDisks().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        // type is the last field, so it ends with a newline and no comma.
        objString.append("   ").append("type = ").append(getType()).append("\n");
        objString.append("}");
        return objString.toString();
    }
}
