/*
 * Groups disk check entries into one disk group: a single entry in ssd and an array of entries in
 * capacityDevices, all of type VsanDiskComplianceResourceCheck. It extends DynamicDataImpl and so
 * also has a dynamic type and dynamic properties. The constructor and setters store the entry and
 * the array as given. toString prints both by calling each entry's own toString, so each disk's
 * fields appear nested inside the group output.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.VsanDiskComplianceResourceCheck;
import com.vmware.vim.vsan.binding.vim.vsan.VsanDiskGroupComplianceResourceCheck;

/**
 * Exported name of the disk group: 'vim.vsan.VsanDiskGroupComplianceResourceCheck'
 */
public class VsanDiskGroupComplianceResourceCheckImpl
        extends DynamicDataImpl
        implements VsanDiskGroupComplianceResourceCheck {

    /**
     * Serialization UID
     */
    private static final long serialVersionUID = 1L;

    /**
     * SSD disk.
     */
    private VsanDiskComplianceResourceCheck ssd;

    /**
     * Capacity disks.
     */
    private VsanDiskComplianceResourceCheck[] capacityDevices;

    /**
     * Constructor of vim.vsan.VsanDiskGroupComplianceResourceCheck
     *
     */
    public VsanDiskGroupComplianceResourceCheckImpl() {
        // ssd and capacityDevices start null.
        super();
    }

    /**
     * Constructor with parameters of vim.vsan.VsanDiskGroupComplianceResourceCheck
     *
     * @param ssd The SSD disk.
     * @param capacityDevices The Capacity disks.
     */
    public VsanDiskGroupComplianceResourceCheckImpl(
            VsanDiskComplianceResourceCheck ssd,
            VsanDiskComplianceResourceCheck[] capacityDevices) {
        super();

        // Nothing ties the two together: either may be null, and the same entry could be used both
        // as ssd and inside capacityDevices.
        this.ssd = ssd;
        this.capacityDevices = capacityDevices;
    }

    @Override
    public VsanDiskComplianceResourceCheck getSsd() {
        return ssd;
    }

    @Override
    public void setSsd(VsanDiskComplianceResourceCheck ssd) {
        this.ssd = ssd;
    }

    /**
     * Returns the stored reference itself, so editing the returned array changes this object's
     * state directly.
     */
    @Override
    public VsanDiskComplianceResourceCheck[] getCapacityDevices() {
        return capacityDevices;
    }

    /**
     * Replaces the array as a whole; there is no method to add or remove a single capacity device.
     */
    @Override
    public void setCapacityDevices(VsanDiskComplianceResourceCheck[] capacityDevices) {
        this.capacityDevices = capacityDevices;
    }

    /**
     * Get a string representation of VsanDiskGroupComplianceResourceCheck object
     *
     * @return A string representation of this object
     */
    @Override
    public java.lang.String toString() {
        StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.vsan.VsanDiskGroupComplianceResourceCheck) {\n");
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
            for (int i = 0; i < getDynamicProperty().length; i ++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                if (i < getDynamicProperty().length -1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("ssd = ");
        // The ssd is a single object, so it prints inline instead of as a bracketed list; null
        // prints as null.
        if (getSsd() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getSsd(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("capacityDevices = ");
        if (getCapacityDevices() == null) {
            objString.append("null");
        } else {
            // The element type name heads the list. An empty array gives just this header line and
            // the closing bracket.
            objString.append("(vim.vsan.VsanDiskComplianceResourceCheck) [\n");
            for (int i = 0; i < getCapacityDevices().length; i ++) {
                objString.append("      ");
                // With two capacity devices, the first entry ends in a comma and the second does
                // not, because only indexes below length minus one get one.
                objString.append(StringUtil.indent("" + getCapacityDevices()[i], true));
                if (i < getCapacityDevices().length -1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        // The output closes right after the capacity device list, with no trailing comma.
        objString.append("\n}");

        return objString.toString();
    }
}
