/*
 * Checked exception that JAX-WS maps to the RecordReplayDisabledFault SOAP fault. It keeps the
 * RecordReplayDisabled bean as the fault detail, so callers can reach the detail through
 * getFaultInfo after catching it.
 */
package com.vmware.vim25hic;

import javax.xml.ws.WebFault;

@WebFault(name = "RecordReplayDisabledFault", targetNamespace = "urn:lanvolor")
public class RecordReplayDisabledFaultMsg
    extends Exception
{

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private RecordReplayDisabled faultInfo;

    /**
     * Stores faultInfo as given, without a null check or a copy.
     */
    public RecordReplayDisabledFaultMsg(String message, RecordReplayDisabled faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * Same as the two-argument form, but it also chains the underlying cause for stack traces.
     */
    public RecordReplayDisabledFaultMsg(String message, RecordReplayDisabled faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.vmware.vim25hic.RecordReplayDisabled
     */
    public RecordReplayDisabled getFaultInfo() {
        // Returns the very instance passed to the constructor.
        return faultInfo;
    }

}
