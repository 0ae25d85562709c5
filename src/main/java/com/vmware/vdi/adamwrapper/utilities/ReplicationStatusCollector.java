/*
 * Keeps a cached, per-server view of LDAP replication health for the brokers in the local pod,
 * refreshed on a fixed schedule. Starting the collector schedules a task on a single-thread
 * scheduler. Each run lists the instances, runs `repadmin /showrepl` against each one, and parses
 * the CSV output into GREEN or RED entries for each source. The run then builds a new map and
 * swaps it in whole under the shared lock, which is also what readers use. A reconfigure event on
 * the common global properties entry re-reads the refresh period and restarts the schedule if the
 * period changed.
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

/**
 * Singleton. It is built eagerly and reached through getInstance, and each public method
 * coordinates through `lock`.
 */
public class ReplicationStatusCollector implements IReconfigureNotification {
   private static final Logger log = Logger.getLogger(ReplicationStatusCollector.class);
   private static ReplicationStatusCollector instance = new ReplicationStatusCollector();
   /**
    * Guards `active`, `scheduledFuture`, `replicationStatusByInstanceId` and
    * `replicationStatusDataExpiry`. The same monitor is re-entered when restart calls stop and
    * start, which is allowed because Java monitors are reentrant.
    */
   private final Object lock = new Object();
   private boolean active = false;
   private Map<String, LDAPInstanceReplicationInfo> replicationStatusByInstanceId = new HashMap<>(); // This need to be synchronized
   /**
    * The period, in minutes, that the current schedule was created with. onReconfigure compares
    * the freshly read value against it to decide whether to restart.
    */
   private int replicationStatusDataExpiry = 15;
   /**
    * One thread, so a slow run delays the next one instead of overlapping it.
    */
   private ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(1);
   private ScheduledFuture<?> scheduledFuture;
   private static final String COMMAND_TEMPLATE_TO_FETCH_LDAP_REPLICATION_STATUS = "repadmin /showrepl %s:389 /csv";
   private static final int MIN_REPLICATION_DATA_EXPIRY_IN_MINUTES = 10;
   private static final int MAX_REPLICATION_DATA_EXPIRY_IN_MINUTES = 1440;
   private static final int DEFAULT_REPLICATION_DATA_EXPIRY_IN_MINUTES = 15;
   private static final int TIME_OUT_FOR_RUNNING_COMMAND_PER_INSTANCE_IN_MINUTES = 1;
   private static final String REPADMIN_RESULT_VALUE_INFO = "showrepl_INFO";
   private static final String REPADMIN_RESULT_VALUE_ERROR = "repadmin_ERROR";
   private static final String REPADMIN_RESULT_DEFAULT_FAILURE_STATUS = "0";
   private static final int REPADMIN_RESULT_COLUMN_NUM_SHOWREPL_COLUMNS = 0; // This contains the text "showrepl_INFO" or "repadmin_ERROR"
   private static final int REPADMIN_RESULT_COLUMN_NUM_SOURCE_DSA = 5;
   private static final int REPADMIN_RESULT_COLUMN_NUM_LAST_FAILURE_STATUS = 10;
   private static final String DN_SUFFIX = ",dc=vdi,dc=vmware,dc=int";
   private static final String RDN_COMMON_GLOBAL_PROPERTIES = "cn=common,ou=global,ou=properties";
   private static final String DN_COMMON_GLOBAL_PROPERTIES = "cn=common,ou=global,ou=properties" + ",dc=vdi,dc=vmware,dc=int";
   private static final String COMMON_CONFIGURATION_ID = "COMMON";

   private ReplicationStatusCollector() {
   }

   private boolean isActive() {
      return this.active;
   }

   /**
    * While active, the collector is added as a TomcatWorkItem client. Deactivating removes it, so
    * the collector stops receiving reconfigure callbacks.
    */
   private void setActive(boolean active) {
      this.active = active;
      if (active) {
         TomcatWorkItem.AddClient(this);
      } else {
         TomcatWorkItem.RemoveClient(this);
      }

   }

