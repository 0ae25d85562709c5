package com.jaldetro.directory.service;

import com.jaldetro.directory.api.AdAccessManager;
import com.jaldetro.directory.api.AdDomainUsersResult;
import com.jaldetro.directory.api.AdService;
import com.jaldetro.directory.api.AdValidateGroupOptions;
import com.jaldetro.directory.api.UserAttributesWrapper;
import com.jaldetro.directory.config.AdEntitlementCallback;
import com.jaldetro.directory.constants.ActiveDirectoryConstants;
import com.jaldetro.directory.constants.GlobalPropertyConstants;
import com.jaldetro.directory.exception.InvalidADDomainConfigException;
import com.jaldetro.directory.model.AccountType;
import com.jaldetro.directory.model.ActiveDirectoryDomain;
import com.jaldetro.directory.model.AdDomain;
import com.jaldetro.directory.model.AdDomainAccount;
import com.jaldetro.directory.model.AdEntitlement;
import com.jaldetro.directory.model.AdGroup;
import com.jaldetro.directory.model.AdUser;
import com.jaldetro.directory.pool.LdapContextPool;
import com.jaldetro.directory.util.ActiveDirectoryUtil;
import com.jaldetro.directory.util.AdFindResult;
import com.jaldetro.directory.util.EmptyRoleAssertion;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import javax.naming.NamingEnumeration;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.NoSuchAttributeException;
import javax.naming.ldap.LdapContext;

