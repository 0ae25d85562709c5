package com.vmware.vim25hic;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(
    name = "InternalVimPortType",
    targetNamespace = "urn:lanvolor"
)
@XmlSeeAlso({
    // Lists the ObjectFactory so that JAXB also builds every type that factory creates, not only
    // the types named in these method signatures. Results like the List of Event from
    // validateMigration and the fault details can carry subtypes that appear nowhere here, so
    // removing this entry would leave those elements unknown when a response is unmarshalled.
    com.vmware.vim25hic.ObjectFactory.class
})
public interface InternalVimPortType {


    // Each operation uses the wrapper style. The RequestWrapper and ResponseWrapper className
    // values must name existing generated classes, and each @WebParam name must match an element
    // of that request class. Renaming a Java parameter is harmless, but changing a name attribute
    // changes the message on the wire. The action string is sent as the SOAPAction and is
    // identical on every operation here, so editing only one makes it differ from the rest. This
    // is the only lookup here that also declares InvalidDatastoreFaultMsg, so callers must handle
    // that fault in addition to RuntimeFault.
    @WebMethod(operationName = "FindByDatastorePath", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "FindByDatastorePath", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.FindByDatastorePathRequestType")
    @ResponseWrapper(localName = "FindByDatastorePathResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.FindByDatastorePathResponse")
    public ManagedObjectReference findByDatastorePath(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "datacenter", targetNamespace = "urn:lanvolor")
        ManagedObjectReference datacenter,
        @WebParam(name = "path", targetNamespace = "urn:lanvolor")
        String path)
        throws InvalidDatastoreFaultMsg, RuntimeFaultFaultMsg
    ;