   /**
    * Builds a complete new map before publishing it. Readers therefore see either the previous
    * snapshot or the new one, never a half-filled map. If the instance list is null or empty, the
    * old snapshot is kept and only an error is logged.
    */
   private void updateReplicationStatusOfAllInstances() {
      List<String> allLDAPInstances = ADAMConnectionBrokerManager.Factory.getInstance().getAllBrokersNamesInLocalPod();
      if (allLDAPInstances != null && allLDAPInstances.size() != 0) {
         Map<String, LDAPInstanceReplicationInfo> updatedReplicationStatusByInstanceId = new HashMap<>();
         // With exactly one instance, no command is run. The stored entry has no error message and
         // no source list.
         if (allLDAPInstances.size() == 1) {
            String instanceName = allLDAPInstances.get(0);
            updatedReplicationStatusByInstanceId.put(instanceName, new LDAPInstanceReplicationInfo(instanceName));
         } else {
            for (String ldapInstance : allLDAPInstances) {
               // A cancel(true) from stop interrupts this thread. Checking the flag before each
               // instance avoids starting more repadmin processes after cancellation.
               if (Thread.currentThread().isInterrupted()) {
                  break;
               }
               LDAPInstanceReplicationInfo updatedInfo = this.getReplicationStatusForInstanceByRunningCommand(ldapInstance);
               updatedReplicationStatusByInstanceId.put(ldapInstance, updatedInfo);
            }
         }

         synchronized(this.lock) {
            // An interrupted run may hold partial results, so it is discarded and the previous
            // snapshot stays in place.
            if (!Thread.currentThread().isInterrupted()) {
               this.replicationStatusByInstanceId = updatedReplicationStatusByInstanceId;
            }
         }
      } else {
         log.error("Unable to get the list of LDAP instances");
      }

   }

   /**
    * Always returns a non-null entry. On a timeout or any thrown error, the result is a bare entry
    * carrying the message "Unable to get replication status of server" instead of a source list.
    */
   private LDAPInstanceReplicationInfo getReplicationStatusForInstanceByRunningCommand(String instanceName) {
      LDAPInstanceReplicationInfo instanceReplicationInfo = null;

      try {
         String commandToExecute = String.format("repadmin /showrepl %s:389 /csv", instanceName);
         if (log.isDebugEnabled()) {
            log.debug(String.format("Running cmd to fetch replication of %s : %s", instanceName, commandToExecute));
         }

         // The instance name is put straight into the command line. The command asks for CSV
         // output from the server on port 389.
         Process statusFetcher = Runtime.getRuntime().exec(commandToExecute);
         // Reading the output while the command runs, so a full pipe cannot block it
         CompletableFuture<LDAPInstanceReplicationInfo> parsedOutput = CompletableFuture.supplyAsync(() -> this.parseCSVData(instanceName, statusFetcher.getInputStream()));
         // Waits at most one minute for each instance. With N instances, one run can therefore
         // take up to about N minutes before its map is published.
         boolean isCommandExecutionCompleted = statusFetcher.waitFor(1L, TimeUnit.MINUTES);
         if (isCommandExecutionCompleted) {
            if (log.isDebugEnabled()) {
               log.debug(String.format("Successfully executed cmd: %s", commandToExecute));
            }

            // Once the process has exited, its stdout reaches end of stream, so this get returns
            // the parsed result. If parsing throws, the ExecutionException lands in the catch
            // below.
            instanceReplicationInfo = parsedOutput.get();
         } else {
            if (log.isDebugEnabled()) {
               log.debug(String.format("Failed to executed cmd: %s", commandToExecute));
            }

            instanceReplicationInfo = new LDAPInstanceReplicationInfo(instanceName);
            instanceReplicationInfo.setErrorMessage("Unable to get replication status of server");
            // Kills a hung repadmin so it does not outlive the timeout. The remaining streams are
            // then closed.
            statusFetcher.destroyForcibly();
            statusFetcher.getOutputStream().close();
            statusFetcher.getErrorStream().close();
         }
      } catch (Throwable e) {
         // Restores the interrupt flag that waitFor cleared. The caller's loop check and publish
         // check then see the cancellation.
         if (e instanceof InterruptedException) {
            Thread.currentThread().interrupt();
         }
         log.debug(String.format("Unable to get replication status of server:%s ", instanceName), e);
         instanceReplicationInfo = new LDAPInstanceReplicationInfo(instanceName);
         instanceReplicationInfo.setErrorMessage("Unable to get replication status of server");
      }

      return instanceReplicationInfo;
   }

   /**
    * Returns null for a null name, for an instance missing from the latest snapshot, or before the
    * first run has published.
    */
   public LDAPInstanceReplicationInfo getReplicationStatusForInstance(String instanceName) {
      if (instanceName == null) {
         return null;
      } else {
         LDAPInstanceReplicationInfo info = null;
         synchronized(this.lock) {
            info = this.replicationStatusByInstanceId.get(instanceName);
            return info;
         }
      }
   }

