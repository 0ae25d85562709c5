/*
 * Builds JAX-RPC client stubs for fourteen named SOAP ports of one Axis service. Each port keeps
 * its own endpoint URL string and port-name string as mutable fields of this object. A caller
 * reaches a port in one of three ways: through its own getter, through getPort with a QName, or
 * through getPort with an interface alone. The no-argument getters parse the stored address and
 * pass it to the URL-taking getter, which creates a new stub bound to this service and tags it
 * with the stored port name. Addresses are read only when a stub is created, so they must be set
 * before the stub is requested.
 */
package com.vmware.SviService.SviServer;

/**
 * Axis Service Implementation Class
 */
public class SviServerLocator extends org.apache.axis.client.Service implements com.vmware.SviService.SviServer.SviServer {

    /**
     * Leaves all Axis Service setup to the superclass defaults; every port address and port name
     * starts at its field initializer.
     */
    public SviServerLocator() {
    }


    /**
     * Passes the engine configuration to the Axis Service superclass; the per-port address and
     * name fields still start at their initializers.
     */
    public SviServerLocator(org.apache.axis.EngineConfiguration config) {
        super(config);
    }

    /**
     * Lets the superclass load the WSDL from wsdlLoc under the service name sName; a
     * ServiceException from that load reaches the caller. The stubs built here still use the
     * address fields below, not addresses taken from the WSDL.
     */
    public SviServerLocator(java.lang.String wsdlLoc, javax.xml.namespace.QName sName) throws javax.xml.rpc.ServiceException {
        super(wsdlLoc, sName);
    }

    // Use to get a proxy class for SviServiceAdminV3_5
    /**
     * endpoint_address
*/
    private java.lang.String SviServiceAdminV3_5_address = "https://localhost:18443/SviService/Admin/v3_5";

    /**
     * Returns the current address string, which is the initializer value until
     * setSviServiceAdminV3_5EndpointAddress or setEndpointAddress("SviServiceAdminV3_5", ...)
     * replaces it.
     */
    public java.lang.String getSviServiceAdminV3_5Address() {
        return SviServiceAdminV3_5_address;
    }

    // The WSDD service name defaults to the port name.
    private java.lang.String SviServiceAdminV3_5WSDDServiceName = "SviServiceAdminV3_5";

    public java.lang.String getSviServiceAdminV3_5WSDDServiceName() {
        return SviServiceAdminV3_5WSDDServiceName;
    }

    /**
     * The new name is read each time a stub is built, so it affects only stubs created after this
     * call; stubs already handed out keep the name they were given.
     */
    public void setSviServiceAdminV3_5WSDDServiceName(java.lang.String name) {
        SviServiceAdminV3_5WSDDServiceName = name;
    }

    /**
     * Parses the stored address first, so a malformed string set earlier surfaces here as a
     * ServiceException that wraps the MalformedURLException, and no stub is created.
     */
    public com.vmware.SviService.Admin.SviServiceAdmin getSviServiceAdminV3_5() throws javax.xml.rpc.ServiceException {
       java.net.URL endpoint;
        try {
            endpoint = new java.net.URL(SviServiceAdminV3_5_address);
        }
        catch (java.net.MalformedURLException e) {
            throw new javax.xml.rpc.ServiceException(e);
        }
        // Delegates to the URL overload, so both ways of getting this port end in the same stub
        // construction and naming.
        return getSviServiceAdminV3_5(endpoint);
    }

    /**
     * Creates a new stub on each call; nothing is cached, so two calls give two independent stubs
     * that share only this service object. If the stub constructor throws an AxisFault, the caller
     * gets null rather than an exception and must check for it.
     */
    public com.vmware.SviService.Admin.SviServiceAdmin getSviServiceAdminV3_5(java.net.URL portAddress) throws javax.xml.rpc.ServiceException {
        com.vmware.SviService.Admin.v3_5.Binding.SslBasicAuthAdminEndpointStub _stub = null;
        try {
            // Passing this service ties the stub to this locator's Axis engine configuration.
            _stub = new com.vmware.SviService.Admin.v3_5.Binding.SslBasicAuthAdminEndpointStub(portAddress, this);
            // Axis Stub.setPortName records the current WSDD service name on the stub, for example
            // "SviServiceAdminV3_5" unless the setter above has changed it.
            _stub.setPortName(getSviServiceAdminV3_5WSDDServiceName());
            return _stub;
        }
        catch (org.apache.axis.AxisFault e) {
            // A construction failure is reported only as a null result; the AxisFault is dropped.
            return null;
        }

    }

    /**
     * No check is made here; an invalid URL is detected only when getSviServiceAdminV3_5() next
     * parses it. A URL passed earlier to a stub is not changed, so existing stubs keep their old
     * endpoint.
     */
    public void setSviServiceAdminV3_5EndpointAddress(java.lang.String address) {
        SviServiceAdminV3_5_address = address;
    }


    // Use to get a proxy class for SviServiceV3_5
    /**
     * endpoint_address
*/
    private java.lang.String SviServiceV3_5_address = "https://localhost:18443/SviService/v3_5";

    /**
     * Returns the address that getSviServiceV3_5() will parse on its next call.
     */
    public java.lang.String getSviServiceV3_5Address() {
        return SviServiceV3_5_address;
    }

    // The WSDD service name defaults to the port name.
    private java.lang.String SviServiceV3_5WSDDServiceName = "SviServiceV3_5";

    public java.lang.String getSviServiceV3_5WSDDServiceName() {
        return SviServiceV3_5WSDDServiceName;
    }

    /**
     * Affects only stubs created after the change, through getSviServiceV3_5 or getPort.
     */
    public void setSviServiceV3_5WSDDServiceName(java.lang.String name) {
        SviServiceV3_5WSDDServiceName = name;
    }

    /**
     * Wraps a MalformedURLException from the stored address in a ServiceException before any stub
     * exists.
     */
    public com.vmware.SviService.SviService getSviServiceV3_5() throws javax.xml.rpc.ServiceException {
       java.net.URL endpoint;
        try {
            endpoint = new java.net.URL(SviServiceV3_5_address);
        }
        catch (java.net.MalformedURLException e) {
            throw new javax.xml.rpc.ServiceException(e);
        }
        return getSviServiceV3_5(endpoint);
    }

