/*
 * Checked exception carrying a RebootRequired detail object; the WebFault annotation lets a JAX-WS
 * runtime map a RebootRequiredFault SOAP fault to it, with getFaultInfo exposing that detail.
 */
package com.vmware.vim25hic;

import javax.xml.ws.WebFault;

@WebFault(name = "RebootRequiredFault", targetNamespace = "urn:lanvolor")
public class RebootRequiredFaultMsg
    extends Exception
{

    private RebootRequired faultInfo;

    public RebootRequiredFaultMsg(String message, RebootRequired faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public RebootRequiredFaultMsg(String message, RebootRequired faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public RebootRequired getFaultInfo() {
        return faultInfo;
    }

}
