/*
 * Implements the vasaService SOAP 1.1 port under JAX-WS, with one public method per operation of
 * VasaServicePortType. Every operation follows the same path. It writes an INFO record naming
 * itself to the shared class logger, then prints most of its arguments to standard output in
 * parameter order. It then returns null, an empty String for setStorageContainerContext, or
 * nothing for void operations. The only field is the static logger, so calls share no state, need
 * no particular order, and none of the declared faults is raised by these bodies.
 */
package vasa.vim.vmware.com._2_0;

import java.util.logging.Logger;

/**
 * Binds this class as the JAX-WS implementation of service vasaService on port
 * vasaServiceHttpSoap11Endpoint. Because endpointInterface is set, the published operations,
 * parameter bindings and fault mappings come from VasaServicePortType and the WSDL named by
 * wsdlLocation, not from this class's own public methods. A method added here without a matching
 * interface operation is not exposed. The serviceName, portName and targetNamespace must name a
 * service and port present in that WSDL for the runtime to resolve the endpoint.
 */
@javax.jws.WebService(
                      serviceName = "vasaService",
                      portName = "vasaServiceHttpSoap11Endpoint",
                      targetNamespace = "http://com.vmware.vim.vasa/2.0/",
                      wsdlLocation = "nvmenew.wsdl",
                      endpointInterface = "vasa.vim.vmware.com._2_0.VasaServicePortType")

public class VasaServiceHttpSoap11EndpointImpl implements VasaServicePortType {

    /**
     * One logger for every operation, named after this class, so its level and handlers come from
     * java.util.logging configuration for that name. Each operation writes one INFO record through
     * it before doing anything else. Raising the level above INFO silences those records but not
     * the System.out lines, which bypass logging entirely.
     */
    private static final Logger LOG = Logger.getLogger(VasaServiceHttpSoap11EndpointImpl.class.getName());

    /* (non-Javadoc)
     * @see vasa.vim.vmware.com._2_0.VasaServicePortType#queryCACertificateRevocationLists()*
     */
    @Override
    public vasa.vim.vmware.com._2_0.xsd.QueryCACertificateRevocationListsResponse queryCACertificateRevocationLists() throws VasaProviderBusy, StorageFault, InvalidSession {
        // Takes no arguments, so this INFO record is the only trace of a call. The method then
        // returns a null QueryCACertificateRevocationListsResponse, and VasaProviderBusy,
        // StorageFault and InvalidSession are declared but not raised here.
        LOG.info("Executing operation queryCACertificateRevocationLists");
        vasa.vim.vmware.com._2_0.xsd.QueryCACertificateRevocationListsResponse _return = null;
        return _return;
    }

    /* (non-Javadoc)
     * @see vasa.vim.vmware.com._2_0.VasaServicePortType#queryUniqueIdentifiersForLuns(java.lang.String arrayUniqueId )*
     */
    @Override
    public java.util.List<java.lang.String> queryUniqueIdentifiersForLuns(java.lang.String arrayUniqueId) throws NotImplemented, StorageFault, NotFound, InvalidArgument, InvalidSession {
        // Logs the call, then prints arrayUniqueId on its own line. println(String) prints the
        // four characters null when the id is absent, so a missing id and a literal id of null
        // look the same on the console.
        LOG.info("Executing operation queryUniqueIdentifiersForLuns");
        // The logger's handlers and System.out are separate streams; with the default console
        // handler writing to standard error, the INFO record and this line may not appear next to
        // each other.
        System.out.println(arrayUniqueId);
        // The result is a null list, not an empty one, so a caller that loops over the identifiers
        // without a null check fails with NullPointerException.
        java.util.List<java.lang.String> _return = null;
        return _return;
    }

    /* (non-Javadoc)
     * @see vasa.vim.vmware.com._2_0.VasaServicePortType#refreshCACertificatesAndCRLs(vasa.vim.vmware.com._2_0.xsd.RefreshCACertificatesAndCRLs parameters )*
     */
    @Override
    public void refreshCACertificatesAndCRLs(vasa.vim.vmware.com._2_0.xsd.RefreshCACertificatesAndCRLs parameters) throws VasaProviderBusy, PermissionDenied, InvalidCertificate, StorageFault, InvalidSession {
        // Void operation. The request wrapper is printed through whatever toString
        // RefreshCACertificatesAndCRLs defines, and nothing it carries is read or stored.
        LOG.info("Executing operation refreshCACertificatesAndCRLs");
        System.out.println(parameters);
        // Returning here is the same as reaching the closing brace of a void method, so no state
        // changes whatever the request held.
        return;
    }

    /* (non-Javadoc)
     * @see vasa.vim.vmware.com._2_0.VasaServicePortType#queryStorageContainerForArray(java.lang.String arrayId )*
     */
    @Override
    public java.util.List<java.lang.String> queryStorageContainerForArray(java.lang.String arrayId) throws VasaProviderBusy, InactiveProvider, StorageFault, InvalidArgument, NotImplemented, NotFound, InvalidSession {
        // Prints arrayId and returns a null list of container ids. No array is looked up, so
        // NotFound and InvalidArgument are declared but not thrown for unknown or empty ids.
        LOG.info("Executing operation queryStorageContainerForArray");
        System.out.println(arrayId);
        java.util.List<java.lang.String> _return = null;
        return _return;
    }

    /* (non-Javadoc)
     * @see vasa.vim.vmware.com._2_0.VasaServicePortType#getEvents(java.lang.Long lastEventId )*
     */
    @Override
    public java.util.List<com.vmware.vim.vasa.data.xsd.StorageEvent> getEvents(java.lang.Long lastEventId) throws LostEvent, StorageFault, InvalidArgument, InvalidSession {
        // lastEventId is a boxed Long and may be null; println(Object) goes through String.valueOf
        // and prints null instead of throwing. For lastEventId 42 the console line reads 42.
        LOG.info("Executing operation getEvents");
        System.out.println(lastEventId);
        // No event list is built: callers get null rather than an empty list, and LostEvent is
        // never thrown whatever lastEventId was.
        java.util.List<com.vmware.vim.vasa.data.xsd.StorageEvent> _return = null;
        return _return;
    }

    /* (non-Javadoc)
     * @see vasa.vim.vmware.com._2_0.VasaServicePortType#queryStorageProcessors(java.util.List spUniqueId )*
     */
    @Override
    public java.util.List<com.vmware.vim.vasa.data.xsd.StorageProcessor> queryStorageProcessors(java.util.List<java.lang.String> spUniqueId) throws NotImplemented, StorageFault, InvalidArgument, InvalidSession {
        // Prints the requested processor ids as one line through the list's toString. For an
        // ArrayList holding sp1 and sp2 the line reads [sp1, sp2], and a null list prints null.
        LOG.info("Executing operation queryStorageProcessors");
        System.out.println(spUniqueId);
        java.util.List<com.vmware.vim.vasa.data.xsd.StorageProcessor> _return = null;
        return _return;
    }

    /* (non-Javadoc)
     * @see vasa.vim.vmware.com._2_0.VasaServicePortType#deleteVirtualVolume(vasa.vim.vmware.com._2_0.xsd.DeleteVirtualVolume parameters )*
     */
    @Override
    public void deleteVirtualVolume(vasa.vim.vmware.com._2_0.xsd.DeleteVirtualVolume parameters) throws VasaProviderBusy, PermissionDenied, InactiveProvider, StorageFault, InvalidArgument, NotImplemented, ResourceInUse, NotFound, InvalidSession {
        // The DeleteVirtualVolume wrapper is only printed. No volume is looked up or removed, so
        // ResourceInUse, NotFound and the other declared faults never reach the caller.
        LOG.info("Executing operation deleteVirtualVolume");
        System.out.println(parameters);
        return;
    }

    /* (non-Javadoc)
     * @see vasa.vim.vmware.com._2_0.VasaServicePortType#migrationCleanupAll()*
     */
    @Override
    public vasa.vim.vmware.com._2_0.xsd.MigrationCleanupAllResponse migrationCleanupAll() throws VasaProviderBusy, InactiveProvider, StorageFault, NotImplemented, NotSupported, InvalidSession {
        // There are no arguments to print. After the INFO record the method returns a null
        // MigrationCleanupAllResponse, and NotSupported and the other declared faults are not
        // raised.
        LOG.info("Executing operation migrationCleanupAll");
        vasa.vim.vmware.com._2_0.xsd.MigrationCleanupAllResponse _return = null;
        return _return;
    }

    /* (non-Javadoc)
     * @see vasa.vim.vmware.com._2_0.VasaServicePortType#unsharedChunksVirtualVolume(java.lang.String vvolId ,java.lang.String baseVvolId ,long segmentStartOffsetBytes ,long segmentLengthBytes )*
     */
    @Override
    public com.vmware.vim.vasa.data.vvol.xsd.VirtualVolumeUnsharedChunksResult unsharedChunksVirtualVolume(java.lang.String vvolId, java.lang.String baseVvolId, long segmentStartOffsetBytes, long segmentLengthBytes) throws VasaProviderBusy, InactiveProvider, StorageFault, InvalidArgument, NotImplemented, IncompatibleVolume, NotFound, NotSupported, InvalidSession {
        LOG.info("Executing operation unsharedChunksVirtualVolume");
        // Each println takes the PrintStream lock for a single line only, so under concurrent
        // requests these four lines can interleave with output from other operations.
        System.out.println(vvolId);
        System.out.println(baseVvolId);
        System.out.println(segmentStartOffsetBytes);
        System.out.println(segmentLengthBytes);
        // Returns null in place of a VirtualVolumeUnsharedChunksResult, whatever the segment
        // bounds were.
        com.vmware.vim.vasa.data.vvol.xsd.VirtualVolumeUnsharedChunksResult _return = null;
        return _return;
    }

    /* (non-Javadoc)
     * @see vasa.vim.vmware.com._2_0.VasaServicePortType#queryCatalog()*
     */
    @Override
    public vasa.vim.vmware.com._2_0.xsd.QueryCatalogResponse queryCatalog() throws StorageFault, InvalidSession {
        // Takes no input. It logs the operation name and returns a null QueryCatalogResponse
        // without consulting any catalog.
        LOG.info("Executing operation queryCatalog");
        vasa.vim.vmware.com._2_0.xsd.QueryCatalogResponse _return = null;
        return _return;
    }

    /* (non-Javadoc)
     * @see vasa.vim.vmware.com._2_0.VasaServicePortType#setContext(com.vmware.vim.vasa.data.xsd.UsageContext usageContext )*
     */
    @Override
    public com.vmware.vim.vasa.data.xsd.VasaProviderInfo setContext(com.vmware.vim.vasa.data.xsd.UsageContext usageContext) throws StorageFault, InvalidArgument, InvalidSession {
        // Prints the UsageContext through its toString and returns null in place of
        // VasaProviderInfo. Nothing from usageContext is kept on this instance, so a later call
        // sees no context set by this one.
        LOG.info("Executing operation setContext");
        System.out.println(usageContext);
        com.vmware.vim.vasa.data.xsd.VasaProviderInfo _return = null;
        return _return;
    }

