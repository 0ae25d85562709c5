package vasa.vim.vmware.com._2_0;

import javax.xml.ws.WebFault;

/**
 * Maps the SOAP fault whose detail element is LostAlarm in this namespace to this exception. The
 * detail bean travels in the lostAlarm field.
 */
@WebFault(name = "LostAlarm", targetNamespace = "http://com.vmware.vim.vasa/2.0/xsd")
public class LostAlarm extends Exception {

    private vasa.vim.vmware.com._2_0.xsd.LostAlarm lostAlarm;

    public LostAlarm() {
        super();
    }

    public LostAlarm(String message) {
        super(message);
    }

    public LostAlarm(String message, Throwable ex) {
        super(message, ex);
    }

    public LostAlarm(String message, vasa.vim.vmware.com._2_0.xsd.LostAlarm faultInfo) {
        super(message);
        lostAlarm = faultInfo;
    }

    public LostAlarm(String message, vasa.vim.vmware.com._2_0.xsd.LostAlarm faultInfo, Throwable ex) {
        super(message, ex);
        lostAlarm = faultInfo;
    }

    public vasa.vim.vmware.com._2_0.xsd.LostAlarm getFaultInfo() {
        return lostAlarm;
    }
}
