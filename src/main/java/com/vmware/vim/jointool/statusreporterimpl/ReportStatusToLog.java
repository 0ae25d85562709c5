/*
 * Logs each status at severe level, appending the exception message when one is given. It then
 * forwards the same status and exception to an optional next reporter. The forward sits in
 * finally, so the chain is still called if logging throws.
 */
package com.vmware.vim.jointool.statusreporterimpl;

import com.vmware.vim.jointool.Logger;
import com.vmware.vim.jointool.StatusReporter;

public class ReportStatusToLog implements StatusReporter {
   StatusReporter _chain;

   public ReportStatusToLog(StatusReporter chain) {
      _chain = chain;
   }

   @Override
   public void reportStatus(String status) {
      // The one-argument form delegates with a null exception, so only the status is logged.
      reportStatus(status, null);
   }

   @Override
   public void reportStatus(String status, Exception e) {
      try {
         if (e != null) {
            Logger.severe(status + ": " + e.getMessage());
         } else {
            Logger.severe(status);
         }
      } finally {
         if (_chain != null) {
            _chain.reportStatus(status, e);
         }
      }
   }
}
