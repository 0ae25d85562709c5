package com.vmware.vim25hic;

import javax.xml.ws.WebFault;

/**
 * Ties this exception to the CannotAccessFileFault element in urn:lanvolor. faultInfo carries
 * the fault detail and may be null, since neither constructor checks it.
 */
@WebFault(name = "CannotAccessFileFault", targetNamespace = "urn:lanvolor")
public class CannotAccessFileFaultMsg
    extends Exception
{

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private CannotAccessFile faultInfo;

    /**
     * 
     * @param message
     * @param faultInfo
     */
    public CannotAccessFileFaultMsg(String message, CannotAccessFile faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @param message
     * @param faultInfo
     * @param cause
     */
    public CannotAccessFileFaultMsg(String message, CannotAccessFile faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.vmware.vim25hic.CannotAccessFile
     */
    public CannotAccessFile getFaultInfo() {
        return faultInfo;
    }

}
