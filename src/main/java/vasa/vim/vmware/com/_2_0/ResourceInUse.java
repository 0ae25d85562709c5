package vasa.vim.vmware.com._2_0;

import javax.xml.ws.WebFault;

/**
 * Maps the SOAP fault whose detail element is ResourceInUse in this namespace to this exception. The
 * detail bean travels in the resourceInUse field.
 */
@WebFault(name = "ResourceInUse", targetNamespace = "http://com.vmware.vim.vasa/2.0/xsd")
public class ResourceInUse extends Exception {

    private vasa.vim.vmware.com._2_0.xsd.ResourceInUse resourceInUse;

    public ResourceInUse() {
        super();
    }

    public ResourceInUse(String message) {
        super(message);
    }

    public ResourceInUse(String message, Throwable ex) {
        super(message, ex);
    }

    public ResourceInUse(String message, vasa.vim.vmware.com._2_0.xsd.ResourceInUse faultInfo) {
        super(message);
        resourceInUse = faultInfo;
    }

    public ResourceInUse(String message, vasa.vim.vmware.com._2_0.xsd.ResourceInUse faultInfo, Throwable ex) {
        super(message, ex);
        resourceInUse = faultInfo;
    }

    public vasa.vim.vmware.com._2_0.xsd.ResourceInUse getFaultInfo() {
        return resourceInUse;
    }
}
