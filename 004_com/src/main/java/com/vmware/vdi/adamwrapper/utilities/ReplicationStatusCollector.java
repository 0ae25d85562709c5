/*
 * Keeps a per-instance snapshot of LDAP replication health for the local pod. The snapshot is
 * refreshed on a fixed-rate schedule by running the repadmin command against each instance and
 * parsing its CSV output. startLDAPReplicationStatusUpdate must be called before any data appears,
 * and lookups return null until the first scheduled pass finishes. Each pass builds a fresh map
 * and swaps it in under the shared lock, so a reader sees either the old snapshot or the new one
 * whole. The refresh period comes from the common configuration and is clamped to 10–1440 minutes;
 * a reconfigure notification for that configuration object restarts the schedule if the period
 * changed.
 */
package com.vmware.vdi.adamwrapper.utilities;

import com.vmware.vdi.adamwrapper.adam.ADAMCommonConfigManager;
import com.vmware.vdi.adamwrapper.adam.ADAMConnectionBrokerManager;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.CommonConfiguration;
import com.vmware.vdi.adamwrapper.objects.LDAPInstanceReplicationInfo;
import com.vmware.vdi.ldapcontextpool.Util;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import net.calvero.workspace.windowsagent.orchestrator.PropertyBag;
import net.calvero.workspace.windowsinfrastructure.tomcatservice.IReconfigureNotification;
import net.calvero.workspace.windowsinfrastructure.tomcatservice.TomcatWorkItem;

import org.apache.commons.csv.CSVFormat;
import org.apache.commons.csv.CSVParser;
import org.apache.commons.csv.CSVRecord;
import org.apache.log4j.Logger;

public class ReplicationStatusCollector implements IReconfigureNotification {
    private static final Logger log = Logger.getLogger(ReplicationStatusCollector.class);
    /**
     * Created eagerly; with the constructor private, getInstance is the only way to reach this
     * singleton.
     */
    private static ReplicationStatusCollector instance = new ReplicationStatusCollector();
    /**
     * Guards active, scheduledFuture, replicationStatusDataExpiry and the reference in
     * replicationStatusByInstanceId; the reconfigure thread takes the same monitor before it
     * restarts the schedule.
     */
    private final Object lock = new Object();
    private boolean active = false;
    /**
     * Replaced as a whole at the end of each pass and not modified in place afterwards, so a
     * reader holding the lock gets a consistent snapshot.
     */
    private Map<String, LDAPInstanceReplicationInfo> replicationStatusByInstanceId = new HashMap<>();
    /**
     * The period in minutes that is currently scheduled; onReconfigure compares a freshly read
     * value against it to decide whether to restart.
     */
    private int replicationStatusDataExpiry = 15;
    /**
     * There is a single worker thread, so a pass that runs past its period delays the next pass
     * rather than running alongside it.
     */
    private ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(1);
    private ScheduledFuture<?> scheduledFuture;

    /**
     * The instance name is filled in; the command queries that instance on port 389 and asks for
     * comma-separated output, which parseCSVData reads.
     */
    private static final String COMMAND_TEMPLATE_TO_FETCH_LDAP_REPLICATION_STATUS = "repadmin /showrepl %s:389 /csv";
    private static final int MIN_REPLICATION_DATA_EXPIRY_IN_MINUTES = 10;
    private static final int MAX_REPLICATION_DATA_EXPIRY_IN_MINUTES = 1440; // 1 day
    private static final int DEFAULT_REPLICATION_DATA_EXPIRY_IN_MINUTES = 15;
    private static final int TIME_OUT_FOR_RUNNING_COMMAND_PER_INSTANCE_IN_MINUTES = 1;

    private static final String REPADMIN_RESULT_VALUE_INFO = "showrepl_INFO";
    private static final String REPADMIN_RESULT_VALUE_ERROR = "repadmin_ERROR";
    /**
     * A last-failure value equal to this marks a row as having no failure.
     */
    private static final String REPADMIN_RESULT_DEFAULT_FAILURE_STATUS = "0";

