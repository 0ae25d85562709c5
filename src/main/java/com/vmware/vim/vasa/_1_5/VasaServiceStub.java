package com.vmware.vim.vasa._1_5;

/**
 * Client stub of the vasaService: one method per operation, sending the request bean and
 * returning the reply bean, or throwing the declared fault that the reply carries.
 */
public class VasaServiceStub extends com.vmware.vim.vasa.AdbServiceStub {

    private static final String[] OPERATIONS = {"activateProvider", "queryStorageFileSystems", "registerVASACertificate", "queryStorageLuns", "queryUniqueIdentifiersForLuns", "queryArrays", "unregisterVASACertificate", "queryUniqueIdentifiersForEntity", "queryAssociatedCapabilityForFileSystem", "queryStorageCapabilities", "queryCapabilityProfileForResource", "queryComplianceResult", "queryAssociatedPortsForProcessor", "queryCapabilityProfile", "queryAssociatedLunsForPort", "queryCapabilityMetadata", "getAlarms", "queryDRSMigrationCapabilityForPerformance", "queryAssociatedProcessorsForArray", "queryDefaultProfileForStorageContainer", "queryCatalog", "getNumberOfEntities", "queryStorageContainerForArray", "getEvents", "queryUniqueIdentifiersForFileSystems", "setContext", "queryAssociatedCapabilityForLun", "queryStoragePorts", "queryStorageProcessors", "queryStorageContainer"};

    public VasaServiceStub(org.apache.axis2.context.ConfigurationContext configurationContext, java.lang.String targetEndpoint)
            throws org.apache.axis2.AxisFault {
        super(configurationContext, targetEndpoint, OPERATIONS);
    }