import net.tirasa.adsddl.ntsd.SID;
import net.tirasa.adsddl.ntsd.dacl.AceAssertion;
import net.tirasa.adsddl.ntsd.dacl.AdRoleAssertion;
import net.tirasa.adsddl.ntsd.dacl.DACLAssertor;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ActiveDirectoryAccessManager implements AdAccessManager {
    private static final Logger logger = LogManager.getLogger();
    /**
     * Flag used to indicate if bypass ad group validation option is enabled or not.
     */
    private boolean isBypassGroupValidationEnabled = GlobalPropertyConstants.DEFAULT_BYPASS_GROUP_VALIDATION_VALUE;


    /**
     * The service is fetched once from the factory when this manager is created, and reused for
     * every call.
     */
    private final AdService adService = AdServiceFactory.getInstance().getAdService();

    /**
     * Validates privileges present in a domains given user (i.e. account).
     * @param ldapCtx is the ldap context
     * @param domain domain where account was created
     * @param accountType is the account type of given account
     * @param account is the domains account to be validated
     * @param userDn is the accounts user DN
     * @throws InvalidADDomainConfigException when account is missing required privileges.
     */
    private void validateDomainAccountPrivs(LdapContext ldapCtx, AdDomain domain, AccountType accountType,
            AdDomainAccount account, String userDn) throws InvalidADDomainConfigException {
        // The error code is chosen once from the account type, so every failure path below reports
        // the same code.
        InvalidADDomainConfigException.ErrorCode errorCode = getDefaultPrivsErrorCode(accountType);
        NamingEnumeration<?> tokenGroupEnum = null;
        LdapContext privsLdapContext = null;

        logger.info("Checking privileges for {} account: {}", accountType, account);

        try {
            List<String> distinguishedNames = getDistinguishedNamesForPrivsCheck(ldapCtx, domain, accountType, account);
            // With no DNs to check, the validation counts as passed and no exception is thrown.
            if (CollectionUtils.isEmpty(distinguishedNames)) {
                logger.info("Skipping domain {} account {} privileges validation. No distinguishedNames are defined.",
                        accountType, account.getLoginName());
                return;
            }

            // objectSid identifies the user and supplies the domain part for the Domain Admins
            // SID. tokenGroups supplies the group SIDs handed to the role assertion.
            String[] attrIDsForPrivChecks = { "tokenGroups", "objectSid" };

            Attributes attrObjForPrivs = getAttributesObjForAttrIDs(userDn, domain.getContext(), ldapCtx,
                    attrIDsForPrivChecks);
            Attribute tokenGroupsAttr = attrObjForPrivs.get("tokenGroups");
            Attribute objectSidAttr = attrObjForPrivs.get("objectSid");
            if (objectSidAttr == null) {
                String msg = String.format("NULL object SID attribute for %s account: %s", accountType, account);
                throw new NoSuchAttributeException(msg);
            }
            if (tokenGroupsAttr == null) {
                String msg = String.format("NULL token groups attribute for %s account: %s", accountType, account);
                throw new NoSuchAttributeException(msg);
            }
            // Both attributes are cast to byte[]. If the directory returns another type, the
            // ClassCastException is caught below and wrapped with the privileges error code.
            SID userSID = SID.parse((byte[]) objectSidAttr.get());
            String userSIDStr = userSID.toString();
            // Check if the user is a member of Domain Admins group; In this case
            // by pass the REQUIRED_PRIVS check as user has all the required privileges.
            boolean isDomainAdmin = false;
            boolean result = false;
            tokenGroupEnum = tokenGroupsAttr.getAll();

            List<SID> tokenGroups = new ArrayList<SID>();
            // The Domain Admins SID is built by replacing the last RID of the user's own SID, so
            // only the Domain Admins group of the user's own domain counts. Admin groups of other
            // domains never match here.
            String domainAdminsSIDStr = ActiveDirectoryUtil.replaceLastRid(userSIDStr,
                    ActiveDirectoryConstants.DOMAIN_GROUP_RID_ADMINS);
            while (tokenGroupEnum.hasMoreElements()) {
                SID groupSID = SID.parse((byte[]) tokenGroupEnum.nextElement());
                tokenGroups.add(groupSID);
                if (domainAdminsSIDStr.equals(groupSID.toString())) {
                    isDomainAdmin = true;
                    logger.debug("Domain {} account {} belongs to local Domain Admins group, so it has all required privileges",
                            accountType, account.getLoginName());
                    // Stopping early leaves tokenGroups holding only the groups read up to this
                    // one. That is enough because the empty role assertion is used for domain
                    // admins.
                    break;
                }
            }
            // This context may be null, and then the caller's ldapCtx is used instead. Only this
            // context is closed in the finally block, because ldapCtx belongs to the caller.
            privsLdapContext = createLdapCtxForPrivsCheckIfRequired(domain, accountType, account);
            DACLAssertor joinDaclAssertor = null;
            String lastDn = null;
            // Iterate on each of the distinguishedName for privileges check
            for (String dn : distinguishedNames) {
                lastDn = dn;
                String escapedDn = ActiveDirectoryUtil.escapeSpecialCharacters(dn);
                // Filter escaping runs on the DN-escaped text, so the filter holds the DN exactly
                // as it must match. Swapping the two calls changes the resulting filter.
                escapedDn = ActiveDirectoryUtil.escapeForSearchFilter(escapedDn);
                String searchFilter = "distinguishedName=" + escapedDn;
                joinDaclAssertor = new DACLAssertor(searchFilter, true,
                        privsLdapContext != null ? privsLdapContext : ldapCtx);

                // NOTE: If user belongs to Domain admins group then by pass the checks
                // and use a special role assertion without any unsatisfied assertions.
                AdRoleAssertion adRoleAssertion;
                if (isDomainAdmin) {
                    adRoleAssertion = new EmptyRoleAssertion(userSID, false /* isGroup */, tokenGroups);
                } else {
                    adRoleAssertion = getDomainAccountRoleAssertion(accountType, userSID, false /* isGroup */,
                            tokenGroups);
                }

                // Perform the assertions for entity in context
                result = joinDaclAssertor.doAssert(adRoleAssertion);
                // Break the processing as soon as we find there are unsatisfied
                // privileges
                if (!result) {
                    // On a failed check both lastDn and joinDaclAssertor still refer to the DN
                    // that failed, and the report below relies on that. Later DNs are not checked.
                    break;
                }
            }

            // Fail if the result is negative...
            if (!result) {
                logger.info("Domain {} account {} does not have enough privileges for distinguishedName {}",
                        accountType, account.getLoginName(), lastDn);

                // Get the list of the privileges that are missing on the
                // target object
                List<AceAssertion> unsatisfiedPrivs = joinDaclAssertor.getUnsatisfiedAssertions();
                logger.info("Domain {} account privileges missing: {}", accountType, unsatisfiedPrivs);
                logger.warn("Invalid privileges for {} account {} in domain {}", accountType, account.getLoginName(),
                        domain.getNetbiosName());
                List<String> privAbbrevs = unsatisfiedPrivs.stream()
                        .flatMap(p -> Stream.of(p.getRightsAbbrevString())).collect(Collectors.toList());
                throw new InvalidADDomainConfigException(errorCode, account.getLoginName(), privAbbrevs);
            }

            logger.info("Domain {} account {} has all required privileges for distinguishedNames {}", accountType,
                    account.getLoginName(), distinguishedNames);

            return;
        } catch (InvalidADDomainConfigException e) {
            // Just rethrow, we want to bypass the default handling below
            throw e;
        } catch (Exception e) {
            logger.warn("Unable to validate {} account {} in domain {}: {}", accountType, account.getLoginName(),
                    domain.getNetbiosName(), e);
            logger.debug("Exception details:", e);
            throw new InvalidADDomainConfigException(errorCode, e);
        } finally {
            // These may still be null if the failure happened before they were assigned. They are
            // also closed on the early returns above.
            ActiveDirectoryUtil.closeNamingEnumeration(tokenGroupEnum);
            ActiveDirectoryUtil.closeContext(privsLdapContext);
        }
    }

    /**
     * Validates if containers to which accounts are to be created have valid attribute values.
     *
     * @param ldapCtx
     * @param domain
     * @param accountType
     * @param account
     * @throws InvalidADDomainConfigException
     */
    private void validateDomainAccountContainers(
            LdapContext ldapCtx,
            AdDomain domain,
            AccountType accountType,
            AdDomainAccount account
    ) throws InvalidADDomainConfigException {
        /*
         * Right now only JOIN account type container is validated.
         */
        if (!AccountType.JOIN.equals(accountType)) {
            return;
        }

        InvalidADDomainConfigException.ErrorCode errorCode = getDefaultContainerErrorCode(accountType);

        logger.info("Performing container validation for {} account: {}", accountType, account);

        try {
            List<String> distinguishedNames = getDistinguishedNamesForPrivsCheck(ldapCtx, domain, accountType, account);
            if (CollectionUtils.isEmpty(distinguishedNames)) {
                logger.info("Skipping container validation for {} account: {}. No distinguishedNames are defined.",
                        accountType, account);
                return;
            }
            // Validate only the first DN if the account type is JOIN
            validateOrganizationUnit(ldapCtx, domain, distinguishedNames.get(0));

            logger.info("Container validation succeeded for {} account {}", accountType, account);
            return;
        } catch (Exception e) {
            if (e instanceof InvalidADDomainConfigException) {
                InvalidADDomainConfigException invAdConfigEx = (InvalidADDomainConfigException) e;
                // NOTE: if we encounter exception to that pertains to COMPUTERS OU, then ignore it.
                if (InvalidADDomainConfigException.ErrorCode.INVALID_ORGANIZATIONAL_UNIT_COMPUTERS_CONTAINER.equals(invAdConfigEx.getErrorCode())) {
                    return;
                }
                throw invAdConfigEx;
            }

            // Exceptions of any other type are wrapped with the container error code for this
            // account type.
            throw new InvalidADDomainConfigException(errorCode, e);
        }
    }

    // Returns true if we need to perform privilege validation on domain sys prep account
    @Override
    public boolean isValidateSysPrepAcctPrivs() {
        // Sysprep privilege validation follows the setting for JOIN accounts.
        return isValidateDomainAccountPrivs(AccountType.JOIN);
    }

    private void validateAdminGroupInDomain(AdDomain domain, AdGroup group, ActiveDirectoryConnectionManager adConnMgr)
            throws InvalidADDomainConfigException {
        final String groupGuid = group.getGuid();
        final String groupName = group.getName();
        final String domainName = domain.getNetbiosName();
        InvalidADDomainConfigException.ErrorCode errorCode = InvalidADDomainConfigException.ErrorCode.INVALID_ADMIN_GROUP;
        try {
            AdFindResult<AdGroup> findResult;
            AdGroup result;

            // A non-blank GUID takes precedence, and the name is then not used for lookup at all.
            if (StringUtils.isNotBlank(groupGuid)) // try to get it using GUID
            {
                findResult = getGroupInDomain(groupGuid, domainName);
                result = findResult.getResult();
                if (result == null) {
                    logger.warn("Unable to find group by guid for group={} in domain={}", group, domainName);
                    throw new InvalidADDomainConfigException(errorCode, "Unable to find groupGuid: " + groupGuid);
                }
                // The caller's group object is changed in place here: its name is taken from the
                // directory. In the name branch its GUID is filled in instead.
                group.setName(result.getName());
                logger.info("validateAdminGroupInDomain, successfully resolved admin group using guid={}, group={}",
                        groupGuid, group);
            } else // try to get group-GUID using groupName
            {
                // Fail if unable to find group by name in domain
                final String guid = getGroupGuidByName(groupName, adConnMgr);
                if (StringUtils.isBlank(guid)) {
                    logger.warn("Unable to find group by name for group={} in domain={}", group, domainName);
                    throw new InvalidADDomainConfigException(errorCode, "Unable to find groupName: " + groupName);
                }

                group.setGuid(guid);
                logger.info("validateAdminGroupInDomain, successfully resolved admin group using name={}, group={}",
                        groupName, group);
            }
            return;
        } catch (Exception e) {
            // No logging the stack trace.
            logger.warn("Unable to validate admin group={} in domain={}: {}", group, domainName, e);
            logger.debug("Exception details:", e);
            // Exceptions already of this type keep their own message and code. Only other
            // exceptions are wrapped with INVALID_ADMIN_GROUP.
            if (e instanceof InvalidADDomainConfigException) {
                // No need to wrap this exception
                throw (InvalidADDomainConfigException) e;
            }

            throw new InvalidADDomainConfigException(errorCode, e);
        }
    }

    /**
     * Validates admin groups
     *
     * @param domain contains groups that will be validated.
     * @param options
     * @throws InvalidADDomainConfigException if the admin groups fail validation for the given mode.
     */
    private void validateAdminGroups(AdDomain domain, AdValidateGroupOptions options)
            throws InvalidADDomainConfigException {
        // When bypass is enabled, groups are neither validated nor resolved, so their missing
        // GUIDs or names stay unset.
        if (isBypassGroupValidationEnabled) {
            return;
        }

        InvalidADDomainConfigException lastException = null;
        AdValidateGroupOptions.ValidateGroupMode validateMode = options.getValidateGroupMode();
        List<AdGroup> groups = domain.getAdminGroups();
        String domainName = domain.getNetbiosName();

        int numSuccessfulValidations = 0;
        // A null or empty admin group list passes without opening a connection.
        if (!CollectionUtils.isEmpty(groups)) {
            ActiveDirectoryConnectionManager adConnMgr = ActiveDirectoryConnectionManager.getInstance(domain);
            try {
                Iterator<AdGroup> iGroup = groups.iterator();
                while (iGroup.hasNext()) {
                    AdGroup group = iGroup.next();
                    try {
                        validateAdminGroupInDomain(domain, group, adConnMgr);
                        numSuccessfulValidations++;
                    } catch (InvalidADDomainConfigException e) {
                        // In VALIDATE_ALL mode the first failing group aborts the loop. In any
                        // other mode failures are only remembered and the loop continues.
                        if (validateMode == AdValidateGroupOptions.ValidateGroupMode.VALIDATE_ALL) {
                            // no need to continue
                            throw e;
                        }
                        lastException = e;
                    }
                }

                // In VALIDATE_ANY mode, fail if no group could be validated
                if ((validateMode == AdValidateGroupOptions.ValidateGroupMode.VALIDATE_ANY)
                        && (numSuccessfulValidations == 0)) {
                    logger.error("validateAdminGroups, unable to validate any admin groups={} in domain={}", groups,
                            domainName);
                    throw lastException;
                }

            } finally {
                // The connection manager is closed on every path, including the rethrow in
                // VALIDATE_ALL mode.
                ActiveDirectoryConnectionManager.close(adConnMgr);
            }

        }
    }

    private void validateAdminGroup(AdDomain domain, AdGroup adGroup) throws InvalidADDomainConfigException {
        if (isBypassGroupValidationEnabled) {
            return;
        }

        ActiveDirectoryConnectionManager adConnMgr = ActiveDirectoryConnectionManager.getInstance(domain);
        try {
            validateAdminGroupInDomain(domain, adGroup, adConnMgr);
        } finally {
            ActiveDirectoryConnectionManager.close(adConnMgr);
        }
    }

    /**
     * Returns a connection to the domain from the connection pool.
     */
    public DirContext getLdapConnection(AdDomain domain) throws Exception {
        // The two flags differ from getGcLdapConnection, which asks the pool for a global catalog
        // connection instead.
        return LdapContextPool.getInstance().getLdapConnection(domain, true, false);
    }

    /**
     * Returns a global catalog connection to the domain from the connection pool.
     */
    public DirContext getGcLdapConnection(AdDomain domain) throws Exception {
        // look up the domain's addresses before getting the connection
        adService.getLocationOptimizer().getAddresses(domain, false);
        return LdapContextPool.getInstance().getLdapConnection(domain, false, true);
    }

    /**
     * Returns the users of the given domain.
     *
     * @param domainName
     * @return AdDomainUsersResult
     */
    @Override
    public AdDomainUsersResult getDomainUsers(String domainName) throws Exception {
        return getDomainUsersNEW(domainName, null);
    }

    private AdGroup getGroupByGuidAndMatchingDomain(String domainName, String domainHint, String guid,
            boolean throwException) throws Exception {
        AdGroup group = getGroupByGuidAndDomain(guid, domainHint, throwException);
        if (group == null) {
            logger.trace("getGroupByGuidAndMatchingDomain, unable to find group, guid: {}, domainName: {}, domainHint: {}",
                    guid, domainName, domainHint);
        } else {
            // The domain hint only steers the lookup. The group is kept only if it really belongs
            // to domainName, compared ignoring case. domainName must not be null.
            if (domainName.equalsIgnoreCase(group.getDomainName())) {
                logger.trace("getGroupByGuidAndMatchingDomain, found matching group, guid: {}, dn: {}, domainName: {}",
                        group.getGuid(), group.getName(), domainName);
                return group;
            } else {
                logger.trace("getGroupByGuidAndMatchingDomain, mismatched group, guid: {}, dn: {}, domainName: {}, domainHint: {}",
                        group.getGuid(), group.getName(), domainName, domainHint);
            }
        }

        return null;

    }

    private AdUser getUserByGuidAndMatchingDomain(String domainName, String domainHint, String guid,
            boolean throwException) throws Exception {
        AdUser user = getUserByGuidAndDomain(guid, domainHint, throwException);
        if (user == null) {
            logger.trace("getUserByGuidAndMatchingDomain, unable to find user, guid: {}, domainName: {}, domainHint: {}",
                    guid, domainName, domainHint);
        } else {
            // As with groups, a user found through the hint is returned only if its domain matches
            // domainName, ignoring case. Otherwise the result is null.
            if (domainName.equalsIgnoreCase(user.getDomain())) {
                logger.trace("getUserByGuidAndMatchingDomain, found matching user, guid: {}, dn: {}, domainName: {}",
                        user.getGuid(), user.getUserDn(), domainName);
                return user;
            } else {
                logger.trace("getUserByGuidAndMatchingDomain, mismatched user, guid: {}, dn: {}, domainName: {}, domainHint: {}",
                        user.getGuid(), user.getUserDn(), domainName, domainHint);
            }
        }

        return null;

    }

    /**
     * <ul>Search for Groups mapped to entitlements Specific to the domain
     * <li>All directly mapped users belonging to the domain being targeted from the CB.</li>
     * <li>Fetch users in the group</li>
     * </ul>
     *
     * @param domainName
     * @param userQueue
     * @return AdDomainUsersResult
     */
    public AdDomainUsersResult getDomainUsersNEW(String domainName,
            ConcurrentLinkedQueue<UserAttributesWrapper> userQueue) throws Exception {
        logger.info("getDomainUsersNEW, domainName: {}", domainName);

        AdDomain domain = getDomain(domainName);

        HashMap<String, AdUser> users = new HashMap<String, AdUser>();
        HashMap<String, AdGroup> userGroups = new HashMap<String, AdGroup>();
        // The result wraps the same maps that are filled below, so they are returned populated in
        // place.
        AdDomainUsersResult result = new AdDomainUsersResult(users, userGroups);

        ActiveDirectoryConnectionManager adConnMgr = null;
        try {
            AdEntitlementCallback cb = adService.getAdEntitlementCallback();

            adConnMgr = ActiveDirectoryConnectionManager.getInstance(domain);

            Map<String, AdGroup> groupsInThisDomain = new HashMap<String, AdGroup>();
            Map<String, String> directlyMappedUsers = new HashMap<String, String>();

            Map<String, AdEntitlement> adEntitlement = cb.getAllEntitlements();

            for (AdEntitlement e : adEntitlement.values()) {
                if (e.isGroup()) {
                    // Each group GUID is resolved only once across both entitlement sets. Groups
                    // found in another domain resolve to null and are dropped.
                    if (!groupsInThisDomain.containsKey(e.getGuid())) {
                        AdGroup g = getGroupByGuidAndMatchingDomain(domainName, e.getDomainHint(), e.getGuid(), true);
                        if (g != null) {
                            groupsInThisDomain.put(e.getGuid(), g);
                        }
                    }
                } else {
                    // Directly mapped users are keyed by GUID. If a GUID appears twice, the later
                    // domain hint wins.
                    directlyMappedUsers.put(e.getGuid(), e.getDomainHint());
                }
            }

            adEntitlement = cb.getAllAdminGroupEntitlements();

            for (AdEntitlement e : adEntitlement.values()) {
                // Admin group entitlements with a blank GUID are skipped, and non-group admin
                // entitlements are ignored.
                if (e.isGroup() && StringUtils.isNotBlank(e.getGuid())) {
                    if (!groupsInThisDomain.containsKey(e.getGuid())) {
                        AdGroup g = getGroupByGuidAndMatchingDomain(domainName, e.getDomainHint(), e.getGuid(), true);
                        if (g != null) {
                            groupsInThisDomain.put(e.getGuid(), g);
                        }
                    }
                }
            }

            for (AdGroup group : groupsInThisDomain.values()) {
                String name = group.getName();

                logger.info("getDomainUsersNEW, fetching users from group: '{}'", name);

                Map<String, AdUser> usersFromGroup = getUsersFromGroup(name, adConnMgr, userGroups, userQueue);
                // A user found in several groups keeps the entry from the group processed last.
                users.putAll(usersFromGroup);
            }

            for (Map.Entry<String, String> dmu : directlyMappedUsers.entrySet()) {
                // A user already collected through a group is skipped, so it is neither looked up
                // again nor offered to the queue twice.
                if (!users.containsKey(dmu.getKey())) {
                    AdUser u = getUserByGuidAndMatchingDomain(domainName, dmu.getValue(), dmu.getKey(), true);
                    if (u != null) {
                        String userGuid = u.getGuid();
                        logger.debug("getDomainUsersNEW, adding directly mapped user with guid: {}, dn: {}", userGuid,
                                u.getUserDn());

                        // The queue is optional. getDomainUsers passes null, and then only the map
                        // is filled.
                        if (userQueue != null) {
                            userQueue.offer(new UserAttributesWrapper(u.getUserDn(), u.getLoginName()));
                        }
                        users.put(userGuid, u);
                    }
                }
            }

            logger.info("getDomainUsersNEW, fetched users: " + users.size());
        } catch (Exception e) {
            logger.error("Exception caught getting domain users for {}", domainName, e);
            throw e;
        } finally {
            ActiveDirectoryConnectionManager.close(adConnMgr);
        }

        return result;
    }

    public String getUserNetbiosDomain(AdDomain domain, String msdsPrincipalName, String distinguishedName, String sid)
            throws Exception {
        int index = -1;

        if (StringUtils.isBlank(sid)) {
            logger.trace("No sid for dn: {}", distinguishedName);
        }

        // The prefix of the principal name is used only when a SID is present and is not builtin.
        // Every other case falls through to the DN-based lookup.
        if (StringUtils.isNotBlank(sid)
                && StringUtils.isNotBlank(msdsPrincipalName)
                && !ActiveDirectoryUtil.isBuiltinSid(sid)) {
            // For example, "CORP\jdoe" gives index 4 and the domain "CORP". Without a backslash
            // the index stays -1 and the DN is used instead.
            index = msdsPrincipalName.indexOf('\\');
        }

        if (index != -1) {
            return msdsPrincipalName.substring(0, index);
        }

        String ctx = ActiveDirectoryUtil.getDomainContext(distinguishedName);
        if (ctx != null) {
            ActiveDirectoryDomain adDomain = ActiveDirectoryTopologyManager.getInstance().getDomain(domain, ctx);
            if (adDomain != null) {
                return adDomain.getName();
            }
        }

        // Null means the domain could be derived neither from the principal name nor from the
        // domain context of the DN.
        return null;
    }

    @Override
    public boolean isUserInDomain(String userGuid, String domainName) throws Exception {
        return getUserByGuidAndDomain(userGuid, domainName) != null;
    }

}
