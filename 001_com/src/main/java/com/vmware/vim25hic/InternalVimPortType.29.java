package com.vmware.vim25hic;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * This interface is the client view of one SOAP port type. The name and targetNamespace here must
 * match the port type in the service description, and every parameter, result and wrapper element
 * in this file repeats the same "urn:lanvolor" namespace. Changing one of them without the
 * others makes the runtime build messages the server will not match to any operation.
 */
@WebService(name = "InternalVimPortType", targetNamespace = "urn:lanvolor")
@XmlSeeAlso({
    // Listing the factory makes JAXB add every type the factory can create to the binding context,
    // not just the types named in these signatures. Without it, a subtype of Event,
    // EventFilterSpec or another declared type could appear in a message while being unknown to
    // the context.
    com.vmware.vim25hic.ObjectFactory.class
})
public interface InternalVimPortType {


    /**
     * 
     * @param maxCount
     * @param _this
     * @return
     *     returns java.util.List<com.vmware.vim25hic.Event>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ReadNextEvents", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ReadNextEvents", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ReadNextEventsRequestType")
    @ResponseWrapper(localName = "ReadNextEventsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ReadNextEventsResponse")
    public List<Event> readNextEvents(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "maxCount", targetNamespace = "urn:lanvolor")
        int maxCount)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param maxCount
     * @param _this
     * @return
     *     returns java.util.List<com.vmware.vim25hic.Event>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ReadPreviousEvents", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ReadPreviousEvents", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ReadPreviousEventsRequestType")
    @ResponseWrapper(localName = "ReadPreviousEventsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ReadPreviousEventsResponse")
    public List<Event> readPreviousEvents(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "maxCount", targetNamespace = "urn:lanvolor")
        int maxCount)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param eventTypeId
     * @param _this
     * @return
     *     returns java.util.List<com.vmware.vim25hic.EventArgDesc>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RetrieveArgumentDescription", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RetrieveArgumentDescription", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RetrieveArgumentDescriptionRequestType")
    @ResponseWrapper(localName = "RetrieveArgumentDescriptionResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RetrieveArgumentDescriptionResponse")
    public List<EventArgDesc> retrieveArgumentDescription(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "eventTypeId", targetNamespace = "urn:lanvolor")
        String eventTypeId)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param filter
     * @param _this
     * @return
     *     returns com.vmware.vim25hic.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidStateFaultMsg
     */
    @WebMethod(operationName = "CreateCollectorForEvents", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CreateCollectorForEvents", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CreateCollectorForEventsRequestType")
    @ResponseWrapper(localName = "CreateCollectorForEventsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CreateCollectorForEventsResponse")
    public ManagedObjectReference createCollectorForEvents(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "filter", targetNamespace = "urn:lanvolor")
        EventFilterSpec filter)
        throws InvalidStateFaultMsg , RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param msg
     * @param entity
     * @param _this
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "LogUserEvent", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "LogUserEvent", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.LogUserEventRequestType")
    @ResponseWrapper(localName = "LogUserEventResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.LogUserEventResponse")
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
     * 
     * @param filter
     * @param _this
     * @return
     *     returns java.util.List<com.vmware.vim25hic.Event>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryEvents", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryEvents", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryEventsRequestType")
    @ResponseWrapper(localName = "QueryEventsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryEventsResponse")
    public List<Event> queryEvents(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "filter", targetNamespace = "urn:lanvolor")
        EventFilterSpec filter)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param eventIds
     * @param _this
     * @return
     *     returns java.util.List<com.vmware.vim25hic.Event>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryEventsById", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryEventsById", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryEventsByIdRequestType")
    @ResponseWrapper(localName = "QueryEventsByIdResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryEventsByIdResponse")
    public List<Event> queryEventsById(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "eventIds", targetNamespace = "urn:lanvolor")
        List<Integer> eventIds)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param eventToPost
     * @param taskInfo
     * @param _this
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidEventFaultMsg
     */
    @WebMethod(operationName = "PostEvent", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "PostEvent", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.PostEventRequestType")
    @ResponseWrapper(localName = "PostEventResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.PostEventResponse")
    public void postEvent(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "eventToPost", targetNamespace = "urn:lanvolor")
        Event eventToPost,
        @WebParam(name = "taskInfo", targetNamespace = "urn:lanvolor")
        TaskInfo taskInfo)
        throws InvalidEventFaultMsg , RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param filter
     * @param _this
     * @return
     *     returns java.util.List<com.vmware.vim25hic.Event>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryLastEvent", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryLastEvent", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryLastEventRequestType")
    @ResponseWrapper(localName = "QueryLastEventResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryLastEventResponse")
    public List<Event> queryLastEvent(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "filter", targetNamespace = "urn:lanvolor")
        LastEventFilterSpec filter)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param password
     * @param userName
     * @param domainName
     * @param _this
     * @return
     *     returns com.vmware.vim25hic.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     * @throws HostConfigFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws InvalidLoginFaultMsg
     * @throws ActiveDirectoryFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     */
    @WebMethod(operationName = "JoinDomain_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "JoinDomain_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.JoinDomainRequestType")
    @ResponseWrapper(localName = "JoinDomain_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.JoinDomainTaskResponse")
    public ManagedObjectReference joinDomainTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "domainName", targetNamespace = "urn:lanvolor")
        String domainName,
        @WebParam(name = "userName", targetNamespace = "urn:lanvolor")
        String userName,
        @WebParam(name = "password", targetNamespace = "urn:lanvolor")
        String password)
        throws ActiveDirectoryFaultFaultMsg , HostConfigFaultFaultMsg , InvalidLoginFaultMsg , InvalidStateFaultMsg , RuntimeFaultFaultMsg , TaskInProgressFaultMsg
    ;

    /**
     * 
     * @param camServer
     * @param domainName
     * @param _this
     * @return
     *     returns com.vmware.vim25hic.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     * @throws HostConfigFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws ActiveDirectoryFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     */
    @WebMethod(operationName = "JoinDomainWithCAM_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "JoinDomainWithCAM_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.JoinDomainWithCAMRequestType")
    @ResponseWrapper(localName = "JoinDomainWithCAM_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.JoinDomainWithCAMTaskResponse")
    public ManagedObjectReference joinDomainWithCAMTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "domainName", targetNamespace = "urn:lanvolor")
        String domainName,
        @WebParam(name = "camServer", targetNamespace = "urn:lanvolor")
        String camServer)
        throws ActiveDirectoryFaultFaultMsg , HostConfigFaultFaultMsg , InvalidStateFaultMsg , RuntimeFaultFaultMsg , TaskInProgressFaultMsg
    ;

    /**
     * 
     * @param certPath
     * @param camServer
     * @param _this
     * @return
     *     returns com.vmware.vim25hic.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     * @throws FileNotFoundFaultMsg
     * @throws ActiveDirectoryFaultFaultMsg
     */
    @WebMethod(operationName = "ImportCertificateForCAM_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ImportCertificateForCAM_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ImportCertificateForCAMRequestType")
    @ResponseWrapper(localName = "ImportCertificateForCAM_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ImportCertificateForCAMTaskResponse")
    public ManagedObjectReference importCertificateForCAMTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "certPath", targetNamespace = "urn:lanvolor")
        String certPath,
        @WebParam(name = "camServer", targetNamespace = "urn:lanvolor")
        String camServer)
        throws ActiveDirectoryFaultFaultMsg , FileNotFoundFaultMsg , RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param force
     * @param _this
     * @return
     *     returns com.vmware.vim25hic.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     * @throws AuthMinimumAdminPermissionFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws ActiveDirectoryFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     */
    @WebMethod(operationName = "LeaveCurrentDomain_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "LeaveCurrentDomain_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.LeaveCurrentDomainRequestType")
    @ResponseWrapper(localName = "LeaveCurrentDomain_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.LeaveCurrentDomainTaskResponse")
    public ManagedObjectReference leaveCurrentDomainTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "force", targetNamespace = "urn:lanvolor")
        boolean force)
        throws ActiveDirectoryFaultFaultMsg , AuthMinimumAdminPermissionFaultMsg , InvalidStateFaultMsg , RuntimeFaultFaultMsg , TaskInProgressFaultMsg
    ;

    /**
     * 
     * @param _this
     * @throws RuntimeFaultFaultMsg
     * @throws HostConfigFaultFaultMsg
     * @throws ActiveDirectoryFaultFaultMsg
     */
    @WebMethod(operationName = "EnableSmartCardAuthentication", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "EnableSmartCardAuthentication", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.EnableSmartCardAuthenticationRequestType")
    @ResponseWrapper(localName = "EnableSmartCardAuthenticationResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.EnableSmartCardAuthenticationResponse")
    public void enableSmartCardAuthentication(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws ActiveDirectoryFaultFaultMsg , HostConfigFaultFaultMsg , RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param cert
     * @param _this
     * @throws RuntimeFaultFaultMsg
     * @throws HostConfigFaultFaultMsg
     */
    @WebMethod(operationName = "InstallSmartCardTrustAnchor", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "InstallSmartCardTrustAnchor", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.InstallSmartCardTrustAnchorRequestType")
    @ResponseWrapper(localName = "InstallSmartCardTrustAnchorResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.InstallSmartCardTrustAnchorResponse")
    public void installSmartCardTrustAnchor(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "cert", targetNamespace = "urn:lanvolor")
        String cert)
        throws HostConfigFaultFaultMsg , RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param certs
     * @param _this
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ReplaceSmartCardTrustAnchors", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "ReplaceSmartCardTrustAnchors", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ReplaceSmartCardTrustAnchorsRequestType")
    @ResponseWrapper(localName = "ReplaceSmartCardTrustAnchorsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ReplaceSmartCardTrustAnchorsResponse")
    public void replaceSmartCardTrustAnchors(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "certs", targetNamespace = "urn:lanvolor")
        List<String> certs)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param serial
     * @param issuer
     * @param _this
     * @throws RuntimeFaultFaultMsg
     * @throws HostConfigFaultFaultMsg
     */
    @WebMethod(operationName = "RemoveSmartCardTrustAnchor", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "RemoveSmartCardTrustAnchor", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RemoveSmartCardTrustAnchorRequestType")
    @ResponseWrapper(localName = "RemoveSmartCardTrustAnchorResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RemoveSmartCardTrustAnchorResponse")
    public void removeSmartCardTrustAnchor(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "issuer", targetNamespace = "urn:lanvolor")
        String issuer,
        @WebParam(name = "serial", targetNamespace = "urn:lanvolor")
        String serial)
        throws HostConfigFaultFaultMsg , RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param digest
     * @param fingerprint
     * @param _this
     * @throws RuntimeFaultFaultMsg
     * @throws HostConfigFaultFaultMsg
     */
    @WebMethod(operationName = "RemoveSmartCardTrustAnchorByFingerprint", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "RemoveSmartCardTrustAnchorByFingerprint", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RemoveSmartCardTrustAnchorByFingerprintRequestType")
    @ResponseWrapper(localName = "RemoveSmartCardTrustAnchorByFingerprintResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RemoveSmartCardTrustAnchorByFingerprintResponse")
    public void removeSmartCardTrustAnchorByFingerprint(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "fingerprint", targetNamespace = "urn:lanvolor")
        String fingerprint,
        @WebParam(name = "digest", targetNamespace = "urn:lanvolor")
        String digest)
        throws HostConfigFaultFaultMsg , RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @return
     *     returns java.util.List<java.lang.String>
     * @throws RuntimeFaultFaultMsg
     * @throws HostConfigFaultFaultMsg
     */
    @WebMethod(operationName = "ListSmartCardTrustAnchors", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ListSmartCardTrustAnchors", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ListSmartCardTrustAnchorsRequestType")
    @ResponseWrapper(localName = "ListSmartCardTrustAnchorsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ListSmartCardTrustAnchorsResponse")
    public List<String> listSmartCardTrustAnchors(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws HostConfigFaultFaultMsg , RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @throws RuntimeFaultFaultMsg
     * @throws HostConfigFaultFaultMsg
     * @throws ActiveDirectoryFaultFaultMsg
     */
    @WebMethod(operationName = "DisableSmartCardAuthentication", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "DisableSmartCardAuthentication", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DisableSmartCardAuthenticationRequestType")
    @ResponseWrapper(localName = "DisableSmartCardAuthenticationResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.DisableSmartCardAuthenticationResponse")
    public void disableSmartCardAuthentication(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws ActiveDirectoryFaultFaultMsg , HostConfigFaultFaultMsg , RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param spec
     * @param _this
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ReconfigureAutostart", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "ReconfigureAutostart", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ReconfigureAutostartRequestType")
    @ResponseWrapper(localName = "ReconfigureAutostartResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ReconfigureAutostartResponse")
    public void reconfigureAutostart(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        HostAutoStartManagerConfig spec)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "AutoStartPowerOn", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "AutoStartPowerOn", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.AutoStartPowerOnRequestType")
    @ResponseWrapper(localName = "AutoStartPowerOnResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.AutoStartPowerOnResponse")
    public void autoStartPowerOn(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "AutoStartPowerOff", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "AutoStartPowerOff", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.AutoStartPowerOffRequestType")
    @ResponseWrapper(localName = "AutoStartPowerOffResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.AutoStartPowerOffResponse")
    public void autoStartPowerOff(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @return
     *     returns com.vmware.vim25hic.HostBootDeviceInfo
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryBootDevices", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryBootDevices", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryBootDevicesRequestType")
    @ResponseWrapper(localName = "QueryBootDevicesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryBootDevicesResponse")
    public HostBootDeviceInfo queryBootDevices(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param key
     * @param _this
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "UpdateBootDevice", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UpdateBootDevice", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateBootDeviceRequestType")
    @ResponseWrapper(localName = "UpdateBootDeviceResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateBootDeviceResponse")
    public void updateBootDevice(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "key", targetNamespace = "urn:lanvolor")
        String key)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param spec
     * @param _this
     * @return
     *     returns com.vmware.vim25hic.ManagedObjectReference
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ConfigureHostCache_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ConfigureHostCache_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ConfigureHostCacheRequestType")
    @ResponseWrapper(localName = "ConfigureHostCache_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ConfigureHostCacheTaskResponse")
    public ManagedObjectReference configureHostCacheTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        HostCacheConfigurationSpec spec)
        throws RuntimeFaultFaultMsg
    ;

}
