/*
 * Serves directory operations for domains without a trust relationship by forwarding them to the
 * HorizonAdServiceClient singleton instead of querying LDAP through the supplied VDIContext.
 * Authentication and user lookups each fetch an AdUser or AdEntry, then ask the same client for
 * the user's group SIDs and wrap both in one of two private result classes. NoTrustAdUserInfo
 * exposes identity data and can queue an FSP update. NoTrustUserAccountInfo works out the
 * disabled, expired, locked-out and logon-hours states once, in its constructor, from raw
 * attributes. A password change first checks, through a failed authentication, that the old
 * password is expired.
 */
package com.vmware.vdi.adamwrapper.ad;

import com.jaldetro.directory.api.AdEntry;
import com.jaldetro.directory.model.AdUser;
import com.jaldetro.directory.util.ActiveDirectoryUtil;
import com.vmware.vdi.adamwrapper.exceptions.DirectoryQueryException;
import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.adamwrapper.ldap.VDIContextFactory;
import com.vmware.vdi.adamwrapper.objects.SecurityPrincipal;
import com.vmware.vdi.adamwrapper.utilities.Utility;
import com.vmware.vdi.common.admin.AdminException;
import com.vmware.vdi.common.admin.AdminUtils;
import com.vmware.vdi.common.fsp.FSPUpdateTask;
import com.vmware.vdi.common.winauth.ad.WinAuthADUtils;
import com.vmware.vdi.crypto.DestroyableString;
import com.vmware.vdi.logger.Logger;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import org.apache.commons.codec.DecoderException;
import org.apache.commons.codec.binary.Hex;

public class NoTrustAdAdapter implements AdAdapter {

    private final static Logger log = Logger.getLogger(NoTrustAdAdapter.class);
    /**
     * Format that wraps an RFC 4122 GUID string in braces, so a formatted value x becomes "{x}".
     */
    private static final String FORMATTED_STR = "{%s}";

    /**
     * Created eagerly. The constructor is private, so getInstance is the only way to get the
     * adapter, and the adapter holds no per-call state.
     */
    private static final NoTrustAdAdapter instance = new NoTrustAdAdapter();

    public static NoTrustAdAdapter getInstance() {
        return instance;
    }


    private NoTrustAdAdapter() {
    }


    /**
     * The domain list comes entirely from the service client; no local discovery is done here.
     */
    @Override
    public List<DomainInfo> getDomains() {
        return HorizonAdServiceClient.getInstance().getDomains();
    }


    /**
     * Two escaping passes run in this order: special characters first, then search-filter escaping
     * of that result, so the second pass works on the output of the first.
     */
    @Override
    public String escapeLdapFilter(final String filter) {
        final String retVal = ActiveDirectoryUtil.escapeSpecialCharacters(filter);
        return ActiveDirectoryUtil.escapeForSearchFilter(retVal);
    }


    /**
     * The context is not used. The query is addressed by the domain's NetBIOS name with an empty
     * search base, so domainInfo must not be null.
     */
    @Override
    public List<Map<String, List<String>>> queryDirectory(VDIContext ctx, String filter,
            String baseDn, String[] attributes, int maxPlus, WinAuthADUtils.SearchScope searchScope,
            DomainInfo domainInfo)
            throws DirectoryQueryException {
        // baseDn and searchScope are ignored in this implementation.
        return HorizonAdServiceClient.getInstance()
                .queryDirectory(domainInfo.getNetBiosName(), "", filter, maxPlus, attributes);
    }


    /**
     * Works like the other overload but forwards searchBase. The context, baseDn and searchScope
     * are not passed on.
     */
    @Override
    public List<Map<String, List<String>>> queryDirectory(VDIContext ctx, String searchBase,
            String filter, String baseDn, String[] attributes, int maxPlus,
            WinAuthADUtils.SearchScope searchScope, DomainInfo domainInfo)
            throws DirectoryQueryException {
        return HorizonAdServiceClient.getInstance()
                .queryDirectory(domainInfo.getNetBiosName(), searchBase, filter, maxPlus, attributes);
    }


