/*
 * Answers every operation of the VasaServicePortType contract the same way: it logs the operation
 * name at INFO, echoes most received arguments to standard output, and then returns null, an empty
 * string, or nothing. No method reads, keeps or changes any state, so calls are independent and
 * can arrive in any order; the one shared member is the static logger. Operations that look like
 * steps of one flow, such as a prepare, a complete and a cancel, do not see each other's input.
 * None of the checked faults named in the throws clauses is raised by this code, so every call
 * returns normally. The JAX-WS runtime builds the endpoint from the @WebService annotation and
 * routes each SOAP request to the matching method.
 */
package vasa.vim.vmware.com._2_0;

import com.vmware.vim.vasa.data.migration.xsd.DiskStoragePolicyContainerMapping;
import com.vmware.vim.vasa.data.migration.xsd.MigrationPrepareParam;
import com.vmware.vim.vasa.data.policy.capability.provider.xsd.CapabilitySchema;
import com.vmware.vim.vasa.data.policy.compliance.xsd.ComplianceResult;
import com.vmware.vim.vasa.data.policy.compliance.xsd.ComplianceSubject;
import com.vmware.vim.vasa.data.policy.placement.xsd.MatchingContainerInfo;
import com.vmware.vim.vasa.data.policy.placement.xsd.MatchingSubject;
import com.vmware.vim.vasa.data.policy.profile.xsd.DefaultProfile;
import com.vmware.vim.vasa.data.policy.profile.xsd.QueryPolicyResult;
import com.vmware.vim.vasa.data.policy.profile.xsd.StorageProfile;
import com.vmware.vim.vasa.data.policy.xsd.ContainerId;
import com.vmware.vim.vasa.data.policy.xsd.DeviceId;
import com.vmware.vim.vasa.data.policy.xsd.ResourceAssociation;
import com.vmware.vim.vasa.data.replication.xsd.FailoverParam;
import com.vmware.vim.vasa.data.replication.xsd.FaultDomainId;
import com.vmware.vim.vasa.data.replication.xsd.GroupOperationResult;
import com.vmware.vim.vasa.data.replication.xsd.PromoteParam;
import com.vmware.vim.vasa.data.replication.xsd.QueryFaultDomainResult;
import com.vmware.vim.vasa.data.replication.xsd.QueryPointInTimeReplicaParam;
import com.vmware.vim.vasa.data.replication.xsd.QueryReplicationPeerResult;
import com.vmware.vim.vasa.data.replication.xsd.ReplicationGroupId;
import com.vmware.vim.vasa.data.statistics.xsd.ArrayStatisticsManifest;
import com.vmware.vim.vasa.data.statistics.xsd.AssociatedStatistics;
import com.vmware.vim.vasa.data.vvol.xsd.BatchReturnStatus;
import com.vmware.vim.vasa.data.vvol.xsd.BatchVirtualVolumeHandleResult;
import com.vmware.vim.vasa.data.vvol.xsd.ContainerSpaceStats;
import com.vmware.vim.vasa.data.vvol.xsd.ProtocolEndpoint;
import com.vmware.vim.vasa.data.vvol.xsd.QueryConstraint;
import com.vmware.vim.vasa.data.vvol.xsd.SpaceStats;
import com.vmware.vim.vasa.data.vvol.xsd.TaskInfo;
import com.vmware.vim.vasa.data.vvol.xsd.VirtualVolumeBitmapResult;
import com.vmware.vim.vasa.data.vvol.xsd.VirtualVolumeHandle;
import com.vmware.vim.vasa.data.vvol.xsd.VirtualVolumeInfo;
import com.vmware.vim.vasa.data.vvol.xsd.VirtualVolumeUnsharedChunksResult;
import com.vmware.vim.vasa.data.xsd.ActivationSpec;
import com.vmware.vim.vasa.data.xsd.AlarmFilter;
import com.vmware.vim.vasa.data.xsd.AlarmResult;
import com.vmware.vim.vasa.data.xsd.BackingStoragePool;
import com.vmware.vim.vasa.data.xsd.NameValuePair;
import com.vmware.vim.vasa.data.xsd.StorageAlarm;
import com.vmware.vim.vasa.data.xsd.StorageArray;
import com.vmware.vim.vasa.data.xsd.StorageCapability;
import com.vmware.vim.vasa.data.xsd.StorageContainer;
import com.vmware.vim.vasa.data.xsd.StorageDrsMigrationCapabilityResult;
import com.vmware.vim.vasa.data.xsd.StorageEvent;
import com.vmware.vim.vasa.data.xsd.StorageFileSystem;
import com.vmware.vim.vasa.data.xsd.StorageLun;
import com.vmware.vim.vasa.data.xsd.StoragePort;
import com.vmware.vim.vasa.data.xsd.StorageProcessor;
import com.vmware.vim.vasa.data.xsd.UsageContext;
import com.vmware.vim.vasa.data.xsd.VasaAssociationObject;
import com.vmware.vim.vasa.data.xsd.VasaProviderInfo;

import java.util.List;
import java.util.logging.Logger;

import javax.jws.WebService;

import vasa.vim.vmware.com._2_0.xsd.ActivateProvider;
import vasa.vim.vmware.com._2_0.xsd.CancelTask;
import vasa.vim.vmware.com._2_0.xsd.DeleteVirtualVolume;
import vasa.vim.vmware.com._2_0.xsd.MigrationCleanupAllResponse;
import vasa.vim.vmware.com._2_0.xsd.MigrationSwitchover;
import vasa.vim.vmware.com._2_0.xsd.PostPolicyReconfigureNotify;
import vasa.vim.vmware.com._2_0.xsd.QueryCACertificateRevocationListsResponse;
import vasa.vim.vmware.com._2_0.xsd.QueryCACertificatesResponse;
import vasa.vim.vmware.com._2_0.xsd.QueryCatalogResponse;
import vasa.vim.vmware.com._2_0.xsd.QueryResourceMetadataResponse;
import vasa.vim.vmware.com._2_0.xsd.RefreshCACertificatesAndCRLs;
import vasa.vim.vmware.com._2_0.xsd.RegisterCASignedProviderCertificate;
import vasa.vim.vmware.com._2_0.xsd.RequestCSRResponse;
import vasa.vim.vmware.com._2_0.xsd.SetPEContext;
import vasa.vim.vmware.com._2_0.xsd.SetStatisticsContext;
import vasa.vim.vmware.com._2_0.xsd.UnbindAllVirtualVolumesFromHost;
import vasa.vim.vmware.com._2_0.xsd.UnregisterVASACertificate;
import vasa.vim.vmware.com._2_0.xsd.UpdateVirtualVolumeMetaData;

/**
 * Publishes the class as a JAX-WS endpoint. Because endpointInterface is set, the runtime takes
 * operation names, parameter binding and fault mapping from VasaServicePortType and nvmenew.wsdl
 * rather than from this class, so every signature here must stay identical to that interface.
 * serviceName, portName and targetNamespace must match the service and port names in that WSDL.
 */
@WebService(serviceName = "vasaService", portName = "vasaServiceHttpEndpoint", targetNamespace = "http://com.vmware.vim.vasa/2.0/", wsdlLocation = "nvmenew.wsdl", endpointInterface = "vasa.vim.vmware.com._2_0.VasaServicePortType")
public class VasaServiceHttpEndpointImpl implements VasaServicePortType {

    /**
     * Every method writes through this logger, and it is the only field, so concurrent requests
     * share nothing else; java.util.logging.Logger may be used from many threads at once. Its
     * records go to the configured logging handlers, while the argument echoes go straight to
     * System.out, so the two kinds of output can end up in different places.
     */
    private static final Logger LOG = Logger.getLogger(VasaServiceHttpEndpointImpl.class.getName());

    /* (non-Javadoc)
     * @see vasa.vim.vmware.com._2_0.VasaServicePortType#queryCACertificateRevocationLists()*
     */
    @Override
    public QueryCACertificateRevocationListsResponse queryCACertificateRevocationLists() throws VasaProviderBusy, StorageFault, InvalidSession 
    { 
        // This operation takes no arguments, so the log line is its only output, and the runtime
        // receives null as the result.
        LOG.info("Executing operation queryCACertificateRevocationLists");
        QueryCACertificateRevocationListsResponse _return = null;
        return _return;
    }

