/*
 * Checked exception for the JAX-WS fault OvfConsumerValidationFaultFault, holding an
 * OvfConsumerValidationFault detail that is set in a constructor and read through getFaultInfo.
 */
package com.vmware.vim25hic;

import javax.xml.ws.WebFault;

@WebFault(name = "OvfConsumerValidationFaultFault", targetNamespace = "urn:lanvolor")
public class OvfConsumerValidationFaultFaultMsg
    extends Exception
{

    /**
     * There is no setter, so this detail is fixed once the exception is built.
     */
    private OvfConsumerValidationFault faultInfo;

    public OvfConsumerValidationFaultFaultMsg(String message, OvfConsumerValidationFault faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * Message and cause go to Exception before the detail is stored.
     */
    public OvfConsumerValidationFaultFaultMsg(String message, OvfConsumerValidationFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public OvfConsumerValidationFault getFaultInfo() {
        return faultInfo;
    }

}
