package com.vmware.vdi.admin.ui.sessions;

import com.vmware.vdi.vlsi.binding.vdi.entity.AccessGroupId;

import java.util.HashMap;
import java.util.Map;

/**
 * The console folder ids of access groups already converted while one session list is built, keyed
 * by the access group's id string (a null group is a key too).
 */
class FolderIdCache {
   private final Map<String, String> folderIds = new HashMap<String, String>();

   private static String key(AccessGroupId accessGroup) {
      return accessGroup == null ? null : accessGroup.getId();
   }

   boolean contains(AccessGroupId accessGroup) {
      return folderIds.containsKey(key(accessGroup));
   }

   String get(AccessGroupId accessGroup) {
      return folderIds.get(key(accessGroup));
   }

   void put(AccessGroupId accessGroup, String folderId) {
      folderIds.put(key(accessGroup), folderId);
   }
}