    /* (non-Javadoc)
     * @see vasa.vim.vmware.com._2_0.VasaServicePortType#queryMatchingContainer(com.vmware.vim.vasa.data.policy.profile.xsd.StorageProfile profile ,com.vmware.vim.vasa.data.policy.placement.xsd.MatchingSubject subject ,java.util.List container )*
     */
    @Override
    public java.util.List<com.vmware.vim.vasa.data.policy.placement.xsd.MatchingContainerInfo> queryMatchingContainer(com.vmware.vim.vasa.data.policy.profile.xsd.StorageProfile profile, com.vmware.vim.vasa.data.policy.placement.xsd.MatchingSubject subject, java.util.List<com.vmware.vim.vasa.data.policy.xsd.ContainerId> container) throws VasaProviderBusy, InactiveProvider, StorageFault, InvalidArgument, NotImplemented, InvalidProfile, InvalidSession {
        // Prints profile, subject and container in that order, one line each, with a null argument
        // shown as null. The candidate container list is not filtered against the profile, and the
        // result is a null list.
        LOG.info("Executing operation queryMatchingContainer");
        System.out.println(profile);
        System.out.println(subject);
        System.out.println(container);
        java.util.List<com.vmware.vim.vasa.data.policy.placement.xsd.MatchingContainerInfo> _return = null;
        return _return;
    }

    /* (non-Javadoc)
     * @see vasa.vim.vmware.com._2_0.VasaServicePortType#queryArrays(java.util.List arrayUniqueId )*
     */
    @Override
    public java.util.List<com.vmware.vim.vasa.data.xsd.StorageArray> queryArrays(java.util.List<java.lang.String> arrayUniqueId) throws StorageFault, InvalidArgument, InvalidSession {
        // Prints the requested array ids as a single list line and returns null, so no
        // StorageArray is produced even when the list names arrays.
        LOG.info("Executing operation queryArrays");
        System.out.println(arrayUniqueId);
        java.util.List<com.vmware.vim.vasa.data.xsd.StorageArray> _return = null;
        return _return;
    }

    /* (non-Javadoc)
     * @see vasa.vim.vmware.com._2_0.VasaServicePortType#queryAssociatedProcessorsForArray(java.util.List arrayUniqueId )*
     */
    @Override
    public java.util.List<com.vmware.vim.vasa.data.xsd.VasaAssociationObject> queryAssociatedProcessorsForArray(java.util.List<java.lang.String> arrayUniqueId) throws NotImplemented, StorageFault, InvalidArgument, InvalidSession {
        // Prints arrayUniqueId once as a whole list, not one line per id; an empty ArrayList
        // prints as []. The association list returned is null.
        LOG.info("Executing operation queryAssociatedProcessorsForArray");
        System.out.println(arrayUniqueId);
        java.util.List<com.vmware.vim.vasa.data.xsd.VasaAssociationObject> _return = null;
        return _return;
    }

    /* (non-Javadoc)
     * @see vasa.vim.vmware.com._2_0.VasaServicePortType#queryUniqueIdentifiersForEntity(java.lang.String entityType )*
     */
    @Override
    public java.util.List<java.lang.String> queryUniqueIdentifiersForEntity(java.lang.String entityType) throws StorageFault, InvalidArgument, InvalidSession {
        // entityType is printed without any check, so an unknown type name does not raise
        // InvalidArgument here. The id list returned is null.
        LOG.info("Executing operation queryUniqueIdentifiersForEntity");
        System.out.println(entityType);
        java.util.List<java.lang.String> _return = null;
        return _return;
    }

    /* (non-Javadoc)
     * @see vasa.vim.vmware.com._2_0.VasaServicePortType#updateVirtualVolumeMetaData(vasa.vim.vmware.com._2_0.xsd.UpdateVirtualVolumeMetaData parameters )*
     */
    @Override
    public void updateVirtualVolumeMetaData(vasa.vim.vmware.com._2_0.xsd.UpdateVirtualVolumeMetaData parameters) throws VasaProviderBusy, PermissionDenied, InactiveProvider, StorageFault, InvalidArgument, NotImplemented, NotFound, InvalidSession {
        // Void operation. It logs, prints the UpdateVirtualVolumeMetaData wrapper and returns
        // without changing any metadata.
        LOG.info("Executing operation updateVirtualVolumeMetaData");
        System.out.println(parameters);
        return;
    }

    /* (non-Javadoc)
     * @see vasa.vim.vmware.com._2_0.VasaServicePortType#activateProvider(vasa.vim.vmware.com._2_0.xsd.ActivateProvider parameters )*
     */
    @Override
    public void activateProvider(vasa.vim.vmware.com._2_0.xsd.ActivateProvider parameters) throws VasaProviderBusy, StorageFault, InvalidArgument, InvalidSession {
        // Prints the ActivateProvider wrapper and returns without changing this instance. The
        // class keeps no activation flag, so the other operations behave the same before and after
        // this call and never raise InactiveProvider.
        LOG.info("Executing operation activateProvider");
        System.out.println(parameters);
        return;
    }

    /* (non-Javadoc)
     * @see vasa.vim.vmware.com._2_0.VasaServicePortType#migrationPrepare(com.vmware.vim.vasa.data.migration.xsd.MigrationPrepareParam migrationPrepareParam ,java.lang.String migrationId )*
     */
    @Override
    public com.vmware.vim.vasa.data.vvol.xsd.TaskInfo migrationPrepare(com.vmware.vim.vasa.data.migration.xsd.MigrationPrepareParam migrationPrepareParam, java.lang.String migrationId) throws VasaProviderBusy, InactiveProvider, StorageFault, InvalidArgument, NotImplemented, NotFound, NotSupported, InvalidSession {
        // Prints migrationPrepareParam, then migrationId, and returns a null TaskInfo. The caller
        // therefore receives nothing to follow up with getTaskUpdate, which here also returns null
        // for any taskId.
        LOG.info("Executing operation migrationPrepare");
        System.out.println(migrationPrepareParam);
        System.out.println(migrationId);
        com.vmware.vim.vasa.data.vvol.xsd.TaskInfo _return = null;
        return _return;
    }

    /* (non-Javadoc)
     * @see vasa.vim.vmware.com._2_0.VasaServicePortType#reverseReplicateGroup(java.util.List groupId )*
     */
    @Override
    public com.vmware.vim.vasa.data.vvol.xsd.TaskInfo reverseReplicateGroup(java.util.List<com.vmware.vim.vasa.data.replication.xsd.ReplicationGroupId> groupId) throws VasaProviderBusy, TooMany, InactiveProvider, OutOfResource, StorageFault, NotImplemented, InvalidSession {
        // Prints the group id list as one line and returns a null TaskInfo. TooMany and
        // OutOfResource are declared, but no count or capacity check exists here.
        LOG.info("Executing operation reverseReplicateGroup");
        System.out.println(groupId);
        com.vmware.vim.vasa.data.vvol.xsd.TaskInfo _return = null;
        return _return;
    }

    /* (non-Javadoc)
     * @see vasa.vim.vmware.com._2_0.VasaServicePortType#getActiveAlarm(com.vmware.vim.vasa.data.xsd.AlarmFilter alarmFilter )*
     */
    @Override
    public com.vmware.vim.vasa.data.xsd.AlarmResult getActiveAlarm(com.vmware.vim.vasa.data.xsd.AlarmFilter alarmFilter) throws NotImplemented, VasaProviderBusy, StorageFault, InvalidArgument, InvalidSession {
        // Prints the AlarmFilter through its toString and returns a null AlarmResult. The filter
        // is not applied to any set of alarms.
        LOG.info("Executing operation getActiveAlarm");
        System.out.println(alarmFilter);
        com.vmware.vim.vasa.data.xsd.AlarmResult _return = null;
        return _return;
    }

    /* (non-Javadoc)
     * @see vasa.vim.vmware.com._2_0.VasaServicePortType#queryStorageCapabilities(java.util.List capabilityUniqueId )*
     */
    @Override
    public java.util.List<com.vmware.vim.vasa.data.xsd.StorageCapability> queryStorageCapabilities(java.util.List<java.lang.String> capabilityUniqueId) throws NotImplemented, StorageFault, InvalidArgument, InvalidSession {
        // Prints the capability id list, where a null list shows as null and an empty ArrayList as
        // [], then returns a null list of StorageCapability.
        LOG.info("Executing operation queryStorageCapabilities");
        System.out.println(capabilityUniqueId);
        java.util.List<com.vmware.vim.vasa.data.xsd.StorageCapability> _return = null;
        return _return;
    }

    /* (non-Javadoc)
     * @see vasa.vim.vmware.com._2_0.VasaServicePortType#queryCACertificates()*
     */
    @Override
    public vasa.vim.vmware.com._2_0.xsd.QueryCACertificatesResponse queryCACertificates() throws VasaProviderBusy, StorageFault, InvalidSession {
        // Takes no parameters. After the INFO record it returns a null
        // QueryCACertificatesResponse, so no certificate material is produced.
        LOG.info("Executing operation queryCACertificates");
        vasa.vim.vmware.com._2_0.xsd.QueryCACertificatesResponse _return = null;
        return _return;
    }

    /* (non-Javadoc)
     * @see vasa.vim.vmware.com._2_0.VasaServicePortType#snapshotVirtualVolume(java.util.List snapshotInfo ,long timeoutMS ,java.lang.String containerCookie )*
     */
    @Override
    public java.util.List<com.vmware.vim.vasa.data.vvol.xsd.BatchReturnStatus> snapshotVirtualVolume(java.util.List<com.vmware.vim.vasa.data.vvol.xsd.VirtualVolumeInfo> snapshotInfo, long timeoutMS, java.lang.String containerCookie) throws TooMany, InactiveProvider, StorageFault, Timeout, NotImplemented, NotSupported, VasaProviderBusy, PermissionDenied, InvalidArgument, ResourceInUse, NotFound, InvalidSession {
        // Prints the snapshot info list, then timeoutMS as a decimal long, then containerCookie. A
        // timeout of 30000 prints as 30000 and is never waited on, so Timeout is not thrown.
        LOG.info("Executing operation snapshotVirtualVolume");
        System.out.println(snapshotInfo);
        System.out.println(timeoutMS);
        System.out.println(containerCookie);
        // The batch status list is null rather than one BatchReturnStatus per VirtualVolumeInfo
        // entry, so a caller cannot match results to inputs by index.
        java.util.List<com.vmware.vim.vasa.data.vvol.xsd.BatchReturnStatus> _return = null;
        return _return;
    }

    /* (non-Javadoc)
     * @see vasa.vim.vmware.com._2_0.VasaServicePortType#queryStorageContainer(java.util.List containerId )*
     */
    @Override
    public java.util.List<com.vmware.vim.vasa.data.xsd.StorageContainer> queryStorageContainer(java.util.List<java.lang.String> containerId) throws NotImplemented, VasaProviderBusy, StorageFault, InvalidSession {
        // Prints the container id list and returns null. The declared NotImplemented and
        // VasaProviderBusy faults are not raised, even for an empty list.
        LOG.info("Executing operation queryStorageContainer");
        System.out.println(containerId);
        java.util.List<com.vmware.vim.vasa.data.xsd.StorageContainer> _return = null;
        return _return;
    }

