package com.vmware.vim.vasa._2_0;

/**
 * Client stub of the vasaService: one method per operation, sending the request bean and
 * returning the reply bean, or throwing the declared fault that the reply carries.
 */
public class VasaServiceStub extends com.vmware.vim.vasa.AdbServiceStub {

    private static final String[] OPERATIONS = {"queryUniqueIdentifiersForFileSystems", "activateProviderEx", "queryAssociatedStatisticsManifestForArray", "queryDefaultProfileForStorageContainer", "copyDiffsToVirtualVolume", "prepareToSnapshotVirtualVolume", "queryCapabilityProfile", "prepareForBindingChange", "resizeVirtualVolume", "setStatisticsContext", "refreshCACertificatesAndCRLs", "queryCapabilityProfileForResource", "queryAssociatedLunsForPort", "cancelTask", "unsharedChunksVirtualVolume", "queryCapabilityMetadata", "queryAssociatedCapabilityForFileSystem", "unregisterVASACertificate", "queryProtocolEndpointForArray", "setPEContext", "queryAssociatedCapabilityForLun", "queryVirtualVolume", "queryBackingStoragePools", "queryProtocolEndpoint", "getEvents", "queryUniqueIdentifiersForEntity", "bindingChangeComplete", "queryCACertificateRevocationLists", "queryDRSMigrationCapabilityForPerformance", "queryStorageProcessors", "queryAssociatedProcessorsForArray", "queryAssociatedPortsForProcessor", "queryStorageLuns", "spaceStatsForVirtualVolume", "queryStorageContainer", "requestCSR", "snapshotVirtualVolume", "createVirtualVolume", "queryVirtualVolumeInfo", "getCurrentTask", "queryStorageCapabilities", "allocatedBitmapVirtualVolume", "registerCACertificatesAndCRLs", "activateProvider", "updateVirtualVolumeMetaData", "cloneVirtualVolume", "queryCatalog", "updateStorageProfileForVirtualVolume", "registerVASACertificate", "unbindVirtualVolume", "queryCACertificates", "queryUniqueIdentifiersForLuns", "revertVirtualVolume", "fastCloneVirtualVolume", "queryDrsMigrationCapabilityForPerformanceEx", "setContext", "queryStorageFileSystems", "setStorageContainerContext", "spaceStatsForStorageContainer", "registerCASignedProviderCertificate", "unbindAllVirtualVolumesFromHost", "deleteVirtualVolume", "getAlarms", "queryStorageContainerForArray", "queryStoragePorts", "queryComplianceResult", "unbindVirtualVolumeFromAllHost", "unsharedBitmapVirtualVolume", "bindVirtualVolume", "queryAssociatedStatisticsForEntity", "queryArrays", "cancelBindingChange", "getNumberOfEntities", "getTaskUpdate"};

    public VasaServiceStub(org.apache.axis2.context.ConfigurationContext configurationContext, java.lang.String targetEndpoint)
            throws org.apache.axis2.AxisFault {
        super(configurationContext, targetEndpoint, OPERATIONS);
    }