    /**
     * Unlike the admin ports, this builds an SslBasicAuthEndpointStub, the stub type used for
     * every non-admin port here. As with the admin ports, an AxisFault during construction yields
     * null.
     */
    public com.vmware.SviService.SviService getSviServiceV3_5(java.net.URL portAddress) throws javax.xml.rpc.ServiceException {
        com.vmware.SviService.Admin.v3_5.Binding.SslBasicAuthEndpointStub _stub = null;
        try {
            _stub = new com.vmware.SviService.Admin.v3_5.Binding.SslBasicAuthEndpointStub(portAddress, this);
            // Gives the stub the port name "SviServiceV3_5" by default, which getPort(QName,
            // Class) also matches on.
            _stub.setPortName(getSviServiceV3_5WSDDServiceName());
            return _stub;
        }
        catch (org.apache.axis.AxisFault e) {
            return null;
        }
    }

    /**
     * Stored without validation; the string is parsed only when the next stub for this port is
     * built.
     */
    public void setSviServiceV3_5EndpointAddress(java.lang.String address) {
        SviServiceV3_5_address = address;
    }


    // Use to get a proxy class for SslBasicAuthAdminEndpoint
    /**
     * endpoint_address
*/
    private java.lang.String SslBasicAuthAdminEndpoint_address = "https://localhost:18443/SviService/Admin";

    /**
     * Returns the current address of the SslBasicAuthAdminEndpoint port, which
     * getSslBasicAuthAdminEndpoint() reads.
     */
    public java.lang.String getSslBasicAuthAdminEndpointAddress() {
        return SslBasicAuthAdminEndpoint_address;
    }

    // The WSDD service name defaults to the port name.
    private java.lang.String SslBasicAuthAdminEndpointWSDDServiceName = "SslBasicAuthAdminEndpoint";

    public java.lang.String getSslBasicAuthAdminEndpointWSDDServiceName() {
        return SslBasicAuthAdminEndpointWSDDServiceName;
    }

    /**
     * Changes only the name given to stubs built later for this port.
     */
    public void setSslBasicAuthAdminEndpointWSDDServiceName(java.lang.String name) {
        SslBasicAuthAdminEndpointWSDDServiceName = name;
    }

    /**
     * Same parse-then-delegate path as the versioned admin ports, reading
     * SslBasicAuthAdminEndpoint_address.
     */
    public com.vmware.SviService.Admin.SviServiceAdmin getSslBasicAuthAdminEndpoint() throws javax.xml.rpc.ServiceException {
       java.net.URL endpoint;
        try {
            endpoint = new java.net.URL(SslBasicAuthAdminEndpoint_address);
        }
        catch (java.net.MalformedURLException e) {
            throw new javax.xml.rpc.ServiceException(e);
        }
        return getSslBasicAuthAdminEndpoint(endpoint);
    }

    /**
     * Builds the same admin stub type as the versioned admin getters. Only the URL and the port
     * name set on it tell this port apart from them; failure to construct gives null.
     */
    public com.vmware.SviService.Admin.SviServiceAdmin getSslBasicAuthAdminEndpoint(java.net.URL portAddress) throws javax.xml.rpc.ServiceException {
        com.vmware.SviService.Admin.v3_5.Binding.SslBasicAuthAdminEndpointStub _stub = null;
        try {
            _stub = new com.vmware.SviService.Admin.v3_5.Binding.SslBasicAuthAdminEndpointStub(portAddress, this);
            _stub.setPortName(getSslBasicAuthAdminEndpointWSDDServiceName());
            return _stub;
        }
        catch (org.apache.axis.AxisFault e) {
            return null;
        }
    }

    /**
     * Sets the address used by later calls to getSslBasicAuthAdminEndpoint() and by the third
     * branch of getPort(Class).
     */
    public void setSslBasicAuthAdminEndpointEndpointAddress(java.lang.String address) {
        SslBasicAuthAdminEndpoint_address = address;
    }


    // Use to get a proxy class for SslBasicAuthEndpoint
    /**
     * endpoint_address
*/
    private java.lang.String SslBasicAuthEndpoint_address = "https://localhost:18443/SviService";

    /**
     * Returns the address that getSslBasicAuthEndpoint() will parse.
     */
    public java.lang.String getSslBasicAuthEndpointAddress() {
        return SslBasicAuthEndpoint_address;
    }

    // The WSDD service name defaults to the port name.
    private java.lang.String SslBasicAuthEndpointWSDDServiceName = "SslBasicAuthEndpoint";

    public java.lang.String getSslBasicAuthEndpointWSDDServiceName() {
        return SslBasicAuthEndpointWSDDServiceName;
    }

    /**
     * Affects only stubs created after this call.
     */
    public void setSslBasicAuthEndpointWSDDServiceName(java.lang.String name) {
        SslBasicAuthEndpointWSDDServiceName = name;
    }

    /**
     * A malformed stored address becomes a ServiceException here; otherwise control passes to the
     * URL overload.
     */
    public com.vmware.SviService.SviService getSslBasicAuthEndpoint() throws javax.xml.rpc.ServiceException {
       java.net.URL endpoint;
        try {
            endpoint = new java.net.URL(SslBasicAuthEndpoint_address);
        }
        catch (java.net.MalformedURLException e) {
            throw new javax.xml.rpc.ServiceException(e);
        }
        return getSslBasicAuthEndpoint(endpoint);
    }

    /**
     * Builds the non-admin stub type with this port's name. An AxisFault during construction
     * returns null to the caller.
     */
    public com.vmware.SviService.SviService getSslBasicAuthEndpoint(java.net.URL portAddress) throws javax.xml.rpc.ServiceException {
        com.vmware.SviService.Admin.v3_5.Binding.SslBasicAuthEndpointStub _stub = null;
        try {
            _stub = new com.vmware.SviService.Admin.v3_5.Binding.SslBasicAuthEndpointStub(portAddress, this);
            _stub.setPortName(getSslBasicAuthEndpointWSDDServiceName());
            return _stub;
        }
        catch (org.apache.axis.AxisFault e) {
            return null;
        }
    }

    /**
     * The value is checked only when a stub is next requested for this port.
     */
    public void setSslBasicAuthEndpointEndpointAddress(java.lang.String address) {
        SslBasicAuthEndpoint_address = address;
    }


    // Use to get a proxy class for SviServiceAdminV3_1
    /**
     * endpoint_address
*/
    private java.lang.String SviServiceAdminV3_1_address = "https://localhost:18443/SviService/Admin/v3_1";

    /**
     * Returns the address used by getSviServiceAdminV3_1().
     */
    public java.lang.String getSviServiceAdminV3_1Address() {
        return SviServiceAdminV3_1_address;
    }

    // The WSDD service name defaults to the port name.
    private java.lang.String SviServiceAdminV3_1WSDDServiceName = "SviServiceAdminV3_1";

    public java.lang.String getSviServiceAdminV3_1WSDDServiceName() {
        return SviServiceAdminV3_1WSDDServiceName;
    }

