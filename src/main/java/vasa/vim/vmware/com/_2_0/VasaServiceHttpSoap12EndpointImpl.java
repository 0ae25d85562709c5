/*
 * Publishes a SOAP 1.2 web service endpoint whose operations, parameters and faults are defined by
 * the VasaServicePortType interface, and answers every operation in the same way. Each method
 * writes one INFO record naming the operation through a single static logger, prints each argument
 * to standard output on its own line, and then returns null, an empty string, or nothing for void
 * operations. No method reads or writes instance state and none calls another, so operations can
 * arrive in any order and no call leaves anything behind for the next. None of the checked faults
 * in the throws clauses is ever raised by these bodies.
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
 * Because endpointInterface is set, the interface rather than this class supplies the service
 * contract, so operation names, parameter names and fault lists come from its annotations.
 * serviceName, portName and targetNamespace must match the service and port entries in the WSDL
 * named by wsdlLocation, or the runtime cannot pair this class with that description. The
 * BindingType below selects SOAP 1.2 over HTTP instead of the default SOAP 1.1 binding.
 */
@WebService(
                      serviceName = "vasaService",
                      portName = "vasaServiceHttpSoap12Endpoint",
                      targetNamespace = "http://com.vmware.vim.vasa/2.0/",
                     wsdlLocation = "nvmenew.wsdl", 
                      endpointInterface = "vasa.vim.vmware.com._2_0.VasaServicePortType")
@javax.xml.ws.BindingType(javax.xml.ws.soap.SOAPBinding.SOAP12HTTP_BINDING)
                      
public class VasaServiceHttpSoap12EndpointImpl implements VasaServicePortType {

    /**
     * The logger is keyed by this class's full name, so its level and handlers can be set under
     * that name in logging configuration. Every operation logs through it at INFO, but the
     * argument echoes go straight to System.out and are printed even when INFO records are
     * filtered out.
     */
    private static final Logger LOG = Logger.getLogger(VasaServiceHttpSoap12EndpointImpl.class.getName());

    /**
     * Takes no arguments, so only the log record is written. The response wrapper comes back null,
     * so the reply carries no revocation list data.
     */
    @Override
    public QueryCACertificateRevocationListsResponse queryCACertificateRevocationLists() throws VasaProviderBusy,StorageFault,InvalidSession { 
        LOG.info("Executing operation queryCACertificateRevocationLists");
        QueryCACertificateRevocationListsResponse _return = null;
        return _return;
    }

    /**
     * A null arrayUniqueId prints as the word null, because println writes "null" for a null
     * reference. The result is null rather than an empty list, so a Java caller that iterates it
     * directly would get a NullPointerException.
     */
    @Override
    public List<String> queryUniqueIdentifiersForLuns(String arrayUniqueId) throws NotImplemented,StorageFault,NotFound,InvalidArgument,InvalidSession { 
        LOG.info("Executing operation queryUniqueIdentifiersForLuns");
        System.out.println(arrayUniqueId);
        
        List<String> _return = null;
        return _return;
    }

    /**
     * The whole request wrapper is printed through its toString. Returning normally means no fault
     * reaches the caller, yet no certificate or revocation data is fetched or stored.
     */
    @Override
    public void refreshCACertificatesAndCRLs(RefreshCACertificatesAndCRLs parameters) throws VasaProviderBusy,PermissionDenied,InvalidCertificate,StorageFault,InvalidSession { 
        LOG.info("Executing operation refreshCACertificatesAndCRLs");
        System.out.println(parameters);
        
    }

    /**
     * Echoes arrayId and returns null. No lookup is made with the id, so the declared NotFound and
     * InvalidArgument cannot arise here.
     */
    @Override
    public List<String> queryStorageContainerForArray(String arrayId) throws VasaProviderBusy,InactiveProvider,StorageFault,InvalidArgument,NotImplemented,NotFound,InvalidSession { 
        LOG.info("Executing operation queryStorageContainerForArray");
        System.out.println(arrayId);
        
        List<String> _return = null;
        return _return;
    }

    /**
     * lastEventId is a boxed Long, so it may be null, and println then prints null; a value of 42
     * prints as 42. The result is null whatever id is given, and LostEvent is never raised.
     */
    @Override
    public List<StorageEvent> getEvents(Long lastEventId) throws LostEvent,StorageFault,InvalidArgument,InvalidSession { 
        LOG.info("Executing operation getEvents");
        System.out.println(lastEventId);
        
        List<StorageEvent> _return = null;
        return _return;
    }

    /**
     * The id list prints through List.toString; for the standard list classes, ids "sp1" and "sp2"
     * print as [sp1, sp2], and an empty list prints as []. The result is null in every case.
     */
    @Override
    public List<StorageProcessor> queryStorageProcessors(List<String> spUniqueId) throws NotImplemented,StorageFault,InvalidArgument,InvalidSession { 
        LOG.info("Executing operation queryStorageProcessors");
        System.out.println(spUniqueId);
        
        List<StorageProcessor> _return = null;
        return _return;
    }

    /**
     * Only prints the request. Nothing is removed and neither ResourceInUse nor NotFound is
     * raised, so every request, including one for an id that does not exist, ends without a fault.
     */
    @Override
    public void deleteVirtualVolume(DeleteVirtualVolume parameters) throws VasaProviderBusy,PermissionDenied,InactiveProvider,StorageFault,InvalidArgument,NotImplemented,ResourceInUse,NotFound,InvalidSession { 
        LOG.info("Executing operation deleteVirtualVolume");
        System.out.println(parameters);
        
    }

    /**
     * Takes no arguments and returns a null response wrapper after the log record.
     */
    @Override
    public MigrationCleanupAllResponse migrationCleanupAll() throws VasaProviderBusy,InactiveProvider,StorageFault,NotImplemented,NotSupported,InvalidSession { 
        LOG.info("Executing operation migrationCleanupAll");
        MigrationCleanupAllResponse _return = null;
        return _return;
    }

    /**
     * The two ids print first, then the two primitive longs in decimal, so a start of 1048576 and
     * a length of 4194304 appear as those numbers on lines three and four. The volumes are not
     * compared, and the result is null.
     */
    @Override
    public VirtualVolumeUnsharedChunksResult unsharedChunksVirtualVolume(String vvolId, String baseVvolId, long segmentStartOffsetBytes, long segmentLengthBytes) throws VasaProviderBusy,InactiveProvider,StorageFault,InvalidArgument,NotImplemented,IncompatibleVolume,NotFound,NotSupported,InvalidSession { 
        LOG.info("Executing operation unsharedChunksVirtualVolume");
        // Each println writes one whole line, but lines from requests served in parallel can
        // interleave, so the four values of one call are not guaranteed to be adjacent in the
        // output.
        System.out.println(vvolId);
        System.out.println(baseVvolId);
        System.out.println(segmentStartOffsetBytes);
        System.out.println(segmentLengthBytes);
        
        VirtualVolumeUnsharedChunksResult _return = null;
        return _return;
    }

