/*
 * Type-name constants for PbmSessionManager, without instance property paths.
 */
package com.vmware.vim.constants.pbm.auth;

public final class SESSION_MANAGER
{
   public static final String NS_TYPE_ = "pbm:PbmSessionManager";

   public static final String TYPE_ = "PbmSessionManager";

}
