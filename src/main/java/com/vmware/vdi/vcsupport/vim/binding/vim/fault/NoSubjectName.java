package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/** 
 * Certificate is missing the Subject Name entry.
 */
@versionClass(version2.class)
@wsdlName("NoSubjectName")
public class NoSubjectName extends VimFault {
    private static final long serialVersionUID = 1L;

    @Override
    public String toString() {
        final StringBuilder buf = new StringBuilder(0);
        buf.append(NoSubjectName.class.getCanonicalName()).append(":\n");
        // No fields here, so an empty line separates the header from the parent's text.
        buf.append("\ninherited from ").append(super.toString());
        return buf.toString();
    }
}
