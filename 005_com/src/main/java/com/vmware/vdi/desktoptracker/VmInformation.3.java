package com.vmware.vdi.desktoptracker;
import com.vmware.vdi.adamwrapper.objects.SVIConstants;
import com.vmware.vdi.adamwrapper.objects.SVIOperationFlags;
import com.vmware.vdi.adamwrapper.objects.VM;
import com.vmware.vdi.commonutils.ProfilingLog;
import com.vmware.vdi.desktopcontroller.PoolManager;
import com.vmware.vdi.desktopcontroller.VirtualCenterDriver;
import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.client.EventLogger;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.exception.ConfigurationException;
import com.vmware.vdi.exception.DesktopControllerFault;
import com.vmware.vdi.exception.PendingOperationException;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.vcsupport25.ServiceConnection25;
import com.vmware.vdi.vcsupport25.VmException25;
import com.vmware.vim25.DisabledMethodRequest;
import com.vmware.vim25.ManagedObjectReference;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.DirContext;
import javax.naming.directory.ModificationItem;

/**
 * Tracks a VM-backed machine. It reacts to agent startup, shutdown and suspend events, moves the
 * VM through its provisioning states, and schedules SVI pending operations by writing them to the
 * VM's ADAM entry.
 */
public class VmInformation extends MachineInformation {

    private static final Logger log = Logger.getLogger(VmInformation.class);

    private static final Logger profiling = ProfilingLog.getLogger(VmInformation.class);
    private static final EventLogger events = new EventLogger();

    public enum VmState {
        UNDEFINED,
        PRE_PROVISIONED,
        CLONING,
        CLONINGERROR,
        POWERING_ON,
        CUSTOMIZING,
        READY,
        DELETING,
        MAINTENANCE,
        MAINTENANCE_INTERNAL,
        MAINTENANCE_ADMIN,
        ERROR,
        LOGOUT
    }

    public enum TaggingOpType {
        attachTag, detachTag
    }

    private boolean isDirtyForNewSessions = false;

    private VmState postCloneState = VmState.UNDEFINED;

    private String vmPath = "";

    private SVIConstants.SviOperationStatus vmSviOperationStatus = null;

    /**
     * These vCenter method names are disabled by forensicProtectVm and re-enabled by
     * forensicUnprotectVm. Both read this one array, so an added name affects both and they stay
     * symmetric.
     */
    public final static String[] protectionMethod = new String[] {
      "Destroy_Task",
        };

