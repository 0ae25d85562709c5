package com.vmware.vim25;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * Service endpoint interface for the SOAP port in the urn:lanvolor namespace. JAX-WS builds a
 * client proxy from these annotations, so the annotation values, not the Java names, decide what
 * goes on the wire.
 */
@WebService(name = "InternalVimPortType", targetNamespace = "urn:lanvolor")
@XmlSeeAlso(ObjectFactory.class)
public interface InternalVimPortType {


    /**
     * <p>
     * Extends a VMFS datastore.
     * Space on the disk partition that backs the datastore is consumed and used to extend the VMFS filesystem.
     * <p>
     * @param datastore The datastore.
     * @param spec Contains disk partition information to use for extending the datastore.
     * @return The new datastore.
     * @throws HostConfigFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ExtendVmfsDatastore", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ExtendVmfsDatastore", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ExtendVmfsDatastoreRequestType")
    @ResponseWrapper(localName = "ExtendVmfsDatastoreResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ExtendVmfsDatastoreResponse")
    public ManagedObjectReference extendVmfsDatastore(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "datastore", targetNamespace = "urn:lanvolor")
        ManagedObjectReference datastore,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        VmfsDatastoreExtendSpec spec)
        throws HostConfigFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * <p>
     * Enables clustered VMDK support on the datastore.
     * <p>
     * @param datastore The datastore.
     * @throws HostConfigFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "EnableClusteredVmdkSupport", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "EnableClusteredVmdkSupport", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.EnableClusteredVmdkSupportRequestType")
    @ResponseWrapper(localName = "EnableClusteredVmdkSupportResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.EnableClusteredVmdkSupportResponse")
    public void enableClusteredVmdkSupport(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "datastore", targetNamespace = "urn:lanvolor")
        ManagedObjectReference datastore)
        throws HostConfigFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * <p>
     * Disables clustered VMDK support on the datastore.
     * <p>
     * @param datastore The datastore.
     * @throws HostConfigFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "DisableClusteredVmdkSupport", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "DisableClusteredVmdkSupport", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DisableClusteredVmdkSupportRequestType")
    @ResponseWrapper(localName = "DisableClusteredVmdkSupportResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.DisableClusteredVmdkSupportResponse")
    public void disableClusteredVmdkSupport(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "datastore", targetNamespace = "urn:lanvolor")
        ManagedObjectReference datastore)
        throws HostConfigFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * <p>
     * Expands a VMFS datastore.
     * Available extents are consumed and used to expand the storage of a VMFS filesystem.
     * <p>
     * @param datastore The datastore.
     * @param spec Contains extents to use for expanding the datastore.
     * @return The new datastore.
     * @throws HostConfigFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ExpandVmfsDatastore", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ExpandVmfsDatastore", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ExpandVmfsDatastoreRequestType")
    @ResponseWrapper(localName = "ExpandVmfsDatastoreResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ExpandVmfsDatastoreResponse")
    public ManagedObjectReference expandVmfsDatastore(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "datastore", targetNamespace = "urn:lanvolor")
        ManagedObjectReference datastore,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        VmfsDatastoreExpandSpec spec)
        throws HostConfigFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * <p>
     * Processes an update event from the VMFS driver.
     * <p>
     * @param uuid The UUID of the VMFS volume.
     * @param operation The event type.
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ProcessVmfsDatastoreUpdate", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "ProcessVmfsDatastoreUpdate", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ProcessVmfsDatastoreUpdateRequestType")
    @ResponseWrapper(localName = "ProcessVmfsDatastoreUpdateResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ProcessVmfsDatastoreUpdateResponse")
    public void processVmfsDatastoreUpdate(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "uuid", targetNamespace = "urn:lanvolor")
        String uuid,
        @WebParam(name = "operation", targetNamespace = "urn:lanvolor")
        HostDatastoreSystemVmfsEventType operation)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * <p>
     * Creates a datastore referring to a volume derived from an NFS resource.
     * <p>
     * @param spec Volume specification of the NFS resource.
     * @return The new datastore.
     * @throws AlreadyExistsFaultMsg
     * @throws DuplicateNameFaultMsg
     * @throws HostConfigFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "CreateNasDatastore", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CreateNasDatastore", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateNasDatastoreRequestType")
    @ResponseWrapper(localName = "CreateNasDatastoreResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateNasDatastoreResponse")
    public ManagedObjectReference createNasDatastore(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        HostNasVolumeSpec spec)
        throws AlreadyExistsFaultMsg, DuplicateNameFaultMsg, HostConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * <p>
     * Creates a local datastore with a given name.
     * <p>
     * @param name The name of the newly created datastore.
     * @param path Path of the local storage.
     * @return The new datastore.
     * @throws DuplicateNameFaultMsg
     * @throws FileNotFoundFaultMsg
     * @throws HostConfigFaultFaultMsg
     * @throws InvalidNameFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "CreateLocalDatastore", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CreateLocalDatastore", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateLocalDatastoreRequestType")
    @ResponseWrapper(localName = "CreateLocalDatastoreResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateLocalDatastoreResponse")
    public ManagedObjectReference createLocalDatastore(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "name", targetNamespace = "urn:lanvolor")
        String name,
        @WebParam(name = "path", targetNamespace = "urn:lanvolor")
        String path)
        throws DuplicateNameFaultMsg, FileNotFoundFaultMsg, HostConfigFaultFaultMsg, InvalidNameFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * <p>
     * Update a VVol datastore on this host.
     * <p>
     * @param spec Specifying the vVol datastore configuration.
     * @throws HostConfigFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "UpdateVvolDatastoreInternal", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "UpdateVvolDatastoreInternal", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateVvolDatastoreInternalRequestType")
    @ResponseWrapper(localName = "UpdateVvolDatastoreInternalResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateVvolDatastoreInternalResponse")
    public void updateVvolDatastoreInternal(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        VvolDatastoreSpec spec)
        throws HostConfigFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * <p>
     * Create a virtual volume datastore [vim.Datastore] backed by a Virtual Volume Container.
     * <p>
     * @param spec Virtual volume datastore specification.
     * @return A managed object reference [vim.Datastore] to the new datastore.
     * @throws DuplicateNameFaultMsg
     * @throws FileNotFoundFaultMsg
     * @throws HostConfigFaultFaultMsg
     * @throws InvalidNameFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "CreateVvolDatastoreInternal", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CreateVvolDatastoreInternal", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateVvolDatastoreInternalRequestType")
    @ResponseWrapper(localName = "CreateVvolDatastoreInternalResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateVvolDatastoreInternalResponse")
    public ManagedObjectReference createVvolDatastoreInternal(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        VvolDatastoreSpec spec)
        throws DuplicateNameFaultMsg, FileNotFoundFaultMsg, HostConfigFaultFaultMsg, InvalidNameFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * <p>
     * Create a virtual volume datastore [vim.Datastore] backed by a Virtual Volume Container.
     * <p>
     * @param spec Virtual volume datastore specification.
     * @return A managed object reference [vim.Datastore] to the new datastore.
     * @throws DuplicateNameFaultMsg
     * @throws HostConfigFaultFaultMsg
     * @throws InvalidNameFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "CreateVvolDatastore", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CreateVvolDatastore", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateVvolDatastoreRequestType")
    @ResponseWrapper(localName = "CreateVvolDatastoreResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CreateVvolDatastoreResponse")
    public ManagedObjectReference createVvolDatastore(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "spec", targetNamespace = "urn:lanvolor")
        HostDatastoreSystemVvolDatastoreSpec spec)
        throws DuplicateNameFaultMsg, HostConfigFaultFaultMsg, InvalidNameFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * <p>
     * Removes a datastore from the host.
     * <p>
     * @param datastore The datastore.
     * @throws HostConfigFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws ResourceInUseFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RemoveDatastore", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "RemoveDatastore", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RemoveDatastoreRequestType")
    @ResponseWrapper(localName = "RemoveDatastoreResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RemoveDatastoreResponse")
    public void removeDatastore(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "datastore", targetNamespace = "urn:lanvolor")
        ManagedObjectReference datastore)
        throws HostConfigFaultFaultMsg, NotFoundFaultMsg, ResourceInUseFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * <p>
     * Removes the given datastores from the host.
     * <p>
     * @param datastore The list of datastores.
     * @return [vim.Task]  to monitor the operation.
     * @throws HostConfigFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RemoveDatastoreEx_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "RemoveDatastoreEx_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RemoveDatastoreExRequestType")
    @ResponseWrapper(localName = "RemoveDatastoreEx_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RemoveDatastoreExTaskResponse")
    public ManagedObjectReference removeDatastoreExTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "datastore", targetNamespace = "urn:lanvolor")
        List<ManagedObjectReference> datastore)
        throws HostConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * <p>
     * Configures principal user name and password for accessing datastores.
     * <p>
     * @param userName User name.
     * @param password Password.
     * @throws HostConfigFaultFaultMsg
     * @throws InvalidStateFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "ConfigureDatastorePrincipal", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "ConfigureDatastorePrincipal", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ConfigureDatastorePrincipalRequestType")
    @ResponseWrapper(localName = "ConfigureDatastorePrincipalResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ConfigureDatastorePrincipalResponse")
    public void configureDatastorePrincipal(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "userName", targetNamespace = "urn:lanvolor")
        String userName,
        @WebParam(name = "password", targetNamespace = "urn:lanvolor")
        String password)
        throws HostConfigFaultFaultMsg, InvalidStateFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * <p>
     * Queries the host for unresolved VMFS volumes.
     * <p>
     * @return The list of unresolved volumes.
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryUnresolvedVmfsVolumes", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryUnresolvedVmfsVolumes", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryUnresolvedVmfsVolumesRequestType")
    @ResponseWrapper(localName = "QueryUnresolvedVmfsVolumesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryUnresolvedVmfsVolumesResponse")
    public List<HostUnresolvedVmfsVolume> queryUnresolvedVmfsVolumes(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * <p>
     * Resolves an unresolved volume by re-signaturing it.
     * <p>
     * @param resolutionSpec Unresolved volume specification.
     * @return [vim.Task] to monitor the operation.
     * @throws HostConfigFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     * @throws VmfsAmbiguousMountFaultMsg
     */
    @WebMethod(operationName = "ResignatureUnresolvedVmfsVolume_Task", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "ResignatureUnresolvedVmfsVolume_Task", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ResignatureUnresolvedVmfsVolumeRequestType")
    @ResponseWrapper(localName = "ResignatureUnresolvedVmfsVolume_TaskResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.ResignatureUnresolvedVmfsVolumeTaskResponse")
    public ManagedObjectReference resignatureUnresolvedVmfsVolumeTask(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "resolutionSpec", targetNamespace = "urn:lanvolor")
        HostUnresolvedVmfsResignatureSpec resolutionSpec)
        throws HostConfigFaultFaultMsg, RuntimeFaultFaultMsg, VmfsAmbiguousMountFaultMsg
    ;