    /**
     * Takes no arguments and returns a null catalog response.
     */
    @Override
    public QueryCatalogResponse queryCatalog() throws StorageFault,InvalidSession { 
        LOG.info("Executing operation queryCatalog");
        QueryCatalogResponse _return = null;
        return _return;
    }

    /**
     * usageContext is printed and then dropped; nothing is recorded for later calls to read, and
     * the caller receives null instead of provider information.
     */
    @Override
    public VasaProviderInfo setContext(UsageContext usageContext) throws StorageFault,InvalidArgument,InvalidSession { 
        LOG.info("Executing operation setContext");
        System.out.println(usageContext);
        
        VasaProviderInfo _return = null;
        return _return;
    }

    /**
     * Prints profile, subject and container on three lines in that order. No matching is
     * performed, and the result is null even when the container list is empty.
     */
    @Override
    public List<MatchingContainerInfo> queryMatchingContainer(StorageProfile profile, MatchingSubject subject, List<ContainerId> container) throws VasaProviderBusy,InactiveProvider,StorageFault,InvalidArgument,NotImplemented,InvalidProfile,InvalidSession { 
        LOG.info("Executing operation queryMatchingContainer");
        System.out.println(profile);
        System.out.println(subject);
        System.out.println(container);
        
        List<MatchingContainerInfo> _return = null;
        return _return;
    }

    /**
     * Returns null for an empty id list and for a non-empty one alike; only the printed list
     * differs.
     */
    @Override
    public List<StorageArray> queryArrays(List<String> arrayUniqueId) throws StorageFault,InvalidArgument,InvalidSession { 
        LOG.info("Executing operation queryArrays");
        System.out.println(arrayUniqueId);
        
        List<StorageArray> _return = null;
        return _return;
    }

    /**
     * Echoes the array id list; no processor associations are built, and the result is null.
     */
    @Override
    public List<VasaAssociationObject> queryAssociatedProcessorsForArray(List<String> arrayUniqueId) throws NotImplemented,StorageFault,InvalidArgument,InvalidSession { 
        LOG.info("Executing operation queryAssociatedProcessorsForArray");
        System.out.println(arrayUniqueId);
        
        List<VasaAssociationObject> _return = null;
        return _return;
    }

    /**
     * entityType is printed but not checked against any set of entity types, so InvalidArgument is
     * never thrown and the result is null.
     */
    @Override
    public List<String> queryUniqueIdentifiersForEntity(String entityType) throws StorageFault,InvalidArgument,InvalidSession { 
        LOG.info("Executing operation queryUniqueIdentifiersForEntity");
        System.out.println(entityType);
        
        List<String> _return = null;
        return _return;
    }

    /**
     * Prints the request wrapper and ends without a fault; no metadata is written anywhere.
     */
    @Override
    public void updateVirtualVolumeMetaData(UpdateVirtualVolumeMetaData parameters) throws VasaProviderBusy,PermissionDenied,InactiveProvider,StorageFault,InvalidArgument,NotImplemented,NotFound,InvalidSession { 
        LOG.info("Executing operation updateVirtualVolumeMetaData");
        System.out.println(parameters);
        
    }

    /**
     * The activation request is printed only. No activation state is kept, so later calls behave
     * the same whether or not this one has run.
     */
    @Override
    public void activateProvider(ActivateProvider parameters) throws VasaProviderBusy,StorageFault,InvalidArgument,InvalidSession { 
        LOG.info("Executing operation activateProvider");
        System.out.println(parameters);
        
    }

    /**
     * Returns a null TaskInfo, so there is no task id for a later getTaskUpdate or cancelTask call
     * to follow, and migrationId is not remembered for migrationQuery or migrationComplete.
     */
    @Override
    public TaskInfo migrationPrepare(MigrationPrepareParam migrationPrepareParam, String migrationId) throws VasaProviderBusy,InactiveProvider,StorageFault,InvalidArgument,NotImplemented,NotFound,NotSupported,InvalidSession { 
        LOG.info("Executing operation migrationPrepare");
        System.out.println(migrationPrepareParam);
        System.out.println(migrationId);
        
        TaskInfo _return = null;
        return _return;
    }

    /**
     * Prints the replication group id list and returns a null TaskInfo; TooMany and OutOfResource
     * are declared but never raised.
     */
    @Override
    public TaskInfo reverseReplicateGroup(List<ReplicationGroupId> groupId) throws VasaProviderBusy,TooMany,InactiveProvider,OutOfResource,StorageFault,NotImplemented,InvalidSession { 
        LOG.info("Executing operation reverseReplicateGroup");
        System.out.println(groupId);
        
        TaskInfo _return = null;
        return _return;
    }

    /**
     * alarmFilter prints through its own toString, which may be null; the AlarmResult returned is
     * null.
     */
    @Override
    public AlarmResult getActiveAlarm(AlarmFilter alarmFilter) throws NotImplemented,VasaProviderBusy,StorageFault,InvalidArgument,InvalidSession { 
        LOG.info("Executing operation getActiveAlarm");
        System.out.println(alarmFilter);
        
        AlarmResult _return = null;
        return _return;
    }

    /**
     * Echoes the capability id list and returns null without looking any capability up.
     */
    @Override
    public List<StorageCapability> queryStorageCapabilities(List<String> capabilityUniqueId) throws NotImplemented,StorageFault,InvalidArgument,InvalidSession { 
        LOG.info("Executing operation queryStorageCapabilities");
        System.out.println(capabilityUniqueId);
        
        List<StorageCapability> _return = null;
        return _return;
    }

    /**
     * Takes no arguments; the certificates response returned is null.
     */
    @Override
    public QueryCACertificatesResponse queryCACertificates() throws VasaProviderBusy,StorageFault,InvalidSession { 
        LOG.info("Executing operation queryCACertificates");
        QueryCACertificatesResponse _return = null;
        return _return;
    }

