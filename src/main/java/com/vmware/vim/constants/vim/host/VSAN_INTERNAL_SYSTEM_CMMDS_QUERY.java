/*
 * Builds property paths for a HostVsanInternalSystemCmmdsQuery under a given prefix, so "q" gives
 * "q.uuid".
 */
package com.vmware.vim.constants.vim.host;

public final class VSAN_INTERNAL_SYSTEM_CMMDS_QUERY {

   public static final String NS_TYPE_ = "vim25:HostVsanInternalSystemCmmdsQuery";

   /**
    * The type name uses a double underscore here. It is separate from the instance field TYPE,
    * which is the ".type" path.
    */
   public static final String TYPE__   = "HostVsanInternalSystemCmmdsQuery";

   public final String        DYNAMIC_TYPE;

   public final String        TYPE;

   public final String        UUID;

   public final String        OWNER;

   public VSAN_INTERNAL_SYSTEM_CMMDS_QUERY(String name) {
      DYNAMIC_TYPE = name + ".dynamicType";
      TYPE = name + ".type";
      UUID = name + ".uuid";
      OWNER = name + ".owner";
   }
}
