package com.vmware.srm.client.infrastructure.utils;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * Well-known objects of a management server.
 */
public final class VcVmodlUtil {
   public static final String ROOT_FOLDER = "group-d1";

   private VcVmodlUtil() {
   }

   /** The root folder of the management server of that guid. */
   public static ManagedObjectReference getRootFolder(String vcGuid) {
      return new ManagedObjectReference("Folder", ROOT_FOLDER, vcGuid);
   }
}
