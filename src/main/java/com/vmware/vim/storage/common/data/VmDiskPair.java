package com.vmware.vim.storage.common.data;

import java.util.Objects;

/**
 * A virtual disk by its virtual machine id and its device key, kept in sets: equal when both are.
 */
public class VmDiskPair {

   private final String vmId;
   private final String diskKey;

   public VmDiskPair(String vmId, String diskKey) {
      this.vmId = vmId;
      this.diskKey = diskKey;
   }

   public String getVmId() {
      return vmId;
   }

   public String getDiskKey() {
      return diskKey;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof VmDiskPair)) {
         return false;
      }
      VmDiskPair other = (VmDiskPair) o;
      return Objects.equals(vmId, other.vmId) && Objects.equals(diskKey, other.diskKey);
   }

   @Override
   public int hashCode() {
      return Objects.hash(vmId, diskKey);
   }

   @Override
   public String toString() {
      return vmId + ":" + diskKey;
   }
}
