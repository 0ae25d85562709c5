package com.vmware.vdi.agentautoupgrade;

import com.vmware.vdi.agentautoupgrade.AgentAutoUpgradeEnums.AAUMachineState;
import com.vmware.vdi.agentautoupgrade.AgentAutoUpgradeEnums.AAUMachineType;
import com.vmware.vdi.agentautoupgrade.AgentAutoUpgradeEnums.AAUOperation;
import com.vmware.vdi.agentautoupgrade.AgentAutoUpgradeEnums.AAUTaskState;
import com.vmware.vdi.agentautoupgrade.AgentAutoUpgradeEnums.AAUTaskTrackerAttr;
import com.vmware.vdi.common.taskframework.SimpleLooperFederatedTask;
import com.vmware.vdi.desktoptracker.DesktopTracker;
import com.vmware.vdi.desktoptracker.MachineInformation;
import com.vmware.vdi.desktoptracker.PoolInformation;
import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.client.EventLogger;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.logger.Logger;

import java.util.Collection;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.naming.NamingException;

public class AgentAutoUpgradeFederatedTask extends SimpleLooperFederatedTask {

    private static final Logger LOG = Logger.getLogger(AgentAutoUpgradeFederatedTask.class);
    private static final TimeUnit TIME_UNIT = TimeUnit.MINUTES;
    /**
     * 5 * 60 * 1000 = 300000, which is five minutes counted in milliseconds.
     */
    private static final int POLLING_FREQUENCY = 5 * 60 * 1000;
    private static final int DEFAULT_TRACKER_RETAIN_PERIOD_WEEKS = 2;
    /**
     * 60 * 24 * 7 * 2 = 20160 minutes, the time a tracker is kept after its end time.
     */
    private static final long DEFAULT_TRACKER_RETAIN_PERIOD_MINUTES = 60 * 24 * 7 * DEFAULT_TRACKER_RETAIN_PERIOD_WEEKS;
    /**
     * Shared by every instance of this task, so all scheduled sends and removals compete for these
     * three threads.
     */
    private static final ScheduledExecutorService scheduledExecutor = Executors.newScheduledThreadPool(3);
    private final AgentAutoUpgradeLdapHelper upgradeLdapHelper;
    private final AgentAutoUpgradeTrackerHelper upgradeTrackerHelper;
    private final Set<String> startScheduledTaskIds = ConcurrentHashMap.newKeySet();
    private volatile boolean trackersRebuilt;

    public AgentAutoUpgradeFederatedTask() {
        upgradeLdapHelper = AgentAutoUpgradeLdapHelper.getInstance();
        upgradeTrackerHelper = AgentAutoUpgradeTrackerHelper.getInstance();
    }

    /**
     * Static method to create an AgentAutoUpgradeFederatedTask and register it with the VDM process
     */
    public static void registerAndStart() {
        registerAndStart(new AgentAutoUpgradeFederatedTask());
    }

