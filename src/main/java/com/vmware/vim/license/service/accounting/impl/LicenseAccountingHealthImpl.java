/*
 * Holds the latest usage and properties keeping results and turns them into two Health entries on
 * request. The accounter writes results through the update methods and readers call
 * getComponentsHealth; all three are synchronized on this object, so a read sees both values as
 * left by completed updates. Both results start at OK, so before any cycle runs both components
 * report GREEN. The builders map OK to GREEN with no message, and every failure value to RED,
 * ALERT and a localized message looked up by its id.
 */
package com.vmware.vim.license.service.accounting.impl;

import com.vmware.vim.common.healthReporting.Health;
import com.vmware.vim.common.healthReporting.Health.Component;
import com.vmware.vim.common.healthReporting.Health.Level;
import com.vmware.vim.common.healthReporting.Health.Status;
import com.vmware.vim.common.impl.HealthImpl;
import com.vmware.vim.license.health.util.HealthUtil;
import com.vmware.vim.license.service.accounting.LicenseAccountingHealth;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LicenseAccountingHealthImpl implements LicenseAccountingHealth {

   /**
    * Fixed component identity for the usage entry; its name and id are constants.
    */
   public static final Component USAGE_HISTORY_KEEPER_COMPONENT = new Component() {

      public String getName() {
         return "License Usage History service";
      }

      public String getId() {
         return "UsageHistory";
      }
   };

   /**
    * Fixed component identity for the properties entry, separate from the usage one so each part
    * gets its own health row.
    */
   public static final Component PROPERTIES_HISTORY_KEEPER_COMPONENT = new Component() {

      public String getName() {
         return "Asset Properties History service";
      }

      public String getId() {
         return "PropertiesHistory";
      }
   };

   private UsageHistoryKeepingResult _usageHistoryKeepingResult = UsageHistoryKeepingResult.OK;
   private PropertiesHistoryKeepingResult _propertiesHistoryKeepingResult = PropertiesHistoryKeepingResult.OK;

   /**
    * Stores the value as is; a null makes the switch in buildUsageHistoryHealth throw
    * NullPointerException on the next health read.
    */
   public synchronized void updateUsageHistoryKeeperResultStatus(UsageHistoryKeepingResult result) {
      _usageHistoryKeepingResult = result;
   }

   /**
    * Overwrites the previous value; only the last update is reported, since no history of results
    * is kept.
    */
   public synchronized void updatePropertiesHistoryKeeperResultStatus(PropertiesHistoryKeepingResult result) {
      _propertiesHistoryKeepingResult = result;
   }

   /**
    * Always returns a new two-element list, usage entry first and properties entry second.
    */
   public synchronized List<Health> getComponentsHealth(Locale messageLocale) {
      List<Health> healthComponents = new ArrayList<Health>();
      healthComponents.add(buildUsageHistoryHealth(messageLocale));
      healthComponents.add(buildPropertiesHistoryHealth(messageLocale));
      return healthComponents;
   }

   private Health buildUsageHistoryHealth(Locale messageLocale) {
      HealthImpl historyHealth = new HealthImpl(USAGE_HISTORY_KEEPER_COMPONENT);
      // Each failure case sets a distinct message id, used both as the message key and to fetch
      // the text in the caller's locale through HealthUtil.
      switch (_usageHistoryKeepingResult) {
         case OK:
            historyHealth.setStatus(Status.GREEN);
            break;
         case OBTAIN_LICENSE_USAGE_FAILURE:
            historyHealth.setStatus(Status.RED);
            String messageId = "com.vmware.vim.license.usagehistorykeeper.ObtainLicenseUsageFailure";
            historyHealth.setMessage(messageId, HealthUtil.getMessage(messageId, messageLocale));
            historyHealth.setLevel(Level.ALERT);
            break;
         case STORE_LICENSE_USAGE_FAILURE:
            historyHealth.setStatus(Status.RED);
            messageId = "com.vmware.vim.license.usagehistorykeeper.StoreLicenseUsageFailure";
            historyHealth.setMessage(messageId, HealthUtil.getMessage(messageId, messageLocale));
            historyHealth.setLevel(Level.ALERT);
            break;
         case HISTORY_DATA_TAMPERED:
            historyHealth.setStatus(Status.RED);
            messageId = "com.vmware.vim.license.usagehistorykeeper.HistoryDataTampered";
            historyHealth.setMessage(messageId, HealthUtil.getMessage(messageId, messageLocale));
            historyHealth.setLevel(Level.ALERT);
            break;
      }
      return historyHealth;
   }

   private Health buildPropertiesHistoryHealth(Locale messageLocale) {
      HealthImpl historyHealth = new HealthImpl(PROPERTIES_HISTORY_KEEPER_COMPONENT);
      switch (_propertiesHistoryKeepingResult) {
         // OK sets only the status; message and level stay at whatever HealthImpl starts with.
         case OK:
            historyHealth.setStatus(Status.GREEN);
            break;
         case OBTAIN_PROPERTIES_FAILURE:
            historyHealth.setStatus(Status.RED);
            String messageId = "com.vmware.vim.license.propertieshistorykeeper.ObtainPropertiesFailure";
            historyHealth.setMessage(messageId, HealthUtil.getMessage(messageId, messageLocale));
            historyHealth.setLevel(Level.ALERT);
            break;
         case STORE_PROPERTIES_FAILURE:
            historyHealth.setStatus(Status.RED);
            messageId = "com.vmware.vim.license.propertieshistorykeeper.StorePropertiesFailure";
            historyHealth.setMessage(messageId, HealthUtil.getMessage(messageId, messageLocale));
            historyHealth.setLevel(Level.ALERT);
            break;
         case HISTORY_DATA_TAMPERED:
            historyHealth.setStatus(Status.RED);
            messageId = "com.vmware.vim.license.propertieshistorykeeper.HistoryDataTampered";
            historyHealth.setMessage(messageId, HealthUtil.getMessage(messageId, messageLocale));
            historyHealth.setLevel(Level.ALERT);
            break;
      }
      return historyHealth;
   }
}
