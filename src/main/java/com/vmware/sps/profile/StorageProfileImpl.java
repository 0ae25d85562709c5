package com.vmware.sps.profile;

import com.vmware.sps.InventoryService;
import com.vmware.sps.datastore.StorageCapabilityInfo;
import com.vmware.sps.datastore.StorageCapabilityService;
import com.vmware.sps.util.LicenseChecker;
import com.vmware.sps.util.SpsConfiguration;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fault.NotEnoughLicenses;
import com.vmware.vim.binding.evdatix.fault.NotImplemented;
import com.vmware.vim.binding.impl.sps.profile.StorageProfile_Impl;
import com.vmware.vim.binding.impl.sps.profile.VirtualMachineDiskImpl;
import com.vmware.vim.binding.sps.profile.VirtualMachineDisk;
import com.vmware.vim.binding.vim.profile.ComplianceResult;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.server.AdapterServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * A label-based storage profile served by the storage policy service: its configuration, the
 * system and custom labels it asks for, and the virtual machines and disks associated with it.
 * Each change is stored in the inventory (the service's query-service documents). A virtual
 * machine, or a disk of one, is associated only when the management server says its host holds
 * the storage-policy licence ({@link LicenseChecker}); otherwise the call fails with
 * NotEnoughLicenses. Compliance checks and storage-pod matching answer NotImplemented: the
 * compliance engine (sps.pbm.compliance) checks the policy service's capability-based profiles,
 * and nothing hands it a label profile's check.
 */
public class StorageProfileImpl implements com.vmware.vim.binding.sps.profile.StorageProfile {
   private static final Log _logger = LogFactory.getLog(StorageProfileImpl.class);
   private final AdapterServer _adapterServer;
   private final StorageProfileManagerImpl _manager;
   private final InventoryService _inventoryService;
   private final StorageCapabilityService _capabilityService;
   private final LicenseChecker _licenseChecker;
   private final ManagedObjectReference _moRef;
   private StorageProfile_Impl.ConfigInfoImpl _config;
   private String[] _systemLabel;
   private String[] _customLabel;
   private final Calendar _created;
   private Calendar _modified;
   private final List<ManagedObjectReference> _vms = new CopyOnWriteArrayList<ManagedObjectReference>();
   private final List<VirtualMachineDiskImpl> _disks = new CopyOnWriteArrayList<VirtualMachineDiskImpl>();

   /** A profile read back from the inventory. */
   public StorageProfileImpl(AdapterServer adapterServer, ComplianceManager complianceManager,
         StorageProfileManagerImpl manager, InventoryService inventoryService,
         StorageCapabilityService capabilityService, StorageProfileData data, String moId) {
      this(adapterServer, manager, inventoryService, capabilityService, moId, data.getCreatedTime());
      _config = data.getConfigInfoImpl();
      _systemLabel = data.getSystemLabel();
      _customLabel = data.getCustomLabel();
      _modified = data.getModifiedTime();
      if (data.getAllVM() != null) {
         _vms.addAll(data.getAllVM());
      }
      if (data.getAllDiskAsArray() != null) {
         _disks.addAll(Arrays.asList(data.getAllDiskAsArray()));
      }
      _config.setStorageProfile(_moRef);
   }

   /** A new profile from its create spec. */
   public StorageProfileImpl(AdapterServer adapterServer, ComplianceManager complianceManager,
         StorageProfileManagerImpl manager, InventoryService inventoryService,
         StorageCapabilityService capabilityService, LabelConfigSpec spec, String moId) {
      this(adapterServer, manager, inventoryService, capabilityService, moId, Calendar.getInstance());
      _config = new StorageProfile_Impl.ConfigInfoImpl(spec.getName(), spec.getAnnotation(),
            spec.getEnabled() == null || spec.getEnabled(), _moRef, null);
      _systemLabel = spec.getSystemLabel();
      _customLabel = spec.getCustomLabel();
      _modified = _created;
   }

   private StorageProfileImpl(AdapterServer adapterServer, StorageProfileManagerImpl manager,
         InventoryService inventoryService, StorageCapabilityService capabilityService, String moId,
         Calendar created) {
      _adapterServer = adapterServer;
      _manager = manager;
      _inventoryService = inventoryService;
      _capabilityService = capabilityService;
      _licenseChecker = new LicenseChecker(inventoryService);
      _moRef = new ManagedObjectReference("SpsStorageProfile", moId);
      _created = created;
   }

   @Override
   public ManagedObjectReference _getRef() {
      return _moRef;
   }

   public StorageProfileData getProfileData() {
      return new StorageProfileData(_moRef.getValue(), _config, _systemLabel, _customLabel, _created, _modified,
            new ArrayList<ManagedObjectReference>(_vms), new ArrayList<VirtualMachineDiskImpl>(_disks));
   }

   public boolean checkVirtualMachineExist(ManagedObjectReference vm) {
      return indexOfVm(vm) >= 0;
   }

   public boolean checkVirtualMachineDiskExist(VirtualMachineDisk disk) {
      return indexOfDisk(disk) >= 0;
   }

   /** No longer served. */
   public void destroyInt() {
      _adapterServer.unregisterManagedObject(this);
   }

   private int indexOfVm(ManagedObjectReference vm) {
      for (int i = 0; i < _vms.size(); i++) {
         if (_vms.get(i).getValue().equals(vm.getValue())) {
            return i;
         }
      }
      return -1;
   }

   private int indexOfDisk(VirtualMachineDisk disk) {
      for (int i = 0; i < _disks.size(); i++) {
         if (_disks.get(i).getDiskKey() == disk.getDiskKey()
               && _disks.get(i).getVm().getValue().equals(disk.getVm().getValue())) {
            return i;
         }
      }
      return -1;
   }

   private String inventoryKey() {
      return "urn:vmomi:" + _moRef.getType() + ":" + _moRef.getValue() + ":" + SpsConfiguration.getServerGuid();
   }

   private synchronized void store() {
      _modified = Calendar.getInstance();
      try {
         _inventoryService.persistEntityAsString(StorageProfileHelperImpl.serializeStorageProfile(getProfileData()),
               "StorageProfile", inventoryKey());
      } catch (Exception e) {
         throw new IllegalStateException("Cannot store storage profile " + _moRef.getValue(), e);
      }
   }

   private void checkLicence(ManagedObjectReference vm) {
      if (!_licenseChecker.checkVmLicense(vm)) {
         _logger.error("vm " + vm.getValue() + " has no storage policy licence");
         throw new NotEnoughLicenses();
      }
   }

   private static <T> void answer(Future<T> future, Callable<T> call) {
      try {
         future.set(call.call());
      } catch (Exception e) {
         future.setException(e);
      }
   }

   private static void answer(Future<Void> future, Runnable call) {
      try {
         call.run();
         future.set();
      } catch (Exception e) {
         future.setException(e);
      }
   }

   // configuration and times

   @Override
   public ConfigInfo getConfig() {
      return _config;
   }

   @Override
   public void getConfig(Future<com.vmware.vim.binding.vim.profile.Profile.ConfigInfo> f) {
      answer(f, this::getConfig);
   }

   @Override
   public ConfigInfo queryConfigInfo() {
      return _config;
   }

   @Override
   public void queryConfigInfo(Future<ConfigInfo> f) {
      answer(f, this::queryConfigInfo);
   }

   @Override
   public ConfigInfo queryStorageProfileConfig() {
      return _config;
   }

   @Override
   public void queryStorageProfileConfig(Future<ConfigInfo> f) {
      answer(f, this::queryStorageProfileConfig);
   }

   @Override
   public Description getDescription() {
      return null;
   }

   @Override
   public void getDescription(Future<Description> f) {
      answer(f, this::getDescription);
   }

   @Override
   public Description retrieveDescription() {
      return null;
   }

   @Override
   public void retrieveDescription(Future<Description> f) {
      answer(f, this::retrieveDescription);
   }

   @Override
   public String getName() {
      return _config.getName();
   }

   @Override
   public void getName(Future<String> f) {
      answer(f, this::getName);
   }

   @Override
   public String queryName() {
      return _config.getName();
   }

   @Override
   public void queryName(Future<String> f) {
      answer(f, this::queryName);
   }

   @Override
   public Calendar getCreatedTime() {
      return _created;
   }

   @Override
   public void getCreatedTime(Future<Calendar> f) {
      answer(f, this::getCreatedTime);
   }

   @Override
   public Calendar queryCreatedTime() {
      return _created;
   }

   @Override
   public void queryCreatedTime(Future<Calendar> f) {
      answer(f, this::queryCreatedTime);
   }

   @Override
   public Calendar getModifiedTime() {
      return _modified;
   }

   @Override
   public void getModifiedTime(Future<Calendar> f) {
      answer(f, this::getModifiedTime);
   }

   @Override
   public Calendar queryModifiedTime() {
      return _modified;
   }

   @Override
   public void queryModifiedTime(Future<Calendar> f) {
      answer(f, this::queryModifiedTime);
   }

   /** Name, annotation and enabled; a label spec replaces the labels too. */
   @Override
   public void update(ConfigSpec spec) {
      _config = new StorageProfile_Impl.ConfigInfoImpl(spec.getName() != null ? spec.getName() : _config.getName(),
            spec.getAnnotation() != null ? spec.getAnnotation() : _config.getAnnotation(),
            spec.getEnabled() != null ? spec.getEnabled() : _config.isEnabled(), _moRef, null);
      if (spec instanceof LabelConfigSpec) {
         _systemLabel = ((LabelConfigSpec) spec).getSystemLabel();
         _customLabel = ((LabelConfigSpec) spec).getCustomLabel();
      }
      store();
   }

   @Override
   public void update(ConfigSpec spec, Future<Void> f) {
      answer(f, () -> update(spec));
   }

   @Override
   public String exportProfile() {
      try {
         return StorageProfileHelperImpl.serializeStorageProfile(getProfileData());
      } catch (Exception e) {
         throw new IllegalStateException(e);
      }
   }

   @Override
   public void exportProfile(Future<String> f) {
      answer(f, this::exportProfile);
   }

   @Override
   public void destroy() {
      try {
         _inventoryService.deleteEntity(inventoryKey());
      } catch (Exception e) {
         throw new IllegalStateException("Cannot remove storage profile " + _moRef.getValue(), e);
      }
      _manager.removeStorageProfile(this);
   }

   @Override
   public void destroy(Future<Void> f) {
      answer(f, (Runnable) this::destroy);
   }

   @Override
   public void destroyStorageProfile() {
      destroy();
   }

   @Override
   public void destroyStorageProfile(Future<Void> f) {
      answer(f, (Runnable) this::destroy);
   }

   // associated virtual machines

   @Override
   public ManagedObjectReference[] getEntity() {
      return _vms.toArray(new ManagedObjectReference[_vms.size()]);
   }

   @Override
   public void getEntity(Future<ManagedObjectReference[]> f) {
      answer(f, this::getEntity);
   }

   @Override
   public ManagedObjectReference[] queryEntity() {
      return getEntity();
   }

   @Override
   public void queryEntity(Future<ManagedObjectReference[]> f) {
      answer(f, this::queryEntity);
   }

   /** Each virtual machine must be licensed; none is associated when one is not. */
   @Override
   public void associateEntities(ManagedObjectReference[] entities) {
      if (entities == null) {
         return;
      }
      for (ManagedObjectReference vm : entities) {
         checkLicence(vm);
      }
      for (ManagedObjectReference vm : entities) {
         if (!checkVirtualMachineExist(vm)) {
            _vms.add(vm);
         }
      }
      store();
   }

   @Override
   public void associateEntities(ManagedObjectReference[] entities, Future<Void> f) {
      answer(f, () -> associateEntities(entities));
   }

   @Override
   public void associateStorageEntities(ManagedObjectReference[] entities) {
      associateEntities(entities);
   }

   @Override
   public void associateStorageEntities(ManagedObjectReference[] entities, Future<Void> f) {
      answer(f, () -> associateEntities(entities));
   }

   /** Without entities, all of them. */
   @Override
   public void dissociateEntities(ManagedObjectReference[] entities) {
      if (entities == null) {
         _vms.clear();
      } else {
         for (ManagedObjectReference vm : entities) {
            int i = indexOfVm(vm);
            if (i >= 0) {
               _vms.remove(i);
            }
         }
      }
      store();
   }

   @Override
   public void dissociateEntities(ManagedObjectReference[] entities, Future<Void> f) {
      answer(f, () -> dissociateEntities(entities));
   }

   @Override
   public void dissociateStorageEntities(ManagedObjectReference[] entities) {
      dissociateEntities(entities);
   }

   @Override
   public void dissociateStorageEntities(ManagedObjectReference[] entities, Future<Void> f) {
      answer(f, () -> dissociateEntities(entities));
   }

   // associated disks

   @Override
   public VirtualMachineDisk[] getAssociatedDisk() {
      return _disks.toArray(new VirtualMachineDisk[_disks.size()]);
   }

   @Override
   public void getAssociatedDisk(Future<VirtualMachineDisk[]> f) {
      answer(f, this::getAssociatedDisk);
   }

   @Override
   public VirtualMachineDisk[] queryAssociatedDisk() {
      return getAssociatedDisk();
   }

   @Override
   public void queryAssociatedDisk(Future<VirtualMachineDisk[]> f) {
      answer(f, this::queryAssociatedDisk);
   }

   /** The machine of each disk must be licensed; none is associated when one is not. */
   @Override
   public void associateVirtualDisk(VirtualMachineDisk[] disks) {
      if (disks == null) {
         return;
      }
      for (VirtualMachineDisk disk : disks) {
         checkLicence(disk.getVm());
      }
      for (VirtualMachineDisk disk : disks) {
         if (!checkVirtualMachineDiskExist(disk)) {
            _disks.add(new VirtualMachineDiskImpl(disk.getVm(), disk.getDiskKey()));
         }
      }
      store();
   }

   @Override
   public void associateVirtualDisk(VirtualMachineDisk[] disks, Future<Void> f) {
      answer(f, () -> associateVirtualDisk(disks));
   }

   @Override
   public void dissociateVirtualDisk(VirtualMachineDisk[] disks) {
      if (disks == null) {
         return;
      }
      for (VirtualMachineDisk disk : disks) {
         int i = indexOfDisk(disk);
         if (i >= 0) {
            _disks.remove(i);
         }
      }
      store();
   }

   @Override
   public void dissociateVirtualDisk(VirtualMachineDisk[] disks, Future<Void> f) {
      answer(f, () -> dissociateVirtualDisk(disks));
   }

   // matching

   /**
    * The datastores (of those given, or all) that hold every custom capability the profile asks
    * for, as the capability service knows them.
    */
   @Override
   public ManagedObjectReference[] queryMatchingDatastore(ManagedObjectReference[] datastores) {
      List<ManagedObjectReference> matching = null;
      for (String label : _customLabel == null ? new String[0] : _customLabel) {
         StorageCapabilityInfo capability = _capabilityService.getCustomCapability(label);
         List<ManagedObjectReference> holding = new ArrayList<ManagedObjectReference>();
         if (capability != null && capability.getDatastore() != null) {
            holding.addAll(Arrays.asList(capability.getDatastore()));
         }
         if (matching == null) {
            matching = holding;
         } else {
            matching.retainAll(holding);
         }
      }
      if (matching == null) {
         matching = new ArrayList<ManagedObjectReference>();
      }
      if (datastores != null) {
         matching.retainAll(Arrays.asList(datastores));
      }
      return matching.toArray(new ManagedObjectReference[matching.size()]);
   }

   @Override
   public void queryMatchingDatastore(ManagedObjectReference[] datastores, Future<ManagedObjectReference[]> f) {
      answer(f, () -> queryMatchingDatastore(datastores));
   }

   @Override
   public ManagedObjectReference[] queryMatchingStoragePod(ManagedObjectReference[] storagePods) {
      throw new NotImplemented();
   }

   @Override
   public void queryMatchingStoragePod(ManagedObjectReference[] storagePods, Future<ManagedObjectReference[]> f) {
      answer(f, () -> queryMatchingStoragePod(storagePods));
   }

   // compliance (nothing hands a label profile's check to the compliance engine)

   @Override
   public String getComplianceStatus() {
      throw new NotImplemented();
   }

   @Override
   public void getComplianceStatus(Future<String> f) {
      answer(f, this::getComplianceStatus);
   }

   @Override
   public String queryComplianceStatus() {
      throw new NotImplemented();
   }

   @Override
   public void queryComplianceStatus(Future<String> f) {
      answer(f, this::queryComplianceStatus);
   }

   @Override
   public ManagedObjectReference checkCompliance(ManagedObjectReference[] entities) {
      throw new NotImplemented();
   }

   @Override
   public void checkCompliance(ManagedObjectReference[] entities, Future<ManagedObjectReference> f) {
      answer(f, () -> checkCompliance(entities));
   }

   @Override
   public ComplianceResult[] checkStorageProfileCompliance(ManagedObjectReference[] entities) {
      throw new NotImplemented();
   }

   @Override
   public void checkStorageProfileCompliance(ManagedObjectReference[] entities, Future<ComplianceResult[]> f) {
      answer(f, () -> checkStorageProfileCompliance(entities));
   }
}
