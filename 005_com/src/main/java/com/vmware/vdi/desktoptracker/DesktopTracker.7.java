package com.vmware.vdi.desktoptracker;

import com.vmware.vdi.adamwrapper.adam.AdamSessionCountersManager;
import com.vmware.vdi.adamwrapper.exceptions.ADAMServerException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.ldap.VDIContextFactory;
import com.vmware.vdi.adamwrapper.objects.SessionCounters;
import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.loadbalancing.ILoadBalancingPolicy;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.sessionclientapi.FarmImp;
import com.vmware.vdi.sessionclientapi.SessionType;
import com.vmware.vdi.timingprofiler.TimingProfiler;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.stream.Collectors;

import javax.jms.ExceptionListener;
import javax.jms.JMSException;
import javax.jms.Topic;
import javax.jms.TopicConnection;
import javax.jms.TopicSession;
import javax.jms.TopicSubscriber;

import net.calvero.modules.jms.JMSCluster;
import net.calvero.modules.jms.TopicConfig;
import net.calvero.workspace.windowsinfrastructure.tomcatservice.IReconfigureNotification;
import net.calvero.workspace.windowsinfrastructure.tomcatservice.TomcatWorkItem;

///  
/// The purpose of this class is to manage desktop information. This includes ensuring that desktop information 
/// extracted from the LDAP server and the desktop events are correctly merged in a way that ensures consistency. 
//
public class DesktopTracker implements ExceptionListener, IReconfigureNotification, ISubscribe   {

   private static final Logger log = Logger.getLogger(DesktopTracker.class);

   public final LdapContextManager ldap = LdapContextManager.getInstance();

   protected Set<Driver> drivers = new HashSet<Driver>();
   protected ReentrantReadWriteLock driversLock = new ReentrantReadWriteLock();
   
   /**
    * Machines keyed by their normalised DN. The map is thread-safe and may be
    * queried without locks.
    */
   private ConcurrentMap<String, MachineInformation> machineNameMap = new ConcurrentHashMap<String, MachineInformation>();

   private ConcurrentMap<String, PoolInformation> poolNameMap = new ConcurrentHashMap<String, PoolInformation>();
   
   private ConcurrentMap<String, String> awsIpHostNumberToDNMap = new ConcurrentHashMap<String, String> ();

   TopicSession  topicSession;
   TopicSubscriber  topicSubscriber;
   TopicConnection topicConnection;
   TopicConfig topicCfg;
   Topic topic;

   private boolean cancelled = false;
   private Thread jmsReader;
   private boolean configUpdate = false;
   private SessionCounters sessionCounters = new SessionCounters();

   /**
    * Helper method for getCurrentSessionIDsByFilter to check if the user is authorized to access the desktop in pool
    * 
    * @param accessFolderDNs - root should have access to everything, sub-folder to the specific pool.
    * @param folderDN - folder DN of the pool to check
    * @return true if account has access to the pool
    */
   private boolean matchesFolderDN(final Set<String> accessFolderDNs, final String folderDN) {
      
      // Check for root access
      boolean permitRoot = accessFolderDNs.stream().
            anyMatch(P -> P.equalsIgnoreCase("OU=Groups,DC=vdi,DC=vmware,DC=int"));
      
      // Root access is checked before the null test, so a root holder matches even a pool with no
      // folder DN. Matching is case-insensitive. An empty access set never matches.
      if(permitRoot) {
         return true;
      }
      
      if(folderDN == null) {
         return false;
      }
      
      return accessFolderDNs.stream().anyMatch(P -> P.equalsIgnoreCase(folderDN));
   }
   public Map<String, List<String>> getCurrentSessionIDsByFilter(Collection<String> sidMap, Set<String> folderDNParam, SessionType sessionType) {

      final Map<String, List<String>> sessionIdsBySIDMap = new LinkedHashMap<String, List<String>>();
      for(MachineInformation mi : getAllMachines()) {
         final MachineState ms = mi.getCurrentState();
         final String folderDNAdam = mi.getPoolFolderDN();
         // Machines whose state has not been established yet are skipped. The result map keeps
         // insertion order.
         if(ms != null && this.matchesFolderDN(folderDNParam, folderDNAdam)) {
             ms.populateSessionIDInfoBySID(sidMap, sessionIdsBySIDMap, sessionType);
         }
      }

      return sessionIdsBySIDMap;
   }

