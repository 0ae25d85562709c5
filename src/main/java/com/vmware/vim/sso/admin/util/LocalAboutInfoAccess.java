package com.vmware.vim.sso.admin.util;

import com.vmware.vim.sso.AboutInfo;

/**
 * What this client library tells of itself, to compare with the server's about information.
 */
public final class LocalAboutInfoAccess {

   /** The API revision this client speaks; the other fields are the server's only. */
   public static final AboutInfo LOCAL_ABOUT_INFO = new AboutInfo(null, null, "1.5", null, null);

   private LocalAboutInfoAccess() {
   }
}
