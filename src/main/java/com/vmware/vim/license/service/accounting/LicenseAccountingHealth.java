package com.vmware.vim.license.service.accounting;

import com.vmware.vim.license.health.ComponentHealthProvider;

/**
 * This interface must be implemented by the component responsible for indicating
 * the health of the licenses accounting subsystem.
 */
public interface LicenseAccountingHealth extends ComponentHealthProvider {

   /**
    * Usage history keeping result values used for reporting current usage history
    * keeper status.
    */
   public enum UsageHistoryKeepingResult {
      /**
       * HISTORY_DATA_TAMPERED is reported as RED, yet LicenseAccounterImpl still counts that cycle
       * as an attempt made, like OK.
       */
      OK, OBTAIN_LICENSE_USAGE_FAILURE, STORE_LICENSE_USAGE_FAILURE, HISTORY_DATA_TAMPERED
   }

   /**
    * Properties history keeping result values used for reporting current asset properties
    * history keeper status.
    */
   public enum PropertiesHistoryKeepingResult {
      /**
       * Only one of these reaches health per cycle. A host MAC address failure hides the
       * about-info result of the same cycle.
       */
      OK, OBTAIN_PROPERTIES_FAILURE, STORE_PROPERTIES_FAILURE, HISTORY_DATA_TAMPERED
   }

   /**
    * Update the status of the usage history.
    * @param result results of the current usage history action of the accounting system
    */
   public void updateUsageHistoryKeeperResultStatus(UsageHistoryKeepingResult result);

   /**
    * Update the status of the properties (host mac addresses, assets about data) update
    * action of the accounting system
    * @param result results of the current properties history action of the accounting system
    */
   public void updatePropertiesHistoryKeeperResultStatus(PropertiesHistoryKeepingResult result);
}