   public SessionCounters getSessionCounters() {
      SessionCounters counters;
      // The copy is taken under the lock, so callers get a consistent snapshot that later updates
      // do not change.
      synchronized (sessionCounters) {
         counters = new SessionCounters(sessionCounters);
      }
      return counters;
   }

   public Collection<MachineInformation> getAllMachines() {
      // This is a live view of the concurrent map. Iteration reflects concurrent changes and does
      // not throw.
      return machineNameMap.values();
   }

   public void resetSessionCounters() {
      // create a new session counter object
      SessionCounters localSessionCounters = new SessionCounters();
      // Only the in-memory reset and the copy of high water marks happen under the lock. The ADAM
      // write runs outside it, so counter updates are not held up by LDAP.
      synchronized (sessionCounters) {
         sessionCounters.reset();

         // copy the high water marks
         localSessionCounters.copyHighWaterMarks(sessionCounters);
      }

      // save high water marks to ADAM
      writeAdamSessionCounters(localSessionCounters);
   }

   public DailySessionCount resetDailySessionCounter() {
      // create a new session counter object
      SessionCounters localSessionCounters = new SessionCounters();
      DailySessionCount count = new DailySessionCount();
      // The four daily peaks are read and reset inside one lock. No update can land between the
      // read and the reset and be lost.
      synchronized (sessionCounters) {
         // saved the value before resetting
         count.desktops = sessionCounters.getNumDesktopSessionsHighDaily();
         count.applications = sessionCounters.getNumApplicationSessionsHighDaily();
         count.ccu = sessionCounters.getNumCCUCountHighDaily();
         count.nu = sessionCounters.getNumNUCountHighDaily();

         // reset the value
         sessionCounters.resetDailyHighWaterMark();

         // copy the high water marks
         localSessionCounters.copyHighWaterMarks(sessionCounters);
      }

      // save high water marks to ADAM
      writeAdamSessionCounters(localSessionCounters);

      return count;
   }

   /**
    * A field still at -1 was never filled in. resetDailySessionCounter always sets all four.
    */
   public static class DailySessionCount {
      public int desktops = -1;
      public int applications = -1;
      public int ccu = -1;
      public int nu = -1;
   }

   private void readAdamSessionCounters(SessionCounters counters) {
      final AdamSessionCountersManager countersMgr = AdamSessionCountersManager.getInstance();
      if (countersMgr == null) {
         log.debug("Failed to get an instance of AdamSessionCountersManager.");
         return;
      }

      VDIContext defaultCtx = null;
      try{
          defaultCtx = VDIContextFactory.defaultVDIContext();

         final SessionCounters localCounters = countersMgr.getById(defaultCtx, "Counters");
         if (localCounters == null) {
            log.debug("Failed to by counters by id: Counters");
            return;
         }

         // Only high water marks are taken from ADAM. On any failure the target counters are left
         // unchanged.
         counters.copyHighWaterMarks(localCounters);
      } catch (ADAMServerException ex) {
         log.debug("While reading the counter", ex);
         return;
      } finally {
          // The context is released on every path, including the early return when no counters are
          // found.
          VDIContext.release(defaultCtx);
          defaultCtx = null;
      }
   }

