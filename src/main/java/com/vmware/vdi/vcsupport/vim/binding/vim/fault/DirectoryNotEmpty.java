/*
 * Fault type extending FileFault with no extra state. The one-argument constructor forwards the
 * file string to the superclass, and toString places the inherited text under a class-name header.
 */
package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vdi.vcsupport.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version7.class)
@wsdlName("DirectoryNotEmpty")
public class DirectoryNotEmpty extends FileFault {
    private static final long serialVersionUID = 1L;

    public DirectoryNotEmpty() {
    }

    public DirectoryNotEmpty(String file) {
        super(file);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(0);
        sb.append(
            "com.vmware.vdi.vcsupport.vim.binding.vim.fault.DirectoryNotEmpty")
            .append(":\n"); //$NON-NLS-1$
        // The leading newline plus the header's own newline yields one empty line before the
        // inherited part.
        sb.append("\ninherited from ");
        sb.append(super.toString());

        return sb.toString();
    }

}
