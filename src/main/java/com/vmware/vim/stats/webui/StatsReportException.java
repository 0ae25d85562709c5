package com.vmware.vim.stats.webui;

/**
 * Checked exception for failures while producing a stats report. It may wrap an underlying cause.
 */
public class StatsReportException extends Exception {

  private static final long serialVersionUID = -1823743177740096092L;

  /**
   * @see Exception
   * @param msg
   * @param cause
   */
  public StatsReportException(String msg, Throwable cause) {
    super(msg, cause);
  }

  /**
   * @see Exception
   * @param msg
   */
  public StatsReportException(String msg) {
    super(msg);
  }

  /**
   * @see Exception
   * @param cause
   */
  public StatsReportException(Throwable cause) {
    super(cause);
  }

}
