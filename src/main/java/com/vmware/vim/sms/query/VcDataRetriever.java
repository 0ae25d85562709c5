package com.vmware.vim.sms.query;

import com.google.common.collect.BiMap;
import com.vmware.vim.binding.impl.vim.KeyValueImpl;
import com.vmware.vim.binding.pbm.ServerObjectRef;
import com.vmware.vim.binding.vim.Datastore;
import com.vmware.vim.binding.vim.IoFilterManager;
import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.vim.VimVasaProviderInfo;
import com.vmware.vim.binding.vim.host.FileSystemMountInfo;
import com.vmware.vim.binding.vim.host.NasDatastoreInfo;
import com.vmware.vim.binding.vim.host.ScsiLun;
import com.vmware.vim.binding.vim.host.VmfsDatastoreInfo;
import com.vmware.vim.binding.vim.host.VvolDatastoreInfo;
import com.vmware.vim.binding.vim.host.VvolVolume;
import com.vmware.vim.binding.vim.vm.device.VirtualDevice;
import com.vmware.vim.binding.vim.vm.device.VirtualDisk;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.sms.fault.NotFoundException;
import com.vmware.vim.sms.fault.QueryException;
import com.vmware.vim.sms.provider.vasa.VasaProviderUtils;
import com.vmware.vim.storage.common.StorageObjectAssociation;
import com.vmware.vim.storage.common.util.DatastoreInfo;
import com.vmware.vim.storage.common.vc.VcInventory;
import com.vmware.vim.storage.common.vc.VcInventoryUtil;
import com.vmware.vim.storage.common.vc.VcQuery;
import com.vmware.vim.storage.common.vc.VirtualDiskInfo;
import com.vmware.vim.storage.common.vc.impl.VcInventoryImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Utility class used to retrieve VC related data
 */
public class VcDataRetriever {

   private static final Logger log = LoggerFactory.getLogger(VcDataRetriever.class);

   private VcInventory vcInventory;

   private VcQuery vcQuery;

   public VcDataRetriever(VcInventory vcInventory, VcQuery vcQuery) {
      this.vcInventory = vcInventory;
      this.vcQuery = vcQuery;
   }

   /**
    * @param vsanEnabledHosts - To populate host name to VSAN id map
    * @param vsanVpUrlMoRefMap - To populate VSANVP connection URL to respective
    *           host moref map
    *
    * @throws QueryException
    */
   public void retrieveVsanEnabledHosts(Map<String, String> vsanEnabledHosts,
                                        Map<String, ManagedObjectReference> vsanVpUrlMoRefMap)
                                            throws QueryException {
      try {
         // Grab all host managed objects from VC and get their VSAN config
         // properties
         Map<ManagedObjectReference, Map<String, Object>> hostProperties = vcInventory
            .getManagedObjectsOfType(VcDataConstants.MO_HOSTSYSTEM,
               new String[] {
                  "config.vsanHostConfig.enabled",
                  "name",
                  "config.fileSystemVolume.mountInfo" });

         // Iterate through each host to figure out if it is VSAN-enabled
         for (ManagedObjectReference moRef : hostProperties.keySet()) {

            // Gather properties of the host under consideration
            Map<String, Object> propValues = hostProperties.get(moRef);

            // A host that lacks the VSAN property is treated as non-VSAN rather than failing on
            // the Boolean cast.
            if (propValues.get("config.vsanHostConfig.enabled") != null) {
               Boolean vsanEnabled = (Boolean) propValues.get("config.vsanHostConfig.enabled");

               // Gather VSAN configuration details of the host
               if (vsanEnabled.booleanValue()) {
                  log.debug("[retrieveVsanEnabledHosts] Host {} is a VSAN-enabled host", moRef.getValue());
                  constructVsanProviderInfo(moRef, hostProperties.get(moRef),
                     vsanEnabledHosts, vsanVpUrlMoRefMap);
               } else {
                  log.debug("[retrieveVsanEnabledHosts] Host {} is not a VSAN-enabled host", moRef.getValue());
               }
            } else {
               log.debug("[retrieveVsanEnabledHosts] Host {} is not a VSAN host", moRef.getValue());
            }
         }
      } catch (Exception e) {
         log.error("Error while retrieving VSAN host information from VC", e);
         // Any failure, including a bad cast or a missing property on a single host, aborts the
         // whole scan.
         throw new QueryException(e);
      }
   }

