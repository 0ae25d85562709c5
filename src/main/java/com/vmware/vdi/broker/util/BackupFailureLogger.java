package com.vmware.vdi.broker.util;

import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.client.EventLogger;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;

import javax.naming.NamingException;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;

/**
 * Watches pae-VDMProperties entries under OU=Server,OU=Properties. It raises one
 * BROKER_BACKUP_FAILED event for each completed backup attempt that did not end with status OK.
 */
public class BackupFailureLogger extends LdapMonitoringFederatedTask {
    private final static Logger log = Logger.getLogger(BackupFailureLogger.class);

    /**
     * processEntry reads only the attributes listed here, because the list is passed to both the
     * initial search and the per-change lookup. Any new attribute read in processEntry must be
     * added here.
     */
    private static final String ldapAttributes[] = { "pae-LDAPBULastStatus", "pae-LDAPBULastTime", "pae-LDAPBULastEventTime", "pae-LDAPBUImmediate", "cn"};

    private final EventLogger eventLogger = new EventLogger();

    /*
     * Registers and starts the Backup FailureLogger Task.
     */
    public static void startTask(){
        LdapMonitoringFederatedTask.registerAndStart(new BackupFailureLogger());
    }

    public BackupFailureLogger() {
        // "Properties" is the category that reconfigure events must match, case-insensitively,
        // before their target is queued for a recheck.
        super("Properties", "OU=Server,OU=Properties", "pae-VDMProperties", ldapAttributes);
    }

    protected String getTaskName() {
        return getClass().getSimpleName() + "Task";
    }

    @Override
    protected final void processEntry(String ldapEntryRdn, Attributes entryAttributes, DirContext context, boolean initialProcessing) throws NamingException {
        /*  a new backup failure event will generate if the following conditions are met:
         *  1) pae-LDAPBUImmediate=0: Backup has completed (i.e. it is not currently in progress).
         *  2) pae-LDAPBULastStatus is set to a known value other than LDAP_BACKUP_STATUS_UNKNOWN (-1).
         *  3) pae-LDAPBULastTime has a value - this means a backup has been attempted.
         *  4) A new backup has been attempted since the last event has been generated:
         *     pae-LDAPBULastTime != pae-LDAPBULastEventTime (if pae-LDAPBULastEventTime is not set, it counts as if it means an event has never been generated).
         */

        final String backupInProgress = Util.processStringAttr(entryAttributes, "pae-LDAPBUImmediate");
        final String lastBackupAttemptTime = Util.processStringAttr(entryAttributes, "pae-LDAPBULastTime");
        final String lastBackupAlertAttemptTime = Util.processStringAttr(entryAttributes, "pae-LDAPBULastEventTime");
        final String lastBackupStatus = Util.processStringAttr(entryAttributes, "pae-LDAPBULastStatus");
        final String brokerName = Util.processStringAttr(entryAttributes, "cn");
        // A missing status, "-1" or any code outside "0" to "3" becomes UNKNOWN, and UNKNOWN stops
        // the entry from being processed.
        final BackupStatus parsedBackupStatus = BackupStatus.fromStatusCode(lastBackupStatus);

        final boolean isNewBackupAttempt =
                ((backupInProgress != null) && backupInProgress.equals("0")) && // no backup is in progress.
                (parsedBackupStatus != BackupStatus.LDAP_BACKUP_STATUS_UNKNOWN) && // A backup status is set and is of a known value.
                (lastBackupAttemptTime != null) && // a backup has been attempted.
                !lastBackupAttemptTime.equals(lastBackupAlertAttemptTime); // pae-LDAPBULastTime has been set since the time an event was alerted.
        if (!isNewBackupAttempt) {
            if (log.isTraceEnabled()) {
                if ((backupInProgress == null) || !backupInProgress.equals("0")) {
                    log.trace("hasANewBackupOccurred: Not processing " + ldapEntryRdn + " further because a backup may still be in progress: pae-LDAPBUImmediate=" + backupInProgress);
                } else if (parsedBackupStatus == BackupStatus.LDAP_BACKUP_STATUS_UNKNOWN) {
                    log.trace("hasANewBackupOccurred: Not processing " + ldapEntryRdn + " further because the backup status is not set or set to an unknown value.");
                } else if (lastBackupAttemptTime == null) {
                    log.trace("hasANewBackupOccurred: Not processing " + ldapEntryRdn + " further because no backup has been attempted.");
                } else {
                    log.trace("hasANewBackupOccurred: Not processing " + ldapEntryRdn + " further because no new backup was attempted since the last event: pae-LDAPBULastTime=" + lastBackupAttemptTime + ", pae-LDAPBULastEventTime=" + lastBackupAlertAttemptTime);
                }
            }
            // pae-LDAPBULastEventTime is left untouched here, so the entry is judged again on its
            // next change.
            return;
        }

        // a new backup event has occurred. Create and send a BROKER_BACKUP_FAILED event to notify the admin of the failure.
        if (parsedBackupStatus != BackupStatus.LDAP_BACKUP_STATUS_OK) {
            final Event brokerBackupFailedEvent = eventLogger.create(EventType.BROKER_BACKUP_FAILED);
            brokerBackupFailedEvent.put(EventAttribute.PROP_BROKER_NAME, brokerName);
            brokerBackupFailedEvent.put(EventAttribute.PROP_BROKER_BACKUP_STATUS, parsedBackupStatus.getMessage());
            eventLogger.send(brokerBackupFailedEvent);

        }

        // Update the pae-LDAPBULastEventTime attribute to be the same as pae-LDAPBULastTime so we know this backup attempt has been handled.
        boolean entryHasPreviousValue = lastBackupAlertAttemptTime != null;
        // Copying LastTime into LastEventTime makes the two equal, so later passes reject this
        // attempt. Example: LastTime "T1" with no LastEventTime sends one event and writes "T1". A
        // later change that still has LastTime "T1" is skipped. The last argument tells
        // modifyAttribute whether the attribute already held a value.
        Util.modifyAttribute(context, ldapEntryRdn, "pae-LDAPBULastEventTime", lastBackupAttemptTime, entryHasPreviousValue);
    }

