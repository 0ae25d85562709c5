/*
 * Checked exception mapped by JAX-WS to the FileLockedFault SOAP fault. It holds a FileLocked bean
 * as detail, set once by either constructor, and getFaultInfo returns it as is, so a null passed
 * in comes back null.
 */
package com.vmware.vim25hic;

import javax.xml.ws.WebFault;

@WebFault(name = "FileLockedFault", targetNamespace = "urn:lanvolor")
public class FileLockedFaultMsg
    extends Exception
{

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private FileLocked faultInfo;

    public FileLockedFaultMsg(String message, FileLocked faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public FileLockedFaultMsg(String message, FileLocked faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.vmware.vim25hic.FileLocked
     */
    public FileLocked getFaultInfo() {
        return faultInfo;
    }

}