    /**
     * Later stubs for this port get the new name; earlier ones do not.
     */
    public void setSviServiceAdminV3_1WSDDServiceName(java.lang.String name) {
        SviServiceAdminV3_1WSDDServiceName = name;
    }

    /**
     * Parses SviServiceAdminV3_1_address and delegates; a bad address ends in a ServiceException.
     */
    public com.vmware.SviService.Admin.SviServiceAdmin getSviServiceAdminV3_1() throws javax.xml.rpc.ServiceException {
       java.net.URL endpoint;
        try {
            endpoint = new java.net.URL(SviServiceAdminV3_1_address);
        }
        catch (java.net.MalformedURLException e) {
            throw new javax.xml.rpc.ServiceException(e);
        }
        return getSviServiceAdminV3_1(endpoint);
    }

    /**
     * Creates a fresh admin stub for the given URL and names it after this port. On AxisFault it
     * returns null.
     */
    public com.vmware.SviService.Admin.SviServiceAdmin getSviServiceAdminV3_1(java.net.URL portAddress) throws javax.xml.rpc.ServiceException {
        com.vmware.SviService.Admin.v3_5.Binding.SslBasicAuthAdminEndpointStub _stub = null;
        try {
            _stub = new com.vmware.SviService.Admin.v3_5.Binding.SslBasicAuthAdminEndpointStub(portAddress, this);
            _stub.setPortName(getSviServiceAdminV3_1WSDDServiceName());
            return _stub;
        }
        catch (org.apache.axis.AxisFault e) {
            return null;
        }
    }

    /**
     * Not validated here; the next getSviServiceAdminV3_1() call parses it.
     */
    public void setSviServiceAdminV3_1EndpointAddress(java.lang.String address) {
        SviServiceAdminV3_1_address = address;
    }


    // Use to get a proxy class for SviServiceV3_1
    /**
     * endpoint_address
*/
    private java.lang.String SviServiceV3_1_address = "https://localhost:18443/SviService/v3_1";

    /**
     * Returns the address used by getSviServiceV3_1().
     */
    public java.lang.String getSviServiceV3_1Address() {
        return SviServiceV3_1_address;
    }

    // The WSDD service name defaults to the port name.
    private java.lang.String SviServiceV3_1WSDDServiceName = "SviServiceV3_1";

    public java.lang.String getSviServiceV3_1WSDDServiceName() {
        return SviServiceV3_1WSDDServiceName;
    }

    /**
     * Affects stubs created after the change only.
     */
    public void setSviServiceV3_1WSDDServiceName(java.lang.String name) {
        SviServiceV3_1WSDDServiceName = name;
    }

    /**
     * A malformed SviServiceV3_1_address is reported as a ServiceException before a stub is built.
     */
    public com.vmware.SviService.SviService getSviServiceV3_1() throws javax.xml.rpc.ServiceException {
       java.net.URL endpoint;
        try {
            endpoint = new java.net.URL(SviServiceV3_1_address);
        }
        catch (java.net.MalformedURLException e) {
            throw new javax.xml.rpc.ServiceException(e);
        }
        return getSviServiceV3_1(endpoint);
    }

    /**
     * Same construction as the other non-admin ports; only the URL and the port name differ. An
     * AxisFault yields null.
     */
    public com.vmware.SviService.SviService getSviServiceV3_1(java.net.URL portAddress) throws javax.xml.rpc.ServiceException {
        com.vmware.SviService.Admin.v3_5.Binding.SslBasicAuthEndpointStub _stub = null;
        try {
            _stub = new com.vmware.SviService.Admin.v3_5.Binding.SslBasicAuthEndpointStub(portAddress, this);
            _stub.setPortName(getSviServiceV3_1WSDDServiceName());
            return _stub;
        }
        catch (org.apache.axis.AxisFault e) {
            return null;
        }
    }

    /**
     * Stored as given and parsed on the next stub request.
     */
    public void setSviServiceV3_1EndpointAddress(java.lang.String address) {
        SviServiceV3_1_address = address;
    }


    // Use to get a proxy class for SviServiceAdminV2_1
    /**
     * endpoint_address
*/
    private java.lang.String SviServiceAdminV2_1_address = "https://localhost:18443/SviService/Admin/v2_1";

    /**
     * Returns the address used by getSviServiceAdminV2_1().
     */
    public java.lang.String getSviServiceAdminV2_1Address() {
        return SviServiceAdminV2_1_address;
    }

    // The WSDD service name defaults to the port name.
    private java.lang.String SviServiceAdminV2_1WSDDServiceName = "SviServiceAdminV2_1";

    public java.lang.String getSviServiceAdminV2_1WSDDServiceName() {
        return SviServiceAdminV2_1WSDDServiceName;
    }

    /**
     * The new name applies to stubs built afterwards.
     */
    public void setSviServiceAdminV2_1WSDDServiceName(java.lang.String name) {
        SviServiceAdminV2_1WSDDServiceName = name;
    }

    /**
     * Parses the stored address and delegates to the URL overload; MalformedURLException is
     * wrapped in ServiceException.
     */
    public com.vmware.SviService.Admin.SviServiceAdmin getSviServiceAdminV2_1() throws javax.xml.rpc.ServiceException {
       java.net.URL endpoint;
        try {
            endpoint = new java.net.URL(SviServiceAdminV2_1_address);
        }
        catch (java.net.MalformedURLException e) {
            throw new javax.xml.rpc.ServiceException(e);
        }
        return getSviServiceAdminV2_1(endpoint);
    }

    /**
     * Returns a new admin stub named after this port, or null if its constructor throws an
     * AxisFault.
     */
    public com.vmware.SviService.Admin.SviServiceAdmin getSviServiceAdminV2_1(java.net.URL portAddress) throws javax.xml.rpc.ServiceException {
        com.vmware.SviService.Admin.v3_5.Binding.SslBasicAuthAdminEndpointStub _stub = null;
        try {
            _stub = new com.vmware.SviService.Admin.v3_5.Binding.SslBasicAuthAdminEndpointStub(portAddress, this);
            _stub.setPortName(getSviServiceAdminV2_1WSDDServiceName());
            return _stub;
        }
        catch (org.apache.axis.AxisFault e) {
            return null;
        }
    }

    /**
     * Parsed only on the next request for this port.
     */
    public void setSviServiceAdminV2_1EndpointAddress(java.lang.String address) {
        SviServiceAdminV2_1_address = address;
    }


    // Use to get a proxy class for SviServiceAdminV3_0
    /**
     * endpoint_address
*/
    private java.lang.String SviServiceAdminV3_0_address = "https://localhost:18443/SviService/Admin/v3_0";

