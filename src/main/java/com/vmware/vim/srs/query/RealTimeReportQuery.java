package com.vmware.vim.srs.query;

import java.util.Date;

/**
 * Real time report query API.
 */
public interface RealTimeReportQuery extends ReportQuery {

   /**
    * Gets the {@link Date} that specifies the start time.
    */
   Date getStartTime();
}
