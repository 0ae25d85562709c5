/*
 * Checked exception that carries a SolutionUserRequired bean as the SOAP fault detail; the
 * WebFault annotation maps it to SolutionUserRequiredFault in urn:lanvolor, and getFaultInfo hands
 * back whichever bean either constructor stored.
 */
package com.vmware.vim25hic;

import javax.xml.ws.WebFault;

@WebFault(name = "SolutionUserRequiredFault", targetNamespace = "urn:lanvolor")
public class SolutionUserRequiredFaultMsg
    extends Exception
{

    /**
     * Java type that goes as soapenv:Fault detail element.
     */
    private SolutionUserRequired faultInfo;

    public SolutionUserRequiredFaultMsg(String message, SolutionUserRequired faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * Also records the underlying Throwable as the cause, so getCause reports the original
     * failure.
     */
    public SolutionUserRequiredFaultMsg(String message, SolutionUserRequired faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.vmware.vim25hic.SolutionUserRequired
     */
    public SolutionUserRequired getFaultInfo() {
        return faultInfo;
    }

}
