package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Adds no state. The constructor only forwards device and deviceIndex to InvalidDeviceSpec.
 */
@versionClass(version2.class)
@wsdlName("DeviceNotFound")
public class DeviceNotFound extends InvalidDeviceSpec {
    private static final long serialVersionUID = 1L;

    public DeviceNotFound() {
    }

    public DeviceNotFound(
            String device,
            int deviceIndex) {
        super(
            device,
            deviceIndex);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(0);
        sb.append(
            "com.vmware.vdi.vcsupport.vim.binding.vim.fault.DeviceNotFound")
            .append(":\n"); //$NON-NLS-1$
        // With the ":\n" above, this leading newline leaves an empty line before the superclass
        // text.
        sb.append("\ninherited from ");
        sb.append(super.toString());

        return sb.toString();
    }

}
