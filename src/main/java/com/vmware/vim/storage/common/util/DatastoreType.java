package com.vmware.vim.storage.common.util;

import com.google.common.base.Predicate;
import com.google.common.collect.ImmutableSet;
import com.vmware.vim.binding.pbm.placement.PlacementHub;
import com.vmware.vim.binding.vim.host.FileSystemVolume;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/*
 * Enumeration for datastore type.
 */
public enum DatastoreType {

   /**
    * Each value is the name of the matching FileSystemType constant. VSAN and VSAND take lowercase
    * names such as "vsan", so comparisons ignore case.
    */
   VMFS(FileSystemVolume.FileSystemType.VMFS.name()),
   NFS(FileSystemVolume.FileSystemType.NFS.name()),
   NFS41(FileSystemVolume.FileSystemType.NFS41.name()),
   CIFS(FileSystemVolume.FileSystemType.CIFS.name()),
   VSAN(FileSystemVolume.FileSystemType.vsan.name()),
   VFFS(FileSystemVolume.FileSystemType.VFFS.name()),
   VVOL(FileSystemVolume.FileSystemType.VVOL.name()),
   PMEM(FileSystemVolume.FileSystemType.PMEM.name()),
   VSAND(FileSystemVolume.FileSystemType.vsanD.name()),
   OTHER(FileSystemVolume.FileSystemType.OTHER.name());

   private final String value;
   private DatastoreType(final String value) {
       this.value = value;
   }

   /**
    * Stored lowercased so callers can lowercase their input and match in any case. Built after the
    * constants exist, so getValue is safe here.
    */
   private static final Set<String> NON_LEGACY_SET = ImmutableSet.of(VSAN.getValue
      ().toLowerCase(), VVOL.getValue().toLowerCase(), PMEM.getValue().toLowerCase(),
         VSAND.getValue().toLowerCase());

   public String getValue() {
      return value;
   }

   public boolean is(final String dataStoreType) {
      return value.equalsIgnoreCase(dataStoreType);
   }

   /*
    * Datastore is legacy only if it is not of type VSAN, VVOL, PMEM or VSAND.
    */
   public static boolean isLegacy(String dsType) {
      // Null is not legacy, while any unknown string is: "NFS" and "foo" give true, "VVOL" gives
      // false.
      return dsType != null && !NON_LEGACY_SET.contains(dsType.toLowerCase());
   }

   /*
    * Datastore is of object storage if it belongs to a type of
    * vSAN, vVOL or PMEM.
    */
   public static boolean isObjectStorage(String dsType) {
      // The non-legacy set minus VSAND: "vsan" gives true, "vsanD" gives false.
      return dsType != null && !dsType.equalsIgnoreCase(VSAND.getValue()) &&
            NON_LEGACY_SET.contains(dsType.toLowerCase());
   }

   /**
    * Inner (non-static) so apply can call the enclosing constant's is().
    */
   private class HubOfDatastore implements Predicate<PlacementHub> {

      private final Map<String, String> dsMap;

      HubOfDatastore(Map<String, String> dsMap) {
         this.dsMap = dsMap;
      }

      @Override
      public boolean apply(PlacementHub hub) {
         // A hub id missing from dsMap yields null, and is(null) is false, so that hub goes to the
         // residue.
         return is(dsMap.get(hub.getHubId()));
      }

   }

   /**
    * Splices hubs whose datastore type is the same type
    * as this into the collection {@code matched}.
    *
    * Returns the remaining residue in the {@code residue} collection.
    *
    * @param source - the ref collection that is split.
    * @param dsMap - a map with hub id as key and datastore type as the value.
    * @param matched - collection whereby matched items are placed
    * @param residue - collection whereby unmatched items are placed.
    */
   public void spliceHubs(List<PlacementHub> source, Map<String, String> dsMap,
         List<PlacementHub> matched, List<PlacementHub> residue) {

      // this.new binds the predicate to this constant.
      Predicate<PlacementHub> predicate = this.new HubOfDatastore(dsMap);
      CollectionUtilities.ListPartitioner<PlacementHub> splicer =
            new CollectionUtilities.ListPartitioner<PlacementHub>(predicate);

      splicer.splice(source, matched, residue);
   }

   public Map<String, PlacementHub> getHubMap(List<PlacementHub> hubs,
         Map<String, String> dsMap) {
      List<PlacementHub> matched = new ArrayList<PlacementHub>();
      List<PlacementHub> residue = new ArrayList<PlacementHub>();
      Map<String, PlacementHub> map = new HashMap<String, PlacementHub>();
      spliceHubs(hubs, dsMap, matched, residue);

      for (PlacementHub hub: matched) {
         // Keyed by hubId, so a later hub with the same id replaces an earlier one. Residue hubs
         // are dropped.
         map.put(hub.getHubId(), hub);
      }
      return map;
   }

}
