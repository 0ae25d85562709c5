/*
 * Checks an X.509 certificate's revocation status over OCSP. It uses a stapled response when the
 * caller supplies one; otherwise it queries the first http responder listed in the certificate's
 * Authority Information Access extension. Fetched responses are cached per CertificateID until an
 * expiry computed from the response and configured TTLs. A responder URL whose request fails is
 * marked in a debouncer, so later requests to it fail at once. Stapled and fetched responses pass
 * the same checks in validateOCSPResponse: signature, a single matching entry, freshness and
 * status, with outcomes split between RecoverableRevocationCheckException and plain
 * RevocationCheckException.
 */
package com.jaldetro.directory.certutil;

import com.jaldetro.directory.config.GlobalPropertyCache;
import com.jaldetro.directory.constants.GlobalPropertyConstants;
import com.jaldetro.directory.util.ExceptionUtils;

import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.PublicKey;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.bouncycastle.asn1.ASN1InputStream;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1IA5String;
import org.bouncycastle.asn1.x509.AccessDescription;
import org.bouncycastle.asn1.x509.AuthorityInformationAccess;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.GeneralName;
import org.bouncycastle.asn1.x509.KeyPurposeId;
import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509CertificateHolder;
import org.bouncycastle.cert.ocsp.BasicOCSPResp;
import org.bouncycastle.cert.ocsp.CertificateID;
import org.bouncycastle.cert.ocsp.CertificateStatus;
import org.bouncycastle.cert.ocsp.OCSPException;
import org.bouncycastle.cert.ocsp.OCSPReq;
import org.bouncycastle.cert.ocsp.OCSPReqBuilder;
import org.bouncycastle.cert.ocsp.OCSPResp;
import org.bouncycastle.cert.ocsp.RevokedStatus;
import org.bouncycastle.cert.ocsp.SingleResp;
import org.bouncycastle.cert.ocsp.UnknownStatus;
import org.bouncycastle.operator.ContentVerifierProvider;
import org.bouncycastle.operator.OperatorCreationException;
import org.bouncycastle.operator.jcajce.JcaContentVerifierProviderBuilder;
import org.bouncycastle.operator.jcajce.JcaDigestCalculatorProviderBuilder;

/**
 * Class for validating a certificate against its OCSP responder
 */
public class OcspChecker {
	private static final Logger logger = LogManager.getLogger();

	private static final String HTTP_PREFIX = "http:";

	/**
	 * getInstance returns this shared instance, but the default constructor stays public, so
	 * RevocationChecker builds its own instance with its own cache and debouncer.
	 */
	private static OcspChecker instance = new OcspChecker();

	/**
	 * Looked up on every TTL and timeout read in this class instead of copied into fields at
	 * construction.
	 */
	private GlobalPropertyCache gpc = GlobalPropertyCache.getInstance();
	/**
	 * Keyed by the CertificateID built from the issuer and the serial number, so repeated checks
	 * of one certificate under the same issuer find the same entry; validate removes an entry only
	 * when it looks it up and finds it expired.
	 */
	private Map<CertificateID, ExpiringCacheEntry<OCSPResp>> ocspMap = new ConcurrentHashMap<>();
	/**
	 * Failure state per responder URL, shared by every certificate that names that URL;
	 * sendOCSPRequest refuses a URL while isUrlError reports it.
	 */
	private UrlErrorDebouncer urlErrorDebouncer = new UrlErrorDebouncer();

	public static OcspChecker getInstance() {
		return instance;
	}

	/**
	 * Any failure while building the verifier or checking the signature, such as an unsupported
	 * key type, yields false rather than an exception, so validateOcspSignature can move on to the
	 * next candidate key.
	 */
	private boolean isSignatureValid(X509Certificate xcert, BasicOCSPResp basicResponse)
		throws OCSPException {
		PublicKey publicKey = xcert.getPublicKey();
		try {
			ContentVerifierProvider ContentVerifier = new JcaContentVerifierProviderBuilder().build(publicKey);
			return basicResponse.isSignatureValid(ContentVerifier);
		} catch(Exception e) {
			return false;
		}
	}

