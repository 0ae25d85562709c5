package vasa.vim.vmware.com._2_0;

import javax.xml.ws.WebFault;

/**
 * Maps the SOAP fault whose detail element is LostEvent in this namespace to this exception. The
 * detail bean travels in the lostEvent field.
 */
@WebFault(name = "LostEvent", targetNamespace = "http://com.vmware.vim.vasa/2.0/xsd")
public class LostEvent extends Exception {

    private vasa.vim.vmware.com._2_0.xsd.LostEvent lostEvent;

    public LostEvent() {
        super();
    }

    public LostEvent(String message) {
        super(message);
    }

    public LostEvent(String message, Throwable ex) {
        super(message, ex);
    }

    public LostEvent(String message, vasa.vim.vmware.com._2_0.xsd.LostEvent faultInfo) {
        super(message);
        lostEvent = faultInfo;
    }

    public LostEvent(String message, vasa.vim.vmware.com._2_0.xsd.LostEvent faultInfo, Throwable ex) {
        super(message, ex);
        lostEvent = faultInfo;
    }

    public vasa.vim.vmware.com._2_0.xsd.LostEvent getFaultInfo() {
        return lostEvent;
    }
}
