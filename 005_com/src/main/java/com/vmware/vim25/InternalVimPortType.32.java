package com.vmware.vim25;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * <p>Service endpoint interface of the internal VIM API.</p>
 * 
 */
@WebService(name = "InternalVimPortType", targetNamespace = "urn:lanvolor")
@XmlSeeAlso({
    // Listing ObjectFactory here makes JAXB bind it, and the classes it references, along with
    // this interface. The method signatures only reach their declared types, such as Event in the
    // List<Event> results or the Event passed to postEvent. A subtype that is sent on the wire but
    // named nowhere in these signatures can be bound to its own class only through this entry. Any
    // type that must round-trip through these operations therefore has to be reachable from a
    // signature here or through ObjectFactory.
    ObjectFactory.class
})
public interface InternalVimPortType {


    /**
     * <p>Fetches the status of the keys identified by the given key identifiers.</p>
     * 
     * @param _this
     *     The managed object on which the method is invoked.
     * @param keyIds
     *     The identifiers of the keys to check.
     * @param checkKeyBitMap
     *     Bit map selecting the checks to perform.
     * @return
     *     returns java.util.List<com.vmware.vim25.CryptoManagerKmipCryptoKeyStatus>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryCryptoKeyStatus", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryCryptoKeyStatus", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryCryptoKeyStatusRequestType")
    @ResponseWrapper(localName = "QueryCryptoKeyStatusResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryCryptoKeyStatusResponse")
    public List<CryptoManagerKmipCryptoKeyStatus> queryCryptoKeyStatus(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "keyIds", targetNamespace = "urn:lanvolor")
        List<CryptoKeyId> keyIds,
        @WebParam(name = "checkKeyBitMap", targetNamespace = "urn:lanvolor")
        int checkKeyBitMap)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * <p>Registers a KMS cluster as a key provider.</p>
     * 
     * @param _this
     *     The managed object on which the method is invoked.
     * @param clusterId
     *     The identifier of the KMS cluster to be registered.
     * @param managementType
     *     The management type of the KMS cluster to be registered.
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RegisterKmsCluster", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "RegisterKmsCluster", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RegisterKmsClusterRequestType")
    @ResponseWrapper(localName = "RegisterKmsClusterResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RegisterKmsClusterResponse")
    public void registerKmsCluster(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "clusterId", targetNamespace = "urn:lanvolor")
        KeyProviderId clusterId,
        @WebParam(name = "managementType", targetNamespace = "urn:lanvolor")
        String managementType)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * <p>Unregisters a KMS cluster from the registered key providers.</p>
     * 
     * @param _this
     *     The managed object on which the method is invoked.
     * @param clusterId
     *     The identifier of the KMS cluster to be unregistered.
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "UnregisterKmsCluster", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "UnregisterKmsCluster", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UnregisterKmsClusterRequestType")
    @ResponseWrapper(localName = "UnregisterKmsClusterResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UnregisterKmsClusterResponse")
    public void unregisterKmsCluster(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "clusterId", targetNamespace = "urn:lanvolor")
        KeyProviderId clusterId)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * <p>Returns the list of registered KMS clusters and, optionally, their KMS servers.</p>
     * 
     * @param _this
     *     The managed object on which the method is invoked.
     * @param includeKmsServers
     *     if True, also return the KMS servers associated with each KMS cluster
     * @param managementTypeFilter
     *     if set, will only list KMS clusters matching the management type filter
     * @param statusFilter
     *     if set, will only list KMS clusters matching the connection status filter
     * @return
     *     returns java.util.List<com.vmware.vim25.KmipClusterInfo>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ListKmsClusters", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ListKmsClusters", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ListKmsClustersRequestType")
    @ResponseWrapper(localName = "ListKmsClustersResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ListKmsClustersResponse")
    public List<KmipClusterInfo> listKmsClusters(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "includeKmsServers", targetNamespace = "urn:lanvolor")
        Boolean includeKmsServers,
        @WebParam(name = "managementTypeFilter", targetNamespace = "urn:lanvolor")
        Integer managementTypeFilter,
        @WebParam(name = "statusFilter", targetNamespace = "urn:lanvolor")
        Integer statusFilter)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Returns an array of event data objects
     * 
     * @param _this
     *     Reference to the event history collector that we are reading the next set of events for.
     * @param maxCount
     *     The maximum number of events to retrieve.
     * @return
     *     returns java.util.List<com.vmware.vim25.Event>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ReadNextEvents", action = "urn:lanvolor/7.0.2.0")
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
     * Returns an array of event data
     * 
     * @param _this
     *     Reference to the event history collector that we are reading the previous set of events for.
     * @param maxCount
     *     The maximum number of events to retrieve.
     * @return
     *     returns java.util.List<com.vmware.vim25.Event>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ReadPreviousEvents", action = "urn:lanvolor/7.0.2.0")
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
     * Retrieves information about event arguments
     * 
     * @param _this
     *     The managed object on which the method is invoked.
     * @param eventTypeId
     *     Event type ID specified when description is to be obtained.
     * @return
     *     returns java.util.List<com.vmware.vim25.EventArgDesc>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RetrieveArgumentDescription", action = "urn:lanvolor/7.0.2.0")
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
     * Creates an event history collector and returns a reference to it.
     * 
     * @param _this
     *     The managed object that we are creating the event history collector for.
     * @param filter
     *     Filter criteria.
     * @return
     *     returns ManagedObjectReference
     * @throws InvalidStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "CreateCollectorForEvents", action = "urn:lanvolor/7.0.2.0")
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
     * Logs a user event
     * 
     * @param _this
     *     The managed object on which the method is invoked.
     * @param entity
     *     Indicates which entity the event is associated with.
     * @param msg
     *     Description of event
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "LogUserEvent", action = "urn:lanvolor/7.0.2.0")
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
     * Given a filter, return the possibly empty set of Event objects
     * 
     * @param _this
     *     The managed object on which the method is invoked.
     * @param filter
     *     return only events which match the filter
     * @return
     *     returns java.util.List<com.vmware.vim25.Event>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryEvents", action = "urn:lanvolor/7.0.2.0")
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
     * Given a set of event ids, return the matching events.
     * 
     * @param _this
     *     The managed object on which the method is invoked.
     * @param eventIds
     *     Ids of the events to return
     * @return
     *     returns java.util.List<com.vmware.vim25.Event>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryEventsById", action = "urn:lanvolor/7.0.2.0")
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
     * Posts an event.
     * 
     * @param _this
     *     The managed object on which the method is invoked.
     * @param eventToPost
     *     Event to post
     * @param taskInfo
     *     Optional task in whose context the event is posted.
     * @throws InvalidEventFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "PostEvent", action = "urn:lanvolor/7.0.2.0")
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
     * Returns a list of events that matches the properties in the filter spec.
     * 
     * @param _this
     *     The managed object on which the method is invoked.
     * @param filter
     *     Filter criteria.
     * @return
     *     returns java.util.List<com.vmware.vim25.Event>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryLastEvent", action = "urn:lanvolor/7.0.2.0")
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
     * The<code>JoinDomain_Task</code> enables a host to join an Active Directory domain.
     * 
     * @param _this
     *     The managed object on which this action is to be performed.
     * @param domainName
     *     The name of the domain.
     * @param userName
     *     User name to be used for logging in to the server.
     * @param password
     *     Password to be used for logging into the server.
     * @return
     *     returns ManagedObjectReference
     * @throws ActiveDirectoryFaultFaultMsg
     * @throws HostConfigFaultFaultMsg
     * @throws InvalidLoginFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     */
    @WebMethod(operationName = "JoinDomain_Task", action = "urn:lanvolor/7.0.2.0")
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
     * @param _this
     *     The managed object on which this action is to be performed.
     * @param domainName
     *     The name of the domain.
     * @param camServer
     *     Address of the CAM server.
     * @return
     *     returns ManagedObjectReference
     * @throws ActiveDirectoryFaultFaultMsg
     * @throws HostConfigFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     */
    @WebMethod(operationName = "JoinDomainWithCAM_Task", action = "urn:lanvolor/7.0.2.0")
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
     * Import the certificate for the CAM server, from a specific location.
     * 
     * @param _this
     *     The managed object on which this action is to be performed.
     * @param certPath
     *     Path for the location of the certificate.
     * @param camServer
     *     Address of the CAM Server.
     * @return
     *     returns ManagedObjectReference
     * @throws ActiveDirectoryFaultFaultMsg
     * @throws FileNotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ImportCertificateForCAM_Task", action = "urn:lanvolor/7.0.2.0")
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
     * Exits the joined domain.
     * 
     * @param _this
     *     The managed object on which this action is to be performed.
     * @param force
     *     Whether the host should leave the domain forcibly.
     * @return
     *     returns ManagedObjectReference
     * @throws ActiveDirectoryFaultFaultMsg
     * @throws AuthMinimumAdminPermissionFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     */
    @WebMethod(operationName = "LeaveCurrentDomain_Task", action = "urn:lanvolor/7.0.2.0")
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
     * Enables smart card user authentication.
     * 
     * @param _this
     *     The managed object on which this action is to be performed.
     * @throws ActiveDirectoryFaultFaultMsg
     * @throws HostConfigFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "EnableSmartCardAuthentication", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "EnableSmartCardAuthentication", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.EnableSmartCardAuthenticationRequestType")
    @ResponseWrapper(localName = "EnableSmartCardAuthenticationResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.EnableSmartCardAuthenticationResponse")
    public void enableSmartCardAuthentication(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws ActiveDirectoryFaultFaultMsg, HostConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Installs a smart card trust anchor.
     * 
     * @param _this
     *     The managed object on which this action is to be performed.
     * @param cert
     *     The certificate to be used as trust anchor.
     * @throws HostConfigFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "InstallSmartCardTrustAnchor", action = "urn:lanvolor/7.0.2.0")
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
     * Replace existing smart card trust anchors with a new set of certificates.
     * 
     * @param _this
     *     The managed object on which this action is to be performed.
     * @param certs
     *     The certificates to be used as trust anchors.
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ReplaceSmartCardTrustAnchors", action = "urn:lanvolor/7.0.2.0")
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
     * Removes a smart card trust anchor identified by issuer and serial number.
     * 
     * @param _this
     *     The managed object on which this action is to be performed.
     * @param issuer
     *     The issuer of the certificate that should be removed.
     * @param serial
     *     The serial number of the certificate that should be removed.
     * @throws HostConfigFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RemoveSmartCardTrustAnchor", action = "urn:lanvolor/7.0.2.0")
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
     * Removes a smart card trust anchor identified by its fingerprint.
     * 
     * @param _this
     *     The managed object on which this action is to be performed.
     * @param fingerprint
     *     The fingerprint of the certificate that should be removed.
     * @param digest
     *     The hash algorithm used for the fingerprint.
     * @throws HostConfigFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RemoveSmartCardTrustAnchorByFingerprint", action = "urn:lanvolor/7.0.2.0")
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
     * Lists all smart card trust anchors.
     * 
     * @param _this
     *     The managed object on which this action is to be performed.
     * @return
     *     returns java.util.List<java.lang.String>
     * @throws HostConfigFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ListSmartCardTrustAnchors", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ListSmartCardTrustAnchors", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ListSmartCardTrustAnchorsRequestType")
    @ResponseWrapper(localName = "ListSmartCardTrustAnchorsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ListSmartCardTrustAnchorsResponse")
    public List<String> listSmartCardTrustAnchors(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws HostConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Disables smart card user authentication.
     * 
     * @param _this
     *     The managed object on which this action is to be performed.
     * @throws ActiveDirectoryFaultFaultMsg
     * @throws HostConfigFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "DisableSmartCardAuthentication", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "DisableSmartCardAuthentication", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DisableSmartCardAuthenticationRequestType")
    @ResponseWrapper(localName = "DisableSmartCardAuthenticationResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DisableSmartCardAuthenticationResponse")
    public void disableSmartCardAuthentication(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws ActiveDirectoryFaultFaultMsg, HostConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Downloads the description tree.
     * 
     * @param _this
     *     The managed object on which the method is invoked.
     * @return
     *     returns byte[]
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "DownloadDescriptionTree", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "DownloadDescriptionTree", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DownloadDescriptionTreeRequestType")
    @ResponseWrapper(localName = "DownloadDescriptionTreeResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DownloadDescriptionTreeResponse")
    public byte[] downloadDescriptionTree(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

}
