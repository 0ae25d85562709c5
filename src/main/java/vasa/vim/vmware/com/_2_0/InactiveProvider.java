package vasa.vim.vmware.com._2_0;

import javax.xml.ws.WebFault;

/**
 * Maps the SOAP fault whose detail element is InactiveProvider in this namespace to this exception. The
 * detail bean travels in the inactiveProvider field.
 */
@WebFault(name = "InactiveProvider", targetNamespace = "http://com.vmware.vim.vasa/2.0/xsd")
public class InactiveProvider extends Exception {

    private vasa.vim.vmware.com._2_0.xsd.InactiveProvider inactiveProvider;

    public InactiveProvider() {
        super();
    }

    public InactiveProvider(String message) {
        super(message);
    }

    public InactiveProvider(String message, Throwable ex) {
        super(message, ex);
    }

    public InactiveProvider(String message, vasa.vim.vmware.com._2_0.xsd.InactiveProvider faultInfo) {
        super(message);
        inactiveProvider = faultInfo;
    }

    public InactiveProvider(String message, vasa.vim.vmware.com._2_0.xsd.InactiveProvider faultInfo, Throwable ex) {
        super(message, ex);
        inactiveProvider = faultInfo;
    }

    public vasa.vim.vmware.com._2_0.xsd.InactiveProvider getFaultInfo() {
        return inactiveProvider;
    }
}
