/*
 * Holds one client's routes from group Obj to ProxyEndpoint in a read-only map. addHop and delHop
 * return changed copies and never modify the existing entry, so a shared entry can be read without
 * locking.
 */
package com.vmware.hbr.proxy.auth;

import com.vmware.hbr.proxy.model.ProxyEndpoint;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * A set of authentication rules for groups originating at this peer.
 *
 */
public class AuthEntry {

   protected final String clientId;

   protected final Map<Obj, ProxyEndpoint> hops;

   /**
    * The unmodifiable wrapper is a view, not a copy. Later changes made through the caller's own
    * map still show through.
    */
   public AuthEntry(String clientId, Map<Obj, ProxyEndpoint> hops) {
      this.clientId = clientId;
      this.hops = Collections.unmodifiableMap(hops);
   }

   public AuthEntry(String clientId, Obj gid, ProxyEndpoint destination) {
      this.clientId = clientId;
      final Map<Obj, ProxyEndpoint> hops = new HashMap<Obj, ProxyEndpoint>();
      hops.put(gid, destination);
      this.hops = Collections.unmodifiableMap(hops);
   }

   public String getClientId() {
      return clientId;
   }

   public Map<Obj, ProxyEndpoint> getHops() {
      return hops;
   }

   @Override
   public String toString() {
      return "AuthEntry [clientId=" + clientId + ", hops=" + hops + "]";
   }

   /**
    * A gid that is already present has its destination replaced, so the result never holds two
    * hops for one gid.
    */
   public AuthEntry addHop(Obj gid, ProxyEndpoint destination) {
      final Map<Obj, ProxyEndpoint> newHops = new HashMap<Obj, ProxyEndpoint>(hops);
      newHops.put(gid, destination);
      return new AuthEntry(clientId, Collections.unmodifiableMap(newHops));
   }

   /**
    * Removing an absent gid yields an equal copy. Removing the last hop leaves an empty map, which
    * AuthMap.del uses to drop the client.
    */
   public AuthEntry delHop(Obj gid) {
      final Map<Obj, ProxyEndpoint> newHops = new HashMap<Obj, ProxyEndpoint>(hops);
      newHops.remove(gid);
      return new AuthEntry(clientId, Collections.unmodifiableMap(newHops));
   }


}