    /**
     * timeoutMS is printed but never waited on, so the call returns at once; it gives null rather
     * than one BatchReturnStatus per entry in snapshotInfo.
     */
    @Override
    public List<BatchReturnStatus> snapshotVirtualVolume(List<VirtualVolumeInfo> snapshotInfo, long timeoutMS, String containerCookie) throws TooMany,InactiveProvider,StorageFault,Timeout,NotImplemented,NotSupported,VasaProviderBusy,PermissionDenied,InvalidArgument,ResourceInUse,NotFound,InvalidSession { 
        LOG.info("Executing operation snapshotVirtualVolume");
        System.out.println(snapshotInfo);
        System.out.println(timeoutMS);
        System.out.println(containerCookie);
        
        List<BatchReturnStatus> _return = null;
        return _return;
    }

    /**
     * Prints the container id list and returns null, so no StorageContainer is described even for
     * ids that exist.
     */
    @Override
    public List<StorageContainer> queryStorageContainer(List<String> containerId) throws NotImplemented,VasaProviderBusy,StorageFault,InvalidSession { 
        LOG.info("Executing operation queryStorageContainer");
        System.out.println(containerId);
        
        List<StorageContainer> _return = null;
        return _return;
    }

    /**
     * Prints the volume ids, bindContext and containerCookie on three lines. With a null result no
     * handles are produced, so nothing from this call can be passed on to unbindVirtualVolume.
     */
    @Override
    public List<BatchVirtualVolumeHandleResult> bindVirtualVolume(List<String> vvolId, String bindContext, String containerCookie) throws VasaProviderBusy,PermissionDenied,TooMany,NoAvailablePaths,InactiveProvider,StorageFault,InvalidArgument,NotImplemented,InvalidSession { 
        LOG.info("Executing operation bindVirtualVolume");
        System.out.println(vvolId);
        System.out.println(bindContext);
        System.out.println(containerCookie);
        
        List<BatchVirtualVolumeHandleResult> _return = null;
        return _return;
    }

    /**
     * Echoes the group id list; no group state is read, and the result is null.
     */
    @Override
    public List<GroupOperationResult> queryReplicationGroup(List<ReplicationGroupId> groupId) throws NotImplemented,VasaProviderBusy,InactiveProvider,StorageFault,InvalidSession { 
        LOG.info("Executing operation queryReplicationGroup");
        System.out.println(groupId);
        
        List<GroupOperationResult> _return = null;
        return _return;
    }