    @Override
    public boolean keepGroup(String groupName, int groupType, String domain,
            String brokerPrimaryDomain) {
        // The bits are tested independently, and the sign bit is checked with a nonzero test so it
        // works on a negative int. Example: 0x80000002 sets isSecurity and isGlobal and is kept;
        // 0x00000002 lacks the sign bit, so it is logged as distribution and dropped. The domain
        // is used only in the debug message.
        boolean isSecurity = (groupType & 0x80000000) != 0;
        boolean isGlobal = (groupType & 0x2) != 0;
        boolean isUniversal = (groupType & 0x8) != 0;

        // Only security groups with global or universal scope are kept.
        boolean keepGroup = isSecurity && (isGlobal || isUniversal);

        // The message is built only when debug logging is on, so normal calls skip the string
        // concatenation.
        if (log.isDebugEnabled()) {
            final StringBuilder sb = new StringBuilder("No Trust Group \"");
            sb.append(domain).append('/').append(groupName).append("\" type (").append(groupType)
                    .append(") ")
                    .append(keepGroup ? "keep: " : "drop: ")
                    .append(isSecurity ? "security " : "distribution ")
                    .append(isGlobal ? "global " : "")
                    .append(isUniversal ? "universal" : "");
            log.debug(sb.toString());
        }

        return keepGroup;
    }


    /**
     * GUIDs from the service are only uppercased; for example "ab12" becomes "AB12", and null
     * stays null.
     */
    @Override
    public String convertSearchResultGuidToHexFormat(String objectGuidAttrVal) {
        return (objectGuidAttrVal != null) ? objectGuidAttrVal.toUpperCase() : null;
    }


    @Override
    public String convertSearchResultGuidToRFC4122Format(String objectGuidAttrVal) {
        // A null result from the utility is returned without braces; any other result is wrapped
        // through FORMATTED_STR.
        final String formattedGuid = Utility.convertHexGuidToRFC4122Format(objectGuidAttrVal);
        return (formattedGuid != null) ?
                String.format(FORMATTED_STR, formattedGuid) :
                formattedGuid;
    }


    /**
     * Groups are looked up by the principal's object GUID, not its SID; the context is not used.
     */
    @Override
    public String[] getGroupGuids(SecurityPrincipal securityPrincipal, VDIContext vdiCtx,
            DomainInfo domainInfo)
            throws DirectoryQueryException {
        return HorizonAdServiceClient.getInstance()
                .getGroupGuids(securityPrincipal.getObjectGuid(), domainInfo);
    }


    @Override
    public List<String> getGroupSids(SecurityPrincipal securityPrincipal, boolean includeThisNode,
            VDIContext context, DomainInfo domainInfo)
            throws DirectoryQueryException {
        // When includeThisNode is set, the list from the client is appended to in place, so it
        // must be modifiable.
        List<String> result = HorizonAdServiceClient.getInstance()
                .getGroupSids(securityPrincipal.getObjectGuid(), domainInfo);
        if (includeThisNode) {
            // The principal's own SID is added after its group SIDs, so it is the last element.
            result.add(securityPrincipal.getObjectSid());
        }
        return result;
    }


    /**
     * Update fsp for a user or group.
     * @param ctx VDI context.
     * @param sid Security identifier.
     * @param forceUpdate if true, fsp will be force updated.
     * @throws AdminException
     */
    @Override
    public void updateFsp(VDIContext ctx, String sid, boolean forceUpdate)
            throws AdminException {
        // Any exception from the FSP utility, checked or unchecked, is wrapped into AdminException
        // with the SID and the cause message. The warning is always logged; the stack trace is
        // logged only at debug level.
        try {
            NoTrustFspUtil.getInstance().updateSingleUserOrGroupFsp(ctx, sid, forceUpdate);
        } catch (Exception e) {
            StringBuilder sb = new StringBuilder();
            sb.append("Failed to update FSP for sid = ").append(sid)
                    .append(". Exception Msg = ").append(e.getMessage());
            String errMsg = sb.toString();
            log.warn(errMsg);
            if (log.isDebugEnabled()) {
                // only log stack trace if debug logging is on
                log.debug(errMsg, e);
            }
            throw new AdminException(errMsg, e);
        }
    }