    @Override
    protected void looperContents() {
        // This runs on every poll, so each matching branch below schedules its action again on
        // every pass until the tracker changes; the start branch only once its last start has run.
        if (!trackersRebuilt) {
            looperStartup();
        }
        Collection<AgentAutoUpgradeTaskTrackerEntity> taskTrackerEntities = upgradeTrackerHelper.getAllTasks().values();
        for (AgentAutoUpgradeTaskTrackerEntity trackerEntity : taskTrackerEntities) {
            // if current time is > endtime, cancel it, if not already completed
            if (getRemainingTimeInMinutes(trackerEntity.getEndTime()) < 0 &&
                    AAUTaskState.COMPLETED != trackerEntity.getState()) {
                // A negative delay makes the executor run the action right away. The lambdas run
                // on other threads, so their order relative to each other is not fixed.
                scheduledExecutor.schedule(
                        () -> {
                            sendCancelAgentUpdateMessageForTask(trackerEntity);
                            upgradeLdapHelper.removeTaskFromLdap(trackerEntity.getId());
                        },
                        -1L,
                        TIME_UNIT);
            }
            // if current time is > endtime + DEFAULT_TRACKER_RETAIN_PERIOD_MINUTES, remove it
            if (getRemainingTimeInMinutes(trackerEntity.getEndTime()) < -DEFAULT_TRACKER_RETAIN_PERIOD_MINUTES) {
                scheduledExecutor.schedule(
                        () -> upgradeTrackerHelper.removeTaskFromTrackerObject(trackerEntity.getId()),
                        -1L,
                        TIME_UNIT);
            }
            // if operation is cancelled, send cancellation msg
            if (AAUOperation.CANCELLED == trackerEntity.getOperation()) {
                scheduledExecutor.schedule(
                        () -> {
                            sendCancelAgentUpdateMessageForTask(trackerEntity);
                            upgradeLdapHelper.removeTaskFromLdap(trackerEntity.getId());
                        },
                        -1L,
                        TIME_UNIT);
            }
            // if task completed, log the AAU completion stats event
            if (AAUTaskState.COMPLETED == trackerEntity.getState()) {
                logCompletionEvent(trackerEntity);
                // Removal from LDAP is scheduled on every poll, but logCompletionEvent logs only
                // once thanks to its completion-time check.
                scheduledExecutor.schedule(
                        () -> upgradeLdapHelper.removeTaskFromLdap(trackerEntity.getId()),
                        -1L,
                        TIME_UNIT);
            }
            // if operation is scheduled and not completed, start the task at its start time
            if (AAUOperation.SCHEDULED == trackerEntity.getOperation() &&
                    AAUTaskState.COMPLETED != trackerEntity.getState() &&
                    startScheduledTaskIds.add(trackerEntity.getId())) {
                // A start time already in the past gives a negative delay, so the message is sent
                // at once. Until that start has run, later polls schedule no other start for this
                // task.
                scheduledExecutor.schedule(
                        () -> {
                            sendStartAgentUpdateMessageForTask(trackerEntity);
                        },
                        getRemainingTimeInMinutes(trackerEntity.getStartTime()),
                        TIME_UNIT);
            }
        }
        super.looperWait(POLLING_FREQUENCY);
    }

    private void sendCancelAgentUpdateMessageForTask(AgentAutoUpgradeTaskTrackerEntity trackerEntity) {
        AgentAutoUpgradeJMSHelper.getInstance().sendCancelAgentUpdateMessageForTask(trackerEntity.getId());
    }

    private void sendStartAgentUpdateMessageForTask(AgentAutoUpgradeTaskTrackerEntity trackerEntity) {
        try {
            AgentAutoUpgradeJMSHelper.getInstance().sendStartAgentUpdateMessageForTask(trackerEntity.getId());
        } catch (NamingException e) {
            // A naming failure is only logged; the next poll schedules the start again.
            LOG.debug("Error while scheduling agent upgrade task {}", trackerEntity.getId(), e);
        } finally {
            startScheduledTaskIds.remove(trackerEntity.getId());
        }
    }

    /**
     * Returns minutes until time, negative once it has passed, truncated toward zero: 90 seconds
     * ahead gives 1. Both terms are plain epoch milliseconds.
     */
    private long getRemainingTimeInMinutes(long time) {
        long currentTime = System.currentTimeMillis();
        return TimeUnit.MINUTES.convert(time - currentTime, TimeUnit.MILLISECONDS);
    }

    private void logCompletionEvent(AgentAutoUpgradeTaskTrackerEntity trackerEntity) {
        // The completion time marks the event as sent, so repeated polls of a completed task do
        // not log it twice.
        if (trackerEntity.getCompletionTime() != null) {
            // skipping logging if completion event has already been logged.
            return;
        }
        // updating completion time in the tracker object
        EnumMap<AAUTaskTrackerAttr, Object> updaterMap = new EnumMap<>(AAUTaskTrackerAttr.class);
        updaterMap.put(AAUTaskTrackerAttr.COMPLETION_TIME, System.currentTimeMillis());
        // The stats list start, end, build, then succeeded, failed, skipped and cancelled counts,
        // e.g. "<start>,<end>,<build>,18,1,1,0".
        upgradeTrackerHelper.updateTaskTracker(trackerEntity.getId(), updaterMap, new EnumMap<>(AAUMachineState.class));
        // creating comma separated string of task stats
        String aauStats = String.join(",",
                String.valueOf(trackerEntity.getStartTime()),
                String.valueOf(trackerEntity.getEndTime()),
                trackerEntity.getAgentBuild(),
                String.valueOf(trackerEntity.getSucceededMachineOrRdsServerDns().size()),
                String.valueOf(trackerEntity.getFailedMachineOrRdsServerDns().size()),
                String.valueOf(trackerEntity.getSkippedMachineOrRdsServerDns().size()),
                String.valueOf(trackerEntity.getCancelledMachineOrRdsServerDns().size()));
        // sending AAU completion event
        EventLogger eventLogger = new EventLogger();
        Event event = eventLogger.create(EventType.AGENT_AUTO_UPGRADE_COMPLETED);
        event.put(EventAttribute.PROP_AAU_TASK_ID.name, trackerEntity.getId());
        event.put(EventAttribute.PROP_AAU_UPGRADE_STATS.name, aauStats);
        eventLogger.send(event);
    }

