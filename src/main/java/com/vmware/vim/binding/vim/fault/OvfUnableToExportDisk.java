/*
 * Adds a disk name to the device and VM path that OvfHardwareExport receives, and prints all of
 * them with the inherited fault cause and messages. The full constructor passes device and vmPath
 * up before storing diskName; the empty one leaves diskName null. toString treats device like
 * faultCause, null-checked and indented, but appends vmPath and diskName directly.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This fault is thrown when the export code is unable to export the disk of
 * VM due to unexpected reasons.
 */
@versionClass(version5.class)
@wsdlName("OvfUnableToExportDisk")
@propertyOrder("diskName")
@fullyQualifiedEvdatixName("vim.fault.OvfUnableToExportDisk")
public class OvfUnableToExportDisk extends OvfHardwareExport {

    /**
     * Constant serialization identifier; Java serialization refuses a stream whose stored value
     * does not match.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Null unless given to the three-argument constructor or setDiskName; the string is stored as
     * passed.
     */
    @versionClass(version5.class)
    private String diskName;

    public OvfUnableToExportDisk() {
    }

    public OvfUnableToExportDisk(VirtualDevice device, String vmPath,
            String diskName) {
        // The device and VM path belong to OvfHardwareExport and must be handed up before diskName
        // is set here.
        super(device, vmPath);
        this.diskName = diskName;
    }

    /**
     * the diskName
     */
    @versionClass(version5.class)
    public String getDiskName() {
        return this.diskName;
    }

    @versionClass(version5.class)
    public void setDiskName(String diskName) {
        this.diskName = diskName;
    }

    @Override
    public String toString() {
        // The builder starts at 200 characters for six fields and grows if the device text is
        // long.
        StringBuilder objString = new StringBuilder(200);
        objString.append("(vim.fault.OvfUnableToExportDisk) {\n");
        objString.append("   ");
        objString.append("faultCause");
        objString.append(" = ");
        // A null cause prints as null; a present one is indented with the false flag.
        if (this.getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getFaultCause(), false));
        }
        objString.append(",").append("\n");
        objString.append("   ");
        objString.append("faultMessage");
        objString.append(" = ");
        if (this.getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [").append("\n");
            // Messages are comma-separated except after the last. For three messages, indexes 0
            // and 1 get commas because each is below 2.
            for (int i = 0; i < this.getFaultMessage().length; ++i) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + this.getFaultMessage()[i], true));
                if (i<this.getFaultMessage().length-1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",").append("\n");
        objString.append("   ");
        objString.append("device");
        objString.append(" = ");
        // Device is null-checked like faultCause, and a present device is indented with the false
        // flag so its nested lines line up in the block.
        if (this.getDevice() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getDevice(), false));
        }
        objString.append(",").append("\n");
        objString.append("   ");
        objString.append("vmPath");
        objString.append(" = ");
        // vmPath is appended directly, so null shows as null with no indentation applied.
        objString.append(this.getVmPath());
        objString.append(",").append("\n");
        objString.append("   ");
        objString.append("diskName");
        objString.append(" = ");
        // diskName closes the block with only a newline, not a comma.
        objString.append(this.getDiskName());
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }

}
