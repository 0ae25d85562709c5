/*
 * Adapts a LicenseChecker into a named task. execute passes its timestamp to tryDoLicenseChecking
 * and returns that boolean as the task result.
 */
package com.vmware.vim.license.service.check.impl;

import com.vmware.vim.license.service.Task;
import com.vmware.vim.license.service.check.LicenseChecker;
import com.vmware.vim.license.service.impl.TaskImpl;

import java.util.Date;

public class LicenseCheckingTaskImpl extends TaskImpl implements Task {
   private static final String TASK_ID = "License Checking task";

   private LicenseChecker _checker;

   public LicenseCheckingTaskImpl(LicenseChecker checker) {
      super(TASK_ID);
      _checker = checker;
   }

   public boolean execute(Date timestamp) {
      boolean result = _checker.tryDoLicenseChecking(timestamp);

      return result;
   }
}
