/*
 * Checked exception wrapping an InvalidEvent bean as SOAP fault detail; the message goes to
 * Exception and the bean is kept as given.
 */
package com.vmware.vim25hic;

import javax.xml.ws.WebFault;

@WebFault(name = "InvalidEventFault", targetNamespace = "urn:lanvolor")
public class InvalidEventFaultMsg
    extends Exception
{

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private InvalidEvent faultInfo;

    /**
     * faultInfo is stored without a null check, so getFaultInfo can return null if a caller passes
     * null here.
     */
    public InvalidEventFaultMsg(String message, InvalidEvent faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public InvalidEventFaultMsg(String message, InvalidEvent faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.vmware.vim25hic.InvalidEvent
     */
    public InvalidEvent getFaultInfo() {
        return faultInfo;
    }

}
