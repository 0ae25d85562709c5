/*
 * Builds path strings for a tunnel entry with only the dynamic type, namespace and access-mode
 * paths. The paths are fixed in the constructor, so prefix "tn" always gives "tn.accessMode".
 */
package com.vmware.vim.constants.vim;

public final class PROXY_SERVICE_TUNNEL_SPEC
{
   public final static String           NS_TYPE_ = "vim25:ProxyServiceTunnelSpec";
   public final static String           TYPE_    = "ProxyServiceTunnelSpec";

   public final String                          DYNAMIC_TYPE;
   public final String                          SERVER_NAMESPACE;
   public final String                          ACCESS_MODE;
   public PROXY_SERVICE_TUNNEL_SPEC(final String fieldPathPrefix)
   {
      this.DYNAMIC_TYPE = fieldPathPrefix + ".dynamicType";
      this.SERVER_NAMESPACE = fieldPathPrefix + ".serverNamespace";
      this.ACCESS_MODE = fieldPathPrefix + ".accessMode";
   }
}
