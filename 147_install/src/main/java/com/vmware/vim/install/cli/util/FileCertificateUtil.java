/*
 * Reads a PEM-encoded private key or X.509 certificate from a file and writes a certificate back
 * out as PEM text. Both loaders first take the name as a plain file path and, if no such file
 * exists, resolve it as a URL through Commons Configuration. They then parse it with Bouncy
 * Castle's PEMReader. Read and parse failures become IllegalArgumentException, and URL resolution
 * failures become IllegalStateException. Storing respects an overwrite flag, and because
 * PrintWriter does not throw on write errors, it checks the writer's error flag instead.
 */
package com.vmware.vim.install.cli.util;

import com.vmware.vim.sso.admin.util.CertificateUtil;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.net.MalformedURLException;
import java.net.URISyntaxException;
import java.security.KeyPair;
import java.security.PrivateKey;
import java.security.Security;
import java.security.cert.X509Certificate;

import org.apache.commons.configuration.ConfigurationUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.openssl.PEMReader;

public final class FileCertificateUtil
{
   private static final String LOAD_KEY_ERROR = "Cannot load private key from file";
   private static final String LOAD_CERT_ERROR = "Cannot load certificate from file";
   private static final Log _log = LogFactory.getLog(FileCertificateUtil.class);
   /**
    * Template for a stored certificate, where %n is the platform line separator and %s is the
    * encoded certificate body.
    */
   private static final String CERTIFICATE_FORMAT = "-----BEGIN CERTIFICATE-----%n%s-----END CERTIFICATE-----";

   /**
    * Returns the private key from a PEM file, accepting either a key pair (whose private half is
    * returned) or a bare private key.
    */
   public static PrivateKey loadPrivateKey(String filename)
   {
      // Registering on every call is harmless because Security.addProvider does nothing when a
      // provider with the same name is already installed.
      Security.addProvider(new BouncyCastleProvider());
      File file = new File(filename);
      if (!file.exists()) {
         try {
            // The resolved URL must use the file scheme, since new File(URI) rejects other schemes
            // with IllegalArgumentException, which escapes uncaught here.
            file = new File(ConfigurationUtils.getURL(null, filename).toURI());
         }
         catch (URISyntaxException e) {
            _log.error(e);
            throw new IllegalStateException(e);
         }
         catch (MalformedURLException e) {
            _log.error(e);
            throw new IllegalStateException(e);
         }
      }
      PEMReader keyStream = null;
      try {
         keyStream = new PEMReader(new FileReader(file));
         // An empty file yields null, which matches neither instanceof test and so falls into the
         // unsupported-format branch.
         Object keyObj = keyStream.readObject();
         PrivateKey key;
         if ((keyObj instanceof KeyPair))
            key = ((KeyPair)keyObj).getPrivate();
         else if ((keyObj instanceof PrivateKey))
            key = (PrivateKey)keyObj;
         else {
            // This exception is caught by the handler below and rewrapped, so callers see the
            // generic load message with this one as its cause.
            throw new IllegalArgumentException("Key file doesn't contain private key in a supported format. Supported formats are: PKCS#1 unencrypted, PKCS#8 unencrypted");
         }
         return key;
      }
      catch (Exception e) {
         _log.debug("Cannot load private key from file", e);
         throw new IllegalArgumentException("Cannot load private key from file", e);
      } finally {
         // Closing the PEMReader also closes the FileReader it wraps, and close failures are only
         // traced so they cannot replace the returned key or the original exception.
         if (keyStream != null)
            try {
               keyStream.close();
            }
            catch (IOException e) {
               _log.trace("Error while closing stream: " + e.getMessage(), e);
            }
      }
   }

   /**
    * Returns the first PEM object in the file as a certificate, using the same path-then-URL
    * lookup as loadPrivateKey.
    */
   public static X509Certificate loadCertificate(String filename)
   {
      Security.addProvider(new BouncyCastleProvider());
      File file = new File(filename);
      if (!file.exists()) {
         try {
            file = new File(ConfigurationUtils.getURL(null, filename).toURI());
         }
         catch (URISyntaxException e) {
            _log.error(e.getMessage());
            throw new IllegalStateException(e);
         }
         catch (MalformedURLException e) {
            _log.error(e);
            throw new IllegalStateException(e);
         }
      }
      PEMReader certStream = null;
      try {
         certStream = new PEMReader(new FileReader(file));
         // If the first object is not a certificate, the cast throws ClassCastException, which is
         // wrapped below. An empty file makes readObject return null, and casting null succeeds,
         // so this returns null.
         return (X509Certificate)certStream.readObject();
      }
      catch (Exception e) {
         _log.error(e.getMessage());
         _log.debug("Cannot load certificate from file", e);
         throw new IllegalArgumentException("Cannot load certificate from file", e);
      } finally {
         if (certStream != null)
            try {
               certStream.close();
            }
            catch (IOException e) {
               _log.trace("Error while closing stream: " + e.getMessage(), e);
            }
      }
   }

   /**
    * Writes the certificate as PEM, doing nothing except logging a warning if the file exists and
    * overwrite is false, so callers get no signal that nothing was written.
    */
   public static void storeCertificate(String filename, X509Certificate certificate, boolean overwrite)
   {
      File file = new File(filename);
      _log.trace(file.getAbsoluteFile());
      if (file.exists())
         if (!overwrite) {
            _log.warn("The file " + filename + " already exists. Won't store certificate.");
            return;
         }
         else {
            _log.warn("The file " + filename + " already exists. Overwriting...");
         }
      PrintWriter writer = null;
      try {
         // Opening with append set to false truncates any existing content when overwriting.
         writer = new PrintWriter(new BufferedOutputStream(new FileOutputStream(file, false)));
         writer.write(String.format("-----BEGIN CERTIFICATE-----%n%s-----END CERTIFICATE-----", new Object[] { CertificateUtil.encodeCertificate(certificate) }));
         writer.flush();
         // PrintWriter swallows IOExceptions, so the error flag is the only way a failed write is
         // detected after the flush.
         if (writer.checkError())
            throw new IllegalStateException("Cannot write certificate to file " + filename);
      }
      catch (FileNotFoundException e) {
         // Raised when the path cannot be opened for writing, for example when its parent
         // directory does not exist or the path names a directory.
         _log.debug(e.getMessage(), e);
         throw new IllegalArgumentException("Invalid file location", e);
      } finally {
         if (writer != null)
            writer.close();
      }
   }

   /**
    * Prevents instantiation, since every member is static.
    */
   private FileCertificateUtil()
   {
   }
}
