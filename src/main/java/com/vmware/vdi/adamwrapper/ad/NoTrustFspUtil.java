package com.vmware.vdi.adamwrapper.ad;

import com.vmware.vdi.adamwrapper.exceptions.DirectoryQueryException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.objects.SecurityPrincipal;
import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.common.admin.AdminException;
import com.vmware.vdi.common.admin.AdminUtils;
import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.ldapcontextpool.Util;
import com.vmware.vdi.logger.Logger;

import java.util.Map;

import javax.naming.NamingException;
import javax.naming.ServiceUnavailableException;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.DirContext;
import javax.naming.directory.ModificationItem;
import javax.naming.ldap.LdapContext;

/**
 * Keeps one ForeignSecurityPrincipals object per SID and its description attribute in step with
 * the pod FSP sync token. There is a single shared instance.
 */
public class NoTrustFspUtil {
    private static final Logger log                  = Logger.getLogger(NoTrustFspUtil.class);

    private static final String FSP_RDN             = "CN=%s,CN=ForeignSecurityPrincipals";
    private static final String POD_FSP_RDN         = "CN=0,OU=FSP,OU=Properties";

    private static final String DESC                = "description";

    private static final String FSP_SYN_TKN         = "FSPSYNCTOKEN";

    private static final NoTrustFspUtil instance    = new NoTrustFspUtil();

    static NoTrustFspUtil getInstance() {
        return instance;
    }

    private NoTrustFspUtil() {
    }

    /**
     * Function to update No Trust FSP for a single group or user sid.
     *
     * @param ctx
     * @param sid
     * @param forceUpdate
     *           ; Update FSP irrespective of POD and Individual FSP sync token
     *             match or not.
     * @return true for successful update, false for failed update. Throws
     *         exceptions in case of unhandled situations.
     *
     * @throws ServiceUnavailableException
     * @throws NamingException
     * @throws DirectoryQueryException
     * @throws AdminException
     */
    public boolean updateSingleUserOrGroupFsp(VDIContext ctx, String sid, boolean forceUpdate)
                    throws ServiceUnavailableException, NamingException, DirectoryQueryException, AdminException {
        if (Utility.isBlank(sid)) {
            log.debug("Got blank sid, not updating FSP");
            return false;
        }

        // The DN is relative to the pooled context. For example, sid "S-1-5-21-1-2-3-1001" gives
        // "CN=S-1-5-21-1-2-3-1001,CN=ForeignSecurityPrincipals".
        String fspRdn = String.format(FSP_RDN, sid);

        LdapContext ldapContext = null;
        try {
            ldapContext = LdapContextManager.getInstance().getLdapContext();

            boolean isCreate = false;
            Attributes fspAttributes = null;
            // Any NamingException on this read is treated as "object absent", not only not-found
            // errors, and it leads to a create attempt.
            try {
                fspAttributes = ldapContext.getAttributes(fspRdn);
            } catch (NamingException ne) {
                // Didn't find any FSP object with the sid, log and create one
                log.trace("No FSP object found for sid = {}, creating one.", sid);
                isCreate = true;
            }

            if (isCreate) {
                try {
                    // A create failure is logged and turned into false instead of being thrown to
                    // the caller.
                    createFspObject(sid, ldapContext);
                } catch (Exception e) {
                    log.debug("Excpetion while creating FSP for sid = " + sid, e.getMessage());
                    // catch exception here as we don't want it to propagate
                    // everywhere.
                    return false;
                }
            }

            // The token is read once, so the value compared in updateNeeded is the same value
            // written into the description.
            long podFSPSyncToken = AdminUtils.getPodFSPSyncToken(null, false);

            // isCreate must stay first. After a create, fspAttributes is still null, and
            // short-circuiting keeps it out of updateNeeded.
            if (isCreate || forceUpdate || updateNeeded(sid, fspAttributes, podFSPSyncToken)) {
                // Get complete SP by id.
                SecurityPrincipal sp = NextGenDqmAdImpl.getInstance().getPrincipalById(sid, ctx);

                if (sp != null) {
                    updateFspDescription(fspRdn, ldapContext, podFSPSyncToken, sp);
                    log.debug("Successfully updated FSP for sid = {}.", sid);
                    return true;
                } else {
                    log.debug("Can't update FSP. Got null SecurityPrincipal for sid = {}.", sid);
                    return false;
                }
            }
        } finally {
            // Runs on every exit, including the early false and true returns. If no update was
            // needed, the method returns true after this.
            Util.closeContext(ldapContext, true);
        }

        // We are here, so update wasn't needed and hence not performed
        return true;
    }

