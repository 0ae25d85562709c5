package com.vmware.vim.security.authenticate.impl;

import com.vmware.vim.security.authenticate.CertificateNegotiation;
import com.vmware.vim.security.authenticate.CertificateUtil;
import com.vmware.vim.security.authenticate.SessionManager;
import com.vmware.vim.security.authenticate.UserSession;
import com.vmware.vim.security.authenticate.exception.CertificateChallengeException;
import com.vmware.vim.security.authenticate.exception.InvalidCertificateException;
import com.vmware.vim.security.authenticate.exception.VimAuthenticateException;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Accepts log-ins by certificate. An INIT token names the client instance and is answered by a
 * challenge; a SIGNATURE token must answer it, and opens a trusted server session of that
 * instance.
 */
class SessionManagerImpl implements SessionManager {

   private final AtomicInteger _clients = new AtomicInteger();

   @Override
   public CertificateNegotiation getCertificateNegotiation() {
      return new CertificateNegotiationImpl();
   }

   @Override
   public UserSession loginByCertificate(CertificateNegotiation cn, String base64Token)
         throws VimAuthenticateException {
      byte[] token = CertificateTokens.decode(base64Token);
      byte[] payload = CertificateTokens.payload(token);
      switch (CertificateTokens.type(token)) {
      case CertificateUtil.CERT_TOKEN_TYPE_INIT:
         cn.reset();
         cn.setInstanceId(new String(payload, StandardCharsets.UTF_8));
         byte[] challenge;
         try {
            challenge = cn.generateChallenge(_clients.incrementAndGet());
         } catch (Exception e) {
            throw new VimAuthenticateException("Unable to make a challenge", e);
         }
         throw new CertificateChallengeException(
               CertificateTokens.encode(CertificateUtil.CERT_TOKEN_TYPE_CHALLENGE, challenge));
      case CertificateUtil.CERT_TOKEN_TYPE_SIGNATURE:
         if (cn.verifyChallenge(token, CertificateTokens.PAYLOAD_OFFSET,
               token.length - CertificateTokens.PAYLOAD_OFFSET)) {
            return new UserSessionImpl(cn.getInstanceId(), true);
         }
         throw new InvalidCertificateException("Certificate of " + cn.getInstanceId() + " not proven");
      default:
         throw new InvalidCertificateException("Unexpected certificate token");
      }
   }
}