	private void validateOcspSignature(X509Certificate issuerCert, BasicOCSPResp basicResponse)
		throws OCSPException {
		// Try OCSP signing certs attached to the response that were issued by the issuer
		X509CertificateHolder[] certs = basicResponse.getCerts();
		// getCerts can be null when the responder attaches no certificates, and then only the
		// issuer key is tried.
		if (certs != null) {
			for (X509CertificateHolder cert : certs) {
				X509Certificate tempCert;
				try {
					tempCert = new JcaX509CertificateConverter().getCertificate(cert);
					// A delegated signer counts only if the issuer signed it, it is within its
					// validity period and it carries the OCSP signing extended key usage.
					tempCert.verify(issuerCert.getPublicKey());
					tempCert.checkValidity();
					List<String> eku = tempCert.getExtendedKeyUsage();
					if (eku == null || !eku.contains(KeyPurposeId.id_kp_OCSPSigning.getId())) {
						continue;
					}
				} catch(Exception ex) {
					// A conversion, verification or validity failure rejects only this candidate,
					// not the whole response.
					continue;
				}

				// The first qualifying certificate whose key verifies the response ends the
				// search.
				if (isSignatureValid(tempCert, basicResponse)) return;
			}
		}

		// Otherwise, fall back to validating the OCSP response signature with
		// the issuer certificate
		if (isSignatureValid(issuerCert, basicResponse)) return;

		// Reached only when neither an attached signer nor the issuer key verifies the response.
		throw new OCSPException("Failed to validate OCSP response signature");
	}

	/**
	 * Hashes the issuer's name and public key with SHA-1 and pairs them with the serial number;
	 * validate uses the result both as the cache key and as the single entry of the request.
	 */
	private CertificateID buildCertificateID(X509Certificate issuerCert, BigInteger serialNumber) throws OCSPException {
		CertificateID id = null;
		try {
			id = new CertificateID(
				// SHA1 DigestCalculator
				new JcaDigestCalculatorProviderBuilder().build().get(CertificateID.HASH_SHA1),

				// Issuer cert
				new JcaX509CertificateHolder(issuerCert),

				// Serial number of cert being checked
				serialNumber
			);
		} catch (CertificateEncodingException | OperatorCreationException e) {
			throw new OCSPException("Could not generate CertificateID: " + e, e);
		}

		return id;
	}

	/**
	 * The serial number is compared first; matchesIssuer then recomputes the issuer hashes with
	 * the digest the responder's CertID names, which is why a digest provider is passed instead of
	 * a fixed SHA-1 calculator.
	 */
	private boolean matchesCertificate(SingleResp resp, X509Certificate certificate, X509Certificate issuer)
		throws OCSPException {
		CertificateID respId = resp.getCertID();
		try {
			return respId.getSerialNumber().equals(certificate.getSerialNumber())
				&& respId.matchesIssuer(new JcaX509CertificateHolder(issuer),
										new JcaDigestCalculatorProviderBuilder().build());
		} catch (CertificateEncodingException | OperatorCreationException e) {
			throw new OCSPException("Could not compare CertificateID: " + e, e);
		}
	}

	/**
	 * The request holds exactly one CertificateID and is built with no nonce extension and no
	 * requestor signature.
	 */
	private OCSPReq generateOCSPRequest(CertificateID certId)
		throws OCSPException {
		OCSPReqBuilder reqBuilder = new OCSPReqBuilder();
		reqBuilder.addRequest(certId);
		return reqBuilder.build();
	}

