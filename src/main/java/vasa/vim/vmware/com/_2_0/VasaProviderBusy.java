package vasa.vim.vmware.com._2_0;

import javax.xml.ws.WebFault;

/**
 * Maps the SOAP fault whose detail element is VasaProviderBusy in this namespace to this
 * exception. The detail bean travels in the vasaProviderBusy field.
 */
@WebFault(name = "VasaProviderBusy", targetNamespace = "http://com.vmware.vim.vasa/2.0/xsd")
public class VasaProviderBusy
    extends Exception
{

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private vasa.vim.vmware.com._2_0.xsd.VasaProviderBusy vasaProviderBusy;

    /**
     * Default constructor for the VasaProviderBusy.
     * 
     */
    public VasaProviderBusy() {
        super();
    }

    /**
     * Constructor for VasaProviderBusy.
     * 
     * @param message
     */
    public VasaProviderBusy(String message) {
        super(message);
    }

    /**
     * Constructor for VasaProviderBusy.
     * 
     * @param message
     * @param ex
     */
    public VasaProviderBusy(String message, Throwable ex) {
        super(message, ex);
    }

    /**
     * Constructor for VasaProviderBusy.
     * 
     * @param message
     * @param vasaProviderBusy
     */
    public VasaProviderBusy(String message, vasa.vim.vmware.com._2_0.xsd.VasaProviderBusy vasaProviderBusy) {
        super(message);
        this.vasaProviderBusy = vasaProviderBusy;
    }

    /**
     * Constructor for VasaProviderBusy.
     * 
     * @param message
     * @param vasaProviderBusy
     * @param ex
     */
    public VasaProviderBusy(String message, vasa.vim.vmware.com._2_0.xsd.VasaProviderBusy vasaProviderBusy, Throwable ex) {
        super(message, ex);
        this.vasaProviderBusy = vasaProviderBusy;
    }

    /**
     * 
     * @return
     *     returns VasaProviderBusy
     */
    public vasa.vim.vmware.com._2_0.xsd.VasaProviderBusy getFaultInfo() {
        // Returns the fault detail bean. It is null whenever the exception was built by one of the
        // three constructors that take no bean.
        return vasaProviderBusy;
    }

}
