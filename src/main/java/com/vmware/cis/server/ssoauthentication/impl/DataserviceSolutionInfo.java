/*
 * Provides the solution's name, certificate and private key from a keystore entry loaded through
 * ServerUtil. The entry is reloaded on every getter call, so each result reflects the store's
 * current contents. The name is the CN value of the certificate subject.
 */
package com.vmware.cis.server.ssoauthentication.impl;

import com.vmware.cis.server.ssoauthentication.SolutionInfo;
import com.vmware.cis.server.util.ServerUtil;

import java.io.IOException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.security.auth.x500.X500Principal;

public class DataserviceSolutionInfo implements SolutionInfo {
   private String _name;
   private X509Certificate _certificate;
   private PrivateKey _privateKey;

   public DataserviceSolutionInfo() throws IOException, NoSuchAlgorithmException, KeyStoreException,
           CertificateException, UnrecoverableKeyException {
      // Loading once here makes a missing or unreadable entry fail at construction time.
      getCertificateInfo();
   }

   private void getCertificateInfo() {  // Reads certificate from VECS every time !!!
      // Every failure surfaces as IllegalStateException, including a bad cast, a missing CN or a
      // failed key recovery with the null password; fields set before the failing step keep their
      // new values.
      try {
         KeyStore keystore = ServerUtil.loadKeyStore("vpxd-extension"); // keyStoreName
         String alias = "vpxd-extension"; // keyStoreEntry
         _certificate = (X509Certificate) keystore.getCertificate(alias);
         _privateKey = (PrivateKey) keystore.getKey(alias, null);
         // TODO: Make sure this name matches what sso expects
         _name = getCommonName(_certificate);

      } catch (Exception e) {
         throw new IllegalStateException("Error reading IS certificate from VECS", e);
      }

   }

   /**
    * Takes the first comma-separated DN component whose key is CN in any letter case, so
    * CN=abc,O=xyz yields abc; components without exactly one '=' are skipped.
    */
   private static String getCommonName(X509Certificate cert) {
      final X500Principal dn = cert.getSubjectX500Principal();

      for (String name : dn.getName().split(",")) {
         final String[] parts = name.split("=");
         if (parts.length == 2 && parts[0].trim().toUpperCase().equals("CN")) {
            return parts[1].trim();
         }
      }

      throw new IllegalStateException("Cannot find cn in certificate");
   }

   @Override
   public String getName() {
      getCertificateInfo();
      return _name;
   }

   @Override
   public X509Certificate getCertificate() {
      getCertificateInfo();
      return _certificate;
   }

   @Override
   public PrivateKey getPrivateKey() {
      getCertificateInfo();
      return _privateKey;
   }
}
