/*
 * Holds the deleted event's type name in both forms, and builds per-instance paths for its dynamic
 * type and site name fields from a prefix.
 */
package com.vmware.vim.constants.dr.eventEx;

final public class REMOTE_SITE_DELETED_EVENT            /* Constants for type : DrEventExRemoteSiteDeletedEvent */
{
   public final static String TYPE_ = "DrEventExRemoteSiteDeletedEvent";
   public final static String NS_TYPE_ = "dr0:" + "DrEventExRemoteSiteDeletedEvent";

   public final String DYNAMIC_TYPE ;      // Dynamic type
   public final String SITE_NAME ;         // Remote site name

   /**
    * Each instance fixes its paths at construction; to get paths for another prefix, build a new
    * instance.
    */
   public REMOTE_SITE_DELETED_EVENT(final String prefix)
   {
      DYNAMIC_TYPE = prefix + ".dynamicType";
      SITE_NAME = prefix + ".siteName";
   }
}