    /**
     * The liveness, power and busy flags are set before any branch, so they apply even when the
     * event data is later dropped.
     */
    @Override
    protected void onStartup(EventData eventData) {
        super.onStartup(eventData);
        setAlive(true);
        setPoweredOn(true);
        setSuspended(false);
        setBusy(false);
        setInTransition(false);

        // Cloud agent based provisioning does not go through the VmEventData handling below.
        if (getPoolInformation().getPoolType().isAwsCoreProvisioned()) {
            // On this path the agent is always enabled. Only a VM in CUSTOMIZING or ERROR moves to
            // its post-provisioning state; any other state is left as is.
            log.debug("onStartup {}", new Object[] { eventData });
            setAgentEnabled(true);
            final VM.VmState vmState = getVmState();
            log.debug("VmState {}", new Object[] { vmState });
            if (vmState == VM.VmState.CUSTOMIZING ||
                vmState == VM.VmState.ERROR) {
                configPostProvisioningState();
            }
            propagate();
            return;
        }

        if (!(eventData instanceof VmEventData)) {
            log.error("Dropping onStartup data since it is not VmEventData");
            return;
        }

        final VmEventData vmEventData = (VmEventData)eventData;

        final VM.VmState vmState = getVmState();
        final boolean isSysprep = (getPoolInformation().getCurrentImage().getVmTemplateCustomizeSpec() != null);
        if (getPoolInformation().getPoolType().isNgvcProvisioned()) {
            // A nonzero status means agent initialization failed. The VM is marked ERROR and the
            // method returns before setAgentEnabled and propagate. Example: status 3, text
            // "timeout", waited 120 gives "Instant Clone agent initialization state error (3):
            // timeout (waited 120 seconds)".
            if (vmEventData.sviCustomizingStatus != 0) {
                try {
                    final String message =
                                          "Instant Clone agent initialization state error (" +
                                                     vmEventData.sviCustomizingStatus +
                                                     "): " + vmEventData.sviCustomizingStatusText +
                                                     " (waited " + vmEventData.sviCustomizingWaited +
                                                     " seconds)";

                    log.error("The VM: " + vmPath + " - encountered an error: " + message);

                    final Event event = events.create(
                       EventType.BROKER_PROVISIONING_NGVC_ERROR_COMPOSER_AGENT_INIT_FAILED);
                    event.put(EventAttribute.PROP_MACHINE_ID, getCn());
                    event.put(EventAttribute.PROP_MACHINE_NAME, getName());
                    events.send(event);

                    setSviOperationError(message);
                    // A failure to send the event or publish the state is only logged; the method
                    // still returns.
                    publishStateChange(VmState.ERROR, message);
                } catch (Exception e) {
                    log.error("Unable to mark VM as error: " + vmPath + ": " + e.getMessage());
                        if (log.isDebugEnabled()) {
                            log.debug("Unable to mark VM as error: " + vmPath, e);
                        }
                }
                return;
            // A sysprepped NGVC VM reporting checkpoint support gets its finalize operation scheduled.
            } else if (isSysprep && vmEventData.sviCheckpointSupported &&
                       (vmState == VM.VmState.CUSTOMIZING || vmState == VM.VmState.ERROR)) {
                log.debug("NGVC SVICHECKPOINTSUPPORTED=1. Scheduling ngvcFinalize op for vm {}.",
                          new Object[] { vmPath });

                // Move a VM in ERROR back to CUSTOMIZING while finalize runs
                if (vmState == VM.VmState.ERROR) {
                    try {
                        publishStateChange(VmState.CUSTOMIZING);
                    } catch (Exception e) {
                        if (log.isDebugEnabled()) {
                            log.warn("Fail to publish VM state to CUSTOMIZING: " + vmPath, e);
                        }
                    }
                }

                // Returns without enabling the agent or propagating.
                scheduleNgvcFinalizeOp();
                return;
            } else {
                // Neither the error branch nor the finalize branch applied, so execution falls
                // through to the common path below.
                logCustomizationStats(vmEventData);
                // Stop VM only when agent has sent an initialization signal
                if (getPoolInformation().isPersistentNgvcPool() && isAssigned() &&
                    (vmState == VM.VmState.CUSTOMIZING || vmState == VM.VmState.MAINTENANCE_INTERNAL)) {
                    // This VM is assigned. Stop it if power policy want so.
                    String vmPowerPolicy = getPoolInformation().getVmPowerPolicy();
                    // The policy match ignores case. Any other policy leaves the assigned VM
                    // running.
                    if ("suspend".equalsIgnoreCase(vmPowerPolicy) || "poweroff".equalsIgnoreCase(vmPowerPolicy)) {
                        if (log.isDebugEnabled()) {
                            log.debug(getPoolInformation().getItemDn()+ "::stopVMs: " +
                                      "Attempting stop assigned dedicated instant clone " + this.getName() +
                                      " with power policy " + vmPowerPolicy);
                        }
                        setupTimerHandler("poweroff");
                    }
                }
            }
        }

        setAgentEnabled(true);

        // Covers NGVC VMs that did not take the finalize branch: no sysprep spec, or no checkpoint
        // support. For these, CLONING and MAINTENANCE_INTERNAL also count as ready to leave
        // provisioning. A sysprepped, checkpoint-capable VM in CLONING matches neither this nor
        // the finalize branch.
        final boolean isNgvcCustomizingAndWaitingForFinalize =
                getPoolInformation().getPoolType().isNgvcProvisioned() &&
                (!isSysprep || !vmEventData.sviCheckpointSupported) &&
                (vmState == VM.VmState.CLONING || vmState == VM.VmState.MAINTENANCE_INTERNAL);

        // Move the VM out of provisioning into its post-provisioning state
        if (vmState == VM.VmState.CUSTOMIZING || vmState == VM.VmState.ERROR ||
            isNgvcCustomizingAndWaitingForFinalize) {
            configPostProvisioningState();
            if (getPoolInformation().getPoolType().isNgvcProvisioned()) {
                // Only NGVC VMs have their missing flag cleared here.
                setMissing(false);
            }
        }

        propagate();
    }