    /**
     * The domain and user name go to the client exactly as given. NoTrustAdUserInfo then derives
     * the UPN from them, which throws NoTrustAuthException if the returned user lacks a domain or
     * login name.
     */
    @Override
    public AdUserAuthInfo authenticate(String domain, String userName, DestroyableString password)
            throws Exception {
        HorizonAdServiceClient client = HorizonAdServiceClient.getInstance();
        AdUser adUser = client.authenticate(domain, userName, password);

        // This is the includeSid flag that other lookups take as a parameter; here it is always
        // on.
        Set<String> groupSids = client.getGroupSidsForUser(adUser, true);
        return new NoTrustAdUserInfo(domain, userName, adUser, groupSids);
    }


    @Override
    public void changeExpiredPassword(String domain, String userNameIn, DestroyableString oldPassword,
            DestroyableString newPassword)
            throws Exception {
        // The order matters. The change is attempted only if verifyPasswordExpiring returns, which
        // happens only for an expired or must-change password; in any other case its exception
        // stops the change.
        verifyPasswordExpiring(domain, userNameIn, oldPassword);
        HorizonAdServiceClient.getInstance()
                .changeExpiredPassword(domain, userNameIn, oldPassword, newPassword);
    }


    /**
     * Throws an exception if the password is not expiring;
     * @param domain The user's domain
     * @param userName The user's username
     * @param oldPassword The user's current password
     * @throws Exception
     */
    private void verifyPasswordExpiring(String domain, String userName,
            DestroyableString oldPassword)
            throws Exception {
        // Exceptions that are not NoTrustAuthException leave this method unchanged. A successful
        // authentication is itself turned into an error after the try block.
        try {
            // Authenticate first, which fails with an expiry failure type if the password is
            // expired or must be changed.
            HorizonAdServiceClient.getInstance().authenticate(domain, userName, oldPassword);
        } catch (NoTrustAuthException e) {
            NoTrustAuthException.NoTrustAuthFailureType failureType = e.getFailureType();
            if (failureType == NoTrustAuthException.NoTrustAuthFailureType.PASSWORD_EXPIRED ||
                    failureType == NoTrustAuthException.NoTrustAuthFailureType.PASSWORD_MUST_CHANGE) {
                // the password is expired, which is what we expect
                return;
            } else {
                // not an expiration issue, so throw the exception
                throw e;
            }
        }

        // if we get here, then the user authenticated which means the password is not expiring.
        throw new Exception("Password not expiring");
    }


    /**
     * The lookup of a NetBIOS name by DNS name is delegated on every call; nothing is cached here.
     */
    @Override
    public String getDomainNetBiosName(String domainDnsName) {
        return HorizonAdServiceClient.getInstance().getNetbiosByDnsName(domainDnsName);
    }


