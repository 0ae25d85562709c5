/*
 * Checked exception that JAX-WS maps to the FileFaultFault SOAP fault, carrying a FileFault bean
 * as its detail. Because FileFault has subclasses, the bean passed in may be one of them, and
 * callers can test its runtime type.
 */
package com.vmware.vim25hic;

import javax.xml.ws.WebFault;

@WebFault(name = "FileFaultFault", targetNamespace = "urn:lanvolor")
public class FileFaultFaultMsg
    extends Exception
{

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private FileFault faultInfo;

    public FileFaultFaultMsg(String message, FileFault faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public FileFaultFaultMsg(String message, FileFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.vmware.vim25hic.FileFault
     */
    public FileFault getFaultInfo() {
        return faultInfo;
    }

}