	/**
	 * Returns URI locations of OCSP access descriptions only, in extension order; other access
	 * methods such as CA issuers and non-URI names are skipped, and a certificate without the
	 * extension gives an empty list.
	 */
	private static List<String> getResponderURIs(X509Certificate cert)
		throws Exception {
		List<String> responderURIs = new ArrayList<String>();
		JcaX509CertificateHolder holder = new JcaX509CertificateHolder(cert);
		Extension aia = holder.getExtension(Extension.authorityInfoAccess);
		if (aia != null) {
			ASN1InputStream in = new ASN1InputStream(aia.getExtnValue()
							                         .getOctetStream());
			ASN1Sequence seq = (ASN1Sequence) in.readObject();
			AuthorityInformationAccess authorityInfoAccess = AuthorityInformationAccess
				.getInstance(seq);

			for (AccessDescription ad : authorityInfoAccess
					 .getAccessDescriptions()) {
				if (ad.getAccessMethod().equals(
					AccessDescription.id_ad_ocsp)
					&& ad.getAccessLocation().getTagNo() == GeneralName.uniformResourceIdentifier) {
					ASN1IA5String value = ASN1IA5String.getInstance(ad.getAccessLocation().getName());
					responderURIs.add(value.getString());
				}
			}
		}

		logger.trace("OCSP responderURIs={}", responderURIs);

		return responderURIs;
	}

	/**
	 * Sets how long validate keeps a fetched response in the cache, before its content is
	 * validated. A successful single-entry response lives until nextUpdate, capped at now plus the
	 * max TTL: with a 3600 s cap, nextUpdate in two hours gives now + 1 h, and nextUpdate in ten
	 * minutes gives nextUpdate. Every other response, including a non-successful status, is cached
	 * for the negative TTL.
	 */
	private Date getOCSPResponseValidUntil(OCSPResp response) {
		try {
			if (response.getStatus() == OCSPResp.SUCCESSFUL) {
				BasicOCSPResp basicResponse = (BasicOCSPResp)response.getResponseObject();

				if (basicResponse != null) {
					SingleResp[] responses = basicResponse.getResponses();
					if (responses.length == 1) {
						SingleResp resp = responses[0];

						if (resp != null) {
							int maxTtlSecs = gpc.getValue(
								"ad.ldaps.max.ocsp.cache.ttl.secs",
								GlobalPropertyConstants.DEFAULT_AD_LDAPS_MAX_OCSP_CACHE_TTL_SECS_VALUE
							);

							Date maxNextUpdate = new Date(
								new Date().getTime() + TimeUnit.SECONDS.toMillis(maxTtlSecs));

							// A missing nextUpdate makes this call throw NullPointerException,
							// which the catch below turns into the negative TTL.
							if (!resp.getNextUpdate().before(maxNextUpdate)) {
								return maxNextUpdate;
							} else {
								return resp.getNextUpdate();
							}
						}
					}
				}
			}
		} catch (Exception e) {
			// ignore exception, set default expiry time
		}

		// Also reached for a responses array whose length is not exactly one.
		int maxTtlSecs = gpc.getValue(
			"ad.ldaps.ocsp.ncache.ttl.secs",
			GlobalPropertyConstants.DEFAULT_AD_LDAPS_OCSP_NCACHE_TTL_SECS_VALUE
		);
		return new Date(
			new Date().getTime() + TimeUnit.SECONDS.toMillis(maxTtlSecs));
	}

