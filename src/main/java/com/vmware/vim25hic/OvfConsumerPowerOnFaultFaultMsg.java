/*
 * Checked exception carrying an OvfConsumerPowerOnFault as the detail of the JAX-WS fault
 * OvfConsumerPowerOnFaultFault; each constructor stores that detail by reference and getFaultInfo
 * hands it back.
 */
package com.vmware.vim25hic;

import javax.xml.ws.WebFault;

@WebFault(name = "OvfConsumerPowerOnFaultFault", targetNamespace = "urn:lanvolor")
public class OvfConsumerPowerOnFaultFaultMsg
    extends Exception
{

    private OvfConsumerPowerOnFault faultInfo;

    public OvfConsumerPowerOnFaultFaultMsg(String message, OvfConsumerPowerOnFault faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * The cause goes to Exception so the chain is kept.
     */
    public OvfConsumerPowerOnFaultFaultMsg(String message, OvfConsumerPowerOnFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public OvfConsumerPowerOnFault getFaultInfo() {
        return faultInfo;
    }

}
