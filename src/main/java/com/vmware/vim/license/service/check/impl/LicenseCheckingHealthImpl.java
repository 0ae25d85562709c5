/*
 * Keeps the latest threshold and capacity check results and turns them into two Health entries on
 * request. Both results start as OK, so health shows green until a checker reports otherwise. The
 * setters and getComponentsHealth share this object's monitor, so a report reads both results
 * consistently. Each failure result maps to a red, alert-level entry carrying a localized message
 * looked up by its message id.
 */
package com.vmware.vim.license.service.check.impl;

import com.vmware.vim.common.healthReporting.Health;
import com.vmware.vim.common.impl.HealthImpl;
import com.vmware.vim.license.health.util.HealthUtil;
import com.vmware.vim.license.service.check.LicenseCheckingHealth;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LicenseCheckingHealthImpl implements LicenseCheckingHealth {
   /**
    * Static component descriptors, one per check kind, attached to each Health entry built below
    * to give its id and display name.
    */
   public static final Health.Component USAGE_THRESHOLD_CHECKER_COMPONENT = new Health.Component() {
      public String getName() {
         return "Threshold Usage Tracking service";
      }

      public String getId() {
         return "UsageThreshold";
      }
   };

   public static final Health.Component USAGE_CAPACITY_CHECKER_COMPONENT = new Health.Component() {
      public String getName() {
         return "Capacity Usage Tracking service";
      }

      public String getId() {
         return "UsageCapacity";
      }
   };

   /**
    * Written by the checking pass and read by health queries; access goes only through the
    * synchronized methods.
    */
   private UsageThresholdCheckingResult _usageThresholdCheckingResult = UsageThresholdCheckingResult.OK;
   private UsageCapacityCheckingResult _usageCapacityCheckingResult = UsageCapacityCheckingResult.OK;

   @Override
   public synchronized void updateUsageThresholdCheckingResultStatus(UsageThresholdCheckingResult usageThresholdCheckingResult) {
      _usageThresholdCheckingResult = usageThresholdCheckingResult;
   }

   @Override
   public synchronized void updateUsageCapacityCheckingResultStatus(UsageCapacityCheckingResult usageCapacityCheckingResult) {
      _usageCapacityCheckingResult = usageCapacityCheckingResult;
   }

   @Override
   public synchronized List<Health> getComponentsHealth(Locale messageLocale) {
      List<Health> healthComponents = new ArrayList<Health>();
      healthComponents.add(buildThresholdHealth(messageLocale));
      healthComponents.add(buildCapacityHealth(messageLocale));
      return healthComponents;
   }

   /**
    * Maps OK to green with no message. Each of the three failure results maps to red at alert
    * level, with its own message id resolved through HealthUtil for the requested locale.
    */
   private Health buildThresholdHealth(Locale messageLocale) {
      HealthImpl thresholdHealth = new HealthImpl(USAGE_THRESHOLD_CHECKER_COMPONENT);

      switch (_usageThresholdCheckingResult) {
         case OK:
            thresholdHealth.setStatus(Health.Status.GREEN);
            break;
         case OBTAIN_LICENSE_USAGE_FAILURE: {
            thresholdHealth.setStatus(Health.Status.RED);
            String messageId = "com.vmware.vim.license.usagethresholdchecker.ObtainLicenseUsageFailure";
            thresholdHealth.setMessage(messageId, HealthUtil.getMessage(messageId, messageLocale));
            thresholdHealth.setLevel(Health.Level.ALERT);
            break;
         }
         case OBTAIN_LICENSE_THRESHOLDS_FAILURE: {
            thresholdHealth.setStatus(Health.Status.RED);
            String messageId = "com.vmware.vim.license.usagethresholdchecker.ObtainLicenseThresholdsFailure";
            thresholdHealth.setMessage(messageId, HealthUtil.getMessage(messageId, messageLocale));
            thresholdHealth.setLevel(Health.Level.ALERT);
            break;
         }
         case NOTIFY_LICENSE_THRESHOLD_EXCEEDED_FAILURE: {
            thresholdHealth.setStatus(Health.Status.RED);
            String messageId = "com.vmware.vim.license.usagethresholdchecker.NotifyLicenseThresholdExceededFailure";
            thresholdHealth.setMessage(messageId, HealthUtil.getMessage(messageId, messageLocale));
            thresholdHealth.setLevel(Health.Level.ALERT);
            break;
         }
      }

      return thresholdHealth;
   }

   /**
    * Uses the same mapping as the threshold entry for the two capacity failures, under the
    * capacity message ids.
    */
   private Health buildCapacityHealth(Locale messageLocale) {
      HealthImpl health = new HealthImpl(USAGE_CAPACITY_CHECKER_COMPONENT);

      switch (_usageCapacityCheckingResult) {
         case OK:
            health.setStatus(Health.Status.GREEN);
            break;
         case OBTAIN_LICENSE_USAGE_FAILURE: {
            health.setStatus(Health.Status.RED);
            String messageId = "com.vmware.vim.license.usagecapacitychecker.ObtainLicenseUsageFailure";
            health.setMessage(messageId, HealthUtil.getMessage(messageId, messageLocale));
            health.setLevel(Health.Level.ALERT);
            break;
         }
         case NOTIFY_LICENSE_CAPACITY_EXCEEDED_FAILURE: {
            health.setStatus(Health.Status.RED);
            String messageId = "com.vmware.vim.license.usagecapacitychecker.NotifyLicenseCapacityExceededFailure";
            health.setMessage(messageId, HealthUtil.getMessage(messageId, messageLocale));
            health.setLevel(Health.Level.ALERT);
            break;
         }
      }

      return health;
   }
}