   private void constructVsanProviderInfo(ManagedObjectReference vsanHostMoRef,
                                          Map<String, Object> vsanHostProperties,
                                          Map<String, String> vsanEnabledHosts,
                                          Map<String, ManagedObjectReference> vsanVpUrlMoRefMap) {

      String vsanHostName = (String) vsanHostProperties.get("name");
      FileSystemMountInfo[] mountInfos = (FileSystemMountInfo[]) vsanHostProperties
         .get("config.fileSystemVolume.mountInfo");
      // A host without mount info makes this loop throw. The caller's catch turns that into a
      // QueryException for the whole retrieval.
      for (FileSystemMountInfo mountInfo : mountInfos) {
         if (mountInfo.getVolume().getType()
            .equalsIgnoreCase("vsan")) {
            log.debug("[constructVsanProviderInfo] {} type volume found on host {}",
               "vsan", vsanHostMoRef.getValue());
            // The array id is the fourth segment of the VSAN mount path
            String vsanArrayId = mountInfo.getMountInfo().getPath().split("/")[3];
            // Keyed by host name, so a later host with the same name overwrites the earlier entry.
            vsanEnabledHosts.put(vsanHostName, vsanArrayId);
            String vsanVpUrl = VasaProviderUtils.constructVsanVPUrl(vsanHostName);
            vsanVpUrlMoRefMap.put(vsanVpUrl, vsanHostMoRef);
            // Only the first VSAN volume of a host is recorded. Later mounts are not inspected.
            return;
         }
      }
   }

   public Map<String, ManagedObjectReference> retrieveIOFilterAvailableHosts() throws QueryException {
      try {
         Map<String, ManagedObjectReference> ioFilterHostMap = new HashMap<String, ManagedObjectReference>();
         Map<ManagedObjectReference, Map<String, Object>> hostMoRefs = vcInventory
            .getManagedObjectsOfType(VcDataConstants.MO_HOSTSYSTEM, new String[] {
               "config.ioFilterInfo",
               "name" });
         for (ManagedObjectReference moRef : hostMoRefs.keySet()) {
            if (isIOFilterEnabled(moRef, hostMoRefs.get(moRef))) {
               log.debug("[retrieveIOFilterAvailableHosts] Host {} is an IOFilter-enabled host", moRef.getValue());
               // Keyed by host name, so hosts sharing a name keep only the last one visited.
               ioFilterHostMap.put(
                  (String) hostMoRefs.get(moRef).get("name"), moRef);
            } else {
               log.debug("[retrieveIOFilterAvailableHosts] Host {} is not an IOFilter-enabled host", moRef.getValue());
            }
         }
         return ioFilterHostMap;
      } catch (Exception e) {
         log.error("Error while retrieving IOFilter host information from VC", e);
         throw new QueryException(e);
      }
   }

   private boolean isIOFilterEnabled(ManagedObjectReference moRef, Map<String, Object> propValues) {
      // A host without IOFilter configuration is reported as not enabled rather than as an error.
      if (propValues.get("config.ioFilterInfo") == null) {
         log.debug("[isIOFilterEnabled] Host {} doesn't have any IOFilter configuration information", moRef.getValue());
         return false;
      }

      IoFilterManager.HostIoFilterInfo[] hostIoFilterInfo = (IoFilterManager.HostIoFilterInfo[]) propValues
         .get("config.ioFilterInfo");
      // One available filter is enough to count the host. An empty array yields false.
      for (IoFilterManager.HostIoFilterInfo info : hostIoFilterInfo) {
         if (info.isAvailable()) {
            log.debug("[isIOFilterEnabled] Host {} has an IOFilter {}", moRef.getValue(), info.getName());
            return true;
         }
      }
      return false;
   }

