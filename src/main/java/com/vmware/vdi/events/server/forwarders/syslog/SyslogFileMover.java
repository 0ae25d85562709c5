/*
 * Runs one background task that sleeps for the configured period and then, if file logging is
 * enabled in either mode, moves closed event log files from the local directory to a remote
 * directory. Each cycle renames ".openlog" files to ".log", deletes the oldest files that exceed
 * the configured total size, and copies the rest oldest first into year and date subfolders of the
 * remote path. Each copy goes through a temp folder and a rename, and the local file is deleted
 * once the copy succeeds. When a remote username is configured, the share is mapped through the
 * local winauth message service before copying and unmapped afterwards. cancel and run coordinate
 * through volatile flags, and the task manager is told of the cancel once the loop has exited.
 */
package com.vmware.vdi.events.server.forwarders.syslog;

import com.vmware.vdi.common.taskframework.LocalTaskImpl;
import com.vmware.vdi.common.taskframework.Task;
import com.vmware.vdi.common.taskframework.TaskCreationException;
import com.vmware.vdi.common.taskframework.TaskManager;
import com.vmware.vdi.common.taskframework.TaskNotFoundException;
import com.vmware.vdi.common.taskframework.TaskSpecifier;
import com.vmware.vdi.common.taskframework.TaskValueNotSetException;
import com.vmware.vdi.common.taskmanager.TaskAccess;
import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.client.EventLogger;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.mfwj.MessageHandler;
import com.vmware.vdi.mfwj.PropertyBag;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.StringUtils;

public class SyslogFileMover {

   private final static Logger log = Logger.getLogger(SyslogFileMover.class);

   private final static EventLogger eventLogger = new EventLogger();

   private static SyslogFileMover instance = new SyslogFileMover();

   /**
    * Static flag shared by all tasks, so only one connect-error event is raised for a run of
    * failed mappings; a successful mapping resets it.
    */
   private static boolean connectErrorReported = false;

   /**
    * The task most recently created by runTask; it is reused while it is still on the executor.
    */
   private Task task = null;

   public static SyslogFileMover getInstance() {
      return instance;
   }

   private SyslogFileMover() {
   }

   /**
    * Returns true if the existing task is already on the executor or a new task was created and
    * submitted. It returns false if the state lookup, the creation or the submit fails. On a
    * failed submit it tries to delete the new task and clear the field, so the next call creates a
    * new task.
    */
   public boolean runTask() { 
      try {
         if (this.task != null && this.task.getState() == Task.State.ON_EXECUTOR) {
            // Running already, success
            return true;
         }
      }
      catch (TaskValueNotSetException ex) {
         log.error("Error getting task state: " + ex);
         if (log.isDebugEnabled()) {
            log.debug("Error getting task state: ", ex);
         }
         return false;
      }
      catch(TaskNotFoundException ex) {
         log.error("Error getting task state: " + ex);
         if (log.isDebugEnabled()) {
            log.debug("Error getting task state: ", ex);
         }
         return false;
      }

      TaskSpecifier spec = new TaskSpecifier(60000, -1);

      MoveTask moveTask = new MoveTask();

      try {
         this.task = TaskAccess.getTaskController().create(moveTask, spec);
      } catch (TaskCreationException ex) {
         log.error("Error creating task: " + ex);
         if (log.isDebugEnabled()) {
            log.debug("Error creating task: ", ex);
         }
         return false;
      }

      try {
         this.task.submit("Immediate");
         return true;
      } catch (Exception ex) {
         try {
            TaskAccess.getTaskController().delete(this.task);
            this.task = null;
         } catch (Exception ex1) {
            log.error("Error deleting task: " + ex1);
            if (log.isDebugEnabled()) {
               log.debug("Error deleting task: ", ex1);
            }
         }
      }

      return false;
   }

   private static class MoveTask implements LocalTaskImpl {

      /**
       * Volatile so that a stop request set by cancel is seen by the loop in run.
       */
      private volatile boolean stopRequested = false;

      private volatile boolean running = false;

      private TaskManager taskManager = null;
      
      private final SyslogConfiguration configuration;
      
      /**
       * Matches four digits, a dash, two digits, a dash and two digits, which is the yyyy-MM-dd
       * part of the timestamp in the logger's file names. The first match in the name is used.
       */
      private static final Pattern DATE_PATTERN = Pattern.compile("[0-9][0-9][0-9][0-9]-[0-9][0-9]-[0-9][0-9]");
      
      public MoveTask() {
         this.configuration = SyslogConfiguration.getInstance();
      }

