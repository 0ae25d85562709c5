package com.vmware.vise.vim.commons.extensions;

import com.vmware.vise.vim.commons.vcservice.LinkedVcGroup;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The host's registry of a session's server groups, starting with the groups of the servers the
 * session logged in to (its start-up groups). Tags are not supported.
 */
public class LinkedVcGroupRegistryImpl implements LinkedVcGroupRegistry {
   private final List<LinkedVcGroup> _groups = new CopyOnWriteArrayList<LinkedVcGroup>();
   private final List<LinkedVcGroup> _startupGroups = new CopyOnWriteArrayList<LinkedVcGroup>();
   private final CopyOnWriteArraySet<LinkedVcGroupRegistryListener> _listeners =
         new CopyOnWriteArraySet<LinkedVcGroupRegistryListener>();

   /** A registry with no groups yet (the start-up ones are added through its utils). */
   public LinkedVcGroupRegistryImpl() {
      this(java.util.Collections.<LinkedVcGroup>emptyList());
   }

   public LinkedVcGroupRegistryImpl(List<LinkedVcGroup> startupGroups) {
      _groups.addAll(startupGroups);
      _startupGroups.addAll(startupGroups);
   }

   @Override
   public LinkedVcGroup[] getLinkedVcGroups() {
      return _groups.toArray(new LinkedVcGroup[0]);
   }

   @Override
   public boolean addLinkedVcGroup(LinkedVcGroup group) {
      boolean added = !_groups.contains(group) && _groups.add(group);
      notify(added, group, LinkedVcGroupRegistryListener.Event.GroupOp.add);
      return added;
   }

   @Override
   public boolean removeLinkedVcGroup(LinkedVcGroup group) {
      boolean removed = _groups.remove(group);
      notify(removed, group, LinkedVcGroupRegistryListener.Event.GroupOp.remove);
      return removed;
   }

   private void notify(boolean changed, LinkedVcGroup group, LinkedVcGroupRegistryListener.Event.GroupOp op) {
      if (changed) {
         for (LinkedVcGroupRegistryListener listener : _listeners) {
            listener.onGroupEvent(new LinkedVcGroupRegistryListener.Event(group, null, null, op));
         }
      }
   }

   @Override
   public LinkedVcGroup[] getLinkedVcGroupsByTag(String tag) {
      throw new UnsupportedOperationException("Operation getLinkedVcGroupsByTag() is not supported.");
   }

   @Override
   public boolean addTag(LinkedVcGroup group, String tag) {
      throw new UnsupportedOperationException("Operation addTag() is not supported.");
   }

   @Override
   public boolean removeTag(LinkedVcGroup group, String tag) {
      throw new UnsupportedOperationException("Operation removeTag() is not supported.");
   }

   /**
    * The group holding the server with this service GUID. A reference that names no server
    * (null GUID) belongs to the session's first group. Null when no group holds it.
    */
   @Override
   public LinkedVcGroup getLinkedGroupByServiceUuid(String serviceUuid) {
      for (LinkedVcGroup group : _groups) {
         if (serviceUuid == null) {
            return group;
         }
         for (String guid : group.getServiceGuids()) {
            if (guid.equalsIgnoreCase(serviceUuid)) {
               return group;
            }
         }
      }
      return null;
   }

   @Override
   public void addLinkedVcGroupRegistryListener(LinkedVcGroupRegistryListener listener) {
      _listeners.add(listener);
   }

   @Override
   public void removeLinkedVcGroupRegistryListener(LinkedVcGroupRegistryListener listener) {
      _listeners.remove(listener);
   }

   @Override
   public StartupGroupUtils getUtils() {
      return new StartupGroupUtils() {
         @Override
         public boolean addStartupLinkedVcGroup(LinkedVcGroup group) {
            _startupGroups.add(group);
            return addLinkedVcGroup(group);
         }

         @Override
         public boolean removeStartupLinkedVcGroup(LinkedVcGroup group) {
            _startupGroups.remove(group);
            return removeLinkedVcGroup(group);
         }

         @Override
         public LinkedVcGroup[] getStartupLinkedVcGroups() {
            return _startupGroups.toArray(new LinkedVcGroup[0]);
         }
      };
   }
}
