/*
 * A VimFault subtype with no fields and only a no-argument constructor. Its toString writes its
 * full class name, a blank line, and then the parent's text.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * A problem occurred when connecting to the host.
 */
@versionClass(version1.class)
@wsdlName("HostConnectFault")
public class HostConnectFault extends VimFault
{
    private static final long serialVersionUID = 1L;


    /**
     * Create a new HostConnectFault object.
     */
    public HostConnectFault() {}

    public String toString() {
        StringBuilder objString = new StringBuilder(0);
        objString.append("com.vmware.vim.binding.vim.fault.HostConnectFault").append(":\n");
        objString.append("").append("\n");
        // The parent's output follows "inherited from " on the same line.
        objString.append("inherited from ").append(super.toString());
        return objString.toString();
    }

}
