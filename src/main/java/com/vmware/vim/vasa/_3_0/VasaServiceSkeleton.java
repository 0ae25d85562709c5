/*
 * Declares one public instance method per service operation; each takes an optional request
 * wrapper from the xsd package and, when the operation has a result, returns the matching response
 * wrapper. The class has no fields, so the methods share no state and need no calling order; each
 * call stands alone. Every method that returns a response throws UnsupportedOperationException
 * naming the runtime class and the operation. Every void method returns at once without reading
 * its argument. The throws clauses limit which checked exceptions an overriding method in a
 * subclass may declare.
 */
package com.vmware.vim.vasa._3_0;

import com.vmware.vim.vasa._3_0.xsd.ActivateProvider;
import com.vmware.vim.vasa._3_0.xsd.ActivateProviderEx;
import com.vmware.vim.vasa._3_0.xsd.ActivateProviderExResponse;
import com.vmware.vim.vasa._3_0.xsd.AllocatedBitmapVirtualVolume;
import com.vmware.vim.vasa._3_0.xsd.AllocatedBitmapVirtualVolumeResponse;
import com.vmware.vim.vasa._3_0.xsd.BindVirtualVolume;
import com.vmware.vim.vasa._3_0.xsd.BindVirtualVolumeResponse;
import com.vmware.vim.vasa._3_0.xsd.BindingChangeComplete;
import com.vmware.vim.vasa._3_0.xsd.BindingChangeCompleteResponse;
import com.vmware.vim.vasa._3_0.xsd.CancelBindingChange;
import com.vmware.vim.vasa._3_0.xsd.CancelBindingChangeResponse;
import com.vmware.vim.vasa._3_0.xsd.CancelTask;
import com.vmware.vim.vasa._3_0.xsd.CloneVirtualVolume;
import com.vmware.vim.vasa._3_0.xsd.CloneVirtualVolumeResponse;
import com.vmware.vim.vasa._3_0.xsd.CopyDiffsToVirtualVolume;
import com.vmware.vim.vasa._3_0.xsd.CopyDiffsToVirtualVolumeResponse;
import com.vmware.vim.vasa._3_0.xsd.CreateVirtualVolume;
import com.vmware.vim.vasa._3_0.xsd.CreateVirtualVolumeResponse;
import com.vmware.vim.vasa._3_0.xsd.DeleteVirtualVolume;
import com.vmware.vim.vasa._3_0.xsd.FailoverReplicationGroup;
import com.vmware.vim.vasa._3_0.xsd.FailoverReplicationGroupResponse;
import com.vmware.vim.vasa._3_0.xsd.FastCloneVirtualVolume;
import com.vmware.vim.vasa._3_0.xsd.FastCloneVirtualVolumeResponse;
import com.vmware.vim.vasa._3_0.xsd.GetActiveAlarm;
import com.vmware.vim.vasa._3_0.xsd.GetActiveAlarmResponse;
import com.vmware.vim.vasa._3_0.xsd.GetAlarms;
import com.vmware.vim.vasa._3_0.xsd.GetAlarmsResponse;
import com.vmware.vim.vasa._3_0.xsd.GetCurrentTask;
import com.vmware.vim.vasa._3_0.xsd.GetCurrentTaskResponse;
import com.vmware.vim.vasa._3_0.xsd.GetEvents;
import com.vmware.vim.vasa._3_0.xsd.GetEventsResponse;
import com.vmware.vim.vasa._3_0.xsd.GetNumberOfEntities;
import com.vmware.vim.vasa._3_0.xsd.GetNumberOfEntitiesResponse;
import com.vmware.vim.vasa._3_0.xsd.GetTaskUpdate;
import com.vmware.vim.vasa._3_0.xsd.GetTaskUpdateResponse;
import com.vmware.vim.vasa._3_0.xsd.MigrationCancel;
import com.vmware.vim.vasa._3_0.xsd.MigrationCancelResponse;
import com.vmware.vim.vasa._3_0.xsd.MigrationCleanupAllResponse;
import com.vmware.vim.vasa._3_0.xsd.MigrationComplete;
import com.vmware.vim.vasa._3_0.xsd.MigrationCompleteResponse;
import com.vmware.vim.vasa._3_0.xsd.MigrationPrepare;
import com.vmware.vim.vasa._3_0.xsd.MigrationPrepareResponse;
import com.vmware.vim.vasa._3_0.xsd.MigrationQuery;
import com.vmware.vim.vasa._3_0.xsd.MigrationQueryResponse;
import com.vmware.vim.vasa._3_0.xsd.MigrationSwitchover;
import com.vmware.vim.vasa._3_0.xsd.PostPolicyReconfigureNotify;
import com.vmware.vim.vasa._3_0.xsd.PrepareFailoverReplicationGroup;
import com.vmware.vim.vasa._3_0.xsd.PrepareFailoverReplicationGroupResponse;
import com.vmware.vim.vasa._3_0.xsd.PrepareForBindingChange;
import com.vmware.vim.vasa._3_0.xsd.PrepareForBindingChangeResponse;
import com.vmware.vim.vasa._3_0.xsd.PrepareToSnapshotVirtualVolume;
import com.vmware.vim.vasa._3_0.xsd.PrepareToSnapshotVirtualVolumeResponse;
import com.vmware.vim.vasa._3_0.xsd.PromoteReplicationGroup;
import com.vmware.vim.vasa._3_0.xsd.PromoteReplicationGroupResponse;
import com.vmware.vim.vasa._3_0.xsd.QueryArrays;
import com.vmware.vim.vasa._3_0.xsd.QueryArraysResponse;
import com.vmware.vim.vasa._3_0.xsd.QueryAssociatedCapabilityForFileSystem;
import com.vmware.vim.vasa._3_0.xsd.QueryAssociatedCapabilityForFileSystemResponse;
import com.vmware.vim.vasa._3_0.xsd.QueryAssociatedCapabilityForLun;
import com.vmware.vim.vasa._3_0.xsd.QueryAssociatedCapabilityForLunResponse;
import com.vmware.vim.vasa._3_0.xsd.QueryAssociatedLunsForPort;
import com.vmware.vim.vasa._3_0.xsd.QueryAssociatedLunsForPortResponse;
import com.vmware.vim.vasa._3_0.xsd.QueryAssociatedPortsForProcessor;
import com.vmware.vim.vasa._3_0.xsd.QueryAssociatedPortsForProcessorResponse;
import com.vmware.vim.vasa._3_0.xsd.QueryAssociatedProcessorsForArray;
import com.vmware.vim.vasa._3_0.xsd.QueryAssociatedProcessorsForArrayResponse;
import com.vmware.vim.vasa._3_0.xsd.QueryAssociatedStatisticsForEntity;
import com.vmware.vim.vasa._3_0.xsd.QueryAssociatedStatisticsForEntityResponse;
import com.vmware.vim.vasa._3_0.xsd.QueryAssociatedStatisticsManifestForArray;
import com.vmware.vim.vasa._3_0.xsd.QueryAssociatedStatisticsManifestForArrayResponse;
import com.vmware.vim.vasa._3_0.xsd.QueryBackingStoragePools;
import com.vmware.vim.vasa._3_0.xsd.QueryBackingStoragePoolsResponse;
import com.vmware.vim.vasa._3_0.xsd.QueryCACertificateRevocationListsResponse;
import com.vmware.vim.vasa._3_0.xsd.QueryCACertificatesResponse;
import com.vmware.vim.vasa._3_0.xsd.QueryCapabilityMetadata;
import com.vmware.vim.vasa._3_0.xsd.QueryCapabilityMetadataResponse;
import com.vmware.vim.vasa._3_0.xsd.QueryCapabilityProfile;
import com.vmware.vim.vasa._3_0.xsd.QueryCapabilityProfileForResource;
import com.vmware.vim.vasa._3_0.xsd.QueryCapabilityProfileForResourceResponse;
import com.vmware.vim.vasa._3_0.xsd.QueryCapabilityProfileResponse;
import com.vmware.vim.vasa._3_0.xsd.QueryCatalogResponse;
import com.vmware.vim.vasa._3_0.xsd.QueryComplianceResult;
import com.vmware.vim.vasa._3_0.xsd.QueryComplianceResultResponse;
import com.vmware.vim.vasa._3_0.xsd.QueryDRSMigrationCapabilityForPerformance;
import com.vmware.vim.vasa._3_0.xsd.QueryDRSMigrationCapabilityForPerformanceResponse;
import com.vmware.vim.vasa._3_0.xsd.QueryDefaultProfileForStorageContainer;
import com.vmware.vim.vasa._3_0.xsd.QueryDefaultProfileForStorageContainerResponse;
import com.vmware.vim.vasa._3_0.xsd.QueryDrsMigrationCapabilityForPerformanceEx;
import com.vmware.vim.vasa._3_0.xsd.QueryDrsMigrationCapabilityForPerformanceExResponse;
import com.vmware.vim.vasa._3_0.xsd.QueryFaultDomain;
import com.vmware.vim.vasa._3_0.xsd.QueryFaultDomainResponse;
import com.vmware.vim.vasa._3_0.xsd.QueryMatchingContainer;
import com.vmware.vim.vasa._3_0.xsd.QueryMatchingContainerResponse;
import com.vmware.vim.vasa._3_0.xsd.QueryPointInTimeReplica;
import com.vmware.vim.vasa._3_0.xsd.QueryPointInTimeReplicaResponse;
import com.vmware.vim.vasa._3_0.xsd.QueryPolicy;
import com.vmware.vim.vasa._3_0.xsd.QueryPolicyResponse;
import com.vmware.vim.vasa._3_0.xsd.QueryProtocolEndpoint;
import com.vmware.vim.vasa._3_0.xsd.QueryProtocolEndpointForArray;
import com.vmware.vim.vasa._3_0.xsd.QueryProtocolEndpointForArrayResponse;
import com.vmware.vim.vasa._3_0.xsd.QueryProtocolEndpointResponse;
import com.vmware.vim.vasa._3_0.xsd.QueryReplicationGroup;
import com.vmware.vim.vasa._3_0.xsd.QueryReplicationGroupResponse;
import com.vmware.vim.vasa._3_0.xsd.QueryReplicationPeer;
import com.vmware.vim.vasa._3_0.xsd.QueryReplicationPeerResponse;
import com.vmware.vim.vasa._3_0.xsd.QueryResourceMetadataResponse;
import com.vmware.vim.vasa._3_0.xsd.QueryStorageCapabilities;
import com.vmware.vim.vasa._3_0.xsd.QueryStorageCapabilitiesResponse;
import com.vmware.vim.vasa._3_0.xsd.QueryStorageContainer;
import com.vmware.vim.vasa._3_0.xsd.QueryStorageContainerForArray;
import com.vmware.vim.vasa._3_0.xsd.QueryStorageContainerForArrayResponse;
import com.vmware.vim.vasa._3_0.xsd.QueryStorageContainerResponse;
import com.vmware.vim.vasa._3_0.xsd.QueryStorageFileSystems;
import com.vmware.vim.vasa._3_0.xsd.QueryStorageFileSystemsResponse;
import com.vmware.vim.vasa._3_0.xsd.QueryStorageLuns;
import com.vmware.vim.vasa._3_0.xsd.QueryStorageLunsResponse;
import com.vmware.vim.vasa._3_0.xsd.QueryStoragePorts;
import com.vmware.vim.vasa._3_0.xsd.QueryStoragePortsResponse;
import com.vmware.vim.vasa._3_0.xsd.QueryStorageProcessors;
import com.vmware.vim.vasa._3_0.xsd.QueryStorageProcessorsResponse;
import com.vmware.vim.vasa._3_0.xsd.QueryUniqueIdentifiersForEntity;
import com.vmware.vim.vasa._3_0.xsd.QueryUniqueIdentifiersForEntityResponse;
import com.vmware.vim.vasa._3_0.xsd.QueryUniqueIdentifiersForFileSystems;
import com.vmware.vim.vasa._3_0.xsd.QueryUniqueIdentifiersForFileSystemsResponse;
import com.vmware.vim.vasa._3_0.xsd.QueryUniqueIdentifiersForLuns;
import com.vmware.vim.vasa._3_0.xsd.QueryUniqueIdentifiersForLunsResponse;
import com.vmware.vim.vasa._3_0.xsd.QueryVirtualVolume;
import com.vmware.vim.vasa._3_0.xsd.QueryVirtualVolumeInfo;
import com.vmware.vim.vasa._3_0.xsd.QueryVirtualVolumeInfoResponse;
import com.vmware.vim.vasa._3_0.xsd.QueryVirtualVolumeResponse;
import com.vmware.vim.vasa._3_0.xsd.RefreshCACertificatesAndCRLs;
import com.vmware.vim.vasa._3_0.xsd.RegisterCACertificatesAndCRLs;
import com.vmware.vim.vasa._3_0.xsd.RegisterCACertificatesAndCRLsResponse;
import com.vmware.vim.vasa._3_0.xsd.RegisterCASignedProviderCertificate;
import com.vmware.vim.vasa._3_0.xsd.RegisterVASACertificate;
import com.vmware.vim.vasa._3_0.xsd.RegisterVASACertificateResponse;
import com.vmware.vim.vasa._3_0.xsd.RequestCSRResponse;
import com.vmware.vim.vasa._3_0.xsd.ResizeVirtualVolume;
import com.vmware.vim.vasa._3_0.xsd.ResizeVirtualVolumeResponse;
import com.vmware.vim.vasa._3_0.xsd.ReverseReplicateGroup;
import com.vmware.vim.vasa._3_0.xsd.ReverseReplicateGroupResponse;
import com.vmware.vim.vasa._3_0.xsd.RevertVirtualVolume;
import com.vmware.vim.vasa._3_0.xsd.RevertVirtualVolumeResponse;
import com.vmware.vim.vasa._3_0.xsd.SetContext;
import com.vmware.vim.vasa._3_0.xsd.SetContextResponse;
import com.vmware.vim.vasa._3_0.xsd.SetPEContext;
import com.vmware.vim.vasa._3_0.xsd.SetStatisticsContext;
import com.vmware.vim.vasa._3_0.xsd.SetStorageContainerContext;
import com.vmware.vim.vasa._3_0.xsd.SetStorageContainerContextResponse;
import com.vmware.vim.vasa._3_0.xsd.SnapshotVirtualVolume;
import com.vmware.vim.vasa._3_0.xsd.SnapshotVirtualVolumeResponse;
import com.vmware.vim.vasa._3_0.xsd.SpaceStatsForStorageContainer;
import com.vmware.vim.vasa._3_0.xsd.SpaceStatsForStorageContainerResponse;
import com.vmware.vim.vasa._3_0.xsd.SpaceStatsForVirtualVolume;
import com.vmware.vim.vasa._3_0.xsd.SpaceStatsForVirtualVolumeResponse;
import com.vmware.vim.vasa._3_0.xsd.SyncReplicationGroup;
import com.vmware.vim.vasa._3_0.xsd.SyncReplicationGroupResponse;
import com.vmware.vim.vasa._3_0.xsd.TestFailoverReplicationGroupStart;
import com.vmware.vim.vasa._3_0.xsd.TestFailoverReplicationGroupStartResponse;
import com.vmware.vim.vasa._3_0.xsd.TestFailoverReplicationGroupStop;
import com.vmware.vim.vasa._3_0.xsd.TestFailoverReplicationGroupStopResponse;
import com.vmware.vim.vasa._3_0.xsd.UnbindAllVirtualVolumesFromHost;
import com.vmware.vim.vasa._3_0.xsd.UnbindVirtualVolume;
import com.vmware.vim.vasa._3_0.xsd.UnbindVirtualVolumeFromAllHost;
import com.vmware.vim.vasa._3_0.xsd.UnbindVirtualVolumeFromAllHostResponse;
import com.vmware.vim.vasa._3_0.xsd.UnbindVirtualVolumeResponse;
import com.vmware.vim.vasa._3_0.xsd.UnregisterVASACertificate;
import com.vmware.vim.vasa._3_0.xsd.UnsharedBitmapVirtualVolume;
import com.vmware.vim.vasa._3_0.xsd.UnsharedBitmapVirtualVolumeResponse;
import com.vmware.vim.vasa._3_0.xsd.UnsharedChunksVirtualVolume;
import com.vmware.vim.vasa._3_0.xsd.UnsharedChunksVirtualVolumeResponse;
import com.vmware.vim.vasa._3_0.xsd.UpdateStorageProfileForVirtualVolume;
import com.vmware.vim.vasa._3_0.xsd.UpdateStorageProfileForVirtualVolumeResponse;
import com.vmware.vim.vasa._3_0.xsd.UpdateVirtualVolumeMetaData;
import com.vmware.vim.vasa._3_0.xsd.UpdateVirtualVolumeMetadataEx;
import com.vmware.vim.vasa._3_0.xsd.UpdateVirtualVolumeMetadataExResponse;

