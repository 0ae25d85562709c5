package com.vmware.vise.vim.commons.messaging;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One live-update message to a client: the objects that changed (or, when isDelta is false, the
 * whole current set) under one destination, the objects that went away, and metadata.
 *
 * @param <T> the type of the changed objects
 */
public class PartialUpdate<T> {

   /** The destination (topic) the client subscribed to, e.g. "/topic/alarms". */
   public String destination;

   /** True when updates are changes to what the client has; false when they replace it. */
   public boolean isDelta = true;

   public List<PartialUpdateItem<T>> updates = new ArrayList<PartialUpdateItem<T>>();

   /** Identities of the objects that no longer exist. */
   public List<Object> deleted = new ArrayList<Object>();

   public Map<String, Object> metadata = new HashMap<String, Object>();

   /** The id of the server change this update reports, when it reports one. */
   public String changeId;

   /** When the change reached this host, and when its update was pushed to the stream (ms). */
   public long timeWhenChangeIsReceived;
   public long timeWhenUpdateIsPushedToTheStream;

   /** An update with nothing in it yet. */
   public static <T> PartialUpdate<T> empty() {
      return new PartialUpdate<T>();
   }

   public String getDestination() {
      return destination;
   }

   public void setDestination(String destination) {
      this.destination = destination;
   }

   public List<PartialUpdateItem<T>> getUpdates() {
      return updates;
   }

   public List<Object> getDeleted() {
      return deleted;
   }

   public boolean getIsDelta() {
      return isDelta;
   }

   public Map<String, Object> getMetadata() {
      return metadata;
   }

   /** Nothing changed and nothing went away. */
   public boolean isEmpty() {
      return updates.isEmpty() && deleted.isEmpty();
   }

   @Override
   public String toString() {
      return "PartialUpdate [destination=" + destination + ", isDelta=" + isDelta + ", updates="
            + updates + ", deleted=" + deleted + ", metadata=" + metadata + "]";
   }
}
