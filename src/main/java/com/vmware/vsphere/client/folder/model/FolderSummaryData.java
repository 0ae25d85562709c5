package com.vmware.vsphere.client.folder.model;

import com.vmware.cis.data.model.Property;
import com.vmware.cis.data.model.QueryBinding;
import com.vmware.vsphere.client.common.model.ProviderSummaryData;

/**
 * This class is backend bean entry point that provide required data for summary information of
 * Folder object.
 */
@QueryBinding("Folder")
public final class FolderSummaryData extends ProviderSummaryData {

   /**
    * Both counts for the bound Folder are read from /length paths.
    */
   @Property("Folder/allNormalVMOrPrimaryFTVM/length")
   private int vmCount;

   @Property("Folder/host/length")
   private int hostCount;

   @Override
   public LabelValue[] getSummaryItems() {
      // Keys use the summary. prefix, unlike the Datacenter summary's summaryView. keys.
      return new LabelValue[] {
            new LabelValue("summary.vmCount", vmCount),
            new LabelValue("summary.hostCount", hostCount),
      };
   }
}
