/*
 * Exception that JAX-WS maps to the DvsNotAuthorizedFault SOAP fault in the urn:lanvolor
 * namespace, exposing its DvsNotAuthorized detail bean through getFaultInfo.
 */
package com.vmware.vim25hic;

import javax.xml.ws.WebFault;

@WebFault(name = "DvsNotAuthorizedFault", targetNamespace = "urn:lanvolor")
public class DvsNotAuthorizedFaultMsg
    extends Exception
{

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private DvsNotAuthorized faultInfo;

    /**
     * The message goes to Exception; faultInfo is kept by reference with no null check.
     */
    public DvsNotAuthorizedFaultMsg(String message, DvsNotAuthorized faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * Like the two-argument form, but also chains the cause so the underlying error shows up in
     * getCause and in stack traces.
     */
    public DvsNotAuthorizedFaultMsg(String message, DvsNotAuthorized faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.vmware.vim25hic.DvsNotAuthorized
     */
    public DvsNotAuthorized getFaultInfo() {
        // Returns the same bean passed to the constructor, or null if null was passed.
        return faultInfo;
    }

}