    @Override
    protected void onShutdown(EventData eventData) {
        log.trace("onShutdown(name:{}, moid:{})", new Object[] { getName(), getMoid() });

        if (log.isDebugEnabled()) {
            PoolInformation poolInfo = getPoolInformation();
            // The pool can be null here, so it is checked before reading its type.
            if (poolInfo != null  && poolInfo.getPoolType().isAwsCoreProvisioned()) {
                log.debug("Machine {} from pool {} has shutdown", new Object[] { getName(), poolInfo.getName() });
            }
        }
        super.onShutdown(eventData);
    }

    private void scheduleNgvcSnapshotOp() {

        try {
            VM vmEntry = getAdamVm();
            vmEntry.setSviPendingOperation(SVIConstants.SviOperation.ngvcSnapshot);
            vmSviOperationStatus = SVIConstants.SviOperationStatus.scheduled;
            vmEntry.setSviOperationStatus(SVIConstants.SviOperationStatus.scheduled);
            vmEntry.setSviPendingOperationPolicy(SVIConstants.SviOperationPolicy.immediate);
            vmEntry.setSviOperationSchedule(new Date());
            updateAdamVm(vmEntry);
            log.debug("ngvcSnapshot operation scheduled for vm {}", new Object[] { vmEntry.getDisplayName() });
            raiseSchedulingPriority();
        } catch (Exception e) {
            log.error("Unable to schedule ngvcSnapshot operation: {}", new Object[] { e.getMessage() });
            log.debug("Unable to schedule ngvcSnapshot operation", e);
        }
    }
    /**
     * The same sequence is used by every scheduler: operation, status, immediate policy and a
     * schedule of now are set, then the entry is written. Priority is raised only after the write
     * succeeds. The in-memory status is set to scheduled before the write, so it reads scheduled
     * even if updateAdamVm throws. Failures are logged, never thrown.
     */
    private void scheduleNgvcFinalizeOp() {

        try {
            VM vmEntry = getAdamVm();
            vmEntry.setSviPendingOperation(SVIConstants.SviOperation.finalize);
            vmSviOperationStatus = SVIConstants.SviOperationStatus.scheduled;
            vmEntry.setSviOperationStatus(SVIConstants.SviOperationStatus.scheduled);
            vmEntry.setSviPendingOperationPolicy(SVIConstants.SviOperationPolicy.immediate);
            vmEntry.setSviOperationSchedule(new Date());
            updateAdamVm(vmEntry);

            log.debug("NGVC Finalize operation scheduled for vm {}", new Object[] { vmEntry.getDisplayName() });

            raiseSchedulingPriority();
        } catch (Exception e) {
            log.error("Unable to schedule NGVC Finalize operation: {}", new Object[] { e.getMessage() });
            log.debug("Unable to schedule NGVC Finalize operation", e);
        }
    }

