/*
 * Decides whether a TLS peer's certificate vouches for a given host, for use as a host name check
 * on an established SSLSession. The public verify method pulls the subjectAltName entries from the
 * leaf certificate, then hands each DNS or IP entry to a matcher that first compares strings
 * case-insensitively and otherwise resolves both names and compares their addresses. The first
 * match wins. Any other entry type, a malformed entry or any exception on the way makes verify
 * return false rather than throw.
 */
package com.vmware.vim.sms.util;

import com.google.common.base.Preconditions;
import com.vmware.vim.storage.common.logging.SPSLoggerFactory;
import com.vmware.vim.storage.common.util.Assertions;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.security.cert.Certificate;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLSession;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.ArrayUtils;
import org.apache.http.conn.util.InetAddressUtils;
import org.slf4j.Logger;

public class CustomHostNameVerifier {

   private static final Logger log = SPSLoggerFactory.getLogger(CustomHostNameVerifier.class);

   /**
    * Type codes that X509Certificate.getSubjectAlternativeNames puts first in each entry for
    * dNSName and iPAddress names.
    */
   private static final int ALTNAME_DNS = 2;
   private static final int ALTNAME_IP = 7;


   /**
    * This method makes an attempt to verify the identity mentioned in VP's own certificate. It retrieves all the
    * identity names mentioned as part of the x509v3 certificate extension - SubjectAltName and tries to match
    * it with the provided host entry.
    * If SubjectAltName contains multiple entries for DNS or IP address, check will be done by the presence of any one
    */
   public boolean verify(String host, SSLSession sslSess) {

      // This check sits before the try block, so whatever it raises reaches the caller instead of
      // becoming a false result.
      Assertions.checkNotNull(host, "Hostname verification will not be done as host entry is null");

      boolean verify = false;

      try {

         Collection<List<?>> subjectAltNames = retrieveSubjectAlternateNames(sslSess);

         Iterator<List<?>> iterator = subjectAltNames.iterator();
         while (iterator.hasNext()) {

            verify = false;

            List<?> entry = iterator.next();

            // Each entry is a two-item list holding a type code and a value; a different size
            // raises IllegalStateException, which the catch below turns into false.
            Preconditions.checkState(CollectionUtils.size(entry) == 2,
                  " Retrieved SubjectAltName entry must have only 2 entries");

            int altName = (Integer) entry.get(0);
            // The cast assumes a string value; a non-string value makes this throw, so
            // verification fails before the switch is reached.
            String name = (String) entry.get(1);

            switch (altName) {

            case ALTNAME_DNS:
               verify = processDnsEntry(host, name);
               break;

            case ALTNAME_IP:
               verify = processIpAddrEntry(host, name);
               break;

            default:
               log.error("[verify] Hostname verification failed for host: {}. "+
                     "SAN extension contains entry {{}} other than iPAddress or dNSName", host, altName);
               // Returns at once, so an unsupported entry type fails the whole check even if a
               // later DNS or IP entry would have matched.
               return false;
            }

            // Stops at the first matching entry; without the break a later non-matching entry
            // would overwrite the result.
            if (verify) {
               break;
            }

         }

         if (verify) {
            log.debug("[verify] Hostname verification successful for host: {}.", host);
         } else {
            log.error("[verify] Hostname verification failed for host: {}.", host);
         }

      } catch (Exception e) {
         // Also covers the empty-list NullPointerException, the UnknownHostException for a bad IP
         // entry and any cast failure.
         log.error("[verify] Hostname verification failed for host: {}", host, e);
         return false;
      }

      return verify;
   }


   private Collection<List<?>> retrieveSubjectAlternateNames(SSLSession sslSession)
         throws IOException, CertificateParsingException {

      // A session with this null cipher suite is treated as having no usable peer identity, so the
      // check fails instead of reading certificates.
      if (sslSession.getCipherSuite().equalsIgnoreCase("SSL_NULL_WITH_NULL_NULL")) {
         log.debug("[retrieveSubjectAternateNames] cipher suites is SSL_NULL_WITH_NULL_NULL");
         throw new IOException("cipherSuite == SSL_NULL_WITH_NULL_NULL");
      }

      Certificate[] certs = sslSession.getPeerCertificates();

      // Only the first certificate, the peer's own, is checked; chain certificates are ignored.
      Preconditions.checkState(ArrayUtils.getLength(certs) >= 1
            && (certs[0] instanceof X509Certificate),
            "Could not retrieve peer certificates or peer's own certificate not in x509 PEM encoded format.");

      X509Certificate x509Cert = (X509Certificate) certs[0];

      Collection<List<?>> subjectAltNames = x509Cert.getSubjectAlternativeNames();

      // A null or empty result counts as a failure, so verify never approves a certificate that
      // lacks subjectAltName entries.
      if (CollectionUtils.isEmpty(subjectAltNames)) {
         throw new NullPointerException("SubjectAltName entries got is either null or empty");
      }

      log.trace("[retrieveSubjectAlternateNames] Subject alt names associated with VP cert - {}", subjectAltNames);
      return subjectAltNames;
   }


   private boolean processDnsEntry(String host, String dnsNameEntry) {

      // If host and dnsName entry are same, there is no need to go for name resolution
      if (host.equalsIgnoreCase(dnsNameEntry)) {
         log.trace("[processDnsEntry] Hostname verification succeeded " +
               "for host: {} and matches with subjectAltName extension entry {} in VP cert.", host, dnsNameEntry);
         return true;
      }

      return isSameHostAddress(host, dnsNameEntry);
   }


   private boolean processIpAddrEntry(String host, String ipAddrEntry)
         throws UnknownHostException {

      // An entry that is not a literal IPv4 or IPv6 address throws, and verify's catch then fails
      // the whole check.
      if ((!InetAddressUtils.isIPv4Address(ipAddrEntry)) && (!InetAddressUtils.isIPv6Address(ipAddrEntry))) {
         throw new UnknownHostException(
               "SubjectAltName extension entry " + ipAddrEntry + " retrieved from VP cert is not a valid IPv4/IPv6 address.");
      }

      // If host and iPAddress entry are same, there is no need to go for name resolution
      if (host.equalsIgnoreCase(ipAddrEntry)) {
         log.trace("[processIpAddrEntry] Hostname verification succeeded " +
               "for host: {} and matches with subjectAltName extension entry {} in VP cert.", host, ipAddrEntry);
         return true;
      }

      return isSameHostAddress(host, ipAddrEntry);
   }


   private boolean isSameHostAddress(String host, String sanEntry) {

      try {
         String ipAddrHost = InetAddress.getByName(host).getHostAddress();
         String ipAddrSanEntry = InetAddress.getByName(sanEntry).getHostAddress();

         if (ipAddrHost.equals(ipAddrSanEntry)) {
            log.trace("[isSameHostAddress] Host entry {} ({}) matches with SubjectAltname extension entry {} ({}) retrieved from VP cert.",
                  host, ipAddrHost, sanEntry, ipAddrSanEntry);
            return true;
         } else {
            log.warn("[isSameHostAddress] Host entry {} ({}) does not match with SubjectAltName extension entry {} ({}) retrieved from VP cert.",
                  host, ipAddrHost, sanEntry, ipAddrSanEntry);
            return false;
         }

      } catch (UnknownHostException uhe) {
         // A name that does not resolve counts as a mismatch, so verify goes on to the next entry.
         log.warn("[isSameHostAddress] IP address resolution failed : {}", uhe.getMessage());
         return false;
      }
   }
}