	/**
	 * Checks run in a fixed order: response status, signature, entry count, certificate match,
	 * freshness, then certificate status. Status is trusted only after the signature and match
	 * checks pass. A SUCCESSFUL response with zero or several entries skips every check after the
	 * signature and reaches the final throw, which then reports status=0.
	 */
	private SingleResp validateOCSPResponse(X509Certificate certificate, X509Certificate issuer, OCSPResp response)
		throws OCSPException, RevocationCheckException {
		if (response.getStatus() == OCSPResp.SUCCESSFUL) {
			BasicOCSPResp basicResponse = (BasicOCSPResp)response.getResponseObject();

			if (basicResponse == null) {
				throw new OCSPException("No OCSP response received, or response could not be interpreted");
			}

			validateOcspSignature(issuer, basicResponse);

			SingleResp[] responses = basicResponse.getResponses();
			if (responses.length == 1) {
				SingleResp resp = responses[0];
				if (!matchesCertificate(resp, certificate, issuer)) {
					throw new OCSPException(String.format(
						"OCSP response does not match certificate with subject=%s, serial=%s",
						certificate.getSubjectX500Principal(),
						certificate.getSerialNumber().toString(16)
					));
				}
				Date nextUpdate = resp.getNextUpdate();
				// A null nextUpdate means the responder gave no expiry, and the response is
				// accepted as current.
				if (nextUpdate != null && nextUpdate.before(new Date())) {
					String errorMsg = String.format(
						"OCSP response for certificate with subject=%s, serial=%s expired at %s",
						certificate.getSubjectX500Principal(),
						certificate.getSerialNumber().toString(16),
						nextUpdate
					);
					logger.debug(errorMsg);
					throw new RecoverableRevocationCheckException(errorMsg, certificate);
				}
				Object status = resp.getCertStatus();
				// CertificateStatus.GOOD is null in Bouncy Castle, so a GOOD entry is detected by
				// identity rather than instanceof.
				if (status == CertificateStatus.GOOD) {
					if (logger.isTraceEnabled()) {
						String errorMsg = String.format(
							"Certificate with subject=%s, serial=%s is GOOD",
							certificate.getSubjectX500Principal(),
							certificate.getSerialNumber().toString(16)
						);
						logger.trace(errorMsg);
					}
					return resp;
				} else if (status instanceof RevokedStatus) {
					String errorMsg = String.format(
						"Certificate with subject=%s, serial=%s is REVOKED",
						certificate.getSubjectX500Principal(),
						certificate.getSerialNumber().toString(16)
					);
					logger.error(errorMsg);
					// A plain RevocationCheckException, so RevocationChecker neither falls back to
					// CRLs nor applies soft fail.
					throw new RevocationCheckException(errorMsg, certificate);
				} else if (status instanceof UnknownStatus) {
					String errorMsg = String.format(
						"Certificate with subject=%s, serial=%s is UNKNOWN",
						certificate.getSubjectX500Principal(),
						certificate.getSerialNumber().toString(16)
					);
					logger.debug(errorMsg);
					// UNKNOWN is left undecided and treated as recoverable, so a CRL check can
					// still decide the certificate.
					throw new RecoverableRevocationCheckException(errorMsg, certificate);
				} else {
					String errorMsg = String.format(
						"Certificate with subject=%s, serial=%s is OTHER",
						certificate.getSubjectX500Principal(),
						certificate.getSerialNumber().toString(16)
					);
					logger.debug(errorMsg);
					throw new RecoverableRevocationCheckException(errorMsg, certificate);
				}
			}
		}

		// Reached for non-successful response statuses such as tryLater and for the entry-count
		// case above.
		String errorMsg = String.format(
			"OCSP check for certificate with subject=%s, serial=%s, returned status=%d",
			certificate.getSubjectX500Principal(),
			certificate.getSerialNumber().toString(16),
			response.getStatus()
		);
		logger.debug(errorMsg);
		throw new RecoverableRevocationCheckException(errorMsg, certificate);
	}

