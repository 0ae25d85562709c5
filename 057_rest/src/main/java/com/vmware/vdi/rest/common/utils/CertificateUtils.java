/*
 * Turns certificate validation failures into the REST CertificateData model.
 * translateCertificateException takes the certificate carried by the exception and fills in its
 * PEM text and a SHA-1 thumbprint, then adds a list of reason codes. The two getInvalidReasons
 * overloads map the flags of either exception type onto the same string constants, in the same
 * fixed order. Neither overload ever returns an empty list.
 */
package com.vmware.vdi.rest.common.utils;

import com.vmware.vdi.commonutils.SslUtils;
import com.vmware.vdi.commonutils.Thumbprint;
import com.vmware.vdi.orchestratorj.keyvault.CertificateValidationResults;
import com.vmware.vdi.orchestratorj.keyvault.KeyVaultCertificateException;
import com.vmware.vdi.rest.config.model.CertificateData;
import com.vmware.vdi.ssl.InvalidCertificateException;

import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

public class CertificateUtils {

   /**
    * Reason codes placed in CertificateData. Each value equals its constant name, and OTHER is the
    * fallback used when no specific flag is set.
    */
   public static final String
      EXPIRED = "EXPIRED",
      INVALID_USAGE = "INVALID_USAGE",
      NAME_MISMATCH = "NAME_MISMATCH",
      NOT_TRUSTED = "NOT_TRUSTED",
      NOT_YET_VALID  = "NOT_YET_VALID",
      REVOKED  = "REVOKED",
      CANT_CHECK_REVOKED = "CANT_CHECK_REVOKED",
      WEAK_CRYPTO = "WEAK_CRYPTO",
      OTHER = "OTHER";

   /**
    * Encoding tag that extractPEMCertificate stores next to the PEM text.
    */
   private static final String DER_BASE64_PEM = "DER_BASE64_PEM";

   private CertificateUtils() { }

   /**
    * Copying List.of into an ArrayList makes this shared static list modifiable and keeps the
    * listed order.
    */
   protected static final List<String> CERT_AUTH_MAPPING_NAMES =
           new ArrayList<>(List.of("subject_dn",
                                   "issuer_dn",
                                   "subject_key_id",
                                   "serial",
                                   "san_dns",
                                   "ian_dns",
                                   "san_822",
                                   "public_key_sha1",
                                   "san_other:",
                                   "oid:"));

   /**
    * The certificate on the exception may be null; in that case only the reason list is set.
    */
   public static CertificateData translateCertificateException(InvalidCertificateException iCertException) {
      CertificateData certData = new CertificateData();
      X509Certificate certificate = iCertException.getCertificate();
      if (certificate != null) {
         // If an encoding step throws, the fields it would set and any fields after it stay unset,
         // but the reason list below is still filled.
         try {
            extractPEMCertificate(certData, certificate);
            // Stores the thumbprint value and the digest name of the algorithm that produced it as
            // a pair.
            Thumbprint shaThumbprint = SslUtils.generateThumbprint(certificate, Thumbprint.Algorithm.SHA_1, " ");
            certData.setSslCertThumbprint(shaThumbprint.getThumbprint());
            certData.setSslCertThumbprintAlgorithm(Thumbprint.Algorithm.SHA_1.digest);
         } catch (CertificateEncodingException e) {
         }
      }

      List<String> invalidReasons = getInvalidReasons(iCertException);
      certData.setInvalidReasons(invalidReasons);
      return certData;
   }

    /**
     * Checks each flag of the key vault results in a fixed order, so several failures give several
     * codes; for example, an expired, untrusted certificate yields [EXPIRED, NOT_TRUSTED].
     */
    public static List<String> getInvalidReasons(KeyVaultCertificateException kve) {
        CertificateValidationResults result = kve.getResults();
        List<String> invalidReasons = new ArrayList<>();

        if (result.isExpired()) {
            invalidReasons.add(EXPIRED);
        }

        if (result.isWrongUsage()) {
            invalidReasons.add(INVALID_USAGE);
        }

        if (result.isNameMismatch()) {
            invalidReasons.add(NAME_MISMATCH);
        }

        if (result.isNoTrust()) {
            invalidReasons.add(NOT_TRUSTED);
        }

        if (result.isNotYetValid()) {
            invalidReasons.add(NOT_YET_VALID);
        }

        if (result.isRevoked()) {
            invalidReasons.add(REVOKED);
        }

        if (result.isCantCheckRevoked()) {
            invalidReasons.add(CANT_CHECK_REVOKED);
        }

        if (result.isWeakCrypto()) {
            invalidReasons.add(WEAK_CRYPTO);
        }
        
        // No flag matched, so OTHER keeps the list non-empty.
        if (invalidReasons.isEmpty()) {
            invalidReasons.add(OTHER);
        }

        return invalidReasons;
    }

   /**
    * Same mapping for InvalidCertificateException, whose flag methods have different names; keep
    * both overloads in step when a code is added.
    */
   private static List<String> getInvalidReasons(InvalidCertificateException iCE) {
      List<String> invalidReasons = new ArrayList<>();

      if (iCE.isExpired()) {
         invalidReasons.add(EXPIRED);
      }

      if (iCE.isInvalidUsage()) {
         invalidReasons.add(INVALID_USAGE);
      }

      if (iCE.isNameMismatch()) {
         invalidReasons.add(NAME_MISMATCH);
      }

      if (iCE.isNotTrusted()) {
         invalidReasons.add(NOT_TRUSTED);
      }

      if (iCE.isNotYetValid()) {
         invalidReasons.add(NOT_YET_VALID);
      }

      if (iCE.isRevoked()) {
         invalidReasons.add(REVOKED);
      }

      if (iCE.cantCheckRevoked()) {
         invalidReasons.add(CANT_CHECK_REVOKED);
      }

      if (iCE.isWeakCrypto()) {
         invalidReasons.add(WEAK_CRYPTO);
      }

      if (invalidReasons.isEmpty()) {
         invalidReasons.add(OTHER);
      }

      return invalidReasons;
   }

   /**
    * Stores the PEM encoding of the certificate's DER bytes as the certificate and tags it
    * DER_BASE64_PEM.
    */
   private static void extractPEMCertificate(CertificateData certData, X509Certificate certificate) throws CertificateEncodingException {
      // The MIME encoder splits the Base64 text into 64-character lines joined by a newline and
      // adds no trailing separator, which is why a newline is added before the END marker.
      String base64 = Base64.getMimeEncoder(64, "\n".getBytes(StandardCharsets.US_ASCII))
            .encodeToString(certificate.getEncoded());
      certData.setCertificate("-----BEGIN CERTIFICATE-----\n" + base64 + "\n-----END CERTIFICATE-----\n");
      certData.setCertificateEncoding(DER_BASE64_PEM);
   }
}
