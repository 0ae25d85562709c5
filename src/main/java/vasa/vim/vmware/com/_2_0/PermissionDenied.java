package vasa.vim.vmware.com._2_0;

import javax.xml.ws.WebFault;

/**
 * Maps the SOAP fault whose detail element is PermissionDenied in this namespace to this exception. The
 * detail bean travels in the permissionDenied field.
 */
@WebFault(name = "PermissionDenied", targetNamespace = "http://com.vmware.vim.vasa/2.0/xsd")
public class PermissionDenied extends Exception {

    private vasa.vim.vmware.com._2_0.xsd.PermissionDenied permissionDenied;

    public PermissionDenied() {
        super();
    }

    public PermissionDenied(String message) {
        super(message);
    }

    public PermissionDenied(String message, Throwable ex) {
        super(message, ex);
    }

    public PermissionDenied(String message, vasa.vim.vmware.com._2_0.xsd.PermissionDenied faultInfo) {
        super(message);
        permissionDenied = faultInfo;
    }

    public PermissionDenied(String message, vasa.vim.vmware.com._2_0.xsd.PermissionDenied faultInfo, Throwable ex) {
        super(message, ex);
        permissionDenied = faultInfo;
    }

    public vasa.vim.vmware.com._2_0.xsd.PermissionDenied getFaultInfo() {
        return permissionDenied;
    }
}
