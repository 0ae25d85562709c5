/*
 * Writes each status to a PrintWriter after a dashed separator line. When an exception is given,
 * its toString follows on a new line. The writer is flushed after every report.
 */
package com.vmware.vim.jointool.statusreporterimpl;

import com.vmware.vim.jointool.StatusReporter;

import java.io.PrintWriter;

public class ReportStatusToWriter implements StatusReporter {
   PrintWriter _pw;

   public ReportStatusToWriter(PrintWriter pw) {
      _pw = pw;
   }

   @Override
   public void reportStatus(String status) {
      reportStatus(status, null);
   }

   @Override
   public void reportStatus(String status, Exception e) {
      _pw.append("\n-----------------\n");
      // A null status writes only the separator, plus the exception if there is one.
      if (status != null) {
         _pw.append(status);
      }
      if (e != null) {
         _pw.append("\n");
         _pw.append(e.toString());
      }
      _pw.flush();
   }
}
