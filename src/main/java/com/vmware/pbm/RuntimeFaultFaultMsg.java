/*
 * Checked exception that carries a RuntimeFault detail for the urn:pbm SOAP fault named in the
 * WebFault annotation; callers read that detail through getFaultInfo.
 */
package com.vmware.pbm;

import com.vmware.vim25.RuntimeFault;

import jakarta.xml.ws.WebFault;

@WebFault(name = "RuntimeFaultFault", targetNamespace = "urn:pbm")
public class RuntimeFaultFaultMsg
    extends Exception
{

    private RuntimeFault faultInfo;

    public RuntimeFaultFaultMsg(String message, RuntimeFault faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public RuntimeFaultFaultMsg(String message, RuntimeFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * Returns the detail exactly as it was passed to the constructor, null included.
     */
    public RuntimeFault getFaultInfo() {
        return faultInfo;
    }

}
