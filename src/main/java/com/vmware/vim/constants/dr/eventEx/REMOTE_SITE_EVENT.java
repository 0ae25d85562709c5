package com.vmware.vim.constants.dr.eventEx;

final public class REMOTE_SITE_EVENT            /* Constants for type : DrEventExRemoteSiteEvent */
{
   /**
    * NS_TYPE_ is this literal with dr0: in front.
    */
   public final static String TYPE_ = "DrEventExRemoteSiteEvent";
   public final static String NS_TYPE_ = "dr0:" + "DrEventExRemoteSiteEvent";

   public final String DYNAMIC_TYPE ;      // Dynamic type
   public final String SITE_NAME ;         // Remote site name the event refers to

   /**
    * Prefix "site" gives "site.dynamicType" and "site.siteName".
    */
   public REMOTE_SITE_EVENT(final String prefix)
   {
      DYNAMIC_TYPE = prefix + ".dynamicType";
      SITE_NAME = prefix + ".siteName";
   }
}
