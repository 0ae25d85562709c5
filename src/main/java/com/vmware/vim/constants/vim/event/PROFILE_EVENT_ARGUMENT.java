/*
 * Holds three dotted paths under a given prefix. For example, new
 * PROFILE_EVENT_ARGUMENT("e.profile") gives NAME "e.profile.name" and PROFILE "e.profile.profile".
 */
package com.vmware.vim.constants.vim.event;

public final class PROFILE_EVENT_ARGUMENT {
   public static final String NS_TYPE_ = "vim25:ProfileEventArgument";
   public static final String TYPE_ = "ProfileEventArgument";
   public final String DYNAMIC_TYPE;
   public final String PROFILE;
   public final String NAME;

   public PROFILE_EVENT_ARGUMENT(String ID) {
      this.DYNAMIC_TYPE = ID + ".dynamicType";
      this.PROFILE = ID + ".profile";
      this.NAME = ID + ".name";
   }
}
