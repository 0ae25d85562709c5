/*
 * Writes event strings, one per line, to a local file whose name is built from the configured
 * local directory, the cluster name and a millisecond timestamp, with the extension ".openlog".
 * The file is opened on the first write after a close. After each write, kick checks the
 * configured size and age limits and closes the file once either is exceeded, so the next write
 * starts a new file. The single instance registers itself with SyslogConfiguration, so a
 * configuration change runs the same limit check. The writer, file and open time are shared state,
 * guarded by the instance lock in the synchronized methods.
 */
package com.vmware.vdi.events.server.forwarders.syslog;

import com.vmware.vdi.commonutils.TimeUtil;
import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.server.exception.ForwardingException;
import com.vmware.vdi.events.util.EventSyslogUtil;
import com.vmware.vdi.logger.Logger;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.List;

public class SyslogFileLogger implements ISyslogFileConfigUpdater {

   private final static Logger log = Logger.getLogger(SyslogForwarder.class);

   private static SyslogFileLogger instance = new SyslogFileLogger();

   private SyslogConfiguration configuration;

   private File currentFile;

   private PrintWriter writer;

   private SimpleDateFormat timestampFormat = new SimpleDateFormat(
         "yyyy-MM-dd-HHmmss-SSS");

   /**
    * Reading of TimeUtil's elapsed-time clock taken when the file was opened; kick subtracts it
    * from the current reading to get the file's age.
    */
   private long fileOpenedMillis;

   public static SyslogFileLogger getInstance() {
      return instance;
   }

   private SyslogFileLogger() {
      this.configuration = SyslogConfiguration.getInstance();
      this.configuration.registerConfigUpdater(this);
      this.fileOpenedMillis = 0;
   }

   /**
    * On a write error the file is closed before throwing, so the next call opens a fresh file
    * instead of writing again to the failed one.
    */
   public synchronized void logEvent(String event)
         throws ForwardingException {
      if (this.writer == null) {
         openLogFile();
      }

      this.writer.println(event);
      this.writer.flush();
      // PrintWriter does not throw on I/O errors, so checkError after the flush is the only way a
      // failed write shows up here.
      if (this.writer.checkError()) {
         close();
         throw new ForwardingException(new IOException("Failed to write event to log file"));
      }
      kick();
   }
   
   public void logEvent(List<Event> events) throws ForwardingException {
      for (Event event : events) {
         logEvent(EventSyslogUtil.toSyslogString(event));
      }
   }

   public synchronized void kick() {
      if (this.currentFile == null) {
         return;
      }
      long timeSinceOpen = TimeUtil.getElapsedTimeMillis() - this.fileOpenedMillis;
      // Size limit example: 100 KB configured gives 102400 bytes, so a file of 102401 bytes is
      // closed. Age limit example: 300 seconds configured gives 300000 ms.
      if ((this.currentFile.length() > 1024L * this.configuration.getMaxLocalOpenFileSizeKbytes())
            || (timeSinceOpen > 1000L * this.configuration.getMaxLocalOpenFileAgeSecs())) {
         close();
      }
   }

   /**
    * Clearing both fields is what makes the next logEvent call open a new file and makes kick
    * return early.
    */
   public synchronized void close() {
      if (this.writer != null) {
         this.writer.close();
      }
      this.currentFile = null;
      this.writer = null;
   }

   private void openLogFile()
         throws ForwardingException {
      this.fileOpenedMillis = TimeUtil.getElapsedTimeMillis();
      File dir = new File(this.configuration.getLocalDirPath());
      // The directory path and the file name are joined by plain concatenation, so the configured
      // local directory path must end with a separator.
      this.currentFile = new File(this.configuration.getLocalDirPath() + "events-"
            + this.configuration.getClusterName() + "-"
            + this.timestampFormat.format(System.currentTimeMillis())
            + ".openlog");
      try {
         if (!dir.exists()) {
            // Attempt to create the syslog directory
            dir.mkdirs();
         }
         this.writer = new PrintWriter(this.currentFile);
      } catch (FileNotFoundException fex) {
         // Cleared so that kick, which tests currentFile, does not treat a file that was never
         // opened as the open file.
         this.currentFile = null;
         log.error("Failed to create file writer: " + fex);
         if (log.isDebugEnabled()) {
            log.debug("Failed to create file writer.", fex);
         }
         throw new ForwardingException(fex);
      }
   }

   @Override
   public void enforceLogFileConfig() {
      kick();
   }
}
