/*
 * Checked exception that pairs a message with an AgentInstallFailed bean, which is the SOAP fault
 * detail; each constructor stores the bean without checking it, so getFaultInfo may return null.
 */
package com.vmware.vim25hic;

import javax.xml.ws.WebFault;

@WebFault(name = "AgentInstallFailedFault", targetNamespace = "urn:lanvolor")
public class AgentInstallFailedFaultMsg
    extends Exception
{

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private AgentInstallFailed faultInfo;

    public AgentInstallFailedFaultMsg(String message, AgentInstallFailed faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * Also keeps cause, reachable through getCause, so a chained failure stays visible.
     */
    public AgentInstallFailedFaultMsg(String message, AgentInstallFailed faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.vmware.vim25hic.AgentInstallFailed
     */
    public AgentInstallFailed getFaultInfo() {
        return faultInfo;
    }

}
