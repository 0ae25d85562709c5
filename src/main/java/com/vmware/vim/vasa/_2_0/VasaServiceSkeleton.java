package com.vmware.vim.vasa._2_0;

import com.vmware.vim.vasa._2_0.xsd.ActivateProvider;
import com.vmware.vim.vasa._2_0.xsd.ActivateProviderEx;
import com.vmware.vim.vasa._2_0.xsd.ActivateProviderExResponse;
import com.vmware.vim.vasa._2_0.xsd.AllocatedBitmapVirtualVolume;
import com.vmware.vim.vasa._2_0.xsd.AllocatedBitmapVirtualVolumeResponse;
import com.vmware.vim.vasa._2_0.xsd.BindVirtualVolume;
import com.vmware.vim.vasa._2_0.xsd.BindVirtualVolumeResponse;
import com.vmware.vim.vasa._2_0.xsd.BindingChangeComplete;
import com.vmware.vim.vasa._2_0.xsd.BindingChangeCompleteResponse;
import com.vmware.vim.vasa._2_0.xsd.CancelBindingChange;
import com.vmware.vim.vasa._2_0.xsd.CancelBindingChangeResponse;
import com.vmware.vim.vasa._2_0.xsd.CancelTask;
import com.vmware.vim.vasa._2_0.xsd.CloneVirtualVolume;
import com.vmware.vim.vasa._2_0.xsd.CloneVirtualVolumeResponse;
import com.vmware.vim.vasa._2_0.xsd.CopyDiffsToVirtualVolume;
import com.vmware.vim.vasa._2_0.xsd.CopyDiffsToVirtualVolumeResponse;
import com.vmware.vim.vasa._2_0.xsd.CreateVirtualVolume;
import com.vmware.vim.vasa._2_0.xsd.CreateVirtualVolumeResponse;
import com.vmware.vim.vasa._2_0.xsd.DeleteVirtualVolume;
import com.vmware.vim.vasa._2_0.xsd.FastCloneVirtualVolume;
import com.vmware.vim.vasa._2_0.xsd.FastCloneVirtualVolumeResponse;
import com.vmware.vim.vasa._2_0.xsd.GetAlarms;
import com.vmware.vim.vasa._2_0.xsd.GetAlarmsResponse;
import com.vmware.vim.vasa._2_0.xsd.GetCurrentTask;
import com.vmware.vim.vasa._2_0.xsd.GetCurrentTaskResponse;
import com.vmware.vim.vasa._2_0.xsd.GetEvents;
import com.vmware.vim.vasa._2_0.xsd.GetEventsResponse;
import com.vmware.vim.vasa._2_0.xsd.GetNumberOfEntities;
import com.vmware.vim.vasa._2_0.xsd.GetNumberOfEntitiesResponse;
import com.vmware.vim.vasa._2_0.xsd.GetTaskUpdate;
import com.vmware.vim.vasa._2_0.xsd.GetTaskUpdateResponse;
import com.vmware.vim.vasa._2_0.xsd.PrepareForBindingChange;
import com.vmware.vim.vasa._2_0.xsd.PrepareForBindingChangeResponse;
import com.vmware.vim.vasa._2_0.xsd.PrepareToSnapshotVirtualVolume;
import com.vmware.vim.vasa._2_0.xsd.PrepareToSnapshotVirtualVolumeResponse;
import com.vmware.vim.vasa._2_0.xsd.QueryArrays;
import com.vmware.vim.vasa._2_0.xsd.QueryArraysResponse;
import com.vmware.vim.vasa._2_0.xsd.QueryAssociatedCapabilityForFileSystem;
import com.vmware.vim.vasa._2_0.xsd.QueryAssociatedCapabilityForFileSystemResponse;
import com.vmware.vim.vasa._2_0.xsd.QueryAssociatedCapabilityForLun;
import com.vmware.vim.vasa._2_0.xsd.QueryAssociatedCapabilityForLunResponse;
import com.vmware.vim.vasa._2_0.xsd.QueryAssociatedLunsForPort;
import com.vmware.vim.vasa._2_0.xsd.QueryAssociatedLunsForPortResponse;
import com.vmware.vim.vasa._2_0.xsd.QueryAssociatedPortsForProcessor;
import com.vmware.vim.vasa._2_0.xsd.QueryAssociatedPortsForProcessorResponse;
import com.vmware.vim.vasa._2_0.xsd.QueryAssociatedProcessorsForArray;
import com.vmware.vim.vasa._2_0.xsd.QueryAssociatedProcessorsForArrayResponse;
import com.vmware.vim.vasa._2_0.xsd.QueryAssociatedStatisticsForEntity;
import com.vmware.vim.vasa._2_0.xsd.QueryAssociatedStatisticsForEntityResponse;
import com.vmware.vim.vasa._2_0.xsd.QueryAssociatedStatisticsManifestForArray;
import com.vmware.vim.vasa._2_0.xsd.QueryAssociatedStatisticsManifestForArrayResponse;
import com.vmware.vim.vasa._2_0.xsd.QueryBackingStoragePools;
import com.vmware.vim.vasa._2_0.xsd.QueryBackingStoragePoolsResponse;
import com.vmware.vim.vasa._2_0.xsd.QueryCACertificateRevocationListsResponse;
import com.vmware.vim.vasa._2_0.xsd.QueryCACertificatesResponse;
import com.vmware.vim.vasa._2_0.xsd.QueryCapabilityMetadata;
import com.vmware.vim.vasa._2_0.xsd.QueryCapabilityMetadataResponse;
import com.vmware.vim.vasa._2_0.xsd.QueryCapabilityProfile;
import com.vmware.vim.vasa._2_0.xsd.QueryCapabilityProfileForResource;
import com.vmware.vim.vasa._2_0.xsd.QueryCapabilityProfileForResourceResponse;
import com.vmware.vim.vasa._2_0.xsd.QueryCapabilityProfileResponse;
import com.vmware.vim.vasa._2_0.xsd.QueryCatalogResponse;
import com.vmware.vim.vasa._2_0.xsd.QueryComplianceResult;
import com.vmware.vim.vasa._2_0.xsd.QueryComplianceResultResponse;
import com.vmware.vim.vasa._2_0.xsd.QueryDRSMigrationCapabilityForPerformance;
import com.vmware.vim.vasa._2_0.xsd.QueryDRSMigrationCapabilityForPerformanceResponse;
import com.vmware.vim.vasa._2_0.xsd.QueryDefaultProfileForStorageContainer;
import com.vmware.vim.vasa._2_0.xsd.QueryDefaultProfileForStorageContainerResponse;
import com.vmware.vim.vasa._2_0.xsd.QueryDrsMigrationCapabilityForPerformanceEx;
import com.vmware.vim.vasa._2_0.xsd.QueryDrsMigrationCapabilityForPerformanceExResponse;
import com.vmware.vim.vasa._2_0.xsd.QueryProtocolEndpoint;
import com.vmware.vim.vasa._2_0.xsd.QueryProtocolEndpointForArray;
import com.vmware.vim.vasa._2_0.xsd.QueryProtocolEndpointForArrayResponse;
import com.vmware.vim.vasa._2_0.xsd.QueryProtocolEndpointResponse;
import com.vmware.vim.vasa._2_0.xsd.QueryStorageCapabilities;
import com.vmware.vim.vasa._2_0.xsd.QueryStorageCapabilitiesResponse;
import com.vmware.vim.vasa._2_0.xsd.QueryStorageContainer;
import com.vmware.vim.vasa._2_0.xsd.QueryStorageContainerForArray;
import com.vmware.vim.vasa._2_0.xsd.QueryStorageContainerForArrayResponse;
import com.vmware.vim.vasa._2_0.xsd.QueryStorageContainerResponse;
import com.vmware.vim.vasa._2_0.xsd.QueryStorageFileSystems;
import com.vmware.vim.vasa._2_0.xsd.QueryStorageFileSystemsResponse;
import com.vmware.vim.vasa._2_0.xsd.QueryStorageLuns;
import com.vmware.vim.vasa._2_0.xsd.QueryStorageLunsResponse;
import com.vmware.vim.vasa._2_0.xsd.QueryStoragePorts;
import com.vmware.vim.vasa._2_0.xsd.QueryStoragePortsResponse;
import com.vmware.vim.vasa._2_0.xsd.QueryStorageProcessors;
import com.vmware.vim.vasa._2_0.xsd.QueryStorageProcessorsResponse;
import com.vmware.vim.vasa._2_0.xsd.QueryUniqueIdentifiersForEntity;
import com.vmware.vim.vasa._2_0.xsd.QueryUniqueIdentifiersForEntityResponse;
import com.vmware.vim.vasa._2_0.xsd.QueryUniqueIdentifiersForFileSystems;
import com.vmware.vim.vasa._2_0.xsd.QueryUniqueIdentifiersForFileSystemsResponse;
import com.vmware.vim.vasa._2_0.xsd.QueryUniqueIdentifiersForLuns;
import com.vmware.vim.vasa._2_0.xsd.QueryUniqueIdentifiersForLunsResponse;
import com.vmware.vim.vasa._2_0.xsd.QueryVirtualVolume;
import com.vmware.vim.vasa._2_0.xsd.QueryVirtualVolumeInfo;
import com.vmware.vim.vasa._2_0.xsd.QueryVirtualVolumeInfoResponse;
import com.vmware.vim.vasa._2_0.xsd.QueryVirtualVolumeResponse;
import com.vmware.vim.vasa._2_0.xsd.RefreshCACertificatesAndCRLs;
import com.vmware.vim.vasa._2_0.xsd.RegisterCACertificatesAndCRLs;
import com.vmware.vim.vasa._2_0.xsd.RegisterCACertificatesAndCRLsResponse;
import com.vmware.vim.vasa._2_0.xsd.RegisterCASignedProviderCertificate;
import com.vmware.vim.vasa._2_0.xsd.RegisterVASACertificate;
import com.vmware.vim.vasa._2_0.xsd.RegisterVASACertificateResponse;
import com.vmware.vim.vasa._2_0.xsd.RequestCSRResponse;
import com.vmware.vim.vasa._2_0.xsd.ResizeVirtualVolume;
import com.vmware.vim.vasa._2_0.xsd.ResizeVirtualVolumeResponse;
import com.vmware.vim.vasa._2_0.xsd.RevertVirtualVolume;
import com.vmware.vim.vasa._2_0.xsd.RevertVirtualVolumeResponse;
import com.vmware.vim.vasa._2_0.xsd.SetContext;
import com.vmware.vim.vasa._2_0.xsd.SetContextResponse;
import com.vmware.vim.vasa._2_0.xsd.SetPEContext;
import com.vmware.vim.vasa._2_0.xsd.SetStatisticsContext;
import com.vmware.vim.vasa._2_0.xsd.SetStorageContainerContext;
import com.vmware.vim.vasa._2_0.xsd.SetStorageContainerContextResponse;
import com.vmware.vim.vasa._2_0.xsd.SnapshotVirtualVolume;
import com.vmware.vim.vasa._2_0.xsd.SnapshotVirtualVolumeResponse;
import com.vmware.vim.vasa._2_0.xsd.SpaceStatsForStorageContainer;
import com.vmware.vim.vasa._2_0.xsd.SpaceStatsForStorageContainerResponse;
import com.vmware.vim.vasa._2_0.xsd.SpaceStatsForVirtualVolume;
import com.vmware.vim.vasa._2_0.xsd.SpaceStatsForVirtualVolumeResponse;
import com.vmware.vim.vasa._2_0.xsd.UnbindAllVirtualVolumesFromHost;
import com.vmware.vim.vasa._2_0.xsd.UnbindVirtualVolume;
import com.vmware.vim.vasa._2_0.xsd.UnbindVirtualVolumeFromAllHost;
import com.vmware.vim.vasa._2_0.xsd.UnbindVirtualVolumeFromAllHostResponse;
import com.vmware.vim.vasa._2_0.xsd.UnbindVirtualVolumeResponse;
import com.vmware.vim.vasa._2_0.xsd.UnregisterVASACertificate;
import com.vmware.vim.vasa._2_0.xsd.UnsharedBitmapVirtualVolume;
import com.vmware.vim.vasa._2_0.xsd.UnsharedBitmapVirtualVolumeResponse;
import com.vmware.vim.vasa._2_0.xsd.UnsharedChunksVirtualVolume;
import com.vmware.vim.vasa._2_0.xsd.UnsharedChunksVirtualVolumeResponse;
import com.vmware.vim.vasa._2_0.xsd.UpdateStorageProfileForVirtualVolume;
import com.vmware.vim.vasa._2_0.xsd.UpdateStorageProfileForVirtualVolumeResponse;
import com.vmware.vim.vasa._2_0.xsd.UpdateVirtualVolumeMetaData;