   /*
    * Adds a collaboration session and its connected sessions (the owner plus
    * each connected collaborator) to the given counters.
    */
   private void updateCollaborationCounters(SessionInformation session, SessionCounters sessionCounters) {
      // Only sessions with a shadow session ID count. For example, an owner with 2 connected
      // collaborators adds 1 collaboration session and 3 connected sessions.
      if (session.getShadowSessionId() != null) {
         sessionCounters.increaseCollabSessionsBy(1);
         sessionCounters.increaseCollabConnectedSessionsBy(1);
         int shadowSessionConnectedCount = session.getShadowSessionConnectedCount();

         if (shadowSessionConnectedCount > 0) {
            sessionCounters.increaseCollabConnectedSessionsBy(shadowSessionConnectedCount);
         }
      }
   }

   private void writeAdamSessionCounters(SessionCounters counters)  {
       final AdamSessionCountersManager countersMgr = AdamSessionCountersManager.getInstance();
       if (countersMgr == null) {
           log.debug("AdamCountersConfigManager singleton has not been initialised.");
           return;
       }

       VDIContext defaultCtx = null;
       try {
           defaultCtx = VDIContextFactory.defaultVDIContext();
           countersMgr.update(defaultCtx, counters);
       }
       catch (ADAMServerException ignored) {
          // Write failures are only logged at debug level. The counters then exist in memory only
          // until the next successful write.
          log.debug("While performing counter update", ignored);
       }
       finally {
           VDIContext.release(defaultCtx);
           defaultCtx = null;
       }
   }

   /**
    * On construction, the instance registers itself with TomcatWorkItem to receive reconfigure
    * notifications.
    */
   protected DesktopTracker() {
      super();
      log.debug("DesktopTracker constructed");
      TomcatWorkItem.AddClient(this, 999);
   }

   public VmInformation getVmInfoByNormalisedDn(String normalisedVmDn) {
      
      waitTillReady(); // Ensures all required structures are fully up.   
      
      // Ok, now we can safety search
      MachineInformation machineInfo = getMachineInfoByNormalisedDn(normalisedVmDn);
      if (machineInfo == null) {
         return null;
      }
      PoolInformation poolInfo = machineInfo.getPoolInformation();
      // The machine is found first, and its pool then supplies the VM record for the same DN.
      return poolInfo.getVmByNormalisedDn(normalisedVmDn);
   }

   public VmInformation getVmInfoByDn(String vmDn) {
      if (vmDn == null) {
         return null;
      }
      return getVmInfoByNormalisedDn(Util.normaliseDN(vmDn));
   }

   public VmInformation getVmInfoByCn(String vmCn) {
      if (vmCn == null) {
         return null;
      }
      // The CN is treated as a GUID under ou=servers and turned into a server DN before lookup.
      return getVmInfoByDn(Util.normaliseDN(getDnFromGUID(vmCn)));
   }

   public MachineInformation getMachineInfoByNormalisedDn(String normalisedDn) {
      if (normalisedDn == null) {
         return null;
      }
      return machineNameMap.get(normalisedDn);
   }

   public MachineInformation getMachineInfoByDn(String dn) {
      if (dn == null) {
         return null;
      }
      return getMachineInfoByNormalisedDn(Util.normaliseDN(dn));
   }

   public MachineInformation getMachineInfoByCn(String cn) {
      if (cn == null) {
         return null;
      }
      // Unlike getVmInfoByCn, this does not wait for the tracker to be ready.
      return machineNameMap.get(Util.normaliseDN(getDnFromGUID(cn)));
   }

   @Override
   public boolean isGlobalConfigChanged() {
      return configUpdate;
   }
   
   protected void removeMachineInfo(MachineInformation machineInfo) {
      if (machineInfo == null) {
         return;
      }
      // Listeners are notified only if this call actually removed the entry. Removing the same
      // machine twice gives a single delete notification.
      MachineInformation deletedMachineInfo = machineNameMap.remove(machineInfo.getNormalizedItemDn());
      if (deletedMachineInfo != null) {
         notifyDeleteMachine(deletedMachineInfo);
      }
   }

