/*
 * Gives one public method per remote operation: each takes a request object from the xsd package
 * and returns the matching response type, except queryCatalog, which takes no request, and
 * unregisterVASACertificate, which returns void. Behaviour comes only from a subclass overriding
 * these methods. An operation left as is fails when called, not when compiled. The class has no
 * fields, so the methods share no state and may be called in any order. Each throws clause lists
 * the checked fault classes from this package, and that list limits what an override may throw.
 */
package com.vmware.vim.vasa._1_0;

/**
 * Service skeleton whose operations throw UnsupportedOperationException
 * until overridden by an implementation.
 */

public class VasaServiceSkeleton {

    /**
     * The skeleton never throws the checked faults it declares. They are listed so an override may
     * throw NotImplemented, InvalidArgument, InvalidSession or StorageFault, because Java does not
     * let an overriding method add checked exceptions its base method leaves out.
     */
    public com.vmware.vim.vasa._1_0.xsd.QueryStorageCapabilitiesResponse queryStorageCapabilities(
            com.vmware.vim.vasa._1_0.xsd.QueryStorageCapabilities queryStorageCapabilities)
            throws NotImplemented, InvalidArgument, InvalidSession,
            StorageFault {
        // The message is built from getClass() at run time, so it names the concrete subclass.
        // Called on a plain VasaServiceSkeleton it reads "Please implement
        // com.vmware.vim.vasa._1_0.VasaServiceSkeleton#queryStorageCapabilities".
        // UnsupportedOperationException is unchecked, so it needs no entry in the throws clause.
        throw new java.lang.UnsupportedOperationException(
                "Please implement "
                        + this.getClass().getName()
                        + "#queryStorageCapabilities");
    }

    /**
     * Unlike the storage queries around it, this operation does not declare NotImplemented, so an
     * override cannot report that fault as a checked exception.
     */
    public com.vmware.vim.vasa._1_0.xsd.GetNumberOfEntitiesResponse getNumberOfEntities(
            com.vmware.vim.vasa._1_0.xsd.GetNumberOfEntities getNumberOfEntities)
            throws InvalidArgument, InvalidSession, StorageFault {
        throw new java.lang.UnsupportedOperationException(
                "Please implement " + this.getClass().getName()
                        + "#getNumberOfEntities");
    }

    /**
     * LostAlarm is declared only here. Besides the argument, session and storage faults, it is the
     * one checked fault an override may throw.
     */
    public com.vmware.vim.vasa._1_0.xsd.GetAlarmsResponse getAlarms(
            com.vmware.vim.vasa._1_0.xsd.GetAlarms getAlarms)
            throws LostAlarm, InvalidArgument, InvalidSession, StorageFault {
        throw new java.lang.UnsupportedOperationException(
                "Please implement " + this.getClass().getName() + "#getAlarms");
    }

    /**
     * One of three operations that declare NotFound. The other two are
     * queryUniqueIdentifiersForLuns and queryDRSMigrationCapabilityForPerformance.
     */
    public com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForFileSystemsResponse queryUniqueIdentifiersForFileSystems(
            com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForFileSystems queryUniqueIdentifiersForFileSystems)
            throws NotImplemented, InvalidArgument, NotFound, InvalidSession,
            StorageFault {
        throw new java.lang.UnsupportedOperationException(
                "Please implement "
                        + this.getClass().getName()
                        + "#queryUniqueIdentifiersForFileSystems");
    }

    public com.vmware.vim.vasa._1_0.xsd.QueryAssociatedProcessorsForArrayResponse queryAssociatedProcessorsForArray(
            com.vmware.vim.vasa._1_0.xsd.QueryAssociatedProcessorsForArray queryAssociatedProcessorsForArray)
            throws NotImplemented, InvalidArgument, InvalidSession,
            StorageFault {
        throw new java.lang.UnsupportedOperationException(
                "Please implement "
                        + this.getClass().getName()
                        + "#queryAssociatedProcessorsForArray");
    }

