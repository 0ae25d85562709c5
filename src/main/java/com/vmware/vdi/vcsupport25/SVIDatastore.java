/*
 * Holds one datastore's path, capacity, free space, virtual usage and overcommit factor, and
 * derives weighted space figures from them. Built from an SVIDataStoreSpec it is unpopulated: the
 * factor comes from a table keyed by the spec's overcommit level and the disk type from the spec's
 * disk type list. Built from explicit numbers it is populated, has no spec, and keeps the factor
 * it was given.
 */
package com.vmware.vdi.vcsupport25;

import com.vmware.vdi.adamwrapper.objects.SVIDataStoreSpec;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SVIDatastore {
   String path;
   SVIDataStoreSpec spec;
   int overcommitFactor;
   double freeSpace;
   double capacity;
   double virtualUsage;

   public enum DiskType {
      OS,
      UserData,
      Both,
   };

   boolean populated = false;
   boolean virtualUsageUpdated = false;
   DiskType diskType;
   /**
    * AGGRESSIVE and UNBOUNDED both map to 15.
    */
   private static Map<String, Integer> overcommitValues;
   static {
      overcommitValues = new HashMap<String, Integer>();
      overcommitValues.put(SVIDataStoreSpec.Overcommit.NONE.toString(), 1);
      overcommitValues.put(SVIDataStoreSpec.Overcommit.CONSERVATIVE.toString(), 4);
      overcommitValues.put(SVIDataStoreSpec.Overcommit.MODERATE.toString(), 7);
      overcommitValues.put(SVIDataStoreSpec.Overcommit.AGGRESSIVE.toString(), 15);
      overcommitValues.put(SVIDataStoreSpec.Overcommit.UNBOUNDED.toString(), 15);
   }

   /**
    * Capacity, free space and virtual usage stay zero here.
    */
   public SVIDatastore(SVIDataStoreSpec spec) {
      this.spec = spec;
      this.path = spec.getPath();
      diskType = getDiskType();
      overcommitFactor = getOvercommitFactor();
      populated = false;
   }

   /**
    * Virtual usage starts as used physical space: capacity 100 with 40 free gives 60.
    */
   public SVIDatastore(String path, int overcommitFactor, double freeSpace, double capacity) {
      this.path = path;
      this.overcommitFactor = overcommitFactor;
      this.freeSpace = freeSpace;
      this.capacity = capacity;
      populated = true;
      virtualUsage = capacity - freeSpace;
      virtualUsageUpdated = true;
   }

   public String getPath() {
      return path;
   }

   public int getOvercommitFactor() {
      if (isPopulated()) {
         return overcommitFactor;
      }
      
      loadOvercommitValues();

      // The key must match an Overcommit constant's toString; an unknown or null level falls back
      // to 1.
      Integer value = overcommitValues.get(spec.getOverCommit());
      if (value != null) {
         overcommitFactor = value;
      } else {
         overcommitFactor = 1;
      }
      return overcommitFactor;
   }

   public double getVirtualUsage() {
      return virtualUsage;
   }

   public void setVirtualUsage(double newUsage) {
      virtualUsageUpdated = true;
      virtualUsage = newUsage;
   }

   public double getFreeSpace() {
      return freeSpace;
   }

   public double getCapacity() {
      return capacity;
   }

   public boolean isPopulated() {
      return populated;
   }
   
   public boolean virtualUsageUpdated() {
      return virtualUsageUpdated;
   }

   /**
    * Capacity 100, factor 4, usage 60 gives 100*4-60 = 340.
    */
   public double getWeightedAvailableSpace() {
      return capacity * overcommitFactor - virtualUsage;
   }

   /**
    * With the same values, 60/(100*4) = 0.15. Zero capacity gives a floating-point Infinity or NaN
    * rather than an exception.
    */
   public double getWeightedPopulationDensity() {
      return virtualUsage / (capacity * overcommitFactor);
   }

   /**
    * Returns null with no spec or list. Also stores the result in diskType, and when the list
    * holds neither "OS" nor "data" it returns the previous value.
    */
   public DiskType getDiskType() {
      List<String> disks = spec == null ? null : spec.getDiskTypes();
      if (disks == null) {
         return null;
      }

      if (disks.contains("OS") && disks.contains("data")) {
         diskType = DiskType.Both;
      } else if (disks.contains("OS")) {
         diskType = DiskType.OS;
      } else if (disks.contains("data")) {
         diskType = DiskType.UserData;
      }
      return diskType;
   }
   
   public void loadOvercommitValues() {
   }

   @Override
   public String toString() {
      StringBuffer buffer = new StringBuffer();

      buffer.append("Path: " + path);
      // The spec's representation is only added for datastores built from a spec.
      if (spec != null) {
         buffer.append("::ADAMRepresentation: " + spec.getADAMStringRepresentation());
      }
      buffer.append("::FreeSpace: " + freeSpace);
      buffer.append("::Capacity: " + capacity);
      buffer.append(":: VirtualUsage: " + virtualUsage);
      buffer.append("::OvercommitFactor: " + overcommitFactor);
      buffer.append("::DiskType: " + diskType);
      return buffer.toString();
   }
}
