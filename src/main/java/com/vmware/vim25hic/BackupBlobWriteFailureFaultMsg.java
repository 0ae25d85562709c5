package com.vmware.vim25hic;

import javax.xml.ws.WebFault;

/**
 * name and targetNamespace must match the WSDL fault element, or JAX-WS will not map that SOAP
 * fault to this exception.
 */
@WebFault(name = "BackupBlobWriteFailureFault", targetNamespace = "urn:lanvolor")
public class BackupBlobWriteFailureFaultMsg
    extends Exception
{

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private BackupBlobWriteFailure faultInfo;

    /**
     * 
     * @param message
     * @param faultInfo
     */
    public BackupBlobWriteFailureFaultMsg(String message, BackupBlobWriteFailure faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @param message
     * @param faultInfo
     * @param cause
     */
    public BackupBlobWriteFailureFaultMsg(String message, BackupBlobWriteFailure faultInfo, Throwable cause) {
        super(message, cause);
        // faultInfo is stored as given and may be null.
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.vmware.vim25hic.BackupBlobWriteFailure
     */
    public BackupBlobWriteFailure getFaultInfo() {
        return faultInfo;
    }

}
