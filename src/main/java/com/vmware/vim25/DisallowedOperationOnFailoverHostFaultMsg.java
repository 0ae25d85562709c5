package com.vmware.vim25;

import javax.xml.ws.WebFault;

/**
 * JAX-WS maps the SOAP fault of this name in urn:lanvolor to this exception. The fault detail
 * is carried in faultInfo.
 */
@WebFault(name = "DisallowedOperationOnFailoverHostFault", targetNamespace = "urn:lanvolor")
public class DisallowedOperationOnFailoverHostFaultMsg
    extends Exception
{

    private DisallowedOperationOnFailoverHost faultInfo;

    /**
     * 
     * @param faultInfo
     * @param message
     */
    public DisallowedOperationOnFailoverHostFaultMsg(String message, DisallowedOperationOnFailoverHost faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @param faultInfo
     * @param message
     * @param cause
     */
    public DisallowedOperationOnFailoverHostFaultMsg(String message, DisallowedOperationOnFailoverHost faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.vmware.vim25.DisallowedOperationOnFailoverHost
     */
    public DisallowedOperationOnFailoverHost getFaultInfo() {
        // This returns whatever the constructor stored, which may be null.
        return faultInfo;
    }

}
