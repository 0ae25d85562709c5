package com.vmware.hbr.proxy.auth;

import com.vmware.hbr.proxy.Const;
import com.vmware.hbr.proxy.model.ProxyEndpoint;

import io.netty.channel.ChannelHandlerContext;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A PeerAuthorizer which is responsible for authorizing LWD calls against
 * our routing table. 
 *
 */
public class LwdAuthorizer extends PeerAuthorizer {

   private static final Logger log = LoggerFactory.getLogger(LwdAuthorizer.class);

   protected final AuthMap map;

   public LwdAuthorizer(AuthMap map) {
      this.map = map;
   }

   /**
    * Find the next hop for the given LWD call
    */
   public ProxyEndpoint getNextHop(ChannelHandlerContext ctx, String gid) {
      return getNextHop(getClientId(ctx), gid);
   }

   public ProxyEndpoint getNextHop(String clientid, String gid) {
      return getNextHop(clientid, new Group(gid));
   }
   
   /**
    * Determine the next hop destination for the given GID over the given
    * source certificate thumbprint.  Returns null if there is no destination.
    */
   public ProxyEndpoint getNextHop(String clientid, Group group) {

      ProxyEndpoint destination;

      final Map<String, AuthEntry> map = this.map.getMap();
      AuthEntry entry = map.get(clientid);

      // The "*" entry is used only when the client has no entry of its own. A client that has an
      // entry but lacks this group never falls back to "*".
      if (entry == null) {
         // check for a wildcard
         entry = map.get("*");
         if (entry == null) {
            log.warn("No LWD route for client " + clientid);
            return null;
         }
      }

      destination = entry.getHops().get(group);
      // Within the chosen entry, an exact group match wins over ALL_GROUPS. With neither present
      // the call is denied and null is returned.
      if (destination == null) {
         // check for a wildcard
         destination = entry.getHops().get(Const.ALL_GROUPS);
         if (destination == null) {
            log.warn("Access denied for client " + clientid + " over " + group);
            return null;
         }
      }

      return destination;
   }
}
