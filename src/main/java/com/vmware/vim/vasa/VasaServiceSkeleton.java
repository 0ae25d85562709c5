/*
 * Defines one public method per service operation. Each takes a request object from the xsd
 * package, except queryCatalog, which takes none, and returns a matching response object or
 * nothing. Three void operations have empty bodies and return normally; every other body throws
 * UnsupportedOperationException, whose message joins the runtime class name and the operation
 * name. The class has no fields, so the methods share no state and impose no call order, and each
 * can be replaced by overriding it in a subclass. Every method declares InvalidSession and
 * StorageFault among its checked faults.
 */
package com.vmware.vim.vasa;

public class VasaServiceSkeleton {



    /**
     * The empty body returns normally with no effect, so a caller sees a successful activation
     * unless a subclass overrides this.
     */
    public void activateProvider(com.vmware.vim.vasa.xsd.ActivateProvider param0)
        throws InvalidArgument ,InvalidSession ,StorageFault{    }

    /**
     * UnsupportedOperationException is unchecked, so it escapes even though it is not declared. An
     * override that wants a checked signal for an unsupported query can throw NotImplemented
     * instead.
     */
    public com.vmware.vim.vasa.xsd.QueryStorageFileSystemsResponse queryStorageFileSystems(com.vmware.vim.vasa.xsd.QueryStorageFileSystems param0)
        throws NotImplemented ,InvalidArgument ,InvalidSession ,StorageFault{
        // The message uses getClass(), so a subclass p.Impl that does not override this fails with
        // "Please implement p.Impl#queryStorageFileSystems".
        throw new java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryStorageFileSystems");
    }


    /**
     * An override may throw only the listed checked faults or their subclasses; this is the only
     * operation that declares InvalidLogin.
     */
    public com.vmware.vim.vasa.xsd.RegisterVASACertificateResponse registerVASACertificate(com.vmware.vim.vasa.xsd.RegisterVASACertificate param0)
        throws InvalidCertificate ,InvalidLogin ,InvalidSession ,StorageFault{
        throw new java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#registerVASACertificate");
    }


    /**
     * param0 is never read, so even a null request ends in UnsupportedOperationException rather
     * than a NullPointerException.
     */
    public com.vmware.vim.vasa.xsd.QueryStorageLunsResponse queryStorageLuns(com.vmware.vim.vasa.xsd.QueryStorageLuns param0)
        throws NotImplemented ,InvalidArgument ,InvalidSession ,StorageFault{
        throw new java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryStorageLuns");
    }


    /**
     * Declares NotFound together with NotImplemented, as queryStorageContainerForArray and
     * queryUniqueIdentifiersForFileSystems also do.
     */
    public com.vmware.vim.vasa.xsd.QueryUniqueIdentifiersForLunsResponse queryUniqueIdentifiersForLuns(com.vmware.vim.vasa.xsd.QueryUniqueIdentifiersForLuns param0)
        throws NotImplemented ,InvalidArgument ,NotFound ,InvalidSession ,StorageFault{
        throw new java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryUniqueIdentifiersForLuns");
    }


    /**
     * Declares no NotImplemented, so an override must report failures through InvalidArgument,
     * InvalidSession, StorageFault or an unchecked exception.
     */
    public com.vmware.vim.vasa.xsd.QueryArraysResponse queryArrays(com.vmware.vim.vasa.xsd.QueryArrays param0)
        throws InvalidArgument ,InvalidSession ,StorageFault{
        throw new java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryArrays");
    }


    /**
     * The empty void body returns normally; it declares InvalidCertificate, like
     * registerVASACertificate, but never throws it.
     */
    public void unregisterVASACertificate(com.vmware.vim.vasa.xsd.UnregisterVASACertificate param0)
        throws InvalidCertificate ,InvalidSession ,StorageFault{    }

    /**
     * Unlike the identifier queries for LUNs and file systems, this declares no NotFound, so an
     * override cannot signal a missing entity with that checked fault.
     */
    public com.vmware.vim.vasa.xsd.QueryUniqueIdentifiersForEntityResponse queryUniqueIdentifiersForEntity(com.vmware.vim.vasa.xsd.QueryUniqueIdentifiersForEntity param0)
        throws InvalidArgument ,InvalidSession ,StorageFault{
        throw new java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryUniqueIdentifiersForEntity");
    }


    /**
     * The capability lookups for file systems and for LUNs declare the same four checked faults,
     * both including NotImplemented.
     */
    public com.vmware.vim.vasa.xsd.QueryAssociatedCapabilityForFileSystemResponse queryAssociatedCapabilityForFileSystem(com.vmware.vim.vasa.xsd.QueryAssociatedCapabilityForFileSystem param0)
        throws NotImplemented ,InvalidArgument ,InvalidSession ,StorageFault{
        throw new java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryAssociatedCapabilityForFileSystem");
    }