    /**
     * The lookup falls back from UPNs to subject and issuer DNs. Any exception in either lookup is
     * logged at debug and leaves the user null, which ends in NoTrustAuthException.
     */
    @Override
    public AdUserAuthInfo getUserByCertOrSamlParams(Set<String> upns, Set<String> subjectDns,
            Set<String> issuerDns, boolean includeSid, String userNameHint)
            throws Exception {
        log.debug("getUserByCertOrSamlParams(), UPNs = {}, subjectDns = {}, issuerDns = {}, userNameHint = {}",
                new Object[] { upns, subjectDns, issuerDns, userNameHint });
        AdUser adUser = null;
        // best effort to first find a user by UPN
        try {
            adUser = HorizonAdServiceClient.getInstance()
                    .getAdUserByUpns(upns, userNameHint);
            // Both lookups share one try block, so an exception from the UPN lookup skips the DN
            // lookup entirely.
            if (adUser == null) {
                String subjectDnsStr = null;
                // With several DNs, the one used depends on the set's iteration order. A null or
                // empty set passes null to the client.
                if (subjectDns != null && subjectDns.size() >= 1) {
                    // just use first value
                    subjectDnsStr = subjectDns.iterator().next();
                }

                String issuerDnsStr = null;
                if (issuerDns != null && issuerDns.size() >= 1) {
                    // just use first value
                    issuerDnsStr = issuerDns.iterator().next();
                }
                adUser = HorizonAdServiceClient.getInstance()
                        .getAdUserBySubjectIssuerDns(subjectDnsStr, issuerDnsStr, userNameHint);
            }
        } catch (Exception e) {
            // user was not found for these UPNs
            log.debug("Could not find user with Legacy:{}", new Object[] { e.getMessage() });
        }

        // The UPN in the result is the one stored on the directory user, not one of the input
        // UPNs.
        if (adUser != null) {
            Set<String> groupSids = HorizonAdServiceClient.getInstance()
                    .getGroupSidsForUser(adUser, includeSid);
            String upn = adUser.getUserPrincipalName();
            return new NoTrustAdUserInfo(adUser, groupSids, upn);
        } else {
            throw new NoTrustAuthException("Failed to find user for Certificate authentication");
        }
    }


    /**
     * Follows the same pattern as the certificate lookup: lookup exceptions become a debug log
     * entry, and a missing user becomes NoTrustAuthException.
     */
    @Override
    public AdUserAuthInfo getUserByMatchingAltSecIds(Set<String> altSecIds, boolean includeSid,
            String userNameHint)
            throws NoTrustAuthException {
        log.debug("getUserByMatchingAltSecIds(), altSecIds = {}, userNameHint = {}",
                new Object[] { altSecIds, userNameHint });

        AdUser adUser = null;
        try {
            adUser = HorizonAdServiceClient.getInstance().getAdUserByAltSecIds(altSecIds, userNameHint);
        } catch (Exception e) {
            // user was not found for these altSecIds
            log.debug("Could not find user with AltSecId:{}", new Object[] { e.getMessage() });
        }

        if (adUser != null) {
            Set<String> groupSids = HorizonAdServiceClient.getInstance()
                    .getGroupSidsForUser(adUser, includeSid);
            String upn = adUser.getUserPrincipalName();
            return new NoTrustAdUserInfo(adUser, groupSids, upn);
        } else {
            throw new NoTrustAuthException("Failed to find user for Certificate authentication");
        }
    }


    /**
     * Unlike the two-argument overload, a missing user throws here instead of returning null. The
     * user's own SID is always included in the group set.
     */
    @Override
    public AdUserAuthInfo getUserInformationFromSid(String sid)
            throws NoTrustAuthException {
        HorizonAdServiceClient client = HorizonAdServiceClient.getInstance();
        AdUser adUser = null;
        try {
            adUser = client.getAdUserBySID(sid);
        } catch (Exception e) {
            // exception indicates user not found for this sid.
            log.debug("Could not find user with SID:{}", new Object[] { e.getMessage() });
        }

        if (adUser != null) {
            Set<String> groupSids = client.getGroupSidsForUser(adUser, true);

            return new NoTrustAdUserInfo(adUser, groupSids, adUser.getUserPrincipalName());
        } else {
            throw new NoTrustAuthException("Failed to find user for Certificate authentication");
        }
    }


    @Override
    public AdUserAccountInfo getUserInformationFromSid(String sid, String userCtxToken)
            throws Exception {
        HorizonAdServiceClient client = HorizonAdServiceClient.getInstance();

        // retrieve AdEntry from Horizon Ad service
        AdEntry adEntry = client.getUserAccountInfoBySid(sid);
        // Returns null when the service has no entry for the SID, so callers must check for null.
        // Exceptions from the client propagate.
        if (adEntry == null) {
            // user not found for this sid.
            log.debug("Could not get user information for SID: " + sid);
            return null;
        }

        // convert the AdEntry to an AdUser object
        AdUser adUser = HorizonAdServiceClient.adEntry2AdUser(adEntry);

        // get group SIDs of the user.
        Set<String> groupSids = client.getGroupSidsForUser(adUser, true);

        // The account-state flags are computed in the constructor, so the returned object reflects
        // the moment of this call.
        return new NoTrustUserAccountInfo(adEntry, groupSids);
    }