   /**
    * Reads the whole CSV stream, including the header row, and builds one status per source
    * server. The first column must be `showrepl_INFO` for a healthy row. The source name comes
    * from the sixth column and the last failure status from the eleventh.
    */
   private LDAPInstanceReplicationInfo parseCSVData(String instanceName, InputStream is) {
      List<CSVRecord> csvRecordList = null;
      LDAPInstanceReplicationInfo returnValue = new LDAPInstanceReplicationInfo(instanceName);

      try (BufferedReader reader = new BufferedReader(new InputStreamReader(is));
           CSVParser csvParser = new CSVParser(reader, CSVFormat.DEFAULT)) {
         // An IOException here returns an entry with only an error message. Sources parsed before
         // the failure are not kept.
         csvRecordList = csvParser.getRecords();
      } catch (IOException e) {
         log.error(String.format("Unable to parse replication status of server:%s ", instanceName));
         log.debug(String.format("Unable to parse replication status of server:%s ", instanceName), e);
         returnValue.setErrorMessage("Error while parsing the replication status");
         return returnValue;
      }

      if (csvRecordList != null) {
         // A TreeMap keeps the sources sorted by name, which fixes the order of the published
         // list. It also collapses the several rows repadmin emits per source, one per naming
         // context, into one entry.
         Map<String, LDAPInstanceReplicationInfo.ReplicationStatusFromSource> replicationStatusBySource = new TreeMap<>();

         for (CSVRecord csvRecord : csvRecordList) {
            int sizeOfOutput = csvRecordList.size();
            // Output with at most one record holds no data rows below a header. Such output is
            // treated as a communication failure. For example, a single `repadmin_ERROR` line
            // gives the message "Error while communicating the server".
            if (sizeOfOutput <= 1) {
               if (log.isDebugEnabled()) {
                  log.debug(String.format("Error while communicating the server:%s,\n %s", instanceName, csvRecord.toString()));
               }

               returnValue.setErrorMessage("Error while communicating the server");
               return returnValue;
            }

            // The first record holds the column headers
            if (csvRecord.getRecordNumber() > 1L) {
               String showReplColumnsValue = csvRecord.get(0);
               String sourceDSA = csvRecord.get(5);
               String failureStatus = csvRecord.get(10);
               if (sourceDSA == null) {
                  log.error(String.format("SourceDSA value is null for row %s", csvRecord.toString()));
                  sourceDSA = "";
               }

               // Strips the instance suffix so the source is keyed by host. For example,
               // `HOST$VMwareVDMDS` becomes `HOST`.
               sourceDSA = sourceDSA.replace("$VMwareVDMDS", "");
               // A status of "0", or a missing column value, means success. Any other code marks
               // the row as failed.
               if (failureStatus != null && !"0".equals(failureStatus)) {
                  failureStatus = String.format("Destination Server:%s unable to fetch data from src:%s", instanceName, sourceDSA);
               } else {
                  failureStatus = "";
               }

               // A row is RED if its first column is not `showrepl_INFO` or its status is
               // non-zero. The RED put overwrites any GREEN already stored for that source.
               if (!"showrepl_INFO".equalsIgnoreCase(showReplColumnsValue) || !"".equals(failureStatus)) {
                  String errorMessage = String.format("Destination Server:%s unable to fetch data from source:%s. Error Code : %s ", instanceName, sourceDSA, csvRecord.get(10));
                  replicationStatusBySource.put(sourceDSA, new LDAPInstanceReplicationInfo.ReplicationStatusFromSource(sourceDSA, LDAPInstanceReplicationInfo.ReplicationStatus.RED, errorMessage));
                  if (log.isDebugEnabled()) {
                     log.debug(String.format("Destination Server:%s unable to fetch data from src:%s , %s", instanceName, sourceDSA, csvRecord.toString()));
                  }
               } else {
                  // putIfAbsent stops a later healthy row from hiding an earlier failure. For
                  // example, if the rows for host A read RED then GREEN, A stays RED.
                  replicationStatusBySource.putIfAbsent(sourceDSA, new LDAPInstanceReplicationInfo.ReplicationStatusFromSource(sourceDSA, LDAPInstanceReplicationInfo.ReplicationStatus.GREEN, ""));
               }
            }
         }

         // If there are no data rows, the source list is left unset rather than set to an empty
         // list.
         if (!replicationStatusBySource.isEmpty()) {
            returnValue.setReplicationStatusBySrcList(new ArrayList<>(replicationStatusBySource.values()));
         }
      }

      return returnValue;
   }