    /* (non-Javadoc)
     * @see vasa.vim.vmware.com._2_0.VasaServicePortType#bindVirtualVolume(java.util.List vvolId ,java.lang.String bindContext ,java.lang.String containerCookie )*
     */
    @Override
    public java.util.List<com.vmware.vim.vasa.data.vvol.xsd.BatchVirtualVolumeHandleResult> bindVirtualVolume(java.util.List<java.lang.String> vvolId, java.lang.String bindContext, java.lang.String containerCookie) throws VasaProviderBusy, PermissionDenied, TooMany, NoAvailablePaths, InactiveProvider, StorageFault, InvalidArgument, NotImplemented, InvalidSession {
        // Prints vvolId as one list line, then bindContext and containerCookie. No binding is
        // made, so NoAvailablePaths cannot arise, and the per-volume handle results come back as a
        // null list.
        LOG.info("Executing operation bindVirtualVolume");
        System.out.println(vvolId);
        System.out.println(bindContext);
        System.out.println(containerCookie);
        java.util.List<com.vmware.vim.vasa.data.vvol.xsd.BatchVirtualVolumeHandleResult> _return = null;
        return _return;
    }

    /* (non-Javadoc)
     * @see vasa.vim.vmware.com._2_0.VasaServicePortType#queryReplicationGroup(java.util.List groupId )*
     */
    @Override
    public java.util.List<com.vmware.vim.vasa.data.replication.xsd.GroupOperationResult> queryReplicationGroup(java.util.List<com.vmware.vim.vasa.data.replication.xsd.ReplicationGroupId> groupId) throws NotImplemented, VasaProviderBusy, InactiveProvider, StorageFault, InvalidSession {
        // Prints the ReplicationGroupId list through its toString and returns a null list of
        // GroupOperationResult.
        LOG.info("Executing operation queryReplicationGroup");
        System.out.println(groupId);
        java.util.List<com.vmware.vim.vasa.data.replication.xsd.GroupOperationResult> _return = null;
        return _return;
    }

    /* (non-Javadoc)
     * @see vasa.vim.vmware.com._2_0.VasaServicePortType#cloneVirtualVolume(java.lang.String vvolId ,java.lang.String newContainerId ,com.vmware.vim.vasa.data.policy.profile.xsd.StorageProfile newProfile ,java.util.List metadata ,java.lang.String containerCookie )*
     */
    @Override
    public com.vmware.vim.vasa.data.vvol.xsd.TaskInfo cloneVirtualVolume(java.lang.String vvolId, java.lang.String newContainerId, com.vmware.vim.vasa.data.policy.profile.xsd.StorageProfile newProfile, java.util.List<com.vmware.vim.vasa.data.xsd.NameValuePair> metadata, java.lang.String containerCookie) throws InactiveProvider, OutOfResource, StorageFault, NotImplemented, InvalidProfile, NotSupported, VasaProviderBusy, PermissionDenied, InvalidArgument, ResourceInUse, NotFound, InvalidSession {
        // Prints all five arguments in parameter order; metadata appears as one list line built
        // from each NameValuePair's toString. No clone is created, and the TaskInfo returned is
        // null.
        LOG.info("Executing operation cloneVirtualVolume");
        System.out.println(vvolId);
        System.out.println(newContainerId);
        System.out.println(newProfile);
        System.out.println(metadata);
        System.out.println(containerCookie);
        com.vmware.vim.vasa.data.vvol.xsd.TaskInfo _return = null;
        return _return;
    }

    /* (non-Javadoc)
     * @see vasa.vim.vmware.com._2_0.VasaServicePortType#queryDrsMigrationCapabilityForPerformanceEx(java.util.List entityId )*
     */
    @Override
    public com.vmware.vim.vasa.data.xsd.StorageDrsMigrationCapabilityResult queryDrsMigrationCapabilityForPerformanceEx(java.util.List<java.lang.String> entityId) throws VasaProviderBusy, InactiveProvider, StorageFault, InvalidArgument, NotImplemented, InvalidSession {
        // Prints the entity id list and returns a null StorageDrsMigrationCapabilityResult.
        // Compare queryDRSMigrationCapabilityForPerformance, which takes a source, a destination
        // and a type instead of a list and returns a boxed Boolean.
        LOG.info("Executing operation queryDrsMigrationCapabilityForPerformanceEx");
        System.out.println(entityId);
        com.vmware.vim.vasa.data.xsd.StorageDrsMigrationCapabilityResult _return = null;
        return _return;
    }

    /* (non-Javadoc)
     * @see vasa.vim.vmware.com._2_0.VasaServicePortType#migrationCancel(java.lang.String migrationId )*
     */
    @Override
    public com.vmware.vim.vasa.data.vvol.xsd.TaskInfo migrationCancel(java.lang.String migrationId) throws VasaProviderBusy, InactiveProvider, StorageFault, InvalidArgument, NotImplemented, NotFound, NotSupported, InvalidSession {
        // Prints migrationId and returns a null TaskInfo. No migration state exists on this
        // instance, so NotFound is not raised for an unknown id.
        LOG.info("Executing operation migrationCancel");
        System.out.println(migrationId);
        com.vmware.vim.vasa.data.vvol.xsd.TaskInfo _return = null;
        return _return;
    }

    /* (non-Javadoc)
     * @see vasa.vim.vmware.com._2_0.VasaServicePortType#setStorageContainerContext(java.lang.String containerId ,java.lang.String userId )*
     */
    @Override
    public java.lang.String setStorageContainerContext(java.lang.String containerId, java.lang.String userId) throws VasaProviderBusy, InactiveProvider, StorageFault, InvalidArgument, NotImplemented, NotFound, InvalidSession {
        // Prints containerId, then userId, one line each, and returns straight away without
        // recording either.
        LOG.info("Executing operation setStorageContainerContext");
        System.out.println(containerId);
        System.out.println(userId);
        // Unlike every other non-void operation here, this one returns an empty String rather than
        // null. Callers that call length or equals on the result therefore do not hit
        // NullPointerException.
        java.lang.String _return = "";
        return _return;
    }

    /* (non-Javadoc)
     * @see vasa.vim.vmware.com._2_0.VasaServicePortType#unbindVirtualVolume(java.util.List vvolHandle ,java.lang.String unbindContext )*
     */
    @Override
    public java.util.List<com.vmware.vim.vasa.data.vvol.xsd.BatchReturnStatus> unbindVirtualVolume(java.util.List<com.vmware.vim.vasa.data.vvol.xsd.VirtualVolumeHandle> vvolHandle, java.lang.String unbindContext) throws VasaProviderBusy, TooMany, InactiveProvider, StorageFault, InvalidArgument, NotImplemented, NotFound, InvalidSession {
        // Prints the handle list and unbindContext, then returns a null list of BatchReturnStatus
        // instead of one status per handle.
        LOG.info("Executing operation unbindVirtualVolume");
        System.out.println(vvolHandle);
        System.out.println(unbindContext);
        java.util.List<com.vmware.vim.vasa.data.vvol.xsd.BatchReturnStatus> _return = null;
        return _return;
    }

    /* (non-Javadoc)
     * @see vasa.vim.vmware.com._2_0.VasaServicePortType#registerCACertificatesAndCRLs(java.lang.String providerUserName ,java.lang.String providerPassword ,java.util.List caRootCert ,java.util.List caCRL )*
     */
    @Override
    public com.vmware.vim.vasa.data.xsd.VasaProviderInfo registerCACertificatesAndCRLs(java.lang.String providerUserName, java.lang.String providerPassword, java.util.List<java.lang.String> caRootCert, java.util.List<java.lang.String> caCRL) throws VasaProviderBusy, InvalidLogin, InvalidCertificate, StorageFault, InvalidSession {
        // Prints providerUserName, caRootCert and caCRL in that order; providerPassword is the one
        // argument not written to standard output. The two certificate lists print as list
        // toString lines. No login check is made, so InvalidLogin is never thrown.
        LOG.info("Executing operation registerCACertificatesAndCRLs");
        System.out.println(providerUserName);
        System.out.println(caRootCert);
        System.out.println(caCRL);
        // Returns a null VasaProviderInfo whether or not any certificate or revocation list was
        // supplied.
        com.vmware.vim.vasa.data.xsd.VasaProviderInfo _return = null;
        return _return;
    }

    /* (non-Javadoc)
     * @see vasa.vim.vmware.com._2_0.VasaServicePortType#failoverReplicationGroup(com.vmware.vim.vasa.data.replication.xsd.FailoverParam failoverParam )*
     */
    @Override
    public com.vmware.vim.vasa.data.vvol.xsd.TaskInfo failoverReplicationGroup(com.vmware.vim.vasa.data.replication.xsd.FailoverParam failoverParam) throws VasaProviderBusy, TooMany, InactiveProvider, OutOfResource, StorageFault, NotImplemented, InvalidSession {
        // Prints the FailoverParam through its toString and returns a null TaskInfo without
        // starting any failover.
        LOG.info("Executing operation failoverReplicationGroup");
        System.out.println(failoverParam);
        com.vmware.vim.vasa.data.vvol.xsd.TaskInfo _return = null;
        return _return;
    }

    /* (non-Javadoc)
     * @see vasa.vim.vmware.com._2_0.VasaServicePortType#queryFaultDomain(java.util.List faultDomainId ,boolean immediateChildrenOnly )*
     */
    @Override
    public java.util.List<com.vmware.vim.vasa.data.replication.xsd.QueryFaultDomainResult> queryFaultDomain(java.util.List<com.vmware.vim.vasa.data.replication.xsd.FaultDomainId> faultDomainId, boolean immediateChildrenOnly) throws NotImplemented, VasaProviderBusy, InactiveProvider, StorageFault, InvalidSession {
        // Prints the fault domain id list, then immediateChildrenOnly as true or false. The flag
        // does not change the result, which is a null list either way.
        LOG.info("Executing operation queryFaultDomain");
        System.out.println(faultDomainId);
        System.out.println(immediateChildrenOnly);
        java.util.List<com.vmware.vim.vasa.data.replication.xsd.QueryFaultDomainResult> _return = null;
        return _return;
    }

    /* (non-Javadoc)
     * @see vasa.vim.vmware.com._2_0.VasaServicePortType#queryAssociatedStatisticsForEntity(java.lang.String entityTypeName ,java.util.List entityId )*
     */
    @Override
    public java.util.List<com.vmware.vim.vasa.data.statistics.xsd.AssociatedStatistics> queryAssociatedStatisticsForEntity(java.lang.String entityTypeName, java.util.List<java.lang.String> entityId) throws VasaProviderBusy, InvalidStatisticsContext, TooMany, InactiveProvider, StorageFault, InvalidArgument, NotImplemented, InvalidSession {
        // Prints entityTypeName, then the entity id list, and returns null.
        // InvalidStatisticsContext is declared, but this class keeps no statistics context, so
        // nothing is checked against one.
        LOG.info("Executing operation queryAssociatedStatisticsForEntity");
        System.out.println(entityTypeName);
        System.out.println(entityId);
        java.util.List<com.vmware.vim.vasa.data.statistics.xsd.AssociatedStatistics> _return = null;
        return _return;
    }

