/*
 * Runs as a repeating looper task that moves the global message security level step by step
 * towards the current mode, writing at most one new level per pass. Each pass reads the mode and
 * the level through dataAccess. In ENHANCED mode the level goes NOTSET, WAITING_FOR_BUS_RESTARTS,
 * PENDING_ENHANCED, ENHANCED, and it advances only when every broker bus, and then every machine,
 * has caught up. In any other mode the level drops to LEAVING_ENHANCED and then to NOTSET once no
 * machine remains in ENHANCED mode. Each pass re-reads the level, so a write made in one pass is
 * acted on in the next.
 */
package com.vmware.vdi.broker.messagesecurity;

import com.vmware.vdi.common.taskframework.SimpleLooperFederatedTask;
import com.vmware.vdi.desktoptracker.MachineInformation;
import com.vmware.vdi.messagesecurity.MessageSecurityException;
import com.vmware.vdi.messagesecurity.MessageSecurityHandler$MSSecLevel;
import com.vmware.vdi.messagesecurity.MessageSecurityHandler$MSSecMode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * A looper task that moves the global message security level towards the current mode.
 */
public class EnhancedSecurityManager$EnhancedSecurityTask extends SimpleLooperFederatedTask {

    /**
     * Logger for this class.
     */
    private static Logger logger = Logger.getLogger(EnhancedSecurityManager$EnhancedSecurityTask.class);

    /**
     * The data access object.
     */
    private EnhancedSecurityManagerDataAccess dataAccess;

    /**
     * Pause in milliseconds between passes. The default of 60 * 1000 is one minute.
     */
    private int statusCheckInterval = 60 * 1000;

    /**
     * Advances the message security level while the mode is ENHANCED.
     */
    private void enforceEnhancedLevel(MessageSecurityHandler$MSSecLevel currentLevel) {
        // Each call makes at most one transition. Going from NOTSET to ENHANCED therefore takes at
        // least three passes, about three minutes at the default interval.
        switch (currentLevel) {
            case NOTSET:
                dataAccess.setMsLevelInLdap(MessageSecurityHandler$MSSecLevel.WAITING_FOR_BUS_RESTARTS);
                break;
            case WAITING_FOR_BUS_RESTARTS:
                if (logger.isDebugEnabled()) {
                    logger.debug("Checking message buses");
                }
                List busesNotInEnhanced = new ArrayList();
                Map allBusLevels = dataAccess.getMessageBusSecurityLevels();
                // With no bus data the level stays at WAITING_FOR_BUS_RESTARTS and the warning
                // repeats on every pass. This includes the empty map that exists before the first
                // LDAP load.
                if (allBusLevels == null || allBusLevels.isEmpty()) {
                    logger.warn("No messagebus security level information found");
                    break;
                }
                if (logger.isDebugEnabled()) {
                    logger.debug("Checking " + allBusLevels.size() + " connection brokers");
                }
                Iterator iter = allBusLevels.keySet().iterator();
                while (iter.hasNext()) {
                    String broker = (String) iter.next();
                    String brokerBusLevel = (String) allBusLevels.get(broker);
                    if (logger.isDebugEnabled()) {
                        logger.debug("Broker " + broker + "'s messagebus level is " + brokerBusLevel);
                    }
                    // The match is exact and case-sensitive. A broker whose level is null counts
                    // as not ready. For example, {a: "SslOnly", b: null} leaves b in the waiting
                    // list.
                    if (!"SslOnly".equals(brokerBusLevel)) {
                        busesNotInEnhanced.add(broker);
                    }
                }
                // The level advances only when every listed broker reports SslOnly.
                if (busesNotInEnhanced.isEmpty()) {
                    if (logger.isDebugEnabled()) {
                        logger.debug("All message buses are now configured for SSL only mode");
                    }
                    dataAccess.setMsLevelInLdap(MessageSecurityHandler$MSSecLevel.PENDING_ENHANCED);
                } else {
                    if (logger.isDebugEnabled()) {
                        logger.debug("Waiting for brokers: " + busesNotInEnhanced);
                    }
                }
                break;
            case PENDING_ENHANCED:
                if (logger.isDebugEnabled()) {
                    logger.debug("Checking desktops");
                }
                Collection machines = dataAccess.getAllMachines();
                // Counts machines whose mode is anything but ENHANCED, including a null mode. An
                // empty machine collection gives zero, so the level moves straight to ENHANCED.
                long needToConfigure = 0;
                for (Iterator iterator = machines.iterator(); iterator.hasNext();) {
                    MachineInformation machine = (MachineInformation) iterator.next();
                    MessageSecurityHandler$MSSecMode machineLevel = machine.getMsMode();
                    if (MessageSecurityHandler$MSSecMode.ENHANCED != machineLevel) {
                        if (logger.isTraceEnabled()) {
                            logger.trace("machine " + machine.getNormalizedItemDn() + " is in mode "
                                    + machineLevel);
                        }
                        needToConfigure++;
                    }
                }
                if (needToConfigure == 0) {
                    if (logger.isDebugEnabled()) {
                        logger.debug("All machines are now configured for enhanced security");
                    }
                    dataAccess.setMsLevelInLdap(MessageSecurityHandler$MSSecLevel.ENHANCED);
                } else {
                    if (logger.isDebugEnabled()) {
                        logger.debug("Waiting for " + needToConfigure + " out of " + machines.size()
                                + " machines to enter Enhanced MS mode");
                    }
                }

                break;
            // ENHANCED is the end state for as long as the mode stays ENHANCED.
            case ENHANCED:
                break;
            case LEAVING_ENHANCED:
                // No level is written here, so this error is logged on every pass until the mode
                // or the level changes.
                logger.error("Security level is Leaving-Enhanced when MS Mode is ENHANCED");
                break;
            default:
                logger.error("Unsupported Msg Security level: " + currentLevel);
        }
    }

