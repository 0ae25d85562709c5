/*
 * Keeps a snapshot of LDAP replication health for each broker instance in the local pod, by
 * running repadmin against each instance and parsing its CSV output into GREEN or RED entries per
 * source server. Starting the collector schedules an update task at a fixed rate on a one-thread
 * scheduler, with the period read from common configuration and clamped to 10–1440 minutes;
 * stopping cancels it with interruption. Each run builds a new map and swaps it in under the lock,
 * unless the run was interrupted, so readers see one whole snapshot at a time. While active, the
 * collector is registered for reconfigure notifications, and a change to the common global
 * properties entry re-reads the period and restarts the schedule if the period differs.
 */
package com.vmware.vdi.adamwrapper.utilities;

import com.vmware.vdi.adamwrapper.adam.ADAMCommonConfigManager;
import com.vmware.vdi.adamwrapper.adam.ADAMConnectionBrokerManager;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.CommonConfiguration;
import com.vmware.vdi.adamwrapper.objects.LDAPInstanceReplicationInfo;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.mfwj.PropertyBag;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import net.calvero.workspace.windowsinfrastructure.tomcatservice.IReconfigureNotification;
import net.calvero.workspace.windowsinfrastructure.tomcatservice.TomcatWorkItem;

import org.apache.commons.csv.CSVFormat;
import org.apache.commons.csv.CSVParser;
import org.apache.commons.csv.CSVRecord;

public class ReplicationStatusCollector implements IReconfigureNotification {
   private static final Logger log = Logger
      .getLogger(ReplicationStatusCollector.class);

   private static ReplicationStatusCollector instance = new ReplicationStatusCollector();

   /**
    * Guards the snapshot map, the active flag, the scheduled future and the current period, which
    * are touched by callers, the scheduler thread and the reconfigure thread.
    */
   private final Object lock = new Object();

   /**
    * Also decides registration with TomcatWorkItem; change it only through setActive so the two
    * stay in step.
    */
   private boolean active = false;

   /**
    * Only reassigned as a whole to a newly built map; no map is changed after it has been assigned
    * here.
    */
   private Map<String, LDAPInstanceReplicationInfo> replicationStatusByInstanceId = new HashMap<>();

   /**
    * The clamped period in use by the current schedule; onReconfigure compares against it to
    * decide whether a restart is needed.
    */
   private int replicationStatusDataExpiry = 15;

   /**
    * One thread, and it stays alive across stop and start; cancel(true) on the future interrupts
    * this thread, which the update loop checks.
    */
   private ScheduledExecutorService scheduler = Executors
      .newScheduledThreadPool(1);

   private ScheduledFuture<?> scheduledFuture;

   /**
    * The instance name fills %s and the command targets port 389; /csv gives the comma-separated
    * output that parseCSVData reads.
    */
   private static final String COMMAND_TEMPLATE_TO_FETCH_LDAP_REPLICATION_STATUS = "repadmin /showrepl %s:389 /csv";

   private static final int MIN_REPLICATION_DATA_EXPIRY_IN_MINUTES = 10;

   private static final int MAX_REPLICATION_DATA_EXPIRY_IN_MINUTES = 60 * 24; // 1440 Minutes = 1 Day

   private static final int DEFAULT_REPLICATION_DATA_EXPIRY_IN_MINUTES = 15;

   /**
    * Applied to each instance in turn, so one run over N unresponsive instances can take about N
    * minutes.
    */
   private static final int TIME_OUT_FOR_RUNNING_COMMAND_PER_INSTANCE_IN_MINUTES = 1;

   private static final String REPADMIN_RESULT_VALUE_INFO = "showrepl_INFO";

   private static final String REPADMIN_RESULT_VALUE_ERROR = "repadmin_ERROR";

   /**
    * Any other last-failure value marks the row as a failure.
    */
   private static final String REPADMIN_RESULT_DEFAULT_FAILURE_STATUS = "0";

   /**
    * Column 0 holds the row type, which is compared with REPADMIN_RESULT_VALUE_INFO.
    */
   private static final int REPADMIN_RESULT_COLUMN_NUM_SHOWREPL_COLUMNS = 0;

