/*
 * Keeps an in-memory set of linked VC groups bound to one HTTP session. On each actual add or
 * remove it tells registered listeners, synchronously on the calling thread. Both sets are backed
 * by ConcurrentHashMap, so no locking is used. An inner helper records which groups came from
 * startup and routes its changes through the public add and remove methods, so those changes raise
 * the same events. Tag operations always throw.
 */
package com.vmware.cis.data.legacysvc.interop;

import com.vmware.vim.binding.vim.ServiceDirectory;
import com.vmware.vise.vim.commons.extensions.LinkedVcGroupRegistry;
import com.vmware.vise.vim.commons.extensions.LinkedVcGroupRegistryListener;
import com.vmware.vise.vim.commons.vcservice.LinkedVcGroup;
import com.vmware.vise.vim.commons.vcservice.ServiceEndpointEx;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.servlet.http.HttpSession;

/**
 * Maintains state about linked vCenter Groups, including meta data about how they were formed at
 * startup. Registered listeners are notified when groups are added or removed. All operations in
 * this registry are thread safe.
 */
public class CisDsLinkedVcGroupRegistry implements LinkedVcGroupRegistry {

   /**
    * Membership follows LinkedVcGroup equality; the map-backed set rejects null elements, which
    * add and remove check for first.
    */
   private final Set<LinkedVcGroup> _linkedVcGroups =
         Collections.newSetFromMap(new ConcurrentHashMap<LinkedVcGroup, Boolean>());
   private final Set<LinkedVcGroupRegistryListener> _listeners =
         Collections.newSetFromMap(new ConcurrentHashMap<LinkedVcGroupRegistryListener, Boolean>());
   private final StartupGroupUtils _utils = new StartupGroupUtilsImpl();
   /**
    * Attached to every group event this registry fires.
    */
   private final HttpSession _session;

   public CisDsLinkedVcGroupRegistry(HttpSession session) {
      if (session == null) {
         throw new IllegalArgumentException("The session should not be null.");
      }
      _session = session;
   }

   @Override
   public LinkedVcGroup[] getLinkedVcGroups() {
      LinkedVcGroup[] result = new LinkedVcGroup[_linkedVcGroups.size()];
      // Reassigning keeps what toArray returns, which is a new, larger array if groups were added
      // after size() was read.
      result = _linkedVcGroups.toArray(result);
      return result;
   }

   @Override
   public boolean addLinkedVcGroup(LinkedVcGroup group) {
      if (group == null) {
         throw new IllegalArgumentException("The group should not be null");
      }
      // Adding an equal group again returns false and fires no event, so listeners see one event
      // per real change.
      boolean added = _linkedVcGroups.add(group);
      if (added) {
         LinkedVcGroupRegistryListener.Event event = new LinkedVcGroupRegistryListener.Event(
               group, null /*no specific
                           * VC*/, _session, LinkedVcGroupRegistryListener.Event.GroupOp.add);
         notifyListeners(event);
      }
      return added;
   }

   @Override
   public boolean removeLinkedVcGroup(LinkedVcGroup group) {
      if (group == null) {
         throw new IllegalArgumentException("The group should not be null");
      }
      boolean removed = _linkedVcGroups.remove(group);
      if (removed) {
         LinkedVcGroupRegistryListener.Event event = new LinkedVcGroupRegistryListener.Event(
               group, null /*no specific
                           * VC*/, _session, LinkedVcGroupRegistryListener.Event.GroupOp.remove);
         notifyListeners(event);
      }
      return removed;
   }

   @Override
   public LinkedVcGroup[] getLinkedVcGroupsByTag(String tag) {
      throw new UnsupportedOperationException( "Operation getLinkedVcGroupsByTag() is not supported.");
   }

   @Override
   public boolean addTag(LinkedVcGroup group, String tag) {
      throw new UnsupportedOperationException( "Operation addTag() is not supported.");
   }

   @Override
   public boolean removeTag(LinkedVcGroup group, String tag) {
      throw new UnsupportedOperationException( "Operation removeTag() is not supported.");
   }

   @Override
   public LinkedVcGroup getLinkedGroupByServiceUuid(String serviceUuid) {
      if (serviceUuid == null) {
         throw new IllegalArgumentException("serviceUuid should not be null");
      }
      // Scans a snapshot array, so concurrent changes cannot break the loop; the first matching
      // group in set iteration order is returned, or null when none matches.
      for (LinkedVcGroup linkedVcGroup : getLinkedVcGroups()) {
         for (ServiceEndpointEx endpoint : linkedVcGroup.getServiceEndPoints()) {
            // The cast via Object compiles for unrelated types and throws ClassCastException at
            // runtime if an endpoint is not a ServiceEndpoint.
            ServiceDirectory.ServiceEndpoint se =
                  (ServiceDirectory.ServiceEndpoint) (Object) endpoint;
            if (serviceUuid.equals(se.instanceUuid)) {
               return linkedVcGroup;
            }
         }
      }
      return null;
   }

   @Override
   public void addLinkedVcGroupRegistryListener(LinkedVcGroupRegistryListener listener) {
      // A null listener makes the ConcurrentHashMap-backed set throw NullPointerException; adding
      // the same listener twice has no effect.
      _listeners.add(listener);
   }

   @Override
   public void removeLinkedVcGroupRegistryListener(LinkedVcGroupRegistryListener listener) {
      _listeners.remove(listener);
   }

   @Override
   public StartupGroupUtils getUtils() {
      return _utils;
   }

   private void notifyListeners(LinkedVcGroupRegistryListener.Event event) {
      // Iteration is weakly consistent, and an exception from one listener stops the loop and
      // reaches the caller after the group set has already changed.
      for (LinkedVcGroupRegistryListener listener : _listeners) {
         listener.onGroupEvent(event);
      }
   }

   /**
    * Tracks the groups registered at startup, in addition to registering them in this registry.
    */
   private class StartupGroupUtilsImpl implements StartupGroupUtils {

      private final Set<LinkedVcGroup> _startupLinkedVcGroups =
            Collections.newSetFromMap(new ConcurrentHashMap<LinkedVcGroup, Boolean>());

      @Override
      public boolean addStartupLinkedVcGroup(LinkedVcGroup group) {
         // The startup set is updated first, whatever the result, so a group already in the
         // registry is marked as startup without firing an event.
         _startupLinkedVcGroups.add(group);
         boolean added = addLinkedVcGroup(group);
         return added;
      }

      @Override
      public boolean removeStartupLinkedVcGroup(LinkedVcGroup group) {
         // Likewise cleared from the startup set even when the registry did not hold it.
         _startupLinkedVcGroups.remove(group);
         boolean removed = removeLinkedVcGroup(group);
         return removed;
      }

      @Override
      public LinkedVcGroup[] getStartupLinkedVcGroups() {
         LinkedVcGroup[] result = new LinkedVcGroup[_startupLinkedVcGroups.size()];
         result = _startupLinkedVcGroups.toArray(result);
         return result;
      }
   }
}
