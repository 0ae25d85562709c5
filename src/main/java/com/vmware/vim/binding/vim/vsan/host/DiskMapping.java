/*
 * Pairs one SSD disk with an array of non-SSD disks as a mutable data holder. Its public fields
 * and getter/setter pairs share the same storage. Nothing checks that ssd is set or that nonSsd is
 * non-empty, and toString shows the disks only by identity.
 */
package com.vmware.vim.binding.vim.vsan.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.ScsiDisk;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This data object type describes a mapping of one SSD to non-SSD disks.
 */
@versionClass(version9.class)
@wsdlName("VsanHostDiskMapping")
@data
@propertyOrder({"ssd","nonSsd"})
public class DiskMapping extends DynamicDataImpl {
    public ScsiDisk ssd;
    public ScsiDisk[] nonSsd;
    public DiskMapping() {
    }
    // Keeps the nonSsd array by reference with no copy or null check, so a null or empty array is
    // stored as it is.
    public DiskMapping(
            ScsiDisk ssd,
            ScsiDisk[] nonSsd) {
        this.ssd = ssd;
        this.nonSsd = nonSsd;
    }
    /**
     * @return the value of the property
     */
    @versionClass(version9.class)
    public ScsiDisk getSsd() {
        return this.ssd;
    }

    @versionClass(version9.class)
    public void setSsd(ScsiDisk ssd) {
        this.ssd = ssd;
    }
    /**
     * @return the value of the property
     */
    @versionClass(version9.class)
    @list
    public ScsiDisk[] getNonSsd() {
        // Returns the stored array itself, so writing into the result changes this object.
        return this.nonSsd;
    }

    @versionClass(version9.class)
    @list
    public void setNonSsd(ScsiDisk[] nonSsd) {
        this.nonSsd = nonSsd;
    }
    /**
     * @return a string representation of this object.
     */
    @Override
    public String toString() {
        final StringBuilder buf = new StringBuilder(80);
        buf.append("com.vmware.vim.binding.vim.vsan.host.DiskMapping");
        buf.append(":\n");
        buf.append("ssd = ");
        if (this.ssd == null) {
            buf.append("null");
        } else {
            // The disk is shown as class name, '@' and hex hash, not through its own toString.
            buf.append(this.ssd.getClass().getName())
                .append('@')
                .append(Integer.toHexString(this.ssd.hashCode()));
        }
        buf.append(",\n");
        // An array appends as a type tag and hash, or "null", so individual non-SSD disks are not
        // listed.
        buf.append("nonSsd = ").append(this.nonSsd);
        buf.append("\ninherited from ").append(super.toString());
        return buf.toString();
    }
    private static final long serialVersionUID = 1L;
}