    /**
     * Returns the address used by getSviServiceAdminV3_0().
     */
    public java.lang.String getSviServiceAdminV3_0Address() {
        return SviServiceAdminV3_0_address;
    }

    // The WSDD service name defaults to the port name.
    private java.lang.String SviServiceAdminV3_0WSDDServiceName = "SviServiceAdminV3_0";

    public java.lang.String getSviServiceAdminV3_0WSDDServiceName() {
        return SviServiceAdminV3_0WSDDServiceName;
    }

    /**
     * Only stubs created later see the new name.
     */
    public void setSviServiceAdminV3_0WSDDServiceName(java.lang.String name) {
        SviServiceAdminV3_0WSDDServiceName = name;
    }

    /**
     * Same parse-then-delegate path, reading SviServiceAdminV3_0_address.
     */
    public com.vmware.SviService.Admin.SviServiceAdmin getSviServiceAdminV3_0() throws javax.xml.rpc.ServiceException {
       java.net.URL endpoint;
        try {
            endpoint = new java.net.URL(SviServiceAdminV3_0_address);
        }
        catch (java.net.MalformedURLException e) {
            throw new javax.xml.rpc.ServiceException(e);
        }
        return getSviServiceAdminV3_0(endpoint);
    }

    /**
     * Builds a new admin stub for portAddress. A construction failure yields null, not an
     * exception.
     */
    public com.vmware.SviService.Admin.SviServiceAdmin getSviServiceAdminV3_0(java.net.URL portAddress) throws javax.xml.rpc.ServiceException {
        com.vmware.SviService.Admin.v3_5.Binding.SslBasicAuthAdminEndpointStub _stub = null;
        try {
            _stub = new com.vmware.SviService.Admin.v3_5.Binding.SslBasicAuthAdminEndpointStub(portAddress, this);
            _stub.setPortName(getSviServiceAdminV3_0WSDDServiceName());
            return _stub;
        }
        catch (org.apache.axis.AxisFault e) {
            return null;
        }
    }

    /**
     * No validation here; a bad value surfaces on the next getSviServiceAdminV3_0() call.
     */
    public void setSviServiceAdminV3_0EndpointAddress(java.lang.String address) {
        SviServiceAdminV3_0_address = address;
    }


    // Use to get a proxy class for SviServiceV2_1
    /**
     * endpoint_address
*/
    private java.lang.String SviServiceV2_1_address = "https://localhost:18443/SviService/v2_1";

    /**
     * Returns the address used by getSviServiceV2_1().
     */
    public java.lang.String getSviServiceV2_1Address() {
        return SviServiceV2_1_address;
    }

    // The WSDD service name defaults to the port name.
    private java.lang.String SviServiceV2_1WSDDServiceName = "SviServiceV2_1";

    public java.lang.String getSviServiceV2_1WSDDServiceName() {
        return SviServiceV2_1WSDDServiceName;
    }

    /**
     * Affects later stubs only.
     */
    public void setSviServiceV2_1WSDDServiceName(java.lang.String name) {
        SviServiceV2_1WSDDServiceName = name;
    }

    /**
     * Wraps a parse failure of SviServiceV2_1_address in a ServiceException.
     */
    public com.vmware.SviService.SviService getSviServiceV2_1() throws javax.xml.rpc.ServiceException {
       java.net.URL endpoint;
        try {
            endpoint = new java.net.URL(SviServiceV2_1_address);
        }
        catch (java.net.MalformedURLException e) {
            throw new javax.xml.rpc.ServiceException(e);
        }
        return getSviServiceV2_1(endpoint);
    }

    /**
     * Creates a new non-admin stub named after this port, or returns null on AxisFault.
     */
    public com.vmware.SviService.SviService getSviServiceV2_1(java.net.URL portAddress) throws javax.xml.rpc.ServiceException {
        com.vmware.SviService.Admin.v3_5.Binding.SslBasicAuthEndpointStub _stub = null;
        try {
            _stub = new com.vmware.SviService.Admin.v3_5.Binding.SslBasicAuthEndpointStub(portAddress, this);
            _stub.setPortName(getSviServiceV2_1WSDDServiceName());
            return _stub;
        }
        catch (org.apache.axis.AxisFault e) {
            return null;
        }
    }

    /**
     * Stored as given until the next stub is built for this port.
     */
    public void setSviServiceV2_1EndpointAddress(java.lang.String address) {
        SviServiceV2_1_address = address;
    }


    // Use to get a proxy class for SviServiceV3_0
    /**
     * endpoint_address
*/
    private java.lang.String SviServiceV3_0_address = "https://localhost:18443/SviService/v3_0";

    /**
     * Returns the address used by getSviServiceV3_0().
     */
    public java.lang.String getSviServiceV3_0Address() {
        return SviServiceV3_0_address;
    }

    // The WSDD service name defaults to the port name.
    private java.lang.String SviServiceV3_0WSDDServiceName = "SviServiceV3_0";

    public java.lang.String getSviServiceV3_0WSDDServiceName() {
        return SviServiceV3_0WSDDServiceName;
    }

    /**
     * Applies to stubs requested after this call.
     */
    public void setSviServiceV3_0WSDDServiceName(java.lang.String name) {
        SviServiceV3_0WSDDServiceName = name;
    }

    /**
     * Parses SviServiceV3_0_address and delegates to the URL overload.
     */
    public com.vmware.SviService.SviService getSviServiceV3_0() throws javax.xml.rpc.ServiceException {
       java.net.URL endpoint;
        try {
            endpoint = new java.net.URL(SviServiceV3_0_address);
        }
        catch (java.net.MalformedURLException e) {
            throw new javax.xml.rpc.ServiceException(e);
        }
        return getSviServiceV3_0(endpoint);
    }

    /**
     * Returns a fresh non-admin stub, or null if its construction throws an AxisFault.
     */
    public com.vmware.SviService.SviService getSviServiceV3_0(java.net.URL portAddress) throws javax.xml.rpc.ServiceException {
        com.vmware.SviService.Admin.v3_5.Binding.SslBasicAuthEndpointStub _stub = null;
        try {
            _stub = new com.vmware.SviService.Admin.v3_5.Binding.SslBasicAuthEndpointStub(portAddress, this);
            _stub.setPortName(getSviServiceV3_0WSDDServiceName());
            return _stub;
        }
        catch (org.apache.axis.AxisFault e) {
            return null;
        }
    }

    /**
     * The new address is checked only when the next stub is requested.
     */
    public void setSviServiceV3_0EndpointAddress(java.lang.String address) {
        SviServiceV3_0_address = address;
    }


