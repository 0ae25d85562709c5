/*
 * Keeps a registry of nodes keyed by name, each with a state, a last-seen wall-clock time and a
 * heartbeat counter, guarded by a reentrant read/write lock. Heartbeats go through touchNode,
 * which re-adds unknown nodes, or lightTouchNode, which only refreshes known ones; addNode and
 * changeNodeState set states, and getMissingNodes evicts nodes not seen since a cutoff. A cached
 * count of ONLINE nodes is recomputed after each insert, state change or removal. A separate
 * concurrent map records last-seen times that can be read without the lock.
 */
package com.vmware.vdi.tracker;

import com.vmware.vdi.logger.Logger;

import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.dom4j.DocumentHelper;
import org.dom4j.Element;

public class NodesState {
   protected static final Logger log = Logger.getLogger(NodesState.class);
   
   /**
    * Per-node record; lastSeen holds epoch milliseconds, and the touch methods write lastSeen and
    * counter after releasing the lock.
    */
   public static class NodeInfo {
      public String name;
      public TrackerManager.State state;
      public long lastSeen;
      public long counter = -1; //a value of -1 means undefined

      public String toString() {
         StringBuffer sb = new StringBuffer();

         sb.append("(NodeInfo ")
         .append(name)
         .append(" ")
         .append(state)
         .append(" ")
         .append(new Date(lastSeen));

         return sb.toString();
      }

      /**
       * Renders name, state and lastSeen as Date text; the heartbeat counter is not included.
       */
      public Element getStateXml() {
         Element node = DocumentHelper.createElement("node");

         node
         .add(DocumentHelper.createElement("name")
               .addText(name));

         node
         .add(DocumentHelper.createElement("state")
               .addText(state.toString()));

         node
         .add(DocumentHelper.createElement("lastSeen")
               .addText(new Date(lastSeen).toString()));

         return node;
      }
   }

   //map from node name to its state
   protected Map<String, NodeInfo> nodes = new HashMap<String, NodeInfo>();
   /**
    * removeNode leaves entries in this map; only clear() empties it, so a removed node still
    * reports its last time.
    */
   protected Map<String,Long> nodesLastSeen = new ConcurrentHashMap<String,Long>(); //map from node name to last seen ts
   protected ReentrantReadWriteLock nodesLock = new ReentrantReadWriteLock();
   protected Lock nodesReadLock = nodesLock.readLock();
   protected Lock nodesWriteLock = nodesLock.writeLock(); 
   protected int numberOnlineNodes = 0;

   public void lockForRead() {
      nodesReadLock.lock();
   }

   public void unlockForRead() {
      nodesReadLock.unlock();
   }

   /**
    * Recounts the ONLINE entries and caches the total. Mutators call it while holding the write
    * lock, which works because a ReentrantReadWriteLock lets the write-lock holder also take the
    * read lock.
    */
   protected int calculateOnlineNodes() {

      nodesReadLock.lock();
      try {

         int newOnline = 0;

         for(NodeInfo ni: nodes.values()) {
            if (ni.state == TrackerManager.State.ONLINE) {
               newOnline++;
            }
         }

         numberOnlineNodes = newOnline;
         return newOnline;

      } finally {
         nodesReadLock.unlock();
      }
   }

   public int numberOnlineNodes() {
      return calculateOnlineNodes();
   }

   /**
    * Delegates to changeNodeState; the write lock is reentrant, so the nested acquisition there
    * succeeds.
    */
   public NodeInfo addNode(String name, TrackerManager.State state) {
      nodesWriteLock.lock();
      try {
         return changeNodeState(name, state);
      } finally {
         nodesWriteLock.unlock();
      }      
   }

   /**
    * Creates the entry when absent, so it also serves as an insert, and resets lastSeen to now
    * even when the state is unchanged.
    */
   public NodeInfo changeNodeState(String name, TrackerManager.State state) {

      nodesWriteLock.lock();
      try {

         NodeInfo ni = nodes.get(name);

         if (ni == null) {
            ni = new NodeInfo();
            ni.name = name;
            nodes.put(name, ni);
         }

         ni.state = state;
         ni.lastSeen = System.currentTimeMillis();
         lastSeenNode(name, ni.lastSeen);
         
         calculateOnlineNodes();
         
         return ni;

      } finally {
         nodesWriteLock.unlock();
      }
   }
   
   /**
    * Update the last seen date of a known node, without grabbing the write lock
    * and without adding the node if it is missing
    */
   public void lightTouchNode(String name) {
      
      NodeInfo ni = null;

      nodesReadLock.lock();
      try {

         ni = nodes.get(name);

      } finally {
         nodesReadLock.unlock();
      }
      
      if ( ni != null ) {
         
         ni.lastSeen = System.currentTimeMillis();
         lastSeenNode(name, ni.lastSeen);
         if(log.isTraceEnabled()) {
            log.trace("Light touch: " + name);
         }
      }
      else if ( log.isTraceEnabled() ) {
        log.trace("Could not light touch node, missing: " + name);
      }
   }

