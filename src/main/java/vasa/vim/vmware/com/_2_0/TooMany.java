package vasa.vim.vmware.com._2_0;

import javax.xml.ws.WebFault;

/**
 * Maps the SOAP fault whose detail element is TooMany in this namespace to this exception. The
 * detail bean travels in the tooMany field.
 */
@WebFault(name = "TooMany", targetNamespace = "http://com.vmware.vim.vasa/2.0/xsd")
public class TooMany
    extends Exception
{

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private vasa.vim.vmware.com._2_0.xsd.TooMany tooMany;

    /**
     * Default constructor for the TooMany.
     * 
     */
    public TooMany() {
        super();
    }

    /**
     * Constructor for TooMany.
     * 
     * @param message
     */
    public TooMany(String message) {
        super(message);
    }

    /**
     * Constructor for TooMany.
     * 
     * @param message
     * @param ex
     */
    public TooMany(String message, Throwable ex) {
        super(message, ex);
    }

    /**
     * Constructor for TooMany.
     * 
     * @param message
     * @param tooMany
     */
    public TooMany(String message, vasa.vim.vmware.com._2_0.xsd.TooMany tooMany) {
        super(message);
        this.tooMany = tooMany;
    }

    /**
     * Constructor for TooMany.
     * 
     * @param message
     * @param tooMany
     * @param ex
     */
    public TooMany(String message, vasa.vim.vmware.com._2_0.xsd.TooMany tooMany, Throwable ex) {
        super(message, ex);
        this.tooMany = tooMany;
    }

    /**
     * 
     * @return
     *     returns TooMany
     */
    public vasa.vim.vmware.com._2_0.xsd.TooMany getFaultInfo() {
        // Returns the fault detail bean. It is null when the exception was built by a constructor
        // that takes no bean.
        return tooMany;
    }

}
