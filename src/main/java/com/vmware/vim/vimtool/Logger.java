/*
 * Process-wide logging facade over the JDK root logger. The static initializer runs on first use
 * of the class and sets the level to INFO. When the platform's common log directory exists and is
 * writable, it also appends to vimtool.log. Every handler on the root logger at that point gets a
 * bracketed timestamp-and-level format. The log methods map to SEVERE, WARNING, INFO and FINE, and
 * FINE records pass only after setVerbose lowers the threshold to ALL.
 */
package com.vmware.vim.vimtool;

import com.vmware.vim.common.Platform;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.logging.FileHandler;
import java.util.logging.Formatter;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;

public class Logger
{
   private static java.util.logging.Logger _logger;

   private static class BasicFormatter extends Formatter
   {
      private DateFormat _dateFormat;

      public BasicFormatter() {
         _dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
      }

      /*
       * (non-Javadoc)
       *
       * @see java.util.logging.Formatter#format(java.util.logging.LogRecord)
       */
      @Override
      public String format(LogRecord record) {
         StringWriter writer = new StringWriter();
         PrintWriter pw = new PrintWriter(writer);
         pw.append("[");
         pw.append(_dateFormat.format(new Date(record.getMillis())));
         pw.append(" ");
         pw.append(record.getLevel().getLocalizedName());
         pw.append("] ");
         // formatMessage applies the record's parameters and resource bundle before the text is
         // appended.
         pw.append(formatMessage(record));
         pw.append("\n");
         Throwable t = record.getThrown();
         if (t != null) {
            // The stack trace is written into the same buffer after the message line, so each
            // record yields one string.
            t.printStackTrace(pw);
         }
         pw.close();
         return writer.toString();
      }

   }

   static {
      // The empty name selects the root logger, so records from any JDK logger in the process also
      // reach these handlers and this formatter.
      _logger = java.util.logging.Logger.getLogger("");
      _logger.setUseParentHandlers(false);
      _logger.setLevel(Level.INFO);
      String logfile = Platform.platform.getCommonLogFile("vimtool.log");
      File logdir = (new File(logfile)).getParentFile();
      // If the directory is missing or read-only, or the FileHandler cannot be created, logging
      // carries on with no file.
      if (logdir.isDirectory() && logdir.canWrite()) {
         try {
            FileHandler fh = new FileHandler(logfile, true);
            _logger.addHandler(fh);
         } catch (Exception e) {
            // ignore if we can't write to a log
         }
      }
      for (Handler h : _logger.getHandlers()) {
         h.setFormatter(new BasicFormatter());
      }
   }

   public static void setVerbose() {
      _logger.setLevel(Level.ALL);
   }

   public static java.util.logging.Logger getLogger() {
      return _logger;
   }

   public static void logError(String message) {
      _logger.log(Level.SEVERE, message);
   }

   public static void logError(String message, Throwable t) {
      _logger.log(Level.SEVERE, message, t);
   }

   public static void logWarning(String message) {
      _logger.log(Level.WARNING, message);
   }

   public static void logWarning(String message, Throwable t) {
      _logger.log(Level.WARNING, message, t);
   }

   public static void logInfo(String message) {
      _logger.log(Level.INFO, message);
   }

   public static void logVerbose(String message) {
      _logger.log(Level.FINE, message);
   }
}