/**
 * VasaServiceSkeleton java skeleton
 */
public class VasaServiceSkeleton {
    
    /**
     * Auto generated method signature
     * 
     * @param queryUniqueIdentifiersForFileSystems
     */
    
    public QueryUniqueIdentifiersForFileSystemsResponse queryUniqueIdentifiersForFileSystems(
            QueryUniqueIdentifiersForFileSystems queryUniqueIdentifiersForFileSystems) 
    		throws NotImplemented, InvalidArgument, NotFound,
        InvalidSession, StorageFault {
        // TODO : fill this with the necessary business logic
        throw new UnsupportedOperationException(
                "Please implement " + this.getClass().getName()
                        + "#queryUniqueIdentifiersForFileSystems");
    }
    
    /**
     * Auto generated method signature
     * 
     * @param activateProviderEx
     */
    
    public ActivateProviderExResponse activateProviderEx(
            ActivateProviderEx activateProviderEx) throws VasaProviderBusy,
        InvalidArgument, ActivateProviderFailed, InvalidSession, StorageFault {
        // TODO : fill this with the necessary business logic
        throw new UnsupportedOperationException(
                "Please implement " + this.getClass().getName()
                        + "#activateProviderEx");
    }
    
    /**
     * Auto generated method signature
     * 
     * @param queryAssociatedStatisticsManifestForArray
     */
    
