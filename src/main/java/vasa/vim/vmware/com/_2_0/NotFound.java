package vasa.vim.vmware.com._2_0;

import javax.xml.ws.WebFault;

/**
 * Maps the SOAP fault whose detail element is NotFound in this namespace to this exception. The
 * detail bean travels in the notFound field.
 */
@WebFault(name = "NotFound", targetNamespace = "http://com.vmware.vim.vasa/2.0/xsd")
public class NotFound extends Exception {

    private vasa.vim.vmware.com._2_0.xsd.NotFound notFound;

    public NotFound() {
        super();
    }

    public NotFound(String message) {
        super(message);
    }

    public NotFound(String message, Throwable ex) {
        super(message, ex);
    }

    public NotFound(String message, vasa.vim.vmware.com._2_0.xsd.NotFound faultInfo) {
        super(message);
        notFound = faultInfo;
    }

    public NotFound(String message, vasa.vim.vmware.com._2_0.xsd.NotFound faultInfo, Throwable ex) {
        super(message, ex);
        notFound = faultInfo;
    }

    public vasa.vim.vmware.com._2_0.xsd.NotFound getFaultInfo() {
        return notFound;
    }
}