    /* (non-Javadoc)
     * @see vasa.vim.vmware.com._2_0.VasaServicePortType#unbindVirtualVolumeFromAllHost(java.util.List vvolId )*
     */
    @Override
    public java.util.List<com.vmware.vim.vasa.data.vvol.xsd.BatchReturnStatus> unbindVirtualVolumeFromAllHost(java.util.List<java.lang.String> vvolId) throws VasaProviderBusy, TooMany, InactiveProvider, StorageFault, InvalidArgument, NotImplemented, NotFound, InvalidSession {
        // Prints the volume id list and returns a null status list. No host bindings are tracked
        // here, so there is nothing to release.
        LOG.info("Executing operation unbindVirtualVolumeFromAllHost");
        System.out.println(vvolId);
        java.util.List<com.vmware.vim.vasa.data.vvol.xsd.BatchReturnStatus> _return = null;
        return _return;
    }

    /* (non-Javadoc)
     * @see vasa.vim.vmware.com._2_0.VasaServicePortType#queryDefaultProfileForStorageContainer(java.lang.String containerId ,java.util.List entityType )*
     */
    @Override
    public java.util.List<com.vmware.vim.vasa.data.policy.profile.xsd.DefaultProfile> queryDefaultProfileForStorageContainer(java.lang.String containerId, java.util.List<java.lang.String> entityType) throws VasaProviderBusy, InactiveProvider, StorageFault, InvalidArgument, NotFound, InvalidSession {
        // Prints containerId, then the entityType list, and returns a null list of DefaultProfile.
        // The container id is not resolved, so NotFound does not arise.
        LOG.info("Executing operation queryDefaultProfileForStorageContainer");
        System.out.println(containerId);
        System.out.println(entityType);
        java.util.List<com.vmware.vim.vasa.data.policy.profile.xsd.DefaultProfile> _return = null;
        return _return;
    }

    /* (non-Javadoc)
     * @see vasa.vim.vmware.com._2_0.VasaServicePortType#registerVASACertificate(java.lang.String userName ,java.lang.String password ,java.lang.String newCertificate )*
     */
    @Override
    public com.vmware.vim.vasa.data.xsd.VasaProviderInfo registerVASACertificate(java.lang.String userName, java.lang.String password, java.lang.String newCertificate) throws InvalidLogin, InvalidCertificate, StorageFault, InvalidSession {
        // Prints userName and newCertificate, leaving password out of standard output. No login or
        // certificate check runs, so InvalidLogin and InvalidCertificate are not thrown, and the
        // VasaProviderInfo returned is null.
        LOG.info("Executing operation registerVASACertificate");
        System.out.println(userName);
        System.out.println(newCertificate);
        com.vmware.vim.vasa.data.xsd.VasaProviderInfo _return = null;
        return _return;
    }

    /* (non-Javadoc)
     * @see vasa.vim.vmware.com._2_0.VasaServicePortType#updateVirtualVolumeMetadataEx(java.util.List vvolInfo ,java.lang.String containerCookie )*
     */
    @Override
    public java.util.List<com.vmware.vim.vasa.data.vvol.xsd.BatchReturnStatus> updateVirtualVolumeMetadataEx(java.util.List<com.vmware.vim.vasa.data.vvol.xsd.VirtualVolumeInfo> vvolInfo, java.lang.String containerCookie) throws VasaProviderBusy, TooMany, InactiveProvider, StorageFault, InvalidArgument, NotImplemented, InvalidSession {
        // Prints the VirtualVolumeInfo list and containerCookie, then returns null instead of a
        // BatchReturnStatus per entry. Compare updateVirtualVolumeMetaData, which takes a single
        // wrapper and returns nothing.
        LOG.info("Executing operation updateVirtualVolumeMetadataEx");
        System.out.println(vvolInfo);
        System.out.println(containerCookie);
        java.util.List<com.vmware.vim.vasa.data.vvol.xsd.BatchReturnStatus> _return = null;
        return _return;
    }

    /* (non-Javadoc)
     * @see vasa.vim.vmware.com._2_0.VasaServicePortType#copyDiffsToVirtualVolume(java.lang.String srcVVolId ,java.lang.String srcBaseVVolId ,java.lang.String dstVVolId ,java.lang.String containerCookie )*
     */
    @Override
    public com.vmware.vim.vasa.data.vvol.xsd.TaskInfo copyDiffsToVirtualVolume(java.lang.String srcVVolId, java.lang.String srcBaseVVolId, java.lang.String dstVVolId, java.lang.String containerCookie) throws VasaProviderBusy, PermissionDenied, InactiveProvider, StorageFault, InvalidArgument, NotImplemented, IncompatibleVolume, ResourceInUse, NotFound, NotSupported, InvalidSession {
        // Prints the source, source base and destination volume ids and the cookie, one per line
        // in that order. It returns a null TaskInfo, and no difference is computed or copied.
        LOG.info("Executing operation copyDiffsToVirtualVolume");
        System.out.println(srcVVolId);
        System.out.println(srcBaseVVolId);
        System.out.println(dstVVolId);
        System.out.println(containerCookie);
        com.vmware.vim.vasa.data.vvol.xsd.TaskInfo _return = null;
        return _return;
    }

    /* (non-Javadoc)
     * @see vasa.vim.vmware.com._2_0.VasaServicePortType#queryStoragePorts(java.util.List portUniqueId )*
     */
    @Override
    public java.util.List<com.vmware.vim.vasa.data.xsd.StoragePort> queryStoragePorts(java.util.List<java.lang.String> portUniqueId) throws NotImplemented, StorageFault, InvalidArgument, InvalidSession {
        // Prints the requested port ids as one list line and returns a null StoragePort list.
        LOG.info("Executing operation queryStoragePorts");
        System.out.println(portUniqueId);
        java.util.List<com.vmware.vim.vasa.data.xsd.StoragePort> _return = null;
        return _return;
    }

    /* (non-Javadoc)
     * @see vasa.vim.vmware.com._2_0.VasaServicePortType#queryBackingStoragePools(java.util.List storagePoolUniqueId )*
     */
    @Override
    public java.util.List<com.vmware.vim.vasa.data.xsd.BackingStoragePool> queryBackingStoragePools(java.util.List<java.lang.String> storagePoolUniqueId) throws VasaProviderBusy, InactiveProvider, StorageFault, InvalidArgument, NotImplemented, InvalidSession {
        // Prints the storage pool id list and returns null rather than any BackingStoragePool.
        LOG.info("Executing operation queryBackingStoragePools");
        System.out.println(storagePoolUniqueId);
        java.util.List<com.vmware.vim.vasa.data.xsd.BackingStoragePool> _return = null;
        return _return;
    }

    /* (non-Javadoc)
     * @see vasa.vim.vmware.com._2_0.VasaServicePortType#activateProviderEx(com.vmware.vim.vasa.data.xsd.ActivationSpec activationSpec )*
     */
    @Override
    public com.vmware.vim.vasa.data.vvol.xsd.TaskInfo activateProviderEx(com.vmware.vim.vasa.data.xsd.ActivationSpec activationSpec) throws VasaProviderBusy, ActivateProviderFailed, StorageFault, InvalidArgument, InvalidSession {
        // Prints the ActivationSpec and returns a null TaskInfo. ActivateProviderFailed is
        // declared but not thrown, and, like activateProvider, this call leaves no state behind.
        LOG.info("Executing operation activateProviderEx");
        System.out.println(activationSpec);
        com.vmware.vim.vasa.data.vvol.xsd.TaskInfo _return = null;
        return _return;
    }

    /* (non-Javadoc)
     * @see vasa.vim.vmware.com._2_0.VasaServicePortType#queryResourceMetadata()*
     */
    @Override
    public vasa.vim.vmware.com._2_0.xsd.QueryResourceMetadataResponse queryResourceMetadata() throws NotImplemented, VasaProviderBusy, InactiveProvider, StorageFault, InvalidSession {
        // Takes no arguments. It logs and returns a null QueryResourceMetadataResponse.
        LOG.info("Executing operation queryResourceMetadata");
        vasa.vim.vmware.com._2_0.xsd.QueryResourceMetadataResponse _return = null;
        return _return;
    }

    /* (non-Javadoc)
     * @see vasa.vim.vmware.com._2_0.VasaServicePortType#queryAssociatedLunsForPort(java.util.List portUniqueId )*
     */
    @Override
    public java.util.List<com.vmware.vim.vasa.data.xsd.VasaAssociationObject> queryAssociatedLunsForPort(java.util.List<java.lang.String> portUniqueId) throws NotImplemented, StorageFault, InvalidArgument, InvalidSession {
        // Prints the port id list and returns a null list of VasaAssociationObject. That is the
        // same result type as queryAssociatedProcessorsForArray, queryAssociatedCapabilityForLun,
        // queryAssociatedCapabilityForFileSystem and queryAssociatedPortsForProcessor.
        LOG.info("Executing operation queryAssociatedLunsForPort");
        System.out.println(portUniqueId);
        java.util.List<com.vmware.vim.vasa.data.xsd.VasaAssociationObject> _return = null;
        return _return;
    }

    /* (non-Javadoc)
     * @see vasa.vim.vmware.com._2_0.VasaServicePortType#unregisterVASACertificate(vasa.vim.vmware.com._2_0.xsd.UnregisterVASACertificate parameters )*
     */
    @Override
    public void unregisterVASACertificate(vasa.vim.vmware.com._2_0.xsd.UnregisterVASACertificate parameters) throws InvalidCertificate, StorageFault, InvalidSession {
        // Void operation. It prints the UnregisterVASACertificate wrapper and returns; the
        // wrapper's contents are not examined, so InvalidCertificate is never raised.
        LOG.info("Executing operation unregisterVASACertificate");
        System.out.println(parameters);
        return;
    }

    /* (non-Javadoc)
     * @see vasa.vim.vmware.com._2_0.VasaServicePortType#setStatisticsContext(vasa.vim.vmware.com._2_0.xsd.SetStatisticsContext parameters )*
     */
    @Override
    public void setStatisticsContext(vasa.vim.vmware.com._2_0.xsd.SetStatisticsContext parameters) throws VasaProviderBusy, InvalidStatisticsContext, InactiveProvider, StorageFault, InvalidArgument, NotImplemented, InvalidSession {
        // Prints the SetStatisticsContext wrapper and returns without storing it, so
        // queryAssociatedStatisticsForEntity sees no context from this call.
        LOG.info("Executing operation setStatisticsContext");
        System.out.println(parameters);
        return;
    }

