package com.jaldetro.directory.certutil;

import java.net.IDN;
import java.net.InetAddress;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.apache.commons.validator.routines.InetAddressValidator;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.bouncycastle.asn1.x500.RDN;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x500.style.BCStyle;
import org.bouncycastle.asn1.x500.style.IETFUtils;
import org.bouncycastle.cert.jcajce.JcaX500NameUtil;

/**
 * Utility class to check the hostname for a peer certificate
 * against its Subject Alternative Name (SAN) extension (if defined) or against
 * its Common Name (CN).
 */
public class HostnameChecker {
    private static final Logger logger = LogManager.getLogger();
    /**
     * These are the GeneralName type tags as returned in entry 0 of getSubjectAlternativeNames.
     */
    private static final int SAN_TYPE_DNS = 2;
    private static final int SAN_TYPE_IP = 7;
    private static HostnameChecker instance = new HostnameChecker();

    /**
     * @return the singleton instance of the HostnameChecker
     */
    public static HostnameChecker getInstance() {
        return instance;
    }

    /**
     * Validate a hostname against a peer certificate's SAN extension and/or Common Name (CN).
     * If the peer certificate defines an SAN, then the peer hostname must match the SAN.
     * If the peer certificate does not specify a SAN, then the peer hostname must match the
     * Common Name (CN).
     * @param hostname the hostname string
     * @param certificate the peer certificate
     * @throws HostnameCheckException if a hostname mis-match is found
     * @throws Exception for other peer certificate validation errors
     */
    public void validate(String hostname, X509Certificate certificate) throws Exception {
        // An IP literal is matched only against IP SANs, never against DNS SANs or the CN.
        boolean isIpAddress = InetAddressValidator.getInstance().isValid(hostname);
        int type = isIpAddress ? SAN_TYPE_IP : SAN_TYPE_DNS;

        List<String> altNames = getSubjectAlternativeNames(certificate, type);
        logger.trace("Validating hostname={} against certificate with subject={}, altNames={}", hostname,
            certificate.getSubjectX500Principal(), altNames);

        if (isIpAddress) {
            matchIpAddress(hostname, altNames, certificate);
        } else {
            matchDnsName(hostname, altNames, certificate);
        }
    }

    private List<String> getSubjectAlternativeNames(X509Certificate certificate, int type) throws CertificateParsingException {
        Collection<List<?>> subjectAlternativeNames = certificate.getSubjectAlternativeNames();
        if (subjectAlternativeNames == null) {
            return Collections.emptyList();
        }

        List<String> names = new ArrayList<>();
        for (List<?> entry: subjectAlternativeNames) {
            // type is an integer, and name a string
            if ((Integer)entry.get(0) == type) {
                String name = (String)entry.get(1);
                names.add(name);
            }
        }

        return names;
    }

    private void matchIpAddress(String hostname, List<String> altNames, X509Certificate certificate) throws Exception {
        InetAddress hostnameInetAddress = InetAddress.getByName(hostname);
        for (String altName : altNames) {
            // Comparing InetAddress values makes equivalent spellings match, such as "::1" and
            // "0:0:0:0:0:0:0:1". With no IP SANs the check always throws.
            if (hostnameInetAddress.equals(InetAddress.getByName(altName))) {
                // match!
                logger.trace("SAN IP={} matches hostname={}", altName, hostname);
                return;
            }
        }

        throw new HostnameCheckException(String.format("Peer address=%s does not match altNames=%s", hostname, altNames));
    }

    private void matchDnsName(String hostname, List<String> altNames, X509Certificate certificate) throws Exception {
        for (String altName : altNames) {
            if (isWildcardMatch(hostname, altName)) {
                // match!
                logger.trace("SAN DNS={} matches hostname={}", altName, hostname);
                return;
            }
        }

        // We only try CN if there are no altNames at all
        if (!altNames.isEmpty()) {
            throw new HostnameCheckException(String.format("Peer hostname=%s does not match altNames=%s", hostname, altNames));
        }

        X500Name x500Name = JcaX500NameUtil.getSubject(certificate);
        String cn = getCommonName(x500Name);
        if (cn != null && isWildcardMatch(hostname, cn)) {
            // match!
            logger.trace("Subject CN={} matches hostname={}", cn, hostname);
            return;
        }
        
        throw new HostnameCheckException(String.format("Peer hostname=%s does not match CN=%s, or altNames=%s", hostname, cn, altNames));
    }

    private String getCommonName(X500Name name){
        RDN[] rdns = name.getRDNs(BCStyle.CN);
        if(rdns.length == 0){
            return null;
        }

        // Only the first CN is used when the subject has several.
        return IETFUtils.valueToString(rdns[0].getFirst().getValue());
    }

    /**
     * Match a hostname to another host name taking into account wildcards.
     */
    public boolean isWildcardMatch(String hostname, String other) {
        //convert presented ids to Unicode form
        hostname = IDN.toUnicode(hostname);
        other = IDN.toUnicode(other);

        // A fixed locale avoids locale-specific case mappings, such as the Turkish dotless i.
        hostname = hostname.toLowerCase(Locale.ENGLISH);
        other = other.toLowerCase(Locale.ENGLISH);

        //split off the first label; wildcards are only matched within it
        int position = hostname.indexOf(".");
        if (position == -1) {
            position = hostname.length();
        }

        int otherPosition = other.indexOf(".");
        if (otherPosition == -1) {
            otherPosition = other.length();
        }

        // The remainder, including its leading dot, must match exactly. "host.example.com" matches
        // "*.example.com", but "a.b.example.com" does not, since ".b.example.com" differs. A
        // dotless name has an empty remainder.
        if (wildcardMatch(hostname.substring(0, position), other.substring(0, otherPosition))) {
            return hostname.substring(position).equals(other.substring(otherPosition));
        }

        return false;
    }

    /**
     * Simple wildcard matching algorithm.
     * @param host text to be matched
     * @param other pattern to be matched against
     * @return if text matches the pattern
     */
    public static boolean wildcardMatch(String host, String other) {
        // split drops trailing empty strings, so "ab*" gives ["ab"] and "*ab" gives ["", "ab"].
        String [] sections = other.split("\\*");

        //now match string
        String text = host;

        // the pattern is anchored at both ends unless it starts or ends with a wildcard
        if (!other.startsWith("*") && !host.startsWith(sections[0])) {
            return false;
        }
        if (!other.endsWith("*") && !host.endsWith(sections[sections.length - 1])) {
            return false;
        }

        // Sections must appear in order without overlap. Example: "f*o" against "foo" consumes
        // "f", then finds "o" in the remaining "oo".
        for(String section : sections) {
            int index = text.indexOf(section);
            if(index == -1) {
                return false;
            }
            text = text.substring(index + section.length());
        }

        return true;
    }
}