    /* ***************************************************************************************
     *                       Internal wrapper implementation classes                         *
     * ***************************************************************************************/

    private static class NoTrustAdUserInfo implements AdUserAuthInfo {

        /**
         * Each field is set once, in a constructor. adUser must be assigned before getUpn runs,
         * because getUpn reads it through getUserDomain and getUserName.
         */
        private AdUser adUser;
        private Set<String> groupSids;
        private String upn;

        /**
         * Used after password authentication, where the UPN depends on how the user typed the
         * name.
         */
        private NoTrustAdUserInfo(String domainIn, String userNameIn, AdUser adUser,
                Set<String> groupSids)
                throws NoTrustAuthException {
            this.adUser = adUser;
            this.groupSids = groupSids;
            this.upn = getUpn(domainIn, userNameIn);
        }


        /**
         * Used by lookups where the UPN is already taken from the directory user.
         */
        private NoTrustAdUserInfo(AdUser adUser, Set<String> groupSids, String upn)
                throws NoTrustAuthException {
            this.adUser = adUser;
            this.groupSids = groupSids;
            this.upn = upn;
        }


        private String getUpn(String domainIn, String userNameIn)
                throws NoTrustAuthException {

            // Example: domain "CORP" with name "jdoe" returns null. An empty or null domain, or a
            // name containing '@', goes on to the check below. When a domain is given, userNameIn
            // must not be null.
            if (domainIn != null && domainIn.length() != 0 && userNameIn.indexOf('@') == -1) {
                // a domain was given and the user name is not a UPN, so there is no UPN
                return null;
            }

            // Get the domain and account information
            String updatedDomain = getUserDomain();
            String updatedUsername = getUserName();

            if (updatedDomain != null && updatedUsername != null) {
                // this is not really an exception, just log it.
                log.info("No Trust UPN Login: User with the UPN " + userNameIn + " is the user " +
                        updatedDomain + "\\" + updatedUsername);
                // The typed name is returned unchanged, even without an '@' when no domain was
                // given.
                return userNameIn;
            } else {
                throw new NoTrustAuthException(
                        "Could not obtain account information for UPN " + userNameIn);
            }
        }


        @Override
        public String getUserName() {
            return this.adUser.getLoginName();
        }


        @Override
        public String getUserDomain() {
            return this.adUser.getDomain();
        }


        @Override
        public String getUpn() {
            return this.upn;
        }


        /**
         * Unlike getUpn, which may be null or the typed name, this always reads the directory
         * user's own UPN.
         */
        @Override
        public String getResolvedUpn() {
            return this.adUser.getUserPrincipalName();
        }


        @Override
        public Set<String> getUserSids() {
            return groupSids;
        }


        @Override
        public String getUserSid() {
            return adUser.getSid();
        }


        /**
         * The update is queued on the FSPUpdateTask singleton with a default context. Failures,
         * including in creating that context, are logged only at debug and never reach the caller.
         */
        @Override
        public void requestFspUpdate() {
            try {
                VDIContext ctx = VDIContextFactory.defaultVDIContext();
                FSPUpdateTask.getInstance()
                        .requestFSPUpdate(new UpdateNoTrustUserFspRequest(ctx, getUserSid()));
            } catch (Exception e) {
                // exception log as debug level only.
                log.debug("Failed to update FSP for user from no-trust domain = " + getUserName(),
                        e);
            }
        }


        @Override
        public void release() {
            // nothing to do
        }
    }


    /**
     * Holds a directory entry and group SIDs, and answers account-state queries from values fixed
     * at construction.
     */
    private static class NoTrustUserAccountInfo implements AdUserAccountInfo {

