package com.vmware.vim25hic;

import javax.xml.ws.WebFault;

/**
 * The name must match the fault element in urn:lanvolor so the SOAP runtime maps the detail
 * to this exception.
 */
@WebFault(name = "InvalidLocaleFault", targetNamespace = "urn:lanvolor")
public class InvalidLocaleFaultMsg
    extends Exception
{

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private InvalidLocale faultInfo;

    public InvalidLocaleFaultMsg(String message, InvalidLocale faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public InvalidLocaleFaultMsg(String message, InvalidLocale faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.vmware.vim25hic.InvalidLocale
     */
    public InvalidLocale getFaultInfo() {
        return faultInfo;
    }

}
