/*
 * Offers one public method per VASA operation; each takes a request wrapper from the xsd package
 * and returns that package's response wrapper, except queryCatalog, which takes no argument, and
 * unregisterVASACertificate, which is void. Every method except unregisterVASACertificate throws
 * UnsupportedOperationException at once, so any other outcome needs a subclass that overrides it;
 * unregisterVASACertificate has an empty body and returns normally. The class keeps no fields and
 * its methods never call one another, so no call order applies. The faults in the throws clauses
 * are not imported, so they resolve to types in this same package rather than to
 * com.vmware.vim.vasa.fault.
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
 * Holds no state and has only the implicit no-argument constructor. Because the error text is
 * built from getClass() at run time, a subclass that leaves a method alone reports its own class
 * name in the message.
 */
public class VasaServiceSkeleton {
    /**
     * Takes the QueryArrays wrapper where vasaService.queryArrays takes a String[] directly; the
     * parameter is never read, so null and non-null requests end the same way.
     */
    public com.vmware.vim.vasa._1_0.xsd.QueryArraysResponse queryArrays(QueryArrays queryArrays) throws InvalidArgument, StorageFault, InvalidSession {
        // For a plain instance of this class the message reads "Please implement
        // com.vmware.vim.vasa._1_0.VasaServiceSkeleton#queryArrays". UnsupportedOperationException
        // is unchecked, so it needs no throws entry, and none of the declared faults is raised
        // here.
        throw new UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryArrays");
    }
    /**
     * Declares NotImplemented as well, but a caller catching that fault never sees it from this
     * body, only the unchecked exception.
     */
    public com.vmware.vim.vasa._1_0.xsd.QueryStoragePortsResponse queryStoragePorts(QueryStoragePorts queryStoragePorts) throws InvalidArgument, StorageFault, NotImplemented, InvalidSession {
        throw new UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryStoragePorts");
    }
    /**
     * Lists LostAlarm, matching getAlarms in vasaService; the request is ignored and the call
     * always fails.
     */
    public com.vmware.vim.vasa._1_0.xsd.GetAlarmsResponse getAlarms(GetAlarms getAlarms) throws LostAlarm, InvalidArgument, StorageFault, InvalidSession {
        throw new UnsupportedOperationException("Please implement " + this.getClass().getName() + "#getAlarms");
    }
    /**
     * Returns a wrapper here, whereas vasaService.queryAssociatedProcessorsForArray returns
     * VasaAssociationObject[]; this stub yields neither.
     */
    public com.vmware.vim.vasa._1_0.xsd.QueryAssociatedProcessorsForArrayResponse queryAssociatedProcessorsForArray(QueryAssociatedProcessorsForArray queryAssociatedProcessorsForArray) throws InvalidArgument, StorageFault, NotImplemented, InvalidSession {
        throw new UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryAssociatedProcessorsForArray");
    }
    /**
     * Declares no NotImplemented, unlike most query methods in this class; the body is the same
     * unconditional throw.
     */
    public com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForEntityResponse queryUniqueIdentifiersForEntity(QueryUniqueIdentifiersForEntity queryUniqueIdentifiersForEntity) throws InvalidArgument, StorageFault, InvalidSession {
        throw new UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryUniqueIdentifiersForEntity");
    }
    /**
     * Also declares NotFound. An override may declare fewer of these checked faults but no new
     * checked ones, because Java checks overriding throws clauses against this list.
     */
    public com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForLunsResponse queryUniqueIdentifiersForLuns(QueryUniqueIdentifiersForLuns queryUniqueIdentifiersForLuns) throws InvalidArgument, StorageFault, NotImplemented, InvalidSession, NotFound {
        throw new UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryUniqueIdentifiersForLuns");
    }
    /**
     * The request wrapper is unused; only an override replaces the throw.
     */
    public com.vmware.vim.vasa._1_0.xsd.QueryAssociatedCapabilityForLunResponse queryAssociatedCapabilityForLun(QueryAssociatedCapabilityForLun queryAssociatedCapabilityForLun) throws InvalidArgument, StorageFault, NotImplemented, InvalidSession {
        throw new UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryAssociatedCapabilityForLun");
    }
    /**
     * Same fault set as the other association queries: InvalidArgument, StorageFault,
     * NotImplemented and InvalidSession.
     */
    public com.vmware.vim.vasa._1_0.xsd.QueryAssociatedLunsForPortResponse queryAssociatedLunsForPort(QueryAssociatedLunsForPort queryAssociatedLunsForPort) throws InvalidArgument, StorageFault, NotImplemented, InvalidSession {
        throw new UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryAssociatedLunsForPort");
    }
    /**
     *  This method does not have a return
     */
    public void unregisterVASACertificate(UnregisterVASACertificate unregisterVASACertificate) throws InvalidCertificate, StorageFault, InvalidSession {}
    /**
     * Declares NotFound but not NotImplemented; its vasaService counterpart returns a boolean,
     * while this stub returns a wrapper and never completes normally.
     */
    public com.vmware.vim.vasa._1_0.xsd.QueryDRSMigrationCapabilityForPerformanceResponse queryDRSMigrationCapabilityForPerformance(QueryDRSMigrationCapabilityForPerformance queryDRSMigrationCapabilityForPerformance) throws InvalidArgument, StorageFault, InvalidSession, NotFound {
        throw new UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryDRSMigrationCapabilityForPerformance");
    }
    /**
     * Same fault set as queryAssociatedCapabilityForLun; the body always throws.
     */
    public com.vmware.vim.vasa._1_0.xsd.QueryAssociatedCapabilityForFileSystemResponse queryAssociatedCapabilityForFileSystem(QueryAssociatedCapabilityForFileSystem queryAssociatedCapabilityForFileSystem) throws InvalidArgument, StorageFault, NotImplemented, InvalidSession {
        throw new UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryAssociatedCapabilityForFileSystem");
    }
    /**
     * The request is never inspected, so an empty or null QueryStorageLuns fails exactly like a
     * full one.
     */
    public com.vmware.vim.vasa._1_0.xsd.QueryStorageLunsResponse queryStorageLuns(QueryStorageLuns queryStorageLuns) throws InvalidArgument, StorageFault, NotImplemented, InvalidSession {
        throw new UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryStorageLuns");
    }
    /**
     * Declares LostEvent, the events counterpart of LostAlarm on getAlarms.
     */
    public com.vmware.vim.vasa._1_0.xsd.GetEventsResponse getEvents(GetEvents getEvents) throws LostEvent, InvalidArgument, StorageFault, InvalidSession {
        throw new UnsupportedOperationException("Please implement " + this.getClass().getName() + "#getEvents");
    }
    /**
     * Always throws; an override must keep the return type or narrow it to a subtype.
     */
    public com.vmware.vim.vasa._1_0.xsd.QueryStorageProcessorsResponse queryStorageProcessors(QueryStorageProcessors queryStorageProcessors) throws InvalidArgument, StorageFault, NotImplemented, InvalidSession {
        throw new UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryStorageProcessors");
    }
    /**
     * Like queryUniqueIdentifiersForLuns, lists both NotFound and NotImplemented.
     */
    public com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForFileSystemsResponse queryUniqueIdentifiersForFileSystems(QueryUniqueIdentifiersForFileSystems queryUniqueIdentifiersForFileSystems) throws InvalidArgument, StorageFault, NotImplemented, InvalidSession, NotFound {
        throw new UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryUniqueIdentifiersForFileSystems");
    }
    /**
     * Always throws UnsupportedOperationException; no capability data is produced.
     */
    public com.vmware.vim.vasa._1_0.xsd.QueryStorageCapabilitiesResponse queryStorageCapabilities(QueryStorageCapabilities queryStorageCapabilities) throws InvalidArgument, StorageFault, NotImplemented, InvalidSession {
        throw new UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryStorageCapabilities");
    }
    /**
     * Declares no NotImplemented; callers reach only the unchecked exception.
     */
    public com.vmware.vim.vasa._1_0.xsd.SetContextResponse setContext(SetContext setContext) throws InvalidArgument, StorageFault, InvalidSession {
        throw new UnsupportedOperationException("Please implement " + this.getClass().getName() + "#setContext");
    }
    /**
     * Returns a response wrapper, while the vasaService counterpart returns a plain int.
     */
    public com.vmware.vim.vasa._1_0.xsd.GetNumberOfEntitiesResponse getNumberOfEntities(GetNumberOfEntities getNumberOfEntities) throws InvalidArgument, StorageFault, InvalidSession {
        throw new UnsupportedOperationException("Please implement " + this.getClass().getName() + "#getNumberOfEntities");
    }
    /**
     * The only method here without a request parameter, and it declares just StorageFault and
     * InvalidSession.
     */
    public com.vmware.vim.vasa._1_0.xsd.QueryCatalogResponse queryCatalog() throws StorageFault, InvalidSession {
        throw new UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryCatalog");
    }
    /**
     * Fails on every call, whatever the request holds.
     */
    public com.vmware.vim.vasa._1_0.xsd.QueryStorageFileSystemsResponse queryStorageFileSystems(QueryStorageFileSystems queryStorageFileSystems) throws InvalidArgument, StorageFault, NotImplemented, InvalidSession {
        throw new UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryStorageFileSystems");
    }
    /**
     * The only method declaring InvalidLogin; it shares InvalidCertificate with
     * unregisterVASACertificate, which unlike this one returns normally.
     */
    public com.vmware.vim.vasa._1_0.xsd.RegisterVASACertificateResponse registerVASACertificate(RegisterVASACertificate registerVASACertificate) throws InvalidCertificate, StorageFault, InvalidLogin, InvalidSession {
        throw new UnsupportedOperationException("Please implement " + this.getClass().getName() + "#registerVASACertificate");
    }
    /**
     * Always throws; the message suffix is "#queryAssociatedPortsForProcessor".
     */
    public com.vmware.vim.vasa._1_0.xsd.QueryAssociatedPortsForProcessorResponse queryAssociatedPortsForProcessor(QueryAssociatedPortsForProcessor queryAssociatedPortsForProcessor) throws InvalidArgument, StorageFault, NotImplemented, InvalidSession {
        throw new UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryAssociatedPortsForProcessor");
    }
}
