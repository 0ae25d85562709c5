/*
 * Reports a detected unresolved volume: its extent array, label, uuid, block count and a nested
 * ResolveStatus object. ResolveStatus carries a required resolvable flag and two optional Boolean
 * flags, each with a getter, a deprecated is-getter returning the same field, and a setter. The
 * volume refers to its status object rather than copying it. The volume's toString prints the
 * extent array and the status only as identity tags, while ResolveStatus.toString prints its flag
 * values directly.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The  <code>HostUnresolvedVmfsVolume</code> data object describes an Unresolved VMFS
 * Volume detected in a Host.
 */
@versionClass(version5.class)
@wsdlName("HostUnresolvedVmfsVolume")
@data
@propertyOrder(value={"extent", "vmfsLabel", "vmfsUuid", "totalBlocks", "resolveStatus"})
public class UnresolvedVmfsVolume extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   /**
    * This class describes the status of the Unresolved Volume.
    */
   @versionClass(version5.class)
   @wsdlName("HostUnresolvedVmfsVolumeResolveStatus")
   @data
   @propertyOrder(value={"resolvable", "incompleteExtents", "multipleCopies", })
   public static class ResolveStatus extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      /**
       * If this is true, then this volume can be resolved otherwise not.
       */
      public boolean resolvable;
      /**
       * Indicates whether the extents of the volume are incomplete.
       */
      public Boolean incompleteExtents;
      /**
       * Indicates whether there are multiple copies of the VMFS volume present.
       */
      public Boolean multipleCopies;

      // Leaves resolvable false and both optional flags null.
      public ResolveStatus() {
      }

      public ResolveStatus(
            boolean resolvable,
            Boolean incompleteExtents,
            Boolean multipleCopies) {
         this.resolvable = resolvable;
         this.incompleteExtents = incompleteExtents;
         this.multipleCopies = multipleCopies;
      }

      @versionClass(version5.class)
      public boolean isResolvable() {
         return resolvable;
      }

      @versionClass(version5.class)
      public void setResolvable(boolean resolvable) {
         this.resolvable = resolvable;
      }

      // Returns the same field as getIncompleteExtents, so it too may return null; unboxing it
      // straight into a boolean would throw NullPointerException.
      @optional
      @versionClass(version5.class)
      @Deprecated
      public Boolean isIncompleteExtents() {
         return incompleteExtents;
      }

      @optional
      @versionClass(version5.class)
      public Boolean getIncompleteExtents() {
         return incompleteExtents;
      }

      @optional
      @versionClass(version5.class)
      public void setIncompleteExtents(Boolean incompleteExtents) {
         this.incompleteExtents = incompleteExtents;
      }

      // Same field as getMultipleGaps' counterpart getMultipleCopies, so it shares its null case
      // and its value.
      @optional
      @versionClass(version5.class)
      @Deprecated
      public Boolean isMultipleCopies() {
         return multipleCopies;
      }

      @optional
      @versionClass(version5.class)
      public Boolean getMultipleCopies() {
         return multipleCopies;
      }

      @optional
      @versionClass(version5.class)
      public void setMultipleCopies(Boolean multipleCopies) {
         this.multipleCopies = multipleCopies;
      }

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(120);
         objString.append("com.vmware.vim.binding.vim.host.UnresolvedVmfsVolume.ResolveStatus").append(":\n");
         // resolvable always prints true or false; the Boolean fields print "null" when they were
         // never set.
         objString.append("resolvable = ").append(resolvable).append(",\n");
         objString.append("incompleteExtents = ").append(incompleteExtents).append(",\n");
         objString.append("multipleCopies = ").append(multipleCopies);
         objString.append("\n").append("inherited from ").append(super.toString());
         return objString.toString();
      }
   }

   /**
    * The extents associated with this Volume.
    */
   public UnresolvedVmfsExtent[] extent;
   /**
    * The VMFS label.
    */
   public String vmfsLabel;
   /**
    * The VMFS Uuid.
    */
   public String vmfsUuid;
   /**
    * The total number of blocks.
    */
   public int totalBlocks;
   /**
    * The resolve status.
    */
   public ResolveStatus resolveStatus;

   // Leaves totalBlocks at 0 and every reference field null.
   public UnresolvedVmfsVolume() {
   }

   // Stores the extent array and status object by reference, so changes the caller makes to either
   // are seen here.
   public UnresolvedVmfsVolume(
         UnresolvedVmfsExtent[] extent,
         String vmfsLabel,
         String vmfsUuid,
         int totalBlocks,
         ResolveStatus resolveStatus) {
      this.extent = extent;
      this.vmfsLabel = vmfsLabel;
      this.vmfsUuid = vmfsUuid;
      this.totalBlocks = totalBlocks;
      this.resolveStatus = resolveStatus;
   }

   @list
   @versionClass(version5.class)
   public UnresolvedVmfsExtent[] getExtent() {
      return extent;
   }

   @list
   @versionClass(version5.class)
   public void setExtent(UnresolvedVmfsExtent[] extent) {
      this.extent = extent;
   }

   @versionClass(version5.class)
   public String getVmfsLabel() {
      return vmfsLabel;
   }

   @versionClass(version5.class)
   public void setVmfsLabel(String vmfsLabel) {
      this.vmfsLabel = vmfsLabel;
   }

   @versionClass(version5.class)
   public String getVmfsUuid() {
      return vmfsUuid;
   }

   @versionClass(version5.class)
   public void setVmfsUuid(String vmfsUuid) {
      this.vmfsUuid = vmfsUuid;
   }

   // An int, so counts above 2147483647 cannot be held, and nothing here rejects negative values.
   @versionClass(version5.class)
   public int getTotalBlocks() {
      return totalBlocks;
   }

   @versionClass(version5.class)
   public void setTotalBlocks(int totalBlocks) {
      this.totalBlocks = totalBlocks;
   }

   @versionClass(version5.class)
   public ResolveStatus getResolveStatus() {
      return resolveStatus;
   }

   @versionClass(version5.class)
   public void setResolveStatus(ResolveStatus resolveStatus) {
      this.resolveStatus = resolveStatus;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(200);
      objString.append("com.vmware.vim.binding.vim.host.UnresolvedVmfsVolume").append(":\n");
      // Appends the array's identity, such as "[L…UnresolvedVmfsExtent;@…", not the extents
      // themselves.
      objString.append("extent = ").append(extent).append(",\n");
      objString.append("vmfsLabel = ").append(vmfsLabel).append(",\n");
      objString.append("vmfsUuid = ").append(vmfsUuid).append(",\n");
      objString.append("totalBlocks = ").append(totalBlocks).append(",\n");
      objString.append("resolveStatus = ");
      if(resolveStatus == null) {
         objString.append("null");
      } else {
         // Only the status object's class and hash appear; its flag values need a separate
         // resolveStatus.toString() call.
         objString.append(resolveStatus.getClass().getName()).append("@").append(Integer.toHexString(resolveStatus.hashCode()));
      }
      // Ends with the superclass text, appended after a newline.
      objString.append("\n").append("inherited from ").append(super.toString());
      return objString.toString();
   }
}
