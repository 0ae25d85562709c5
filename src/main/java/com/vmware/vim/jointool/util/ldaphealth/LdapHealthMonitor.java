/*
 * Runs as a periodic timer task that keeps a local LDAP store maintained and folds the results
 * into one health report. Each tick first checks whether the store's latest change identifier has
 * grown. It then runs its sub-tasks in turn: replication sync and domain trust checks on Windows,
 * plus backup and conflict purge everywhere. Finally it builds a combined health entry and
 * attaches it under the "visvc" service's health. The sub-tasks are inner classes, so they share
 * the outer monitor's connection settings, its lazily created instance manager and the modified
 * flag, which run() sets before any sub-task runs. Each sub-task resets itself to GREEN when it
 * runs and drops to YELLOW, with a message id and at most one parameter, when something fails.
 */
package com.vmware.vim.jointool.util.ldaphealth;

import com.vmware.vim.common.InstanceConfig;
import com.vmware.vim.common.InstanceSingleton;
import com.vmware.vim.common.ServiceRegistry;
import com.vmware.vim.common.healthReporting.Health;
import com.vmware.vim.common.healthReporting.Health.Status;
import com.vmware.vim.common.impl.HealthImpl;
import com.vmware.vim.jointool.JoinTool;
import com.vmware.vim.jointool.LdapInstanceManager;
import com.vmware.vim.jointool.LdapInstanceManagerException;
import com.vmware.vim.jointool.Operation;
import com.vmware.vim.jointool.PlatformFactory;
import com.vmware.vim.jointool.util.LdapUtil;
import com.vmware.vim.jointool.util.Util;

import java.util.HashSet;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Extends TimerTask so the Timer it owns can schedule this very instance; java.util.Timer accepts
 * a given TimerTask only once, so start() works at most once per monitor.
 */
public class LdapHealthMonitor extends TimerTask {
   /*
    * Components that make up the LDAP store's overall health.
    */
   private final static Health.Component _LDAP_HEALTH_COMPONENT =
      new Health.Component() {

      // Identity of the combined LDAP entry that reportHealth() builds on every call and places
      // under the visvc health.
      @Override
      public String getId() {
         return "Ldap";
      }

      @Override
      public String getName() {
         return "Ldap health monitor";
      }

   };

   /**
    * Period in seconds; start() multiplies it by 1000 in int arithmetic, so with the default 300
    * the task repeats every 300000 ms. The value must be positive, since Timer rejects a period of
    * zero or less, and at most 2147483 so the product fits in an int.
    */
   private int _timerInterval = 300;

   /**
    * Logger.
    */
   private static final Log _log = LogFactory.getLog(LdapHealthMonitor.class);

   /**
    * Written by run() before any sub-task runs and read by the backup and purge tasks to decide
    * whether they have anything to do this tick.
    */
   private boolean _ldapStoreModified = false;
   /**
    * Highest change identifier seen so far, starting at 0. If the first tick reads "42", then 42 >
    * 0 marks the store modified and stores 42; a second tick that reads "42" again reports it
    * unmodified.
    */
   private int _highestChangeId = 0;

   /**
    * These four connection settings are read once from InstanceConfig in the constructor and
    * shared by every sub-task.
    */
   private final String _ldapHost;
   private final int _ldapPort;
   private final String _instanceGuid;
   private final String _appDN;

   /**
    * Set of health components.
    */
   private final Set<LdapHealthComponent> _ldapHealthComponents = new HashSet<>();

   /**
    * Manager for the local ldap instance, created lazily.
    */
   private LdapInstanceManager _instanceManager;

   /**
    * Timer for calling check.
    */
   private Timer _timer;

   /**
    * Components are chosen once here by platform, and the set is a HashSet, so the order in which
    * run() and reportHealth() visit them is not defined.
    */
   private LdapHealthMonitor() {
      final InstanceConfig instanceConfig = InstanceSingleton.getInstanceConfig();
      _appDN = instanceConfig.getApplicationDN();
      _ldapHost = instanceConfig.getLdapHost();
      _ldapPort = instanceConfig.getLdapPort();
      _instanceGuid = instanceConfig.getInstanceGuid();
      if (Util.getPlatformType() == Util.PlatformType.windows) {
         _ldapHealthComponents.add(new ReplicationMonitor());
         _ldapHealthComponents.add(new DomainTrustChangeMonitor());
      }
      _ldapHealthComponents.add(new LDAPDataBackupTask());
      _ldapHealthComponents.add(new LDAPDataPurgeConflictsTask());

      // A daemon timer thread, so a scheduled monitor does not by itself keep the JVM alive.
      _timer = new Timer(true);
   }

