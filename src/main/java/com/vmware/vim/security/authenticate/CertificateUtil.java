/*
 * Publishes the local SSL certificate to an LDAP directory and uses certificates to sign and
 * verify data. updateCertificate loads the local certificate file, keeps its upper-cased
 * thumbprint in a static field and writes the thumbprint and PEM text onto each service endpoint
 * under the local instance's entry. signWithLocalCertificate signs bytes with the first private
 * key in the instance keystore. verifySignature checks a signature against the certificate stored
 * on a given instance's web service endpoint. getInstanceContext resolves an instance id to its
 * directory entry for both directory paths, and thumbprintToBytes turns colon-separated hex text
 * into raw bytes.
 */
package com.vmware.vim.security.authenticate;

import com.vmware.vim.common.InstanceSingleton;
import com.vmware.vim.common.LdapConnectionFactory;
import com.vmware.vim.common.Platform;
import com.vmware.vim.common.ssl.CertificateLoadException;
import com.vmware.vim.common.ssl.SSLUtil;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.Enumeration;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.DirContext;
import javax.naming.directory.ModificationItem;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class CertificateUtil {

   public static final String ALGO_RSA = "RSA";

   /**
    * The signature algorithm follows the key algorithm: RSA keys use SHA1withRSA, and every other
    * key algorithm falls back to SHA1withDSA.
    */
   public static final String ALGO_SIGNATURE_SHA1_WITH_RSA = "SHA1withRSA";
   public static final String ALGO_SIGNATURE_SHA1_WITH_DSA = "SHA1withDSA";

   private static final Log _log = LogFactory.getLog(CertificateUtil.class);

   public static final byte[] CERT_TOKEN_HEADER = { 'V', 'I', 'M', 'C', 'R',
         'T' };
   public static final byte CERT_TOKEN_TYPE_INIT = 1;
   public static final byte CERT_TOKEN_TYPE_CHALLENGE = 2;
   public static final byte CERT_TOKEN_TYPE_SIGNATURE = 3;

   /**
    * Attribute names that updateCertificate writes on endpoint entries; verifySignature reads
    * ATTR_CERT back.
    */
   public static final String ATTR_THUMBPRINT = "vmw-vc-SSLThumbprint";
   public static final String ATTR_CERT = "vmw-vc-Certificate";

   /**
    * Upper-cased by updateCertificate; null until a load reaches the thumbprint step, and then
    * getLocalThumbprintBytes returns an empty array.
    */
   private static String _sslThumbprint = null;

   /**
    * Returns false on a load, encoding or instance lookup failure. Once the endpoint search
    * finishes it returns true, even when no endpoint was found or some endpoint updates failed and
    * were only logged.
    */
   public static boolean updateCertificate() {

      if (_log.isInfoEnabled()) {
         _log.info("Loading local SSL certificate");
      }

      Certificate cert = null;
      try {
         String certFilePath = Platform.platform.getCommonConfigFile(
               "ssl" + File.separator + "rui.crt");
         cert = SSLUtil.loadCertificate(certFilePath);
         // Assigned before the null check, so a null thumbprint also clears any earlier value.
         _sslThumbprint = SSLUtil.getCertificateThumbprint(cert);
      } catch (CertificateLoadException cle) {
         if (_log.isErrorEnabled()) {
            _log.error(cle.getMessage());
         }
         return false;
      }

      if (null == _sslThumbprint) {
         if (_log.isErrorEnabled()) {
            _log.error("Failed to read local SSL certificate");
         }
         return false;
      }
      // Stored thumbprints are upper-cased before they are compared, so letter case never forces a
      // rewrite.
      _sslThumbprint = _sslThumbprint.toUpperCase();

      byte[] certEncoded;
      try {
         certEncoded = cert.getEncoded();
      } catch (CertificateEncodingException cee) {
         if (_log.isErrorEnabled()) {
            _log.error("Error reading certificate encoding: " + cee.getMessage(), cee);
         }
         return false;
      }

      if ((null == certEncoded) || (certEncoded.length == 0)) {
         if (_log.isErrorEnabled()) {
            _log.error("No certificate data found");
         }
         return false;
      }

      // Chunked base64 ends every line, the last included, with a line separator, so the END
      // marker starts on its own line.
      String base64Cert = new String(Base64.encodeBase64(certEncoded, true));
      StringBuffer result = new StringBuffer();
      result.append("-----BEGIN CERTIFICATE-----\n");
      result.append(base64Cert);
      result.append("-----END CERTIFICATE-----\n");
      String certStr = result.toString();

      Attribute modThumbAttr = new BasicAttribute(ATTR_THUMBPRINT,
            _sslThumbprint);

      Attribute modCertAttr = new BasicAttribute(ATTR_CERT, certStr);

      // ADD is used for endpoints with no thumbprint yet and REPLACE for endpoints whose stored
      // values differ; each writes the thumbprint and the certificate together.
      ModificationItem[] addMods = new ModificationItem[] {
            new ModificationItem(DirContext.ADD_ATTRIBUTE, modThumbAttr),
            new ModificationItem(DirContext.ADD_ATTRIBUTE, modCertAttr) };

      ModificationItem[] replaceMods = new ModificationItem[] {
            new ModificationItem(DirContext.REPLACE_ATTRIBUTE, modThumbAttr),
            new ModificationItem(DirContext.REPLACE_ATTRIBUTE, modCertAttr) };

      // The local instance's own id selects which endpoints receive the local certificate.
      DirContext localInstanceCtx = getInstanceContext(InstanceSingleton.getInstanceConfig().getInstanceGuid() );
      if (null == localInstanceCtx) {
         return false;
      }

      SearchControls sc = new SearchControls();
      // Only direct children of the instance entry are searched.
      sc.setSearchScope(SearchControls.ONELEVEL_SCOPE);

      boolean processedEndpoint = false;
      try { 
         NamingEnumeration<SearchResult> endpoints = localInstanceCtx.search("",
               "(objectClass=vmw-vc-ServiceEndpoint)", sc);
         
         while ( endpoints.hasMoreElements() ) {
            SearchResult sr = endpoints.nextElement();
            
            String endpointThumbprint = null;
            String endpointCert = null;            
            
            DirContext endpointCtx = (DirContext) localInstanceCtx.lookup( sr.getName() );
            
            if (endpointCtx == null) {
               if (_log.isErrorEnabled()) {
                  _log.error("Failed to get endpoint context");
               }
               // Returning here ends the loop; endpoints already handled keep their changes.
               return false;
            }         
            // A NamingException while reading attributes is not caught per endpoint; it ends the
            // whole run with false through the outer catch.
            Attribute thumbAttr = endpointCtx.getAttributes("").get(ATTR_THUMBPRINT);
            if (null != thumbAttr) {
               endpointThumbprint = (String) thumbAttr.get();
            }
            Attribute certAttr = endpointCtx.getAttributes("").get(ATTR_CERT);
            if (null != certAttr) {
               try {
                  // Only a byte[] value is decoded. Any other type makes the cast throw,
                  // endpointCert stays null, and if a thumbprint exists the endpoint is rewritten
                  // with replaceMods.
                  endpointCert = new String((byte[])certAttr.get(), "UTF-8");
               } catch (Exception e) {
                  // well, maybe the attribute is of type string...
               }
            }
      
            try {
               if (endpointThumbprint == null) {
                  endpointCtx.modifyAttributes("", addMods);
                  if (_log.isInfoEnabled()) {
                     _log.info("Added missing certificate to service endpoint: "
                           + endpointCtx.getNameInNamespace());
                  }
               } else {
                  // A stored lowercase thumbprint still matches the local one after upper-casing;
                  // a replace happens anyway if the certificate attribute is missing or its text
                  // differs from certStr.
                  if (!endpointThumbprint.toUpperCase().equals(_sslThumbprint)
                        || (certAttr == null) || (endpointCert == null)
                        || !endpointCert.equals(certStr)) {
                     endpointCtx.modifyAttributes("", replaceMods);
                     if (_log.isInfoEnabled()) {
                        _log.info("Replaced certificate for service endpoint: "
                              + endpointCtx.getNameInNamespace());
                     }
                  }
               }
            } catch (NamingException ne) {
               // Modify failures for one endpoint are only logged; the loop continues and
               // processedEndpoint is still set.
               if (_log.isErrorEnabled()) {
                  _log.error("Failed to verify published certificate for endpoint: "
                        + endpointCtx.getNameInNamespace(), ne);
               }
            }
            processedEndpoint = true;
         }
      } catch (NamingException ne) {
         if (_log.isErrorEnabled()) {
            _log.error("Failed to read service endpoints", ne);
         }
         return false;
      }       
      
      // Finding no endpoints is only a warning; the method still returns true.
      if (!processedEndpoint) {
         if (_log.isWarnEnabled()) {
            _log.warn("No endpoints found to verify.");
         }
      }      

      return true;
   }

   /**
    * Returns the signature over buffer[off, off+len), or null on any exception, including a
    * missing key, a missing keystore password or an unsupported key type.
    */
   public static byte[] signWithLocalCertificate(byte[] buffer, int off, int len) {
      try {
         KeyStore keyStore = InstanceSingleton.getInstanceConfig().getKeyStore();

         // Enumerate the aliases and take the first private key entry,
         // reading entries through a protection parameter instead of
         // calling keyStore.getKey().

         Enumeration<String> aliases = keyStore.aliases();
         KeyStore.PasswordProtection pp = new KeyStore.PasswordProtection(
               InstanceSingleton.getInstanceConfig().getKeyStorePassword().toCharArray());
         PrivateKey privateKey = null;

         // Only the first alias holding a private key is used; with several key entries, the
         // keystore's alias order decides which one.
         while (aliases.hasMoreElements()) {
            String alias = aliases.nextElement();
            if (!keyStore.isKeyEntry(alias)) {
               continue;
            }
            KeyStore.Entry entry = keyStore.getEntry(alias, pp);
            if (entry instanceof KeyStore.PrivateKeyEntry) {
               privateKey = ((KeyStore.PrivateKeyEntry)entry).getPrivateKey();
               break;
            }
         }
         if (privateKey == null) {
            if (_log.isErrorEnabled()) {
               _log.error("Failed to find private key in keystore");
            }
            return null;
         }

         String sigAlgo = null;
         // A key that is neither RSA nor DSA, such as EC, gets SHA1withDSA; initSign then throws
         // and the catch below returns null.
         if (privateKey.getAlgorithm().equals(ALGO_RSA)) {
            sigAlgo = ALGO_SIGNATURE_SHA1_WITH_RSA;
         } else {
            sigAlgo = ALGO_SIGNATURE_SHA1_WITH_DSA;
         }

         Signature sig = Signature.getInstance(sigAlgo);
         sig.initSign(privateKey);
         sig.update(buffer, off, len);
         return sig.sign();
      } catch (Exception e) {
         if (_log.isErrorEnabled()) {
            _log.error("Failed to sign with local key: " + e.getMessage(),
                  e);
         }
      }
      return null;
   }
   
   /**
    * True only when the signature over buffer[bOff, bOff+bLen) verifies against the certificate on
    * the instance's VIMWEBSVC endpoint; lookup, parsing and verification failures all return false
    * after logging.
    */
   public static boolean verifySignature(String instanceId,
         byte[] buffer, int bOff, int bLen, byte[] signature, int sOff, int sLen) {
      
      DirContext instanceCtx = null;
      byte[] certEncoded = null;
      
      try {
         instanceCtx = getInstanceContext(instanceId);
         if (null == instanceCtx) {
            return false;
         }

         SearchControls sc = new SearchControls();
         sc.setSearchScope(SearchControls.ONELEVEL_SCOPE);
         // The search returns only the certificate attribute.
         sc.setReturningAttributes( new String[] { ATTR_CERT } );

         NamingEnumeration<SearchResult> endpoints = instanceCtx.search("",
               "(&(objectClass=vmw-vc-ServiceEndpoint)(cn=VIMWEBSVC))", sc);      
         // Only the first matching endpoint is used; no match returns false.
         if ( !endpoints.hasMoreElements() ) {
            return false;
         }      
         
         SearchResult sr = endpoints.next();      
         Attributes attrs = sr.getAttributes();
         
         Attribute certAttr = attrs.get(ATTR_CERT);
         if (null == certAttr) {
            if (_log.isErrorEnabled()) {
               _log.error("No certificate found for instance " + instanceId);
            }
            return false;
         }
         
         // The value is read as raw bytes; the X.509 CertificateFactory below accepts both DER and
         // PEM-armoured input.
         certEncoded = (byte[]) certAttr.get();         
      } catch (NamingException ne) {
         if (_log.isErrorEnabled() ) {
            _log.error("Failed to look up instance certificate", ne);
         }
         return false;
      }
      
      if ((null == certEncoded) || (certEncoded.length == 0)) {
         if (_log.isErrorEnabled()) {
            _log.error("No certificate data found");
         }
         return false;
      }
      
      Certificate cert = null;
      try {
         InputStream is = new ByteArrayInputStream(certEncoded);
         CertificateFactory cf = CertificateFactory.getInstance("X.509");
         cert = cf.generateCertificate(is);
      } catch (CertificateException ce) {
         if (_log.isErrorEnabled()) {
            _log.error("Failed to generate certificate: " + ce.getMessage(), ce);
         }
         return false;
      }

      try {
         String sigAlgo = null;
         // Same choice as signWithLocalCertificate, so an RSA key pair uses SHA1withRSA on both
         // sides.
         if (cert.getPublicKey().getAlgorithm().equals(ALGO_RSA)) {
            sigAlgo = ALGO_SIGNATURE_SHA1_WITH_RSA;
         } else {
            sigAlgo = ALGO_SIGNATURE_SHA1_WITH_DSA;
         }

         Signature sig = Signature.getInstance(sigAlgo);
         sig.initVerify(cert);
         sig.update(buffer, bOff, bLen);
         // A well-formed but wrong signature returns false; a malformed one throws
         // SignatureException, which also returns false below.
         return sig.verify(signature, sOff, sLen);
      } catch (InvalidKeyException e) {
         if (_log.isErrorEnabled()) {
            _log.error("Verify signature: invalid certificate key: "
                  + e.getMessage());
         }
         return false;
      } catch (NoSuchAlgorithmException e) {
         if (_log.isErrorEnabled()) {
            _log.error("Verify signature: no such algorithm: " + e.getMessage());
         }
         return false;
      } catch (SignatureException e) {
         if (_log.isErrorEnabled()) {
            _log.error("Verify signature failed: " + e.getMessage());
         }
         return false;
      }
   }

   /**
    * Returns an empty array until a thumbprint has been loaded, because thumbprintToBytes maps
    * null to an empty array.
    */
   public static byte[] getLocalThumbprintBytes() {
      return thumbprintToBytes( _sslThumbprint );
   }
   
   /**
    * Parses two-digit hex pairs separated by colons, such as "AB:CD:EF"; any other shape returns
    * an empty array instead of throwing.
    */
   public static byte[] thumbprintToBytes(String thumbprint) {
      if (thumbprint == null)
         return new byte[0];

      // Each byte takes three characters except the last, which has no colon, so "AB:CD:EF"
      // (length 8) gives (8+1)/3 = 3 bytes.
      byte[] result = new byte[(thumbprint.length() + 1) / 3];

      int index = 0;
      int resultIndex = 0;
      // Trace "AB:CD" (length 5): index 0 finds the colon at 2 and parses AB, index 3 is the last
      // pair so the colon check is skipped, CD is parsed, index becomes 6 and the loop ends.
      while (index <= thumbprint.length() - 2) {
         if (index < thumbprint.length() - 3
               && thumbprint.charAt(index + 2) != ':') {
            return new byte[0];
         }
         String byteStr = thumbprint.substring(index, index + 2);
         try {
            // parseInt accepts either letter case, and the cast keeps the low eight bits, so "FF"
            // becomes -1.
            result[resultIndex++] = (byte) Integer.parseInt(byteStr, 16);
            index += 3;
         } catch (NumberFormatException e) {
            return new byte[0];
         }
      }
      // A well-formed string leaves index one past its length ("AB:CD" ends at 6). A trailing
      // colon ("AB:" gives 3, not 4), a stray character ("ABC") or an empty string (0, not 1)
      // fails here.
      if (index != thumbprint.length() + 1) {
         return new byte[0];
      }
      return result;
   }
   
   /**
    * Looks up CN=instanceId under OU=Instances on a connection from LdapConnectionFactory; a
    * missing name throws NamingException, which returns null.
    */
   private static DirContext getInstanceContext(String instanceId) {
      try {
         DirContext ctx = LdapConnectionFactory.getConnection();
           
         DirContext instancesCtx = (DirContext) ctx.lookup("OU=Instances");
         if (null == instancesCtx) {
            if (_log.isErrorEnabled()) {
               _log.error("Could not find instances container");
            }
            return null;
         }
         
         DirContext instanceCtx = (DirContext) instancesCtx.lookup("CN=" + instanceId);
         
         return instanceCtx;
      } catch (NamingException ne) {
         if (_log.isErrorEnabled()) {
            _log.error("Error looking up instance data: " + ne.getMessage(), ne);
         }
         return null;
      }
   }
}
