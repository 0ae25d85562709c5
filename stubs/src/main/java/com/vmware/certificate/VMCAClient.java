package com.vmware.certificate;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.StringReader;
import java.math.BigInteger;
import java.nio.file.Files;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.X509CRL;
import java.security.cert.X509Certificate;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;


import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.BasicConstraints;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.cert.X509v2CRLBuilder;
import org.bouncycastle.cert.X509v3CertificateBuilder;
import org.bouncycastle.cert.jcajce.JcaX509CRLConverter;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.openssl.PEMParser;
import org.bouncycastle.operator.ContentSigner;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.bouncycastle.pkcs.PKCS10CertificationRequest;

/**
 * Stand-in (no registry serves the node's certificate authority or its client): a small local
 * certificate authority. Its root key and certificate live in a PKCS#12 file in the directory the
 * system property {@code vmca.dir} names (default {@code ./vmca}), made at first use. It signs
 * certificate requests (PEM), keeps the serials it revoked and writes its CRL. Any user name and
 * password are taken: the authority trusts this machine only.
 */
public class VMCAClient {
   static final int ERROR_NO_SERVER = 1;
   static final int ERROR_BAD_REQUEST = 2;
   static final int ERROR_STORE = 3;

   private static final char[] STORE_PASSWORD = "vmca".toCharArray();
   private static final String ROOT_ALIAS = "root";
   private static final Set<BigInteger> revoked = new HashSet<BigInteger>();
   private static Object[] authority;

   public VMCAClient(String userName, String domainName, String password, String serverName)
         throws VMCAException {
      if (serverName == null || serverName.isEmpty()) {
         throw new VMCAException(ERROR_NO_SERVER, "No certificate authority server");
      }
      authority();
   }

   /** The root key and certificate, made on first use. */
   static synchronized Object[] authority() throws VMCAException {
      if (authority != null) {
         return authority;
      }
      File dir = new File(System.getProperty("vmca.dir", "vmca"));
      File file = new File(dir, "root.p12");
      try {
         KeyStore store = KeyStore.getInstance("PKCS12");
         if (file.isFile()) {
            store.load(Files.newInputStream(file.toPath()), STORE_PASSWORD);
         } else {
            KeyPair pair = newKeyPair();
            X500Name name = new X500Name("CN=Local Certificate Authority");
            Date now = new Date();
            X509v3CertificateBuilder builder = new JcaX509v3CertificateBuilder(name,
                  BigInteger.valueOf(now.getTime()), now,
                  new Date(now.getTime() + 3650L * 24 * 3600 * 1000), name, pair.getPublic());
            builder.addExtension(Extension.basicConstraints, true, new BasicConstraints(true));
            X509Certificate root = sign(builder, pair.getPrivate());
            store.load(null, null);
            store.setKeyEntry(ROOT_ALIAS, pair.getPrivate(), STORE_PASSWORD,
                  new X509Certificate[] { root });
            dir.mkdirs();
            try (OutputStream out = new FileOutputStream(file)) {
               store.store(out, STORE_PASSWORD);
            }
         }
         authority = new Object[] { store.getKey(ROOT_ALIAS, STORE_PASSWORD),
               store.getCertificate(ROOT_ALIAS) };
         return authority;
      } catch (Exception e) {
         throw new VMCAException(ERROR_STORE, "Cannot open the authority's store " + file, e);
      }
   }

   /** Signs the PEM certificate request for the host, valid between the two dates. */
   public X509Certificate getCertificateForHost(String hostName, String ipAddress,
         String certificateRequest, Date notBefore, Date notAfter) throws VMCAException {
      Object[] ca = authority();
      X509Certificate root = (X509Certificate) ca[1];
      try (PEMParser parser = new PEMParser(new StringReader(certificateRequest))) {
         Object request = parser.readObject();
         if (!(request instanceof PKCS10CertificationRequest)) {
            throw new VMCAException(ERROR_BAD_REQUEST, "Not a certificate request");
         }
         PKCS10CertificationRequest csr = (PKCS10CertificationRequest) request;
         X509v3CertificateBuilder builder = new X509v3CertificateBuilder(
               X500Name.getInstance(root.getSubjectX500Principal().getEncoded()),
               BigInteger.valueOf(System.nanoTime()), notBefore, notAfter, csr.getSubject(),
               csr.getSubjectPublicKeyInfo());
         return sign(builder, (PrivateKey) ca[0]);
      } catch (IOException e) {
         throw new VMCAException(ERROR_BAD_REQUEST, "Cannot read the certificate request", e);
      }
   }

   public X509Certificate[] getRootCertificates() throws VMCAException {
      return new X509Certificate[] { (X509Certificate) authority()[1] };
   }

   public void revokeCertificate(X509Certificate certificate) throws VMCAException {
      authority();
      synchronized (revoked) {
         revoked.add(certificate.getSerialNumber());
      }
   }

   /** Writes the authority's current CRL (PEM) to the file named by crlFile. */
   public void getCRL(String existingCRL, String crlFile) throws VMCAException, IOException {
      Object[] ca = authority();
      X509Certificate root = (X509Certificate) ca[1];
      Date now = new Date();
      X509v2CRLBuilder builder = new X509v2CRLBuilder(
            X500Name.getInstance(root.getSubjectX500Principal().getEncoded()), now);
      builder.setNextUpdate(new Date(now.getTime() + 24L * 3600 * 1000));
      synchronized (revoked) {
         for (BigInteger serial : revoked) {
            builder.addCRLEntry(serial, now, 0);
         }
      }
      try {
         ContentSigner signer = new JcaContentSignerBuilder("SHA256withRSA").build((PrivateKey) ca[0]);
         X509CRL crl = new JcaX509CRLConverter().getCRL(builder.build(signer));
         String pem = "-----BEGIN X509 CRL-----\n"
               + java.util.Base64.getMimeEncoder(64, new byte[] { '\n' }).encodeToString(crl.getEncoded())
               + "\n-----END X509 CRL-----\n";
         Files.write(new File(crlFile).toPath(), pem.getBytes("US-ASCII"));
      } catch (Exception e) {
         throw new VMCAException(ERROR_STORE, "Cannot write the CRL", e);
      }
   }

   private static KeyPair newKeyPair() throws Exception {
      KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
      generator.initialize(2048);
      return generator.generateKeyPair();
   }

   private static X509Certificate sign(X509v3CertificateBuilder builder, PrivateKey key)
         throws VMCAException {
      try {
         ContentSigner signer = new JcaContentSignerBuilder("SHA256withRSA").build(key);
         return new JcaX509CertificateConverter().getCertificate(builder.build(signer));
      } catch (Exception e) {
         throw new VMCAException(ERROR_STORE, "Cannot sign the certificate", e);
      }
   }
}
