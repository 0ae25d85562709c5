/*
 * Service that schedules periodic license accounting when started and cancels it when stopped.
 * Setters configure the accounter and the periods before start; beforeStart creates a fresh
 * scheduler and beforeStop cancels and drops it, so a stop followed by a start schedules again.
 */
package com.vmware.vim.license.service.accounting.impl;

import com.vmware.vim.license.service.Task;
import com.vmware.vim.license.service.TaskScheduler;
import com.vmware.vim.license.service.accounting.LicenseAccounter;
import com.vmware.vim.license.service.impl.ServiceImpl;
import com.vmware.vim.license.service.impl.TaskSchedulerImpl;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class LicenseAccountingServiceImpl extends ServiceImpl {

   public static final String NAME = "License Accounting Service";

   private static Log _log =
      LogFactory.getLog(LicenseAccountingServiceImpl.class.getName());

   private static final long DEFAULT_ACCOUNTING_CYCLES_PERIOD = 60 * 60000; // 1 hour
   private static final long DEFAULT_ACCOUNTING_RETRY_ONCE_PERIOD = 15 * 60000; // 15 minutes

   private TaskScheduler _accountingTaskScheduler;

   private long _accountingCyclesPeriod = DEFAULT_ACCOUNTING_CYCLES_PERIOD;
   private long _accountingRetryOncePeriod = DEFAULT_ACCOUNTING_RETRY_ONCE_PERIOD;

   private LicenseAccounter _licenseAccounter;

   public LicenseAccountingServiceImpl() {
      super(NAME);
   }

   public void setAccountingCyclesPeriod(int accountingCyclesPeriod) {
      // Takes minutes and stores milliseconds; the long cast before multiplying avoids int
      // overflow, so 30 becomes 1,800,000.
      _accountingCyclesPeriod = (long)accountingCyclesPeriod * 60000;
      if (_log.isWarnEnabled()) {
         _log.warn("Property 'accountingCyclesPeriod' is set explicitly!");
      }
   }

   public void setAccountingRetryOncePeriod(int accountingRetryOncePeriod) {
      _accountingRetryOncePeriod  = (long)accountingRetryOncePeriod * 60000;
      if (_log.isWarnEnabled()) {
         _log.warn("Property 'accountingRetryOncePeriod' is set explicitly!");
      }
   }

   public void setLicenseAccounter(LicenseAccounter licenseAccounter) {
      _licenseAccounter = licenseAccounter;
   }

   @Override
   protected void beforeStart() {
      // With no accounter, or a cycle period of zero or less, nothing is scheduled and beforeStop
      // finds no scheduler to cancel.
      if ((_licenseAccounter != null) && (_accountingCyclesPeriod > 0)) {
         Task accountingTask = new LicenseAccounterTaskImpl(_licenseAccounter);
         _accountingTaskScheduler = new TaskSchedulerImpl();
         // The cycle period is passed as the delay and the retry period as the repeat period; with
         // the defaults that is a delay of 3,600,000 ms and a period of 900,000 ms.
         _accountingTaskScheduler.scheduleAtFixedRate(accountingTask, _accountingCyclesPeriod, _accountingRetryOncePeriod);
      }
   }

   @Override
   protected void beforeStop() {
      if (_accountingTaskScheduler != null) {
         _accountingTaskScheduler.cancel();
         // Clearing the field makes a repeated beforeStop skip the cancel call.
         _accountingTaskScheduler = null;
      }
   }
}
