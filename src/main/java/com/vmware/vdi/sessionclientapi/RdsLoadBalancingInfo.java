package com.vmware.vdi.sessionclientapi;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Holds servers indexed by policy key plus a round-robin queue of preferred servers, and picks a
 * server DN for a session from them.
 */
public class RdsLoadBalancingInfo {

   /**
    * Each flag is a distinct bit, OR-ed by buildKey into one policy key; for example,
    * multi-session over blast gives 0b01001 = 9.
    */
   public final static int MULTI_SESSION         = 0b00001;
   public final static int UNAUTHENTICATED_ACCESS= 0b00010;
   public final static int HYBRID_LOGON          = 0b00100;
   public final static int BLAST_PROTOCOL        = 0b01000;
   public final static int PCOIP_PROTOCOL        = 0b10000;
   public final static int RDP_PROTOCOL          = 0b100000;
   public final static String RDP                = "rdp";
   public final static String PCOIP              = "pcoip";
   public final static String BLAST              = "blast";

   private List<String> preferredServers;
   private Queue<String> preferredServersQueue;

   private Map<Integer, List<String>> reservedServersMap;
   private Map<Integer, List<String>> remainingServersMap;
   private AtomicBoolean recomputeRequested;
   private Random random = new Random();

   /**
    * Contains information about the load balancing to be performed for a
    * session.
    * 
    * @param preferredServers servers that are preferred.
    * @param reservedServersMap reserved servers indexed by policy key.
    * @param remainingServersMap remaining servers indexed by policy key.
    * 
    */
   public RdsLoadBalancingInfo(final List<String> preferredServers,
                               final Map<Integer, List<String>> reservedServersMap,
                               final Map<Integer, List<String>> remainingServersMap) {
      this.preferredServers = preferredServers;
      // The queue is a copy, so polling consumes entries without touching preferredServers, which
      // stays the source for refills.
      this.preferredServersQueue = new LinkedList<String>(preferredServers);
      this.reservedServersMap = reservedServersMap;
      this.remainingServersMap = remainingServersMap;
      this.recomputeRequested = new AtomicBoolean();
   }

   /** Obtains the server dn to use for a given session.
    * 
    * @param multiSession true if session is multiSession
    * @param unauthenticatedAccess true if session requested access is unauthenticated
    * @param hybridLogon true if hybridLogon is enabled
    * @param requestedProtocol protocol to be used by the session.
    * @param possibleServers server list to filter.
    * @return The resolved server DN.
    * 
    */
   public String getServerDn(final boolean multiSession,
                             final boolean unauthenticatedAccess,
                             final boolean hybridLogon,
                             final String requestedProtocol,
                             final Set<String> possibleServers) {
      String serverDn;

      // preferred servers only applied if not in HybridLogon mode.
      if(!hybridLogon) {
         serverDn = getServerDnFromPreferredSet(possibleServers);
         if (null != serverDn) {
            return serverDn;
         }
      }

      // Only machine keys built by buildKeysUsingFlags with exactly the same flag bits are matched
      // here.
      final int keyToSearchServer = buildKey(multiSession, unauthenticatedAccess, hybridLogon, requestedProtocol);
      // Reserved servers are always tried before remaining ones.
      serverDn = getServerDnFromMap(keyToSearchServer, possibleServers, this.reservedServersMap);
      if (null != serverDn) {
         return serverDn;
      }

      return getServerDnFromMap(keyToSearchServer, possibleServers, this.remainingServersMap);
   }

   /**
    * Returns the serverDN from the possibleServers parameter using round robin
    * policy, if the round robin policy can fulfill, otherwise returns null.
    * @return the server DN, or null
    */
   private synchronized String getServerDnFromPreferredSet(final Set<String> possibleServers) {
      if (this.preferredServers.isEmpty()) {
         return null;
      }

      // it may be that some items got added to preferredSet that were not in possibleServers
      // and consequently the queue is completely empty but with no possibility of being filled
      // without round robin performed
      if(Collections.disjoint(this.preferredServersQueue, possibleServers)) {
         this.preferredServersQueue = new LinkedList<String>(this.preferredServers);
      }

      // Polled entries that are not possible servers are dropped, not requeued. If no preferred
      // server is possible, the queue drains and null is returned, and the next call refills it.
      String serverDn = this.preferredServersQueue.poll();
      while (!possibleServers.contains(serverDn)) {
         serverDn = this.preferredServersQueue.poll();
         if (null == serverDn) {
            return null;
         }
      }

      // The returned server has left the queue, so the next call takes the next preferred server.
      return serverDn;
   }

   /**
    * Picks a random server of the given key that is also among the possible servers.
    * @return the server DN, or null if none matches
    */
   private String getServerDnFromMap(final int key,
                                     final Set<String> possibleServers,
                                     final Map<Integer, List<String>> serversMap) {
      if (serversMap.containsKey(key)) {
         List<String> servers = serversMap.get(key);
         // Copy so that retainAll leaves the list stored in the map unchanged.
         List<String> serverList = new ArrayList<String>(servers);
         serverList.retainAll(possibleServers);

         if (!serverList.isEmpty()) {
            // The bound is never zero here because an empty list was ruled out above.
            int randomIndex = this.random.nextInt(serverList.size());
            return serverList.get(randomIndex);
         }
      }

      return null;
   }