        /**
         * The bit of userAccountControl that computeIsDisabled tests.
         */
        private static final int ACCOUNT_DISABLE_BIT = 0x2;
        /**
         * Two accountExpires values are both treated as never expiring: zero and Long.MAX_VALUE.
         */
        private static final long ACCT_NEVER_EXPIRES_VAL_1 = 0;
        private static final long ACCT_NEVER_EXPIRES_VAL_2 = 0x7FFFFFFFFFFFFFFFL;

        private AdEntry adEntry;
        private Set<String> groupSids;
        private boolean isLockedOut;
        private boolean isExpired;     // user account has expired.
        private boolean isDisabled;          // user account is disabled.
        private boolean isOutsideLogonHours; // user is outside allowed logins hours.


        private NoTrustUserAccountInfo(AdEntry adEntry, Set<String> groupSids) {
            this.adEntry = adEntry;
            this.groupSids = groupSids;

            // These two values appear only in log messages, except that the domain is also the key
            // for the lockout duration lookup.
            String user = this.adEntry.getAttribute("sAMAccountName");
            String domain = this.adEntry.getAttribute("nETBIOSName");

            // Interpret account control information from the user entry.
            this.isDisabled = computeIsDisabled(user, domain);
            // Each computation reads the entry independently, so their order does not matter.
            // computeIsLockedOut also calls the service client, so construction makes a client
            // call.
            this.isExpired = computeIsExpired(user, domain);
            this.isLockedOut = computeIsLockedOut(user, domain);
            this.isOutsideLogonHours = computeIsOutsideLogonHours(user, domain);
        }


        private boolean computeIsDisabled(String user, String domain) {
            boolean isAcctDisabled = false;
            String userAccountControlStr = adEntry
                    .getAttribute("userAccountControl");

            log.debug("user = {}, domain = {}, userAccountControlStr = {}",
                    new Object[] { user, domain, userAccountControlStr });

            // A missing attribute means the account is not disabled.
            if (userAccountControlStr != null) {
                int userAccountControlVal = 0;
                try {
                    // An unparseable value leaves 0, so the account is reported as enabled.
                    // Example: "514" has the 0x2 bit set and reports disabled; "512" does not.
                    userAccountControlVal = Integer.parseInt(userAccountControlStr);
                } catch (NumberFormatException nfe) {
                    log.trace(
                            "computeIsDisabled(), failed to parse userAccountControlStr = {}, using default value",
                            new Object[] { userAccountControlStr });
                }

                isAcctDisabled = ((userAccountControlVal &
                        NoTrustUserAccountInfo.ACCOUNT_DISABLE_BIT) != 0);
            }

            log.debug("isAcctDisabled = {}", new Object[] { isAcctDisabled });
            return isAcctDisabled;
        }


        private boolean computeIsExpired(String user, String domain) {
            boolean isAcctExpired = false;
            String accountExpiresStr = adEntry
                    .getAttribute("accountExpires");

            log.debug("user = {}, domain = {}, accountExpiresStr = {}",
                    new Object[] { user, domain, accountExpiresStr });

            // A missing attribute means not expired. Unparseable text leaves 0, which matches the
            // first never-expires value.
            if (accountExpiresStr != null) {
                long accountExpiresVal = 0;
                try {
                    accountExpiresVal = Long.parseLong(accountExpiresStr);
                } catch (NumberFormatException nfe) {
                    log.trace(
                            "computeIsExpired(), failed to parse accountExpiresStr = {}, using default value",
                            new Object[] { accountExpiresStr });
                }

                if (accountExpiresVal != NoTrustUserAccountInfo.ACCT_NEVER_EXPIRES_VAL_1 &&
                        accountExpiresVal != NoTrustUserAccountInfo.ACCT_NEVER_EXPIRES_VAL_2) {

                    // The value is converted from file time to Unix milliseconds. The account
                    // counts as expired only once the current time is strictly after that instant.
                    long accountExpiresUnixTime = AdminUtils.fileTimeToUnixTime(accountExpiresVal);
                    Date acctExpiryDate = new Date(accountExpiresUnixTime);
                    Date currentDate = new Date();

                    log.trace("acctExpiryDate = {}, currentDate = {}",
                            new Object[] { acctExpiryDate, currentDate });

                    isAcctExpired = currentDate.after(acctExpiryDate);
                }
            }
            log.debug("isAcctExpired = {}", new Object[] { isAcctExpired });
            return isAcctExpired;
        }


