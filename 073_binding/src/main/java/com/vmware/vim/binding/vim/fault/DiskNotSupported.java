package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * A Disk in the virtual machine configuration which is not supported
 * for the selected hardware compatibility level.
 */
@versionClass(version1.class)
@wsdlName("DiskNotSupported")
@propertyOrder({"disk"})
public class DiskNotSupported extends VirtualHardwareCompatibilityIssue
{
    private static final long serialVersionUID = 1L;

    // As a primitive int this is 0 after the no-arg constructor, so an unset value cannot be told
    // apart from disk 0.
    @versionClass(version1.class)
    private int disk;

    /**
     * Create a new DiskNotSupported object.
     */
    public DiskNotSupported() {}


    /**
     * Create a new DiskNotSupported object.
     *
     * @param disk Offending disk.
     */
    public DiskNotSupported(
    	 int disk
    ) {
        this.disk = disk;
    }

    @versionClass(version1.class)
    public int getDisk() {
        return disk;
    }

    @versionClass(version1.class)
    public void setDisk(int disk) {
        this.disk = disk;
    }

    public String toString() {
        StringBuilder objString = new StringBuilder(40);
        objString.append("com.vmware.vim.binding.vim.fault.DiskNotSupported").append(":\n");
        // The number is printed as is, e.g. "disk = 3", before the superclass output.
        objString.append("disk = ").append(disk).append("\n");
        objString.append("inherited from ").append(super.toString());
        return objString.toString();
    }

}
