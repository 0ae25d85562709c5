/*
 * Computes load-balancing information for every RDS farm pool from the machine statistics held by
 * the desktop tracker, and publishes it to the shared RDS load-balancing cache from one background
 * thread. start launches that thread once. It waits 30 seconds, rebuilds every farm in one batch,
 * and then, until the configured cache timeout passes, recomputes single pools named in the
 * cache's notification queue before the next full batch. For each farm, usable machines are parsed
 * into RdsMachineInfo, sorted by load and sorted into preferred, reserved and remaining lists
 * using pool-manager thresholds. stop sets the cancel flag, interrupts the thread and publishes an
 * empty batch, and the class lock keeps a rebuilt batch from landing after that.
 */
package com.vmware.vdi.desktopcontroller;

import com.vmware.vdi.desktoptracker.DesktopTracker;
import com.vmware.vdi.desktoptracker.MachineInformation;
import com.vmware.vdi.desktoptracker.MachineState;
import com.vmware.vdi.desktoptracker.PoolInformation;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.sessionclientapi.RdsLoadBalancingCache;
import com.vmware.vdi.sessionclientapi.RdsLoadBalancingInfo;
import com.vmware.vdi.sessionclientapi.RdsLoadBalancingInfo.RdsMachineInfo;
import com.vmware.vdi.sessionclientapi.SDMessage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * This class contains the logic to compute the Load Balancing information
 * for every RDS farm and store it in a cache for easy access.
 */

public class RdsLbCacheRefresher {
   /**
    * All state and behaviour are static, so the class is never instantiated.
    */
   private RdsLbCacheRefresher() {
   }

   private static final Logger log = Logger.getLogger(RdsLbCacheRefresher.class);
   /**
    * Milliseconds the thread sleeps before its first full rebuild.
    */
   private static final int COMPUTE_LB_CACHE_THREAD_DELAY_FIRST = 30 * 1000;

   private static Thread refresherThread;
   private static DesktopTracker desktopTracker = DesktopTracker.getInstance();
   private static PoolManager poolManager = PoolManager.GetPoolManager();
   private static RdsLoadBalancingCache lbCache = RdsLoadBalancingCache.getInstance();
   /**
    * Set only by stop, and read by the loop and again under the class lock before a batch is
    * published.
    */
   private static boolean cancelled ;
   /**
    * Stays true after stop or after the thread ends, so a later start call returns without
    * launching a new thread.
    */
   private static boolean started ;

   /**
    * Keys read from each protocol map inside the PROTOCOLS statistic.
    */
   private static final String PROTOCOL_NAME = "NAME";
   private static final String PROTOCOL_STATUS = "STATUS";
   /**
    * Load ceiling for servers that are let in only to reach the minimum number of preferred hosts.
    */
   private static final int MAX_LOAD_INDEX_ALLOWED = 90;
   /**
    * Only the size of this list is used: a server can be preferred only when it reports that many
    * ready protocols, here three.
    */
   private static final List<String> protocols = Arrays.asList("pcoip", "rdp", "blast");
   /**
    * Sorts ascending by load index, then pending sessions, then DN, so (20,1,a) comes before
    * (20,3,b), which comes before (35,0,c); because a TreeSet uses this order, entries equal on
    * all three collapse into one.
    */
   private static final Comparator<RdsMachineInfo> machineComparator = (x, y) -> {
       int result = Integer.compare(x.getLoadIndex(), y.getLoadIndex());
       if (result == 0) {
          result = Integer.compare(x.getPendingSessions(), y.getPendingSessions());
       }

       if (result == 0) {
          result = x.getServerDn().compareTo(y.getServerDn());
       }
       return result;
   };

