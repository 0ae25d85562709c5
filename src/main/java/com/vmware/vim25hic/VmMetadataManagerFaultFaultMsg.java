package com.vmware.vim25hic;

import javax.xml.ws.WebFault;

/**
 * Maps the SOAP fault element in urn:lanvolor to this exception; the name must match the
 * service description.
 */
@WebFault(name = "VmMetadataManagerFaultFault", targetNamespace = "urn:lanvolor")
public class VmMetadataManagerFaultFaultMsg
    extends Exception
{

    /**
     * Fault bean stored as given and never replaced; callers should expect null if constructed
     * that way.
     */
    private VmMetadataManagerFault faultInfo;

    /**
     * 
     * @param message
     * @param faultInfo
     */
    public VmMetadataManagerFaultFaultMsg(String message, VmMetadataManagerFault faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @param message
     * @param faultInfo
     * @param cause
     */
    public VmMetadataManagerFaultFaultMsg(String message, VmMetadataManagerFault faultInfo, Throwable cause) {
        // The cause is chained through the superclass; the fault bean is kept separately.
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.vmware.vim25hic.VmMetadataManagerFault
     */
    public VmMetadataManagerFault getFaultInfo() {
        return faultInfo;
    }

}
