package vasa.vim.vmware.com._2_0;

import javax.xml.ws.WebFault;

/**
 * Maps the SOAP fault whose detail element is InvalidCertificate in this namespace to this exception. The
 * detail bean travels in the invalidCertificate field.
 */
@WebFault(name = "InvalidCertificate", targetNamespace = "http://com.vmware.vim.vasa/2.0/xsd")
public class InvalidCertificate extends Exception {

    private vasa.vim.vmware.com._2_0.xsd.InvalidCertificate invalidCertificate;

    public InvalidCertificate() {
        super();
    }

    public InvalidCertificate(String message) {
        super(message);
    }

    public InvalidCertificate(String message, Throwable ex) {
        super(message, ex);
    }

    public InvalidCertificate(String message, vasa.vim.vmware.com._2_0.xsd.InvalidCertificate faultInfo) {
        super(message);
        invalidCertificate = faultInfo;
    }

    public InvalidCertificate(String message, vasa.vim.vmware.com._2_0.xsd.InvalidCertificate faultInfo, Throwable ex) {
        super(message, ex);
        invalidCertificate = faultInfo;
    }

    public vasa.vim.vmware.com._2_0.xsd.InvalidCertificate getFaultInfo() {
        return invalidCertificate;
    }
}
