/*
 * Builds the four property paths of a HostVvolNQN under a prefix. With "n" they are
 * "n.dynamicType", "n.targetNQN", "n.storageArray" and "n.online".
 */
package com.vmware.vim.constants.vim.host;

public final class VVOL_NQN {

   public static final String NS_TYPE_                    = "vim25:HostVvolNQN";

   public static final String TYPE_                       = "HostVvolNQN";

   public final String        DYNAMIC_TYPE;

   public final String        TARGET_NQN;

   public final String        STORAGE_ARRAY;

   public final String        ONLINE;

   public VVOL_NQN(String name) {
      DYNAMIC_TYPE = name + ".dynamicType";
      TARGET_NQN = name + ".targetNQN";
      STORAGE_ARRAY = name + ".storageArray";
      ONLINE = name + ".online";
   }
}
