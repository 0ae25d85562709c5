/*
 * Declares settable start and end dates plus a read-only referential date.
 */
package com.vmware.vim.stats.time;

import java.util.Date;

public interface TimeRange {

   Date getEndDate();
   void setEndDate(Date endDate);
   
   Date getStartDate();
   void setStartDate(Date startDate);
   
   Date getReferentialDate();
}
