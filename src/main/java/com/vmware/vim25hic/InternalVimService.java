/*
 * Creates JAX-WS client proxies for the internal vim service by binding a WSDL location and
 * service name to a typed port. The WSDL is looked up on the classpath once, when the class loads.
 * A missing resource is recorded as an exception rather than thrown at once, so only the
 * constructors that rely on the bundled WSDL fail. Callers construct the service, then call
 * getInternalVimPort to get a proxy for remote calls.
 */
package com.vmware.vim25hic;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "InternalVimService", 
                  wsdlLocation = "META-INF/wsdl/internalVimService.wsdl",
                  targetNamespace = "urn:internalvim25Service")
public class InternalVimService
    extends Service
{

    private final static URL INTERNALVIMSERVICE_WSDL_LOCATION;
    private final static WebServiceException INTERNALVIMSERVICE_EXCEPTION;
    private final static QName INTERNALVIMSERVICE_QNAME = new QName("urn:internalvim25Service", "InternalVimService");

    static {
        // getResource returns null when the resource is absent, which sets up the deferred
        // exception below.
        INTERNALVIMSERVICE_WSDL_LOCATION = InternalVimService.class.getClassLoader().getResource("META-INF/wsdl/internalVimService.wsdl");
        WebServiceException e = null;
        if (INTERNALVIMSERVICE_WSDL_LOCATION == null) {
            e = new WebServiceException("Cannot find 'META-INF/wsdl/internalVimService.wsdl' wsdl. Place the resource correctly in the classpath.");
        }
        // Storing the exception instead of throwing it keeps class initialization from failing, so
        // constructors given an explicit URL still work.
        INTERNALVIMSERVICE_EXCEPTION = e;
    }

    /**
     * Uses the bundled WSDL and throws the stored WebServiceException if that resource was not
     * found.
     */
    public InternalVimService() {
        super(__getWsdlLocation(), INTERNALVIMSERVICE_QNAME);
    }

    public InternalVimService(WebServiceFeature... features) {
        super(__getWsdlLocation(), INTERNALVIMSERVICE_QNAME, features);
    }

    /**
     * Skips the classpath check entirely and passes the given URL straight to Service.
     */
    public InternalVimService(URL wsdlLocation) {
        super(wsdlLocation, INTERNALVIMSERVICE_QNAME);
    }

    public InternalVimService(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, INTERNALVIMSERVICE_QNAME, features);
    }

    public InternalVimService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public InternalVimService(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * 
     * @return
     *     returns InternalVimPortType
     */
    @WebEndpoint(name = "InternalVimPort")
    public InternalVimPortType getInternalVimPort() {
        // The port QName must match a port named in the WSDL's service, in this same namespace.
        return super.getPort(new QName("urn:internalvim25Service", "InternalVimPort"), InternalVimPortType.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns InternalVimPortType
     */
    @WebEndpoint(name = "InternalVimPort")
    public InternalVimPortType getInternalVimPort(WebServiceFeature... features) {
        return super.getPort(new QName("urn:internalvim25Service", "InternalVimPort"), InternalVimPortType.class, features);
    }

    /**
     * Throws the same exception instance on every call while the WSDL is absent.
     */
    private static URL __getWsdlLocation() {
        if (INTERNALVIMSERVICE_EXCEPTION!= null) {
            throw INTERNALVIMSERVICE_EXCEPTION;
        }
        return INTERNALVIMSERVICE_WSDL_LOCATION;
    }

}