    // vmSearch is a primitive boolean, so a value is always sent. Leaving it out is impossible,
    // unlike instanceUuid on findAllByUuid, which is a Boolean and may be null. This method
    // returns a single reference, whereas findAllByDnsName with the same parameters returns a
    // List.
    @WebMethod(operationName = "FindByDnsName", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "FindByDnsName", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.FindByDnsNameRequestType")
    @ResponseWrapper(localName = "FindByDnsNameResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.FindByDnsNameResponse")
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

    // This has the same shape as findByDnsName. ip is a plain String, and this interface applies
    // no format check to it. A single reference is returned, while findAllByIp returns a List.
    @WebMethod(operationName = "FindByIp", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "FindByIp", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.FindByIpRequestType")
    @ResponseWrapper(localName = "FindByIpResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.FindByIpResponse")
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
     * Finds a managed object by its inventory path.
     * @return returns the reference to the found object
     * @param inventoryPath
     * @param _this
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "FindByInventoryPath", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "FindByInventoryPath", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.FindByInventoryPathRequestType")
    @ResponseWrapper(localName = "FindByInventoryPathResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.FindByInventoryPathResponse")
    public ManagedObjectReference findByInventoryPath(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "inventoryPath", targetNamespace = "urn:lanvolor")
        String inventoryPath)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Returns the child of an entity with the given name.
     * @return returns the reference to the child entity
     * @param name - retrieves child entity with specified name
     * @param entity - retrieves child of specified entity
     * @param _this
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "FindChild", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "FindChild", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.FindChildRequestType")
    @ResponseWrapper(localName = "FindChildResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.FindChildResponse")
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
     * Finds all managed objects with the given UUID.
     * @return returns references to all matching entities
     * @param datacenter
     * @param instanceUuid
     * @param vmSearch
     * @param uuid - UUID of entity to search for
     * @param _this
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "FindAllByUuid", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "FindAllByUuid", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.FindAllByUuidRequestType")
    @ResponseWrapper(localName = "FindAllByUuidResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.FindAllByUuidResponse")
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
     * Finds all managed objects with the given IP.
     * @return returns references to all matching entities
     * @param datacenter
     * @param ip - IP to search for
     * @param vmSearch
     * @param _this
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "FindAllByIp", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "FindAllByIp", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.FindAllByIpRequestType")
    @ResponseWrapper(localName = "FindAllByIpResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.FindAllByIpResponse")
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
     * Finds all managed objects with the given DNS Name.
     * @return returns references to all matching entities
     * @param datacenter
     * @param dnsName - DNS name to search for
     * @param vmSearch
     * @param _this
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "FindAllByDnsName", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "FindAllByDnsName", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.FindAllByDnsNameRequestType")
    @ResponseWrapper(localName = "FindAllByDnsNameResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.FindAllByDnsNameResponse")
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
     * Returns the list of service endpoints.
     * @return returns service end points
     * @param _this
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryServiceEndpointList", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryServiceEndpointList", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryServiceEndpointListRequestType")
    @ResponseWrapper(localName = "QueryServiceEndpointListResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryServiceEndpointListResponse")
    public List<ServiceEndpoint> queryServiceEndpointList(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Registers a service endpoint.
     * @param _this
     * @param endpoint
     * @throws AlreadyExistsFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RegisterService", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "RegisterService", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RegisterServiceRequestType")
    @ResponseWrapper(localName = "RegisterServiceResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RegisterServiceResponse")
    public void registerService(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "endpoint", targetNamespace = "urn:lanvolor")
        ServiceEndpoint endpoint)
        throws AlreadyExistsFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Unregisters a service endpoint.
     * @param _this
     * @param serviceKey
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "UnregisterService", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UnregisterService", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UnregisterServiceRequestType")
    @ResponseWrapper(localName = "UnregisterServiceResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UnregisterServiceResponse")
    public void unregisterService(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "serviceKey", targetNamespace = "urn:lanvolor")
        String serviceKey)
        throws NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    // The result is an XMLGregorianCalendar, the JAXB mapping of an XML date-time. It is not a
    // java.util.Date, so callers convert it themselves, for example with toGregorianCalendar().
    @WebMethod(operationName = "CurrentTime", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CurrentTime", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CurrentTimeRequestType")
    @ResponseWrapper(localName = "CurrentTimeResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CurrentTimeResponse")
    public XMLGregorianCalendar currentTime(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    // Like every operation here, this takes the managed object it runs against as the first
    // parameter, sent as the element named "_this". It declares only RuntimeFaultFaultMsg.
    @WebMethod(operationName = "RetrieveServiceContent", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RetrieveServiceContent", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RetrieveServiceContentRequestType")
    @ResponseWrapper(localName = "RetrieveServiceContentResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RetrieveServiceContentResponse")
    public ServiceContent retrieveServiceContent(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Retrieves the internal service instance content.
     * @return returns InternalServiceInstanceContent
     * @param _this
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RetrieveInternalContent", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RetrieveInternalContent", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RetrieveInternalContentRequestType")
    @ResponseWrapper(localName = "RetrieveInternalContentResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RetrieveInternalContentResponse")
    public InternalServiceInstanceContent retrieveInternalContent(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Validates whether a virtual machine or set of virtual machines can migrate to a specified host or resource pool.
     * @return returns the resulting events
     * @param pool - testing target resource pool
     * @param host - testing target host
     * @param vm - list of virtual machines to test
     * @param testType - test types to conduct
     * @param state
     * @param _this
     * @throws InvalidStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ValidateMigration", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ValidateMigration", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ValidateMigrationRequestType")
    @ResponseWrapper(localName = "ValidateMigrationResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ValidateMigrationResponse")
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
     * Returns information about compatibility between virtual machine and hosts for the purpose of migration with VMotion.
     * @return returns vMotion compatibility
     * @param host
     * @param vm
     * @param compatibility
     * @param _this
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryVMotionCompatibility", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryVMotionCompatibility", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryVMotionCompatibilityRequestType")
    @ResponseWrapper(localName = "QueryVMotionCompatibilityResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryVMotionCompatibilityResponse")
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

    // The result is a List of ProductComponentInfo, and only RuntimeFaultFaultMsg is declared.
    @WebMethod(operationName = "RetrieveProductComponents", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RetrieveProductComponents", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RetrieveProductComponentsRequestType")
    @ResponseWrapper(localName = "RetrieveProductComponentsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RetrieveProductComponentsResponse")
    public List<ProductComponentInfo> retrieveProductComponents(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Returns information about services known to the service manager.
     * @return returns the matching services
     * @param serviceName
     * @param location - service locations to filter by
     * @param _this
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryServiceList", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryServiceList", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryServiceListRequestType")
    @ResponseWrapper(localName = "QueryServiceListResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryServiceListResponse")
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
     * Updates the service message.
     * @param message
     * @param _this
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "UpdateServiceMessage", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UpdateServiceMessage", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateServiceMessageRequestType")
    @ResponseWrapper(localName = "UpdateServiceMessageResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateServiceMessageResponse")
    public void updateServiceMessage(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "message", targetNamespace = "urn:lanvolor")
        String message)
        throws RuntimeFaultFaultMsg
    ;

    // The only argument besides _this is the locale. Whatever authenticates this call therefore
    // has to travel outside these arguments. Callers must catch InvalidLogin and InvalidLocale as
    // separate faults.
    @WebMethod(operationName = "LoginByToken", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "LoginByToken", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.LoginByTokenRequestType")
    @ResponseWrapper(localName = "LoginByTokenResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.LoginByTokenResponse")
    public UserSession loginByToken(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "locale", targetNamespace = "urn:lanvolor")
        String locale)
        throws InvalidLocaleFaultMsg, InvalidLoginFaultMsg, RuntimeFaultFaultMsg
    ;

    // The user name, password and locale are sent as three separate String elements of the request
    // wrapper, in this order. The call returns the UserSession or ends in InvalidLocale,
    // InvalidLogin or RuntimeFault.
    @WebMethod(operationName = "Login", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "Login", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.LoginRequestType")
    @ResponseWrapper(localName = "LoginResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.LoginResponse")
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

    // This is the only login that can throw SSPIChallengeFaultMsg. Callers need a separate catch
    // for that fault in addition to InvalidLogin. The token is passed as a String that the caller
    // has already encoded, and nothing in this interface encodes or decodes it.
    @WebMethod(operationName = "LoginBySSPI", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "LoginBySSPI", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.LoginBySSPIRequestType")
    @ResponseWrapper(localName = "LoginBySSPIResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.LoginBySSPIResponse")
    public UserSession loginBySSPI(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "base64Token", targetNamespace = "urn:lanvolor")
        String base64Token,
        @WebParam(name = "locale", targetNamespace = "urn:lanvolor")
        String locale)
        throws InvalidLocaleFaultMsg, InvalidLoginFaultMsg, RuntimeFaultFaultMsg, SSPIChallengeFaultMsg
    ;

    // No credential is among the parameters, only the locale. The fault list includes
    // NoClientCertificate, NotSupported and UserNotFound, so this call can end in any of those as
    // well as the faults shared with the other logins.
    @WebMethod(operationName = "LoginBySSLThumbprint", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "LoginBySSLThumbprint", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.LoginBySSLThumbprintRequestType")
    @ResponseWrapper(localName = "LoginBySSLThumbprintResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.LoginBySSLThumbprintResponse")
    public UserSession loginBySSLThumbprint(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "locale", targetNamespace = "urn:lanvolor")
        String locale)
        throws InvalidLocaleFaultMsg, InvalidLoginFaultMsg, NoClientCertificateFaultMsg, NotSupportedFaultMsg, RuntimeFaultFaultMsg, UserNotFoundFaultMsg
    ;

    // This is the only login here without a locale parameter. The ticket is passed as an opaque
    // String in ticketData. Its fault list differs from the other logins: InvalidTicket appears in
    // place of InvalidLogin and InvalidLocale.
    @WebMethod(operationName = "LoginBySessionTicket", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "LoginBySessionTicket", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.LoginBySessionTicketRequestType")
    @ResponseWrapper(localName = "LoginBySessionTicketResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.LoginBySessionTicketResponse")
    public UserSession loginBySessionTicket(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "ticketData", targetNamespace = "urn:lanvolor")
        String ticketData)
        throws InvalidTicketFaultMsg, NotSupportedFaultMsg, RuntimeFaultFaultMsg, UserNotFoundFaultMsg
    ;

    /**
     * Acquires a session ticket for the specified service.
     * @param _this
     * @param serviceKey
     * @return returns String session ticket for accessing the specified service.
     * @throws InvalidLoginFaultMsg
     * @throws NoHostFaultMsg
     * @throws NotFoundFaultMsg
     * @throws NotSupportedHostFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws TooManyTicketsFaultMsg
     */
    @WebMethod(operationName = "AcquireSessionTicket", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "AcquireSessionTicket", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.AcquireSessionTicketRequestType")
    @ResponseWrapper(localName = "AcquireSessionTicketResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.AcquireSessionTicketResponse")
    public String acquireSessionTicket(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "serviceKey", targetNamespace = "urn:lanvolor")
        String serviceKey)
        throws InvalidLoginFaultMsg, NoHostFaultMsg, NotFoundFaultMsg, NotSupportedHostFaultMsg, RuntimeFaultFaultMsg, TooManyTicketsFaultMsg
    ;

}
