package com.vmware.vim.srs.query;

/**
 * Latest report query API.
 */
public interface LatestReportQuery extends ReportQuery {
}