    /**
     * Function to check if create/update operation needed on "NoTrust" object or not.
     *
     * @param sid
     * @param fspAttributes
     * @param podFSPSyncToken
     * @return true if the FSP object needs an update
     */
    private boolean updateNeeded(String sid, Attributes fspAttributes, long podFSPSyncToken) {
        // The description holds KEY=VALUE pairs. A missing map or missing token always forces an
        // update.
        Map<String, String> map = Util.processNameValuePairAttr(fspAttributes, null, DESC, false);
        if (map == null || !map.containsKey(FSP_SYN_TKN)) {
            return true;
        }

        try {
            // Stored "FSPSYNCTOKEN=42" with pod token 43 means update, 43 means skip, and "abc"
            // means update through the catch below.
            long objFspSyncTkn = Long.parseLong(map.get(FSP_SYN_TKN));
            if (objFspSyncTkn != podFSPSyncToken) {
                // Object sync token differs from pod sync token. Hence update.
                return true;
            } else {
                // Got valid numeric object sync token, but matches with POD
                // token. No update needed then.
                log.trace("Pod and object FSP sync tokens for sid = {} match. Update not needed", sid);
                return false;
            }
        } catch (NumberFormatException nfe) {
            // Got some invalid number in "FSPSYNCTOKEN" attribute
            log.trace("Got invalid object FSP sync token for sid = {}. Updating FSP.", sid);
            return true;
        }
    }

    /**
     * Function to create FSP object in AD with name as input parameter sid.
     *
     * @param sid
     * @param ldapContext
     * @throws NamingException
     */
    private void createFspObject(String sid, LdapContext ldapContext) throws NamingException {
        // The FSP object is never added directly. Writing the "<SID=...>" member onto the pod FSP
        // object is the only step here that creates it.
        BasicAttribute memberAttr = new BasicAttribute("member", "<SID=" + sid + ">");

        // Set the SID as member of the pod FSP object, then remove it again.
        ModificationItem[] modifications = new ModificationItem[1];
        // REPLACE also drops any member values the pod object already had.
        modifications[0] = new ModificationItem(DirContext.REPLACE_ATTRIBUTE, memberAttr);
        ldapContext.modifyAttributes(POD_FSP_RDN, modifications);

        // This removal leaves the pod object with no members. If the first modify throws, it never
        // runs.
        modifications[0] = new ModificationItem(DirContext.REMOVE_ATTRIBUTE, memberAttr);
        ldapContext.modifyAttributes(POD_FSP_RDN, modifications);
    }

    /**
     * Function to update "description" attribute of No Trust FSP object.
     *
     * @param fspRdn
     * @param ldapContext
     * @param podFSPSyncToken
     * @param sp
     * @throws NamingException
     */
    private void updateFspDescription(String fspRdn, LdapContext ldapContext, long podFSPSyncToken, SecurityPrincipal sp)
                    throws NamingException {
        // The description is multi-valued, one KEY=VALUE pair per value, and updateNeeded reads
        // the token back from here.
        BasicAttribute descAttr = new BasicAttribute(DESC);
        descAttr.add(FSP_SYN_TKN + "=" + podFSPSyncToken);

        // The key records the principal kind, so the pair reads like "GROUP=name" or "USER=name".
        String usrGrpKey = sp.isGroup() ? "GROUP=" : "USER=";

        descAttr.add(usrGrpKey + empty4Null(sp.getLoginName()));
        descAttr.add("DOMAIN=" + empty4Null(sp.getDomain()));

        // The NetBIOS name is looked up from the principal's DNS domain. A null result is still
        // written, as "NBDOMAIN=".
        String netbios = HorizonAdServiceClient.getInstance().getNetbiosByDnsName(sp.getDomain());
        descAttr.add("NBDOMAIN=" + empty4Null(netbios));

        descAttr.add("EMAIL=" + empty4Null(sp.getEmail()));
        descAttr.add("DISPLAYNAME=" + empty4Null(sp.getDisplayName()));
        descAttr.add("GIVENNAME=" + empty4Null(sp.getGivenName()));
        descAttr.add("CN=" + empty4Null(sp.getCn()));
        descAttr.add("SN=" + empty4Null(sp.getSn()));
        descAttr.add("DISTINGUISHEDNAME=" + empty4Null(sp.getDistinguishedName()));
        descAttr.add("USERPRINCIPALNAME=" + empty4Null(sp.getUserPrincipalName()));

        ModificationItem[] modifications = new ModificationItem[1];
        // REPLACE discards all previous description values, so no pairs from an older write
        // remain.
        modifications[0] = new ModificationItem(DirContext.REPLACE_ATTRIBUTE, descAttr);
        ldapContext.modifyAttributes(fspRdn, modifications);
    }

    /**
     * Function to return empty string in case of input null.
     * Else returns the inputted string.
     *
     * @param val
     * @return empty string in case inputted string is null
     */
    private String empty4Null(String val) {
        // Keeps every key present even without a value. A null email is stored as "EMAIL=".
        return (val == null) ? "" : val;
    }
}
