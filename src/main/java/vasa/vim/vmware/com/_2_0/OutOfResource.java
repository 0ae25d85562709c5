package vasa.vim.vmware.com._2_0;

import javax.xml.ws.WebFault;

/**
 * Maps the SOAP fault whose detail element is OutOfResource in this namespace to this exception. The
 * detail bean travels in the outOfResource field.
 */
@WebFault(name = "OutOfResource", targetNamespace = "http://com.vmware.vim.vasa/2.0/xsd")
public class OutOfResource extends Exception {

    private vasa.vim.vmware.com._2_0.xsd.OutOfResource outOfResource;

    public OutOfResource() {
        super();
    }

    public OutOfResource(String message) {
        super(message);
    }

    public OutOfResource(String message, Throwable ex) {
        super(message, ex);
    }

    public OutOfResource(String message, vasa.vim.vmware.com._2_0.xsd.OutOfResource faultInfo) {
        super(message);
        outOfResource = faultInfo;
    }

    public OutOfResource(String message, vasa.vim.vmware.com._2_0.xsd.OutOfResource faultInfo, Throwable ex) {
        super(message, ex);
        outOfResource = faultInfo;
    }

    public vasa.vim.vmware.com._2_0.xsd.OutOfResource getFaultInfo() {
        return outOfResource;
    }
}