    /* (non-Javadoc)
     * @see vasa.vim.vmware.com._2_0.VasaServicePortType#testFailoverReplicationGroupStart(com.vmware.vim.vasa.data.replication.xsd.FailoverParam testFailoverParam )*
     */
    @Override
    public com.vmware.vim.vasa.data.vvol.xsd.TaskInfo testFailoverReplicationGroupStart(com.vmware.vim.vasa.data.replication.xsd.FailoverParam testFailoverParam) throws VasaProviderBusy, TooMany, InactiveProvider, OutOfResource, StorageFault, InvalidArgument, NotImplemented, InvalidSession {
        // Prints the FailoverParam and returns a null TaskInfo. It shares its parameter type with
        // failoverReplicationGroup and, like that method, starts nothing.
        LOG.info("Executing operation testFailoverReplicationGroupStart");
        System.out.println(testFailoverParam);
        com.vmware.vim.vasa.data.vvol.xsd.TaskInfo _return = null;
        return _return;
    }

    /* (non-Javadoc)
     * @see vasa.vim.vmware.com._2_0.VasaServicePortType#updateStorageProfileForVirtualVolume(java.lang.String vvolId ,com.vmware.vim.vasa.data.policy.profile.xsd.StorageProfile newStorageProfile ,java.lang.String containerCookie )*
     */
    @Override
    public com.vmware.vim.vasa.data.vvol.xsd.TaskInfo updateStorageProfileForVirtualVolume(java.lang.String vvolId, com.vmware.vim.vasa.data.policy.profile.xsd.StorageProfile newStorageProfile, java.lang.String containerCookie) throws VasaProviderBusy, PermissionDenied, InactiveProvider, OutOfResource, StorageFault, InvalidArgument, ResourceInUse, InvalidProfile, NotFound, NotSupported, InvalidSession {
        // Prints vvolId, the new StorageProfile and containerCookie in that order and returns a
        // null TaskInfo. InvalidProfile is not raised, whatever profile is passed.
        LOG.info("Executing operation updateStorageProfileForVirtualVolume");
        System.out.println(vvolId);
        System.out.println(newStorageProfile);
        System.out.println(containerCookie);
        com.vmware.vim.vasa.data.vvol.xsd.TaskInfo _return = null;
        return _return;
    }

    /* (non-Javadoc)
     * @see vasa.vim.vmware.com._2_0.VasaServicePortType#queryPolicy(java.util.List deviceId )*
     */
    @Override
    public java.util.List<com.vmware.vim.vasa.data.policy.profile.xsd.QueryPolicyResult> queryPolicy(java.util.List<com.vmware.vim.vasa.data.policy.xsd.DeviceId> deviceId) throws NotImplemented, VasaProviderBusy, InactiveProvider, StorageFault, InvalidSession {
        // Prints the DeviceId list and returns a null list of QueryPolicyResult.
        LOG.info("Executing operation queryPolicy");
        System.out.println(deviceId);
        java.util.List<com.vmware.vim.vasa.data.policy.profile.xsd.QueryPolicyResult> _return = null;
        return _return;
    }

    /* (non-Javadoc)
     * @see vasa.vim.vmware.com._2_0.VasaServicePortType#prepareForBindingChange(java.util.List vvolId ,java.lang.String destHostId )*
     */
    @Override
    public com.vmware.vim.vasa.data.vvol.xsd.TaskInfo prepareForBindingChange(java.util.List<java.lang.String> vvolId, java.lang.String destHostId) throws VasaProviderBusy, InactiveProvider, StorageFault, InvalidArgument, NotImplemented, NotFound, InvalidSession {
        // Prints the volume id list, then destHostId, and returns a null TaskInfo.
        // bindingChangeComplete and cancelBindingChange do not depend on this call, since no state
        // is shared between them.
        LOG.info("Executing operation prepareForBindingChange");
        System.out.println(vvolId);
        System.out.println(destHostId);
        com.vmware.vim.vasa.data.vvol.xsd.TaskInfo _return = null;
        return _return;
    }

    /* (non-Javadoc)
     * @see vasa.vim.vmware.com._2_0.VasaServicePortType#queryStorageFileSystems(java.util.List fsUniqueId )*
     */
    @Override
    public java.util.List<com.vmware.vim.vasa.data.xsd.StorageFileSystem> queryStorageFileSystems(java.util.List<java.lang.String> fsUniqueId) throws NotImplemented, StorageFault, InvalidArgument, InvalidSession {
        // Prints the file system id list and returns a null StorageFileSystem list.
        LOG.info("Executing operation queryStorageFileSystems");
        System.out.println(fsUniqueId);
        java.util.List<com.vmware.vim.vasa.data.xsd.StorageFileSystem> _return = null;
        return _return;
    }

    /* (non-Javadoc)
     * @see vasa.vim.vmware.com._2_0.VasaServicePortType#migrationQuery(java.util.List diskMapping ,java.lang.String migrationId )*
     */
    @Override
    public com.vmware.vim.vasa.data.vvol.xsd.TaskInfo migrationQuery(java.util.List<com.vmware.vim.vasa.data.migration.xsd.DiskStoragePolicyContainerMapping> diskMapping, java.lang.String migrationId) throws VasaProviderBusy, InactiveProvider, StorageFault, InvalidArgument, NotImplemented, NotFound, NotSupported, InvalidSession {
        // Prints the DiskStoragePolicyContainerMapping list and migrationId and returns a null
        // TaskInfo. migrationPrepare, migrationQuery, migrationCancel and migrationComplete can be
        // called in any order because none of them records a migration.
        LOG.info("Executing operation migrationQuery");
        System.out.println(diskMapping);
        System.out.println(migrationId);
        com.vmware.vim.vasa.data.vvol.xsd.TaskInfo _return = null;
        return _return;
    }

    /* (non-Javadoc)
     * @see vasa.vim.vmware.com._2_0.VasaServicePortType#queryProtocolEndpointForArray(java.lang.String arrayId )*
     */
    @Override
    public java.util.List<java.lang.String> queryProtocolEndpointForArray(java.lang.String arrayId) throws VasaProviderBusy, InactiveProvider, StorageFault, InvalidArgument, NotImplemented, NotFound, InvalidSession {
        // Prints arrayId and returns a null list of protocol endpoint ids. queryProtocolEndpoint,
        // which is given ids, returns null as well.
        LOG.info("Executing operation queryProtocolEndpointForArray");
        System.out.println(arrayId);
        java.util.List<java.lang.String> _return = null;
        return _return;
    }

    /* (non-Javadoc)
     * @see vasa.vim.vmware.com._2_0.VasaServicePortType#queryAssociatedStatisticsManifestForArray(java.util.List arrayStatisticsManifest )*
     */
    @Override
    public java.util.List<com.vmware.vim.vasa.data.statistics.xsd.ArrayStatisticsManifest> queryAssociatedStatisticsManifestForArray(java.util.List<com.vmware.vim.vasa.data.statistics.xsd.ArrayStatisticsManifest> arrayStatisticsManifest) throws VasaProviderBusy, InactiveProvider, StorageFault, InvalidArgument, NotImplemented, InvalidSession {
        // Prints the incoming ArrayStatisticsManifest list. Input and output share that element
        // type, yet the input is not passed back: the result is null.
        LOG.info("Executing operation queryAssociatedStatisticsManifestForArray");
        System.out.println(arrayStatisticsManifest);
        java.util.List<com.vmware.vim.vasa.data.statistics.xsd.ArrayStatisticsManifest> _return = null;
        return _return;
    }

    /* (non-Javadoc)
     * @see vasa.vim.vmware.com._2_0.VasaServicePortType#getAlarms(java.lang.Long lastAlarmId )*
     */
    @Override
    public java.util.List<com.vmware.vim.vasa.data.xsd.StorageAlarm> getAlarms(java.lang.Long lastAlarmId) throws LostAlarm, StorageFault, InvalidArgument, InvalidSession {
        // lastAlarmId is a boxed Long printed through String.valueOf, so null prints as null and a
        // value of 7 prints as 7. The alarm list returned is null, and LostAlarm is never thrown.
        LOG.info("Executing operation getAlarms");
        System.out.println(lastAlarmId);
        java.util.List<com.vmware.vim.vasa.data.xsd.StorageAlarm> _return = null;
        return _return;
    }

    /* (non-Javadoc)
     * @see vasa.vim.vmware.com._2_0.VasaServicePortType#queryAssociatedCapabilityForFileSystem(java.util.List fsUniqueId )*
     */
    @Override
    public java.util.List<com.vmware.vim.vasa.data.xsd.VasaAssociationObject> queryAssociatedCapabilityForFileSystem(java.util.List<java.lang.String> fsUniqueId) throws NotImplemented, StorageFault, InvalidArgument, InvalidSession {
        // Prints the file system id list and returns a null association list.
        LOG.info("Executing operation queryAssociatedCapabilityForFileSystem");
        System.out.println(fsUniqueId);
        java.util.List<com.vmware.vim.vasa.data.xsd.VasaAssociationObject> _return = null;
        return _return;
    }

    /* (non-Javadoc)
     * @see vasa.vim.vmware.com._2_0.VasaServicePortType#queryCapabilityProfileForResource(java.util.List resourceId )*
     */
    @Override
    public java.util.List<com.vmware.vim.vasa.data.policy.xsd.ResourceAssociation> queryCapabilityProfileForResource(java.util.List<java.lang.String> resourceId) throws VasaProviderBusy, InactiveProvider, StorageFault, InvalidArgument, NotFound, InvalidSession {
        // Prints the resource id list and returns a null ResourceAssociation list. The ids are not
        // resolved, so NotFound is not raised.
        LOG.info("Executing operation queryCapabilityProfileForResource");
        System.out.println(resourceId);
        java.util.List<com.vmware.vim.vasa.data.policy.xsd.ResourceAssociation> _return = null;
        return _return;
    }

    /* (non-Javadoc)
     * @see vasa.vim.vmware.com._2_0.VasaServicePortType#queryDRSMigrationCapabilityForPerformance(java.lang.String srcUniqueId ,java.lang.String dstUniqueId ,java.lang.String entityType )*
     */
    @Override
    public java.lang.Boolean queryDRSMigrationCapabilityForPerformance(java.lang.String srcUniqueId, java.lang.String dstUniqueId, java.lang.String entityType) throws StorageFault, NotFound, InvalidArgument, InvalidSession {
        // Prints srcUniqueId, dstUniqueId and entityType, one per line in that order.
        LOG.info("Executing operation queryDRSMigrationCapabilityForPerformance");
        System.out.println(srcUniqueId);
        System.out.println(dstUniqueId);
        System.out.println(entityType);
        // The boxed Boolean result is null. A caller that assigns it to a primitive boolean throws
        // NullPointerException on unboxing.
        java.lang.Boolean _return = null;
        return _return;
    }

    /* (non-Javadoc)
     * @see vasa.vim.vmware.com._2_0.VasaServicePortType#setPEContext(vasa.vim.vmware.com._2_0.xsd.SetPEContext parameters )*
     */
    @Override
    public void setPEContext(vasa.vim.vmware.com._2_0.xsd.SetPEContext parameters) throws NotImplemented, VasaProviderBusy, StorageFault, InvalidSession {
        // Prints the SetPEContext wrapper and returns. Nothing is kept, so protocol endpoint
        // queries behave the same afterwards.
        LOG.info("Executing operation setPEContext");
        System.out.println(parameters);
        return;
    }