   /**
    * Never returns false: a missing object raises NotFoundException instead. NotFoundException is
    * caught and rethrown first so the generic catch below doesn't wrap it into a QueryException.
    */
   public boolean managedObjectExists(ManagedObjectReference moRef) throws NotFoundException, QueryException {
      try {
         if (!vcInventory.exists(moRef)) {
            throw new NotFoundException();
         }
      } catch (NotFoundException e) {
         throw e;
      } catch (Exception e) {
         log.error("Error while checking managed object existence information from VC", e);
         throw new QueryException(e);
      }
      return true;
   }

   public String retrieveDatastoreType(ManagedObjectReference dsMoRef) throws QueryException,
                                                                              NotFoundException {
      List<ManagedObjectReference> dsList = new ArrayList<ManagedObjectReference>();
      dsList.add(dsMoRef);
      // Returns null when the datastore exists but is neither VMFS nor NAS, since such entries are
      // stored with a null type. Throws NotFoundException when dsMoRef is not a datastore or is
      // not found.
      return queryDatastoreType(dsList).get(dsMoRef);
   }

   /**
    * @param dsMoRef list of Datastore moRefs
    * @return Map of moRef to corresponding datastore type
    * @throws QueryException
    * @throws NotFoundException
    */
   public Map<ManagedObjectReference, String> queryDatastoreType(List<ManagedObjectReference> dsMoRef)
      throws QueryException, NotFoundException {
      try {
         // Ensure that all managed objects are datastores
         List<ManagedObjectReference> validDsMoRef = new ArrayList<ManagedObjectReference>(
            dsMoRef.size());
         for (ManagedObjectReference ds : dsMoRef) {
            // The type check ignores case. Non-datastore references are logged and skipped, and
            // only fail the call if nothing valid remains.
            if (ds.getType().equalsIgnoreCase(VcDataConstants.MO_DATASTORE)) {
               validDsMoRef.add(ds);
            } else {
               log.error("[queryDatastoreType] Managed object reference {} is not of type Datastore",
                  ds);
            }
         }

         Map<ManagedObjectReference, String> result =
               new HashMap<ManagedObjectReference, String>(validDsMoRef.size());

         // Datastore Info Map
         if (!validDsMoRef.isEmpty()) {
            List<String> property = new ArrayList<String>();
            property.add("info");
            Map<ManagedObjectReference, Map<String, Object>> datastoreInfoMap =
                  vcInventory.getProperties(validDsMoRef, property);

            for (ManagedObjectReference ds : validDsMoRef) {
               // Datastores missing from the inventory reply are logged and left out of the
               // result.
               if (datastoreInfoMap.containsKey(ds)) {
                  Datastore.Info datastoreInfo = (Datastore.Info) datastoreInfoMap.get(ds).get(
                        "info");
                  String dsType = null;
                  if (datastoreInfo != null) {
                     if (datastoreInfo instanceof VmfsDatastoreInfo) {
                        dsType = ((VmfsDatastoreInfo) datastoreInfo).getVmfs().getType();
                     } else if (datastoreInfo instanceof NasDatastoreInfo) {
                        dsType = ((NasDatastoreInfo) datastoreInfo).getNas().getType();
                     }
                  }
                  // Datastores whose info is neither VMFS nor NAS, or is null, are still stored
                  // with a null type. They therefore count toward a non-empty result.
                  result.put(ds, dsType);
               } else {
                  log.error("[queryDatastoreType] Datastore {} is not found on VC", ds);
               }
            }
         }

         // Also reached when the input list is empty or every entry was skipped, so callers get
         // NotFoundException rather than an empty map.
         if (result.isEmpty()) {
            log.error("[queryDatastoreType] No VMFS/NFS datastores found on VC for the provided moRefs.");
            throw new NotFoundException();
         }
         return result;
      } catch (NotFoundException e) {
         throw e;
      } catch (Exception e) {
         log.error("Error while retrieving datastore type information from VC", e);
         throw new QueryException(e);
      }
   }