   /**
    * The initial delay of 0 runs the first check at once. Under fixed-rate scheduling, a run that
    * overruns its period causes the following runs to fire back to back to catch up. They never
    * overlap, because a Timer uses a single thread.
    */
   public void start() {
      if (_log.isInfoEnabled()) {
         _log.info("Scheduling LdapHealthMonitor to run every " + _timerInterval + "s.");
      }
      _timer.scheduleAtFixedRate(this, 0, _timerInterval * 1000);
   }

   /**
    * Cancelling the Timer lets a run already in progress finish, but that Timer can no longer
    * schedule anything, so calling start() after stop() throws IllegalStateException.
    */
   public void stop() {
      if (_timer != null) {
         _timer.cancel();
      }
   }

   /**
    * Takes effect only if called before start(), because the period is fixed when the task is
    * scheduled.
    */
   public void setTimerInterval(final int interval) {
      _timerInterval = interval;
   }

   /**
    * Creates the manager on first use. If creation fails, the error is logged and null is
    * returned, and because the field stays null the next call tries again. Every caller must
    * therefore handle null. The method is not synchronized; in the shown code it is reached only
    * from run() and the sub-tasks run() invokes, all on the timer thread.
    */
   private LdapInstanceManager getLdapInstanceManager() {
      if (_instanceManager == null) {
         try {
            _instanceManager = PlatformFactory.createLdapInstanceManager();
         } catch (final LdapInstanceManagerException lime) {
            if (_log.isErrorEnabled()) {
               _log.error("Failed to initialize LDAP instance manager: ", lime);
            }
         }
      }
      return _instanceManager;
   }


   /**
    * The order matters. The modified flag is computed before the components run so backup and
    * purge act on this tick's result, and the report is built after them so it reflects this
    * tick's statuses.
    */
   @Override
   public void run() {
      if (_log.isInfoEnabled()) {
         _log.info("Running LDAP health monitor");
      }

      // run the component tasks, then report the collected health
      try {
         _ldapStoreModified = hasLdapStoreBeenModified();
         // Each component's run() is called directly and synchronously on this thread, not
         // scheduled on a timer of its own. An exception escaping one of them skips the remaining
         // components and the report for this tick.
         for (final TimerTask timerTask : _ldapHealthComponents) {
            timerTask.run();
         }
         reportHealth();
      } catch (final Exception e) {
         if (_log.isErrorEnabled()) {
            _log.error("LDAP health monitor timer task error ", e);
         }
      }
   }

   /**
    * Answers true whenever it is unsure: when there is no manager, when the read throws or when
    * the value does not parse. That way backup and purge still run. It answers false only when the
    * identifier was read and is not greater than the highest one seen.
    */
   private boolean hasLdapStoreBeenModified() {
      try {
         final LdapInstanceManager instanceMgr = getLdapInstanceManager();
         if (instanceMgr == null) {
            if (_log.isErrorEnabled()) {
               _log.error("LDAP health monitor check modified timer task: Could not retrieve ldap instance");
            }
            return true;
         }

         // parseInt throws NumberFormatException on null, non-numeric or out-of-range text, and
         // the catch below turns that into true. A value lower than the stored highest counts as
         // unchanged and does not lower _highestChangeId.
         final int latestChangeId = Integer.parseInt(instanceMgr.getLatestChangeIdentifier(_ldapHost, _ldapPort));
         if (latestChangeId > _highestChangeId) {
            if (_log.isInfoEnabled()) {
               _log.info("Updating latest change id in ldap health monitor from: " + _highestChangeId + ", to: " + latestChangeId);
            }
            _highestChangeId = latestChangeId;
            return true;
         }
         if (_log.isInfoEnabled()) {
            _log.info("Latest change id in ldap health monitor has not changed from : " + _highestChangeId);
         }
      } catch (final Exception e) {
         if (_log.isErrorEnabled()) {
            _log.error("Attempt to determine if ldap store was modified failed ", e);
         }
         return true;
      }
      return false;
   }

