/*
 * Contract for reading license assignment snapshots for a timestamp; LicenseAccounterImpl treats
 * null as failure.
 */
package com.vmware.vim.license.service.accounting;

import com.vmware.vim.license.dao.usage.data.LicenseAssignmentSnapshot;

import java.util.Date;
import java.util.List;

public interface LicenseUsageRetriever {

   public List<LicenseAssignmentSnapshot> obtainCurrentUsage(Date timestamp);
}
