package vasa.vim.vmware.com._2_0;

import javax.xml.ws.WebFault;

/**
 * Maps the SOAP fault whose detail element is InvalidLogin in this namespace to this exception. The
 * detail bean travels in the invalidLogin field.
 */
@WebFault(name = "InvalidLogin", targetNamespace = "http://com.vmware.vim.vasa/2.0/xsd")
public class InvalidLogin extends Exception {

    private vasa.vim.vmware.com._2_0.xsd.InvalidLogin invalidLogin;

    public InvalidLogin() {
        super();
    }

    public InvalidLogin(String message) {
        super(message);
    }

    public InvalidLogin(String message, Throwable ex) {
        super(message, ex);
    }

    public InvalidLogin(String message, vasa.vim.vmware.com._2_0.xsd.InvalidLogin faultInfo) {
        super(message);
        invalidLogin = faultInfo;
    }

    public InvalidLogin(String message, vasa.vim.vmware.com._2_0.xsd.InvalidLogin faultInfo, Throwable ex) {
        super(message, ex);
        invalidLogin = faultInfo;
    }

    public vasa.vim.vmware.com._2_0.xsd.InvalidLogin getFaultInfo() {
        return invalidLogin;
    }
}
