package com.vmware.vise.vim.commons.vcservice;

import com.vmware.vise.usersession.ServerInfo;

/**
 * A management server of the user's session with the service content it answered at log-in.
 */
public class ServerInfoEx extends ServerInfo {
   /** The server's service instance content. */
   public Object content;
}
