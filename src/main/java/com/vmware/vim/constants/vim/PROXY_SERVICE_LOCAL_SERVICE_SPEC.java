/*
 * Builds path strings for a local service entry: the namespace and access-mode paths found in the
 * endpoint spec, plus a port path. Each path is the prefix, a dot and the property name, so prefix
 * "svc" gives "svc.port".
 */
package com.vmware.vim.constants.vim;

public final class PROXY_SERVICE_LOCAL_SERVICE_SPEC
{
   public final static String            NS_TYPE_ = "vim25:ProxyServiceLocalServiceSpec";
   public final static String            TYPE_    = "ProxyServiceLocalServiceSpec";

   public final String                           DYNAMIC_TYPE;
   public final String                           SERVER_NAMESPACE;
   public final String                           ACCESS_MODE;
   public final String                           PORT;
   public PROXY_SERVICE_LOCAL_SERVICE_SPEC(final String fieldPathPrefix)
   {
      this.DYNAMIC_TYPE = fieldPathPrefix + ".dynamicType";
      this.SERVER_NAMESPACE = fieldPathPrefix + ".serverNamespace";
      this.ACCESS_MODE = fieldPathPrefix + ".accessMode";
      this.PORT = fieldPathPrefix + ".port";
   }
}
