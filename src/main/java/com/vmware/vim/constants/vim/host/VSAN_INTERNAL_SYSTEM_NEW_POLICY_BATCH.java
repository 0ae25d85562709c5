/*
 * Builds property paths for a VsanNewPolicyBatch under a prefix. The size property carries two
 * length paths, so prefix "n" gives "n.size._length" and "n.size.length", while policy has only
 * its own path.
 */
package com.vmware.vim.constants.vim.host;

public final class VSAN_INTERNAL_SYSTEM_NEW_POLICY_BATCH {

   public static final String NS_TYPE_        = "vim25:VsanNewPolicyBatch";

   public static final String TYPE_           = "VsanNewPolicyBatch";

   public final String        DYNAMIC_TYPE;

   public final String        SIZE;

   public final String        SIZE_LENGTH_;

   public final String        SIZE_LENGTH_PC;

   public final String        POLICY;

   public VSAN_INTERNAL_SYSTEM_NEW_POLICY_BATCH(String name) {
      DYNAMIC_TYPE = name + ".dynamicType";
      SIZE = name + ".size";
      SIZE_LENGTH_ = name + ".size._length";
      SIZE_LENGTH_PC = name + ".size.length";
      POLICY = name + ".policy";
   }
}
