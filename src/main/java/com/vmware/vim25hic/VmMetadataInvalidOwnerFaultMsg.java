package com.vmware.vim25hic;

import javax.xml.ws.WebFault;

/**
 * Binds the SOAP fault element of this name in the urn:lanvolor namespace to this exception;
 * renaming either breaks the mapping.
 */
@WebFault(name = "VmMetadataInvalidOwnerFault", targetNamespace = "urn:lanvolor")
public class VmMetadataInvalidOwnerFaultMsg
    extends Exception
{

    /**
     * Holds the fault bean exactly as passed in; it may be null.
     */
    private VmMetadataInvalidOwner faultInfo;

    /**
     * 
     * @param message
     * @param faultInfo
     */
    public VmMetadataInvalidOwnerFaultMsg(String message, VmMetadataInvalidOwner faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @param message
     * @param faultInfo
     * @param cause
     */
    public VmMetadataInvalidOwnerFaultMsg(String message, VmMetadataInvalidOwner faultInfo, Throwable cause) {
        // Keeps the underlying cause for exception chaining alongside the fault bean.
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.vmware.vim25hic.VmMetadataInvalidOwner
     */
    public VmMetadataInvalidOwner getFaultInfo() {
        return faultInfo;
    }

}
