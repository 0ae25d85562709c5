package com.vmware.vim.sso.client;

/**
 * Signs with the private key of a user's certificate (a smart card, for instance), which the
 * client never holds itself.
 */
public interface UserCertificateHandler {

   /** @return the signature (SHA256withRSA) of the data */
   byte[] sign(byte[] data);
}
