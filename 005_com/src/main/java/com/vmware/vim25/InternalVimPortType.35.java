package com.vmware.vim25;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(targetNamespace = "urn:lanvolor", name = "InternalVimPortType")
@XmlSeeAlso({
    // This makes the JAXB context built for this endpoint include every type that ObjectFactory
    // can create, not only the types named in the method signatures below. The wire format can
    // carry values whose declared type is a base type while the actual element is a subtype, and
    // each fault message wraps a detail bean. JAXB can only marshal or unmarshal such a type if it
    // knows the class. Removing this annotation, or dropping a factory method for a type that is
    // reached only that way, can make such types fail at runtime when they are sent or received,
    // even though every method here still compiles.
    ObjectFactory.class
})
public interface InternalVimPortType {


    /**
     * Retrieves information about possible create options for a diagnostic partition on a scsi LUN.
     * 
     * @param storageType
     *     Type of diagnostic partition storage type, scsi or netblock.
     * @param diagnosticType
     *     Type of diagnostic partition, manual or vmcore.
     * @param thisRef
     *     this
     * @return
     *     returns a List<HostDiagnosticPartitionCreateOption>
     * @throws HostConfigFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(action = "urn:lanvolor/7.0.2.0", operationName = "QueryPartitionCreateOptions")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryPartitionCreateOptions", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryPartitionCreateOptionsRequestType")
    @ResponseWrapper(localName = "QueryPartitionCreateOptionsResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryPartitionCreateOptionsResponse")
    public List<HostDiagnosticPartitionCreateOption> queryPartitionCreateOptions(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference thisRef,
        @WebParam(name = "storageType", targetNamespace = "urn:lanvolor")
        String storageType,
        @WebParam(name = "diagnosticType", targetNamespace = "urn:lanvolor")
        String diagnosticType)
        throws HostConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Retrieves the information about a create option. The client calls this
     * API with hints (the disk uuid, diagnostic type) and gets a description of
     * the actual disk partitions and partition table from the server side.
     * 
     * @param diskUuid
     *     Canonical name (uuid) of disk storage.
     * @param diagnosticType
     *     Type of diagnostic partition, manual or vmcore.
     * @param thisRef
     *     this
     * @return
     *     returns the HostDiagnosticPartitionCreateDescription
     * @throws HostConfigFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(action = "urn:lanvolor/7.0.2.0", operationName = "QueryPartitionCreateDesc")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryPartitionCreateDesc", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryPartitionCreateDescRequestType")
    @ResponseWrapper(localName = "QueryPartitionCreateDescResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryPartitionCreateDescResponse")
    public HostDiagnosticPartitionCreateDescription queryPartitionCreateDesc(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference thisRef,
        @WebParam(name = "diskUuid", targetNamespace = "urn:lanvolor")
        String diskUuid,
        @WebParam(name = "diagnosticType", targetNamespace = "urn:lanvolor")
        String diagnosticType)
        throws HostConfigFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Create scsi disk partition for diagnostics
     * 
     * @param spec
     *     Specification to create a diagnostic partition.
     * @param thisRef
     *     this
     * @throws HostConfigFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(action = "urn:lanvolor/7.0.2.0", operationName = "CreateDiagnosticPartition")
    @RequestWrapper(localName = "CreateDiagnosticPartition", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateDiagnosticPartitionRequestType")
    @ResponseWrapper(localName = "CreateDiagnosticPartitionResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateDiagnosticPartitionResponse")
    public void createDiagnosticPartition(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference thisRef,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        HostDiagnosticPartitionCreateSpec spec)
        throws HostConfigFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    // Acquires a lease on the disk at diskPath, located by snapshot, and returns its
    // HostDiskManagerLeaseInfo. This is the shortest form of the call. It has no readOnly
    // argument, unlike acquireLeaseExt and acquireLeaseForVStorageObject, so the access mode is
    // not chosen by the caller here. It also declares only LeaseFault and RuntimeFault, while
    // acquireLeaseExt also declares InvalidDiskFormatFault. The acquireLeaseExt description says
    // an unset snapshot stands for the base disk. Parameter order follows the wrapper type
    // AcquireLeaseRequestType, with _this first, then snapshot, then diskPath. Callers that switch
    // between this method and acquireLeaseExt must add or remove only the trailing readOnly flag,
    // and must catch the extra fault type when they use the Ext form.
    @WebMethod(action = "urn:lanvolor/7.0.2.0", operationName = "AcquireLease")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "AcquireLease", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AcquireLeaseRequestType")
    @ResponseWrapper(localName = "AcquireLeaseResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AcquireLeaseResponse")
    public HostDiskManagerLeaseInfo acquireLease(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference thisRef,
        @WebParam(name = "snapshot", targetNamespace = "urn:lanvolor")
        ManagedObjectReference snapshot,
        @WebParam(name = "diskPath", targetNamespace = "urn:lanvolor")
        String diskPath)
        throws LeaseFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Acquire a lease on an extended set of disks.
     * 
     * @param diskPath
     *     path of the root disk.
     * @param thisRef
     *     this
     * @param readOnly
     *     flag indicating whether the access is read-only
     * @param snapshot
     *     corresponding snapshot containing the disk. If unset, interpretted as
     *     the base disk.
     * @return
     *     returns the HostDiskManagerLeaseInfo
     * @throws InvalidDiskFormatFaultMsg
     * @throws LeaseFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(action = "urn:lanvolor/7.0.2.0", operationName = "AcquireLeaseExt")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "AcquireLeaseExt", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AcquireLeaseExtRequestType")
    @ResponseWrapper(localName = "AcquireLeaseExtResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AcquireLeaseExtResponse")
    public HostDiskManagerLeaseInfo acquireLeaseExt(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference thisRef,
        @WebParam(name = "snapshot", targetNamespace = "urn:lanvolor")
        ManagedObjectReference snapshot,
        @WebParam(name = "diskPath", targetNamespace = "urn:lanvolor")
        String diskPath,
        @WebParam(name = "readOnly", targetNamespace = "urn:lanvolor")
        boolean readOnly)
        throws InvalidDiskFormatFaultMsg, LeaseFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Acquire a lease on an extended set of disks by using datastore and location
     * information rather than snapshot and path.
     * 
     * @param diskPath
     *     path of the root disk.
     * @param thisRef
     *     this
     * @param datastore
     *     corresponding datastore containing the disk.
     * @param readOnly
     *     whether to access read only
     * @return
     *     returns the HostDiskManagerLeaseInfo
     * @throws InvalidDatastoreFaultMsg
     * @throws InvalidDiskFormatFaultMsg
     * @throws LeaseFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(action = "urn:lanvolor/7.0.2.0", operationName = "AcquireLeaseForVStorageObject")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "AcquireLeaseForVStorageObject", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AcquireLeaseForVStorageObjectRequestType")
    @ResponseWrapper(localName = "AcquireLeaseForVStorageObjectResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.AcquireLeaseForVStorageObjectResponse")
    public HostDiskManagerLeaseInfo acquireLeaseForVStorageObject(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference thisRef,
        @WebParam(name = "datastore", targetNamespace = "urn:lanvolor")
        ManagedObjectReference datastore,
        @WebParam(name = "diskPath", targetNamespace = "urn:lanvolor")
        String diskPath,
        @WebParam(name = "readOnly", targetNamespace = "urn:lanvolor")
        boolean readOnly)
        throws InvalidDatastoreFaultMsg, InvalidDiskFormatFaultMsg, LeaseFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Renew all leases held by the current user.
     * 
     * @param thisRef
     *     this
     * @throws InvalidStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws TimedoutFaultMsg
     */
    @WebMethod(action = "urn:lanvolor/7.0.2.0", operationName = "RenewAllLeases")
    @RequestWrapper(localName = "RenewAllLeases", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RenewAllLeasesRequestType")
    @ResponseWrapper(localName = "RenewAllLeasesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RenewAllLeasesResponse")
    public void renewAllLeases(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference thisRef)
        throws InvalidStateFaultMsg, RuntimeFaultFaultMsg, TimedoutFaultMsg
    ;

    /**
     * Renew a lease.
     * 
     * @param thisRef
     *     this
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(action = "urn:lanvolor/7.0.2.0", operationName = "RenewLease")
    @RequestWrapper(localName = "RenewLease", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RenewLeaseRequestType")
    @ResponseWrapper(localName = "RenewLeaseResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RenewLeaseResponse")
    public void renewLease(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference thisRef)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Release a lease.
     * 
     * @param thisRef
     *     this
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(action = "urn:lanvolor/7.0.2.0", operationName = "ReleaseLease")
    @RequestWrapper(localName = "ReleaseLease", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ReleaseLeaseRequestType")
    @ResponseWrapper(localName = "ReleaseLeaseResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ReleaseLeaseResponse")
    public void releaseLease(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference thisRef)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * Allocate blocks on disk through the lease.
     * 
     * @param startBlock
     *     range in the disk corresponding to the physical blocks to allocate.
     * @param numBlocks
     *     range in the disk corresponding to the physical blocks to allocate.
     * @param assureValid
     *     indicate whether to ensure the contents of the blocks are zero, an
     *     existence proof, or otherwise.
     * @param thisRef
     *     this
     * @return
     *     returns the HostDiskBlockInfo
     * @throws ConcurrentAccessFaultMsg
     * @throws NoDiskSpaceFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(action = "urn:lanvolor/7.0.2.0", operationName = "LeaseAllocateBlocks")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "LeaseAllocateBlocks", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.LeaseAllocateBlocksRequestType")
    @ResponseWrapper(localName = "LeaseAllocateBlocksResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.LeaseAllocateBlocksResponse")
    public HostDiskBlockInfo leaseAllocateBlocks(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference thisRef,
        @WebParam(name = "startBlock", targetNamespace = "urn:lanvolor")
        long startBlock,
        @WebParam(name = "numBlocks", targetNamespace = "urn:lanvolor")
        long numBlocks,
        @WebParam(name = "assureValid", targetNamespace = "urn:lanvolor")
        boolean assureValid)
        throws ConcurrentAccessFaultMsg, NoDiskSpaceFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Set the lazy zero data for an array of blocks.
     * 
     * @param startBlock
     *     range in the disk corresponding to the physical blocks to mark lazy-zero.
     * @param numBlocks
     *     range in the disk corresponding to the physical blocks to mark lazy-zero.
     * @param thisRef
     *     this
     * @param fillZero
     *     whether to zero blocks immediately or mark as lazy-zero.
     * @throws NoPermissionFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(action = "urn:lanvolor/7.0.2.0", operationName = "LeaseClearLazyZero")
    @RequestWrapper(localName = "LeaseClearLazyZero", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.LeaseClearLazyZeroRequestType")
    @ResponseWrapper(localName = "LeaseClearLazyZeroResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.LeaseClearLazyZeroResponse")
    public void leaseClearLazyZero(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference thisRef,
        @WebParam(name = "startBlock", targetNamespace = "urn:lanvolor")
        long startBlock,
        @WebParam(name = "numBlocks", targetNamespace = "urn:lanvolor")
        long numBlocks,
        @WebParam(name = "fillZero", targetNamespace = "urn:lanvolor")
        boolean fillZero)
        throws NoPermissionFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Map in a specific region of a disk for getting block information.
     * 
     * @param mapStart
     *     start offset of desired disk region.
     * @param mapLength
     *     length of desired disk region.
     * @param thisRef
     *     this
     * @return
     *     map information for requested region.
     * @throws OutOfBoundsFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(action = "urn:lanvolor/7.0.2.0", operationName = "LeaseMapDiskRegion")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "LeaseMapDiskRegion", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.LeaseMapDiskRegionRequestType")
    @ResponseWrapper(localName = "LeaseMapDiskRegionResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.LeaseMapDiskRegionResponse")
    public HostDiskBlockInfo leaseMapDiskRegion(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference thisRef,
        @WebParam(name = "mapStart", targetNamespace = "urn:lanvolor")
        long mapStart,
        @WebParam(name = "mapLength", targetNamespace = "urn:lanvolor")
        long mapLength)
        throws OutOfBoundsFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * Updates the configuration of the host's ESX agents.
     * 
     * @param configInfo
     *     the desired configuration
     * @param thisRef
     *     this
     * @throws HostConfigFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(action = "urn:lanvolor/7.0.2.0", operationName = "EsxAgentHostManagerUpdateConfig")
    @RequestWrapper(localName = "EsxAgentHostManagerUpdateConfig", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.EsxAgentHostManagerUpdateConfigRequestType")
    @ResponseWrapper(localName = "EsxAgentHostManagerUpdateConfigResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.EsxAgentHostManagerUpdateConfigResponse")
    public void esxAgentHostManagerUpdateConfig(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference thisRef,
        @WebParam(name = "configInfo", targetNamespace = "urn:lanvolor")
        HostEsxAgentHostManagerConfigInfo configInfo)
        throws HostConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * This API registers a new secondary VMWhen a VM is powered on and FT state is Enabled or Pending, it becomes a Primary VM To register a secondary for the Primary VM, a VM must be ready$ Invariants for Secondary VM$    secondary should be off.$    VMX and other VM files should be backed by shared store$While creating a VM as a secondary, the following invariants are met$    instance uuid of the secondary should be the same as primary
     * 
     * @param instanceUuid
     *     InstanceUuid for the secondary VM. This instanceUuid should be the same as the
     *     instanceUuid of the primary VM.
     * @param thisRef
     *     this
     * @param cfgPath
     *     Config file path for the Primary VM
     * @param host
     *     The host on which new secondary VM could be created
     * @param primary
     *     The Primary VM with which secondary VM is associated
     * @return
     *     returns the ManagedObjectReference
     * @throws FileFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     * @throws VmConfigFaultFaultMsg
     * @throws VmFaultToleranceIssueFaultMsg
     */
    @WebMethod(action = "urn:lanvolor/7.0.2.0", operationName = "FTManagerRegisterSecondaryVM_Task")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "FTManagerRegisterSecondaryVM_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.FTManagerRegisterSecondaryVMRequestType")
    @ResponseWrapper(localName = "FTManagerRegisterSecondaryVM_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.FTManagerRegisterSecondaryVMTaskResponse")
    public ManagedObjectReference ftManagerRegisterSecondaryVMTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference thisRef,
        @WebParam(name = "primary", targetNamespace = "urn:lanvolor")
        ManagedObjectReference primary,
        @WebParam(name = "instanceUuid", targetNamespace = "urn:lanvolor")
        String instanceUuid,
        @WebParam(name = "cfgPath", targetNamespace = "urn:lanvolor")
        String cfgPath,
        @WebParam(name = "host", targetNamespace = "urn:lanvolor")
        String host)
        throws FileFaultFaultMsg, InvalidStateFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg, VmConfigFaultFaultMsg, VmFaultToleranceIssueFaultMsg
    ;

    /**
     * This API unregisters the secondary VM from the primary VMThis includes unregistration of secondary VM on second host and deletion of secondary VM
     * 
     * @param instanceUuid
     *     InstanceUuid for the secondary VM
     * @param thisRef
     *     this
     * @param primary
     *     The Primary VM that has secondary VM associated
     * @return
     *     returns the ManagedObjectReference
     * @throws FileFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     * @throws VmFaultToleranceIssueFaultMsg
     */
    @WebMethod(action = "urn:lanvolor/7.0.2.0", operationName = "FTManagerUnregisterSecondaryVM_Task")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "FTManagerUnregisterSecondaryVM_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.FTManagerUnregisterSecondaryVMRequestType")
    @ResponseWrapper(localName = "FTManagerUnregisterSecondaryVM_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.FTManagerUnregisterSecondaryVMTaskResponse")
    public ManagedObjectReference ftManagerUnregisterSecondaryVMTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference thisRef,
        @WebParam(name = "primary", targetNamespace = "urn:lanvolor")
        ManagedObjectReference primary,
        @WebParam(name = "instanceUuid", targetNamespace = "urn:lanvolor")
        String instanceUuid)
        throws FileFaultFaultMsg, InvalidStateFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg, VmFaultToleranceIssueFaultMsg
    ;

    /**
     * Make secondary VM as a Primary VM in case of failover.This functionality is used when primary VM fails and the secondary VM needs to take over from the primary VM.
     * 
     * @param instanceUuid
     *     InstanceUuid for the secondary VM
     * @param thisRef
     *     this
     * @param primary
     *     The Primary VM for which we want to make secondary VM as primary
     * @return
     *     returns the ManagedObjectReference
     * @throws FileFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     * @throws VmFaultToleranceIssueFaultMsg
     */
    @WebMethod(action = "urn:lanvolor/7.0.2.0", operationName = "FTManagerMakePrimaryVM_Task")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "FTManagerMakePrimaryVM_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.FTManagerMakePrimaryVMRequestType")
    @ResponseWrapper(localName = "FTManagerMakePrimaryVM_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.FTManagerMakePrimaryVMTaskResponse")
    public ManagedObjectReference ftManagerMakePrimaryVMTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference thisRef,
        @WebParam(name = "primary", targetNamespace = "urn:lanvolor")
        ManagedObjectReference primary,
        @WebParam(name = "instanceUuid", targetNamespace = "urn:lanvolor")
        String instanceUuid)
        throws FileFaultFaultMsg, InvalidStateFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg, VmFaultToleranceIssueFaultMsg
    ;

    /**
     * Tells the monitor to go out of implicit marco mode and perform actual callouts to the destination. Waits until successful make primary returned, and then does this.
     * 
     * @param vm
     *     the peer VM
     * @param thisRef
     *     this
     * @throws FileFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     * @throws VmFaultToleranceIssueFaultMsg
     */
    @WebMethod(action = "urn:lanvolor/7.0.2.0", operationName = "FTManagerGoLivePeerVM")
    @RequestWrapper(localName = "FTManagerGoLivePeerVM", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.FTManagerGoLivePeerVMRequestType")
    @ResponseWrapper(localName = "FTManagerGoLivePeerVMResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.FTManagerGoLivePeerVMResponse")
    public void ftManagerGoLivePeerVM(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference thisRef,
        @WebParam(name = "vm", targetNamespace = "urn:lanvolor")
        ManagedObjectReference vm)
        throws FileFaultFaultMsg, InvalidStateFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg, VmFaultToleranceIssueFaultMsg
    ;

    /**
     * This API terminates both primary and secondary VMThis includes unregistration and delete of primary and secondary VM
     * 
     * @param instanceUuid
     *     InstanceUuid for the secondary VM
     * @param thisRef
     *     this
     * @param primary
     *     The Primary VM for which we want to terminate primary and secondary VM
     * @return
     *     returns the ManagedObjectReference
     * @throws FileFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     * @throws VmFaultToleranceIssueFaultMsg
     */
    @WebMethod(action = "urn:lanvolor/7.0.2.0", operationName = "FTManagerTerminateFaultTolerantVM_Task")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "FTManagerTerminateFaultTolerantVM_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.FTManagerTerminateFaultTolerantVMRequestType")
    @ResponseWrapper(localName = "FTManagerTerminateFaultTolerantVM_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.FTManagerTerminateFaultTolerantVMTaskResponse")
    public ManagedObjectReference ftManagerTerminateFaultTolerantVMTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference thisRef,
        @WebParam(name = "primary", targetNamespace = "urn:lanvolor")
        ManagedObjectReference primary,
        @WebParam(name = "instanceUuid", targetNamespace = "urn:lanvolor")
        String instanceUuid)
        throws FileFaultFaultMsg, InvalidStateFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg, VmFaultToleranceIssueFaultMsg
    ;

    /**
     * Disable the PowerOnThis API powers off the secondary VM , unregisters and deletes the VMWhen FT is disabled and then enabled again, secondary VM is created and powered on again.
     * 
     * @param instanceUuid
     *     InstanceUuid for the secondary VM
     * @param thisRef
     *     this
     * @param primary
     *     The Primary VM for which we want to disable FT.
     * @return
     *     returns the ManagedObjectReference
     * @throws FileFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     * @throws VmFaultToleranceIssueFaultMsg
     */
    @WebMethod(action = "urn:lanvolor/7.0.2.0", operationName = "FTManagerDisableSecondaryVM_Task")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "FTManagerDisableSecondaryVM_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.FTManagerDisableSecondaryVMRequestType")
    @ResponseWrapper(localName = "FTManagerDisableSecondaryVM_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.FTManagerDisableSecondaryVMTaskResponse")
    public ManagedObjectReference ftManagerDisableSecondaryVMTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference thisRef,
        @WebParam(name = "primary", targetNamespace = "urn:lanvolor")
        ManagedObjectReference primary,
        @WebParam(name = "instanceUuid", targetNamespace = "urn:lanvolor")
        String instanceUuid)
        throws FileFaultFaultMsg, InvalidStateFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg, VmFaultToleranceIssueFaultMsg
    ;

    /**
     * This API creates and registers the secondary VMAt this point secondary VM should be in off state
     * 
     * @param instanceUuid
     *     InstanceUuid for the secondary VM
     * @param thisRef
     *     this
     * @param primary
     *     The Primary VM for which we want to enable FT.
     * @return
     *     returns the ManagedObjectReference
     * @throws FileFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws TaskInProgressFaultMsg
     * @throws VmConfigFaultFaultMsg
     * @throws VmFaultToleranceIssueFaultMsg
     */
    @WebMethod(action = "urn:lanvolor/7.0.2.0", operationName = "FTManagerEnableSecondaryVM_Task")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "FTManagerEnableSecondaryVM_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.FTManagerEnableSecondaryVMRequestType")
    @ResponseWrapper(localName = "FTManagerEnableSecondaryVM_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.FTManagerEnableSecondaryVMTaskResponse")
    public ManagedObjectReference ftManagerEnableSecondaryVMTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference thisRef,
        @WebParam(name = "primary", targetNamespace = "urn:lanvolor")
        ManagedObjectReference primary,
        @WebParam(name = "instanceUuid", targetNamespace = "urn:lanvolor")
        String instanceUuid)
        throws FileFaultFaultMsg, InvalidStateFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg, TaskInProgressFaultMsg, VmConfigFaultFaultMsg, VmFaultToleranceIssueFaultMsg
    ;

}