        private boolean computeIsLockedOut(String user, String domain) {
            boolean isAcctLocked = false;
            HorizonAdServiceClient client = HorizonAdServiceClient.getInstance();
            // The duration is fetched before checking for a lockout time, so the service is asked
            // even for users who were never locked out.
            long lockoutDuration = client.getLockoutDuration(domain);

            String lockoutTimeStr = adEntry.getAttribute("lockoutTime");

            log.debug("user = {}, domain = {}, lockoutTimeStr = {}",
                    new Object[] { user, domain, lockoutTimeStr });

            if (lockoutTimeStr != null) {
                long lockoutTimeVal = 0;
                try {
                    lockoutTimeVal = Long.parseLong(lockoutTimeStr);
                } catch (NumberFormatException nfe) {
                    log.trace(
                            "computeIsLockedOut(), failed to parse lockoutTimeStr = {}, using default value",
                            new Object[] { lockoutTimeStr });
                }

                // A zero, negative, missing or unparseable lockoutTime all mean not locked.
                if (lockoutTimeVal > 0L) {
                    // adjust the lockout time by the lockout duration of the user's domain
                    long adjlockoutTime = lockoutTimeVal - lockoutDuration;

                    // The lockout end is lockoutTime minus the domain duration, in file-time
                    // units. Example: lockout 1000 and duration -300 give 1300, and the user stays
                    // locked while now is before that converted instant.
                    long adjLockoutUnixTime = AdminUtils.fileTimeToUnixTime(adjlockoutTime);
                    Date adjLockoutDate = new Date(adjLockoutUnixTime);
                    Date currentDate = new Date();

                    log.trace("adjLockoutDate = {}, currentDate = {}",
                            new Object[] { adjLockoutDate, currentDate });

                    isAcctLocked = currentDate.before(adjLockoutDate);
                }
            }
            log.debug("isAcctLocked = {}", new Object[] { isAcctLocked });
            return isAcctLocked;
        }


