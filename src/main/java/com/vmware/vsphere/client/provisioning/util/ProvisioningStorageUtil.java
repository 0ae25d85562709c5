/*
 * Looks up datastore disk groups in a list by id, either the position of the fixed system group or
 * a group itself.
 */
package com.vmware.vsphere.client.provisioning.util;

import com.vmware.vcenter.ovf.DatastoreDiskGroup;

import java.util.List;

public class ProvisioningStorageUtil {

   // The id of the hardcoded system disk group.
   public static final String SYSTEM_DISK_GROUP_ID = "ngcArtificialSystemDiskGroup";

   /**
    * Returns the zero-based position of the first group whose id is SYSTEM_DISK_GROUP_ID, or -1
    * for a null list or no match.
    */
   public static int findSystemDiskGroupIndex(List<DatastoreDiskGroup> diskGroups) {
      if (diskGroups == null) {
         return -1;
      }

      int index = 0;
      for (DatastoreDiskGroup diskGroup : diskGroups) {
         if (diskGroup.getId().equals(SYSTEM_DISK_GROUP_ID)) {
            return index;
         }
         index++;
      }

      return -1; // Not found
   }

   public static DatastoreDiskGroup findDiskGroupById(List<DatastoreDiskGroup> diskGroups,
         String id) {
      if (diskGroups == null) {
         return null;
      }

      for (DatastoreDiskGroup diskGroup : diskGroups) {
         // Returns the first match; null when no group has the id.
         if (diskGroup.getId().equals(id)) {
            return diskGroup;
         }
      }

      return null;
   }
}
