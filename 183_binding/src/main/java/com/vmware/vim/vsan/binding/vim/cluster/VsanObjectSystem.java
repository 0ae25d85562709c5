package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.fault.VsanFault;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.vm.ProfileSpec;
import com.vmware.vim.binding.evdatix.fault.NotSupported;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.task;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vim.vsan.host.VsanSyncingObjectQueryResult;
import com.vmware.vim.vsan.binding.vsan.version.version10;

/**
 * VSAN object system
 */

@managed
@versionClass(com.vmware.vim.binding.vim.version.version9.class)
@wsdlName("VsanObjectSystem")
public interface VsanObjectSystem extends com.vmware.vim.binding.evdatix.ManagedObject {
    /**
     * Set policy of a VSAN object.
     * 
     * @param cluster
     *            Target cluster.
     * @param vsanObjectUuid
     *            The VSAN object UUID.
     * @param profile
     *            The VSAN policy.
     * 
     * @throws com.vmware.vim.binding.evdatix.fault.InvalidArgument
     * @throws com.vmware.vim.binding.evdatix.fault.NotSupported
     * @throws com.vmware.vim.binding.vim.fault.FileNotWritable
     * @throws com.vmware.vim.binding.vim.fault.FileNotFound
     */
    @wsdlName("VosSetVsanObjectPolicy")
    boolean setVsanObjectPolicy(
        com.vmware.vim.binding.evdatix.ManagedObjectReference cluster,
        String vsanObjectUuid,
        ProfileSpec profile)
    
        throws com.vmware.vim.binding.evdatix.fault.NotSupported,
               com.vmware.vim.binding.evdatix.fault.InvalidArgument,
               com.vmware.vim.binding.vim.fault.FileNotFound,
               com.vmware.vim.binding.vim.fault.FileNotWritable;
    
    
    /**
     * Asynchronous version of setVsanObjectPolicy. Sets policy of a VSAN object.
     * 
     * @param cluster
     *            Target cluster.
     * @param vsanObjectUuid
     *            The VSAN object UUID.
     * @param profile
     *            The VSAN policy.
     */
    @wsdlName("VosSetVsanObjectPolicy")
    @versionClass(com.vmware.vim.binding.vim.version.version9.class)
    @privilege("Global.Settings")
    @faults({"NotSupported", "InvalidArgument", "FileNotFound", "FileNotWritable"})
    void setVsanObjectPolicy(
        @name("cluster") @versionClass(com.vmware.vim.binding.vim.version.version9.class) @optional @managedObjectType("com.vmware.vim.binding.vim.ComputeResource") com.vmware.vim.binding.evdatix.ManagedObjectReference cluster,
        @name("vsanObjectUuid") @versionClass(com.vmware.vim.binding.vim.version.version9.class) String vsanObjectUuid,
        @name("profile") @versionClass(com.vmware.vim.binding.vim.version.version9.class) @optional ProfileSpec profile,
        com.vmware.vim.vmomi.core.Future<Boolean> callback);
    
    
    /**
     * Delete VSAN objects. 
     * 
     * @param cluster
     * @param objUuids
     * @param force
     * 
     * @throws VsanFault
     * @throws InvalidArgument
     * @return Task which represents the asynchronous operation.
     */
    @wsdlName("VsanDeleteObjects_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    com.vmware.vim.binding.evdatix.ManagedObjectReference deleteObjects(
        com.vmware.vim.binding.evdatix.ManagedObjectReference cluster,
                             
        String[] objUuids,
        Boolean force)
       
