/*
 * Builds path strings for the dynamic type, server namespace and access mode under a caller
 * prefix. The proxy service's static ENDPOINT_LIST_ field is one instance of this class, built
 * with prefix "endpointList".
 */
package com.vmware.vim.constants.vim;

public final class PROXY_SERVICE_ENDPOINT_SPEC
{
   public final static String NS_TYPE_ = "vim25:ProxyServiceEndpointSpec";
   public final static String TYPE_ = "ProxyServiceEndpointSpec";

   public final String         DYNAMIC_TYPE;
   public final String         SERVER_NAMESPACE;
   public final String         ACCESS_MODE;
   public PROXY_SERVICE_ENDPOINT_SPEC(final String fieldPathPrefix)
   {
      this.DYNAMIC_TYPE = fieldPathPrefix + ".dynamicType";
      this.SERVER_NAMESPACE = fieldPathPrefix + ".serverNamespace";
      this.ACCESS_MODE = fieldPathPrefix + ".accessMode";
   }
}
