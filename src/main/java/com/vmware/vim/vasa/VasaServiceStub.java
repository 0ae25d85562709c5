package com.vmware.vim.vasa;

/**
 * Client stub of the vasaService: one method per operation, sending the request bean and
 * returning the reply bean, or throwing the declared fault that the reply carries.
 */
public class VasaServiceStub extends com.vmware.vim.vasa.AdbServiceStub {

    private static final String[] OPERATIONS = {"activateProvider", "queryStorageFileSystems", "registerVASACertificate", "queryStorageLuns", "queryUniqueIdentifiersForLuns", "queryArrays", "unregisterVASACertificate", "queryUniqueIdentifiersForEntity", "queryAssociatedCapabilityForFileSystem", "queryStorageCapabilities", "queryCapabilityProfileForResource", "queryComplianceResult", "queryCapabilityProfile", "queryAssociatedPortsForProcessor", "queryAssociatedLunsForPort", "queryCapabilityMetadata", "getAlarms", "queryDRSMigrationCapabilityForPerformance", "queryAssociatedProcessorsForArray", "queryDefaultProfileForStorageContainer", "queryCatalog", "getNumberOfEntities", "queryStorageContainerForArray", "queryUniqueIdentifiersForFileSystems", "getEvents", "setContext", "deactivateProvider", "queryAssociatedCapabilityForLun", "queryStoragePorts", "queryStorageProcessors", "queryStorageContainer"};

    public VasaServiceStub(org.apache.axis2.context.ConfigurationContext configurationContext, java.lang.String targetEndpoint)
            throws org.apache.axis2.AxisFault {
        super(configurationContext, targetEndpoint, OPERATIONS);
    }

