/*
 * Maps each web service operation to one method that takes a generated request wrapper from the
 * xsd package and returns the matching response wrapper. queryCatalog takes no request and
 * unregisterVASACertificate returns nothing. The methods share no state and need no call order.
 * Each body, except unregisterVASACertificate's, throws UnsupportedOperationException naming the
 * runtime class and the operation. The throws lists use fault names from this package and match,
 * method by method, the faults declared for the same operation in vasaService.
 */
package com.vmware.vim.vasa._1_0;

import com.vmware.vim.vasa._1_0.xsd.GetAlarms;
import com.vmware.vim.vasa._1_0.xsd.GetAlarmsResponse;
import com.vmware.vim.vasa._1_0.xsd.GetEvents;
import com.vmware.vim.vasa._1_0.xsd.GetEventsResponse;
import com.vmware.vim.vasa._1_0.xsd.GetNumberOfEntities;
import com.vmware.vim.vasa._1_0.xsd.GetNumberOfEntitiesResponse;
import com.vmware.vim.vasa._1_0.xsd.QueryArrays;
import com.vmware.vim.vasa._1_0.xsd.QueryArraysResponse;
import com.vmware.vim.vasa._1_0.xsd.QueryAssociatedCapabilityForFileSystem;
import com.vmware.vim.vasa._1_0.xsd.QueryAssociatedCapabilityForFileSystemResponse;
import com.vmware.vim.vasa._1_0.xsd.QueryAssociatedCapabilityForLun;
import com.vmware.vim.vasa._1_0.xsd.QueryAssociatedCapabilityForLunResponse;
import com.vmware.vim.vasa._1_0.xsd.QueryAssociatedLunsForPort;
import com.vmware.vim.vasa._1_0.xsd.QueryAssociatedLunsForPortResponse;
import com.vmware.vim.vasa._1_0.xsd.QueryAssociatedPortsForProcessor;
import com.vmware.vim.vasa._1_0.xsd.QueryAssociatedPortsForProcessorResponse;
import com.vmware.vim.vasa._1_0.xsd.QueryAssociatedProcessorsForArray;
import com.vmware.vim.vasa._1_0.xsd.QueryAssociatedProcessorsForArrayResponse;
import com.vmware.vim.vasa._1_0.xsd.QueryCatalogResponse;
import com.vmware.vim.vasa._1_0.xsd.QueryDRSMigrationCapabilityForPerformance;
import com.vmware.vim.vasa._1_0.xsd.QueryDRSMigrationCapabilityForPerformanceResponse;
import com.vmware.vim.vasa._1_0.xsd.QueryStorageCapabilities;
import com.vmware.vim.vasa._1_0.xsd.QueryStorageCapabilitiesResponse;
import com.vmware.vim.vasa._1_0.xsd.QueryStorageFileSystems;
import com.vmware.vim.vasa._1_0.xsd.QueryStorageFileSystemsResponse;
import com.vmware.vim.vasa._1_0.xsd.QueryStorageLuns;
import com.vmware.vim.vasa._1_0.xsd.QueryStorageLunsResponse;
import com.vmware.vim.vasa._1_0.xsd.QueryStoragePorts;
import com.vmware.vim.vasa._1_0.xsd.QueryStoragePortsResponse;
import com.vmware.vim.vasa._1_0.xsd.QueryStorageProcessors;
import com.vmware.vim.vasa._1_0.xsd.QueryStorageProcessorsResponse;
import com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForEntity;
import com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForEntityResponse;
import com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForFileSystems;
import com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForFileSystemsResponse;
import com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForLuns;
import com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForLunsResponse;
import com.vmware.vim.vasa._1_0.xsd.RegisterVASACertificate;
import com.vmware.vim.vasa._1_0.xsd.RegisterVASACertificateResponse;
import com.vmware.vim.vasa._1_0.xsd.SetContext;
import com.vmware.vim.vasa._1_0.xsd.SetContextResponse;
import com.vmware.vim.vasa._1_0.xsd.UnregisterVASACertificate;

/**
 * Default Java Skeleton for VasaServiceSkeleton
 * 
 */
public class VasaServiceSkeleton {

    /**
     * Takes the RegisterVASACertificate wrapper. Its four faults are those of
     * registerVASACertificate in vasaService, the only other operation there that also takes a
     * user name and password.
     */
    public RegisterVASACertificateResponse registerVASACertificate(
            RegisterVASACertificate registerVASACertificate)
            throws InvalidCertificate,
            InvalidLogin,
            InvalidSession,
            StorageFault {
        // The message is built from getClass().getName() at call time. On a plain instance it
        // reads "Please implement
        // com.vmware.vim.vasa._1_0.VasaServiceSkeleton#registerVASACertificate"; a subclass that
        // does not override this method reports its own class name instead.
        throw new java.lang.UnsupportedOperationException(
                "Please implement " + this.getClass().getName() + "#registerVASACertificate");
    }

