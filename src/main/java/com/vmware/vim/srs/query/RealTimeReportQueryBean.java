package com.vmware.vim.srs.query;

import com.vmware.vim.srs.ReportException;

import java.util.Date;

/**
 * A real-time report query: the samples since the start time, up to now (the last hour unless
 * set).
 */
public class RealTimeReportQueryBean extends ReportQueryBean implements RealTimeReportQuery {

   private static final int MILLISECONDS_IN_HOUR = 60 * 60 * 1000;

   private Date startTime = new Date(System.currentTimeMillis() - MILLISECONDS_IN_HOUR);

   @Override
   public Date getStartTime() {
      return startTime;
   }

   public void setStartTime(Date startTime) {
      this.startTime = startTime;
   }

   @Override
   public void accept(ReportQueryVisitor visitor) throws ReportException {
      visitor.visit(this);
   }
}