   public void startLDAPReplicationStatusUpdate() {
      synchronized(this.lock) {
         if (!this.isActive()) {
            this.setActive(true);
            this.replicationStatusDataExpiry = this.getReplicationStatusDataExpiryInMins();
            // The first run starts immediately with zero delay. Later runs repeat every expiry
            // period, for example every 15 minutes at the default.
            this.scheduledFuture = this.scheduler.scheduleAtFixedRate(new ReplicationStatusCollector.StatusUpdateTask(), 0L, (long)this.replicationStatusDataExpiry, TimeUnit.MINUTES);
            log.trace(String.format("Scheduling a ReplicationStatusUpdateTask to run for every %s minutes", Integer.toString(this.replicationStatusDataExpiry)));
         } else {
            log.info("isActive = true , Service is already running");
         }

      }
   }

   public void stopLDAPReplicationStatusUpdate() {
      synchronized(this.lock) {
         if (this.isActive()) {
            log.info("Stopping the update service");
            this.setActive(false);
            if (this.scheduledFuture != null) {
               // cancel(true) interrupts an update in progress. Its pending waitFor throws, so
               // that instance gets an error entry, the remaining instances are skipped, and the
               // run does not publish its map.
               this.scheduledFuture.cancel(true);
               this.scheduledFuture = null;
            }
         } else {
            log.info("isActive = false , Service is already stopped");
         }

      }
   }

   /**
    * Does nothing unless active. The lock is held across stop and start, so no other thread can
    * observe the stopped state in between.
    */
   private void restartLDAPReplicationStatusUpdate() {
      synchronized(this.lock) {
         if (this.isActive()) {
            log.info("Restarting the replication update task");
            this.stopLDAPReplicationStatusUpdate();
            this.startLDAPReplicationStatusUpdate();
         } else {
            log.info("isActive = false , Service is stopped, so not restarting it.");
         }

      }
   }

   public static ReplicationStatusCollector getInstance() {
      return instance;
   }

   @Override
   public void onReconfigure(String eventName, PropertyBag parameters) {
      // Reacts only to "Properties" events whose normalized target DN equals the common global
      // properties DN. All other events are ignored.
      String category = parameters.get("Category", "");
      if ("Properties".equalsIgnoreCase(category)) {
         String targetDn = Util.normaliseDN(parameters.get("Target", ""));
         if (targetDn.equalsIgnoreCase(DN_COMMON_GLOBAL_PROPERTIES)) {
            // The config read runs on a separate thread so the notification callback returns at
            // once. The read happens outside the lock. Only the comparison and the restart hold
            // it.
            Thread t = new Thread("ReplicationStatusDataExpiryChangeCheckProcess") {
               @Override
               public void run() {
                  int newReplicationStatusDataExpiry = ReplicationStatusCollector.this.getReplicationStatusDataExpiryInMins();
                  synchronized(ReplicationStatusCollector.this.lock) {
                     if (newReplicationStatusDataExpiry != ReplicationStatusCollector.this.replicationStatusDataExpiry) {
                        ReplicationStatusCollector.log.trace("The expiry duration changed, restarting the update service");
                        ReplicationStatusCollector.this.restartLDAPReplicationStatusUpdate();
                     }

                  }
               }
            };
            t.start();
         }

      }
   }

   /**
    * Reads the period from the COMMON configuration object and clamps it to 10..1440 minutes. For
    * example, 5 becomes 10 and 2000 becomes 1440. If the read throws ADAMServerException, the
    * default of 15 is used, which is already within range.
    */
   private int getReplicationStatusDataExpiryInMins() {
      int timeOut = 15;

      try {
         CommonConfiguration common = ADAMCommonConfigManager.Factory.getInstance().getById(VDIContext.getDefaultContext(), "COMMON");
         timeOut = common.getReplicationStatusDataExpiryInMins();
      } catch (ADAMServerException e) {
         log.error("Error while reading common/pae-ReplicationStatusDataExpiryInMins");
         log.debug("Error while reading common/pae-ReplicationStatusDataExpiryInMins: ", e);
      }

      if (timeOut > 1440) {
         log.info(String.format("pae-ReplicationStatusDataExpiryInMins value is greater than supported value %s , so treating the value as %s", 1440, 1440));
         timeOut = 1440;
      } else if (timeOut < 10) {
         log.info(String.format("pae-ReplicationStatusDataExpiryInMins value is less than supported value %s , so treating the value as %s", 10, 10));
         timeOut = 10;
      }

      return timeOut;
   }

   /**
    * Inner class, so each run works on the singleton's own map and lock.
    */
   private class StatusUpdateTask implements Runnable {
      private StatusUpdateTask() {
      }

      @Override
      public void run() {
         ReplicationStatusCollector.this.updateReplicationStatusOfAllInstances();
      }
   }
}
