package com.vmware.vise.vim.commons.extensions;

import com.vmware.vise.vim.commons.vcservice.LinkedVcGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * The groups of management servers one session reaches.
 */
public class LinkedVcGroupRegistry {
   private final List<LinkedVcGroup> _groups = new ArrayList<LinkedVcGroup>();

   public LinkedVcGroupRegistry(List<LinkedVcGroup> groups) {
      _groups.addAll(groups);
   }

   public List<LinkedVcGroup> getLinkedVcGroups() {
      return new ArrayList<LinkedVcGroup>(_groups);
   }

   /**
    * The group holding the server with this service GUID. A reference that names no server
    * (null GUID) belongs to the session's first group. Null when no group holds it.
    */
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

   public Utils getUtils() {
      return new Utils();
   }

   /** Views of the registry's groups. */
   public class Utils {
      /** The groups of the session's start-up servers, in registry order. */
      public LinkedVcGroup[] getStartupLinkedVcGroups() {
         return _groups.toArray(new LinkedVcGroup[0]);
      }
   }
}