    /**
     * There is no response wrapper here, in line with the void return of unregisterVASACertificate
     * in vasaService. This is also the only operation in vasaService that is given just the
     * existing certificate.
     */
    public void unregisterVASACertificate(
            UnregisterVASACertificate unregisterVASACertificate)
            throws InvalidCertificate,
            InvalidSession,
            StorageFault {
        //todo implement unregisterVASACertificate
    }

    /**
     * This is the only method without a request wrapper, because queryCatalog in vasaService takes
     * no parameters. It declares just InvalidSession and StorageFault.
     */
    public QueryCatalogResponse queryCatalog()
            throws InvalidSession,
            StorageFault {
        throw new java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryCatalog");
    }

    /**
     * In vasaService the counterpart returns VasaProviderInfo, the same type that
     * registerVASACertificate returns there. It adds InvalidArgument to that method's session and
     * storage faults.
     */
    public SetContextResponse setContext(
            SetContext setContext)
            throws InvalidArgument,
            InvalidSession,
            StorageFault {
        // UnsupportedOperationException is unchecked, so it leaves the method even though it is
        // not in the throws list. A caller receives it rather than any declared fault.
        throw new java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#setContext");
    }

    /**
     * The vasaService counterpart takes an entity type string and returns an int count of entities
     * of that type.
     */
    public GetNumberOfEntitiesResponse getNumberOfEntities(
            GetNumberOfEntities getNumberOfEntities)
            throws InvalidArgument,
            InvalidSession,
            StorageFault {
        throw new java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#getNumberOfEntities");
    }

    /**
     * The counterpart returns an array of identifier strings for one entity type. It pairs with
     * getNumberOfEntities, which takes the same single argument.
     */
    public QueryUniqueIdentifiersForEntityResponse queryUniqueIdentifiersForEntity(
            QueryUniqueIdentifiersForEntity queryUniqueIdentifiersForEntity)
            throws InvalidArgument,
            InvalidSession,
            StorageFault {
        throw new java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryUniqueIdentifiersForEntity");
    }

    /**
     * The vasaService counterpart takes an array of array identifiers and returns one StorageArray
     * array. Unlike the processor, port, LUN, file system and capability queries, it does not
     * declare NotImplemented.
     */
    public QueryArraysResponse queryArrays(
            QueryArrays queryArrays)
            throws InvalidArgument,
            InvalidSession,
            StorageFault {
        throw new java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryArrays");
    }

    /**
     * From here through queryAssociatedCapabilityForFileSystem, every method declares
     * NotImplemented together with InvalidArgument, InvalidSession and StorageFault. The order of
     * a throws list has no effect in Java.
     */
    public QueryStorageProcessorsResponse queryStorageProcessors(
            QueryStorageProcessors queryStorageProcessors)
            throws NotImplemented,
            InvalidArgument,
            InvalidSession,
            StorageFault {
        throw new java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryStorageProcessors");
    }

    public QueryStoragePortsResponse queryStoragePorts(
            QueryStoragePorts queryStoragePorts)
            throws NotImplemented,
            InvalidArgument,
            InvalidSession,
            StorageFault {
        throw new java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryStoragePorts");
    }

    /**
     * Adds NotFound, as does queryUniqueIdentifiersForFileSystems. Both counterparts take a single
     * identifier string rather than an array.
     */
    public QueryUniqueIdentifiersForLunsResponse queryUniqueIdentifiersForLuns(
            QueryUniqueIdentifiersForLuns queryUniqueIdentifiersForLuns)
            throws NotImplemented,
            InvalidArgument,
            NotFound,
            InvalidSession,
            StorageFault {
        throw new java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryUniqueIdentifiersForLuns");
    }

    /**
     * The counterpart takes the LUN identifiers as an array and returns StorageLun objects.
     * Identifiers produced by queryUniqueIdentifiersForLuns have the String type this input
     * expects.
     */
    public QueryStorageLunsResponse queryStorageLuns(
            QueryStorageLuns queryStorageLuns)
            throws NotImplemented,
            InvalidArgument,
            InvalidSession,
            StorageFault {
        throw new java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryStorageLuns");
    }

