/*
 * Wraps an SSLVerifyFault bean in a checked exception so a SOAP fault with that detail can be
 * thrown and caught. Handlers reach the selfSigned flag and thumbprint through getFaultInfo.
 */
package com.vmware.vim25hic;

import javax.xml.ws.WebFault;

@WebFault(name = "SSLVerifyFaultFault", targetNamespace = "urn:lanvolor")
public class SSLVerifyFaultFaultMsg
    extends Exception
{

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private SSLVerifyFault faultInfo;

    public SSLVerifyFaultFaultMsg(String message, SSLVerifyFault faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * Keeps the underlying cause for stack traces beside the fault bean.
     */
    public SSLVerifyFaultFaultMsg(String message, SSLVerifyFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.vmware.vim25hic.SSLVerifyFault
     */
    public SSLVerifyFault getFaultInfo() {
        return faultInfo;
    }

}