   protected void removeMachineFromIpHostNumberMap(MachineInformation machineInfo, String ipHostNumber) {
      if(machineInfo == null || ipHostNumber == null) {
        return;
      }
      PoolInformation poolInformation = machineInfo.getPoolInformation();
      // Only machines in AWS-provisioned pools are entered in this map, so other pools need no
      // removal.
      if(poolInformation != null && poolInformation.isAwsProvisioned()) {
        awsIpHostNumberToDNMap.remove(ipHostNumber);
      }
   }

   // Returns the smallest version number found in the database among
   // all the brokers in the system.
   public int getMinBrokerVersionNumber() {
         VDIContext defaultCtx = null;
         try{
             defaultCtx = VDIContextFactory.defaultVDIContext();
             return Utility.getMinVersionNumberByType(defaultCtx, 0);
         } catch (ADAMServerException ex) {
             log.debug("Error getting minimum broker version: " + ex.getMessage());
         } catch(Exception e) {
            log.debug("Error getting minimum broker version: " + e.getMessage());
         } finally {
             if (defaultCtx != null) {
                 VDIContext.release(defaultCtx);
             }
         }
         // -1 is returned on any failure, so callers must treat it as an unknown version.
         return -1;
   }

   public List<PoolInformation> getPoolInformationsByObjectGuid(Set<String> objectGuids) {
      // Matching here is exact and case-sensitive on the GUID set. The single-GUID lookup below
      // ignores case.
      return getAllPools().stream()
      .filter(p -> p.getDesktopPoolObjectGUID() != null)
      .filter(p -> objectGuids.contains(p.getDesktopPoolObjectGUID()))
      .collect(Collectors.toList());

   }

   public Optional<PoolInformation> getPoolInformationByObjectGuid(String objectGuid) {
      // The pools come from a HashSet copy, so which match findFirst returns is unspecified when
      // several pools share a GUID.
      return getAllPools().stream()
      .filter(p -> p.getDesktopPoolObjectGUID() != null)
      .filter(p -> p.getDesktopPoolObjectGUID().equalsIgnoreCase(objectGuid))
      .findFirst();
   }

   public PoolInformation getPoolInformation(String poolDn) {
      
      // poolNameMap is keyed by normalised DN, so raw DNs must be normalised before lookup.
      return getPoolByNormalisedDn(Util.normaliseDN(poolDn));
   }

   public PoolInformation getPoolInformationByCn(String poolCn) {
      return getPoolInformation(VDIContext.getPoolDN(poolCn));
   }
   
   protected PoolInformation getPoolByNormalisedDn(String poolDn) {
      
      if (poolDn == null) {
         log.trace("getPoolByNormalisedDn: null poolDn");
         return null;
      }
      PoolInformation poolInfo = poolNameMap.get(poolDn);
      // The full key set is logged only when debug is on, since building it costs a copy of every
      // pool name.
      if ((poolInfo == null) && log.isDebugEnabled()) {
         Set<String> poolNames = poolNameMap.keySet();
         log.debug("Pool not found. poolNameMap:" + poolNames.toString());
      }
      return poolInfo;
   }

   public Set<PoolInformation> getPoolsForDriver (Driver driver) {
      HashSet<PoolInformation> returnSet = new HashSet<PoolInformation>();
      for (PoolInformation poolInfo : poolNameMap.values()) {
         if (poolInfo.isManagedBy(driver)) {
            returnSet.add(poolInfo);
         }
      }
      return returnSet;
   }

   public Set<PoolInformation> getAllManagedPools () {
      HashSet<PoolInformation> returnPoolSet = new HashSet<PoolInformation>();
      HashSet<PoolInformation> completePoolSet = new HashSet<PoolInformation>(poolNameMap.values());
      driversLock.readLock().lock();
      try {
         for (Driver driver : drivers) {
            // Each pool is removed from completePoolSet once a driver claims it. Later drivers
            // skip it, and a pool managed by several drivers is returned once. The read lock keeps
            // the drivers set from changing during the loop.
            Iterator<PoolInformation> poolIterator = completePoolSet.iterator();
            while (poolIterator.hasNext()) {
               PoolInformation poolInfo = poolIterator.next();
               if (poolInfo.isManagedBy(driver)) {
                  returnPoolSet.add(poolInfo);
                  poolIterator.remove();
               }
            }
         }
      } finally {
         driversLock.readLock().unlock();
      }
      return returnPoolSet;
   }