    /**
     * Logs, then prints portUniqueId using the list's toString, so an ArrayList holding p1 and p2
     * prints [p1, p2] and a null list prints null. The method returns null whatever ids were asked
     * for.
     */
    @Override
    public List<StoragePort> queryStoragePorts(List<String> portUniqueId) throws NotImplemented, StorageFault, InvalidArgument, InvalidSession 
    { 
        LOG.info("Executing operation queryStoragePorts");
        System.out.println(portUniqueId);
        List<StoragePort> _return = null;
        return _return;
    }

    /* (non-Javadoc)
     * @see vasa.vim.vmware.com._2_0.VasaServicePortType#queryUniqueIdentifiersForLuns(java.lang.String arrayUniqueId)*
     */
    @Override
    public List<String> queryUniqueIdentifiersForLuns(String arrayUniqueId) throws NotImplemented, StorageFault, NotFound, InvalidArgument, InvalidSession 
    { 
        // arrayUniqueId is printed unchanged, and a null reference prints the word null because
        // println(String) handles null. The result is null, not an empty list, so a Java caller
        // that loops over it without a check gets a NullPointerException.
        LOG.info("Executing operation queryUniqueIdentifiersForLuns");
        System.out.println(arrayUniqueId);
        List<String> _return = null;
        return _return;
    }

    /* (non-Javadoc)
     * @see vasa.vim.vmware.com._2_0.VasaServicePortType#refreshCACertificatesAndCRLs(vasa.vim.vmware.com._2_0.xsd.RefreshCACertificatesAndCRLs*
     */
    @Override
    public void refreshCACertificatesAndCRLs(RefreshCACertificatesAndCRLs parameters) throws VasaProviderBusy, PermissionDenied, InvalidCertificate, StorageFault, InvalidSession 
    { 
        // This void operation prints the parameters wrapper through whatever its toString returns
        // and then returns normally, so InvalidCertificate and PermissionDenied never reach the
        // caller from here.
        LOG.info("Executing operation refreshCACertificatesAndCRLs");
        System.out.println(parameters);
    }

    /**
     * arrayId is printed on one line and never looked up, so NotFound is not raised even for an id
     * that matches nothing; the container list comes back as null.
     */
    @Override
    public List<String> queryStorageContainerForArray(String arrayId) throws VasaProviderBusy, InactiveProvider, StorageFault, InvalidArgument, NotImplemented, NotFound, InvalidSession 
    { 
        LOG.info("Executing operation queryStorageContainerForArray");
        System.out.println(arrayId);
        List<String> _return = null;
        return _return;
    }

    /**
     * lastEventId is a boxed Long, so println(Object) is chosen and a missing id prints null
     * instead of failing to unbox. An id of 42 prints 42, and either way the result is null and
     * LostEvent is never thrown.
     */
    @Override
    public List<StorageEvent> getEvents(Long lastEventId) throws LostEvent, StorageFault, InvalidArgument, InvalidSession 
    { 
        LOG.info("Executing operation getEvents");
        System.out.println(lastEventId);
        List<StorageEvent> _return = null;
        return _return;
    }

    /**
     * spUniqueId is echoed as one line in list form, and the result is null whether the list is
     * empty, null or full.
     */
    @Override
    public List<StorageProcessor> queryStorageProcessors(List<String> spUniqueId) throws NotImplemented, StorageFault, InvalidArgument, InvalidSession 
    { 
        LOG.info("Executing operation queryStorageProcessors");
        System.out.println(spUniqueId);
        List<StorageProcessor> _return = null;
        return _return;
    }

    /* (non-Javadoc)
     * @see vasa.vim.vmware.com._2_0.VasaServicePortType#deleteVirtualVolume(vasa.vim.vmware.com._2_0.xsd.DeleteVirtualVolume*
     */
    @Override
    public void deleteVirtualVolume(DeleteVirtualVolume parameters) throws VasaProviderBusy, PermissionDenied, InactiveProvider, StorageFault, InvalidArgument, NotImplemented, ResourceInUse, NotFound, InvalidSession 
    { 
        // The parameters wrapper is printed and nothing else happens, so no storage is touched;
        // ResourceInUse and NotFound are never raised, even for ids that do not exist.
        LOG.info("Executing operation deleteVirtualVolume");
        System.out.println(parameters);
    }

    /* (non-Javadoc)
     * @see vasa.vim.vmware.com._2_0.VasaServicePortType#migrationCleanupAll()*
     */
    @Override
    public MigrationCleanupAllResponse migrationCleanupAll() throws VasaProviderBusy, InactiveProvider, StorageFault, NotImplemented, NotSupported, InvalidSession 
    { 
        // Takes no input, so only the log record is written, and the response wrapper returned is
        // null.
        LOG.info("Executing operation migrationCleanupAll");
        MigrationCleanupAllResponse _return = null;
        return _return;
    }

    /**
     * Prints four lines in parameter order: the two ids as strings, then the two offsets through
     * println(long), so 1048576 prints as 1048576. Offset and length are not checked against each
     * other, and no chunk list is computed; null is returned.
     */
    @Override
    public VirtualVolumeUnsharedChunksResult unsharedChunksVirtualVolume(String vvolId, String baseVvolId, long segmentStartOffsetBytes, long segmentLengthBytes) throws VasaProviderBusy, InactiveProvider, StorageFault, InvalidArgument, NotImplemented, IncompatibleVolume, NotFound, NotSupported, InvalidSession 
    { 
        LOG.info("Executing operation unsharedChunksVirtualVolume");
        System.out.println(vvolId);
        System.out.println(baseVvolId);
        System.out.println(segmentStartOffsetBytes);
        System.out.println(segmentLengthBytes);
        VirtualVolumeUnsharedChunksResult _return = null;
        return _return;
    }
 
    /* (non-Javadoc)
     * @see vasa.vim.vmware.com._2_0.VasaServicePortType#queryCatalog()*
     */
    @Override
    public QueryCatalogResponse queryCatalog() throws StorageFault, InvalidSession 
    { 
        // With no arguments, the log line is the only trace of the call; the catalog response is
        // null.
        LOG.info("Executing operation queryCatalog");
        QueryCatalogResponse _return = null;
        return _return;
    }

    /**
     * usageContext is printed but not stored, so later calls do not see it and behave the same
     * whether setContext ran or not. The provider info returned is null.
     */
    @Override
    public VasaProviderInfo setContext(UsageContext usageContext) throws StorageFault, InvalidArgument, InvalidSession 
    { 
        LOG.info("Executing operation setContext");
        System.out.println(usageContext);
        VasaProviderInfo _return = null;
        return _return;
    }

    /**
     * Prints profile, subject and container on three lines in that order, each through its
     * toString. No matching is done against the container list, so the result is null.
     */
    @Override
    public List<MatchingContainerInfo> queryMatchingContainer(StorageProfile profile, MatchingSubject subject, List<ContainerId> container) throws VasaProviderBusy, InactiveProvider, StorageFault, InvalidArgument, NotImplemented, InvalidProfile, InvalidSession 
    {
        LOG.info("Executing operation queryMatchingContainer");
        System.out.println(profile);
        System.out.println(subject);
        System.out.println(container);
        List<MatchingContainerInfo> _return = null;
        return _return;
    }

    /**
     * arrayUniqueId is printed as one list, and no filtering by id happens; the caller receives
     * null for any input.
     */
    @Override
    public List<StorageArray> queryArrays(List<String> arrayUniqueId) throws StorageFault, InvalidArgument, InvalidSession 
    { 
        LOG.info("Executing operation queryArrays");
        System.out.println(arrayUniqueId);
        List<StorageArray> _return = null;
        return _return;
    }

    /**
     * The array id list is echoed and then discarded; the association list returned is null.
     */
    @Override
    public List<VasaAssociationObject> queryAssociatedProcessorsForArray(List<String> arrayUniqueId) throws NotImplemented, StorageFault, InvalidArgument, InvalidSession 
    { 
        LOG.info("Executing operation queryAssociatedProcessorsForArray");
        System.out.println(arrayUniqueId);
        List<VasaAssociationObject> _return = null;
        return _return;
    }