   private static final int REPADMIN_RESULT_COLUMN_NUM_SOURCE_DSA = 5;

   private static final int REPADMIN_RESULT_COLUMN_NUM_LAST_FAILURE_STATUS = 10;

   private static final String DN_SUFFIX = ",dc=vdi,dc=vmware,dc=int";

   private static final String RDN_COMMON_GLOBAL_PROPERTIES = "cn=common,ou=global,ou=properties";

   private static final String DN_COMMON_GLOBAL_PROPERTIES = RDN_COMMON_GLOBAL_PROPERTIES + DN_SUFFIX;

   private static final String COMMON_CONFIGURATION_ID = "COMMON";

   private class StatusUpdateTask implements Runnable {

      @Override
      public void run() {
         updateReplicationStatusOfAllInstances();
      }
   }

   private ReplicationStatusCollector() {
   }

   private boolean isActive() {
      return active;
   }

   /**
    * Registering and unregistering here ties reconfigure notifications to the running state.
    */
   private void setActive(boolean active) {
      this.active = active;

      if (active) {
         // We're (re)starting the service
         TomcatWorkItem.AddClient(this);
      } else {
         // Stopping the service completely
         TomcatWorkItem.RemoveClient(this);
      }
   }

   /**
    * Runs on the scheduler thread: gets the local pod's broker names, fetches status for each,
    * then publishes the new map.
    */
   private void updateReplicationStatusOfAllInstances() {
      // Ask broker manager for local broker instances names
      List<String> allLDAPInstances = ADAMConnectionBrokerManager.Factory
         .getInstance().getAllBrokersNamesInLocalPod();
      // Returns without touching the current snapshot, so the previous results stay readable.
      if (allLDAPInstances == null || allLDAPInstances.size() == 0) {
         log.error("Unable to get the list of LDAP instances");
         return;
      }

      Map<String, LDAPInstanceReplicationInfo> updatedReplicationStatusByInstanceId = new HashMap<>();

      /* For every LDAP instance, run repadmin command to fetch replication status.
         Note that we need not run any command if its a single node deployment. */
      if (allLDAPInstances.size() == 1) {
         // With a single instance there are no replication partners, so it gets a default entry
         // with no error message and no command is run.
         String instanceName = allLDAPInstances.get(0);
         updatedReplicationStatusByInstanceId.put(instanceName,
                 new LDAPInstanceReplicationInfo(instanceName));
      } else {
         for (String ldapInstance : allLDAPInstances) {
            // cancel(true) from stop sets this flag; breaking here avoids starting further
            // repadmin runs.
            if (Thread.currentThread().isInterrupted()) {
               break;
            }
            LDAPInstanceReplicationInfo updatedInfo = getReplicationStatusForInstanceByRunningCommand(
               ldapInstance);
            updatedReplicationStatusByInstanceId.put(ldapInstance, updatedInfo);
         }
      }
      /* Update the replication information */
      synchronized (lock) {
         // An interrupted run holds a partial map, so it is dropped and the previous snapshot is
         // kept.
         if (!Thread.currentThread().isInterrupted()) {
            replicationStatusByInstanceId = updatedReplicationStatusByInstanceId;
         }
      }
   }