    /**
     * <p>
     * Notify the host about changes to datastores.
     * <p>
     * @param eventType The type of changes.
     * @param datastore The datastores that changed.
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "NotifyDatastore", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "NotifyDatastore", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.NotifyDatastoreRequestType")
    @ResponseWrapper(localName = "NotifyDatastoreResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.NotifyDatastoreResponse")
    public void notifyDatastore(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "eventType", targetNamespace = "urn:lanvolor")
        String eventType,
        @WebParam(name = "datastore", targetNamespace = "urn:lanvolor")
        List<ManagedObjectReference> datastore)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * <p>
     * Determines whether the host can access the files of the given VMs.
     * <p>
     * @param vmIds The list of VMs.
     * @return The access check results.
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "CheckVmFileAccessibility", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "CheckVmFileAccessibility", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CheckVmFileAccessibilityRequestType")
    @ResponseWrapper(localName = "CheckVmFileAccessibilityResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.CheckVmFileAccessibilityResponse")
    public List<HostDatastoreSystemVmFileAccessibilityResult> checkVmFileAccessibility(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "vmIds", targetNamespace = "urn:lanvolor")
        List<String> vmIds)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * <p>
     * Updates the date and time configuration of the host.
     * <p>
     * @param config The date and time configuration settings.
     * @throws HostConfigFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "UpdateDateTimeConfig", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "UpdateDateTimeConfig", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateDateTimeConfigRequestType")
    @ResponseWrapper(localName = "UpdateDateTimeConfigResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateDateTimeConfigResponse")
    public void updateDateTimeConfig(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "config", targetNamespace = "urn:lanvolor")
        HostDateTimeConfig config)
        throws HostConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * <p>
     * Returns the list of available time zone descriptions for the host.
     * <p>
     * @return The list of available time zone descriptions
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryAvailableTimeZones", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryAvailableTimeZones", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryAvailableTimeZonesRequestType")
    @ResponseWrapper(localName = "QueryAvailableTimeZonesResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryAvailableTimeZonesResponse")
    public List<HostDateTimeSystemTimeZone> queryAvailableTimeZones(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * <p>
     * Queries the current time on the host.
     * <p>
     * @return The current time on the host.
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryDateTime", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryDateTime", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryDateTimeRequestType")
    @ResponseWrapper(localName = "QueryDateTimeResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryDateTimeResponse")
    public XMLGregorianCalendar queryDateTime(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * <p>
     * Update the host's current time.
     * <p>
     * @param dateTime The latest time.
     * @throws HostConfigFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "UpdateDateTime", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "UpdateDateTime", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateDateTimeRequestType")
    @ResponseWrapper(localName = "UpdateDateTimeResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.UpdateDateTimeResponse")
    public void updateDateTime(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "dateTime", targetNamespace = "urn:lanvolor")
        XMLGregorianCalendar dateTime)
        throws HostConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * <p>
     * Refreshes the date and time system of the host.
     * <p>
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "RefreshDateTimeSystem", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "RefreshDateTimeSystem", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RefreshDateTimeSystemRequestType")
    @ResponseWrapper(localName = "RefreshDateTimeSystemResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.RefreshDateTimeSystemResponse")
    public void refreshDateTimeSystem(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws RuntimeFaultFaultMsg
    ;

    /**
     * <p>
     * Queries the host for a list of disk partitions that can store diagnostic data.
     * <p>
     * @return The list of partitions.
     * @throws HostConfigFaultFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "QueryAvailablePartition", action = "urn:lanvolor/7.0.2.0")
    @WebResult(name = "returnval", targetNamespace = "urn:lanvolor")
    @RequestWrapper(localName = "QueryAvailablePartition", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryAvailablePartitionRequestType")
    @ResponseWrapper(localName = "QueryAvailablePartitionResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.QueryAvailablePartitionResponse")
    public List<HostDiagnosticPartition> queryAvailablePartition(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this)
        throws HostConfigFaultFaultMsg, RuntimeFaultFaultMsg
    ;

    /**
     * <p>
     * Selects a disk partition as the active partition for storing diagnostic data.
     * <p>
     * @param partition The partition to select as the diagnostic partition.
     * @throws HostConfigFaultFaultMsg
     * @throws NotFoundFaultMsg
     * @throws RuntimeFaultFaultMsg
     */
    @WebMethod(operationName = "SelectActivePartition", action = "urn:lanvolor/7.0.2.0")
    @RequestWrapper(localName = "SelectActivePartition", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.SelectActivePartitionRequestType")
    @ResponseWrapper(localName = "SelectActivePartitionResponse", targetNamespace = "urn:lanvolor", className = "com.vmware.vim25.SelectActivePartitionResponse")
    public void selectActivePartition(
        @WebParam(name = "_this", targetNamespace = "urn:lanvolor")
        ManagedObjectReference _this,
        @WebParam(name = "partition", targetNamespace = "urn:lanvolor")
        HostScsiDiskPartition partition)
        throws HostConfigFaultFaultMsg, NotFoundFaultMsg, RuntimeFaultFaultMsg
    ;

}
