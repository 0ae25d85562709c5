/*
 * Builds path strings for a local tunnel entry with the same shape as the local service spec:
 * namespace, access mode and port, each under the caller's prefix. For example, prefix "t" yields
 * "t.serverNamespace".
 */
package com.vmware.vim.constants.vim;

public final class PROXY_SERVICE_LOCAL_TUNNEL_SPEC
{
   public final static String           NS_TYPE_ = "vim25:ProxyServiceLocalTunnelSpec";
   public final static String           TYPE_    = "ProxyServiceLocalTunnelSpec";

   public final String                          DYNAMIC_TYPE;
   public final String                          SERVER_NAMESPACE;
   public final String                          ACCESS_MODE;
   public final String                          PORT;
   public PROXY_SERVICE_LOCAL_TUNNEL_SPEC(final String fieldPathPrefix)
   {
      this.DYNAMIC_TYPE = fieldPathPrefix + ".dynamicType";
      this.SERVER_NAMESPACE = fieldPathPrefix + ".serverNamespace";
      this.ACCESS_MODE = fieldPathPrefix + ".accessMode";
      this.PORT = fieldPathPrefix + ".port";
   }
}
