/*
 * Checked exception for the CannotCreateFileFault web fault, pairing a message with its structured
 * CannotCreateFile detail.
 */
package com.vmware.vim25hic;

import javax.xml.ws.WebFault;

@WebFault(name = "CannotCreateFileFault", targetNamespace = "urn:lanvolor")
public class CannotCreateFileFaultMsg
    extends Exception
{

    /**
     * Set by either constructor without a null check and handed back unchanged by getFaultInfo.
     */
    private CannotCreateFile faultInfo;

    public CannotCreateFileFaultMsg(String message, CannotCreateFile faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public CannotCreateFileFaultMsg(String message, CannotCreateFile faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public CannotCreateFile getFaultInfo() {
        return faultInfo;
    }

}