/**
 *  VasaServiceSkeleton java skeleton for the service operations
 */
public class VasaServiceSkeleton {

    /**
     * Takes no request, so an override has no caller input and must build its result from its own
     * state. As written it always throws UnsupportedOperationException; on a plain instance the
     * message reads "Please implement
     * com.vmware.vim.vasa._3_0.VasaServiceSkeleton#queryCACertificateRevocationLists".
     */
    public QueryCACertificateRevocationListsResponse queryCACertificateRevocationLists()
            throws VasaProviderBusy, StorageFault, InvalidSession {
        //TODO : fill this with the necessary business logic
        throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryCACertificateRevocationLists");
    }

    /**
     * Never reads the request and always throws UnsupportedOperationException. The message uses
     * getClass().getName(), so a subclass instance reports its own fully qualified name before
     * "#queryUniqueIdentifiersForLuns". An override may declare only checked exceptions from the
     * listed five, NotFound included.
     */
    public QueryUniqueIdentifiersForLunsResponse queryUniqueIdentifiersForLuns(
            QueryUniqueIdentifiersForLuns queryUniqueIdentifiersForLuns)
            throws InvalidArgument, StorageFault, NotImplemented, InvalidSession, NotFound {
        //TODO : fill this with the necessary business logic
        throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryUniqueIdentifiersForLuns");
    }

