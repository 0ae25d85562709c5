package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(com.vmware.vim.binding.vim.version.version5.class)
@wsdlName("LibraryFault")
public
class LibraryFault extends VimFault {
    private static final long serialVersionUID = 1L;

    public LibraryFault() {
    }

    @Override
    public String toString() {
        // Starts at capacity 0; the builder grows as text is appended.
        StringBuilder builder = new StringBuilder(0);
        builder.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.LibraryFault");
        builder.append(":\n");
        // No own fields, so the parent's text follows the class name directly.
        builder.append("inherited from ").append(super.toString());
        return builder.toString();
    }
}