   /**
    * Never returns null: it gives the parsed result, or an entry with an error message when the
    * command times out or anything is thrown. Output is read on another thread while waitFor
    * blocks for up to one minute.
    */
   private LDAPInstanceReplicationInfo getReplicationStatusForInstanceByRunningCommand(
      String instanceName) {
      LDAPInstanceReplicationInfo instanceReplicationInfo = null;

      try {
         // Building the command
         String commandToExecute = String
            .format(COMMAND_TEMPLATE_TO_FETCH_LDAP_REPLICATION_STATUS,
               instanceName);
         if (log.isDebugEnabled()) {
            log.debug(String
               .format("Running cmd to fetch replication of %s : %s",
                  instanceName, commandToExecute));
         }

         // Running the command
         Process statusFetcher = Runtime.getRuntime().exec(commandToExecute);

         // Reading the output while the command runs, so a full pipe cannot block it
         CompletableFuture<LDAPInstanceReplicationInfo> parsedOutput = CompletableFuture
            .supplyAsync(() -> parseCSVData(instanceName, statusFetcher.getInputStream()));

         // Waiting for the command to complete
         boolean isCommandExecutionCompleted = statusFetcher.waitFor(
               TIME_OUT_FOR_RUNNING_COMMAND_PER_INSTANCE_IN_MINUTES,
               TimeUnit.MINUTES);

         if (isCommandExecutionCompleted) {
            if (log.isDebugEnabled()) {
               log.debug(String.format("Successfully executed cmd: %s",
                  commandToExecute));
            }

            // By now the process has exited; get waits for the parser to reach end of stream. A
            // parser exception arrives here wrapped and falls into the catch below.
            instanceReplicationInfo = parsedOutput.get();

         } else {
            if (log.isDebugEnabled()) {
               log.debug(String.format("Failed to executed cmd: %s",
                  commandToExecute));
            }

            instanceReplicationInfo = new LDAPInstanceReplicationInfo(
               instanceName);
            instanceReplicationInfo.setErrorMessage("Unable to get replication status of server");
            // The process is killed on timeout and its other streams are closed; the pending parse
            // result is never used.
            statusFetcher.destroyForcibly();
            statusFetcher.getOutputStream().close();
            statusFetcher.getErrorStream().close();
         }
      } catch (Throwable e) {
         // Restores the interrupt flag so the caller's loop and publish check still see the
         // cancellation.
         if (e instanceof InterruptedException) {
            Thread.currentThread().interrupt();
         }
         log.debug(String.format(
            "Unable to get replication status of server:%s ", instanceName), e);

         instanceReplicationInfo = new LDAPInstanceReplicationInfo(instanceName);
         instanceReplicationInfo.setErrorMessage("Unable to get replication status of server");
      }

      return instanceReplicationInfo;
   }

   /**
    * Returns the entry from the current snapshot, or null for a null name or a name that no run
    * has recorded yet.
    */
   public LDAPInstanceReplicationInfo getReplicationStatusForInstance(
      String instanceName) {
      if (instanceName == null) {
         return null;
      }

      synchronized (lock) {
         return replicationStatusByInstanceId.get(instanceName);
      }
   }