   private static void refreshLbCache() {
      boolean isFirstRun = true;
      try {
         while (!cancelled) {
            try {
               // The first run sleeps for 30s; later runs wait for recompute notifications
               // until the cache timeout expires, so the loop does not spin.
               if (isFirstRun) {
                  Thread.sleep(COMPUTE_LB_CACHE_THREAD_DELAY_FIRST);
               } else {
                  waitForNotifications();
               }
            } catch (InterruptedException ex) {
               // Restores the interrupt status, and only a cancel ends the thread here; otherwise
               // the loop goes on to a full rebuild.
               Thread.currentThread().interrupt();
               if (cancelled) {
                  return;
               }
            }
            Set<PoolInformation> pools = desktopTracker.getAllPools();
            // Adding all pools at once so that the cache will be updated only once
            Map<String, RdsLoadBalancingInfo> lbInfoMap = new HashMap<>();
            for (PoolInformation pi : pools) {
               // Only farm pools get load-balancing entries; other pools are left out of the
               // batch.
               if(pi.isFarm()) {
                  RdsLoadBalancingInfo lbInfo = getRdsLoadBalancingInfo(pi);
                  lbInfoMap.put(pi.getNormalizedItemDn(), lbInfo);
               }
            }
            // This is the same lock stop holds, so checking cancelled here means a batch built
            // during shutdown cannot repopulate the cache after stop has emptied it.
            synchronized (RdsLbCacheRefresher.class) {
               if (cancelled) {
                  return;
               }
               lbCache.updateLbInfoForPools(lbInfoMap);
            }
            isFirstRun = false;
         }
      } catch (Exception t) {
         // Any exception ends the thread after it is logged, and because started stays true, start
         // will not relaunch it.
         log.error("Error while refreshing RDS LB cache: " + t);
      } finally {
         log.info("Refresh RDS LB cache thread is terminating");
      }
   }

   /**
    * Blocks for up to the pool manager's timeout, given in seconds and converted to milliseconds,
    * and recomputes each pool named in the queue. After each poll the remaining wait is measured
    * from the start, so with a 60 s timeout a notice at 20 s leaves 40000 ms. A timeout of zero or
    * less returns at once, and an interrupt propagates to the caller.
    */
   private static void waitForNotifications() throws InterruptedException {
      long startTime = System.currentTimeMillis();
      long timeout = poolManager.getRdsLbCacheTimeout() * 1000;
      long waitTime = timeout;
      BlockingQueue<String> notifications = lbCache.getRecomputeNotifications();
      while (waitTime > 0) {
         String poolDn = notifications.poll(waitTime, TimeUnit.MILLISECONDS);
         if(poolDn != null) {
            PoolInformation pi = desktopTracker.getPoolInformation(poolDn);
            RdsLoadBalancingInfo newLbInfo;
            newLbInfo = getRdsLoadBalancingInfo(pi);
            lbCache.updateLbInfoForPool(pi.getNormalizedItemDn(), newLbInfo);
         }
         waitTime = timeout - (System.currentTimeMillis() - startTime);
      }
   }

   private static RdsLoadBalancingInfo getRdsLoadBalancingInfo(PoolInformation poolInformation) {
      // Sorting here fixes the order in which classifyServers sees servers, lowest load first.
      SortedSet<RdsMachineInfo> sortedServers = new TreeSet<RdsMachineInfo>(machineComparator);
      List<String> preferredServers = new ArrayList<>();
      Map<Integer, List<String>> reservedServersMap = new HashMap<>();
      Map<Integer, List<String>> remainingServersMap = new HashMap<>();
      for (MachineInformation mi : poolInformation.getAllMachines()) {
         MachineState cs = mi.getCurrentState();
         // Machines with no current state, that cannot take new sessions, or that have no
         // statistics are left out of every list.
         if (cs == null) {
            continue;
         }

         // Skip machines that are dirty or blocked for new sessions
         if (cs.isDirtyForNewSessions() || cs.isBlockedForNewSessions()) {
            continue;
         }

         Map statisticsMap = cs.getStatistics();
         if (statisticsMap == null) {
            continue;
         }

         String serverDn = mi.getNormalizedItemDn();
         RdsMachineInfo server;
         try {
            server = buildRdsMachineInfo(statisticsMap, serverDn);
         } catch (NumberFormatException e) {
            log.warn("Invalid pending session count for serverDN: {}", serverDn);
            continue;
         }
         sortedServers.add(server);
      }
      classifyServers(sortedServers, preferredServers, reservedServersMap, remainingServersMap);

      if (!preferredServers.isEmpty()) {
          // Randomizes the preferred list so it no longer follows the load order.
          Collections.shuffle(preferredServers);
      }

      return new RdsLoadBalancingInfo(preferredServers, reservedServersMap, remainingServersMap);
   }

