/*
 * Wraps an SSPIChallenge bean in a checked exception so a SOAP fault with that detail can be
 * thrown and caught. Handlers read its base64Token through getFaultInfo.
 */
package com.vmware.vim25hic;

import javax.xml.ws.WebFault;

@WebFault(name = "SSPIChallengeFault", targetNamespace = "urn:lanvolor")
public class SSPIChallengeFaultMsg
    extends Exception
{

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private SSPIChallenge faultInfo;

    public SSPIChallengeFaultMsg(String message, SSPIChallenge faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * Keeps the underlying cause for stack traces beside the fault bean.
     */
    public SSPIChallengeFaultMsg(String message, SSPIChallenge faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.vmware.vim25hic.SSPIChallenge
     */
    public SSPIChallenge getFaultInfo() {
        return faultInfo;
    }

}
