/*
 * Path strings for an HTTP proxy record: host, port, an SSL flag and a thumbprint, each built from
 * the constructor's prefix.
 */
package com.vmware.vim.constants.dr;

/**
 * Property path constants for the DrLicenseManagerHttpProxyInfo type.
 */
public final class LICENSE_MANAGER_HTTP_PROXY_INFO
{
   public static final String NS_TYPE_ = "dr0:DrLicenseManagerHttpProxyInfo";
   public static final String TYPE_ = "DrLicenseManagerHttpProxyInfo";
   public final String DYNAMIC_TYPE;
   public final String HOST;
   public final String PORT;
   public final String USE_SSL;
   public final String THUMBPRINT;

   /**
    * Only text is built here; for prefix "p" the port appears as the path "p.port", never as a
    * number, so no range check applies.
    */
   public LICENSE_MANAGER_HTTP_PROXY_INFO(String varName)
   {
      this.DYNAMIC_TYPE          = varName + ".dynamicType";
      this.HOST                  = varName + ".host";
      this.PORT                  = varName + ".port";
      this.USE_SSL               = varName + ".useSsl";
      this.THUMBPRINT            = varName + ".thumbprint";
   }
}