    // Use to get a proxy class for SviServiceAdminV1_1
    /**
     * endpoint_address
*/
    private java.lang.String SviServiceAdminV1_1_address = "https://localhost:18443/SviService/Admin/v1_1";

    /**
     * Returns the address used by getSviServiceAdminV1_1().
     */
    public java.lang.String getSviServiceAdminV1_1Address() {
        return SviServiceAdminV1_1_address;
    }

    // The WSDD service name defaults to the port name.
    private java.lang.String SviServiceAdminV1_1WSDDServiceName = "SviServiceAdminV1_1";

    public java.lang.String getSviServiceAdminV1_1WSDDServiceName() {
        return SviServiceAdminV1_1WSDDServiceName;
    }

    /**
     * Changes the name only for stubs built afterwards.
     */
    public void setSviServiceAdminV1_1WSDDServiceName(java.lang.String name) {
        SviServiceAdminV1_1WSDDServiceName = name;
    }

    /**
     * A malformed SviServiceAdminV1_1_address becomes a ServiceException here.
     */
    public com.vmware.SviService.Admin.SviServiceAdmin getSviServiceAdminV1_1() throws javax.xml.rpc.ServiceException {
       java.net.URL endpoint;
        try {
            endpoint = new java.net.URL(SviServiceAdminV1_1_address);
        }
        catch (java.net.MalformedURLException e) {
            throw new javax.xml.rpc.ServiceException(e);
        }
        return getSviServiceAdminV1_1(endpoint);
    }

    /**
     * Uses the same admin stub type as every other admin port; the v1_1 difference lies only in
     * the URL and the port name. Returns null on AxisFault.
     */
    public com.vmware.SviService.Admin.SviServiceAdmin getSviServiceAdminV1_1(java.net.URL portAddress) throws javax.xml.rpc.ServiceException {
        com.vmware.SviService.Admin.v3_5.Binding.SslBasicAuthAdminEndpointStub _stub = null;
        try {
            _stub = new com.vmware.SviService.Admin.v3_5.Binding.SslBasicAuthAdminEndpointStub(portAddress, this);
            _stub.setPortName(getSviServiceAdminV1_1WSDDServiceName());
            return _stub;
        }
        catch (org.apache.axis.AxisFault e) {
            return null;
        }
    }

    /**
     * Parsed on the next request for this port.
     */
    public void setSviServiceAdminV1_1EndpointAddress(java.lang.String address) {
        SviServiceAdminV1_1_address = address;
    }


    // Use to get a proxy class for SviServiceAdminV2_0
    /**
     * endpoint_address
*/
    private java.lang.String SviServiceAdminV2_0_address = "https://localhost:18443/SviService/Admin/v2_0";

    /**
     * Returns the address used by getSviServiceAdminV2_0().
     */
    public java.lang.String getSviServiceAdminV2_0Address() {
        return SviServiceAdminV2_0_address;
    }

    // The WSDD service name defaults to the port name.
    private java.lang.String SviServiceAdminV2_0WSDDServiceName = "SviServiceAdminV2_0";

    public java.lang.String getSviServiceAdminV2_0WSDDServiceName() {
        return SviServiceAdminV2_0WSDDServiceName;
    }

    /**
     * Later stubs only.
     */
    public void setSviServiceAdminV2_0WSDDServiceName(java.lang.String name) {
        SviServiceAdminV2_0WSDDServiceName = name;
    }

    /**
     * Same parse-then-delegate path, reading SviServiceAdminV2_0_address.
     */
    public com.vmware.SviService.Admin.SviServiceAdmin getSviServiceAdminV2_0() throws javax.xml.rpc.ServiceException {
       java.net.URL endpoint;
        try {
            endpoint = new java.net.URL(SviServiceAdminV2_0_address);
        }
        catch (java.net.MalformedURLException e) {
            throw new javax.xml.rpc.ServiceException(e);
        }
        return getSviServiceAdminV2_0(endpoint);
    }

    /**
     * Returns a new admin stub for portAddress named after this port, or null on AxisFault.
     */
    public com.vmware.SviService.Admin.SviServiceAdmin getSviServiceAdminV2_0(java.net.URL portAddress) throws javax.xml.rpc.ServiceException {
        com.vmware.SviService.Admin.v3_5.Binding.SslBasicAuthAdminEndpointStub _stub = null;
        try {
            _stub = new com.vmware.SviService.Admin.v3_5.Binding.SslBasicAuthAdminEndpointStub(portAddress, this);
            _stub.setPortName(getSviServiceAdminV2_0WSDDServiceName());
            return _stub;
        }
        catch (org.apache.axis.AxisFault e) {
            return null;
        }
    }

    /**
     * Not validated until the next stub for this port is built.
     */
    public void setSviServiceAdminV2_0EndpointAddress(java.lang.String address) {
        SviServiceAdminV2_0_address = address;
    }


    // Use to get a proxy class for SviServiceV1_1
    /**
     * endpoint_address
*/
    private java.lang.String SviServiceV1_1_address = "https://localhost:18443/SviService/v1_1";

    /**
     * Returns the address used by getSviServiceV1_1().
     */
    public java.lang.String getSviServiceV1_1Address() {
        return SviServiceV1_1_address;
    }

    // The WSDD service name defaults to the port name.
    private java.lang.String SviServiceV1_1WSDDServiceName = "SviServiceV1_1";

    public java.lang.String getSviServiceV1_1WSDDServiceName() {
        return SviServiceV1_1WSDDServiceName;
    }

    /**
     * Applies to stubs created after the change.
     */
    public void setSviServiceV1_1WSDDServiceName(java.lang.String name) {
        SviServiceV1_1WSDDServiceName = name;
    }

    /**
     * Wraps a MalformedURLException from SviServiceV1_1_address in a ServiceException.
     */
    public com.vmware.SviService.SviService getSviServiceV1_1() throws javax.xml.rpc.ServiceException {
       java.net.URL endpoint;
        try {
            endpoint = new java.net.URL(SviServiceV1_1_address);
        }
        catch (java.net.MalformedURLException e) {
            throw new javax.xml.rpc.ServiceException(e);
        }
        return getSviServiceV1_1(endpoint);
    }

    /**
     * Builds the shared non-admin stub type with this port's URL and name; an AxisFault gives
     * null.
     */
    public com.vmware.SviService.SviService getSviServiceV1_1(java.net.URL portAddress) throws javax.xml.rpc.ServiceException {
        com.vmware.SviService.Admin.v3_5.Binding.SslBasicAuthEndpointStub _stub = null;
        try {
            _stub = new com.vmware.SviService.Admin.v3_5.Binding.SslBasicAuthEndpointStub(portAddress, this);
            _stub.setPortName(getSviServiceV1_1WSDDServiceName());
            return _stub;
        }
        catch (org.apache.axis.AxisFault e) {
            return null;
        }
    }

