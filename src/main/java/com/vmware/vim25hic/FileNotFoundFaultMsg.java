/*
 * Checked exception that JAX-WS maps to the FileNotFoundFault SOAP fault, pairing a message with a
 * FileNotFound detail bean. The three-argument constructor also records the cause, and
 * getFaultInfo returns the stored bean reference.
 */
package com.vmware.vim25hic;

import javax.xml.ws.WebFault;

@WebFault(name = "FileNotFoundFault", targetNamespace = "urn:lanvolor")
public class FileNotFoundFaultMsg
    extends Exception
{

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private FileNotFound faultInfo;

    public FileNotFoundFaultMsg(String message, FileNotFound faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public FileNotFoundFaultMsg(String message, FileNotFound faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.vmware.vim25hic.FileNotFound
     */
    public FileNotFound getFaultInfo() {
        return faultInfo;
    }

}
