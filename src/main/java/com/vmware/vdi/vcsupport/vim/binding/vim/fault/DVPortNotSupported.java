package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vdi.vcsupport.vim.binding.vim.version.version6;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Versioned under version6. It adds no fields, and the three-argument constructor passes device,
 * backing and connectivity straight to DeviceBackingNotSupported.
 */
@versionClass(version6.class)
@wsdlName("DVPortNotSupported")
public class DVPortNotSupported
extends DeviceBackingNotSupported
{
    private static final long serialVersionUID = 1L;

    public DVPortNotSupported() {
    }

    public DVPortNotSupported(String device, String backing, String connectivity) {
        super(device, backing, connectivity);
    }

    @Override
    public String toString() {
        StringBuilder buffer = new StringBuilder(0);
        buffer.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.DVPortNotSupported");
        buffer.append(":\n");
        buffer.append("\n").append("inherited from ").append(super.toString());
        return buffer.toString();
    }
}