   /**
    * Walks the servers from lowest load and drops any that report no protocols. A server qualifies
    * if it is below both thresholds, or if its load is under 90 while fewer than the minimum
    * number of preferred candidates have been gathered. Qualifying servers that are multi-session,
    * allow unauthenticated access, lack hybrid logon and report all protocols become candidates.
    * Other qualifying servers go to reserved and the rest go to remaining. With threshold 50 and a
    * minimum of 2, a first candidate at load 10 lets a server at load 70 qualify.
    */
   private static void classifyServers(SortedSet<RdsMachineInfo> servers, List<String> preferredServers,
         Map<Integer, List<String>> reservedServers, Map<Integer, List<String>> remainingServers) {
      int loadIndexThreshold = poolManager.getLoadIndexThreshold();
      int connectingSessionThreshold = poolManager.getConnectingSessionThreshold();
      int minHostsRequired = poolManager.getMinHostsInBucket();
      List<RdsMachineInfo> preferredServerList = new ArrayList<RdsMachineInfo>();
      for (RdsMachineInfo server : servers) {
         Set<String> supportedProtocols = server.getSupportedProtocols();
         if(supportedProtocols.isEmpty()) {
            continue;
         }
         if ((server.getLoadIndex() < loadIndexThreshold &&
               server.getPendingSessions() < connectingSessionThreshold) ||
               // When list of preferred servers is less than minHostsBucket, then consider server
               // with LoadIndex lower than max allowed load factor
               (preferredServerList.size() < minHostsRequired &&
                     server.getLoadIndex() < MAX_LOAD_INDEX_ALLOWED)) {
            if (server.isMultiSession() && server.isUnauthenticatedAccess()
                  && !server.isHybridLogon() && supportedProtocols.size() == protocols.size()) {
               preferredServerList.add(server);
            } else {
               addServerToMap(reservedServers, server);
            }
         } else {
            addServerToMap(remainingServers, server);
         }
      }
      // Since preferredServerList may contain less than minHostsBucket servers,
      // adding those servers to reservedServerList
      if (preferredServerList.size() < minHostsRequired) {
         // When too few candidates were found, for example 1 with a minimum of 3, they all go to
         // reserved after the loop, ending up after the servers already there, and the preferred
         // list stays empty.
         preferredServerList.stream().forEach(server -> addServerToMap(reservedServers, server));
      } else {
         preferredServerList.stream().forEach(server -> preferredServers.add(server.getServerDn()));
      }
   }

   /**
    * Adds the DN under every key from buildKeysUsingFlags, so one server can appear in several
    * lists, and each list keeps the order in which servers were added.
    */
   private static void addServerToMap(Map<Integer, List<String>> serversMap, RdsMachineInfo server) {
      List<Integer> keys = RdsLoadBalancingInfo.buildKeysUsingFlags(server);
      for (int key : keys) {
         serversMap.computeIfAbsent(key, k -> new ArrayList<String>()).add(server.getServerDn());
      }
   }