   /**
    * Query the health of the LDAP store and compile a list of reasons, if any, that the ldap store is unhealthy.
    */
   public void reportHealth() {
      if (_log.isDebugEnabled()) {
         _log.debug("Retrieving health for LDAP store");
      }

      // A fresh report is built on every call, so statuses from earlier calls are not carried into
      // it; its status is changed here only to YELLOW.
      final HealthImpl _ldapHealth = new HealthImpl(_LDAP_HEALTH_COMPONENT);

      try {
         // Status is only ever raised to YELLOW, never RED. A single non-green subcomponent is
         // enough, so four subcomponents with one YELLOW give a YELLOW total.
         for (final LdapHealthComponent component : _ldapHealthComponents) {
            final Health subComponentHealth = component.getHealth();
            _ldapHealth.addSubcomponentHealth(subComponentHealth);
            // any non-green subcomponent makes the overall status yellow
            if (subComponentHealth.getStatus() != Status.GREEN) {
               _ldapHealth.setStatus(Health.Status.YELLOW);
            }
         }
      } catch (final Exception e) {
         // catching any exception thrown so health is not set to green
         _ldapHealth.setStatus(Health.Status.YELLOW);
         if (_log.isErrorEnabled()) {
            _log.error("LDAP health monitor getHealth() error ", e);
         }
      }

      // Any exception thrown by this lookup or by the cast is not caught here; when reportHealth()
      // is called from run(), it is logged by run()'s catch.
      final HealthImpl health = (HealthImpl)ServiceRegistry.getServiceInfo("visvc").getHealth();
      // add the above report as a subcomponent under vc's health
      health.addSubcomponentHealth(_ldapHealth);
   }

   /** Base class for each individual ldap health component task. */
   abstract class LdapHealthComponent extends TimerTask {

      /**
       * Each accessor is synchronized on its own, but a status and its message are set by separate
       * calls. A reader can therefore briefly see a new status next to the previous message. The
       * message is not cleared when the status returns to GREEN; getHealth implementations read it
       * only when the status is not GREEN.
       */
      private Status _status;
      private String _message;
      private String _messageId;
      private String _param;

      synchronized void setStatus(final Status status) {
         _status = status;
      }

      synchronized Status getStatus() {
         return _status;
      }

      synchronized String getMessage() {
         return _message;
      }

      synchronized String getMessageId() {
         return _messageId;
      }

      /**
       * Passing null as the parameter clears any parameter left from an earlier failure, so a
       * message without one is never reported with a stale value.
       */
      void setMessage(final String message, final String messageId) {
         setMessage(message, messageId, null);
      }

      /**
       * Message, id and parameter are replaced together under one lock, so they are always read as
       * a consistent triple.
       */
      synchronized void setMessage(final String message, final String messageId, final String param) {
         _message = message;
         _messageId = messageId;
         _param = param;
      }

      synchronized String getParam() {
         return _param;
      }

      public abstract Health getHealth();
   }

   /**
    * Reports YELLOW when the forced sync cannot run or throws. When linked mode is off, the
    * component stays GREEN without doing any work.
    */
   class ReplicationMonitor extends LdapHealthComponent {
      /*
       * Components that make up the ReplicationMonitor's health.
       */
      private final Health.Component _LDAP_REPLICATION_HEALTH_COMPONENT =
         new Health.Component() {

         @Override
         public String getId() {
            return "Ldap replication";
         }

         @Override
         public String getName() {
            return "Ldap replication health monitor";
         }
      };

