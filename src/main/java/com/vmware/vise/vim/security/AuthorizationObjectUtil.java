package com.vmware.vise.vim.security;

import java.net.URI;

/**
 * Names of the authorization model: the node that global permissions are defined on, above
 * every management server's inventory.
 */
public final class AuthorizationObjectUtil {
   public static final URI ROOT_NODE_URI = URI.create("urn:acl:root");

   private AuthorizationObjectUtil() {
   }
}
