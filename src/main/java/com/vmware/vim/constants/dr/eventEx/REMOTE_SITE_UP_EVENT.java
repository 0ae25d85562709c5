/*
 * Holds the site up event's type names in both forms, and builds property paths for its two fields
 * under a given prefix.
 */
package com.vmware.vim.constants.dr.eventEx;

final public class REMOTE_SITE_UP_EVENT            /* Constants for type : DrEventExRemoteSiteUpEvent */
{
   public final static String TYPE_ = "DrEventExRemoteSiteUpEvent";
   public final static String NS_TYPE_ = "dr0:" + "DrEventExRemoteSiteUpEvent";

   public final String DYNAMIC_TYPE ;      // Dynamic type
   public final String SITE_NAME ;         // Remote site name

   /**
    * With prefix "s", the paths are "s.dynamicType" and "s.siteName".
    */
   public REMOTE_SITE_UP_EVENT(final String prefix)
   {
      DYNAMIC_TYPE = prefix + ".dynamicType";
      SITE_NAME = prefix + ".siteName";
   }
}
