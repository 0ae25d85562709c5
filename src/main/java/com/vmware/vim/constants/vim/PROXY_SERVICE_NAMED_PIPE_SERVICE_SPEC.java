/*
 * Builds path strings for a named-pipe service entry, adding a pipe-name path to the shared
 * namespace and access-mode paths. Each is formed once by concatenation, so prefix "np" yields
 * "np.pipeName".
 */
package com.vmware.vim.constants.vim;

public final class PROXY_SERVICE_NAMED_PIPE_SERVICE_SPEC
{
   public final static String                NS_TYPE_ = "vim25:ProxyServiceNamedPipeServiceSpec";
   public final static String                TYPE_    = "ProxyServiceNamedPipeServiceSpec";

   public final String                               DYNAMIC_TYPE;
   public final String                               SERVER_NAMESPACE;
   public final String                               ACCESS_MODE;
   public final String                               PIPE_NAME;
   public PROXY_SERVICE_NAMED_PIPE_SERVICE_SPEC(final String fieldPathPrefix)
   {
      this.DYNAMIC_TYPE = fieldPathPrefix + ".dynamicType";
      this.SERVER_NAMESPACE = fieldPathPrefix + ".serverNamespace";
      this.ACCESS_MODE = fieldPathPrefix + ".accessMode";
      this.PIPE_NAME = fieldPathPrefix + ".pipeName";
   }
}