           throws 
               VsanFault,
               com.vmware.vim.binding.evdatix.fault.InvalidArgument;
    
    
    /**
     * Asynchronous version of deleteObjects. Delete VSAN objects. 
     * 
     * @param cluster
     * @param objUuids
     * @param force
     */
    @wsdlName("VsanDeleteObjects_Task")
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version9.class)
    @task
    @faults({"VsanFault", "InvalidArgument"})
    void deleteObjects(
        @name("cluster") @versionClass(com.vmware.vim.vsan.binding.vsan.version.version9.class) @optional @managedObjectType("com.vmware.vim.binding.vim.ComputeResource") @privilege("Host.Config.Storage") com.vmware.vim.binding.evdatix.ManagedObjectReference cluster,
                             
        @name("objUuids") @versionClass(com.vmware.vim.vsan.binding.vsan.version.version9.class) @map String[] objUuids,
        @name("force") @versionClass(com.vmware.vim.vsan.binding.vsan.version.version9.class) @optional Boolean force,
        @managedObjectType("com.vmware.vim.binding.vim.Task")
        com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.evdatix.ManagedObjectReference> callback);
       
    
    /**
     * Query attributes of VSAN objects in a cluster. 
     * 
     * @param cluster
     *        Managed object reference of the cluster.
     * @param vsanObjectQuerySpecs
     *        A collection of vim.cluster.VsanObjectQuerySpec parameters.
     * @throws com.vmware.vim.binding.evdatix.fault.NotSupported
     * @throws com.vmware.vim.binding.evdatix.fault.InvalidArgument
     * @throws com.vmware.vim.binding.vim.fault.FileNotWritable
     * @throws com.vmware.vim.binding.vim.fault.FileNotFound
     */
    @wsdlName("VosQueryVsanObjectInformation")
    @optional
    VsanObjectInformation[] queryVsanObjectInformation(
        com.vmware.vim.binding.evdatix.ManagedObjectReference cluster,
        VsanObjectQuerySpec[] vsanObjectQuerySpecs)
    
        throws com.vmware.vim.binding.evdatix.fault.NotSupported,
               com.vmware.vim.binding.vim.fault.FileNotFound,
               com.vmware.vim.binding.vim.fault.FileNotWritable,
               com.vmware.vim.binding.evdatix.fault.InvalidArgument;
    
    
    /**
     * Asynchronous version of queryVsanObjectInformation. Query attributes of VSAN objects in a
     * cluster.
     * 
     * @param cluster
     *        Managed object reference of the cluster.
     * @param vsanObjectQuerySpecs
     *        A collection of vim.cluster.VsanObjectQuerySpec parameters.
     */
    @wsdlName("VosQueryVsanObjectInformation")
    @versionClass(com.vmware.vim.binding.vim.version.version9.class)
    @list
    @faults({"NotSupported", "FileNotFound", "FileNotWritable", "InvalidArgument"})
    void queryVsanObjectInformation(
        @name("cluster") @versionClass(com.vmware.vim.binding.vim.version.version9.class) @optional @managedObjectType("com.vmware.vim.binding.vim.ComputeResource") @privilege("System.Read") com.vmware.vim.binding.evdatix.ManagedObjectReference cluster,
        @name("vsanObjectQuerySpecs") @versionClass(com.vmware.vim.binding.vim.version.version9.class) @list VsanObjectQuerySpec[] vsanObjectQuerySpecs,
        @optional
        @list
        com.vmware.vim.vmomi.core.Future<VsanObjectInformation[]> callback);
    
    
    /**
     * Re-layout all vSAN Objects. 
     * 
     * @throws VsanFault
     * @return Task which represents the asynchronous operation.
     */
    @wsdlName("RelayoutObjects")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    com.vmware.vim.binding.evdatix.ManagedObjectReference relayoutObjects()
        throws VsanFault;
    
    
    /**
     * Asynchronous version of relayoutObjects. Re-layout all vSAN Objects. 
     */
    @wsdlName("RelayoutObjects")
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version12.class)
    @privilege("Host.Config.Storage")
    @internal
    @faults("VsanFault")
    void relayoutObjects(
        @managedObjectType("com.vmware.vim.binding.vim.Task")
        com.vmware.vim.vmomi.core.Future<com.vmware.vim.binding.evdatix.ManagedObjectReference> callback);
    
    
    /**
     * Get a list of inaccessible VM swap objects
     * 
     * @param cluster
     *        vSAN enabled cluster as the filter to retrieve vSAN VM swap objects.
     * 
     * @throws NotSupported
     * @return Inaccessible vSAN VM swap objects.
     */
    @wsdlName("VsanQueryInaccessibleVmSwapObjects")
    @optional
    public String[] queryInaccessibleVmSwapObjects(
        com.vmware.vim.binding.evdatix.ManagedObjectReference cluster)
    
        throws NotSupported;
    
    
    /**
     * Asynchronous version of queryInaccessibleVmSwapObjects. Get a list of inaccessible VM
     * swap objects
     * 
     * @param cluster
     *        vSAN enabled cluster as the filter to retrieve vSAN VM swap objects.
     */
    @wsdlName("VsanQueryInaccessibleVmSwapObjects")
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version9.class)
    @map
    @faults("NotSupported")
    void queryInaccessibleVmSwapObjects(
        @name("cluster") @versionClass(com.vmware.vim.vsan.binding.vsan.version.version9.class) @optional @managedObjectType("com.vmware.vim.binding.vim.ComputeResource") @privilege("System.Read") com.vmware.vim.binding.evdatix.ManagedObjectReference cluster,
        @optional @map com.vmware.vim.vmomi.core.Future<String[]> callback);
    
    
    /**
     * Retrieves the syncing vSAN objects across the vSAN cluster according to the filter.
     * 
     * @param cluster
     * @param syncingObjectFilter
     * 
     * @throws NotSupported
     * @return VsanSyncingObjectQueryResult filtered by VsanSyncingObjectFilter
     */
    @wsdlName("QuerySyncingVsanObjectsSummary")
            VsanSyncingObjectQueryResult
            querySyncingVsanObjectsSummary(
                    com.vmware.vim.binding.evdatix.ManagedObjectReference cluster,
                    VsanSyncingObjectFilter syncingObjectFilter)
            
                    throws NotSupported;
    
    /**
     * Asynchronous version of querySyncingVsanObjectsSummary. Retrieves the syncing vSAN objects
     * across the vSAN cluster according to the filter.
     *
     * @param cluster
     * @param syncingObjectFilter
     */
    @wsdlName("QuerySyncingVsanObjectsSummary")
    @versionClass(version10.class)
    @faults("NotSupported")
    void querySyncingVsanObjectsSummary(
            @name("cluster") @versionClass(version10.class) @managedObjectType("com.vmware.vim.binding.vim.ComputeResource") @privilege("System.Read") com.vmware.vim.binding.evdatix.ManagedObjectReference cluster,
            @name("syncingObjectFilter") @versionClass(version10.class) @optional
            VsanSyncingObjectFilter syncingObjectFilter,
            com.vmware.vim.vmomi.core.Future<VsanSyncingObjectQueryResult>
                    callback);
    
    
    /**
     * Get disk usage of inactive data protection namespace object.
     * 
     * @param cluster
     *        The managed object reference of the cluster.
     * @param dataProtectionTargetInfos
     *        List of data protection target information whose associated namespace object
     *        usage is to be queried.
     * 
     * @return List of data protection namespace object's space usage statistics
     */
    @wsdlName("VsanQueryInactiveDataProtectionSpaceUsage")
    VsanDataProtectionSpaceUsage[] queryInactiveDataProtectionSpaceUsage(
        com.vmware.vim.binding.evdatix.ManagedObjectReference cluster,
        VsanDataProtectionRemoteTargetSiteInfo[] dataProtectionTargetInfos);
    
    
    /**
     * Asynchronous version of queryInactiveDataProtectionSpaceUsage. Get disk usage of inactive
     * data protection namespace object.
     * 
     * @param cluster
     *        The managed object reference of the cluster.
     * @param dataProtectionTargetInfos
     *        List of data protection target information whose associated namespace object
     *        usage is to be queried.
     */
    @wsdlName("VsanQueryInactiveDataProtectionSpaceUsage")
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version12.class)
    @list
    @internal
    void queryInactiveDataProtectionSpaceUsage(
        @name("cluster") @versionClass(com.vmware.vim.vsan.binding.vsan.version.version12.class) @managedObjectType("com.vmware.vim.binding.vim.ComputeResource") @privilege("System.Read") com.vmware.vim.binding.evdatix.ManagedObjectReference cluster,
        @name("dataProtectionTargetInfos") @versionClass(com.vmware.vim.vsan.binding.vsan.version.version12.class) @list VsanDataProtectionRemoteTargetSiteInfo[] dataProtectionTargetInfos,
        @list
        com.vmware.vim.vmomi.core.Future<VsanDataProtectionSpaceUsage[]> callback);
    
    
    /**
     * Query identities of VSAN objects in a cluster.
     * 
     * @param cluster
     *        Managed object reference of the cluster.
     * @param objUuids
     *        The object uuids to identify targeted objects.
     * @param objTypes
     *        The summarised object types to identify targeted objects.
     * @param includeHealth
     *        Include object health.
     * @param includeObjIdentity
     *        Include object identity.
     * @param includeSpaceSummary
     *        Include object space data.
     * @param includeDataProtectionHealth
     *        Include Data Protection DP health info.
     * 
     * @throws vim.fault.VsanFault
     * @throws NotSupported
     */
    @wsdlName("VsanQueryObjectIdentities")
    @optional
    VsanObjectIdentityAndHealth queryObjectIdentities(
        com.vmware.vim.binding.evdatix.ManagedObjectReference cluster,
                             
        String[] objUuids,
        String[] objTypes,
        Boolean includeHealth,
        Boolean includeObjIdentity,
        Boolean includeSpaceSummary,
        Boolean includeDataProtectionHealth)
       
          throws NotSupported,
                 VsanFault;
        
        
    
    
    /**
     * Asynchronous version of queryObjectIdentities. Query identities of VSAN objects in a 
     * cluster.
     * 
     * @param cluster
     *        Managed object reference of the cluster.
     * @param objUuids
     *        The object uuids to identify targeted objects.
     * @param objTypes
     *        The summarised object types to identify targeted objects.
     * @param includeHealth
     *        Include object health.
     * @param includeObjIdentity
     *        Include object identity.
     * @param includeSpaceSummary
     *        Include object space data.
     * @param includeDataProtectionHealth
     *        Include Data Protection DP health info.
     */
    @wsdlName("VsanQueryObjectIdentities")
    @versionClass(com.vmware.vim.binding.vim.version.version9.class)
    @faults({"NotSupported", "VsanFault"})
    void queryObjectIdentities(
        @name("cluster") @versionClass(com.vmware.vim.binding.vim.version.version9.class) @optional @managedObjectType("com.vmware.vim.binding.vim.ComputeResource") @privilege("System.Read") com.vmware.vim.binding.evdatix.ManagedObjectReference cluster,
                             
        @name("objUuids") @versionClass(com.vmware.vim.binding.vim.version.version9.class)
        @optional
        @map
        String[] objUuids,
        @name("objTypes") @versionClass(version11.class)
        @optional
        @map
        String[] objTypes,
        @name("includeHealth") @versionClass(com.vmware.vim.binding.vim.version.version9.class) @optional Boolean includeHealth,
        @name("includeObjIdentity") @versionClass(com.vmware.vim.binding.vim.version.version9.class) @optional Boolean includeObjIdentity,
        @name("includeSpaceSummary") @versionClass(com.vmware.vim.binding.vim.version.version9.class) @optional Boolean includeSpaceSummary,
        @name("includeDataProtectionHealth") @versionClass(com.vmware.vim.vsan.binding.vsan.version.version11.class) @optional Boolean includeDataProtectionHealth,
        @optional com.vmware.vim.vmomi.core.Future<VsanObjectIdentityAndHealth> callback);
}
