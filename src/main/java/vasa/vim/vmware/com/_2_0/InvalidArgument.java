package vasa.vim.vmware.com._2_0;

import javax.xml.ws.WebFault;

/**
 * Maps the SOAP fault whose detail element is InvalidArgument in this namespace to this exception. The
 * detail bean travels in the invalidArgument field.
 */
@WebFault(name = "InvalidArgument", targetNamespace = "http://com.vmware.vim.vasa/2.0/xsd")
public class InvalidArgument extends Exception {

    private vasa.vim.vmware.com._2_0.xsd.InvalidArgument invalidArgument;

    public InvalidArgument() {
        super();
    }

    public InvalidArgument(String message) {
        super(message);
    }

    public InvalidArgument(String message, Throwable ex) {
        super(message, ex);
    }

    public InvalidArgument(String message, vasa.vim.vmware.com._2_0.xsd.InvalidArgument faultInfo) {
        super(message);
        invalidArgument = faultInfo;
    }

    public InvalidArgument(String message, vasa.vim.vmware.com._2_0.xsd.InvalidArgument faultInfo, Throwable ex) {
        super(message, ex);
        invalidArgument = faultInfo;
    }

    public vasa.vim.vmware.com._2_0.xsd.InvalidArgument getFaultInfo() {
        return invalidArgument;
    }
}
