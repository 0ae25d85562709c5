package com.vmware.vim25hic;

import javax.xml.ws.WebFault;

/**
 * name and targetNamespace must match the WSDL fault element, or JAX-WS will not map that SOAP
 * fault to this exception.
 */
@WebFault(name = "AuthMinimumAdminPermissionFault", targetNamespace = "urn:lanvolor")
public class AuthMinimumAdminPermissionFaultMsg
    extends Exception
{

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private AuthMinimumAdminPermission faultInfo;

    /**
     * 
     * @param message
     * @param faultInfo
     */
    public AuthMinimumAdminPermissionFaultMsg(String message, AuthMinimumAdminPermission faultInfo) {
        super(message);
        // faultInfo is stored as given and may be null.
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @param message
     * @param faultInfo
     * @param cause
     */
    public AuthMinimumAdminPermissionFaultMsg(String message, AuthMinimumAdminPermission faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.vmware.vim25hic.AuthMinimumAdminPermission
     */
    public AuthMinimumAdminPermission getFaultInfo() {
        return faultInfo;
    }

}