    public com.vmware.vim.vasa._1_0.xsd.QueryAssociatedLunsForPortResponse queryAssociatedLunsForPort(
            com.vmware.vim.vasa._1_0.xsd.QueryAssociatedLunsForPort queryAssociatedLunsForPort)
            throws NotImplemented, InvalidArgument, InvalidSession,
            StorageFault {
        throw new java.lang.UnsupportedOperationException(
                "Please implement "
                        + this.getClass().getName()
                        + "#queryAssociatedLunsForPort");
    }

    public com.vmware.vim.vasa._1_0.xsd.QueryStoragePortsResponse queryStoragePorts(
            com.vmware.vim.vasa._1_0.xsd.QueryStoragePorts queryStoragePorts)
            throws NotImplemented, InvalidArgument, InvalidSession,
            StorageFault {
        throw new java.lang.UnsupportedOperationException(
                "Please implement " + this.getClass().getName()
                        + "#queryStoragePorts");
    }

    /**
     * Mirrors getAlarms: LostEvent is declared only here, and NotImplemented is absent.
     */
    public com.vmware.vim.vasa._1_0.xsd.GetEventsResponse getEvents(
            com.vmware.vim.vasa._1_0.xsd.GetEvents getEvents)
            throws LostEvent, InvalidArgument, InvalidSession, StorageFault {
        throw new java.lang.UnsupportedOperationException(
                "Please implement " + this.getClass().getName() + "#getEvents");
    }

    public com.vmware.vim.vasa._1_0.xsd.QueryAssociatedPortsForProcessorResponse queryAssociatedPortsForProcessor(
            com.vmware.vim.vasa._1_0.xsd.QueryAssociatedPortsForProcessor queryAssociatedPortsForProcessor)
            throws NotImplemented, InvalidArgument, InvalidSession,
            StorageFault {
        throw new java.lang.UnsupportedOperationException(
                "Please implement "
                        + this.getClass().getName()
                        + "#queryAssociatedPortsForProcessor");
    }

    /**
     * Declares neither NotImplemented nor NotFound, so an override is limited to the argument,
     * session and storage faults.
     */
    public com.vmware.vim.vasa._1_0.xsd.SetContextResponse setContext(
            com.vmware.vim.vasa._1_0.xsd.SetContext setContext)
            throws InvalidArgument, InvalidSession, StorageFault {
        throw new java.lang.UnsupportedOperationException(
                "Please implement " + this.getClass().getName() + "#setContext");
    }

    public com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForLunsResponse queryUniqueIdentifiersForLuns(
            com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForLuns queryUniqueIdentifiersForLuns)
            throws NotImplemented, InvalidArgument, NotFound, InvalidSession,
            StorageFault {
        throw new java.lang.UnsupportedOperationException(
                "Please implement "
                        + this.getClass().getName()
                        + "#queryUniqueIdentifiersForLuns");
    }

    public com.vmware.vim.vasa._1_0.xsd.QueryStorageFileSystemsResponse queryStorageFileSystems(
            com.vmware.vim.vasa._1_0.xsd.QueryStorageFileSystems queryStorageFileSystems)
            throws NotImplemented, InvalidArgument, InvalidSession,
            StorageFault {
        throw new java.lang.UnsupportedOperationException(
                "Please implement " + this.getClass().getName()
                        + "#queryStorageFileSystems");
    }

    public com.vmware.vim.vasa._1_0.xsd.QueryAssociatedCapabilityForLunResponse queryAssociatedCapabilityForLun(
            com.vmware.vim.vasa._1_0.xsd.QueryAssociatedCapabilityForLun queryAssociatedCapabilityForLun)
            throws NotImplemented, InvalidArgument, InvalidSession,
            StorageFault {
        throw new java.lang.UnsupportedOperationException(
                "Please implement "
                        + this.getClass().getName()
                        + "#queryAssociatedCapabilityForLun");
    }

    public com.vmware.vim.vasa._1_0.xsd.QueryArraysResponse queryArrays(
            com.vmware.vim.vasa._1_0.xsd.QueryArrays queryArrays)
            throws InvalidArgument, InvalidSession, StorageFault {
        throw new java.lang.UnsupportedOperationException(
                "Please implement " + this.getClass().getName() + "#queryArrays");
    }