    /* (non-Javadoc)
     * @see vasa.vim.vmware.com._2_0.VasaServicePortType#queryUniqueIdentifiersForEntity(java.lang.String entityType)*
     */
    @Override
    public List<String> queryUniqueIdentifiersForEntity(String entityType) throws StorageFault, InvalidArgument, InvalidSession 
    { 
        // entityType is printed but not checked against any set of names, so every string,
        // including a null one, takes the same path and gets null back.
        LOG.info("Executing operation queryUniqueIdentifiersForEntity");
        System.out.println(entityType);
        List<String> _return = null;
        return _return;
    }

    /* (non-Javadoc)
     * @see vasa.vim.vmware.com._2_0.VasaServicePortType#updateVirtualVolumeMetaData(vasa.vim.vmware.com._2_0.xsd.UpdateVirtualVolumeMetaData*
     */
    @Override
    public void updateVirtualVolumeMetaData(UpdateVirtualVolumeMetaData parameters) throws VasaProviderBusy, PermissionDenied, InactiveProvider, StorageFault, InvalidArgument, NotImplemented, NotFound, InvalidSession 
    { 
        // The metadata update wrapper is printed, and no volume record exists here to change, so
        // the call has no effect beyond its two lines of output.
        LOG.info("Executing operation updateVirtualVolumeMetaData");
        System.out.println(parameters);
    }

    /* (non-Javadoc)
     * @see vasa.vim.vmware.com._2_0.VasaServicePortType#activateProvider(vasa.vim.vmware.com._2_0.xsd.ActivateProvider*
     */
    @Override
    public void activateProvider(ActivateProvider parameters) throws VasaProviderBusy, StorageFault, InvalidArgument, InvalidSession 
    { 
        // Prints the wrapper and returns; nothing records that activation happened, so later calls
        // act the same before and after it.
        LOG.info("Executing operation activateProvider");
        System.out.println(parameters);
    }

    /* (non-Javadoc)
     * @see vasa.vim.vmware.com._2_0.VasaServicePortType#migrationPrepare(com.vmware.vim.vasa.data.migration.xsd.MigrationPrepareParam migrationPrepareParam,java.lang.String migrationId)*
     */
    @Override
    public TaskInfo migrationPrepare(MigrationPrepareParam migrationPrepareParam, String migrationId) throws VasaProviderBusy, InactiveProvider, StorageFault, InvalidArgument, NotImplemented, NotFound, NotSupported, InvalidSession 
    { 
        // Prints migrationPrepareParam and then migrationId, and returns a null TaskInfo. Nothing
        // is kept under migrationId, so migrationQuery, migrationComplete and migrationCancel get
        // the same null result with or without this call first.
        LOG.info("Executing operation migrationPrepare");
        System.out.println(migrationPrepareParam);
        System.out.println(migrationId);
        TaskInfo _return = null;
        return _return;
    }

    /**
     * groupId is printed as one list line; no replication state is kept, and the returned task is
     * null.
     */
    @Override
    public TaskInfo reverseReplicateGroup(List<ReplicationGroupId> groupId) throws VasaProviderBusy, TooMany, InactiveProvider, OutOfResource, StorageFault, NotImplemented, InvalidSession 
    { 
        LOG.info("Executing operation reverseReplicateGroup");
        System.out.println(groupId);
        TaskInfo _return = null;
        return _return;
    }

    /* (non-Javadoc)
     * @see vasa.vim.vmware.com._2_0.VasaServicePortType#getActiveAlarm(com.vmware.vim.vasa.data.xsd.AlarmFilter alarmFilter)*
     */
    @Override
    public AlarmResult getActiveAlarm(AlarmFilter alarmFilter) throws NotImplemented, VasaProviderBusy, StorageFault, InvalidArgument, InvalidSession 
    { 
        // alarmFilter is printed through its toString and not applied; the alarm result is null.
        LOG.info("Executing operation getActiveAlarm");
        System.out.println(alarmFilter);
        AlarmResult _return = null;
        return _return;
    }

    /**
     * Echoes the capability id list and returns null, so a request for one id and a request for
     * none get the same answer.
     */
    @Override
    public List<StorageCapability> queryStorageCapabilities(List<String> capabilityUniqueId) throws NotImplemented, StorageFault, InvalidArgument, InvalidSession 
    { 
        LOG.info("Executing operation queryStorageCapabilities");
        System.out.println(capabilityUniqueId);
        List<StorageCapability> _return = null;
        return _return;
    }

    /* (non-Javadoc)
     * @see vasa.vim.vmware.com._2_0.VasaServicePortType#queryCACertificates()*
     */
    @Override
    public QueryCACertificatesResponse queryCACertificates() throws VasaProviderBusy, StorageFault, InvalidSession 
    { 
        // No arguments; the log record is the only output, and the certificates response is null.
        LOG.info("Executing operation queryCACertificates");
        QueryCACertificatesResponse _return = null;
        return _return;
    }

    /**
     * Prints snapshotInfo, timeoutMS and containerCookie in order; timeoutMS is a primitive long,
     * so 30000 prints as 30000. No waiting takes place, so Timeout is never thrown, and the status
     * list is null.
     */
    @Override
    public List<BatchReturnStatus> snapshotVirtualVolume(List<VirtualVolumeInfo> snapshotInfo, long timeoutMS, String containerCookie) throws TooMany, InactiveProvider, StorageFault, Timeout, NotImplemented, NotSupported, VasaProviderBusy, PermissionDenied, InvalidArgument, ResourceInUse, NotFound, InvalidSession 
    { 
        LOG.info("Executing operation snapshotVirtualVolume");
        System.out.println(snapshotInfo); 
        System.out.println(timeoutMS); 
        System.out.println(containerCookie);
        List<BatchReturnStatus> _return = null;
        return _return;
    }

    /**
     * containerId is printed as a list, and the container list comes back as null for any input.
     */
    @Override
    public List<StorageContainer> queryStorageContainer(List<String> containerId) throws NotImplemented, VasaProviderBusy, StorageFault, InvalidSession 
    { 
        LOG.info("Executing operation queryStorageContainer");
        System.out.println(containerId);
        List<StorageContainer> _return = null;
        return _return;
    }

    /**
     * Prints vvolId, bindContext and containerCookie on three lines. No binding is recorded, so
     * unbindVirtualVolume later finds nothing to undo and also just prints and returns null.
     */
    @Override
    public List<BatchVirtualVolumeHandleResult> bindVirtualVolume(List<String> vvolId, String bindContext, String containerCookie) throws VasaProviderBusy, PermissionDenied, TooMany, NoAvailablePaths, InactiveProvider, StorageFault, InvalidArgument, NotImplemented, InvalidSession 
    { 
        LOG.info("Executing operation bindVirtualVolume");
        System.out.println(vvolId);
        System.out.println(bindContext);
        System.out.println(containerCookie);
        List<BatchVirtualVolumeHandleResult> _return = null;
        return _return;
    }

    /**
     * The group id list is printed, and the per-group result list is null.
     */
    @Override
    public List<GroupOperationResult> queryReplicationGroup(List<ReplicationGroupId> groupId) throws NotImplemented, VasaProviderBusy, InactiveProvider, StorageFault, InvalidSession 
    { 
        LOG.info("Executing operation queryReplicationGroup");
        System.out.println(groupId);
        List<GroupOperationResult> _return = null;
        return _return;
    }

    /**
     * Prints five lines in parameter order: vvolId, newContainerId, newProfile, metadata and
     * containerCookie. The metadata list prints in list form, such as [a, b] for an ArrayList of
     * two pairs whose toString gives a and b. The task returned is null.
     */
    @Override
    public TaskInfo cloneVirtualVolume(String vvolId, String newContainerId, StorageProfile newProfile, List<NameValuePair> metadata, String containerCookie) throws InactiveProvider, OutOfResource, StorageFault, NotImplemented, InvalidProfile, NotSupported, VasaProviderBusy, PermissionDenied, InvalidArgument, ResourceInUse, NotFound, InvalidSession 
    { 
        LOG.info("Executing operation cloneVirtualVolume");
        System.out.println(vvolId);
        System.out.println(newContainerId);
        System.out.println(newProfile);
        System.out.println(metadata);
        System.out.println(containerCookie);
        TaskInfo _return = null;        
        return _return;
    }

