/*
 * Checked exception that carries an OvfConsumerFault as its JAX-WS fault detail; the detail is
 * held by reference and returned unchanged by getFaultInfo.
 */
package com.vmware.vim25hic;

import javax.xml.ws.WebFault;

@WebFault(name = "OvfConsumerFaultFault", targetNamespace = "urn:lanvolor")
public class OvfConsumerFaultFaultMsg
    extends Exception
{

    private OvfConsumerFault faultInfo;

    public OvfConsumerFaultFaultMsg(String message, OvfConsumerFault faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * Same, but the cause is also passed to Exception for chaining.
     */
    public OvfConsumerFaultFaultMsg(String message, OvfConsumerFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public OvfConsumerFault getFaultInfo() {
        return faultInfo;
    }

}
