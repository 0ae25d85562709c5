package vasa.vim.vmware.com._2_0;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

/**
 * Client-side service factory. The constructors without a WSDL argument use the WSDL_LOCATION
 * found once, when the class loads.
 */
@WebServiceClient(name = "vasaService", 
                  wsdlLocation = "nvmenew.wsdl",
                  targetNamespace = "http://com.vmware.vim.vasa/2.0/") 
public class VasaService extends javax.xml.ws.Service {

	public final static URL WSDL_LOCATION;

	/**
	 * These namespace and local names must match the service and port names inside the WSDL that
	 * is loaded.
	 */
	public final static QName SERVICE = new QName("http://com.vmware.vim.vasa/2.0/", "vasaService");
	public final static QName VasaServiceHttpSoap12Endpoint = new QName("http://com.vmware.vim.vasa/2.0/", "vasaServiceHttpSoap12Endpoint");
	public final static QName VasaServiceHttpSoap11Endpoint = new QName("http://com.vmware.vim.vasa/2.0/", "vasaServiceHttpSoap11Endpoint");
	public final static QName VasaServiceHttpEndpoint = new QName("http://com.vmware.vim.vasa/2.0/", "vasaServiceHttpEndpoint");
	
	static {
		// A relative name resolves against this class's package, so this looks for nvmenew.wsdl
		// beside VasaService.class.
		URL url = VasaService.class.getResource("nvmenew.wsdl");
		if (url == null) {
			// The class loader resolves names from the classpath root, so this second try finds
			// the file at the top level.
			url = VasaService.class.getClassLoader().getResource("nvmenew.wsdl");
		} 
		// A missing file is only logged at INFO. WSDL_LOCATION then stays null, and the
		// constructors that use it pass null on.
		if (url == null) {
			java.util.logging.Logger.getLogger(VasaService.class.getName()).log(
						java.util.logging.Level.INFO, 
                "Can not initialize the default wsdl from {0}", "nvmenew.wsdl");
		}
		WSDL_LOCATION = url;
	}

	public VasaService(URL wsdlLocation) {
		super(wsdlLocation, SERVICE);
	}

	public VasaService(URL wsdlLocation, QName serviceName) {
		super(wsdlLocation, serviceName);
	}

	public VasaService() {
		super(WSDL_LOCATION, SERVICE);
	}

	public VasaService(WebServiceFeature... features) {
		super(WSDL_LOCATION, SERVICE, features);
	}

	public VasaService(URL wsdlLocation, WebServiceFeature... features) {
		super(wsdlLocation, SERVICE, features);
	}

	public VasaService(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
		super(wsdlLocation, serviceName, features);
	}
    
    /**
     * 
     * @return
     *     returns VasaServicePortType
     */
    @WebEndpoint(name = "vasaServiceHttpSoap12Endpoint")
    public VasaServicePortType getVasaServiceHttpSoap12Endpoint() {
        // Each getter picks the WSDL port by its QName. All three getters return the same
        // VasaServicePortType interface.
        return super.getPort(VasaServiceHttpSoap12Endpoint, VasaServicePortType.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns VasaServicePortType
     */
    @WebEndpoint(name = "vasaServiceHttpSoap12Endpoint")
    public VasaServicePortType getVasaServiceHttpSoap12Endpoint(WebServiceFeature... features) {
        return super.getPort(VasaServiceHttpSoap12Endpoint, VasaServicePortType.class, features);
    }

    /**
     * 
     * @return
     *     returns VasaServicePortType
     */
    @WebEndpoint(name = "vasaServiceHttpSoap11Endpoint")
    public VasaServicePortType getVasaServiceHttpSoap11Endpoint() {
        return super.getPort(VasaServiceHttpSoap11Endpoint, VasaServicePortType.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns VasaServicePortType
     */
    @WebEndpoint(name = "vasaServiceHttpSoap11Endpoint")
    public VasaServicePortType getVasaServiceHttpSoap11Endpoint(WebServiceFeature... features) {
        return super.getPort(VasaServiceHttpSoap11Endpoint, VasaServicePortType.class, features);
    }

    /**
     * 
     * @return
     *     returns VasaServicePortType
     */
    @WebEndpoint(name = "vasaServiceHttpEndpoint")
    public VasaServicePortType getVasaServiceHttpEndpoint() {
        return super.getPort(VasaServiceHttpEndpoint, VasaServicePortType.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns VasaServicePortType
     */
    @WebEndpoint(name = "vasaServiceHttpEndpoint")
    public VasaServicePortType getVasaServiceHttpEndpoint(WebServiceFeature... features) {
        return super.getPort(VasaServiceHttpEndpoint, VasaServicePortType.class, features);
    }

}