   public ManagedObjectReference getSampleDatastoreMoRef() throws QueryException {
      try {

         Map<ManagedObjectReference, Map<String, Object>> dsMoRefs = vcInventory
            .getManagedObjectsOfType(VcDataConstants.MO_DATASTORE, new String[] {});
         if (dsMoRefs == null || dsMoRefs.size() == 0) {
            return null;
         } else {
            // Returns whichever key the map's iteration yields first. No particular datastore is
            // guaranteed.
            return (ManagedObjectReference) dsMoRefs.keySet().toArray()[0];
         }
      } catch (Exception e) {
         log.error("Error while retrieving sample datastore moRef from VC", e);
         throw new QueryException(e);
      }
   }

   /**
    * Unlike the other queries, inventory failures here are not caught and wrapped. Hosts with no
    * LUN data are left out of the result map instead of mapping to an empty list.
    */
   public Map<ManagedObjectReference, List<String>> getAllHostStorageLunCanonicalNames()
      throws QueryException {
      Map<ManagedObjectReference, List<String>> hostScsiLunCanonicalNames = new HashMap<ManagedObjectReference, List<String>>();

      // Grab all host managed objects from VC and get their disk canonical names
      Map<ManagedObjectReference, Map<String, Object>> hostProperties = vcInventory
         .getManagedObjectsOfType(VcDataConstants.MO_HOSTSYSTEM,
            new String[] { "config.storageDevice.scsiLun" });
      for (Map.Entry<ManagedObjectReference, Map<String, Object>> moRefEntry : hostProperties
         .entrySet()) {
         String hostMoRef = moRefEntry.getKey().getValue();
         // Gather properties of the host under consideration
         Map<String, Object> propValues = moRefEntry.getValue();
         ScsiLun[] scsiLuns = (ScsiLun[]) propValues
            .get("config.storageDevice.scsiLun");

         if (scsiLuns == null || scsiLuns.length == 0) {
            log.debug("[getAllHostStorageLunCanonicalNames] No ScsiLun information available for host : {}",
               hostMoRef);
         } else {
            List<String> canonicalNames = new ArrayList<String>();
            for (ScsiLun scsiLun : scsiLuns) {
               canonicalNames.add(scsiLun.getCanonicalName());
            }
            log.debug(
               "[getAllHostStorageLunCanonicalNames] Lun canonical names for host {} : {}",
               hostMoRef, canonicalNames);
            hostScsiLunCanonicalNames.put(moRefEntry.getKey(), canonicalNames);
         }
      }
      return hostScsiLunCanonicalNames;
   }

   public List<DatastoreInfo> getDatastoreInfosForStorageIds(Set<String> storageIds) {
      return vcQuery.getDatastoreInfos(storageIds);
   }

   public List<ManagedObjectReference> getDatastoresForStorageIds(Set<String> storageIds) {
      return vcQuery.getDatastores(storageIds);
   }