        private boolean computeIsOutsideLogonHours(String user, String domain) {
            boolean isAcctOutsideLogonHours = false;
            String logonHoursHexStr = adEntry.getAttribute("logonHours");

            log.debug("user = {}, domain = {}, logonHoursHexStr = {}",
                    new Object[] { user, domain, logonHoursHexStr });

            // Any other length, including null, skips the check and reports the user as inside
            // logon hours.
            if (logonHoursHexStr != null && logonHoursHexStr.length() == 42) {
                // 42 hex characters: 21 bytes, one bit for each of the 168 hours of a week.

                // Create calendar for UTC time zone
                Calendar utcNow = Calendar.getInstance(TimeZone.getTimeZone("UTC"));

                // Check whether the default time zone is currently in daylight saving time and,
                // if so, by how much it is offset.
                int dstOffset = 0;
                // The server's default time zone decides the DST shift. While that zone is in DST,
                // the UTC calendar is moved forward by its DST savings, for example 3,600,000 ms
                // for a one-hour shift.
                TimeZone csTimeZone = TimeZone.getDefault();
                if (csTimeZone.inDaylightTime(utcNow.getTime())) {
                    dstOffset = csTimeZone.getDSTSavings();
                }

                // If in DST, adjust the UTC calendar accordingly.
                if (dstOffset != 0) {
                    log.trace(
                            "Applying dstOffset. utcNow (millis) before dst adjustment = {}, dstOffset(millis) = {}, computerTime = {}",
                            new Object[] { utcNow.getTimeInMillis(), dstOffset,
                            utcNow.getTime() });
                    utcNow.add(Calendar.MILLISECOND, dstOffset);
                }

                // 1 - 7  ( 1 ) - Sunday,  ( 2 ) - Monday,  ...  ( 7 ) - Saturday
                int dayOfWeek = utcNow.get(Calendar.DAY_OF_WEEK);

                // 0 - 23 ( 0 ): AM 12:00 - AM 12:59.  ( 23 ): PM 11:00 - PM 11:59
                int hourOfDay = utcNow.get(Calendar.HOUR_OF_DAY);
                // There are three bytes per day starting at Sunday, and each byte covers eight
                // hours. Example: Tuesday (3) at 13:00 gives (3 - 1) * 3 + 13 / 8 = 7 and mask 1
                // << 5 = 0x20. Saturday at 23:00 gives index 20, the last of the 21 bytes.
                int arrIndex = (dayOfWeek - 1) * 3 + (hourOfDay / 8);
                int mask = (1 << (hourOfDay % 8));

                // Bit by bit comparison on the byte holding the current eight hour interval.
                byte eightHourInterval;
                try {
                    // The hex string is decoded on every call. A decode failure returns false
                    // early, which treats the user as inside logon hours.
                    byte[] logonBytes = Hex.decodeHex(logonHoursHexStr);
                    eightHourInterval = logonBytes[arrIndex];
                } catch (DecoderException e) {
                    log.error(
                            "Failed to decode logonHoursHexStr, assuming isAcctOutsideLogonHours = false",
                            e);
                    return isAcctOutsideLogonHours;
                }

                if (log.isTraceEnabled()) {
                    log.trace(
                            "dayOfWeek = {}, hourOfDay = {}, arrIndex = {}, mask = {}, byte = {}",
                            new Object[] { dayOfWeek, hourOfDay, arrIndex, printByte((byte) mask),
                            printByte(eightHourInterval) });
                }

                // apply mask to pull out our bit.
                int result = eightHourInterval & mask;

                // If the bit is 1, the user is allowed to log on during that hour. If the bit is 0,
                // the user cannot log on during that hour.
                // So if the result does not match our mask, the user is NOT allowed to be logged
                // in at this time
                isAcctOutsideLogonHours = (result != mask);
            }
            log.debug("isAcctOutsideLogonHours = {}",
                    new Object[] { isAcctOutsideLogonHours });
            return isAcctOutsideLogonHours;
        }


        /**
         * Renders a byte as eight binary digits with leading zeros; for example mask 0x20 becomes
         * "00100000". The unsigned conversion keeps negative bytes to eight digits.
         */
        private String printByte(byte byteVal) {
            String binStr = String.format("%8s",
                    Integer.toBinaryString(Byte.toUnsignedInt(byteVal))).replace(" ", "0");
            return binStr;
        }


        /**
         * Each getter reads from the stored entry on every call, unlike the state flags, which
         * were computed once.
         */
        @Override
        public String getUserName() {
            return adEntry.getAttribute("sAMAccountName");
        }


        @Override
        public String getUserDomain() {
            return adEntry.getAttribute("nETBIOSName");
        }


        @Override
        public String getUpn() {
            return adEntry.getAttribute("userPrincipalName");
        }


        @Override
        public String getCn() {
            return adEntry.getAttribute("cn");
        }


        @Override
        public String getSn() {
            return adEntry.getAttribute("sn");
        }


        @Override
        public String getGivenName() {
            return adEntry.getAttribute("givenName");
        }


        @Override
        public String getEmail() {
            return adEntry.getAttribute("mail");
        }


        /**
         * Returns the same set passed to the constructor, with no copy.
         */
        @Override
        public Set<String> getUserSids()
                throws Exception {
            return groupSids;
        }


        @Override
        public String getUserSid()
                throws Exception {
            return adEntry.getAttribute("objectSid");
        }


        @Override
        public boolean isDisabled() {
            return isDisabled;
        }


        @Override
        public boolean isLockedOut() {
            return isLockedOut;
        }


        @Override
        public boolean isExpired() {
            return isExpired;
        }


        @Override
        public boolean isOutsideLogonHours() {
            return isOutsideLogonHours;
        }
    }
}
