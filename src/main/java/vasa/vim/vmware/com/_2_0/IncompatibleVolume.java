package vasa.vim.vmware.com._2_0;

import javax.xml.ws.WebFault;

/**
 * Maps the SOAP fault whose detail element is IncompatibleVolume in this namespace to this exception. The
 * detail bean travels in the incompatibleVolume field.
 */
@WebFault(name = "IncompatibleVolume", targetNamespace = "http://com.vmware.vim.vasa/2.0/xsd")
public class IncompatibleVolume extends Exception {

    private vasa.vim.vmware.com._2_0.xsd.IncompatibleVolume incompatibleVolume;

    public IncompatibleVolume() {
        super();
    }

    public IncompatibleVolume(String message) {
        super(message);
    }

    public IncompatibleVolume(String message, Throwable ex) {
        super(message, ex);
    }

    public IncompatibleVolume(String message, vasa.vim.vmware.com._2_0.xsd.IncompatibleVolume faultInfo) {
        super(message);
        incompatibleVolume = faultInfo;
    }

    public IncompatibleVolume(String message, vasa.vim.vmware.com._2_0.xsd.IncompatibleVolume faultInfo, Throwable ex) {
        super(message, ex);
        incompatibleVolume = faultInfo;
    }

    public vasa.vim.vmware.com._2_0.xsd.IncompatibleVolume getFaultInfo() {
        return incompatibleVolume;
    }
}
