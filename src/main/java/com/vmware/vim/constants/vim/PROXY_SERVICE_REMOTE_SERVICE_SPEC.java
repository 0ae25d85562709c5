/*
 * Builds path strings for a remote service entry, adding host-name and port paths to the shared
 * namespace and access-mode paths. Prefix "rs" yields "rs.hostName" and "rs.port", and each
 * instance keeps these values for its lifetime.
 */
package com.vmware.vim.constants.vim;

public final class PROXY_SERVICE_REMOTE_SERVICE_SPEC
{
   public final static String            NS_TYPE_ = "vim25:ProxyServiceRemoteServiceSpec";
   public final static String            TYPE_    = "ProxyServiceRemoteServiceSpec";

   public final String                           DYNAMIC_TYPE;
   public final String                           SERVER_NAMESPACE;
   public final String                           ACCESS_MODE;
   public final String                           HOST_NAME;
   public final String                           PORT;
   public PROXY_SERVICE_REMOTE_SERVICE_SPEC(final String fieldPathPrefix)
   {
      this.DYNAMIC_TYPE = fieldPathPrefix + ".dynamicType";
      this.SERVER_NAMESPACE = fieldPathPrefix + ".serverNamespace";
      this.ACCESS_MODE = fieldPathPrefix + ".accessMode";
      this.HOST_NAME = fieldPathPrefix + ".hostName";
      this.PORT = fieldPathPrefix + ".port";
   }
}
