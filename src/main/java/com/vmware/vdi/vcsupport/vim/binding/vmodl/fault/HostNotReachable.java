package com.vmware.vdi.vcsupport.vim.binding.vmodl.fault;

import com.vmware.vim.binding.evdatix.version.version0;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This is a subtype of HostCommunication. toString nests the parent's text, so the output shows
 * both class names, with this one first.
 */
@versionClass(version0.class)
@wsdlName("HostNotReachable")
public class HostNotReachable extends HostCommunication {

    private static final long serialVersionUID = 1L;

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(0);
        objString.append("com.vmware.vdi.vcsupport.vim.binding.vmodl.fault.HostNotReachable");
        objString.append(":\n");
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }

}
