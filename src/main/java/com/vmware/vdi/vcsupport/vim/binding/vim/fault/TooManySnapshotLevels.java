package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Too many snapshot levels.
 * 
 * 
 */
@versionClass(version2.class)
@wsdlName("TooManySnapshotLevels")
public class TooManySnapshotLevels extends SnapshotFault
{
    private static final long serialVersionUID = 1L;

    @Override
    public String toString()
    {
        // This declares no fields, so the header is followed by a blank line and the SnapshotFault
        // text.
        StringBuilder buf = new StringBuilder(0);
        buf.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.TooManySnapshotLevels");
        buf.append(":\n");
        buf.append("\ninherited from ");
        buf.append(super.toString());
        return buf.toString();
    }
}