    public void activateProvider(com.vmware.vim.vasa._1_5.xsd.ActivateProvider activateProvider)
            throws java.rmi.RemoteException, com.vmware.vim.vasa._1_5.VasaProviderBusy, com.vmware.vim.vasa._1_5.InvalidArgument, com.vmware.vim.vasa._1_5.InvalidSession, com.vmware.vim.vasa._1_5.StorageFault {
        try {
            invoke("activateProvider", activateProvider, com.vmware.vim.vasa._1_5.xsd.ActivateProvider.MY_QNAME, null);
        } catch (com.vmware.vim.vasa._1_5.VasaProviderBusy | com.vmware.vim.vasa._1_5.InvalidArgument | com.vmware.vim.vasa._1_5.InvalidSession | com.vmware.vim.vasa._1_5.StorageFault e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa._1_5.xsd.QueryStorageFileSystemsResponse queryStorageFileSystems(com.vmware.vim.vasa._1_5.xsd.QueryStorageFileSystems queryStorageFileSystems)
            throws java.rmi.RemoteException, com.vmware.vim.vasa._1_5.NotImplemented, com.vmware.vim.vasa._1_5.InvalidArgument, com.vmware.vim.vasa._1_5.InvalidSession, com.vmware.vim.vasa._1_5.StorageFault {
        try {
            return invoke("queryStorageFileSystems", queryStorageFileSystems, com.vmware.vim.vasa._1_5.xsd.QueryStorageFileSystems.MY_QNAME, com.vmware.vim.vasa._1_5.xsd.QueryStorageFileSystemsResponse.class);
        } catch (com.vmware.vim.vasa._1_5.NotImplemented | com.vmware.vim.vasa._1_5.InvalidArgument | com.vmware.vim.vasa._1_5.InvalidSession | com.vmware.vim.vasa._1_5.StorageFault e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa._1_5.xsd.RegisterVASACertificateResponse registerVASACertificate(com.vmware.vim.vasa._1_5.xsd.RegisterVASACertificate registerVASACertificate)
            throws java.rmi.RemoteException, com.vmware.vim.vasa._1_5.InvalidCertificate, com.vmware.vim.vasa._1_5.InvalidLogin, com.vmware.vim.vasa._1_5.InvalidSession, com.vmware.vim.vasa._1_5.StorageFault {
        try {
            return invoke("registerVASACertificate", registerVASACertificate, com.vmware.vim.vasa._1_5.xsd.RegisterVASACertificate.MY_QNAME, com.vmware.vim.vasa._1_5.xsd.RegisterVASACertificateResponse.class);
        } catch (com.vmware.vim.vasa._1_5.InvalidCertificate | com.vmware.vim.vasa._1_5.InvalidLogin | com.vmware.vim.vasa._1_5.InvalidSession | com.vmware.vim.vasa._1_5.StorageFault e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa._1_5.xsd.QueryStorageLunsResponse queryStorageLuns(com.vmware.vim.vasa._1_5.xsd.QueryStorageLuns queryStorageLuns)
            throws java.rmi.RemoteException, com.vmware.vim.vasa._1_5.NotImplemented, com.vmware.vim.vasa._1_5.InvalidArgument, com.vmware.vim.vasa._1_5.InvalidSession, com.vmware.vim.vasa._1_5.StorageFault {
        try {
            return invoke("queryStorageLuns", queryStorageLuns, com.vmware.vim.vasa._1_5.xsd.QueryStorageLuns.MY_QNAME, com.vmware.vim.vasa._1_5.xsd.QueryStorageLunsResponse.class);
        } catch (com.vmware.vim.vasa._1_5.NotImplemented | com.vmware.vim.vasa._1_5.InvalidArgument | com.vmware.vim.vasa._1_5.InvalidSession | com.vmware.vim.vasa._1_5.StorageFault e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa._1_5.xsd.QueryUniqueIdentifiersForLunsResponse queryUniqueIdentifiersForLuns(com.vmware.vim.vasa._1_5.xsd.QueryUniqueIdentifiersForLuns queryUniqueIdentifiersForLuns)
            throws java.rmi.RemoteException, com.vmware.vim.vasa._1_5.NotImplemented, com.vmware.vim.vasa._1_5.InvalidArgument, com.vmware.vim.vasa._1_5.NotFound, com.vmware.vim.vasa._1_5.InvalidSession, com.vmware.vim.vasa._1_5.StorageFault {
        try {
            return invoke("queryUniqueIdentifiersForLuns", queryUniqueIdentifiersForLuns, com.vmware.vim.vasa._1_5.xsd.QueryUniqueIdentifiersForLuns.MY_QNAME, com.vmware.vim.vasa._1_5.xsd.QueryUniqueIdentifiersForLunsResponse.class);
        } catch (com.vmware.vim.vasa._1_5.NotImplemented | com.vmware.vim.vasa._1_5.InvalidArgument | com.vmware.vim.vasa._1_5.NotFound | com.vmware.vim.vasa._1_5.InvalidSession | com.vmware.vim.vasa._1_5.StorageFault e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa._1_5.xsd.QueryArraysResponse queryArrays(com.vmware.vim.vasa._1_5.xsd.QueryArrays queryArrays)
            throws java.rmi.RemoteException, com.vmware.vim.vasa._1_5.InvalidArgument, com.vmware.vim.vasa._1_5.InvalidSession, com.vmware.vim.vasa._1_5.StorageFault {
        try {
            return invoke("queryArrays", queryArrays, com.vmware.vim.vasa._1_5.xsd.QueryArrays.MY_QNAME, com.vmware.vim.vasa._1_5.xsd.QueryArraysResponse.class);
        } catch (com.vmware.vim.vasa._1_5.InvalidArgument | com.vmware.vim.vasa._1_5.InvalidSession | com.vmware.vim.vasa._1_5.StorageFault e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public void unregisterVASACertificate(com.vmware.vim.vasa._1_5.xsd.UnregisterVASACertificate unregisterVASACertificate)
            throws java.rmi.RemoteException, com.vmware.vim.vasa._1_5.InvalidCertificate, com.vmware.vim.vasa._1_5.InvalidSession, com.vmware.vim.vasa._1_5.StorageFault {
        try {
            invoke("unregisterVASACertificate", unregisterVASACertificate, com.vmware.vim.vasa._1_5.xsd.UnregisterVASACertificate.MY_QNAME, null);
        } catch (com.vmware.vim.vasa._1_5.InvalidCertificate | com.vmware.vim.vasa._1_5.InvalidSession | com.vmware.vim.vasa._1_5.StorageFault e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa._1_5.xsd.QueryUniqueIdentifiersForEntityResponse queryUniqueIdentifiersForEntity(com.vmware.vim.vasa._1_5.xsd.QueryUniqueIdentifiersForEntity queryUniqueIdentifiersForEntity)
            throws java.rmi.RemoteException, com.vmware.vim.vasa._1_5.InvalidArgument, com.vmware.vim.vasa._1_5.InvalidSession, com.vmware.vim.vasa._1_5.StorageFault {
        try {
            return invoke("queryUniqueIdentifiersForEntity", queryUniqueIdentifiersForEntity, com.vmware.vim.vasa._1_5.xsd.QueryUniqueIdentifiersForEntity.MY_QNAME, com.vmware.vim.vasa._1_5.xsd.QueryUniqueIdentifiersForEntityResponse.class);
        } catch (com.vmware.vim.vasa._1_5.InvalidArgument | com.vmware.vim.vasa._1_5.InvalidSession | com.vmware.vim.vasa._1_5.StorageFault e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa._1_5.xsd.QueryAssociatedCapabilityForFileSystemResponse queryAssociatedCapabilityForFileSystem(com.vmware.vim.vasa._1_5.xsd.QueryAssociatedCapabilityForFileSystem queryAssociatedCapabilityForFileSystem)
            throws java.rmi.RemoteException, com.vmware.vim.vasa._1_5.NotImplemented, com.vmware.vim.vasa._1_5.InvalidArgument, com.vmware.vim.vasa._1_5.InvalidSession, com.vmware.vim.vasa._1_5.StorageFault {
        try {
            return invoke("queryAssociatedCapabilityForFileSystem", queryAssociatedCapabilityForFileSystem, com.vmware.vim.vasa._1_5.xsd.QueryAssociatedCapabilityForFileSystem.MY_QNAME, com.vmware.vim.vasa._1_5.xsd.QueryAssociatedCapabilityForFileSystemResponse.class);
        } catch (com.vmware.vim.vasa._1_5.NotImplemented | com.vmware.vim.vasa._1_5.InvalidArgument | com.vmware.vim.vasa._1_5.InvalidSession | com.vmware.vim.vasa._1_5.StorageFault e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa._1_5.xsd.QueryStorageCapabilitiesResponse queryStorageCapabilities(com.vmware.vim.vasa._1_5.xsd.QueryStorageCapabilities queryStorageCapabilities)
            throws java.rmi.RemoteException, com.vmware.vim.vasa._1_5.NotImplemented, com.vmware.vim.vasa._1_5.InvalidArgument, com.vmware.vim.vasa._1_5.InvalidSession, com.vmware.vim.vasa._1_5.StorageFault {
        try {
            return invoke("queryStorageCapabilities", queryStorageCapabilities, com.vmware.vim.vasa._1_5.xsd.QueryStorageCapabilities.MY_QNAME, com.vmware.vim.vasa._1_5.xsd.QueryStorageCapabilitiesResponse.class);
        } catch (com.vmware.vim.vasa._1_5.NotImplemented | com.vmware.vim.vasa._1_5.InvalidArgument | com.vmware.vim.vasa._1_5.InvalidSession | com.vmware.vim.vasa._1_5.StorageFault e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa._1_5.xsd.QueryCapabilityProfileForResourceResponse queryCapabilityProfileForResource(com.vmware.vim.vasa._1_5.xsd.QueryCapabilityProfileForResource queryCapabilityProfileForResource)
            throws java.rmi.RemoteException, com.vmware.vim.vasa._1_5.VasaProviderBusy, com.vmware.vim.vasa._1_5.InvalidArgument, com.vmware.vim.vasa._1_5.NotFound, com.vmware.vim.vasa._1_5.InvalidSession, com.vmware.vim.vasa._1_5.StorageFault, com.vmware.vim.vasa._1_5.InactiveProvider {
        try {
            return invoke("queryCapabilityProfileForResource", queryCapabilityProfileForResource, com.vmware.vim.vasa._1_5.xsd.QueryCapabilityProfileForResource.MY_QNAME, com.vmware.vim.vasa._1_5.xsd.QueryCapabilityProfileForResourceResponse.class);
        } catch (com.vmware.vim.vasa._1_5.VasaProviderBusy | com.vmware.vim.vasa._1_5.InvalidArgument | com.vmware.vim.vasa._1_5.NotFound | com.vmware.vim.vasa._1_5.InvalidSession | com.vmware.vim.vasa._1_5.StorageFault | com.vmware.vim.vasa._1_5.InactiveProvider e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa._1_5.xsd.QueryComplianceResultResponse queryComplianceResult(com.vmware.vim.vasa._1_5.xsd.QueryComplianceResult queryComplianceResult)
            throws java.rmi.RemoteException, com.vmware.vim.vasa._1_5.VasaProviderBusy, com.vmware.vim.vasa._1_5.InvalidArgument, com.vmware.vim.vasa._1_5.NotFound, com.vmware.vim.vasa._1_5.InvalidSession, com.vmware.vim.vasa._1_5.StorageFault, com.vmware.vim.vasa._1_5.InactiveProvider {
        try {
            return invoke("queryComplianceResult", queryComplianceResult, com.vmware.vim.vasa._1_5.xsd.QueryComplianceResult.MY_QNAME, com.vmware.vim.vasa._1_5.xsd.QueryComplianceResultResponse.class);
        } catch (com.vmware.vim.vasa._1_5.VasaProviderBusy | com.vmware.vim.vasa._1_5.InvalidArgument | com.vmware.vim.vasa._1_5.NotFound | com.vmware.vim.vasa._1_5.InvalidSession | com.vmware.vim.vasa._1_5.StorageFault | com.vmware.vim.vasa._1_5.InactiveProvider e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa._1_5.xsd.QueryAssociatedPortsForProcessorResponse queryAssociatedPortsForProcessor(com.vmware.vim.vasa._1_5.xsd.QueryAssociatedPortsForProcessor queryAssociatedPortsForProcessor)
            throws java.rmi.RemoteException, com.vmware.vim.vasa._1_5.NotImplemented, com.vmware.vim.vasa._1_5.InvalidArgument, com.vmware.vim.vasa._1_5.InvalidSession, com.vmware.vim.vasa._1_5.StorageFault {
        try {
            return invoke("queryAssociatedPortsForProcessor", queryAssociatedPortsForProcessor, com.vmware.vim.vasa._1_5.xsd.QueryAssociatedPortsForProcessor.MY_QNAME, com.vmware.vim.vasa._1_5.xsd.QueryAssociatedPortsForProcessorResponse.class);
        } catch (com.vmware.vim.vasa._1_5.NotImplemented | com.vmware.vim.vasa._1_5.InvalidArgument | com.vmware.vim.vasa._1_5.InvalidSession | com.vmware.vim.vasa._1_5.StorageFault e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa._1_5.xsd.QueryCapabilityProfileResponse queryCapabilityProfile(com.vmware.vim.vasa._1_5.xsd.QueryCapabilityProfile queryCapabilityProfile)
            throws java.rmi.RemoteException, com.vmware.vim.vasa._1_5.VasaProviderBusy, com.vmware.vim.vasa._1_5.NotFound, com.vmware.vim.vasa._1_5.InvalidSession, com.vmware.vim.vasa._1_5.StorageFault, com.vmware.vim.vasa._1_5.InactiveProvider {
        try {
            return invoke("queryCapabilityProfile", queryCapabilityProfile, com.vmware.vim.vasa._1_5.xsd.QueryCapabilityProfile.MY_QNAME, com.vmware.vim.vasa._1_5.xsd.QueryCapabilityProfileResponse.class);
        } catch (com.vmware.vim.vasa._1_5.VasaProviderBusy | com.vmware.vim.vasa._1_5.NotFound | com.vmware.vim.vasa._1_5.InvalidSession | com.vmware.vim.vasa._1_5.StorageFault | com.vmware.vim.vasa._1_5.InactiveProvider e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa._1_5.xsd.QueryAssociatedLunsForPortResponse queryAssociatedLunsForPort(com.vmware.vim.vasa._1_5.xsd.QueryAssociatedLunsForPort queryAssociatedLunsForPort)
            throws java.rmi.RemoteException, com.vmware.vim.vasa._1_5.NotImplemented, com.vmware.vim.vasa._1_5.InvalidArgument, com.vmware.vim.vasa._1_5.InvalidSession, com.vmware.vim.vasa._1_5.StorageFault {
        try {
            return invoke("queryAssociatedLunsForPort", queryAssociatedLunsForPort, com.vmware.vim.vasa._1_5.xsd.QueryAssociatedLunsForPort.MY_QNAME, com.vmware.vim.vasa._1_5.xsd.QueryAssociatedLunsForPortResponse.class);
        } catch (com.vmware.vim.vasa._1_5.NotImplemented | com.vmware.vim.vasa._1_5.InvalidArgument | com.vmware.vim.vasa._1_5.InvalidSession | com.vmware.vim.vasa._1_5.StorageFault e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa._1_5.xsd.QueryCapabilityMetadataResponse queryCapabilityMetadata(com.vmware.vim.vasa._1_5.xsd.QueryCapabilityMetadata queryCapabilityMetadata)
            throws java.rmi.RemoteException, com.vmware.vim.vasa._1_5.VasaProviderBusy, com.vmware.vim.vasa._1_5.NotFound, com.vmware.vim.vasa._1_5.InvalidSession, com.vmware.vim.vasa._1_5.StorageFault, com.vmware.vim.vasa._1_5.InactiveProvider {
        try {
            return invoke("queryCapabilityMetadata", queryCapabilityMetadata, com.vmware.vim.vasa._1_5.xsd.QueryCapabilityMetadata.MY_QNAME, com.vmware.vim.vasa._1_5.xsd.QueryCapabilityMetadataResponse.class);
        } catch (com.vmware.vim.vasa._1_5.VasaProviderBusy | com.vmware.vim.vasa._1_5.NotFound | com.vmware.vim.vasa._1_5.InvalidSession | com.vmware.vim.vasa._1_5.StorageFault | com.vmware.vim.vasa._1_5.InactiveProvider e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa._1_5.xsd.GetAlarmsResponse getAlarms(com.vmware.vim.vasa._1_5.xsd.GetAlarms getAlarms)
            throws java.rmi.RemoteException, com.vmware.vim.vasa._1_5.LostAlarm, com.vmware.vim.vasa._1_5.InvalidArgument, com.vmware.vim.vasa._1_5.InvalidSession, com.vmware.vim.vasa._1_5.StorageFault {
        try {
            return invoke("getAlarms", getAlarms, com.vmware.vim.vasa._1_5.xsd.GetAlarms.MY_QNAME, com.vmware.vim.vasa._1_5.xsd.GetAlarmsResponse.class);
        } catch (com.vmware.vim.vasa._1_5.LostAlarm | com.vmware.vim.vasa._1_5.InvalidArgument | com.vmware.vim.vasa._1_5.InvalidSession | com.vmware.vim.vasa._1_5.StorageFault e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa._1_5.xsd.QueryDRSMigrationCapabilityForPerformanceResponse queryDRSMigrationCapabilityForPerformance(com.vmware.vim.vasa._1_5.xsd.QueryDRSMigrationCapabilityForPerformance queryDRSMigrationCapabilityForPerformance)
            throws java.rmi.RemoteException, com.vmware.vim.vasa._1_5.InvalidArgument, com.vmware.vim.vasa._1_5.NotFound, com.vmware.vim.vasa._1_5.InvalidSession, com.vmware.vim.vasa._1_5.StorageFault {
        try {
            return invoke("queryDRSMigrationCapabilityForPerformance", queryDRSMigrationCapabilityForPerformance, com.vmware.vim.vasa._1_5.xsd.QueryDRSMigrationCapabilityForPerformance.MY_QNAME, com.vmware.vim.vasa._1_5.xsd.QueryDRSMigrationCapabilityForPerformanceResponse.class);
        } catch (com.vmware.vim.vasa._1_5.InvalidArgument | com.vmware.vim.vasa._1_5.NotFound | com.vmware.vim.vasa._1_5.InvalidSession | com.vmware.vim.vasa._1_5.StorageFault e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa._1_5.xsd.QueryAssociatedProcessorsForArrayResponse queryAssociatedProcessorsForArray(com.vmware.vim.vasa._1_5.xsd.QueryAssociatedProcessorsForArray queryAssociatedProcessorsForArray)
            throws java.rmi.RemoteException, com.vmware.vim.vasa._1_5.NotImplemented, com.vmware.vim.vasa._1_5.InvalidArgument, com.vmware.vim.vasa._1_5.InvalidSession, com.vmware.vim.vasa._1_5.StorageFault {
        try {
            return invoke("queryAssociatedProcessorsForArray", queryAssociatedProcessorsForArray, com.vmware.vim.vasa._1_5.xsd.QueryAssociatedProcessorsForArray.MY_QNAME, com.vmware.vim.vasa._1_5.xsd.QueryAssociatedProcessorsForArrayResponse.class);
        } catch (com.vmware.vim.vasa._1_5.NotImplemented | com.vmware.vim.vasa._1_5.InvalidArgument | com.vmware.vim.vasa._1_5.InvalidSession | com.vmware.vim.vasa._1_5.StorageFault e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa._1_5.xsd.QueryDefaultProfileForStorageContainerResponse queryDefaultProfileForStorageContainer(com.vmware.vim.vasa._1_5.xsd.QueryDefaultProfileForStorageContainer queryDefaultProfileForStorageContainer)
            throws java.rmi.RemoteException, com.vmware.vim.vasa._1_5.VasaProviderBusy, com.vmware.vim.vasa._1_5.InvalidArgument, com.vmware.vim.vasa._1_5.NotFound, com.vmware.vim.vasa._1_5.InvalidSession, com.vmware.vim.vasa._1_5.StorageFault, com.vmware.vim.vasa._1_5.InactiveProvider {
        try {
            return invoke("queryDefaultProfileForStorageContainer", queryDefaultProfileForStorageContainer, com.vmware.vim.vasa._1_5.xsd.QueryDefaultProfileForStorageContainer.MY_QNAME, com.vmware.vim.vasa._1_5.xsd.QueryDefaultProfileForStorageContainerResponse.class);
        } catch (com.vmware.vim.vasa._1_5.VasaProviderBusy | com.vmware.vim.vasa._1_5.InvalidArgument | com.vmware.vim.vasa._1_5.NotFound | com.vmware.vim.vasa._1_5.InvalidSession | com.vmware.vim.vasa._1_5.StorageFault | com.vmware.vim.vasa._1_5.InactiveProvider e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa._1_5.xsd.QueryCatalogResponse queryCatalog()
            throws java.rmi.RemoteException, com.vmware.vim.vasa._1_5.InvalidSession, com.vmware.vim.vasa._1_5.StorageFault {
        try {
            return invoke("queryCatalog", null, null, com.vmware.vim.vasa._1_5.xsd.QueryCatalogResponse.class);
        } catch (com.vmware.vim.vasa._1_5.InvalidSession | com.vmware.vim.vasa._1_5.StorageFault e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa._1_5.xsd.GetNumberOfEntitiesResponse getNumberOfEntities(com.vmware.vim.vasa._1_5.xsd.GetNumberOfEntities getNumberOfEntities)
            throws java.rmi.RemoteException, com.vmware.vim.vasa._1_5.InvalidArgument, com.vmware.vim.vasa._1_5.InvalidSession, com.vmware.vim.vasa._1_5.StorageFault {
        try {
            return invoke("getNumberOfEntities", getNumberOfEntities, com.vmware.vim.vasa._1_5.xsd.GetNumberOfEntities.MY_QNAME, com.vmware.vim.vasa._1_5.xsd.GetNumberOfEntitiesResponse.class);
        } catch (com.vmware.vim.vasa._1_5.InvalidArgument | com.vmware.vim.vasa._1_5.InvalidSession | com.vmware.vim.vasa._1_5.StorageFault e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa._1_5.xsd.QueryStorageContainerForArrayResponse queryStorageContainerForArray(com.vmware.vim.vasa._1_5.xsd.QueryStorageContainerForArray queryStorageContainerForArray)
            throws java.rmi.RemoteException, com.vmware.vim.vasa._1_5.NotImplemented, com.vmware.vim.vasa._1_5.VasaProviderBusy, com.vmware.vim.vasa._1_5.InvalidArgument, com.vmware.vim.vasa._1_5.NotFound, com.vmware.vim.vasa._1_5.InvalidSession, com.vmware.vim.vasa._1_5.StorageFault, com.vmware.vim.vasa._1_5.InactiveProvider {
        try {
            return invoke("queryStorageContainerForArray", queryStorageContainerForArray, com.vmware.vim.vasa._1_5.xsd.QueryStorageContainerForArray.MY_QNAME, com.vmware.vim.vasa._1_5.xsd.QueryStorageContainerForArrayResponse.class);
        } catch (com.vmware.vim.vasa._1_5.NotImplemented | com.vmware.vim.vasa._1_5.VasaProviderBusy | com.vmware.vim.vasa._1_5.InvalidArgument | com.vmware.vim.vasa._1_5.NotFound | com.vmware.vim.vasa._1_5.InvalidSession | com.vmware.vim.vasa._1_5.StorageFault | com.vmware.vim.vasa._1_5.InactiveProvider e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa._1_5.xsd.GetEventsResponse getEvents(com.vmware.vim.vasa._1_5.xsd.GetEvents getEvents)
            throws java.rmi.RemoteException, com.vmware.vim.vasa._1_5.LostEvent, com.vmware.vim.vasa._1_5.InvalidArgument, com.vmware.vim.vasa._1_5.InvalidSession, com.vmware.vim.vasa._1_5.StorageFault {
        try {
            return invoke("getEvents", getEvents, com.vmware.vim.vasa._1_5.xsd.GetEvents.MY_QNAME, com.vmware.vim.vasa._1_5.xsd.GetEventsResponse.class);
        } catch (com.vmware.vim.vasa._1_5.LostEvent | com.vmware.vim.vasa._1_5.InvalidArgument | com.vmware.vim.vasa._1_5.InvalidSession | com.vmware.vim.vasa._1_5.StorageFault e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa._1_5.xsd.QueryUniqueIdentifiersForFileSystemsResponse queryUniqueIdentifiersForFileSystems(com.vmware.vim.vasa._1_5.xsd.QueryUniqueIdentifiersForFileSystems queryUniqueIdentifiersForFileSystems)
            throws java.rmi.RemoteException, com.vmware.vim.vasa._1_5.NotImplemented, com.vmware.vim.vasa._1_5.InvalidArgument, com.vmware.vim.vasa._1_5.NotFound, com.vmware.vim.vasa._1_5.InvalidSession, com.vmware.vim.vasa._1_5.StorageFault {
        try {
            return invoke("queryUniqueIdentifiersForFileSystems", queryUniqueIdentifiersForFileSystems, com.vmware.vim.vasa._1_5.xsd.QueryUniqueIdentifiersForFileSystems.MY_QNAME, com.vmware.vim.vasa._1_5.xsd.QueryUniqueIdentifiersForFileSystemsResponse.class);
        } catch (com.vmware.vim.vasa._1_5.NotImplemented | com.vmware.vim.vasa._1_5.InvalidArgument | com.vmware.vim.vasa._1_5.NotFound | com.vmware.vim.vasa._1_5.InvalidSession | com.vmware.vim.vasa._1_5.StorageFault e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa._1_5.xsd.SetContextResponse setContext(com.vmware.vim.vasa._1_5.xsd.SetContext setContext)
            throws java.rmi.RemoteException, com.vmware.vim.vasa._1_5.InvalidArgument, com.vmware.vim.vasa._1_5.InvalidSession, com.vmware.vim.vasa._1_5.StorageFault {
        try {
            return invoke("setContext", setContext, com.vmware.vim.vasa._1_5.xsd.SetContext.MY_QNAME, com.vmware.vim.vasa._1_5.xsd.SetContextResponse.class);
        } catch (com.vmware.vim.vasa._1_5.InvalidArgument | com.vmware.vim.vasa._1_5.InvalidSession | com.vmware.vim.vasa._1_5.StorageFault e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa._1_5.xsd.QueryAssociatedCapabilityForLunResponse queryAssociatedCapabilityForLun(com.vmware.vim.vasa._1_5.xsd.QueryAssociatedCapabilityForLun queryAssociatedCapabilityForLun)
            throws java.rmi.RemoteException, com.vmware.vim.vasa._1_5.NotImplemented, com.vmware.vim.vasa._1_5.InvalidArgument, com.vmware.vim.vasa._1_5.InvalidSession, com.vmware.vim.vasa._1_5.StorageFault {
        try {
            return invoke("queryAssociatedCapabilityForLun", queryAssociatedCapabilityForLun, com.vmware.vim.vasa._1_5.xsd.QueryAssociatedCapabilityForLun.MY_QNAME, com.vmware.vim.vasa._1_5.xsd.QueryAssociatedCapabilityForLunResponse.class);
        } catch (com.vmware.vim.vasa._1_5.NotImplemented | com.vmware.vim.vasa._1_5.InvalidArgument | com.vmware.vim.vasa._1_5.InvalidSession | com.vmware.vim.vasa._1_5.StorageFault e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa._1_5.xsd.QueryStoragePortsResponse queryStoragePorts(com.vmware.vim.vasa._1_5.xsd.QueryStoragePorts queryStoragePorts)
            throws java.rmi.RemoteException, com.vmware.vim.vasa._1_5.NotImplemented, com.vmware.vim.vasa._1_5.InvalidArgument, com.vmware.vim.vasa._1_5.InvalidSession, com.vmware.vim.vasa._1_5.StorageFault {
        try {
            return invoke("queryStoragePorts", queryStoragePorts, com.vmware.vim.vasa._1_5.xsd.QueryStoragePorts.MY_QNAME, com.vmware.vim.vasa._1_5.xsd.QueryStoragePortsResponse.class);
        } catch (com.vmware.vim.vasa._1_5.NotImplemented | com.vmware.vim.vasa._1_5.InvalidArgument | com.vmware.vim.vasa._1_5.InvalidSession | com.vmware.vim.vasa._1_5.StorageFault e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa._1_5.xsd.QueryStorageProcessorsResponse queryStorageProcessors(com.vmware.vim.vasa._1_5.xsd.QueryStorageProcessors queryStorageProcessors)
            throws java.rmi.RemoteException, com.vmware.vim.vasa._1_5.NotImplemented, com.vmware.vim.vasa._1_5.InvalidArgument, com.vmware.vim.vasa._1_5.InvalidSession, com.vmware.vim.vasa._1_5.StorageFault {
        try {
            return invoke("queryStorageProcessors", queryStorageProcessors, com.vmware.vim.vasa._1_5.xsd.QueryStorageProcessors.MY_QNAME, com.vmware.vim.vasa._1_5.xsd.QueryStorageProcessorsResponse.class);
        } catch (com.vmware.vim.vasa._1_5.NotImplemented | com.vmware.vim.vasa._1_5.InvalidArgument | com.vmware.vim.vasa._1_5.InvalidSession | com.vmware.vim.vasa._1_5.StorageFault e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa._1_5.xsd.QueryStorageContainerResponse queryStorageContainer(com.vmware.vim.vasa._1_5.xsd.QueryStorageContainer queryStorageContainer)
            throws java.rmi.RemoteException, com.vmware.vim.vasa._1_5.NotImplemented, com.vmware.vim.vasa._1_5.VasaProviderBusy, com.vmware.vim.vasa._1_5.InvalidSession, com.vmware.vim.vasa._1_5.StorageFault {
        try {
            return invoke("queryStorageContainer", queryStorageContainer, com.vmware.vim.vasa._1_5.xsd.QueryStorageContainer.MY_QNAME, com.vmware.vim.vasa._1_5.xsd.QueryStorageContainerResponse.class);
        } catch (com.vmware.vim.vasa._1_5.NotImplemented | com.vmware.vim.vasa._1_5.VasaProviderBusy | com.vmware.vim.vasa._1_5.InvalidSession | com.vmware.vim.vasa._1_5.StorageFault e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }
}
