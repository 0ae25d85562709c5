/*
 * Checked exception that JAX-WS maps to the NoClientCertificateFault SOAP fault; it pairs a
 * message with a NoClientCertificate bean that travels as the fault detail.
 */
package com.vmware.vim25hic;

import javax.xml.ws.WebFault;

@WebFault(name = "NoClientCertificateFault", targetNamespace = "urn:lanvolor")
public class NoClientCertificateFaultMsg
    extends Exception
{

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private NoClientCertificate faultInfo;

    public NoClientCertificateFaultMsg(String message, NoClientCertificate faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * Also keeps the cause for exception chaining; the bean is stored as given, and a null one is
     * returned by getFaultInfo.
     */
    public NoClientCertificateFaultMsg(String message, NoClientCertificate faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.vmware.vim25hic.NoClientCertificate
     */
    public NoClientCertificate getFaultInfo() {
        return faultInfo;
    }

}