   public Set<PoolInformation> getAllPools() {
      // This is a copy, so callers may iterate or modify it while pools are added or removed.
      return new HashSet<PoolInformation>(poolNameMap.values());
   }

   public TrackerState getTrackerStateForPoolAndUser(String poolDn, String userSid,
                                                     boolean	powerOn)  {
      return getTrackerStateForPoolAndUser(poolDn, userSid, powerOn, null, true, null);
   }

   public TrackerState getTrackerStateForPoolAndUser(String poolDn, String userSid,
                                                     boolean	powerOn, TimingProfiler timings,
                                                     boolean includeUnassignedIfPersistent,
                                                     ILoadBalancingPolicy loadBalancingPolicy)  {
      PoolInformation poolInfo = this.getPoolInformation(poolDn);
      Map<String,MachineState> machineStates = null;
      if (poolInfo != null) {
         machineStates = getMachineStatesForPoolAndUser(poolInfo, userSid, powerOn,
                                                   timings, includeUnassignedIfPersistent,
                                                   loadBalancingPolicy);
      }
      // An unknown pool yields a TrackerState built from a null map.
      return new TrackerState(machineStates);
   }

   /**
    * This returns a filtered set of the machine states for this pool.
    */
   private Map<String,MachineState> getMachineStatesForPoolAndUser(PoolInformation poolInfo, String userSid,
                                                                   boolean powerOn,
                                                                   TimingProfiler timings,
                                                                   boolean includeUnassignedIfPersistent,
                                                                   ILoadBalancingPolicy loadBalancingPolicy) {
      Map<String,MachineState> returnMap = new HashMap<String,MachineState>();
      boolean multiSessionPool = poolInfo.getPoolType().areMultipleSessionsSupported();
      // Set to provide Overloaded reporting for single session pools.
      boolean overloadedMachineAdded = false;
      Set<MachineInformation> machines = poolInfo.getMachinesForUser(userSid, powerOn, false, timings, includeUnassignedIfPersistent, loadBalancingPolicy);
      int numberOfNonMatchingDesktops = 0;
      for (MachineInformation machineInfo : machines) {
         String machineDn = machineInfo.getNormalizedItemDn();
         // Machines without an established state are left out of the result entirely.
         if (machineInfo.getCurrentState() == null) {
            log.debug("MachineState not yet established for: " + machineDn);
            continue;
         }

         // Machines on a blocked agent version are filtered out only for non-persistent pools.
         if (!poolInfo.getPoolType().isPersistent() && machineInfo.isBlockedAgentVersion(poolInfo.isLinuxOnly())) { // skip any desktops in blocked state
            continue;
         }
         MachineState currentState = machineInfo.getCurrentState();
         Collection<SessionInformation> sessions = currentState.getSessions();
         Map<String,SessionInformation> foundSessions = new HashMap<String, SessionInformation>();
         if (sessions != null) {
            for (SessionInformation session : sessions) {
               log.trace("Checking session: {}", new Object[]{session}); 
               String brokerUserSid = session.getBrokerUserSID();
               String sessionUserSid = session.getUserSID();

               // Sessions are keyed by the static session GUID, falling back to the session GUID.
               // Two matching sessions with the same key collapse into one entry, and the later
               // one wins.
               String sessionKey = session.getStaticSessionGuid();
               if (sessionKey == null) {
                  sessionKey = session.getSessionGuid();
               }
               if (userSid.equalsIgnoreCase(brokerUserSid) ||
                   userSid.equalsIgnoreCase(sessionUserSid)) {
                  log.trace("For user: {} matched the session: {}", new Object[]{userSid, session}); 
                  foundSessions.put(sessionKey, session);
               }
            }

            // In a single-session pool, a machine whose sessions all belong to other users is kept
            // only the first time. That gives the caller one overloaded machine to report, with an
            // empty session map. Any later machine like it is skipped, and each one is still
            // counted in numberOfNonMatchingDesktops.
            if (!multiSessionPool && (foundSessions.isEmpty() && !sessions.isEmpty())) {
               numberOfNonMatchingDesktops++;
               if (overloadedMachineAdded) {
                  if (log.isTraceEnabled()) {
                     log.trace("Single session machine - found non-matching session, ignoring: " + machineDn);
                     }
                  continue;
               } else {
                  if (log.isDebugEnabled()) {
                     log.debug("Single session machine - found non-matching session, adding for correct overloaded reporting: " + machineDn);
                  }
                  overloadedMachineAdded = true;
               }
            }
         }
         MachineState stateForUser = new MachineState(currentState, foundSessions);
         returnMap.put(machineDn, stateForUser);
      }
      if(log.isDebugEnabled()) {
          if(1 <= numberOfNonMatchingDesktops) {
              log.debug("{getMachineStatesForPoolAndUser}  Found "
                      + numberOfNonMatchingDesktops + " non-matching sessions");
          }
          else {
              log.debug("{getMachineStatesForPoolAndUser}  Found no non-matching sessions.");
          }
      }
      return returnMap;
   }