	private OCSPResp sendOCSPRequest(CertificateID certId, String url)
		throws Exception {
		// Checked before any network work; this throw happens outside the try below, so it does
		// not mark the URL again.
		if (urlErrorDebouncer.isUrlError(url)) {
			throw new RecoverableRevocationCheckException("OCSP URL is offline: " + url);
		}

		OCSPReq request = null;

		try {
			request = generateOCSPRequest(certId);
		} catch (OCSPException e) {
			throw new OCSPException("Could not generate OCSP request: " + e, e);
		}

		byte[] bytes;
		try {
			bytes = request.getEncoded();
		} catch (IOException e) {
			throw new OCSPException("Could not created byte-encoded OCSP request: " + e.getMessage(), e);
		}

		// Every failure from here on passes through the catch below and marks the URL, including a
		// non-2xx status and an unparsable body.
		try {
			URL serviceUrl = new URL(url);
			HttpURLConnection con = (HttpURLConnection)serviceUrl
				.openConnection();

			con.setConnectTimeout(
				gpc.getValue("ad.ldaps.ocsp.connect.timeout",
							 GlobalPropertyConstants.DEFAULT_AD_LDAPS_OCSP_CONNECT_TIMEOUT_VALUE));
			con.setReadTimeout(
				gpc.getValue("ad.ldaps.ocsp.read.timeout",
							 GlobalPropertyConstants.DEFAULT_AD_LDAPS_OCSP_READ_TIMEOUT_VALUE));
			// The request is sent as an HTTP POST of the DER-encoded OCSPReq.
			con.setDoOutput(true);

			con.setRequestProperty("Content-length",
								   String.valueOf(bytes.length));
			con.setRequestProperty("Content-Type", "application/ocsp-request");
			con.setRequestProperty("Accept", "application/ocsp-response");

			OutputStream out = con.getOutputStream();
			DataOutputStream dataOut = new DataOutputStream(
				new BufferedOutputStream(out));

			dataOut.write(bytes);
			dataOut.flush();
			// Closing the stream completes the request body before the response code is read.
			dataOut.close();

			// Integer division by 100 keeps the status class: 200 to 299 give 2 and pass, while
			// 404 gives 4 and fails.
			if (con.getResponseCode() / 100 != 2) {
				String msg = String.format(
					"Error code %d received in OCSP response from %s",
					con.getResponseCode(), url
				);
				logger.debug(msg);
				throw new RecoverableRevocationCheckException(msg);
			}

			// The cast expects getContent to return the raw body stream; any other type fails here
			// and marks the URL like other failures.
			try (InputStream in = (InputStream)con.getContent()) {
				OCSPResp ocspResponse = new OCSPResp(in);
				return ocspResponse;
			}
		} catch (Exception e) {
			// Put the URL in an error state so it is not retried until the debounce period ends
			urlErrorDebouncer.markUrlError(url);
			// Rethrown unchanged after marking, so validate can still tell recoverable and
			// connectivity errors apart.
			throw e;
		}
	}

	/**
	 * Pairs chain[i] with stapled response i by position, so the two lists must be in the same
	 * order, and both must be non-null. With three certificates and two responses, only the first
	 * two certificates are considered.
	 */
	public Map<X509Certificate, byte[]> buildStapledOcspResponseMap(RevocationCheckerParams params) {
		Map<X509Certificate, byte[]> responseMap = new HashMap<X509Certificate, byte[]>();

		X509Certificate[] chain = params.getChain();
		List<byte[]> stapledOcspResponses = params.getStapledOcspResponses();

		int limit = Integer.min(chain.length, stapledOcspResponses.size());
		for (int idx = 0; idx < limit; idx++) {
			byte[] respBytes = stapledOcspResponses.get(idx);
			// Null or empty entries are skipped, and for a certificate that appears twice only its
			// first non-empty response is kept.
			if (respBytes != null && respBytes.length > 0
				&& !responseMap.containsKey(chain[idx])) {
				responseMap.put(chain[idx], respBytes);
			}
		}

		return responseMap;
	}

