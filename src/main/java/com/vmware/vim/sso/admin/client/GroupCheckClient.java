package com.vmware.vim.sso.admin.client;

import com.vmware.vim.sso.AboutInfo;
import com.vmware.vim.sso.admin.GroupChecker;

/**
 * A logged-in client that checks group membership.
 */
public interface GroupCheckClient {

   AboutInfo getAboutInfo();

   /** The group checker of this client's session. */
   GroupChecker getGroupChecker();

   /** Logs out and releases the connection. */
   void dispose();
}