    public QueryAssociatedStatisticsManifestForArrayResponse queryAssociatedStatisticsManifestForArray(
            QueryAssociatedStatisticsManifestForArray queryAssociatedStatisticsManifestForArray) 
    		throws NotImplemented, VasaProviderBusy,
        InvalidArgument, InvalidSession, StorageFault, InactiveProvider {
        // TODO : fill this with the necessary business logic
        throw new UnsupportedOperationException(
                "Please implement " + this.getClass().getName()
                        + "#queryAssociatedStatisticsManifestForArray");
    }
    
    /**
     * Auto generated method signature
     * 
     * @param queryDefaultProfileForStorageContainer
     */
    
    public QueryDefaultProfileForStorageContainerResponse queryDefaultProfileForStorageContainer(
            QueryDefaultProfileForStorageContainer queryDefaultProfileForStorageContainer) 
    		throws VasaProviderBusy, InvalidArgument,
        NotFound, InvalidSession, StorageFault, InactiveProvider {
        // TODO : fill this with the necessary business logic
        throw new UnsupportedOperationException(
                "Please implement " + this.getClass().getName()
                        + "#queryDefaultProfileForStorageContainer");
    }
    
    /**
     * Auto generated method signature
     * 
     * @param copyDiffsToVirtualVolume
     */
    
    public CopyDiffsToVirtualVolumeResponse copyDiffsToVirtualVolume(
            CopyDiffsToVirtualVolume copyDiffsToVirtualVolume) 
            throws NotImplemented, NotSupported,
        PermissionDenied, VasaProviderBusy, ResourceInUse, InvalidArgument,
        NotFound, InvalidSession, StorageFault, IncompatibleVolume, 
        InactiveProvider {
        // TODO : fill this with the necessary business logic
        throw new UnsupportedOperationException(
                "Please implement " + this.getClass().getName()
                        + "#copyDiffsToVirtualVolume");
    }
    
    /**
     * Auto generated method signature
     * 
     * @param prepareToSnapshotVirtualVolume
     */
    
    public PrepareToSnapshotVirtualVolumeResponse prepareToSnapshotVirtualVolume(
            PrepareToSnapshotVirtualVolume prepareToSnapshotVirtualVolume) 
            throws NotImplemented, SnapshotTooMany,
        NotSupported, PermissionDenied, VasaProviderBusy, ResourceInUse,
        InvalidProfile, InvalidArgument, NotFound, InvalidSession,
        OutOfResource, StorageFault, InactiveProvider {
        // TODO : fill this with the necessary business logic
        throw new UnsupportedOperationException(
                "Please implement " + this.getClass().getName()
                        + "#prepareToSnapshotVirtualVolume");
    }
    
    /**
     * Auto generated method signature
     * 
     * @param queryCapabilityProfile
     */
    
    public QueryCapabilityProfileResponse queryCapabilityProfile(
            QueryCapabilityProfile queryCapabilityProfile) 
    		throws VasaProviderBusy, NotFound,
        InvalidSession, StorageFault, InactiveProvider {
        // TODO : fill this with the necessary business logic
        throw new UnsupportedOperationException(
                "Please implement " + this.getClass().getName()
                        + "#queryCapabilityProfile");
    }
    
    /**
     * Auto generated method signature
     * 
     * @param prepareForBindingChange
     */
    
    public PrepareForBindingChangeResponse prepareForBindingChange(
            PrepareForBindingChange prepareForBindingChange) 
            throws NotImplemented, VasaProviderBusy,
        InvalidArgument, NotFound, InvalidSession, StorageFault, 
        InactiveProvider {
        // TODO : fill this with the necessary business logic
        throw new UnsupportedOperationException(
                "Please implement " + this.getClass().getName()
                        + "#prepareForBindingChange");
    }
    
    /**
     * Auto generated method signature
     * 
     * @param resizeVirtualVolume
     */
    
    public ResizeVirtualVolumeResponse resizeVirtualVolume(
            ResizeVirtualVolume resizeVirtualVolume) 
            throws NotImplemented, NotSupported, 
        PermissionDenied, VasaProviderBusy, ResourceInUse, InvalidArgument,
        NotFound, InvalidSession, OutOfResource, StorageFault, InactiveProvider {
        // TODO : fill this with the necessary business logic
        throw new UnsupportedOperationException(
                "Please implement " + this.getClass().getName()
                        + "#resizeVirtualVolume");
    }
    
    /**
     * Auto generated method signature
     * 
     * @param setStatisticsContext
     */
    
    public void setStatisticsContext(
            SetStatisticsContext setStatisticsContext)
            throws NotImplemented, VasaProviderBusy, InvalidArgument,
        InvalidStatisticsContext, InvalidSession, StorageFault, InactiveProvider {
        // TODO : fill this with the necessary business logic
    }
    
    /**
     * Auto generated method signature
     * 
     * @param refreshCACertificatesAndCRLs
     */
    
    public void refreshCACertificatesAndCRLs(
            RefreshCACertificatesAndCRLs refreshCACertificatesAndCRLs)
            throws PermissionDenied, VasaProviderBusy,
        InvalidCertificate, InvalidSession, StorageFault {
        // TODO : fill this with the necessary business logic
    }
    
    /**
     * Auto generated method signature
     * 
     * @param queryCapabilityProfileForResource
     */
    