    public com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForEntityResponse queryUniqueIdentifiersForEntity(
            com.vmware.vim.vasa._1_0.xsd.QueryUniqueIdentifiersForEntity queryUniqueIdentifiersForEntity)
            throws InvalidArgument, InvalidSession, StorageFault {
        throw new java.lang.UnsupportedOperationException(
                "Please implement "
                        + this.getClass().getName()
                        + "#queryUniqueIdentifiersForEntity");
    }

    /**
     * The only operation that declares InvalidLogin. It and unregisterVASACertificate are the two
     * that declare InvalidCertificate, and it does not declare InvalidArgument.
     */
    public com.vmware.vim.vasa._1_0.xsd.RegisterVASACertificateResponse registerVASACertificate(
            com.vmware.vim.vasa._1_0.xsd.RegisterVASACertificate registerVASACertificate)
            throws InvalidCertificate, InvalidLogin, InvalidSession,
            StorageFault {
        throw new java.lang.UnsupportedOperationException(
                "Please implement "
                        + this.getClass().getName()
                        + "#registerVASACertificate");
    }

    /**
     * The only operation with no request parameter. It declares just InvalidSession and
     * StorageFault, the two faults every method in this class declares.
     */
    public com.vmware.vim.vasa._1_0.xsd.QueryCatalogResponse queryCatalog()
            throws InvalidSession, StorageFault {
        throw new java.lang.UnsupportedOperationException(
                "Please implement " + this.getClass().getName()
                        + "#queryCatalog");
    }

    /**
     * Declares NotFound but not NotImplemented, so an override can signal a missing entity but not
     * that the operation is unsupported.
     */
    public com.vmware.vim.vasa._1_0.xsd.QueryDRSMigrationCapabilityForPerformanceResponse queryDRSMigrationCapabilityForPerformance(
            com.vmware.vim.vasa._1_0.xsd.QueryDRSMigrationCapabilityForPerformance queryDRSMigrationCapabilityForPerformance)
            throws InvalidArgument, NotFound, InvalidSession, StorageFault {
        throw new java.lang.UnsupportedOperationException(
                "Please implement "
                        + this.getClass().getName()
                        + "#queryDRSMigrationCapabilityForPerformance");
    }

    public com.vmware.vim.vasa._1_0.xsd.QueryAssociatedCapabilityForFileSystemResponse queryAssociatedCapabilityForFileSystem(
            com.vmware.vim.vasa._1_0.xsd.QueryAssociatedCapabilityForFileSystem queryAssociatedCapabilityForFileSystem)
            throws NotImplemented, InvalidArgument, InvalidSession,
            StorageFault {
        throw new java.lang.UnsupportedOperationException(
                "Please implement "
                        + this.getClass().getName()
                        + "#queryAssociatedCapabilityForFileSystem");
    }

    public com.vmware.vim.vasa._1_0.xsd.QueryStorageLunsResponse queryStorageLuns(
            com.vmware.vim.vasa._1_0.xsd.QueryStorageLuns queryStorageLuns)
            throws NotImplemented, InvalidArgument, InvalidSession,
            StorageFault {
        throw new java.lang.UnsupportedOperationException(
                "Please implement " + this.getClass().getName()
                        + "#queryStorageLuns");
    }

    public com.vmware.vim.vasa._1_0.xsd.QueryStorageProcessorsResponse queryStorageProcessors(
            com.vmware.vim.vasa._1_0.xsd.QueryStorageProcessors queryStorageProcessors)
            throws NotImplemented, InvalidArgument, InvalidSession,
            StorageFault {
        throw new java.lang.UnsupportedOperationException(
                "Please implement " + this.getClass().getName()
                        + "#queryStorageProcessors");
    }

    /**
     * Returns void and, unlike every other method here, returns normally when not overridden
     * rather than throwing UnsupportedOperationException. Calling it on the base class does
     * nothing.
     */
    public void unregisterVASACertificate(
            com.vmware.vim.vasa._1_0.xsd.UnregisterVASACertificate unregisterVASACertificate)
            throws InvalidCertificate, InvalidSession, StorageFault {
        // No-op by default.
    }

}