      /**
       * Resetting to GREEN first means a failure from an earlier tick clears as soon as a later
       * tick completes without error.
       */
      @Override
      public void run() {
         if (_log.isInfoEnabled()) {
            _log.info("Running LDAP replication monitor");
         }
         try {
            setStatus(Status.GREEN);
            // replication is only checked in linked mode
            if (LdapUtil.isLinkedModeEnabled(_ldapHost, _ldapPort, _instanceGuid, _appDN)) {
               // do a forced sync of the ldap store
               final LdapInstanceManager instanceMgr = getLdapInstanceManager();
               if (instanceMgr == null) {
                  setStatus(Status.YELLOW);
                  final String message = "LDAP replication monitor timer task: Could not retrieve ldap instance";
                  setMessage(message, "com.vmware.vim.visvc.ldaphealthmonitor.noInstance");
                  if (_log.isErrorEnabled()) {
                     _log.error(message);
                  }
                  return;
               }

               // If this returns normally the status stays GREEN; if it throws, the catch below
               // records the exception's localized message as the single parameter.
               instanceMgr.forceSyncAll(_ldapPort, _ldapHost, _ldapPort, _appDN);

            } else {
               if (_log.isInfoEnabled()) {
                  _log.info("VC not in linked mode - replication not being monitored");
               }
               // not in linked mode so there's nothing to do here
            }
         } catch (final Exception e) {
            setStatus(Status.YELLOW);
            // The $@ marker in the message pairs with the one parameter that getHealth() adds
            // through addMessageParams.
            final String message = "Encountered an error when checking replication health: $@";
            setMessage(message, "com.vmware.vim.visvc.ldaphealthmonitor.replicationfailure",
                  e.getLocalizedMessage());
            if (_log.isErrorEnabled()) {
               _log.error("Encountered an error when checking replication health", e);
            }
         }
      }


      /**
       * Starting at GREEN makes getHealth() report green if it is called before the first run.
       */
      private ReplicationMonitor() {
         // set state to green initially
         setStatus(Status.GREEN);
      }

      /**
       * The status is read once into a local variable, so the status that is reported and the
       * check for attaching a message agree even if run() changes the state meanwhile.
       */
      @Override
      public Health getHealth() {
         final HealthImpl health = new HealthImpl(_LDAP_REPLICATION_HEALTH_COMPONENT);
         final Status status = getStatus();
         health.setStatus(status);
         if (status != Status.GREEN) {
            // something is wrong report the problem
            health.setMessage(getMessageId(), getMessage());
            final String param = getParam();
            if (param != null) {
               // could be more than param but for now just set the single passed in param
               health.addMessageParams(param);
            }
         }
         if (_log.isDebugEnabled()) {
            _log.debug("Retrieving health for LDAP replication: " + status);
         }
         return health;
      }

   }

   class DomainTrustChangeMonitor extends LdapHealthComponent {
      /*
       * Components that make up the DomainTrustChangeMonitor's health.
       */
      private final Health.Component _LDAP_DOMAINTRUST_HEALTH_COMPONENT =
         new Health.Component() {

         @Override
         public String getId() {
            return "Ldap domaintrust";
         }

         @Override
         public String getName() {
            return "Ldap domain trust change monitor";
         }
      };

      /**
       * Any other result counts as a trust problem. For a result of 5, the status becomes YELLOW
       * and "5" becomes the message parameter.
       */
      private static final int ERROR_SUCCESS = 0;

      @Override
      public void run() {
         if (_log.isInfoEnabled()) {
            _log.info("Running LDAP domain trust monitor");
         }
         try {
            setStatus(Status.GREEN);
            // use the verify domain trust call to determine health here
            final int result = PlatformFactory.getDCCheckResult();
            if (result != ERROR_SUCCESS) {
               // invalid trust exists - we need to report a health issue
               setStatus(Status.YELLOW);
               final String message = "Encountered an error when checking domain trust health : error code: $@";
               setMessage(message, "com.vmware.vim.visvc.ldaphealthmonitor.domaintrustfailure", String.valueOf(result));
               if (_log.isInfoEnabled()) {
                  _log.info(message + ", result: " + result);
               }
            }
         } catch (final Exception e) {
            setStatus(Status.YELLOW);
            final String message = "Encountered an error when checking domain trust health: $@";
            setMessage(message, "com.vmware.vim.visvc.ldaphealthmonitor.domaintrustcheckfailed"
                  , e.getLocalizedMessage());
            if (_log.isErrorEnabled()) {
               _log.error("Encountered an error when checking domain trust health", e);
            }
         }
      }

      private DomainTrustChangeMonitor() {
         // set state to green initially
         setStatus(Status.GREEN);
      }

