package com.vmware.vim25;

import javax.xml.ws.WebFault;

/**
 * The fault name SSLVerifyFaultFault and the namespace urn:lanvolor must match the fault
 * element for this class to be chosen.
 */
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

    public SSLVerifyFaultFaultMsg(String message, SSLVerifyFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.vmware.vim25.SSLVerifyFault
     */
    public SSLVerifyFault getFaultInfo() {
        return faultInfo;
    }

}
