package com.vmware.vise.vim.commons.extensions;

import com.vmware.vise.vim.commons.vcservice.LinkedVcGroup;

/**
 * The groups of management servers one session reaches; registered listeners hear of groups
 * added and removed.
 */
public interface LinkedVcGroupRegistry {

   LinkedVcGroup[] getLinkedVcGroups();

   boolean addLinkedVcGroup(LinkedVcGroup group);

   boolean removeLinkedVcGroup(LinkedVcGroup group);

   LinkedVcGroup[] getLinkedVcGroupsByTag(String tag);

   boolean addTag(LinkedVcGroup group, String tag);

   boolean removeTag(LinkedVcGroup group, String tag);

   /** The group holding the server with this service GUID; null when no group holds it. */
   LinkedVcGroup getLinkedGroupByServiceUuid(String serviceUuid);

   void addLinkedVcGroupRegistryListener(LinkedVcGroupRegistryListener listener);

   void removeLinkedVcGroupRegistryListener(LinkedVcGroupRegistryListener listener);

   StartupGroupUtils getUtils();

   /** The groups of the servers the session logged in to at its start. */
   interface StartupGroupUtils {

      boolean addStartupLinkedVcGroup(LinkedVcGroup group);

      boolean removeStartupLinkedVcGroup(LinkedVcGroup group);

      LinkedVcGroup[] getStartupLinkedVcGroups();
   }
}
