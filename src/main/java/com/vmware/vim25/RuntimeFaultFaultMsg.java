/*
 * Checked exception that wraps a RuntimeFault bean as the SOAP fault detail, so callers can catch
 * it and read the fault data with getFaultInfo.
 */
package com.vmware.vim25;

import javax.xml.ws.WebFault;

/**
 * JAX-WS picks this class when the name and namespace of the fault detail element match these
 * values.
 */
@WebFault(name = "RuntimeFaultFault", targetNamespace = "urn:lanvolor")
public class RuntimeFaultFaultMsg
    extends Exception
{

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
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
     * 
     * @return
     *     returns fault bean: com.vmware.vim25.RuntimeFault
     */
    public RuntimeFault getFaultInfo() {
        return faultInfo;
    }

}
