package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * On a compute resource (host or cluster) configuration operation, one or more
 * of the hosts have problems and therefore whole configuration operation has
 * failed.
 */
@versionClass(version1.class)
@wsdlName("HostConfigFault")
public class HostConfigFault extends VimFault
{
    private static final long serialVersionUID = 1L;


    /**
     * Create a new HostConfigFault object.
     */
    public HostConfigFault() {}

    /**
     * No own fields: the class name is followed by a blank line, then the VimFault output after
     * "inherited from ".
     */
    public String toString() {
        StringBuilder objString = new StringBuilder(0);
        objString.append("com.vmware.vim.binding.vim.fault.HostConfigFault").append(":\n");
        objString.append("").append("\n");
        objString.append("inherited from ").append(super.toString());
        return objString.toString();
    }

}