    /**
     * Throws ConfigurationException when no archival datastores are found. Throws
     * PendingOperationException when an archive is already pending in vCenter or on the entry. A
     * failure of the final write is only logged.
     */
    public void scheduleArchiveOp() throws ConfigurationException, PendingOperationException {

        List<String> archivalDatastores = null;
        VM vmEntry = null;
        boolean hasCurrentPO = false;

        try {
            vmEntry = getAdamVm();
            VirtualCenterDriver vcDriver =
                PoolManager.GetPoolManager().GetVirtualCenterDriver(getPoolInformation().getVmVCDN());

            if (vcDriver != null) {
                archivalDatastores = vcDriver.getArchivalDatastores();
            }
            hasCurrentPO = vcDriver.hasCurrentPO(vmEntry.getVmPath(), "ArchiveNGVC");
        } catch (Exception e) {
            log.error("Unable to schedule archive operation: {}", new Object[] { e.getMessage() });
            log.debug("Unable to schedule archive operation", e);
        }

         // An exception during the lookup leaves the list null, so it also surfaces as the
         // datastore ConfigurationException.
         if (archivalDatastores == null || archivalDatastores.size() == 0) {
            String e =
                String.format("Failed to schedule archive operation on vm %s as " + "archival datastores not set", getName());
            log.error(e);
            throw new ConfigurationException(e, DesktopControllerFault.FaultType.INVALID_DATASTORE);
         } else if (hasCurrentPO
                || vmEntry.getSviPendingOperation() == SVIConstants.SviOperation.archive) {
             String e = String.format("Archive operation already scheduled for vm %s", getName());
             log.error(e);
             throw new PendingOperationException(e, DesktopControllerFault.FaultType.PO_ALREADY_SCHEDULED);
         } else {
             try {
                 vmEntry.setSviPendingOperation(SVIConstants.SviOperation.archive);
                 vmSviOperationStatus  = SVIConstants.SviOperationStatus.scheduled;
                 vmEntry.setSviOperationStatus(SVIConstants.SviOperationStatus.scheduled);
                 vmEntry.setSviPendingOperationPolicy(SVIConstants.SviOperationPolicy.immediate);
                 vmEntry.setSviOperationSchedule(new Date());
                 updateAdamVm(vmEntry);

                 log.debug("archive operation scheduled for vm {}", new Object[] { vmEntry.getDisplayName() });

                 raiseSchedulingPriority();
             } catch (Exception e) {
                 log.error("Unable to schedule archive operation: {}", new Object[] { e.getMessage() });
                 log.debug("Unable to schedule archive operation", e);
             }
         }
    }

    /**
     *
     * @param tagOpType
     *   attach or detach
     * @return false if the operation could not be scheduled
     */
    public boolean scheduleTaggingOp(TaggingOpType tagOpType) {
        boolean bRet = true;
        boolean hasCurrentPO = false;
        try {
            VM vmEntry = getAdamVm();
            VirtualCenterDriver vcDriver =
                PoolManager.GetPoolManager().GetVirtualCenterDriver(getPoolInformation().getVmVCDN());
            hasCurrentPO = vcDriver.hasCurrentPO(vmEntry.getVmPath(), "TaggingNGVC");

            // An already scheduled tagging operation still returns true and leaves the entry
            // untouched. Only an exception returns false.
            if (hasCurrentPO
                || vmEntry.getSviPendingOperation() == SVIConstants.SviOperation.tagging) {
                String warningMsg = String.format("Tagging operation is already scheduled for vm %s", getName());
                log.warn(warningMsg);
            } else {
                vmEntry.setSviPendingOperation(SVIConstants.SviOperation.tagging);
                vmSviOperationStatus  = SVIConstants.SviOperationStatus.scheduled;
                vmEntry.setSviOperationStatus(SVIConstants.SviOperationStatus.scheduled);
                vmEntry.setSviPendingOperationPolicy(SVIConstants.SviOperationPolicy.immediate);
                vmEntry.setSviOperationSchedule(new Date());

                // Specify operation type by setting appropriate flag
                SVIOperationFlags sviOpFlag = vmEntry.getSviOperationFlags();
                sviOpFlag.setTaggingOperationType(tagOpType.toString());
                vmEntry.setSviOperationFlags(sviOpFlag);

                updateAdamVm(vmEntry);

                log.debug("Tagging operation: {} scheduled for the vm {}",
                          new Object[] { tagOpType.toString(), vmEntry.getDisplayName() });
            }

        } catch (Exception e) {
            bRet = false;
            log.error("Unable to schedule tagging operation: {} for the vm {}",
                      new Object[] { tagOpType.toString(), e.getMessage() });
            log.debug("Unable to schedule tagging operation: ", e);
        }

        return bRet;
    }