    public QueryCapabilityProfileForResourceResponse queryCapabilityProfileForResource(
            QueryCapabilityProfileForResource queryCapabilityProfileForResource) 
    		throws VasaProviderBusy, InvalidArgument,
        NotFound, InvalidSession, StorageFault, InactiveProvider {
        // TODO : fill this with the necessary business logic
        throw new UnsupportedOperationException(
                "Please implement " + this.getClass().getName()
                        + "#queryCapabilityProfileForResource");
    }

    /**
     * Auto generated method signature
     * 
     * @param queryAssociatedLunsForPort
     */
    
    public QueryAssociatedLunsForPortResponse queryAssociatedLunsForPort(
            QueryAssociatedLunsForPort queryAssociatedLunsForPort) 
            throws NotImplemented, InvalidArgument,
        InvalidSession, StorageFault {
        // TODO : fill this with the necessary business logic
        throw new UnsupportedOperationException(
                "Please implement " + this.getClass().getName()
                        + "#queryAssociatedLunsForPort");
    }
    
    /**
     * Auto generated method signature
     * 
     * @param cancelTask
     */
    
    public void cancelTask(CancelTask cancelTask)
            throws NotImplemented, VasaProviderBusy, InvalidArgument,
        NotCancellable, NotFound, InvalidSession, StorageFault, InactiveProvider {
        // TODO : fill this with the necessary business logic
    }
    
    /**
     * Auto generated method signature
     * 
     * @param unsharedChunksVirtualVolume
     */
    
    public UnsharedChunksVirtualVolumeResponse unsharedChunksVirtualVolume(
            UnsharedChunksVirtualVolume unsharedChunksVirtualVolume) 
            throws NotImplemented,
        NotSupported, VasaProviderBusy, InvalidArgument, NotFound,
        InvalidSession, StorageFault, IncompatibleVolume, InactiveProvider {
        // TODO : fill this with the necessary business logic
        throw new UnsupportedOperationException(
                "Please implement " + this.getClass().getName()
                        + "#unsharedChunksVirtualVolume");
    }
    
    /**
     * Auto generated method signature
     * 
     * @param queryCapabilityMetadata
     */
    
    public QueryCapabilityMetadataResponse queryCapabilityMetadata(
            QueryCapabilityMetadata queryCapabilityMetadata) 
    		throws VasaProviderBusy, NotFound,
        InvalidSession, StorageFault, InactiveProvider {
        // TODO : fill this with the necessary business logic
        throw new UnsupportedOperationException(
                "Please implement " + this.getClass().getName()
                        + "#queryCapabilityMetadata");
    }
    
    /**
     * Auto generated method signature
     * 
     * @param queryAssociatedCapabilityForFileSystem
     */
    
    public QueryAssociatedCapabilityForFileSystemResponse queryAssociatedCapabilityForFileSystem(
            QueryAssociatedCapabilityForFileSystem queryAssociatedCapabilityForFileSystem) 
            throws NotImplemented, InvalidArgument,
        InvalidSession, StorageFault {
        // TODO : fill this with the necessary business logic
        throw new UnsupportedOperationException(
                "Please implement " + this.getClass().getName()
                        + "#queryAssociatedCapabilityForFileSystem");
    }
    
    /**
     * Auto generated method signature
     * 
     * @param unregisterVASACertificate
     */
    
    public void unregisterVASACertificate(
            UnregisterVASACertificate unregisterVASACertificate)
            throws InvalidCertificate, InvalidSession, StorageFault {
        // TODO : fill this with the necessary business logic
    }
    
    /**
     * Auto generated method signature
     * 
     * @param queryProtocolEndpointForArray
     */
    
    public QueryProtocolEndpointForArrayResponse queryProtocolEndpointForArray(
            QueryProtocolEndpointForArray queryProtocolEndpointForArray) 
    		throws NotImplemented,
        VasaProviderBusy, InvalidArgument, NotFound, InvalidSession,
        StorageFault, InactiveProvider {
        // TODO : fill this with the necessary business logic
        throw new UnsupportedOperationException(
                "Please implement " + this.getClass().getName()
                        + "#queryProtocolEndpointForArray");
    }
    
    /**
     * Auto generated method signature
     * 
     * @param setPEContext
     */
    
    public void setPEContext(SetPEContext setPEContext) throws NotImplemented,
        VasaProviderBusy, InvalidSession, StorageFault {
        // TODO : fill this with the necessary business logic
    }
    
    /**
     * Auto generated method signature
     * 
     * @param queryAssociatedCapabilityForLun
     */
    
    public QueryAssociatedCapabilityForLunResponse queryAssociatedCapabilityForLun(
            QueryAssociatedCapabilityForLun queryAssociatedCapabilityForLun) 
            throws NotImplemented, InvalidArgument,
        InvalidSession, StorageFault {
        // TODO : fill this with the necessary business logic
        throw new UnsupportedOperationException(
                "Please implement " + this.getClass().getName()
                        + "#queryAssociatedCapabilityForLun");
    }
    
    /**
     * Auto generated method signature
     * 
     * @param queryVirtualVolume
     */
    
    public QueryVirtualVolumeResponse queryVirtualVolume(
            QueryVirtualVolume queryVirtualVolume) 
    		throws NotImplemented, VasaProviderBusy,
        InvalidArgument, InvalidSession, StorageFault, InactiveProvider {
        // TODO : fill this with the necessary business logic
        throw new UnsupportedOperationException(
                "Please implement " + this.getClass().getName()
                        + "#queryVirtualVolume");
    }
    
    /**
     * Auto generated method signature
     * 
     * @param queryBackingStoragePools
     */
    
    public QueryBackingStoragePoolsResponse queryBackingStoragePools(
            QueryBackingStoragePools queryBackingStoragePools) 
            throws NotImplemented, VasaProviderBusy,
        InvalidArgument, InvalidSession, StorageFault, InactiveProvider {
        // TODO : fill this with the necessary business logic
        throw new UnsupportedOperationException(
                "Please implement " + this.getClass().getName()
                        + "#queryBackingStoragePools");
    }
    
    /**
     * Auto generated method signature
     * 
     * @param queryProtocolEndpoint
     */
    
    public QueryProtocolEndpointResponse queryProtocolEndpoint(
            QueryProtocolEndpoint queryProtocolEndpoint) 
    		throws NotImplemented, VasaProviderBusy,
        InvalidSession, StorageFault, InactiveProvider {
        // TODO : fill this with the necessary business logic
        throw new UnsupportedOperationException(
                "Please implement " + this.getClass().getName()
                        + "#queryProtocolEndpoint");
    }
    
    /**
     * Auto generated method signature
     * 
     * @param getEvents
     */
    