      @Override
      public Map<String, String> initialize(Map<String, String> param)
            throws TaskCreationException {
         return null;
      }

      @Override
      public void setTaskManager(TaskManager c) {
         this.taskManager = c;
      }

      @Override
      public void run() { 
         this.running = true;
         log.debug("Starting Syslog file mover task");
         // The loop sleeps before doing any work, so the first move happens one sleep period after
         // the task starts.
         while (this.stopRequested == false) {
            try {            
               long sleepPeriodSecs = this.configuration.getSleepPeriodSecs();
               if (log.isTraceEnabled()) {
                  log.trace("Sleeping for " + sleepPeriodSecs + " seconds.");
               }
               try {
                  // Interrupts are swallowed, so the loop ends only through stopRequested. A
                  // cancel can therefore take up to one sleep period to take effect.
                  Thread.sleep(1000 * sleepPeriodSecs);
               } catch (InterruptedException ex) {
                  // Ignore and continue
               }
               // When neither file logging mode is on, local files are left untouched, and that
               // includes the renaming and size trimming.
               if (!this.configuration.isEventSyslogFileAlways()
                     && !this.configuration.isEventSyslogFileOnError()) {
                  continue;
               }
               List<File> fileList = findClosedLogFiles();
               if (fileList == null || fileList.isEmpty()) {
                  continue;
               }
               String path = this.configuration.getRemoteDirPath();
               if (StringUtils.isEmpty(path)) {
                  continue;
               }
               String username = this.configuration.getRemoteUsername();
               String domain = this.configuration.getRemoteDomain();
               String password = this.configuration.getRemotePassword();
               boolean shareToClose = false;
               // A share is mapped only when a username is set; otherwise the remote path is used
               // as it is. shareToClose makes sure that only a share this cycle mapped is unmapped
               // in the finally block.
               if (!StringUtils.isEmpty(username)) {
                  log.debug("Connecting to: " + path + " " + username + " " + domain);
                  boolean sucess = mapNetworkShare(path, domain, username, password);
                  if (!sucess) {
                     log.error("Failed to connect: " + path);
                     continue;
                  }
                  shareToClose = true;
               }
               try {
                  int numCopyErrors = 0;
                  // Each file gets up to 3 copy attempts, and the batch stops after 9 failed
                  // attempts in total, checked after each file. Example: if the first three files
                  // each fail 3 times, the total reaches 9 and the rest wait for the next cycle.
                  // Files that are not copied stay in the local directory, so they are tried again
                  // then.
                  for (File localFile : fileList) {
                     int perFileCopyErrors = 0;
                     boolean copySuccess = false;
                     while (!copySuccess) {
                        copySuccess = copyToRemote(localFile, path);
                        if (copySuccess) {
                           break;
                        }
                        perFileCopyErrors++;
                        numCopyErrors++;
                        if (perFileCopyErrors >= 3) {
                           log.error("File copy from " + localFile.getAbsolutePath() + 
                                    " to " + path + " failed, retries exausted");
                           break;
                        }
                     }
                     if (numCopyErrors >= 9) {
                        log.error("Max total syslog file copy errors exceeded");
                        break;
                     }
                  }
               }
               finally {
                  if (shareToClose && !unmapNetworkShare(path)) {
                     log.error("Failed to disconnect network share: " + path);
                  }
               }
            }
            catch (Exception ex) {
               log.error("Syslog file mover error: " + ex);
               if (log.isDebugEnabled()) {
                  log.debug("Syslog file mover error: ", ex);
               }
            }
         }
         
         // After the loop ends because of cancel, the task manager is told the cancel is complete
         // and the flag is reset, so the same object could run again.
         if (this.stopRequested) {
            this.taskManager.hasCancelled();
            this.stopRequested = false;
         }
         this.running = false;
      }

      @Override
      public void cancel() {
         if (this.running == false) {
            this.taskManager.hasCancelled();
         }
         else {
            this.stopRequested = true;
         }
      }

      @Override
      public int getTaskLoad() {
         return 0;
      }

      @Override
      public void requestFinish() {
      }

