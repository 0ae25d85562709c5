package vasa.vim.vmware.com._2_0;

import javax.xml.ws.WebFault;

/**
 * Maps the SOAP fault whose detail element is NotImplemented in this namespace to this exception. The
 * detail bean travels in the notImplemented field.
 */
@WebFault(name = "NotImplemented", targetNamespace = "http://com.vmware.vim.vasa/2.0/xsd")
public class NotImplemented extends Exception {

    private vasa.vim.vmware.com._2_0.xsd.NotImplemented notImplemented;

    public NotImplemented() {
        super();
    }

    public NotImplemented(String message) {
        super(message);
    }

    public NotImplemented(String message, Throwable ex) {
        super(message, ex);
    }

    public NotImplemented(String message, vasa.vim.vmware.com._2_0.xsd.NotImplemented faultInfo) {
        super(message);
        notImplemented = faultInfo;
    }

    public NotImplemented(String message, vasa.vim.vmware.com._2_0.xsd.NotImplemented faultInfo, Throwable ex) {
        super(message, ex);
        notImplemented = faultInfo;
    }

    public vasa.vim.vmware.com._2_0.xsd.NotImplemented getFaultInfo() {
        return notImplemented;
    }
}