   private static RdsMachineInfo buildRdsMachineInfo(Map statisticsMap, String serverDn) {
       int loadIndex = getLoadIndex(statisticsMap);
       // PENDINGSESSIONCOUNT must be present and numeric. Otherwise parseInt throws, and the
       // server is skipped.
       int pendingSessionCount = Integer.parseInt((String) statisticsMap.get("PENDINGSESSIONCOUNT"));
       // Missing flags default to false, and any value other than a case-insensitive "true" also
       // reads as false.
       boolean unauthenticatedAccess = Boolean.parseBoolean((String) statisticsMap.getOrDefault("UNAUTHENTICATEDACCESSENABLED", "false"));
       boolean hybridLogon = Boolean.parseBoolean((String) statisticsMap.getOrDefault("HYBRIDLOGONENABLED", "false"));
       boolean multiSessionSupport = Boolean.parseBoolean((String) statisticsMap.getOrDefault("MULTISESSIONENABLED", "false"));
       Set<String> supportedProtocols = getSupportedProtocols(statisticsMap);
       return new RdsMachineInfo(loadIndex, pendingSessionCount, serverDn, multiSessionSupport, unauthenticatedAccess, hybridLogon, supportedProtocols);
   }

   /**
    * Collects the lowercased names of protocols whose status is ready or negotiate, but only when
    * AGENTREADY parses as true. If AGENTREADY is missing, a warning is logged for each protocol
    * entry and none are added. If PROTOCOLS is missing, the set is empty and classifyServers drops
    * the server.
    */
   private static Set<String> getSupportedProtocols(Map<String, Object> statisticsMap) {
      Set<String> supportedProtocols = new HashSet<String>();
      List protocols = (List<Map<String, String>>) statisticsMap.get("PROTOCOLS");
      if (protocols != null) {
         String agentReady = (String) statisticsMap.get("AGENTREADY");
         for (Object o : protocols) {
            Map protocol = (Map<String,String>) o;
            if (agentReady != null) {
               if (Boolean.parseBoolean(agentReady)) {
                  String status = (String) protocol.get(PROTOCOL_STATUS);
                  if ("ready".equals(status) || "negotiate".equals(status)) {
                     String protocolString = (String) protocol.get(PROTOCOL_NAME);
                     supportedProtocols.add(protocolString.toLowerCase());
                  }
               }
            } else {
               log.warn("Unsupported agent {} identified", statisticsMap.get("SERVERDN"));
            }
         }
      }
      return supportedProtocols;
   }

   private static int getLoadIndex(Map<String, Object> statisticsMap) {
      String serverDn = (String) statisticsMap.get("SERVERDN");
      Integer loadIndex = (Integer) statisticsMap
            .get("LOADINDEX");
      // A missing load index, or one outside the allowed range, is replaced by a fixed default so
      // the server can still be sorted and classified.
      if (loadIndex == null
            || loadIndex < SDMessage.RDSH_LB_SETTINGS.MIN_LOAD_INDEX.getValue()
            || loadIndex > SDMessage.RDSH_LB_SETTINGS.MAX_LOAD_INDEX.getValue()) {
         loadIndex = SDMessage.RDSH_LB_SETTINGS.LOW_LOAD_HIGH_LBPREF.getValue();
         log.trace("Load balance index is invalid for serverDN: {}. Resetting to default", serverDn);
      }
      return loadIndex;
   }

   /**
    *
    * Starts thread
    */
   public static synchronized void start() {
      // Repeated calls do nothing, so at most one refresher thread is ever created.
      if (started) {
         return;
      }
      started = true;
      Runnable refreshCache = () -> refreshLbCache();
      refresherThread = new Thread(refreshCache, "RdsLbCacheRefresherThread");
      refresherThread.start();
   }

   /**
    * Stops thread
    */
   public static synchronized void stop() {
      if (!started) {
         return; // nothing to do
      }
      cancelled = true;
      refresherThread.interrupt();
      // Publishes an empty batch after the cancel flag is set under the same lock the refresher
      // uses before it publishes.
      lbCache.updateLbInfoForPools(new HashMap<String, RdsLoadBalancingInfo>());
   }

}
