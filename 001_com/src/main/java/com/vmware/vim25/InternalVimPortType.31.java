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

@WebService(targetNamespace = "urn:lanvolor", name = "InternalVimPortType")
@XmlSeeAlso({com.vmware.vim25.ObjectFactory.class})
public interface InternalVimPortType {

    // This operation and createVvolDatastore take different spec types: VvolDatastoreSpec here and
    // HostDatastoreSystemVvolDatastoreSpec there. They also declare different faults:
    // FileNotFoundFault here and NotFoundFault there. The two are not interchangeable, and
    // switching a caller between them changes both the spec it must build and the exceptions it
    // must catch. The new datastore is returned as a ManagedObjectReference in the "returnval"
    // element.
    @WebMethod(operationName = "CreateVvolDatastoreInternal", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CreateVvolDatastoreInternal", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateVvolDatastoreInternalRequestType")
    @ResponseWrapper(localName = "CreateVvolDatastoreInternalResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateVvolDatastoreInternalResponse")
    public ManagedObjectReference createVvolDatastoreInternal(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        VvolDatastoreSpec spec
    )
        throws DuplicateNameFaultMsg, FileNotFoundFaultMsg, HostConfigFaultFaultMsg, InvalidNameFaultMsg, RuntimeFaultFaultMsg
    ;

    // This is the non-internal form of the create call. The fault list includes NotFoundFault but
    // not FileNotFoundFault, so catch blocks written for createVvolDatastoreInternal do not carry
    // over unchanged.
    @WebMethod(operationName = "CreateVvolDatastore", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CreateVvolDatastore", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateVvolDatastoreRequestType")
    @ResponseWrapper(localName = "CreateVvolDatastoreResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateVvolDatastoreResponse")
    public ManagedObjectReference createVvolDatastore(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        HostDatastoreSystemVvolDatastoreSpec spec
    )
        throws DuplicateNameFaultMsg, HostConfigFaultFaultMsg, InvalidNameFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    // This call removes exactly one datastore. Because it has no @WebResult, it returns nothing,
    // and success is signalled only by the absence of a fault. ResourceInUseFault and
    // NotFoundFault are checked exceptions here. The list-based removeDatastoreExTask does not
    // declare them.
    @WebMethod(operationName = "RemoveDatastore", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "RemoveDatastore", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RemoveDatastoreRequestType")
    @ResponseWrapper(localName = "RemoveDatastoreResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RemoveDatastoreResponse")
    public void removeDatastore(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "datastore", targetNamespace = "urn:lanvolor")
        ManagedObjectReference datastore
    )
        throws HostConfigFaultFaultMsg, NotFoundFaultMsg, ResourceInUseFaultMsg, RuntimeFaultFaultMsg
    ;

