/*
 * File fault reporting that a path is not a regular file. It stores nothing beyond the name handed
 * to FileFault.
 */
package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vdi.vcsupport.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/** 
 * The file is not a regular file.
 */
@versionClass(version7.class)
@wsdlName("NotAFile")
public class NotAFile extends FileFault {
    private static final long serialVersionUID = 1L;

    public NotAFile() {
    }

    /**
     * Passes the file name unchanged to FileFault. A null name is forwarded as is, because nothing
     * here checks it.
     */
    public NotAFile(final String name) {
        super(name);
    }

    @Override
    public String toString() {
        final StringBuilder buf = new StringBuilder(0);
        buf.append(NotAFile.class.getCanonicalName()).append(":\n");
        buf.append("\ninherited from ").append(super.toString());
        return buf.toString();
    }
}
