package com.vmware.vim.dataservices.vcregtool;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;

import org.apache.commons.codec.binary.Base64;

/**
 * Util class for keystore handling
 */
public class KeyStoreUtil {

   /**
    * Generate a PEM encoding for a certificate.
    * 
    * @param cert
    * @return PEM encoded certificate
    * @throws CertificateEncodingException
    */
   public static String pemEncode(Certificate cert) throws CertificateEncodingException {
      StringBuffer result = new StringBuffer();

      result.append("-----BEGIN CERTIFICATE-----\n");
      // Chunked Base64 splits the output into 76-character lines ending in CRLF. The body
      // therefore ends with a line break before the END marker.
      result.append(encode(cert));
      result.append("-----END CERTIFICATE-----\n");

      return result.toString();
   }

   /**
    * Encode a certificate in PEM without the first and last lines.
    * 
    * @param cert
    * @return inner PEM content representing certificate
    * @throws CertificateEncodingException
    */
   public static String encode(Certificate cert) throws CertificateEncodingException {
      // Base64 output is ASCII only, so decoding it with the default charset gives the same text.
      return new String(Base64.encodeBase64(cert.getEncoded(), true));
   }

   /**
    * Load a PKCS12 keystore from a stream. The stream is closed afterwards.
    * 
    * @param ksStream Stream holding the keystore content
    * @param password Keystore password
    * @return KeyStore instance with loaded key
    * @throws KeyStoreException
    * @throws IOException
    * @throws NoSuchAlgorithmException
    * @throws CertificateException
    */
    public static KeyStore loadKeyStore(InputStream ksStream, String password)
            throws KeyStoreException, IOException, NoSuchAlgorithmException, CertificateException {
        // The stream is closed whether or not loading succeeds. The password must be non-null,
        // since toCharArray is called on it.
        try {
            KeyStore keystore = KeyStore.getInstance("PKCS12");
            keystore.load(ksStream, password.toCharArray());
            return keystore;
        } finally {
            ksStream.close();
        }
    }

}
