/*
 * Builds property paths for a VsanPolicyChangeBatch under a prefix, with no nested helper object.
 * The uuid property gets extra "._length" and ".length" paths, so prefix "c" gives
 * "c.uuid._length".
 */
package com.vmware.vim.constants.vim.host;

public final class VSAN_INTERNAL_SYSTEM_POLICY_CHANGE_BATCH {

   public static final String NS_TYPE_        = "vim25:VsanPolicyChangeBatch";

   public static final String TYPE_           = "VsanPolicyChangeBatch";

   public final String        DYNAMIC_TYPE;

   public final String        UUID;

   public final String        UUID_LENGTH_;

   public final String        UUID_LENGTH_PC;

   /**
    * POLICY has no length paths.
    */
   public final String        POLICY;

   public VSAN_INTERNAL_SYSTEM_POLICY_CHANGE_BATCH(String name) {
      DYNAMIC_TYPE = name + ".dynamicType";
      UUID = name + ".uuid";
      UUID_LENGTH_ = name + ".uuid._length";
      UUID_LENGTH_PC = name + ".uuid.length";
      POLICY = name + ".policy";
   }
}
