/*
 * Keeps one shared map from pool DN to load-balancing info, plus a queue of pool DNs waiting for
 * recompute. Writers replace the whole map under the lock instead of changing it in place. This
 * lets the unsynchronized readers use the current reference without locking. triggerRecompute puts
 * a pool on the queue for whoever drains getRecomputeNotifications. getServerForManagedSession
 * asks that pool's info for a server and turns a null answer into a specific exception.
 */
package com.vmware.vdi.sessionclientapi;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class RdsLoadBalancingCache {

   /**
    * Volatile so that getServerForManagedSession and getLbInfoMap, which take no lock, see the
    * newest map that a synchronized writer has swapped in.
    */
   private volatile Map<String, RdsLoadBalancingInfo> lbInfoMap = new HashMap<>();
   private BlockingQueue<String> recomputeNotifications = new LinkedBlockingQueue<>();
   private static final RdsLoadBalancingCache instance = new RdsLoadBalancingCache();

   public static RdsLoadBalancingCache getInstance() {
      return instance;
   }

   private RdsLoadBalancingCache() {}

   public synchronized void updateLbInfoForPools(Map<String, RdsLoadBalancingInfo> lbInfoMap) {
      this.lbInfoMap = lbInfoMap;
      // Any pool DNs still queued are dropped along with the map they were queued against.
      this.recomputeNotifications.clear();
   }

   public synchronized void updateLbInfoForPool(String poolDn, RdsLoadBalancingInfo lbInfo) {
      // Replaces whichever map is current at the time of the call with a copy holding the entry.
      Map<String, RdsLoadBalancingInfo> updated = new HashMap<>(this.lbInfoMap);
      updated.put(poolDn, lbInfo);
      this.lbInfoMap = updated;
   }

   public synchronized void triggerRecompute(String poolDn, String serverDn) {
      RdsLoadBalancingInfo lbInfo = this.lbInfoMap.get(poolDn);
      // If the server appears in any list of the pool's remaining servers, the method returns
      // without queuing a recompute.
      boolean isSessionFrozen = lbInfo.getRemainingServersMap()
         .values()
         .stream()
         .anyMatch(list -> list.contains(serverDn));

      if (isSessionFrozen) {
         return;
      }

      // Checking both the queue and the flag means a pool is queued at most once until the
      // consumer clears its flag.
      if (!this.recomputeNotifications.contains(poolDn) && !lbInfo.isRecomputeRequested()) {
         lbInfo.setRecomputeRequested(true);
         this.recomputeNotifications.add(poolDn);
      }
   }

   public BlockingQueue<String> getRecomputeNotifications() {
      return this.recomputeNotifications;
   }

   public String getServerForManagedSession(String poolDn, boolean multiSession, boolean unauthenticatedAccess, boolean hybridLogon, String requestedProtocol, Set<String> possibleServers)
      throws NoServersAvailableException.NoMachineSupportsHybridLogonException,
      NoServersAvailableException.NoMachineSupportsMultiSessionLaunchException,
      NoServersAvailableException.NoMachineSupportsUnauthenticatedAccessException,
      NoServersAvailableException.ServersOverloadedException {

      RdsLoadBalancingInfo lbInfo = this.lbInfoMap.get(poolDn);
      String serverDn = lbInfo.getServerDn(multiSession, unauthenticatedAccess, hybridLogon, requestedProtocol, possibleServers);

      if (serverDn == null) {
         // The checks run in a fixed order, so the first matching flag decides the exception. For
         // example, unauthenticatedAccess and multiSession both true gives
         // NoMachineSupportsUnauthenticatedAccessException.
         if (unauthenticatedAccess) {
            throw new NoServersAvailableException.NoMachineSupportsUnauthenticatedAccessException();
         }
         if (hybridLogon) {
            throw new NoServersAvailableException.NoMachineSupportsHybridLogonException();
         }
         if (multiSession) {
            throw new NoServersAvailableException.NoMachineSupportsMultiSessionLaunchException();
         }
         throw new NoServersAvailableException.ServersOverloadedException();
      }

      return serverDn;
   }

   public Map<String, RdsLoadBalancingInfo> getLbInfoMap() {
      return this.lbInfoMap;
   }
}
