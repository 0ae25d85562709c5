package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version2.class)
@wsdlName("RDMNotSupported")
public class RDMNotSupported extends DeviceNotSupported {

    private static final long serialVersionUID = 1L;

    public RDMNotSupported() {
    }

    /**
     * Declares no fields of its own. device and reason go to DeviceNotSupported.
     */
    public RDMNotSupported(String device, String reason) {
        super(device, reason);
    }

    @Override
    public String toString() {
        // Capacity 0 makes the builder grow on the first append. The leading "\n" leaves an empty
        // line between the header and the inherited part.
        StringBuilder out = new StringBuilder(0);
        out.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.RDMNotSupported").append(":\n");
        out.append("\ninherited from ").append(super.toString());
        return out.toString();
    }
}
