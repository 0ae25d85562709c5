package vasa.vim.vmware.com._2_0;

import javax.xml.ws.WebFault;

/**
 * Maps the SOAP fault whose detail element is ActivateProviderFailed in this namespace to this exception. The
 * detail bean travels in the activateProviderFailed field.
 */
@WebFault(name = "ActivateProviderFailed", targetNamespace = "http://com.vmware.vim.vasa/2.0/xsd")
public class ActivateProviderFailed extends Exception {

    private vasa.vim.vmware.com._2_0.xsd.ActivateProviderFailed activateProviderFailed;

    public ActivateProviderFailed() {
        super();
    }

    public ActivateProviderFailed(String message) {
        super(message);
    }

    public ActivateProviderFailed(String message, Throwable ex) {
        super(message, ex);
    }

    public ActivateProviderFailed(String message, vasa.vim.vmware.com._2_0.xsd.ActivateProviderFailed faultInfo) {
        super(message);
        activateProviderFailed = faultInfo;
    }

    public ActivateProviderFailed(String message, vasa.vim.vmware.com._2_0.xsd.ActivateProviderFailed faultInfo, Throwable ex) {
        super(message, ex);
        activateProviderFailed = faultInfo;
    }

    public vasa.vim.vmware.com._2_0.xsd.ActivateProviderFailed getFaultInfo() {
        return activateProviderFailed;
    }
}