    /* (non-Javadoc)
     * @see vasa.vim.vmware.com._2_0.VasaServicePortType#cancelTask(vasa.vim.vmware.com._2_0.xsd.CancelTask parameters )*
     */
    @Override
    public void cancelTask(vasa.vim.vmware.com._2_0.xsd.CancelTask parameters) throws VasaProviderBusy, InactiveProvider, NotCancellable, StorageFault, InvalidArgument, NotImplemented, NotFound, InvalidSession {
        // Prints the CancelTask wrapper and returns. No task is tracked, so NotCancellable and
        // NotFound are never thrown, whatever task the wrapper names.
        LOG.info("Executing operation cancelTask");
        System.out.println(parameters);
        return;
    }

    /* (non-Javadoc)
     * @see vasa.vim.vmware.com._2_0.VasaServicePortType#unsharedBitmapVirtualVolume(java.lang.String vvolId ,java.lang.String baseVvolId ,long segmentStartOffsetBytes ,long segmentLengthBytes ,long chunkSizeBytes )*
     */
    @Override
    public com.vmware.vim.vasa.data.vvol.xsd.VirtualVolumeBitmapResult unsharedBitmapVirtualVolume(java.lang.String vvolId, java.lang.String baseVvolId, long segmentStartOffsetBytes, long segmentLengthBytes, long chunkSizeBytes) throws VasaProviderBusy, InactiveProvider, StorageFault, InvalidArgument, NotImplemented, IncompatibleVolume, NotFound, NotSupported, InvalidSession {
        // Prints the two volume ids, then segment start, length and chunk size as decimal longs.
        // For start 0, length 1048576 and chunk size 65536, the last three lines read 0, 1048576
        // and 65536. No arithmetic is done on these values, so a zero chunk size causes no
        // division error.
        LOG.info("Executing operation unsharedBitmapVirtualVolume");
        System.out.println(vvolId);
        System.out.println(baseVvolId);
        System.out.println(segmentStartOffsetBytes);
        System.out.println(segmentLengthBytes);
        System.out.println(chunkSizeBytes);
        // The VirtualVolumeBitmapResult is null regardless of how the segment and chunk size
        // relate.
        com.vmware.vim.vasa.data.vvol.xsd.VirtualVolumeBitmapResult _return = null;
        return _return;
    }

    /* (non-Javadoc)
     * @see vasa.vim.vmware.com._2_0.VasaServicePortType#syncReplicationGroup(java.util.List groupId ,java.lang.String pitName )*
     */
    @Override
    public com.vmware.vim.vasa.data.vvol.xsd.TaskInfo syncReplicationGroup(java.util.List<com.vmware.vim.vasa.data.replication.xsd.ReplicationGroupId> groupId, java.lang.String pitName) throws VasaProviderBusy, TooMany, InactiveProvider, OutOfResource, StorageFault, NotImplemented, InvalidSession {
        // Prints the group id list and pitName and returns a null TaskInfo. pitName is not
        // checked, so an empty or null name is printed as is.
        LOG.info("Executing operation syncReplicationGroup");
        System.out.println(groupId);
        System.out.println(pitName);
        com.vmware.vim.vasa.data.vvol.xsd.TaskInfo _return = null;
        return _return;
    }

    /* (non-Javadoc)
     * @see vasa.vim.vmware.com._2_0.VasaServicePortType#prepareToSnapshotVirtualVolume(java.lang.String vvolId ,com.vmware.vim.vasa.data.policy.profile.xsd.StorageProfile storageProfile ,java.lang.String containerCookie ,java.lang.String snapType )*
     */
    @Override
    public com.vmware.vim.vasa.data.vvol.xsd.TaskInfo prepareToSnapshotVirtualVolume(java.lang.String vvolId, com.vmware.vim.vasa.data.policy.profile.xsd.StorageProfile storageProfile, java.lang.String containerCookie, java.lang.String snapType) throws InactiveProvider, SnapshotTooMany, OutOfResource, StorageFault, NotImplemented, InvalidProfile, NotSupported, VasaProviderBusy, PermissionDenied, InvalidArgument, ResourceInUse, NotFound, InvalidSession {
        // Prints vvolId, storageProfile, containerCookie and snapType, one per line in that order,
        // and returns a null TaskInfo. snapType is not compared against any set of values, and
        // SnapshotTooMany is not raised.
        LOG.info("Executing operation prepareToSnapshotVirtualVolume");
        System.out.println(vvolId);
        System.out.println(storageProfile);
        System.out.println(containerCookie);
        System.out.println(snapType);
        com.vmware.vim.vasa.data.vvol.xsd.TaskInfo _return = null;
        return _return;
    }

    /* (non-Javadoc)
     * @see vasa.vim.vmware.com._2_0.VasaServicePortType#getTaskUpdate(java.lang.String taskId )*
     */
    @Override
    public com.vmware.vim.vasa.data.vvol.xsd.TaskInfo getTaskUpdate(java.lang.String taskId) throws VasaProviderBusy, InactiveProvider, StorageFault, InvalidArgument, NotImplemented, NotFound, InvalidSession {
        // Prints taskId and returns a null TaskInfo for any id, so a caller polling this method
        // never receives a task status.
        LOG.info("Executing operation getTaskUpdate");
        System.out.println(taskId);
        com.vmware.vim.vasa.data.vvol.xsd.TaskInfo _return = null;
        return _return;
    }

    /* (non-Javadoc)
     * @see vasa.vim.vmware.com._2_0.VasaServicePortType#getNumberOfEntities(java.lang.String entityType )*
     */
    @Override
    public java.lang.Integer getNumberOfEntities(java.lang.String entityType) throws StorageFault, InvalidArgument, InvalidSession {
        // Prints entityType and returns a null Integer, not zero. Unboxing it into an int at the
        // caller throws NullPointerException.
        LOG.info("Executing operation getNumberOfEntities");
        System.out.println(entityType);
        java.lang.Integer _return = null;
        return _return;
    }

    /* (non-Javadoc)
     * @see vasa.vim.vmware.com._2_0.VasaServicePortType#queryComplianceResult(java.util.List compliance )*
     */
    @Override
    public java.util.List<com.vmware.vim.vasa.data.policy.compliance.xsd.ComplianceResult> queryComplianceResult(java.util.List<com.vmware.vim.vasa.data.policy.compliance.xsd.ComplianceSubject> compliance) throws VasaProviderBusy, InactiveProvider, StorageFault, InvalidArgument, NotFound, InvalidSession {
        // Prints the ComplianceSubject list and returns a null ComplianceResult list.
        LOG.info("Executing operation queryComplianceResult");
        System.out.println(compliance);
        java.util.List<com.vmware.vim.vasa.data.policy.compliance.xsd.ComplianceResult> _return = null;
        return _return;
    }

    /* (non-Javadoc)
     * @see vasa.vim.vmware.com._2_0.VasaServicePortType#migrationComplete(java.lang.String migrationId )*
     */
    @Override
    public com.vmware.vim.vasa.data.vvol.xsd.TaskInfo migrationComplete(java.lang.String migrationId) throws VasaProviderBusy, InactiveProvider, StorageFault, InvalidArgument, NotImplemented, NotFound, NotSupported, InvalidSession {
        // Prints migrationId and returns a null TaskInfo. It can be called without a prior
        // migrationPrepare, since no migration is recorded.
        LOG.info("Executing operation migrationComplete");
        System.out.println(migrationId);
        com.vmware.vim.vasa.data.vvol.xsd.TaskInfo _return = null;
        return _return;
    }

    /* (non-Javadoc)
     * @see vasa.vim.vmware.com._2_0.VasaServicePortType#bindingChangeComplete(java.util.List vvolId )*
     */
    @Override
    public java.util.List<com.vmware.vim.vasa.data.vvol.xsd.BatchReturnStatus> bindingChangeComplete(java.util.List<java.lang.String> vvolId) throws VasaProviderBusy, InactiveProvider, StorageFault, InvalidArgument, NotImplemented, NotFound, InvalidSession {
        // Prints the volume id list and returns a null list of BatchReturnStatus.
        LOG.info("Executing operation bindingChangeComplete");
        System.out.println(vvolId);
        java.util.List<com.vmware.vim.vasa.data.vvol.xsd.BatchReturnStatus> _return = null;
        return _return;
    }

    /* (non-Javadoc)
     * @see vasa.vim.vmware.com._2_0.VasaServicePortType#queryProtocolEndpoint(java.util.List peId )*
     */
    @Override
    public java.util.List<com.vmware.vim.vasa.data.vvol.xsd.ProtocolEndpoint> queryProtocolEndpoint(java.util.List<java.lang.String> peId) throws NotImplemented, VasaProviderBusy, InactiveProvider, StorageFault, InvalidSession {
        // Prints the protocol endpoint id list and returns a null ProtocolEndpoint list.
        LOG.info("Executing operation queryProtocolEndpoint");
        System.out.println(peId);
        java.util.List<com.vmware.vim.vasa.data.vvol.xsd.ProtocolEndpoint> _return = null;
        return _return;
    }

    /* (non-Javadoc)
     * @see vasa.vim.vmware.com._2_0.VasaServicePortType#allocatedBitmapVirtualVolume(java.lang.String vvolId ,long segmentStartOffsetBytes ,long segmentLengthBytes ,long chunkSizeBytes )*
     */
    @Override
    public com.vmware.vim.vasa.data.vvol.xsd.VirtualVolumeBitmapResult allocatedBitmapVirtualVolume(java.lang.String vvolId, long segmentStartOffsetBytes, long segmentLengthBytes, long chunkSizeBytes) throws VasaProviderBusy, InactiveProvider, StorageFault, InvalidArgument, NotImplemented, NotFound, NotSupported, InvalidSession {
        // Prints vvolId, then segment start, length and chunk size as decimal longs. Unlike
        // unsharedBitmapVirtualVolume, there is no base volume id. The VirtualVolumeBitmapResult
        // returned is null.
        LOG.info("Executing operation allocatedBitmapVirtualVolume");
        System.out.println(vvolId);
        System.out.println(segmentStartOffsetBytes);
        System.out.println(segmentLengthBytes);
        System.out.println(chunkSizeBytes);
        com.vmware.vim.vasa.data.vvol.xsd.VirtualVolumeBitmapResult _return = null;
        return _return;
    }

