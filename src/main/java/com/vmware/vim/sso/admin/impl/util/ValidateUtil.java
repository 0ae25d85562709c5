package com.vmware.vim.sso.admin.impl.util;

/**
 * The argument checks of the admin client: those of the token client.
 */
public final class ValidateUtil extends com.vmware.vim.sso.client.impl.ValidateUtil {

   private ValidateUtil() {
   }
}