    /**
     * The body is empty, so the call returns normally for any argument, null included, and raises
     * none of the five declared exceptions. A caller therefore cannot tell success from a skipped
     * refresh here.
     */
    public void refreshCACertificatesAndCRLs(
            RefreshCACertificatesAndCRLs refreshCACertificatesAndCRLs)
            throws VasaProviderBusy, InvalidCertificate, PermissionDenied, StorageFault, InvalidSession {
        //TODO : fill this with the necessary business logic
    }

    /**
     * Always throws UnsupportedOperationException whose message ends in
     * "#queryStorageContainerForArray". Its throws clause includes both InactiveProvider and
     * NotFound, so an override may report a missing array or an inactive provider through those
     * types.
     */
    public QueryStorageContainerForArrayResponse queryStorageContainerForArray(
            QueryStorageContainerForArray queryStorageContainerForArray)
            throws VasaProviderBusy, InactiveProvider, InvalidArgument, StorageFault, NotImplemented, InvalidSession,
            NotFound {
        //TODO : fill this with the necessary business logic
        throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryStorageContainerForArray");
    }

    /**
     * Throws UnsupportedOperationException on every call without touching the request. LostEvent
     * is declared first; an override can raise it where callers expect that fault instead of a
     * StorageFault.
     */
    public GetEventsResponse getEvents(
            GetEvents getEvents)
            throws LostEvent, InvalidArgument, StorageFault, InvalidSession {
        //TODO : fill this with the necessary business logic
        throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#getEvents");
    }

    /**
     * The request is ignored and the call always fails with UnsupportedOperationException. The
     * failure is unchecked, so it passes through callers that handle only the declared
     * InvalidArgument, StorageFault, NotImplemented and InvalidSession.
     */
    public QueryStorageProcessorsResponse queryStorageProcessors(
            QueryStorageProcessors queryStorageProcessors)
            throws InvalidArgument, StorageFault, NotImplemented, InvalidSession {
        //TODO : fill this with the necessary business logic
        throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryStorageProcessors");
    }

    /**
     * The empty body returns immediately, so a delete request, even a null one, completes with no
     * effect and no exception. An override may throw any of the nine declared types, ResourceInUse
     * among them.
     */
    public void deleteVirtualVolume(
            DeleteVirtualVolume deleteVirtualVolume)
            throws VasaProviderBusy, PermissionDenied, InactiveProvider, InvalidArgument, StorageFault, NotImplemented,
            ResourceInUse, InvalidSession, NotFound {
        //TODO : fill this with the necessary business logic
    }

    /**
     * No request parameter exists, so an override acts with no per-call input. Each call now
     * throws UnsupportedOperationException with a message ending in "#migrationCleanupAll";
     * NotSupported is declared alongside NotImplemented.
     */
    public MigrationCleanupAllResponse migrationCleanupAll()
            throws VasaProviderBusy, InactiveProvider, StorageFault, NotImplemented, InvalidSession, NotSupported {
        //TODO : fill this with the necessary business logic
        throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#migrationCleanupAll");
    }

    /**
     * Always throws UnsupportedOperationException naming the runtime class and
     * "unsharedChunksVirtualVolume". The throws list includes IncompatibleVolume, which an
     * override may raise when the volumes it is given cannot be compared.
     */
    public UnsharedChunksVirtualVolumeResponse unsharedChunksVirtualVolume(
            UnsharedChunksVirtualVolume unsharedChunksVirtualVolume)
            throws VasaProviderBusy, InactiveProvider, InvalidArgument, StorageFault, IncompatibleVolume,
            NotImplemented, InvalidSession, NotSupported, NotFound {
        //TODO : fill this with the necessary business logic
        throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#unsharedChunksVirtualVolume");
    }

    /**
     * Takes no arguments and declares only StorageFault and InvalidSession, the shortest throws
     * list in the class. The body always throws UnsupportedOperationException ending in
     * "#queryCatalog", so no response object is ever built.
     */
    public QueryCatalogResponse queryCatalog()
            throws StorageFault, InvalidSession {
        //TODO : fill this with the necessary business logic
        throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryCatalog");
    }

    /**
     * Ignores the request and throws UnsupportedOperationException on every call. Because the
     * class holds no fields, nothing from a setContext call is stored, so later calls on the same
     * instance see no change.
     */
    public SetContextResponse setContext(
            SetContext setContext)
            throws InvalidArgument, StorageFault, InvalidSession {
        //TODO : fill this with the necessary business logic
        throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#setContext");
    }

    /**
     * Always throws UnsupportedOperationException whose message ends in "#queryMatchingContainer".
     * InvalidProfile is in the throws clause, so an override may reject an unusable profile with
     * that type rather than InvalidArgument.
     */
    public QueryMatchingContainerResponse queryMatchingContainer(
            QueryMatchingContainer queryMatchingContainer)
            throws VasaProviderBusy, InactiveProvider, InvalidArgument, StorageFault, NotImplemented, InvalidProfile,
            InvalidSession {
        //TODO : fill this with the necessary business logic
        throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryMatchingContainer");
    }

    /**
     * The body never reads the request and always throws UnsupportedOperationException. An
     * override may declare only InvalidArgument, StorageFault and InvalidSession as checked
     * faults.
     */
    public QueryArraysResponse queryArrays(
            QueryArrays queryArrays)
            throws InvalidArgument, StorageFault, InvalidSession {
        //TODO : fill this with the necessary business logic
        throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryArrays");
    }

    /**
     * Empty body: the call returns normally for any input and the metadata update has no effect.
     * This void variant has a capital D in its name and is separate from
     * updateVirtualVolumeMetadataEx, which returns a response and throws.
     */
    public void updateVirtualVolumeMetaData(
            UpdateVirtualVolumeMetaData updateVirtualVolumeMetaData)
            throws VasaProviderBusy, PermissionDenied, InactiveProvider, InvalidArgument, StorageFault, NotImplemented,
            InvalidSession, NotFound {
        //TODO : fill this with the necessary business logic
    }

    /**
     * Throws UnsupportedOperationException every time, with a message built from the runtime class
     * name plus "#queryAssociatedProcessorsForArray". The request, null or not, is never
     * dereferenced.
     */
    public QueryAssociatedProcessorsForArrayResponse queryAssociatedProcessorsForArray(
            QueryAssociatedProcessorsForArray queryAssociatedProcessorsForArray)
            throws InvalidArgument, StorageFault, NotImplemented, InvalidSession {
        //TODO : fill this with the necessary business logic
        throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryAssociatedProcessorsForArray");
    }

    /**
     * Always throws UnsupportedOperationException. With three declared faults, an override here
     * cannot add a checked NotFound or VasaProviderBusy, which many sibling operations do declare.
     */
    public QueryUniqueIdentifiersForEntityResponse queryUniqueIdentifiersForEntity(
            QueryUniqueIdentifiersForEntity queryUniqueIdentifiersForEntity)
            throws InvalidArgument, StorageFault, InvalidSession {
        //TODO : fill this with the necessary business logic
        throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryUniqueIdentifiersForEntity");
    }

