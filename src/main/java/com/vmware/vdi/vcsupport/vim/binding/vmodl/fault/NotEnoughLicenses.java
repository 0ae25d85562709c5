package com.vmware.vdi.vcsupport.vim.binding.vmodl.fault;

import com.vmware.vim.binding.evdatix.RuntimeFault;
import com.vmware.vim.binding.evdatix.version.version0;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This fault has no fields of its own. toString prints the class name, a blank line, and then the
 * RuntimeFault text after "inherited from".
 */
@versionClass(version0.class)
@wsdlName("NotEnoughLicenses")
public class NotEnoughLicenses extends RuntimeFault {

    private static final long serialVersionUID = 1L;

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(0);
        objString.append("com.vmware.vdi.vcsupport.vim.binding.vmodl.fault.NotEnoughLicenses");
        objString.append(":\n");
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }

}