    public GetEventsResponse getEvents(GetEvents getEvents)
            throws LostEvent, InvalidArgument, InvalidSession, StorageFault {
        // TODO : fill this with the necessary business logic
        throw new UnsupportedOperationException(
                "Please implement " + this.getClass().getName()
                        + "#getEvents");
    }
    
    /**
     * Auto generated method signature
     * 
     * @param queryUniqueIdentifiersForEntity
     */
    
    public QueryUniqueIdentifiersForEntityResponse queryUniqueIdentifiersForEntity(
            QueryUniqueIdentifiersForEntity queryUniqueIdentifiersForEntity) 
            throws 
        InvalidArgument, InvalidSession, StorageFault {
        // TODO : fill this with the necessary business logic
        throw new UnsupportedOperationException(
                "Please implement " + this.getClass().getName()
                        + "#queryUniqueIdentifiersForEntity");
    }
    
    /**
     * Auto generated method signature
     * 
     * @param bindingChangeComplete
     */
    
    public BindingChangeCompleteResponse bindingChangeComplete(
            BindingChangeComplete bindingChangeComplete) 
            throws NotImplemented, VasaProviderBusy,
        InvalidArgument, NotFound, InvalidSession, StorageFault, 
        InactiveProvider {
        // TODO : fill this with the necessary business logic
        throw new UnsupportedOperationException(
                "Please implement " + this.getClass().getName()
                        + "#bindingChangeComplete");
    }
    
    /**
     * Auto generated method signature
     */
    
    public QueryCACertificateRevocationListsResponse queryCACertificateRevocationLists()
            throws 
        VasaProviderBusy, InvalidSession, StorageFault {
        // TODO : fill this with the necessary business logic
        throw new UnsupportedOperationException(
                "Please implement " + this.getClass().getName()
                        + "#queryCACertificateRevocationLists");
    }
    
    /**
     * Auto generated method signature
     * 
     * @param queryDRSMigrationCapabilityForPerformance
     */
    
    public QueryDRSMigrationCapabilityForPerformanceResponse queryDRSMigrationCapabilityForPerformance(
            QueryDRSMigrationCapabilityForPerformance queryDRSMigrationCapabilityForPerformance) 
            throws InvalidArgument,
        NotFound, InvalidSession, StorageFault {
        // TODO : fill this with the necessary business logic
        throw new UnsupportedOperationException(
                "Please implement " + this.getClass().getName()
                        + "#queryDRSMigrationCapabilityForPerformance");
    }
    
    /**
     * Auto generated method signature
     * 
     * @param queryStorageProcessors
     */
    
    public QueryStorageProcessorsResponse queryStorageProcessors(
            QueryStorageProcessors queryStorageProcessors) 
            throws NotImplemented, InvalidArgument,
        InvalidSession, StorageFault {
        // TODO : fill this with the necessary business logic
        throw new UnsupportedOperationException(
                "Please implement " + this.getClass().getName()
                        + "#queryStorageProcessors");
    }
    
    /**
     * Auto generated method signature
     * 
     * @param queryAssociatedProcessorsForArray
     */
    
    public QueryAssociatedProcessorsForArrayResponse queryAssociatedProcessorsForArray(
            QueryAssociatedProcessorsForArray queryAssociatedProcessorsForArray) 
            throws NotImplemented, InvalidArgument,
        InvalidSession, StorageFault {
        // TODO : fill this with the necessary business logic
        throw new UnsupportedOperationException(
                "Please implement " + this.getClass().getName()
                        + "#queryAssociatedProcessorsForArray");
    }
    
    /**
     * Auto generated method signature
     * 
     * @param queryAssociatedPortsForProcessor
     */
    
    public QueryAssociatedPortsForProcessorResponse queryAssociatedPortsForProcessor(
            QueryAssociatedPortsForProcessor queryAssociatedPortsForProcessor) 
            throws NotImplemented, InvalidArgument,
        InvalidSession, StorageFault {
        // TODO : fill this with the necessary business logic
        throw new UnsupportedOperationException(
                "Please implement " + this.getClass().getName()
                        + "#queryAssociatedPortsForProcessor");
    }
    
    /**
     * Auto generated method signature
     * 
     * @param queryStorageLuns
     */
    
    public QueryStorageLunsResponse queryStorageLuns(
            QueryStorageLuns queryStorageLuns) 
            throws NotImplemented, InvalidArgument,
        InvalidSession, StorageFault {
        // TODO : fill this with the necessary business logic
        throw new UnsupportedOperationException(
                "Please implement " + this.getClass().getName()
                        + "#queryStorageLuns");
    }
    
    /**
     * Auto generated method signature
     * 
     * @param spaceStatsForVirtualVolume
     */
    
    public SpaceStatsForVirtualVolumeResponse spaceStatsForVirtualVolume(
            SpaceStatsForVirtualVolume spaceStatsForVirtualVolume) 
    		throws NotImplemented, VasaProviderBusy,
        TooMany, InvalidSession, StorageFault, InactiveProvider {
        // TODO : fill this with the necessary business logic
        throw new UnsupportedOperationException(
                "Please implement " + this.getClass().getName()
                        + "#spaceStatsForVirtualVolume");
    }
    
    /**
     * Auto generated method signature
     * 
     * @param queryStorageContainer
     */
    
    public QueryStorageContainerResponse queryStorageContainer(
            QueryStorageContainer queryStorageContainer) 
            throws NotImplemented, VasaProviderBusy,
        InvalidSession, StorageFault {
        // TODO : fill this with the necessary business logic
        throw new UnsupportedOperationException(
                "Please implement " + this.getClass().getName()
                        + "#queryStorageContainer");
    }
    
    /**
     * Auto generated method signature
     */
    
    public RequestCSRResponse requestCSR()
            throws PermissionDenied, VasaProviderBusy, InvalidSession,
        StorageFault {
        // TODO : fill this with the necessary business logic
        throw new UnsupportedOperationException(
                "Please implement " + this.getClass().getName()
                        + "#requestCSR");
    }
    
    /**
     * Auto generated method signature
     * 
     * @param snapshotVirtualVolume
     */
    
    public SnapshotVirtualVolumeResponse snapshotVirtualVolume(
            SnapshotVirtualVolume snapshotVirtualVolume) 
            throws NotImplemented, Timeout, NotSupported,
        PermissionDenied, VasaProviderBusy, TooMany, ResourceInUse,
        InvalidArgument, NotFound, InvalidSession, StorageFault, InactiveProvider {
        // TODO : fill this with the necessary business logic
        throw new UnsupportedOperationException(
                "Please implement " + this.getClass().getName()
                        + "#snapshotVirtualVolume");
    }
    
