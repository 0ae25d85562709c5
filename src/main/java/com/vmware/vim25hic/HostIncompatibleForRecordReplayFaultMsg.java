package com.vmware.vim25hic;

import javax.xml.ws.WebFault;

/**
 * Carries the HostIncompatibleForRecordReplayFault SOAP fault in the urn:lanvolor namespace.
 */
@WebFault(name = "HostIncompatibleForRecordReplayFault", targetNamespace = "urn:lanvolor")
public class HostIncompatibleForRecordReplayFaultMsg
    extends Exception
{

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private HostIncompatibleForRecordReplay faultInfo;

    /**
     * faultInfo is fixed at construction because there is no setter, and it may be null.
     */
    public HostIncompatibleForRecordReplayFaultMsg(String message, HostIncompatibleForRecordReplay faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public HostIncompatibleForRecordReplayFaultMsg(String message, HostIncompatibleForRecordReplay faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.vmware.vim25hic.HostIncompatibleForRecordReplay
     */
    public HostIncompatibleForRecordReplay getFaultInfo() {
        return faultInfo;
    }

}
