/*
 * Fault type that adds no fields to InvalidDeviceSpec. The two-argument constructor passes device
 * and deviceIndex straight to the superclass, and toString prefixes the inherited text with the
 * class name.
 */
package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version4;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version4.class)
@wsdlName("DeviceHotPlugNotSupported")
public class DeviceHotPlugNotSupported extends InvalidDeviceSpec {
    private static final long serialVersionUID = 1L;

    public DeviceHotPlugNotSupported() {
    }

    public DeviceHotPlugNotSupported(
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
            "com.vmware.vdi.vcsupport.vim.binding.vim.fault.DeviceHotPlugNotSupported")
            .append(":\n"); //$NON-NLS-1$
        // The output reads as the class name, a colon, an empty line, then "inherited from " and
        // the superclass text.
        sb.append("\ninherited from ");
        sb.append(super.toString());

        return sb.toString();
    }

}
