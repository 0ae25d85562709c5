package com.vmware.vim25;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(name = "InternalVimPortType", targetNamespace = "urn:lanvolor")
@XmlSeeAlso({
    // JAXB binds ObjectFactory and every type its factory methods reference, beyond the types
    // named in these signatures. That matters because results are declared as base types such as
    // Event, while the payload can carry subtypes marked with xsi:type. Without this entry, a
    // concrete subtype that no signature mentions is not in the binding context, so the response
    // cannot be read back as that subtype. The className values in the request and response
    // wrappers must name classes in this package, because the JAX-WS runtime loads them by name
    // when it builds the proxy or endpoint for this interface.
    ObjectFactory.class
})
public interface InternalVimPortType {


    /**
     * Read next events from the history collector.
     * 
     * @param maxCount
     *     Maximum number of events to be read.
     * @return
     *     returns java.util.List<com.vmware.vim25.Event>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ReadNextEvents", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ReadNextEvents", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ReadNextEventsRequestType")
    @ResponseWrapper(localName = "ReadNextEventsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ReadNextEventsResponse")
    public List<Event> readNextEvents(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "maxCount", targetNamespace = "urn:lanvolor")
        int maxCount)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Read previous events from the history collector.
     * 
     * @param maxCount
     *     Maximum number of events to be read.
     * @return
     *     returns java.util.List<com.vmware.vim25.Event>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ReadPreviousEvents", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ReadPreviousEvents", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ReadPreviousEventsRequestType")
    @ResponseWrapper(localName = "ReadPreviousEventsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ReadPreviousEventsResponse")
    public List<Event> readPreviousEvents(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "maxCount", targetNamespace = "urn:lanvolor")
        int maxCount)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Retrieve a list of argument descriptions for a specific event type.
     * 
     * @param eventTypeId
     *     Identifier of the requested event type.
     * @return
     *     returns java.util.List<com.vmware.vim25.EventArgDesc>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RetrieveArgumentDescription", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RetrieveArgumentDescription", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveArgumentDescriptionRequestType")
    @ResponseWrapper(localName = "RetrieveArgumentDescriptionResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RetrieveArgumentDescriptionResponse")
    public List<EventArgDesc> retrieveArgumentDescription(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "eventTypeId", targetNamespace = "urn:lanvolor")
        String eventTypeId)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Creates a collector to retrieve Event objects.
     * 
     * @param filter
     *     Criteria for selecting Event objects of interest.
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidStateFaultMsg
     */
    @WebMethod(operationName = "CreateCollectorForEvents", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CreateCollectorForEvents", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateCollectorForEventsRequestType")
    @ResponseWrapper(localName = "CreateCollectorForEventsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateCollectorForEventsResponse")
    public ManagedObjectReference createCollectorForEvents(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "filter", targetNamespace = "urn:lanvolor")
        EventFilterSpec filter)
        throws InvalidStateFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Logs a user event on the given entity.
     * 
     * @param entity
     *     Reference to the entity on which to log this event
     * @param msg
     *     The Message attached to the event.
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "LogUserEvent", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "LogUserEvent", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.LogUserEventRequestType")
    @ResponseWrapper(localName = "LogUserEventResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.LogUserEventResponse")
    public void logUserEvent(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "entity", targetNamespace = "urn:lanvolor")
        ManagedObjectReference entity,
        @WebParam(name = "msg", targetNamespace = "urn:lanvolor")
        String msg)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Queries events based on some filtering criteria defined in EventFilterSpec.
     * 
     * @param filter
     *     Criteria for selecting Event objects of interest.
     * @return
     *     returns java.util.List<com.vmware.vim25.Event>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryEvents", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryEvents", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryEventsRequestType")
    @ResponseWrapper(localName = "QueryEventsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryEventsResponse")
    public List<Event> queryEvents(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "filter", targetNamespace = "urn:lanvolor")
        EventFilterSpec filter)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Queries events based on a list of Event IDs.
     * 
     * @param eventIds
     *     List of event identifiers
     * @return
     *     returns java.util.List<com.vmware.vim25.Event>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryEventsById", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryEventsById", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryEventsByIdRequestType")
    @ResponseWrapper(localName = "QueryEventsByIdResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryEventsByIdResponse")
    public List<Event> queryEventsById(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "eventIds", targetNamespace = "urn:lanvolor")
        List<Integer> eventIds)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Post a user-defined event.
     * 
     * @param eventToPost
     *     Event being posted
     * @param taskInfo
     *     Information about the task being posted
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidEventFaultMsg
     */
    @WebMethod(operationName = "PostEvent", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "PostEvent", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.PostEventRequestType")
    @ResponseWrapper(localName = "PostEventResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.PostEventResponse")
    public void postEvent(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "eventToPost", targetNamespace = "urn:lanvolor")
        Event eventToPost,
        @WebParam(name = "taskInfo", targetNamespace = "urn:lanvolor")
        TaskInfo taskInfo)
        throws InvalidEventFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Queries the last events matching the LastEventFilterSpec criteria.
     * 
     * @param filter
     *     Filtering criteria.
     * @return
     *     returns java.util.List<com.vmware.vim25.Event>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryLastEvent", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryLastEvent", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryLastEventRequestType")
    @ResponseWrapper(localName = "QueryLastEventResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryLastEventResponse")
    public List<Event> queryLastEvent(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "filter", targetNamespace = "urn:lanvolor")
        LastEventFilterSpec filter)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Join a Windows Active Directory domain.
     * 
     * @param domainName
     *     Lightweight directory access protocol (LDAP) domain name.
     * @param password
     *     Password to join the domain.
     * @param userName
     *     User to join the domain.
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     * @throws ActiveDirectoryFaultFaultMsg
     * @throws HostConfigFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws InvalidLoginFaultMsg
     */
    @WebMethod(operationName = "JoinDomain_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "JoinDomain_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.JoinDomainRequestType")
    @ResponseWrapper(localName = "JoinDomain_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.JoinDomainTaskResponse")
    public ManagedObjectReference joinDomainTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "domainName", targetNamespace = "urn:lanvolor")
        String domainName,
        @WebParam(name = "userName", targetNamespace = "urn:lanvolor")
        String userName,
        @WebParam(name = "password", targetNamespace = "urn:lanvolor")
        String password)
        throws ActiveDirectoryFaultFaultMsg, HostConfigFaultFaultMsg, InvalidLoginFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg
    ;

    /**
     * Join a Windows Active Directory domain through a Cell Access Manager server.
     * 
     * @param domainName
     *     Lightweight directory access protocol (LDAP) domain name.
     * @param camServer
     *     Cell access manager server FQHN.
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     * @throws ActiveDirectoryFaultFaultMsg
     * @throws HostConfigFaultFaultMsg
     * @throws InvalidStateFaultMsg
     */
    @WebMethod(operationName = "JoinDomainWithCAM_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "JoinDomainWithCAM_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.JoinDomainWithCAMRequestType")
    @ResponseWrapper(localName = "JoinDomainWithCAM_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.JoinDomainWithCAMTaskResponse")
    public ManagedObjectReference joinDomainWithCAMTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "domainName", targetNamespace = "urn:lanvolor")
        String domainName,
        @WebParam(name = "camServer", targetNamespace = "urn:lanvolor")
        String camServer)
        throws ActiveDirectoryFaultFaultMsg, HostConfigFaultFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg
    ;

    /**
     * Import a Cell Access Manager SSL server certificate.
     * 
     * @param certPath
     *     Path to Cell Access Manager Certificate.
     * @param camServer
     *     Cell access manager server FQHN.
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     * @throws FileNotFoundFaultMsg
     * @throws ActiveDirectoryFaultFaultMsg
     */
    @WebMethod(operationName = "ImportCertificateForCAM_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ImportCertificateForCAM_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ImportCertificateForCAMRequestType")
    @ResponseWrapper(localName = "ImportCertificateForCAM_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ImportCertificateForCAMTaskResponse")
    public ManagedObjectReference importCertificateForCAMTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "certPath", targetNamespace = "urn:lanvolor")
        String certPath,
        @WebParam(name = "camServer", targetNamespace = "urn:lanvolor")
        String camServer)
        throws ActiveDirectoryFaultFaultMsg, FileNotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Leave current domain.
     * 
     * @param force
     *     Boolean flag indicating whether or not to force the computer account out of the domain.
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     * @throws ActiveDirectoryFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws AuthMinimumAdminPermissionFaultMsg
     */
    @WebMethod(operationName = "LeaveCurrentDomain_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "LeaveCurrentDomain_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.LeaveCurrentDomainRequestType")
    @ResponseWrapper(localName = "LeaveCurrentDomain_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.LeaveCurrentDomainTaskResponse")
    public ManagedObjectReference leaveCurrentDomainTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "force", targetNamespace = "urn:lanvolor")
        boolean force)
        throws ActiveDirectoryFaultFaultMsg, AuthMinimumAdminPermissionFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg
    ;

    /**
     * Enable the smart card authentication on the host.
     * 
     * @throws HostConfigFaultFaultMsg
     * @throws ActiveDirectoryFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "EnableSmartCardAuthentication", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "EnableSmartCardAuthentication", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.EnableSmartCardAuthenticationRequestType")
    @ResponseWrapper(localName = "EnableSmartCardAuthenticationResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.EnableSmartCardAuthenticationResponse")
    public void enableSmartCardAuthentication(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws ActiveDirectoryFaultFaultMsg, HostConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Installs the provided certificate into the trusted store.
     * 
     * @param cert
     *     The certificate to install in trust store.
     * @throws HostConfigFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "InstallSmartCardTrustAnchor", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "InstallSmartCardTrustAnchor", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.InstallSmartCardTrustAnchorRequestType")
    @ResponseWrapper(localName = "InstallSmartCardTrustAnchorResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.InstallSmartCardTrustAnchorResponse")
    public void installSmartCardTrustAnchor(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "cert", targetNamespace = "urn:lanvolor")
        String cert)
        throws HostConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Replaces the trust anchors in the trusted store with the provided certificates.
     * 
     * @param certs
     *     The certificates to install in trust store.
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ReplaceSmartCardTrustAnchors", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "ReplaceSmartCardTrustAnchors", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ReplaceSmartCardTrustAnchorsRequestType")
    @ResponseWrapper(localName = "ReplaceSmartCardTrustAnchorsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ReplaceSmartCardTrustAnchorsResponse")
    public void replaceSmartCardTrustAnchors(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "certs", targetNamespace = "urn:lanvolor")
        List<String> certs)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Removes the trusted certificate with the given issuer and serial number.
     * 
     * @param issuer
     *     The certificate issuer for the certificate to be removed.
     * @param serial
     *     The serial number of the certificate to be removed.
     * @throws HostConfigFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RemoveSmartCardTrustAnchor", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "RemoveSmartCardTrustAnchor", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RemoveSmartCardTrustAnchorRequestType")
    @ResponseWrapper(localName = "RemoveSmartCardTrustAnchorResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RemoveSmartCardTrustAnchorResponse")
    public void removeSmartCardTrustAnchor(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "issuer", targetNamespace = "urn:lanvolor")
        String issuer,
        @WebParam(name = "serial", targetNamespace = "urn:lanvolor")
        String serial)
        throws HostConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Removes the trusted certificate with the given fingerprint.
     * 
     * @param fingerprint
     *     The certificate fingerprint.
     * @param digest
     *     The digest used in certificate fingerprint.
     * @throws HostConfigFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RemoveSmartCardTrustAnchorByFingerprint", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "RemoveSmartCardTrustAnchorByFingerprint", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RemoveSmartCardTrustAnchorByFingerprintRequestType")
    @ResponseWrapper(localName = "RemoveSmartCardTrustAnchorByFingerprintResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RemoveSmartCardTrustAnchorByFingerprintResponse")
    public void removeSmartCardTrustAnchorByFingerprint(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "fingerprint", targetNamespace = "urn:lanvolor")
        String fingerprint,
        @WebParam(name = "digest", targetNamespace = "urn:lanvolor")
        String digest)
        throws HostConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * List the installed smart card trust anchors.
     * 
     * @return
     *     returns java.util.List<java.lang.String>
     * @throws HostConfigFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ListSmartCardTrustAnchors", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ListSmartCardTrustAnchors", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ListSmartCardTrustAnchorsRequestType")
    @ResponseWrapper(localName = "ListSmartCardTrustAnchorsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ListSmartCardTrustAnchorsResponse")
    public List<String> listSmartCardTrustAnchors(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws HostConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Disable the smart card authentication on the host.
     * 
     * @throws HostConfigFaultFaultMsg
     * @throws ActiveDirectoryFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "DisableSmartCardAuthentication", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "DisableSmartCardAuthentication", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DisableSmartCardAuthenticationRequestType")
    @ResponseWrapper(localName = "DisableSmartCardAuthenticationResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DisableSmartCardAuthenticationResponse")
    public void disableSmartCardAuthentication(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws ActiveDirectoryFaultFaultMsg, HostConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Change the autostart settings for this host.
     * 
     * @param spec
     *     new AutoStart settings for this host
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ReconfigureAutostart", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "ReconfigureAutostart", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ReconfigureAutostartRequestType")
    @ResponseWrapper(localName = "ReconfigureAutostartResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ReconfigureAutostartResponse")
    public void reconfigureAutostart(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        HostAutoStartManagerConfig spec)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Power on the configured VMs.
     * 
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "AutoStartPowerOn", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "AutoStartPowerOn", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AutoStartPowerOnRequestType")
    @ResponseWrapper(localName = "AutoStartPowerOnResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AutoStartPowerOnResponse")
    public void autoStartPowerOn(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Power off the configured VMs.
     * 
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "AutoStartPowerOff", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "AutoStartPowerOff", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AutoStartPowerOffRequestType")
    @ResponseWrapper(localName = "AutoStartPowerOffResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AutoStartPowerOffResponse")
    public void autoStartPowerOff(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Returns the boot device information for the host.
     * 
     * @return
     *     returns com.vmware.vim25.HostBootDeviceInfo
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryBootDevices", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryBootDevices", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryBootDevicesRequestType")
    @ResponseWrapper(localName = "QueryBootDevicesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryBootDevicesResponse")
    public HostBootDeviceInfo queryBootDevices(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Updates the boot device of the host.
     * 
     * @param key
     *     Key of the boot device.
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "UpdateBootDevice", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UpdateBootDevice", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateBootDeviceRequestType")
    @ResponseWrapper(localName = "UpdateBootDeviceResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateBootDeviceResponse")
    public void updateBootDevice(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "key", targetNamespace = "urn:lanvolor")
        String key)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Configures the host cache.
     * 
     * @param spec
     *     Configuration for the host cache.
     * @return
     *     returns com.vmware.vim25.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ConfigureHostCache_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ConfigureHostCache_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ConfigureHostCacheRequestType")
    @ResponseWrapper(localName = "ConfigureHostCache_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ConfigureHostCacheTaskResponse")
    public ManagedObjectReference configureHostCacheTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        HostCacheConfigurationSpec spec)
        throws RuntimeFaultFaultMsg
    ;

}
