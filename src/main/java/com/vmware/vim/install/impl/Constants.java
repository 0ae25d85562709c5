package com.vmware.vim.install.impl;

import java.net.URI;

/**
 * The service types under which the single sign-on server's interfaces are registered in the
 * lookup service.
 */
public final class Constants {
   public static final URI SSO_ADMIN_TYPE = URI.create("urn:sso:admin");
   public static final URI SSO_STS_TYPE = URI.create("urn:sso:sts");
   public static final URI SSO_GC_TYPE = URI.create("urn:sso:groupcheck");

   private Constants() {
   }
}