    /**
     * entityId is echoed, and the capability result is null.
     */
    @Override
    public StorageDrsMigrationCapabilityResult queryDrsMigrationCapabilityForPerformanceEx(List<String> entityId) throws VasaProviderBusy, InactiveProvider, StorageFault, InvalidArgument, NotImplemented, InvalidSession 
    { 
        LOG.info("Executing operation queryDrsMigrationCapabilityForPerformanceEx");
        System.out.println(entityId);
        StorageDrsMigrationCapabilityResult _return = null;
        return _return;
    }

    /**
     * migrationId is printed; with no migration kept anywhere, there is nothing to cancel, and the
     * task returned is null.
     */
    @Override
    public TaskInfo migrationCancel(String migrationId) throws VasaProviderBusy, InactiveProvider, StorageFault, InvalidArgument, NotImplemented, NotFound, NotSupported, InvalidSession 
    { 
        LOG.info("Executing operation migrationCancel");
        System.out.println(migrationId);
        TaskInfo _return = null; 
        return _return;
    }

    /* (non-Javadoc)
     * @see vasa.vim.vmware.com._2_0.VasaServicePortType#setStorageContainerContext(java.lang.String containerId,java.lang.String userId)*
     */
    @Override
    public String setStorageContainerContext(String containerId, String userId) throws VasaProviderBusy, InactiveProvider, StorageFault, InvalidArgument, NotImplemented, NotFound, InvalidSession 
    { 
        // Prints containerId and userId, then returns a zero-length string rather than null. It is
        // the only method here whose object result is non-null.
        LOG.info("Executing operation setStorageContainerContext");
        System.out.println(containerId);
        System.out.println(userId);
        String _return = "";
        return _return;
    }

    /**
     * Prints the vvolHandle list and then unbindContext. Handles are not compared with anything
     * from bindVirtualVolume, and the status list is null.
     */
    @Override
    public List<BatchReturnStatus> unbindVirtualVolume(List<VirtualVolumeHandle> vvolHandle, String unbindContext) throws VasaProviderBusy, TooMany, InactiveProvider, StorageFault, InvalidArgument, NotImplemented, NotFound, InvalidSession 
    { 
        LOG.info("Executing operation unbindVirtualVolume");
        System.out.println(vvolHandle);
        System.out.println(unbindContext);
        List<BatchReturnStatus> _return = null; 
        return _return;
    }

    /**
     * Prints providerUserName, caRootCert and caCRL, in that order; providerPassword is not
     * written to standard output. InvalidLogin is never thrown, since no credential check runs,
     * and the provider info is null.
     */
    @Override
    public VasaProviderInfo registerCACertificatesAndCRLs(String providerUserName, String providerPassword, List<String> caRootCert, List<String> caCRL) throws VasaProviderBusy, InvalidLogin, InvalidCertificate, StorageFault, InvalidSession 
    { 
        LOG.info("Executing operation registerCACertificatesAndCRLs");
        System.out.println(providerUserName); 
        System.out.println(caRootCert); 
        System.out.println(caCRL);
        VasaProviderInfo _return = null; 
        return _return;
    }

    /**
     * failoverParam is printed through its toString, and the task returned is null.
     */
    @Override
    public TaskInfo failoverReplicationGroup(FailoverParam failoverParam) throws VasaProviderBusy, TooMany, InactiveProvider, OutOfResource, StorageFault, NotImplemented, InvalidSession 
    { 
        LOG.info("Executing operation failoverReplicationGroup");
        System.out.println(failoverParam);
        TaskInfo _return = null; 
        return _return;
    }

    /**
     * Prints the faultDomainId list, then immediateChildrenOnly through println(boolean), which
     * writes true or false. The flag does not change the path taken, and null is returned.
     */
    @Override
    public List<QueryFaultDomainResult> queryFaultDomain(List<FaultDomainId> faultDomainId, boolean immediateChildrenOnly) throws NotImplemented, VasaProviderBusy, InactiveProvider, StorageFault, InvalidSession 
    { 
        LOG.info("Executing operation queryFaultDomain");
        System.out.println(faultDomainId);
        System.out.println(immediateChildrenOnly);
        List<QueryFaultDomainResult> _return = null; 
        return _return;
    }

    /**
     * Prints entityTypeName and then the entityId list. No statistics context is consulted, so
     * InvalidStatisticsContext is never raised, and the result is null.
     */
    @Override
    public List<AssociatedStatistics> queryAssociatedStatisticsForEntity(String entityTypeName, List<String> entityId) throws VasaProviderBusy, InvalidStatisticsContext, TooMany, InactiveProvider, StorageFault, InvalidArgument, NotImplemented, InvalidSession 
    { 
        LOG.info("Executing operation queryAssociatedStatisticsForEntity");
        System.out.println(entityTypeName);
        System.out.println(entityId);
        List<AssociatedStatistics> _return = null; 
        return _return;
    }

    /**
     * Echoes vvolId as one list line; the status list returned is null.
     */
    @Override
    public List<BatchReturnStatus> unbindVirtualVolumeFromAllHost(List<String> vvolId) throws VasaProviderBusy, TooMany, InactiveProvider, StorageFault, InvalidArgument, NotImplemented, NotFound, InvalidSession 
    { 
        LOG.info("Executing operation unbindVirtualVolumeFromAllHost");
        System.out.println(vvolId);
        List<BatchReturnStatus> _return = null; 
        return _return;
    }

    /**
     * Prints containerId and then the entityType list on separate lines; the default profile list
     * is null.
     */
    @Override
    public List<DefaultProfile> queryDefaultProfileForStorageContainer(String containerId, List<String> entityType) throws VasaProviderBusy, InactiveProvider, StorageFault, InvalidArgument, NotFound, InvalidSession 
    { 
        LOG.info("Executing operation queryDefaultProfileForStorageContainer");
        System.out.println(containerId);
        System.out.println(entityType);
        List<DefaultProfile> _return = null; 
        return _return;
    }

    /* (non-Javadoc)
     * @see vasa.vim.vmware.com._2_0.VasaServicePortType#registerVASACertificate(java.lang.String userName,java.lang.String password,java.lang.String newCertificate)*
     */
    @Override
    public VasaProviderInfo registerVASACertificate(String userName, String password, String newCertificate) throws InvalidLogin, InvalidCertificate, StorageFault, InvalidSession 
    { 
        // Prints userName and newCertificate only; password is not echoed. No certificate is
        // parsed, so InvalidCertificate never reaches the caller, and the provider info is null.
        LOG.info("Executing operation registerVASACertificate");
        System.out.println(userName); 
        System.out.println(newCertificate);
        VasaProviderInfo _return = null; 
        return _return;
    }

    /**
     * Prints the vvolInfo list and containerCookie, and returns null instead of a status for each
     * entry.
     */
    @Override
    public List<BatchReturnStatus> updateVirtualVolumeMetadataEx(List<VirtualVolumeInfo> vvolInfo, String containerCookie) throws VasaProviderBusy, TooMany, InactiveProvider, StorageFault, InvalidArgument, NotImplemented, InvalidSession 
    { 
        LOG.info("Executing operation updateVirtualVolumeMetadataEx");
        System.out.println(vvolInfo); 
        System.out.println(containerCookie);
        List<BatchReturnStatus> _return = null;
        return _return;
    }

    /**
     * Prints four lines in order: srcVVolId, srcBaseVVolId, dstVVolId and containerCookie. The
     * volumes are not compared, so IncompatibleVolume is never raised, and the task is null.
     */
    @Override
    public TaskInfo copyDiffsToVirtualVolume(String srcVVolId, String srcBaseVVolId, String dstVVolId, String containerCookie) throws VasaProviderBusy, PermissionDenied, InactiveProvider, StorageFault, InvalidArgument, NotImplemented, IncompatibleVolume, ResourceInUse, NotFound, NotSupported, InvalidSession 
    { 
        LOG.info("Executing operation copyDiffsToVirtualVolume");
        System.out.println(srcVVolId); 
        System.out.println(srcBaseVVolId); 
        System.out.println(dstVVolId); 
        System.out.println(containerCookie);
        TaskInfo _return = null; 
        return _return;
    }

