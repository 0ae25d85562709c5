package vasa.vim.vmware.com._2_0;

import javax.xml.ws.WebFault;

/**
 * Maps the SOAP fault whose detail element is InvalidStatisticsContext in this namespace to this exception. The
 * detail bean travels in the invalidStatisticsContext field.
 */
@WebFault(name = "InvalidStatisticsContext", targetNamespace = "http://com.vmware.vim.vasa/2.0/xsd")
public class InvalidStatisticsContext extends Exception {

    private vasa.vim.vmware.com._2_0.xsd.InvalidStatisticsContext invalidStatisticsContext;

    public InvalidStatisticsContext() {
        super();
    }

    public InvalidStatisticsContext(String message) {
        super(message);
    }

    public InvalidStatisticsContext(String message, Throwable ex) {
        super(message, ex);
    }

    public InvalidStatisticsContext(String message, vasa.vim.vmware.com._2_0.xsd.InvalidStatisticsContext faultInfo) {
        super(message);
        invalidStatisticsContext = faultInfo;
    }

    public InvalidStatisticsContext(String message, vasa.vim.vmware.com._2_0.xsd.InvalidStatisticsContext faultInfo, Throwable ex) {
        super(message, ex);
        invalidStatisticsContext = faultInfo;
    }

    public vasa.vim.vmware.com._2_0.xsd.InvalidStatisticsContext getFaultInfo() {
        return invalidStatisticsContext;
    }
}
