/*
 * Collects a forest trust's top-level namespace exclusions and its domains in two mutable lists,
 * which callers fill through the getters. isNamespaceExcluded checks a DNS name against the
 * exclusions, ignoring case. A name counts as excluded if it equals an exclusion or ends with one
 * at a dot boundary.
 */
package com.jaldetro.directory.model;

import java.util.ArrayList;
import java.util.List;

public class ForestTrustInfo {

    private List<String> topLevelExclusions = new ArrayList<>();
    private List<ForestTrustDomain> forestTrustDomains = new ArrayList<>();


    public List<String> getTopLevelExclusions() {
        return topLevelExclusions;
    }

    public List<ForestTrustDomain> getForestTrustDomains() {
        return forestTrustDomains;
    }

    /**
     * Example: "Sales.Corp.example" against "corp.example" is not an exact match. The name is
     * longer, so ".corp.example" is tested as a suffix of the lower-cased name, and it matches.
     * "xcorp.example" does not match, because the dot is required. An empty exclusion list returns
     * false.
     */
    public boolean isNamespaceExcluded(String dnsDomainName, String matchingNamespace) {
        boolean isExcluded = false;

        for (String ns : topLevelExclusions) {
            isExcluded = ns.equalsIgnoreCase(dnsDomainName);
            if (isExcluded) {
                matchingNamespace = ns;
                break;
            } else if (dnsDomainName.length() > ns.length()) {
                String suffix = "." + ns.toLowerCase();
                isExcluded = dnsDomainName.toLowerCase().endsWith(suffix);
                if (isExcluded) {
                    matchingNamespace = ns;
                    break;
                }
            }
        }

        return isExcluded;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ForestTrustInfo [topLevelExclusions=");
        builder.append(topLevelExclusions);
        builder.append(", forestTrustDomains=");
        builder.append(forestTrustDomains);
        builder.append("]");
        return builder.toString();
    }

}
