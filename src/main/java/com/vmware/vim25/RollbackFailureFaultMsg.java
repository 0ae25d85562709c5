/*
 * Checked exception that carries a RollbackFailure bean as the SOAP fault detail, so a web service
 * client can catch the fault and read its data through getFaultInfo.
 */
package com.vmware.vim25;

import javax.xml.ws.WebFault;

@WebFault(name = "RollbackFailureFault", targetNamespace = "urn:lanvolor")
public class RollbackFailureFaultMsg
    extends Exception
{

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private RollbackFailure faultInfo;

    public RollbackFailureFaultMsg(String message, RollbackFailure faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * Keeps the underlying cause along with the message, so the first error stays in the stack
     * trace.
     */
    public RollbackFailureFaultMsg(String message, RollbackFailure faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.vmware.vim25.RollbackFailure
     */
    public RollbackFailure getFaultInfo() {
        return faultInfo;
    }

}