   public Set<String> getAssignedDnSetForPoolAndUser(String poolDn, String userSid) {
      PoolInformation poolInfo = getPoolInformation(poolDn);
      if (poolInfo != null) {
         // null is returned both when the pool is unknown and when the read lock cannot be taken.
         // The lock is released only after it was acquired.
         if (poolInfo.lockForRead()) {
            try {
               return poolInfo.getAssignedMachinesForUser(userSid);
            } finally {
               poolInfo.releaseReadLock();
            }
         } else {
            log.error("Unable to read assigned machines from pool");
         }
         
      }
      return null;
   }

   protected String getDnFromGUID(String guid) {
      // For example, GUID "abc" gives the normalised form of "cn=abc,ou=servers," followed by the
      // base DN.
      return Util.normaliseDN("cn=" + guid + ",ou=servers," + ldap.getBaseDN());
   }

   public VmInformation createNewVmInfo(PoolInformation poolInfo, String vmName, String vmPath) {
      String newVmDn = getDnFromGUID(VmInformation.allocGUID());
      VmInformation vmInfo = new VmInformation(this, newVmDn);
      if (poolInfo.lockForWrite()) {
         try {
            // The VM exists only locally: it is not yet in LDAP, not alive and marked in
            // transition. Callers see it as a machine being provisioned.
            vmInfo.setLocalNotInLDAP(true);
            vmInfo.setPoolInformation(poolInfo);
            vmInfo.setAlive(false);
            vmInfo.setInTransition(true);
            vmInfo.setVmPath(vmPath);
            vmInfo.setName(vmName);
            vmInfo.setVmTemplateCustomizationSpec(poolInfo.getVmTemplateCustomizationSpec());
            vmInfo.setHoldCustomization(poolInfo.isHoldCustomization());
            // The machine maps and the pool are updated while the pool write lock is held. Anyone
            // taking the pool lock sees the VM in both or in neither.
            putMachine(vmInfo.getNormalizedItemDn(), vmInfo); // Puts the VM into the machine map
            putMachineinIpHostNumberMap(vmInfo.getNormalizedItemDn(), vmInfo.getIpHostNumber(), vmInfo);
            notifyUpdateMachine(vmInfo);

            poolInfo.addVm(vmInfo);
         } finally {
            poolInfo.releaseWriteLock();
         }
      } else  {
         // When the lock is not obtained, the freshly allocated DN is discarded and null is
         // returned.
         log.fatal("Unable to acquire lock on create new VmInfo");
         return null;
      }
      return vmInfo;
   }

