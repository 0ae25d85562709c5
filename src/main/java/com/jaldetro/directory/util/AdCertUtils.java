/*
 * Provides hex digests of X.509 certificates and one-line summaries for logs. Both getHash
 * overloads run through the byte-array variant, which uses MessageDigest and commons-codec
 * lowercase hex. Any failure is logged, with the stack trace only at debug level, and the method
 * returns the fixed marker "Unknown" instead of throwing. getCertificateSummary always uses SHA-1.
 */
package com.jaldetro.directory.util;

import java.security.MessageDigest;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;

import org.apache.commons.codec.binary.Hex;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class AdCertUtils {
    /**
     * Binds each supported digest to its JCA algorithm name; SHA-256 is the default.
     */
    public static enum HashAlgorithm {
        SHA_1("SHA-1"),
        SHA_256("SHA-256"),
        ;

        public final String algorithmName;

        HashAlgorithm(String algorithmName) {
            this.algorithmName = algorithmName;
        }

        public String getAlgorithmName() {
            return algorithmName;
        }

        public static HashAlgorithm getDefault() {
            return SHA_256;
        }
    }

    private static final Logger logger = LogManager.getLogger();
    private static final String UNKNOWN_HASH = "Unknown";

    /**
     * Lowercase hex of the digest: 40 characters for SHA-1, 64 for SHA-256. Any exception,
     * including an unknown algorithm, yields UNKNOWN_HASH.
     */
    public static String getHash(byte[] certificate, HashAlgorithm algorithm) {
        try {
            MessageDigest md = MessageDigest.getInstance(algorithm.getAlgorithmName());
            md.update(certificate);
            byte[] digest = md.digest();
            return new String(Hex.encodeHex(digest));
        } catch (Exception e) {
            logger.error("Exception caught generating hash using algorithm={}. Message={}", algorithm.name(), e.getMessage());
            logger.debug("Exception details:", e);
        }

        return UNKNOWN_HASH;
    }

    /**
     * Only encoding failures are caught here; digest failures are handled inside the byte-array
     * overload.
     */
    public static String getHash(X509Certificate certificate, HashAlgorithm algorithm) {
        try {
            return getHash(certificate.getEncoded(), algorithm);
        } catch (CertificateEncodingException e) {
            logger.error("Exception caught generating hash using algorithm={}. Message={}", algorithm.name(), e.getMessage());
            logger.debug("Exception details:", e);
        }

        return UNKNOWN_HASH;
    }

    /**
     * Produces "Subject: ..., Issuer: ..., NotAfter: ..., SHA-1: <hex>". If encoding fails, the
     * exception message takes the place of the hash, so a summary is still returned.
     */
    public static String getCertificateSummary(X509Certificate cert) {
        StringBuilder builder = new StringBuilder();
        builder.append("Subject: ");
        builder.append(cert.getSubjectX500Principal());
        builder.append(", Issuer: ");
        builder.append(cert.getIssuerX500Principal());
        builder.append(", NotAfter: ");
        builder.append(cert.getNotAfter());
        builder.append(", SHA-1: ");
        try {
            builder.append(getHash(cert.getEncoded(), HashAlgorithm.SHA_1));
        } catch (CertificateEncodingException e) {
            builder.append(e.getMessage());
        }

        return builder.toString();
    }
}
