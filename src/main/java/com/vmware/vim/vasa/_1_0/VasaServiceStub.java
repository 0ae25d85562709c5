package com.vmware.vim.vasa._1_0;

/**
 * Client stub of the vasaService: one method per operation, sending the request bean and
 * returning the reply bean, or throwing the declared fault that the reply carries.
 */
public class VasaServiceStub extends com.vmware.vim.vasa.AdbServiceStub {

    private static final String[] OPERATIONS = {"registerVASACertificate", "unregisterVASACertificate", "queryCatalog", "setContext", "getNumberOfEntities", "queryUniqueIdentifiersForEntity", "queryArrays", "queryStorageProcessors", "queryStoragePorts", "queryUniqueIdentifiersForLuns", "queryStorageLuns", "queryUniqueIdentifiersForFileSystems", "queryStorageFileSystems", "queryStorageCapabilities", "queryAssociatedProcessorsForArray", "queryAssociatedPortsForProcessor", "queryAssociatedLunsForPort", "queryAssociatedCapabilityForLun", "queryAssociatedCapabilityForFileSystem", "getEvents", "getAlarms", "queryDRSMigrationCapabilityForPerformance"};

    public VasaServiceStub(org.apache.axis2.context.ConfigurationContext configurationContext, java.lang.String targetEndpoint)
            throws org.apache.axis2.AxisFault {
        super(configurationContext, targetEndpoint, OPERATIONS);
    }

