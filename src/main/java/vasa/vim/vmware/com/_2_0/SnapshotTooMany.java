package vasa.vim.vmware.com._2_0;

import javax.xml.ws.WebFault;

/**
 * Maps the SOAP fault whose detail element is SnapshotTooMany in this namespace to this exception. The
 * detail bean travels in the snapshotTooMany field.
 */
@WebFault(name = "SnapshotTooMany", targetNamespace = "http://com.vmware.vim.vasa/2.0/xsd")
public class SnapshotTooMany extends Exception {

    private vasa.vim.vmware.com._2_0.xsd.SnapshotTooMany snapshotTooMany;

    public SnapshotTooMany() {
        super();
    }

    public SnapshotTooMany(String message) {
        super(message);
    }

    public SnapshotTooMany(String message, Throwable ex) {
        super(message, ex);
    }

    public SnapshotTooMany(String message, vasa.vim.vmware.com._2_0.xsd.SnapshotTooMany faultInfo) {
        super(message);
        snapshotTooMany = faultInfo;
    }

    public SnapshotTooMany(String message, vasa.vim.vmware.com._2_0.xsd.SnapshotTooMany faultInfo, Throwable ex) {
        super(message, ex);
        snapshotTooMany = faultInfo;
    }

    public vasa.vim.vmware.com._2_0.xsd.SnapshotTooMany getFaultInfo() {
        return snapshotTooMany;
    }
}