    /**
     * Stored without checks until the next stub request.
     */
    public void setSviServiceV1_1EndpointAddress(java.lang.String address) {
        SviServiceV1_1_address = address;
    }


    // Use to get a proxy class for SviServiceV2_0
    /**
     * endpoint_address
*/
    private java.lang.String SviServiceV2_0_address = "https://localhost:18443/SviService/v2_0";

    /**
     * Returns the address used by getSviServiceV2_0().
     */
    public java.lang.String getSviServiceV2_0Address() {
        return SviServiceV2_0_address;
    }

    // The WSDD service name defaults to the port name.
    private java.lang.String SviServiceV2_0WSDDServiceName = "SviServiceV2_0";

    public java.lang.String getSviServiceV2_0WSDDServiceName() {
        return SviServiceV2_0WSDDServiceName;
    }

    /**
     * Affects only stubs built later.
     */
    public void setSviServiceV2_0WSDDServiceName(java.lang.String name) {
        SviServiceV2_0WSDDServiceName = name;
    }

    /**
     * Parses SviServiceV2_0_address and delegates; a malformed value ends in a ServiceException.
     */
    public com.vmware.SviService.SviService getSviServiceV2_0() throws javax.xml.rpc.ServiceException {
       java.net.URL endpoint;
        try {
            endpoint = new java.net.URL(SviServiceV2_0_address);
        }
        catch (java.net.MalformedURLException e) {
            throw new javax.xml.rpc.ServiceException(e);
        }
        return getSviServiceV2_0(endpoint);
    }

    /**
     * Creates a new non-admin stub named after this port, or returns null when its constructor
     * throws an AxisFault.
     */
    public com.vmware.SviService.SviService getSviServiceV2_0(java.net.URL portAddress) throws javax.xml.rpc.ServiceException {
        com.vmware.SviService.Admin.v3_5.Binding.SslBasicAuthEndpointStub _stub = null;
        try {
            _stub = new com.vmware.SviService.Admin.v3_5.Binding.SslBasicAuthEndpointStub(portAddress, this);
            _stub.setPortName(getSviServiceV2_0WSDDServiceName());
            return _stub;
        }
        catch (org.apache.axis.AxisFault e) {
            return null;
        }
    }

    /**
     * Parsed only when the next stub for this port is built.
     */
    public void setSviServiceV2_0EndpointAddress(java.lang.String address) {
        SviServiceV2_0_address = address;
    }


