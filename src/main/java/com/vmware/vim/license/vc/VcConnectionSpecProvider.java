/*
 * Supplies the server host, its HTTP and HTTPS ports, and the SDK and SDK tunnel URIs used to
 * connect.
 */
package com.vmware.vim.license.vc;

import java.net.URI;

public interface VcConnectionSpecProvider {
   public String getHost();

   public int getHttpPort();

   public int getHttpsPort();

   public URI getSdkConnectionURI();

   public URI getSdkTunnelConnectionURI();
}