    private enum BackupStatus {
        LDAP_BACKUP_STATUS_OK("0", "OK"),
        LDAP_BACKUP_STATUS_SYSERR("1", "System Error from command execution"),
        LDAP_BACKUP_STATUS_DIR_CREATE_ERR("2", "Unable to create backup folder directory"),
        LDAP_BACKUP_STATUS_SVI_ERRORS("3", "One or more Composer backups failed"),
        LDAP_BACKUP_STATUS_UNKNOWN("-1", "Unknown");

        private final String status;
        private final String message;

        BackupStatus(String status, String message) {
            this.status = status;
            this.message = message;
        }

        /**
         * Null and unlisted codes fall through to UNKNOWN, so this method never returns null.
         */
        public static BackupStatus fromStatusCode(String statusCode) {
            if (statusCode != null) {
                if (statusCode.equals(BackupStatus.LDAP_BACKUP_STATUS_OK.status)) {
                    return BackupStatus.LDAP_BACKUP_STATUS_OK;
                } else if (statusCode.equals(BackupStatus.LDAP_BACKUP_STATUS_SYSERR.status)) {
                    return BackupStatus.LDAP_BACKUP_STATUS_SYSERR;
                } else if (statusCode.equals(BackupStatus.LDAP_BACKUP_STATUS_DIR_CREATE_ERR.status)) {
                    return BackupStatus.LDAP_BACKUP_STATUS_DIR_CREATE_ERR;
                } else if (statusCode.equals(BackupStatus.LDAP_BACKUP_STATUS_SVI_ERRORS.status)) {
                    return BackupStatus.LDAP_BACKUP_STATUS_SVI_ERRORS;
                }
            }

            return BackupStatus.LDAP_BACKUP_STATUS_UNKNOWN;
        }

        /**
         * This text becomes the PROP_BROKER_BACKUP_STATUS value of the failure event.
         */
        public final String getMessage() {
            return message;
        }
    }
}