    /**
     * Returns at once with no exception, whatever the request holds. The activateProviderEx method
     * is separate: it returns a response, declares ActivateProviderFailed, and always throws
     * UnsupportedOperationException.
     */
    public void activateProvider(
            ActivateProvider activateProvider)
            throws VasaProviderBusy, InvalidArgument, StorageFault, InvalidSession {
        //TODO : fill this with the necessary business logic
    }

    /**
     * Throws UnsupportedOperationException without reading the request. The message ends in
     * "#migrationPrepare"; an override may use NotSupported or NotFound among its eight declared
     * faults.
     */
    public MigrationPrepareResponse migrationPrepare(
            MigrationPrepare migrationPrepare)
            throws VasaProviderBusy, InactiveProvider, InvalidArgument, StorageFault, NotImplemented, InvalidSession,
            NotSupported, NotFound {
        //TODO : fill this with the necessary business logic
        throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#migrationPrepare");
    }

    /**
     * Every call ends in UnsupportedOperationException naming "reverseReplicateGroup". TooMany and
     * OutOfResource are declared, and InvalidArgument is not, so an override cannot declare a
     * checked InvalidArgument here.
     */
    public ReverseReplicateGroupResponse reverseReplicateGroup(
            ReverseReplicateGroup reverseReplicateGroup)
            throws VasaProviderBusy, InactiveProvider, TooMany, OutOfResource, StorageFault, NotImplemented,
            InvalidSession {
        //TODO : fill this with the necessary business logic
        throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#reverseReplicateGroup");
    }

    /**
     * The request is unused and the call always throws UnsupportedOperationException.
     * getActiveAlarm declares VasaProviderBusy and NotImplemented, unlike getAlarms, which
     * declares LostAlarm instead.
     */
    public GetActiveAlarmResponse getActiveAlarm(
            GetActiveAlarm getActiveAlarm)
            throws VasaProviderBusy, InvalidArgument, StorageFault, NotImplemented, InvalidSession {
        //TODO : fill this with the necessary business logic
        throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#getActiveAlarm");
    }

    /**
     * Throws UnsupportedOperationException on each call. On a plain instance the message is
     * "Please implement com.vmware.vim.vasa._3_0.VasaServiceSkeleton#queryStorageCapabilities".
     */
    public QueryStorageCapabilitiesResponse queryStorageCapabilities(
            QueryStorageCapabilities queryStorageCapabilities)
            throws InvalidArgument, StorageFault, NotImplemented, InvalidSession {
        //TODO : fill this with the necessary business logic
        throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryStorageCapabilities");
    }

    /**
     * Takes no request and always throws UnsupportedOperationException ending in
     * "#queryCACertificates". Like queryCACertificateRevocationLists, it declares only
     * VasaProviderBusy, StorageFault and InvalidSession.
     */
    public QueryCACertificatesResponse queryCACertificates()
            throws VasaProviderBusy, StorageFault, InvalidSession {
        //TODO : fill this with the necessary business logic
        throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryCACertificates");
    }

    /**
     * Always throws UnsupportedOperationException and never inspects the snapshot request. Its
     * throws list has twelve types, Timeout and ResourceInUse among them, so an override has wide
     * room to report specific failures.
     */
    public SnapshotVirtualVolumeResponse snapshotVirtualVolume(
            SnapshotVirtualVolume snapshotVirtualVolume)
            throws VasaProviderBusy, PermissionDenied, TooMany, InactiveProvider, InvalidArgument, Timeout,
            StorageFault, NotImplemented, ResourceInUse, InvalidSession, NotSupported, NotFound {
        //TODO : fill this with the necessary business logic
        throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#snapshotVirtualVolume");
    }

    /**
     * Throws UnsupportedOperationException without reading the request. Unlike
     * queryStorageContainerForArray, this method declares no InvalidArgument, InactiveProvider or
     * NotFound.
     */
    public QueryStorageContainerResponse queryStorageContainer(
            QueryStorageContainer queryStorageContainer)
            throws VasaProviderBusy, StorageFault, NotImplemented, InvalidSession {
        //TODO : fill this with the necessary business logic
        throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryStorageContainer");
    }

    /**
     * Each call throws UnsupportedOperationException ending in "#bindVirtualVolume".
     * NoAvailablePaths appears only in this method's throws clause, so an override can report a
     * bind with no usable path using that type.
     */
    public BindVirtualVolumeResponse bindVirtualVolume(
            BindVirtualVolume bindVirtualVolume)
            throws VasaProviderBusy, PermissionDenied, TooMany, InactiveProvider, NoAvailablePaths, InvalidArgument,
            StorageFault, NotImplemented, InvalidSession {
        //TODO : fill this with the necessary business logic
        throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#bindVirtualVolume");
    }

    /**
     * Always throws UnsupportedOperationException. The request is never dereferenced, so a null
     * argument fails in the same way as a filled one.
     */
    public QueryReplicationGroupResponse queryReplicationGroup(
            QueryReplicationGroup queryReplicationGroup)
            throws VasaProviderBusy, InactiveProvider, StorageFault, NotImplemented, InvalidSession {
        //TODO : fill this with the necessary business logic
        throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryReplicationGroup");
    }

    /**
     * Throws UnsupportedOperationException on every call. Twelve faults are declared, including
     * OutOfResource and InvalidProfile, which an override may use when a clone cannot be placed or
     * its profile is rejected.
     */
    public CloneVirtualVolumeResponse cloneVirtualVolume(
            CloneVirtualVolume cloneVirtualVolume)
            throws VasaProviderBusy, PermissionDenied, InactiveProvider, InvalidArgument, OutOfResource, StorageFault,
            NotImplemented, ResourceInUse, InvalidProfile, InvalidSession, NotSupported, NotFound {
        //TODO : fill this with the necessary business logic
        throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#cloneVirtualVolume");
    }

    /**
     * Ignores the request and always throws UnsupportedOperationException naming
     * "migrationCancel". It shares its eight-item throws list with migrationPrepare,
     * migrationQuery and migrationComplete.
     */
    public MigrationCancelResponse migrationCancel(
            MigrationCancel migrationCancel)
            throws VasaProviderBusy, InactiveProvider, InvalidArgument, StorageFault, NotImplemented, InvalidSession,
            NotSupported, NotFound {
        //TODO : fill this with the necessary business logic
        throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#migrationCancel");
    }

    /**
     * Always throws UnsupportedOperationException ending in
     * "#queryDrsMigrationCapabilityForPerformanceEx". This Ex method is distinct from
     * queryDRSMigrationCapabilityForPerformance, whose name uses DRS in capitals and which
     * declares a different throws list.
     */
    public QueryDrsMigrationCapabilityForPerformanceExResponse queryDrsMigrationCapabilityForPerformanceEx(
            QueryDrsMigrationCapabilityForPerformanceEx queryDrsMigrationCapabilityForPerformanceEx)
            throws VasaProviderBusy, InactiveProvider, InvalidArgument, StorageFault, NotImplemented, InvalidSession {
        //TODO : fill this with the necessary business logic
        throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryDrsMigrationCapabilityForPerformanceEx");
    }

    /**
     * Throws UnsupportedOperationException on each call. The class keeps no fields, so any context
     * an override records must live in the subclass.
     */
    public SetStorageContainerContextResponse setStorageContainerContext(
            SetStorageContainerContext setStorageContainerContext)
            throws VasaProviderBusy, InactiveProvider, InvalidArgument, StorageFault, NotImplemented, InvalidSession,
            NotFound {
        //TODO : fill this with the necessary business logic
        throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#setStorageContainerContext");
    }

    /**
     * Always throws UnsupportedOperationException without touching the request. It declares the
     * same eight faults as unbindVirtualVolumeFromAllHost, TooMany and NotFound included.
     */
    public UnbindVirtualVolumeResponse unbindVirtualVolume(
            UnbindVirtualVolume unbindVirtualVolume)
            throws VasaProviderBusy, TooMany, InactiveProvider, InvalidArgument, StorageFault, NotImplemented,
            InvalidSession, NotFound {
        //TODO : fill this with the necessary business logic
        throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#unbindVirtualVolume");
    }

    /**
     * Each call throws UnsupportedOperationException ending in "#registerCACertificatesAndCRLs".
     * InvalidLogin is declared here and in registerVASACertificate, and nowhere else in the class.
     */
    public RegisterCACertificatesAndCRLsResponse registerCACertificatesAndCRLs(
            RegisterCACertificatesAndCRLs registerCACertificatesAndCRLs)
            throws VasaProviderBusy, InvalidCertificate, StorageFault, InvalidLogin, InvalidSession {
        //TODO : fill this with the necessary business logic
        throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#registerCACertificatesAndCRLs");
    }

