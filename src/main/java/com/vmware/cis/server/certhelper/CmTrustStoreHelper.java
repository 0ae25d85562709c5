package com.vmware.cis.server.certhelper;

import com.vmware.cis.server.certhelper.exception.CmTrustStoreException;
import com.vmware.vim.vmomi.client.http.ThumbprintVerifier;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;

/**
 * Hands out the trust store (and the thumbprint verifier beside it) that clients use to reach the
 * lookup service and the other platform services. The store is read from its file on the first
 * fetch and kept.
 */
public class CmTrustStoreHelper {

   private final String _trustStorePath;
   private final char[] _trustStorePassword;
   private final ThumbprintVerifier _thumbprintVerifier;
   private KeyStore _trustStore;

   public CmTrustStoreHelper(KeyStore trustStore, ThumbprintVerifier thumbprintVerifier) {
      this(null, null, thumbprintVerifier);
      _trustStore = trustStore;
   }

   public CmTrustStoreHelper(String trustStorePath, char[] trustStorePassword,
         ThumbprintVerifier thumbprintVerifier) {
      _trustStorePath = trustStorePath;
      _trustStorePassword = trustStorePassword;
      _thumbprintVerifier = thumbprintVerifier;
   }

   public synchronized KeyStore fetchCmTrustStore() throws CmTrustStoreException {
      if (_trustStore != null) {
         return _trustStore;
      }
      if (_trustStorePath == null) {
         throw new CmTrustStoreException("No trust store configured");
      }
      try (InputStream in = new FileInputStream(_trustStorePath)) {
         KeyStore ks = KeyStore.getInstance(KeyStore.getDefaultType());
         ks.load(in, _trustStorePassword);
         _trustStore = ks;
         return ks;
      } catch (IOException | GeneralSecurityException e) {
         throw new CmTrustStoreException("Unable to read trust store " + _trustStorePath, e);
      }
   }

   public ThumbprintVerifier fetchThumbprintVerifier() throws CmTrustStoreException {
      return _thumbprintVerifier;
   }
}
