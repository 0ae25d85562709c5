/*
 * Adapts a LicenseAccounter to the Task interface so a scheduler can run accounting cycles,
 * passing the scheduler's timestamp straight through.
 */
package com.vmware.vim.license.service.accounting.impl;

import com.vmware.vim.license.service.Task;
import com.vmware.vim.license.service.accounting.LicenseAccounter;
import com.vmware.vim.license.service.impl.TaskImpl;

import java.util.Date;

public class LicenseAccounterTaskImpl extends TaskImpl implements Task {

   private static final String TASK_ID = "License Accounting task";

   private LicenseAccounter _licenseAccounter;

   public LicenseAccounterTaskImpl(LicenseAccounter licenseAccounter) {
      // Every instance is given this same fixed id.
      super(TASK_ID);
      _licenseAccounter = licenseAccounter;
   }

   public boolean execute(Date timestamp) {
      // The accounter's success flag is returned unchanged.
      return _licenseAccounter.tryDoLicensesAccounting(timestamp);
   }
}
