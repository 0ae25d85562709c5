package com.vmware.vim.license.service.check.impl;

import com.vmware.vim.license.service.Service;
import com.vmware.vim.license.service.check.LicenseChecker;
import com.vmware.vim.license.service.impl.ServiceImpl;

import java.util.Timer;
import java.util.TimerTask;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * This class controls when checking service is started and when it is stopped.
 */
public class LicenseCheckingServiceImpl
      extends ServiceImpl
      implements Service {
   /**
    * Service name.
    */
   public static final String NAME = "License Checking Service";

   /**
    * Log.
    */
   private static Log _log = LogFactory.getLog(LicenseCheckingServiceImpl.class.getName());

   /**
    * In milliseconds: 20 * 60 * 1000 = 1,200,000. The l suffix keeps the product a long.
    */
   private static final long DEFAULT_CHECKING_CYCLES_PERIOD = 20 * 60 * 1000l; /** 20 minutes period */
   /**
    * Delay before beginning of checking task
    */
   private static final long TASK_DELAY = 6 * 60 * 1000l; /** 6 minutes delay */

   /**
    * Responsible for license usage checking.
    */
   private Timer _checkingTaskScheduler;

   /**
    * Default value of the period when server will check license usage for exceeded limits.
    */
   private long _checkingCyclesPeriod = DEFAULT_CHECKING_CYCLES_PERIOD;

   /**
    * Designed for checking license usage.
    */
   private LicenseChecker _licenseChecker;

   /**
    * Delay before beginning of checking task
    */
   private long _taskDelay = TASK_DELAY;
   
   /**
    * Creates a new instance of this class and sets it name.
    */
   public LicenseCheckingServiceImpl() {
      super(NAME);
   }

   /**
    * Sets the period when server will check license usage for exceeded limits.
    *
    * @param checkingCyclesPeriod
    *           in minutes
    */
   public void setCheckingCyclesPeriod(long checkingCyclesPeriod) {
      // The input is in minutes, so 30 becomes 1,800,000 ms. Zero or a negative value makes
      // Timer.schedule throw IllegalArgumentException at start.
      _checkingCyclesPeriod = checkingCyclesPeriod * 60 * 1000l;
      if (_log.isWarnEnabled()) {
         _log.warn("Property 'checkingCyclesPeriod' is set explicitly!");
      }
   }

   public void setTaskDelay(long taskDelay) {
      // The input is in minutes, and 0 starts the first check at once. A negative value makes
      // Timer.schedule throw at start.
      _taskDelay = taskDelay * 60 * 1000l;
      if (_log.isWarnEnabled()) {
         _log.warn("Property 'taskDelay' is set explicitly!");
      }
   }

   /**
    * Dependency Injection of license checker
    */
   public void setLicenseChecker(LicenseChecker licenseChecker) {
      _licenseChecker = licenseChecker;
   }

   /**
    * Without a checker, nothing is scheduled and the service runs idle.
    */
   @Override
   protected void beforeStart() {
      /**
       * We will schedule specific timertask
       */
      if (_licenseChecker != null) {
         TimerTask limitCheckingTask = new LicenseCheckingTimerTaskImpl(_licenseChecker);
         // A new Timer is created on each start, because a cancelled Timer cannot schedule again.
         _checkingTaskScheduler = new Timer();
         // This is fixed-delay scheduling: a late run pushes later runs back rather than catching
         // up.
         _checkingTaskScheduler.schedule(limitCheckingTask, _taskDelay, _checkingCyclesPeriod);
      }
   }

   @Override
   protected void beforeStop() {
      if (_checkingTaskScheduler != null) {
         // Cancel stops future runs but lets a running check finish. Clearing the field lets a
         // restart create a fresh Timer.
         _checkingTaskScheduler.cancel();
         _checkingTaskScheduler = null;
      }
   }
}