    public QueryUniqueIdentifiersForFileSystemsResponse queryUniqueIdentifiersForFileSystems(
            QueryUniqueIdentifiersForFileSystems queryUniqueIdentifiersForFileSystems)
            throws NotImplemented,
            InvalidArgument,
            NotFound,
            InvalidSession,
            StorageFault {
        throw new java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryUniqueIdentifiersForFileSystems");
    }

    /**
     * The counterpart takes an array of file system identifiers and returns StorageFileSystem
     * objects.
     */
    public QueryStorageFileSystemsResponse queryStorageFileSystems(
            QueryStorageFileSystems queryStorageFileSystems)
            throws NotImplemented,
            InvalidArgument,
            InvalidSession,
            StorageFault {
        throw new java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryStorageFileSystems");
    }

    /**
     * The counterpart returns StorageCapability objects for an array of capability identifiers.
     * The two capability association queries below return links to these capabilities.
     */
    public QueryStorageCapabilitiesResponse queryStorageCapabilities(
            QueryStorageCapabilities queryStorageCapabilities)
            throws NotImplemented,
            InvalidArgument,
            InvalidSession,
            StorageFault {
        throw new java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryStorageCapabilities");
    }

    /**
     * The association methods cover these links: array to processors, processor to ports, port to
     * LUNs, LUN to capability, and file system to capability. In vasaService each one takes an
     * identifier array and returns a VasaAssociationObject array.
     */
    public QueryAssociatedProcessorsForArrayResponse queryAssociatedProcessorsForArray(
            QueryAssociatedProcessorsForArray queryAssociatedProcessorsForArray)
            throws NotImplemented,
            InvalidArgument,
            InvalidSession,
            StorageFault {
        throw new java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryAssociatedProcessorsForArray");
    }

    public QueryAssociatedPortsForProcessorResponse queryAssociatedPortsForProcessor(
            QueryAssociatedPortsForProcessor queryAssociatedPortsForProcessor)
            throws NotImplemented,
            InvalidArgument,
            InvalidSession,
            StorageFault {
        throw new java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryAssociatedPortsForProcessor");
    }

    public QueryAssociatedLunsForPortResponse queryAssociatedLunsForPort(
            QueryAssociatedLunsForPort queryAssociatedLunsForPort)
            throws NotImplemented,
            InvalidArgument,
            InvalidSession,
            StorageFault {
        throw new java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryAssociatedLunsForPort");
    }

    public QueryAssociatedCapabilityForLunResponse queryAssociatedCapabilityForLun(
            QueryAssociatedCapabilityForLun queryAssociatedCapabilityForLun)
            throws NotImplemented,
            InvalidArgument,
            InvalidSession,
            StorageFault {
        throw new java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryAssociatedCapabilityForLun");
    }

    /**
     * This is the last association operation. It differs from queryAssociatedCapabilityForLun only
     * in the type of entity whose identifiers are passed.
     */
    public QueryAssociatedCapabilityForFileSystemResponse queryAssociatedCapabilityForFileSystem(
            QueryAssociatedCapabilityForFileSystem queryAssociatedCapabilityForFileSystem)
            throws NotImplemented,
            InvalidArgument,
            InvalidSession,
            StorageFault {
        throw new java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryAssociatedCapabilityForFileSystem");
    }

    /**
     * Declares LostEvent in place of NotImplemented. The counterpart takes a long lastEventId and
     * returns StorageEvent objects.
     */
    public GetEventsResponse getEvents(
            GetEvents getEvents)
            throws LostEvent,
            InvalidArgument,
            InvalidSession,
            StorageFault {
        throw new java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#getEvents");
    }

    /**
     * Mirrors getEvents for alarms: LostAlarm takes the place of LostEvent, and the counterpart
     * takes a long lastAlarmId.
     */
    public GetAlarmsResponse getAlarms(
            GetAlarms getAlarms)
            throws LostAlarm,
            InvalidArgument,
            InvalidSession,
            StorageFault {
        throw new java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#getAlarms");
    }

    /**
     * Declares NotFound but not NotImplemented. The counterpart takes a source identifier, a
     * destination identifier and an entity type shared by both, and returns a boolean.
     */
    public QueryDRSMigrationCapabilityForPerformanceResponse queryDRSMigrationCapabilityForPerformance(
            QueryDRSMigrationCapabilityForPerformance queryDRSMigrationCapabilityForPerformance)
            throws InvalidArgument,
            NotFound,
            InvalidSession,
            StorageFault {
        throw new java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryDRSMigrationCapabilityForPerformance");
    }
}
