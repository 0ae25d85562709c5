/*
 * Checked exception that @WebFault ties to the TpmTrustNotEstablishedFault element, carrying that
 * fault's detail object beside the message; getFaultInfo returns exactly what either constructor
 * stored.
 */
package com.vmware.vim25hic;

import javax.xml.ws.WebFault;

@WebFault(name = "TpmTrustNotEstablishedFault", targetNamespace = "urn:lanvolor")
public class TpmTrustNotEstablishedFaultMsg
    extends Exception
{

    /**
     * Set only in the constructors and never checked, so a null passed in is kept as is.
     */
    private com.vmware.vim25hic.TpmTrustNotEstablished faultInfo;

    public TpmTrustNotEstablishedFaultMsg(String message, com.vmware.vim25hic.TpmTrustNotEstablished faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public TpmTrustNotEstablishedFaultMsg(String message, com.vmware.vim25hic.TpmTrustNotEstablished faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public com.vmware.vim25hic.TpmTrustNotEstablished getFaultInfo() {
        return faultInfo;
    }

}
