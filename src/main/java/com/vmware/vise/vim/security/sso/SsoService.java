package com.vmware.vise.vim.security.sso;

/**
 * The platform's single sign-on service, handed to a plug-in's beans. The log browser plug-in
 * only keeps it.
 */
public interface SsoService {
   /** The certificates the token service signs with (issue 30's callers), null when unknown. */
   java.security.cert.X509Certificate[] getStsCertificates();

   /** Where the server answers (issue 30's callers). */
   SsoServerInfo getServerInfo();

   /** The key of the client's holder-of-key tokens (issue 30's callers). */
   java.security.PrivateKey getHokPrivateKey();
}
