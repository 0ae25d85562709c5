package com.vmware.vdi.admin.ui.folders;

import com.vmware.vdi.vlsi.binding.vdi.users.AccessGroup;

/** An access group (folder) of the desktop API, as the console names it. */
public class ViewFolderWrapper {
   private final AccessGroup.AccessGroupInfo info;

   public ViewFolderWrapper(AccessGroup.AccessGroupInfo info) {
      this.info = info;
   }

   /** The access group's id string. */
   public String getId() {
      return info.getId() == null ? null : info.getId().getId();
   }

   public String getName() {
      return info.getBase() == null ? null : info.getBase().getName();
   }
}
