package com.vmware.vim25;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * JAX-WS builds a client proxy from this interface, so the annotation strings are the real
 * contract: operation names, element names, wrapper local names and the namespace must match what
 * the server expects, or calls fail.
 */
@WebService(name = "InternalVimPortType", targetNamespace = "urn:lanvolor")
@XmlSeeAlso({
    // JAXB adds every type reachable from ObjectFactory to the binding context, not only the types
    // named in the method signatures.
    ObjectFactory.class
})
public interface InternalVimPortType {


    /**
     * 
     * @param path
     * @param datacenter
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws InvalidDatastoreFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "FindByDatastorePath", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "FindByDatastorePath", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.FindByDatastorePathRequestType")
    @ResponseWrapper(localName = "FindByDatastorePathResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.FindByDatastorePathResponse")
    public ManagedObjectReference findByDatastorePath(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "datacenter", targetNamespace = "urn:lanvolor")
        ManagedObjectReference datacenter,
        @WebParam(name = "path", targetNamespace = "urn:lanvolor")
        String path)
        throws InvalidDatastoreFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param dnsName
     * @param vmSearch
     * @param datacenter
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "FindByDnsName", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "FindByDnsName", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.FindByDnsNameRequestType")
    @ResponseWrapper(localName = "FindByDnsNameResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.FindByDnsNameResponse")
    public ManagedObjectReference findByDnsName(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "datacenter", targetNamespace = "urn:lanvolor")
        ManagedObjectReference datacenter,
        @WebParam(name = "dnsName", targetNamespace = "urn:lanvolor")
        String dnsName,
        @WebParam(name = "vmSearch", targetNamespace = "urn:lanvolor")
        boolean vmSearch)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param ip
     * @param vmSearch
     * @param datacenter
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "FindByIp", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "FindByIp", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.FindByIpRequestType")
    @ResponseWrapper(localName = "FindByIpResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.FindByIpResponse")
    public ManagedObjectReference findByIp(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "datacenter", targetNamespace = "urn:lanvolor")
        ManagedObjectReference datacenter,
        @WebParam(name = "ip", targetNamespace = "urn:lanvolor")
        String ip,
        @WebParam(name = "vmSearch", targetNamespace = "urn:lanvolor")
        boolean vmSearch)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param inventoryPath
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "FindByInventoryPath", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "FindByInventoryPath", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.FindByInventoryPathRequestType")
    @ResponseWrapper(localName = "FindByInventoryPathResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.FindByInventoryPathResponse")
    public ManagedObjectReference findByInventoryPath(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "inventoryPath", targetNamespace = "urn:lanvolor")
        String inventoryPath)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param name
     * @param entity
     * @param _this
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "FindChild", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "FindChild", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.FindChildRequestType")
    @ResponseWrapper(localName = "FindChildResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.FindChildResponse")
    public ManagedObjectReference findChild(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "entity", targetNamespace = "urn:lanvolor")
        ManagedObjectReference entity,
        @WebParam(name = "name", targetNamespace = "urn:lanvolor")
        String name)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param instanceUuid
     * @param vmSearch
     * @param uuid
     * @param datacenter
     * @param _this
     * @return
     *     returns java.util.List<com.vmware.vim25.ManagedObjectReference>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "FindAllByUuid", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "FindAllByUuid", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.FindAllByUuidRequestType")
    @ResponseWrapper(localName = "FindAllByUuidResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.FindAllByUuidResponse")
    public List<ManagedObjectReference> findAllByUuid(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "datacenter", targetNamespace = "urn:lanvolor")
        ManagedObjectReference datacenter,
        @WebParam(name = "uuid", targetNamespace = "urn:lanvolor")
        String uuid,
        @WebParam(name = "vmSearch", targetNamespace = "urn:lanvolor")
        boolean vmSearch,
        @WebParam(name = "instanceUuid", targetNamespace = "urn:lanvolor")
        Boolean instanceUuid)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param dnsName
     * @param vmSearch
     * @param datacenter
     * @param _this
     * @return
     *     returns java.util.List<com.vmware.vim25.ManagedObjectReference>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "FindAllByDnsName", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "FindAllByDnsName", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.FindAllByDnsNameRequestType")
    @ResponseWrapper(localName = "FindAllByDnsNameResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.FindAllByDnsNameResponse")
    public List<ManagedObjectReference> findAllByDnsName(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "datacenter", targetNamespace = "urn:lanvolor")
        ManagedObjectReference datacenter,
        @WebParam(name = "dnsName", targetNamespace = "urn:lanvolor")
        String dnsName,
        @WebParam(name = "vmSearch", targetNamespace = "urn:lanvolor")
        boolean vmSearch)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param ip
     * @param vmSearch
     * @param datacenter
     * @param _this
     * @return
     *     returns java.util.List<com.vmware.vim25.ManagedObjectReference>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "FindAllByIp", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "FindAllByIp", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.FindAllByIpRequestType")
    @ResponseWrapper(localName = "FindAllByIpResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.FindAllByIpResponse")
    public List<ManagedObjectReference> findAllByIp(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "datacenter", targetNamespace = "urn:lanvolor")
        ManagedObjectReference datacenter,
        @WebParam(name = "ip", targetNamespace = "urn:lanvolor")
        String ip,
        @WebParam(name = "vmSearch", targetNamespace = "urn:lanvolor")
        boolean vmSearch)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * 
     * @return
     *     returns java.util.List<com.vmware.vim25.ServiceEndpoint>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryServiceEndpointList", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryServiceEndpointList", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryServiceEndpointListRequestType")
    @ResponseWrapper(localName = "QueryServiceEndpointListResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryServiceEndpointListResponse")
    public List<ServiceEndpoint> queryServiceEndpointList(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param endpoint
     * @param _this
     * @throws AlreadyExistsFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RegisterService", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "RegisterService", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RegisterServiceRequestType")
    @ResponseWrapper(localName = "RegisterServiceResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RegisterServiceResponse")
    public void registerService(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "endpoint", targetNamespace = "urn:lanvolor")
        ServiceEndpoint endpoint)
        throws AlreadyExistsFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param serviceKey
     * @param _this
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "UnregisterService", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UnregisterService", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UnregisterServiceRequestType")
    @ResponseWrapper(localName = "UnregisterServiceResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UnregisterServiceResponse")
    public void unregisterService(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "serviceKey", targetNamespace = "urn:lanvolor")
        String serviceKey)
        throws NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * 
     * @return
     *     returns javax.xml.datatype.XMLGregorianCalendar
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "CurrentTime", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CurrentTime", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CurrentTimeRequestType")
    @ResponseWrapper(localName = "CurrentTimeResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CurrentTimeResponse")
    public XMLGregorianCalendar currentTime(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * 
     * @return
     *     returns com.vmware.vim25.ServiceContent
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RetrieveServiceContent", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RetrieveServiceContent", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveServiceContentRequestType")
    @ResponseWrapper(localName = "RetrieveServiceContentResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveServiceContentResponse")
    public ServiceContent retrieveServiceContent(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * 
     * @return
     *     returns com.vmware.vim25.InternalServiceInstanceContent
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RetrieveInternalContent", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RetrieveInternalContent", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveInternalContentRequestType")
    @ResponseWrapper(localName = "RetrieveInternalContentResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveInternalContentResponse")
    public InternalServiceInstanceContent retrieveInternalContent(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param host
     * @param pool
     * @param testType
     * @param state
     * @param vm
     * @param _this
     * @return
     *     returns java.util.List<com.vmware.vim25.Event>
     * @throws InvalidStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ValidateMigration", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ValidateMigration", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ValidateMigrationRequestType")
    @ResponseWrapper(localName = "ValidateMigrationResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ValidateMigrationResponse")
    public List<Event> validateMigration(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        List<ManagedObjectReference> vm,
        @WebParam(name = "state", targetNamespace = "urn:lanvolor")
        VirtualMachinePowerState state,
        @WebParam(name = "testType", targetNamespace = "urn:lanvolor")
        List<String> testType,
        @WebParam(name = "pool", targetNamespace = "urn:lanvolor")
        ManagedObjectReference pool,
        @WebParam(name = "host", targetNamespace = "urn:lanvolor")
        ManagedObjectReference host)
        throws InvalidStateFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param compatibility
     * @param host
     * @param vm
     * @param _this
     * @return
     *     returns java.util.List<com.vmware.vim25.HostVMotionCompatibility>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryVMotionCompatibility", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryVMotionCompatibility", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryVMotionCompatibilityRequestType")
    @ResponseWrapper(localName = "QueryVMotionCompatibilityResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryVMotionCompatibilityResponse")
    public List<HostVMotionCompatibility> queryVMotionCompatibility(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vm,
        @WebParam(name = "host", targetNamespace = "urn:lanvolor")
        List<ManagedObjectReference> host,
        @WebParam(name = "compatibility", targetNamespace = "urn:lanvolor")
        List<String> compatibility)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * 
     * @return
     *     returns java.util.List<com.vmware.vim25.ProductComponentInfo>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RetrieveProductComponents", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RetrieveProductComponents", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveProductComponentsRequestType")
    @ResponseWrapper(localName = "RetrieveProductComponentsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveProductComponentsResponse")
    public List<ProductComponentInfo> retrieveProductComponents(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param location
     * @param serviceName
     * @param _this
     * @return
     *     returns java.util.List<com.vmware.vim25.ServiceManagerServiceInfo>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryServiceList", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryServiceList", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryServiceListRequestType")
    @ResponseWrapper(localName = "QueryServiceListResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryServiceListResponse")
    public List<ServiceManagerServiceInfo> queryServiceList(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "serviceName", targetNamespace = "urn:lanvolor")
        String serviceName,
        @WebParam(name = "location", targetNamespace = "urn:lanvolor")
        List<String> location)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param message
     * @param _this
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "UpdateServiceMessage", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UpdateServiceMessage", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateServiceMessageRequestType")
    @ResponseWrapper(localName = "UpdateServiceMessageResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateServiceMessageResponse")
    public void updateServiceMessage(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "message", targetNamespace = "urn:lanvolor")
        String message)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param locale
     * @param _this
     * @return
     *     returns com.vmware.vim25.UserSession
     * @throws InvalidLocaleFaultMsg
     * @throws InvalidLoginFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "LoginByToken", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "LoginByToken", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.LoginByTokenRequestType")
    @ResponseWrapper(localName = "LoginByTokenResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.LoginByTokenResponse")
    public UserSession loginByToken(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "locale", targetNamespace = "urn:lanvolor")
        String locale)
        throws InvalidLocaleFaultMsg, InvalidLoginFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param password
     * @param locale
     * @param userName
     * @param _this
     * @return
     *     returns com.vmware.vim25.UserSession
     * @throws InvalidLocaleFaultMsg
     * @throws InvalidLoginFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "Login", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "Login", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.LoginRequestType")
    @ResponseWrapper(localName = "LoginResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.LoginResponse")
    public UserSession login(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "userName", targetNamespace = "urn:lanvolor")
        String userName,
        @WebParam(name = "password", targetNamespace = "urn:lanvolor")
        String password,
        @WebParam(name = "locale", targetNamespace = "urn:lanvolor")
        String locale)
        throws InvalidLocaleFaultMsg, InvalidLoginFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param locale
     * @param base64Token
     * @param _this
     * @return
     *     returns com.vmware.vim25.UserSession
     * @throws InvalidLocaleFaultMsg
     * @throws InvalidLoginFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws SSPIChallengeFaultMsg
     */
    @WebMethod(operationName = "LoginBySSPI", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "LoginBySSPI", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.LoginBySSPIRequestType")
    @ResponseWrapper(localName = "LoginBySSPIResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.LoginBySSPIResponse")
    public UserSession loginBySSPI(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "base64Token", targetNamespace = "urn:lanvolor")
        String base64Token,
        @WebParam(name = "locale", targetNamespace = "urn:lanvolor")
        String locale)
        throws InvalidLocaleFaultMsg, InvalidLoginFaultMsg, RuntimeFaultFaultMsg, SSPIChallengeFaultMsg
    ;

