package vasa.vim.vmware.com._2_0;

import javax.xml.ws.WebFault;

/**
 * Maps the SOAP fault whose detail element is StorageFault in this namespace to this exception. The
 * detail bean travels in the storageFault field.
 */
@WebFault(name = "StorageFault", targetNamespace = "http://com.vmware.vim.vasa/2.0/xsd")
public class StorageFault extends Exception {

    private vasa.vim.vmware.com._2_0.xsd.StorageFault storageFault;

    public StorageFault() {
        super();
    }

    public StorageFault(String message) {
        super(message);
    }

    public StorageFault(String message, Throwable ex) {
        super(message, ex);
    }

    public StorageFault(String message, vasa.vim.vmware.com._2_0.xsd.StorageFault faultInfo) {
        super(message);
        storageFault = faultInfo;
    }

    public StorageFault(String message, vasa.vim.vmware.com._2_0.xsd.StorageFault faultInfo, Throwable ex) {
        super(message, ex);
        storageFault = faultInfo;
    }

    public vasa.vim.vmware.com._2_0.xsd.StorageFault getFaultInfo() {
        return storageFault;
    }
}
