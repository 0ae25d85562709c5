package com.vmware.vim.binding.sps.profile;

import com.vmware.vim.binding.sps.version.version1;
import com.vmware.vim.binding.vim.profile.ComplianceResult;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * ComplianceManager provides support for compliance checking.
 */
@managed
@versionClass(version1.class)
@wsdlName("StorageComplianceManager")
public interface ComplianceManager
      extends com.vmware.vim.binding.vim.profile.ComplianceManager {   
    /**
     * An API to check compliance for one or more VM disks 
     * with respect to one ore more profiles.
     * @param profiles  List of managed object references to the profiles to be considered 
     * 		                for compliance check.
     * @param vmDisks  List of VirtualMachineDisk objects for which the compliance has to be checked.
     */
   @versionClass(version1.class)
   @wsdlName("CheckComplianceForVmDisk")
   @privilege("StorageProfile.View")
    @list
    public void checkComplianceForVmDisk(
    		@name("profile")
    		@versionClass(version1.class)
            @optional
            @managedObjectType("com.vmware.vim.binding.vim.profile.Profile")
            @map
    		ManagedObjectReference[] profiles,
    		@name("vmDisk")
    		@versionClass(version1.class)
    		@optional
            @list
    		VirtualMachineDisk[] vmDisks,
    		@optional
    		@list
    		Future<ComplianceResultForVmDisk[]> _returnval);

   /**
    * Blocking form of the Future-based call above. Both share the wire name
    * CheckComplianceForVmDisk, so they bind to one remote operation; changing either wsdlName
    * splits them. The result is marked optional, so callers must allow for no array at all, not
    * only an empty one.
    */
   @wsdlName("CheckComplianceForVmDisk")
   @optional
   ComplianceResultForVmDisk[] checkComplianceForVmDisk(
		   ManagedObjectReference[] profiles,
		   VirtualMachineDisk[] vmDisks);
   
   /**
    * An API to get compliance result for one or more objects 
    * with respect to expected host policies presently set on the corresponding objects.
    * @param profiles List of managed object references to the profiles to be considered 
    *                 for compliance check.
    * @param _this List of managed object references to the entity for which the compliance has to be checked.
    */
   @versionClass(version1.class)
   @wsdlName("QueryStorageComplianceStatus")
   @privilege("StorageProfile.View")
   @list
   public void queryStorageComplianceStatus(
           @name("profile")
           @versionClass(version1.class)
           @optional
           @managedObjectType("com.vmware.vim.binding.sps.profile.StorageProfile")
           @map
           ManagedObjectReference[] profiles,
           @name("entity")
           @versionClass(version1.class)
           @optional
           @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
           @map
           ManagedObjectReference[] _this,
           @optional
           @list
           Future<ComplianceResult[]> _returnval);

    /**
     * Blocking counterpart of queryStorageComplianceStatus. Unlike the disk calls, its profiles
     * are StorageProfile references and its entities VirtualMachine references. Those type,
     * privilege and version annotations sit on the Future form; this form carries only the wire
     * name and optionality.
     */
    @wsdlName("QueryStorageComplianceStatus")
    @optional
    ComplianceResult[] queryStorageComplianceStatus(ManagedObjectReference[] profiles,
		   ManagedObjectReference[] _this);
           
    /**
     * Clear compliance result for this entity for the given profiles
     * @param profiles List of managed object references to the profiles to be considered 
     *                 for compliance check.
     * @param _this List of managed object references to the entity for which the compliance has to be checked.
     */
    @versionClass(version1.class)
    @wsdlName("ClearStorageComplianceStatus")
    @privilege("StorageProfile.Update")
    public void clearStorageComplianceStatus(
            @name("profile")
            @versionClass(version1.class)
            @optional
            @managedObjectType("com.vmware.vim.binding.sps.profile.StorageProfile")
            @map
            ManagedObjectReference[] profiles,
            @name("entity")
            @versionClass(version1.class)
            @optional
            @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
            @map
            ManagedObjectReference[] _this,
            Future<Void> _returnval);
    
    /**
     * Blocking clear. It has no result and so no optional marker. The Future form asks for
     * StorageProfile.Update, not the View privilege the check and query calls use.
     */
    @wsdlName("ClearStorageComplianceStatus")
    void clearStorageComplianceStatus(ManagedObjectReference[] profiles,
		   ManagedObjectReference[] _this);
    
    /**
     * An API to get compliance result for one or more disk on an entity 
     * with respect to one ore more profiles.
     * @param profiles List of managed object references to the profiles to be considered 
     *                 for compliance check.
     * @param vmDisks List of VirtualMachineDisk objects for which the compliance has to be checked.
     */
    @versionClass(version1.class)
    @wsdlName("QueryComplianceStatusForVmDisk")
    @privilege("StorageProfile.View")
    @list
    public void queryComplianceStatusForVmDisk(
    		@name("profile")
    		@versionClass(version1.class)
    		@optional
    		@managedObjectType("com.vmware.vim.binding.vim.profile.Profile")
    		@map
    		ManagedObjectReference[] profiles,
    		@name("vmDisk")
    		@versionClass(version1.class)
    		@optional
    		@list
    		VirtualMachineDisk[] vmDisks,
    		@optional
    		@list
    		Future<ComplianceResultForVmDisk[]> _returnval);
    
    /**
     * This is the query operation. On the wire it is kept apart from CheckComplianceForVmDisk,
     * which has the same parameters, so the two wsdlNames must not be swapped. The result may be
     * absent.
     */
    @wsdlName("QueryComplianceStatusForVmDisk")
    @optional
    public ComplianceResultForVmDisk[] queryComplianceStatusForVmDisk(ManagedObjectReference[] profiles,
    		   VirtualMachineDisk[] vmDisks);
    
    /**
     * Clear compliance result for these disk(s) for the given profiles
     * @param profiles List of managed object references to the profiles to be considered 
     *                 for compliance check.
     * @param vmDisks List of VirtualMachineDisk objects for which the compliance has to be checked.
     */
    @versionClass(version1.class)
    @wsdlName("ClearComplianceStatusForVmDisk")
    @privilege("StorageProfile.Update")
    public void clearComplianceStatusForVmDisk(
    		@name("profile")
    		@versionClass(version1.class)
    		@optional
    		@managedObjectType("com.vmware.vim.binding.vim.profile.Profile")
    		@map
    		ManagedObjectReference[] profiles,
    		@name("vmDisk")
    		@versionClass(version1.class)
    		@optional
    		@list
    		VirtualMachineDisk[] vmDisks,
    		Future<Void> _returnval);
    
    /**
     * Blocking clear for disks. Both arrays are optional on the Future form, so either may be
     * omitted.
     */
    @wsdlName("ClearComplianceStatusForVmDisk")
    public void clearComplianceStatusForVmDisk(
    		ManagedObjectReference[] profiles,
    		VirtualMachineDisk[] vmDisks);
       
    /**
     * Check compliance for an entity with respect to expected host policies presently set on that entity.
     * @param profiles List of managed object references to the profiles to be considered 
     *                 for compliance check.
     * @param _this List of managed object references to the entity for which the compliance has to be checked.
     */
    @versionClass(version1.class)
    @wsdlName("CheckComplianceForVmHomeProfile")
    @privilege("StorageProfile.View")
    @list
    public void checkStorageProfileCompliance(
            @name("profile")
            @versionClass(version1.class)
            @optional
            @managedObjectType("com.vmware.vim.binding.vim.profile.Profile")
            @map
            ManagedObjectReference[] profiles,
            @name("entity")
            @versionClass(version1.class)
            @optional
            @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
            @map
            ManagedObjectReference[] _this,
            @optional
            @list
            Future<ComplianceResult[]> _returnval);
    
    /**
     * The Java name does not match the wire name CheckComplianceForVmHomeProfile, and dispatch
     * follows the wsdlName. The StorageProfile method with the same Java name maps to
     * CheckStorageProfileCompliance instead. Entities here may be any ManagedEntity.
     */
    @wsdlName("CheckComplianceForVmHomeProfile")
    @optional
    public ComplianceResult[] checkStorageProfileCompliance(
    		ManagedObjectReference[] profiles,
    		ManagedObjectReference[] _this);
    
    /**
     * Compute rollup compliance for given entities.
     * @param _this List of VM(s) for which the rollup compliance needs to be computed
     */
    @versionClass(version1.class)
    @wsdlName("CheckStorageRollupCompliance")
    @privilege("StorageProfile.View")
    @list
    public void checkRollupCompliance(
    		@name("entity")
    		@versionClass(version1.class)
            @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
            @map
    		ManagedObjectReference[] _this,
            @optional
            @list
            Future<RollupComplianceResult[]> _returnval);
    
    /**
     * The entity array has no optional marker on the Future form, so unlike most compliance calls
     * it must be supplied. The result array may be absent.
     */
    @wsdlName("CheckStorageRollupCompliance")
    @optional
    public RollupComplianceResult[] checkRollupCompliance(ManagedObjectReference[] _this);
    
    /**
     * Get rollup compliance for given entities as it was last checked.
     * @param _this List of VM(s) for which the rollup compliance status needs to be retrieved
     */
    @versionClass(version1.class)
    @wsdlName("QueryStorageRollupComplianceStatus")
    @privilege("StorageProfile.View")
    @list
    public void queryRollupComplianceStatus(
    		@name("entity")
    		@versionClass(version1.class)
            @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
            @map
    		ManagedObjectReference[] _this,
            @optional
            @list
            Future<RollupComplianceResult[]> _returnval);
    
    /**
     * Gets rollup status as last checked, under its own wire name. The entity array is required,
     * as in checkRollupCompliance.
     */
    @wsdlName("QueryStorageRollupComplianceStatus")
    @optional
    public RollupComplianceResult[] queryRollupComplianceStatus(ManagedObjectReference[] _this);
    
    /**
     * Queries the matching datastores for the given set of vm home and virtual disks.
     * @param _this List of managed object references to vm home and virtual disk entities for which the matching
     * 				datastore has to be computed.
     * @param datastores List of managed object references to the datastores for which the matching 
     * 					 has to be computed.
     */
    @versionClass(version1.class)
    @wsdlName("QueryMatchingDatastoreForVms")
    @privilege("StorageProfile.View")
    @map
    public void queryMatchingDatastore(
    		@name("entity")
        	@versionClass(version1.class)
            @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
            @map
    		ManagedObjectReference[] _this,
    		@name("datastore")
        	@versionClass(version1.class)
            @optional
            @managedObjectType("com.vmware.vim.binding.vim.Datastore")
            @map
            ManagedObjectReference[] datastores,
            @optional
            @managedObjectType("com.vmware.vim.binding.vim.Datastore")
            @map
            Future<ManagedObjectReference[]> _returnval);
    
    /**
     * The Datastore type of the result is declared both here and on the Future form, so a change
     * must be made in both places. The entity array is required and the candidate datastores are
     * optional.
     */
    @wsdlName("QueryMatchingDatastoreForVms")
    @optional
    @managedObjectType("com.vmware.vim.binding.vim.Datastore")
    public ManagedObjectReference[] queryMatchingDatastore(
    		ManagedObjectReference[] _this,
    		ManagedObjectReference[] datastores);
    
    /**
     * Queries the matching storagePod for the given vm home and virtual disks.
     * @param _this List of managed object references to vm home and virtual disks for which the matching
     * 				storagePod has to be computed.
     * @param storagePods List of managed object references to the storagePods for which the matching 
     * 					 has to be computed.
     */
    @versionClass(version1.class)
    @wsdlName("QueryMatchingStoragePodForVms")
    @privilege("StorageProfile.View")
    @map
    public void queryMatchingStoragePod(
    		@name("entity")
    		@versionClass(version1.class)
            @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
            @map
    		ManagedObjectReference[] _this,
    		@name("storagePod")
    		@versionClass(version1.class)
            @optional
            @managedObjectType("com.vmware.vim.binding.vim.StoragePod")
            @map
    		ManagedObjectReference[] storagePods,
    		@optional
    		@managedObjectType("com.vmware.vim.binding.vim.StoragePod")
    		@map
    		Future<ManagedObjectReference[]> _returnval);
    
    /**
     * Same shape as queryMatchingDatastore but for StoragePod references. It is distinct from
     * StorageProfile.queryMatchingStoragePod, which runs on one profile under the wire name
     * QueryMatchingStoragePod.
     */
    @wsdlName("QueryMatchingStoragePodForVms")
    @optional
    @managedObjectType("com.vmware.vim.binding.vim.StoragePod")
    public ManagedObjectReference[] queryMatchingStoragePod(
    		ManagedObjectReference[] _this,
    		ManagedObjectReference[] storagePods);

}
