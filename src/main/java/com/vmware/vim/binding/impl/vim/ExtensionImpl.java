package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.vim.Extension;

/**
 * The plug-in information that this side builds: an {@link Extension} with its client and server
 * entries.
 */
public class ExtensionImpl extends Extension {
   private static final long serialVersionUID = 1L;

   /** A client entry of the plug-in. */
   public static class ClientInfoImpl extends Extension.ClientInfo {
      private static final long serialVersionUID = 1L;
   }

   /** A server entry of the plug-in. */
   public static class ServerInfoImpl extends Extension.ServerInfo {
      private static final long serialVersionUID = 1L;
   }
}
