/*
 * Builds the same three paths as VERSIONED_BINARY_DATA from a prefix and differs only in the
 * static type names; for path "s", DATA is "s.data".
 */
package com.vmware.vim.constants.vim.cluster;

public final class VERSIONED_STRING_DATA {

   public static final String NS_TYPE_ = "vim25:ClusterVersionedStringData";

   public static final String TYPE_ = "ClusterVersionedStringData";

   public final java.lang.String DYNAMIC_TYPE;

   public final java.lang.String VERSION;

   public final java.lang.String DATA;

   public VERSIONED_STRING_DATA(final java.lang.String path) {
      this.DYNAMIC_TYPE = path + ".dynamicType";
      this.VERSION = path + ".version";
      this.DATA = path + ".data";
   }
}
