/*
 * Pairs a firmware version string with the array of driver entries that go with it. Like the
 * driver class, it inherits a dynamic type and dynamic properties from DynamicDataImpl. Each array
 * entry is a VsanCompliantDriver, so one firmware object nests several driver objects, each with
 * its own name and version list. The constructor and setters store values as given. toString walks
 * the nested drivers by calling each one's own toString.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.VsanCompliantDriver;
import com.vmware.vim.vsan.binding.vim.vsan.VsanCompliantFirmware;

/**
 * Exported name of the firmware: 'vim.vsan.VsanCompliantFirmware'
 */
public class VsanCompliantFirmwareImpl
        extends DynamicDataImpl
        implements VsanCompliantFirmware {

    /**
     * Serialization UID
     */
    private static final long serialVersionUID = 1L;

    /**
     * Firmware version.
     */
    private java.lang.String firmwareVersion;

    /**
     * Drivers supported for this firmware.
     */
    private VsanCompliantDriver[] compliantDrivers;

    /**
     * Constructor of vim.vsan.VsanCompliantFirmware
     *
     */
    public VsanCompliantFirmwareImpl() {
        // Leaves firmwareVersion and compliantDrivers null, so callers that read the drivers array
        // must handle null.
        super();
    }

    /**
     * Constructor with parameters of vim.vsan.VsanCompliantFirmware
     *
     * @param firmwareVersion The Firmware version.
     * @param compliantDrivers The Drivers supported for this firmware.
     */
    public VsanCompliantFirmwareImpl(
            java.lang.String firmwareVersion,
            VsanCompliantDriver[] compliantDrivers) {
        super();

        // No validation is done: a null version or a null or empty drivers array is accepted. The
        // array reference is shared with the caller.
        this.firmwareVersion = firmwareVersion;
        this.compliantDrivers = compliantDrivers;
    }

    @Override
    public java.lang.String getFirmwareVersion() {
        return firmwareVersion;
    }

    @Override
    public void setFirmwareVersion(java.lang.String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }

    @Override
    public VsanCompliantDriver[] getCompliantDrivers() {
        return compliantDrivers;
    }

    /**
     * Replaces the whole array; there is no method here to add or remove a single driver.
     */
    @Override
    public void setCompliantDrivers(VsanCompliantDriver[] compliantDrivers) {
        this.compliantDrivers = compliantDrivers;
    }

    /**
     * Get a string representation of VsanCompliantFirmware object
     *
     * @return A string representation of this object
     */
    @Override
    public java.lang.String toString() {
        StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.vsan.VsanCompliantFirmware) {\n");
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
                // Concatenating with an empty string turns a null element into the text null
                // instead of throwing, before the text goes through StringUtil.indent.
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
        objString.append("firmwareVersion = ");
        objString.append(getFirmwareVersion());
        objString.append(",\n");
        objString.append("   ");
        objString.append("compliantDrivers = ");
        // Uses the same null and empty handling as the dynamic properties: null prints null, and
        // an empty array prints an empty bracketed list.
        if (getCompliantDrivers() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.vsan.VsanCompliantDriver) [\n");
            for (int i = 0; i < getCompliantDrivers().length; i ++) {
                objString.append("      ");
                // Each driver's text comes from its own toString, so a VsanCompliantDriverImpl
                // entry shows its nested version list inside this output.
                objString.append(StringUtil.indent("" + getCompliantDrivers()[i], true));
                if (i < getCompliantDrivers().length -1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append("\n}");

        return objString.toString();
    }
}