   /**
    * The flag is atomic, so a value set on one thread is seen by readers on others.
    */
   public void setRecomputeRequested(final boolean recomputeRequested) {
      this.recomputeRequested.set(recomputeRequested);
   }
   
   public boolean isRecomputeRequested() {
      return this.recomputeRequested.get();
   }

   /**
    * Returns the map itself, so changes made by a caller affect later picks.
    */
   public Map<Integer, List<String>> getRemainingServersMap() {
      return this.remainingServersMap;
   }

   public static class RdsMachineInfo {
      private int loadIndex;
      private int pendingSessions;
      private String serverDn;
      private boolean multiSession;
      private boolean unauthenticatedAccess;
      private boolean hybridLogon;
      private Set<String> supportedProtocols;

      /**
       * 
       * @param loadIndex load index.
       * @param pendingSessions number of pending sessions.
       * @param serverDn server dn.
       * @param multiSession true if multisession capable.
       * @param unauthenticatedAccess true if UA capable.
       * @param hybridLogon true if hybridLogin.
       * @param supportedProtocols collection of supported protocols.
       */
      public RdsMachineInfo (final int loadIndex,
                             final int pendingSessions,
                             final String serverDn,
                             final boolean multiSession,
                             final boolean unauthenticatedAccess,
                             final boolean hybridLogon,
                             final Set<String> supportedProtocols) {
         super ();
         this.loadIndex = loadIndex;
         this.pendingSessions = pendingSessions;
         this.serverDn = serverDn;
         this.multiSession = multiSession;
         this.unauthenticatedAccess = unauthenticatedAccess;
         this.hybridLogon = hybridLogon;
         this.supportedProtocols = supportedProtocols;
      }

      /**
       * @return the pendingSessions
       */
      public int getPendingSessions () {
         return this.pendingSessions;
      }

      /**
       * @return the loadIndex
       */
      public int getLoadIndex () {
         return this.loadIndex;
      }

      /**
       * @return the serverDn
       */
      public String getServerDn () {
         return this.serverDn;
      }

      /**
       * @return the multiSession
       */
      public boolean isMultiSession () {
         return this.multiSession;
      }

      /**
       * @return the unauthenticatedAccess
       */
      public boolean isUnauthenticatedAccess () {
         return this.unauthenticatedAccess;
      }

      /**
       * @return the hybridLogon
       */
      public boolean isHybridLogon () {
         return this.hybridLogon;
      }

      /**
       * @return the supportedProtocols
       */
      public Set<String> getSupportedProtocols () {
         return this.supportedProtocols;
      }
   }

   /**
    * @return a policy key
    */
   private static int buildKey(final boolean multiSession,
                               final boolean unauthenticatedAccess,
                               final boolean hybridLogon,
                               final String requestedProtocol) {
      int result = 0;

      if (multiSession) {
         result |= MULTI_SESSION;
      }

      if (unauthenticatedAccess) {
         result |= UNAUTHENTICATED_ACCESS;
      }

      if (hybridLogon) {
         result |= HYBRID_LOGON;
      }

      // requestedProtocol must not be null. Matching is case-sensitive, and an unknown protocol
      // adds no protocol bit.
      if (requestedProtocol.equals(BLAST)) {
         result |= BLAST_PROTOCOL;
      }

      if (requestedProtocol.equals(PCOIP)) {
         result |= PCOIP_PROTOCOL;
      }

      if (requestedProtocol.equals(RDP)) {
         result |= RDP_PROTOCOL;
      }

      return result;
   }

   /**
    * For a given machine info, builds the keys for indexing the servers for different policies.
    * @param rdsMachineInfo
    * @return a list of policy keys
    */
   public static List<Integer> buildKeysUsingFlags (final RdsMachineInfo rdsMachineInfo) {
      final List<Integer> keys = new ArrayList<Integer>();

      for (String protocol : rdsMachineInfo.getSupportedProtocols()) {
         final boolean multiSession = rdsMachineInfo.isMultiSession();
         final boolean unauthenticatedAccess = rdsMachineInfo.isUnauthenticatedAccess();
         final boolean hybridLogon = rdsMachineInfo.isHybridLogon();

         // The usual situation is the simplest, build just for the protocol
         keys.add(buildKey(false, false, false, protocol));

         // if supports multiSession, add the entry for it, with the protocol
         if (multiSession) {
            keys.add(buildKey(multiSession, false, false, protocol));
         }

         // if supports UA access, add the entry with it and the protocol
         if (unauthenticatedAccess) {
            keys.add(buildKey(false, unauthenticatedAccess, false, protocol));
         }

         // if supports hybrid logon add the entry with it and protocol
         if (hybridLogon) {
            // The hybrid key also carries the unauthenticated-access bit when the machine has it.
            keys.add(buildKey(false, unauthenticatedAccess, hybridLogon, protocol));
         }
      }

      return keys;
   }


}
