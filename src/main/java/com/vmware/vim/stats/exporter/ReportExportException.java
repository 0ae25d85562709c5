/*
 * Checked exception for chart export failures; the exporters wrap a ChartDrawingException in it,
 * keeping the original as its cause.
 */
package com.vmware.vim.stats.exporter;

public class ReportExportException extends Exception {

   private static final long serialVersionUID = 2333379545764523549L;

   public ReportExportException(String message, Throwable cause) {
      super(message, cause);
   }

   public ReportExportException(String message) {
      super(message);
   }

   public ReportExportException(Throwable cause) {
      super(cause);
   }
}
