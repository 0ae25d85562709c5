/*
 * Declares how to get a certificate negotiation and log in with one for an instance, yielding a
 * user session.
 */
package com.vmware.vim.security.authenticate;

import com.vmware.vim.security.authenticate.exception.VimAuthenticateException;

public interface SessionManager {
   CertificateNegotiation getCertificateNegotiation();
   UserSession loginByCertificate( CertificateNegotiation cn, String instanceId ) throws VimAuthenticateException;
}
