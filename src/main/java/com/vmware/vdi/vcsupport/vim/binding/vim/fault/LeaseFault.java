package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(com.vmware.vim.binding.vim.version.version2.class)
@wsdlName("LeaseFault")
public
class LeaseFault extends VimFault {
    private static final long serialVersionUID = 1L;

    public LeaseFault() {
    }

    @Override
    public String toString() {
        // Capacity 0 only defers allocation; the builder grows as the class name is appended.
        StringBuilder builder = new StringBuilder(0);
        builder.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.LeaseFault");
        builder.append(":\n");
        // No own fields, so the output is the class name and then the parent's text.
        builder.append("inherited from ").append(super.toString());
        return builder.toString();
    }
}