   @Override
   public void onEvent(EventData eventData) {
      if (log.isDebugEnabled()) {
         log.debug("onEvent: " + eventData);
      }
      
      MachineInformation theMachine = getMachineInfoByDn(eventData.serverDn);

      // Events for machines the tracker does not know are dropped without notifying listeners.
      if (theMachine == null) {
         if(log.isDebugEnabled()) {
            log.debug("No MachineInformation available for " + eventData.serverDn);
         }
         return;
      }
      // Legacy messaging mode is only ever switched on here, never off.
      if (FarmImp.checkLegacy(eventData.agentCapabilities)) {
         setLegacyMessagingMode(true);
      }
      theMachine.onEvent(eventData);
      
      /* 
       * There may or may not be a relevant session; the listeners are
       * notified without holding a lock.
       */
      notifyEventListeners(eventData);
   }
   

   private void setupJms() {
      boolean connected = false;
      int errors = 0;
      // Connection is retried every 2 seconds until it succeeds or the tracker is cancelled.
      // Interrupts do not end the loop.
      while ((cancelled == false) && (connected == false)) {
         try {
            JMSCluster jms = JMSCluster.getInstance();
            topicCfg = jms.getTopicConfig("desktopcontrol");
            topicConnection = topicCfg.connection;
            topicConnection.setExceptionListener(this);

            topicSession = (TopicSession)topicConnection.createTopicSession(false, TopicSession.AUTO_ACKNOWLEDGE);
            topic = (Topic) topicSession.createTopic("desktopcontrol");
            topicSubscriber = topicSession.createSubscriber(topic);
            topicConnection.start();
            connected = true;

         } catch (Exception E) {
            // Failures 1, 11, 21 and so on are logged at debug level. The rest are logged only at
            // trace level.
            if ((errors++ % 10) == 0) {
               log.debug("Failed to connect to JMS: " + E, E);
            } else {
               if (log.isTraceEnabled()) {
                  log.trace("Failed to connect to JMS: " + E, E);
               }
            }
            try {
               Thread.sleep(2000);
            } catch (Exception E2) {
               // retry regardless of interruption
            }
         }
      }
      log.debug("DesktopTracker JMS connection up.");
   }

   /**
    * Each release step has its own try block, so one failure does not stop the later ones. The
    * method is synchronized so concurrent teardowns do not interleave.
    */
   private synchronized void teardownJms() {
      try {
         if (topicConnection != null) {
            topicConnection.stop();
         }
      } catch (Exception E) {
         log.trace(E);
      }
      try {
         if (topicSubscriber != null) {
            topicSubscriber.close();
            topicSubscriber = null;
         }
      } catch (Exception E) {
         log.trace(E);
      }
      try {
         if (topicSession != null) {
            topicConnection.setExceptionListener(null);
         }
      } catch (Exception E) {
         log.trace(E);
      }
      try {
         if (topicSession != null) {
            topicSession.close();
            topicSession = null;
         }
      } catch (Exception E) {
         log.trace(E);
      }
      try {
         if (topicCfg != null) {
            JMSCluster jms = JMSCluster.getInstance();
            // The topic configuration is invalidated so the next setup obtains a fresh connection,
            // not the failed one.
            jms.invalTopicConfig(topicCfg);
            topicCfg = null;
            topicConnection = null;
         }
      } catch (Exception E) {
         log.trace(E);
      }
      log.debug("DesktopTracker JMS connection down.");
   }

   @Override
   public void onException(JMSException jmsException) {
      if (log.isDebugEnabled()) {
         log.debug("JMS Problem: " + jmsException, jmsException);
      }
      // Teardown completes before the reader thread is interrupted.
      teardownJms();
      jmsReader.interrupt();
   }

}