      /**
       * Returns null when the directory listing is null or empty; File.listFiles returns null if
       * the path is not a directory or cannot be read. Otherwise it returns the kept ".log" files,
       * oldest first, after trimming to the size budget.
       */
      private List<File> findClosedLogFiles() {
         List<File> result = new ArrayList<File>();
         String dirPath = this.configuration.getLocalDirPath();
         log.debug("Managing event log directory: " + dirPath);
         File [] files = new File(dirPath).listFiles();
         if (files == null || files.length == 0) {
            // Nothing to do
            log.trace("No files found to move");
            return null;
         }
         List<File> closedLogFiles = new ArrayList<File>();
         for (File file : files) {
            if (log.isTraceEnabled()) {
               log.trace("Checking event log file " + file.getName());
            }
            File closedFile = renameToLog(file);
            if (closedFile != null) {
               if (log.isTraceEnabled()) {
                  log.trace("Adding to closed file list.");
               }
               closedLogFiles.add(closedFile);
            }
         }
         // Sort according to last modified, oldest first
         Collections.sort(closedLogFiles, new ModifiedTimeComparator());
         // Sorted ascending by modification time and then reversed, so the newest files are
         // counted first and therefore kept first.
         Collections.reverse(closedLogFiles);
         // Budget example: 1000 KB gives 1024000 bytes. With a newest file of 614400 bytes and an
         // older one of 512000, the running total goes 614400 (kept) and then 1126400 (deleted).
         // The total also counts deleted files and never shrinks, so every file older than the
         // first one over the budget is deleted too.
         long maxClosedSizeBytes = 1024L * this.configuration.getMaxLocalClosedTotalSizeKbytes();
         long totalSize = 0;
         for (File file : closedLogFiles) {
            totalSize += file.length();
            if (totalSize <= maxClosedSizeBytes) {
               result.add(file);
            }
            else {
               if (log.isDebugEnabled()) {
                  log.debug("Deleting file " + file.getName() + 
                        " of size " + file.length());
               }
               file.delete();
            }
         }
         // Reverse to oldest first
         Collections.reverse(result);
         return result;
      }

      /**
       * Raw Comparator ordering files by ascending last-modified time; equal times compare as 0.
       */
      private static class ModifiedTimeComparator implements Comparator {
    	  @SuppressWarnings("unchecked")
    	  
    	  public int compareLastModified(File f1, File f2) {
            long lastModified1 = f1.lastModified();
            long lastModified2 = f2.lastModified();
            if (lastModified1 > lastModified2) {
                return 1;
            } else if (lastModified1 < lastModified2){
                return -1;
            }
            else {
                return 0;
            }
        	}

		@Override
		public int compare(Object arg0, Object arg1) {
			return compareLastModified((File) arg0, (File) arg1);
		}
      }

      /**
       * Files already ending in ".log" are returned unchanged, ".openlog" files are renamed, and
       * anything else, including directories, is ignored. A failed rename returns null, so that
       * file is skipped this cycle and retried in a later one.
       */
      private File renameToLog(File file) {
         if (file == null || !file.isFile()) {
            return null;
         }
         String filename = file.getName();
         if (filename.endsWith(".log")) {
            return file;
         }
         if (!filename.endsWith(".openlog")) {
            return null; // Not an event syslog file
         }
         String replacement = filename.replace(".openlog", ".log");
         File replacementFile = new File(file.getParent() + File.separator + replacement);
         if (log.isDebugEnabled()) {
            log.debug("Renaming event log file to " + replacementFile.getAbsolutePath());
         }
         if (file.renameTo(replacementFile)) {
            return replacementFile;            
         }
         if (log.isDebugEnabled()) {
            log.debug("Renaming event log file to " + replacementFile.getAbsolutePath() +
                  " failed");
         }
         return null;
      }
      