    @Override
    protected void looperStartup() {
        try {
            // Rebuilds trackers only for LDAP tasks that lack one. A naming failure is logged and
            // the next poll tries again.
            List<AgentAutoUpgradeTaskLdapEntity> taskLdapEntities = upgradeLdapHelper.getTaskLdapEntities();
            taskLdapEntities.stream()
                    .filter(taskLdapEntity -> !upgradeTrackerHelper.taskTrackerObjExists(taskLdapEntity.getId()))
                    .forEach(this::createTrackerObjectForMissingTask);
            trackersRebuilt = true;
        } catch (NamingException e) {
            trackersRebuilt = false;
            LOG.debug("Failed to fetch upgrade tasks", e);
        }
    }

    private void createTrackerObjectForMissingTask(AgentAutoUpgradeTaskLdapEntity taskLdapEntity) {
        // create tracker object's updater map
        Map<AAUTaskTrackerAttr, Object> taskTrackerUpdaterMap = new HashMap<>();
        taskTrackerUpdaterMap.put(AAUTaskTrackerAttr.AGENT_INSTALLER_PACKAGE_ID, taskLdapEntity.getInstallerPackageId());
        taskTrackerUpdaterMap.put(AAUTaskTrackerAttr.START_TIME, taskLdapEntity.getStartTime());
        taskTrackerUpdaterMap.put(AAUTaskTrackerAttr.END_TIME, taskLdapEntity.getEndTime());
        taskTrackerUpdaterMap.put(AAUTaskTrackerAttr.AGENT_BUILD, taskLdapEntity.getAgentBuild());
        taskTrackerUpdaterMap.put(AAUTaskTrackerAttr.AAU_TASK_STATE, AAUTaskState.NOT_STARTED.name());
        taskTrackerUpdaterMap.put(AAUTaskTrackerAttr.AAU_OPERATION, AAUOperation.SCHEDULED.name());
        List<String> memberDns = taskLdapEntity.getMemberDns();
        // A task with no members gets no tracker and is deleted from LDAP. The map entries built
        // so far are dropped.
        if (memberDns.isEmpty()) {
            LOG.info("No machines found for scheduling upgrade task {}", taskLdapEntity.getId());
            // remove task ldap object
            upgradeLdapHelper.removeTaskFromLdap(taskLdapEntity.getId());
            return;
        }
        // Only the first member decides the type, so every member is treated as that same type.
        String machineType = getMachineType(memberDns.get(0));
        taskTrackerUpdaterMap.put(AAUTaskTrackerAttr.AAU_MACHINE_TYPE, machineType);
        // fixed batch size and failure threshold
        taskTrackerUpdaterMap.put(AAUTaskTrackerAttr.BATCH_SIZE, 20);
        taskTrackerUpdaterMap.put(AAUTaskTrackerAttr.FAILURE_THRESHOLD, 10);
        // create machine state's updater map
        Map<AAUMachineState, Object> machineStateUpdaterMap = new HashMap<>();
        machineStateUpdaterMap.put(AAUMachineState.NOT_STARTED, memberDns);
        // create tracker object for task
        upgradeTrackerHelper.updateTaskTracker(taskLdapEntity.getId(), taskTrackerUpdaterMap, machineStateUpdaterMap);
    }

    // machines in a pool supporting multiple sessions are treated as RDS servers
    private static String getMachineType(String memberDn) {
        MachineInformation mInfo = DesktopTracker.getInstance().getMachineInfoByNormalisedDn(memberDn);
        String machineType = AAUMachineType.MACHINE.name();
        PoolInformation poolInfo = mInfo.getPoolInformation();
        // A missing pool leaves the type as MACHINE.
        if (poolInfo != null && poolInfo.getPoolType().areMultipleSessionsSupported()) {
            machineType = AAUMachineType.RDS_SERVER.name();
        }
        return machineType;
    }

    @Override
    protected void looperTeardown() {
    }
}