    /**
     * The pool id list is printed, and the pool list returned is null.
     */
    @Override
    public List<BackingStoragePool> queryBackingStoragePools(List<String> storagePoolUniqueId) throws VasaProviderBusy, InactiveProvider, StorageFault, InvalidArgument, NotImplemented, InvalidSession 
    { 
        LOG.info("Executing operation queryBackingStoragePools");
        System.out.println(storagePoolUniqueId);
        List<BackingStoragePool> _return = null;
        return _return;
    }

    /* (non-Javadoc)
     * @see vasa.vim.vmware.com._2_0.VasaServicePortType#activateProviderEx(com.vmware.vim.vasa.data.xsd.ActivationSpec activationSpec)*
     */
    @Override
    public TaskInfo activateProviderEx(ActivationSpec activationSpec) throws VasaProviderBusy, ActivateProviderFailed, StorageFault, InvalidArgument, InvalidSession 
    { 
        // Prints activationSpec and returns a null TaskInfo; ActivateProviderFailed is never
        // thrown.
        LOG.info("Executing operation activateProviderEx");
        System.out.println(activationSpec);
        TaskInfo _return = null;
        return _return;
    }

    /* (non-Javadoc)
     * @see vasa.vim.vmware.com._2_0.VasaServicePortType#queryResourceMetadata()*
     */
    @Override
    public QueryResourceMetadataResponse queryResourceMetadata() throws NotImplemented, VasaProviderBusy, InactiveProvider, StorageFault, InvalidSession 
    { 
        // No input; apart from the log record, the call yields a null metadata response.
        LOG.info("Executing operation queryResourceMetadata");
        QueryResourceMetadataResponse _return = null;
        return _return;
    }

    /**
     * portUniqueId is printed as one line; the association list is null.
     */
    @Override
    public List<VasaAssociationObject> queryAssociatedLunsForPort(List<String> portUniqueId) throws NotImplemented, StorageFault, InvalidArgument, InvalidSession 
    { 
        LOG.info("Executing operation queryAssociatedLunsForPort");
        System.out.println(portUniqueId);
        List<VasaAssociationObject> _return = null; 
        return _return;
    }

    /* (non-Javadoc)
     * @see vasa.vim.vmware.com._2_0.VasaServicePortType#unregisterVASACertificate(vasa.vim.vmware.com._2_0.xsd.UnregisterVASACertificate*
     */
    @Override
    public void unregisterVASACertificate(UnregisterVASACertificate parameters) throws InvalidCertificate, StorageFault, InvalidSession 
    { 
        // Prints the wrapper and returns; no stored certificate exists here, so there is nothing
        // to remove.
        LOG.info("Executing operation unregisterVASACertificate");
        System.out.println(parameters);
    }

    /* (non-Javadoc)
     * @see vasa.vim.vmware.com._2_0.VasaServicePortType#setStatisticsContext(vasa.vim.vmware.com._2_0.xsd.SetStatisticsContext*
     */
    @Override
    public void setStatisticsContext(SetStatisticsContext parameters) throws VasaProviderBusy, InvalidStatisticsContext, InactiveProvider, StorageFault, InvalidArgument, NotImplemented, InvalidSession 
    { 
        // The wrapper is printed but not kept, so queryAssociatedStatisticsForEntity never sees a
        // context, and neither method raises InvalidStatisticsContext.
        LOG.info("Executing operation setStatisticsContext");
        System.out.println(parameters);
    }

    /**
     * testFailoverParam is printed, and the task returned is null;
     * testFailoverReplicationGroupStop does not need this call to have run first.
     */
    @Override
    public TaskInfo testFailoverReplicationGroupStart(FailoverParam testFailoverParam) throws VasaProviderBusy, TooMany, InactiveProvider, OutOfResource, StorageFault, InvalidArgument, NotImplemented, InvalidSession 
    { 
        LOG.info("Executing operation testFailoverReplicationGroupStart");
        System.out.println(testFailoverParam);
        TaskInfo _return = null; 
        return _return;
    }

    /**
     * Prints vvolId, newStorageProfile and containerCookie in order; the profile is not validated,
     * so InvalidProfile is never thrown, and the task is null.
     */
    @Override
    public TaskInfo updateStorageProfileForVirtualVolume(String vvolId, StorageProfile newStorageProfile, String containerCookie) throws VasaProviderBusy, PermissionDenied, InactiveProvider, OutOfResource, StorageFault, InvalidArgument, ResourceInUse, InvalidProfile, NotFound, NotSupported, InvalidSession 
    { 
        LOG.info("Executing operation updateStorageProfileForVirtualVolume");
        System.out.println(vvolId); 
        System.out.println(newStorageProfile); 
        System.out.println(containerCookie);
        TaskInfo _return = null; 
        return _return;
    }

    /**
     * deviceId is printed as a list, and the policy result list is null.
     */
    @Override
    public List<QueryPolicyResult> queryPolicy(List<DeviceId> deviceId) throws NotImplemented, VasaProviderBusy, InactiveProvider, StorageFault, InvalidSession 
    { 
        LOG.info("Executing operation queryPolicy");
        System.out.println(deviceId);
        List<QueryPolicyResult> _return = null; 
        return _return;
    }

    @Override
    public TaskInfo prepareForBindingChange(List<String> vvolId, String destHostId) throws VasaProviderBusy, InactiveProvider, StorageFault, InvalidArgument, NotImplemented, NotFound, InvalidSession 
    { 
        // Prints the vvolId list and destHostId. Nothing is kept, so bindingChangeComplete and
        // cancelBindingChange accept the same ids whether or not this ran, and each returns null.
        LOG.info("Executing operation prepareForBindingChange");
        System.out.println(vvolId); 
        System.out.println(destHostId);
        TaskInfo _return = null; 
        return _return;
    }

    /**
     * fsUniqueId is echoed, and the file system list is null.
     */
    @Override
    public List<StorageFileSystem> queryStorageFileSystems(List<String> fsUniqueId) throws NotImplemented, StorageFault, InvalidArgument, InvalidSession 
    { 
        LOG.info("Executing operation queryStorageFileSystems");
        System.out.println(fsUniqueId);
        List<StorageFileSystem> _return = null; 
        return _return;
    }

    /**
     * Prints the diskMapping list and then migrationId; no mapping is checked, and the task
     * returned is null.
     */
    @Override
    public TaskInfo migrationQuery(List<DiskStoragePolicyContainerMapping> diskMapping, String migrationId) throws VasaProviderBusy, InactiveProvider, StorageFault, InvalidArgument, NotImplemented, NotFound, NotSupported, InvalidSession 
    { 
        LOG.info("Executing operation migrationQuery");
        System.out.println(diskMapping); 
        System.out.println(migrationId);
        TaskInfo _return = null; 
        return _return;
    }

    /* (non-Javadoc)
     * @see vasa.vim.vmware.com._2_0.VasaServicePortType#queryProtocolEndpointForArray(java.lang.String arrayId)*
     */
    @Override
    public List<String> queryProtocolEndpointForArray(String arrayId) throws VasaProviderBusy, InactiveProvider, StorageFault, InvalidArgument, NotImplemented, NotFound, InvalidSession 
    { 
        // arrayId is printed as is, and the endpoint id list is null.
        LOG.info("Executing operation queryProtocolEndpointForArray");
        System.out.println(arrayId);
        List<String> _return = null; 
        return _return;
    }

    @Override
    public List<ArrayStatisticsManifest> queryAssociatedStatisticsManifestForArray(List<ArrayStatisticsManifest> arrayStatisticsManifest) throws VasaProviderBusy, InactiveProvider, StorageFault, InvalidArgument, NotImplemented, InvalidSession 
    { 
        // The input manifest list is printed but not handed back; the result is null even though
        // it has the same element type as the input.
        LOG.info("Executing operation queryAssociatedStatisticsManifestForArray");
        System.out.println(arrayStatisticsManifest);
        List<ArrayStatisticsManifest> _return = null; 
        return _return;
    }