    /**
     * Throws UnsupportedOperationException on every call and never reads the group request. It
     * declares the same seven faults as reverseReplicateGroup, syncReplicationGroup,
     * promoteReplicationGroup and prepareFailoverReplicationGroup.
     */
    public FailoverReplicationGroupResponse failoverReplicationGroup(
            FailoverReplicationGroup failoverReplicationGroup)
            throws VasaProviderBusy, InactiveProvider, TooMany, OutOfResource, StorageFault, NotImplemented,
            InvalidSession {
        //TODO : fill this with the necessary business logic
        throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#failoverReplicationGroup");
    }

    /**
     * Always throws UnsupportedOperationException. The message is built from getClass().getName(),
     * so a subclass that does not override this method reports its own class name.
     */
    public QueryFaultDomainResponse queryFaultDomain(
            QueryFaultDomain queryFaultDomain)
            throws VasaProviderBusy, InactiveProvider, StorageFault, NotImplemented, InvalidSession {
        //TODO : fill this with the necessary business logic
        throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryFaultDomain");
    }

    /**
     * Throws UnsupportedOperationException on every call. InvalidStatisticsContext is declared
     * here and in setStatisticsContext, so an override may reject a query made without a valid
     * statistics context.
     */
    public QueryAssociatedStatisticsForEntityResponse queryAssociatedStatisticsForEntity(
            QueryAssociatedStatisticsForEntity queryAssociatedStatisticsForEntity)
            throws VasaProviderBusy, InvalidStatisticsContext, TooMany, InactiveProvider, InvalidArgument,
            StorageFault, NotImplemented, InvalidSession {
        //TODO : fill this with the necessary business logic
        throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryAssociatedStatisticsForEntity");
    }

    /**
     * Ignores the request and always throws UnsupportedOperationException ending in
     * "#queryDefaultProfileForStorageContainer". Six faults are declared, NotFound among them.
     */
    public QueryDefaultProfileForStorageContainerResponse queryDefaultProfileForStorageContainer(
            QueryDefaultProfileForStorageContainer queryDefaultProfileForStorageContainer)
            throws VasaProviderBusy, InactiveProvider, InvalidArgument, StorageFault, InvalidSession, NotFound {
        //TODO : fill this with the necessary business logic
        throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryDefaultProfileForStorageContainer");
    }

    /**
     * Always throws UnsupportedOperationException. It is separate from
     * unbindAllVirtualVolumesFromHost, which returns normally with no effect, so the two unbind
     * paths behave differently as written.
     */
    public UnbindVirtualVolumeFromAllHostResponse unbindVirtualVolumeFromAllHost(
            UnbindVirtualVolumeFromAllHost unbindVirtualVolumeFromAllHost)
            throws VasaProviderBusy, TooMany, InactiveProvider, InvalidArgument, StorageFault, NotImplemented,
            InvalidSession, NotFound {
        //TODO : fill this with the necessary business logic
        throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#unbindVirtualVolumeFromAllHost");
    }

    /**
     * Throws UnsupportedOperationException on each call. It declares no VasaProviderBusy, so an
     * override cannot declare a checked busy fault here.
     */
    public RegisterVASACertificateResponse registerVASACertificate(
            RegisterVASACertificate registerVASACertificate)
            throws InvalidCertificate, StorageFault, InvalidLogin, InvalidSession {
        //TODO : fill this with the necessary business logic
        throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#registerVASACertificate");
    }

    /**
     * Every call throws UnsupportedOperationException ending in "#updateVirtualVolumeMetadataEx".
     * It declares TooMany, which the void updateVirtualVolumeMetaData does not.
     */
    public UpdateVirtualVolumeMetadataExResponse updateVirtualVolumeMetadataEx(
            UpdateVirtualVolumeMetadataEx updateVirtualVolumeMetadataEx)
            throws VasaProviderBusy, InactiveProvider, TooMany, InvalidArgument, StorageFault, NotImplemented,
            InvalidSession {
        //TODO : fill this with the necessary business logic
        throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#updateVirtualVolumeMetadataEx");
    }

    /**
     * Always throws UnsupportedOperationException and never reads the request. IncompatibleVolume
     * and ResourceInUse are both declared among its eleven faults.
     */
    public CopyDiffsToVirtualVolumeResponse copyDiffsToVirtualVolume(
            CopyDiffsToVirtualVolume copyDiffsToVirtualVolume)
            throws VasaProviderBusy, PermissionDenied, InactiveProvider, InvalidArgument, StorageFault,
            IncompatibleVolume, NotImplemented, ResourceInUse, InvalidSession, NotSupported, NotFound {
        //TODO : fill this with the necessary business logic
        throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#copyDiffsToVirtualVolume");
    }

    /**
     * Throws UnsupportedOperationException on every call. On a plain instance the message is
     * "Please implement com.vmware.vim.vasa._3_0.VasaServiceSkeleton#queryBackingStoragePools".
     */
    public QueryBackingStoragePoolsResponse queryBackingStoragePools(
            QueryBackingStoragePools queryBackingStoragePools)
            throws VasaProviderBusy, InactiveProvider, InvalidArgument, StorageFault, NotImplemented, InvalidSession {
        //TODO : fill this with the necessary business logic
        throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryBackingStoragePools");
    }

    /**
     * Takes no request and always throws UnsupportedOperationException ending in
     * "#queryResourceMetadata". Any result an override returns must come from state outside the
     * call.
     */
    public QueryResourceMetadataResponse queryResourceMetadata()
            throws VasaProviderBusy, InactiveProvider, StorageFault, NotImplemented, InvalidSession {
        //TODO : fill this with the necessary business logic
        throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryResourceMetadata");
    }

    /**
     * Ignores the request and throws UnsupportedOperationException each time. Only
     * InvalidArgument, StorageFault, NotImplemented and InvalidSession may be declared by an
     * override.
     */
    public QueryStoragePortsResponse queryStoragePorts(
            QueryStoragePorts queryStoragePorts)
            throws InvalidArgument, StorageFault, NotImplemented, InvalidSession {
        //TODO : fill this with the necessary business logic
        throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryStoragePorts");
    }

    /**
     * Always throws UnsupportedOperationException, unlike activateProvider, which returns
     * silently. ActivateProviderFailed is declared only here, so an override may use it to report
     * a failed activation.
     */
    public ActivateProviderExResponse activateProviderEx(
            ActivateProviderEx activateProviderEx)
            throws VasaProviderBusy, ActivateProviderFailed, InvalidArgument, StorageFault, InvalidSession {
        //TODO : fill this with the necessary business logic
        throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#activateProviderEx");
    }

    /**
     * Throws UnsupportedOperationException on each call without reading the port request. The
     * message ends in "#queryAssociatedLunsForPort".
     */
    public QueryAssociatedLunsForPortResponse queryAssociatedLunsForPort(
            QueryAssociatedLunsForPort queryAssociatedLunsForPort)
            throws InvalidArgument, StorageFault, NotImplemented, InvalidSession {
        //TODO : fill this with the necessary business logic
        throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryAssociatedLunsForPort");
    }

    /**
     * Empty body: the call returns normally and raises none of InvalidCertificate, StorageFault or
     * InvalidSession. registerVASACertificate, by contrast, always throws
     * UnsupportedOperationException.
     */
    public void unregisterVASACertificate(
            UnregisterVASACertificate unregisterVASACertificate)
            throws InvalidCertificate, StorageFault, InvalidSession {
        //TODO : fill this with the necessary business logic
    }

    /**
     * Returns immediately for any argument, so no statistics context is recorded.
     * queryAssociatedStatisticsForEntity still throws UnsupportedOperationException whatever is
     * passed here.
     */
    public void setStatisticsContext(
            SetStatisticsContext setStatisticsContext)
            throws VasaProviderBusy, InvalidStatisticsContext, InactiveProvider, InvalidArgument, StorageFault,
            NotImplemented, InvalidSession {
        //TODO : fill this with the necessary business logic
    }

    /**
     * Always throws UnsupportedOperationException ending in "#testFailoverReplicationGroupStart".
     * InvalidArgument is declared here but not in testFailoverReplicationGroupStop.
     */
    public TestFailoverReplicationGroupStartResponse testFailoverReplicationGroupStart(
            TestFailoverReplicationGroupStart testFailoverReplicationGroupStart)
            throws VasaProviderBusy, InactiveProvider, TooMany, InvalidArgument, OutOfResource, StorageFault,
            NotImplemented, InvalidSession {
        //TODO : fill this with the necessary business logic
        throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#testFailoverReplicationGroupStart");
    }

