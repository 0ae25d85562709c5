/*
 * Holds authorizations as destination endpoint, then peer id, then a set of GIDs, built from
 * AuthEntry objects or from JSON. It can be inverted into one AuthEntry per peer, narrowed by
 * filter into a new map, and written back as JSON in the same nesting the parsing constructor
 * reads.
 */
package com.vmware.hbr.proxy.model;

import com.fasterxml.jackson.core.JsonGenerationException;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.vmware.hbr.proxy.auth.AuthEntry;
import com.vmware.hbr.proxy.auth.Obj;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

/**
 * Maps destinations -> peerIDs -> GIDs
 *
 */
public class ApiAuthMap {

   /**
    * Peer ids are unique keys within one destination, and the sets drop duplicate GIDs, so the
    * same hop given twice is stored once.
    */
   protected final Map<ProxyEndpoint, Map<String, Set<Obj>>> map;

   public ApiAuthMap(Collection<AuthEntry> entries) {
      this.map = fromEntries(entries);
   }

   /**
    * Expects {"<destination uri>": {"<peer id>": ["<gid>", ...]}}; any other nesting throws
    * JsonParseException, and an empty top-level object yields an empty map.
    */
   public ApiAuthMap(JsonParser in) throws JsonParseException, IOException {
      Collection<AuthEntry> result = new ArrayList<>();
      if (!JsonToken.START_OBJECT.equals(in.nextToken())) {
         throw new JsonParseException("START_OBJECT expected", in.getCurrentLocation());
      }
      while (in.nextToken() != JsonToken.END_OBJECT) {
         ProxyEndpoint destination = new ProxyEndpoint(in.getCurrentName());
         if (!JsonToken.START_OBJECT.equals(in.nextToken())) {
            throw new JsonParseException("START_OBJECT expected", in.getCurrentLocation());
         }
         while (in.nextToken() != JsonToken.END_OBJECT) {
            String peerid = in.getCurrentName();
            if (!JsonToken.START_ARRAY.equals(in.nextToken())) {
               throw new JsonParseException("START_ARRAY expected", in.getCurrentLocation());
            }
            while (in.nextToken() != JsonToken.END_ARRAY) {
               // Each array element is read as text and turned into an Obj, giving one single-hop
               // AuthEntry per peer, GID and destination.
               String gid = in.getText();
               result.add(new AuthEntry(peerid, Obj.fromString(gid), destination));
            }
         }
      }
      this.map = fromEntries(result);
   }

   /**
    * Each hop of each entry is filed under its destination and then the entry's client id; e.g. a
    * client c with hops g1 to d1 and g2 to d1 ends up as d1, then c, then {g1, g2}.
    */
   protected static Map<ProxyEndpoint, Map<String, Set<Obj>>> fromEntries(Collection<AuthEntry> entries) {
      Map<ProxyEndpoint, Map<String, Set<Obj>>> map = new HashMap<>();
      for (AuthEntry authEntry : entries) {
         String clientid = authEntry.getClientId();
         for (Entry<Obj, ProxyEndpoint> entry : authEntry.getHops().entrySet()) {
            Obj obj = entry.getKey();
            ProxyEndpoint destination = entry.getValue();
            Map<String, Set<Obj>> endpoingData = map.get(destination);
            if (endpoingData == null) {
               endpoingData = new HashMap<>();
            }
            Set<Obj> gids = endpoingData.get(clientid);
            if (gids == null) {
               gids = new HashSet<>();
            }
            gids.add(obj);
            endpoingData.put(clientid, gids);
            map.put(destination, endpoingData);
         }
      }

      return map;
   }

   /**
    * Rebuilds one AuthEntry per peer: the first GID seen creates it and each later one is added
    * through addHop, whose return value replaces the stored entry. The order of hops follows
    * HashMap iteration, so it is not fixed.
    */
   public Map<String, AuthEntry> toInteralAuthMap() {
      Map<String, AuthEntry> result = new HashMap<>();
      for (Entry<ProxyEndpoint, Map<String, Set<Obj>>> entry : map.entrySet()) {
         ProxyEndpoint destination = entry.getKey();
         for (Entry<String, Set<Obj>> entry2 : entry.getValue().entrySet()) {
            String peerid = entry2.getKey();
            Set<Obj> objs = entry2.getValue();
            for (Obj obj : objs) {
               AuthEntry authEntry = result.get(peerid);
               if (authEntry == null) {
                  authEntry = new AuthEntry(peerid, obj, destination);
               } else {
                  authEntry = authEntry.addHop(obj, destination);
               }
               result.put(peerid, authEntry);
            }
         }
      }
      return result;
   }

   /**
    * Each null argument matches everything; e.g. filter("p1", null, null) keeps every GID of p1
    * under every destination. Matching hops become single-hop entries and are regrouped into a new
    * map, leaving this one unchanged.
    */
   public ApiAuthMap filter(String filterPeerId, Obj filterObj, String destinationUri) {
      Collection<AuthEntry> result = new ArrayList<>();
      // destinationUri is parsed as a ProxyEndpoint, so it is compared by URI, and text that the
      // ProxyEndpoint constructor rejects throws IllegalArgumentException.
      ProxyEndpoint filterDestination = destinationUri == null ? null : new ProxyEndpoint(destinationUri);
      for (Entry<ProxyEndpoint, Map<String, Set<Obj>>> entry : map.entrySet()) {
         ProxyEndpoint destination = entry.getKey();
         for (Entry<String, Set<Obj>> entry2 : entry.getValue().entrySet()) {
            String peerid = entry2.getKey();
            Set<Obj> objs = entry2.getValue();
            for (Obj obj : objs) {
               boolean matches = (filterObj == null || filterObj.equals(obj)) && (filterPeerId == null || filterPeerId.equals(peerid))
                     && (filterDestination == null || filterDestination.equals(destination));
               if (matches) {
                  AuthEntry authEntry = new AuthEntry(peerid, obj, destination);
                  result.add(authEntry);
               }
            }
         }
      }
      return new ApiAuthMap(result);
   }

   public void render(JsonGenerator json) throws JsonGenerationException, IOException {
      json.writeStartObject();
      for (Entry<ProxyEndpoint, Map<String, Set<Obj>>> entry : map.entrySet()) {
         // Destination keys are written as their URI text, which the JSON constructor parses back
         // into a ProxyEndpoint.
         json.writeObjectFieldStart(entry.getKey().getUri().toString());
         for (Entry<String, Set<Obj>> entry2 : entry.getValue().entrySet()) {
            String clientid = entry2.getKey();
            Set<Obj> objs = entry2.getValue();
            json.writeArrayFieldStart(clientid);
            for (Obj obj : objs) {
               json.writeString(obj.toString());
            }
            json.writeEndArray();
         }
         json.writeEndObject();
      }
      json.writeEndObject();
   }

   @Override
   public String toString() {
      return "ApiRoutingTable [map=" + map + "]";
   }

}
