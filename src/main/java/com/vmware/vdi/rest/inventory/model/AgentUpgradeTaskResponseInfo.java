package com.vmware.vdi.rest.inventory.model;

import com.vmware.vdi.rest.common.model.BulkItemResponseInfo;

import java.util.List;

/**
 * The outcome of an agent upgrade task: one outcome per machine (details), whose errors are filled
 * in the caller's locale (BulkModelLocalisationAspect).
 */
public class AgentUpgradeTaskResponseInfo {

   private List<BulkItemResponseInfo> details;

   public List<BulkItemResponseInfo> getDetails() {
      return details;
   }
}
