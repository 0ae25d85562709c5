package com.vmware.vdi.vcsupport.vim.binding.vmodl.fault;

import com.vmware.vim.binding.evdatix.RuntimeFault;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.version.version0;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * reason is not marked optional, yet the no-argument constructor leaves it null until setReason is
 * called.
 */
@versionClass(version0.class)
@wsdlName("SystemError")
@propertyOrder({
    "reason"
})
public class SystemError extends RuntimeFault {

    private static final long serialVersionUID = 1L;

    public SystemError() {
    }

    public SystemError(String reason) {
        this.reason = reason;
    }

    @versionClass(version0.class)
    private String reason;

    @versionClass(version0.class)
    public String getReason() {
        return reason;
    }

    @versionClass(version0.class)
    public void setReason(
         String reason) {

        this.reason = reason;
    }

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(40);
        objString.append("com.vmware.vdi.vcsupport.vim.binding.vmodl.fault.SystemError");
        objString.append(":\n");
        // A null reason is printed as the text "null". The initial capacity of 40 grows as needed.
        objString.append("reason = ");
        objString.append(reason);
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }

}