      /**
       * Copies into path plus "temp" first and then renames into place, so a partial copy never
       * appears under the final name. The remote path is joined by concatenation and needs a
       * trailing separator. The result comes from deleting the local file, so a copy that succeeds
       * but cannot delete the local file counts as a failed attempt.
       */
      private Boolean copyToRemote(File localFile, String path) {
         if (!localFile.exists()) {
            // A local file that no longer exists is reported as copied, which ends the retry loop
            // for it.
            return true; // Nothing left to copy
         }
         String localFilename = localFile.getName();
         File tempFile = new File(path + "temp" + File.separator + localFilename);
         if (tempFile.exists()) {
            if (!tempFile.delete()) {
               // Failed to remove temp file
               return Boolean.FALSE;
            }
         }
         File parentDir = tempFile.getParentFile();
         if (!parentDir.exists() && !parentDir.mkdirs()) {
            log.error("Failed to create remote directory: " + parentDir.getAbsolutePath());
            // Continue as this is just a warning
         }
         // Final location: path, then the first four characters of the date, then the full date,
         // then the file name.
         File remoteFile = new File(path + extractYear(localFilename)
               + File.separator + extractDate(localFilename)
               + File.separator + localFilename);
         String finalPath = remoteFile.getAbsolutePath();
         // A file already at the final location is treated as copied before, so only the local
         // copy is deleted.
         if (remoteFile.exists()) {
            if (log.isDebugEnabled()) {
               log.debug("File " + localFilename + " already successfully copied");
            }
            // Simply remove the local copy
            return localFile.delete();
         }
         File remoteParentDir = remoteFile.getParentFile();
         if (!remoteParentDir.exists() && !remoteParentDir.mkdirs()) {
            log.error("Failed to create remote directory: " + remoteParentDir.getAbsolutePath());
            // Continue as this is just a warning
         }
         try {
            FileUtils.copyFile(localFile, tempFile);
         }
         catch (IOException ex) {
            log.error("Copy to " + tempFile.getAbsolutePath() + " failed: " + ex);
            if (log.isDebugEnabled()) {
               log.debug("Copy to " + tempFile.getAbsolutePath() + " failed: ", ex);
            }
            return Boolean.FALSE;
         }
         log.debug("Renaming to " + finalPath);
         // If the rename fails, the temp copy is removed so the next attempt starts clean.
         if (tempFile.renameTo(remoteFile)) {
            log.debug("Rename to " + finalPath + " successful, deleting local file");
            return localFile.delete();
         }
         log.error("Rename to " + finalPath + " failed, deleting remote temp file");
         tempFile.delete();
         return Boolean.FALSE;
      }

      private String extractDate(String filename) {
         Matcher matcher = DATE_PATTERN.matcher(filename);
         if (matcher.find()) {
            return filename.substring(matcher.start(), matcher.end());
         }
         else {
            // When the name holds no date, the current local date is used, so the file is filed
            // under today's folder.
            return new SimpleDateFormat("yyyy-MM-dd").format(new Date());  
         }
      }

      private String extractYear(String filename) {
         // Takes the first four characters of the date string, whether it was matched in the name
         // or came from the fallback.
         return extractDate(filename).substring(0, "yyyy".length());
      }

      /**
       * The service receives the path without a trailing separator. A nonzero result from SendMsg
       * means failure, and one connect-error event with the service's error code and text is sent
       * until a later mapping succeeds.
       */
      private boolean mapNetworkShare(String uncPath, String domain, String username,
            String password) { 
         PropertyBag propertyBagRequest = new PropertyBag();
         PropertyBag propertyBagResponse = new PropertyBag();

         if (uncPath.endsWith(File.separator)) {
            // Strip the trailing separator
            propertyBagRequest.set("uncPath", uncPath.substring(0, uncPath.length() - 1));
         }
         else {
            propertyBagRequest.set("uncPath", uncPath);
         }
         propertyBagRequest.set("username", username);
         propertyBagRequest.set("domain", domain);
         propertyBagRequest.set("password", password);

         int result = MessageHandler.SendMsg("[local]winauth", "mapNetworkShare",
               propertyBagRequest, propertyBagResponse);

         if (result != 0) { // Mapping failed
            if (!connectErrorReported) {
               Event event = eventLogger
                     .create(EventType.BROKER_EVENT_SYSLOG_CONNECT_ERROR);
               event.put(EventAttribute.PROP_SYSLOG_CONNECT_PATH, uncPath);
               event.put(EventAttribute.PROP_SYSLOG_CONNECT_ERROR_CODE,
                     propertyBagResponse.getError());
               event.put(EventAttribute.PROP_SYSLOG_CONNECT_ERROR_DESC,
                     propertyBagResponse.getErrorText());
               eventLogger.send(event);
               connectErrorReported = true;
            }
            return false;
         }
         log.debug("Volume " + uncPath + " mapped successfully.");
         connectErrorReported = false;
         return true;
      }
      
      private boolean unmapNetworkShare(String uncPath) {
         PropertyBag propertyBagRequest = new PropertyBag();
         PropertyBag propertyBagResponse = new PropertyBag();
         
         // Paths shorter than 3 characters are refused before any message is sent, and the method
         // reports failure.
         if (uncPath.length() < 3) { // Too short to be a network share
            return false; 
         }
         if (uncPath.endsWith(File.separator)) {
            // Strip the trailing separator
            propertyBagRequest.set("uncPath", uncPath.substring(0, uncPath.length() - 1));
         }
         else {
            propertyBagRequest.set("uncPath", uncPath);
         }

         int result = MessageHandler.SendMsg("[local]winauth", "removeNetworkShare",
               propertyBagRequest, propertyBagResponse);

         if (result != 0) {
            return false;
         }
         log.debug("Volume " + uncPath + " unmapped successfully.");
         return true;
      }
   }
}
