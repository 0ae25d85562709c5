/*
 * Keeps the set of storage profile managed objects and answers profile queries for them. spsInit
 * must run after the four setters: it registers this manager under a fixed reference, creates the
 * profile list and the spec validator, then has initializeService rebuild, register and record one
 * profile object per entry the inventory service returns. createProfile validates a spec, builds
 * and registers a new profile, persists it as XML and records its reference in _allProfile.
 * Lookups go either to the inventory service or to the adapter server by reference value. Each
 * Future form sets a result or an exception on its future, and each blocking form at the end wraps
 * a Future form through BlockingFuture.call.
 */
package com.vmware.sps.profile;

import com.vmware.sps.InventoryService;
import com.vmware.sps.compliance.ConfigSpecValidator;
import com.vmware.sps.datastore.StorageCapabilityService;
import com.vmware.sps.util.SpsConfiguration;
import com.vmware.vim.binding.impl.sps.profile.StorageProfile_Impl;
import com.vmware.vim.binding.sps.profile.ProfileManager;
import com.vmware.vim.binding.sps.profile.VirtualMachineDisk;
import com.vmware.vim.binding.vim.fault.DuplicateName;
import com.vmware.vim.binding.vim.profile.PolicyMetadata;
import com.vmware.vim.binding.vim.profile.Profile;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fault.ManagedObjectNotFound;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.impl.BlockingFuture;
import com.vmware.vim.vmomi.core.types.EvdatixType;
import com.vmware.vim.vmomi.core.types.EvdatixTypeMap;
import com.vmware.vim.vmomi.server.AdapterServer;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class StorageProfileManagerImpl implements ProfileManager {
   /**
    * Injected through setAdapterServer; used to register profile objects and to look them up by
    * reference value.
    */
   private AdapterServer _adapterServer;      
   /**
    * References of the profiles registered through initializeService and createProfile, in the
    * order they were added. It stays null until spsInit, so the in-memory finders and
    * removeStorageProfile need spsInit to have run. Iterating a CopyOnWriteArrayList walks a
    * snapshot, so a concurrent add or remove does not break the loops below.
    */
   private List<ManagedObjectReference> _allProfile;
   /**
    * Stays null until spsInit sets it; _getRef returns this field.
    */
   private ManagedObjectReference _moRef = null;   
   private static final Log _logger = LogFactory.getLog(StorageProfileManagerImpl.class);
   public static final int MAX_NAME_SIZE = 512;
   
   /**
    * Not injected: spsInit builds it, and createProfile relies on it.
    */
   private ConfigSpecValidator _configSpecValidator;
   private InventoryService _inventoryService;
   private ComplianceManager _complianceManager;
   private StorageCapabilityService _capabilityService;
   
   /**
    * The setters only store references, so all of them must run before spsInit, which uses the
    * adapter server and the inventory service at once.
    */
   public void setAdapterServer(AdapterServer adapterServer) {
      _adapterServer = adapterServer;
   }
   
   public void setComplianceManager(ComplianceManager complianceManager) {
      _complianceManager = complianceManager;
   }
      
   public void setInventoryService(InventoryService inventoryService) {
      _inventoryService = inventoryService;
   }

   public void setStorageCapabilityService(StorageCapabilityService storageCapabilityService) {
      _capabilityService = storageCapabilityService;
   }
   
   
   public void spsInit() throws Exception {
      _moRef = new ManagedObjectReference();
      // The reference type is the WSDL name of this object's runtime type from the type map,
      // paired with the fixed value "StorageProfileManager".
      EvdatixType type = EvdatixTypeMap.Factory.getTypeMap().getDynamicEvdatixType(this);
      _moRef.setType(type.getWsdlName());
      _moRef.setValue("StorageProfileManager");
      
      // The manager is registered before any profile, so its reference is set up first.
      _adapterServer.registerManagedObject(this);
      
      // Created here rather than at declaration, so initializeService below has a list to add to.
      _allProfile = new CopyOnWriteArrayList<ManagedObjectReference>();      
      
      _configSpecValidator = new ConfigSpecValidator(null, _inventoryService);
      
      // Runs last because it needs the adapter server, the profile list and the injected services
      // that the earlier steps use.
      initializeService();
   }
   
   public void destroy() {       
   }
   
   /**
    * The inventory service decides the match. The future gets a one-element array holding the
    * profile reference, or an empty array when no profile is associated, never null.
    */
   public void findAssociatedProfileForDisk(VirtualMachineDisk vmDisk, 
         Future<ManagedObjectReference[]> future) {
      if (_logger.isDebugEnabled()) {
         _logger.debug("BEGIN findAssociatedProfileForDisk: vmDisk = " + vmDisk);
      }

      com.vmware.vim.binding.sps.profile.StorageProfile result =
            _inventoryService.getStorageProfileForVMDisk(_adapterServer, vmDisk);

      if (result != null) {
         future.set(new ManagedObjectReference[]{result._getRef()});
         
         if(_logger.isDebugEnabled()){
            _logger.debug("DONE findAssociatedProfileForDisk: result = " + result._getRef());
         }
      } else {
         future.set(new ManagedObjectReference[0]);
      }
   }
   
   /**
    * A null array from the inventory service means nothing to load, and the method returns without
    * error. Each profile reuses the moId stored with its data rather than a generated one.
    */
   public void initializeService() throws Exception { 
      StorageProfileData[] persistedData = _inventoryService.getAllStorageProfile();
      
      if (persistedData == null) {
         return;
      }
      
      for (StorageProfileData data : persistedData) {
         StorageProfileImpl profile = new StorageProfileImpl(_adapterServer, 
            _complianceManager, this, _inventoryService, _capabilityService,
            data, data.getMoId());
         // Registration happens before the reference is recorded, so any reference in _allProfile
         // can be resolved through lookupManagedObject.
         _adapterServer.registerManagedObject(profile);         
         _allProfile.add(profile._getRef());
      }   
      
   }
   
   /**
    * Returns null when validation fails or when the spec is not a LabelConfigSpec; only that spec
    * type yields a profile. The new moId comes from an upper-cased random UUID.
    */
   public ManagedObjectReference createProfile(Profile.CreateSpec createSpec) throws DuplicateName {
      if (_logger.isDebugEnabled()) {
         _logger.debug("BEGIN createProfile: createSpec = " + createSpec);
      }
      
      // generate moId for profile
      String moId = StorageProfileHelperImpl.generateMoId(UUID.randomUUID().toString().toUpperCase());
      
      // A failed check is logged and returns null rather than throwing, so the Future wrappers set
      // a null value, not an exception.
      if (!_configSpecValidator.isValidParam(createSpec)) {
         _logger.error("createProfile failed parameter checking");
         return null;
      }
      
      // the server reads the spec as the binding's data class, the Impl's superclass
      if (createSpec instanceof com.vmware.vim.binding.sps.profile.StorageProfile.LabelConfigSpec) {
         // Created a persistent profile 
         StorageProfileImpl profile = 
               new StorageProfileImpl(_adapterServer, _complianceManager, this, _inventoryService, 
                   _capabilityService, (com.vmware.vim.binding.sps.profile.StorageProfile.LabelConfigSpec)createSpec, moId);
         // The profile is live on the adapter server before any persistence is tried.
         _adapterServer.registerManagedObject(profile);
         
         // Any failure while serializing or persisting is only logged, so the profile is still
         // recorded and its reference returned even when nothing was stored.
         try {
            
            profile.getProfileData();
            // Persist profile in inventory db
            String xmlString = 
             StorageProfileHelperImpl.serializeStorageProfile(profile.getProfileData());
            // Inventory key of the form "urn:vmomi:<type>:<value>:<server guid>"; for type T,
            // value V and guid G it is "urn:vmomi:T:V:G".
            String key = "urn:vmomi:" + profile._getRef().getType() + ":" + profile._getRef().getValue() + ":" + 
                SpsConfiguration.getServerGuid();
                
            _inventoryService.persistEntityAsString(xmlString,
               "StorageProfile", key);
             
         } catch (Exception e) {
            _logger.error("CreateProfile Exception : '", e);
         }
         _allProfile.add(profile._getRef());
         
         if (_logger.isDebugEnabled()) {
            _logger.debug("DONE createProfile: return " + profile._getRef());
         }

         return profile._getRef();
      }
      
      if (_logger.isDebugEnabled()) {
         _logger.debug("DONE createProfile: return null");
      }
      
      return null;
   }
   
   /**
    * Exceptions from createProfile go to the future; a null result from a rejected spec is set as
    * a normal value.
    */
   public void createProfile(Profile.CreateSpec createSpec, Future<ManagedObjectReference> future) {
      try {
         future.set(createProfile(createSpec));
      } catch (Exception e) {
         _logger.error(e);
         future.setException(e);
      }    
   }
   
   public void createStorageProfile(Profile.CreateSpec createSpec,
         Future<ManagedObjectReference> future) {
      if (_logger.isDebugEnabled()) {
         _logger.debug("BEGIN createStorageProfile: createSpec = " + createSpec);
      }    
      
      try {
         future.set(createProfile(createSpec));
      } catch (Exception e) {
         _logger.error(e);
         future.setException(e);
      }
      
      if (_logger.isDebugEnabled()) {
         _logger.debug("DONE createStorageProfile");
      }
   }
   
   /**
    * Returns at most one reference, or an empty array, never null.
    */
   public ManagedObjectReference[] findAssociatedProfile(ManagedObjectReference entity) {
      com.vmware.vim.binding.sps.profile.StorageProfile result =
            _inventoryService.getStorageProfileForVM(_adapterServer, entity);
      if(result != null) {
         return new ManagedObjectReference[] {result._getRef()};
      } else {
         return new ManagedObjectReference[0];
      }
   }
   
   public void findAssociatedProfile(ManagedObjectReference entity,
         Future<ManagedObjectReference[]> future) {
      if(_logger.isDebugEnabled()){
         _logger.debug("BEGIN findAssociatedProfile: entity = " + entity);
      }
      future.set(findAssociatedProfile(entity));
      if(_logger.isDebugEnabled()){
         _logger.debug("DONE findAssociatedProfile");
      }
   }
   
   /**
    * Same as findAssociatedProfile. The closing debug line logs the future object itself.
    */
   public void findAssociatedStorageProfile(ManagedObjectReference entity,
         Future<ManagedObjectReference[]> future) {
      if(_logger.isDebugEnabled()){
         _logger.debug("BEGIN findAssociatedStorageProfile: entity = " + entity);
      }
      findAssociatedProfile(entity, future);
      if(_logger.isDebugEnabled()){
         _logger.debug("DONE findAssociatedStorageProfile: result = " + future);
      }
   }
   
   /**
    * Scans the registered profiles in insertion order and returns the first one whose
    * checkVirtualMachineExist accepts the entity, or null when none does.
    */
   public StorageProfileImpl findAssociatedProfileInMemory(ManagedObjectReference entity) {
      for (ManagedObjectReference profileRef : _allProfile) {
         StorageProfileImpl profile = 
               (StorageProfileImpl)_adapterServer.lookupManagedObject(profileRef.getValue());
         if (profile.checkVirtualMachineExist(entity)) {
            return profile;
         } 
      }
      return null;      
   }
   
   /**
    * Same scan as findAssociatedProfileInMemory, but matched with checkVirtualMachineDiskExist.
    */
   public StorageProfileImpl findAssociatedProfileForDiskInMemory(VirtualMachineDisk vmDisk) {
      for (ManagedObjectReference profileRef : _allProfile) {
         StorageProfileImpl profile = 
               (StorageProfileImpl)_adapterServer.lookupManagedObject(profileRef.getValue());
         if (profile.checkVirtualMachineDiskExist(vmDisk)) {
            return profile;
         } 
      }
      return null;      
   }
   
   public void queryProfile(Future<ManagedObjectReference[]> future) {
      if (_logger.isDebugEnabled()) {
         _logger.debug("BEGIN queryProfile");
      }
      
      ManagedObjectReference[] result = getProfile();
      
      // null from getProfile means the inventory service returned null. That becomes a
      // RuntimeException, while an empty array is passed on as a valid result.
      if (result == null) {
         _logger.error("can not find profile");
         future.setException(new RuntimeException("profile"));
      } else {
         future.set(result);
      }
      
      if(_logger.isDebugEnabled()){
         _logger.debug("DONE queryProfile: result = " + result);
      }
   }
   
   /**
    * A null or empty input means all profiles from getProfile. The first reference not registered
    * on the adapter server sets ManagedObjectNotFound and returns. For input [A, B] with B
    * unknown, the future gets the exception and A's config is dropped.
    */
   public void queryProfileConfigInfo(ManagedObjectReference[] pbmProfile, 
         Future<com.vmware.vim.binding.sps.profile.StorageProfile.ConfigInfo[]> future) {
      if (_logger.isDebugEnabled()) {
         _logger.debug("BEGIN queryProfileConfigInfo");
      }
      
      List<com.vmware.vim.binding.sps.profile.StorageProfile.ConfigInfo> configInfoList =
            new ArrayList<com.vmware.vim.binding.sps.profile.StorageProfile.ConfigInfo>();
      if(pbmProfile == null || pbmProfile.length == 0){
         pbmProfile = getProfile();
      }
      
      if(pbmProfile != null){
         for (ManagedObjectReference profile : pbmProfile) {
            StorageProfileImpl storageProfile = (StorageProfileImpl)_adapterServer.lookupManagedObject(profile.getValue());
            
            if (storageProfile == null) {
               _logger.error("can not find profile object: " + profile.getValue());
               future.setException(new ManagedObjectNotFound(profile));
               return;
            }
                        
            configInfoList.add(storageProfile.getConfig());
         }
      }
      
      com.vmware.vim.binding.sps.profile.StorageProfile.ConfigInfo[] result =
            new com.vmware.vim.binding.sps.profile.StorageProfile.ConfigInfo[configInfoList.size()];
      configInfoList.toArray(result);
      
      future.set(result);
      
      if (_logger.isDebugEnabled()) {
         _logger.debug("DONE queryProfileConfigInfo: result = " + result);
      }
   }
   
   /**
    * The list comes from the inventory service, not from _allProfile. Persisted entries with no
    * registered object are skipped silently. The method returns null only when the inventory
    * service returns null.
    */
   @Override
   public ManagedObjectReference[] getProfile() {
      List<ManagedObjectReference> result = new ArrayList<ManagedObjectReference>();
      
      StorageProfileData[] profileDatas = _inventoryService.getAllStorageProfile();
      
      if (profileDatas == null) {
         return null;
      }
      
      StorageProfileImpl profile = null;
      for (StorageProfileData data : profileDatas) {
         profile = (StorageProfileImpl) _adapterServer.lookupManagedObject(data.getMoId());
      
         if (profile != null) {
            result.add(profile._getRef());
         }
      }
      ManagedObjectReference[] ref = new ManagedObjectReference[result.size()];
      result.toArray(ref);
      return ref;
   }
   
   /**
    * Same behavior as queryProfile, including the exception when the inventory service returns
    * null.
    */
   public void getProfile(Future<ManagedObjectReference[]> future) {
      queryProfile(future);
   }
   
   /**
    * Both forms always give an empty array, whatever the policy and context.
    */
   public PolicyMetadata[] queryPolicyMetadata(String[] policy,
         ManagedObjectReference context) {
      return new PolicyMetadata[0];
   }
   
   public void queryPolicyMetadata(String[] policy,
         ManagedObjectReference context, Future<PolicyMetadata[]> future) {      
      future.set(new PolicyMetadata[0]);
   }
   
   @Override
   public ManagedObjectReference _getRef() {
    return _moRef;
}

   /**
    * The reference is matched with equals through indexOf. When it is absent, the method only
    * logs; destroyInt is called either way.
    */
   public void removeStorageProfile(StorageProfileImpl profileImpl) {
      if (profileImpl != null) {
         ManagedObjectReference ref =  profileImpl._getRef();
         int index = _allProfile.indexOf(ref);
         if(index < 0 || index > _allProfile.size()) {
            _logger.info("Storage Profile not found-" + ref);
         }else {
            _allProfile.remove(index);
         }
         profileImpl.destroyInt();
      }
   }
   
   /**
    * Registers on the adapter server only; the reference is not added to _allProfile, so the
    * in-memory finders do not see this profile.
    */
   public void registerProfile(StorageProfileImpl profileImpl) {
      _adapterServer.registerManagedObject(profileImpl);
   }
   
   // the blocking forms the binding declares beside the Future forms above

   public ManagedObjectReference createStorageProfile(Profile.CreateSpec createSpec) {
      // Each blocking form hands a future to the matching Future form through BlockingFuture.call
      // and returns its result to the caller.
      return BlockingFuture.<ManagedObjectReference>call(f -> createStorageProfile(createSpec, f));
   }

   public ManagedObjectReference[] findAssociatedProfileForDisk(VirtualMachineDisk vmDisk) {
      return BlockingFuture.<ManagedObjectReference[]>call(f -> findAssociatedProfileForDisk(vmDisk, f));
   }

   public ManagedObjectReference[] queryProfile() {
      return BlockingFuture.<ManagedObjectReference[]>call(this::queryProfile);
   }

   public com.vmware.vim.binding.sps.profile.StorageProfile.ConfigInfo[] queryProfileConfigInfo(
         ManagedObjectReference[] pbmProfile) {
      return BlockingFuture.<com.vmware.vim.binding.sps.profile.StorageProfile.ConfigInfo[]>call(
            f -> queryProfileConfigInfo(pbmProfile, f));
   }

   public ManagedObjectReference[] findAssociatedStorageProfile(ManagedObjectReference entity) {
      return BlockingFuture.<ManagedObjectReference[]>call(f -> findAssociatedStorageProfile(entity, f));
   }
}
