/*
 * Names the remote site created event type, plain and "dr0:"-qualified, and builds two dotted
 * property paths under a prefix chosen by the caller.
 */
package com.vmware.vim.constants.dr.eventEx;

final public class REMOTE_SITE_CREATED_EVENT            /* Constants for type : DrEventExRemoteSiteCreatedEvent */
{
   public final static String TYPE_ = "DrEventExRemoteSiteCreatedEvent";
   public final static String NS_TYPE_ = "dr0:" + "DrEventExRemoteSiteCreatedEvent";

   public final String DYNAMIC_TYPE ;      // Dynamic type
   public final String SITE_NAME ;         // Remote site name

   /**
    * With prefix "e", SITE_NAME becomes "e.siteName" and DYNAMIC_TYPE becomes "e.dynamicType".
    */
   public REMOTE_SITE_CREATED_EVENT(final String prefix)
   {
      DYNAMIC_TYPE = prefix + ".dynamicType";
      SITE_NAME = prefix + ".siteName";
   }
}
