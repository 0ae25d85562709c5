package com.vmware.vim.license.service.accounting;

import java.util.Date;

/**
 * This interface must be implemented by the component responsible for keeping the
 * license usage, performing some license usage analysis, and storing summary of the
 * analysis for the history.
 */
public interface LicenseAccounter {

   /**
    * Tries to do a full accounting cycle, which consists of obtaining the license
    * usage information, analyze it, and store summary of the results for the history.
    *
    * @param   timestamp the date/timestamp for the start of the accounting cycle.
    * @return  true if the attempt to do full and successful accounting cycle was made.
    */
   public boolean tryDoLicensesAccounting(Date timestamp);
}
