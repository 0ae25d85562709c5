package com.vmware.vim.license.service.check.impl;

import com.vmware.vim.license.service.check.LicenseChecker;
import com.vmware.vim.license.service.impl.TimerTaskImpl;

import java.util.Date;

/**
 * Timer task implementation for periodical license checking.
 */
public class LicenseCheckingTimerTaskImpl extends TimerTaskImpl {

   private static final String TASK_ID = "License Checking task";

   private LicenseChecker _checker;

   /**
    * Creates new instance of the {@link LicenseCheckingTimerTaskImpl}
    *
    * @param checker
    *           the actual implementation of check to be executed by the task
    */
   public LicenseCheckingTimerTaskImpl(LicenseChecker checker) {
      // The fixed task id is handed to the base timer task, so every instance of this task shares
      // the same identifier.
      super(TASK_ID);
      _checker = checker;
   }

   @Override
   protected boolean execute(Date timestamp) {
      // The checker's boolean result is passed back unchanged as this task's execution outcome for
      // the given timestamp.
      return _checker.tryDoLicenseChecking(timestamp);
   }
}