    public void activateProvider(com.vmware.vim.vasa.xsd.ActivateProvider param0)
            throws java.rmi.RemoteException, com.vmware.vim.vasa.InvalidArgument, com.vmware.vim.vasa.InvalidSession, com.vmware.vim.vasa.StorageFault {
        try {
            invoke("activateProvider", param0, com.vmware.vim.vasa.xsd.ActivateProvider.MY_QNAME, null);
        } catch (com.vmware.vim.vasa.InvalidArgument | com.vmware.vim.vasa.InvalidSession | com.vmware.vim.vasa.StorageFault e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa.xsd.QueryStorageFileSystemsResponse queryStorageFileSystems(com.vmware.vim.vasa.xsd.QueryStorageFileSystems param0)
            throws java.rmi.RemoteException, com.vmware.vim.vasa.NotImplemented, com.vmware.vim.vasa.InvalidArgument, com.vmware.vim.vasa.InvalidSession, com.vmware.vim.vasa.StorageFault {
        try {
            return invoke("queryStorageFileSystems", param0, com.vmware.vim.vasa.xsd.QueryStorageFileSystems.MY_QNAME, com.vmware.vim.vasa.xsd.QueryStorageFileSystemsResponse.class);
        } catch (com.vmware.vim.vasa.NotImplemented | com.vmware.vim.vasa.InvalidArgument | com.vmware.vim.vasa.InvalidSession | com.vmware.vim.vasa.StorageFault e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa.xsd.RegisterVASACertificateResponse registerVASACertificate(com.vmware.vim.vasa.xsd.RegisterVASACertificate param0)
            throws java.rmi.RemoteException, com.vmware.vim.vasa.InvalidCertificate, com.vmware.vim.vasa.InvalidLogin, com.vmware.vim.vasa.InvalidSession, com.vmware.vim.vasa.StorageFault {
        try {
            return invoke("registerVASACertificate", param0, com.vmware.vim.vasa.xsd.RegisterVASACertificate.MY_QNAME, com.vmware.vim.vasa.xsd.RegisterVASACertificateResponse.class);
        } catch (com.vmware.vim.vasa.InvalidCertificate | com.vmware.vim.vasa.InvalidLogin | com.vmware.vim.vasa.InvalidSession | com.vmware.vim.vasa.StorageFault e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa.xsd.QueryStorageLunsResponse queryStorageLuns(com.vmware.vim.vasa.xsd.QueryStorageLuns param0)
            throws java.rmi.RemoteException, com.vmware.vim.vasa.NotImplemented, com.vmware.vim.vasa.InvalidArgument, com.vmware.vim.vasa.InvalidSession, com.vmware.vim.vasa.StorageFault {
        try {
            return invoke("queryStorageLuns", param0, com.vmware.vim.vasa.xsd.QueryStorageLuns.MY_QNAME, com.vmware.vim.vasa.xsd.QueryStorageLunsResponse.class);
        } catch (com.vmware.vim.vasa.NotImplemented | com.vmware.vim.vasa.InvalidArgument | com.vmware.vim.vasa.InvalidSession | com.vmware.vim.vasa.StorageFault e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa.xsd.QueryUniqueIdentifiersForLunsResponse queryUniqueIdentifiersForLuns(com.vmware.vim.vasa.xsd.QueryUniqueIdentifiersForLuns param0)
            throws java.rmi.RemoteException, com.vmware.vim.vasa.NotImplemented, com.vmware.vim.vasa.InvalidArgument, com.vmware.vim.vasa.NotFound, com.vmware.vim.vasa.InvalidSession, com.vmware.vim.vasa.StorageFault {
        try {
            return invoke("queryUniqueIdentifiersForLuns", param0, com.vmware.vim.vasa.xsd.QueryUniqueIdentifiersForLuns.MY_QNAME, com.vmware.vim.vasa.xsd.QueryUniqueIdentifiersForLunsResponse.class);
        } catch (com.vmware.vim.vasa.NotImplemented | com.vmware.vim.vasa.InvalidArgument | com.vmware.vim.vasa.NotFound | com.vmware.vim.vasa.InvalidSession | com.vmware.vim.vasa.StorageFault e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa.xsd.QueryArraysResponse queryArrays(com.vmware.vim.vasa.xsd.QueryArrays param0)
            throws java.rmi.RemoteException, com.vmware.vim.vasa.InvalidArgument, com.vmware.vim.vasa.InvalidSession, com.vmware.vim.vasa.StorageFault {
        try {
            return invoke("queryArrays", param0, com.vmware.vim.vasa.xsd.QueryArrays.MY_QNAME, com.vmware.vim.vasa.xsd.QueryArraysResponse.class);
        } catch (com.vmware.vim.vasa.InvalidArgument | com.vmware.vim.vasa.InvalidSession | com.vmware.vim.vasa.StorageFault e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public void unregisterVASACertificate(com.vmware.vim.vasa.xsd.UnregisterVASACertificate param0)
            throws java.rmi.RemoteException, com.vmware.vim.vasa.InvalidCertificate, com.vmware.vim.vasa.InvalidSession, com.vmware.vim.vasa.StorageFault {
        try {
            invoke("unregisterVASACertificate", param0, com.vmware.vim.vasa.xsd.UnregisterVASACertificate.MY_QNAME, null);
        } catch (com.vmware.vim.vasa.InvalidCertificate | com.vmware.vim.vasa.InvalidSession | com.vmware.vim.vasa.StorageFault e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa.xsd.QueryUniqueIdentifiersForEntityResponse queryUniqueIdentifiersForEntity(com.vmware.vim.vasa.xsd.QueryUniqueIdentifiersForEntity param0)
            throws java.rmi.RemoteException, com.vmware.vim.vasa.InvalidArgument, com.vmware.vim.vasa.InvalidSession, com.vmware.vim.vasa.StorageFault {
        try {
            return invoke("queryUniqueIdentifiersForEntity", param0, com.vmware.vim.vasa.xsd.QueryUniqueIdentifiersForEntity.MY_QNAME, com.vmware.vim.vasa.xsd.QueryUniqueIdentifiersForEntityResponse.class);
        } catch (com.vmware.vim.vasa.InvalidArgument | com.vmware.vim.vasa.InvalidSession | com.vmware.vim.vasa.StorageFault e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa.xsd.QueryAssociatedCapabilityForFileSystemResponse queryAssociatedCapabilityForFileSystem(com.vmware.vim.vasa.xsd.QueryAssociatedCapabilityForFileSystem param0)
            throws java.rmi.RemoteException, com.vmware.vim.vasa.NotImplemented, com.vmware.vim.vasa.InvalidArgument, com.vmware.vim.vasa.InvalidSession, com.vmware.vim.vasa.StorageFault {
        try {
            return invoke("queryAssociatedCapabilityForFileSystem", param0, com.vmware.vim.vasa.xsd.QueryAssociatedCapabilityForFileSystem.MY_QNAME, com.vmware.vim.vasa.xsd.QueryAssociatedCapabilityForFileSystemResponse.class);
        } catch (com.vmware.vim.vasa.NotImplemented | com.vmware.vim.vasa.InvalidArgument | com.vmware.vim.vasa.InvalidSession | com.vmware.vim.vasa.StorageFault e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa.xsd.QueryStorageCapabilitiesResponse queryStorageCapabilities(com.vmware.vim.vasa.xsd.QueryStorageCapabilities param0)
            throws java.rmi.RemoteException, com.vmware.vim.vasa.NotImplemented, com.vmware.vim.vasa.InvalidArgument, com.vmware.vim.vasa.InvalidSession, com.vmware.vim.vasa.StorageFault {
        try {
            return invoke("queryStorageCapabilities", param0, com.vmware.vim.vasa.xsd.QueryStorageCapabilities.MY_QNAME, com.vmware.vim.vasa.xsd.QueryStorageCapabilitiesResponse.class);
        } catch (com.vmware.vim.vasa.NotImplemented | com.vmware.vim.vasa.InvalidArgument | com.vmware.vim.vasa.InvalidSession | com.vmware.vim.vasa.StorageFault e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa.xsd.QueryCapabilityProfileForResourceResponse queryCapabilityProfileForResource(com.vmware.vim.vasa.xsd.QueryCapabilityProfileForResource param0)
            throws java.rmi.RemoteException, com.vmware.vim.vasa.InvalidArgument, com.vmware.vim.vasa.NotFound, com.vmware.vim.vasa.InvalidSession, com.vmware.vim.vasa.StorageFault, com.vmware.vim.vasa.InactiveProvider {
        try {
            return invoke("queryCapabilityProfileForResource", param0, com.vmware.vim.vasa.xsd.QueryCapabilityProfileForResource.MY_QNAME, com.vmware.vim.vasa.xsd.QueryCapabilityProfileForResourceResponse.class);
        } catch (com.vmware.vim.vasa.InvalidArgument | com.vmware.vim.vasa.NotFound | com.vmware.vim.vasa.InvalidSession | com.vmware.vim.vasa.StorageFault | com.vmware.vim.vasa.InactiveProvider e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa.xsd.QueryComplianceResultResponse queryComplianceResult(com.vmware.vim.vasa.xsd.QueryComplianceResult param0)
            throws java.rmi.RemoteException, com.vmware.vim.vasa.InvalidArgument, com.vmware.vim.vasa.NotFound, com.vmware.vim.vasa.InvalidSession, com.vmware.vim.vasa.StorageFault, com.vmware.vim.vasa.InactiveProvider {
        try {
            return invoke("queryComplianceResult", param0, com.vmware.vim.vasa.xsd.QueryComplianceResult.MY_QNAME, com.vmware.vim.vasa.xsd.QueryComplianceResultResponse.class);
        } catch (com.vmware.vim.vasa.InvalidArgument | com.vmware.vim.vasa.NotFound | com.vmware.vim.vasa.InvalidSession | com.vmware.vim.vasa.StorageFault | com.vmware.vim.vasa.InactiveProvider e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa.xsd.QueryCapabilityProfileResponse queryCapabilityProfile(com.vmware.vim.vasa.xsd.QueryCapabilityProfile param0)
            throws java.rmi.RemoteException, com.vmware.vim.vasa.NotFound, com.vmware.vim.vasa.InvalidSession, com.vmware.vim.vasa.StorageFault, com.vmware.vim.vasa.InactiveProvider {
        try {
            return invoke("queryCapabilityProfile", param0, com.vmware.vim.vasa.xsd.QueryCapabilityProfile.MY_QNAME, com.vmware.vim.vasa.xsd.QueryCapabilityProfileResponse.class);
        } catch (com.vmware.vim.vasa.NotFound | com.vmware.vim.vasa.InvalidSession | com.vmware.vim.vasa.StorageFault | com.vmware.vim.vasa.InactiveProvider e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa.xsd.QueryAssociatedPortsForProcessorResponse queryAssociatedPortsForProcessor(com.vmware.vim.vasa.xsd.QueryAssociatedPortsForProcessor param0)
            throws java.rmi.RemoteException, com.vmware.vim.vasa.NotImplemented, com.vmware.vim.vasa.InvalidArgument, com.vmware.vim.vasa.InvalidSession, com.vmware.vim.vasa.StorageFault {
        try {
            return invoke("queryAssociatedPortsForProcessor", param0, com.vmware.vim.vasa.xsd.QueryAssociatedPortsForProcessor.MY_QNAME, com.vmware.vim.vasa.xsd.QueryAssociatedPortsForProcessorResponse.class);
        } catch (com.vmware.vim.vasa.NotImplemented | com.vmware.vim.vasa.InvalidArgument | com.vmware.vim.vasa.InvalidSession | com.vmware.vim.vasa.StorageFault e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa.xsd.QueryAssociatedLunsForPortResponse queryAssociatedLunsForPort(com.vmware.vim.vasa.xsd.QueryAssociatedLunsForPort param0)
            throws java.rmi.RemoteException, com.vmware.vim.vasa.NotImplemented, com.vmware.vim.vasa.InvalidArgument, com.vmware.vim.vasa.InvalidSession, com.vmware.vim.vasa.StorageFault {
        try {
            return invoke("queryAssociatedLunsForPort", param0, com.vmware.vim.vasa.xsd.QueryAssociatedLunsForPort.MY_QNAME, com.vmware.vim.vasa.xsd.QueryAssociatedLunsForPortResponse.class);
        } catch (com.vmware.vim.vasa.NotImplemented | com.vmware.vim.vasa.InvalidArgument | com.vmware.vim.vasa.InvalidSession | com.vmware.vim.vasa.StorageFault e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa.xsd.QueryCapabilityMetadataResponse queryCapabilityMetadata(com.vmware.vim.vasa.xsd.QueryCapabilityMetadata param0)
            throws java.rmi.RemoteException, com.vmware.vim.vasa.NotFound, com.vmware.vim.vasa.InvalidSession, com.vmware.vim.vasa.StorageFault, com.vmware.vim.vasa.InactiveProvider {
        try {
            return invoke("queryCapabilityMetadata", param0, com.vmware.vim.vasa.xsd.QueryCapabilityMetadata.MY_QNAME, com.vmware.vim.vasa.xsd.QueryCapabilityMetadataResponse.class);
        } catch (com.vmware.vim.vasa.NotFound | com.vmware.vim.vasa.InvalidSession | com.vmware.vim.vasa.StorageFault | com.vmware.vim.vasa.InactiveProvider e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa.xsd.GetAlarmsResponse getAlarms(com.vmware.vim.vasa.xsd.GetAlarms param0)
            throws java.rmi.RemoteException, com.vmware.vim.vasa.LostAlarm, com.vmware.vim.vasa.InvalidArgument, com.vmware.vim.vasa.InvalidSession, com.vmware.vim.vasa.StorageFault {
        try {
            return invoke("getAlarms", param0, com.vmware.vim.vasa.xsd.GetAlarms.MY_QNAME, com.vmware.vim.vasa.xsd.GetAlarmsResponse.class);
        } catch (com.vmware.vim.vasa.LostAlarm | com.vmware.vim.vasa.InvalidArgument | com.vmware.vim.vasa.InvalidSession | com.vmware.vim.vasa.StorageFault e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa.xsd.QueryDRSMigrationCapabilityForPerformanceResponse queryDRSMigrationCapabilityForPerformance(com.vmware.vim.vasa.xsd.QueryDRSMigrationCapabilityForPerformance param0)
            throws java.rmi.RemoteException, com.vmware.vim.vasa.InvalidArgument, com.vmware.vim.vasa.NotFound, com.vmware.vim.vasa.InvalidSession, com.vmware.vim.vasa.StorageFault {
        try {
            return invoke("queryDRSMigrationCapabilityForPerformance", param0, com.vmware.vim.vasa.xsd.QueryDRSMigrationCapabilityForPerformance.MY_QNAME, com.vmware.vim.vasa.xsd.QueryDRSMigrationCapabilityForPerformanceResponse.class);
        } catch (com.vmware.vim.vasa.InvalidArgument | com.vmware.vim.vasa.NotFound | com.vmware.vim.vasa.InvalidSession | com.vmware.vim.vasa.StorageFault e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa.xsd.QueryAssociatedProcessorsForArrayResponse queryAssociatedProcessorsForArray(com.vmware.vim.vasa.xsd.QueryAssociatedProcessorsForArray param0)
            throws java.rmi.RemoteException, com.vmware.vim.vasa.NotImplemented, com.vmware.vim.vasa.InvalidArgument, com.vmware.vim.vasa.InvalidSession, com.vmware.vim.vasa.StorageFault {
        try {
            return invoke("queryAssociatedProcessorsForArray", param0, com.vmware.vim.vasa.xsd.QueryAssociatedProcessorsForArray.MY_QNAME, com.vmware.vim.vasa.xsd.QueryAssociatedProcessorsForArrayResponse.class);
        } catch (com.vmware.vim.vasa.NotImplemented | com.vmware.vim.vasa.InvalidArgument | com.vmware.vim.vasa.InvalidSession | com.vmware.vim.vasa.StorageFault e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa.xsd.QueryDefaultProfileForStorageContainerResponse queryDefaultProfileForStorageContainer(com.vmware.vim.vasa.xsd.QueryDefaultProfileForStorageContainer param0)
            throws java.rmi.RemoteException, com.vmware.vim.vasa.InvalidArgument, com.vmware.vim.vasa.NotFound, com.vmware.vim.vasa.InvalidSession, com.vmware.vim.vasa.StorageFault, com.vmware.vim.vasa.InactiveProvider {
        try {
            return invoke("queryDefaultProfileForStorageContainer", param0, com.vmware.vim.vasa.xsd.QueryDefaultProfileForStorageContainer.MY_QNAME, com.vmware.vim.vasa.xsd.QueryDefaultProfileForStorageContainerResponse.class);
        } catch (com.vmware.vim.vasa.InvalidArgument | com.vmware.vim.vasa.NotFound | com.vmware.vim.vasa.InvalidSession | com.vmware.vim.vasa.StorageFault | com.vmware.vim.vasa.InactiveProvider e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa.xsd.QueryCatalogResponse queryCatalog()
            throws java.rmi.RemoteException, com.vmware.vim.vasa.InvalidSession, com.vmware.vim.vasa.StorageFault {
        try {
            return invoke("queryCatalog", null, null, com.vmware.vim.vasa.xsd.QueryCatalogResponse.class);
        } catch (com.vmware.vim.vasa.InvalidSession | com.vmware.vim.vasa.StorageFault e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa.xsd.GetNumberOfEntitiesResponse getNumberOfEntities(com.vmware.vim.vasa.xsd.GetNumberOfEntities param0)
            throws java.rmi.RemoteException, com.vmware.vim.vasa.InvalidArgument, com.vmware.vim.vasa.InvalidSession, com.vmware.vim.vasa.StorageFault {
        try {
            return invoke("getNumberOfEntities", param0, com.vmware.vim.vasa.xsd.GetNumberOfEntities.MY_QNAME, com.vmware.vim.vasa.xsd.GetNumberOfEntitiesResponse.class);
        } catch (com.vmware.vim.vasa.InvalidArgument | com.vmware.vim.vasa.InvalidSession | com.vmware.vim.vasa.StorageFault e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa.xsd.QueryStorageContainerForArrayResponse queryStorageContainerForArray(com.vmware.vim.vasa.xsd.QueryStorageContainerForArray param0)
            throws java.rmi.RemoteException, com.vmware.vim.vasa.NotImplemented, com.vmware.vim.vasa.InvalidArgument, com.vmware.vim.vasa.NotFound, com.vmware.vim.vasa.InvalidSession, com.vmware.vim.vasa.StorageFault, com.vmware.vim.vasa.InactiveProvider {
        try {
            return invoke("queryStorageContainerForArray", param0, com.vmware.vim.vasa.xsd.QueryStorageContainerForArray.MY_QNAME, com.vmware.vim.vasa.xsd.QueryStorageContainerForArrayResponse.class);
        } catch (com.vmware.vim.vasa.NotImplemented | com.vmware.vim.vasa.InvalidArgument | com.vmware.vim.vasa.NotFound | com.vmware.vim.vasa.InvalidSession | com.vmware.vim.vasa.StorageFault | com.vmware.vim.vasa.InactiveProvider e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa.xsd.QueryUniqueIdentifiersForFileSystemsResponse queryUniqueIdentifiersForFileSystems(com.vmware.vim.vasa.xsd.QueryUniqueIdentifiersForFileSystems param0)
            throws java.rmi.RemoteException, com.vmware.vim.vasa.NotImplemented, com.vmware.vim.vasa.InvalidArgument, com.vmware.vim.vasa.NotFound, com.vmware.vim.vasa.InvalidSession, com.vmware.vim.vasa.StorageFault {
        try {
            return invoke("queryUniqueIdentifiersForFileSystems", param0, com.vmware.vim.vasa.xsd.QueryUniqueIdentifiersForFileSystems.MY_QNAME, com.vmware.vim.vasa.xsd.QueryUniqueIdentifiersForFileSystemsResponse.class);
        } catch (com.vmware.vim.vasa.NotImplemented | com.vmware.vim.vasa.InvalidArgument | com.vmware.vim.vasa.NotFound | com.vmware.vim.vasa.InvalidSession | com.vmware.vim.vasa.StorageFault e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa.xsd.GetEventsResponse getEvents(com.vmware.vim.vasa.xsd.GetEvents param0)
            throws java.rmi.RemoteException, com.vmware.vim.vasa.LostEvent, com.vmware.vim.vasa.InvalidArgument, com.vmware.vim.vasa.InvalidSession, com.vmware.vim.vasa.StorageFault {
        try {
            return invoke("getEvents", param0, com.vmware.vim.vasa.xsd.GetEvents.MY_QNAME, com.vmware.vim.vasa.xsd.GetEventsResponse.class);
        } catch (com.vmware.vim.vasa.LostEvent | com.vmware.vim.vasa.InvalidArgument | com.vmware.vim.vasa.InvalidSession | com.vmware.vim.vasa.StorageFault e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa.xsd.SetContextResponse setContext(com.vmware.vim.vasa.xsd.SetContext param0)
            throws java.rmi.RemoteException, com.vmware.vim.vasa.InvalidArgument, com.vmware.vim.vasa.InvalidSession, com.vmware.vim.vasa.StorageFault {
        try {
            return invoke("setContext", param0, com.vmware.vim.vasa.xsd.SetContext.MY_QNAME, com.vmware.vim.vasa.xsd.SetContextResponse.class);
        } catch (com.vmware.vim.vasa.InvalidArgument | com.vmware.vim.vasa.InvalidSession | com.vmware.vim.vasa.StorageFault e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public void deactivateProvider(com.vmware.vim.vasa.xsd.DeactivateProvider param0)
            throws java.rmi.RemoteException, com.vmware.vim.vasa.InvalidArgument, com.vmware.vim.vasa.InvalidSession, com.vmware.vim.vasa.StorageFault {
        try {
            invoke("deactivateProvider", param0, com.vmware.vim.vasa.xsd.DeactivateProvider.MY_QNAME, null);
        } catch (com.vmware.vim.vasa.InvalidArgument | com.vmware.vim.vasa.InvalidSession | com.vmware.vim.vasa.StorageFault e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa.xsd.QueryAssociatedCapabilityForLunResponse queryAssociatedCapabilityForLun(com.vmware.vim.vasa.xsd.QueryAssociatedCapabilityForLun param0)
            throws java.rmi.RemoteException, com.vmware.vim.vasa.NotImplemented, com.vmware.vim.vasa.InvalidArgument, com.vmware.vim.vasa.InvalidSession, com.vmware.vim.vasa.StorageFault {
        try {
            return invoke("queryAssociatedCapabilityForLun", param0, com.vmware.vim.vasa.xsd.QueryAssociatedCapabilityForLun.MY_QNAME, com.vmware.vim.vasa.xsd.QueryAssociatedCapabilityForLunResponse.class);
        } catch (com.vmware.vim.vasa.NotImplemented | com.vmware.vim.vasa.InvalidArgument | com.vmware.vim.vasa.InvalidSession | com.vmware.vim.vasa.StorageFault e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa.xsd.QueryStoragePortsResponse queryStoragePorts(com.vmware.vim.vasa.xsd.QueryStoragePorts param0)
            throws java.rmi.RemoteException, com.vmware.vim.vasa.NotImplemented, com.vmware.vim.vasa.InvalidArgument, com.vmware.vim.vasa.InvalidSession, com.vmware.vim.vasa.StorageFault {
        try {
            return invoke("queryStoragePorts", param0, com.vmware.vim.vasa.xsd.QueryStoragePorts.MY_QNAME, com.vmware.vim.vasa.xsd.QueryStoragePortsResponse.class);
        } catch (com.vmware.vim.vasa.NotImplemented | com.vmware.vim.vasa.InvalidArgument | com.vmware.vim.vasa.InvalidSession | com.vmware.vim.vasa.StorageFault e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa.xsd.QueryStorageProcessorsResponse queryStorageProcessors(com.vmware.vim.vasa.xsd.QueryStorageProcessors param0)
            throws java.rmi.RemoteException, com.vmware.vim.vasa.NotImplemented, com.vmware.vim.vasa.InvalidArgument, com.vmware.vim.vasa.InvalidSession, com.vmware.vim.vasa.StorageFault {
        try {
            return invoke("queryStorageProcessors", param0, com.vmware.vim.vasa.xsd.QueryStorageProcessors.MY_QNAME, com.vmware.vim.vasa.xsd.QueryStorageProcessorsResponse.class);
        } catch (com.vmware.vim.vasa.NotImplemented | com.vmware.vim.vasa.InvalidArgument | com.vmware.vim.vasa.InvalidSession | com.vmware.vim.vasa.StorageFault e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa.xsd.QueryStorageContainerResponse queryStorageContainer(com.vmware.vim.vasa.xsd.QueryStorageContainer param0)
            throws java.rmi.RemoteException, com.vmware.vim.vasa.NotImplemented, com.vmware.vim.vasa.InvalidArgument, com.vmware.vim.vasa.InvalidSession, com.vmware.vim.vasa.StorageFault {
        try {
            return invoke("queryStorageContainer", param0, com.vmware.vim.vasa.xsd.QueryStorageContainer.MY_QNAME, com.vmware.vim.vasa.xsd.QueryStorageContainerResponse.class);
        } catch (com.vmware.vim.vasa.NotImplemented | com.vmware.vim.vasa.InvalidArgument | com.vmware.vim.vasa.InvalidSession | com.vmware.vim.vasa.StorageFault e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }
}