    /* (non-Javadoc)
     * @see vasa.vim.vmware.com._2_0.VasaServicePortType#getAlarms(java.lang.Long lastAlarmId)*
     */
    @Override
    public List<StorageAlarm> getAlarms(Long lastAlarmId) throws LostAlarm, StorageFault, InvalidArgument, InvalidSession 
    { 
        // lastAlarmId is a boxed Long like getEvents' id, so a null id prints null without error;
        // LostAlarm is never thrown, and the alarm list is null.
        LOG.info("Executing operation getAlarms");
        System.out.println(lastAlarmId);
        List<StorageAlarm> _return = null; 
        return _return;
    }

    /**
     * Echoes fsUniqueId, and the association list is null.
     */
    @Override
    public List<VasaAssociationObject> queryAssociatedCapabilityForFileSystem(List<String> fsUniqueId) throws NotImplemented, StorageFault, InvalidArgument, InvalidSession 
    { 
        LOG.info("Executing operation queryAssociatedCapabilityForFileSystem");
        System.out.println(fsUniqueId);
        List<VasaAssociationObject> _return = null; 
        return _return;    
    }

    /**
     * resourceId is printed as one list line; the association list returned is null.
     */
    @Override
    public List<ResourceAssociation> queryCapabilityProfileForResource(List<String> resourceId) throws VasaProviderBusy, InactiveProvider, StorageFault, InvalidArgument, NotFound, InvalidSession 
    { 
        LOG.info("Executing operation queryCapabilityProfileForResource");
        System.out.println(resourceId);
        List<ResourceAssociation> _return = null; 
        return _return;
    }

    /* (non-Javadoc)
     * @see vasa.vim.vmware.com._2_0.VasaServicePortType#queryDRSMigrationCapabilityForPerformance(java.lang.String srcUniqueId,java.lang.String dstUniqueId,java.lang.String entityType)*
     */
    @Override
    public Boolean queryDRSMigrationCapabilityForPerformance(String srcUniqueId, String dstUniqueId, String entityType) throws StorageFault, NotFound, InvalidArgument, InvalidSession 
    { 
        // Prints the three strings in order and returns a null Boolean. A Java caller that assigns
        // the result to a primitive boolean gets a NullPointerException on unboxing.
        LOG.info("Executing operation queryDRSMigrationCapabilityForPerformance");
        System.out.println(srcUniqueId);
        System.out.println(dstUniqueId);
        System.out.println(entityType);
        Boolean _return = null; 
        return _return;
    }

    /* (non-Javadoc)
     * @see vasa.vim.vmware.com._2_0.VasaServicePortType#setPEContext(vasa.vim.vmware.com._2_0.xsd.SetPEContext*
     */
    @Override
    public void setPEContext(SetPEContext parameters) throws NotImplemented, VasaProviderBusy, StorageFault, InvalidSession 
    { 
        // The wrapper is printed, and no context is stored for later calls to use.
        LOG.info("Executing operation setPEContext");
        System.out.println(parameters);
    }

    /* (non-Javadoc)
     * @see vasa.vim.vmware.com._2_0.VasaServicePortType#cancelTask(vasa.vim.vmware.com._2_0.xsd.CancelTask*
     */
    @Override
    public void cancelTask(CancelTask parameters) throws VasaProviderBusy, InactiveProvider, NotCancellable, StorageFault, InvalidArgument, NotImplemented, NotFound, InvalidSession 
    { 
        // Prints the wrapper and returns normally; NotCancellable and NotFound are never raised,
        // since no tasks are tracked.
        LOG.info("Executing operation cancelTask");
        System.out.println(parameters);
    }

    /**
     * Prints five lines, the two ids then three longs. No bitmap is derived from them: an offset
     * of 0, a length of 8192 and a chunk size of 4096 are printed as 0, 8192 and 4096, and the
     * result is still null.
     */
    @Override
    public VirtualVolumeBitmapResult unsharedBitmapVirtualVolume(String vvolId, String baseVvolId, long segmentStartOffsetBytes, long segmentLengthBytes, long chunkSizeBytes) throws VasaProviderBusy, InactiveProvider, StorageFault, InvalidArgument, NotImplemented, IncompatibleVolume, NotFound, NotSupported, InvalidSession 
    { 
        LOG.info("Executing operation unsharedBitmapVirtualVolume");
        System.out.println(vvolId); 
        System.out.println(baseVvolId); 
        System.out.println(segmentStartOffsetBytes); 
        System.out.println(segmentLengthBytes); 
        System.out.println(chunkSizeBytes);
        VirtualVolumeBitmapResult _return = null; 
        return _return;
    }

    /**
     * Prints the group id list and then pitName, and returns a null task.
     */
    @Override
    public TaskInfo syncReplicationGroup(List<ReplicationGroupId> groupId, String pitName) throws VasaProviderBusy, TooMany, InactiveProvider, OutOfResource, StorageFault, NotImplemented, InvalidSession 
    { 
        LOG.info("Executing operation syncReplicationGroup");
        System.out.println(groupId); 
        System.out.println(pitName);
        TaskInfo _return = null; 
        return _return;
    }

    @Override
    public TaskInfo prepareToSnapshotVirtualVolume(String vvolId, StorageProfile storageProfile, String containerCookie, String snapType) throws InactiveProvider, SnapshotTooMany, OutOfResource, StorageFault, NotImplemented, InvalidProfile, NotSupported, VasaProviderBusy, PermissionDenied, InvalidArgument, ResourceInUse, NotFound, InvalidSession 
    { 
        // Prints vvolId, storageProfile, containerCookie and snapType in order; snapType is not
        // compared with any set of values, so SnapshotTooMany and InvalidArgument never arise, and
        // the task is null.
        LOG.info("Executing operation prepareToSnapshotVirtualVolume");
        System.out.println(vvolId); 
        System.out.println(storageProfile); 
        System.out.println(containerCookie); 
        System.out.println(snapType);
        TaskInfo _return = null;
        return _return;
    }

    /**
     * taskId is printed; since no operation here records a task, every id gets the same null
     * TaskInfo.
     */
    @Override
    public TaskInfo getTaskUpdate(String taskId) throws VasaProviderBusy, InactiveProvider, StorageFault, InvalidArgument, NotImplemented, NotFound, InvalidSession 
    { 
        LOG.info("Executing operation getTaskUpdate");
        System.out.println(taskId);
        TaskInfo _return = null;
        return _return;
    }

    /* (non-Javadoc)
     * @see vasa.vim.vmware.com._2_0.VasaServicePortType#getNumberOfEntities(java.lang.String entityType)*
     */
    @Override
    public Integer getNumberOfEntities(String entityType) throws StorageFault, InvalidArgument, InvalidSession 
    { 
        // Returns a null Integer for every entityType, so a Java caller that unboxes it into an
        // int gets a NullPointerException.
        LOG.info("Executing operation getNumberOfEntities");
        System.out.println(entityType);
        Integer _return = null;
        return _return;
    }

    @Override
    public List<ComplianceResult> queryComplianceResult(List<ComplianceSubject> compliance) throws VasaProviderBusy, InactiveProvider, StorageFault, InvalidArgument, NotFound, InvalidSession 
    { 
        // The compliance subject list is printed, and the result list is null.
        LOG.info("Executing operation queryComplianceResult");
        System.out.println(compliance);
        List<ComplianceResult> _return = null;
        return _return;
    }

    /**
     * migrationId is printed; no earlier migrationPrepare is required, and the task is null either
     * way.
     */
    @Override
    public TaskInfo migrationComplete(String migrationId) throws VasaProviderBusy, InactiveProvider, StorageFault, InvalidArgument, NotImplemented, NotFound, NotSupported, InvalidSession 
    { 
        LOG.info("Executing operation migrationComplete");
        System.out.println(migrationId);
        TaskInfo _return = null;
        return _return;
    }

