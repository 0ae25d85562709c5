/*
 * Defines the Problem report for a legacy registration whose SSL trust does not match the machine
 * SSL certificate; every shared Problem field comes from fixed constants, so only the set of
 * affected services differs between instances.
 */
package com.vmware.vim.lookup.client.tool.command;

import com.google.gson.annotations.SerializedName;

import java.util.HashSet;

/**
 * Problem that occurs when the SSL trust of a legacy service registration does not match the
 * current machine SSL certificate
 *
 */
class LegacySSLTrustMismatch extends Problem {
    /**
     * The empty literal adds nothing, so the joined text reads as one sentence ending in "legacy
     * service registrations."
     */
    static final String DESCRIPTION =   "SSL Trust certificate does not match the current " +
                                        "MACHINE_SSL_CERT for one of the legacy service" +
                                        "" +
                                        " registrations.";
    static final String DESCRIPTIONID = "upgrade.lookupsvc.precheck.certificate.legacymismatch" +
                                        ".description";
    static final String RECOMMENDEDACTION = "Please read KB79741 for more information.";
    static final String RECOMMENDEDACTIONID =   "upgrade.lookupsvc.precheck.certificate." +
                                                "legacymismatch.resolution";
    static final String LINK = "https://kb.vmware.com/s/article/79741";
    static final String SEVERITY = "Medium";

    /**
     * Gson writes this under the key "Affected Services"; as a HashSet it holds each name at most
     * once, in no fixed order.
     */
    @SerializedName("Affected Services")
    HashSet<String> affectedServices;

    LegacySSLTrustMismatch(HashSet<String> services) {
        super(DESCRIPTION, DESCRIPTIONID, RECOMMENDEDACTION,
              RECOMMENDEDACTIONID, LINK, SEVERITY);
        // The caller's set is stored by reference, so later changes to it show in this report.
        affectedServices = services;
    }
}