    /**
     * An override may return QueryStorageCapabilitiesResponse or a subtype of it, since Java
     * allows covariant return types.
     */
    public com.vmware.vim.vasa.xsd.QueryStorageCapabilitiesResponse queryStorageCapabilities(com.vmware.vim.vasa.xsd.QueryStorageCapabilities param0)
        throws NotImplemented ,InvalidArgument ,InvalidSession ,StorageFault{
        throw new java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryStorageCapabilities");
    }


    /**
     * One of six operations that declare InactiveProvider; an override can attach an
     * InactiveProviderE payload with setFaultMessage before throwing.
     */
    public com.vmware.vim.vasa.xsd.QueryCapabilityProfileForResourceResponse queryCapabilityProfileForResource(com.vmware.vim.vasa.xsd.QueryCapabilityProfileForResource param0)
        throws InvalidArgument ,NotFound ,InvalidSession ,StorageFault ,InactiveProvider{
        throw new java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryCapabilityProfileForResource");
    }


    /**
     * Declares NotFound and InactiveProvider but not NotImplemented, so an override has no checked
     * fault for an unsupported compliance query.
     */
    public com.vmware.vim.vasa.xsd.QueryComplianceResultResponse queryComplianceResult(com.vmware.vim.vasa.xsd.QueryComplianceResult param0)
        throws InvalidArgument ,NotFound ,InvalidSession ,StorageFault ,InactiveProvider{
        throw new java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryComplianceResult");
    }


    /**
     * Declares no InvalidArgument, so an override that rejects param0 must use NotFound, a session
     * or storage fault, or an unchecked exception.
     */
    public com.vmware.vim.vasa.xsd.QueryCapabilityProfileResponse queryCapabilityProfile(com.vmware.vim.vasa.xsd.QueryCapabilityProfile param0)
        throws NotFound ,InvalidSession ,StorageFault ,InactiveProvider{
        throw new java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryCapabilityProfile");
    }


    /**
     * The association queries for ports, LUNs and processors fail the same way here; each message
     * ends with "#" and the method's own name.
     */
    public com.vmware.vim.vasa.xsd.QueryAssociatedPortsForProcessorResponse queryAssociatedPortsForProcessor(com.vmware.vim.vasa.xsd.QueryAssociatedPortsForProcessor param0)
        throws NotImplemented ,InvalidArgument ,InvalidSession ,StorageFault{
        throw new java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryAssociatedPortsForProcessor");
    }


    public com.vmware.vim.vasa.xsd.QueryAssociatedLunsForPortResponse queryAssociatedLunsForPort(com.vmware.vim.vasa.xsd.QueryAssociatedLunsForPort param0)
        throws NotImplemented ,InvalidArgument ,InvalidSession ,StorageFault{
        throw new java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryAssociatedLunsForPort");
    }


    /**
     * The checked fault set is exactly that of queryCapabilityProfile, so shared code in an
     * override can throw the same faults for both.
     */
    public com.vmware.vim.vasa.xsd.QueryCapabilityMetadataResponse queryCapabilityMetadata(com.vmware.vim.vasa.xsd.QueryCapabilityMetadata param0)
        throws NotFound ,InvalidSession ,StorageFault ,InactiveProvider{
        throw new java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryCapabilityMetadata");
    }


    /**
     * Only getAlarms declares LostAlarm; an override can attach a LostAlarmE payload to it through
     * setFaultMessage.
     */
    public com.vmware.vim.vasa.xsd.GetAlarmsResponse getAlarms(com.vmware.vim.vasa.xsd.GetAlarms param0)
        throws LostAlarm ,InvalidArgument ,InvalidSession ,StorageFault{
        throw new java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#getAlarms");
    }


    /**
     * The thrown UnsupportedOperationException carries only the message string, with no cause and
     * no fault payload.
     */
    public com.vmware.vim.vasa.xsd.QueryDRSMigrationCapabilityForPerformanceResponse queryDRSMigrationCapabilityForPerformance(com.vmware.vim.vasa.xsd.QueryDRSMigrationCapabilityForPerformance param0)
        throws InvalidArgument ,NotFound ,InvalidSession ,StorageFault{
        throw new java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryDRSMigrationCapabilityForPerformance");
    }


    /**
     * The throw is the only statement, so no response object is ever built or returned by the base
     * class.
     */
    public com.vmware.vim.vasa.xsd.QueryAssociatedProcessorsForArrayResponse queryAssociatedProcessorsForArray(com.vmware.vim.vasa.xsd.QueryAssociatedProcessorsForArray param0)
        throws NotImplemented ,InvalidArgument ,InvalidSession ,StorageFault{
        throw new java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryAssociatedProcessorsForArray");
    }


    /**
     * The base body raises none of the declared checked faults, since its sole statement throws an
     * unchecked exception.
     */
    public com.vmware.vim.vasa.xsd.QueryDefaultProfileForStorageContainerResponse queryDefaultProfileForStorageContainer(com.vmware.vim.vasa.xsd.QueryDefaultProfileForStorageContainer param0)
        throws InvalidArgument ,NotFound ,InvalidSession ,StorageFault ,InactiveProvider{
        throw new java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryDefaultProfileForStorageContainer");
    }


