/*
 * Checked exception carrying an SSPIChallenge bean as the SOAP fault detail; the bean is stored as
 * passed and handed back by getFaultInfo.
 */
package com.vmware.vim25;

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

    /**
     * Neither constructor checks the fault bean, so a null passed here makes getFaultInfo return
     * null.
     */
    public SSPIChallengeFaultMsg(String message, SSPIChallenge faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public SSPIChallengeFaultMsg(String message, SSPIChallenge faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.vmware.vim25.SSPIChallenge
     */
    public SSPIChallenge getFaultInfo() {
        return faultInfo;
    }

}