    /**
     * Disables every method in protectionMethod on this VM. Returns false only for VmException25;
     * other exceptions propagate to the caller.
     */
    public boolean forensicProtectVm() {
        boolean bRet = true;

        ManagedObjectReference[] vmRefs = { createVmRef() };

        VirtualCenterDriver vcDriver =
            PoolManager.GetPoolManager().GetVirtualCenterDriver(getPoolInformation().getVmVCDN());
        ServiceConnection25 vcConn = vcDriver.getServiceConnection();

        // One request per method name, all with the same reason id.
        DisabledMethodRequest[] methodsToDisable = new DisabledMethodRequest[protectionMethod.length];
        for (int i = 0; i < protectionMethod.length; i++) {
            methodsToDisable[i] = new DisabledMethodRequest();
            methodsToDisable[i].setMethod(protectionMethod[i]);
            methodsToDisable[i].setReasonId("Horizon Forensics Hold");
        }

        try {
            vcConn.disableMethods(vmRefs, methodsToDisable, "horizon.daas");
        } catch (VmException25 e) {
            log.error("Unable to protect the held vm: {}", new Object[] { getMoid(), e });
            bRet = false;
        }

        log.debug("Forensic protection enabled for the vm: {}", new Object[] { getMoid() });
        return bRet;
    }

    public boolean forensicUnprotectVm() {
        boolean bRet = true;

        // Uses the same names and the same "horizon.daas" source string as forensicProtectVm, so
        // it lifts that hold.
        ManagedObjectReference[] vmRefs = { createVmRef() };

        VirtualCenterDriver vcDriver =
            PoolManager.GetPoolManager().GetVirtualCenterDriver(getPoolInformation().getVmVCDN());
        ServiceConnection25 vcConn = vcDriver.getServiceConnection();

        String[] methodsToEnable = protectionMethod;
        try {
            vcConn.enableMethods(vmRefs, methodsToEnable, "horizon.daas");
        } catch (VmException25 e) {
            log.error("Unable to remove protection on the vm: {}", new Object[] { getMoid(), e });
            bRet = false;
        }

        log.debug("Forensic protection removed for the vm: {}", new Object[] { getMoid() });

        return bRet;
    }

    /**
     * Publishes READY, or the pending post-clone state if one is set, and clears that state
     */
    public void configPostProvisioningState() {

        VmState stateToPublish = VmState.READY;

        try {

            // UNDEFINED means no pending post-clone state, so READY is published.
            if (this.postCloneState.equals(VmState.UNDEFINED)) {
                publishStateChange(stateToPublish);
                if (isDirtyForNewSessions()) {
                    log.debug("Tracking vm in ready state {}", new Object[] { getName() });
                }
            } else {
                stateToPublish = this.postCloneState;
                publishStateChange(stateToPublish);
                // Cleared only after the publish succeeds. If publishing throws, the pending state
                // is kept for a later call.
                this.postCloneState = VmState.UNDEFINED;

                // The in-memory state is already UNDEFINED here, so a failed LDAP removal is
                // logged and not retried by this method.
                removePostProvisionedStateFromLdap();
            }

        } catch (Exception e) {
            log.error("Unable to mark VM as " + stateToPublish + ": " + vmPath + ": " + e.getMessage(), e);
        }
    }

