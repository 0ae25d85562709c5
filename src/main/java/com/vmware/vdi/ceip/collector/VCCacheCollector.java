/*
 * Builds CEIP records from the cached vCenter inventory. For each cached VC whose first cache run
 * has completed, sample adds cluster, datastore, host, disk and desktop records, in that order, to
 * one record list. Each collect method lists the ids of one object kind, fetches each object from
 * its cache and hands it to a build method, which creates the record and fills its body through
 * ScrubUtil.addProp. Most record ids join the VC GUID and a local id through composeId; desktop
 * records use the broker item DN instead. Cache misses are caught at every level, so a partial
 * cache yields fewer records rather than an error.
 */
package com.vmware.vdi.ceip.collector;

import com.vmware.vdi.ceip.IRecord;
import com.vmware.vdi.ceip.IRecordList;
import com.vmware.vdi.ceip.RecordFactory;
import com.vmware.vdi.coreadmin.vccache.CachedComputeResource;
import com.vmware.vdi.coreadmin.vccache.CachedDatastore;
import com.vmware.vdi.coreadmin.vccache.CachedHostDisk;
import com.vmware.vdi.coreadmin.vccache.CachedHostSystem;
import com.vmware.vdi.coreadmin.vccache.CachedVC;
import com.vmware.vdi.coreadmin.vccache.CachedVirtualMachine;
import com.vmware.vdi.coreadmin.vccache.NotInCacheException;
import com.vmware.vdi.desktoptracker.DesktopTracker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class VCCacheCollector
extends CollectorBase {
   /**
    * The one shared factory supplies the record list as well as every record built here.
    */
   private static final RecordFactory recordFactory = RecordFactory.getInstance();

   public ICollector.Frequency getFrequency() {
      return ICollector.Frequency.LOW;
   }

   /**
    * Drops null records, which buildDesktopRecord returns for virtual machines it skips.
    */
   private void addRecord(IRecordList recordList, IRecord record) {
      if (record != null) {
         recordList.add(record);
      }
   }

   private String composeId(String vcGuid, String localId) {
      // Example: vcGuid "vc1" and localId "host-12" give "vc1-host-12", so the same moid under two
      // VCs gives two different ids.
      return String.format("%s-%s", vcGuid, localId);
   }

   private List<String> composeIds(String vcGuid, List<String> localIds) {
      // A null or empty list gives Collections.emptyList(), which is immutable. Otherwise a new
      // list holds the composed ids in the input order.
      if (localIds == null || localIds.isEmpty()) {
         return Collections.emptyList();
      }
      List<String> composedIds = new ArrayList<>();
      for (String localId : localIds) {
         composedIds.add(composeId(vcGuid, localId));
      }
      return composedIds;
   }

   private IRecord buildClusterRecord(String vcGuid, CachedComputeResource computeResource) {
      String recordId = composeId(vcGuid, computeResource.getMoid());
      IRecord clusterRecord = recordFactory.getRecord(IRecord.EntityType.VIRTUAL_CENTER_CLUSTER, recordId);
      Map<String, Object> clusterRecordBody = clusterRecord.getBody();

      ScrubUtil.addProp(clusterRecordBody, vcGuid,
                        "vcGuid", ScrubUtil.getNullScrubber());
      ScrubUtil.addProp(clusterRecordBody, computeResource.getMoid(),
                        "moid", ScrubUtil.getNullScrubber());
      ScrubUtil.addProp(clusterRecordBody, computeResource.isCluster(),
                        "isCluster", ScrubUtil.getNullScrubber());
      ScrubUtil.addProp(clusterRecordBody, computeResource.getConfigurationDrsConfigEnabled(),
                        "drsEnabled", ScrubUtil.getNullScrubber());
      ScrubUtil.addProp(clusterRecordBody, computeResource.getConfigurationDasConfigEnabled(),
                        "haEnabled", ScrubUtil.getNullScrubber());

      // Host and datastore references use composed ids, so they equal the record ids that
      // buildHostRecord and buildDatastoreRecord produce for the same VC.
      ScrubUtil.addProp(clusterRecordBody, composeIds(vcGuid, computeResource.getHostMoids()),
                        "hosts", ScrubUtil.getNullScrubber());
      ScrubUtil.addProp(clusterRecordBody, composeIds(vcGuid, computeResource.getDatastoreMoids()),
                        "datastores", ScrubUtil.getNullScrubber());
      return clusterRecord;
   }

   private void collectClusters(IRecordList recordList, String vcGuid) {
      try {
         // If listing the moids throws NotInCacheException, the outer catch ends this kind with no
         // records. The inner catch skips only an object that is missing when fetched, and the
         // loop goes on. The other collect methods follow the same pattern.
         List<String> moids = CachedComputeResource.getMoids(vcGuid);
         for (String moid : moids) {
            try {
               CachedComputeResource computeResource = CachedComputeResource.get(vcGuid, moid);
               addRecord(recordList, buildClusterRecord(vcGuid, computeResource));
            } catch (NotInCacheException e) {
               // ignore, keep iterating
            }
         }
      } catch (NotInCacheException e) {
      }
   }

   private IRecord buildDatastoreRecord(String vcGuid, CachedDatastore datastore) {
      String recordId = composeId(vcGuid, datastore.getMoid());
      // The record id is composed in the same way as the "datastores" references in cluster
      // records.
      IRecord datastoreRecord = recordFactory.getRecord(IRecord.EntityType.VIRTUAL_CENTER, recordId);
      Map<String, Object> datastoreRecordBody = datastoreRecord.getBody();

      ScrubUtil.addProp(datastoreRecordBody, vcGuid,
                        "vcGuid", ScrubUtil.getNullScrubber());
      ScrubUtil.addProp(datastoreRecordBody, datastore.getMoid(),
                        "moid", ScrubUtil.getNullScrubber());
      ScrubUtil.addProp(datastoreRecordBody, datastore.getSummaryCapacity(),
                        "capacity", ScrubUtil.getNullScrubber());
      ScrubUtil.addProp(datastoreRecordBody, datastore.getSummaryFreeSpace(),
                        "freeSpace", ScrubUtil.getNullScrubber());
      ScrubUtil.addProp(datastoreRecordBody, datastore.getSummaryType(),
                        "type", ScrubUtil.getNullScrubber());
      ScrubUtil.addProp(datastoreRecordBody, datastore.getSummaryMultipleHostAccess(),
                        "multipleHostAccess", ScrubUtil.getNullScrubber());
      return datastoreRecord;
   }

   private void collectDatastores(IRecordList recordList, String vcGuid) {
      try {
         List<String> moids = CachedDatastore.getMoids(vcGuid);
         for (String moid : moids) {
            try {
               CachedDatastore datastore = CachedDatastore.get(vcGuid, moid);
               addRecord(recordList, buildDatastoreRecord(vcGuid, datastore));
            } catch (NotInCacheException e) {
               // ignore, keep iterating
            }
         }
      } catch (NotInCacheException e) {
      }
   }

   private IRecord buildHostRecord(String vcGuid, CachedHostSystem host) {
      String recordId = composeId(vcGuid, host.getMoid());
      // Only vcGuid and moid go into the body; the composed record id matches the "hosts"
      // references in cluster records.
      IRecord hostRecord = recordFactory.getRecord(IRecord.EntityType.ESX, recordId);
      Map<String, Object> hostRecordBody = hostRecord.getBody();

      ScrubUtil.addProp(hostRecordBody, vcGuid,
                        "vcGuid", ScrubUtil.getNullScrubber());
      ScrubUtil.addProp(hostRecordBody, host.getMoid(),
                        "moid", ScrubUtil.getNullScrubber());

      return hostRecord;
   }

   private void collectHosts(IRecordList recordList, String vcGuid) {
      try {
         List<String> moids = CachedHostSystem.getMoids(vcGuid);
         for (String moid : moids) {
            try {
               CachedHostSystem host = CachedHostSystem.get(vcGuid, moid);
               addRecord(recordList, buildHostRecord(vcGuid, host));
            } catch (NotInCacheException e) {
               // ignore, keep iterating
            }
         }
      } catch (NotInCacheException e) {
      }
   }

   private IRecord buildDiskRecord(String vcGuid, CachedHostDisk disk) {
      // For disk id "a.b.disk01" under VC "vc1", the record id becomes "vc1-disk01". An id without
      // a dot is kept whole, because lastIndexOf returns -1 and the substring starts at 0.
      String diskId = disk.getId();
      // keep only the part of the disk id after the last dot
      diskId = composeId(vcGuid, diskId.substring(diskId.lastIndexOf(".") + 1));
      IRecord diskRecord = recordFactory.getRecord(IRecord.EntityType.ESX_DISK, diskId);
      Map<String, Object> diskRecordBody = diskRecord.getBody();

      ScrubUtil.addProp(diskRecordBody, vcGuid,
                        "vcGuid", ScrubUtil.getNullScrubber());
      ScrubUtil.addProp(diskRecordBody, disk.getVendor(),
                        "vendor", ScrubUtil.getNullScrubber());
      ScrubUtil.addProp(diskRecordBody, disk.getModel(),
                        "model", ScrubUtil.getNullScrubber());
      ScrubUtil.addProp(diskRecordBody, disk.getSsd(),
                        "ssd", ScrubUtil.getNullScrubber());
      // Capacity is block count times block size: 1000000 blocks of 512 give 512000000.
      // getCapacityBlockSize must be non-null, since intValue is called on it.
      ScrubUtil.addProp(diskRecordBody, disk.getCapacityBlocks()
                        * disk.getCapacityBlockSize().intValue(),
                        "capacity", ScrubUtil.getNullScrubber());
      // The host moid is stored raw, not composed with the VC GUID as in the cluster "hosts" list.
      ScrubUtil.addProp(diskRecordBody, disk.getHostMoid(),
                        "hostMoid", ScrubUtil.getNullScrubber());

      return diskRecord;
   }

   private void collectDisks(IRecordList recordList, String vcGuid) {
      try {
         List<String> ids = CachedHostDisk.getIds(vcGuid);
         for (String id : ids) {
            try {
               CachedHostDisk disk = CachedHostDisk.get(vcGuid, id);
               addRecord(recordList, buildDiskRecord(vcGuid, disk));
            } catch (NotInCacheException e) {
               // ignore, keep iterating
            }
         }
      } catch (NotInCacheException e) {
      }
   }

   private IRecord buildDesktopRecord(String vcGuid, CachedVirtualMachine vm) {
      String machineId = vm.getExtraConfig(
            CachedVirtualMachine.ExtraConfig.MACHINE_ID_FILTERED);
      // The filtered machine-id extra config is parsed into key/value pairs by
      // ScrubUtil.parseAttributeValue; only the vdi.broker.itemDn entry is used.
      Map<String, String> machineIdMap = ScrubUtil.parseAttributeValue(machineId);
      String recordId = machineIdMap.get("vdi.broker.itemDn");
      if (null == recordId) {
         // only machines that carry a broker item DN
         return null;
      }
      if (null == DesktopTracker.getInstance().getMachineInfoByDn(recordId)) {
         // only desktops with info in tracker
         return null;
      }
      // The record id is the upper-cased DN without the VC GUID, so the same DN seen under two VCs
      // gives the same id.
      IRecord vmRecord = recordFactory.getRecord(IRecord.EntityType.DESKTOP, recordId.toUpperCase());
      Map<String, Object> vmRecordBody = vmRecord.getBody();

      ScrubUtil.addProp(vmRecordBody, vcGuid,
                        "vcGuid", ScrubUtil.getNullScrubber());
      ScrubUtil.addProp(vmRecordBody, vm.getConfigVersion(),
                        "configVersion", ScrubUtil.getNullScrubber());
      ScrubUtil.addProp(vmRecordBody, vm.getConfigHardwareMemoryMB(),
                        "configHardwareMemoryMB", ScrubUtil.getNullScrubber());
      ScrubUtil.addProp(vmRecordBody, vm.getConfigHardwareNumCPU(),
                        "configHardwareNumCPU", ScrubUtil.getNullScrubber());
      ScrubUtil.addProp(vmRecordBody, vm.getConfigGuestFullName(),
                        "configGuestFullName", ScrubUtil.getNullScrubber());

      return vmRecord;
   }

   private void collectDesktops(IRecordList recordList, String vcGuid) {
      try {
         List<String> moids = CachedVirtualMachine.getMoids(vcGuid);
         for (String moid : moids) {
            try {
               CachedVirtualMachine vm = CachedVirtualMachine.get(vcGuid, moid);
               addRecord(recordList, buildDesktopRecord(vcGuid, vm));
            } catch (NotInCacheException e) {
               // ignore, keep iterating
            }
         }
      } catch (NotInCacheException e) {
      }
   }

   public IRecordList sample() {
      IRecordList records = recordFactory.getRecordList();
      try {
         // Only getGuids can reach the outer catch, because every later call handles its own
         // misses; if getGuids throws, the empty list is returned.
         List<String> vcGuids = CachedVC.getGuids();
         for (String vcGuid: vcGuids) {
            try {
               CachedVC vc = CachedVC.get(vcGuid);
               // The reference comparison with Boolean.TRUE skips the VC when the flag is false or
               // null.
               if (Boolean.TRUE != vc.isFirstRunComplete()) {
                  // skip VCs whose first cache run has not completed
                  continue;
               }
            } catch (NotInCacheException e) {
               // ignore, keep iterating
               continue;
            }

            // The call order fixes the order of records for each VC. Each collect method handles
            // its own cache misses, so one missing kind does not stop the others.
            collectClusters(records, vcGuid);
            collectDatastores(records, vcGuid);
            collectHosts(records, vcGuid);
            collectDisks(records, vcGuid);
            collectDesktops(records, vcGuid);
         }
      } catch (NotInCacheException e) {
      }
      return records;
   }
}
