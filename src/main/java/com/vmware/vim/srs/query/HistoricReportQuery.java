package com.vmware.vim.srs.query;

import java.util.Date;

/**
 * Historical report query API.
 */
public interface HistoricReportQuery extends ReportQuery {

   /**
    * Gets the {@link Date} that specifies the start time of the historical
    * report.
    */
   Date getStartTime();

   /**
    * Gets the {@link Date} that specifies the end time of the historical report.
    */
   Date getEndTime();
}