    public com.vmware.vim.vasa._1_0.xsd.RegisterVASACertificateResponse registerVASACertificate(com.vmware.vim.vasa._1_0.xsd.RegisterVASACertificate registerVASACertificate)
            throws java.rmi.RemoteException, com.vmware.vim.vasa._1_0.InvalidCertificate, com.vmware.vim.vasa._1_0.InvalidLogin, com.vmware.vim.vasa._1_0.InvalidSession, com.vmware.vim.vasa._1_0.StorageFault {
        try {
            return invoke("registerVASACertificate", registerVASACertificate, com.vmware.vim.vasa._1_0.xsd.RegisterVASACertificate.MY_QNAME, com.vmware.vim.vasa._1_0.xsd.RegisterVASACertificateResponse.class);
        } catch (com.vmware.vim.vasa._1_0.InvalidCertificate | com.vmware.vim.vasa._1_0.InvalidLogin | com.vmware.vim.vasa._1_0.InvalidSession | com.vmware.vim.vasa._1_0.StorageFault e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public void unregisterVASACertificate(com.vmware.vim.vasa._1_0.xsd.UnregisterVASACertificate unregisterVASACertificate)
            throws java.rmi.RemoteException, com.vmware.vim.vasa._1_0.InvalidCertificate, com.vmware.vim.vasa._1_0.InvalidSession, com.vmware.vim.vasa._1_0.StorageFault {
        try {
            invoke("unregisterVASACertificate", unregisterVASACertificate, com.vmware.vim.vasa._1_0.xsd.UnregisterVASACertificate.MY_QNAME, null);
        } catch (com.vmware.vim.vasa._1_0.InvalidCertificate | com.vmware.vim.vasa._1_0.InvalidSession | com.vmware.vim.vasa._1_0.StorageFault e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa._1_0.xsd.QueryCatalogResponse queryCatalog()
            throws java.rmi.RemoteException, com.vmware.vim.vasa._1_0.InvalidSession, com.vmware.vim.vasa._1_0.StorageFault {
        try {
            return invoke("queryCatalog", null, null, com.vmware.vim.vasa._1_0.xsd.QueryCatalogResponse.class);
        } catch (com.vmware.vim.vasa._1_0.InvalidSession | com.vmware.vim.vasa._1_0.StorageFault e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa._1_0.xsd.SetContextResponse setContext(com.vmware.vim.vasa._1_0.xsd.SetContext setContext)
            throws java.rmi.RemoteException, com.vmware.vim.vasa._1_0.InvalidArgument, com.vmware.vim.vasa._1_0.InvalidSession, com.vmware.vim.vasa._1_0.StorageFault {
        try {
            return invoke("setContext", setContext, com.vmware.vim.vasa._1_0.xsd.SetContext.MY_QNAME, com.vmware.vim.vasa._1_0.xsd.SetContextResponse.class);
        } catch (com.vmware.vim.vasa._1_0.InvalidArgument | com.vmware.vim.vasa._1_0.InvalidSession | com.vmware.vim.vasa._1_0.StorageFault e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa._1_0.xsd.GetNumberOfEntitiesResponse getNumberOfEntities(com.vmware.vim.vasa._1_0.xsd.GetNumberOfEntities getNumberOfEntities)
            throws java.rmi.RemoteException, com.vmware.vim.vasa._1_0.InvalidArgument, com.vmware.vim.vasa._1_0.InvalidSession, com.vmware.vim.vasa._1_0.StorageFault {
        try {
            return invoke("getNumberOfEntities", getNumberOfEntities, com.vmware.vim.vasa._1_0.xsd.GetNumberOfEntities.MY_QNAME, com.vmware.vim.vasa._1_0.xsd.GetNumberOfEntitiesResponse.class);
        } catch (com.vmware.vim.vasa._1_0.InvalidArgument | com.vmware.vim.vasa._1_0.InvalidSession | com.vmware.vim.vasa._1_0.StorageFault e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForEntityResponse queryUniqueIdentifiersForEntity(com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForEntity queryUniqueIdentifiersForEntity)
            throws java.rmi.RemoteException, com.vmware.vim.vasa._1_0.InvalidArgument, com.vmware.vim.vasa._1_0.InvalidSession, com.vmware.vim.vasa._1_0.StorageFault {
        try {
            return invoke("queryUniqueIdentifiersForEntity", queryUniqueIdentifiersForEntity, com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForEntity.MY_QNAME, com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForEntityResponse.class);
        } catch (com.vmware.vim.vasa._1_0.InvalidArgument | com.vmware.vim.vasa._1_0.InvalidSession | com.vmware.vim.vasa._1_0.StorageFault e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa._1_0.xsd.QueryArraysResponse queryArrays(com.vmware.vim.vasa._1_0.xsd.QueryArrays queryArrays)
            throws java.rmi.RemoteException, com.vmware.vim.vasa._1_0.InvalidArgument, com.vmware.vim.vasa._1_0.InvalidSession, com.vmware.vim.vasa._1_0.StorageFault {
        try {
            return invoke("queryArrays", queryArrays, com.vmware.vim.vasa._1_0.xsd.QueryArrays.MY_QNAME, com.vmware.vim.vasa._1_0.xsd.QueryArraysResponse.class);
        } catch (com.vmware.vim.vasa._1_0.InvalidArgument | com.vmware.vim.vasa._1_0.InvalidSession | com.vmware.vim.vasa._1_0.StorageFault e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa._1_0.xsd.QueryStorageProcessorsResponse queryStorageProcessors(com.vmware.vim.vasa._1_0.xsd.QueryStorageProcessors queryStorageProcessors)
            throws java.rmi.RemoteException, com.vmware.vim.vasa._1_0.NotImplemented, com.vmware.vim.vasa._1_0.InvalidArgument, com.vmware.vim.vasa._1_0.InvalidSession, com.vmware.vim.vasa._1_0.StorageFault {
        try {
            return invoke("queryStorageProcessors", queryStorageProcessors, com.vmware.vim.vasa._1_0.xsd.QueryStorageProcessors.MY_QNAME, com.vmware.vim.vasa._1_0.xsd.QueryStorageProcessorsResponse.class);
        } catch (com.vmware.vim.vasa._1_0.NotImplemented | com.vmware.vim.vasa._1_0.InvalidArgument | com.vmware.vim.vasa._1_0.InvalidSession | com.vmware.vim.vasa._1_0.StorageFault e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa._1_0.xsd.QueryStoragePortsResponse queryStoragePorts(com.vmware.vim.vasa._1_0.xsd.QueryStoragePorts queryStoragePorts)
            throws java.rmi.RemoteException, com.vmware.vim.vasa._1_0.NotImplemented, com.vmware.vim.vasa._1_0.InvalidArgument, com.vmware.vim.vasa._1_0.InvalidSession, com.vmware.vim.vasa._1_0.StorageFault {
        try {
            return invoke("queryStoragePorts", queryStoragePorts, com.vmware.vim.vasa._1_0.xsd.QueryStoragePorts.MY_QNAME, com.vmware.vim.vasa._1_0.xsd.QueryStoragePortsResponse.class);
        } catch (com.vmware.vim.vasa._1_0.NotImplemented | com.vmware.vim.vasa._1_0.InvalidArgument | com.vmware.vim.vasa._1_0.InvalidSession | com.vmware.vim.vasa._1_0.StorageFault e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForLunsResponse queryUniqueIdentifiersForLuns(com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForLuns queryUniqueIdentifiersForLuns)
            throws java.rmi.RemoteException, com.vmware.vim.vasa._1_0.NotImplemented, com.vmware.vim.vasa._1_0.InvalidArgument, com.vmware.vim.vasa._1_0.NotFound, com.vmware.vim.vasa._1_0.InvalidSession, com.vmware.vim.vasa._1_0.StorageFault {
        try {
            return invoke("queryUniqueIdentifiersForLuns", queryUniqueIdentifiersForLuns, com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForLuns.MY_QNAME, com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForLunsResponse.class);
        } catch (com.vmware.vim.vasa._1_0.NotImplemented | com.vmware.vim.vasa._1_0.InvalidArgument | com.vmware.vim.vasa._1_0.NotFound | com.vmware.vim.vasa._1_0.InvalidSession | com.vmware.vim.vasa._1_0.StorageFault e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa._1_0.xsd.QueryStorageLunsResponse queryStorageLuns(com.vmware.vim.vasa._1_0.xsd.QueryStorageLuns queryStorageLuns)
            throws java.rmi.RemoteException, com.vmware.vim.vasa._1_0.NotImplemented, com.vmware.vim.vasa._1_0.InvalidArgument, com.vmware.vim.vasa._1_0.InvalidSession, com.vmware.vim.vasa._1_0.StorageFault {
        try {
            return invoke("queryStorageLuns", queryStorageLuns, com.vmware.vim.vasa._1_0.xsd.QueryStorageLuns.MY_QNAME, com.vmware.vim.vasa._1_0.xsd.QueryStorageLunsResponse.class);
        } catch (com.vmware.vim.vasa._1_0.NotImplemented | com.vmware.vim.vasa._1_0.InvalidArgument | com.vmware.vim.vasa._1_0.InvalidSession | com.vmware.vim.vasa._1_0.StorageFault e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForFileSystemsResponse queryUniqueIdentifiersForFileSystems(com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForFileSystems queryUniqueIdentifiersForFileSystems)
            throws java.rmi.RemoteException, com.vmware.vim.vasa._1_0.NotImplemented, com.vmware.vim.vasa._1_0.InvalidArgument, com.vmware.vim.vasa._1_0.NotFound, com.vmware.vim.vasa._1_0.InvalidSession, com.vmware.vim.vasa._1_0.StorageFault {
        try {
            return invoke("queryUniqueIdentifiersForFileSystems", queryUniqueIdentifiersForFileSystems, com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForFileSystems.MY_QNAME, com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForFileSystemsResponse.class);
        } catch (com.vmware.vim.vasa._1_0.NotImplemented | com.vmware.vim.vasa._1_0.InvalidArgument | com.vmware.vim.vasa._1_0.NotFound | com.vmware.vim.vasa._1_0.InvalidSession | com.vmware.vim.vasa._1_0.StorageFault e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa._1_0.xsd.QueryStorageFileSystemsResponse queryStorageFileSystems(com.vmware.vim.vasa._1_0.xsd.QueryStorageFileSystems queryStorageFileSystems)
            throws java.rmi.RemoteException, com.vmware.vim.vasa._1_0.NotImplemented, com.vmware.vim.vasa._1_0.InvalidArgument, com.vmware.vim.vasa._1_0.InvalidSession, com.vmware.vim.vasa._1_0.StorageFault {
        try {
            return invoke("queryStorageFileSystems", queryStorageFileSystems, com.vmware.vim.vasa._1_0.xsd.QueryStorageFileSystems.MY_QNAME, com.vmware.vim.vasa._1_0.xsd.QueryStorageFileSystemsResponse.class);
        } catch (com.vmware.vim.vasa._1_0.NotImplemented | com.vmware.vim.vasa._1_0.InvalidArgument | com.vmware.vim.vasa._1_0.InvalidSession | com.vmware.vim.vasa._1_0.StorageFault e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa._1_0.xsd.QueryStorageCapabilitiesResponse queryStorageCapabilities(com.vmware.vim.vasa._1_0.xsd.QueryStorageCapabilities queryStorageCapabilities)
            throws java.rmi.RemoteException, com.vmware.vim.vasa._1_0.NotImplemented, com.vmware.vim.vasa._1_0.InvalidArgument, com.vmware.vim.vasa._1_0.InvalidSession, com.vmware.vim.vasa._1_0.StorageFault {
        try {
            return invoke("queryStorageCapabilities", queryStorageCapabilities, com.vmware.vim.vasa._1_0.xsd.QueryStorageCapabilities.MY_QNAME, com.vmware.vim.vasa._1_0.xsd.QueryStorageCapabilitiesResponse.class);
        } catch (com.vmware.vim.vasa._1_0.NotImplemented | com.vmware.vim.vasa._1_0.InvalidArgument | com.vmware.vim.vasa._1_0.InvalidSession | com.vmware.vim.vasa._1_0.StorageFault e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa._1_0.xsd.QueryAssociatedProcessorsForArrayResponse queryAssociatedProcessorsForArray(com.vmware.vim.vasa._1_0.xsd.QueryAssociatedProcessorsForArray queryAssociatedProcessorsForArray)
            throws java.rmi.RemoteException, com.vmware.vim.vasa._1_0.NotImplemented, com.vmware.vim.vasa._1_0.InvalidArgument, com.vmware.vim.vasa._1_0.InvalidSession, com.vmware.vim.vasa._1_0.StorageFault {
        try {
            return invoke("queryAssociatedProcessorsForArray", queryAssociatedProcessorsForArray, com.vmware.vim.vasa._1_0.xsd.QueryAssociatedProcessorsForArray.MY_QNAME, com.vmware.vim.vasa._1_0.xsd.QueryAssociatedProcessorsForArrayResponse.class);
        } catch (com.vmware.vim.vasa._1_0.NotImplemented | com.vmware.vim.vasa._1_0.InvalidArgument | com.vmware.vim.vasa._1_0.InvalidSession | com.vmware.vim.vasa._1_0.StorageFault e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa._1_0.xsd.QueryAssociatedPortsForProcessorResponse queryAssociatedPortsForProcessor(com.vmware.vim.vasa._1_0.xsd.QueryAssociatedPortsForProcessor queryAssociatedPortsForProcessor)
            throws java.rmi.RemoteException, com.vmware.vim.vasa._1_0.NotImplemented, com.vmware.vim.vasa._1_0.InvalidArgument, com.vmware.vim.vasa._1_0.InvalidSession, com.vmware.vim.vasa._1_0.StorageFault {
        try {
            return invoke("queryAssociatedPortsForProcessor", queryAssociatedPortsForProcessor, com.vmware.vim.vasa._1_0.xsd.QueryAssociatedPortsForProcessor.MY_QNAME, com.vmware.vim.vasa._1_0.xsd.QueryAssociatedPortsForProcessorResponse.class);
        } catch (com.vmware.vim.vasa._1_0.NotImplemented | com.vmware.vim.vasa._1_0.InvalidArgument | com.vmware.vim.vasa._1_0.InvalidSession | com.vmware.vim.vasa._1_0.StorageFault e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa._1_0.xsd.QueryAssociatedLunsForPortResponse queryAssociatedLunsForPort(com.vmware.vim.vasa._1_0.xsd.QueryAssociatedLunsForPort queryAssociatedLunsForPort)
            throws java.rmi.RemoteException, com.vmware.vim.vasa._1_0.NotImplemented, com.vmware.vim.vasa._1_0.InvalidArgument, com.vmware.vim.vasa._1_0.InvalidSession, com.vmware.vim.vasa._1_0.StorageFault {
        try {
            return invoke("queryAssociatedLunsForPort", queryAssociatedLunsForPort, com.vmware.vim.vasa._1_0.xsd.QueryAssociatedLunsForPort.MY_QNAME, com.vmware.vim.vasa._1_0.xsd.QueryAssociatedLunsForPortResponse.class);
        } catch (com.vmware.vim.vasa._1_0.NotImplemented | com.vmware.vim.vasa._1_0.InvalidArgument | com.vmware.vim.vasa._1_0.InvalidSession | com.vmware.vim.vasa._1_0.StorageFault e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa._1_0.xsd.QueryAssociatedCapabilityForLunResponse queryAssociatedCapabilityForLun(com.vmware.vim.vasa._1_0.xsd.QueryAssociatedCapabilityForLun queryAssociatedCapabilityForLun)
            throws java.rmi.RemoteException, com.vmware.vim.vasa._1_0.NotImplemented, com.vmware.vim.vasa._1_0.InvalidArgument, com.vmware.vim.vasa._1_0.InvalidSession, com.vmware.vim.vasa._1_0.StorageFault {
        try {
            return invoke("queryAssociatedCapabilityForLun", queryAssociatedCapabilityForLun, com.vmware.vim.vasa._1_0.xsd.QueryAssociatedCapabilityForLun.MY_QNAME, com.vmware.vim.vasa._1_0.xsd.QueryAssociatedCapabilityForLunResponse.class);
        } catch (com.vmware.vim.vasa._1_0.NotImplemented | com.vmware.vim.vasa._1_0.InvalidArgument | com.vmware.vim.vasa._1_0.InvalidSession | com.vmware.vim.vasa._1_0.StorageFault e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa._1_0.xsd.QueryAssociatedCapabilityForFileSystemResponse queryAssociatedCapabilityForFileSystem(com.vmware.vim.vasa._1_0.xsd.QueryAssociatedCapabilityForFileSystem queryAssociatedCapabilityForFileSystem)
            throws java.rmi.RemoteException, com.vmware.vim.vasa._1_0.NotImplemented, com.vmware.vim.vasa._1_0.InvalidArgument, com.vmware.vim.vasa._1_0.InvalidSession, com.vmware.vim.vasa._1_0.StorageFault {
        try {
            return invoke("queryAssociatedCapabilityForFileSystem", queryAssociatedCapabilityForFileSystem, com.vmware.vim.vasa._1_0.xsd.QueryAssociatedCapabilityForFileSystem.MY_QNAME, com.vmware.vim.vasa._1_0.xsd.QueryAssociatedCapabilityForFileSystemResponse.class);
        } catch (com.vmware.vim.vasa._1_0.NotImplemented | com.vmware.vim.vasa._1_0.InvalidArgument | com.vmware.vim.vasa._1_0.InvalidSession | com.vmware.vim.vasa._1_0.StorageFault e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa._1_0.xsd.GetEventsResponse getEvents(com.vmware.vim.vasa._1_0.xsd.GetEvents getEvents)
            throws java.rmi.RemoteException, com.vmware.vim.vasa._1_0.LostEvent, com.vmware.vim.vasa._1_0.InvalidArgument, com.vmware.vim.vasa._1_0.InvalidSession, com.vmware.vim.vasa._1_0.StorageFault {
        try {
            return invoke("getEvents", getEvents, com.vmware.vim.vasa._1_0.xsd.GetEvents.MY_QNAME, com.vmware.vim.vasa._1_0.xsd.GetEventsResponse.class);
        } catch (com.vmware.vim.vasa._1_0.LostEvent | com.vmware.vim.vasa._1_0.InvalidArgument | com.vmware.vim.vasa._1_0.InvalidSession | com.vmware.vim.vasa._1_0.StorageFault e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa._1_0.xsd.GetAlarmsResponse getAlarms(com.vmware.vim.vasa._1_0.xsd.GetAlarms getAlarms)
            throws java.rmi.RemoteException, com.vmware.vim.vasa._1_0.LostAlarm, com.vmware.vim.vasa._1_0.InvalidArgument, com.vmware.vim.vasa._1_0.InvalidSession, com.vmware.vim.vasa._1_0.StorageFault {
        try {
            return invoke("getAlarms", getAlarms, com.vmware.vim.vasa._1_0.xsd.GetAlarms.MY_QNAME, com.vmware.vim.vasa._1_0.xsd.GetAlarmsResponse.class);
        } catch (com.vmware.vim.vasa._1_0.LostAlarm | com.vmware.vim.vasa._1_0.InvalidArgument | com.vmware.vim.vasa._1_0.InvalidSession | com.vmware.vim.vasa._1_0.StorageFault e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }

    public com.vmware.vim.vasa._1_0.xsd.QueryDRSMigrationCapabilityForPerformanceResponse queryDRSMigrationCapabilityForPerformance(com.vmware.vim.vasa._1_0.xsd.QueryDRSMigrationCapabilityForPerformance queryDRSMigrationCapabilityForPerformance)
            throws java.rmi.RemoteException, com.vmware.vim.vasa._1_0.InvalidArgument, com.vmware.vim.vasa._1_0.NotFound, com.vmware.vim.vasa._1_0.InvalidSession, com.vmware.vim.vasa._1_0.StorageFault {
        try {
            return invoke("queryDRSMigrationCapabilityForPerformance", queryDRSMigrationCapabilityForPerformance, com.vmware.vim.vasa._1_0.xsd.QueryDRSMigrationCapabilityForPerformance.MY_QNAME, com.vmware.vim.vasa._1_0.xsd.QueryDRSMigrationCapabilityForPerformanceResponse.class);
        } catch (com.vmware.vim.vasa._1_0.InvalidArgument | com.vmware.vim.vasa._1_0.NotFound | com.vmware.vim.vasa._1_0.InvalidSession | com.vmware.vim.vasa._1_0.StorageFault e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw rethrow(e);
        }
    }
}
