package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version4;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Device fault that also records the current and expected versions, both as plain strings.
 */
@versionClass(version4.class)
@wsdlName("DeviceUnsupportedForVmVersion")
@propertyOrder({"currentVersion", "expectedVersion"})
public class DeviceUnsupportedForVmVersion extends InvalidDeviceSpec {
    private static final long serialVersionUID = 1L;
    @versionClass(version4.class)
    private String currentVersion;
    @versionClass(version4.class)
    private String expectedVersion;

    public DeviceUnsupportedForVmVersion() {
    }

    // Superclass arguments come first. Swapping currentVersion and expectedVersion still compiles
    // because both are Strings.
    public DeviceUnsupportedForVmVersion(
            String device,
            int deviceIndex,
            String currentVersion,
            String expectedVersion) {
        super(
            device,
            deviceIndex);
        this.currentVersion = currentVersion;
        this.expectedVersion = expectedVersion;
    }

    @versionClass(version4.class)
    public String getCurrentVersion() {
        return this.currentVersion;
    }

    @versionClass(version4.class)
    public void setCurrentVersion(String currentVersion) {
        this.currentVersion = currentVersion;
    }

    @versionClass(version4.class)
    public String getExpectedVersion() {
        return this.expectedVersion;
    }

    @versionClass(version4.class)
    public void setExpectedVersion(String expectedVersion) {
        this.expectedVersion = expectedVersion;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(80);
        sb.append(
            "com.vmware.vdi.vcsupport.vim.binding.vim.fault.DeviceUnsupportedForVmVersion")
            .append(":\n"); //$NON-NLS-1$
        sb.append("currentVersion = "); //$NON-NLS-1$
        // Both values print as given, with null shown as "null".
        sb.append(this.currentVersion).append(",\n");
        sb.append("expectedVersion = "); //$NON-NLS-1$
        sb.append(this.expectedVersion).append('\n');
        sb.append("inherited from ");
        sb.append(super.toString());

        return sb.toString();
    }

}
