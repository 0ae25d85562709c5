package vasa.vim.vmware.com._2_0;

import javax.xml.ws.WebFault;

/**
 * Maps the SOAP fault whose detail element is NotCancellable in this namespace to this exception. The
 * detail bean travels in the notCancellable field.
 */
@WebFault(name = "NotCancellable", targetNamespace = "http://com.vmware.vim.vasa/2.0/xsd")
public class NotCancellable extends Exception {

    private vasa.vim.vmware.com._2_0.xsd.NotCancellable notCancellable;

    public NotCancellable() {
        super();
    }

    public NotCancellable(String message) {
        super(message);
    }

    public NotCancellable(String message, Throwable ex) {
        super(message, ex);
    }

    public NotCancellable(String message, vasa.vim.vmware.com._2_0.xsd.NotCancellable faultInfo) {
        super(message);
        notCancellable = faultInfo;
    }

    public NotCancellable(String message, vasa.vim.vmware.com._2_0.xsd.NotCancellable faultInfo, Throwable ex) {
        super(message, ex);
        notCancellable = faultInfo;
    }

    public vasa.vim.vmware.com._2_0.xsd.NotCancellable getFaultInfo() {
        return notCancellable;
    }
}
