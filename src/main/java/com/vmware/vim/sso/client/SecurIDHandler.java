package com.vmware.vim.sso.client;

/**
 * Supplies the RSA SecurID passcodes of a SecurID login.
 */
public interface SecurIDHandler {

   /** @return the user's current passcode */
   String getPasscode(String username);
}