   /**
    * Always returns an entry. If the output has only one record, it is marked with a communication
    * error. Otherwise the first record is skipped as a header. Each data row becomes GREEN or RED
    * for its source, keyed in a TreeMap, so the list comes out sorted by source name. A RED row
    * always replaces an earlier GREEN row for the same source, and a GREEN row never replaces RED.
    * So source A with rows of status 0 and 8453 ends up RED whatever their order. A row with fewer
    * than 11 fields makes get throw.
    */
   private LDAPInstanceReplicationInfo parseCSVData(String instanceName,
      InputStream is) {
      List<CSVRecord> csvRecordList = null;
      LDAPInstanceReplicationInfo returnValue = new LDAPInstanceReplicationInfo(
         instanceName);
      try {
         try (BufferedReader reader = new BufferedReader(
            new InputStreamReader(is));
              CSVParser csvParser = new CSVParser(reader, CSVFormat.DEFAULT);) {

            // Reads until end of stream, that is, until the process closes its output or the
            // stream is closed.
            csvRecordList = csvParser.getRecords();
         }
      } catch (IOException e) {
         log.error(String.format(
            "Unable to parse replication status of server:%s ", instanceName));
         log.debug(String.format(
            "Unable to parse replication status of server:%s ", instanceName),
            e);
         returnValue
            .setErrorMessage("Error while parsing the replication status");
         return returnValue;
      }
      if (csvRecordList != null) {
         Map<String, LDAPInstanceReplicationInfo.ReplicationStatusFromSource> replicationStatusBySource =
            new TreeMap<>();
         for (CSVRecord csvRecord : csvRecordList) {
            // Checked on the first record. An empty list skips the loop, and the entry comes back
            // with no error and no sources.
            int sizeOfOutput = csvRecordList.size();
            if (sizeOfOutput <= 1) {
               if (log.isDebugEnabled()) {
                  log.debug(String.format(
                     "Error while communicating the server:%s,\n %s",
                     instanceName, csvRecord.toString()));
               }
               returnValue.setErrorMessage("Error while communicating the server");
               return returnValue;
            }
            // CSV record numbers start at 1, so this skips the header row.
            if (csvRecord.getRecordNumber() <= 1) {
               continue;
            }
            String showReplColumnsValue = csvRecord.get(
               REPADMIN_RESULT_COLUMN_NUM_SHOWREPL_COLUMNS);
            String sourceDSA = csvRecord
               .get(REPADMIN_RESULT_COLUMN_NUM_SOURCE_DSA);
            String failureStatus = csvRecord
               .get(REPADMIN_RESULT_COLUMN_NUM_LAST_FAILURE_STATUS);
            if (sourceDSA == null) {
               log.error(String
                  .format("SourceDSA value is null for row %s",
                     csvRecord.toString()));
               sourceDSA = "";
            }
            sourceDSA = sourceDSA.replace("$VMwareVDMDS", "");

            // Only whether the result is empty matters below; the RED message is built again from
            // the raw column.
            if (failureStatus != null
               && !REPADMIN_RESULT_DEFAULT_FAILURE_STATUS.equals(failureStatus)) {
               failureStatus = String.format(
                  "Destination Server:%s " + "unable to fetch data from src:%s",
                  instanceName, sourceDSA);
            } else {
               failureStatus = "";
            }

            // GREEN needs both the info row type and a null or "0" failure status; anything else,
            // including repadmin_ERROR rows, is RED.
            if (REPADMIN_RESULT_VALUE_INFO
               .equalsIgnoreCase(showReplColumnsValue)
               && "".equals(failureStatus)) {
               // We need to update the replication status only if the source entry doesn't already exist in our status.
               // This is because we are parsing multiple lines of output. If there is a failure status for the same source
               // on another line, we don't want to override that.
               replicationStatusBySource.putIfAbsent(sourceDSA,
                       new LDAPInstanceReplicationInfo.ReplicationStatusFromSource
                               (sourceDSA, LDAPInstanceReplicationInfo.ReplicationStatus.GREEN, ""));
            } else {
               String errorMessage = String.format(
                  "Destination Server:%s unable to "
                     + "fetch data from source:%s. Error Code : %s ",
                  instanceName, sourceDSA,
                  csvRecord.get(REPADMIN_RESULT_COLUMN_NUM_LAST_FAILURE_STATUS));
               // A plain put, unlike putIfAbsent above, so RED overrides GREEN.
               replicationStatusBySource.put(sourceDSA, new
                  LDAPInstanceReplicationInfo.ReplicationStatusFromSource
                  (sourceDSA, LDAPInstanceReplicationInfo.ReplicationStatus.RED, errorMessage));
               if (log.isDebugEnabled()) {
                  log.debug(String.format("Destination Server:%s "
                        + "unable to fetch data from src:%s , %s", instanceName,
                     sourceDSA, csvRecord.toString()));
               }
            }
         }
         // The source list is set only when at least one data row was read.
         if(!replicationStatusBySource.isEmpty()) {
            returnValue.setReplicationStatusBySrcList(new ArrayList<>(
                  replicationStatusBySource.values()));
         }
      }
      return returnValue;
   }

   /**
    * Reads the clamped period while holding the lock, then schedules with zero initial delay, so
    * the first run starts at once. Calling it while already active only logs.
    */
   public void startLDAPReplicationStatusUpdate() {
      synchronized (lock) {
         if (!isActive()) {
            setActive(true);

            replicationStatusDataExpiry = getReplicationStatusDataExpiryInMins();

            scheduledFuture = scheduler.scheduleAtFixedRate(
               new StatusUpdateTask(), 0, replicationStatusDataExpiry,
               TimeUnit.MINUTES);
            log.trace(String
               .format("Scheduling a ReplicationStatusUpdateTask to run for "
                  + "every %s minutes", Integer
                  .toString(replicationStatusDataExpiry)));
         } else {
            log.info("isActive = true , Service is already running");
         }
      }
   }

   /**
    * Interrupts a run in progress; the scheduler itself is kept so a later start can reuse it.
    */
   public void stopLDAPReplicationStatusUpdate() {
      synchronized (lock) {
         if (isActive()) {
            log.info("Stopping the update service");

            setActive(false);

            if (scheduledFuture != null) {
               scheduledFuture.cancel(true);
               scheduledFuture = null;
            }
         } else {
            log.info("isActive = false , Service is already stopped");
         }

      }
   }

