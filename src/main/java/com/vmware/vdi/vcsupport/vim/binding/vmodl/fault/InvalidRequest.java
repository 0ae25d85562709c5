package com.vmware.vdi.vcsupport.vim.binding.vmodl.fault;

import com.vmware.vim.binding.evdatix.RuntimeFault;
import com.vmware.vim.binding.evdatix.version.version0;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This is the base of InvalidType and MethodNotFound. Its toString adds no fields, only its name
 * ahead of the RuntimeFault text.
 */
@versionClass(version0.class)
@wsdlName("InvalidRequest")
public class InvalidRequest extends RuntimeFault {

    private static final long serialVersionUID = 1L;

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(0);
        objString.append("com.vmware.vdi.vcsupport.vim.binding.vmodl.fault.InvalidRequest");
        objString.append(":\n");
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }

}
