package vasa.vim.vmware.com._2_0;

import javax.xml.ws.WebFault;

/**
 * Maps the SOAP fault whose detail element is NoAvailablePaths in this namespace to this exception. The
 * detail bean travels in the noAvailablePaths field.
 */
@WebFault(name = "NoAvailablePaths", targetNamespace = "http://com.vmware.vim.vasa/2.0/xsd")
public class NoAvailablePaths extends Exception {

    private vasa.vim.vmware.com._2_0.xsd.NoAvailablePaths noAvailablePaths;

    public NoAvailablePaths() {
        super();
    }

    public NoAvailablePaths(String message) {
        super(message);
    }

    public NoAvailablePaths(String message, Throwable ex) {
        super(message, ex);
    }

    public NoAvailablePaths(String message, vasa.vim.vmware.com._2_0.xsd.NoAvailablePaths faultInfo) {
        super(message);
        noAvailablePaths = faultInfo;
    }

    public NoAvailablePaths(String message, vasa.vim.vmware.com._2_0.xsd.NoAvailablePaths faultInfo, Throwable ex) {
        super(message, ex);
        noAvailablePaths = faultInfo;
    }

    public vasa.vim.vmware.com._2_0.xsd.NoAvailablePaths getFaultInfo() {
        return noAvailablePaths;
    }
}
