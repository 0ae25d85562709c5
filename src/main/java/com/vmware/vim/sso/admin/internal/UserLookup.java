package com.vmware.vim.sso.admin.internal;

/**
 * Normalizes a user's name as the single sign-on server knows it; the server publishes it in its
 * process (an MBean named after this interface) for services that run beside it.
 */
public interface UserLookup {
   /** @return the user's principal name (name@domain) as the server spells it */
   String lookup(String name, String domain);
}