    /**
     * Throws UnsupportedOperationException on every call. Eleven faults are declared,
     * InvalidProfile and ResourceInUse among them, but NotImplemented is not.
     */
    public UpdateStorageProfileForVirtualVolumeResponse updateStorageProfileForVirtualVolume(
            UpdateStorageProfileForVirtualVolume updateStorageProfileForVirtualVolume)
            throws VasaProviderBusy, PermissionDenied, InactiveProvider, InvalidArgument, StorageFault, OutOfResource,
            ResourceInUse, InvalidProfile, InvalidSession, NotSupported, NotFound {
        //TODO : fill this with the necessary business logic
        throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#updateStorageProfileForVirtualVolume");
    }

    /**
     * Ignores the request and always throws UnsupportedOperationException. An override may declare
     * only VasaProviderBusy, InactiveProvider, StorageFault, NotImplemented and InvalidSession.
     */
    public QueryPolicyResponse queryPolicy(
            QueryPolicy queryPolicy)
            throws VasaProviderBusy, InactiveProvider, StorageFault, NotImplemented, InvalidSession {
        //TODO : fill this with the necessary business logic
        throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryPolicy");
    }

    /**
     * Always throws UnsupportedOperationException ending in "#prepareForBindingChange". It shares
     * its seven-item throws list with bindingChangeComplete and cancelBindingChange.
     */
    public PrepareForBindingChangeResponse prepareForBindingChange(
            PrepareForBindingChange prepareForBindingChange)
            throws VasaProviderBusy, InactiveProvider, InvalidArgument, StorageFault, NotImplemented, InvalidSession,
            NotFound {
        //TODO : fill this with the necessary business logic
        throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#prepareForBindingChange");
    }

    /**
     * Throws UnsupportedOperationException on each call. The request is never dereferenced, so
     * null and non-null inputs fail the same way.
     */
    public QueryStorageFileSystemsResponse queryStorageFileSystems(
            QueryStorageFileSystems queryStorageFileSystems)
            throws InvalidArgument, StorageFault, NotImplemented, InvalidSession {
        //TODO : fill this with the necessary business logic
        throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryStorageFileSystems");
    }

    /**
     * Always throws UnsupportedOperationException naming "migrationQuery". It declares the same
     * eight faults as migrationPrepare, so an override can report an unknown migration with
     * NotFound.
     */
    public MigrationQueryResponse migrationQuery(
            MigrationQuery migrationQuery)
            throws VasaProviderBusy, InactiveProvider, InvalidArgument, StorageFault, NotImplemented, InvalidSession,
            NotSupported, NotFound {
        //TODO : fill this with the necessary business logic
        throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#migrationQuery");
    }

    /**
     * Throws UnsupportedOperationException every time. On a plain instance the message is "Please
     * implement com.vmware.vim.vasa._3_0.VasaServiceSkeleton#queryProtocolEndpointForArray".
     */
    public QueryProtocolEndpointForArrayResponse queryProtocolEndpointForArray(
            QueryProtocolEndpointForArray queryProtocolEndpointForArray)
            throws VasaProviderBusy, InactiveProvider, InvalidArgument, StorageFault, NotImplemented, InvalidSession,
            NotFound {
        //TODO : fill this with the necessary business logic
        throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryProtocolEndpointForArray");
    }

    /**
     * Never reads the request and always throws UnsupportedOperationException ending in
     * "#queryAssociatedStatisticsManifestForArray". Six faults are declared.
     */
    public QueryAssociatedStatisticsManifestForArrayResponse queryAssociatedStatisticsManifestForArray(
            QueryAssociatedStatisticsManifestForArray queryAssociatedStatisticsManifestForArray)
            throws VasaProviderBusy, InactiveProvider, InvalidArgument, StorageFault, NotImplemented, InvalidSession {
        //TODO : fill this with the necessary business logic
        throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryAssociatedStatisticsManifestForArray");
    }

    /**
     * Always throws UnsupportedOperationException. LostAlarm is declared only here, matching the
     * LostEvent slot that getEvents declares.
     */
    public GetAlarmsResponse getAlarms(
            GetAlarms getAlarms)
            throws LostAlarm, InvalidArgument, StorageFault, InvalidSession {
        //TODO : fill this with the necessary business logic
        throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#getAlarms");
    }

    /**
     * Throws UnsupportedOperationException on each call without reading the file system request.
     * Four faults are declared, with no NotFound.
     */
    public QueryAssociatedCapabilityForFileSystemResponse queryAssociatedCapabilityForFileSystem(
            QueryAssociatedCapabilityForFileSystem queryAssociatedCapabilityForFileSystem)
            throws InvalidArgument, StorageFault, NotImplemented, InvalidSession {
        //TODO : fill this with the necessary business logic
        throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryAssociatedCapabilityForFileSystem");
    }

    /**
     * Always throws UnsupportedOperationException ending in
     * "#queryDRSMigrationCapabilityForPerformance". It declares NotFound but not NotImplemented,
     * unlike the Ex variant.
     */
    public QueryDRSMigrationCapabilityForPerformanceResponse queryDRSMigrationCapabilityForPerformance(
            QueryDRSMigrationCapabilityForPerformance queryDRSMigrationCapabilityForPerformance)
            throws InvalidArgument, StorageFault, InvalidSession, NotFound {
        //TODO : fill this with the necessary business logic
        throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryDRSMigrationCapabilityForPerformance");
    }

    /**
     * Ignores the request and throws UnsupportedOperationException every time. It declares the
     * same six faults as queryDefaultProfileForStorageContainer.
     */
    public QueryCapabilityProfileForResourceResponse queryCapabilityProfileForResource(
            QueryCapabilityProfileForResource queryCapabilityProfileForResource)
            throws VasaProviderBusy, InactiveProvider, InvalidArgument, StorageFault, InvalidSession, NotFound {
        //TODO : fill this with the necessary business logic
        throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryCapabilityProfileForResource");
    }

    /**
     * Empty body: returns at once for any argument and raises none of its four declared faults.
     * Nothing is stored, because the class has no fields.
     */
    public void setPEContext(
            SetPEContext setPEContext)
            throws VasaProviderBusy, StorageFault, NotImplemented, InvalidSession {
        //TODO : fill this with the necessary business logic
    }

    /**
     * Returns normally without reading the request, so no task is cancelled and NotCancellable is
     * never raised. An override may use NotCancellable to refuse a cancellation.
     */
    public void cancelTask(
            CancelTask cancelTask)
            throws VasaProviderBusy, NotCancellable, InactiveProvider, InvalidArgument, StorageFault, NotImplemented,
            InvalidSession, NotFound {
        //TODO : fill this with the necessary business logic
    }

    /**
     * Always throws UnsupportedOperationException ending in "#unsharedBitmapVirtualVolume". It
     * declares the same nine faults as unsharedChunksVirtualVolume.
     */
    public UnsharedBitmapVirtualVolumeResponse unsharedBitmapVirtualVolume(
            UnsharedBitmapVirtualVolume unsharedBitmapVirtualVolume)
            throws VasaProviderBusy, InactiveProvider, InvalidArgument, StorageFault, IncompatibleVolume,
            NotImplemented, InvalidSession, NotSupported, NotFound {
        //TODO : fill this with the necessary business logic
        throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#unsharedBitmapVirtualVolume");
    }

    /**
     * Throws UnsupportedOperationException on every call. An override may declare TooMany and
     * OutOfResource but not a checked InvalidArgument.
     */
    public SyncReplicationGroupResponse syncReplicationGroup(
            SyncReplicationGroup syncReplicationGroup)
            throws VasaProviderBusy, InactiveProvider, TooMany, OutOfResource, StorageFault, NotImplemented,
            InvalidSession {
        //TODO : fill this with the necessary business logic
        throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#syncReplicationGroup");
    }

    /**
     * Always throws UnsupportedOperationException. It declares SnapshotTooMany rather than
     * TooMany, the same set that fastCloneVirtualVolume uses, thirteen faults in all.
     */
    public PrepareToSnapshotVirtualVolumeResponse prepareToSnapshotVirtualVolume(
            PrepareToSnapshotVirtualVolume prepareToSnapshotVirtualVolume)
            throws SnapshotTooMany, InactiveProvider, StorageFault, OutOfResource, NotImplemented, InvalidProfile,
            NotSupported, VasaProviderBusy, PermissionDenied, InvalidArgument, ResourceInUse, InvalidSession, NotFound {
        //TODO : fill this with the necessary business logic
        throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#prepareToSnapshotVirtualVolume");
    }

