package com.vmware.daas.cloneprep.ad;

import com.unboundid.ldap.sdk.DN;
import com.unboundid.ldap.sdk.RDN;
import com.vmware.daas.cloneprep.common.CPLogger;
import com.vmware.daas.cloneprep.service.AdConfig;

public class AdUtil {
    private final static CPLogger logger = new CPLogger(AdUtil.class);

    public final static String CREATE_AD_DESCRIPTION_IC = "Account created for VMware Instant Clone.";
    public final static String CREATE_AD_DESCRIPTION_FC = "Account created for Full Clone virtual machine by VMware Horizon Server.";
    public final static AdConfig.AdConnectionSpec UNKNOWN_AD_ACCT_SPEC = new AdConfig.AdConnectionSpec();
    public final static AdConfig.AdConnectionSpec UNMANAGED_AD_ACCT_SPEC = new AdConfig.AdConnectionSpec();

    /**
     * Converts a dn to an rdn given a base. Will remove the portion of baseDn from dn and return the rdn left.
     * Returns empty string if no associated rdn for the baseDn is determined.
     * Example:
     * dnToRdn("OU=Desktops,OU=Pool,DC=corp,DC=example", "DC=corp,DC=example") => OU=Desktops,OU=Pool
     */
    public static String dnToRdn(String dn, String baseDn) {
        String result = "";
        try {
            DN parsedDn = new DN(dn);
            DN parsedBaseDn = new DN(baseDn);

            // only return non-empty string if it is a descendant of baseDn
            if (parsedDn.isDescendantOf(parsedBaseDn, true)) {
                // For example, "OU=Desktops,OU=Pool,DC=corp,DC=example" has 4 RDNs and the base
                // has 2, so count is 2.
                int count = parsedDn.getRDNs().length - parsedBaseDn.getRDNs().length;
                if (count > 0) {
                    RDN[] rdns = new RDN[count];
                    // RDNs run from most specific to least, so the first count entries are the
                    // part below the base.
                    System.arraycopy(parsedDn.getRDNs(), 0, rdns, 0, count);

                    result = new DN(rdns).toString();
                }
                else {
                    logger.warn("dnToRdn, {} and {} are equal", dn, baseDn);
                }
            }
            else {
                logger.warn("dnToRdn, {} is not a descendant of {}", dn, baseDn);
            }
        } catch (Exception e) {
            // A parse failure is logged and gives an empty string; nothing is thrown.
            logger.error("dnToRdn, caught exception processing dn: {}, " + "baseDn: {}, message: {}", dn,
                    baseDn, e.getMessage());
        }
        return result;
    }

    public static String getQualifiedDomainUserName(AdConfig.AdConnectionId adConnId) {

        String primary = adConnId.userName;
        String realm = adConnId.fqdn;

        // If the username already contains a realm, use it instead
        if (primary.contains("@")) {
            String[] toks = primary.split("@");
            primary = toks[0];
            realm = toks[1];
        }

        return String.format("%s@%s", primary, realm.toUpperCase());
    }
}