	public void validate(
		X509Certificate certificate,
		X509Certificate issuer,
		byte[] statusResponse
	) throws Exception {
		// A stapled response is validated directly, with no cache lookup and no network request.
		// Its exceptions pass through unwrapped because this block is outside the try below.
		if (statusResponse != null && statusResponse.length > 0) {
			logger.trace("Processing stapled OCSP response");
			OCSPResp ocspResp = new OCSPResp(statusResponse);
			validateOCSPResponse(certificate, issuer, ocspResp);
			return;
		}

		List<String> urls = getResponderURIs(certificate);
		List<String> httpUrls = urls.stream()
			.filter((url) -> url.toLowerCase().startsWith(HTTP_PREFIX))
			.collect(Collectors.toList());

		if (httpUrls.isEmpty()) {
			String errorMsg = String.format(
				"No http OCSP responders found in responders=%s for certificate with subject=%s, serial=%s",
				urls,
				certificate.getSubjectX500Principal(),
				certificate.getSerialNumber().toString(16)
			);

			logger.trace(errorMsg);

			// Treat lack of OCSP responders as a recoverable error so that we can fall back
			// to CRL checking if enabled
			throw new RecoverableRevocationCheckException(errorMsg, certificate);
		}

		// Only the first http responder is tried; on a recoverable failure the caller
		// may fall back to CRL validation.
		String url = httpUrls.get(0);

		try {
			CertificateID certId = buildCertificateID(issuer, certificate.getSerialNumber());

			// Check cache for existing valid OCSP response
			ExpiringCacheEntry<OCSPResp> cachedOcspResp = ocspMap.get(certId);
			// An expired entry is removed before use, so a stale response is never validated and
			// the certificate is fetched again.
			if (cachedOcspResp != null && cachedOcspResp.isExpired()) {
				ocspMap.remove(certId);
				cachedOcspResp = null;
			}

			OCSPResp ocspResp;
			if (cachedOcspResp == null) {
				ocspResp = sendOCSPRequest(certId, url);
				Date validUntil = getOCSPResponseValidUntil(ocspResp);
				logger.debug("Caching OCSP response from {} for certificate with subject={}, serial={}, until={}",
							 url,
							 certificate.getSubjectX500Principal(),
							 certificate.getSerialNumber().toString(16),
							 validUntil
				);
				// Cached before validation, so a response that later fails validation, or has a
				// non-successful status, is reused until its expiry instead of being fetched
				// again.
				ocspMap.put(certId, new ExpiringCacheEntry<OCSPResp>()
							.setValidUntil(validUntil)
							.setValue(ocspResp));
			} else {
				ocspResp = cachedOcspResp.getValue();
				logger.trace("Using cached OCSP response from {} for certificate with subject={}, serial={}, until={}",
							 url,
							 certificate.getSubjectX500Principal(),
							 certificate.getSerialNumber().toString(16),
							 cachedOcspResp.getValidUntil()
				);
			}

			// Cached responses are validated again on each use, so the nextUpdate freshness check
			// still applies to them.
			validateOCSPResponse(certificate, issuer, ocspResp);
			return;
		} catch(Exception e) {
			// Recoverable errors are rethrown unchanged, keeping their message for
			// RevocationChecker's combined report.
			if (e instanceof RecoverableRevocationCheckException) throw e;

			// A connectivity cause anywhere in the exception chain makes the failure recoverable;
			// anything else, such as a signature failure, is wrapped below as a plain
			// RevocationCheckException.
			Exception cause = ExceptionUtils.findConnectivityException(e);
			if (cause != null) {
				String errorMsg = String.format(
					"Unable contact OCSP responder=%s for certificate with subject=%s, serial=%s",
					url,
					certificate.getSubjectX500Principal(),
					certificate.getSerialNumber().toString(16)
				);

				throw new RecoverableRevocationCheckException(
					errorMsg,
					e,
					certificate
				);
			} else {
				String errorMsg = String.format(
					"Unable verify OCSP using responder=%s for certificate with subject=%s, serial=%s",
					url,
					certificate.getSubjectX500Principal(),
					certificate.getSerialNumber().toString(16)
				);

				throw new RevocationCheckException(
					errorMsg,
					e,
					certificate
				);
			}
		}
	}
}
