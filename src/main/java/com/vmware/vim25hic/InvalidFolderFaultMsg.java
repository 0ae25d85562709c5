package com.vmware.vim25hic;

import javax.xml.ws.WebFault;

/**
 * The name must match the fault element in the urn:lanvolor namespace for the SOAP runtime to
 * map the detail to this exception.
 */
@WebFault(name = "InvalidFolderFault", targetNamespace = "urn:lanvolor")
public class InvalidFolderFaultMsg
    extends Exception
{

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private InvalidFolder faultInfo;

    public InvalidFolderFaultMsg(String message, InvalidFolder faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public InvalidFolderFaultMsg(String message, InvalidFolder faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.vmware.vim25hic.InvalidFolder
     */
    public InvalidFolder getFaultInfo() {
        return faultInfo;
    }

}