    /**
     * 
     * @param locale
     * @param _this
     * @return
     *     returns com.vmware.vim25.UserSession
     * @throws InvalidLocaleFaultMsg
     * @throws InvalidLoginFaultMsg
     * @throws NoClientCertificateFaultMsg
     * @throws NotSupportedFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws UserNotFoundFaultMsg
     */
    @WebMethod(operationName = "LoginBySSLThumbprint", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "LoginBySSLThumbprint", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.LoginBySSLThumbprintRequestType")
    @ResponseWrapper(localName = "LoginBySSLThumbprintResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.LoginBySSLThumbprintResponse")
    public UserSession loginBySSLThumbprint(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "locale", targetNamespace = "urn:lanvolor")
        String locale)
        throws InvalidLocaleFaultMsg, InvalidLoginFaultMsg, NoClientCertificateFaultMsg, NotSupportedFaultMsg, RuntimeFaultFaultMsg, UserNotFoundFaultMsg
    ;

    /**
     * 
     * @param ticketData
     * @param _this
     * @return
     *     returns com.vmware.vim25.UserSession
     * @throws InvalidTicketFaultMsg
     * @throws NotSupportedFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws UserNotFoundFaultMsg
     */
    @WebMethod(operationName = "LoginBySessionTicket", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "LoginBySessionTicket", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.LoginBySessionTicketRequestType")
    @ResponseWrapper(localName = "LoginBySessionTicketResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.LoginBySessionTicketResponse")
    public UserSession loginBySessionTicket(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "ticketData", targetNamespace = "urn:lanvolor")
        String ticketData)
        throws InvalidTicketFaultMsg, NotSupportedFaultMsg, RuntimeFaultFaultMsg, UserNotFoundFaultMsg
    ;

    /**
     * 
     * @param serviceKey
     * @param _this
     * @return
     *     returns java.lang.String
     * @throws InvalidLoginFaultMsg
     * @throws NoHostFaultMsg
     * @throws NotFoundFaultMsg
     * @throws NotSupportedHostFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws TooManyTicketsFaultMsg
     */
    @WebMethod(operationName = "AcquireSessionTicket", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "AcquireSessionTicket", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AcquireSessionTicketRequestType")
    @ResponseWrapper(localName = "AcquireSessionTicketResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AcquireSessionTicketResponse")
    public String acquireSessionTicket(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "serviceKey", targetNamespace = "urn:lanvolor")
        String serviceKey)
        throws InvalidLoginFaultMsg, NoHostFaultMsg, NotFoundFaultMsg, NotSupportedHostFaultMsg, RuntimeFaultFaultMsg, TooManyTicketsFaultMsg
    ;

}