    public com.vmware.vim.vasa._2_0.xsd.QueryUniqueIdentifiersForFileSystemsResponse queryUniqueIdentifiersForFileSystems(com.vmware.vim.vasa._2_0.xsd.QueryUniqueIdentifiersForFileSystems queryUniqueIdentifiersForFileSystems)
            throws java.rmi.RemoteException, com.vmware.vim.vasa._2_0.NotImplemented, com.vmware.vim.vasa._2_0.InvalidArgument, com.vmware.vim.vasa._2_0.NotFound, com.vmware.vim.vasa._2_0.InvalidSession, com.vmware.vim.vasa._2_0.StorageFault {
        try {
            return invoke("queryUniqueIdentifiersForFileSystems", queryUniqueIdentifiersForFileSystems, com.vmware.vim.vasa._2_0.xsd.QueryUniqueIdentifiersForFileSystems.MY_QNAME, com.vmware.vim.vasa._2_0.xsd.QueryUniqueIdentifiersForFileSystemsResponse.class);
        } catch (com.vmware.vim.vasa._2_0.NotImplemented | com.vmware.vim.vasa._2_0.InvalidArgument | com.vmware.vim.vasa._2_0.NotFound | com.vmware.vim.vasa._2_0.InvalidSession | com.vmware.vim.vasa._2_0.StorageFault e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa._2_0.xsd.ActivateProviderExResponse activateProviderEx(com.vmware.vim.vasa._2_0.xsd.ActivateProviderEx activateProviderEx)
            throws java.rmi.RemoteException, com.vmware.vim.vasa._2_0.VasaProviderBusy, com.vmware.vim.vasa._2_0.InvalidArgument, com.vmware.vim.vasa._2_0.ActivateProviderFailed, com.vmware.vim.vasa._2_0.InvalidSession, com.vmware.vim.vasa._2_0.StorageFault {
        try {
            return invoke("activateProviderEx", activateProviderEx, com.vmware.vim.vasa._2_0.xsd.ActivateProviderEx.MY_QNAME, com.vmware.vim.vasa._2_0.xsd.ActivateProviderExResponse.class);
        } catch (com.vmware.vim.vasa._2_0.VasaProviderBusy | com.vmware.vim.vasa._2_0.InvalidArgument | com.vmware.vim.vasa._2_0.ActivateProviderFailed | com.vmware.vim.vasa._2_0.InvalidSession | com.vmware.vim.vasa._2_0.StorageFault e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa._2_0.xsd.QueryAssociatedStatisticsManifestForArrayResponse queryAssociatedStatisticsManifestForArray(com.vmware.vim.vasa._2_0.xsd.QueryAssociatedStatisticsManifestForArray queryAssociatedStatisticsManifestForArray)
            throws java.rmi.RemoteException, com.vmware.vim.vasa._2_0.NotImplemented, com.vmware.vim.vasa._2_0.VasaProviderBusy, com.vmware.vim.vasa._2_0.InvalidArgument, com.vmware.vim.vasa._2_0.InvalidSession, com.vmware.vim.vasa._2_0.StorageFault, com.vmware.vim.vasa._2_0.InactiveProvider {
        try {
            return invoke("queryAssociatedStatisticsManifestForArray", queryAssociatedStatisticsManifestForArray, com.vmware.vim.vasa._2_0.xsd.QueryAssociatedStatisticsManifestForArray.MY_QNAME, com.vmware.vim.vasa._2_0.xsd.QueryAssociatedStatisticsManifestForArrayResponse.class);
        } catch (com.vmware.vim.vasa._2_0.NotImplemented | com.vmware.vim.vasa._2_0.VasaProviderBusy | com.vmware.vim.vasa._2_0.InvalidArgument | com.vmware.vim.vasa._2_0.InvalidSession | com.vmware.vim.vasa._2_0.StorageFault | com.vmware.vim.vasa._2_0.InactiveProvider e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa._2_0.xsd.QueryDefaultProfileForStorageContainerResponse queryDefaultProfileForStorageContainer(com.vmware.vim.vasa._2_0.xsd.QueryDefaultProfileForStorageContainer queryDefaultProfileForStorageContainer)
            throws java.rmi.RemoteException, com.vmware.vim.vasa._2_0.VasaProviderBusy, com.vmware.vim.vasa._2_0.InvalidArgument, com.vmware.vim.vasa._2_0.NotFound, com.vmware.vim.vasa._2_0.InvalidSession, com.vmware.vim.vasa._2_0.StorageFault, com.vmware.vim.vasa._2_0.InactiveProvider {
        try {
            return invoke("queryDefaultProfileForStorageContainer", queryDefaultProfileForStorageContainer, com.vmware.vim.vasa._2_0.xsd.QueryDefaultProfileForStorageContainer.MY_QNAME, com.vmware.vim.vasa._2_0.xsd.QueryDefaultProfileForStorageContainerResponse.class);
        } catch (com.vmware.vim.vasa._2_0.VasaProviderBusy | com.vmware.vim.vasa._2_0.InvalidArgument | com.vmware.vim.vasa._2_0.NotFound | com.vmware.vim.vasa._2_0.InvalidSession | com.vmware.vim.vasa._2_0.StorageFault | com.vmware.vim.vasa._2_0.InactiveProvider e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa._2_0.xsd.CopyDiffsToVirtualVolumeResponse copyDiffsToVirtualVolume(com.vmware.vim.vasa._2_0.xsd.CopyDiffsToVirtualVolume copyDiffsToVirtualVolume)
            throws java.rmi.RemoteException, com.vmware.vim.vasa._2_0.NotImplemented, com.vmware.vim.vasa._2_0.NotSupported, com.vmware.vim.vasa._2_0.PermissionDenied, com.vmware.vim.vasa._2_0.VasaProviderBusy, com.vmware.vim.vasa._2_0.ResourceInUse, com.vmware.vim.vasa._2_0.InvalidArgument, com.vmware.vim.vasa._2_0.NotFound, com.vmware.vim.vasa._2_0.InvalidSession, com.vmware.vim.vasa._2_0.StorageFault, com.vmware.vim.vasa._2_0.IncompatibleVolume, com.vmware.vim.vasa._2_0.InactiveProvider {
        try {
            return invoke("copyDiffsToVirtualVolume", copyDiffsToVirtualVolume, com.vmware.vim.vasa._2_0.xsd.CopyDiffsToVirtualVolume.MY_QNAME, com.vmware.vim.vasa._2_0.xsd.CopyDiffsToVirtualVolumeResponse.class);
        } catch (com.vmware.vim.vasa._2_0.NotImplemented | com.vmware.vim.vasa._2_0.NotSupported | com.vmware.vim.vasa._2_0.PermissionDenied | com.vmware.vim.vasa._2_0.VasaProviderBusy | com.vmware.vim.vasa._2_0.ResourceInUse | com.vmware.vim.vasa._2_0.InvalidArgument | com.vmware.vim.vasa._2_0.NotFound | com.vmware.vim.vasa._2_0.InvalidSession | com.vmware.vim.vasa._2_0.StorageFault | com.vmware.vim.vasa._2_0.IncompatibleVolume | com.vmware.vim.vasa._2_0.InactiveProvider e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa._2_0.xsd.PrepareToSnapshotVirtualVolumeResponse prepareToSnapshotVirtualVolume(com.vmware.vim.vasa._2_0.xsd.PrepareToSnapshotVirtualVolume prepareToSnapshotVirtualVolume)
            throws java.rmi.RemoteException, com.vmware.vim.vasa._2_0.NotImplemented, com.vmware.vim.vasa._2_0.SnapshotTooMany, com.vmware.vim.vasa._2_0.NotSupported, com.vmware.vim.vasa._2_0.PermissionDenied, com.vmware.vim.vasa._2_0.VasaProviderBusy, com.vmware.vim.vasa._2_0.ResourceInUse, com.vmware.vim.vasa._2_0.InvalidProfile, com.vmware.vim.vasa._2_0.InvalidArgument, com.vmware.vim.vasa._2_0.NotFound, com.vmware.vim.vasa._2_0.InvalidSession, com.vmware.vim.vasa._2_0.OutOfResource, com.vmware.vim.vasa._2_0.StorageFault, com.vmware.vim.vasa._2_0.InactiveProvider {
        try {
            return invoke("prepareToSnapshotVirtualVolume", prepareToSnapshotVirtualVolume, com.vmware.vim.vasa._2_0.xsd.PrepareToSnapshotVirtualVolume.MY_QNAME, com.vmware.vim.vasa._2_0.xsd.PrepareToSnapshotVirtualVolumeResponse.class);
        } catch (com.vmware.vim.vasa._2_0.NotImplemented | com.vmware.vim.vasa._2_0.SnapshotTooMany | com.vmware.vim.vasa._2_0.NotSupported | com.vmware.vim.vasa._2_0.PermissionDenied | com.vmware.vim.vasa._2_0.VasaProviderBusy | com.vmware.vim.vasa._2_0.ResourceInUse | com.vmware.vim.vasa._2_0.InvalidProfile | com.vmware.vim.vasa._2_0.InvalidArgument | com.vmware.vim.vasa._2_0.NotFound | com.vmware.vim.vasa._2_0.InvalidSession | com.vmware.vim.vasa._2_0.OutOfResource | com.vmware.vim.vasa._2_0.StorageFault | com.vmware.vim.vasa._2_0.InactiveProvider e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa._2_0.xsd.QueryCapabilityProfileResponse queryCapabilityProfile(com.vmware.vim.vasa._2_0.xsd.QueryCapabilityProfile queryCapabilityProfile)
            throws java.rmi.RemoteException, com.vmware.vim.vasa._2_0.VasaProviderBusy, com.vmware.vim.vasa._2_0.NotFound, com.vmware.vim.vasa._2_0.InvalidSession, com.vmware.vim.vasa._2_0.StorageFault, com.vmware.vim.vasa._2_0.InactiveProvider {
        try {
            return invoke("queryCapabilityProfile", queryCapabilityProfile, com.vmware.vim.vasa._2_0.xsd.QueryCapabilityProfile.MY_QNAME, com.vmware.vim.vasa._2_0.xsd.QueryCapabilityProfileResponse.class);
        } catch (com.vmware.vim.vasa._2_0.VasaProviderBusy | com.vmware.vim.vasa._2_0.NotFound | com.vmware.vim.vasa._2_0.InvalidSession | com.vmware.vim.vasa._2_0.StorageFault | com.vmware.vim.vasa._2_0.InactiveProvider e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa._2_0.xsd.PrepareForBindingChangeResponse prepareForBindingChange(com.vmware.vim.vasa._2_0.xsd.PrepareForBindingChange prepareForBindingChange)
            throws java.rmi.RemoteException, com.vmware.vim.vasa._2_0.NotImplemented, com.vmware.vim.vasa._2_0.VasaProviderBusy, com.vmware.vim.vasa._2_0.InvalidArgument, com.vmware.vim.vasa._2_0.NotFound, com.vmware.vim.vasa._2_0.InvalidSession, com.vmware.vim.vasa._2_0.StorageFault, com.vmware.vim.vasa._2_0.InactiveProvider {
        try {
            return invoke("prepareForBindingChange", prepareForBindingChange, com.vmware.vim.vasa._2_0.xsd.PrepareForBindingChange.MY_QNAME, com.vmware.vim.vasa._2_0.xsd.PrepareForBindingChangeResponse.class);
        } catch (com.vmware.vim.vasa._2_0.NotImplemented | com.vmware.vim.vasa._2_0.VasaProviderBusy | com.vmware.vim.vasa._2_0.InvalidArgument | com.vmware.vim.vasa._2_0.NotFound | com.vmware.vim.vasa._2_0.InvalidSession | com.vmware.vim.vasa._2_0.StorageFault | com.vmware.vim.vasa._2_0.InactiveProvider e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa._2_0.xsd.ResizeVirtualVolumeResponse resizeVirtualVolume(com.vmware.vim.vasa._2_0.xsd.ResizeVirtualVolume resizeVirtualVolume)
            throws java.rmi.RemoteException, com.vmware.vim.vasa._2_0.NotImplemented, com.vmware.vim.vasa._2_0.NotSupported, com.vmware.vim.vasa._2_0.PermissionDenied, com.vmware.vim.vasa._2_0.VasaProviderBusy, com.vmware.vim.vasa._2_0.ResourceInUse, com.vmware.vim.vasa._2_0.InvalidArgument, com.vmware.vim.vasa._2_0.NotFound, com.vmware.vim.vasa._2_0.InvalidSession, com.vmware.vim.vasa._2_0.OutOfResource, com.vmware.vim.vasa._2_0.StorageFault, com.vmware.vim.vasa._2_0.InactiveProvider {
        try {
            return invoke("resizeVirtualVolume", resizeVirtualVolume, com.vmware.vim.vasa._2_0.xsd.ResizeVirtualVolume.MY_QNAME, com.vmware.vim.vasa._2_0.xsd.ResizeVirtualVolumeResponse.class);
        } catch (com.vmware.vim.vasa._2_0.NotImplemented | com.vmware.vim.vasa._2_0.NotSupported | com.vmware.vim.vasa._2_0.PermissionDenied | com.vmware.vim.vasa._2_0.VasaProviderBusy | com.vmware.vim.vasa._2_0.ResourceInUse | com.vmware.vim.vasa._2_0.InvalidArgument | com.vmware.vim.vasa._2_0.NotFound | com.vmware.vim.vasa._2_0.InvalidSession | com.vmware.vim.vasa._2_0.OutOfResource | com.vmware.vim.vasa._2_0.StorageFault | com.vmware.vim.vasa._2_0.InactiveProvider e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public void setStatisticsContext(com.vmware.vim.vasa._2_0.xsd.SetStatisticsContext setStatisticsContext)
            throws java.rmi.RemoteException, com.vmware.vim.vasa._2_0.NotImplemented, com.vmware.vim.vasa._2_0.VasaProviderBusy, com.vmware.vim.vasa._2_0.InvalidArgument, com.vmware.vim.vasa._2_0.InvalidStatisticsContext, com.vmware.vim.vasa._2_0.InvalidSession, com.vmware.vim.vasa._2_0.StorageFault, com.vmware.vim.vasa._2_0.InactiveProvider {
        try {
            invoke("setStatisticsContext", setStatisticsContext, com.vmware.vim.vasa._2_0.xsd.SetStatisticsContext.MY_QNAME, null);
        } catch (com.vmware.vim.vasa._2_0.NotImplemented | com.vmware.vim.vasa._2_0.VasaProviderBusy | com.vmware.vim.vasa._2_0.InvalidArgument | com.vmware.vim.vasa._2_0.InvalidStatisticsContext | com.vmware.vim.vasa._2_0.InvalidSession | com.vmware.vim.vasa._2_0.StorageFault | com.vmware.vim.vasa._2_0.InactiveProvider e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public void refreshCACertificatesAndCRLs(com.vmware.vim.vasa._2_0.xsd.RefreshCACertificatesAndCRLs refreshCACertificatesAndCRLs)
            throws java.rmi.RemoteException, com.vmware.vim.vasa._2_0.PermissionDenied, com.vmware.vim.vasa._2_0.VasaProviderBusy, com.vmware.vim.vasa._2_0.InvalidCertificate, com.vmware.vim.vasa._2_0.InvalidSession, com.vmware.vim.vasa._2_0.StorageFault {
        try {
            invoke("refreshCACertificatesAndCRLs", refreshCACertificatesAndCRLs, com.vmware.vim.vasa._2_0.xsd.RefreshCACertificatesAndCRLs.MY_QNAME, null);
        } catch (com.vmware.vim.vasa._2_0.PermissionDenied | com.vmware.vim.vasa._2_0.VasaProviderBusy | com.vmware.vim.vasa._2_0.InvalidCertificate | com.vmware.vim.vasa._2_0.InvalidSession | com.vmware.vim.vasa._2_0.StorageFault e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa._2_0.xsd.QueryCapabilityProfileForResourceResponse queryCapabilityProfileForResource(com.vmware.vim.vasa._2_0.xsd.QueryCapabilityProfileForResource queryCapabilityProfileForResource)
            throws java.rmi.RemoteException, com.vmware.vim.vasa._2_0.VasaProviderBusy, com.vmware.vim.vasa._2_0.InvalidArgument, com.vmware.vim.vasa._2_0.NotFound, com.vmware.vim.vasa._2_0.InvalidSession, com.vmware.vim.vasa._2_0.StorageFault, com.vmware.vim.vasa._2_0.InactiveProvider {
        try {
            return invoke("queryCapabilityProfileForResource", queryCapabilityProfileForResource, com.vmware.vim.vasa._2_0.xsd.QueryCapabilityProfileForResource.MY_QNAME, com.vmware.vim.vasa._2_0.xsd.QueryCapabilityProfileForResourceResponse.class);
        } catch (com.vmware.vim.vasa._2_0.VasaProviderBusy | com.vmware.vim.vasa._2_0.InvalidArgument | com.vmware.vim.vasa._2_0.NotFound | com.vmware.vim.vasa._2_0.InvalidSession | com.vmware.vim.vasa._2_0.StorageFault | com.vmware.vim.vasa._2_0.InactiveProvider e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa._2_0.xsd.QueryAssociatedLunsForPortResponse queryAssociatedLunsForPort(com.vmware.vim.vasa._2_0.xsd.QueryAssociatedLunsForPort queryAssociatedLunsForPort)
            throws java.rmi.RemoteException, com.vmware.vim.vasa._2_0.NotImplemented, com.vmware.vim.vasa._2_0.InvalidArgument, com.vmware.vim.vasa._2_0.InvalidSession, com.vmware.vim.vasa._2_0.StorageFault {
        try {
            return invoke("queryAssociatedLunsForPort", queryAssociatedLunsForPort, com.vmware.vim.vasa._2_0.xsd.QueryAssociatedLunsForPort.MY_QNAME, com.vmware.vim.vasa._2_0.xsd.QueryAssociatedLunsForPortResponse.class);
        } catch (com.vmware.vim.vasa._2_0.NotImplemented | com.vmware.vim.vasa._2_0.InvalidArgument | com.vmware.vim.vasa._2_0.InvalidSession | com.vmware.vim.vasa._2_0.StorageFault e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public void cancelTask(com.vmware.vim.vasa._2_0.xsd.CancelTask cancelTask)
            throws java.rmi.RemoteException, com.vmware.vim.vasa._2_0.NotImplemented, com.vmware.vim.vasa._2_0.VasaProviderBusy, com.vmware.vim.vasa._2_0.InvalidArgument, com.vmware.vim.vasa._2_0.NotCancellable, com.vmware.vim.vasa._2_0.NotFound, com.vmware.vim.vasa._2_0.InvalidSession, com.vmware.vim.vasa._2_0.StorageFault, com.vmware.vim.vasa._2_0.InactiveProvider {
        try {
            invoke("cancelTask", cancelTask, com.vmware.vim.vasa._2_0.xsd.CancelTask.MY_QNAME, null);
        } catch (com.vmware.vim.vasa._2_0.NotImplemented | com.vmware.vim.vasa._2_0.VasaProviderBusy | com.vmware.vim.vasa._2_0.InvalidArgument | com.vmware.vim.vasa._2_0.NotCancellable | com.vmware.vim.vasa._2_0.NotFound | com.vmware.vim.vasa._2_0.InvalidSession | com.vmware.vim.vasa._2_0.StorageFault | com.vmware.vim.vasa._2_0.InactiveProvider e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa._2_0.xsd.UnsharedChunksVirtualVolumeResponse unsharedChunksVirtualVolume(com.vmware.vim.vasa._2_0.xsd.UnsharedChunksVirtualVolume unsharedChunksVirtualVolume)
            throws java.rmi.RemoteException, com.vmware.vim.vasa._2_0.NotImplemented, com.vmware.vim.vasa._2_0.NotSupported, com.vmware.vim.vasa._2_0.VasaProviderBusy, com.vmware.vim.vasa._2_0.InvalidArgument, com.vmware.vim.vasa._2_0.NotFound, com.vmware.vim.vasa._2_0.InvalidSession, com.vmware.vim.vasa._2_0.StorageFault, com.vmware.vim.vasa._2_0.IncompatibleVolume, com.vmware.vim.vasa._2_0.InactiveProvider {
        try {
            return invoke("unsharedChunksVirtualVolume", unsharedChunksVirtualVolume, com.vmware.vim.vasa._2_0.xsd.UnsharedChunksVirtualVolume.MY_QNAME, com.vmware.vim.vasa._2_0.xsd.UnsharedChunksVirtualVolumeResponse.class);
        } catch (com.vmware.vim.vasa._2_0.NotImplemented | com.vmware.vim.vasa._2_0.NotSupported | com.vmware.vim.vasa._2_0.VasaProviderBusy | com.vmware.vim.vasa._2_0.InvalidArgument | com.vmware.vim.vasa._2_0.NotFound | com.vmware.vim.vasa._2_0.InvalidSession | com.vmware.vim.vasa._2_0.StorageFault | com.vmware.vim.vasa._2_0.IncompatibleVolume | com.vmware.vim.vasa._2_0.InactiveProvider e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa._2_0.xsd.QueryCapabilityMetadataResponse queryCapabilityMetadata(com.vmware.vim.vasa._2_0.xsd.QueryCapabilityMetadata queryCapabilityMetadata)
            throws java.rmi.RemoteException, com.vmware.vim.vasa._2_0.VasaProviderBusy, com.vmware.vim.vasa._2_0.NotFound, com.vmware.vim.vasa._2_0.InvalidSession, com.vmware.vim.vasa._2_0.StorageFault, com.vmware.vim.vasa._2_0.InactiveProvider {
        try {
            return invoke("queryCapabilityMetadata", queryCapabilityMetadata, com.vmware.vim.vasa._2_0.xsd.QueryCapabilityMetadata.MY_QNAME, com.vmware.vim.vasa._2_0.xsd.QueryCapabilityMetadataResponse.class);
        } catch (com.vmware.vim.vasa._2_0.VasaProviderBusy | com.vmware.vim.vasa._2_0.NotFound | com.vmware.vim.vasa._2_0.InvalidSession | com.vmware.vim.vasa._2_0.StorageFault | com.vmware.vim.vasa._2_0.InactiveProvider e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa._2_0.xsd.QueryAssociatedCapabilityForFileSystemResponse queryAssociatedCapabilityForFileSystem(com.vmware.vim.vasa._2_0.xsd.QueryAssociatedCapabilityForFileSystem queryAssociatedCapabilityForFileSystem)
            throws java.rmi.RemoteException, com.vmware.vim.vasa._2_0.NotImplemented, com.vmware.vim.vasa._2_0.InvalidArgument, com.vmware.vim.vasa._2_0.InvalidSession, com.vmware.vim.vasa._2_0.StorageFault {
        try {
            return invoke("queryAssociatedCapabilityForFileSystem", queryAssociatedCapabilityForFileSystem, com.vmware.vim.vasa._2_0.xsd.QueryAssociatedCapabilityForFileSystem.MY_QNAME, com.vmware.vim.vasa._2_0.xsd.QueryAssociatedCapabilityForFileSystemResponse.class);
        } catch (com.vmware.vim.vasa._2_0.NotImplemented | com.vmware.vim.vasa._2_0.InvalidArgument | com.vmware.vim.vasa._2_0.InvalidSession | com.vmware.vim.vasa._2_0.StorageFault e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public void unregisterVASACertificate(com.vmware.vim.vasa._2_0.xsd.UnregisterVASACertificate unregisterVASACertificate)
            throws java.rmi.RemoteException, com.vmware.vim.vasa._2_0.InvalidCertificate, com.vmware.vim.vasa._2_0.InvalidSession, com.vmware.vim.vasa._2_0.StorageFault {
        try {
            invoke("unregisterVASACertificate", unregisterVASACertificate, com.vmware.vim.vasa._2_0.xsd.UnregisterVASACertificate.MY_QNAME, null);
        } catch (com.vmware.vim.vasa._2_0.InvalidCertificate | com.vmware.vim.vasa._2_0.InvalidSession | com.vmware.vim.vasa._2_0.StorageFault e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa._2_0.xsd.QueryProtocolEndpointForArrayResponse queryProtocolEndpointForArray(com.vmware.vim.vasa._2_0.xsd.QueryProtocolEndpointForArray queryProtocolEndpointForArray)
            throws java.rmi.RemoteException, com.vmware.vim.vasa._2_0.NotImplemented, com.vmware.vim.vasa._2_0.VasaProviderBusy, com.vmware.vim.vasa._2_0.InvalidArgument, com.vmware.vim.vasa._2_0.NotFound, com.vmware.vim.vasa._2_0.InvalidSession, com.vmware.vim.vasa._2_0.StorageFault, com.vmware.vim.vasa._2_0.InactiveProvider {
        try {
            return invoke("queryProtocolEndpointForArray", queryProtocolEndpointForArray, com.vmware.vim.vasa._2_0.xsd.QueryProtocolEndpointForArray.MY_QNAME, com.vmware.vim.vasa._2_0.xsd.QueryProtocolEndpointForArrayResponse.class);
        } catch (com.vmware.vim.vasa._2_0.NotImplemented | com.vmware.vim.vasa._2_0.VasaProviderBusy | com.vmware.vim.vasa._2_0.InvalidArgument | com.vmware.vim.vasa._2_0.NotFound | com.vmware.vim.vasa._2_0.InvalidSession | com.vmware.vim.vasa._2_0.StorageFault | com.vmware.vim.vasa._2_0.InactiveProvider e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public void setPEContext(com.vmware.vim.vasa._2_0.xsd.SetPEContext setPEContext)
            throws java.rmi.RemoteException, com.vmware.vim.vasa._2_0.NotImplemented, com.vmware.vim.vasa._2_0.VasaProviderBusy, com.vmware.vim.vasa._2_0.InvalidSession, com.vmware.vim.vasa._2_0.StorageFault {
        try {
            invoke("setPEContext", setPEContext, com.vmware.vim.vasa._2_0.xsd.SetPEContext.MY_QNAME, null);
        } catch (com.vmware.vim.vasa._2_0.NotImplemented | com.vmware.vim.vasa._2_0.VasaProviderBusy | com.vmware.vim.vasa._2_0.InvalidSession | com.vmware.vim.vasa._2_0.StorageFault e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa._2_0.xsd.QueryAssociatedCapabilityForLunResponse queryAssociatedCapabilityForLun(com.vmware.vim.vasa._2_0.xsd.QueryAssociatedCapabilityForLun queryAssociatedCapabilityForLun)
            throws java.rmi.RemoteException, com.vmware.vim.vasa._2_0.NotImplemented, com.vmware.vim.vasa._2_0.InvalidArgument, com.vmware.vim.vasa._2_0.InvalidSession, com.vmware.vim.vasa._2_0.StorageFault {
        try {
            return invoke("queryAssociatedCapabilityForLun", queryAssociatedCapabilityForLun, com.vmware.vim.vasa._2_0.xsd.QueryAssociatedCapabilityForLun.MY_QNAME, com.vmware.vim.vasa._2_0.xsd.QueryAssociatedCapabilityForLunResponse.class);
        } catch (com.vmware.vim.vasa._2_0.NotImplemented | com.vmware.vim.vasa._2_0.InvalidArgument | com.vmware.vim.vasa._2_0.InvalidSession | com.vmware.vim.vasa._2_0.StorageFault e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa._2_0.xsd.QueryVirtualVolumeResponse queryVirtualVolume(com.vmware.vim.vasa._2_0.xsd.QueryVirtualVolume queryVirtualVolume)
            throws java.rmi.RemoteException, com.vmware.vim.vasa._2_0.NotImplemented, com.vmware.vim.vasa._2_0.VasaProviderBusy, com.vmware.vim.vasa._2_0.InvalidArgument, com.vmware.vim.vasa._2_0.InvalidSession, com.vmware.vim.vasa._2_0.StorageFault, com.vmware.vim.vasa._2_0.InactiveProvider {
        try {
            return invoke("queryVirtualVolume", queryVirtualVolume, com.vmware.vim.vasa._2_0.xsd.QueryVirtualVolume.MY_QNAME, com.vmware.vim.vasa._2_0.xsd.QueryVirtualVolumeResponse.class);
        } catch (com.vmware.vim.vasa._2_0.NotImplemented | com.vmware.vim.vasa._2_0.VasaProviderBusy | com.vmware.vim.vasa._2_0.InvalidArgument | com.vmware.vim.vasa._2_0.InvalidSession | com.vmware.vim.vasa._2_0.StorageFault | com.vmware.vim.vasa._2_0.InactiveProvider e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa._2_0.xsd.QueryBackingStoragePoolsResponse queryBackingStoragePools(com.vmware.vim.vasa._2_0.xsd.QueryBackingStoragePools queryBackingStoragePools)
            throws java.rmi.RemoteException, com.vmware.vim.vasa._2_0.NotImplemented, com.vmware.vim.vasa._2_0.VasaProviderBusy, com.vmware.vim.vasa._2_0.InvalidArgument, com.vmware.vim.vasa._2_0.InvalidSession, com.vmware.vim.vasa._2_0.StorageFault, com.vmware.vim.vasa._2_0.InactiveProvider {
        try {
            return invoke("queryBackingStoragePools", queryBackingStoragePools, com.vmware.vim.vasa._2_0.xsd.QueryBackingStoragePools.MY_QNAME, com.vmware.vim.vasa._2_0.xsd.QueryBackingStoragePoolsResponse.class);
        } catch (com.vmware.vim.vasa._2_0.NotImplemented | com.vmware.vim.vasa._2_0.VasaProviderBusy | com.vmware.vim.vasa._2_0.InvalidArgument | com.vmware.vim.vasa._2_0.InvalidSession | com.vmware.vim.vasa._2_0.StorageFault | com.vmware.vim.vasa._2_0.InactiveProvider e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa._2_0.xsd.QueryProtocolEndpointResponse queryProtocolEndpoint(com.vmware.vim.vasa._2_0.xsd.QueryProtocolEndpoint queryProtocolEndpoint)
            throws java.rmi.RemoteException, com.vmware.vim.vasa._2_0.NotImplemented, com.vmware.vim.vasa._2_0.VasaProviderBusy, com.vmware.vim.vasa._2_0.InvalidSession, com.vmware.vim.vasa._2_0.StorageFault, com.vmware.vim.vasa._2_0.InactiveProvider {
        try {
            return invoke("queryProtocolEndpoint", queryProtocolEndpoint, com.vmware.vim.vasa._2_0.xsd.QueryProtocolEndpoint.MY_QNAME, com.vmware.vim.vasa._2_0.xsd.QueryProtocolEndpointResponse.class);
        } catch (com.vmware.vim.vasa._2_0.NotImplemented | com.vmware.vim.vasa._2_0.VasaProviderBusy | com.vmware.vim.vasa._2_0.InvalidSession | com.vmware.vim.vasa._2_0.StorageFault | com.vmware.vim.vasa._2_0.InactiveProvider e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa._2_0.xsd.GetEventsResponse getEvents(com.vmware.vim.vasa._2_0.xsd.GetEvents getEvents)
            throws java.rmi.RemoteException, com.vmware.vim.vasa._2_0.LostEvent, com.vmware.vim.vasa._2_0.InvalidArgument, com.vmware.vim.vasa._2_0.InvalidSession, com.vmware.vim.vasa._2_0.StorageFault {
        try {
            return invoke("getEvents", getEvents, com.vmware.vim.vasa._2_0.xsd.GetEvents.MY_QNAME, com.vmware.vim.vasa._2_0.xsd.GetEventsResponse.class);
        } catch (com.vmware.vim.vasa._2_0.LostEvent | com.vmware.vim.vasa._2_0.InvalidArgument | com.vmware.vim.vasa._2_0.InvalidSession | com.vmware.vim.vasa._2_0.StorageFault e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa._2_0.xsd.QueryUniqueIdentifiersForEntityResponse queryUniqueIdentifiersForEntity(com.vmware.vim.vasa._2_0.xsd.QueryUniqueIdentifiersForEntity queryUniqueIdentifiersForEntity)
            throws java.rmi.RemoteException, com.vmware.vim.vasa._2_0.InvalidArgument, com.vmware.vim.vasa._2_0.InvalidSession, com.vmware.vim.vasa._2_0.StorageFault {
        try {
            return invoke("queryUniqueIdentifiersForEntity", queryUniqueIdentifiersForEntity, com.vmware.vim.vasa._2_0.xsd.QueryUniqueIdentifiersForEntity.MY_QNAME, com.vmware.vim.vasa._2_0.xsd.QueryUniqueIdentifiersForEntityResponse.class);
        } catch (com.vmware.vim.vasa._2_0.InvalidArgument | com.vmware.vim.vasa._2_0.InvalidSession | com.vmware.vim.vasa._2_0.StorageFault e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa._2_0.xsd.BindingChangeCompleteResponse bindingChangeComplete(com.vmware.vim.vasa._2_0.xsd.BindingChangeComplete bindingChangeComplete)
            throws java.rmi.RemoteException, com.vmware.vim.vasa._2_0.NotImplemented, com.vmware.vim.vasa._2_0.VasaProviderBusy, com.vmware.vim.vasa._2_0.InvalidArgument, com.vmware.vim.vasa._2_0.NotFound, com.vmware.vim.vasa._2_0.InvalidSession, com.vmware.vim.vasa._2_0.StorageFault, com.vmware.vim.vasa._2_0.InactiveProvider {
        try {
            return invoke("bindingChangeComplete", bindingChangeComplete, com.vmware.vim.vasa._2_0.xsd.BindingChangeComplete.MY_QNAME, com.vmware.vim.vasa._2_0.xsd.BindingChangeCompleteResponse.class);
        } catch (com.vmware.vim.vasa._2_0.NotImplemented | com.vmware.vim.vasa._2_0.VasaProviderBusy | com.vmware.vim.vasa._2_0.InvalidArgument | com.vmware.vim.vasa._2_0.NotFound | com.vmware.vim.vasa._2_0.InvalidSession | com.vmware.vim.vasa._2_0.StorageFault | com.vmware.vim.vasa._2_0.InactiveProvider e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa._2_0.xsd.QueryCACertificateRevocationListsResponse queryCACertificateRevocationLists()
            throws java.rmi.RemoteException, com.vmware.vim.vasa._2_0.VasaProviderBusy, com.vmware.vim.vasa._2_0.InvalidSession, com.vmware.vim.vasa._2_0.StorageFault {
        try {
            return invoke("queryCACertificateRevocationLists", null, null, com.vmware.vim.vasa._2_0.xsd.QueryCACertificateRevocationListsResponse.class);
        } catch (com.vmware.vim.vasa._2_0.VasaProviderBusy | com.vmware.vim.vasa._2_0.InvalidSession | com.vmware.vim.vasa._2_0.StorageFault e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa._2_0.xsd.QueryDRSMigrationCapabilityForPerformanceResponse queryDRSMigrationCapabilityForPerformance(com.vmware.vim.vasa._2_0.xsd.QueryDRSMigrationCapabilityForPerformance queryDRSMigrationCapabilityForPerformance)
            throws java.rmi.RemoteException, com.vmware.vim.vasa._2_0.InvalidArgument, com.vmware.vim.vasa._2_0.NotFound, com.vmware.vim.vasa._2_0.InvalidSession, com.vmware.vim.vasa._2_0.StorageFault {
        try {
            return invoke("queryDRSMigrationCapabilityForPerformance", queryDRSMigrationCapabilityForPerformance, com.vmware.vim.vasa._2_0.xsd.QueryDRSMigrationCapabilityForPerformance.MY_QNAME, com.vmware.vim.vasa._2_0.xsd.QueryDRSMigrationCapabilityForPerformanceResponse.class);
        } catch (com.vmware.vim.vasa._2_0.InvalidArgument | com.vmware.vim.vasa._2_0.NotFound | com.vmware.vim.vasa._2_0.InvalidSession | com.vmware.vim.vasa._2_0.StorageFault e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa._2_0.xsd.QueryStorageProcessorsResponse queryStorageProcessors(com.vmware.vim.vasa._2_0.xsd.QueryStorageProcessors queryStorageProcessors)
            throws java.rmi.RemoteException, com.vmware.vim.vasa._2_0.NotImplemented, com.vmware.vim.vasa._2_0.InvalidArgument, com.vmware.vim.vasa._2_0.InvalidSession, com.vmware.vim.vasa._2_0.StorageFault {
        try {
            return invoke("queryStorageProcessors", queryStorageProcessors, com.vmware.vim.vasa._2_0.xsd.QueryStorageProcessors.MY_QNAME, com.vmware.vim.vasa._2_0.xsd.QueryStorageProcessorsResponse.class);
        } catch (com.vmware.vim.vasa._2_0.NotImplemented | com.vmware.vim.vasa._2_0.InvalidArgument | com.vmware.vim.vasa._2_0.InvalidSession | com.vmware.vim.vasa._2_0.StorageFault e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa._2_0.xsd.QueryAssociatedProcessorsForArrayResponse queryAssociatedProcessorsForArray(com.vmware.vim.vasa._2_0.xsd.QueryAssociatedProcessorsForArray queryAssociatedProcessorsForArray)
            throws java.rmi.RemoteException, com.vmware.vim.vasa._2_0.NotImplemented, com.vmware.vim.vasa._2_0.InvalidArgument, com.vmware.vim.vasa._2_0.InvalidSession, com.vmware.vim.vasa._2_0.StorageFault {
        try {
            return invoke("queryAssociatedProcessorsForArray", queryAssociatedProcessorsForArray, com.vmware.vim.vasa._2_0.xsd.QueryAssociatedProcessorsForArray.MY_QNAME, com.vmware.vim.vasa._2_0.xsd.QueryAssociatedProcessorsForArrayResponse.class);
        } catch (com.vmware.vim.vasa._2_0.NotImplemented | com.vmware.vim.vasa._2_0.InvalidArgument | com.vmware.vim.vasa._2_0.InvalidSession | com.vmware.vim.vasa._2_0.StorageFault e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa._2_0.xsd.QueryAssociatedPortsForProcessorResponse queryAssociatedPortsForProcessor(com.vmware.vim.vasa._2_0.xsd.QueryAssociatedPortsForProcessor queryAssociatedPortsForProcessor)
            throws java.rmi.RemoteException, com.vmware.vim.vasa._2_0.NotImplemented, com.vmware.vim.vasa._2_0.InvalidArgument, com.vmware.vim.vasa._2_0.InvalidSession, com.vmware.vim.vasa._2_0.StorageFault {
        try {
            return invoke("queryAssociatedPortsForProcessor", queryAssociatedPortsForProcessor, com.vmware.vim.vasa._2_0.xsd.QueryAssociatedPortsForProcessor.MY_QNAME, com.vmware.vim.vasa._2_0.xsd.QueryAssociatedPortsForProcessorResponse.class);
        } catch (com.vmware.vim.vasa._2_0.NotImplemented | com.vmware.vim.vasa._2_0.InvalidArgument | com.vmware.vim.vasa._2_0.InvalidSession | com.vmware.vim.vasa._2_0.StorageFault e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa._2_0.xsd.QueryStorageLunsResponse queryStorageLuns(com.vmware.vim.vasa._2_0.xsd.QueryStorageLuns queryStorageLuns)
            throws java.rmi.RemoteException, com.vmware.vim.vasa._2_0.NotImplemented, com.vmware.vim.vasa._2_0.InvalidArgument, com.vmware.vim.vasa._2_0.InvalidSession, com.vmware.vim.vasa._2_0.StorageFault {
        try {
            return invoke("queryStorageLuns", queryStorageLuns, com.vmware.vim.vasa._2_0.xsd.QueryStorageLuns.MY_QNAME, com.vmware.vim.vasa._2_0.xsd.QueryStorageLunsResponse.class);
        } catch (com.vmware.vim.vasa._2_0.NotImplemented | com.vmware.vim.vasa._2_0.InvalidArgument | com.vmware.vim.vasa._2_0.InvalidSession | com.vmware.vim.vasa._2_0.StorageFault e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa._2_0.xsd.SpaceStatsForVirtualVolumeResponse spaceStatsForVirtualVolume(com.vmware.vim.vasa._2_0.xsd.SpaceStatsForVirtualVolume spaceStatsForVirtualVolume)
            throws java.rmi.RemoteException, com.vmware.vim.vasa._2_0.NotImplemented, com.vmware.vim.vasa._2_0.VasaProviderBusy, com.vmware.vim.vasa._2_0.TooMany, com.vmware.vim.vasa._2_0.InvalidSession, com.vmware.vim.vasa._2_0.StorageFault, com.vmware.vim.vasa._2_0.InactiveProvider {
        try {
            return invoke("spaceStatsForVirtualVolume", spaceStatsForVirtualVolume, com.vmware.vim.vasa._2_0.xsd.SpaceStatsForVirtualVolume.MY_QNAME, com.vmware.vim.vasa._2_0.xsd.SpaceStatsForVirtualVolumeResponse.class);
        } catch (com.vmware.vim.vasa._2_0.NotImplemented | com.vmware.vim.vasa._2_0.VasaProviderBusy | com.vmware.vim.vasa._2_0.TooMany | com.vmware.vim.vasa._2_0.InvalidSession | com.vmware.vim.vasa._2_0.StorageFault | com.vmware.vim.vasa._2_0.InactiveProvider e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa._2_0.xsd.QueryStorageContainerResponse queryStorageContainer(com.vmware.vim.vasa._2_0.xsd.QueryStorageContainer queryStorageContainer)
            throws java.rmi.RemoteException, com.vmware.vim.vasa._2_0.NotImplemented, com.vmware.vim.vasa._2_0.VasaProviderBusy, com.vmware.vim.vasa._2_0.InvalidSession, com.vmware.vim.vasa._2_0.StorageFault {
        try {
            return invoke("queryStorageContainer", queryStorageContainer, com.vmware.vim.vasa._2_0.xsd.QueryStorageContainer.MY_QNAME, com.vmware.vim.vasa._2_0.xsd.QueryStorageContainerResponse.class);
        } catch (com.vmware.vim.vasa._2_0.NotImplemented | com.vmware.vim.vasa._2_0.VasaProviderBusy | com.vmware.vim.vasa._2_0.InvalidSession | com.vmware.vim.vasa._2_0.StorageFault e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa._2_0.xsd.RequestCSRResponse requestCSR()
            throws java.rmi.RemoteException, com.vmware.vim.vasa._2_0.PermissionDenied, com.vmware.vim.vasa._2_0.VasaProviderBusy, com.vmware.vim.vasa._2_0.InvalidSession, com.vmware.vim.vasa._2_0.StorageFault {
        try {
            return invoke("requestCSR", null, null, com.vmware.vim.vasa._2_0.xsd.RequestCSRResponse.class);
        } catch (com.vmware.vim.vasa._2_0.PermissionDenied | com.vmware.vim.vasa._2_0.VasaProviderBusy | com.vmware.vim.vasa._2_0.InvalidSession | com.vmware.vim.vasa._2_0.StorageFault e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa._2_0.xsd.SnapshotVirtualVolumeResponse snapshotVirtualVolume(com.vmware.vim.vasa._2_0.xsd.SnapshotVirtualVolume snapshotVirtualVolume)
            throws java.rmi.RemoteException, com.vmware.vim.vasa._2_0.NotImplemented, com.vmware.vim.vasa._2_0.Timeout, com.vmware.vim.vasa._2_0.NotSupported, com.vmware.vim.vasa._2_0.PermissionDenied, com.vmware.vim.vasa._2_0.VasaProviderBusy, com.vmware.vim.vasa._2_0.TooMany, com.vmware.vim.vasa._2_0.ResourceInUse, com.vmware.vim.vasa._2_0.InvalidArgument, com.vmware.vim.vasa._2_0.NotFound, com.vmware.vim.vasa._2_0.InvalidSession, com.vmware.vim.vasa._2_0.StorageFault, com.vmware.vim.vasa._2_0.InactiveProvider {
        try {
            return invoke("snapshotVirtualVolume", snapshotVirtualVolume, com.vmware.vim.vasa._2_0.xsd.SnapshotVirtualVolume.MY_QNAME, com.vmware.vim.vasa._2_0.xsd.SnapshotVirtualVolumeResponse.class);
        } catch (com.vmware.vim.vasa._2_0.NotImplemented | com.vmware.vim.vasa._2_0.Timeout | com.vmware.vim.vasa._2_0.NotSupported | com.vmware.vim.vasa._2_0.PermissionDenied | com.vmware.vim.vasa._2_0.VasaProviderBusy | com.vmware.vim.vasa._2_0.TooMany | com.vmware.vim.vasa._2_0.ResourceInUse | com.vmware.vim.vasa._2_0.InvalidArgument | com.vmware.vim.vasa._2_0.NotFound | com.vmware.vim.vasa._2_0.InvalidSession | com.vmware.vim.vasa._2_0.StorageFault | com.vmware.vim.vasa._2_0.InactiveProvider e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa._2_0.xsd.CreateVirtualVolumeResponse createVirtualVolume(com.vmware.vim.vasa._2_0.xsd.CreateVirtualVolume createVirtualVolume)
            throws java.rmi.RemoteException, com.vmware.vim.vasa._2_0.NotImplemented, com.vmware.vim.vasa._2_0.PermissionDenied, com.vmware.vim.vasa._2_0.VasaProviderBusy, com.vmware.vim.vasa._2_0.InvalidProfile, com.vmware.vim.vasa._2_0.InvalidArgument, com.vmware.vim.vasa._2_0.NotFound, com.vmware.vim.vasa._2_0.InvalidSession, com.vmware.vim.vasa._2_0.OutOfResource, com.vmware.vim.vasa._2_0.StorageFault, com.vmware.vim.vasa._2_0.InactiveProvider {
        try {
            return invoke("createVirtualVolume", createVirtualVolume, com.vmware.vim.vasa._2_0.xsd.CreateVirtualVolume.MY_QNAME, com.vmware.vim.vasa._2_0.xsd.CreateVirtualVolumeResponse.class);
        } catch (com.vmware.vim.vasa._2_0.NotImplemented | com.vmware.vim.vasa._2_0.PermissionDenied | com.vmware.vim.vasa._2_0.VasaProviderBusy | com.vmware.vim.vasa._2_0.InvalidProfile | com.vmware.vim.vasa._2_0.InvalidArgument | com.vmware.vim.vasa._2_0.NotFound | com.vmware.vim.vasa._2_0.InvalidSession | com.vmware.vim.vasa._2_0.OutOfResource | com.vmware.vim.vasa._2_0.StorageFault | com.vmware.vim.vasa._2_0.InactiveProvider e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa._2_0.xsd.QueryVirtualVolumeInfoResponse queryVirtualVolumeInfo(com.vmware.vim.vasa._2_0.xsd.QueryVirtualVolumeInfo queryVirtualVolumeInfo)
            throws java.rmi.RemoteException, com.vmware.vim.vasa._2_0.NotImplemented, com.vmware.vim.vasa._2_0.VasaProviderBusy, com.vmware.vim.vasa._2_0.TooMany, com.vmware.vim.vasa._2_0.InvalidSession, com.vmware.vim.vasa._2_0.StorageFault, com.vmware.vim.vasa._2_0.InactiveProvider {
        try {
            return invoke("queryVirtualVolumeInfo", queryVirtualVolumeInfo, com.vmware.vim.vasa._2_0.xsd.QueryVirtualVolumeInfo.MY_QNAME, com.vmware.vim.vasa._2_0.xsd.QueryVirtualVolumeInfoResponse.class);
        } catch (com.vmware.vim.vasa._2_0.NotImplemented | com.vmware.vim.vasa._2_0.VasaProviderBusy | com.vmware.vim.vasa._2_0.TooMany | com.vmware.vim.vasa._2_0.InvalidSession | com.vmware.vim.vasa._2_0.StorageFault | com.vmware.vim.vasa._2_0.InactiveProvider e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa._2_0.xsd.GetCurrentTaskResponse getCurrentTask(com.vmware.vim.vasa._2_0.xsd.GetCurrentTask getCurrentTask)
            throws java.rmi.RemoteException, com.vmware.vim.vasa._2_0.NotImplemented, com.vmware.vim.vasa._2_0.VasaProviderBusy, com.vmware.vim.vasa._2_0.InvalidArgument, com.vmware.vim.vasa._2_0.NotFound, com.vmware.vim.vasa._2_0.InvalidSession, com.vmware.vim.vasa._2_0.StorageFault, com.vmware.vim.vasa._2_0.InactiveProvider {
        try {
            return invoke("getCurrentTask", getCurrentTask, com.vmware.vim.vasa._2_0.xsd.GetCurrentTask.MY_QNAME, com.vmware.vim.vasa._2_0.xsd.GetCurrentTaskResponse.class);
        } catch (com.vmware.vim.vasa._2_0.NotImplemented | com.vmware.vim.vasa._2_0.VasaProviderBusy | com.vmware.vim.vasa._2_0.InvalidArgument | com.vmware.vim.vasa._2_0.NotFound | com.vmware.vim.vasa._2_0.InvalidSession | com.vmware.vim.vasa._2_0.StorageFault | com.vmware.vim.vasa._2_0.InactiveProvider e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa._2_0.xsd.QueryStorageCapabilitiesResponse queryStorageCapabilities(com.vmware.vim.vasa._2_0.xsd.QueryStorageCapabilities queryStorageCapabilities)
            throws java.rmi.RemoteException, com.vmware.vim.vasa._2_0.NotImplemented, com.vmware.vim.vasa._2_0.InvalidArgument, com.vmware.vim.vasa._2_0.InvalidSession, com.vmware.vim.vasa._2_0.StorageFault {
        try {
            return invoke("queryStorageCapabilities", queryStorageCapabilities, com.vmware.vim.vasa._2_0.xsd.QueryStorageCapabilities.MY_QNAME, com.vmware.vim.vasa._2_0.xsd.QueryStorageCapabilitiesResponse.class);
        } catch (com.vmware.vim.vasa._2_0.NotImplemented | com.vmware.vim.vasa._2_0.InvalidArgument | com.vmware.vim.vasa._2_0.InvalidSession | com.vmware.vim.vasa._2_0.StorageFault e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa._2_0.xsd.AllocatedBitmapVirtualVolumeResponse allocatedBitmapVirtualVolume(com.vmware.vim.vasa._2_0.xsd.AllocatedBitmapVirtualVolume allocatedBitmapVirtualVolume)
            throws java.rmi.RemoteException, com.vmware.vim.vasa._2_0.NotImplemented, com.vmware.vim.vasa._2_0.NotSupported, com.vmware.vim.vasa._2_0.VasaProviderBusy, com.vmware.vim.vasa._2_0.InvalidArgument, com.vmware.vim.vasa._2_0.NotFound, com.vmware.vim.vasa._2_0.InvalidSession, com.vmware.vim.vasa._2_0.StorageFault, com.vmware.vim.vasa._2_0.InactiveProvider {
        try {
            return invoke("allocatedBitmapVirtualVolume", allocatedBitmapVirtualVolume, com.vmware.vim.vasa._2_0.xsd.AllocatedBitmapVirtualVolume.MY_QNAME, com.vmware.vim.vasa._2_0.xsd.AllocatedBitmapVirtualVolumeResponse.class);
        } catch (com.vmware.vim.vasa._2_0.NotImplemented | com.vmware.vim.vasa._2_0.NotSupported | com.vmware.vim.vasa._2_0.VasaProviderBusy | com.vmware.vim.vasa._2_0.InvalidArgument | com.vmware.vim.vasa._2_0.NotFound | com.vmware.vim.vasa._2_0.InvalidSession | com.vmware.vim.vasa._2_0.StorageFault | com.vmware.vim.vasa._2_0.InactiveProvider e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa._2_0.xsd.RegisterCACertificatesAndCRLsResponse registerCACertificatesAndCRLs(com.vmware.vim.vasa._2_0.xsd.RegisterCACertificatesAndCRLs registerCACertificatesAndCRLs)
            throws java.rmi.RemoteException, com.vmware.vim.vasa._2_0.VasaProviderBusy, com.vmware.vim.vasa._2_0.InvalidCertificate, com.vmware.vim.vasa._2_0.InvalidLogin, com.vmware.vim.vasa._2_0.InvalidSession, com.vmware.vim.vasa._2_0.StorageFault {
        try {
            return invoke("registerCACertificatesAndCRLs", registerCACertificatesAndCRLs, com.vmware.vim.vasa._2_0.xsd.RegisterCACertificatesAndCRLs.MY_QNAME, com.vmware.vim.vasa._2_0.xsd.RegisterCACertificatesAndCRLsResponse.class);
        } catch (com.vmware.vim.vasa._2_0.VasaProviderBusy | com.vmware.vim.vasa._2_0.InvalidCertificate | com.vmware.vim.vasa._2_0.InvalidLogin | com.vmware.vim.vasa._2_0.InvalidSession | com.vmware.vim.vasa._2_0.StorageFault e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public void activateProvider(com.vmware.vim.vasa._2_0.xsd.ActivateProvider activateProvider)
            throws java.rmi.RemoteException, com.vmware.vim.vasa._2_0.VasaProviderBusy, com.vmware.vim.vasa._2_0.InvalidArgument, com.vmware.vim.vasa._2_0.InvalidSession, com.vmware.vim.vasa._2_0.StorageFault {
        try {
            invoke("activateProvider", activateProvider, com.vmware.vim.vasa._2_0.xsd.ActivateProvider.MY_QNAME, null);
        } catch (com.vmware.vim.vasa._2_0.VasaProviderBusy | com.vmware.vim.vasa._2_0.InvalidArgument | com.vmware.vim.vasa._2_0.InvalidSession | com.vmware.vim.vasa._2_0.StorageFault e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public void updateVirtualVolumeMetaData(com.vmware.vim.vasa._2_0.xsd.UpdateVirtualVolumeMetaData updateVirtualVolumeMetaData)
            throws java.rmi.RemoteException, com.vmware.vim.vasa._2_0.NotImplemented, com.vmware.vim.vasa._2_0.PermissionDenied, com.vmware.vim.vasa._2_0.VasaProviderBusy, com.vmware.vim.vasa._2_0.InvalidArgument, com.vmware.vim.vasa._2_0.NotFound, com.vmware.vim.vasa._2_0.InvalidSession, com.vmware.vim.vasa._2_0.StorageFault, com.vmware.vim.vasa._2_0.InactiveProvider {
        try {
            invoke("updateVirtualVolumeMetaData", updateVirtualVolumeMetaData, com.vmware.vim.vasa._2_0.xsd.UpdateVirtualVolumeMetaData.MY_QNAME, null);
        } catch (com.vmware.vim.vasa._2_0.NotImplemented | com.vmware.vim.vasa._2_0.PermissionDenied | com.vmware.vim.vasa._2_0.VasaProviderBusy | com.vmware.vim.vasa._2_0.InvalidArgument | com.vmware.vim.vasa._2_0.NotFound | com.vmware.vim.vasa._2_0.InvalidSession | com.vmware.vim.vasa._2_0.StorageFault | com.vmware.vim.vasa._2_0.InactiveProvider e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa._2_0.xsd.CloneVirtualVolumeResponse cloneVirtualVolume(com.vmware.vim.vasa._2_0.xsd.CloneVirtualVolume cloneVirtualVolume)
            throws java.rmi.RemoteException, com.vmware.vim.vasa._2_0.NotImplemented, com.vmware.vim.vasa._2_0.NotSupported, com.vmware.vim.vasa._2_0.PermissionDenied, com.vmware.vim.vasa._2_0.VasaProviderBusy, com.vmware.vim.vasa._2_0.ResourceInUse, com.vmware.vim.vasa._2_0.InvalidProfile, com.vmware.vim.vasa._2_0.InvalidArgument, com.vmware.vim.vasa._2_0.NotFound, com.vmware.vim.vasa._2_0.InvalidSession, com.vmware.vim.vasa._2_0.OutOfResource, com.vmware.vim.vasa._2_0.StorageFault, com.vmware.vim.vasa._2_0.InactiveProvider {
        try {
            return invoke("cloneVirtualVolume", cloneVirtualVolume, com.vmware.vim.vasa._2_0.xsd.CloneVirtualVolume.MY_QNAME, com.vmware.vim.vasa._2_0.xsd.CloneVirtualVolumeResponse.class);
        } catch (com.vmware.vim.vasa._2_0.NotImplemented | com.vmware.vim.vasa._2_0.NotSupported | com.vmware.vim.vasa._2_0.PermissionDenied | com.vmware.vim.vasa._2_0.VasaProviderBusy | com.vmware.vim.vasa._2_0.ResourceInUse | com.vmware.vim.vasa._2_0.InvalidProfile | com.vmware.vim.vasa._2_0.InvalidArgument | com.vmware.vim.vasa._2_0.NotFound | com.vmware.vim.vasa._2_0.InvalidSession | com.vmware.vim.vasa._2_0.OutOfResource | com.vmware.vim.vasa._2_0.StorageFault | com.vmware.vim.vasa._2_0.InactiveProvider e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa._2_0.xsd.QueryCatalogResponse queryCatalog()
            throws java.rmi.RemoteException, com.vmware.vim.vasa._2_0.InvalidSession, com.vmware.vim.vasa._2_0.StorageFault {
        try {
            return invoke("queryCatalog", null, null, com.vmware.vim.vasa._2_0.xsd.QueryCatalogResponse.class);
        } catch (com.vmware.vim.vasa._2_0.InvalidSession | com.vmware.vim.vasa._2_0.StorageFault e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa._2_0.xsd.UpdateStorageProfileForVirtualVolumeResponse updateStorageProfileForVirtualVolume(com.vmware.vim.vasa._2_0.xsd.UpdateStorageProfileForVirtualVolume updateStorageProfileForVirtualVolume)
            throws java.rmi.RemoteException, com.vmware.vim.vasa._2_0.NotSupported, com.vmware.vim.vasa._2_0.PermissionDenied, com.vmware.vim.vasa._2_0.VasaProviderBusy, com.vmware.vim.vasa._2_0.ResourceInUse, com.vmware.vim.vasa._2_0.InvalidProfile, com.vmware.vim.vasa._2_0.InvalidArgument, com.vmware.vim.vasa._2_0.NotFound, com.vmware.vim.vasa._2_0.InvalidSession, com.vmware.vim.vasa._2_0.OutOfResource, com.vmware.vim.vasa._2_0.StorageFault, com.vmware.vim.vasa._2_0.InactiveProvider {
        try {
            return invoke("updateStorageProfileForVirtualVolume", updateStorageProfileForVirtualVolume, com.vmware.vim.vasa._2_0.xsd.UpdateStorageProfileForVirtualVolume.MY_QNAME, com.vmware.vim.vasa._2_0.xsd.UpdateStorageProfileForVirtualVolumeResponse.class);
        } catch (com.vmware.vim.vasa._2_0.NotSupported | com.vmware.vim.vasa._2_0.PermissionDenied | com.vmware.vim.vasa._2_0.VasaProviderBusy | com.vmware.vim.vasa._2_0.ResourceInUse | com.vmware.vim.vasa._2_0.InvalidProfile | com.vmware.vim.vasa._2_0.InvalidArgument | com.vmware.vim.vasa._2_0.NotFound | com.vmware.vim.vasa._2_0.InvalidSession | com.vmware.vim.vasa._2_0.OutOfResource | com.vmware.vim.vasa._2_0.StorageFault | com.vmware.vim.vasa._2_0.InactiveProvider e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa._2_0.xsd.RegisterVASACertificateResponse registerVASACertificate(com.vmware.vim.vasa._2_0.xsd.RegisterVASACertificate registerVASACertificate)
            throws java.rmi.RemoteException, com.vmware.vim.vasa._2_0.InvalidCertificate, com.vmware.vim.vasa._2_0.InvalidLogin, com.vmware.vim.vasa._2_0.InvalidSession, com.vmware.vim.vasa._2_0.StorageFault {
        try {
            return invoke("registerVASACertificate", registerVASACertificate, com.vmware.vim.vasa._2_0.xsd.RegisterVASACertificate.MY_QNAME, com.vmware.vim.vasa._2_0.xsd.RegisterVASACertificateResponse.class);
        } catch (com.vmware.vim.vasa._2_0.InvalidCertificate | com.vmware.vim.vasa._2_0.InvalidLogin | com.vmware.vim.vasa._2_0.InvalidSession | com.vmware.vim.vasa._2_0.StorageFault e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa._2_0.xsd.UnbindVirtualVolumeResponse unbindVirtualVolume(com.vmware.vim.vasa._2_0.xsd.UnbindVirtualVolume unbindVirtualVolume)
            throws java.rmi.RemoteException, com.vmware.vim.vasa._2_0.NotImplemented, com.vmware.vim.vasa._2_0.VasaProviderBusy, com.vmware.vim.vasa._2_0.TooMany, com.vmware.vim.vasa._2_0.InvalidArgument, com.vmware.vim.vasa._2_0.NotFound, com.vmware.vim.vasa._2_0.InvalidSession, com.vmware.vim.vasa._2_0.StorageFault, com.vmware.vim.vasa._2_0.InactiveProvider {
        try {
            return invoke("unbindVirtualVolume", unbindVirtualVolume, com.vmware.vim.vasa._2_0.xsd.UnbindVirtualVolume.MY_QNAME, com.vmware.vim.vasa._2_0.xsd.UnbindVirtualVolumeResponse.class);
        } catch (com.vmware.vim.vasa._2_0.NotImplemented | com.vmware.vim.vasa._2_0.VasaProviderBusy | com.vmware.vim.vasa._2_0.TooMany | com.vmware.vim.vasa._2_0.InvalidArgument | com.vmware.vim.vasa._2_0.NotFound | com.vmware.vim.vasa._2_0.InvalidSession | com.vmware.vim.vasa._2_0.StorageFault | com.vmware.vim.vasa._2_0.InactiveProvider e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa._2_0.xsd.QueryCACertificatesResponse queryCACertificates()
            throws java.rmi.RemoteException, com.vmware.vim.vasa._2_0.VasaProviderBusy, com.vmware.vim.vasa._2_0.InvalidSession, com.vmware.vim.vasa._2_0.StorageFault {
        try {
            return invoke("queryCACertificates", null, null, com.vmware.vim.vasa._2_0.xsd.QueryCACertificatesResponse.class);
        } catch (com.vmware.vim.vasa._2_0.VasaProviderBusy | com.vmware.vim.vasa._2_0.InvalidSession | com.vmware.vim.vasa._2_0.StorageFault e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa._2_0.xsd.QueryUniqueIdentifiersForLunsResponse queryUniqueIdentifiersForLuns(com.vmware.vim.vasa._2_0.xsd.QueryUniqueIdentifiersForLuns queryUniqueIdentifiersForLuns)
            throws java.rmi.RemoteException, com.vmware.vim.vasa._2_0.NotImplemented, com.vmware.vim.vasa._2_0.InvalidArgument, com.vmware.vim.vasa._2_0.NotFound, com.vmware.vim.vasa._2_0.InvalidSession, com.vmware.vim.vasa._2_0.StorageFault {
        try {
            return invoke("queryUniqueIdentifiersForLuns", queryUniqueIdentifiersForLuns, com.vmware.vim.vasa._2_0.xsd.QueryUniqueIdentifiersForLuns.MY_QNAME, com.vmware.vim.vasa._2_0.xsd.QueryUniqueIdentifiersForLunsResponse.class);
        } catch (com.vmware.vim.vasa._2_0.NotImplemented | com.vmware.vim.vasa._2_0.InvalidArgument | com.vmware.vim.vasa._2_0.NotFound | com.vmware.vim.vasa._2_0.InvalidSession | com.vmware.vim.vasa._2_0.StorageFault e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa._2_0.xsd.RevertVirtualVolumeResponse revertVirtualVolume(com.vmware.vim.vasa._2_0.xsd.RevertVirtualVolume revertVirtualVolume)
            throws java.rmi.RemoteException, com.vmware.vim.vasa._2_0.NotImplemented, com.vmware.vim.vasa._2_0.NotSupported, com.vmware.vim.vasa._2_0.PermissionDenied, com.vmware.vim.vasa._2_0.VasaProviderBusy, com.vmware.vim.vasa._2_0.ResourceInUse, com.vmware.vim.vasa._2_0.InvalidArgument, com.vmware.vim.vasa._2_0.NotFound, com.vmware.vim.vasa._2_0.InvalidSession, com.vmware.vim.vasa._2_0.StorageFault, com.vmware.vim.vasa._2_0.IncompatibleVolume, com.vmware.vim.vasa._2_0.InactiveProvider {
        try {
            return invoke("revertVirtualVolume", revertVirtualVolume, com.vmware.vim.vasa._2_0.xsd.RevertVirtualVolume.MY_QNAME, com.vmware.vim.vasa._2_0.xsd.RevertVirtualVolumeResponse.class);
        } catch (com.vmware.vim.vasa._2_0.NotImplemented | com.vmware.vim.vasa._2_0.NotSupported | com.vmware.vim.vasa._2_0.PermissionDenied | com.vmware.vim.vasa._2_0.VasaProviderBusy | com.vmware.vim.vasa._2_0.ResourceInUse | com.vmware.vim.vasa._2_0.InvalidArgument | com.vmware.vim.vasa._2_0.NotFound | com.vmware.vim.vasa._2_0.InvalidSession | com.vmware.vim.vasa._2_0.StorageFault | com.vmware.vim.vasa._2_0.IncompatibleVolume | com.vmware.vim.vasa._2_0.InactiveProvider e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa._2_0.xsd.FastCloneVirtualVolumeResponse fastCloneVirtualVolume(com.vmware.vim.vasa._2_0.xsd.FastCloneVirtualVolume fastCloneVirtualVolume)
            throws java.rmi.RemoteException, com.vmware.vim.vasa._2_0.NotImplemented, com.vmware.vim.vasa._2_0.SnapshotTooMany, com.vmware.vim.vasa._2_0.NotSupported, com.vmware.vim.vasa._2_0.PermissionDenied, com.vmware.vim.vasa._2_0.VasaProviderBusy, com.vmware.vim.vasa._2_0.ResourceInUse, com.vmware.vim.vasa._2_0.InvalidProfile, com.vmware.vim.vasa._2_0.InvalidArgument, com.vmware.vim.vasa._2_0.NotFound, com.vmware.vim.vasa._2_0.InvalidSession, com.vmware.vim.vasa._2_0.OutOfResource, com.vmware.vim.vasa._2_0.StorageFault, com.vmware.vim.vasa._2_0.InactiveProvider {
        try {
            return invoke("fastCloneVirtualVolume", fastCloneVirtualVolume, com.vmware.vim.vasa._2_0.xsd.FastCloneVirtualVolume.MY_QNAME, com.vmware.vim.vasa._2_0.xsd.FastCloneVirtualVolumeResponse.class);
        } catch (com.vmware.vim.vasa._2_0.NotImplemented | com.vmware.vim.vasa._2_0.SnapshotTooMany | com.vmware.vim.vasa._2_0.NotSupported | com.vmware.vim.vasa._2_0.PermissionDenied | com.vmware.vim.vasa._2_0.VasaProviderBusy | com.vmware.vim.vasa._2_0.ResourceInUse | com.vmware.vim.vasa._2_0.InvalidProfile | com.vmware.vim.vasa._2_0.InvalidArgument | com.vmware.vim.vasa._2_0.NotFound | com.vmware.vim.vasa._2_0.InvalidSession | com.vmware.vim.vasa._2_0.OutOfResource | com.vmware.vim.vasa._2_0.StorageFault | com.vmware.vim.vasa._2_0.InactiveProvider e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa._2_0.xsd.QueryDrsMigrationCapabilityForPerformanceExResponse queryDrsMigrationCapabilityForPerformanceEx(com.vmware.vim.vasa._2_0.xsd.QueryDrsMigrationCapabilityForPerformanceEx queryDrsMigrationCapabilityForPerformanceEx)
            throws java.rmi.RemoteException, com.vmware.vim.vasa._2_0.NotImplemented, com.vmware.vim.vasa._2_0.VasaProviderBusy, com.vmware.vim.vasa._2_0.InvalidArgument, com.vmware.vim.vasa._2_0.InvalidSession, com.vmware.vim.vasa._2_0.StorageFault, com.vmware.vim.vasa._2_0.InactiveProvider {
        try {
            return invoke("queryDrsMigrationCapabilityForPerformanceEx", queryDrsMigrationCapabilityForPerformanceEx, com.vmware.vim.vasa._2_0.xsd.QueryDrsMigrationCapabilityForPerformanceEx.MY_QNAME, com.vmware.vim.vasa._2_0.xsd.QueryDrsMigrationCapabilityForPerformanceExResponse.class);
        } catch (com.vmware.vim.vasa._2_0.NotImplemented | com.vmware.vim.vasa._2_0.VasaProviderBusy | com.vmware.vim.vasa._2_0.InvalidArgument | com.vmware.vim.vasa._2_0.InvalidSession | com.vmware.vim.vasa._2_0.StorageFault | com.vmware.vim.vasa._2_0.InactiveProvider e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa._2_0.xsd.SetContextResponse setContext(com.vmware.vim.vasa._2_0.xsd.SetContext setContext)
            throws java.rmi.RemoteException, com.vmware.vim.vasa._2_0.InvalidArgument, com.vmware.vim.vasa._2_0.InvalidSession, com.vmware.vim.vasa._2_0.StorageFault {
        try {
            return invoke("setContext", setContext, com.vmware.vim.vasa._2_0.xsd.SetContext.MY_QNAME, com.vmware.vim.vasa._2_0.xsd.SetContextResponse.class);
        } catch (com.vmware.vim.vasa._2_0.InvalidArgument | com.vmware.vim.vasa._2_0.InvalidSession | com.vmware.vim.vasa._2_0.StorageFault e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa._2_0.xsd.QueryStorageFileSystemsResponse queryStorageFileSystems(com.vmware.vim.vasa._2_0.xsd.QueryStorageFileSystems queryStorageFileSystems)
            throws java.rmi.RemoteException, com.vmware.vim.vasa._2_0.NotImplemented, com.vmware.vim.vasa._2_0.InvalidArgument, com.vmware.vim.vasa._2_0.InvalidSession, com.vmware.vim.vasa._2_0.StorageFault {
        try {
            return invoke("queryStorageFileSystems", queryStorageFileSystems, com.vmware.vim.vasa._2_0.xsd.QueryStorageFileSystems.MY_QNAME, com.vmware.vim.vasa._2_0.xsd.QueryStorageFileSystemsResponse.class);
        } catch (com.vmware.vim.vasa._2_0.NotImplemented | com.vmware.vim.vasa._2_0.InvalidArgument | com.vmware.vim.vasa._2_0.InvalidSession | com.vmware.vim.vasa._2_0.StorageFault e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa._2_0.xsd.SetStorageContainerContextResponse setStorageContainerContext(com.vmware.vim.vasa._2_0.xsd.SetStorageContainerContext setStorageContainerContext)
            throws java.rmi.RemoteException, com.vmware.vim.vasa._2_0.NotImplemented, com.vmware.vim.vasa._2_0.VasaProviderBusy, com.vmware.vim.vasa._2_0.InvalidArgument, com.vmware.vim.vasa._2_0.NotFound, com.vmware.vim.vasa._2_0.InvalidSession, com.vmware.vim.vasa._2_0.StorageFault, com.vmware.vim.vasa._2_0.InactiveProvider {
        try {
            return invoke("setStorageContainerContext", setStorageContainerContext, com.vmware.vim.vasa._2_0.xsd.SetStorageContainerContext.MY_QNAME, com.vmware.vim.vasa._2_0.xsd.SetStorageContainerContextResponse.class);
        } catch (com.vmware.vim.vasa._2_0.NotImplemented | com.vmware.vim.vasa._2_0.VasaProviderBusy | com.vmware.vim.vasa._2_0.InvalidArgument | com.vmware.vim.vasa._2_0.NotFound | com.vmware.vim.vasa._2_0.InvalidSession | com.vmware.vim.vasa._2_0.StorageFault | com.vmware.vim.vasa._2_0.InactiveProvider e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa._2_0.xsd.SpaceStatsForStorageContainerResponse spaceStatsForStorageContainer(com.vmware.vim.vasa._2_0.xsd.SpaceStatsForStorageContainer spaceStatsForStorageContainer)
            throws java.rmi.RemoteException, com.vmware.vim.vasa._2_0.NotImplemented, com.vmware.vim.vasa._2_0.VasaProviderBusy, com.vmware.vim.vasa._2_0.InvalidArgument, com.vmware.vim.vasa._2_0.NotFound, com.vmware.vim.vasa._2_0.InvalidSession, com.vmware.vim.vasa._2_0.StorageFault, com.vmware.vim.vasa._2_0.InactiveProvider {
        try {
            return invoke("spaceStatsForStorageContainer", spaceStatsForStorageContainer, com.vmware.vim.vasa._2_0.xsd.SpaceStatsForStorageContainer.MY_QNAME, com.vmware.vim.vasa._2_0.xsd.SpaceStatsForStorageContainerResponse.class);
        } catch (com.vmware.vim.vasa._2_0.NotImplemented | com.vmware.vim.vasa._2_0.VasaProviderBusy | com.vmware.vim.vasa._2_0.InvalidArgument | com.vmware.vim.vasa._2_0.NotFound | com.vmware.vim.vasa._2_0.InvalidSession | com.vmware.vim.vasa._2_0.StorageFault | com.vmware.vim.vasa._2_0.InactiveProvider e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public void registerCASignedProviderCertificate(com.vmware.vim.vasa._2_0.xsd.RegisterCASignedProviderCertificate registerCASignedProviderCertificate)
            throws java.rmi.RemoteException, com.vmware.vim.vasa._2_0.PermissionDenied, com.vmware.vim.vasa._2_0.VasaProviderBusy, com.vmware.vim.vasa._2_0.InvalidCertificate, com.vmware.vim.vasa._2_0.InvalidSession, com.vmware.vim.vasa._2_0.StorageFault {
        try {
            invoke("registerCASignedProviderCertificate", registerCASignedProviderCertificate, com.vmware.vim.vasa._2_0.xsd.RegisterCASignedProviderCertificate.MY_QNAME, null);
        } catch (com.vmware.vim.vasa._2_0.PermissionDenied | com.vmware.vim.vasa._2_0.VasaProviderBusy | com.vmware.vim.vasa._2_0.InvalidCertificate | com.vmware.vim.vasa._2_0.InvalidSession | com.vmware.vim.vasa._2_0.StorageFault e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public void unbindAllVirtualVolumesFromHost(com.vmware.vim.vasa._2_0.xsd.UnbindAllVirtualVolumesFromHost unbindAllVirtualVolumesFromHost)
            throws java.rmi.RemoteException, com.vmware.vim.vasa._2_0.NotImplemented, com.vmware.vim.vasa._2_0.VasaProviderBusy, com.vmware.vim.vasa._2_0.InvalidArgument, com.vmware.vim.vasa._2_0.NotFound, com.vmware.vim.vasa._2_0.InvalidSession, com.vmware.vim.vasa._2_0.StorageFault, com.vmware.vim.vasa._2_0.InactiveProvider {
        try {
            invoke("unbindAllVirtualVolumesFromHost", unbindAllVirtualVolumesFromHost, com.vmware.vim.vasa._2_0.xsd.UnbindAllVirtualVolumesFromHost.MY_QNAME, null);
        } catch (com.vmware.vim.vasa._2_0.NotImplemented | com.vmware.vim.vasa._2_0.VasaProviderBusy | com.vmware.vim.vasa._2_0.InvalidArgument | com.vmware.vim.vasa._2_0.NotFound | com.vmware.vim.vasa._2_0.InvalidSession | com.vmware.vim.vasa._2_0.StorageFault | com.vmware.vim.vasa._2_0.InactiveProvider e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public void deleteVirtualVolume(com.vmware.vim.vasa._2_0.xsd.DeleteVirtualVolume deleteVirtualVolume)
            throws java.rmi.RemoteException, com.vmware.vim.vasa._2_0.NotImplemented, com.vmware.vim.vasa._2_0.PermissionDenied, com.vmware.vim.vasa._2_0.VasaProviderBusy, com.vmware.vim.vasa._2_0.ResourceInUse, com.vmware.vim.vasa._2_0.InvalidArgument, com.vmware.vim.vasa._2_0.NotFound, com.vmware.vim.vasa._2_0.InvalidSession, com.vmware.vim.vasa._2_0.StorageFault, com.vmware.vim.vasa._2_0.InactiveProvider {
        try {
            invoke("deleteVirtualVolume", deleteVirtualVolume, com.vmware.vim.vasa._2_0.xsd.DeleteVirtualVolume.MY_QNAME, null);
        } catch (com.vmware.vim.vasa._2_0.NotImplemented | com.vmware.vim.vasa._2_0.PermissionDenied | com.vmware.vim.vasa._2_0.VasaProviderBusy | com.vmware.vim.vasa._2_0.ResourceInUse | com.vmware.vim.vasa._2_0.InvalidArgument | com.vmware.vim.vasa._2_0.NotFound | com.vmware.vim.vasa._2_0.InvalidSession | com.vmware.vim.vasa._2_0.StorageFault | com.vmware.vim.vasa._2_0.InactiveProvider e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa._2_0.xsd.GetAlarmsResponse getAlarms(com.vmware.vim.vasa._2_0.xsd.GetAlarms getAlarms)
            throws java.rmi.RemoteException, com.vmware.vim.vasa._2_0.LostAlarm, com.vmware.vim.vasa._2_0.InvalidArgument, com.vmware.vim.vasa._2_0.InvalidSession, com.vmware.vim.vasa._2_0.StorageFault {
        try {
            return invoke("getAlarms", getAlarms, com.vmware.vim.vasa._2_0.xsd.GetAlarms.MY_QNAME, com.vmware.vim.vasa._2_0.xsd.GetAlarmsResponse.class);
        } catch (com.vmware.vim.vasa._2_0.LostAlarm | com.vmware.vim.vasa._2_0.InvalidArgument | com.vmware.vim.vasa._2_0.InvalidSession | com.vmware.vim.vasa._2_0.StorageFault e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa._2_0.xsd.QueryStorageContainerForArrayResponse queryStorageContainerForArray(com.vmware.vim.vasa._2_0.xsd.QueryStorageContainerForArray queryStorageContainerForArray)
            throws java.rmi.RemoteException, com.vmware.vim.vasa._2_0.NotImplemented, com.vmware.vim.vasa._2_0.VasaProviderBusy, com.vmware.vim.vasa._2_0.InvalidArgument, com.vmware.vim.vasa._2_0.NotFound, com.vmware.vim.vasa._2_0.InvalidSession, com.vmware.vim.vasa._2_0.StorageFault, com.vmware.vim.vasa._2_0.InactiveProvider {
        try {
            return invoke("queryStorageContainerForArray", queryStorageContainerForArray, com.vmware.vim.vasa._2_0.xsd.QueryStorageContainerForArray.MY_QNAME, com.vmware.vim.vasa._2_0.xsd.QueryStorageContainerForArrayResponse.class);
        } catch (com.vmware.vim.vasa._2_0.NotImplemented | com.vmware.vim.vasa._2_0.VasaProviderBusy | com.vmware.vim.vasa._2_0.InvalidArgument | com.vmware.vim.vasa._2_0.NotFound | com.vmware.vim.vasa._2_0.InvalidSession | com.vmware.vim.vasa._2_0.StorageFault | com.vmware.vim.vasa._2_0.InactiveProvider e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa._2_0.xsd.QueryStoragePortsResponse queryStoragePorts(com.vmware.vim.vasa._2_0.xsd.QueryStoragePorts queryStoragePorts)
            throws java.rmi.RemoteException, com.vmware.vim.vasa._2_0.NotImplemented, com.vmware.vim.vasa._2_0.InvalidArgument, com.vmware.vim.vasa._2_0.InvalidSession, com.vmware.vim.vasa._2_0.StorageFault {
        try {
            return invoke("queryStoragePorts", queryStoragePorts, com.vmware.vim.vasa._2_0.xsd.QueryStoragePorts.MY_QNAME, com.vmware.vim.vasa._2_0.xsd.QueryStoragePortsResponse.class);
        } catch (com.vmware.vim.vasa._2_0.NotImplemented | com.vmware.vim.vasa._2_0.InvalidArgument | com.vmware.vim.vasa._2_0.InvalidSession | com.vmware.vim.vasa._2_0.StorageFault e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa._2_0.xsd.QueryComplianceResultResponse queryComplianceResult(com.vmware.vim.vasa._2_0.xsd.QueryComplianceResult queryComplianceResult)
            throws java.rmi.RemoteException, com.vmware.vim.vasa._2_0.VasaProviderBusy, com.vmware.vim.vasa._2_0.InvalidArgument, com.vmware.vim.vasa._2_0.NotFound, com.vmware.vim.vasa._2_0.InvalidSession, com.vmware.vim.vasa._2_0.StorageFault, com.vmware.vim.vasa._2_0.InactiveProvider {
        try {
            return invoke("queryComplianceResult", queryComplianceResult, com.vmware.vim.vasa._2_0.xsd.QueryComplianceResult.MY_QNAME, com.vmware.vim.vasa._2_0.xsd.QueryComplianceResultResponse.class);
        } catch (com.vmware.vim.vasa._2_0.VasaProviderBusy | com.vmware.vim.vasa._2_0.InvalidArgument | com.vmware.vim.vasa._2_0.NotFound | com.vmware.vim.vasa._2_0.InvalidSession | com.vmware.vim.vasa._2_0.StorageFault | com.vmware.vim.vasa._2_0.InactiveProvider e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa._2_0.xsd.UnbindVirtualVolumeFromAllHostResponse unbindVirtualVolumeFromAllHost(com.vmware.vim.vasa._2_0.xsd.UnbindVirtualVolumeFromAllHost unbindVirtualVolumeFromAllHost)
            throws java.rmi.RemoteException, com.vmware.vim.vasa._2_0.NotImplemented, com.vmware.vim.vasa._2_0.VasaProviderBusy, com.vmware.vim.vasa._2_0.TooMany, com.vmware.vim.vasa._2_0.InvalidArgument, com.vmware.vim.vasa._2_0.NotFound, com.vmware.vim.vasa._2_0.InvalidSession, com.vmware.vim.vasa._2_0.StorageFault, com.vmware.vim.vasa._2_0.InactiveProvider {
        try {
            return invoke("unbindVirtualVolumeFromAllHost", unbindVirtualVolumeFromAllHost, com.vmware.vim.vasa._2_0.xsd.UnbindVirtualVolumeFromAllHost.MY_QNAME, com.vmware.vim.vasa._2_0.xsd.UnbindVirtualVolumeFromAllHostResponse.class);
        } catch (com.vmware.vim.vasa._2_0.NotImplemented | com.vmware.vim.vasa._2_0.VasaProviderBusy | com.vmware.vim.vasa._2_0.TooMany | com.vmware.vim.vasa._2_0.InvalidArgument | com.vmware.vim.vasa._2_0.NotFound | com.vmware.vim.vasa._2_0.InvalidSession | com.vmware.vim.vasa._2_0.StorageFault | com.vmware.vim.vasa._2_0.InactiveProvider e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa._2_0.xsd.UnsharedBitmapVirtualVolumeResponse unsharedBitmapVirtualVolume(com.vmware.vim.vasa._2_0.xsd.UnsharedBitmapVirtualVolume unsharedBitmapVirtualVolume)
            throws java.rmi.RemoteException, com.vmware.vim.vasa._2_0.NotImplemented, com.vmware.vim.vasa._2_0.NotSupported, com.vmware.vim.vasa._2_0.VasaProviderBusy, com.vmware.vim.vasa._2_0.InvalidArgument, com.vmware.vim.vasa._2_0.NotFound, com.vmware.vim.vasa._2_0.InvalidSession, com.vmware.vim.vasa._2_0.StorageFault, com.vmware.vim.vasa._2_0.IncompatibleVolume, com.vmware.vim.vasa._2_0.InactiveProvider {
        try {
            return invoke("unsharedBitmapVirtualVolume", unsharedBitmapVirtualVolume, com.vmware.vim.vasa._2_0.xsd.UnsharedBitmapVirtualVolume.MY_QNAME, com.vmware.vim.vasa._2_0.xsd.UnsharedBitmapVirtualVolumeResponse.class);
        } catch (com.vmware.vim.vasa._2_0.NotImplemented | com.vmware.vim.vasa._2_0.NotSupported | com.vmware.vim.vasa._2_0.VasaProviderBusy | com.vmware.vim.vasa._2_0.InvalidArgument | com.vmware.vim.vasa._2_0.NotFound | com.vmware.vim.vasa._2_0.InvalidSession | com.vmware.vim.vasa._2_0.StorageFault | com.vmware.vim.vasa._2_0.IncompatibleVolume | com.vmware.vim.vasa._2_0.InactiveProvider e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa._2_0.xsd.BindVirtualVolumeResponse bindVirtualVolume(com.vmware.vim.vasa._2_0.xsd.BindVirtualVolume bindVirtualVolume)
            throws java.rmi.RemoteException, com.vmware.vim.vasa._2_0.NotImplemented, com.vmware.vim.vasa._2_0.PermissionDenied, com.vmware.vim.vasa._2_0.VasaProviderBusy, com.vmware.vim.vasa._2_0.TooMany, com.vmware.vim.vasa._2_0.InvalidArgument, com.vmware.vim.vasa._2_0.InvalidSession, com.vmware.vim.vasa._2_0.StorageFault, com.vmware.vim.vasa._2_0.InactiveProvider {
        try {
            return invoke("bindVirtualVolume", bindVirtualVolume, com.vmware.vim.vasa._2_0.xsd.BindVirtualVolume.MY_QNAME, com.vmware.vim.vasa._2_0.xsd.BindVirtualVolumeResponse.class);
        } catch (com.vmware.vim.vasa._2_0.NotImplemented | com.vmware.vim.vasa._2_0.PermissionDenied | com.vmware.vim.vasa._2_0.VasaProviderBusy | com.vmware.vim.vasa._2_0.TooMany | com.vmware.vim.vasa._2_0.InvalidArgument | com.vmware.vim.vasa._2_0.InvalidSession | com.vmware.vim.vasa._2_0.StorageFault | com.vmware.vim.vasa._2_0.InactiveProvider e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa._2_0.xsd.QueryAssociatedStatisticsForEntityResponse queryAssociatedStatisticsForEntity(com.vmware.vim.vasa._2_0.xsd.QueryAssociatedStatisticsForEntity queryAssociatedStatisticsForEntity)
            throws java.rmi.RemoteException, com.vmware.vim.vasa._2_0.NotImplemented, com.vmware.vim.vasa._2_0.VasaProviderBusy, com.vmware.vim.vasa._2_0.TooMany, com.vmware.vim.vasa._2_0.InvalidArgument, com.vmware.vim.vasa._2_0.InvalidStatisticsContext, com.vmware.vim.vasa._2_0.InvalidSession, com.vmware.vim.vasa._2_0.StorageFault, com.vmware.vim.vasa._2_0.InactiveProvider {
        try {
            return invoke("queryAssociatedStatisticsForEntity", queryAssociatedStatisticsForEntity, com.vmware.vim.vasa._2_0.xsd.QueryAssociatedStatisticsForEntity.MY_QNAME, com.vmware.vim.vasa._2_0.xsd.QueryAssociatedStatisticsForEntityResponse.class);
        } catch (com.vmware.vim.vasa._2_0.NotImplemented | com.vmware.vim.vasa._2_0.VasaProviderBusy | com.vmware.vim.vasa._2_0.TooMany | com.vmware.vim.vasa._2_0.InvalidArgument | com.vmware.vim.vasa._2_0.InvalidStatisticsContext | com.vmware.vim.vasa._2_0.InvalidSession | com.vmware.vim.vasa._2_0.StorageFault | com.vmware.vim.vasa._2_0.InactiveProvider e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa._2_0.xsd.QueryArraysResponse queryArrays(com.vmware.vim.vasa._2_0.xsd.QueryArrays queryArrays)
            throws java.rmi.RemoteException, com.vmware.vim.vasa._2_0.InvalidArgument, com.vmware.vim.vasa._2_0.InvalidSession, com.vmware.vim.vasa._2_0.StorageFault {
        try {
            return invoke("queryArrays", queryArrays, com.vmware.vim.vasa._2_0.xsd.QueryArrays.MY_QNAME, com.vmware.vim.vasa._2_0.xsd.QueryArraysResponse.class);
        } catch (com.vmware.vim.vasa._2_0.InvalidArgument | com.vmware.vim.vasa._2_0.InvalidSession | com.vmware.vim.vasa._2_0.StorageFault e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa._2_0.xsd.CancelBindingChangeResponse cancelBindingChange(com.vmware.vim.vasa._2_0.xsd.CancelBindingChange cancelBindingChange)
            throws java.rmi.RemoteException, com.vmware.vim.vasa._2_0.NotImplemented, com.vmware.vim.vasa._2_0.VasaProviderBusy, com.vmware.vim.vasa._2_0.InvalidArgument, com.vmware.vim.vasa._2_0.NotFound, com.vmware.vim.vasa._2_0.InvalidSession, com.vmware.vim.vasa._2_0.StorageFault, com.vmware.vim.vasa._2_0.InactiveProvider {
        try {
            return invoke("cancelBindingChange", cancelBindingChange, com.vmware.vim.vasa._2_0.xsd.CancelBindingChange.MY_QNAME, com.vmware.vim.vasa._2_0.xsd.CancelBindingChangeResponse.class);
        } catch (com.vmware.vim.vasa._2_0.NotImplemented | com.vmware.vim.vasa._2_0.VasaProviderBusy | com.vmware.vim.vasa._2_0.InvalidArgument | com.vmware.vim.vasa._2_0.NotFound | com.vmware.vim.vasa._2_0.InvalidSession | com.vmware.vim.vasa._2_0.StorageFault | com.vmware.vim.vasa._2_0.InactiveProvider e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa._2_0.xsd.GetNumberOfEntitiesResponse getNumberOfEntities(com.vmware.vim.vasa._2_0.xsd.GetNumberOfEntities getNumberOfEntities)
            throws java.rmi.RemoteException, com.vmware.vim.vasa._2_0.InvalidArgument, com.vmware.vim.vasa._2_0.InvalidSession, com.vmware.vim.vasa._2_0.StorageFault {
        try {
            return invoke("getNumberOfEntities", getNumberOfEntities, com.vmware.vim.vasa._2_0.xsd.GetNumberOfEntities.MY_QNAME, com.vmware.vim.vasa._2_0.xsd.GetNumberOfEntitiesResponse.class);
        } catch (com.vmware.vim.vasa._2_0.InvalidArgument | com.vmware.vim.vasa._2_0.InvalidSession | com.vmware.vim.vasa._2_0.StorageFault e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa._2_0.xsd.GetTaskUpdateResponse getTaskUpdate(com.vmware.vim.vasa._2_0.xsd.GetTaskUpdate getTaskUpdate)
            throws java.rmi.RemoteException, com.vmware.vim.vasa._2_0.NotImplemented, com.vmware.vim.vasa._2_0.VasaProviderBusy, com.vmware.vim.vasa._2_0.InvalidArgument, com.vmware.vim.vasa._2_0.NotFound, com.vmware.vim.vasa._2_0.InvalidSession, com.vmware.vim.vasa._2_0.StorageFault, com.vmware.vim.vasa._2_0.InactiveProvider {
        try {
            return invoke("getTaskUpdate", getTaskUpdate, com.vmware.vim.vasa._2_0.xsd.GetTaskUpdate.MY_QNAME, com.vmware.vim.vasa._2_0.xsd.GetTaskUpdateResponse.class);
        } catch (com.vmware.vim.vasa._2_0.NotImplemented | com.vmware.vim.vasa._2_0.VasaProviderBusy | com.vmware.vim.vasa._2_0.InvalidArgument | com.vmware.vim.vasa._2_0.NotFound | com.vmware.vim.vasa._2_0.InvalidSession | com.vmware.vim.vasa._2_0.StorageFault | com.vmware.vim.vasa._2_0.InactiveProvider e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }
}
