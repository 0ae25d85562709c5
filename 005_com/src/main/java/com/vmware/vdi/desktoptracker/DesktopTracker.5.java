package com.vmware.vdi.desktoptracker;
import com.vmware.vdi.commonutils.ProfilingLog;
import com.vmware.vdi.commonutils.TimeUtil;
import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.jms.ExceptionListener;
import javax.jms.Message;
import javax.naming.NameNotFoundException;
import javax.naming.NamingEnumeration;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.naming.ldap.Control;
import javax.naming.ldap.LdapContext;
import javax.naming.ldap.PagedResultsControl;
import net.calvero.workspace.windowsinfrastructure.tomcatservice.IReconfigureNotification;

/**
 *This class keeps track of pool/machine information, changes and state. 
 *
 */
public class DesktopTracker
   implements ExceptionListener, IReconfigureNotification, ISubscribe {

   private static final Logger log = Logger.getLogger(DesktopTracker.class);
   private static final Logger profiling = ProfilingLog.getLogger(DesktopTracker.class);
   // *********************** Member Variables ***************************

   public final LdapContextManager ldap =
         LdapContextManager.getInstance();
   
   private int ldapQueryPageSize = 2000;

   public static int MaxLDAPNotificationsOutstanding = 10000;
   public static long FullLDAPPollPeriod = 300000;
   public static long LDAPNagleTime = 1000;

   /**
    * List that holds LDAP strings from machines that have changed (i.e. added,
    * modified or deleted). With the possible exception of the fullLDAPUpdate
    * step, the LDAP reader thread will use these to pull the machines in and
    * act on the changed machines
    */
   protected BlockingQueue<LDAPNotification> ldapNotifications = 
         new LinkedBlockingQueue<DesktopTracker.LDAPNotification>(
               MaxLDAPNotificationsOutstanding);

   /**
    * Booolean that when set indicates that a Full LDAP update should be
    * performed as indicated it will end up being checked regardless of whether
    * or not something was placed in the LDAP notification queue.
    */
   protected boolean fullLDAPUpdate = false;

   /**
    * Source of the change numbers handed out for machines read from LDAP
    */
   private final UpdateChangeNumber updateChangeNumber =
         new UpdateChangeNumber();

   /**
    * Maps the machine name to the machine object. This allows us to search by
    * name.
    */
   private ConcurrentMap<String, MachineInformation> machineNameMap = 
         new ConcurrentHashMap<String, MachineInformation>();
   
   /**
    * Maps the pool name to the pool object. This allows us to search by name.
    */
   private ConcurrentMap<String, PoolInformation> poolNameMap = 
         new ConcurrentHashMap<String, PoolInformation>();
   
   // Map of AWS machines with HostNumber as the key for the mapping
   private ConcurrentMap<String, String> awsIpHostNumberToDNMap =
         new ConcurrentHashMap<String, String>();
   
   private boolean cancelled = false;
   private final Object initialisedGate = new Object();

   @SuppressWarnings("unused")
   private boolean configUpdate = false;

   /**
    * the setting of this is to medite its reading across all threads
    */
   private volatile boolean deskTopTrackerInitialised = false;

   private final Set<INotify> callbacks = new HashSet<INotify>();

   // ---------- Runnable Tasks ----------------------------------
   /**
    * Waits for changes to happen on the ldapNotification queue. If there is no
    * change or if the timer runs out (FullLDAPPollPeriod) then it will perform
    * a full Poll of LDAP
    *
    */
   private void runLdapReader() {
      try {
         // The queue's capacity was fixed when this object was built; a later value of
         // MaxLDAPNotificationsOutstanding does not resize it.
         loadNotificationConfig();
         StringBuilder sb = new StringBuilder();
         sb.append("LDAP notification configuration: ") //
               .append("MaxLDAPNotificationsOutstanding=")
               .append(MaxLDAPNotificationsOutstanding)
               .append(", LDAPNagleTime=")
               .append(LDAPNagleTime)
               .append("ms, FullLDAPPollPeriod=")
               .append(FullLDAPPollPeriod)
               .append("ms");
         log.info(sb.toString());
         sb = null;
         boolean isFirstRun = true;
         long nextFullPoll = 0;
         GlobalConfigData globalConfig = null;
         try {
            globalConfig = new GlobalConfigData();
         } catch (Exception e) {
            // Without global configuration the reader stops; the outer finally still logs the
            // termination.
            log.fatal("Cannot get global configuration data: " + e.getMessage());
            return;
         }

         while (!cancelled) {
            try {
               List<LDAPNotification> notifications =
                     new LinkedList<LDAPNotification>();
               if (!isFirstRun) {
                  long waitTime = nextFullPoll - System.currentTimeMillis();
                  if (waitTime < 0) {
                     waitTime = 0;
                  }
                  if (log.isTraceEnabled()) {
                     log.trace("Starting notification run: waitTime="
                           + waitTime);
                  }
                  try {
                     LDAPNotification n =
                           ldapNotifications.poll(waitTime,
                                 TimeUnit.MILLISECONDS);
                     if (null != n) {
                        if (log.isTraceEnabled()) {
                           log.trace("LDAP notification: " + n);
                        }
                        notifications.add(n);
                        // Batching: after the first notification arrives, wait LDAPNagleTime (1000
                        // ms by default) so a burst of changes is handled in one pass by the
                        // drainTo below instead of one LDAP round per change.
                        Thread.sleep(LDAPNagleTime);
                        ldapNotifications.drainTo(notifications);
                        if (log.isTraceEnabled()) {
                           log.trace("Draining notifications: "
                                 + notifications.size());
                        }
                     }
                  } catch (final InterruptedException ie) {
                     // Loops back so cancelled is checked again.
                     log.debug("Interrupted");
                     continue;
                  }
               }

               // if it's been a long time or there is nothing on the queue we
               // will perform a full update
               long now = System.currentTimeMillis();
               // A full poll runs on the first pass, when the wait timed out with nothing queued,
               // when the period has passed, or on request. With nothing queued, a passed deadline
               // gives waitTime 0 and the poll returns at once, so the full poll is not delayed.
               final boolean fullPoll =
                     isFirstRun || notifications.isEmpty() || (now > nextFullPoll)
                           || fullLDAPUpdate;
               // Cleared before the poll rather than after, so a request raised while the poll
               // runs is kept for the next pass.
               fullLDAPUpdate = false;
               LdapContext context = ldap.getLdapContext();
               try {
                  if (fullPoll) {
                     loadNotificationConfig();
                     // The period is measured from the start of this pass. With FullLDAPPollPeriod
                     // 300000 and a poll starting at t, the next is due at t + 300000 however long
                     // this one takes.
                     nextFullPoll = now + FullLDAPPollPeriod;
                     log.debug("Performing full poll.");
                     configUpdate = false;
                     try {
                        GlobalConfigData currentGlobalConfig =
                              new GlobalConfigData();
                        if (!currentGlobalConfig.isEqual(globalConfig) ||
                              isFirstRun) {
                           configUpdate = true;
                           globalConfig = currentGlobalConfig;
                        }
                     } catch (Exception e) {
                        log
                              .error("Cannot update global configuration data: "
                                    + e.getMessage());
                     }
                     try {
                        pollFullLDAP(context);
                     } catch(Exception e){
                        log.warn("Problem encountered during full LDAP poll: " + e.getMessage());
                        log.debug("Problem encountered during full LDAP poll", e);
                     }
                     configUpdate = false;
                     if(log.isDebugEnabled()) {
                        log.debug("Full poll completed, next one scheduled for: " + new Date(nextFullPoll));
                     }
                  }
                  else {
                     pollSpecificLDAP(context, notifications);
                  }
               } finally {
                  // Each pass gets a fresh context and closes it here, whether or not the poll
                  // threw.
                  Util.closeContext(context, false);
               }
               isFirstRun = false;
               // Set after every pass, including one whose full poll threw, because that exception
               // is caught above. Readers wait on initialisedGate for this flag, so a failed first
               // poll still releases them.
               deskTopTrackerInitialised = true;
               /*
                * rely on java memory model for MB As deskTopTrackerInitialised
                * is declared volatile. Read of it will see everything written
                * by synchronized code...which we must now do.
                */
               synchronized(initialisedGate) {
                  initialisedGate.notifyAll();
               }
            } catch (Throwable t) {
               if (cancelled) {
                  log.debug("Error in LDAP reader while cancelling: " + t, t);
                  return;
               }
               log.error("Unexpected error in LDAP reader: " + t);
               log.debug("Unexpected error in LDAP reader: " + t, t);
            }
         }
      }
      finally {
         log.info("LDAP reader is terminating");
      }
   }

   /**
    * polling function that does work on a case by case basis rather than a full
    * LDAP read
    *
    * @param context
    * @param notifications
    * @throws Exception
    */
   protected void pollSpecificLDAP(final DirContext context,
         final List<LDAPNotification> notifications)
            throws Exception {
      // Taken before any entry is read; machines for which isLocalNotInLDAP holds at this time are
      // not deleted.
      final Long searchTime = TimeUtil.getElapsedTimeMillis();

      final Set<String> addModifyPools = new HashSet<>();
      final Set<String> deletePools = new HashSet<>();
      final Set<String> addModifyServers = new HashSet<>();
      final Set<String> deleteServers = new HashSet<>();
      // Map from normalized pool DN to denormalized pool DN, will contain
      // entries for present pools
      final Map<String, String> dnToDenormalizedDNMap = new HashMap<>();
      // Later notifications for the same DN override earlier ones. An add followed by a delete
      // leaves only the delete; a delete followed by an add leaves only the add.
      for (LDAPNotification n : notifications) {
         if (LDAPNotification.ChangeCategory.ServerGroups == n.changeCategory) {
            // Recorded for every pool notification, deletes included, so updatePoolsFromLDAP can
            // find the denormalized DN of any pool it reads.
            dnToDenormalizedDNMap.put(n.Dn, n.denormalizedDN);
            if (LDAPNotification.ChangeType.AddModify == n.changeType) {
               addModifyPools.add(n.Dn);
               deletePools.remove(n.Dn);
            }
            else {
               deletePools.add(n.Dn);
               addModifyPools.remove(n.Dn);
            }
         }
         else {
            if (LDAPNotification.ChangeType.AddModify == n.changeType) {
               addModifyServers.add(n.Dn);
               deleteServers.remove(n.Dn);
            }
            else {
               deleteServers.add(n.Dn);
               addModifyServers.remove(n.Dn);
            }
         }
      }
      final int numberOfModifiedServers = addModifyServers.size();
      

      if (log.isDebugEnabled()) {
         StringBuilder sb = new StringBuilder();
         sb.append("Handling ").append(notifications.size())
               .append(" LDAP notifications. Categories: ")
               .append("AddModifyPool:").append(addModifyPools.size())
               .append(", addModifyServer:").append(numberOfModifiedServers)
               .append(", deletePools:").append(deletePools.size())
               .append(", deleteServers:").append(deleteServers.size());
         log.debug(sb.toString());
      }
      List<PoolInformation> inconsistentPools = new LinkedList<>();
      try {
         // Pools go first because a pool config change adds that pool's machines to the servers to
         // re-read.
         final Set<String> serversModifiedForPool = updatePoolsFromLDAP(
               context, addModifyPools, deletePools, inconsistentPools, dnToDenormalizedDNMap);
   
         if ((log.isDebugEnabled())
               && !serversModifiedForPool.isEmpty()) {
            log.debug("Handling an extra "
                  + (serversModifiedForPool.size() - numberOfModifiedServers)
                  + " server(s) due to pool modification(s).");
         }
         addModifyServers.addAll(serversModifiedForPool);
   
         // Must run before deleteMissingServers, since entries no longer found in LDAP are moved
         // into deleteServers here; the same holds for pools and deleteMissingPools.
         updateServersFromLDAP(context, addModifyServers, deleteServers);
         deleteMissingServers(deleteServers, searchTime);
         deleteMissingPools(deletePools);
      }
      finally {
         // Pools marked inconsistent, new ones included, are always set back, even when a step
         // above throws.
         for (PoolInformation p : inconsistentPools) {
            p.setConsistent(true);
         }
      }
   }  
   
   /**
    * @param context
    * @param modifiedPools
    *           set of DNs
    * @param missingPools
    *           set of DNs
    * @param dnToDenormalizedDNMap
    *           Map from normalized Pool DN to denormalized DN
    * @param inconsistentPools
    *           Pools that have been modified are flagged as inconsistent and
    *           added to the list
    * @return set of server DNs that are modified due to modifying pool configs
    * @throws Exception
    */
   protected Set<String> updatePoolsFromLDAP(final DirContext context,
         final Set<String> modifiedPools, final Set<String> missingPools,
         final List<PoolInformation> inconsistentPools,
         final Map<String, String> dnToDenormalizedDNMap)
            throws Exception {
      Set<String> outOfSyncServers = new HashSet<>();
      for (final String dn : modifiedPools) {
         try {
            String rdn = Util.dnToRdn(dn, context.getNameInNamespace());
            try {
               Attributes a = context.getAttributes(rdn);
               PoolInformation poolInformation = poolNameMap.get(dn);
               if (poolInformation != null) {
                  // There is a race where we're updating the properties of a
                  // pool but shouldn't be using that to pick a machine for use.
                  // So mark the pool's properties as inconsistent during the
                  // update.
                  poolInformation.setConsistent(false);
                  inconsistentPools.add(poolInformation);
               }
               PoolInformation updated = updatePoolFromLDAP(poolInformation, dn,
                     a, false, dnToDenormalizedDNMap.get(dn));
               // A newly created pool is added too, so all pools touched in this batch become
               // consistent together at the end.
               if (poolInformation == null) {
                  inconsistentPools.add(updated);
               }
               // A pool config change marks each of its machines and queues them to be read again.
               if (updated != null && updated.isPoolConfigChanged()) {
                  Set<MachineInformation> machines = updated.getMachines();
                  for (MachineInformation machine : machines) {
                     machine.poolConfigChanged();
                     outOfSyncServers.add(machine.getNormalizedItemDn());
                  }
               }
            } catch (final NameNotFoundException e) {
               // The pool isn't in LDAP anymore - simply delete it.
               if (log.isDebugEnabled()) {
                  log.debug("Pool no longer found, converting to a delete: "
                        + dn);
               }
               // A pool missing from LDAP is turned into a delete; missingPools is the caller's
               // delete set, not the set being iterated.
               missingPools.add(dn);
               continue;
            }
         } catch (final Exception e) {
            // Something happened while handling this so log it and continue to
            // handle all the others
            String msg = "Failed to update pool from LDAP: " + dn + ": " + e;
            log.warn(msg);
            if (log.isDebugEnabled()) {
               log.debug(msg, e);
            }
         }
      }
      return outOfSyncServers;
   }
   
   /**
    * Update servers based on LDAP state.
    * This routine may move some servers from modifiedServers to
    * missingServers. Therefore callers with a sorted set of servers
    * should keep in mind that modifiedServers is not guaranteed to
    * still be sorted when this has been run.
    * @param context
    * @param modifiedServers
    *           set of DNs
    * @param missingServers
    *           set of DNs
    * @throws Exception
    */
   protected void updateServersFromLDAP(final DirContext context,
         final Set<String> modifiedServers, final Set<String> missingServers)
               throws Exception {
      final List<String> skippedServers = new LinkedList<>();
      // One change number for the whole batch, taken before any entry is read. A machine whose
      // number is higher was changed locally after the batch began, so the LDAP data read here may
      // be older; such machines are skipped and queued again below.
      long readChangeNumber = getNextChangeNumber();
      for (final String dn : modifiedServers) {
         try {
            String rdn = Util.dnToRdn(dn, context.getNameInNamespace());
            try {
            // Taken just before this entry is read and passed on for the isLocalNotInLDAP check.
            Long searchTime = TimeUtil.getElapsedTimeMillis();
            Attributes machine = context.getAttributes(rdn);
               updateServerFromLDAP(dn, machine, readChangeNumber, searchTime,
                     skippedServers, false);
            } catch (final NameNotFoundException e) {
               // The machine isn't in LDAP anymore - simply delete it.
               if (log.isDebugEnabled()) {
                  log.debug("Machine no longer found, converting to a delete: "
                        + dn);
               }
               missingServers.add(dn);
               continue;
            }
         } catch (final Exception e) {
            // Something happened while handling this so log it and continue to
            // handle all the others
            String msg = "Failed to update machine from LDAP: "
                  + dn + ": " + e;
            log.warn(msg);
            if (log.isDebugEnabled()) {
               log.debug(msg, e);
            }
         }
      }
      // Skipped machines go back on the queue as AddModify notifications for a later pass. add()
      // throws IllegalStateException when the queue already holds MaxLDAPNotificationsOutstanding
      // entries; that ends this pass and is caught in the reader loop.
      for (final String dn : skippedServers) {
         ldapNotifications.add(new LDAPNotification(dn,
               LDAPNotification.ChangeType.AddModify,
               LDAPNotification.ChangeCategory.Servers));
      }
   }
   
   protected void deleteMissingServers(final Set<String> missingServers, final Long searchTime) {
      for (final String missingServerDn : missingServers) {
         MachineInformation mInfo = machineNameMap.get(missingServerDn);
         if (mInfo == null) {
            continue;
         }
         // A machine for which isLocalNotInLDAP holds at searchTime is kept, not deleted.
         if (mInfo.isLocalNotInLDAP(searchTime)) {
            if (log.isTraceEnabled()) {
               log.trace("The Machine/VM " + mInfo.getNormalizedItemDn() + " isn't in LDAP."
                     + " Skipping the onDeleted()");
            }
            continue;
         }
         if (log.isDebugEnabled()) {
            log.debug("Handling deleted server: " + missingServerDn);
         }
         mInfo.onDeleted();
      }

   }
   
   protected void deleteMissingPools(final Set<String> missingPools) {
      for (final String missingPoolDn : missingPools) {
         PoolInformation poolInfo = poolNameMap.get(missingPoolDn);
         if (poolInfo == null) {
            continue;
         }
         if (log.isDebugEnabled()) {
            log.debug("Pool no longer in LDAP, handling deletion: "
                  + missingPoolDn);
         }
         poolInfo.onDeleted();
      }
   }

   private void putMachine(String machineDn, MachineInformation machineinfo) {
      MachineInformation previousMachineinfo =
            machineNameMap.put(machineDn, machineinfo);
      if(log.isTraceEnabled() && null == previousMachineinfo) {
         log.trace("Added new MachineInformation for " + machineDn);
      }
   }

   private void putMachineinIpHostNumberMap(final String machineDN,
         final String ipHostNumber, final MachineInformation machineInfo) {
      PoolInformation poolInformation = machineInfo.getPoolInformation();
      if(poolInformation != null && poolInformation.isAwsProvisioned() && 
                                                    ipHostNumber != null){
         // Keys are lowercased, and entries are made only for AWS-provisioned pools with a host
         // number. A later machine with the same key replaces the earlier DN.
         awsIpHostNumberToDNMap.put(ipHostNumber.toLowerCase(), machineDN);
      }
   }

   private Set<INotify> copyCallbacks() {
      // Snapshot taken under the lock so callbacks run without holding it, and subscribing during
      // a notification cannot disturb the loop.
      synchronized (callbacks) {
         HashSet<INotify> result = new HashSet<INotify>(callbacks);
         return result;
      }
   }

   private Set<INotify> notifySyncStarted() {
      Set<INotify> localCallbacks = copyCallbacks();
      if (null != localCallbacks) {
         for (INotify callback : localCallbacks) {
            callback.syncStarted();
         }
      }
      if (log.isDebugEnabled()) {
         log.debug("Sync started");
      }
      // Returned so that syncDone goes to the same subscribers that got syncStarted, even if
      // subscriptions change during the poll.
      return localCallbacks;
   }
   
   private void notifySyncDone(Set<INotify> syncStartedSubscribers) {
      if (null != syncStartedSubscribers) {
         for (INotify callback : syncStartedSubscribers) {
            callback.syncDone();
         }
      }
      if (log.isDebugEnabled()) {
         log.debug("Sync done");
      }
   }

   private void notifyUpdateMachine(MachineInformation machineInformation) {
      Set<INotify> localCallbacks = copyCallbacks();
      if (null != localCallbacks) {
         for (INotify callback : localCallbacks) {
            callback.updateMachine(machineInformation);
         }
      }
      if (log.isTraceEnabled()) {
         log.trace("Update machine: " + machineInformation.getNormalizedItemDn());
      }
   }

   private void notifyDeleteMachine(MachineInformation machineInformation) {
      Set<INotify> localCallbacks = copyCallbacks();
      if (null != localCallbacks) {
         for (INotify callback : localCallbacks) {
            callback.deleteMachine(machineInformation);
         }
      }
      if (log.isDebugEnabled()) {
         log.debug("Delete machine: " + machineInformation.getNormalizedItemDn());
      }
   }

   private void putPool(String poolDn, PoolInformation poolinfo) {
      PoolInformation previousPoolinfo = poolNameMap.put(poolDn, poolinfo);
      if(log.isDebugEnabled() && null == previousPoolinfo) {
         log.debug("Added new PoolInformation for " + poolDn);
      }
   }

   private void notifyUpdatePool(PoolInformation poolInformation) {
      Set<INotify> localCallbacks = copyCallbacks();
      if (null != localCallbacks) {
         for (INotify callback : localCallbacks) {
            callback.updatePool(poolInformation);
         }
      }
      if (log.isDebugEnabled()) {
         log.debug("Update pool: "
               + poolInformation.getNormalizedItemDn());
      }
   }

   private void notifyDeletePool(PoolInformation poolInformation) {
      Set<INotify> localCallbacks = copyCallbacks();
      if (null != localCallbacks) {
         for (INotify callback : localCallbacks) {
            callback.deletePool(poolInformation);
         }
      }
      if (log.isDebugEnabled()) {
         log.debug("Delete pool: " + poolInformation.getNormalizedItemDn());
      }
   }
   
   /**
    * Called whenever we process a pool. This will be either the result of a
    * processing a full update or an incremental change.
    *
    * @param poolInformation
    * @param poolDn
    * @param attributes
    * @param isFullPoll
    * @param denormalizedPoolDN
    */
   protected PoolInformation updatePoolFromLDAP(
         PoolInformation poolInformation, final String poolDn,
         final Attributes attributes, final boolean isFullPoll, 
         final String denormalizedPoolDN)
               throws Exception {
      if (log.isDebugEnabled()) {
         if (!isFullPoll) {
            log.debug("Update pool from LDAP notification: " + poolDn);
         }
      }
      if (poolInformation == null) {
         // Registered in the map before its attributes are applied.
         poolInformation = new PoolInformation(this, poolDn, denormalizedPoolDN);
         putPool(poolDn, poolInformation);
      }
      poolInformation.applyLdapChanges(attributes);
      if (!isFullPoll) {
         // Full polls read all machines afterwards, so the rescan is only
         // needed for incremental updates.
         rescanLdapPoolObjectForNewMachines(poolInformation, poolDn);
      }
      notifyUpdatePool(poolInformation);
      return poolInformation;
   }

   /**
    * Called whenever we process a machine. This will be either the result of a
    * processing a full update or an incremental change.
    *
    * @param serverDn
    * @param entry
    * @param readChangeNumber
    * @param searchTime
    * @param skippedServers
    * @param isFullPoll
    * @throws Exception
    */
   protected void updateServerFromLDAP(final String serverDn,
         Attributes entry, long readChangeNumber, final Long searchTime,
         final List<String> skippedServers, final boolean isFullPoll)
               throws Exception {
      if (log.isDebugEnabled()) {
         /*
          * We don't do machine infos from full poll. This happens every
          * full poll period and creates a lot of log.
          */
         if (!isFullPoll) {
            log.debug("Update server from LDAP notification: " + serverDn);
         }
      }

      // The entry can vanish between containsKey and get; the null check then makes this call do
      // nothing.
      if (machineNameMap.containsKey(serverDn)) {
         MachineInformation theMachine = machineNameMap.get(serverDn);
         if (theMachine != null) {
            /*
             * synchronize on the machine info so that no one else can modify
             * the machine while we're trying to do this.
             */
            synchronized (theMachine) {
               /*
                * synchronized on updateChangeNumber to force a consistent view
                * of the change number and also ensure the check and update are
                * atomic
                */
               synchronized (updateChangeNumber) {
                  // Strictly greater: an equal number still takes the LDAP data. Lock order here
                  // is the machine first, then updateChangeNumber.
                  if (theMachine.getChangeNumber() > readChangeNumber) {
                     log.debug("Skip updating from LDAP as "
                           + "local machineInfo has been updated more recently. Will retry.");
                     // skippedServers is null during a full poll, so a machine skipped there is
                     // only re-read on a later notification or poll.
                     if (null != skippedServers) {
                        skippedServers.add(serverDn);
                     }
                  } else if (theMachine.isLocalNotInLDAP(searchTime)) {
                     if (log.isDebugEnabled()) {
                        log.debug("The Machine/VM " + theMachine.getNormalizedItemDn()
                              + " isn't in LDAP. Skipping the onLdapUpdate(). Will retry.");
                     }
                     if (null != skippedServers) {
                        skippedServers.add(serverDn);
                     }
                  } else {
                     theMachine.onLdapUpdate(entry);
                     putMachineinIpHostNumberMap(theMachine.getNormalizedItemDn(),
                           theMachine.getIpHostNumber(), theMachine);
                     notifyUpdateMachine(theMachine);
                  }
               }
            }
         }
      } else {
         MachineInformation theMachine;
         // Entries with the pae-VM object class become VmInformation; all others become
         // UnManagedMachineInformation.
         if (Util.hasObjectClass(entry, "pae-VM")) {
            theMachine = new VmInformation(this, serverDn);
         }
         else {
            theMachine = new UnManagedMachineInformation(this, serverDn);
         }
         // A new machine enters the maps and reaches subscribers only when onLdapUpdate accepts
         // the entry.
         if (theMachine.onLdapUpdate(entry)) {
            // put the machine information into DN<->MI map
            if (log.isDebugEnabled()) {
               String className = theMachine.getClass().getSimpleName();
               log.debug("Added new " + className + " for " + serverDn);
            }
            putMachine(theMachine.getNormalizedItemDn(), theMachine);
            // put the machine information into ip-host-number<->MI map
            // we need the ip-host-number while processing active AWS sessions.
            putMachineinIpHostNumberMap(theMachine.getNormalizedItemDn(),
                  theMachine.getIpHostNumber(), theMachine);
            notifyUpdateMachine(theMachine);
         }
         else {
            if (log.isDebugEnabled()) {
               String className = theMachine.getClass().getSimpleName();
               log.debug("Not adding new " + className + " for " + serverDn);
            }
         }
      }
   }

   /**
    * Perform a full poll of LDAP, extracting all of the Pools and Machines from
    * LDAP, this will require the use of some specific search controls since it
    * can exceed the limits in size for LDAP queries
    *
    * @param context
    * @throws Exception
    */
   protected void pollFullLDAP(LdapContext context) throws Exception {
      Set<INotify> syncStartedSubscribers = notifySyncStarted();
      // Pools are marked inconsistent for the whole full poll and set back at the end.
      for (PoolInformation pi : poolNameMap.values()) {
         pi.setConsistent(false);
      }
      Set<String> currentPoolDns = new HashSet<String>();
      Set<String> currentServerDns = new HashSet<String>();
      /*
       * Take note of which pools and servers are known locally. Those found
       * in LDAP are removed below; afterwards, the sets will contain the
       * deleted ones.
       */
      currentPoolDns.addAll(poolNameMap.keySet());
      currentServerDns.addAll(machineNameMap.keySet());

      String searchString = "(objectClass=pae-ServerPool)";
      String machineSearchString = "(objectClass=pae-PM)";
      SearchControls controls = new SearchControls();
      // A null attribute list returns all attributes; one-level scope returns only direct children
      // of the base.
      controls.setReturningAttributes(null);
      controls.setSearchScope(SearchControls.ONELEVEL_SCOPE);
      ProfilingLog.Message prof =
            ProfilingLog.beginMessage("LDAPSearch", searchString,
                  "ou=Server Groups");
      NamingEnumeration<SearchResult> poolQuery =
            context.search("ou=Server Groups", searchString, controls);
      prof.finishAndLog(profiling);
      int poolCount = 0;
      // With no pools found, only pae-PM entries are read. Known VM DNs then stay in
      // currentServerDns and are passed to deleteMissingServers.
      if ((poolQuery != null) && poolQuery.hasMoreElements()) {
         // With pools present, VMs are read as well as physical machines
         machineSearchString = "(|(objectClass=pae-VM)(objectClass=pae-PM))";
         while (poolQuery.hasMoreElements()) {
            poolCount++;
            SearchResult searchResult = poolQuery.next();
            String denormalizedPoolDN = searchResult.getNameInNamespace();
            String poolDn = Util.normaliseDN(denormalizedPoolDN);
            if (!currentPoolDns.remove(poolDn)) {
               log.debug("Pool " + poolDn + " not in maps");
            }

            PoolInformation poolInfo = poolNameMap.get(poolDn);
            updatePoolFromLDAP(poolInfo, poolDn, searchResult.getAttributes(), true,
                  denormalizedPoolDN);
         }
      }

      log.debug("Full poll pool count: " + poolCount);
      // Taken before the machine pages are read, so machines changed locally during the read are
      // not overwritten with older data.
      long readChangeNumber = getNextChangeNumber();
      controls = new SearchControls();
      controls.setReturningAttributes(null);
      controls.setSearchScope(SearchControls.ONELEVEL_SCOPE);
      // One timestamp for all pages; it is also passed to deleteMissingServers.
      Long searchTime = TimeUtil.getElapsedTimeMillis();
      // Critical control with pages of ldapQueryPageSize (2000) entries; it is set only after the
      // pool search, so that search is not paged.
      PagedResultsControl pagedControl =
            new PagedResultsControl(ldapQueryPageSize, true);
      context.setRequestControls(new Control[] { pagedControl });
      byte[] cookie = null;
      int machineCount = 0;
      do {
         prof =
               ProfilingLog.beginMessage("LDAPSearch", machineSearchString,
                     "ou=Servers");
         NamingEnumeration<SearchResult> serverQuery =
               context.search("ou=Servers", machineSearchString,
                     controls);
         prof.finishAndLog(profiling);
         // Note that we save the change number that
         // we look for from the beginning of the loop below
         while ((serverQuery != null) && serverQuery.hasMoreElements()) {
            machineCount++;
            // Kept for the error message when next() fails before the DN is known.
            String serverDn = "unknown";
            try {
               SearchResult searchResult = serverQuery.next();
               Attributes entry = searchResult.getAttributes();
               // Since entry doesn't contain dn info, explicitly fetch
               // out of the search result as a separate attr
               serverDn = Util.normaliseDN(searchResult.getNameInNamespace());
               if (!currentServerDns.remove(serverDn)) {
                  log.debug("Server " + serverDn + " not in maps");
               }
               updateServerFromLDAP(serverDn, entry, readChangeNumber, searchTime, null, true);
            } catch (final Exception e) {
               String msg =
                     String.format(
                           "Unexpected error while updating machine entry for %s: %s",
                           serverDn, e.getMessage());
               // Unlike the incremental path, one failing machine ends the whole full poll.
               // Missing entries are then not deleted, pools stay inconsistent, and syncDone is
               // not sent.
               throw new Exception(msg, e);
            }
         }

         // Get back the cookie for next set of paged results
         cookie = extractPaginationCookie(context.getResponseControls());
         context
               .setRequestControls(new Control[] { new PagedResultsControl(
                     ldapQueryPageSize, cookie, true) });
      } while (cookie != null);
      log.debug("Full poll machine count: " + machineCount);
      deleteMissingServers(currentServerDns, searchTime);
      deleteMissingPools(currentPoolDns);
      // Only reached when every step above completed without throwing.
      for (PoolInformation pi : poolNameMap.values()) {
         pi.setConsistent(true);
      }
      notifySyncDone(syncStartedSubscribers);
   }

}