   /**
    * Retrieves all Vvol datastores managed by a given provider URL.
    *
    * @param providerUrl URL of the VASA provider
    * @return
    * @throws QueryException
    */
   public ManagedObjectReference[] retrieveVvolDatastoreForProvider(String providerUrl)
      throws QueryException {
      List<ManagedObjectReference> dsMoRefs = new ArrayList<ManagedObjectReference>();
      try {
         // Retrieve all datastores managed by VC
         Map<ManagedObjectReference, Map<String, Object>> dsProperties = vcInventory
            .getManagedObjectsOfType(VcDataConstants.MO_DATASTORE,
               new String[] { "info" });

         for (Map.Entry<ManagedObjectReference, Map<String, Object>> moRefEntry : dsProperties
            .entrySet()) {
            Map<String, Object> propValues = moRefEntry.getValue();
            Object propValue = propValues.get("info");
            // instanceof is false for a null info, so datastores without info are skipped along
            // with non-Vvol ones.
            if (propValue instanceof VvolDatastoreInfo) {
               VvolVolume vvolVolume = ((VvolDatastoreInfo) propValue).getVvolDS();
               if (vvolVolume != null) {
                  VimVasaProviderInfo[] providerInfos = vvolVolume.getVasaProviderInfo();
                  if (providerInfos != null) {
                     for (VimVasaProviderInfo providerInfo : providerInfos) {
                        // The URL comparison is exact and case-sensitive. The break keeps a
                        // datastore from being added once per matching provider entry.
                        if (providerInfo.getProvider() != null
                           && providerUrl.equals(providerInfo.getProvider()
                              .getUrl())) {
                           dsMoRefs.add(moRefEntry.getKey());
                           break;
                        }
                     }
                  }
               }
            }
         }
         log.debug(
            "[retrieveVvolDatastoreRelatedToProvider] Vvol Datastores managed by the given provider {} : {}",
            providerUrl, dsMoRefs);
         return dsMoRefs.toArray(new ManagedObjectReference[dsMoRefs.size()]);
      } catch (Exception e) {
         log.error("Error while retrieving Vvol datastore moRef from VC", e);
         throw new QueryException(e);
      }
   }

   /**
    * Given a backing object ID, finds the VM in VC whose virtual disk uses it
    * and collects the datastore, VM moref, VM name and disk key. */
   public StorageObjectAssociation retrieveStorageObjectInfo(String backingObjectId) {
      StorageObjectAssociation soa = new StorageObjectAssociation();

      // retrieve VM for this backing
      VcInventoryImpl.PropertiesIterator propsIter = vcInventory
         .getManagedObjectsOfTypeEx(VcDataConstants.MO_VIRTUALMACHINE, new String[] {
            "config.hardware.device",
            "name" });
      // Pages of VM properties are scanned one at a time, and the scan stops at the first page
      // holding a match.
      do {
      Map<ManagedObjectReference, Map<String, Object>> vmProps = propsIter.next();
      for (Map.Entry<ManagedObjectReference, Map<String, Object>> vmPropsEntry : vmProps.entrySet()) {
         Map<String, Object> propValues = vmPropsEntry.getValue();
         VirtualDevice[] virtualDevices = (VirtualDevice[]) propValues
            .get("config.hardware.device");
         // VMs without a device list are skipped and do not abort the search.
         if (virtualDevices == null) {
            continue;
         }
         for (VirtualDevice device : virtualDevices) {
            if (device instanceof VirtualDisk) {
               VirtualDisk vDisk = (VirtualDisk) device;
               VirtualDevice.BackingInfo backing = vDisk.getBacking();

               if (backing instanceof VirtualDevice.FileBackingInfo) {
                  String backingId = ((VirtualDevice.FileBackingInfo) backing)
                     .getBackingObjectId();
                  if (backingObjectId.equals(backingId)) {
                     soa.setBackingUuid(backingObjectId);
                     soa.setDatastore(((VirtualDevice.FileBackingInfo) backing).getDatastore());
                     ManagedObjectReference vm = vmPropsEntry.getKey();
                     // Builds the "vmValue:deviceKey" form, e.g. "vm-42:2000", which
                     // parseVirtualDiskKey splits back into its VM and disk parts.
                     String diskKey = vm.getValue() + ":" + device.getKey();

                     soa.setDiskKey(diskKey);
                     soa.setVm(vm);

                     soa.setVmName((String) propValues.get("name"));
                     log.debug(
                        "Discovered details for raising alarm on backing object {} as : [datastore: {}, vm: {}, vmName: {}, diskKey: {}]",
                        backingObjectId, soa.getDatastore().getValue(), soa.getVm().getValue(),
                        soa.getVmName(), soa.getDiskKey());
                     // The first disk whose backing matches wins, even if other VMs use the same
                     // backing.
                     return soa;
                  }
               }
            }
         }
      }
      } while(propsIter.hasNext());

      log.warn("Could not find detail to raise alarm for backing object {}", backingObjectId);
      // With no match, the association comes back with no fields set rather than as null, so
      // callers must check its fields.
      return soa;
   }

