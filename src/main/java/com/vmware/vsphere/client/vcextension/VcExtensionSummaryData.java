/*
 * Summary of one vCenter extension: label, version, vendor, owning vCenter server and database
 * usage, copied from an Extension and an optional data usage record.
 */
package com.vmware.vsphere.client.vcextension;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vim.binding.vim.Extension;
import com.vmware.vim.binding.vim.ExtensionManager;
import com.vmware.vise.core.model.data;
import com.vmware.vsphere.client.vcextension.common.NamedMoRef;

import org.apache.commons.lang.Validate;

/**
 * (Non-compiled doc) The VcExtensionSummaryData class holds the data
 * for a VC vService Extension
 */
@data
public class VcExtensionSummaryData extends DataObjectImpl {
   private static final long serialVersionUID = 1L;
   /**
    * Marks database usage as unknown, so callers can tell missing usage from a real zero.
    */
   private static final long VALUE_UNDEFINED = -1L;

   public long databaseKeyCount = VALUE_UNDEFINED;
   public long databaseByteUsage = VALUE_UNDEFINED;

   public String vendorName;
   public String version;
   public String solutionName;
   public NamedMoRef vCenterServer;

   public VcExtensionSummaryData() {
      // Exists only for VSO-specific instantiation of VO.
   }

   public VcExtensionSummaryData(Extension ext, NamedMoRef uvcInfo,
         ExtensionManager.ExtensionDataUsage extDataUsage) throws Exception {
      // Validate.notNull throws IllegalArgumentException with this message; ext.description is
      // dereferenced below, so it must also be set.
      Validate.notNull(ext, "Extension must not be null");
      Validate.notNull(uvcInfo, "vCenter server must not be null");
      this.solutionName = ext.description.label;
      this.version = ext.version;
      this.vendorName = ext.company;
      this.vCenterServer = uvcInfo;
      // With no usage record, both database counters stay at -1.
      if (extDataUsage != null) {
         this.databaseByteUsage = extDataUsage.size;
         this.databaseKeyCount = extDataUsage.numKeys;
      }
   }
}