    /**
     * For the given interface, get the stub implementation.
     * If this service has no port for the given interface,
     * then ServiceException is thrown.
     */
    @Override
    public java.rmi.Remote getPort(Class serviceEndpointInterface) throws javax.xml.rpc.ServiceException {
        // The checks run in order and the first type match returns. A request for SviServiceAdmin,
        // or any subtype of it, is therefore answered at the first admin branch, with the
        // SviServiceAdminV3_5 address and name. A request for SviService goes to the first
        // SviService branch, with the SviServiceV3_5 address. Unlike the named getters, this path
        // builds the URL inline, so a malformed address is caught as a Throwable below.
        try {
            // isAssignableFrom accepts the interface itself or any subinterface of it. A null
            // argument throws NullPointerException here, which the catch below turns into a
            // ServiceException.
            if (com.vmware.SviService.Admin.SviServiceAdmin.class.isAssignableFrom(serviceEndpointInterface)) {
                com.vmware.SviService.Admin.v3_5.Binding.SslBasicAuthAdminEndpointStub _stub = new com.vmware.SviService.Admin.v3_5.Binding.SslBasicAuthAdminEndpointStub(new java.net.URL(SviServiceAdminV3_5_address), this);
                _stub.setPortName(getSviServiceAdminV3_5WSDDServiceName());
                return _stub;
            }
            // Reached only when the argument is not assignable to SviServiceAdmin.
            // SviService.class itself lands here and gets a stub at SviServiceV3_5_address.
            if (com.vmware.SviService.SviService.class.isAssignableFrom(serviceEndpointInterface)) {
                com.vmware.SviService.Admin.v3_5.Binding.SslBasicAuthEndpointStub _stub = new com.vmware.SviService.Admin.v3_5.Binding.SslBasicAuthEndpointStub(new java.net.URL(SviServiceV3_5_address), this);
                _stub.setPortName(getSviServiceV3_5WSDDServiceName());
                return _stub;
            }
            if (com.vmware.SviService.Admin.SviServiceAdmin.class.isAssignableFrom(serviceEndpointInterface)) {
                com.vmware.SviService.Admin.v3_5.Binding.SslBasicAuthAdminEndpointStub _stub = new com.vmware.SviService.Admin.v3_5.Binding.SslBasicAuthAdminEndpointStub(new java.net.URL(SslBasicAuthAdminEndpoint_address), this);
                _stub.setPortName(getSslBasicAuthAdminEndpointWSDDServiceName());
                return _stub;
            }
            if (com.vmware.SviService.SviService.class.isAssignableFrom(serviceEndpointInterface)) {
                com.vmware.SviService.Admin.v3_5.Binding.SslBasicAuthEndpointStub _stub = new com.vmware.SviService.Admin.v3_5.Binding.SslBasicAuthEndpointStub(new java.net.URL(SslBasicAuthEndpoint_address), this);
                _stub.setPortName(getSslBasicAuthEndpointWSDDServiceName());
                return _stub;
            }
            if (com.vmware.SviService.Admin.SviServiceAdmin.class.isAssignableFrom(serviceEndpointInterface)) {
                com.vmware.SviService.Admin.v3_5.Binding.SslBasicAuthAdminEndpointStub _stub = new com.vmware.SviService.Admin.v3_5.Binding.SslBasicAuthAdminEndpointStub(new java.net.URL(SviServiceAdminV3_1_address), this);
                _stub.setPortName(getSviServiceAdminV3_1WSDDServiceName());
                return _stub;
            }
            if (com.vmware.SviService.SviService.class.isAssignableFrom(serviceEndpointInterface)) {
                com.vmware.SviService.Admin.v3_5.Binding.SslBasicAuthEndpointStub _stub = new com.vmware.SviService.Admin.v3_5.Binding.SslBasicAuthEndpointStub(new java.net.URL(SviServiceV3_1_address), this);
                _stub.setPortName(getSviServiceV3_1WSDDServiceName());
                return _stub;
            }
            if (com.vmware.SviService.Admin.SviServiceAdmin.class.isAssignableFrom(serviceEndpointInterface)) {
                com.vmware.SviService.Admin.v3_5.Binding.SslBasicAuthAdminEndpointStub _stub = new com.vmware.SviService.Admin.v3_5.Binding.SslBasicAuthAdminEndpointStub(new java.net.URL(SviServiceAdminV2_1_address), this);
                _stub.setPortName(getSviServiceAdminV2_1WSDDServiceName());
                return _stub;
            }
            if (com.vmware.SviService.Admin.SviServiceAdmin.class.isAssignableFrom(serviceEndpointInterface)) {
                com.vmware.SviService.Admin.v3_5.Binding.SslBasicAuthAdminEndpointStub _stub = new com.vmware.SviService.Admin.v3_5.Binding.SslBasicAuthAdminEndpointStub(new java.net.URL(SviServiceAdminV3_0_address), this);
                _stub.setPortName(getSviServiceAdminV3_0WSDDServiceName());
                return _stub;
            }
            if (com.vmware.SviService.SviService.class.isAssignableFrom(serviceEndpointInterface)) {
                com.vmware.SviService.Admin.v3_5.Binding.SslBasicAuthEndpointStub _stub = new com.vmware.SviService.Admin.v3_5.Binding.SslBasicAuthEndpointStub(new java.net.URL(SviServiceV2_1_address), this);
                _stub.setPortName(getSviServiceV2_1WSDDServiceName());
                return _stub;
            }
            if (com.vmware.SviService.SviService.class.isAssignableFrom(serviceEndpointInterface)) {
                com.vmware.SviService.Admin.v3_5.Binding.SslBasicAuthEndpointStub _stub = new com.vmware.SviService.Admin.v3_5.Binding.SslBasicAuthEndpointStub(new java.net.URL(SviServiceV3_0_address), this);
                _stub.setPortName(getSviServiceV3_0WSDDServiceName());
                return _stub;
            }
            if (com.vmware.SviService.Admin.SviServiceAdmin.class.isAssignableFrom(serviceEndpointInterface)) {
                com.vmware.SviService.Admin.v3_5.Binding.SslBasicAuthAdminEndpointStub _stub = new com.vmware.SviService.Admin.v3_5.Binding.SslBasicAuthAdminEndpointStub(new java.net.URL(SviServiceAdminV1_1_address), this);
                _stub.setPortName(getSviServiceAdminV1_1WSDDServiceName());
                return _stub;
            }
            if (com.vmware.SviService.Admin.SviServiceAdmin.class.isAssignableFrom(serviceEndpointInterface)) {
                com.vmware.SviService.Admin.v3_5.Binding.SslBasicAuthAdminEndpointStub _stub = new com.vmware.SviService.Admin.v3_5.Binding.SslBasicAuthAdminEndpointStub(new java.net.URL(SviServiceAdminV2_0_address), this);
                _stub.setPortName(getSviServiceAdminV2_0WSDDServiceName());
                return _stub;
            }
            if (com.vmware.SviService.SviService.class.isAssignableFrom(serviceEndpointInterface)) {
                com.vmware.SviService.Admin.v3_5.Binding.SslBasicAuthEndpointStub _stub = new com.vmware.SviService.Admin.v3_5.Binding.SslBasicAuthEndpointStub(new java.net.URL(SviServiceV1_1_address), this);
                _stub.setPortName(getSviServiceV1_1WSDDServiceName());
                return _stub;
            }
            if (com.vmware.SviService.SviService.class.isAssignableFrom(serviceEndpointInterface)) {
                com.vmware.SviService.Admin.v3_5.Binding.SslBasicAuthEndpointStub _stub = new com.vmware.SviService.Admin.v3_5.Binding.SslBasicAuthEndpointStub(new java.net.URL(SviServiceV2_0_address), this);
                _stub.setPortName(getSviServiceV2_0WSDDServiceName());
                return _stub;
            }
        }
        catch (java.lang.Throwable t) {
            // Any failure during construction, including MalformedURLException, AxisFault or
            // NullPointerException, is rethrown as one ServiceException carrying the cause. This
            // differs from the named URL getters, which return null on AxisFault.
            throw new javax.xml.rpc.ServiceException(t);
        }
        // Reached when the interface matches neither SviServiceAdmin nor SviService, for example
        // java.rmi.Remote itself.
        throw new javax.xml.rpc.ServiceException("There is no stub implementation for the interface:  " + (serviceEndpointInterface == null ? "null" : serviceEndpointInterface.getName()));
    }

    /**
     * For the given interface, get the stub implementation.
     * If this service has no port for the given interface,
     * then ServiceException is thrown.
     */
    @Override
    public java.rmi.Remote getPort(javax.xml.namespace.QName portName, Class serviceEndpointInterface) throws javax.xml.rpc.ServiceException {
        // Without a port name, the choice falls back to the interface alone and the type-ordered
        // checks in getPort(Class).
        if (portName == null) {
            return getPort(serviceEndpointInterface);
        }
        // Only the local part is compared, so the QName namespace is ignored. A QName with any
        // namespace and local part "SviServiceV2_0" resolves to getSviServiceV2_0(). In that case
        // serviceEndpointInterface is not consulted at all.
        java.lang.String inputPortName = portName.getLocalPart();
        if ("SviServiceAdminV3_5".equals(inputPortName)) {
            // Goes through the named getter, so a construction AxisFault yields null here, while
            // the fallback branch below throws instead.
            return getSviServiceAdminV3_5();
        }
        else if ("SviServiceV3_5".equals(inputPortName)) {
            return getSviServiceV3_5();
        }
        else if ("SslBasicAuthAdminEndpoint".equals(inputPortName)) {
            return getSslBasicAuthAdminEndpoint();
        }
        else if ("SslBasicAuthEndpoint".equals(inputPortName)) {
            return getSslBasicAuthEndpoint();
        }
        else if ("SviServiceAdminV3_1".equals(inputPortName)) {
            return getSviServiceAdminV3_1();
        }
        else if ("SviServiceV3_1".equals(inputPortName)) {
            return getSviServiceV3_1();
        }
        else if ("SviServiceAdminV2_1".equals(inputPortName)) {
            return getSviServiceAdminV2_1();
        }
        else if ("SviServiceAdminV3_0".equals(inputPortName)) {
            return getSviServiceAdminV3_0();
        }
        else if ("SviServiceV2_1".equals(inputPortName)) {
            return getSviServiceV2_1();
        }
        else if ("SviServiceV3_0".equals(inputPortName)) {
            return getSviServiceV3_0();
        }
        else if ("SviServiceAdminV1_1".equals(inputPortName)) {
            return getSviServiceAdminV1_1();
        }
        else if ("SviServiceAdminV2_0".equals(inputPortName)) {
            return getSviServiceAdminV2_0();
        }
        else if ("SviServiceV1_1".equals(inputPortName)) {
            return getSviServiceV1_1();
        }
        else if ("SviServiceV2_0".equals(inputPortName)) {
            return getSviServiceV2_0();
        }
        else  {
            // An unknown local part falls back to type matching. For example, a QName "Other" with
            // SviService.class gets the SviServiceV3_5 stub, and then its port name is overwritten
            // with the full QName given.
            java.rmi.Remote _stub = getPort(serviceEndpointInterface);
            ((org.apache.axis.client.Stub) _stub).setPortName(portName);
            return _stub;
        }
    }

