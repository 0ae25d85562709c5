/*
 * Holds the three property-path strings of a versioned binary data object; for path "d", VERSION
 * is "d.version" and DATA is "d.data".
 */
package com.vmware.vim.constants.vim.cluster;

public final class VERSIONED_BINARY_DATA {

   public static final String NS_TYPE_ = "vim25:ClusterVersionedBinaryData";

   public static final String TYPE_ = "ClusterVersionedBinaryData";

   public final java.lang.String DYNAMIC_TYPE;

   public final java.lang.String VERSION;

   public final java.lang.String DATA;

   public VERSIONED_BINARY_DATA(final java.lang.String path) {
      this.DYNAMIC_TYPE = path + ".dynamicType";
      this.VERSION = path + ".version";
      this.DATA = path + ".data";
   }
}
