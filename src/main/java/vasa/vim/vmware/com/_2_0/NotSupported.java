package vasa.vim.vmware.com._2_0;

import javax.xml.ws.WebFault;

/**
 * Maps the SOAP fault whose detail element is NotSupported in this namespace to this exception. The
 * detail bean travels in the notSupported field.
 */
@WebFault(name = "NotSupported", targetNamespace = "http://com.vmware.vim.vasa/2.0/xsd")
public class NotSupported extends Exception {

    private vasa.vim.vmware.com._2_0.xsd.NotSupported notSupported;

    public NotSupported() {
        super();
    }

    public NotSupported(String message) {
        super(message);
    }

    public NotSupported(String message, Throwable ex) {
        super(message, ex);
    }

    public NotSupported(String message, vasa.vim.vmware.com._2_0.xsd.NotSupported faultInfo) {
        super(message);
        notSupported = faultInfo;
    }

    public NotSupported(String message, vasa.vim.vmware.com._2_0.xsd.NotSupported faultInfo, Throwable ex) {
        super(message, ex);
        notSupported = faultInfo;
    }

    public vasa.vim.vmware.com._2_0.xsd.NotSupported getFaultInfo() {
        return notSupported;
    }
}