    // The wire name keeps the "_Task" suffix, but the Java method and the wrapper classes drop it.
    // A search for the Java name will not find "RemoveDatastoreEx_Task", and renaming the method
    // does not change the element sent. The list goes out as one repeated "datastore" element per
    // entry, in list order. An empty list sends no datastore element at all, so the receiving side
    // gets a request that names nothing to remove. Only HostConfigFault and RuntimeFault are
    // declared here. Unlike removeDatastore, this method has no NotFound or ResourceInUse fault,
    // so a caller moving from the single form to this one must not expect those checked
    // exceptions. The result comes back as a ManagedObjectReference in "returnval", not as void.
    @WebMethod(operationName = "RemoveDatastoreEx_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RemoveDatastoreEx_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RemoveDatastoreExRequestType")
    @ResponseWrapper(localName = "RemoveDatastoreEx_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RemoveDatastoreExTaskResponse")
    public ManagedObjectReference removeDatastoreExTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "datastore", targetNamespace = "urn:lanvolor")
        List<ManagedObjectReference> datastore
    )
        throws HostConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    // Both the user name and the password travel as plain string elements inside the SOAP body.
    // Any protection for them comes from the transport used by the port, not from this method.
    // There is no @WebResult, so the response wrapper carries no "returnval" and the method
    // returns void. InvalidStateFault is declared only here among these datastore operations, so
    // it must be caught as its own checked exception.
    @WebMethod(operationName = "ConfigureDatastorePrincipal", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "ConfigureDatastorePrincipal", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ConfigureDatastorePrincipalRequestType")
    @ResponseWrapper(localName = "ConfigureDatastorePrincipalResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ConfigureDatastorePrincipalResponse")
    public void configureDatastorePrincipal(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "userName", targetNamespace = "urn:lanvolor")
        String userName,
        @WebParam(name = "password", targetNamespace = "urn:lanvolor")
        String password
    )
        throws HostConfigFaultFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg
    ;

    // The only argument is the target reference "_this". Each unresolved volume arrives as a
    // repeated "returnval" element and becomes one list entry, in the order received. Only
    // RuntimeFault is declared, so any other fault surfaces as an unchecked SOAP fault exception.
    @WebMethod(operationName = "QueryUnresolvedVmfsVolumes", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryUnresolvedVmfsVolumes", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryUnresolvedVmfsVolumesRequestType")
    @ResponseWrapper(localName = "QueryUnresolvedVmfsVolumesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryUnresolvedVmfsVolumesResponse")
    public List<HostUnresolvedVmfsVolume> queryUnresolvedVmfsVolumes(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this
    )
        throws RuntimeFaultFaultMsg
    ;

    // This method also drops the "_Task" suffix on the Java side while keeping it on the wire. It
    // returns a ManagedObjectReference rather than void. VmfsAmbiguousMountFault is declared only
    // on this operation, so callers that resignature volumes must handle it on top of
    // HostConfigFault. Any fault not named in a throws clause reaches the caller as an unchecked
    // SOAP fault exception instead of one of the *FaultMsg types.
    @WebMethod(operationName = "ResignatureUnresolvedVmfsVolume_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ResignatureUnresolvedVmfsVolume_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ResignatureUnresolvedVmfsVolumeRequestType")
    @ResponseWrapper(localName = "ResignatureUnresolvedVmfsVolume_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ResignatureUnresolvedVmfsVolumeTaskResponse")
    public ManagedObjectReference resignatureUnresolvedVmfsVolumeTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "resolutionSpec", targetNamespace = "urn:lanvolor")
        HostUnresolvedVmfsResignatureSpec resolutionSpec
    )
        throws HostConfigFaultFaultMsg, RuntimeFaultFaultMsg, VmfsAmbiguousMountFaultMsg
    ;

    /**
     * 
     * @param eventType
     * @param datastore
     * @param _this
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "NotifyDatastore", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "NotifyDatastore", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.NotifyDatastoreRequestType")
    @ResponseWrapper(localName = "NotifyDatastoreResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.NotifyDatastoreResponse")
    public void notifyDatastore(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "eventType", targetNamespace = "urn:lanvolor")
        String eventType,
        @WebParam(name = "datastore", targetNamespace = "urn:lanvolor")
        List<ManagedObjectReference> datastore
    )
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param vmIds
     * @param _this
     * @return
     *     returns java.util.List<com.vmware.vim25.HostDatastoreSystemVmFileAccessibilityResult>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "CheckVmFileAccessibility", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CheckVmFileAccessibility", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CheckVmFileAccessibilityRequestType")
    @ResponseWrapper(localName = "CheckVmFileAccessibilityResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CheckVmFileAccessibilityResponse")
    public List<HostDatastoreSystemVmFileAccessibilityResult> checkVmFileAccessibility(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vmIds", targetNamespace = "urn:lanvolor")
        List<String> vmIds
    )
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param config
     * @param _this
     * @throws RuntimeFaultFaultMsg
     * @throws HostConfigFaultFaultMsg
     */
    @WebMethod(operationName = "UpdateDateTimeConfig", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UpdateDateTimeConfig", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateDateTimeConfigRequestType")
    @ResponseWrapper(localName = "UpdateDateTimeConfigResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateDateTimeConfigResponse")
    public void updateDateTimeConfig(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "config", targetNamespace = "urn:lanvolor")
        HostDateTimeConfig config
    )
        throws HostConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @return
     *     returns java.util.List<com.vmware.vim25.HostDateTimeSystemTimeZone>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryAvailableTimeZones", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryAvailableTimeZones", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryAvailableTimeZonesRequestType")
    @ResponseWrapper(localName = "QueryAvailableTimeZonesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryAvailableTimeZonesResponse")
    public List<HostDateTimeSystemTimeZone> queryAvailableTimeZones(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this
    )
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @return
     *     returns javax.xml.datatype.XMLGregorianCalendar
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryDateTime", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryDateTime", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryDateTimeRequestType")
    @ResponseWrapper(localName = "QueryDateTimeResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryDateTimeResponse")
    public XMLGregorianCalendar queryDateTime(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this
    )
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param dateTime
     * @param _this
     * @throws RuntimeFaultFaultMsg
     * @throws HostConfigFaultFaultMsg
     */
    @WebMethod(operationName = "UpdateDateTime", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UpdateDateTime", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateDateTimeRequestType")
    @ResponseWrapper(localName = "UpdateDateTimeResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateDateTimeResponse")
    public void updateDateTime(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "dateTime", targetNamespace = "urn:lanvolor")
        XMLGregorianCalendar dateTime
    )
        throws HostConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RefreshDateTimeSystem", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "RefreshDateTimeSystem", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RefreshDateTimeSystemRequestType")
    @ResponseWrapper(localName = "RefreshDateTimeSystemResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RefreshDateTimeSystemResponse")
    public void refreshDateTimeSystem(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this
    )
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @return
     *     returns java.util.List<com.vmware.vim25.HostDiagnosticPartition>
     * @throws RuntimeFaultFaultMsg
     * @throws HostConfigFaultFaultMsg
     */
    @WebMethod(operationName = "QueryAvailablePartition", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryAvailablePartition", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryAvailablePartitionRequestType")
    @ResponseWrapper(localName = "QueryAvailablePartitionResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryAvailablePartitionResponse")
    public List<HostDiagnosticPartition> queryAvailablePartition(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this
    )
        throws HostConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param partition
     * @param _this
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws HostConfigFaultFaultMsg
     */
    @WebMethod(operationName = "SelectActivePartition", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "SelectActivePartition", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.SelectActivePartitionRequestType")
    @ResponseWrapper(localName = "SelectActivePartitionResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.SelectActivePartitionResponse")
    public void selectActivePartition(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "partition", targetNamespace = "urn:lanvolor")
        HostScsiDiskPartition partition
    )
        throws HostConfigFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param storageType
     * @param diagnosticType
     * @param _this
     * @return
     *     returns java.util.List<com.vmware.vim25.HostDiagnosticPartitionCreateOption>
     * @throws RuntimeFaultFaultMsg
     * @throws HostConfigFaultFaultMsg
     */
    @WebMethod(operationName = "QueryPartitionCreateOptions", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryPartitionCreateOptions", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryPartitionCreateOptionsRequestType")
    @ResponseWrapper(localName = "QueryPartitionCreateOptionsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryPartitionCreateOptionsResponse")
    public List<HostDiagnosticPartitionCreateOption> queryPartitionCreateOptions(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "storageType", targetNamespace = "urn:lanvolor")
        String storageType,
        @WebParam(name = "diagnosticType", targetNamespace = "urn:lanvolor")
        String diagnosticType
    )
        throws HostConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param diagnosticType
     * @param diskUuid
     * @param _this
     * @return
     *     returns com.vmware.vim25.HostDiagnosticPartitionCreateDescription
     * @throws RuntimeFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws HostConfigFaultFaultMsg
     */
    @WebMethod(operationName = "QueryPartitionCreateDesc", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryPartitionCreateDesc", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryPartitionCreateDescRequestType")
    @ResponseWrapper(localName = "QueryPartitionCreateDescResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryPartitionCreateDescResponse")
    public HostDiagnosticPartitionCreateDescription queryPartitionCreateDesc(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "diskUuid", targetNamespace = "urn:lanvolor")
        String diskUuid,
        @WebParam(name = "diagnosticType", targetNamespace = "urn:lanvolor")
        String diagnosticType
    )
        throws HostConfigFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param spec
     * @param _this
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws HostConfigFaultFaultMsg
     */
    @WebMethod(operationName = "CreateDiagnosticPartition", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "CreateDiagnosticPartition", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateDiagnosticPartitionRequestType")
    @ResponseWrapper(localName = "CreateDiagnosticPartitionResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateDiagnosticPartitionResponse")
    public void createDiagnosticPartition(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        HostDiagnosticPartitionCreateSpec spec
    )
        throws HostConfigFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RenewLease", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "RenewLease", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RenewLeaseRequestType")
    @ResponseWrapper(localName = "RenewLeaseResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RenewLeaseResponse")
    public void renewLease(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this
    )
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param _this
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ReleaseLease", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "ReleaseLease", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ReleaseLeaseRequestType")
    @ResponseWrapper(localName = "ReleaseLeaseResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ReleaseLeaseResponse")
    public void releaseLease(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this
    )
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param startBlock
     * @param numBlocks
     * @param assureValid
     * @param _this
     * @return
     *     returns com.vmware.vim25.HostDiskBlockInfo
     * @throws RuntimeFaultFaultMsg
     * @throws NoDiskSpaceFaultMsg
     * @throws ConcurrentAccessFaultMsg
     */
    @WebMethod(operationName = "LeaseAllocateBlocks", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "LeaseAllocateBlocks", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.LeaseAllocateBlocksRequestType")
    @ResponseWrapper(localName = "LeaseAllocateBlocksResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.LeaseAllocateBlocksResponse")
    public HostDiskBlockInfo leaseAllocateBlocks(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "startBlock", targetNamespace = "urn:lanvolor")
        long startBlock,
        @WebParam(name = "numBlocks", targetNamespace = "urn:lanvolor")
        long numBlocks,
        @WebParam(name = "assureValid", targetNamespace = "urn:lanvolor")
        boolean assureValid
    )
        throws ConcurrentAccessFaultMsg, NoDiskSpaceFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param startBlock
     * @param numBlocks
     * @param fillZero
     * @param _this
     * @throws RuntimeFaultFaultMsg
     * @throws NoPermissionFaultMsg
     */
    @WebMethod(operationName = "LeaseClearLazyZero", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "LeaseClearLazyZero", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.LeaseClearLazyZeroRequestType")
    @ResponseWrapper(localName = "LeaseClearLazyZeroResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.LeaseClearLazyZeroResponse")
    public void leaseClearLazyZero(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "startBlock", targetNamespace = "urn:lanvolor")
        long startBlock,
        @WebParam(name = "numBlocks", targetNamespace = "urn:lanvolor")
        long numBlocks,
        @WebParam(name = "fillZero", targetNamespace = "urn:lanvolor")
        boolean fillZero
    )
        throws NoPermissionFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param mapStart
     * @param mapLength
     * @param _this
     * @return
     *     returns com.vmware.vim25.HostDiskBlockInfo
     * @throws RuntimeFaultFaultMsg
     * @throws OutOfBoundsFaultMsg
     */
    @WebMethod(operationName = "LeaseMapDiskRegion", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "LeaseMapDiskRegion", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.LeaseMapDiskRegionRequestType")
    @ResponseWrapper(localName = "LeaseMapDiskRegionResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.LeaseMapDiskRegionResponse")
    public HostDiskBlockInfo leaseMapDiskRegion(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "mapStart", targetNamespace = "urn:lanvolor")
        long mapStart,
        @WebParam(name = "mapLength", targetNamespace = "urn:lanvolor")
        long mapLength
    )
        throws OutOfBoundsFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 
     * @param diskPath
     * @param snapshot
     * @param _this
     * @return
     *     returns com.vmware.vim25.HostDiskManagerLeaseInfo
     * @throws RuntimeFaultFaultMsg
     * @throws LeaseFaultFaultMsg
     */
    @WebMethod(operationName = "AcquireLease", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "AcquireLease", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AcquireLeaseRequestType")
    @ResponseWrapper(localName = "AcquireLeaseResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AcquireLeaseResponse")
    public HostDiskManagerLeaseInfo acquireLease(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "snapshot", targetNamespace = "urn:lanvolor")
        ManagedObjectReference snapshot,
        @WebParam(name = "diskPath", targetNamespace = "urn:lanvolor")
        String diskPath
    )
        throws LeaseFaultFaultMsg, RuntimeFaultFaultMsg
    ;

}