    /* (non-Javadoc)
     * @see vasa.vim.vmware.com._2_0.VasaServicePortType#createVirtualVolume(java.lang.String containerId ,java.lang.String vvolType ,com.vmware.vim.vasa.data.policy.profile.xsd.StorageProfile storageProfile ,long sizeInMB ,java.util.List metadata ,java.lang.String containerCookie )*
     */
    @Override
    public com.vmware.vim.vasa.data.vvol.xsd.TaskInfo createVirtualVolume(java.lang.String containerId, java.lang.String vvolType, com.vmware.vim.vasa.data.policy.profile.xsd.StorageProfile storageProfile, long sizeInMB, java.util.List<com.vmware.vim.vasa.data.xsd.NameValuePair> metadata, java.lang.String containerCookie) throws VasaProviderBusy, PermissionDenied, InactiveProvider, OutOfResource, StorageFault, InvalidArgument, NotImplemented, InvalidProfile, NotFound, InvalidSession {
        // Prints all six arguments in parameter order: container id, volume type, profile, size,
        // metadata list and cookie.
        LOG.info("Executing operation createVirtualVolume");
        System.out.println(containerId);
        System.out.println(vvolType);
        System.out.println(storageProfile);
        // sizeInMB is a primitive long printed in decimal, so 10240 prints as 10240. Zero or
        // negative sizes are not rejected.
        System.out.println(sizeInMB);
        System.out.println(metadata);
        System.out.println(containerCookie);
        // No volume is created, and the TaskInfo returned is null.
        com.vmware.vim.vasa.data.vvol.xsd.TaskInfo _return = null;
        return _return;
    }

    /* (non-Javadoc)
     * @see vasa.vim.vmware.com._2_0.VasaServicePortType#queryCapabilityProfile(java.util.List profileId )*
     */
    @Override
    public java.util.List<com.vmware.vim.vasa.data.policy.profile.xsd.StorageProfile> queryCapabilityProfile(java.util.List<java.lang.String> profileId) throws VasaProviderBusy, InactiveProvider, StorageFault, NotFound, InvalidSession {
        // Prints the profile id list and returns a null StorageProfile list.
        LOG.info("Executing operation queryCapabilityProfile");
        System.out.println(profileId);
        java.util.List<com.vmware.vim.vasa.data.policy.profile.xsd.StorageProfile> _return = null;
        return _return;
    }

    /* (non-Javadoc)
     * @see vasa.vim.vmware.com._2_0.VasaServicePortType#queryAssociatedCapabilityForLun(java.util.List lunUniqueId )*
     */
    @Override
    public java.util.List<com.vmware.vim.vasa.data.xsd.VasaAssociationObject> queryAssociatedCapabilityForLun(java.util.List<java.lang.String> lunUniqueId) throws NotImplemented, StorageFault, InvalidArgument, InvalidSession {
        // Prints the LUN id list and returns a null association list.
        LOG.info("Executing operation queryAssociatedCapabilityForLun");
        System.out.println(lunUniqueId);
        java.util.List<com.vmware.vim.vasa.data.xsd.VasaAssociationObject> _return = null;
        return _return;
    }

    /* (non-Javadoc)
     * @see vasa.vim.vmware.com._2_0.VasaServicePortType#revertVirtualVolume(java.lang.String vvolId ,java.lang.String snapshotVvolId ,java.lang.String containerCookie )*
     */
    @Override
    public com.vmware.vim.vasa.data.vvol.xsd.TaskInfo revertVirtualVolume(java.lang.String vvolId, java.lang.String snapshotVvolId, java.lang.String containerCookie) throws VasaProviderBusy, PermissionDenied, InactiveProvider, StorageFault, InvalidArgument, NotImplemented, IncompatibleVolume, ResourceInUse, NotFound, NotSupported, InvalidSession {
        // Prints vvolId, snapshotVvolId and containerCookie in that order and returns a null
        // TaskInfo. The two volumes are not compared, so IncompatibleVolume is never raised.
        LOG.info("Executing operation revertVirtualVolume");
        System.out.println(vvolId);
        System.out.println(snapshotVvolId);
        System.out.println(containerCookie);
        com.vmware.vim.vasa.data.vvol.xsd.TaskInfo _return = null;
        return _return;
    }

    /* (non-Javadoc)
     * @see vasa.vim.vmware.com._2_0.VasaServicePortType#getCurrentTask(java.lang.String arrayId )*
     */
    @Override
    public java.util.List<com.vmware.vim.vasa.data.vvol.xsd.TaskInfo> getCurrentTask(java.lang.String arrayId) throws VasaProviderBusy, InactiveProvider, StorageFault, InvalidArgument, NotImplemented, NotFound, InvalidSession {
        // Prints arrayId and returns a null list of TaskInfo rather than any tasks for that array.
        LOG.info("Executing operation getCurrentTask");
        System.out.println(arrayId);
        java.util.List<com.vmware.vim.vasa.data.vvol.xsd.TaskInfo> _return = null;
        return _return;
    }

    /* (non-Javadoc)
     * @see vasa.vim.vmware.com._2_0.VasaServicePortType#cancelBindingChange(java.util.List vvolId )*
     */
    @Override
    public java.util.List<com.vmware.vim.vasa.data.vvol.xsd.BatchReturnStatus> cancelBindingChange(java.util.List<java.lang.String> vvolId) throws VasaProviderBusy, InactiveProvider, StorageFault, InvalidArgument, NotImplemented, NotFound, InvalidSession {
        // Prints the volume id list and returns a null status list. It does not require a prior
        // prepareForBindingChange.
        LOG.info("Executing operation cancelBindingChange");
        System.out.println(vvolId);
        java.util.List<com.vmware.vim.vasa.data.vvol.xsd.BatchReturnStatus> _return = null;
        return _return;
    }

    /* (non-Javadoc)
     * @see vasa.vim.vmware.com._2_0.VasaServicePortType#requestCSR()*
     */
    @Override
    public vasa.vim.vmware.com._2_0.xsd.RequestCSRResponse requestCSR() throws VasaProviderBusy, PermissionDenied, StorageFault, InvalidSession {
        // Takes no arguments. After logging it returns a null RequestCSRResponse, so no
        // certificate signing request is generated.
        LOG.info("Executing operation requestCSR");
        vasa.vim.vmware.com._2_0.xsd.RequestCSRResponse _return = null;
        return _return;
    }

    /* (non-Javadoc)
     * @see vasa.vim.vmware.com._2_0.VasaServicePortType#promoteReplicationGroup(com.vmware.vim.vasa.data.replication.xsd.PromoteParam promoteParam )*
     */
    @Override
    public com.vmware.vim.vasa.data.vvol.xsd.TaskInfo promoteReplicationGroup(com.vmware.vim.vasa.data.replication.xsd.PromoteParam promoteParam) throws VasaProviderBusy, TooMany, InactiveProvider, OutOfResource, StorageFault, NotImplemented, InvalidSession {
        // Prints the PromoteParam through its toString and returns a null TaskInfo.
        LOG.info("Executing operation promoteReplicationGroup");
        System.out.println(promoteParam);
        com.vmware.vim.vasa.data.vvol.xsd.TaskInfo _return = null;
        return _return;
    }

    /* (non-Javadoc)
     * @see vasa.vim.vmware.com._2_0.VasaServicePortType#prepareFailoverReplicationGroup(java.util.List groupId )*
     */
    @Override
    public com.vmware.vim.vasa.data.vvol.xsd.TaskInfo prepareFailoverReplicationGroup(java.util.List<com.vmware.vim.vasa.data.replication.xsd.ReplicationGroupId> groupId) throws VasaProviderBusy, TooMany, InactiveProvider, OutOfResource, StorageFault, NotImplemented, InvalidSession {
        // Prints the group id list and returns a null TaskInfo. failoverReplicationGroup does not
        // need this call first, as no group state is recorded.
        LOG.info("Executing operation prepareFailoverReplicationGroup");
        System.out.println(groupId);
        com.vmware.vim.vasa.data.vvol.xsd.TaskInfo _return = null;
        return _return;
    }

    /* (non-Javadoc)
     * @see vasa.vim.vmware.com._2_0.VasaServicePortType#queryStorageLuns(java.util.List lunUniqueId )*
     */
    @Override
    public java.util.List<com.vmware.vim.vasa.data.xsd.StorageLun> queryStorageLuns(java.util.List<java.lang.String> lunUniqueId) throws NotImplemented, StorageFault, InvalidArgument, InvalidSession {
        // Prints the LUN id list and returns a null StorageLun list.
        LOG.info("Executing operation queryStorageLuns");
        System.out.println(lunUniqueId);
        java.util.List<com.vmware.vim.vasa.data.xsd.StorageLun> _return = null;
        return _return;
    }

    /* (non-Javadoc)
     * @see vasa.vim.vmware.com._2_0.VasaServicePortType#queryCapabilityMetadata(java.util.List schemaId )*
     */
    @Override
    public java.util.List<com.vmware.vim.vasa.data.policy.capability.provider.xsd.CapabilitySchema> queryCapabilityMetadata(java.util.List<java.lang.String> schemaId) throws VasaProviderBusy, InactiveProvider, StorageFault, NotFound, InvalidSession {
        // Prints the schema id list and returns a null CapabilitySchema list.
        LOG.info("Executing operation queryCapabilityMetadata");
        System.out.println(schemaId);
        java.util.List<com.vmware.vim.vasa.data.policy.capability.provider.xsd.CapabilitySchema> _return = null;
        return _return;
    }

    /* (non-Javadoc)
     * @see vasa.vim.vmware.com._2_0.VasaServicePortType#queryVirtualVolumeInfo(java.util.List vvolId )*
     */
    @Override
    public java.util.List<com.vmware.vim.vasa.data.vvol.xsd.VirtualVolumeInfo> queryVirtualVolumeInfo(java.util.List<java.lang.String> vvolId) throws VasaProviderBusy, TooMany, InactiveProvider, StorageFault, NotImplemented, InvalidSession {
        // Prints the volume id list and returns a null VirtualVolumeInfo list. TooMany is
        // declared, but the list size is not checked.
        LOG.info("Executing operation queryVirtualVolumeInfo");
        System.out.println(vvolId);
        java.util.List<com.vmware.vim.vasa.data.vvol.xsd.VirtualVolumeInfo> _return = null;
        return _return;
    }

    /* (non-Javadoc)
     * @see vasa.vim.vmware.com._2_0.VasaServicePortType#queryReplicationPeer(java.util.List faultDomainId )*
     */
    @Override
    public java.util.List<com.vmware.vim.vasa.data.replication.xsd.QueryReplicationPeerResult> queryReplicationPeer(java.util.List<com.vmware.vim.vasa.data.replication.xsd.FaultDomainId> faultDomainId) throws NotImplemented, VasaProviderBusy, InactiveProvider, StorageFault, InvalidSession {
        // Prints the FaultDomainId list and returns a null list of QueryReplicationPeerResult.
        LOG.info("Executing operation queryReplicationPeer");
        System.out.println(faultDomainId);
        java.util.List<com.vmware.vim.vasa.data.replication.xsd.QueryReplicationPeerResult> _return = null;
        return _return;
    }

    /* (non-Javadoc)
     * @see vasa.vim.vmware.com._2_0.VasaServicePortType#spaceStatsForVirtualVolume(java.util.List vvolId )*
     */
    @Override
    public java.util.List<com.vmware.vim.vasa.data.vvol.xsd.SpaceStats> spaceStatsForVirtualVolume(java.util.List<java.lang.String> vvolId) throws VasaProviderBusy, TooMany, InactiveProvider, StorageFault, NotImplemented, InvalidSession {
        // Prints the volume id list and returns a null SpaceStats list.
        LOG.info("Executing operation spaceStatsForVirtualVolume");
        System.out.println(vvolId);
        java.util.List<com.vmware.vim.vasa.data.vvol.xsd.SpaceStats> _return = null;
        return _return;
    }

