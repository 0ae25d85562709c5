package com.vmware.vim.security.authenticate.impl;

import com.vmware.vim.security.authenticate.CertificateUtil;
import com.vmware.vim.security.authenticate.exception.InvalidCertificateException;

import java.util.Arrays;

import org.apache.commons.codec.binary.Base64;

/**
 * The tokens of a log-in by certificate: the header "VIMCRT", a type byte (INIT, CHALLENGE,
 * SIGNATURE) and a payload (the client's instance id, the challenge, the signed challenge).
 */
final class CertificateTokens {

   static final int PAYLOAD_OFFSET = CertificateUtil.CERT_TOKEN_HEADER.length + 1;

   private CertificateTokens() {
   }

   static String encode(byte type, byte[] payload) {
      byte[] header = CertificateUtil.CERT_TOKEN_HEADER;
      byte[] token = new byte[PAYLOAD_OFFSET + payload.length];
      System.arraycopy(header, 0, token, 0, header.length);
      token[header.length] = type;
      System.arraycopy(payload, 0, token, PAYLOAD_OFFSET, payload.length);
      return Base64.encodeBase64String(token);
   }

   /** The token bytes, checked to carry the header, a type and a payload. */
   static byte[] decode(String base64Token) throws InvalidCertificateException {
      byte[] token = Base64.decodeBase64(base64Token);
      byte[] header = CertificateUtil.CERT_TOKEN_HEADER;
      if (token == null || token.length <= PAYLOAD_OFFSET
            || !Arrays.equals(Arrays.copyOf(token, header.length), header)) {
         throw new InvalidCertificateException("Malformed certificate token");
      }
      return token;
   }

   static byte type(byte[] token) {
      return token[CertificateUtil.CERT_TOKEN_HEADER.length];
   }

   static byte[] payload(byte[] token) {
      return Arrays.copyOfRange(token, PAYLOAD_OFFSET, token.length);
   }
}