    /**
     * Auto generated method signature
     * 
     * @param createVirtualVolume
     */
    
    public CreateVirtualVolumeResponse createVirtualVolume(
            CreateVirtualVolume createVirtualVolume) 
            throws NotImplemented, PermissionDenied, 
        VasaProviderBusy, InvalidProfile, InvalidArgument, NotFound,
        InvalidSession, OutOfResource, StorageFault, InactiveProvider {
        // TODO : fill this with the necessary business logic
        throw new UnsupportedOperationException(
                "Please implement " + this.getClass().getName()
                        + "#createVirtualVolume");
    }
    
    /**
     * Auto generated method signature
     * 
     * @param queryVirtualVolumeInfo
     */
    
    public QueryVirtualVolumeInfoResponse queryVirtualVolumeInfo(
            QueryVirtualVolumeInfo queryVirtualVolumeInfo) 
            throws NotImplemented, VasaProviderBusy, TooMany,
        InvalidSession, StorageFault, InactiveProvider {
        // TODO : fill this with the necessary business logic
        throw new UnsupportedOperationException(
                "Please implement " + this.getClass().getName()
                        + "#queryVirtualVolumeInfo");
    }
    
    /**
     * Auto generated method signature
     * 
     * @param getCurrentTask
     */
    
    public GetCurrentTaskResponse getCurrentTask(GetCurrentTask getCurrentTask)
            throws NotImplemented, VasaProviderBusy, InvalidArgument, NotFound,
        InvalidSession, StorageFault, InactiveProvider {
        // TODO : fill this with the necessary business logic
        throw new UnsupportedOperationException(
                "Please implement " + this.getClass().getName()
                        + "#getCurrentTask");
    }
    
    /**
     * Auto generated method signature
     * 
     * @param queryStorageCapabilities
     */
    
    public QueryStorageCapabilitiesResponse queryStorageCapabilities(
            QueryStorageCapabilities queryStorageCapabilities) 
            throws NotImplemented, InvalidArgument,
        InvalidSession, StorageFault {
        // TODO : fill this with the necessary business logic
        throw new UnsupportedOperationException(
                "Please implement " + this.getClass().getName()
                        + "#queryStorageCapabilities");
    }
    
    /**
     * Auto generated method signature
     * 
     * @param allocatedBitmapVirtualVolume
     */
    
    public AllocatedBitmapVirtualVolumeResponse allocatedBitmapVirtualVolume(
            AllocatedBitmapVirtualVolume allocatedBitmapVirtualVolume) 
            throws NotImplemented, 
        NotSupported, VasaProviderBusy, InvalidArgument, NotFound,
        InvalidSession, StorageFault, InactiveProvider {
        // TODO : fill this with the necessary business logic
        throw new UnsupportedOperationException(
                "Please implement " + this.getClass().getName()
                        + "#allocatedBitmapVirtualVolume");
    }
    
    /**
     * Auto generated method signature
     * 
     * @param registerCACertificatesAndCRLs
     */
    
    public RegisterCACertificatesAndCRLsResponse registerCACertificatesAndCRLs(
            RegisterCACertificatesAndCRLs registerCACertificatesAndCRLs) 
            throws 
        VasaProviderBusy, InvalidCertificate, InvalidLogin, InvalidSession,
        StorageFault {
        // TODO : fill this with the necessary business logic
        throw new UnsupportedOperationException(
                "Please implement " + this.getClass().getName()
                        + "#registerCACertificatesAndCRLs");
    }
    
    /**
     * Auto generated method signature
     * 
     * @param activateProvider
     */
    
    public void activateProvider(ActivateProvider activateProvider)
            throws VasaProviderBusy, 
        InvalidArgument, InvalidSession, StorageFault {
        // TODO : fill this with the necessary business logic
    }
    
    /**
     * Auto generated method signature
     * 
     * @param updateVirtualVolumeMetaData
     */
    
    public void updateVirtualVolumeMetaData(
            UpdateVirtualVolumeMetaData updateVirtualVolumeMetaData)
            throws NotImplemented,
        PermissionDenied, VasaProviderBusy, InvalidArgument, NotFound,
        InvalidSession, StorageFault, InactiveProvider {
        // TODO : fill this with the necessary business logic
    }
    
    /**
     * Auto generated method signature
     * 
     * @param cloneVirtualVolume
     */
    
    public CloneVirtualVolumeResponse cloneVirtualVolume(
            CloneVirtualVolume cloneVirtualVolume) 
            throws NotImplemented, NotSupported,
        PermissionDenied, VasaProviderBusy, ResourceInUse, InvalidProfile,
        InvalidArgument, NotFound, InvalidSession, OutOfResource, StorageFault,
        InactiveProvider {
        // TODO : fill this with the necessary business logic
        throw new UnsupportedOperationException(
                "Please implement " + this.getClass().getName()
                        + "#cloneVirtualVolume");
    }
    
    /**
     * Auto generated method signature
     */
    
    public QueryCatalogResponse queryCatalog() throws
        InvalidSession, StorageFault {
        // TODO : fill this with the necessary business logic
        throw new UnsupportedOperationException(
                "Please implement " + this.getClass().getName()
                        + "#queryCatalog");
    }
    
    /**
     * Auto generated method signature
     * 
     * @param updateStorageProfileForVirtualVolume
     */
    
    public UpdateStorageProfileForVirtualVolumeResponse updateStorageProfileForVirtualVolume(
            UpdateStorageProfileForVirtualVolume updateStorageProfileForVirtualVolume) 
            throws NotSupported,
        PermissionDenied, VasaProviderBusy, ResourceInUse, InvalidProfile,
        InvalidArgument, NotFound, InvalidSession, OutOfResource, StorageFault,
        InactiveProvider {
        // TODO : fill this with the necessary business logic
        throw new UnsupportedOperationException(
                "Please implement " + this.getClass().getName()
                        + "#updateStorageProfileForVirtualVolume");
    }
    
    /**
     * Auto generated method signature
     * 
     * @param registerVASACertificate
     */
    
    public RegisterVASACertificateResponse registerVASACertificate(
            RegisterVASACertificate registerVASACertificate) 
            throws 
        InvalidCertificate, InvalidLogin, InvalidSession, StorageFault {
        // TODO : fill this with the necessary business logic
        throw new UnsupportedOperationException(
                "Please implement " + this.getClass().getName()
                        + "#registerVASACertificate");
    }
    
    /**
     * Auto generated method signature
     * 
     * @param unbindVirtualVolume
     */
    
