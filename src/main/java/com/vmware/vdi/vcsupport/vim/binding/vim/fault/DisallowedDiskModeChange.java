/*
 * Fault type adding nothing to InvalidDeviceSpec. The two-argument constructor hands device and
 * deviceIndex to the superclass unchanged, and toString puts the class name above the inherited
 * text.
 */
package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version2.class)
@wsdlName("DisallowedDiskModeChange")
public class DisallowedDiskModeChange extends InvalidDeviceSpec {
    private static final long serialVersionUID = 1L;

    public DisallowedDiskModeChange() {
    }

    public DisallowedDiskModeChange(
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
            "com.vmware.vdi.vcsupport.vim.binding.vim.fault.DisallowedDiskModeChange")
            .append(":\n"); //$NON-NLS-1$
        // The header ends in a newline, so this extra newline leaves a blank line before
        // "inherited from " and the superclass text.
        sb.append("\ninherited from ");
        sb.append(super.toString());

        return sb.toString();
    }

}