    @Override
    public javax.xml.namespace.QName getServiceName() {
        // Builds a new QName on each call. It uses the same namespace as the port QNames listed by
        // getPorts.
        return new javax.xml.namespace.QName("http://vmware.com/SviService/SviServer", "SviServer");
    }

    /**
     * Lazily filled by getPorts and kept for the life of this object.
     */
    private java.util.HashSet ports = null;

    @Override
    public java.util.Iterator getPorts() {
        // The set is built on the first call and reused afterwards; later calls return iterators
        // over the same fourteen QNames.
        if (ports == null) {
            ports = new java.util.HashSet();
            // Each local part here matches a name recognised by getPort(QName, Class) and
            // setEndpointAddress. The names are fixed, so changing a WSDD service name through its
            // setter does not change this list.
            ports.add(new javax.xml.namespace.QName("http://vmware.com/SviService/SviServer", "SviServiceAdminV3_5"));
            ports.add(new javax.xml.namespace.QName("http://vmware.com/SviService/SviServer", "SviServiceV3_5"));
            ports.add(new javax.xml.namespace.QName("http://vmware.com/SviService/SviServer", "SslBasicAuthAdminEndpoint"));
            ports.add(new javax.xml.namespace.QName("http://vmware.com/SviService/SviServer", "SslBasicAuthEndpoint"));
            ports.add(new javax.xml.namespace.QName("http://vmware.com/SviService/SviServer", "SviServiceAdminV3_1"));
            ports.add(new javax.xml.namespace.QName("http://vmware.com/SviService/SviServer", "SviServiceV3_1"));
            ports.add(new javax.xml.namespace.QName("http://vmware.com/SviService/SviServer", "SviServiceAdminV2_1"));
            ports.add(new javax.xml.namespace.QName("http://vmware.com/SviService/SviServer", "SviServiceAdminV3_0"));
            ports.add(new javax.xml.namespace.QName("http://vmware.com/SviService/SviServer", "SviServiceV2_1"));
            ports.add(new javax.xml.namespace.QName("http://vmware.com/SviService/SviServer", "SviServiceV3_0"));
            ports.add(new javax.xml.namespace.QName("http://vmware.com/SviService/SviServer", "SviServiceAdminV1_1"));
            ports.add(new javax.xml.namespace.QName("http://vmware.com/SviService/SviServer", "SviServiceAdminV2_0"));
            ports.add(new javax.xml.namespace.QName("http://vmware.com/SviService/SviServer", "SviServiceV1_1"));
            ports.add(new javax.xml.namespace.QName("http://vmware.com/SviService/SviServer", "SviServiceV2_0"));
        }
        // HashSet gives no fixed order, so callers must not rely on the order of the ports.
        return ports.iterator();
    }

    /**
    * Set the endpoint address for the specified port name.
    */
    public void setEndpointAddress(java.lang.String portName, java.lang.String address) throws javax.xml.rpc.ServiceException {

// String.equals against a literal makes a null portName fall through to the exception below rather
// than throw NullPointerException. Matching is exact and case-sensitive.
if ("SviServiceAdminV3_5".equals(portName)) {
            // Replaces only the stored string. A malformed address is reported later, when
            // getSviServiceAdminV3_5 or getPort parses it.
            setSviServiceAdminV3_5EndpointAddress(address);
        }
        else if ("SviServiceV3_5".equals(portName)) {
            setSviServiceV3_5EndpointAddress(address);
        }
        else if ("SslBasicAuthAdminEndpoint".equals(portName)) {
            setSslBasicAuthAdminEndpointEndpointAddress(address);
        }
        else if ("SslBasicAuthEndpoint".equals(portName)) {
            // The name "SslBasicAuthEndpoint" is the unversioned non-admin port; it has its own
            // address field, separate from the versioned SviService ports.
            setSslBasicAuthEndpointEndpointAddress(address);
        }
        else if ("SviServiceAdminV3_1".equals(portName)) {
            setSviServiceAdminV3_1EndpointAddress(address);
        }
        else if ("SviServiceV3_1".equals(portName)) {
            setSviServiceV3_1EndpointAddress(address);
        }
        else if ("SviServiceAdminV2_1".equals(portName)) {
            setSviServiceAdminV2_1EndpointAddress(address);
        }
        else if ("SviServiceAdminV3_0".equals(portName)) {
            setSviServiceAdminV3_0EndpointAddress(address);
        }
        else if ("SviServiceV2_1".equals(portName)) {
            setSviServiceV2_1EndpointAddress(address);
        }
        else if ("SviServiceV3_0".equals(portName)) {
            setSviServiceV3_0EndpointAddress(address);
        }
        else if ("SviServiceAdminV1_1".equals(portName)) {
            setSviServiceAdminV1_1EndpointAddress(address);
        }
        else if ("SviServiceAdminV2_0".equals(portName)) {
            setSviServiceAdminV2_0EndpointAddress(address);
        }
        else if ("SviServiceV1_1".equals(portName)) {
            setSviServiceV1_1EndpointAddress(address);
        }
        else if ("SviServiceV2_0".equals(portName)) {
            setSviServiceV2_0EndpointAddress(address);
        }
        else { // Unknown Port Name
            // Unknown names change no address; the caller gets a ServiceException.
            throw new javax.xml.rpc.ServiceException(" Cannot set Endpoint Address for Unknown Port" + portName);
        }
    }

    /**
    * Set the endpoint address for the specified port name.
    */
    public void setEndpointAddress(javax.xml.namespace.QName portName, java.lang.String address) throws javax.xml.rpc.ServiceException {
        // Only the local part is passed on, so any namespace is accepted. A null QName throws
        // NullPointerException before any lookup.
        setEndpointAddress(portName.getLocalPart(), address);
    }

}