    /**
     * Zero-based column positions that are read from each CSV data row.
     */
    private static final int REPADMIN_RESULT_COLUMN_NUM_SHOWREPL_COLUMNS = 0;
    private static final int REPADMIN_RESULT_COLUMN_NUM_SOURCE_DSA = 5;
    private static final int REPADMIN_RESULT_COLUMN_NUM_LAST_FAILURE_STATUS = 10;

    private static final String DN_SUFFIX = ",dc=vdi,dc=vmware,dc=int";
    private static final String RDN_COMMON_GLOBAL_PROPERTIES = "cn=common,ou=global,ou=properties";
    private static final String DN_COMMON_GLOBAL_PROPERTIES = RDN_COMMON_GLOBAL_PROPERTIES + DN_SUFFIX;
    private static final String COMMON_CONFIGURATION_ID = "COMMON";

    private ReplicationStatusCollector() {
    }

    /**
     * The scheduled body of each refresh pass. cancel(true) in stop interrupts it, and the
     * interrupt checks inside the pass observe that.
     */
    private class StatusUpdateTask implements Runnable {
        @Override
        public void run() {
            updateReplicationStatusOfAllInstances();
        }
    }

    private boolean isActive() {
        return this.active;
    }

    /**
     * Called only while the lock is held. Besides setting the flag, it adds or removes this
     * collector as a TomcatWorkItem client.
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
     * Builds a new instance-to-status map from scratch and publishes it only if the pass was not
     * interrupted. A null or empty broker list leaves the previous snapshot in place.
     */
    private void updateReplicationStatusOfAllInstances() {

        List<String> allLDAPInstances = ADAMConnectionBrokerManager.Factory.getInstance().getAllBrokersNamesInLocalPod();

        if (allLDAPInstances == null || allLDAPInstances.size() == 0) {
            //should never happen
            log.error("Unable to get the list of LDAP instances");
            return;
        }

        //Fetch the replication status of all instances into a map
        Map<String, LDAPInstanceReplicationInfo> updatedReplicationStatusByInstanceId = new HashMap<String, LDAPInstanceReplicationInfo>();
        //if only single instance is present, then replication status is trivial
        if (allLDAPInstances.size() == 1) {
            // With only one instance there is no partner to replicate with, so it gets a status
            // object with no error message and no source list.
            String instanceName = allLDAPInstances.get(0);
            updatedReplicationStatusByInstanceId.put(instanceName, new LDAPInstanceReplicationInfo(instanceName));
        } else { // if multiple then get the status by repadmin command
            for (String ldapInstance : allLDAPInstances) {
                // Stops querying the remaining instances once stop or restart has cancelled the
                // task.
                if (Thread.currentThread().isInterrupted()) {
                    break;
                }
                LDAPInstanceReplicationInfo updatedInfo = getReplicationStatusForInstanceByRunningCommand(ldapInstance);
                updatedReplicationStatusByInstanceId.put(ldapInstance, updatedInfo);
            }
        }
        // Set the map only after the scanning all instances, to reduce contentions between read and write threads
        synchronized (this.lock) {
            // An interrupted pass may cover only some of the instances, so its map is dropped and
            // the previous map stays.
            if (!Thread.currentThread().isInterrupted()) {
                this.replicationStatusByInstanceId = updatedReplicationStatusByInstanceId;
            }
        }
    }

