package vasa.vim.vmware.com._2_0;

import javax.xml.ws.WebFault;

/**
 * Maps the SOAP fault whose detail element is Timeout in this namespace to this exception. The
 * detail bean travels in the timeout field.
 */
@WebFault(name = "Timeout", targetNamespace = "http://com.vmware.vim.vasa/2.0/xsd")
public class Timeout
    extends Exception
{

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private vasa.vim.vmware.com._2_0.xsd.Timeout timeout;

    /**
     * Default constructor for the Timeout.
     * 
     */
    public Timeout() {
        super();
    }

    /**
     * Constructor for Timeout.
     * 
     * @param message
     */
    public Timeout(String message) {
        super(message);
    }

    /**
     * Constructor for Timeout.
     * 
     * @param message
     * @param ex
     */
    public Timeout(String message, Throwable ex) {
        super(message, ex);
    }

    /**
     * Constructor for Timeout.
     * 
     * @param message
     * @param timeOut
     */
    public Timeout(String message, vasa.vim.vmware.com._2_0.xsd.Timeout timeOut) {
        super(message);
        timeout = timeOut;
    }

    /**
     * Constructor for Timeout.
     * 
     * @param message
     * @param timeOut
     * @param ex
     */
    public Timeout(String message, vasa.vim.vmware.com._2_0.xsd.Timeout timeOut, Throwable ex) {
        super(message, ex);
        timeout = timeOut;
    }

    /**
     * 
     * @return
     *     returns Timeout
     */
    public vasa.vim.vmware.com._2_0.xsd.Timeout getFaultInfo() {
        // Returns the fault detail bean. It is null when the exception was built by a constructor
        // that takes no bean.
        return timeout;
    }

}