   /**
    * @param dsMoRef
    * @return storageIds
    */
   public List<String> getStorageIdForDatastore(ManagedObjectReference dsMoRef) {
      return vcQuery.getStorageIds(dsMoRef);
   }

   /**
    * @param entity
    * @return backingUuid
    */
   public String getBackingInfoObjectId(ServerObjectRef entity) {
      ManagedObjectReference vm = new ManagedObjectReference();
      // The object type is compared against the enum's string form. Any other type returns null.
      if (entity.getObjectType().equals(ServerObjectRef.ObjectType.virtualDiskId.toString())) {
         KeyValue kv = parseVirtualDiskKey(entity.getKey());
         vm.setType(VcInventoryUtil.Type.VirtualMachine.toString());
         vm.setValue(kv.getKey());
         String diskKey = kv.getValue();
         // The disk UUID is looked up from the raw VM value and disk key split out of the entity
         // key.
         return vcQuery.getVirtualDiskUuid(kv.getKey(), diskKey);
      } else if (entity.getObjectType()
         .equals(ServerObjectRef.ObjectType.virtualMachine.toString())) {
         vm.setType(VcInventoryUtil.Type.VirtualMachine.toString());
         vm.setValue(entity.getKey());
         return vcQuery.queryVmHomeUuid(vm);
      }
      return null;
   }

   /**
    * Splits a "vmId:diskKey" key into a key/value pair.
    */
   private KeyValue parseVirtualDiskKey(String key) throws InvalidArgument {
      // Splits at the first colon only, so "vm-42:2000" gives key "vm-42" and value "2000", and
      // any later colons stay in the value. A key with no colon is rejected with InvalidArgument.
      // A leading or trailing colon yields an empty part.
      int index = key.indexOf(":");
      if (index == -1) {
         throw new InvalidArgument();
      }
      KeyValue kv = new KeyValueImpl();
      String vmId = key.substring(0, index);
      String diskKey = key.substring(index + 1, key.length());
      kv.setKey(vmId);
      kv.setValue(diskKey);
      return kv;
   }

   /**
    * @param vmMoref
    * @param diskKey
    * @return fcdId
    */
   public String getVDiskIdForFcd(String vmMoref, String diskKey) {
      // The VM reference is built from the bare moref value, and only the VDISK field group is
      // requested to read the FCD id.
      return vcQuery.queryVirtualDisk(new ManagedObjectReference(VcInventoryUtil.Type.VirtualMachine.toString(), vmMoref), diskKey,
         VirtualDiskInfo.FieldGroups.VDISK).getFcdId();
   }

   public String getVmInstanceUuid(String vmMoref) {
      return vcQuery.getVmInstanceUuid(vmMoref);
   }

   public String getVcUuid() {
      return vcQuery.getVcUuid();
   }

   public ManagedObjectReference getDatastoreForContainer(String containerId) {
       return vcQuery.getDatastoreForContainer(containerId);
   }

   public ManagedObjectReference getDatastoreForDatastoreUrl(String datastoreUrl) {
      return vcQuery.getDatastoreForUrl(datastoreUrl);
   }

   public Map<ManagedObjectReference, String> getContainerId(List<ManagedObjectReference> datastores,
           Set<ManagedObjectReference> notFound) {
       return vcQuery.getContainerId(datastores, notFound);
   }

   public BiMap<ManagedObjectReference, String> getDatastoreUrl(List<ManagedObjectReference> datastores,
           Set<ManagedObjectReference> notFound) {
      return com.google.common.collect.HashBiMap.create(vcQuery.getDatastoreUrl(datastores, notFound));
   }
}