    /**
     * Echoes vvolId and returns null rather than a status list with one entry for each id.
     */
    @Override
    public List<BatchReturnStatus> bindingChangeComplete(List<String> vvolId) throws VasaProviderBusy, InactiveProvider, StorageFault, InvalidArgument, NotImplemented, NotFound, InvalidSession 
    { 
        LOG.info("Executing operation bindingChangeComplete");
        System.out.println(vvolId);
        List<BatchReturnStatus> _return = null;
        return _return;
    }

    /**
     * peId is printed as a list, and the endpoint list is null.
     */
    @Override
    public List<ProtocolEndpoint> queryProtocolEndpoint(List<String> peId) throws NotImplemented, VasaProviderBusy, InactiveProvider, StorageFault, InvalidSession 
    { 
        LOG.info("Executing operation queryProtocolEndpoint");
        System.out.println(peId);
        List<ProtocolEndpoint> _return = null;
        return _return;
    }

    /**
     * Prints vvolId and then the three longs as decimal numbers; no allocation map is built from
     * them, and null is returned.
     */
    @Override
    public VirtualVolumeBitmapResult allocatedBitmapVirtualVolume(String vvolId, long segmentStartOffsetBytes, long segmentLengthBytes, long chunkSizeBytes) throws VasaProviderBusy, InactiveProvider, StorageFault, InvalidArgument, NotImplemented, NotFound, NotSupported, InvalidSession 
    { 
        LOG.info("Executing operation allocatedBitmapVirtualVolume");
        System.out.println(vvolId); 
        System.out.println(segmentStartOffsetBytes); 
        System.out.println(segmentLengthBytes); 
        System.out.println(chunkSizeBytes);
        VirtualVolumeBitmapResult _return = null;
        return _return;
    }

    /**
     * Prints six lines in parameter order, with sizeInMB through println(long), so 10240 prints as
     * 10240. No container or size check runs, so OutOfResource and NotFound are never thrown, and
     * the task is null.
     */
    @Override
    public TaskInfo createVirtualVolume(String containerId, String vvolType, StorageProfile storageProfile, long sizeInMB, List<NameValuePair> metadata, String containerCookie) throws VasaProviderBusy, PermissionDenied, InactiveProvider, OutOfResource, StorageFault, InvalidArgument, NotImplemented, InvalidProfile, NotFound, InvalidSession 
    { 
        LOG.info("Executing operation createVirtualVolume");
        System.out.println(containerId); 
        System.out.println(vvolType); 
        System.out.println(storageProfile); 
        System.out.println(sizeInMB); 
        System.out.println(metadata); 
        System.out.println(containerCookie);
        TaskInfo _return = null;
        return _return;
    }

    /**
     * profileId is echoed, and the profile list is null.
     */
    @Override
    public List<StorageProfile> queryCapabilityProfile(List<String> profileId) throws VasaProviderBusy, InactiveProvider, StorageFault, NotFound, InvalidSession 
    { 
        LOG.info("Executing operation queryCapabilityProfile");
        System.out.println(profileId);
        List<StorageProfile> _return = null;
        return _return;
    }

    /**
     * lunUniqueId is printed as one list line, and the association list is null.
     */
    @Override
    public List<VasaAssociationObject> queryAssociatedCapabilityForLun(List<String> lunUniqueId) throws NotImplemented, StorageFault, InvalidArgument, InvalidSession 
    { 
        LOG.info("Executing operation queryAssociatedCapabilityForLun");
        System.out.println(lunUniqueId); 
        List<VasaAssociationObject> _return = null;
        return _return;
    }

    /**
     * Prints vvolId, snapshotVvolId and containerCookie; the two volumes are not compared, and the
     * task is null.
     */
    @Override
    public TaskInfo revertVirtualVolume(String vvolId, String snapshotVvolId, String containerCookie) throws VasaProviderBusy, PermissionDenied, InactiveProvider, StorageFault, InvalidArgument, NotImplemented, IncompatibleVolume, ResourceInUse, NotFound, NotSupported, InvalidSession 
    {
        LOG.info("Executing operation revertVirtualVolume");
        System.out.println(vvolId); 
        System.out.println(snapshotVvolId); 
        System.out.println(containerCookie);
        TaskInfo _return = null;
        return _return;
    }

    /**
     * arrayId is printed, and the result is null rather than an empty task list.
     */
    @Override
    public List<TaskInfo> getCurrentTask(String arrayId) throws VasaProviderBusy, InactiveProvider, StorageFault, InvalidArgument, NotImplemented, NotFound, InvalidSession 
    { 
        LOG.info("Executing operation getCurrentTask");
        System.out.println(arrayId);
        List<TaskInfo> _return = null;
        return _return;
    }

    /**
     * vvolId is echoed; there is no pending change to cancel, and null comes back.
     */
    @Override
    public List<BatchReturnStatus> cancelBindingChange(List<String> vvolId) throws VasaProviderBusy, InactiveProvider, StorageFault, InvalidArgument, NotImplemented, NotFound, InvalidSession 
    { 
        LOG.info("Executing operation cancelBindingChange");
        System.out.println(vvolId);
        List<BatchReturnStatus> _return = null;
        return _return;
    }

    /* (non-Javadoc)
     * @see vasa.vim.vmware.com._2_0.VasaServicePortType#requestCSR()*
     */
    @Override
    public RequestCSRResponse requestCSR() throws VasaProviderBusy, PermissionDenied, StorageFault, InvalidSession 
    { 
        // No arguments; only the log record is written, and the response wrapper is null.
        LOG.info("Executing operation requestCSR");
        RequestCSRResponse _return = null;
        return _return;
    }

    /**
     * promoteParam is printed through its toString, and the task returned is null.
     */
    @Override
    public TaskInfo promoteReplicationGroup(PromoteParam promoteParam) throws VasaProviderBusy, TooMany, InactiveProvider, OutOfResource, StorageFault, NotImplemented, InvalidSession 
    { 
        LOG.info("Executing operation promoteReplicationGroup");
        System.out.println(promoteParam);
        TaskInfo _return = null;
        return _return;
    }

    /**
     * The group id list is printed, and no prepared state is kept for failoverReplicationGroup to
     * use.
     */
    @Override
    public TaskInfo prepareFailoverReplicationGroup(List<ReplicationGroupId> groupId) throws VasaProviderBusy, TooMany, InactiveProvider, OutOfResource, StorageFault, NotImplemented, InvalidSession 
    { 
        LOG.info("Executing operation prepareFailoverReplicationGroup");
        System.out.println(groupId);
        TaskInfo _return = null;
        return _return;
    }

    /**
     * lunUniqueId is printed, and the LUN list is null whatever ids are given.
     */
    @Override
    public List<StorageLun> queryStorageLuns(List<String> lunUniqueId) throws NotImplemented, StorageFault, InvalidArgument, InvalidSession 
    { 
        LOG.info("Executing operation queryStorageLuns");
        System.out.println(lunUniqueId);
        List<StorageLun> _return = null;
        return _return;
    }

    /**
     * schemaId is echoed, and the schema list is null.
     */
    @Override
    public List<CapabilitySchema> queryCapabilityMetadata(List<String> schemaId) throws VasaProviderBusy, InactiveProvider, StorageFault, NotFound, InvalidSession 
    { 
        LOG.info("Executing operation queryCapabilityMetadata");
        System.out.println(schemaId);
        List<CapabilitySchema> _return = null;
        return _return;
    }

    /**
     * Prints the vvolId list; TooMany is never raised however long it is, and the info list is
     * null.
     */
    @Override
    public List<VirtualVolumeInfo> queryVirtualVolumeInfo(List<String> vvolId) throws VasaProviderBusy, TooMany, InactiveProvider, StorageFault, NotImplemented, InvalidSession 
    { 
        LOG.info("Executing operation queryVirtualVolumeInfo");
        System.out.println(vvolId);
        List<VirtualVolumeInfo> _return = null;
        return _return;
    }

    /**
     * faultDomainId is printed as one list line, and the peer result list is null.
     */
    @Override
    public List<QueryReplicationPeerResult> queryReplicationPeer(List<FaultDomainId> faultDomainId) throws NotImplemented, VasaProviderBusy, InactiveProvider, StorageFault, InvalidSession 
    { 
        LOG.info("Executing operation queryReplicationPeer");
        System.out.println(faultDomainId);
        List<QueryReplicationPeerResult> _return = null;
        return _return;
    }

