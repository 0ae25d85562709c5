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

/**
 * This JAX-WS endpoint interface is bound to the WSDL port type InternalVimPortType in the
 * urn:lanvolor namespace. The operationName, the RequestWrapper and ResponseWrapper localName
 * values, the WebParam names and the targetNamespace on every element are what go on the wire, so
 * they must match the service's message definitions exactly. The Java method names are free to
 * change, but changing any of these strings breaks calls with no compile error. Every operation
 * sends the same SOAPAction, "urn:lanvolor/6.7", so a change to that action has to be made on
 * all methods together. Each wrapper className must name a class that exists in
 * com.vmware.vim25hic. The runtime loads those classes by name when it builds the port, so a
 * rename of a wrapper type that is not matched here fails only then, not at compile time.
 */
@WebService(name = "InternalVimPortType", targetNamespace = "urn:lanvolor")
@XmlSeeAlso({
    // XmlSeeAlso adds ObjectFactory to the JAXB context built for this port. Through its factory
    // methods, the context also learns every element and type the factory declares in this
    // package. This includes subtypes that appear only through xsi:type and the beans behind the
    // fault messages. Without it, a type reachable only that way would not be bound, and
    // unmarshalling a response or fault that carries it would fail at run time.
    ObjectFactory.class
})
public interface InternalVimPortType {
    /**
     * Creates a vVol datastore on the host.
     * 
     * @param spec
     *     Data for creating a vVol datastore.
     * @return
     *     The created datastore.
     * @throws HostConfigFaultFaultMsg
     * @throws DuplicateNameFaultMsg
     * @throws InvalidNameFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws FileNotFoundFaultMsg 
     */
    @WebMethod(operationName = "CreateVvolDatastoreInternal", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CreateVvolDatastoreInternal", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CreateVvolDatastoreInternalRequestType")
    @ResponseWrapper(localName = "CreateVvolDatastoreInternalResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CreateVvolDatastoreInternalResponse")
    public ManagedObjectReference createVvolDatastoreInternal(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        VvolDatastoreSpec spec)
        throws DuplicateNameFaultMsg, FileNotFoundFaultMsg, HostConfigFaultFaultMsg, InvalidNameFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Creates a vVol datastore on the host.
     * 
     * @param spec
     *     Data for creating a vVol datastore.
     * @return
     *     The created datastore.
     * @throws HostConfigFaultFaultMsg
     * @throws DuplicateNameFaultMsg
     * @throws NotFoundFaultMsg
     * @throws InvalidNameFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "CreateVvolDatastore", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CreateVvolDatastore", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CreateVvolDatastoreRequestType")
    @ResponseWrapper(localName = "CreateVvolDatastoreResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CreateVvolDatastoreResponse")
    public ManagedObjectReference createVvolDatastore(
            @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
            ManagedObjectReference _this,
            @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
            HostDatastoreSystemVvolDatastoreSpec spec)
            throws DuplicateNameFaultMsg, HostConfigFaultFaultMsg, InvalidNameFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Removes an existing datastore.
     * 
     * @param datastore
     *     The datastore to remove
     * @throws HostConfigFaultFaultMsg
     * @throws ResourceInUseFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RemoveDatastore", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "RemoveDatastore", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RemoveDatastoreRequestType")
    @ResponseWrapper(localName = "RemoveDatastoreResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RemoveDatastoreResponse")
    public void removeDatastore(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "datastore", targetNamespace = "urn:lanvolor")
        ManagedObjectReference datastore)
        throws HostConfigFaultFaultMsg, NotFoundFaultMsg, ResourceInUseFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Removes a list of existing datastores.
     * 
     * @param datastore
     *     The list of datastores to remove.
     * @return
     *     The task of the operation
     * @throws HostConfigFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RemoveDatastoreEx_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RemoveDatastoreEx_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RemoveDatastoreExRequestType")
    @ResponseWrapper(localName = "RemoveDatastoreEx_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RemoveDatastoreExTaskResponse")
    public ManagedObjectReference removeDatastoreExTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "datastore", targetNamespace = "urn:lanvolor")
        List<ManagedObjectReference> datastore)
        throws HostConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Configures storage access by using principal name and password.
     * 
     * @param userName
     *     Name of storage principal
     * @param password
     *     Password for storage principal
     * @throws HostConfigFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws InvalidStateFaultMsg
     */
    @WebMethod(operationName = "ConfigureDatastorePrincipal", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "ConfigureDatastorePrincipal", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ConfigureDatastorePrincipalRequestType")
    @ResponseWrapper(localName = "ConfigureDatastorePrincipalResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ConfigureDatastorePrincipalResponse")
    public void configureDatastorePrincipal(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "userName", targetNamespace = "urn:lanvolor")
        String userName,
        @WebParam(name = "password", targetNamespace = "urn:lanvolor")
        String password)
        throws HostConfigFaultFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Queries for unresolved VMFS volumes (snapshots).
     * 
     * @return
     *     List of unresolved VMFS volumes
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryUnresolvedVmfsVolumes", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryUnresolvedVmfsVolumes", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryUnresolvedVmfsVolumesRequestType")
    @ResponseWrapper(localName = "QueryUnresolvedVmfsVolumesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryUnresolvedVmfsVolumesResponse")
    public List<HostUnresolvedVmfsVolume> queryUnresolvedVmfsVolumes(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Produces a new signature for an unresolved VMFS volume.
     * 
     * @param resolutionSpec
     *     Resignature specification of the volume
     * @return
     *     The task to monitor for completion
     * @throws RuntimeFaultFaultMsg
     * @throws VmfsAmbiguousMountFaultMsg
     * @throws HostConfigFaultFaultMsg
     */
    @WebMethod(operationName = "ResignatureUnresolvedVmfsVolume_Task", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ResignatureUnresolvedVmfsVolume_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ResignatureUnresolvedVmfsVolumeRequestType")
    @ResponseWrapper(localName = "ResignatureUnresolvedVmfsVolume_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ResignatureUnresolvedVmfsVolumeTaskResponse")
    public ManagedObjectReference resignatureUnresolvedVmfsVolumeTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "resolutionSpec", targetNamespace = "urn:lanvolor")
        HostUnresolvedVmfsResignatureSpec resolutionSpec)
        throws HostConfigFaultFaultMsg, RuntimeFaultFaultMsg, VmfsAmbiguousMountFaultMsg
    ;

    /**
     * Notifies about datastore events.
     * 
     * @param eventType
     *     Type of the event
     * @param datastore
     *     Datastores the event applies to
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "NotifyDatastore", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "NotifyDatastore", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.NotifyDatastoreRequestType")
    @ResponseWrapper(localName = "NotifyDatastoreResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.NotifyDatastoreResponse")
    public void notifyDatastore(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "eventType", targetNamespace = "urn:lanvolor")
        String eventType,
        @WebParam(name = "datastore", targetNamespace = "urn:lanvolor")
        List<ManagedObjectReference> datastore)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Checks whether virtual machine files are accessible on the host.
     * 
     * @param vmIds
     *     Identifiers of the virtual machines
     * @return
     *     Results of the file access check
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "CheckVmFileAccessibility", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CheckVmFileAccessibility", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CheckVmFileAccessibilityRequestType")
    @ResponseWrapper(localName = "CheckVmFileAccessibilityResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CheckVmFileAccessibilityResponse")
    public List<HostDatastoreSystemVmFileAccessibilityResult> checkVmFileAccessibility(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vmIds", targetNamespace = "urn:lanvolor")
        List<String> vmIds)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Updates the date and time configuration on the host.
     * 
     * @param config
     *     Configuration data
     * @throws HostConfigFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "UpdateDateTimeConfig", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UpdateDateTimeConfig", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateDateTimeConfigRequestType")
    @ResponseWrapper(localName = "UpdateDateTimeConfigResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateDateTimeConfigResponse")
    public void updateDateTimeConfig(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "config", targetNamespace = "urn:lanvolor")
        HostDateTimeConfig config)
        throws HostConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * 提供主机支持的时区。
     * Provides time zones supported by the host.
     * 
     * @return
     *     List of supported time zones
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryAvailableTimeZones", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryAvailableTimeZones", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryAvailableTimeZonesRequestType")
    @ResponseWrapper(localName = "QueryAvailableTimeZonesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryAvailableTimeZonesResponse")
    public List<HostDateTimeSystemTimeZone> queryAvailableTimeZones(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 提供主机上的日期时间。
     * Provides the date and time on the host.
     * 
     * @return
     *     Current time on host
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryDateTime", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryDateTime", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryDateTimeRequestType")
    @ResponseWrapper(localName = "QueryDateTimeResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryDateTimeResponse")
    public XMLGregorianCalendar queryDateTime(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * 更新主机上的日期和时间。
     * Updates the date and time on the host.
     *
     * @param dateTime 主机上的新日期时间
     *     New date and time on host
     * @throws HostConfigFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "UpdateDateTime", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "UpdateDateTime", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateDateTimeRequestType")
    @ResponseWrapper(localName = "UpdateDateTimeResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.UpdateDateTimeResponse")
    public void updateDateTime(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "dateTime", targetNamespace = "urn:lanvolor")
        XMLGregorianCalendar dateTime)
        throws HostConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Refreshes the date and time system of the host.
     * 
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RefreshDateTimeSystem", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "RefreshDateTimeSystem", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RefreshDateTimeSystemRequestType")
    @ResponseWrapper(localName = "RefreshDateTimeSystemResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RefreshDateTimeSystemResponse")
    public void refreshDateTimeSystem(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Lists the disk partitions available as diagnostic partitions.
     *
     * @return
     *     List of available partitions
     * @throws HostConfigFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryAvailablePartition", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryAvailablePartition", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryAvailablePartitionRequestType")
    @ResponseWrapper(localName = "QueryAvailablePartitionResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryAvailablePartitionResponse")
    public List<HostDiagnosticPartition> queryAvailablePartition(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws HostConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Selects the active diagnostic partition.
     * 
     * @param partition
     *     Partition to select
     * @throws RuntimeFaultFaultMsg
     * @throws HostConfigFaultFaultMsg
     * @throws NotFoundFaultMsg
     */
    @WebMethod(operationName = "SelectActivePartition", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "SelectActivePartition", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.SelectActivePartitionRequestType")
    @ResponseWrapper(localName = "SelectActivePartitionResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.SelectActivePartitionResponse")
    public void selectActivePartition(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "partition", targetNamespace = "urn:lanvolor")
        HostScsiDiskPartition partition)
        throws HostConfigFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Queries the options for creating a diagnostic partition.
     * 
     * @param storageType
     *     Type of storage
     * @param diagnosticType
     *     Type of diagnostic partition
     * @return
     *     List of options
     * @throws HostConfigFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryPartitionCreateOptions", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryPartitionCreateOptions", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryPartitionCreateOptionsRequestType")
    @ResponseWrapper(localName = "QueryPartitionCreateOptionsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryPartitionCreateOptionsResponse")
    public List<HostDiagnosticPartitionCreateOption> queryPartitionCreateOptions(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "storageType", targetNamespace = "urn:lanvolor")
        String storageType,
        @WebParam(name = "diagnosticType", targetNamespace = "urn:lanvolor")
        String diagnosticType)
        throws HostConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Queries how a specific disk can be used for a diagnostic partition.
     * 
     * @param diskUuid
     *     UUID of the disk
     * @param diagnosticType
     *     Type of diagnostic partition
     * @return
     *     Description for creating a diagnostic partition on the disk
     * @throws NotFoundFaultMsg
     * @throws HostConfigFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryPartitionCreateDesc", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryPartitionCreateDesc", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryPartitionCreateDescRequestType")
    @ResponseWrapper(localName = "QueryPartitionCreateDescResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.QueryPartitionCreateDescResponse")
    public HostDiagnosticPartitionCreateDescription queryPartitionCreateDesc(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "diskUuid", targetNamespace = "urn:lanvolor")
        String diskUuid,
        @WebParam(name = "diagnosticType", targetNamespace = "urn:lanvolor")
        String diagnosticType)
        throws HostConfigFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Sets up a specific disk for use as a diagnostic partition.
     * 
     * @param spec
     *     Specification for creating the diagnostic partition
     * @throws HostConfigFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "CreateDiagnosticPartition", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "CreateDiagnosticPartition", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CreateDiagnosticPartitionRequestType")
    @ResponseWrapper(localName = "CreateDiagnosticPartitionResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.CreateDiagnosticPartitionResponse")
    public void createDiagnosticPartition(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        HostDiagnosticPartitionCreateSpec spec)
        throws HostConfigFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Renews the lease.
     * 
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RenewLease", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "RenewLease", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RenewLeaseRequestType")
    @ResponseWrapper(localName = "RenewLeaseResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.RenewLeaseResponse")
    public void renewLease(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Releases the lease.
     * 
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ReleaseLease", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "ReleaseLease", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ReleaseLeaseRequestType")
    @ResponseWrapper(localName = "ReleaseLeaseResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.ReleaseLeaseResponse")
    public void releaseLease(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Allocates a range of blocks of the disk.
     * 
     * @param startBlock
     *     First block of the range
     * @param numBlocks
     *     Number of blocks in the range
     * @param assureValid
     *     Whether the blocks are to be made valid
     * @return
     *     Description of the allocated blocks.
     * @throws NoDiskSpaceFaultMsg
     * @throws ConcurrentAccessFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "LeaseAllocateBlocks", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "LeaseAllocateBlocks", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.LeaseAllocateBlocksRequestType")
    @ResponseWrapper(localName = "LeaseAllocateBlocksResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.LeaseAllocateBlocksResponse")
    public HostDiskBlockInfo leaseAllocateBlocks(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "startBlock", targetNamespace = "urn:lanvolor")
        long startBlock,
        @WebParam(name = "numBlocks", targetNamespace = "urn:lanvolor")
        long numBlocks,
        @WebParam(name = "assureValid", targetNamespace = "urn:lanvolor")
        boolean assureValid)
        throws ConcurrentAccessFaultMsg, NoDiskSpaceFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Clears the lazy-zero state of a range of blocks.
     * 
     * @param startBlock
     *     First block of the range
     * @param numBlocks
     *     Number of blocks in the range
     * @param fillZero
     *     Whether to fill the range with zeroes
     * @throws NoPermissionFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "LeaseClearLazyZero", action = "urn:lanvolor/6.7")
    @RequestWrapper(localName = "LeaseClearLazyZero", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.LeaseClearLazyZeroRequestType")
    @ResponseWrapper(localName = "LeaseClearLazyZeroResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.LeaseClearLazyZeroResponse")
    public void leaseClearLazyZero(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "startBlock", targetNamespace = "urn:lanvolor")
        long startBlock,
        @WebParam(name = "numBlocks", targetNamespace = "urn:lanvolor")
        long numBlocks,
        @WebParam(name = "fillZero", targetNamespace = "urn:lanvolor")
        boolean fillZero)
        throws NoPermissionFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Retrieves the block mapping of a region of the disk.
     * 
     * @param mapStart
     *     Start of the region
     * @param mapLength
     *     Length of the region
     * @return
     *     Description of the mapped blocks.
     * @throws OutOfBoundsFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "LeaseMapDiskRegion", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "LeaseMapDiskRegion", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.LeaseMapDiskRegionRequestType")
    @ResponseWrapper(localName = "LeaseMapDiskRegionResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.LeaseMapDiskRegionResponse")
    public HostDiskBlockInfo leaseMapDiskRegion(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "mapStart", targetNamespace = "urn:lanvolor")
        long mapStart,
        @WebParam(name = "mapLength", targetNamespace = "urn:lanvolor")
        long mapLength)
        throws OutOfBoundsFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Acquires a lease on a disk.
     * 
     * @param snapshot
     * @param diskPath
     * @return
     *     Information about the acquired lease.
     * @throws RuntimeFaultFaultMsg
     * @throws LeaseFaultFaultMsg
     */
    @WebMethod(operationName = "AcquireLease", action = "urn:lanvolor/6.7")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "AcquireLease", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.AcquireLeaseRequestType")
    @ResponseWrapper(localName = "AcquireLeaseResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25hic.AcquireLeaseResponse")
    public HostDiskManagerLeaseInfo acquireLease(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "snapshot", targetNamespace = "urn:lanvolor")
        ManagedObjectReference snapshot,
        @WebParam(name = "diskPath", targetNamespace = "urn:lanvolor")
        String diskPath)
        throws LeaseFaultFaultMsg, RuntimeFaultFaultMsg
    ;

}
