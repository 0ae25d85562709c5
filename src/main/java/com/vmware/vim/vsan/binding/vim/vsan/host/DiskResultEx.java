/*
 * Holds a disk result extended with two extra properties for serialization. The annotations set
 * its wire type name, the order the two fields are written, and the version each property needs.
 */
package com.vmware.vim.vsan.binding.vim.vsan.host;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version18;
import com.vmware.vim.vsan.binding.vsan.version.version19;

/**
 * The type requires version18, but storagePoolDiskState is marked version19, so only
 * vsanDirectTagged is declared for version18.
 */
@versionClass(version18.class)
@wsdlName("VimVsanHostDiskResultEx")
@data
@propertyOrder({"vsanDirectTagged", "storagePoolDiskState" })
public class DiskResultEx
         extends com.vmware.vim.binding.vim.vsan.host.DiskResult {
   // These fields are public, so direct writes skip the setters but still show through the
   // getters.
   public boolean vsanDirectTagged;
   public String storagePoolDiskState;

   // Primitive boolean, required from version18 and never null.
   @versionClass(version18.class)
   public boolean isVsanDirectTagged() {
      return this.vsanDirectTagged;
   }

   @versionClass(version18.class)
   public void setVsanDirectTagged(boolean vsanDirectTagged) {
      this.vsanDirectTagged = vsanDirectTagged;
   }

   // Newer (version19) than the type and optional, so this plain String may be null.
   @optional
   @versionClass(version19.class)
   public String getStoragePoolDiskState() {
      return this.storagePoolDiskState;
   }

   // The setter carries the same optional and version19 marks as its getter.
   @optional
   @versionClass(version19.class)
   public void setStoragePoolDiskState(String storagePoolDiskState) {
      this.storagePoolDiskState = storagePoolDiskState;
   }
}