    /**
     * Prints five lines: vvolId, newContainerId, newProfile, the metadata list and
     * containerCookie. No clone is made and the TaskInfo returned is null.
     */
    @Override
    public TaskInfo cloneVirtualVolume(String vvolId, String newContainerId, StorageProfile newProfile, List<NameValuePair> metadata, String containerCookie) throws InactiveProvider,OutOfResource,StorageFault,NotImplemented,InvalidProfile,NotSupported,VasaProviderBusy,PermissionDenied,InvalidArgument,ResourceInUse,NotFound,InvalidSession { 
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
     * The entity id list is printed; the capability result is null for any number of ids.
     */
    @Override
    public StorageDrsMigrationCapabilityResult queryDrsMigrationCapabilityForPerformanceEx(List<String> entityId) throws VasaProviderBusy,InactiveProvider,StorageFault,InvalidArgument,NotImplemented,InvalidSession { 
        LOG.info("Executing operation queryDrsMigrationCapabilityForPerformanceEx");
        System.out.println(entityId);
        
        StorageDrsMigrationCapabilityResult _return = null;
        return _return;
    }

    /**
     * migrationId is printed only. Since migrationPrepare keeps no record either, there is never a
     * migration to cancel, and the TaskInfo is null.
     */
    @Override
    public TaskInfo migrationCancel(String migrationId) throws VasaProviderBusy,InactiveProvider,StorageFault,InvalidArgument,NotImplemented,NotFound,NotSupported,InvalidSession { 
        LOG.info("Executing operation migrationCancel");
        System.out.println(migrationId);
        
        TaskInfo _return = null;
        return _return;
    }

    /**
     * Prints containerId and userId; no context is stored for later calls.
     */
    @Override
    public String setStorageContainerContext(String containerId, String userId) throws VasaProviderBusy,InactiveProvider,StorageFault,InvalidArgument,NotImplemented,NotFound,InvalidSession { 
        LOG.info("Executing operation setStorageContainerContext");
        System.out.println(containerId);
        System.out.println(userId);
        
        // An empty non-null string comes back here, while the other result-returning methods in
        // this class return null.
        String _return = "";
        return _return;
    }

    /**
     * Prints the handle list and unbindContext, then returns null instead of per-handle statuses.
     */
    @Override
    public List<BatchReturnStatus> unbindVirtualVolume(List<VirtualVolumeHandle> vvolHandle, String unbindContext) throws VasaProviderBusy,TooMany,InactiveProvider,StorageFault,InvalidArgument,NotImplemented,NotFound,InvalidSession { 
        LOG.info("Executing operation unbindVirtualVolume");
        System.out.println(vvolHandle);
        System.out.println(unbindContext);
        
        List<BatchReturnStatus> _return = null;
        return _return;
    }

    /**
     * Prints the user name, a fixed mask in place of providerPassword, and then the root
     * certificate list and the CRL list. The mask is the same eight characters for any password,
     * null included, so the output reveals neither the password nor its length.
     */
    @Override
    public VasaProviderInfo registerCACertificatesAndCRLs(String providerUserName, String providerPassword, List<String> caRootCert, List<String> caCRL) throws VasaProviderBusy,InvalidLogin,InvalidCertificate,StorageFault,InvalidSession { 
        LOG.info("Executing operation registerCACertificatesAndCRLs");
        System.out.println(providerUserName);
        // the password itself is never printed
        System.out.println("********");
        System.out.println(caRootCert);
        System.out.println(caCRL);
        
        VasaProviderInfo _return = null;
        return _return;

    }

    /**
     * failoverParam is printed whole; no failover starts, and the TaskInfo is null.
     */
    @Override
    public TaskInfo failoverReplicationGroup(FailoverParam failoverParam) throws VasaProviderBusy,TooMany,InactiveProvider,OutOfResource,StorageFault,NotImplemented,InvalidSession { 
        LOG.info("Executing operation failoverReplicationGroup");
        System.out.println(failoverParam);
        
        TaskInfo _return = null;
        return _return;
    }

    /**
     * immediateChildrenOnly is a primitive boolean and prints as true or false after the id list;
     * the result is null either way.
     */
    @Override
    public List<QueryFaultDomainResult> queryFaultDomain(List<FaultDomainId> faultDomainId, boolean immediateChildrenOnly) throws NotImplemented,VasaProviderBusy,InactiveProvider,StorageFault,InvalidSession { 
        LOG.info("Executing operation queryFaultDomain");
        System.out.println(faultDomainId);
        System.out.println(immediateChildrenOnly);
        
        List<QueryFaultDomainResult> _return = null;
        return _return;
    }

    /**
     * Prints the type name and then the id list. InvalidStatisticsContext is declared but not
     * raised, because no statistics context is checked; compare setStatisticsContext, which stores
     * nothing.
     */
    @Override
    public List<AssociatedStatistics> queryAssociatedStatisticsForEntity(String entityTypeName, List<String> entityId) throws VasaProviderBusy,InvalidStatisticsContext,TooMany,InactiveProvider,StorageFault,InvalidArgument,NotImplemented,InvalidSession { 
        LOG.info("Executing operation queryAssociatedStatisticsForEntity");
        System.out.println(entityTypeName);
        System.out.println(entityId);
        
        List<AssociatedStatistics> _return = null;
        return _return;
    }

    /**
     * Echoes the volume id list and returns null rather than a status per volume.
     */
    @Override
    public List<BatchReturnStatus> unbindVirtualVolumeFromAllHost(List<String> vvolId) throws VasaProviderBusy,TooMany,InactiveProvider,StorageFault,InvalidArgument,NotImplemented,NotFound,InvalidSession { 
        LOG.info("Executing operation unbindVirtualVolumeFromAllHost");
        System.out.println(vvolId);
        
        List<BatchReturnStatus> _return = null;
        return _return;
    }

    /**
     * Prints containerId and the entity type list on two lines; no default profiles are looked up,
     * and the result is null.
     */
    @Override
    public List<DefaultProfile> queryDefaultProfileForStorageContainer(String containerId, List<String> entityType) throws VasaProviderBusy,InactiveProvider,StorageFault,InvalidArgument,NotFound,InvalidSession { 
        LOG.info("Executing operation queryDefaultProfileForStorageContainer");
        System.out.println(containerId);
        System.out.println(entityType);
        
        List<DefaultProfile> _return = null;
        return _return;
    }

    /**
     * Prints the user name, the fixed mask and then newCertificate. The certificate is not parsed
     * or checked, so InvalidCertificate and InvalidLogin are never raised, and the provider info
     * returned is null.
     */
    @Override
    public VasaProviderInfo registerVASACertificate(String userName, String password, String newCertificate) throws InvalidLogin,InvalidCertificate,StorageFault,InvalidSession { 
        LOG.info("Executing operation registerVASACertificate");
        System.out.println(userName);
        // the password itself is never printed
        System.out.println("********");
        System.out.println(newCertificate);
        
        VasaProviderInfo _return = null;
        return _return;
    }

    /**
     * Prints the vvolInfo list and containerCookie, then returns null rather than one status per
     * entry.
     */
    @Override
    public List<BatchReturnStatus> updateVirtualVolumeMetadataEx(List<VirtualVolumeInfo> vvolInfo, String containerCookie) throws VasaProviderBusy,TooMany,InactiveProvider,StorageFault,InvalidArgument,NotImplemented,InvalidSession { 
        LOG.info("Executing operation updateVirtualVolumeMetadataEx");
        System.out.println(vvolInfo);
        System.out.println(containerCookie);
        
        List<BatchReturnStatus> _return = null;
        return _return;
    }

    /**
     * Prints the source, base and destination volume ids and the cookie on four lines; nothing is
     * copied, and the TaskInfo is null.
     */
    @Override
    public TaskInfo copyDiffsToVirtualVolume(String srcVVolId, String srcBaseVVolId, String dstVVolId, String containerCookie) throws VasaProviderBusy,PermissionDenied,InactiveProvider,StorageFault,InvalidArgument,NotImplemented,IncompatibleVolume,ResourceInUse,NotFound,NotSupported,InvalidSession { 
        LOG.info("Executing operation copyDiffsToVirtualVolume");
        System.out.println(srcVVolId);
        System.out.println(srcBaseVVolId);
        System.out.println(dstVVolId);
        System.out.println(containerCookie);
        
        TaskInfo _return = null;
        return _return;
    }

    /**
     * The port id list is echoed and the result is null.
     */
    @Override
    public List<StoragePort> queryStoragePorts(List<String> portUniqueId) throws NotImplemented,StorageFault,InvalidArgument,InvalidSession { 
        LOG.info("Executing operation queryStoragePorts");
        System.out.println(portUniqueId);
        
        List<StoragePort> _return = null;
        return _return;
    }

    /**
     * Echoes the pool id list; no pools are listed, and the result is null.
     */
    @Override
    public List<BackingStoragePool> queryBackingStoragePools(List<String> storagePoolUniqueId) throws VasaProviderBusy,InactiveProvider,StorageFault,InvalidArgument,NotImplemented,InvalidSession { 
        LOG.info("Executing operation queryBackingStoragePools");
        System.out.println(storagePoolUniqueId);
        
        List<BackingStoragePool> _return = null;
        return _return;
    }

    /**
     * activationSpec is printed and ActivateProviderFailed is never raised; the TaskInfo returned
     * is null, so no activation progress can be tracked through getTaskUpdate.
     */
    @Override
    public TaskInfo activateProviderEx(ActivationSpec activationSpec) throws VasaProviderBusy,ActivateProviderFailed,StorageFault,InvalidArgument,InvalidSession { 
        LOG.info("Executing operation activateProviderEx");
        System.out.println(activationSpec);
        
        TaskInfo _return = null;
        return _return;
    }

    /**
     * Takes no arguments and returns a null metadata response.
     */
    @Override
    public QueryResourceMetadataResponse queryResourceMetadata() throws NotImplemented,VasaProviderBusy,InactiveProvider,StorageFault,InvalidSession { 
        LOG.info("Executing operation queryResourceMetadata");
        QueryResourceMetadataResponse _return = null;
        return _return;
    }

    /**
     * Prints the port id list and returns null instead of port-to-LUN associations.
     */
    @Override
    public List<VasaAssociationObject> queryAssociatedLunsForPort(List<String> portUniqueId) throws NotImplemented,StorageFault,InvalidArgument,InvalidSession { 
        LOG.info("Executing operation queryAssociatedLunsForPort");
        System.out.println(portUniqueId);
        
        List<VasaAssociationObject> _return = null;
        return _return;
    }

    /**
     * Prints the request wrapper; no certificate is removed, and InvalidCertificate is not raised.
     */
    @Override
    public void unregisterVASACertificate(UnregisterVASACertificate parameters) throws InvalidCertificate,StorageFault,InvalidSession { 
        LOG.info("Executing operation unregisterVASACertificate");
        System.out.println(parameters);
        
    }

    /**
     * The statistics context request is printed but not kept, so
     * queryAssociatedStatisticsForEntity sees no context from it.
     */
    @Override
    public void setStatisticsContext(SetStatisticsContext parameters) throws VasaProviderBusy,InvalidStatisticsContext,InactiveProvider,StorageFault,InvalidArgument,NotImplemented,InvalidSession { 
        LOG.info("Executing operation setStatisticsContext");
        System.out.println(parameters);
        
    }

    /**
     * testFailoverParam is printed; no test failover starts, and the TaskInfo is null, so
     * testFailoverReplicationGroupStop has nothing to stop.
     */
    @Override
    public TaskInfo testFailoverReplicationGroupStart(FailoverParam testFailoverParam) throws VasaProviderBusy,TooMany,InactiveProvider,OutOfResource,StorageFault,InvalidArgument,NotImplemented,InvalidSession { 
        LOG.info("Executing operation testFailoverReplicationGroupStart");
        System.out.println(testFailoverParam);
        
        TaskInfo _return = null;
        return _return;
    }

    /**
     * Prints vvolId, the new profile and the cookie on three lines; the volume's profile is not
     * changed, and the TaskInfo returned is null.
     */
    @Override
    public TaskInfo updateStorageProfileForVirtualVolume(String vvolId, StorageProfile newStorageProfile, String containerCookie) throws VasaProviderBusy,PermissionDenied,InactiveProvider,OutOfResource,StorageFault,InvalidArgument,ResourceInUse,InvalidProfile,NotFound,NotSupported,InvalidSession { 
        LOG.info("Executing operation updateStorageProfileForVirtualVolume");
        System.out.println(vvolId);
        System.out.println(newStorageProfile);
        System.out.println(containerCookie);
        
        TaskInfo _return = null;
        return _return;
    }

    /**
     * Echoes the device id list; no policy is read, and the result is null.
     */
    @Override
    public List<QueryPolicyResult> queryPolicy(List<DeviceId> deviceId) throws NotImplemented,VasaProviderBusy,InactiveProvider,StorageFault,InvalidSession { 
        LOG.info("Executing operation queryPolicy");
        System.out.println(deviceId);
        
        List<QueryPolicyResult> _return = null;
        return _return;
    }

    /**
     * Prints the volume ids and destHostId. No binding change is prepared, so
     * bindingChangeComplete and cancelBindingChange have nothing recorded to act on.
     */
    @Override
    public TaskInfo prepareForBindingChange(List<String> vvolId, String destHostId) throws VasaProviderBusy,InactiveProvider,StorageFault,InvalidArgument,NotImplemented,NotFound,InvalidSession { 
        LOG.info("Executing operation prepareForBindingChange");
        System.out.println(vvolId);
        System.out.println(destHostId);
        
        TaskInfo _return = null;
        return _return;
    }

    /**
     * The file system id list is printed and the result is null.
     */
    @Override
    public List<StorageFileSystem> queryStorageFileSystems(List<String> fsUniqueId) throws NotImplemented,StorageFault,InvalidArgument,InvalidSession { 
        LOG.info("Executing operation queryStorageFileSystems");
        System.out.println(fsUniqueId);
        
        List<StorageFileSystem> _return = null;
        return _return;
    }

    /**
     * Prints the disk mapping list and migrationId on two lines and returns a null TaskInfo.
     */
    @Override
    public TaskInfo migrationQuery(List<DiskStoragePolicyContainerMapping> diskMapping, String migrationId) throws VasaProviderBusy,InactiveProvider,StorageFault,InvalidArgument,NotImplemented,NotFound,NotSupported,InvalidSession { 
        LOG.info("Executing operation migrationQuery");
        System.out.println(diskMapping);
        System.out.println(migrationId);
        
        TaskInfo _return = null;
        return _return;
    }

    /**
     * Echoes arrayId; no protocol endpoints are listed for it, and the result is null.
     */
    @Override
    public List<String> queryProtocolEndpointForArray(String arrayId) throws VasaProviderBusy,InactiveProvider,StorageFault,InvalidArgument,NotImplemented,NotFound,InvalidSession { 
        LOG.info("Executing operation queryProtocolEndpointForArray");
        System.out.println(arrayId);
        
        List<String> _return = null;
        return _return;
    }

    /**
     * The incoming manifest list is printed but not returned; the result is null even though it
     * has the same element type as the argument.
     */
    @Override
    public List<ArrayStatisticsManifest> queryAssociatedStatisticsManifestForArray(List<ArrayStatisticsManifest> arrayStatisticsManifest) throws VasaProviderBusy,InactiveProvider,StorageFault,InvalidArgument,NotImplemented,InvalidSession { 
        LOG.info("Executing operation queryAssociatedStatisticsManifestForArray");
        System.out.println(arrayStatisticsManifest);
        
        List<ArrayStatisticsManifest> _return = null;
        return _return;
    }

    /**
     * lastAlarmId is a boxed Long and prints as null when absent. LostAlarm is never raised, and
     * the alarm list is null.
     */
    @Override
    public List<StorageAlarm> getAlarms(Long lastAlarmId) throws LostAlarm,StorageFault,InvalidArgument,InvalidSession { 
        LOG.info("Executing operation getAlarms");
        System.out.println(lastAlarmId);
        
        List<StorageAlarm> _return = null;
        return _return;
    }

    /**
     * Prints the file system id list and returns null without building any capability
     * associations.
     */
    @Override
    public List<VasaAssociationObject> queryAssociatedCapabilityForFileSystem(List<String> fsUniqueId) throws NotImplemented,StorageFault,InvalidArgument,InvalidSession { 
        LOG.info("Executing operation queryAssociatedCapabilityForFileSystem");
        System.out.println(fsUniqueId);
        
        List<VasaAssociationObject> _return = null;
        return _return;
    }

    /**
     * Echoes the resource id list; NotFound is declared but never raised, and the result is null.
     */
    @Override
    public List<ResourceAssociation> queryCapabilityProfileForResource(List<String> resourceId) throws VasaProviderBusy,InactiveProvider,StorageFault,InvalidArgument,NotFound,InvalidSession { 
        LOG.info("Executing operation queryCapabilityProfileForResource");
        System.out.println(resourceId);
        
        List<ResourceAssociation> _return = null;
        return _return;
    }

    /**
     * Prints the three strings on separate lines and returns a null Boolean, so a caller that
     * unboxes the result to boolean would get a NullPointerException.
     */
    @Override
    public Boolean queryDRSMigrationCapabilityForPerformance(String srcUniqueId, String dstUniqueId, String entityType) throws StorageFault,NotFound,InvalidArgument,InvalidSession { 
        LOG.info("Executing operation queryDRSMigrationCapabilityForPerformance");
        System.out.println(srcUniqueId);
        System.out.println(dstUniqueId);
        System.out.println(entityType);
        
        Boolean _return = null;
        return _return;
    }

    /**
     * Prints the request wrapper; no protocol endpoint context is kept for later calls.
     */
    @Override
    public void setPEContext(SetPEContext parameters) throws NotImplemented,VasaProviderBusy,StorageFault,InvalidSession { 
        LOG.info("Executing operation setPEContext");
        System.out.println(parameters);
        
    }

    /**
     * The cancel request is printed only; NotCancellable and NotFound are never raised, since no
     * task exists to look up.
     */
    @Override
    public void cancelTask(CancelTask parameters) throws VasaProviderBusy,InactiveProvider,NotCancellable,StorageFault,InvalidArgument,NotImplemented,NotFound,InvalidSession { 
        LOG.info("Executing operation cancelTask");
        System.out.println(parameters);
        
    }

    /**
     * Prints the two ids, then the three primitive longs in decimal. No bitmap is computed,
     * whatever the chunk size, and the result is null.
     */
    @Override
    public VirtualVolumeBitmapResult unsharedBitmapVirtualVolume(String vvolId, String baseVvolId, long segmentStartOffsetBytes, long segmentLengthBytes, long chunkSizeBytes) throws VasaProviderBusy,InactiveProvider,StorageFault,InvalidArgument,NotImplemented,IncompatibleVolume,NotFound,NotSupported,InvalidSession { 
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
     * Prints the group id list and pitName; no sync runs, and the TaskInfo is null.
     */
    @Override
    public TaskInfo syncReplicationGroup(List<ReplicationGroupId> groupId, String pitName) throws VasaProviderBusy,TooMany,InactiveProvider,OutOfResource,StorageFault,NotImplemented,InvalidSession { 
        LOG.info("Executing operation syncReplicationGroup");
        System.out.println(groupId);
        System.out.println(pitName);
        
        TaskInfo _return = null;
        return _return;
    }

    /**
     * Prints vvolId, storageProfile, containerCookie and snapType on four lines. SnapshotTooMany
     * is declared but never raised, and the TaskInfo is null.
     */
    @Override
    public TaskInfo prepareToSnapshotVirtualVolume(String vvolId, StorageProfile storageProfile, String containerCookie, String snapType) throws InactiveProvider,SnapshotTooMany,OutOfResource,StorageFault,NotImplemented,InvalidProfile,NotSupported,VasaProviderBusy,PermissionDenied,InvalidArgument,ResourceInUse,NotFound,InvalidSession { 
        LOG.info("Executing operation prepareToSnapshotVirtualVolume");
        System.out.println(vvolId);
        System.out.println(storageProfile);
        System.out.println(containerCookie);
        System.out.println(snapType);
        
        TaskInfo _return = null;
        return _return;
    }

    /**
     * taskId is printed but not looked up, so even an id obtained elsewhere yields a null
     * TaskInfo.
     */
    @Override
    public TaskInfo getTaskUpdate(String taskId) throws VasaProviderBusy,InactiveProvider,StorageFault,InvalidArgument,NotImplemented,NotFound,InvalidSession { 
        LOG.info("Executing operation getTaskUpdate");
        System.out.println(taskId);
        
        TaskInfo _return = null;
        return _return;
    }

    /**
     * Returns a null Integer rather than a count such as zero, so a caller that unboxes it to int
     * would get a NullPointerException.
     */
    @Override
    public Integer getNumberOfEntities(String entityType) throws StorageFault,InvalidArgument,InvalidSession { 
        LOG.info("Executing operation getNumberOfEntities");
        System.out.println(entityType);
        
        Integer _return = null;
        return _return;
    }

    /**
     * Echoes the compliance subject list; nothing is evaluated, and the result is null.
     */
    @Override
    public List<ComplianceResult> queryComplianceResult(List<ComplianceSubject> compliance) throws VasaProviderBusy,InactiveProvider,StorageFault,InvalidArgument,NotFound,InvalidSession { 
        LOG.info("Executing operation queryComplianceResult");
        System.out.println(compliance);
        
        List<ComplianceResult> _return = null;
        return _return;
    }

    /**
     * migrationId is printed only; no migration state exists to complete, and the TaskInfo is
     * null.
     */
    @Override
    public TaskInfo migrationComplete(String migrationId) throws VasaProviderBusy,InactiveProvider,StorageFault,InvalidArgument,NotImplemented,NotFound,NotSupported,InvalidSession { 
        LOG.info("Executing operation migrationComplete");
        System.out.println(migrationId);
        
        TaskInfo _return = null;
        return _return;
    }

    /**
     * Prints the volume id list and returns null rather than one status per volume.
     */
    @Override
    public List<BatchReturnStatus> bindingChangeComplete(List<String> vvolId) throws VasaProviderBusy,InactiveProvider,StorageFault,InvalidArgument,NotImplemented,NotFound,InvalidSession { 
        LOG.info("Executing operation bindingChangeComplete");
        System.out.println(vvolId);
        
        List<BatchReturnStatus> _return = null;
        return _return;
    }

    /**
     * Echoes the protocol endpoint id list and returns null.
     */
    @Override
    public List<ProtocolEndpoint> queryProtocolEndpoint(List<String> peId) throws NotImplemented,VasaProviderBusy,InactiveProvider,StorageFault,InvalidSession { 
        LOG.info("Executing operation queryProtocolEndpoint");
        System.out.println(peId);
        
        List<ProtocolEndpoint> _return = null;
        return _return;
    }

    /**
     * Prints vvolId and the three primitive longs in order: start, length, chunk size. No
     * allocation data is read, and the result is null.
     */
    @Override
    public VirtualVolumeBitmapResult allocatedBitmapVirtualVolume(String vvolId, long segmentStartOffsetBytes, long segmentLengthBytes, long chunkSizeBytes) throws VasaProviderBusy,InactiveProvider,StorageFault,InvalidArgument,NotImplemented,NotFound,NotSupported,InvalidSession { 
        LOG.info("Executing operation allocatedBitmapVirtualVolume");
        System.out.println(vvolId);
        System.out.println(segmentStartOffsetBytes);
        System.out.println(segmentLengthBytes);
        System.out.println(chunkSizeBytes);
        
        VirtualVolumeBitmapResult _return = null;
        return _return;
    }

    /**
     * Prints six lines: containerId, vvolType, storageProfile, sizeInMB as a decimal long, the
     * metadata list and containerCookie. No volume is created, so later calls cannot find one, and
     * the TaskInfo is null.
     */
    @Override
    public TaskInfo createVirtualVolume(String containerId, String vvolType, StorageProfile storageProfile, long sizeInMB, List<NameValuePair> metadata, String containerCookie) throws VasaProviderBusy,PermissionDenied,InactiveProvider,OutOfResource,StorageFault,InvalidArgument,NotImplemented,InvalidProfile,NotFound,InvalidSession { 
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
     * The profile id list is echoed; NotFound is never raised, and the result is null.
     */
    @Override
    public List<StorageProfile> queryCapabilityProfile(List<String> profileId) throws VasaProviderBusy,InactiveProvider,StorageFault,NotFound,InvalidSession { 
        LOG.info("Executing operation queryCapabilityProfile");
        System.out.println(profileId);
        
        List<StorageProfile> _return = null;
        return _return;
    }

    /**
     * Prints the LUN id list and returns null without building capability associations.
     */
    @Override
    public List<VasaAssociationObject> queryAssociatedCapabilityForLun(List<String> lunUniqueId) throws NotImplemented,StorageFault,InvalidArgument,InvalidSession { 
        LOG.info("Executing operation queryAssociatedCapabilityForLun");
        System.out.println(lunUniqueId);
        
        List<VasaAssociationObject> _return = null;
        return _return;
    }

    /**
     * Prints the volume id, snapshot id and cookie on three lines; nothing is reverted, and the
     * TaskInfo is null.
     */
    @Override
    public TaskInfo revertVirtualVolume(String vvolId, String snapshotVvolId, String containerCookie) throws VasaProviderBusy,PermissionDenied,InactiveProvider,StorageFault,InvalidArgument,NotImplemented,IncompatibleVolume,ResourceInUse,NotFound,NotSupported,InvalidSession { 
        LOG.info("Executing operation revertVirtualVolume");
        System.out.println(vvolId);
        System.out.println(snapshotVvolId);
        System.out.println(containerCookie);
        
        TaskInfo _return = null;
        return _return;
    }

    /**
     * arrayId is printed; the task list returned is null rather than empty.
     */
    @Override
    public List<TaskInfo> getCurrentTask(String arrayId) throws VasaProviderBusy,InactiveProvider,StorageFault,InvalidArgument,NotImplemented,NotFound,InvalidSession { 
        LOG.info("Executing operation getCurrentTask");
        System.out.println(arrayId);
        
        List<TaskInfo> _return = null;
        return _return;
    }

    /**
     * Prints the volume id list and returns null, since no prepared binding change exists to
     * cancel.
     */
    @Override
    public List<BatchReturnStatus> cancelBindingChange(List<String> vvolId) throws VasaProviderBusy,InactiveProvider,StorageFault,InvalidArgument,NotImplemented,NotFound,InvalidSession { 
        LOG.info("Executing operation cancelBindingChange");
        System.out.println(vvolId);
        
        List<BatchReturnStatus> _return = null;
        return _return;
    }

    /**
     * Takes no arguments; no signing request is generated, and the response is null.
     */
    @Override
    public RequestCSRResponse requestCSR() throws VasaProviderBusy,PermissionDenied,StorageFault,InvalidSession { 
        LOG.info("Executing operation requestCSR");
        RequestCSRResponse _return = null;
        return _return;
    }

    /**
     * promoteParam is printed whole, and the TaskInfo returned is null.
     */
    @Override
    public TaskInfo promoteReplicationGroup(PromoteParam promoteParam) throws VasaProviderBusy,TooMany,InactiveProvider,OutOfResource,StorageFault,NotImplemented,InvalidSession { 
        LOG.info("Executing operation promoteReplicationGroup");
        System.out.println(promoteParam);
        
        TaskInfo _return = null;
        return _return;
    }

    /**
     * Echoes the group id list; no failover is prepared, and the TaskInfo is null.
     */
    @Override
    public TaskInfo prepareFailoverReplicationGroup(List<ReplicationGroupId> groupId) throws VasaProviderBusy,TooMany,InactiveProvider,OutOfResource,StorageFault,NotImplemented,InvalidSession { 
        LOG.info("Executing operation prepareFailoverReplicationGroup");
        System.out.println(groupId);
        
        TaskInfo _return = null;
        return _return;
    }

    /**
     * Prints the LUN id list and returns null.
     */
    @Override
    public List<StorageLun> queryStorageLuns(List<String> lunUniqueId) throws NotImplemented,StorageFault,InvalidArgument,InvalidSession { 
        LOG.info("Executing operation queryStorageLuns");
        System.out.println(lunUniqueId);
        
        List<StorageLun> _return = null;
        return _return;
    }

    /**
     * The schema id list is echoed; no capability metadata is returned.
     */
    @Override
    public List<CapabilitySchema> queryCapabilityMetadata(List<String> schemaId) throws VasaProviderBusy,InactiveProvider,StorageFault,NotFound,InvalidSession { 
        LOG.info("Executing operation queryCapabilityMetadata");
        System.out.println(schemaId);
        
        List<CapabilitySchema> _return = null;
        return _return;
    }

    /**
     * Prints the volume id list; TooMany is never raised whatever its size, and the result is
     * null.
     */
    @Override
    public List<VirtualVolumeInfo> queryVirtualVolumeInfo(List<String> vvolId) throws VasaProviderBusy,TooMany,InactiveProvider,StorageFault,NotImplemented,InvalidSession { 
        LOG.info("Executing operation queryVirtualVolumeInfo");
        System.out.println(vvolId);
        
        List<VirtualVolumeInfo> _return = null;
        return _return;
    }

    /**
     * Echoes the fault domain id list and returns null rather than peer results.
     */
    @Override
    public List<QueryReplicationPeerResult> queryReplicationPeer(List<FaultDomainId> faultDomainId) throws NotImplemented,VasaProviderBusy,InactiveProvider,StorageFault,InvalidSession { 
        LOG.info("Executing operation queryReplicationPeer");
        System.out.println(faultDomainId);
        
        List<QueryReplicationPeerResult> _return = null;
        return _return;
    }

    /**
     * Prints the volume id list and returns null instead of one SpaceStats per volume.
     */
    @Override
    public List<SpaceStats> spaceStatsForVirtualVolume(List<String> vvolId) throws VasaProviderBusy,TooMany,InactiveProvider,StorageFault,NotImplemented,InvalidSession { 
        LOG.info("Executing operation spaceStatsForVirtualVolume");
        System.out.println(vvolId);
        
        List<SpaceStats> _return = null;
        return _return;
    }

    /**
     * Prints vvolId, sizeInMB in decimal and the cookie; the size is not checked against anything,
     * and the TaskInfo is null.
     */
    @Override
    public TaskInfo resizeVirtualVolume(String vvolId, long sizeInMB, String containerCookie) throws VasaProviderBusy,PermissionDenied,InactiveProvider,OutOfResource,StorageFault,InvalidArgument,NotImplemented,ResourceInUse,NotFound,NotSupported,InvalidSession { 
        LOG.info("Executing operation resizeVirtualVolume");
        System.out.println(vvolId);
        System.out.println(sizeInMB);
        System.out.println(containerCookie);
        
        TaskInfo _return = null;
        return _return;
    }

    /**
     * The request wrapper is printed; no certificate is registered, and InvalidCertificate is not
     * raised.
     */
    @Override
    public void registerCASignedProviderCertificate(RegisterCASignedProviderCertificate parameters) throws VasaProviderBusy,PermissionDenied,InvalidCertificate,StorageFault,InvalidSession { 
        LOG.info("Executing operation registerCASignedProviderCertificate");
        System.out.println(parameters);
        
    }

    /**
     * Prints the request wrapper and ends without a fault; no bindings exist here to be removed.
     */
    @Override
    public void unbindAllVirtualVolumesFromHost(UnbindAllVirtualVolumesFromHost parameters) throws VasaProviderBusy,InactiveProvider,StorageFault,InvalidArgument,NotImplemented,NotFound,InvalidSession { 
        LOG.info("Executing operation unbindAllVirtualVolumesFromHost");
        System.out.println(parameters);
        
    }

    /**
     * Prints the group id list and then queryParam; the result is null.
     */
    @Override
    public List<GroupOperationResult> queryPointInTimeReplica(List<ReplicationGroupId> groupId, QueryPointInTimeReplicaParam queryParam) throws NotImplemented,VasaProviderBusy,InactiveProvider,StorageFault,InvalidSession { 
        LOG.info("Executing operation queryPointInTimeReplica");
        System.out.println(groupId);
        System.out.println(queryParam);
        
        List<GroupOperationResult> _return = null;
        return _return;
    }

    /**
     * The notification is printed and ends without a fault; nothing is updated in response to it.
     */
    @Override
    public void postPolicyReconfigureNotify(PostPolicyReconfigureNotify parameters) throws VasaProviderBusy,InactiveProvider,StorageFault,InvalidArgument,NotImplemented,InvalidSession { 
        LOG.info("Executing operation postPolicyReconfigureNotify");
        System.out.println(parameters);
        
    }

    /**
     * Prints vvolId, newProfile, the metadata list and containerCookie on four lines; the TaskInfo
     * is null and no clone exists afterwards.
     */
    @Override
    public TaskInfo fastCloneVirtualVolume(String vvolId, StorageProfile newProfile, List<NameValuePair> metadata, String containerCookie) throws InactiveProvider,SnapshotTooMany,OutOfResource,StorageFault,NotImplemented,InvalidProfile,NotSupported,VasaProviderBusy,PermissionDenied,InvalidArgument,ResourceInUse,NotFound,InvalidSession { 
        LOG.info("Executing operation fastCloneVirtualVolume");
        System.out.println(vvolId);
        System.out.println(newProfile);
        System.out.println(metadata);
        System.out.println(containerCookie);
        
        TaskInfo _return = null;
        return _return;
    }

    /**
     * force is a primitive boolean and prints as true or false after the group ids; it changes
     * nothing else, and the TaskInfo is null.
     */
    @Override
    public TaskInfo testFailoverReplicationGroupStop(List<ReplicationGroupId> groupId, boolean force) throws VasaProviderBusy,TooMany,InactiveProvider,OutOfResource,StorageFault,NotImplemented,NotSupported,InvalidSession { 
        LOG.info("Executing operation testFailoverReplicationGroupStop");
        System.out.println(groupId);
        System.out.println(force);
        
        TaskInfo _return = null;
        return _return;
    }

    /**
     * Prints the request wrapper; Timeout is declared but never raised, because nothing is waited
     * on.
     */
    @Override
    public void migrationSwitchover(MigrationSwitchover parameters) throws VasaProviderBusy,InactiveProvider,StorageFault,Timeout,InvalidArgument,NotImplemented,NotFound,NotSupported,InvalidSession { 
        LOG.info("Executing operation migrationSwitchover");
        System.out.println(parameters);
        
    }

    /**
     * Echoes fsUniqueId; NotFound is never raised, and the identifier list returned is null.
     */
    @Override
    public List<String> queryUniqueIdentifiersForFileSystems(String fsUniqueId) throws NotImplemented,StorageFault,NotFound,InvalidArgument,InvalidSession { 
        LOG.info("Executing operation queryUniqueIdentifiersForFileSystems");
        System.out.println(fsUniqueId);
        
        List<String> _return = null;
        return _return;
    }

    /**
     * The constraint list is printed but not applied, so the result is null for any constraints,
     * including none.
     */
    @Override
    public List<String> queryVirtualVolume(List<QueryConstraint> searchConstraint) throws VasaProviderBusy,InactiveProvider,StorageFault,InvalidArgument,NotImplemented,InvalidSession { 
        LOG.info("Executing operation queryVirtualVolume");
        System.out.println(searchConstraint);
        
        List<String> _return = null;
        return _return;
    }

    /**
     * Prints containerId and the capability profile id list on two lines; no space figures are
     * gathered, and the result is null.
     */
    @Override
    public List<ContainerSpaceStats> spaceStatsForStorageContainer(String containerId, List<String> capabilityProfileId) throws VasaProviderBusy,InactiveProvider,StorageFault,InvalidArgument,NotImplemented,NotFound,InvalidSession { 
        LOG.info("Executing operation spaceStatsForStorageContainer");
        System.out.println(containerId);
        System.out.println(capabilityProfileId);
        
        List<ContainerSpaceStats> _return = null;
        return _return;
    }

    /**
     * Echoes the processor id list and returns null instead of processor-to-port associations.
     */
    @Override
    public List<VasaAssociationObject> queryAssociatedPortsForProcessor(List<String> spUniqueId) throws NotImplemented,StorageFault,InvalidArgument,InvalidSession { 
        LOG.info("Executing operation queryAssociatedPortsForProcessor");
        System.out.println(spUniqueId);
        
        List<VasaAssociationObject> _return = null;
        return _return;
    }

}
