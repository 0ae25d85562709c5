/*
 * Double dispatch over the two stats report types: each report's accept calls its matching visit.
 */
package com.vmware.vim.srs.report;

public interface StatsReportVisitor {
   public void visit(SinglePointReport report);

   public void visit(MultiplePointsReport report);
}
