/*
 * Builds and parses message client ids of the form MessageClient/<type>-<uuid>, and validates a
 * client's PEM certificate before returning its SHA-256 thumbprint. Certificate validation runs in
 * a fixed order: decode the PEM text, check its health with CertificateHealth, check the subject
 * against the expected type and UUID, then hash the DER encoding. Every failure becomes a
 * BadPayloadException carrying a message key, so callers get a single exception type for bad
 * input.
 */
package com.vmware.vdi.rest.config.util;

import com.google.common.base.Splitter;
import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.common.winauth.WinAuthUtils;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.messagesecurity.swiftmq.CertificateUtils;
import com.vmware.vdi.orchestratorj.keyvault.CertificateValidationResults;
import com.vmware.vdi.rest.common.exception.BadPayloadException;
import com.vmware.vdi.rest.config.model.CertificateEnums;
import com.vmware.vdi.rest.config.model.MessageClientType;
import com.vmware.vdi.servercommon.certificate.CertificateHealth;

import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.apache.commons.codec.digest.DigestUtils;

public class MessageClientUtil {
  private static final Logger LOGGER = Logger.getLogger(MessageClientUtil.class);

  private static final String MESSAGE_CLIENT_ID_PREFIX = "MessageClient/";

  private static final String CLIENT_TYPE_CLIENT_UUID_SPLITTER = "-";

  private static final String MESSAGE_CLIENT_ID_FORMAT =
    MESSAGE_CLIENT_ID_PREFIX
    + "${clientType}"
    + CLIENT_TYPE_CLIENT_UUID_SPLITTER
    + "${clientUuid}";

  private MessageClientUtil() {
  }

  /**
   * Rejects a clientUuid that UUID.fromString cannot parse before building the id. The type is
   * inserted through its toString, so a type that prints as T and a UUID u give MessageClient/T-u.
   */
  public static String getMessageClientId(String clientUuid, MessageClientType clientType) {
    try {
      // Check if clientUuid is valid UUID
      UUID.fromString(clientUuid);
    } catch (IllegalArgumentException e) {
      throw new BadPayloadException("config.client_uuid.invalid.error",
                                    new Object[] {clientUuid});
    }

    return MESSAGE_CLIENT_ID_FORMAT
           .replace("${clientUuid}", clientUuid)
           .replace("${clientType}", clientType.toString());
  }

  /**
   * Strips the MessageClient/ prefix and lower-cases the rest, so MessageClient/T-U becomes t-u.
   * Any id without the exact, case-sensitive prefix is rejected.
   */
  public static String getCnFromMessageClientId(String id) {
    if (!id.startsWith(MESSAGE_CLIENT_ID_PREFIX)) {
      throw new BadPayloadException("config.client_type.invalid.error", new Object[] {id});
    }
    return id.substring(MESSAGE_CLIENT_ID_PREFIX.length()).toLowerCase();
  }

  /**
   * Validates the Client certificate and its subject.
   * @param pemCertificateString Base64 PEM encoded certificate
   * @param clientType the client type
   * @param clientUuid the client UUID
   * @return the SHA-256 thumbprint of the certificate
   */
  public static String validateClientCertificate(String pemCertificateString,
                                                 String clientType,
                                                 String clientUuid) {
    X509Certificate clientCertificate;
    try {
      // A CertificateException means the decoded bytes are not a valid certificate, while an
      // IllegalArgumentException means the Base64 text itself could not be decoded; each maps to
      // its own message key.
      clientCertificate = Utility.convertBase64PemToX509Certificate(pemCertificateString);
    } catch (CertificateException e) {
      LOGGER.error("Cannot construct x509 certificate: {}", e.getMessage());
      throw new BadPayloadException("config.pem_certificate.invalid.error", null);
    } catch (IllegalArgumentException ie) {
      LOGGER.error("Cannot decode Base64 PEM certificate string: {}", ie.getMessage());
      throw new BadPayloadException("config.pem_certificate.encode.error", null);
    }

    // Verify the certificate
    X509Certificate[] certificates = new X509Certificate[] { clientCertificate };
    // No ThumbPrint validation happening.
    CertificateHealth ch = new CertificateHealth(certificates, null,
                                                 WinAuthUtils.getNetBIOSComputerName(),
                                                 30L);
    CertificateValidationResults results = ch.getValidationResults();

    // Self-signed certificates skip the isValid check. Instead they must be inside their validity
    // period, and their signature must verify against their own public key.
    if (results.isSelfSigned()) {
      if (results.isExpired()) {
        LOGGER.error("Invalid Client certificate:Self signed Certificate is expired");
        throw new BadPayloadException("config.pem_certificate.expiry.error", null);
      }
      if (results.isNotYetValid()) {
        LOGGER.error("Invalid Client certificate:Self signed Certificate is not yet valid");
        throw new BadPayloadException("config.pem_certificate.not.yet.valid.error", null);
      }
      try {
        // Any failure here, not only a signature mismatch, is reported as an invalid certificate.
        clientCertificate.verify(clientCertificate.getPublicKey());
      } catch (Exception e) {
        LOGGER.error("Certificate verification failed: {}", e.getMessage());
        throw new BadPayloadException("config.pem_certificate.invalid.error", null);
      }
    } else if (!results.isValid()) {
      String invalidReason = ch.getCertInvalidReason();
      LOGGER.error("Invalid Client Certificate : {}", invalidReason);
      throw new BadPayloadException("config.pem_certificate.ca-signed.validation.error",
                                    new Object[] {invalidReason});
    }

    validateSubject(clientCertificate, clientType.toLowerCase(), clientUuid);
    return getSHA256Thumbprint(clientCertificate);
  }

  private static void validateSubject(X509Certificate certificate,
                                      String clientType,
                                      String clientUuid)
  {
    // The subject DN is reduced to an id by CertificateUtils.subjectToId and must equal type/uuid
    // ignoring case, which ties the certificate to the same client named in the request.
    String subjectFromCertificate = certificate.getSubjectDN().getName();
    String subject = CertificateUtils.subjectToId(subjectFromCertificate);

    //Validate subject id accordingly
    String expectedSubject = String.format("%s/%s", clientType, clientUuid);

    if (!expectedSubject.equalsIgnoreCase(subject)) {
    throw new BadPayloadException("config.pem_certificate.subject.invalid.error",
                                  new Object[]{subject, expectedSubject});
    }
  }

  private static String getSHA256Thumbprint(X509Certificate certificate) {
    try {
      // The hex digest of the DER encoding has 64 characters. It is split into 32 two-character
      // pairs joined by colons and then suffixed with #SHA_256, for example ab:cd:...:ef#SHA_256.
      String sha256Hex = DigestUtils.sha256Hex(certificate.getEncoded());
      List<String> list = new ArrayList<>(sha256Hex.length() / 2 + 1);
      for (String token : Splitter.fixedLength(2).split(sha256Hex)) {
        list.add(token);
      }
      String sha256Thumbprint = String.join(":", list);
      return String.format("%s#%s",
                           sha256Thumbprint.toLowerCase(),
                           CertificateEnums.SSLThumbprintAlgorithm.SHA_256.name());
    } catch (CertificateEncodingException e) {
      throw new BadPayloadException("config.pem_certificate.encode.error", null);
    }
  }
}
