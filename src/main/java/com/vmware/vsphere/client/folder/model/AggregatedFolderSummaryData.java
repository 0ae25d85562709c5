package com.vmware.vsphere.client.folder.model;

import com.vmware.cis.data.model.QueryBinding;
import com.vmware.vsphere.client.common.model.ProviderSummaryData;

/**
 * This class is backend bean entry point that provide required data for summary information of
 * Folder object.
 */
@QueryBinding("Folder")
public final class AggregatedFolderSummaryData extends ProviderSummaryData {

   @Override
   public LabelValue[] getSummaryItems() {
      // Returns an empty array, never null, so this summary contributes no items.
      return new LabelValue[0];
   }

}
