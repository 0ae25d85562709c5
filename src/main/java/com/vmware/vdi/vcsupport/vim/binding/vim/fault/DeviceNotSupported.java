package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Base for device faults that carry a device name and an optional reason.
 */
@versionClass(version2.class)
@wsdlName("DeviceNotSupported")
@propertyOrder({"device", "reason"})
public class DeviceNotSupported extends VirtualHardwareCompatibilityIssue {
    private static final long serialVersionUID = 1L;
    @versionClass(version2.class)
    private String device;
    // Optional, so reason may be null. It is a plain String, not a Reason value.
    @optional
    @versionClass(version2.class)
    private String reason;

    public DeviceNotSupported() {
    }

    public DeviceNotSupported(
            String device,
            String reason) {
        this.device = device;
        this.reason = reason;
    }

    @versionClass(version2.class)
    public String getDevice() {
        return this.device;
    }

    @versionClass(version2.class)
    public void setDevice(String device) {
        this.device = device;
    }

    @optional
    @versionClass(version2.class)
    public String getReason() {
        return this.reason;
    }

    @optional
    @versionClass(version2.class)
    public void setReason(String reason) {
        this.reason = reason;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(80);
        sb.append(
            "com.vmware.vdi.vcsupport.vim.binding.vim.fault.DeviceNotSupported")
            .append(":\n"); //$NON-NLS-1$
        sb.append("device = "); //$NON-NLS-1$
        // Device ends with ",\n" and reason with '\n' only, so the last field has no trailing
        // comma.
        sb.append(this.device).append(",\n");
        sb.append("reason = "); //$NON-NLS-1$
        sb.append(this.reason).append('\n');
        sb.append("inherited from ");
        sb.append(super.toString());

        return sb.toString();
    }

    // Lowercase constant names make name() return "host" and "guest" as written. Nothing here
    // converts between this enum and the reason field.
    @versionClass(version2.class)
    @wsdlName("DeviceNotSupportedReason")
    public enum Reason {
        host, guest
    }
}