    /* (non-Javadoc)
     * @see vasa.vim.vmware.com._2_0.VasaServicePortType#resizeVirtualVolume(java.lang.String vvolId ,long sizeInMB ,java.lang.String containerCookie )*
     */
    @Override
    public com.vmware.vim.vasa.data.vvol.xsd.TaskInfo resizeVirtualVolume(java.lang.String vvolId, long sizeInMB, java.lang.String containerCookie) throws VasaProviderBusy, PermissionDenied, InactiveProvider, OutOfResource, StorageFault, InvalidArgument, NotImplemented, ResourceInUse, NotFound, NotSupported, InvalidSession {
        // Prints vvolId, sizeInMB and containerCookie. A size of 20480 prints as 20480 and is not
        // compared with any current size, so a smaller value is not rejected. The TaskInfo
        // returned is null.
        LOG.info("Executing operation resizeVirtualVolume");
        System.out.println(vvolId);
        System.out.println(sizeInMB);
        System.out.println(containerCookie);
        com.vmware.vim.vasa.data.vvol.xsd.TaskInfo _return = null;
        return _return;
    }

    /* (non-Javadoc)
     * @see vasa.vim.vmware.com._2_0.VasaServicePortType#registerCASignedProviderCertificate(vasa.vim.vmware.com._2_0.xsd.RegisterCASignedProviderCertificate parameters )*
     */
    @Override
    public void registerCASignedProviderCertificate(vasa.vim.vmware.com._2_0.xsd.RegisterCASignedProviderCertificate parameters) throws VasaProviderBusy, PermissionDenied, InvalidCertificate, StorageFault, InvalidSession {
        // Prints the RegisterCASignedProviderCertificate wrapper and returns. The certificate is
        // neither parsed nor stored, so InvalidCertificate is never thrown.
        LOG.info("Executing operation registerCASignedProviderCertificate");
        System.out.println(parameters);
        return;
    }

    /* (non-Javadoc)
     * @see vasa.vim.vmware.com._2_0.VasaServicePortType#unbindAllVirtualVolumesFromHost(vasa.vim.vmware.com._2_0.xsd.UnbindAllVirtualVolumesFromHost parameters )*
     */
    @Override
    public void unbindAllVirtualVolumesFromHost(vasa.vim.vmware.com._2_0.xsd.UnbindAllVirtualVolumesFromHost parameters) throws VasaProviderBusy, InactiveProvider, StorageFault, InvalidArgument, NotImplemented, NotFound, InvalidSession {
        // Prints the wrapper and returns. Compare unbindVirtualVolumeFromAllHost, which takes
        // volume ids and returns a status list.
        LOG.info("Executing operation unbindAllVirtualVolumesFromHost");
        System.out.println(parameters);
        return;
    }

    /* (non-Javadoc)
     * @see vasa.vim.vmware.com._2_0.VasaServicePortType#queryPointInTimeReplica(java.util.List groupId ,com.vmware.vim.vasa.data.replication.xsd.QueryPointInTimeReplicaParam queryParam )*
     */
    @Override
    public java.util.List<com.vmware.vim.vasa.data.replication.xsd.GroupOperationResult> queryPointInTimeReplica(java.util.List<com.vmware.vim.vasa.data.replication.xsd.ReplicationGroupId> groupId, com.vmware.vim.vasa.data.replication.xsd.QueryPointInTimeReplicaParam queryParam) throws NotImplemented, VasaProviderBusy, InactiveProvider, StorageFault, InvalidSession {
        // Prints the group id list, then queryParam, and returns a null GroupOperationResult list,
        // the same result type as queryReplicationGroup.
        LOG.info("Executing operation queryPointInTimeReplica");
        System.out.println(groupId);
        System.out.println(queryParam);
        java.util.List<com.vmware.vim.vasa.data.replication.xsd.GroupOperationResult> _return = null;
        return _return;
    }

    /* (non-Javadoc)
     * @see vasa.vim.vmware.com._2_0.VasaServicePortType#postPolicyReconfigureNotify(vasa.vim.vmware.com._2_0.xsd.PostPolicyReconfigureNotify parameters )*
     */
    @Override
    public void postPolicyReconfigureNotify(vasa.vim.vmware.com._2_0.xsd.PostPolicyReconfigureNotify parameters) throws VasaProviderBusy, InactiveProvider, StorageFault, InvalidArgument, NotImplemented, InvalidSession {
        // Prints the PostPolicyReconfigureNotify wrapper and returns without reconfiguring
        // anything.
        LOG.info("Executing operation postPolicyReconfigureNotify");
        System.out.println(parameters);
        return;
    }

    /* (non-Javadoc)
     * @see vasa.vim.vmware.com._2_0.VasaServicePortType#fastCloneVirtualVolume(java.lang.String vvolId ,com.vmware.vim.vasa.data.policy.profile.xsd.StorageProfile newProfile ,java.util.List metadata ,java.lang.String containerCookie )*
     */
    @Override
    public com.vmware.vim.vasa.data.vvol.xsd.TaskInfo fastCloneVirtualVolume(java.lang.String vvolId, com.vmware.vim.vasa.data.policy.profile.xsd.StorageProfile newProfile, java.util.List<com.vmware.vim.vasa.data.xsd.NameValuePair> metadata, java.lang.String containerCookie) throws InactiveProvider, SnapshotTooMany, OutOfResource, StorageFault, NotImplemented, InvalidProfile, NotSupported, VasaProviderBusy, PermissionDenied, InvalidArgument, ResourceInUse, NotFound, InvalidSession {
        // Prints vvolId, newProfile, metadata and containerCookie in that order. Unlike
        // cloneVirtualVolume, it takes no target container id. The TaskInfo returned is null.
        LOG.info("Executing operation fastCloneVirtualVolume");
        System.out.println(vvolId);
        System.out.println(newProfile);
        System.out.println(metadata);
        System.out.println(containerCookie);
        com.vmware.vim.vasa.data.vvol.xsd.TaskInfo _return = null;
        return _return;
    }

    /* (non-Javadoc)
     * @see vasa.vim.vmware.com._2_0.VasaServicePortType#testFailoverReplicationGroupStop(java.util.List groupId ,boolean force )*
     */
    @Override
    public com.vmware.vim.vasa.data.vvol.xsd.TaskInfo testFailoverReplicationGroupStop(java.util.List<com.vmware.vim.vasa.data.replication.xsd.ReplicationGroupId> groupId, boolean force) throws VasaProviderBusy, TooMany, InactiveProvider, OutOfResource, StorageFault, NotImplemented, NotSupported, InvalidSession {
        // Prints the group id list, then force as true or false. The flag has no effect, and the
        // TaskInfo returned is null.
        LOG.info("Executing operation testFailoverReplicationGroupStop");
        System.out.println(groupId);
        System.out.println(force);
        com.vmware.vim.vasa.data.vvol.xsd.TaskInfo _return = null;
        return _return;
    }

    /* (non-Javadoc)
     * @see vasa.vim.vmware.com._2_0.VasaServicePortType#migrationSwitchover(vasa.vim.vmware.com._2_0.xsd.MigrationSwitchover parameters )*
     */
    @Override
    public void migrationSwitchover(vasa.vim.vmware.com._2_0.xsd.MigrationSwitchover parameters) throws VasaProviderBusy, InactiveProvider, StorageFault, Timeout, InvalidArgument, NotImplemented, NotFound, NotSupported, InvalidSession {
        // Prints the MigrationSwitchover wrapper and returns without waiting on anything, so
        // Timeout is never thrown.
        LOG.info("Executing operation migrationSwitchover");
        System.out.println(parameters);
        return;
    }

    /* (non-Javadoc)
     * @see vasa.vim.vmware.com._2_0.VasaServicePortType#queryUniqueIdentifiersForFileSystems(java.lang.String fsUniqueId )*
     */
    @Override
    public java.util.List<java.lang.String> queryUniqueIdentifiersForFileSystems(java.lang.String fsUniqueId) throws NotImplemented, StorageFault, NotFound, InvalidArgument, InvalidSession {
        // Prints fsUniqueId and returns a null id list. The parameter is a single String here,
        // while queryStorageFileSystems takes a list.
        LOG.info("Executing operation queryUniqueIdentifiersForFileSystems");
        System.out.println(fsUniqueId);
        java.util.List<java.lang.String> _return = null;
        return _return;
    }

    /* (non-Javadoc)
     * @see vasa.vim.vmware.com._2_0.VasaServicePortType#queryVirtualVolume(java.util.List searchConstraint )*
     */
    @Override
    public java.util.List<java.lang.String> queryVirtualVolume(java.util.List<com.vmware.vim.vasa.data.vvol.xsd.QueryConstraint> searchConstraint) throws VasaProviderBusy, InactiveProvider, StorageFault, InvalidArgument, NotImplemented, InvalidSession {
        // Prints the QueryConstraint list and returns a null list of volume ids; the constraints
        // are not evaluated.
        LOG.info("Executing operation queryVirtualVolume");
        System.out.println(searchConstraint);
        java.util.List<java.lang.String> _return = null;
        return _return;
    }

    /* (non-Javadoc)
     * @see vasa.vim.vmware.com._2_0.VasaServicePortType#spaceStatsForStorageContainer(java.lang.String containerId ,java.util.List capabilityProfileId )*
     */
    @Override
    public java.util.List<com.vmware.vim.vasa.data.vvol.xsd.ContainerSpaceStats> spaceStatsForStorageContainer(java.lang.String containerId, java.util.List<java.lang.String> capabilityProfileId) throws VasaProviderBusy, InactiveProvider, StorageFault, InvalidArgument, NotImplemented, NotFound, InvalidSession {
        // Prints containerId, then the capability profile id list, and returns a null
        // ContainerSpaceStats list.
        LOG.info("Executing operation spaceStatsForStorageContainer");
        System.out.println(containerId);
        System.out.println(capabilityProfileId);
        java.util.List<com.vmware.vim.vasa.data.vvol.xsd.ContainerSpaceStats> _return = null;
        return _return;
    }

    /* (non-Javadoc)
     * @see vasa.vim.vmware.com._2_0.VasaServicePortType#queryAssociatedPortsForProcessor(java.util.List spUniqueId )*
     */
    @Override
    public java.util.List<com.vmware.vim.vasa.data.xsd.VasaAssociationObject> queryAssociatedPortsForProcessor(java.util.List<java.lang.String> spUniqueId) throws NotImplemented, StorageFault, InvalidArgument, InvalidSession {
        // Prints the processor id list and returns a null association list, like the other
        // association queries in this class.
        LOG.info("Executing operation queryAssociatedPortsForProcessor");
        System.out.println(spUniqueId);
        java.util.List<com.vmware.vim.vasa.data.xsd.VasaAssociationObject> _return = null;
        return _return;
    }

}
