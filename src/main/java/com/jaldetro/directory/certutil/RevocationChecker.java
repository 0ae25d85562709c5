package com.jaldetro.directory.certutil;

import java.security.cert.PKIXCertPathBuilderResult;
import java.security.cert.X509Certificate;
import java.util.List;
import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class RevocationChecker {
	private static final Logger logger = LogManager.getLogger();

	private static RevocationChecker instance = new RevocationChecker();

	private CrlChecker crlChecker = new CrlChecker();
	private OcspChecker ocspChecker = new OcspChecker();

	public static RevocationChecker getInstance() {
		return instance;
	}

	/**
	 * Walks the path from the cert nearest the trust anchor toward the target. A revocation
	 * failure that is not recoverable always propagates, whatever the settings.
	 */
	public void validate(RevocationCheckerParams params) throws Exception {
		PKIXCertPathBuilderResult result = params.getPathBuilderResult();

		// Issuer is the trust anchor cert
		X509Certificate issuer = result.getTrustAnchor().getTrustedCert();
		// A PKIX cert path excludes the trust anchor, so the first issuer comes from the anchor
		// itself.
		List<X509Certificate> certificates = (List<X509Certificate>)result.getCertPath().getCertificates();

		// Generate certificate to stapled OCSP response mapping
		Map<X509Certificate, byte[]> responseMap = ocspChecker.buildStapledOcspResponseMap(params);

		// Traverse the certificate path starting from the last cert, which is the one
		// issued by the trust anchor, down to the target cert
		for (int index = certificates.size() - 1; index >= 0; index--) {
			X509Certificate certificate = certificates.get(index);
			RecoverableRevocationCheckException firstPassException = null;

			try {
				// For end-entity certs only validation configuration option, skip CA certs
				if (params.isEndEntityOnly() &&
					certificate.getBasicConstraints() != -1) {
					continue;
				}

				try {
					if (params.isPreferCRLs()) {
						try {
							crlChecker.validate(certificate, issuer);
						} catch(RecoverableRevocationCheckException e) {
							firstPassException = e;

							// With no fallback set, only the preferred method runs.
							if (params.isNoFallback()) {
								throw e;
							} else {
								ocspChecker.validate(certificate, issuer, responseMap.get(certificate));
							}
						}
					} else {
						try {
							ocspChecker.validate(certificate, issuer, responseMap.get(certificate));
						} catch (RecoverableRevocationCheckException e) {
							firstPassException = e;

							if (params.isNoFallback()) {
								throw e;
							} else {
								crlChecker.validate(certificate, issuer);
							}
						}
					}
				} catch (RecoverableRevocationCheckException e) {
					// Create complex message if more than one revocation check method is performed
					String message;
					// When no fallback was tried, e is the first-pass exception itself and gets a
					// single message.
					if (firstPassException != null && firstPassException != e) {
						message = String.format(
							"%s; cause=%s [%s; cause=%s]",
							firstPassException.getMessage(), firstPassException.getCause(),
							e.getMessage(), e.getCause()
						);
					} else {
						message = String.format("%s; cause=%s", e.getMessage(), e.getCause());
					}

					logger.debug("Revocation check failed: {}", message);

					RecoverableRevocationCheckException e1 = new RecoverableRevocationCheckException(
						message, e.getCause(), e.getCertificate());

					// Under soft fail the failure is only logged and the loop moves on to the next
					// cert.
					if (!params.isSoftFail()) throw e1;
				}
			} finally {
				// Set current cert as issuer for next iteration
				issuer = certificate;
			}
		}
	}
}
