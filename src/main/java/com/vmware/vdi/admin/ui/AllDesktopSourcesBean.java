package com.vmware.vdi.admin.ui;

import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.PM;
import com.vmware.vdi.admin.be.inventory.AdminInventoryManager_internal;
import com.vmware.vdi.admin.ui.common.Util;
import com.vmware.vdi.logger.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * Unregisters the physical machines the console selected: each selected machine that belongs to no
 * pool is removed from the inventory. The ids of those that could not be removed are named in
 * {@link #getUnregisterWTSFailedString()} (empty when all were removed).
 */
public class AllDesktopSourcesBean {
   private static final Logger logger = Logger.getLogger(AllDesktopSourcesBean.class);

   /** The selected machine ids, separated by commas. */
   private String selectedPMIds;

   private String unregisterWTSFailedString = "";

   public void setSelectedPMIds(String selectedPMIds) {
      this.selectedPMIds = selectedPMIds;
   }

   public String getUnregisterWTSFailedString() {
      return unregisterWTSFailedString;
   }

   public void unregisterPmDesktopsources() {
      VDIContext ctx = Util.getVDIContext();
      AdminInventoryManager_internal inventory = AdminInventoryManager_internal.getInstance();
      List<String> failed = new ArrayList<String>();
      for (String pmId : (selectedPMIds == null ? "" : selectedPMIds).split(",")) {
         pmId = pmId.trim();
         if (pmId.isEmpty()) {
            continue;
         }
         try {
            PM pm = inventory.getPm(ctx, pmId);
            // Only a machine outside any pool can be unregistered.
            if (pm == null || !pm.isNotAssignedToPool()) {
               failed.add(pmId);
               continue;
            }
            inventory.removePm(ctx, pmId);
         } catch (ADAMServerException e) {
            logger.error("Failed to unregister machine " + pmId, e);
            failed.add(pmId);
         }
      }
      unregisterWTSFailedString = failed.isEmpty() ? "" : Util.getString("UnregisterWTSFailed", String.join(", ", failed));
   }
}
