package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Faults due to swap datastore is not specified during relocation.
 * 
 * 
 */
@versionClass(version2.class)
@wsdlName("SwapDatastoreUnset")
public class SwapDatastoreUnset extends VimFault
{
    /**
     * Keep this value fixed, because changing it makes instances serialized with the current value
     * fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    @Override
    public String toString()
    {
        // There are no fields of its own, so the class name header is followed by a blank line and
        // then the VimFault text.
        StringBuilder buf = new StringBuilder(0);
        buf.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.SwapDatastoreUnset");
        buf.append(":\n");
        buf.append("\ninherited from ");
        buf.append(super.toString());
        return buf.toString();
    }
}
