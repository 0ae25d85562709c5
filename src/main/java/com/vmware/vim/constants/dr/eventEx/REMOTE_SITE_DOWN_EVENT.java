/*
 * Provides the site down event's type names, bare and "dr0:"-qualified, plus two field paths
 * formed by appending to a caller's prefix.
 */
package com.vmware.vim.constants.dr.eventEx;

final public class REMOTE_SITE_DOWN_EVENT            /* Constants for type : DrEventExRemoteSiteDownEvent */
{
   public final static String TYPE_ = "DrEventExRemoteSiteDownEvent";
   public final static String NS_TYPE_ = "dr0:" + "DrEventExRemoteSiteDownEvent";

   public final String DYNAMIC_TYPE ;      // Dynamic type
   public final String SITE_NAME ;         // Remote site name

   /**
    * Prefix "root.item" yields SITE_NAME "root.item.siteName".
    */
   public REMOTE_SITE_DOWN_EVENT(final String prefix)
   {
      DYNAMIC_TYPE = prefix + ".dynamicType";
      SITE_NAME = prefix + ".siteName";
   }
}
