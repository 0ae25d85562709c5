/*
 * Builds path strings for a ticket tunnel entry, adding a pipe-pattern path to the shared
 * namespace and access-mode paths. For example, prefix "tk" yields "tk.pipePattern".
 */
package com.vmware.vim.constants.vim;

public final class PROXY_SERVICE_TICKET_TUNNEL_SPEC
{
   public final static String           NS_TYPE_ = "vim25:ProxyServiceTicketTunnelSpec";
   public final static String           TYPE_    = "ProxyServiceTicketTunnelSpec";

   public final String                          DYNAMIC_TYPE;
   public final String                          SERVER_NAMESPACE;
   public final String                          ACCESS_MODE;
   public final String                          PIPE_PATTERN;
   public PROXY_SERVICE_TICKET_TUNNEL_SPEC(final String fieldPathPrefix)
   {
      this.DYNAMIC_TYPE = fieldPathPrefix + ".dynamicType";
      this.SERVER_NAMESPACE = fieldPathPrefix + ".serverNamespace";
      this.ACCESS_MODE = fieldPathPrefix + ".accessMode";
      this.PIPE_PATTERN = fieldPathPrefix + ".pipePattern";
   }
}
