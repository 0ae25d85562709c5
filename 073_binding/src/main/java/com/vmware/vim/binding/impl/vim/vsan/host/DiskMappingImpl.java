/*
 * Pairs one solid-state disk with an array of other disks as a mutable bean. The pairing is only
 * stored: nothing checks that the array is non-empty, that it excludes the ssd, or that its
 * entries differ. Both fields take references as given, and the getters return those same
 * references.
 */
package com.vmware.vim.binding.impl.vim.vsan.host;

import com.vmware.vim.binding.vim.vsan.host.DiskMapping;

/**
 * VsanHostDiskMapping defines a single mapping between one SSD to one or more
 * non-SSD disks.
 */
public class DiskMappingImpl extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl implements DiskMapping {
   private static final long serialVersionUID = 1L;

   private com.vmware.vim.binding.vim.host.ScsiDisk ssd;
   /**
    * Array kept by reference, so changes made through the caller's array show up here.
    */
   private com.vmware.vim.binding.vim.host.ScsiDisk[] nonSsd;

   public DiskMappingImpl() {
   }

   public DiskMappingImpl(
      com.vmware.vim.binding.vim.host.ScsiDisk ssd,
      com.vmware.vim.binding.vim.host.ScsiDisk[] nonSsd
   ) {
      // Either argument may be null, and a mapping may be built with one disk and no array.
      this.ssd = ssd;
      this.nonSsd = nonSsd;
   }

   // Property accessors
   @Override
   public com.vmware.vim.binding.vim.host.ScsiDisk getSsd() {
      return this.ssd;
   }

   @Override
   public void setSsd(com.vmware.vim.binding.vim.host.ScsiDisk ssd) {
      this.ssd = ssd;
   }

   @Override
   public com.vmware.vim.binding.vim.host.ScsiDisk[] getNonSsd() {
      return this.nonSsd;
   }

   @Override
   public void setNonSsd(com.vmware.vim.binding.vim.host.ScsiDisk[] nonSsd) {
      this.nonSsd = nonSsd;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.impl.vim.vsan.host.DiskMappingImpl:\n");
      objString.append("ssd = ");
      // The ssd is shown only by class name and hex hash, so its disk details do not appear.
      if (ssd == null) {
         objString.append("null");
      } else {
         objString.append(ssd.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(ssd.hashCode()));
      }
      objString.append(",\n");
      objString.append("nonSsd = ");
      // The array prints as its type and identity hash rather than the disks it lists, or as null
      // when unset.
      objString.append(nonSsd);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
