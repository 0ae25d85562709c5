package com.vmware.vdi.broker.util;

import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.client.EventLogger;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.ldapcontextpool.Util;

import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;

import org.apache.log4j.Logger;

/**
* This class is responsible for logging an event every time an attempt to
* back up the broker fails.
*/
public class BackupFailureLogger extends LdapMonitoringFederatedTask {
   
   private final static Logger logger = Logger.getLogger(BackupFailureLogger.class);

   private static final String ldapAttributes[] = {
      /*
       * These two attributes are used to determine if a backup has occurred
       * since we last processed an event.
       */
      "pae-LDAPBULastStatus",
      "pae-LDAPBULastTime",
      
      /*
       * This attribute is expected to be different to pae-LDAPBULastTime
       * except when an event for the particular pae-LDAPBULastTime has
       * been generated. The task updates this attribute to match the
       * pae-LDAPBULastTime after it has processed the value of
       * pae-LDAPBULastTime.
       */
      "pae-LDAPBULastEventTime",
      
      /*
       * A backup may still be in progress unless this attribute is "0".
       */
      "pae-LDAPBUImmediate",
      
      /*
       * The CN of the broker tells us which broker the backup/event is
       * associated with.
       */
      "cn"
   };

   /******************
    * Initialisation *
    ******************/
   
   public static void start() {
      BackupFailureLogger task = new BackupFailureLogger();
      registerAndStart(task);
   }
   
   public BackupFailureLogger() {
      super("Properties",
            "OU=Server,OU=Properties",
            "pae-VDMProperties",
            ldapAttributes);
   }

   @Override
   protected String getTaskName() {
      return getClass().getSimpleName() + "Task";
   }

   private final EventLogger eventLogger = new EventLogger();

   /**
    * Checks run in order: a possibly running backup, an unknown status, no attempt yet, then an
    * attempt already handled. Only a new, finished attempt passes.
    */
   @Override
   final protected void processEntry(
         String brokerRdn,
         Attributes brokerBackupAttr,
         DirContext ldapContext,
         boolean isStartup) {
      String ldapBackupImmediate = Util.processStringAttr(brokerBackupAttr, "pae-LDAPBUImmediate");
      String lastbupTime = Util.processStringAttr(brokerBackupAttr, "pae-LDAPBULastTime"); // The time when a backup was last attempted.
      String lastEventTime = Util.processStringAttr(brokerBackupAttr, "pae-LDAPBULastEventTime"); // The time when an event was last logged.
      String lastbupStatus = Util.processStringAttr(brokerBackupAttr, "pae-LDAPBULastStatus"); // The result of a backup attempt.
      String brokerId = Util.processStringAttr(brokerBackupAttr, "cn"); // The CN is used to identify to the user what the event relates to.
      BackupStatus status = BackupStatus.fromValue(lastbupStatus);
      boolean shouldLogBackupFailure;

      // A missing pae-LDAPBUImmediate is treated as a backup possibly in progress.
      if (ldapBackupImmediate == null || !ldapBackupImmediate.equals("0")) {// pae-LDAPBUImmediate is not "0" so a backup may be running now.
         if (logger.isTraceEnabled())
            logger.trace("hasANewBackupOccurred: Not processing " + brokerRdn
                  + " further because a backup may still be in progress: "
                  + "pae-LDAPBUImmediate=" + ldapBackupImmediate);
         
         shouldLogBackupFailure = false;
      } else if (status == BackupStatus.LDAP_BACKUP_STATUS_UNKNOWN) {
         if (logger.isTraceEnabled())
            logger.trace("hasANewBackupOccurred: Not processing " + brokerRdn
                  + " further because the backup status is not set or set to an unknown value.");
         
         // Valid status values have not been set.
         shouldLogBackupFailure = false;
      } else if (lastbupTime == null){
         if (logger.isTraceEnabled())
            logger.trace("hasANewBackupOccurred: Not processing " + brokerRdn
                  + " further because no backup has been attempted.");
         
         // No backup has been attempted so far so we don't log anything.
         shouldLogBackupFailure = false;
      } else if(lastbupTime.equals(lastEventTime)) {
         if (logger.isTraceEnabled())
            logger.trace("hasANewBackupOccurred: Not processing " + brokerRdn
                  + " further because no new backup was attempted since the last event: "
                  + "pae-LDAPBULastTime=" + lastbupTime
                  + ", pae-LDAPBULastEventTime=" + lastEventTime);
         
         // The last backup attempt has already been processed so we don't log anything.
         shouldLogBackupFailure = false;
      } else {
         // We've got a new backup that hasn't been processed yet, so log an event if there was a failure.
         shouldLogBackupFailure = true;
      }

      // The marker is updated for every new attempt, successful or not, so each attempt is
      // considered once. The event is sent before the marker is written. The marker is replaced if
      // it already existed, otherwise added.
      if (shouldLogBackupFailure) {
         // A successful backup produces no event.
         if (status != BackupStatus.LDAP_BACKUP_STATUS_OK) {
            String name = brokerId;
   
            Event event = eventLogger.create(EventType.BROKER_BACKUP_FAILED);
            event.put(EventAttribute.PROP_BROKER_NAME, name);
            String statusString = status.getValue();
            event.put(EventAttribute.PROP_BROKER_BACKUP_STATUS, statusString);
   
            eventLogger.send(event);
         }
        
         // Prevent an event from being logged next time unless a new backup has been carried-out.
         Util.modifyAttribute(ldapContext, brokerRdn, "pae-LDAPBULastEventTime", lastbupTime, lastEventTime != null);
      }
   }
}
