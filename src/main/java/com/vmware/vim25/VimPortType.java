package com.vmware.vim25;


import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * The public port of the management server: the session calls its callers make. Each operation
 * is declared as in {@link InternalVimPortType}, which carries the whole API on the same wire.
 */
@WebService(name = "VimPortType", targetNamespace = "urn:lanvolor")
@XmlSeeAlso({
    ObjectFactory.class
})
public interface VimPortType {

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
     * sessionManager * Creates a session with the server that reuses the session information (e.g.
     * authentication data) of your current session.
     * 
     * @param cloneTicket
     *     A ticket identifying a session to clone.
     * 
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidLoginFaultMsg
     * 
     */
    @WebMethod(operationName = "CloneSession", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CloneSession", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CloneSessionRequestType")
    @ResponseWrapper(localName = "CloneSessionResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CloneSessionResponse")
    public UserSession cloneSession(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "cloneTicket", targetNamespace = "urn:lanvolor")
        String cloneTicket)
        throws InvalidLoginFaultMsg, RuntimeFaultFaultMsg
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

}
