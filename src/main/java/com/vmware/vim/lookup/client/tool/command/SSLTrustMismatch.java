/*
 * Problem record reporting that service registrations carry an SSL trust certificate that differs
 * from the machine certificate. It fixes the description, message ids, recommended action, link
 * and a Medium severity, and it holds the set of affected service types.
 */
package com.vmware.vim.lookup.client.tool.command;

import com.google.gson.annotations.SerializedName;

import java.util.HashSet;

class SSLTrustMismatch extends Problem {
    final static String DESCRIPTION = "SSL Trust certificate does not match the current MACHINE_SSL_CERT for one of the service registrations.";

    final static String DESCRIPTIONID = "upgrade.lookupsvc.precheck.certificate.mismatch.description";

    final static String RECOMMENDEDACTION = "Please read KB79741 for more information.";

    final static String RECOMMENDEDACTIONID = "upgrade.lookupsvc.precheck.certificate.mismatch.resolution";

    final static String LINK = "https://kb.vmware.com/s/article/79741";

    final static String SEVERITY = "Medium";

    /**
     * Gson writes this set under the key Affected Services. The constructor stores the caller's
     * set as given.
     */
    @SerializedName("Affected Services")
    HashSet<String> affectedServices;

    public SSLTrustMismatch(HashSet<String> services) {
        super(DESCRIPTION, DESCRIPTIONID, RECOMMENDEDACTION, RECOMMENDEDACTIONID, LINK, SEVERITY);
        affectedServices = services;

    }
}