    public UnbindVirtualVolumeResponse unbindVirtualVolume(
            UnbindVirtualVolume unbindVirtualVolume) 
            throws NotImplemented, VasaProviderBusy,
        TooMany, InvalidArgument, NotFound, InvalidSession, StorageFault, InactiveProvider {
        // TODO : fill this with the necessary business logic
        throw new UnsupportedOperationException(
                "Please implement " + this.getClass().getName()
                        + "#unbindVirtualVolume");
    }
    
    /**
     * Auto generated method signature
     */
    
    public QueryCACertificatesResponse queryCACertificates() 
    		throws
        VasaProviderBusy, InvalidSession, StorageFault {
        // TODO : fill this with the necessary business logic
        throw new UnsupportedOperationException(
                "Please implement " + this.getClass().getName()
                        + "#queryCACertificates");
    }
    
    /**
     * Auto generated method signature
     * 
     * @param queryUniqueIdentifiersForLuns
     */
    
    public QueryUniqueIdentifiersForLunsResponse queryUniqueIdentifiersForLuns(
            QueryUniqueIdentifiersForLuns queryUniqueIdentifiersForLuns) 
            throws NotImplemented, InvalidArgument,
        NotFound, InvalidSession, StorageFault {
        // TODO : fill this with the necessary business logic
        throw new UnsupportedOperationException(
                "Please implement " + this.getClass().getName()
                        + "#queryUniqueIdentifiersForLuns");
    }
    
    /**
     * Auto generated method signature
     * 
     * @param revertVirtualVolume
     */
    
    public RevertVirtualVolumeResponse revertVirtualVolume(
            RevertVirtualVolume revertVirtualVolume) 
            throws NotImplemented, NotSupported,
        PermissionDenied, VasaProviderBusy, ResourceInUse, InvalidArgument,
        NotFound, InvalidSession, StorageFault, IncompatibleVolume, InactiveProvider {
        // TODO : fill this with the necessary business logic
        throw new UnsupportedOperationException(
                "Please implement " + this.getClass().getName()
                        + "#revertVirtualVolume");
    }
    
    /**
     * Auto generated method signature
     * 
     * @param fastCloneVirtualVolume
     */
    
    public FastCloneVirtualVolumeResponse fastCloneVirtualVolume(
            FastCloneVirtualVolume fastCloneVirtualVolume) 
            throws NotImplemented, SnapshotTooMany,
        NotSupported, PermissionDenied, VasaProviderBusy, ResourceInUse,
        InvalidProfile, InvalidArgument, NotFound, InvalidSession,
        OutOfResource, StorageFault, InactiveProvider {
        // TODO : fill this with the necessary business logic
        throw new UnsupportedOperationException(
                "Please implement " + this.getClass().getName()
                        + "#fastCloneVirtualVolume");
    }
    
    /**
     * Auto generated method signature
     * 
     * @param queryDrsMigrationCapabilityForPerformanceEx
     */
    
    public QueryDrsMigrationCapabilityForPerformanceExResponse queryDrsMigrationCapabilityForPerformanceEx(
            QueryDrsMigrationCapabilityForPerformanceEx queryDrsMigrationCapabilityForPerformanceEx) 
            throws NotImplemented,
        VasaProviderBusy, InvalidArgument, InvalidSession, StorageFault, InactiveProvider {
        // TODO : fill this with the necessary business logic
        throw new UnsupportedOperationException(
                "Please implement " + this.getClass().getName()
                        + "#queryDrsMigrationCapabilityForPerformanceEx");
    }
    
    /**
     * Auto generated method signature
     * 
     * @param setContext
     */
    
    public SetContextResponse setContext(SetContext setContext)
            throws InvalidArgument, InvalidSession, StorageFault {
        // TODO : fill this with the necessary business logic
        throw new UnsupportedOperationException(
                "Please implement " + this.getClass().getName()
                        + "#setContext");
    }
    
    /**
     * Auto generated method signature
     * 
     * @param queryStorageFileSystems
     */
    
    public QueryStorageFileSystemsResponse queryStorageFileSystems(
            QueryStorageFileSystems queryStorageFileSystems) 
            throws NotImplemented, InvalidArgument,
        InvalidSession, StorageFault {
        // TODO : fill this with the necessary business logic
        throw new UnsupportedOperationException(
                "Please implement " + this.getClass().getName()
                        + "#queryStorageFileSystems");
    }
    
    /**
     * Auto generated method signature
     * 
     * @param setStorageContainerContext
     */
    
    public SetStorageContainerContextResponse setStorageContainerContext(
            SetStorageContainerContext setStorageContainerContext) 
            throws NotImplemented, VasaProviderBusy,
        InvalidArgument, NotFound, InvalidSession, StorageFault, InactiveProvider {
        // TODO : fill this with the necessary business logic
        throw new UnsupportedOperationException(
                "Please implement " + this.getClass().getName()
                        + "#setStorageContainerContext");
    }
    
    /**
     * Auto generated method signature
     * 
     * @param spaceStatsForStorageContainer
     */
    
    public SpaceStatsForStorageContainerResponse spaceStatsForStorageContainer(
            SpaceStatsForStorageContainer spaceStatsForStorageContainer) 
            throws NotImplemented, VasaProviderBusy,
        InvalidArgument, NotFound, InvalidSession, StorageFault, InactiveProvider {
        // TODO : fill this with the necessary business logic
        throw new UnsupportedOperationException(
                "Please implement " + this.getClass().getName()
                        + "#spaceStatsForStorageContainer");
    }
    
    /**
     * Auto generated method signature
     * 
     * @param registerCASignedProviderCertificate
     */
    
    public void registerCASignedProviderCertificate(
            RegisterCASignedProviderCertificate registerCASignedProviderCertificate)
            throws PermissionDenied, VasaProviderBusy,
        InvalidCertificate, InvalidSession, StorageFault {
        // TODO : fill this with the necessary business logic
    }
    
    /**
     * Auto generated method signature
     * 
     * @param unbindAllVirtualVolumesFromHost
     */
    
    public void unbindAllVirtualVolumesFromHost(
            UnbindAllVirtualVolumesFromHost unbindAllVirtualVolumesFromHost)
            throws NotImplemented, VasaProviderBusy,
        InvalidArgument, NotFound, InvalidSession, StorageFault, InactiveProvider {
        // TODO : fill this with the necessary business logic
    }
    
    /**
     * Auto generated method signature
     * 
     * @param deleteVirtualVolume
     */
    
    public void deleteVirtualVolume(DeleteVirtualVolume deleteVirtualVolume)
            throws NotImplemented, PermissionDenied, VasaProviderBusy, ResourceInUse,
        InvalidArgument, NotFound, InvalidSession, StorageFault, InactiveProvider {
        // TODO : fill this with the necessary business logic
    }
    
