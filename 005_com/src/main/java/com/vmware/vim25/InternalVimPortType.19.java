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

@WebService(name = "InternalVimPortType", targetNamespace = "urn:lanvolor")
@XmlSeeAlso({
    // Listing ObjectFactory puts every type that factory creates into the JAXB context, not just
    // the types reachable from these method signatures. Without it, a reply whose xsi:type names a
    // subtype of a declared type, such as an element of the List<Event> from validateMigration,
    // could not be unmarshalled as that subtype. Keep ObjectFactory in step with the generated
    // types so such replies keep their concrete class.
    ObjectFactory.class
})
public interface InternalVimPortType {


    /**
     * Unregisters a service.
     * 
     * @param serviceKey
     *     Key of the service registration to remove.
     * @param _this
     *     Reference to the managed object.
     * @throws RuntimeFaultFaultMsg
     * @throws NotFoundFaultMsg
     */
    @WebMethod(operationName = "UnregisterService", action = "urn:lanvolor/7.0.2.0")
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
     * Returns the current time of the server.
     * 
     * @param _this
     *     Reference to the managed object.
     * @return
     *     The current time.
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "CurrentTime", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CurrentTime", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CurrentTimeRequestType")
    @ResponseWrapper(localName = "CurrentTimeResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CurrentTimeResponse")
    public XMLGregorianCalendar currentTime(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Retrieves the service content.
     * 
     * @param _this
     *     Reference to the managed object.
     * @return
     *     returns ServiceContent : Service content
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RetrieveServiceContent", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RetrieveServiceContent", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveServiceContentRequestType")
    @ResponseWrapper(localName = "RetrieveServiceContentResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveServiceContentResponse")
    public ServiceContent retrieveServiceContent(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Retrieves the internal service instance content.
     * 
     * @param _this
     *     Reference to the managed object.
     * @return
     *     returns InternalServiceInstanceContent
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RetrieveInternalContent", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RetrieveInternalContent", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveInternalContentRequestType")
    @ResponseWrapper(localName = "RetrieveInternalContentResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveInternalContentResponse")
    public InternalServiceInstanceContent retrieveInternalContent(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Checks whether virtual machines can migrate to a specified resource pool or host.
     * 
     * @param vm
     *     References to the virtual machines to migrate.
     * @param state
     *     Power state of the virtual machines.
     * @param _this
     *     Reference to the managed object.
     * @param host
     *     Target host.
     * @param pool
     *     Target resource pool.
     * @param testType
     *     Test types to run.
     * @return
     *     returns a list of Event objects.
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidStateFaultMsg
     */
    @WebMethod(operationName = "ValidateMigration", action = "urn:lanvolor/7.0.2.0")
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
     * Queries the vMotion compatibility of a virtual machine with a set of hosts.
     * 
     * @param host
     *     References to the hosts to check.
     * @param vm
     *     Reference to the virtual machine.
     * @param _this
     *     Reference to the managed object.
     * @param compatibility
     *     Compatibility types to check.
     * @return
     *     returns a list of HostVMotionCompatibility objects.
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryVMotionCompatibility", action = "urn:lanvolor/7.0.2.0")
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
     * Returns product component information.
     * 
     * @param _this
     *     Reference to the managed object.
     * @return
     *     returns a list of ProductComponentInfo object
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RetrieveProductComponents", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RetrieveProductComponents", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveProductComponentsRequestType")
    @ResponseWrapper(localName = "RetrieveProductComponentsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveProductComponentsResponse")
    public List<ProductComponentInfo> retrieveProductComponents(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Queries information about registered services.
     * 
     * @param serviceName
     *     Name of the service for which to return information.
     * @param location
     *     Location information used to select services.
     * @param _this
     *     Reference to the managed object.
     * @return
     *     List of ServiceManagerServiceInfo objects.
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryServiceList", action = "urn:lanvolor/7.0.2.0")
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
     * Updates the service message.
     * 
     * @param message
     *     The new message.
     * @param _this
     *     Reference to the managed object.
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "UpdateServiceMessage", action = "urn:lanvolor/7.0.2.0")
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
     * Logs in by token.
     * 
     * @param _this
     *     Reference to the session manager.
     * @param locale
     *     Locale for this client connection.
     * @return
     *     returns UserSession : Session object corresponding to the newly logged in user.
     * @throws InvalidLoginFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidLocaleFaultMsg
     */
    @WebMethod(operationName = "LoginByToken", action = "urn:lanvolor/7.0.2.0")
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
     * Logs in to the server and creates a session.
     * 
     * @param _this
     *     Reference to the session manager.
     * @param locale
     *     Locale for this client connection.
     * @param password
     *     Plain-text password
     * @param userName
     *     The user to log in.
     * @return
     *     The session of the logged in user.
     * @throws InvalidLoginFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidLocaleFaultMsg
     */
    @WebMethod(operationName = "Login", action = "urn:lanvolor/7.0.2.0")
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
     * Logs in using SSPI authentication.
     * 
     * @param _this
     *     Reference to the session manager.
     * @param locale
     *     Locale for this client connection.
     * @param base64Token
     *     Base 64 encoded SSPI token.
     * @return
     *     returns a UserSession object corresponding to the newly logged in user.
     * @throws InvalidLoginFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws SSPIChallengeFaultMsg
     * @throws InvalidLocaleFaultMsg
     */
    @WebMethod(operationName = "LoginBySSPI", action = "urn:lanvolor/7.0.2.0")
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
     * Logs in by SSL thumbprint.
     * 
     * @param _this
     *     Reference to the session manager.
     * @param locale
     *     Locale for client connection.
     * @return
     *     returns a UserSession object. 
     * @throws InvalidLoginFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws NotSupportedFaultMsg
     * @throws UserNotFoundFaultMsg
     * @throws NoClientCertificateFaultMsg
     * @throws InvalidLocaleFaultMsg
     */
    @WebMethod(operationName = "LoginBySSLThumbprint", action = "urn:lanvolor/7.0.2.0")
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
     * Logs in with a session ticket.
     * 
     * @param _this
     *     Reference to the session manager.
     * @param ticketData
     *     The session ticket.
     * @return
     *     returns UserSession. 
     * @throws InvalidTicketFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws NotSupportedFaultMsg
     * @throws UserNotFoundFaultMsg
     */
    @WebMethod(operationName = "LoginBySessionTicket", action = "urn:lanvolor/7.0.2.0")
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
     * Acquires a session ticket.
     * 
     * @param serviceKey
     *     Key of the service registration.
     * @param _this
     *     Reference to the session manager.
     * @return
     *     returns the session ticket.
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidLoginFaultMsg
     * @throws TooManyTicketsFaultMsg
     * @throws NotFoundFaultMsg
     * @throws NoHostFaultMsg
     * @throws NotSupportedHostFaultMsg
     */
    @WebMethod(operationName = "AcquireSessionTicket", action = "urn:lanvolor/7.0.2.0")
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

    /**
     * Ends the current session.
     * 
     * @param _this
     *     Reference to the session manager.
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "Logout", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "Logout", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.LogoutRequestType")
    @ResponseWrapper(localName = "LogoutResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.LogoutResponse")
    public void logout(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Acquires a local ticket.
     * 
     * @param userName
     *     User name for login.
     * @param _this
     *     Reference to the session manager.
     * @return
     *     returns a SessionManagerLocalTicket object. 
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidLoginFaultMsg
     */
    @WebMethod(operationName = "AcquireLocalTicket", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "AcquireLocalTicket", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AcquireLocalTicketRequestType")
    @ResponseWrapper(localName = "AcquireLocalTicketResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AcquireLocalTicketResponse")
    public SessionManagerLocalTicket acquireLocalTicket(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "userName", targetNamespace = "urn:lanvolor")
        String userName)
        throws InvalidLoginFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Acquires a generic service ticket.
     * 
     * @param spec
     *     Specification of the request. See SessionManagerServiceRequestSpec.
     * @param _this
     *     Reference to the session manager.
     * @return
     *     returns a SessionManagerGenericServiceTicket object.
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "AcquireGenericServiceTicket", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "AcquireGenericServiceTicket", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AcquireGenericServiceTicketRequestType")
    @ResponseWrapper(localName = "AcquireGenericServiceTicketResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AcquireGenericServiceTicketResponse")
    public SessionManagerGenericServiceTicket acquireGenericServiceTicket(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        SessionManagerServiceRequestSpec spec)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Terminates sessions.
     * 
     * @param sessionId
     *     Identifiers of the sessions to terminate.
     * @param _this
     *     Reference to the session manager.
     * @throws RuntimeFaultFaultMsg
     * @throws NotFoundFaultMsg
     */
    @WebMethod(operationName = "TerminateSession", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "TerminateSession", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.TerminateSessionRequestType")
    @ResponseWrapper(localName = "TerminateSessionResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.TerminateSessionResponse")
    public void terminateSession(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "sessionId", targetNamespace = "urn:lanvolor")
        List<String> sessionId)
        throws NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Sets the locale for the current session.
     * 
     * @param locale
     *     The locale to set.
     * @param _this
     *     Reference to the session manager.
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidLocaleFaultMsg
     */
    @WebMethod(operationName = "SetLocale", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "SetLocale", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.SetLocaleRequestType")
    @ResponseWrapper(localName = "SetLocaleResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.SetLocaleResponse")
    public void setLocale(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "locale", targetNamespace = "urn:lanvolor")
        String locale)
        throws InvalidLocaleFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Logs in an extension by subject name.
     * 
     * @param _this
     *     Reference to the session manager.
     * @param extensionKey
     *     Key of the extension to log in.
     * @param locale
     *     Locale for client connection.
     * @return
     *     returns a UserSession object.
     * @throws InvalidLoginFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws NoSubjectNameFaultMsg
     * @throws NoClientCertificateFaultMsg
     * @throws InvalidLocaleFaultMsg
     * @throws NotFoundFaultMsg
     */
    @WebMethod(operationName = "LoginExtensionBySubjectName", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "LoginExtensionBySubjectName", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.LoginExtensionBySubjectNameRequestType")
    @ResponseWrapper(localName = "LoginExtensionBySubjectNameResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.LoginExtensionBySubjectNameResponse")
    public UserSession loginExtensionBySubjectName(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "extensionKey", targetNamespace = "urn:lanvolor")
        String extensionKey,
        @WebParam(name = "locale", targetNamespace = "urn:lanvolor")
        String locale)
        throws InvalidLocaleFaultMsg, InvalidLoginFaultMsg, NoClientCertificateFaultMsg, NoSubjectNameFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Logs in an extension by certificate.
     * 
     * @param _this
     *     Reference to the session manager.
     * @param extensionKey
     *     Key of the extension to log in.
     * @param locale
     *     Locale for client connection.
     * @return
     *     returns a UserSession object. 
     * @throws InvalidLoginFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws NoClientCertificateFaultMsg
     * @throws InvalidLocaleFaultMsg
     */
    @WebMethod(operationName = "LoginExtensionByCertificate", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "LoginExtensionByCertificate", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.LoginExtensionByCertificateRequestType")
    @ResponseWrapper(localName = "LoginExtensionByCertificateResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.LoginExtensionByCertificateResponse")
    public UserSession loginExtensionByCertificate(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "extensionKey", targetNamespace = "urn:lanvolor")
        String extensionKey,
        @WebParam(name = "locale", targetNamespace = "urn:lanvolor")
        String locale)
        throws InvalidLocaleFaultMsg, InvalidLoginFaultMsg, NoClientCertificateFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Impersonates another user in the current session.
     * 
     * @param _this
     *     Reference to the session manager.
     * @param locale
     *     Locale for this client connection.
     * @param userName
     *     The user to impersonate.
     * @return
     *     The session after impersonation.
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidLocaleFaultMsg
     * @throws InvalidLoginFaultMsg
     */
    @WebMethod(operationName = "ImpersonateUser", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ImpersonateUser", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ImpersonateUserRequestType")
    @ResponseWrapper(localName = "ImpersonateUserResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ImpersonateUserResponse")
    public UserSession impersonateUser(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "userName", targetNamespace = "urn:lanvolor")
        String userName,
        @WebParam(name = "locale", targetNamespace = "urn:lanvolor")
        String locale)
        throws InvalidLocaleFaultMsg, InvalidLoginFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Determines whether a session is active.
     * 
     * @param _this
     *     Reference to the session manager.
     * @param userName
     *     User name of the session to check.
     * @param sessionID
     *     Identifier of the session to check.
     * @return
     *     returns true or false.
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "SessionIsActive", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "SessionIsActive", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.SessionIsActiveRequestType")
    @ResponseWrapper(localName = "SessionIsActiveResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.SessionIsActiveResponse")
    public boolean sessionIsActive(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "sessionID", targetNamespace = "urn:lanvolor")
        String sessionID,
        @WebParam(name = "userName", targetNamespace = "urn:lanvolor")
        String userName)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Acquires a clone ticket.
     * 
     * @param _this
     *     Reference to the session manager.
     * @return
     *     returns a ticket for a clone session.
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "AcquireCloneTicket", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "AcquireCloneTicket", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AcquireCloneTicketRequestType")
    @ResponseWrapper(localName = "AcquireCloneTicketResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AcquireCloneTicketResponse")
    public String acquireCloneTicket(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

}