    /**
     * Runs repadmin for one instance and converts its output into a status. It never throws: a
     * timeout or any Throwable yields a status that carries only an error message.
     */
    private LDAPInstanceReplicationInfo getReplicationStatusForInstanceByRunningCommand(String instanceName) {
        LDAPInstanceReplicationInfo instanceReplicationInfo = null;
        try {
            String commandToExecute = String.format(COMMAND_TEMPLATE_TO_FETCH_LDAP_REPLICATION_STATUS, instanceName);
            if (log.isDebugEnabled()) {
                log.debug(String.format("Running cmd to fetch replication of %s : %s", instanceName, commandToExecute));
            }
            Process statusFetcher = Runtime.getRuntime().exec(commandToExecute);
            // Closing stdin means the command cannot sit waiting for console input.
            statusFetcher.getOutputStream().close();
            ByteArrayOutputStream commandOutput = new ByteArrayOutputStream();
            // Each output stream is drained on its own thread so the process cannot stall on a
            // full pipe; stdout is kept, while stderr is read and discarded.
            Thread outputReader = startStreamReader(statusFetcher.getInputStream(), commandOutput);
            startStreamReader(statusFetcher.getErrorStream(), null);
            // Waits at most one minute per instance, so with N instances a single pass can take up
            // to N minutes.
            boolean isCommandExecutionCompleted = statusFetcher.waitFor(TIME_OUT_FOR_RUNNING_COMMAND_PER_INSTANCE_IN_MINUTES, TimeUnit.MINUTES);
            if (isCommandExecutionCompleted) {
                if (log.isDebugEnabled()) {
                    log.debug(String.format("Successfully executed cmd: %s", commandToExecute));
                }
                // The process can exit before its reader has copied the last bytes, so the reader
                // is joined before the buffer is parsed.
                outputReader.join();
                instanceReplicationInfo = parseCSVData(instanceName, new ByteArrayInputStream(commandOutput.toByteArray()));
            } else {
                // A command that has not finished in time is killed, so it does not linger past
                // the pass.
                statusFetcher.destroyForcibly();
                if (log.isDebugEnabled()) {
                    log.debug(String.format("Failed to executed cmd: %s", commandToExecute));
                }
                instanceReplicationInfo = new LDAPInstanceReplicationInfo(instanceName);
                instanceReplicationInfo.setErrorMessage("Unable to get replication status of server");
            }
        } catch (Throwable e) {
            // Restores the interrupt flag that waitFor or join cleared, so the caller's loop and
            // its publish check still see the cancellation.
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
     * Copies in to out until end of stream on a daemon thread, then closes in; a null out means
     * the data is read and discarded. A read error ends the copy and is only logged.
     */
    private static Thread startStreamReader(final InputStream in, final OutputStream out) {
        Thread reader = new Thread(() -> {
            byte[] buffer = new byte[8192];
            try (InputStream source = in) {
                int count;
                while ((count = source.read(buffer)) != -1) {
                    if (out != null) {
                        out.write(buffer, 0, count);
                    }
                }
            } catch (IOException e) {
                log.debug("Error while reading command output", e);
            }
        }, "ReplicationStatusCommandOutputReader");
        reader.setDaemon(true);
        reader.start();
        return reader;
    }

    /**
     * Returns the entry from the latest snapshot, or null for a null name, for an instance missing
     * from the last pass, or before the first pass has published.
     */
    public LDAPInstanceReplicationInfo getReplicationStatusForInstance(String instanceName) {
        if (instanceName == null) {
            return null;
        }

        synchronized (this.lock) {
            return this.replicationStatusByInstanceId.get(instanceName);
        }
    }

    /**
     * The first record is the header, and output with one record or fewer is recorded as a
     * communication error. A data row is GREEN when its first column equals showrepl_INFO ignoring
     * case and its last-failure value is "0" or absent; otherwise it is RED.
     */
    private LDAPInstanceReplicationInfo parseCSVData(String instanceName, InputStream is) {

        List<CSVRecord> csvRecordList = null;
        LDAPInstanceReplicationInfo returnValue = new LDAPInstanceReplicationInfo(instanceName);
        // The reader decodes with the platform default charset.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(is))){
            try (CSVParser csvParser = new CSVParser(reader, CSVFormat.DEFAULT)) {

                csvRecordList = csvParser.getRecords();
            }
        } catch (IOException e) {
            log.error(String.format("Unable to parse replication status of server:%s ", instanceName));
            log.debug(String.format("Unable to parse replication status of server:%s ", instanceName), e);
            returnValue.setErrorMessage("Error while parsing the replication status");
            return returnValue;
        }

        if (csvRecordList != null) {
            // The TreeMap keeps sources ordered by name, so the resulting list comes out sorted by
            // source name.
            Map<String, LDAPInstanceReplicationInfo.ReplicationStatusFromSource> replicationStatusBySource = new TreeMap<>();

            for (CSVRecord csvRecord : csvRecordList) {
                int sizeOfOutput = csvRecordList.size();
                // Checked on each row but depends only on the whole list's size, so with a single
                // record the first iteration returns. An empty list skips the loop and returns a
                // status with no source list.
                if (sizeOfOutput <= 1) {
                    if (log.isDebugEnabled()) {
                        log.debug(String.format("Error while communicating the server:%s,\n %s", instanceName, csvRecord.toString()));
                    }
                    returnValue.setErrorMessage("Error while communicating the server");
                    return returnValue;
                }
                // Record numbers start at 1, so record 1 is the header row.
                if (csvRecord.getRecordNumber() > 1) {
                    // ignore header
                    String showReplColumnsValue = csvRecord.get(REPADMIN_RESULT_COLUMN_NUM_SHOWREPL_COLUMNS);

                    // Parse Source DSA column to get the source
                    String sourceDSA = csvRecord.get(REPADMIN_RESULT_COLUMN_NUM_SOURCE_DSA);
                    // Get the failure status
                    String failureStatus = csvRecord.get(REPADMIN_RESULT_COLUMN_NUM_LAST_FAILURE_STATUS);

                    if (sourceDSA == null) {
                        // should not happen
                        log.error(String.format("SourceDSA value is null for row %s", csvRecord.toString()));
                        sourceDSA = "";
                    }

                    // Strips the fixed instance suffix from the source name, so rows for the same
                    // source host share one key.
                    sourceDSA = sourceDSA.replace("$VMwareVDMDS", "");

                    // Only "0" or a missing value counts as success; any other value, such as an
                    // error code, becomes a non-empty message that sends the row to the RED branch
                    // below.
                    if ((failureStatus == null) || REPADMIN_RESULT_DEFAULT_FAILURE_STATUS.equals(failureStatus)) {
                        failureStatus = "";
                    } else {
                        failureStatus = String.format("Destination Server:%s unable to fetch data from src:%s", instanceName, sourceDSA);
                    }


                    //Fetch the replication status from the source
                    if (REPADMIN_RESULT_VALUE_INFO.equalsIgnoreCase(showReplColumnsValue) && "".equals(failureStatus)) {
                        //Green
                        replicationStatusBySource.putIfAbsent(sourceDSA,
                                new LDAPInstanceReplicationInfo.ReplicationStatusFromSource(sourceDSA, LDAPInstanceReplicationInfo.ReplicationStatus.GREEN, ""));
                    } else {
                        //RED
                        String errorMessage = String.format("Destination Server:%s unable to fetch data from source:%s. Error Code : %s ", instanceName, sourceDSA, csvRecord.get(REPADMIN_RESULT_COLUMN_NUM_LAST_FAILURE_STATUS));
                        // RED uses put, so it overrides an earlier GREEN for the same source,
                        // while GREEN uses putIfAbsent and never overrides. For example, rows
                        // GREEN then RED for host1 end RED, and so do RED then GREEN. The message
                        // quotes the raw last-failure column.
                        replicationStatusBySource.put(sourceDSA,
                                new LDAPInstanceReplicationInfo.ReplicationStatusFromSource(sourceDSA, LDAPInstanceReplicationInfo.ReplicationStatus.RED, errorMessage));
                        if (log.isDebugEnabled()) {
                            log.debug(String.format("Destination Server:%s unable to fetch data from src:%s , %s", instanceName, sourceDSA, csvRecord.toString()));
                        }
                    }
                }
            }
            // When there are no data rows, the source list is left unset rather than set to an
            // empty list.
            if (!replicationStatusBySource.isEmpty()) {
                // ignore the scenario when recordlist is empty
                returnValue.setReplicationStatusBySrcList(new ArrayList<>(replicationStatusBySource.values()));
            }
        }
        return returnValue;
    }

    /**
     * A second call while active only logs. The first pass runs at once (initial delay 0) and then
     * once every period, with the period freshly read from configuration.
     */
    public void startLDAPReplicationStatusUpdate() {

        synchronized (this.lock) {
            if (!this.isActive()) {
                setActive(true);
                this.replicationStatusDataExpiry = getReplicationStatusDataExpiryInMins();
                this.scheduledFuture = scheduler.scheduleAtFixedRate(new StatusUpdateTask(),
                        0, this.replicationStatusDataExpiry, TimeUnit.MINUTES);
                log.trace(String.format("Scheduling a ReplicationStatusUpdateTask to run for every %s minutes",
                        Integer.toString(this.replicationStatusDataExpiry)));
            } else {
                log.info("isActive = true , Service is already running");
            }
        }
    }

    /**
     * Cancels with interruption, so a pass that is in flight skips its remaining instances and
     * does not publish.
     */
    public void stopLDAPReplicationStatusUpdate() {

        synchronized (this.lock) {
            if (isActive()) {
                log.info("Stopping the update service");
                setActive(false);
                if (this.scheduledFuture != null) {
                    this.scheduledFuture.cancel(true);
                    this.scheduledFuture = null;
                }
            } else {
                log.info("isActive = false , Service is already stopped");
            }
        }
    }

    /**
     * Runs stop and then start under the same lock, which re-reads the period; the monitor is
     * reentrant, so the nested synchronized blocks do not deadlock.
     */
    private void restartLDAPReplicationStatusUpdate() {
        synchronized (this.lock) {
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
     * Receives reconfiguration notifications to restart the collector with the new update frequency
     */
    @Override
    public void onReconfigure(String eventName, PropertyBag parameters) {
        // Acts only on property changes whose target, after Util.normaliseDN and a
        // case-insensitive compare, is the common global properties object (its RDN followed by
        // DN_SUFFIX); anything else returns at once.
        String category = parameters.get("Category", "");
        if (!"Properties".equalsIgnoreCase(category)) {
            return;
        }

        String targetDn = Util.normaliseDN(parameters.get("Target", ""));
        if (!targetDn.equalsIgnoreCase(DN_COMMON_GLOBAL_PROPERTIES)) {
            return;
        }
        //Got a notification for common properties object, check if the expiry has changed
        new Thread("ReplicationStatusDataExpiryChangeCheckProcess") {
            @Override
            public void run() {
                // The check runs on its own thread, so onReconfigure returns without waiting. The
                // configuration is read before the lock is taken; the comparison and the restart
                // then run while holding it.
                int newReplicationStatusDataExpiry = getReplicationStatusDataExpiryInMins();
                synchronized (lock) {
                    if (newReplicationStatusDataExpiry != replicationStatusDataExpiry) {
                        log.trace("The expiry duration changed, restarting the update service");
                        restartLDAPReplicationStatusUpdate();
                    }
                }
            }
        }.start();
    }

    /**
     * Falls back to 15 minutes when the directory read fails, then clamps the value to 10–1440;
     * for example, 5 becomes 10, 2000 becomes 1440, and 30 stays 30.
     */
    private int getReplicationStatusDataExpiryInMins() {
        int timeOut = DEFAULT_REPLICATION_DATA_EXPIRY_IN_MINUTES;
        try {
            CommonConfiguration common = ADAMCommonConfigManager.Factory.getInstance().getById(VDIContext.getDefaultContext(), COMMON_CONFIGURATION_ID);
            timeOut = common.getReplicationStatusDataExpiryInMins();
        } catch (ADAMServerException e) {
            log.error("Error while reading common/pae-ReplicationStatusDataExpiryInMins");
            log.debug("Error while reading common/pae-ReplicationStatusDataExpiryInMins: ", e);
        }

        if (timeOut > MAX_REPLICATION_DATA_EXPIRY_IN_MINUTES) {
            log.info(String.format("pae-ReplicationStatusDataExpiryInMins value is greater than supported value %s , so treating the value as %s",
                    MAX_REPLICATION_DATA_EXPIRY_IN_MINUTES, MAX_REPLICATION_DATA_EXPIRY_IN_MINUTES));
            timeOut = MAX_REPLICATION_DATA_EXPIRY_IN_MINUTES;
        } else if (timeOut < MIN_REPLICATION_DATA_EXPIRY_IN_MINUTES) {
            log.info(String.format("pae-ReplicationStatusDataExpiryInMins value is less than supported value %s , so treating the value as %s",
                    MIN_REPLICATION_DATA_EXPIRY_IN_MINUTES, MIN_REPLICATION_DATA_EXPIRY_IN_MINUTES));
            timeOut = MIN_REPLICATION_DATA_EXPIRY_IN_MINUTES;
        }
        return timeOut;
    }
}
