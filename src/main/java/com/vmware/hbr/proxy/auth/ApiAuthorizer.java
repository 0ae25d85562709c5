package com.vmware.hbr.proxy.auth;

import com.vmware.hbr.proxy.Const;
import com.vmware.hbr.proxy.model.ProxyEndpoint;

import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.http.HttpMethod;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A PeerAuthorizer which is responsible for authorizing API calls against
 * our routing table.
 *
 */
public class ApiAuthorizer extends PeerAuthorizer {

   private static final Logger log = LoggerFactory.getLogger(ApiAuthorizer.class);

   /**
    * When set, authorize lets requests without a client certificate through. The constructor logs
    * this at error level so it stands out.
    */
   protected final boolean isDebug;

   protected final AuthMap map;

   public ApiAuthorizer(AuthMap map, boolean isDebug) {
      this.map = map;
      this.isDebug = isDebug;

      if (isDebug) {
         log.error("DISABLING API AUTHORIZATION. THIS IS VERY DANGEROUS!");
      }
   }

   /**
    * Find the next hop for the given local API call
    */
   public ProxyEndpoint getNextHop(Api api) {

      // use __self
      final AuthEntry entry = map.getMap().get("__self");
      // Outgoing calls are routed only through the "__self" entry. A missing entry or a missing
      // hop throws rather than returning null.
      if (entry == null) {
         throw new RuntimeException("Rejecting outgoing API call " + api);
      }
      final ProxyEndpoint destination = entry.getHops().get(api);
      if (destination == null) {
         throw new RuntimeException("Rejecting outgoing API call " + api);
      }

      return destination;
   }



   /**
    * Determine if a request should be authorized.
    * Whenever a request is denied for a missing or unknown peer, this function
    * throws an exception. Returns true if the request is allowed.
    */
   public boolean authorize(HttpMethod method, String path, ChannelHandlerContext ctx) {

      // A null peer id means the "ssl" handler is absent or no client certificate was read.
      final String peerId = getClientId(ctx);
      if (peerId == null) {
         if (isDebug) {
            log.error("Authorizing API call which arrived over plain HTTP!");
            return true;
         }
         throw new RuntimeException("API cannot be accessed without SSL");
      }

      // Check access
      final AuthEntry entry = map.getMap().get(peerId);
      // An unknown peer throws. A known peer without ALL_APIS or CONNECT_API returns false
      // instead, so callers must handle both outcomes.
      if (entry == null) {
         throw new RuntimeException("Access denied over API for peer " + peerId);
      }

      // allow everything
      if (entry.getHops().containsKey(Const.ALL_APIS)) {
         log.trace("Granting full API access for peer " + peerId);
         return true;
      }

      // allow CONNECT API
      if (HttpMethod.CONNECT.equals(method) && entry.getHops().containsKey(Const.CONNECT_API)) {
         log.trace("Authorized incoming CONNECT API call from " + peerId);
         return true;
      }

      return false;
   }

   /**
    * Find the client id of the controller, or null if there is none.
    */
   public String getControllerClientId() {
      // The map is a HashMap, so if several entries route ALL_APIS to SELF_API, which client id is
      // returned is unspecified.
      for (final AuthEntry entry : map.getMap().values()) {
         if (entry.getHops().isEmpty()) {
            continue;
         }

         for (final Map.Entry<Obj, ProxyEndpoint> route : entry.getHops().entrySet()) {
            if (Const.ALL_APIS.equals(route.getKey()) && Const.SELF_API.equals(route.getValue())) {
               return entry.getClientId();
            }
         }
      }
      return null;
   }
}
