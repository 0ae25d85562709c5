/*
 * Keeps the client-id-to-AuthEntry table as an unmodifiable map inside an AtomicReference. Readers
 * take the current snapshot with no locking. add and del copy the table, change the copy and
 * publish it with compareAndSet, retrying if another writer got in first. reset replaces the table
 * outright.
 */
package com.vmware.hbr.proxy.auth;

import com.vmware.hbr.proxy.model.ProxyEndpoint;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Map from client id to AuthEntry.
 *
 * This class is thread-safe.
 *
 */
public class AuthMap {

   private static final Logger log = LoggerFactory.getLogger(AuthMap.class);

   /**
    * Starts empty, so lookups before the first reset or add find nothing and return null.
    */
   protected final AtomicReference<Map<String, AuthEntry>> map = new AtomicReference<Map<String, AuthEntry>>(Collections.unmodifiableMap(new HashMap<String, AuthEntry>()));

   public Map<String, AuthEntry> getMap() {
      return map.get();
   }

   /**
    * Wraps the given map without copying it, so the caller should not modify it afterwards.
    */
   public void reset(Map<String, AuthEntry> newMap) {
      map.set(Collections.unmodifiableMap(newMap));
   }

   /**
    * Get a list of client certificate IDs that may be made into
    * trusted keystore entries.
    */
   public Set<String> getClientCertIds() {
      // A key view of the snapshot current at call time. Later writes publish new maps and do not
      // appear in it.
      return map.get().keySet();
   }

   /**
    * Get a list of destination certificate IDs that may be made into
    * trusted keystore entries.
    */
   public Set<String> getDestinationCertIds() {
      final Set<String> result = new HashSet<String>();
      for (final AuthEntry entry : map.get().values()) {
         for (final ProxyEndpoint endpoint : entry.getHops().values()) {
            // Endpoints without an id have no certificate to trust and are skipped.
            if (endpoint.getId() != null) {
               result.add(endpoint.getId());
            }
         }
      }
      return result;
   }

   /**
    * Create an entry in the AuthMap
    */
   public void add(String clientId, Obj obj, ProxyEndpoint destination) {
      // Optimistic loop: compareAndSet compares references, so if another writer published a table
      // after the get, the swap fails and the whole copy is rebuilt from the newer table.
      for (;;) {
         final Map<String, AuthEntry> oldTable = map.get();

         // An existing client gains or replaces one hop. A new client gets a one-hop entry.
         AuthEntry peer = oldTable.get(clientId);
         if (peer == null) {
            peer = new AuthEntry(clientId, obj, destination);
         } else {
            peer = peer.addHop(obj, destination);
         }

         Map<String, AuthEntry> newTable = new HashMap<String, AuthEntry>(oldTable);
         newTable.put(clientId, peer);
         newTable = Collections.unmodifiableMap(newTable);

         if (map.compareAndSet(oldTable, newTable)) {
            break;
         }
      }
   }

   /**
    * Remove an entry in the AuthMap
    */
   public void del(String clientId, Obj obj) {
      // Same retry pattern as add, reading afresh each pass so a concurrent change is never lost.
      for (;;) {
         final Map<String, AuthEntry> oldTable = map.get();

         AuthEntry peer = oldTable.get(clientId);
         if (peer == null) {
            log.warn("Cannot delete auth entry for unknown client: " + clientId);
            return;
         }

         peer = peer.delHop(obj);

         final Map<String, AuthEntry> newTable = new HashMap<String, AuthEntry>(oldTable);
         // A client left with no hops is dropped from the table instead of staying as an empty
         // entry.
         if (peer.getHops().isEmpty()) {
            newTable.remove(clientId);
         } else {
            newTable.put(clientId, peer);
         }
         if (map.compareAndSet(oldTable, newTable)) {
            break;
         }
      }
   }

}