    /**
     * Never reads the request and throws UnsupportedOperationException each time. The message ends
     * in "#getTaskUpdate".
     */
    public GetTaskUpdateResponse getTaskUpdate(
            GetTaskUpdate getTaskUpdate)
            throws VasaProviderBusy, InactiveProvider, InvalidArgument, StorageFault, NotImplemented, InvalidSession,
            NotFound {
        //TODO : fill this with the necessary business logic
        throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#getTaskUpdate");
    }

    /**
     * Always throws UnsupportedOperationException. Only InvalidArgument, StorageFault and
     * InvalidSession may be declared by an override.
     */
    public GetNumberOfEntitiesResponse getNumberOfEntities(
            GetNumberOfEntities getNumberOfEntities)
            throws InvalidArgument, StorageFault, InvalidSession {
        //TODO : fill this with the necessary business logic
        throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#getNumberOfEntities");
    }

    /**
     * Throws UnsupportedOperationException on each call. On a plain instance the message is
     * "Please implement com.vmware.vim.vasa._3_0.VasaServiceSkeleton#queryComplianceResult".
     */
    public QueryComplianceResultResponse queryComplianceResult(
            QueryComplianceResult queryComplianceResult)
            throws VasaProviderBusy, InactiveProvider, InvalidArgument, StorageFault, InvalidSession, NotFound {
        //TODO : fill this with the necessary business logic
        throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryComplianceResult");
    }

    /**
     * Always throws UnsupportedOperationException ending in "#migrationComplete", whatever the
     * request holds. Eight faults are declared, matching the other migration methods that take a
     * request.
     */
    public MigrationCompleteResponse migrationComplete(
            MigrationComplete migrationComplete)
            throws VasaProviderBusy, InactiveProvider, InvalidArgument, StorageFault, NotImplemented, InvalidSession,
            NotSupported, NotFound {
        //TODO : fill this with the necessary business logic
        throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#migrationComplete");
    }

    /**
     * Throws UnsupportedOperationException on every call. Because prepareForBindingChange also
     * throws, no state exists here for this method to complete.
     */
    public BindingChangeCompleteResponse bindingChangeComplete(
            BindingChangeComplete bindingChangeComplete)
            throws VasaProviderBusy, InactiveProvider, InvalidArgument, StorageFault, NotImplemented, InvalidSession,
            NotFound {
        //TODO : fill this with the necessary business logic
        throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#bindingChangeComplete");
    }

    /**
     * Ignores the request and always throws UnsupportedOperationException. Unlike
     * queryProtocolEndpointForArray, it declares no InvalidArgument or NotFound.
     */
    public QueryProtocolEndpointResponse queryProtocolEndpoint(
            QueryProtocolEndpoint queryProtocolEndpoint)
            throws VasaProviderBusy, InactiveProvider, StorageFault, NotImplemented, InvalidSession {
        //TODO : fill this with the necessary business logic
        throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryProtocolEndpoint");
    }

    /**
     * Always throws UnsupportedOperationException ending in "#allocatedBitmapVirtualVolume". It
     * declares NotSupported and NotFound but not IncompatibleVolume.
     */
    public AllocatedBitmapVirtualVolumeResponse allocatedBitmapVirtualVolume(
            AllocatedBitmapVirtualVolume allocatedBitmapVirtualVolume)
            throws VasaProviderBusy, InactiveProvider, InvalidArgument, StorageFault, NotImplemented, InvalidSession,
            NotSupported, NotFound {
        //TODO : fill this with the necessary business logic
        throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#allocatedBitmapVirtualVolume");
    }

    /**
     * Throws UnsupportedOperationException on each call without reading the request. Ten faults
     * are declared, OutOfResource and InvalidProfile among them.
     */
    public CreateVirtualVolumeResponse createVirtualVolume(
            CreateVirtualVolume createVirtualVolume)
            throws VasaProviderBusy, PermissionDenied, InactiveProvider, InvalidArgument, StorageFault, OutOfResource,
            NotImplemented, InvalidProfile, InvalidSession, NotFound {
        //TODO : fill this with the necessary business logic
        throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#createVirtualVolume");
    }

    /**
     * Always throws UnsupportedOperationException. It declares the same five faults as
     * queryCapabilityMetadata.
     */
    public QueryCapabilityProfileResponse queryCapabilityProfile(
            QueryCapabilityProfile queryCapabilityProfile)
            throws VasaProviderBusy, InactiveProvider, StorageFault, InvalidSession, NotFound {
        //TODO : fill this with the necessary business logic
        throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryCapabilityProfile");
    }

    /**
     * Never reads the request and throws UnsupportedOperationException every time. It declares the
     * same eleven faults as copyDiffsToVirtualVolume.
     */
    public RevertVirtualVolumeResponse revertVirtualVolume(
            RevertVirtualVolume revertVirtualVolume)
            throws VasaProviderBusy, PermissionDenied, InactiveProvider, InvalidArgument, StorageFault,
            IncompatibleVolume, NotImplemented, ResourceInUse, InvalidSession, NotSupported, NotFound {
        //TODO : fill this with the necessary business logic
        throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#revertVirtualVolume");
    }

    /**
     * Always throws UnsupportedOperationException ending in "#queryAssociatedCapabilityForLun".
     * Four faults are declared.
     */
    public QueryAssociatedCapabilityForLunResponse queryAssociatedCapabilityForLun(
            QueryAssociatedCapabilityForLun queryAssociatedCapabilityForLun)
            throws InvalidArgument, StorageFault, NotImplemented, InvalidSession {
        //TODO : fill this with the necessary business logic
        throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryAssociatedCapabilityForLun");
    }

    /**
     * Throws UnsupportedOperationException on every call. On a plain instance the message is
     * "Please implement com.vmware.vim.vasa._3_0.VasaServiceSkeleton#getCurrentTask".
     */
    public GetCurrentTaskResponse getCurrentTask(
            GetCurrentTask getCurrentTask)
            throws VasaProviderBusy, InactiveProvider, InvalidArgument, StorageFault, NotImplemented, InvalidSession,
            NotFound {
        //TODO : fill this with the necessary business logic
        throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#getCurrentTask");
    }

    /**
     * Always throws UnsupportedOperationException, so a pending binding change cannot be cancelled
     * through this class as written. Seven faults are declared.
     */
    public CancelBindingChangeResponse cancelBindingChange(
            CancelBindingChange cancelBindingChange)
            throws VasaProviderBusy, InactiveProvider, InvalidArgument, StorageFault, NotImplemented, InvalidSession,
            NotFound {
        //TODO : fill this with the necessary business logic
        throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#cancelBindingChange");
    }

    /**
     * Takes no request and always throws UnsupportedOperationException ending in "#requestCSR". It
     * declares PermissionDenied along with VasaProviderBusy, StorageFault and InvalidSession.
     */
    public RequestCSRResponse requestCSR()
            throws VasaProviderBusy, PermissionDenied, StorageFault, InvalidSession {
        //TODO : fill this with the necessary business logic
        throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#requestCSR");
    }

    /**
     * Throws UnsupportedOperationException on each call. It shares its seven-item throws list with
     * failoverReplicationGroup.
     */
    public PromoteReplicationGroupResponse promoteReplicationGroup(
            PromoteReplicationGroup promoteReplicationGroup)
            throws VasaProviderBusy, InactiveProvider, TooMany, OutOfResource, StorageFault, NotImplemented,
            InvalidSession {
        //TODO : fill this with the necessary business logic
        throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#promoteReplicationGroup");
    }

    /**
     * Always throws UnsupportedOperationException without reading the request. The message ends in
     * "#prepareFailoverReplicationGroup".
     */
    public PrepareFailoverReplicationGroupResponse prepareFailoverReplicationGroup(
            PrepareFailoverReplicationGroup prepareFailoverReplicationGroup)
            throws VasaProviderBusy, InactiveProvider, TooMany, OutOfResource, StorageFault, NotImplemented,
            InvalidSession {
        //TODO : fill this with the necessary business logic
        throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#prepareFailoverReplicationGroup");
    }

    /**
     * Throws UnsupportedOperationException every time. An override may declare only
     * InvalidArgument, StorageFault, NotImplemented and InvalidSession.
     */
    public QueryStorageLunsResponse queryStorageLuns(
            QueryStorageLuns queryStorageLuns)
            throws InvalidArgument, StorageFault, NotImplemented, InvalidSession {
        //TODO : fill this with the necessary business logic
        throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryStorageLuns");
    }

