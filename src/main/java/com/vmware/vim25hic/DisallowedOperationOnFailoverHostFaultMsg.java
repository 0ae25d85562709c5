/*
 * Wraps the SOAP fault named in the annotation as a checked exception, holding its
 * DisallowedOperationOnFailoverHost detail bean for callers to read through getFaultInfo.
 */
package com.vmware.vim25hic;

import javax.xml.ws.WebFault;

@WebFault(name = "DisallowedOperationOnFailoverHostFault", targetNamespace = "urn:lanvolor")
public class DisallowedOperationOnFailoverHostFaultMsg
    extends Exception
{

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private DisallowedOperationOnFailoverHost faultInfo;

    public DisallowedOperationOnFailoverHostFaultMsg(String message, DisallowedOperationOnFailoverHost faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public DisallowedOperationOnFailoverHostFaultMsg(String message, DisallowedOperationOnFailoverHost faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.vmware.vim25hic.DisallowedOperationOnFailoverHost
     */
    public DisallowedOperationOnFailoverHost getFaultInfo() {
        // Returns the same reference given to the constructor, so a null passed in comes back as
        // null.
        return faultInfo;
    }

}
