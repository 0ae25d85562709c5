package com.vmware.vise.vim.messaging;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Which destination each property-collector filter of a client serves, so the updates of a filter
 * go to the clients subscribed to its destination.
 */
public class FilterRegistry {

   private final Map<ManagedObjectReference, String> _destinations =
         new ConcurrentHashMap<ManagedObjectReference, String>();

   public void add(ManagedObjectReference filter, String destination) {
      _destinations.put(filter, destination);
   }

   /** The destination of the filter, or null when it is not registered. */
   public String getDestination(ManagedObjectReference filter) {
      return filter == null ? null : _destinations.get(filter);
   }

   public void remove(ManagedObjectReference filter) {
      _destinations.remove(filter);
   }
}
