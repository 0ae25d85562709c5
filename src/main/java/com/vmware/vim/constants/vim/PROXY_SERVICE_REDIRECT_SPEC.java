/*
 * Builds path strings for a redirect entry: the shared namespace and access-mode paths plus
 * redirect type, host name and port. Each is the prefix joined by a dot to the property name, so
 * prefix "rd" gives "rd.redirectType" and "rd.hostName". Because the paths are final and set only
 * in the constructor, one instance serves one fixed location.
 */
package com.vmware.vim.constants.vim;

public final class PROXY_SERVICE_REDIRECT_SPEC
{
   public final static String           NS_TYPE_ = "vim25:ProxyServiceRedirectSpec";
   public final static String           TYPE_    = "ProxyServiceRedirectSpec";

   public final String                          DYNAMIC_TYPE;
   public final String                          SERVER_NAMESPACE;
   public final String                          ACCESS_MODE;
   public final String                          REDIRECT_TYPE;
   public final String                          HOST_NAME;
   public final String                          PORT;
   public PROXY_SERVICE_REDIRECT_SPEC(final String fieldPathPrefix)
   {
      this.DYNAMIC_TYPE = fieldPathPrefix + ".dynamicType";
      this.SERVER_NAMESPACE = fieldPathPrefix + ".serverNamespace";
      this.ACCESS_MODE = fieldPathPrefix + ".accessMode";
      this.REDIRECT_TYPE = fieldPathPrefix + ".redirectType";
      this.HOST_NAME = fieldPathPrefix + ".hostName";
      this.PORT = fieldPathPrefix + ".port";
   }
}