    private void logCustomizationStats(final VmEventData vmEventData) {
        if (log.isDebugEnabled() || profiling.isDebugEnabled()) {
            // A timestamp of 0 means it was never set, and the difference is then the time since
            // the epoch. The profiling entry skips that case; the debug line still prints it.
            // Example: 90 500 ms prints as 90 seconds, because integer division truncates.
            final long timeInPoweredOnState = System.currentTimeMillis() - getPoweredOnForCustomizationTS();
            if (log.isDebugEnabled()) {
                log.debug("The VM " + vmPath + " initialization successfully " +
                          "(agent waited " + vmEventData.sviCustomizingWaited + " seconds, " +
                          "server waited " + timeInPoweredOnState/1000 + " seconds)");
            }
            if (profiling.isDebugEnabled() && (getPoweredOnForCustomizationTS() != 0)) {
                profiling.debug(ProfilingLog.message("PreparingVm", "VmPath",
                                                     this.vmPath, timeInPoweredOnState));
            }
        }
    }


    /**
     * Removes the post provisioning state from ADAM VM entries.
     * For example, pae-VmPostProvisioningState=PRE_PROVISIONED
     *
     * @throws Exception if the LDAP entry cannot be read or modified
     */
    private void removePostProvisionedStateFromLdap() throws Exception {
        // Serializes LDAP writes made through this object.
        synchronized (this.ldapWriteLock) {
            log.debug("::removing post provisioning state from VM " + this.vmPath);
            DirContext context = null;
            try {
                context = this.ldap.getLdapContext();

                String itemRdn = Util.dnToRdn(this.getItemDn(), ldap.getBaseDN());

                Attributes attrs =
                        context.getAttributes(itemRdn, new String[] {
                                                                     "pae-VmPostProvisioningState"
                                                                 });

                // The removal is issued only when the attribute is present. Removing an attribute
                // the entry lacks makes the LDAP modify fail.
                if (attrs.get("pae-VmPostProvisioningState") != null) {
                    ModificationItem postProvStateModification =
                            new ModificationItem(DirContext.REMOVE_ATTRIBUTE, new BasicAttribute(
                                    "pae-VmPostProvisioningState"));

                    context.modifyAttributes(itemRdn,
                            new ModificationItem[] {
                                                    postProvStateModification
                                                });

                }
            } catch (Exception e) {
                log.debug("Unable to remove post provisioning state from VM " + this.vmPath, e);
                throw e;
            } finally {
                // The context is closed on success and on failure.
                Util.closeContext(context, false);
            }

        }
    }

    /**
     * Only propagates; super.onSuspend is not called.
     */
    @Override
    protected void onSuspend(final EventData eventData) {
        propagate();
    }

    /***
     * Parses the specified generalized time string to a Date object
     *
     * @param timeString
     *            Time String in generalized time format.
     *
     * @return Date time object represnting the given time, or null if it cannot be parsed.
     */
    public static Date parseLdapDate(final String timeString) {

        Date date = null;
        // A new formatter is built per call because SimpleDateFormat is not thread-safe and this
        // method is static. The quoted 'Z' is a literal character, not a zone pattern.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss.S'Z'");

        try {
            // Null or blank input returns null without parsing. A parse failure also returns null.
            if (timeString != null && timeString.trim().length() != 0) {
                date = dateFormat.parse(timeString.trim());
            }
        } catch (ParseException pe) {
            log.debug("Parsing generalized time failed: " + timeString, pe);
        }

        return date;
    }

    /***
     * Formats the time represented in the date object to generalized time
     *
     * @param date
     *            Date to format, may be null.
     *
     * @return Date time in generalized time format, or null for a null date.
     */
    public static String formatLdapDate(final Date date) {

        String dateStrng = null;
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss.S'Z'");

        // A null date returns null.
        if (date != null) {
            dateStrng = dateFormat.format(date);
        }
        return dateStrng;
    }
}
