package com.jaldetro.directory.certutil;

import com.jaldetro.directory.config.GlobalPropertyCache;
import com.jaldetro.directory.constants.GlobalPropertyConstants;
import com.jaldetro.directory.util.ExceptionUtils;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.cert.CRL;
import java.security.cert.CRLException;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509CRL;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.bouncycastle.asn1.DERIA5String;
import org.bouncycastle.asn1.x509.CRLDistPoint;
import org.bouncycastle.asn1.x509.DistributionPoint;
import org.bouncycastle.asn1.x509.DistributionPointName;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.GeneralName;
import org.bouncycastle.asn1.x509.GeneralNames;
import org.bouncycastle.cert.X509CRLHolder;
import org.bouncycastle.cert.X509CertificateHolder;

/**
 * Package-private class to do CRL check against a peer certificate with a remote CA.
 */
class CrlChecker {
    private static final Logger logger = LogManager.getLogger();
    private static final String X509_CERTIFICATE_TYPE = "X.509";
    private static final String HTTP_PREFIX = "http:";
    /**
     * Eagerly created singleton. The constructor stays public, so any other instance gets its own
     * cache and failure tracking.
     */
    private static CrlChecker instance = new CrlChecker();
    private GlobalPropertyCache gpc;
    /**
     * Parsed CRLs keyed by the exact CDP URL string. Base and delta CRLs share this map; entries
     * are removed only when found expired on lookup.
     */
    private Map<String,ExpiringCacheEntry<X509CRL>> crlMap;
    private UrlErrorDebouncer urlErrorDebouncer;

    /**
     * Get a singleton instance of the CRL Checker.
     * @return the CRL instance
     */
    public static CrlChecker getInstance() {
        return instance;
    }

    /**
     * Create a new CRL Checker.
     */
    public CrlChecker() {
        this.gpc = GlobalPropertyCache.getInstance();
        this.crlMap = new ConcurrentHashMap<>();
        this.urlErrorDebouncer = new UrlErrorDebouncer();
    }

    /**
     * Download the CRL from the URL, or take it from the cache while it is still valid.
     * @param url the CDP URL
     * @param certificate the certificate being checked
     * @param issuer the issuer certificate
     * @param isDelta true if the URL points to a delta CRL
     * @return the X509CRL
     * @throws RecoverableRevocationCheckException if the last CRL check failed, for the same CDP URL, and we are
     * still within the failure time window. In this case, the retry is suppressed.
     * @throws Exception if we cannot download the CRL from the URL for some other reason, or if the
     * CRL is not an X509 CRL.
     */
    private X509CRL addCRL(String url, X509Certificate certificate, X509Certificate issuer, boolean isDelta) throws Exception {
        // This check sits outside the try block, so a suppressed call is not itself recorded as a
        // new failure by markUrlError.
        if (urlErrorDebouncer.isUrlError(url)) {
            throw new RecoverableRevocationCheckException("CRL URL is offline: " + url);
        }
        ExpiringCacheEntry<X509CRL> cachedCrl = crlMap.get(url);
        // Expired entries are dropped here, so the code below downloads again. Concurrent misses
        // on the same URL each download, and the last put wins.
        if (cachedCrl != null && cachedCrl.isExpired()) {
            crlMap.remove(url);
            cachedCrl = null;
        }

        try {
            X509CRL crlImpl;
            if (cachedCrl == null) {
                URL crlURL = new URL(url);
                HttpURLConnection con = (HttpURLConnection)crlURL.openConnection();
                // set timeouts from config
                con.setConnectTimeout(gpc.getValue("ad.ldaps.crl.connect.timeout", GlobalPropertyConstants.DEFAULT_AD_LDAPS_CRL_CONNECT_TIMEOUT_VALUE));
                con.setReadTimeout(gpc.getValue("ad.ldaps.crl.read.timeout", GlobalPropertyConstants.DEFAULT_AD_LDAPS_CRL_READ_TIMEOUT_VALUE));
                // Integer division accepts only 200 to 299. For example, 304 / 100 = 3 and 404 /
                // 100 = 4 are both rejected.
                if (con.getResponseCode()/100 != 2) {
                    String msg = String.format("Error code %d received in CRL response from %s", con.getResponseCode(), url);
                    logger.debug(msg);
                    con.disconnect();
                    throw new RecoverableRevocationCheckException(msg);
                }
                try (InputStream crlInputStream = con.getInputStream()) {
                    CertificateFactory cf = CertificateFactory.getInstance(X509_CERTIFICATE_TYPE);
                    CRL crl = cf.generateCRL(crlInputStream);
                    if (!(crl instanceof X509CRL)) {
                        throw new CRLException("CRL is not an X509CRL");
                    }
                    crlImpl = (X509CRL)crl;
                }
                // The cache lifetime is the earlier of the CRL's nextUpdate and now plus the
                // configured maximum TTL.
                Date validUntil = getCRLValidUntil(crlImpl, isDelta);
                logger.debug("Caching CRL response from {} for certificate with subject={}, serial={}, until={}",
                    url, certificate.getSubjectX500Principal(), certificate.getSerialNumber().toString(16), validUntil);
                // Only CRLs that parsed as X509CRL reach the cache; any failure above skips this
                // put.
                crlMap.put(url, new ExpiringCacheEntry<X509CRL>().setValidUntil(validUntil).setValue(crlImpl));
            }
            else {
                crlImpl = cachedCrl.getValue();
                logger.trace("Using cached CRL response from {} for certificate with subject={}, serial={}, until={}",
                    url, certificate.getSubjectX500Principal(), certificate.getSerialNumber().toString(16), cachedCrl.getValidUntil());
            }

            return crlImpl;
        }
        catch (Exception e) {
            // Every failure marks the URL, including non-2xx responses and parse errors. Later
            // calls then fail fast at the isUrlError check until the debouncer's window passes.
            urlErrorDebouncer.markUrlError(url);
            throw e;
        }
    }

