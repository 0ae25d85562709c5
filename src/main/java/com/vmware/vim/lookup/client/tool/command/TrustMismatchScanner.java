/*
 * Compares the SSL trust certificates on each registered endpoint with a machine SSL certificate
 * given at construction, and reports mismatches. Service types with a mismatch go into two sets:
 * one for legacy sso endpoints on port 7444 and one for all others. Each non-empty set becomes a
 * single problem at the end. Certificates that fail to decode become separate
 * CertificateUnparseable problems. Endpoints without trust, and unexpected errors, add warnings
 * that stay in the list across calls.
 */
package com.vmware.vim.lookup.client.tool.command;

import com.vmware.vim.binding.lookup.ServiceRegistration;
import com.vmware.vim.sso.admin.util.CertificateUtil;

import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

public class TrustMismatchScanner implements IProblemScanner {
    /**
     * These service types count as legacy only when their endpoint is on port 7444.
     */
    private static final List<String> legacy = Arrays.asList("sso:admin",
            "sso:sts", "sso:groupcheck");
    private X509Certificate certificateFromVecs = null;
    private List<String> scannerWarnings;


    public TrustMismatchScanner(X509Certificate certificate) {
        this.certificateFromVecs = certificate;
        this.scannerWarnings = new ArrayList<String>();
    }

    @Override
    public List<String> getScannerWarnings() {
        return scannerWarnings;
    }

    @Override
    public List<Problem> detectProblems(List<ServiceRegistration.Info> services) {
        List<Problem> problems = new ArrayList<Problem>();
        HashSet<String> trustMismatch = new HashSet<String>();
        HashSet<String> legacyTrustMismatch = new HashSet<String>();
        // Each service is inspected on its own, so a failure on one
        // service does not keep the others from being inspected.
        serviceLoop:
        for (ServiceRegistration.Info info : services) {
            // Services without endpoints are skipped silently, without adding a warning.
            if (info.getServiceEndpoints() == null) {
                continue;
            }
            for (ServiceRegistration.Endpoint end : info.getServiceEndpoints()) {
                if (end.getSslTrust() == null) {
                    scannerWarnings.add(new String(
                            "SSL Trust not present for endpoint "
                                    + end.getUrl()));
                    continue;
                } else {
                    // Each trust string is decoded and compared with equals. When a certificate
                    // matches, the loop moves on to the next trust entry, then the next endpoint.
                    for (String cert : end.getSslTrust()) {
                        X509Certificate certificate = null; 
                        
                        
                        try {
                            certificate = CertificateUtil.decodeCertificate(cert);
                            if (!this.certificateFromVecs.equals(certificate)) {
                                if (this.isLegacyEndpoint(end, info)) {
                                    legacyTrustMismatch.add(info.getServiceType()
                                            .getType());
                                } else {
                                    trustMismatch.add(info.getServiceType().getType());
                                }
                                // Jump on this service moving to the next
                                continue serviceLoop;
                            }
                        } catch (IllegalStateException|IllegalArgumentException e) {
                            // A decoding failure of either of these two kinds is recorded as a
                            // problem for this certificate, and the loop continues with the next
                            // trust entry.
                            problems.add(new CertificateUnparseable(info, end, cert));
                        } catch (Exception e) {
                            // Unexpected errors are recorded as warnings so
                            // other problems can still be detected.
                            scannerWarnings.add(String.format("Unexpected error while parsing SSL Trust for endpoint %s, Exception: %s",
                                    end.getUrl(),
                                    e.toString()));
                        }
                    }
                }
            }

        }
        
        if (!trustMismatch.isEmpty()) {
            // The sets remove duplicate service types, so a type found on several services or
            // endpoints is listed only once in the problem.
            problems.add(new SSLTrustMismatch(trustMismatch));
        }
        
        if (!legacyTrustMismatch.isEmpty()) {
            problems.add(new LegacySSLTrustMismatch(legacyTrustMismatch));
        }
        
        return problems;
    }

    /**
     * Returns true only when the endpoint URL uses port 7444 and the service type is one of the
     * legacy sso types. For example, sso:sts on port 443 counts as a regular mismatch.
     */
    public boolean isLegacyEndpoint(ServiceRegistration.Endpoint end, ServiceRegistration.Info info) {
        return end.getUrl().getPort() == 7444
                && legacy.contains(info.getServiceType().getType());
    }
}
