/*
 * Contract for persisting license assignment snapshots and reporting the outcome as a
 * UsageHistoryKeepingResult health value.
 */
package com.vmware.vim.license.service.accounting;

import com.vmware.vim.license.dao.usage.data.LicenseAssignmentSnapshot;

import java.util.List;

public interface LicenseUsageHistoryKeeper {

   public LicenseAccountingHealth.UsageHistoryKeepingResult
      storeSnapshots(List<LicenseAssignmentSnapshot> snapshots);
}
