/*
 * Holds a SCSI disk device description as a mutable bean. The full constructor passes every value
 * to the superclass and also keeps the disk, transport hint and LUN number in this class's own
 * fields. The getters and setters read and write those fields. toString prints the three fields
 * one per line and then appends the superclass text after "inherited from".
 */
package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.vim.host.ScsiDisk;
import com.vmware.vim.binding.vim.vm.ScsiDiskDeviceInfo;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

public class ScsiDiskDeviceInfoImpl extends ScsiDiskDeviceInfo {

    private static final long    serialVersionUID = 1L;

    /**
     * These three fields stay null after the no-argument constructor until a setter fills them.
     */
    private ScsiDisk             disk;
    private String               transportHint;
    private Integer              lunNumber;

    public ScsiDiskDeviceInfoImpl() {
    }

    public ScsiDiskDeviceInfoImpl(String description,
                                  String[] configurationTag,
                                  Long capacity,
                                  ManagedObjectReference[] datastore,
                                  ScsiDisk disk,
                                  String transportHint,
                                  Integer lunNumber) {
        // The same disk, hint and LUN values go to the superclass here and are copied into this
        // class's fields just below, so both layers start with the same values.
        super(description, configurationTag, capacity, datastore, disk, transportHint, lunNumber);

        this.disk = disk;
        this.transportHint = transportHint;
        this.lunNumber = lunNumber;
    }

    public ScsiDisk getDisk() {
        return disk;
    }

    /**
     * Changes only this class's field, so the value handed earlier to the superclass constructor
     * stays as it was.
     */
    public void setDisk(ScsiDisk disk) {
        this.disk = disk;
    }

    public String getTransportHint() {
        return transportHint;
    }

    public void setTransportHint(String transportHint) {
        this.transportHint = transportHint;
    }

    public Integer getLunNumber() {
        return lunNumber;
    }

    public void setLunNumber(Integer lunNumber) {
        this.lunNumber = lunNumber;
    }

    @Override
    public String toString() {
        final String LINE_BREAK = "\n";

        StringBuilder sb = new StringBuilder(120);
        // The disk is printed as class name plus hex hash code, for example "SomeDisk@1b6d3586",
        // not through its own toString, and a null disk prints as "null".
        sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.ScsiDiskDeviceInfoImpl").append(":").append(LINE_BREAK)
          .append("disk").append(" = ").append(disk == null ? "null" : ((disk.getClass().getName() + "@" + Integer.toHexString(disk.hashCode()))))
                  .append(",").append(LINE_BREAK)
          .append("transportHint").append(" = ").append(transportHint).append(",").append(LINE_BREAK)
          .append("lunNumber").append(" = ").append(lunNumber)
          .append(LINE_BREAK).append("inherited from ").append(super.toString());
        return sb.toString();
    }
}
