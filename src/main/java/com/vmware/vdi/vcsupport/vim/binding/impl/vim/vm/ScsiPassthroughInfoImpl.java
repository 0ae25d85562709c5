/*
 * Holds a SCSI passthrough device description as a mutable bean. The full constructor passes every
 * value to the superclass and also keeps the class, vendor and unit number in this class's own
 * fields, which the getters and setters use. toString prints those three fields and then the
 * superclass text.
 */
package com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.vim.vm.ScsiPassthroughInfo;

public class ScsiPassthroughInfoImpl extends ScsiPassthroughInfo {

    private static final long    serialVersionUID = 1L;

    private String               scsiClass;
    private String               vendor;
    /**
     * This is a primitive, so it reads 0 after the no-argument constructor, while scsiClass and
     * vendor read null.
     */
    private int                  physicalUnitNumber;

    public ScsiPassthroughInfoImpl() {
    }

    public ScsiPassthroughInfoImpl(String name,
                                   String[] configurationTag,
                                   String scsiClass,
                                   String vendor,
                                   int physicalUnitNumber) {
        super(name, configurationTag, scsiClass, vendor, physicalUnitNumber);

        this.scsiClass = scsiClass;
        this.vendor = vendor;
        this.physicalUnitNumber = physicalUnitNumber;
    }

    public String getScsiClass() {
        return scsiClass;
    }

    public void setScsiClass(String scsiClass) {
        this.scsiClass = scsiClass;
    }

    public String getVendor() {
        return vendor;
    }

    public void setVendor(String vendor) {
        this.vendor = vendor;
    }

    public int getPhysicalUnitNumber() {
        return physicalUnitNumber;
    }

    /**
     * Updates only this class's copy and leaves the value given to the superclass constructor
     * unchanged.
     */
    public void setPhysicalUnitNumber(int physicalUnitNumber) {
        this.physicalUnitNumber = physicalUnitNumber;
    }

    @Override
    public String toString() {
        final String LINE_BREAK = "\n";

        StringBuilder sb = new StringBuilder(120);
        // Values are appended as they are, so a null scsiClass or vendor prints "null" and the
        // unit number prints in decimal, before the superclass text.
        sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.vm.ScsiPassthroughInfoImpl").append(":").append(LINE_BREAK)
          .append("scsiClass").append(" = ").append(scsiClass).append(",").append(LINE_BREAK)
          .append("vendor").append(" = ").append(vendor).append(",").append(LINE_BREAK)
          .append("physicalUnitNumber").append(" = ").append(physicalUnitNumber)
          .append(LINE_BREAK).append("inherited from ").append(super.toString());
        return sb.toString();
    }
}
