package com.vmware.vdi.vcsupport.vim.binding.vmodl.fault;

import com.vmware.vim.binding.evdatix.RuntimeFault;
import com.vmware.vim.binding.evdatix.TypeName;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.version.version0;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * faultName carries no optional mark while fault does. The two-argument constructor stores both
 * exactly as given, including null.
 */
@versionClass(version0.class)
@wsdlName("UnexpectedFault")
@propertyOrder({
    "faultName",
    "fault"
})
public class UnexpectedFault extends RuntimeFault {

    private static final long serialVersionUID = 1L;

    public UnexpectedFault() {
    }

    public UnexpectedFault(TypeName faultName, Exception fault) {
        // The fault is kept by reference, not copied, so later changes to that exception object
        // show through getFault.
        this.faultName = faultName;
        this.fault = fault;
    }

    @versionClass(version0.class)
    private TypeName faultName;
    @optional
    @versionClass(version0.class)
    private Exception fault;

    @versionClass(version0.class)
    public TypeName getFaultName() {
        return faultName;
    }

    @versionClass(version0.class)
    public void setFaultName(
         TypeName faultName) {

        this.faultName = faultName;
    }

    @optional
    @versionClass(version0.class)
    public Exception getFault() {
        return fault;
    }

    @optional
    @versionClass(version0.class)
    public void setFault(
         Exception fault) {

        this.fault = fault;
    }

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(80);
        objString.append("com.vmware.vdi.vcsupport.vim.binding.vmodl.fault.UnexpectedFault");
        objString.append(":\n");
        objString.append("faultName = ");
        // faultName is appended through its own string form. fault below prints only its class
        // name and the hex of its hashCode, not its message, and a null fault prints "null".
        objString.append(faultName);
        objString.append(",\n");
        objString.append("fault = ");
        if (fault == null) {
            objString.append("null");
        } else {
            objString.append(fault.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(fault.hashCode()));
        }
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }

}
