/*
 * Fault type adding no state to InvalidDeviceSpec. Its two-argument constructor forwards device
 * and deviceIndex unchanged, and toString wraps the inherited text under a class-name header.
 */
package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version4;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version4.class)
@wsdlName("DeviceUnsupportedForVmPlatform")
public class DeviceUnsupportedForVmPlatform extends InvalidDeviceSpec {
    private static final long serialVersionUID = 1L;

    public DeviceUnsupportedForVmPlatform() {
    }

    public DeviceUnsupportedForVmPlatform(
            String device,
            int deviceIndex) {
        super(
            device,
            deviceIndex);
    }


    @Override
    public String toString() {
        // A capacity of 0 is legal, and the builder expands on the first append.
        StringBuilder sb = new StringBuilder(0);
        sb.append(
            "com.vmware.vdi.vcsupport.vim.binding.vim.fault.DeviceUnsupportedForVmPlatform")
            .append(":\n"); //$NON-NLS-1$
        // Together with the header's trailing newline, this produces one empty line before
        // "inherited from ".
        sb.append("\ninherited from ");
        sb.append(super.toString());

        return sb.toString();
    }

}
