package com.vmware.vim.vasa;

/**
 * Client stub of the vasaService: one method per operation, sending the request bean and
 * returning the reply bean, or throwing the declared fault that the reply carries.
 */
public class VasaServiceStub extends com.vmware.vim.vasa.AdbServiceStub {

    private static final String[] OPERATIONS = {"activateProvider", "queryStorageFileSystems", "registerVASACertificate", "queryStorageLuns", "queryUniqueIdentifiersForLuns", "queryArrays", "unregisterVASACertificate", "queryUniqueIdentifiersForEntity", "queryAssociatedCapabilityForFileSystem", "queryStorageCapabilities", "queryCapabilityProfileForResource", "queryComplianceResult", "queryCapabilityProfile", "queryAssociatedPortsForProcessor", "queryAssociatedLunsForPort", "queryCapabilityMetadata", "getAlarms", "queryDRSMigrationCapabilityForPerformance", "queryAssociatedProcessorsForArray", "queryDefaultProfileForStorageContainer", "queryCatalog", "getNumberOfEntities", "queryStorageContainerForArray", "queryUniqueIdentifiersForFileSystems", "getEvents", "setContext", "deactivateProvider", "queryAssociatedCapabilityForLun", "queryStoragePorts", "queryStorageProcessors", "queryStorageContainer", "activateProviderEx", "registerCACertificatesAndCRLs", "requestCSR", "registerCASignedProviderCertificate", "refreshCACertificatesAndCRLs", "prepareForBindingChange", "cancelBindingChange", "bindingChangeComplete", "getTaskUpdate", "queryBackingStoragePools", "queryDrsMigrationCapabilityForPerformanceEx", "spaceStatsForStorageContainer", "queryReplicationGroup", "queryReplicationPeer", "queryFaultDomain", "syncReplicationGroup", "testFailoverReplicationGroupStart", "testFailoverReplicationGroupStop", "prepareFailoverReplicationGroup", "failoverReplicationGroup", "promoteReplicationGroup", "reverseReplicateGroup", "queryPointInTimeReplica", "queryResourceMetadata", "queryPolicy", "queryMatchingContainer", "getActiveAlarm"};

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
            throws java.rmi.RemoteException, com.vmware.vim.vasa.NotImplemented, com.vmware.vim.vasa.VasaProviderBusy, com.vmware.vim.vasa.InvalidSession, com.vmware.vim.vasa.StorageFault {
        try {
            return invoke("queryStorageContainer", param0, com.vmware.vim.vasa.xsd.QueryStorageContainer.MY_QNAME, com.vmware.vim.vasa.xsd.QueryStorageContainerResponse.class);
        } catch (com.vmware.vim.vasa.NotImplemented | com.vmware.vim.vasa.VasaProviderBusy | com.vmware.vim.vasa.InvalidSession | com.vmware.vim.vasa.StorageFault e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa.xsd.ActivateProviderExResponse activateProviderEx(com.vmware.vim.vasa.xsd.ActivateProviderEx param0)
            throws java.rmi.RemoteException, com.vmware.vim.vasa.InvalidArgument, com.vmware.vim.vasa.InvalidSession, com.vmware.vim.vasa.StorageFault, com.vmware.vim.vasa.ActivateProviderFailed, com.vmware.vim.vasa.VasaProviderBusy {
        try {
            return invoke("activateProviderEx", param0, com.vmware.vim.vasa.xsd.ActivateProviderEx.MY_QNAME, com.vmware.vim.vasa.xsd.ActivateProviderExResponse.class);
        } catch (com.vmware.vim.vasa.InvalidArgument | com.vmware.vim.vasa.InvalidSession | com.vmware.vim.vasa.StorageFault | com.vmware.vim.vasa.ActivateProviderFailed | com.vmware.vim.vasa.VasaProviderBusy e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa.xsd.RegisterCACertificatesAndCRLsResponse registerCACertificatesAndCRLs(com.vmware.vim.vasa.xsd.RegisterCACertificatesAndCRLs param0)
            throws java.rmi.RemoteException, com.vmware.vim.vasa.InvalidCertificate, com.vmware.vim.vasa.InvalidLogin, com.vmware.vim.vasa.InvalidSession, com.vmware.vim.vasa.StorageFault, com.vmware.vim.vasa.VasaProviderBusy {
        try {
            return invoke("registerCACertificatesAndCRLs", param0, com.vmware.vim.vasa.xsd.RegisterCACertificatesAndCRLs.MY_QNAME, com.vmware.vim.vasa.xsd.RegisterCACertificatesAndCRLsResponse.class);
        } catch (com.vmware.vim.vasa.InvalidCertificate | com.vmware.vim.vasa.InvalidLogin | com.vmware.vim.vasa.InvalidSession | com.vmware.vim.vasa.StorageFault | com.vmware.vim.vasa.VasaProviderBusy e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa.xsd.RequestCSRResponse requestCSR()
            throws java.rmi.RemoteException, com.vmware.vim.vasa.InvalidSession, com.vmware.vim.vasa.PermissionDenied, com.vmware.vim.vasa.StorageFault, com.vmware.vim.vasa.VasaProviderBusy {
        try {
            return invoke("requestCSR", null, null, com.vmware.vim.vasa.xsd.RequestCSRResponse.class);
        } catch (com.vmware.vim.vasa.InvalidSession | com.vmware.vim.vasa.PermissionDenied | com.vmware.vim.vasa.StorageFault | com.vmware.vim.vasa.VasaProviderBusy e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public void registerCASignedProviderCertificate(com.vmware.vim.vasa.xsd.RegisterCASignedProviderCertificate param0)
            throws java.rmi.RemoteException, com.vmware.vim.vasa.InvalidSession, com.vmware.vim.vasa.InvalidCertificate, com.vmware.vim.vasa.PermissionDenied, com.vmware.vim.vasa.StorageFault, com.vmware.vim.vasa.VasaProviderBusy {
        try {
            invoke("registerCASignedProviderCertificate", param0, com.vmware.vim.vasa.xsd.RegisterCASignedProviderCertificate.MY_QNAME, null);
        } catch (com.vmware.vim.vasa.InvalidSession | com.vmware.vim.vasa.InvalidCertificate | com.vmware.vim.vasa.PermissionDenied | com.vmware.vim.vasa.StorageFault | com.vmware.vim.vasa.VasaProviderBusy e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public void refreshCACertificatesAndCRLs(com.vmware.vim.vasa.xsd.RefreshCACertificatesAndCRLs param0)
            throws java.rmi.RemoteException, com.vmware.vim.vasa.InvalidSession, com.vmware.vim.vasa.InvalidCertificate, com.vmware.vim.vasa.PermissionDenied, com.vmware.vim.vasa.StorageFault, com.vmware.vim.vasa.VasaProviderBusy {
        try {
            invoke("refreshCACertificatesAndCRLs", param0, com.vmware.vim.vasa.xsd.RefreshCACertificatesAndCRLs.MY_QNAME, null);
        } catch (com.vmware.vim.vasa.InvalidSession | com.vmware.vim.vasa.InvalidCertificate | com.vmware.vim.vasa.PermissionDenied | com.vmware.vim.vasa.StorageFault | com.vmware.vim.vasa.VasaProviderBusy e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa.xsd.PrepareForBindingChangeResponse prepareForBindingChange(com.vmware.vim.vasa.xsd.PrepareForBindingChange param0)
            throws java.rmi.RemoteException, com.vmware.vim.vasa.InvalidSession, com.vmware.vim.vasa.InvalidArgument, com.vmware.vim.vasa.NotFound, com.vmware.vim.vasa.VasaProviderBusy, com.vmware.vim.vasa.StorageFault, com.vmware.vim.vasa.TooMany, com.vmware.vim.vasa.NotImplemented, com.vmware.vim.vasa.InactiveProvider {
        try {
            return invoke("prepareForBindingChange", param0, com.vmware.vim.vasa.xsd.PrepareForBindingChange.MY_QNAME, com.vmware.vim.vasa.xsd.PrepareForBindingChangeResponse.class);
        } catch (com.vmware.vim.vasa.InvalidSession | com.vmware.vim.vasa.InvalidArgument | com.vmware.vim.vasa.NotFound | com.vmware.vim.vasa.VasaProviderBusy | com.vmware.vim.vasa.StorageFault | com.vmware.vim.vasa.TooMany | com.vmware.vim.vasa.NotImplemented | com.vmware.vim.vasa.InactiveProvider e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa.xsd.CancelBindingChangeResponse cancelBindingChange(com.vmware.vim.vasa.xsd.CancelBindingChange param0)
            throws java.rmi.RemoteException, com.vmware.vim.vasa.InvalidSession, com.vmware.vim.vasa.InvalidArgument, com.vmware.vim.vasa.NotFound, com.vmware.vim.vasa.VasaProviderBusy, com.vmware.vim.vasa.StorageFault, com.vmware.vim.vasa.TooMany, com.vmware.vim.vasa.NotImplemented, com.vmware.vim.vasa.InactiveProvider {
        try {
            return invoke("cancelBindingChange", param0, com.vmware.vim.vasa.xsd.CancelBindingChange.MY_QNAME, com.vmware.vim.vasa.xsd.CancelBindingChangeResponse.class);
        } catch (com.vmware.vim.vasa.InvalidSession | com.vmware.vim.vasa.InvalidArgument | com.vmware.vim.vasa.NotFound | com.vmware.vim.vasa.VasaProviderBusy | com.vmware.vim.vasa.StorageFault | com.vmware.vim.vasa.TooMany | com.vmware.vim.vasa.NotImplemented | com.vmware.vim.vasa.InactiveProvider e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa.xsd.BindingChangeCompleteResponse bindingChangeComplete(com.vmware.vim.vasa.xsd.BindingChangeComplete param0)
            throws java.rmi.RemoteException, com.vmware.vim.vasa.InvalidSession, com.vmware.vim.vasa.StorageFault, com.vmware.vim.vasa.InvalidArgument, com.vmware.vim.vasa.VasaProviderBusy, com.vmware.vim.vasa.NotFound, com.vmware.vim.vasa.TooMany, com.vmware.vim.vasa.NotImplemented, com.vmware.vim.vasa.InactiveProvider {
        try {
            return invoke("bindingChangeComplete", param0, com.vmware.vim.vasa.xsd.BindingChangeComplete.MY_QNAME, com.vmware.vim.vasa.xsd.BindingChangeCompleteResponse.class);
        } catch (com.vmware.vim.vasa.InvalidSession | com.vmware.vim.vasa.StorageFault | com.vmware.vim.vasa.InvalidArgument | com.vmware.vim.vasa.VasaProviderBusy | com.vmware.vim.vasa.NotFound | com.vmware.vim.vasa.TooMany | com.vmware.vim.vasa.NotImplemented | com.vmware.vim.vasa.InactiveProvider e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa.xsd.GetTaskUpdateResponse getTaskUpdate(com.vmware.vim.vasa.xsd.GetTaskUpdate param0)
            throws java.rmi.RemoteException, com.vmware.vim.vasa.InvalidSession, com.vmware.vim.vasa.NotFound, com.vmware.vim.vasa.VasaProviderBusy, com.vmware.vim.vasa.InvalidArgument, com.vmware.vim.vasa.StorageFault, com.vmware.vim.vasa.NotImplemented, com.vmware.vim.vasa.InactiveProvider {
        try {
            return invoke("getTaskUpdate", param0, com.vmware.vim.vasa.xsd.GetTaskUpdate.MY_QNAME, com.vmware.vim.vasa.xsd.GetTaskUpdateResponse.class);
        } catch (com.vmware.vim.vasa.InvalidSession | com.vmware.vim.vasa.NotFound | com.vmware.vim.vasa.VasaProviderBusy | com.vmware.vim.vasa.InvalidArgument | com.vmware.vim.vasa.StorageFault | com.vmware.vim.vasa.NotImplemented | com.vmware.vim.vasa.InactiveProvider e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa.xsd.QueryBackingStoragePoolsResponse queryBackingStoragePools(com.vmware.vim.vasa.xsd.QueryBackingStoragePools param0)
            throws java.rmi.RemoteException, com.vmware.vim.vasa.InvalidSession, com.vmware.vim.vasa.InvalidArgument, com.vmware.vim.vasa.StorageFault, com.vmware.vim.vasa.NotImplemented, com.vmware.vim.vasa.InactiveProvider, com.vmware.vim.vasa.VasaProviderBusy {
        try {
            return invoke("queryBackingStoragePools", param0, com.vmware.vim.vasa.xsd.QueryBackingStoragePools.MY_QNAME, com.vmware.vim.vasa.xsd.QueryBackingStoragePoolsResponse.class);
        } catch (com.vmware.vim.vasa.InvalidSession | com.vmware.vim.vasa.InvalidArgument | com.vmware.vim.vasa.StorageFault | com.vmware.vim.vasa.NotImplemented | com.vmware.vim.vasa.InactiveProvider | com.vmware.vim.vasa.VasaProviderBusy e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa.xsd.QueryDrsMigrationCapabilityForPerformanceExResponse queryDrsMigrationCapabilityForPerformanceEx(com.vmware.vim.vasa.xsd.QueryDrsMigrationCapabilityForPerformanceEx param0)
            throws java.rmi.RemoteException, com.vmware.vim.vasa.InvalidSession, com.vmware.vim.vasa.InvalidArgument, com.vmware.vim.vasa.StorageFault, com.vmware.vim.vasa.NotImplemented, com.vmware.vim.vasa.InactiveProvider, com.vmware.vim.vasa.VasaProviderBusy {
        try {
            return invoke("queryDrsMigrationCapabilityForPerformanceEx", param0, com.vmware.vim.vasa.xsd.QueryDrsMigrationCapabilityForPerformanceEx.MY_QNAME, com.vmware.vim.vasa.xsd.QueryDrsMigrationCapabilityForPerformanceExResponse.class);
        } catch (com.vmware.vim.vasa.InvalidSession | com.vmware.vim.vasa.InvalidArgument | com.vmware.vim.vasa.StorageFault | com.vmware.vim.vasa.NotImplemented | com.vmware.vim.vasa.InactiveProvider | com.vmware.vim.vasa.VasaProviderBusy e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa.xsd.SpaceStatsForStorageContainerResponse spaceStatsForStorageContainer(com.vmware.vim.vasa.xsd.SpaceStatsForStorageContainer param0)
            throws java.rmi.RemoteException, com.vmware.vim.vasa.InvalidSession, com.vmware.vim.vasa.PermissionDenied, com.vmware.vim.vasa.NotFound, com.vmware.vim.vasa.InvalidArgument, com.vmware.vim.vasa.InvalidProfile, com.vmware.vim.vasa.StorageFault, com.vmware.vim.vasa.NotImplemented, com.vmware.vim.vasa.InactiveProvider, com.vmware.vim.vasa.VasaProviderBusy {
        try {
            return invoke("spaceStatsForStorageContainer", param0, com.vmware.vim.vasa.xsd.SpaceStatsForStorageContainer.MY_QNAME, com.vmware.vim.vasa.xsd.SpaceStatsForStorageContainerResponse.class);
        } catch (com.vmware.vim.vasa.InvalidSession | com.vmware.vim.vasa.PermissionDenied | com.vmware.vim.vasa.NotFound | com.vmware.vim.vasa.InvalidArgument | com.vmware.vim.vasa.InvalidProfile | com.vmware.vim.vasa.StorageFault | com.vmware.vim.vasa.NotImplemented | com.vmware.vim.vasa.InactiveProvider | com.vmware.vim.vasa.VasaProviderBusy e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa.xsd.QueryReplicationGroupResponse queryReplicationGroup(com.vmware.vim.vasa.xsd.QueryReplicationGroup param0)
            throws java.rmi.RemoteException, com.vmware.vim.vasa.InvalidSession, com.vmware.vim.vasa.StorageFault, com.vmware.vim.vasa.NotImplemented, com.vmware.vim.vasa.InactiveProvider, com.vmware.vim.vasa.VasaProviderBusy {
        try {
            return invoke("queryReplicationGroup", param0, com.vmware.vim.vasa.xsd.QueryReplicationGroup.MY_QNAME, com.vmware.vim.vasa.xsd.QueryReplicationGroupResponse.class);
        } catch (com.vmware.vim.vasa.InvalidSession | com.vmware.vim.vasa.StorageFault | com.vmware.vim.vasa.NotImplemented | com.vmware.vim.vasa.InactiveProvider | com.vmware.vim.vasa.VasaProviderBusy e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa.xsd.QueryReplicationPeerResponse queryReplicationPeer(com.vmware.vim.vasa.xsd.QueryReplicationPeer param0)
            throws java.rmi.RemoteException, com.vmware.vim.vasa.InvalidSession, com.vmware.vim.vasa.StorageFault, com.vmware.vim.vasa.NotImplemented, com.vmware.vim.vasa.InactiveProvider, com.vmware.vim.vasa.TooMany, com.vmware.vim.vasa.VasaProviderBusy {
        try {
            return invoke("queryReplicationPeer", param0, com.vmware.vim.vasa.xsd.QueryReplicationPeer.MY_QNAME, com.vmware.vim.vasa.xsd.QueryReplicationPeerResponse.class);
        } catch (com.vmware.vim.vasa.InvalidSession | com.vmware.vim.vasa.StorageFault | com.vmware.vim.vasa.NotImplemented | com.vmware.vim.vasa.InactiveProvider | com.vmware.vim.vasa.TooMany | com.vmware.vim.vasa.VasaProviderBusy e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa.xsd.QueryFaultDomainResponse queryFaultDomain(com.vmware.vim.vasa.xsd.QueryFaultDomain param0)
            throws java.rmi.RemoteException, com.vmware.vim.vasa.InvalidSession, com.vmware.vim.vasa.NotFound, com.vmware.vim.vasa.InvalidArgument, com.vmware.vim.vasa.StorageFault, com.vmware.vim.vasa.NotImplemented, com.vmware.vim.vasa.InactiveProvider, com.vmware.vim.vasa.TooMany, com.vmware.vim.vasa.VasaProviderBusy {
        try {
            return invoke("queryFaultDomain", param0, com.vmware.vim.vasa.xsd.QueryFaultDomain.MY_QNAME, com.vmware.vim.vasa.xsd.QueryFaultDomainResponse.class);
        } catch (com.vmware.vim.vasa.InvalidSession | com.vmware.vim.vasa.NotFound | com.vmware.vim.vasa.InvalidArgument | com.vmware.vim.vasa.StorageFault | com.vmware.vim.vasa.NotImplemented | com.vmware.vim.vasa.InactiveProvider | com.vmware.vim.vasa.TooMany | com.vmware.vim.vasa.VasaProviderBusy e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa.xsd.SyncReplicationGroupResponse syncReplicationGroup(com.vmware.vim.vasa.xsd.SyncReplicationGroup param0)
            throws java.rmi.RemoteException, com.vmware.vim.vasa.OutOfResource, com.vmware.vim.vasa.InvalidSession, com.vmware.vim.vasa.StorageFault, com.vmware.vim.vasa.NotImplemented, com.vmware.vim.vasa.InactiveProvider, com.vmware.vim.vasa.VasaProviderBusy, com.vmware.vim.vasa.TooMany {
        try {
            return invoke("syncReplicationGroup", param0, com.vmware.vim.vasa.xsd.SyncReplicationGroup.MY_QNAME, com.vmware.vim.vasa.xsd.SyncReplicationGroupResponse.class);
        } catch (com.vmware.vim.vasa.OutOfResource | com.vmware.vim.vasa.InvalidSession | com.vmware.vim.vasa.StorageFault | com.vmware.vim.vasa.NotImplemented | com.vmware.vim.vasa.InactiveProvider | com.vmware.vim.vasa.VasaProviderBusy | com.vmware.vim.vasa.TooMany e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa.xsd.TestFailoverReplicationGroupStartResponse testFailoverReplicationGroupStart(com.vmware.vim.vasa.xsd.TestFailoverReplicationGroupStart param0)
            throws java.rmi.RemoteException, com.vmware.vim.vasa.InvalidArgument, com.vmware.vim.vasa.InvalidSession, com.vmware.vim.vasa.InactiveProvider, com.vmware.vim.vasa.VasaProviderBusy, com.vmware.vim.vasa.OutOfResource, com.vmware.vim.vasa.StorageFault, com.vmware.vim.vasa.NotImplemented, com.vmware.vim.vasa.TooMany {
        try {
            return invoke("testFailoverReplicationGroupStart", param0, com.vmware.vim.vasa.xsd.TestFailoverReplicationGroupStart.MY_QNAME, com.vmware.vim.vasa.xsd.TestFailoverReplicationGroupStartResponse.class);
        } catch (com.vmware.vim.vasa.InvalidArgument | com.vmware.vim.vasa.InvalidSession | com.vmware.vim.vasa.InactiveProvider | com.vmware.vim.vasa.VasaProviderBusy | com.vmware.vim.vasa.OutOfResource | com.vmware.vim.vasa.StorageFault | com.vmware.vim.vasa.NotImplemented | com.vmware.vim.vasa.TooMany e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa.xsd.TestFailoverReplicationGroupStopResponse testFailoverReplicationGroupStop(com.vmware.vim.vasa.xsd.TestFailoverReplicationGroupStop param0)
            throws java.rmi.RemoteException, com.vmware.vim.vasa.NotImplemented, com.vmware.vim.vasa.VasaProviderBusy, com.vmware.vim.vasa.InvalidSession, com.vmware.vim.vasa.OutOfResource, com.vmware.vim.vasa.StorageFault, com.vmware.vim.vasa.InactiveProvider, com.vmware.vim.vasa.TooMany, com.vmware.vim.vasa.NotSupported {
        try {
            return invoke("testFailoverReplicationGroupStop", param0, com.vmware.vim.vasa.xsd.TestFailoverReplicationGroupStop.MY_QNAME, com.vmware.vim.vasa.xsd.TestFailoverReplicationGroupStopResponse.class);
        } catch (com.vmware.vim.vasa.NotImplemented | com.vmware.vim.vasa.VasaProviderBusy | com.vmware.vim.vasa.InvalidSession | com.vmware.vim.vasa.OutOfResource | com.vmware.vim.vasa.StorageFault | com.vmware.vim.vasa.InactiveProvider | com.vmware.vim.vasa.TooMany | com.vmware.vim.vasa.NotSupported e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa.xsd.PrepareFailoverReplicationGroupResponse prepareFailoverReplicationGroup(com.vmware.vim.vasa.xsd.PrepareFailoverReplicationGroup param0)
            throws java.rmi.RemoteException, com.vmware.vim.vasa.OutOfResource, com.vmware.vim.vasa.InvalidSession, com.vmware.vim.vasa.StorageFault, com.vmware.vim.vasa.NotImplemented, com.vmware.vim.vasa.InactiveProvider, com.vmware.vim.vasa.VasaProviderBusy, com.vmware.vim.vasa.TooMany {
        try {
            return invoke("prepareFailoverReplicationGroup", param0, com.vmware.vim.vasa.xsd.PrepareFailoverReplicationGroup.MY_QNAME, com.vmware.vim.vasa.xsd.PrepareFailoverReplicationGroupResponse.class);
        } catch (com.vmware.vim.vasa.OutOfResource | com.vmware.vim.vasa.InvalidSession | com.vmware.vim.vasa.StorageFault | com.vmware.vim.vasa.NotImplemented | com.vmware.vim.vasa.InactiveProvider | com.vmware.vim.vasa.VasaProviderBusy | com.vmware.vim.vasa.TooMany e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa.xsd.FailoverReplicationGroupResponse failoverReplicationGroup(com.vmware.vim.vasa.xsd.FailoverReplicationGroup param0)
            throws java.rmi.RemoteException, com.vmware.vim.vasa.OutOfResource, com.vmware.vim.vasa.InvalidSession, com.vmware.vim.vasa.StorageFault, com.vmware.vim.vasa.NotImplemented, com.vmware.vim.vasa.InactiveProvider, com.vmware.vim.vasa.VasaProviderBusy, com.vmware.vim.vasa.TooMany {
        try {
            return invoke("failoverReplicationGroup", param0, com.vmware.vim.vasa.xsd.FailoverReplicationGroup.MY_QNAME, com.vmware.vim.vasa.xsd.FailoverReplicationGroupResponse.class);
        } catch (com.vmware.vim.vasa.OutOfResource | com.vmware.vim.vasa.InvalidSession | com.vmware.vim.vasa.StorageFault | com.vmware.vim.vasa.NotImplemented | com.vmware.vim.vasa.InactiveProvider | com.vmware.vim.vasa.VasaProviderBusy | com.vmware.vim.vasa.TooMany e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa.xsd.PromoteReplicationGroupResponse promoteReplicationGroup(com.vmware.vim.vasa.xsd.PromoteReplicationGroup param0)
            throws java.rmi.RemoteException, com.vmware.vim.vasa.OutOfResource, com.vmware.vim.vasa.InvalidSession, com.vmware.vim.vasa.StorageFault, com.vmware.vim.vasa.NotImplemented, com.vmware.vim.vasa.InactiveProvider, com.vmware.vim.vasa.VasaProviderBusy, com.vmware.vim.vasa.TooMany {
        try {
            return invoke("promoteReplicationGroup", param0, com.vmware.vim.vasa.xsd.PromoteReplicationGroup.MY_QNAME, com.vmware.vim.vasa.xsd.PromoteReplicationGroupResponse.class);
        } catch (com.vmware.vim.vasa.OutOfResource | com.vmware.vim.vasa.InvalidSession | com.vmware.vim.vasa.StorageFault | com.vmware.vim.vasa.NotImplemented | com.vmware.vim.vasa.InactiveProvider | com.vmware.vim.vasa.VasaProviderBusy | com.vmware.vim.vasa.TooMany e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa.xsd.ReverseReplicateGroupResponse reverseReplicateGroup(com.vmware.vim.vasa.xsd.ReverseReplicateGroup param0)
            throws java.rmi.RemoteException, com.vmware.vim.vasa.OutOfResource, com.vmware.vim.vasa.InvalidSession, com.vmware.vim.vasa.StorageFault, com.vmware.vim.vasa.NotImplemented, com.vmware.vim.vasa.InactiveProvider, com.vmware.vim.vasa.VasaProviderBusy, com.vmware.vim.vasa.TooMany {
        try {
            return invoke("reverseReplicateGroup", param0, com.vmware.vim.vasa.xsd.ReverseReplicateGroup.MY_QNAME, com.vmware.vim.vasa.xsd.ReverseReplicateGroupResponse.class);
        } catch (com.vmware.vim.vasa.OutOfResource | com.vmware.vim.vasa.InvalidSession | com.vmware.vim.vasa.StorageFault | com.vmware.vim.vasa.NotImplemented | com.vmware.vim.vasa.InactiveProvider | com.vmware.vim.vasa.VasaProviderBusy | com.vmware.vim.vasa.TooMany e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa.xsd.QueryPointInTimeReplicaResponse queryPointInTimeReplica(com.vmware.vim.vasa.xsd.QueryPointInTimeReplica param0)
            throws java.rmi.RemoteException, com.vmware.vim.vasa.InvalidSession, com.vmware.vim.vasa.StorageFault, com.vmware.vim.vasa.NotImplemented, com.vmware.vim.vasa.InactiveProvider, com.vmware.vim.vasa.VasaProviderBusy {
        try {
            return invoke("queryPointInTimeReplica", param0, com.vmware.vim.vasa.xsd.QueryPointInTimeReplica.MY_QNAME, com.vmware.vim.vasa.xsd.QueryPointInTimeReplicaResponse.class);
        } catch (com.vmware.vim.vasa.InvalidSession | com.vmware.vim.vasa.StorageFault | com.vmware.vim.vasa.NotImplemented | com.vmware.vim.vasa.InactiveProvider | com.vmware.vim.vasa.VasaProviderBusy e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa.xsd.QueryResourceMetadataResponse queryResourceMetadata()
            throws java.rmi.RemoteException, com.vmware.vim.vasa.InvalidSession, com.vmware.vim.vasa.StorageFault, com.vmware.vim.vasa.NotImplemented, com.vmware.vim.vasa.InactiveProvider, com.vmware.vim.vasa.VasaProviderBusy {
        try {
            return invoke("queryResourceMetadata", null, null, com.vmware.vim.vasa.xsd.QueryResourceMetadataResponse.class);
        } catch (com.vmware.vim.vasa.InvalidSession | com.vmware.vim.vasa.StorageFault | com.vmware.vim.vasa.NotImplemented | com.vmware.vim.vasa.InactiveProvider | com.vmware.vim.vasa.VasaProviderBusy e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa.xsd.QueryPolicyResponse queryPolicy(com.vmware.vim.vasa.xsd.QueryPolicy param0)
            throws java.rmi.RemoteException, com.vmware.vim.vasa.InvalidSession, com.vmware.vim.vasa.StorageFault, com.vmware.vim.vasa.NotImplemented, com.vmware.vim.vasa.InactiveProvider, com.vmware.vim.vasa.VasaProviderBusy {
        try {
            return invoke("queryPolicy", param0, com.vmware.vim.vasa.xsd.QueryPolicy.MY_QNAME, com.vmware.vim.vasa.xsd.QueryPolicyResponse.class);
        } catch (com.vmware.vim.vasa.InvalidSession | com.vmware.vim.vasa.StorageFault | com.vmware.vim.vasa.NotImplemented | com.vmware.vim.vasa.InactiveProvider | com.vmware.vim.vasa.VasaProviderBusy e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa.xsd.QueryMatchingContainerResponse queryMatchingContainer(com.vmware.vim.vasa.xsd.QueryMatchingContainer param0)
            throws java.rmi.RemoteException, com.vmware.vim.vasa.InvalidSession, com.vmware.vim.vasa.StorageFault, com.vmware.vim.vasa.NotImplemented, com.vmware.vim.vasa.InactiveProvider, com.vmware.vim.vasa.VasaProviderBusy, com.vmware.vim.vasa.InvalidProfile, com.vmware.vim.vasa.InvalidArgument {
        try {
            return invoke("queryMatchingContainer", param0, com.vmware.vim.vasa.xsd.QueryMatchingContainer.MY_QNAME, com.vmware.vim.vasa.xsd.QueryMatchingContainerResponse.class);
        } catch (com.vmware.vim.vasa.InvalidSession | com.vmware.vim.vasa.StorageFault | com.vmware.vim.vasa.NotImplemented | com.vmware.vim.vasa.InactiveProvider | com.vmware.vim.vasa.VasaProviderBusy | com.vmware.vim.vasa.InvalidProfile | com.vmware.vim.vasa.InvalidArgument e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa.xsd.GetActiveAlarmResponse getActiveAlarm(com.vmware.vim.vasa.xsd.GetActiveAlarm param0)
            throws java.rmi.RemoteException, com.vmware.vim.vasa.InvalidArgument, com.vmware.vim.vasa.InvalidSession, com.vmware.vim.vasa.StorageFault, com.vmware.vim.vasa.NotImplemented, com.vmware.vim.vasa.VasaProviderBusy {
        try {
            return invoke("getActiveAlarm", param0, com.vmware.vim.vasa.xsd.GetActiveAlarm.MY_QNAME, com.vmware.vim.vasa.xsd.GetActiveAlarmResponse.class);
        } catch (com.vmware.vim.vasa.InvalidArgument | com.vmware.vim.vasa.InvalidSession | com.vmware.vim.vasa.StorageFault | com.vmware.vim.vasa.NotImplemented | com.vmware.vim.vasa.VasaProviderBusy e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }
}