    /**
     * Echoes vvolId and returns null rather than one SpaceStats for each id.
     */
    @Override
    public List<SpaceStats> spaceStatsForVirtualVolume(List<String> vvolId) throws VasaProviderBusy, TooMany, InactiveProvider, StorageFault, NotImplemented, InvalidSession 
    { 
        LOG.info("Executing operation spaceStatsForVirtualVolume");
        System.out.println(vvolId); 
        List<SpaceStats> _return = null;
        return _return;
    }

    /* (non-Javadoc)
     * @see vasa.vim.vmware.com._2_0.VasaServicePortType#resizeVirtualVolume(java.lang.String vvolId,long sizeInMB,java.lang.String containerCookie)*
     */
    @Override
    public TaskInfo resizeVirtualVolume(String vvolId, long sizeInMB, String containerCookie) throws VasaProviderBusy, PermissionDenied, InactiveProvider, OutOfResource, StorageFault, InvalidArgument, NotImplemented, ResourceInUse, NotFound, NotSupported, InvalidSession 
    { 
        // Prints vvolId, sizeInMB and containerCookie; the new size is not compared with any
        // current one, so 0 and 10240 take the same path and both get null.
        LOG.info("Executing operation resizeVirtualVolume");
        System.out.println(vvolId);
        System.out.println(sizeInMB);
        System.out.println(containerCookie);
        TaskInfo _return = null;
        return _return;
    }

    /* (non-Javadoc)
     * @see vasa.vim.vmware.com._2_0.VasaServicePortType#registerCASignedProviderCertificate(vasa.vim.vmware.com._2_0.xsd.RegisterCASignedProviderCertificate*
     */
    @Override
    public void registerCASignedProviderCertificate(RegisterCASignedProviderCertificate parameters) throws VasaProviderBusy, PermissionDenied, InvalidCertificate, StorageFault, InvalidSession 
    { 
        // The wrapper is printed, and no certificate is installed, so later certificate queries
        // are unaffected.
        LOG.info("Executing operation registerCASignedProviderCertificate");
        System.out.println(parameters);
    }

    /* (non-Javadoc)
     * @see vasa.vim.vmware.com._2_0.VasaServicePortType#unbindAllVirtualVolumesFromHost(vasa.vim.vmware.com._2_0.xsd.UnbindAllVirtualVolumesFromHost*
     */
    @Override
    public void unbindAllVirtualVolumesFromHost(UnbindAllVirtualVolumesFromHost parameters) throws VasaProviderBusy, InactiveProvider, StorageFault, InvalidArgument, NotImplemented, NotFound, InvalidSession 
    { 
        // Prints the wrapper and returns; no bindings are kept, so nothing is released.
        LOG.info("Executing operation unbindAllVirtualVolumesFromHost");
        System.out.println(parameters);
    }

    @Override
    public List<GroupOperationResult> queryPointInTimeReplica(List<ReplicationGroupId> groupId, QueryPointInTimeReplicaParam queryParam) throws NotImplemented, VasaProviderBusy, InactiveProvider, StorageFault, InvalidSession 
    { 
        // Prints the groupId list and then queryParam; the result list is null.
        LOG.info("Executing operation queryPointInTimeReplica");
        System.out.println(groupId); 
        System.out.println(queryParam);
        List<GroupOperationResult> _return = null;
        return _return;
    }

    /* (non-Javadoc)
     * @see vasa.vim.vmware.com._2_0.VasaServicePortType#postPolicyReconfigureNotify(vasa.vim.vmware.com._2_0.xsd.PostPolicyReconfigureNotify*
     */
    @Override
    public void postPolicyReconfigureNotify(PostPolicyReconfigureNotify parameters) throws VasaProviderBusy, InactiveProvider, StorageFault, InvalidArgument, NotImplemented, InvalidSession 
    { 
        // The notification wrapper is printed, and nothing reacts to it afterwards.
        LOG.info("Executing operation postPolicyReconfigureNotify");
        System.out.println(parameters);
    }

    @Override
    public TaskInfo fastCloneVirtualVolume(String vvolId, StorageProfile newProfile, List<NameValuePair> metadata, String containerCookie) throws InactiveProvider, SnapshotTooMany, OutOfResource, StorageFault, NotImplemented, InvalidProfile, NotSupported, VasaProviderBusy, PermissionDenied, InvalidArgument, ResourceInUse, NotFound, InvalidSession 
    { 
        // Prints vvolId, newProfile, metadata and containerCookie in order, and returns a null
        // task; SnapshotTooMany is never thrown.
        LOG.info("Executing operation fastCloneVirtualVolume");
        System.out.println(vvolId); 
        System.out.println(newProfile); 
        System.out.println(metadata); 
        System.out.println(containerCookie);
        TaskInfo _return = null;
        return _return;
    }

    @Override
    public TaskInfo testFailoverReplicationGroupStop(List<ReplicationGroupId> groupId, boolean force) throws VasaProviderBusy, TooMany, InactiveProvider, OutOfResource, StorageFault, NotImplemented, NotSupported, InvalidSession 
    { 
        // Prints the groupId list and then force as true or false; both values take the same path,
        // and the task is null.
        LOG.info("Executing operation testFailoverReplicationGroupStop");
        System.out.println(groupId);
        System.out.println(force);
        TaskInfo _return = null;
        return _return;
    }

    /* (non-Javadoc)
     * @see vasa.vim.vmware.com._2_0.VasaServicePortType#migrationSwitchover(vasa.vim.vmware.com._2_0.xsd.MigrationSwitchover*
     */
    @Override
    public void migrationSwitchover(MigrationSwitchover parameters) throws VasaProviderBusy, InactiveProvider, StorageFault, Timeout, InvalidArgument, NotImplemented, NotFound, NotSupported, InvalidSession 
    { 
        // The wrapper is printed and the call returns at once, so Timeout is never raised.
        LOG.info("Executing operation migrationSwitchover");
        System.out.println(parameters);
    }

    /* (non-Javadoc)
     * @see vasa.vim.vmware.com._2_0.VasaServicePortType#queryUniqueIdentifiersForFileSystems(java.lang.String fsUniqueId)*
     */
    @Override
    public List<String> queryUniqueIdentifiersForFileSystems(String fsUniqueId) throws NotImplemented, StorageFault, NotFound, InvalidArgument, InvalidSession 
    { 
        // fsUniqueId is printed as a single string, and the id list is null.
        LOG.info("Executing operation queryUniqueIdentifiersForFileSystems");
        System.out.println(fsUniqueId);
        List<String> _return = null;
        return _return;
    }

    @Override
    public List<String> queryVirtualVolume(List<QueryConstraint> searchConstraint) throws VasaProviderBusy, InactiveProvider, StorageFault, InvalidArgument, NotImplemented, InvalidSession 
    { 
        // searchConstraint is printed but no filter is applied, so every constraint list gives the
        // same null result.
        LOG.info("Executing operation queryVirtualVolume");
        System.out.println(searchConstraint);
        List<String> _return = null;
        return _return;
    }

    @Override
    public List<ContainerSpaceStats> spaceStatsForStorageContainer(String containerId, List<String> capabilityProfileId) throws VasaProviderBusy, InactiveProvider, StorageFault, InvalidArgument, NotImplemented, NotFound, InvalidSession 
    { 
        // Prints containerId and then the capabilityProfileId list; the stats list is null.
        LOG.info("Executing operation spaceStatsForStorageContainer");
        System.out.println(containerId); 
        System.out.println(capabilityProfileId);
        List<ContainerSpaceStats> _return = null;
        return _return;
    }

    @Override
    public List<VasaAssociationObject> queryAssociatedPortsForProcessor(List<String> spUniqueId) throws NotImplemented, StorageFault, InvalidArgument, InvalidSession 
    { 
        // spUniqueId is echoed, and the association list returned is null.
        LOG.info("Executing operation queryAssociatedPortsForProcessor");
        System.out.println(spUniqueId);
        List<VasaAssociationObject> _return = null;
        return _return;
    }
 
}
