package com.vmware.vim.sso.admin.client;

import com.vmware.vim.sso.AboutInfo;

/**
 * A logged-in client that checks group membership.
 */
public interface GroupCheckClient {

   AboutInfo getAboutInfo();

   /** Logs out and releases the connection. */
   void dispose();
}
