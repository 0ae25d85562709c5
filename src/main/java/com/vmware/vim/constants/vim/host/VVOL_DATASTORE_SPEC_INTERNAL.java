/*
 * Builds property paths for a VvolDatastoreSpec under a prefix, with VVOL_ built from
 * "<prefix>.vvol". The class name ends in INTERNAL, but its type strings name VvolDatastoreSpec.
 */
package com.vmware.vim.constants.vim.host;

public final class VVOL_DATASTORE_SPEC_INTERNAL {

   public static final String                NS_TYPE_ = "vim25:VvolDatastoreSpec";

   public static final String                TYPE_    = "VvolDatastoreSpec";

   public final String                       DYNAMIC_TYPE;

   public final String                       VVOL;

   public final VVOL_VOLUME_SPECIFICATION    VVOL_;

   public VVOL_DATASTORE_SPEC_INTERNAL(String name) {
      DYNAMIC_TYPE = name + ".dynamicType";
      VVOL = name + ".vvol";
      VVOL_ = new VVOL_VOLUME_SPECIFICATION(name + ".vvol");
   }
}