    private Date getCRLValidUntil(X509CRL crl, boolean isDelta) {
        int maxTtlSecs;
        if (isDelta) {
            maxTtlSecs = gpc.getValue("ad.ldaps.max.delta.crl.cache.ttl.secs",
                GlobalPropertyConstants.DEFAULT_AD_LDAPS_MAX_DELTA_CRL_CACHE_TTL_SECS_VALUE);
        } else {
            maxTtlSecs = gpc.getValue("ad.ldaps.max.base.crl.cache.ttl.secs",
                GlobalPropertyConstants.DEFAULT_AD_LDAPS_MAX_BASE_CRL_CACHE_TTL_SECS_VALUE);
        }

        // Example: with maxTtlSecs = 3600 and nextUpdate six hours away, the entry is cached for
        // one hour. If nextUpdate is only ten minutes away, that time is used instead.
        Date maxNextUpdate = new Date(new Date().getTime() + TimeUnit.SECONDS.toMillis(maxTtlSecs));
        Date nextUpdate = crl.getNextUpdate();

        if (nextUpdate != null && nextUpdate.before(maxNextUpdate)) {
            return nextUpdate;
        }

        return maxNextUpdate;
    }

    /**
     * Retrieve the delta CRL for this base CRL.
     *
     * @return the X509CRL, or null if the CRL does not contain a freshestCRL,
     * or if it only contains non-HTTP CDP URLs.
     * @throws Exception if we cannot download the CRL from the URL for some other reason, or if the
     * CRL is not an X509 CRL.
     */
    private X509CRL addDeltaCRL(X509CRL crl, X509Certificate certificate, X509Certificate issuer) throws Exception {
        List<String> urls = getFreshestDistPointUrls(crl);
        // The match is case-insensitive, but "https:" does not start with "http:", so only plain
        // http URLs are kept. LDAP and other schemes are skipped.
        List<String> httpUrls = urls.stream().filter(url -> url.toLowerCase().startsWith(HTTP_PREFIX)).collect(Collectors.toList());
        if (httpUrls.isEmpty()) {
            String msg = String.format("No http URLs found in delta CDPs=%s for certificate with subject=%s, serial=%s",
                urls, certificate.getSubjectX500Principal(), certificate.getSerialNumber().toString(16));
            logger.trace(msg);
            return null;
        }

        // check only the first URL.
        return addCRL(httpUrls.get(0), certificate, issuer, true);
    }

    /**
     * Get the list of CRL Distribution Point URIs for this certificate
     *
     */
    private List<String> getDistPointUrls(Certificate certificate) throws Exception {
        List<String> urls = new ArrayList<>();
        if (certificate instanceof X509Certificate) {
            // Re-encoding into a Bouncy Castle holder gives access to the parsed distribution
            // point extension. getExtension returns null when the extension is absent.
            X509CertificateHolder cert = new X509CertificateHolder(certificate.getEncoded());
            Extension ext = cert.getExtension(Extension.cRLDistributionPoints);
            if (ext != null) {
                CRLDistPoint points = CRLDistPoint.getInstance(ext.getParsedValue());
                for (DistributionPoint dp : points.getDistributionPoints()) {
                    DistributionPointName dpn = dp.getDistributionPoint();
                    // Look for URIs in fullName
                    if (dpn != null && dpn.getType() == DistributionPointName.FULL_NAME) {
                        GeneralName[] genNames = GeneralNames.getInstance(dpn.getName()).getNames();
                        // Look for an URI
                        for (GeneralName genName : genNames) {
                            if (genName.getTagNo() == GeneralName.uniformResourceIdentifier) {
                                urls.add(DERIA5String.getInstance(genName.getName()).getString());
                            }
                        }
                    }
                }
            }
        }
        logger.trace("getDistPointUrls: {}", urls);
        return urls;
    }

