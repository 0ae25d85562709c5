package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The exception <code>OvfHardwareExport</code> is for all
 * OVF export exceptions related to the virtual machine's hardware.
 */
@versionClass(version5.class)
@wsdlName("OvfHardwareExport")
@propertyOrder({ "device", "vmPath" })
@fullyQualifiedEvdatixName("vim.fault.OvfHardwareExport")
public class OvfHardwareExport
   extends OvfExport
{
    private static final long serialVersionUID = 1L;

    // Optional, because a failure need not involve a particular device. toString prints "null"
    // when it is absent.
    @optional
    @versionClass(version5.class)
    private VirtualDevice device;

    // Unlike device, vmPath carries no optional marker.
    @versionClass(version5.class)
    private String vmPath;

    public OvfHardwareExport()
    {
    }

    // Passes nothing to OvfExport. faultCause and faultMessage keep whatever the implicit
    // no-argument superclass constructor leaves them as.
    public OvfHardwareExport(
        VirtualDevice device,
        String vmPath)
    {
        this.device = device;
        this.vmPath = vmPath;
    }

    /**
     * The hardware device, if any, that caused the failure.
     * @return VirtualDevice
     */
    @optional
    @versionClass(version5.class)
    public VirtualDevice getDevice()
    {
        return this.device;
    }

    /**
     * The hardware device, if any, that caused the failure.
     * @param device 
     */
    @optional
    @versionClass(version5.class)
    public void setDevice(VirtualDevice device)
    {
        this.device = device;
    }

    /**
     * The path of the virtual machine being exported at the time of the failure.
     * @return String
     */
    @versionClass(version5.class)
    public String getVmPath()
    {
        return this.vmPath;
    }

    /**
     * The path of the virtual machine being exported at the time of the failure.
     * @param vmPath 
     */
    @versionClass(version5.class)
    public void setVmPath(String vmPath)
    {
        this.vmPath = vmPath;
    }

    // Prints faultCause, faultMessage, device, vmPath, in that order. device is checked for null
    // before its text goes through StringUtil.indent. vmPath is appended directly and prints
    // "null" when unset.
    @Override
    public String toString()
    {
        StringBuilder objString = new StringBuilder(160);

        objString.append("(vim.fault.OvfHardwareExport) {\n");

        objString.append("   ").append("faultCause = ");
        if (this.getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getFaultCause(), false));
        }
        objString.append(",\n");

        objString.append("   ").append("faultMessage = ");
        if (this.getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            for (int i = 0; i < this.getFaultMessage().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + this.getFaultMessage()[i], true));
                if (i < this.getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // This separator is needed because device and vmPath follow the inherited fields.
        objString.append(",\n");

        objString.append("   ").append("device = ");
        if (this.getDevice() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getDevice(), false));
        }
        // Only vmPath follows, so this is the last comma in the output.
        objString.append(",\n");

        objString.append("   ").append("vmPath = ");
        objString.append(this.getVmPath());

        objString.append("\n}");

        return objString.toString();
    }
}
