/*
 * Names the ping failed event type, plain and namespaced with "dr0:", and builds per-instance
 * paths for its dynamic type and site name fields.
 */
package com.vmware.vim.constants.dr.eventEx;

final public class REMOTE_SITE_PING_FAILED_EVENT            /* Constants for type : DrEventExRemoteSitePingFailedEvent */
{
   public final static String TYPE_ = "DrEventExRemoteSitePingFailedEvent";
   public final static String NS_TYPE_ = "dr0:" + "DrEventExRemoteSitePingFailedEvent";

   public final String DYNAMIC_TYPE ;      // Dynamic type
   public final String SITE_NAME ;         // Remote site name

   /**
    * Paths are fixed when the instance is built: prefix "p" gives "p.dynamicType" and
    * "p.siteName".
    */
   public REMOTE_SITE_PING_FAILED_EVENT(final String prefix)
   {
      DYNAMIC_TYPE = prefix + ".dynamicType";
      SITE_NAME = prefix + ".siteName";
   }
}