    /**
     * This is the only operation with no request parameter, so anything an override needs must
     * come from outside the call's arguments.
     */
    public com.vmware.vim.vasa.xsd.QueryCatalogResponse queryCatalog()
        throws InvalidSession ,StorageFault{
        throw new java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryCatalog");
    }


    /**
     * Has the same three checked faults as queryArrays, setContext,
     * queryUniqueIdentifiersForEntity and the activate and deactivate operations.
     */
    public com.vmware.vim.vasa.xsd.GetNumberOfEntitiesResponse getNumberOfEntities(com.vmware.vim.vasa.xsd.GetNumberOfEntities param0)
        throws InvalidArgument ,InvalidSession ,StorageFault{
        throw new java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#getNumberOfEntities");
    }


    /**
     * Declares six checked types, the widest fault set in the class, so an override has the most
     * distinct failures it can signal.
     */
    public com.vmware.vim.vasa.xsd.QueryStorageContainerForArrayResponse queryStorageContainerForArray(com.vmware.vim.vasa.xsd.QueryStorageContainerForArray param0)
        throws NotImplemented ,InvalidArgument ,NotFound ,InvalidSession ,StorageFault ,InactiveProvider{
        throw new java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryStorageContainerForArray");
    }


    /**
     * Fails the same way whatever param0 holds; on a direct instance the message names
     * com.vmware.vim.vasa.VasaServiceSkeleton.
     */
    public com.vmware.vim.vasa.xsd.QueryUniqueIdentifiersForFileSystemsResponse queryUniqueIdentifiersForFileSystems(com.vmware.vim.vasa.xsd.QueryUniqueIdentifiersForFileSystems param0)
        throws NotImplemented ,InvalidArgument ,NotFound ,InvalidSession ,StorageFault{
        throw new java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryUniqueIdentifiersForFileSystems");
    }


    /**
     * Only getEvents declares LostEvent, matching getAlarms, which declares LostAlarm.
     */
    public com.vmware.vim.vasa.xsd.GetEventsResponse getEvents(com.vmware.vim.vasa.xsd.GetEvents param0)
        throws LostEvent ,InvalidArgument ,InvalidSession ,StorageFault{
        throw new java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#getEvents");
    }


    /**
     * On a base instance this throws, while activateProvider and deactivateProvider return
     * normally, so callers see different outcomes per operation.
     */
    public com.vmware.vim.vasa.xsd.SetContextResponse setContext(com.vmware.vim.vasa.xsd.SetContext param0)
        throws InvalidArgument ,InvalidSession ,StorageFault{
        throw new java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#setContext");
    }


    /**
     * The empty body returns normally; like activateProvider, it declares three checked faults but
     * never throws them.
     */
    public void deactivateProvider(com.vmware.vim.vasa.xsd.DeactivateProvider param0)
        throws InvalidArgument ,InvalidSession ,StorageFault{    }

    public com.vmware.vim.vasa.xsd.QueryAssociatedCapabilityForLunResponse queryAssociatedCapabilityForLun(com.vmware.vim.vasa.xsd.QueryAssociatedCapabilityForLun param0)
        throws NotImplemented ,InvalidArgument ,InvalidSession ,StorageFault{
        throw new java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryAssociatedCapabilityForLun");
    }


    /**
     * An override keeps the declared faults or a subset, since Java forbids adding new checked
     * exceptions to an overriding method.
     */
    public com.vmware.vim.vasa.xsd.QueryStoragePortsResponse queryStoragePorts(com.vmware.vim.vasa.xsd.QueryStoragePorts param0)
        throws NotImplemented ,InvalidArgument ,InvalidSession ,StorageFault{
        throw new java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryStoragePorts");
    }


    /**
     * Calls on a base instance always end in UnsupportedOperationException, whatever request is
     * passed.
     */
    public com.vmware.vim.vasa.xsd.QueryStorageProcessorsResponse queryStorageProcessors(com.vmware.vim.vasa.xsd.QueryStorageProcessors param0)
        throws NotImplemented ,InvalidArgument ,InvalidSession ,StorageFault{
        throw new java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryStorageProcessors");
    }


    /**
     * Declares neither NotFound nor InactiveProvider, unlike queryStorageContainerForArray, so an
     * override cannot signal a missing container with those checked faults.
     */
    public com.vmware.vim.vasa.xsd.QueryStorageContainerResponse queryStorageContainer(com.vmware.vim.vasa.xsd.QueryStorageContainer param0)
        throws NotImplemented ,InvalidArgument ,InvalidSession ,StorageFault{
        throw new java.lang.UnsupportedOperationException("Please implement " + this.getClass().getName() + "#queryStorageContainer");
    }

}
