/*
 * Builds the three path strings common to the proxy service specs: dynamic type, server namespace
 * and access mode. For example, prefix "s" gives "s.serverNamespace". This class defines no extra
 * property paths.
 */
package com.vmware.vim.constants.vim;

public final class PROXY_SERVICE_SERVICE_SPEC
{
   public final static String        NS_TYPE_ = "vim25:ProxyServiceServiceSpec";
   public final static String        TYPE_    = "ProxyServiceServiceSpec";

   public final String                       DYNAMIC_TYPE;
   public final String                       SERVER_NAMESPACE;
   public final String                       ACCESS_MODE;
   public PROXY_SERVICE_SERVICE_SPEC(final String fieldPathPrefix)
   {
      this.DYNAMIC_TYPE = fieldPathPrefix + ".dynamicType";
      this.SERVER_NAMESPACE = fieldPathPrefix + ".serverNamespace";
      this.ACCESS_MODE = fieldPathPrefix + ".accessMode";
   }
}
