package com.vmware.vim.common;

import com.vmware.vim.common.impl.GroupDataImpl;

/**
 * The group data of this server instance, read from its directory.
 */
public final class GroupSingleton {

   private static final GroupData _groupData = new GroupDataImpl();

   private GroupSingleton() {
   }

   public static GroupData getGroupData() {
      return _groupData;
   }
}