   /**
    * Called while onReconfigure's thread already holds the lock; Java monitors are reentrant, so
    * the nested synchronized blocks in stop and start do not deadlock. Start re-reads the period
    * from configuration.
    */
   private void restartLDAPReplicationStatusUpdate() {
      synchronized (lock) {
         if (isActive()) {
            log.info("Restarting the replication update task");

            stopLDAPReplicationStatusUpdate();

            startLDAPReplicationStatusUpdate();
         } else {
            log.info("isActive = false , Service is stopped, so not restarting it.");
         }
      }
   }

   public static ReplicationStatusCollector getInstance() {
      return instance;
   }

   /**
    * Ignores events unless Category is "Properties" and the normalised Target DN equals the common
    * global properties DN, compared case-insensitively. The configuration is then read on a new
    * thread, so this call returns without waiting for it.
    */
   @Override
   public void onReconfigure(String eventName, PropertyBag parameters) {
      final String reconfigCategoryName = "Category";
      String category = parameters.get(reconfigCategoryName, "");
      if (!"Properties".equalsIgnoreCase(category)) {
         return;
      }
      String targetDn = Util.normaliseDN(parameters.get("Target", ""));
      // Compare the target to known settings
      if (targetDn.equalsIgnoreCase(DN_COMMON_GLOBAL_PROPERTIES)) {
         new Thread("ReplicationStatusDataExpiryChangeCheckProcess") {
            @Override
            public void run() {
               // Read before taking the lock, so a slow configuration read does not hold it.
               int newReplicationStatusDataExpiry = getReplicationStatusDataExpiryInMins();
               synchronized (lock) {
                  // Compares clamped values. For example, with 15 in use, setting 5 clamps to 10,
                  // which differs, so the schedule restarts. With 10 in use, changing 5 to 8 still
                  // clamps to 10, so nothing restarts.
                  if (newReplicationStatusDataExpiry !=
                     replicationStatusDataExpiry) {
                     log.trace("The expiry duration changed, restarting the " +
                        "update service");
                     restartLDAPReplicationStatusUpdate();
                  }
               }
            }
         }.start();
      }
   }

   /**
    * Falls back to 15 when reading configuration throws ADAMServerException, then clamps the
    * result: 2000 becomes 1440 and 3 becomes 10.
    */
   private int getReplicationStatusDataExpiryInMins() {
      int timeOut = DEFAULT_REPLICATION_DATA_EXPIRY_IN_MINUTES;
      try {
         CommonConfiguration common = ADAMCommonConfigManager.Factory
            .getInstance()
            .getById(VDIContext.getDefaultContext(),
               COMMON_CONFIGURATION_ID);
         timeOut = common.getReplicationStatusDataExpiryInMins();

      } catch (ADAMServerException e) {
         log.error("Error while reading " +
            "common/pae-ReplicationStatusDataExpiryInMins");
         log.debug("Error while reading " +
            "common/pae-ReplicationStatusDataExpiryInMins: ", e);
      }
      if (timeOut > MAX_REPLICATION_DATA_EXPIRY_IN_MINUTES) {
         log.info(String.format("pae-ReplicationStatusDataExpiryInMins value " +
                 "is greater than supported value %s , so treating the value " +
                 "as %s", MAX_REPLICATION_DATA_EXPIRY_IN_MINUTES,
            MAX_REPLICATION_DATA_EXPIRY_IN_MINUTES));
         timeOut = MAX_REPLICATION_DATA_EXPIRY_IN_MINUTES;
      } else if (timeOut < MIN_REPLICATION_DATA_EXPIRY_IN_MINUTES) {
         log.info(String.format("pae-ReplicationStatusDataExpiryInMins value " +
            "is less than supported value %s , so treating the value " +
            "as %s", MIN_REPLICATION_DATA_EXPIRY_IN_MINUTES,
            MIN_REPLICATION_DATA_EXPIRY_IN_MINUTES));
         timeOut = MIN_REPLICATION_DATA_EXPIRY_IN_MINUTES;
      }
      return timeOut;
   }
}
