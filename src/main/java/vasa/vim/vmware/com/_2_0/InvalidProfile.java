package vasa.vim.vmware.com._2_0;

import javax.xml.ws.WebFault;

/**
 * Maps the SOAP fault whose detail element is InvalidProfile in this namespace to this exception. The
 * detail bean travels in the invalidProfile field.
 */
@WebFault(name = "InvalidProfile", targetNamespace = "http://com.vmware.vim.vasa/2.0/xsd")
public class InvalidProfile extends Exception {

    private vasa.vim.vmware.com._2_0.xsd.InvalidProfile invalidProfile;

    public InvalidProfile() {
        super();
    }

    public InvalidProfile(String message) {
        super(message);
    }

    public InvalidProfile(String message, Throwable ex) {
        super(message, ex);
    }

    public InvalidProfile(String message, vasa.vim.vmware.com._2_0.xsd.InvalidProfile faultInfo) {
        super(message);
        invalidProfile = faultInfo;
    }

    public InvalidProfile(String message, vasa.vim.vmware.com._2_0.xsd.InvalidProfile faultInfo, Throwable ex) {
        super(message, ex);
        invalidProfile = faultInfo;
    }

    public vasa.vim.vmware.com._2_0.xsd.InvalidProfile getFaultInfo() {
        return invalidProfile;
    }
}