    /**
     * Auto generated method signature
     * 
     * @param getAlarms
     */
    
    public GetAlarmsResponse getAlarms(GetAlarms getAlarms)
            throws LostAlarm, InvalidArgument, InvalidSession, StorageFault {
        // TODO : fill this with the necessary business logic
        throw new UnsupportedOperationException(
                "Please implement " + this.getClass().getName()
                        + "#getAlarms");
    }
    
    /**
     * Auto generated method signature
     * 
     * @param queryStorageContainerForArray
     */
    
    public QueryStorageContainerForArrayResponse queryStorageContainerForArray(
            QueryStorageContainerForArray queryStorageContainerForArray) 
            throws NotImplemented, VasaProviderBusy,
        InvalidArgument, NotFound, InvalidSession, StorageFault, InactiveProvider {
        // TODO : fill this with the necessary business logic
        throw new UnsupportedOperationException(
                "Please implement " + this.getClass().getName()
                        + "#queryStorageContainerForArray");
    }
    
    /**
     * Auto generated method signature
     * 
     * @param queryStoragePorts
     */
    
    public QueryStoragePortsResponse queryStoragePorts(
            QueryStoragePorts queryStoragePorts) 
            throws NotImplemented, InvalidArgument,
        InvalidSession, StorageFault {
        // TODO : fill this with the necessary business logic
        throw new UnsupportedOperationException(
                "Please implement " + this.getClass().getName()
                        + "#queryStoragePorts");
    }
    
    /**
     * Auto generated method signature
     * 
     * @param queryComplianceResult
     */
    
    public QueryComplianceResultResponse queryComplianceResult(
            QueryComplianceResult queryComplianceResult) 
            throws VasaProviderBusy, InvalidArgument,
        NotFound, InvalidSession, StorageFault, InactiveProvider {
        // TODO : fill this with the necessary business logic
        throw new UnsupportedOperationException(
                "Please implement " + this.getClass().getName()
                        + "#queryComplianceResult");
    }
    
    /**
     * Auto generated method signature
     * 
     * @param unbindVirtualVolumeFromAllHost
     */
    
    public UnbindVirtualVolumeFromAllHostResponse unbindVirtualVolumeFromAllHost(
            UnbindVirtualVolumeFromAllHost unbindVirtualVolumeFromAllHost) 
            throws NotImplemented, VasaProviderBusy,
        TooMany, InvalidArgument, NotFound, InvalidSession, StorageFault, InactiveProvider {
        // TODO : fill this with the necessary business logic
        throw new UnsupportedOperationException(
                "Please implement " + this.getClass().getName()
                        + "#unbindVirtualVolumeFromAllHost");
    }
    
    /**
     * Auto generated method signature
     * 
     * @param unsharedBitmapVirtualVolume
     */
    
    public UnsharedBitmapVirtualVolumeResponse unsharedBitmapVirtualVolume(
            UnsharedBitmapVirtualVolume unsharedBitmapVirtualVolume) 
            throws NotImplemented, 
        NotSupported, VasaProviderBusy, InvalidArgument, NotFound, 
        InvalidSession, StorageFault, IncompatibleVolume, InactiveProvider {
        // TODO : fill this with the necessary business logic
        throw new UnsupportedOperationException(
                "Please implement " + this.getClass().getName()
                        + "#unsharedBitmapVirtualVolume");
    }
    
    /**
     * Auto generated method signature
     * 
     * @param bindVirtualVolume
     */
    
    public BindVirtualVolumeResponse bindVirtualVolume(
            BindVirtualVolume bindVirtualVolume) 
            throws NotImplemented, PermissionDenied,
        VasaProviderBusy, TooMany, InvalidArgument, InvalidSession, StorageFault, InactiveProvider {
        // TODO : fill this with the necessary business logic
        throw new UnsupportedOperationException(
                "Please implement " + this.getClass().getName() + "#bindVirtualVolume");
    }
    
    /**
     * Auto generated method signature
     * 
     * @param queryAssociatedStatisticsForEntity
     */
    
    public QueryAssociatedStatisticsForEntityResponse queryAssociatedStatisticsForEntity(
            QueryAssociatedStatisticsForEntity queryAssociatedStatisticsForEntity) 
            throws NotImplemented, VasaProviderBusy,
        TooMany, InvalidArgument, InvalidStatisticsContext, InvalidSession, StorageFault, InactiveProvider {
        // TODO : fill this with the necessary business logic
        throw new UnsupportedOperationException(
                "Please implement " + this.getClass().getName()
                        + "#queryAssociatedStatisticsForEntity");
    }
    
    /**
     * Auto generated method signature
     * 
     * @param queryArrays
     */
    
    public QueryArraysResponse queryArrays(QueryArrays queryArrays)
            throws InvalidArgument, InvalidSession, StorageFault {
        // TODO : fill this with the necessary business logic
        throw new UnsupportedOperationException(
                "Please implement " + this.getClass().getName()
                        + "#queryArrays");
    }
    
    /**
     * Auto generated method signature
     * 
     * @param cancelBindingChange
     */
    
    public CancelBindingChangeResponse cancelBindingChange(
            CancelBindingChange cancelBindingChange) 
            throws NotImplemented, VasaProviderBusy,
        InvalidArgument, NotFound, InvalidSession, StorageFault, InactiveProvider {
        // TODO : fill this with the necessary business logic
        throw new UnsupportedOperationException(
                "Please implement " + this.getClass().getName()
                        + "#cancelBindingChange");
    }
    
    /**
     * Auto generated method signature
     * 
     * @param getNumberOfEntities
     */
    
    public GetNumberOfEntitiesResponse getNumberOfEntities(
            GetNumberOfEntities getNumberOfEntities) 
            throws InvalidArgument,
        InvalidSession, StorageFault {
        // TODO : fill this with the necessary business logic
        throw new UnsupportedOperationException(
                "Please implement " + this.getClass().getName()
                        + "#getNumberOfEntities");
    }
    
    /**
     * Auto generated method signature
     * 
     * @param getTaskUpdate
     */
    
    public GetTaskUpdateResponse getTaskUpdate(GetTaskUpdate getTaskUpdate)
            throws NotImplemented, VasaProviderBusy, InvalidArgument, NotFound,
        InvalidSession, StorageFault, InactiveProvider {
        // TODO : fill this with the necessary business logic
        throw new UnsupportedOperationException(
                "Please implement " + this.getClass().getName()
                        + "#getTaskUpdate");
    }
    
}