    /**
     * Always throws UnsupportedOperationException ending in "#queryCapabilityMetadata". It
     * declares NotFound but not NotImplemented.
     */
    public QueryCapabilityMetadataResponse queryCapabilityMetadata(
            QueryCapabilityMetadata queryCapabilityMetadata)
            throws VasaProviderBusy, InactiveProvider, StorageFault, InvalidSession, NotFound {
        //TODO : fill this with the necessary business logic
        throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryCapabilityMetadata");
    }

    /**
     * Never reads the request and throws UnsupportedOperationException each time. TooMany is
     * declared, so an override may refuse a request that names too many volumes.
     */
    public QueryVirtualVolumeInfoResponse queryVirtualVolumeInfo(
            QueryVirtualVolumeInfo queryVirtualVolumeInfo)
            throws VasaProviderBusy, TooMany, InactiveProvider, StorageFault, NotImplemented, InvalidSession {
        //TODO : fill this with the necessary business logic
        throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryVirtualVolumeInfo");
    }

    /**
     * Always throws UnsupportedOperationException. On a plain instance the message is "Please
     * implement com.vmware.vim.vasa._3_0.VasaServiceSkeleton#queryReplicationPeer".
     */
    public QueryReplicationPeerResponse queryReplicationPeer(
            QueryReplicationPeer queryReplicationPeer)
            throws VasaProviderBusy, InactiveProvider, StorageFault, NotImplemented, InvalidSession {
        //TODO : fill this with the necessary business logic
        throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryReplicationPeer");
    }

    /**
     * Throws UnsupportedOperationException on every call. It declares the same six faults as
     * queryVirtualVolumeInfo.
     */
    public SpaceStatsForVirtualVolumeResponse spaceStatsForVirtualVolume(
            SpaceStatsForVirtualVolume spaceStatsForVirtualVolume)
            throws VasaProviderBusy, TooMany, InactiveProvider, StorageFault, NotImplemented, InvalidSession {
        //TODO : fill this with the necessary business logic
        throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#spaceStatsForVirtualVolume");
    }

    /**
     * Always throws UnsupportedOperationException ending in "#resizeVirtualVolume". Eleven faults
     * are declared, OutOfResource and ResourceInUse among them.
     */
    public ResizeVirtualVolumeResponse resizeVirtualVolume(
            ResizeVirtualVolume resizeVirtualVolume)
            throws VasaProviderBusy, PermissionDenied, InactiveProvider, InvalidArgument, OutOfResource, StorageFault,
            NotImplemented, ResourceInUse, InvalidSession, NotSupported, NotFound {
        //TODO : fill this with the necessary business logic
        throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#resizeVirtualVolume");
    }

    /**
     * Empty body: returns normally for any argument, so no certificate is recorded and
     * InvalidCertificate is never raised.
     */
    public void registerCASignedProviderCertificate(
            RegisterCASignedProviderCertificate registerCASignedProviderCertificate)
            throws VasaProviderBusy, InvalidCertificate, PermissionDenied, StorageFault, InvalidSession {
        //TODO : fill this with the necessary business logic
    }

    /**
     * Returns immediately and raises nothing, unlike unbindVirtualVolumeFromAllHost, which always
     * throws UnsupportedOperationException. A null request is accepted because it is never read.
     */
    public void unbindAllVirtualVolumesFromHost(
            UnbindAllVirtualVolumesFromHost unbindAllVirtualVolumesFromHost)
            throws VasaProviderBusy, InactiveProvider, InvalidArgument, StorageFault, NotImplemented, InvalidSession,
            NotFound {
        //TODO : fill this with the necessary business logic
    }

    /**
     * Always throws UnsupportedOperationException without reading the request. The message ends in
     * "#queryPointInTimeReplica".
     */
    public QueryPointInTimeReplicaResponse queryPointInTimeReplica(
            QueryPointInTimeReplica queryPointInTimeReplica)
            throws VasaProviderBusy, InactiveProvider, StorageFault, NotImplemented, InvalidSession {
        //TODO : fill this with the necessary business logic
        throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryPointInTimeReplica");
    }

    /**
     * Empty body: the call returns at once with no effect and raises none of its six declared
     * faults, whatever the request holds.
     */
    public void postPolicyReconfigureNotify(
            PostPolicyReconfigureNotify postPolicyReconfigureNotify)
            throws VasaProviderBusy, InactiveProvider, InvalidArgument, StorageFault, NotImplemented, InvalidSession {
        //TODO : fill this with the necessary business logic
    }

    /**
     * Throws UnsupportedOperationException every time. It declares the same thirteen faults as
     * prepareToSnapshotVirtualVolume, with SnapshotTooMany first.
     */
    public FastCloneVirtualVolumeResponse fastCloneVirtualVolume(
            FastCloneVirtualVolume fastCloneVirtualVolume)
            throws SnapshotTooMany, InactiveProvider, OutOfResource, StorageFault, NotImplemented, InvalidProfile,
            NotSupported, VasaProviderBusy, PermissionDenied, InvalidArgument, ResourceInUse, InvalidSession, NotFound {
        //TODO : fill this with the necessary business logic
        throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#fastCloneVirtualVolume");
    }

    /**
     * Always throws UnsupportedOperationException ending in "#testFailoverReplicationGroupStop".
     * It declares NotSupported but, unlike the start method, no InvalidArgument.
     */
    public TestFailoverReplicationGroupStopResponse testFailoverReplicationGroupStop(
            TestFailoverReplicationGroupStop testFailoverReplicationGroupStop)
            throws VasaProviderBusy, InactiveProvider, TooMany, OutOfResource, StorageFault, NotImplemented,
            InvalidSession, NotSupported {
        //TODO : fill this with the necessary business logic
        throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#testFailoverReplicationGroupStop");
    }

    /**
     * Empty body: returns normally with no effect. Timeout and NotSupported are declared, so an
     * override may use them to report a switchover that cannot finish.
     */
    public void migrationSwitchover(
            MigrationSwitchover migrationSwitchover)
            throws VasaProviderBusy, InactiveProvider, InvalidArgument, Timeout, StorageFault, NotImplemented,
            InvalidSession, NotSupported, NotFound {
        //TODO : fill this with the necessary business logic
    }

    /**
     * Throws UnsupportedOperationException on each call without reading the request. Five faults
     * are declared, NotFound among them.
     */
    public QueryUniqueIdentifiersForFileSystemsResponse queryUniqueIdentifiersForFileSystems(
            QueryUniqueIdentifiersForFileSystems queryUniqueIdentifiersForFileSystems)
            throws InvalidArgument, StorageFault, NotImplemented, InvalidSession, NotFound {
        //TODO : fill this with the necessary business logic
        throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryUniqueIdentifiersForFileSystems");
    }

    /**
     * Always throws UnsupportedOperationException. On a plain instance the message is "Please
     * implement com.vmware.vim.vasa._3_0.VasaServiceSkeleton#queryVirtualVolume".
     */
    public QueryVirtualVolumeResponse queryVirtualVolume(
            QueryVirtualVolume queryVirtualVolume)
            throws VasaProviderBusy, InactiveProvider, InvalidArgument, StorageFault, NotImplemented, InvalidSession {
        //TODO : fill this with the necessary business logic
        throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryVirtualVolume");
    }

    /**
     * Never reads the request and throws UnsupportedOperationException each time. The message ends
     * in "#queryAssociatedPortsForProcessor".
     */
    public QueryAssociatedPortsForProcessorResponse queryAssociatedPortsForProcessor(
            QueryAssociatedPortsForProcessor queryAssociatedPortsForProcessor)
            throws InvalidArgument, StorageFault, NotImplemented, InvalidSession {
        //TODO : fill this with the necessary business logic
        throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryAssociatedPortsForProcessor");
    }

    /**
     * Always throws UnsupportedOperationException ending in "#spaceStatsForStorageContainer". It
     * declares NotFound and InvalidArgument, which spaceStatsForVirtualVolume does not.
     */
    public SpaceStatsForStorageContainerResponse spaceStatsForStorageContainer(
            SpaceStatsForStorageContainer spaceStatsForStorageContainer)
            throws VasaProviderBusy, InactiveProvider, InvalidArgument, StorageFault, NotImplemented, InvalidSession,
            NotFound {
        //TODO : fill this with the necessary business logic
        throw new  java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#spaceStatsForStorageContainer");
    }
}