   /**
    * Returns true only when the node was unknown and got re-added with the given state; for a
    * known node the state argument is ignored.
    */
   public boolean touchNode(String name, TrackerManager.State state, long counter) {

      NodeInfo ni = null;
      boolean added = false;

      nodesReadLock.lock();
      try {

         ni = nodes.get(name);

      } finally {
         nodesReadLock.unlock();
      }

      if (ni == null) {
         ni = addNode(name, state);
         added = true;
         log.info("Missing node has returned: " + name + " state: " + state);
      } 

      ni.lastSeen = System.currentTimeMillis();
      lastSeenNode(name, ni.lastSeen);

      // Gap check, e.g. old counter 5 and new 8 gives missed = 8 - 5 - 1 = 2, while a new value of
      // 5 or 3 logs a backward move. The new value is stored either way, and -1 on either side
      // skips the check.
      if(counter != -1 && ni.counter != -1) { //a value of -1 means counter undefined
         if(counter > ni.counter + 1) { //counter has jumped forward
            long missed = counter - ni.counter - 1;
            log.warn("Missed " + missed + " heartbeat(s) from: " + name);
         }
         else if(counter <= ni.counter) { //counter has stayed the same or gone backwards
            log.debug("Heartbeat counter has gone backwards: " + name + ", old=" + ni.counter + ", new=" + counter);
         }
      }

      ni.counter = counter;

      return added;
   }

   public TrackerManager.State getNodeState(String name) {
      nodesReadLock.lock();
      try {
         NodeInfo ni = nodes.get(name);
         return ni == null ? null : ni.state;
      } finally {
         nodesReadLock.unlock();
      }
   }
	   
   /**
    * Returns only ONLINE nodes, sorted by name in a new TreeSet; isOnline takes the read lock
    * again, which is allowed because it is reentrant.
    */
   public Set<String> getNodesNames() {

      nodesReadLock.lock();
      try {

         Set<String> names = new TreeSet<String>();

         for(String n: nodes.keySet()) {
            if (isOnline(n)) {
               names.add(n);
            }
         }

         return names;
      } finally {
         nodesReadLock.unlock();
      }
   }

   public boolean isOnline(String node) {
      TrackerManager.State state = getNodeState(node);
      // Unknown nodes count as offline.
      return state ==null?false:state == TrackerManager.State.ONLINE;
   }

   /**
    * Only the main map loses the entry; nodesLastSeen keeps it.
    */
   public void removeNode(String name) {
      
      nodesWriteLock.lock();
      try {
         
         nodes.remove(name);
         calculateOnlineNodes();
         
      } finally {
         nodesWriteLock.unlock();
      }

   }

   public void clear() {
      nodesWriteLock.lock();
      try {
         nodes.clear();
         nodesLastSeen.clear();
         calculateOnlineNodes();
      } finally {
         nodesWriteLock.unlock();
      }
   }
   
   public boolean isEmpty() {
      nodesReadLock.lock();
      try {
         return nodes.isEmpty();
      } finally {
         nodesReadLock.unlock();
      }
   }

   /**
    * Returns the count cached by the last recount, which covers every ONLINE entry, without
    * recounting.
    */
   public int numberOtherOnlineNodes() {

      nodesReadLock.lock();
      try {
         return numberOnlineNodes;
      } finally {
         nodesReadLock.unlock();
      }
   }

   /**
    * Removes each node whose lastSeen is at or before targetTime and returns their names, pruning
    * survivors from the copied key set. E.g. targetTime = now - 30000 evicts nodes silent for 30
    * seconds or more. It runs under the write lock, so removeNode's nested lock is reentrant.
    */
   public Set<String> getMissingNodes(long targetTime) {
      Set<String> keys = null;
      nodesWriteLock.lock();
      try {
         keys = new HashSet<String>(nodes.keySet());
      
      for(Iterator<String> i = keys.iterator(); i.hasNext(); ) {
         String node = i.next();
         // Looked up under the write lock, so the node cannot change between the check and the
         // removal.
         NodeInfo ni = nodes.get(node);
         if (ni != null && ni.lastSeen <= targetTime) {
            log.info("Node found to be missing, removing: " + node);
            if (log.isDebugEnabled()) {
               log.debug("Node found to be missing, removing: " + node + ", " + new Date(ni.lastSeen) + " < " + new Date(targetTime));
            }
            removeNode(node);
         } else {
            i.remove();
         }
      }
      } finally {
         nodesWriteLock.unlock();
      }
      
      return keys;
   }
   
   /**
    * Builds a nodes element with one child per entry, in the map's iteration order.
    */
   public Element getStateXml() {

      Element rootElement = DocumentHelper.createElement("nodes");

      nodesReadLock.lock();
      try {
         
         for(NodeInfo node: nodes.values()) {
            rootElement.add(node.getStateXml());
         }

      } finally {
         nodesReadLock.unlock();
      }

      return rootElement;
   }
   
   protected void lastSeenNode(String nodeName, long time) {
      nodesLastSeen.put(nodeName, time);
   }

   /**
    * Returns -1 for a name not recorded since the last clear().
    */
   public long getLastSeenNode(String nodeName) {
      Long l = nodesLastSeen.get(nodeName);
      return l == null ? -1 : l;
   }
}