      @Override
      public Health getHealth() {
         final HealthImpl health = new HealthImpl(_LDAP_DOMAINTRUST_HEALTH_COMPONENT);
         final Status status = getStatus();
         health.setStatus(status);
         if (status != Status.GREEN) {
            // something is wrong report the error
            health.setMessage(getMessageId(), getMessage());
            final String param = getParam();
            if (param != null) {
               // could be more than param but for now just set the single passed in param
               health.addMessageParams(param);
            }
         }
         if (_log.isDebugEnabled()) {
            _log.debug("Retrieving health for LDAP domain trust change: " + status);
         }
         return health;
      }
   }

   /**
    * Its run() only logs and resets the status to GREEN, and its getHealth() reports the status
    * alone, never attaching a message or parameter.
    */
   class DNSNameChangeMonitor extends LdapHealthComponent {
      /*
       * Components that make up the DNSNameChangeMonitor's health.
       */
      private final Health.Component _LDAP_DNS_NAME_CHANGE_HEALTH_COMPONENT =
         new Health.Component() {
         @Override
         public String getId() {
            return "Ldap DNS";
         }

         @Override
         public String getName() {
            return "Ldap DNS name change monitor";
         }
      };

      @Override
      public void run() {
         if (_log.isInfoEnabled()) {
            _log.info("Running DNS name change monitor");
         }
         setStatus(Status.GREEN);
      }

      private DNSNameChangeMonitor() {
         // set state to green initially
         setStatus(Status.GREEN);
      }

      @Override
      public Health getHealth() {
         final HealthImpl health = new HealthImpl(_LDAP_DNS_NAME_CHANGE_HEALTH_COMPONENT);
         final Status status = getStatus();
         health.setStatus(status);
         if (_log.isDebugEnabled()) {
            _log.debug("Retrieving health for LDAP DNS name change: " + status);
         }
         return health;
      }
   }

   class LDAPDataBackupTask extends LdapHealthComponent {
      /*
       * Components that make up the LDAPDataBackupTask's health.
       */
      private final Health.Component _LDAP_BACKUP_TASK_HEALTH_COMPONENT =
         new Health.Component() {
         @Override
         public String getId() {
            return "Ldap backup";
         }

         @Override
         public String getName() {
            return "Ldap backup task monitor";
         }
      };

      /**
       * GREEN is set before the flag is checked, so a tick that skips the backup reports GREEN
       * even if the previous backup failed.
       */
      @Override
      public void run() {
         if (_log.isInfoEnabled()) {
            _log.info("Running LDAP backup task");
         }
         setStatus(Status.GREEN);
         // make a backup here
         if (_ldapStoreModified) {
            doBackup();
         } else {
            if (_log.isInfoEnabled()) {
               _log.info("LDAP backup task - ldap store not modified since last check, nothing to do");
            }
         }
      }

      /**
       * Each backup uses a new JoinTool driven by the single argument "backup". There are three
       * failure cases: an initialization failure gives YELLOW with no parameter; a run status
       * other than SUCCEEDED gives YELLOW with the status name as parameter; an exception gives
       * YELLOW with its localized message as parameter.
       */
      private void doBackup() {
         try {
            final JoinTool jt = new JoinTool();
            final String[] args = {"backup",};
            // If initialization fails, run() is never called, and the return leaves the YELLOW
            // status in place for getHealth().
            if (jt.initializeState(args) == false) {
               setStatus(Status.YELLOW);
               final String message = "JoinTool initialization error.";
               setMessage(message, "com.vmware.vim.visvc.ldaphealthmonitor.jointoolinitfailure");
               if (_log.isErrorEnabled()) {
                  _log.error(message);
               }
               return;
            }
            final Operation.Status ret = jt.run();
            if (ret != Operation.Status.SUCCEEDED) {
               setStatus(Status.YELLOW);
               final String message = "LDAP data backup subcomponent error : JoinTool operation status: $@";
               setMessage(message, "com.vmware.vim.visvc.ldaphealthmonitor.backupfailure",
                     ret.toString() );
               if (_log.isInfoEnabled()) {
                  _log.info(message + ", operation.status: " + ret);
               }
            }
         } catch (final Exception e) {
            setStatus(Status.YELLOW);
            final String message = "LDAP data backup subcomponent error: $@";
            setMessage(message, "com.vmware.vim.visvc.ldaphealthmonitor.backupprocessfailed",
                  e.getLocalizedMessage());
            if (_log.isErrorEnabled()) {
               _log.error("LDAP data backup subcomponent error ", e);
            }
         }
      }

