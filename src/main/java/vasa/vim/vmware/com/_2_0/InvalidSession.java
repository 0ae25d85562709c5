package vasa.vim.vmware.com._2_0;

import javax.xml.ws.WebFault;

/**
 * Maps the SOAP fault whose detail element is InvalidSession in this namespace to this exception. The
 * detail bean travels in the invalidSession field.
 */
@WebFault(name = "InvalidSession", targetNamespace = "http://com.vmware.vim.vasa/2.0/xsd")
public class InvalidSession extends Exception {

    private vasa.vim.vmware.com._2_0.xsd.InvalidSession invalidSession;

    public InvalidSession() {
        super();
    }

    public InvalidSession(String message) {
        super(message);
    }

    public InvalidSession(String message, Throwable ex) {
        super(message, ex);
    }

    public InvalidSession(String message, vasa.vim.vmware.com._2_0.xsd.InvalidSession faultInfo) {
        super(message);
        invalidSession = faultInfo;
    }

    public InvalidSession(String message, vasa.vim.vmware.com._2_0.xsd.InvalidSession faultInfo, Throwable ex) {
        super(message, ex);
        invalidSession = faultInfo;
    }

    public vasa.vim.vmware.com._2_0.xsd.InvalidSession getFaultInfo() {
        return invalidSession;
    }
}
