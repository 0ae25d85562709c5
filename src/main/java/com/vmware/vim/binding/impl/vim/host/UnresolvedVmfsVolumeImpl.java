package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.UnresolvedVmfsExtent;
import com.vmware.vim.binding.vim.host.UnresolvedVmfsVolume;

/**
 * Holds one unresolved VMFS volume: its extents, label, UUID, block count and resolve status. The
 * setters and the full constructor store arguments as given, with no checks.
 */
public class UnresolvedVmfsVolumeImpl extends UnresolvedVmfsVolume {
   private static final long serialVersionUID = 1L;
   private UnresolvedVmfsExtent[] extent;
   private String vmfsLabel;
   private String vmfsUuid;
   private int totalBlocks;
   private UnresolvedVmfsVolume.ResolveStatus resolveStatus;

   /**
    * Leaves all references null and totalBlocks at 0.
    */
   public UnresolvedVmfsVolumeImpl() {
   }

   public UnresolvedVmfsVolumeImpl(UnresolvedVmfsExtent[] extent, String vmfsLabel, String vmfsUuid, int totalBlocks, UnresolvedVmfsVolume.ResolveStatus resolveStatus) {
      // The array is kept by reference, not copied, so later changes made by the caller show
      // through getExtent.
      this.extent = extent;
      this.vmfsLabel = vmfsLabel;
      this.vmfsUuid = vmfsUuid;
      this.totalBlocks = totalBlocks;
      this.resolveStatus = resolveStatus;
   }

   public UnresolvedVmfsExtent[] getExtent() {
      return this.extent;
   }

   public void setExtent(UnresolvedVmfsExtent[] extent) {
      this.extent = extent;
   }

   public String getVmfsLabel() {
      return this.vmfsLabel;
   }

   public void setVmfsLabel(String vmfsLabel) {
      this.vmfsLabel = vmfsLabel;
   }

   public String getVmfsUuid() {
      return this.vmfsUuid;
   }

   public void setVmfsUuid(String vmfsUuid) {
      this.vmfsUuid = vmfsUuid;
   }

   public int getTotalBlocks() {
      return this.totalBlocks;
   }

   public void setTotalBlocks(int totalBlocks) {
      this.totalBlocks = totalBlocks;
   }

   public UnresolvedVmfsVolume.ResolveStatus getResolveStatus() {
      return this.resolveStatus;
   }

   public void setResolveStatus(UnresolvedVmfsVolume.ResolveStatus resolveStatus) {
      this.resolveStatus = resolveStatus;
   }

   public String toString() {
      StringBuilder buf = new StringBuilder(200);
      buf.append("com.vmware.vim.binding.impl.vim.host.UnresolvedVmfsVolumeImpl");
      buf.append(":\n");
      // An array appends as its type and identity hash, not its elements; a null array appends as
      // "null".
      buf.append("extent").append(" = ").append(this.extent).append(",\n");
      buf.append("vmfsLabel").append(" = ").append(this.vmfsLabel).append(",\n");
      buf.append("vmfsUuid").append(" = ").append(this.vmfsUuid).append(",\n");
      buf.append("totalBlocks").append(" = ").append(this.totalBlocks).append(",\n");
      buf.append("resolveStatus").append(" = ");
      // The status is written as its class name and hex hash code rather than through its own
      // toString, so its fields are not expanded here.
      if(this.resolveStatus == null) {
         buf.append("null");
      } else {
         buf.append(this.resolveStatus.getClass().getName()).append('@').append(Integer.toHexString(this.resolveStatus.hashCode()));
      }

      buf.append("\n");
      buf.append("inherited from ").append(super.toString());
      return buf.toString();
   }

   public static class ResolveStatusImpl extends UnresolvedVmfsVolume.ResolveStatus {
      private static final long serialVersionUID = 1L;
      private boolean resolvable;
      /**
       * Unlike resolvable, which defaults to false, these two may be null; unboxing a null result
       * into boolean throws NullPointerException.
       */
      private Boolean incompleteExtents;
      private Boolean multipleCopies;

      public ResolveStatusImpl() {
      }

      public ResolveStatusImpl(boolean resolvable, Boolean incompleteExtents, Boolean multipleCopies) {
         this.resolvable = resolvable;
         this.incompleteExtents = incompleteExtents;
         this.multipleCopies = multipleCopies;
      }

      public boolean isResolvable() {
         return this.resolvable;
      }

      public void setResolvable(boolean resolvable) {
         this.resolvable = resolvable;
      }

      /**
       * isIncompleteExtents and getIncompleteExtents return the same field.
       */
      public Boolean isIncompleteExtents() {
         return this.incompleteExtents;
      }

      public Boolean getIncompleteExtents() {
         return this.incompleteExtents;
      }

      public void setIncompleteExtents(Boolean incompleteExtents) {
         this.incompleteExtents = incompleteExtents;
      }

      public Boolean isMultipleCopies() {
         return this.multipleCopies;
      }

      public Boolean getMultipleCopies() {
         return this.multipleCopies;
      }

      public void setMultipleCopies(Boolean multipleCopies) {
         this.multipleCopies = multipleCopies;
      }

      public String toString() {
         StringBuilder buf = new StringBuilder(120);
         buf.append("com.vmware.vim.binding.impl.vim.host.UnresolvedVmfsVolumeImpl.ResolveStatusImpl");
         buf.append(":\n");
         buf.append("resolvable").append(" = ").append(this.resolvable).append(",\n");
         buf.append("incompleteExtents").append(" = ").append(this.incompleteExtents).append(",\n");
         buf.append("multipleCopies").append(" = ").append(this.multipleCopies).append("\n");
         buf.append("inherited from ").append(super.toString());
         return buf.toString();
      }
   }
}