    /**
     * Get the list of freshestCRL Distribution Point URIs for this CRL
     *
     */
    private List<String> getFreshestDistPointUrls(X509CRL crl) throws Exception {
        List<String> urls = new ArrayList<>();
        X509CRLHolder crlh = new X509CRLHolder(crl.getEncoded());
        // A base CRL without a freshestCRL extension yields an empty list, which means no delta
        // check.
        Extension ext = crlh.getExtension(Extension.freshestCRL);
        if (ext != null) {
            CRLDistPoint points = CRLDistPoint.getInstance(ext.getParsedValue());
            for (DistributionPoint dp : points.getDistributionPoints()) {
                DistributionPointName dpn = dp.getDistributionPoint();
                // Look for URIs in fullName
                if (dpn != null && dpn.getType() == DistributionPointName.FULL_NAME) {
                    GeneralName[] genNames = GeneralNames.getInstance(dpn.getName()).getNames();
                    // Look for an URI
                    for (GeneralName genName : genNames) {
                        if (genName.getTagNo() == GeneralName.uniformResourceIdentifier) {
                            urls.add(DERIA5String.getInstance(genName.getName()).getString());
                        }
                    }
                }
            }
        }
        logger.trace("getFreshestDistPointUrls: {}", urls);
        return urls;
    }

    /**
     * Validate the peer certificate against its CRL(s).
     * @param certificate the peer certificate to check
     * @param issuer the issuer certificate of the peer certificate
     * @throws RevocationCheckException if the certificate has been revoked
     * @throws Exception if the revocation check failed
     * 
     */
    public void validate(X509Certificate certificate, X509Certificate issuer) throws Exception {
        // See if this certificate specifies at least one http CDP Url
        List<String> urls = getDistPointUrls(certificate);
        // Same filter as for delta CRLs: only plain http CDPs qualify.
        List<String> httpUrls = urls.stream().filter(url -> url.toLowerCase().startsWith(HTTP_PREFIX)).collect(Collectors.toList());
        if (httpUrls.isEmpty()) {
            String msg = String.format("No http URLs found in CDPs=%s for certificate with subject=%s, serial=%s",
                urls, certificate.getSubjectX500Principal(), certificate.getSerialNumber().toString(16));
            logger.trace(msg);
            // A missing usable CDP is reported as recoverable, not as a revocation.
            throw new RecoverableRevocationCheckException(msg, certificate);
        }

        // Get the CRL from a URL and check if this certificate has been revoked
        // Only check the first URL
        String url = httpUrls.get(0);
        try {
            X509CRL crl = addCRL(url, certificate, issuer, false);
            X509CRL deltaCrl = null;
            if (crl != null) {
                // The signature is verified against the issuer key before isRevoked is consulted.
                // A verification failure falls into the catch below and is not a connectivity
                // error.
                crl.verify(issuer.getPublicKey());
                if (crl.isRevoked(certificate)) {
                    String errorMsg = String.format("Certificate with subject=%s, serial=%s is REVOKED", certificate.getSubjectX500Principal(),
                        certificate.getSerialNumber().toString(16));
                    logger.error(errorMsg);
                    throw new RevocationCheckException(errorMsg, certificate);
                }

                // The delta CRL is fetched only when the base CRL does not list the certificate.
                // It is checked against the same issuer key.
                deltaCrl = addDeltaCRL(crl, certificate, issuer);
                if (deltaCrl != null) {
                    deltaCrl.verify(issuer.getPublicKey());
                    if (deltaCrl.isRevoked(certificate)) {
                        String errorMsg = String.format("Certificate with subject=%s, serial=%s is REVOKED",
                            certificate.getSubjectX500Principal(), certificate.getSerialNumber().toString(16));
                        logger.error(errorMsg);
                        throw new RevocationCheckException(errorMsg, certificate);
                    }
                }

                if (logger.isTraceEnabled()) {
                    String errorMsg = String.format("Certificate with subject=%s, serial=%s is VALID.", certificate.getSubjectX500Principal(),
                        certificate.getSerialNumber().toString(16));
                    logger.trace(errorMsg);
                }
            }
        } catch (Exception e) {
            // if already wrapped, rethrow
            if (e instanceof RecoverableRevocationCheckException) {
                throw e;
            }
            // Network-level causes become recoverable; every other failure becomes a
            // RevocationCheckException.
            Exception cause = ExceptionUtils.findConnectivityException(e);
            if (cause != null) {
                String errorMsg = String.format("Unable to contact CDP=%s for certificate with subject=%s, serial=%s", url,
                    certificate.getSubjectX500Principal(), certificate.getSerialNumber().toString(16));
                throw new RecoverableRevocationCheckException(errorMsg, e, certificate);
            } else {
                String errorMsg = String.format("Unable verify CRL using CDP=%s for certificate with subject=%s, serial=%s", url,
                    certificate.getSubjectX500Principal(), certificate.getSerialNumber().toString(16));
                throw new RevocationCheckException(errorMsg, e, certificate);
            }
        }
    }
}
