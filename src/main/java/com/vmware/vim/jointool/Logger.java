/*
 * Keeps one shared java.util.logging logger that appends timestamped lines to a file in the
 * temporary directory and can also echo to the console. init sets it up once; info and severe
 * print to stdout whenever init has not run or echo is on, and write to the file once init has
 * run, so earlier calls reach only the console.
 */
package com.vmware.vim.jointool;

import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.logging.FileHandler;
import java.util.logging.Formatter;
import java.util.logging.Level;
import java.util.logging.LogRecord;

/**
 * Simple logging class.
 *
 */
public class Logger {

   //
   // Members
   //

   private static java.util.logging.Logger _logger;
   private static boolean _echo;

   //
   // Private classes
   //

   private static class BasicFormatter extends Formatter
   {
      private DateFormat _dateFormat =
         new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

      public BasicFormatter() {
         super();
      }

      @Override
      public String format(LogRecord logRecord) {
         StringBuilder result = new StringBuilder();

         result.append("[");
         result.append(_dateFormat.format(new Date(logRecord.getMillis())));
         result.append(" ");
         result.append(logRecord.getLevel().getLocalizedName());
         result.append("] ");
         result.append(formatMessage(logRecord));
         // Each record ends with CRLF whatever the platform.
         result.append("\r\n");

         return result.toString();
      }
   }

   //
   // Public methods
   //

   public static void init(boolean echo) throws IOException {
      // Later calls keep the first echo setting and add no second file handler.
      if (null ==_logger) {
         _echo = echo;
         _logger = java.util.logging.Logger.getLogger("com.vmware.vim.jointool");

         // %t is the temp directory, %u a number that avoids clashing with another process's file;
         // true appends to an existing file.
         FileHandler fh = new FileHandler("%t/jointool-%u.log", true);
         fh.setFormatter(new BasicFormatter());
         _logger.addHandler(fh);

         // Without this, records would also reach the root logger's handlers.
         _logger.setUseParentHandlers(false);
         _logger.setLevel(Level.ALL);

         _logger.info("JoinTool started");
      }
   }

   public static void info(String msg) {
      if (null == _logger || _echo) {
         System.out.println(msg);
      }
      if (null != _logger) {
         _logger.info(msg);
      }
   }

   public static void severe(String msg) {
      if (null == _logger || _echo) {
         System.out.println(msg);
      }
      if (null != _logger) {
         _logger.severe(msg);
      }
   }
}