    /**
     * Moves the message security level back while the mode is not ENHANCED.
     */
    private void enforceLeavingLevel(MessageSecurityHandler$MSSecLevel currentLevel) {
        // Reached for every mode other than ENHANCED.
        switch (currentLevel) {
            case NOTSET:
                // do nothing
                break;
            // Any step of the way up, or ENHANCED itself, drops directly to LEAVING_ENHANCED in a
            // single pass.
            case WAITING_FOR_BUS_RESTARTS:
            case PENDING_ENHANCED:
            case ENHANCED:
                dataAccess.setMsLevelInLdap(MessageSecurityHandler$MSSecLevel.LEAVING_ENHANCED);
                break;
            case LEAVING_ENHANCED:
                Collection machines = dataAccess.getAllMachines();
                // Only machines exactly in ENHANCED mode are counted, the reverse of the enhanced
                // check. An empty collection resets the level to NOTSET at once.
                long stillInEnhanced = 0;
                for (Iterator iterator = machines.iterator(); iterator.hasNext();) {
                    MachineInformation machine = (MachineInformation) iterator.next();
                    MessageSecurityHandler$MSSecMode machineLevel = machine.getMsMode();
                    if (MessageSecurityHandler$MSSecMode.ENHANCED == machineLevel) {
                        stillInEnhanced++;
                    }
                }
                if (stillInEnhanced == 0) {
                    if (logger.isDebugEnabled()) {
                        logger.debug("All machines are now no longer configured for enhanced security");
                    }
                    dataAccess.setMsLevelInLdap(MessageSecurityHandler$MSSecLevel.NOTSET);
                } else {
                    // For example, with 3 machines of which 1 is still ENHANCED, this logs "1 out
                    // of 3" and writes nothing.
                    if (logger.isDebugEnabled()) {
                        logger.debug("Waiting for " + stillInEnhanced + " out of " + machines.size()
                                + " machines to leave Enhanced MS mode");
                    }
                }
                break;
            default:
                logger.error("Unsupported Msg Security level: " + currentLevel);
        }
    }

    @Override
    protected void looperContents() {
        // Reading the mode and the level comes before any decision. If a MessageSecurityException
        // is thrown inside this block, the whole pass is skipped.
        try {
            MessageSecurityHandler$MSSecMode currentMode = dataAccess.getMSSecMode();
            MessageSecurityHandler$MSSecLevel currentLevel = dataAccess.getMSSecLevel();
            if (logger.isDebugEnabled()) {
                logger.debug("Current mode: " + currentMode + " current level: " + currentLevel);
            }
            if (MessageSecurityHandler$MSSecMode.ENHANCED == currentMode) {
                enforceEnhancedLevel(currentLevel);
            } else {
                enforceLeavingLevel(currentLevel);
            }
        } catch (MessageSecurityException e1) {
            logger.error("Failed to get MS Mode and Level");
            if (logger.isDebugEnabled()) {
                logger.debug("Failed to get MS Mode and Level", e1);
            }
        }
        // Runs after both a completed pass and a failed one, so passes keep a fixed pace.
        looperWait(statusCheckInterval);
    }

    @Override
    protected void looperStartup() {
        // Replaces any object given earlier through setDal with the singleton manager.
        dataAccess = EnhancedSecurityManager.getInstance();
    }

    @Override
    protected void looperTeardown() {
        // ignore
    }

    /**
     * Register and start this federated task.
     */
    public static void start() {
        EnhancedSecurityManager$EnhancedSecurityTask task = new EnhancedSecurityManager$EnhancedSecurityTask();
        registerAndStart(task);
    }

    /**
     * Lets a different data access object be plugged in. A later looperStartup call overwrites it.
     */
    void setDal(EnhancedSecurityManagerDataAccess dataAccessInterface) {
        this.dataAccess = dataAccessInterface;
    }

    /**
     * @param statusCheckInterval
     *            the statusCheckInterval to set
     */
    public void setStatusCheckInterval(int statusCheckInterval) {
        // The value is read at the end of each pass, so a change takes effect at the next wait.
        this.statusCheckInterval = statusCheckInterval;
    }

}