      private LDAPDataBackupTask() {
         // set state to green initially
         setStatus(Status.GREEN);
      }

      @Override
      public Health getHealth() {
         final HealthImpl health = new HealthImpl(_LDAP_BACKUP_TASK_HEALTH_COMPONENT);
         final Status status = getStatus();
         health.setStatus(status);
         if (status != Status.GREEN) {
            health.setMessage(getMessageId(), getMessage());
            final String param = getParam();
            if (param != null) {
               // could be more than param but for now just set the single passed in param
               health.addMessageParams(param);
            }
         }
         if (_log.isDebugEnabled()) {
            _log.debug("Retrieving health for LDAP backup task: " + status);
         }
         return health;
      }
   }

   class LDAPDataPurgeConflictsTask extends LdapHealthComponent {
      /*
       * Components that make up the LDAPDataPurgeConflictsTask's health.
       */
      private final Health.Component _LDAP_PURGE_CONFLICTS_TASK_HEALTH_COMPONENT =
         new Health.Component() {
         @Override
         public String getId() {
            return "Ldap conflicts purge";
         }

         @Override
         public String getName() {
            return "Ldap conflicts purge task monitor";
         }
      };

      /**
       * As with the backup task, the reset to GREEN happens before the flag check, so an
       * unmodified store reports GREEN for this tick.
       */
      @Override
      public void run() {
         if (_log.isInfoEnabled()) {
            _log.info("Running LDAP conflicts purge task");
         }
         setStatus(Status.GREEN);
         // purge conflict entries here
         if (_ldapStoreModified) {
            purgeConflicts();
         } else {
            if (_log.isInfoEnabled()) {
               _log.info("LDAP conflicts purge task - ldap store not modified since last check, nothing to do");
            }
         }
      }

      /**
       * Shares the outer lazily created manager with replication and change checks, so a creation
       * failure there is retried here on the next call.
       */
      private void purgeConflicts() {
         try {
            final LdapInstanceManager instanceMgr = getLdapInstanceManager();
            if (instanceMgr == null) {
               setStatus(Status.YELLOW);
               final String message = "LDAP conflicts purge error - could not retrieved ldap instance manager";
               setMessage(message, "com.vmware.vim.visvc.ldaphealthmonitor.purge.noInstance");
               if (_log.isErrorEnabled()) {
                  _log.error(message);
               }
               return;
            }

            // A normal return leaves the GREEN status set by run(); any exception becomes YELLOW
            // with its localized message as the parameter.
            instanceMgr.purgeConflictEntries(_ldapHost, _ldapPort, _appDN);
         } catch (final Exception e) {
            setStatus(Status.YELLOW);
            final String message = "LDAP conflicts purge error: $@";
            setMessage(message, "com.vmware.vim.visvc.ldaphealthmonitor.conflictspurgefailed",
                  e.getLocalizedMessage());
            if (_log.isErrorEnabled()) {
               _log.error("LDAP conflicts purge error", e);
            }
         }
      }

      private LDAPDataPurgeConflictsTask() {
         // set state to green initially
         setStatus(Status.GREEN);
      }

      /**
       * Builds the entry from one snapshot of the status, attaching the message id, message and
       * optional single parameter only when the status is not GREEN.
       */
      @Override
      public Health getHealth() {
         final HealthImpl health = new HealthImpl(_LDAP_PURGE_CONFLICTS_TASK_HEALTH_COMPONENT);
         final Status status = getStatus();
         health.setStatus(status);
         if (status != Status.GREEN) {
            health.setMessage(getMessageId(), getMessage());
            final String param = getParam();
            if (param != null) {
               // could be more than param but for now just set the single passed in param
               health.addMessageParams(param);
            }
         }
         if (_log.isDebugEnabled()) {
            _log.debug("Retrieving health for LDAP conflicts purge task: " + status);
         }
         return health;
      }

   }
}
